package cn.calnevel.base.http.ex;

/**
 * Carries the server's error code and message to onError.
 */
public class ResultException extends RuntimeException {
    private final int errCode;

    public ResultException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}

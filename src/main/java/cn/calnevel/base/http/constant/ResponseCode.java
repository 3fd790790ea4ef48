package cn.calnevel.base.http.constant;

/**
 * Server error codes read from a response's errorCode. A response without errorCode reads as 0,
 * which is SUCCESS.
 */
public enum ResponseCode {
    SUCCESS(0),
    AUTH_FAILURE(401);

    private final int value;

    ResponseCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

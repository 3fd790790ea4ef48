/*
 * An unchecked exception with four constructors that pass message and cause straight to
 * RuntimeException, so it needs no throws clause.
 */
package cn.calnevel.base.http.ex;

public class ToastException extends RuntimeException {
    public ToastException(String message) {
        super(message);
    }

    public ToastException() {
        super();
    }

    public ToastException(Throwable throwable) {
        super(throwable);
    }

    public ToastException(String message, Throwable throwable) {
        super(message, throwable);
    }
}

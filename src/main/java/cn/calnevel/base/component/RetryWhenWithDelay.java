package cn.calnevel.base.component;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 带延迟的错误重连机制
 */
public class RetryWhenWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    // 设置最大重试次数
    private final int maxRetries = 3;
    // 设置当前重试次数
    private int currentRetries = 0;
    // 设置延迟时间（毫秒）
    private int delayMills = 0;

    public RetryWhenWithDelay() {

    }

    /**
     * Returns a new instance each call; the retry count lives in the instance, so share none
     * across requests.
     */
    public static RetryWhenWithDelay create() {
        return new RetryWhenWithDelay();
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) throws Exception {
        // Each upstream error maps to a delayed item, which resubscribes, or an error, which ends
        // retrying.
        return observable.flatMap(new Function<Throwable, Observable<?>>() {

            // Delays run 10 s, 15 s, 20 s for retries 1 to 3, and the fourth IOException fails,
            // with that IOException as its cause. Other errors fail at once, as they are.
            @Override
            public Observable<?> apply(Throwable throwable) throws Exception {
                // 首先判断异常是不是网络问题 (IOException包括网络异常)
                if (throwable instanceof IOException) {
                    // 重试次数小于设置的最大次数
                    if (currentRetries < maxRetries) {
                        // 当前完成的重试次数自增
                        currentRetries++;
                        // 延迟时间：5000毫秒 * 当前重试次数 + 5000毫秒
                        delayMills = 5000 * currentRetries + 5000;
                        // 发起一次延迟
                        return Observable.just(1).delay(delayMills, TimeUnit.MILLISECONDS);
                    } else {
                        // 当前重试次数超过 规定次数
                        // 不再重试
                        return Observable.error(new Throwable("重试次数已超过设置次数 = " + currentRetries + "，即 不再重试", throwable));
                    }
                } else {
                    // 发生了非网络状况异常
                    return Observable.error(throwable);
                }
            }
        });

    }
}

/*
 * A process-wide event bus: post feeds one shared relay, and toObserverable returns the events of
 * one class on the Android main thread. Events reach only the subscribers present when they are
 * posted.
 */
package cn.calnevel.base.component;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 利用RxJava实现的EventBus订阅总线，用于Android组件/模块间的通信。
 */

public class RxBus {

    private final Relay<Object> bus;

    private RxBus() {
        // Serialized so that posts from several threads reach subscribers one at a time.
        bus = PublishRelay.create().toSerialized();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    /**
     * 观察者是否存在
     */
    private boolean hasObserverable() {
        return bus.hasObservers();
    }

    /**
     * 发送事件
     *
     * @param object 被发送的对象。
     */
    public void post(Object object) {
        if (hasObserverable()) {
            bus.accept(object);
        }
    }

    /**
     * 返回指定类型的Observable实例，在主线程接收
     */
    public <T> Observable<T> toObserverable(Class<T> eventType) {
        // ofType also passes subclasses of eventType, so a subscriber to Object sees every event.
        return bus.ofType(eventType)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static class RxBusHolder {
        private static final RxBus sInstance = new RxBus();
    }
}

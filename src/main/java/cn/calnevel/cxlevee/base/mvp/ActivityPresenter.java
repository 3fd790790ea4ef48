package cn.calnevel.cxlevee.base.mvp;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of an activity: requests run on the IO scheduler and answer on the main thread.
 */
public abstract class ActivityPresenter<V extends ActivityView, M extends Moudle> extends BasePresenter<V, M> {

    public <T> ObservableTransformer<T, T> callbackOnIOThread() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public <T> ObservableTransformer<T, T> verifyOnMainThread() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }
}

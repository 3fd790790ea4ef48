package cn.calnevel.cxlevee.base.mvp;

import android.util.Log;

import java.lang.ref.WeakReference;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the model (set by Dagger through BasePresenter_MembersInjector) and a weak reference to
 * the attached view. Requests subscribed through NetSubseriber are disposed when the view detaches.
 */
public abstract class BasePresenter<V, M> implements Presenter {
    private static final String TAG = "BasePresenter";
    protected M mMoudle;
    private WeakReference<V> mViewRef;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(Object view) {
        mViewRef = new WeakReference<>((V) view);
    }

    @Override
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
        mDisposables.clear();
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public V getMvpView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    /**
     * Runs the request on the IO scheduler.
     */
    public <T> ObservableTransformer<T, T> callbackOnIOThread() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Delivers the answer on the main thread.
     */
    public <T> ObservableTransformer<T, T> verifyOnMainThread() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Base of every request's observer. onError logs the failure; callers then tell their view.
     */
    public abstract class NetSubseriber<T> implements Observer<T> {
        @Override
        public void onSubscribe(Disposable d) {
            mDisposables.add(d);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "request failed", e);
        }

        @Override
        public void onComplete() {
        }
    }
}

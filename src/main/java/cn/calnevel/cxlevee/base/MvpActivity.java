/*
 * Base activity that owns the presenter field and reports its lifecycle to RxLifecycle through a
 * BehaviorSubject of ActivityEvent. Start-up events are emitted after super and teardown events
 * before it. In onDestroy, DESTROY is sent first, then the presenter is detached, so bound
 * requests end before the view leaves.
 */
package cn.calnevel.cxlevee.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.calnevel.cxlevee.base.mvp.Presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Activity that holds its presenter (set by Dagger) and reports its lifecycle to RxLifecycle, so
 * requests can be bound to it.
 */
public abstract class MvpActivity<T extends Presenter> extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {
    /**
     * Null until a subclass injects it; every use is null-checked.
     */
    protected T mPresenter;
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // Returned as a plain Observable so outside code cannot emit events.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <E> LifecycleTransformer<E> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <E> LifecycleTransformer<E> bindToLifecycle() {
        // Ends the stream at the event that closes the latest one: CREATE pairs with DESTROY,
        // START with STOP, RESUME with PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Sent before super so bound work stops first.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        // DESTROY goes out first so streams bound to it end before detachView clears the
        // presenter's disposables.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}

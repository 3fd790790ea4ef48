/* Stand-in for RxPermissions (rxpermissions2): runtime permission requests as an Observable<Boolean>, through a headless fragment. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

/**
 * request() checks the permissions when subscribed. If all are granted it emits true at once;
 * otherwise it asks for the missing ones and emits, once the user has answered, true only when
 * every one was granted. Asking needs a FragmentActivity (all AppCompat activities are).
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            AsyncSubject<Boolean> result = AsyncSubject.create();
            getFragment().request(missing.toArray(new String[0]), result);
            return result;
        });
    }

    private PermissionsFragment getFragment() {
        if (!(mActivity instanceof FragmentActivity)) {
            throw new IllegalStateException("RxPermissions needs a FragmentActivity to ask for permissions");
        }
        FragmentManager fm = ((FragmentActivity) mActivity).getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** Headless fragment that owns the permission launcher and hands each answer to the oldest waiting request. */
    public static class PermissionsFragment extends Fragment {
        private final Queue<AsyncSubject<Boolean>> mPending = new ArrayDeque<>();
        private final ActivityResultLauncher<String[]> mLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        void request(String[] permissions, AsyncSubject<Boolean> result) {
            mPending.add(result);
            mLauncher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> grants) {
            AsyncSubject<Boolean> result = mPending.poll();
            if (result == null) {
                return;
            }
            // An empty map means the request was interrupted: treat it as denied.
            boolean granted = !grants.isEmpty();
            for (Boolean value : grants.values()) {
                granted &= Boolean.TRUE.equals(value);
            }
            result.onNext(granted);
            result.onComplete();
        }
    }
}

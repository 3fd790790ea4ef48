package cn.calnevel.cxlevee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;

import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import cn.calnevel.cxlevee.model.main.login.LoginActivity;

/**
 * What the tests share: the backend stand-in (one per JVM, named by the "cxlevee.backend"
 * property that the app's HTTP client and OSS util read), logging in through the login screen,
 * starting the screen an intent names, and running the main looper until something happens.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static String backend() {
        String url = System.getProperty("cxlevee.backend", "");
        if (url.isEmpty()) {
            url = BackendServer.start(0).baseUrl();
            System.setProperty("cxlevee.backend", url);
        }
        return url;
    }

    /** Runs the main looper, letting background requests answer, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through the login screen against the stand-in and returns the intent it started (the home page). */
    public static Intent logIn(String user, String password) {
        backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_username)).setText(user);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Screens start() opened; resetRouter() closes them. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Creates, starts and resumes the activity an intent names; its controller. */
    public static <T extends Activity> ActivityController<T> controller(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            STARTED.add(controller);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates, starts and resumes the activity an intent names. */
    public static <T extends Activity> T start(Intent intent) {
        return TestSupport.<T>controller(intent).get();
    }

    /** Closes one screen start() opened, as if the app had gone. */
    public static void close(Activity activity) {
        for (ActivityController<?> c : STARTED) {
            if (c.get() == activity) {
                c.pause().stop().destroy();
                STARTED.remove(c);
                return;
            }
        }
    }

    /** The first visible view under root whose text is the given one. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * ARouter and the RxBus subscriptions of open screens outlive a test in one sandbox; each test
     * class calls this after each test. It closes the screens start() opened.
     */
    public static void resetRouter() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                STARTED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the test
            }
        }
        STARTED.clear();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException ignored) {
        }
    }
}

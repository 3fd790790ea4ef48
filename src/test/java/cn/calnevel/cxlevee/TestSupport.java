package cn.calnevel.cxlevee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import cn.calnevel.cxlevee.model.main.login.LoginActivity;
import cn.calnevel.cxlevee.model.main.web.WebActivity;
import cn.calnevel.cxlevee.model.safety.activity.safety.SafetyActivity;

/**
 * What the tests share: the backend stand-in (one per JVM, named by the "cxlevee.backend"
 * property that the app's HTTP client and OSS util read), logging in through the login screen,
 * starting the screen an intent names, GPS fixes, and running the main looper until something
 * happens.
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

    public static LeveeApplication app() {
        return (LeveeApplication) RuntimeEnvironment.getApplication();
    }

    /** The text of a screen's view. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of a fragment's view. */
    public static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** Fixes from the provider (WGS-84 lat, lng pairs), each 2 s after the one before. */
    public static void fix(String provider, double... latLng) {
        for (int i = 0; i < latLng.length; i += 2) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            Location l = new Location(provider);
            l.setLatitude(latLng[i]);
            l.setLongitude(latLng[i + 1]);
            l.setAccuracy(5);
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(l);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the home page, plays the portal's {type:"router", data:"/safety"} and opens the screen it starts. */
    public static SafetyActivity openSafety(Intent home) {
        WebActivity web = start(home);
        WebView wv = web.findViewById(R.id.wv);
        ((WebActivity.JavascriptInterface) shadowOf(wv).getJavascriptInterface("cxLevee"))
                .sendMsgToPhone("{\"type\":\"router\",\"data\":\"/safety\"}");
        shadowOf(Looper.getMainLooper()).idle();
        return start(shadowOf(app()).getNextStartedActivity());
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

    /** Taps until the dialog the tap opens (built once its data has come) shows the text; the view with it. */
    public static View tapUntilDialogShows(Runnable tap, String text) {
        View[] found = {null};
        waitUntil(() -> {
            tap.run();
            Dialog d = ShadowDialog.getLatestDialog();
            found[0] = d != null && d.isShowing() ? findText(d.getWindow().getDecorView(), text) : null;
            return found[0] != null;
        });
        return found[0];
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
     * ARouter, the RxBus subscriptions of open screens and FileProvider's resolved folders outlive
     * a test in one sandbox, while Robolectric gives each test new app folders; each test class
     * calls this after each test. It closes the screens start() opened.
     */
    public static void resetRouter() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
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

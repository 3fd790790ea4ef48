/*
 * Boots the manifest's application, launches the activity named by its launcher intent, and checks
 * that this is the login screen. launch resolves that activity through the package manager,
 * collectTexts walks the view tree for visible text, and screenshot renders the decor view to a
 * PNG. The optional login step reuses all three on the activity that the login click starts.
 * tearDown shuts ARouter down after each test so router state does not carry into the next one.
 */
package cn.calnevel.cxlevee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would, from its manifest: the application, then the launcher
 * activity. The README's start command runs this class; it prints the texts on the screen and
 * saves a screenshot as target/screenshots/launcher.png; given start.user and start.password it
 * then logs in and does the same for the next screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @After
    public void tearDown() {
        try {
            // getInstance throws InitException when ARouter was never initialised, and that case
            // is ignored.
            ARouter.getInstance().destroy();
        } catch (InitException ignored) {
        }
    }

    @Test
    public void launcherShowsTheLoginScreen() throws Exception {
        // Robolectric creates the application class named in the manifest before the test body
        // runs.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LeveeApplication);
        Activity activity = launch();
        assertEquals("cn.calnevel.cxlevee.model.main.login.LoginActivity", activity.getClass().getName());

        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen " + activity.getClass().getSimpleName() + ": " + texts);
        // Empty fields contribute their hints, so each label may come from a TextView's text or
        // from an empty field's hint.
        assertTrue(texts.contains("用户名"));
        assertTrue(texts.contains("密码"));
        assertTrue(texts.contains("登录"));
        screenshot(activity, "launcher");

        // With -Dstart.user=... -Dstart.password=... the start command also logs in against the
        // backend stand-in and shows the screen that opens.
        String user = System.getProperty("start.user");
        if (user != null) {
            // Called before the fields are filled. LoginTest shows that its return value is the
            // cxlevee.backend URL the login request goes to.
            TestSupport.backend();
            ((TextView) activity.findViewById(R.id.et_username)).setText(user);
            ((TextView) activity.findViewById(R.id.et_password)).setText(System.getProperty("start.password", ""));
            activity.findViewById(R.id.btn_login).performClick();
            // Waits for whichever comes first: a started activity or any toast. The activity is
            // checked with peek so its intent is not consumed.
            TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null
                    || ShadowToast.getTextOfLatestToast() != null);
            // A toast ends the run here, so a second screen is printed and saved only when no
            // toast appeared.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
                return;
            }
            // Unlike the peek above, getNextStartedActivity removes the intent from the queue.
            Activity next = TestSupport.start(shadowOf(activity).getNextStartedActivity());
            texts.clear();
            collectTexts(next.getWindow().getDecorView(), texts);
            // getStringExtra returns null for a screen started without a url extra, and the line
            // then prints null.
            System.out.println("Screen " + next.getClass().getName() + " " + next.getIntent().getStringExtra("url") + ": " + texts);
            screenshot(next, "after-login");
        }
    }

    /** The launcher activity that the manifest names, created, started and resumed. */
    static Activity launch() throws ClassNotFoundException {
        // getLaunchIntentForPackage returns null when no activity declares the launcher category;
        // the next line would then throw a NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume and makes it visible, so its
        // views are laid out before texts are read.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Visible texts, with an empty field's hint in its place. */
    static void collectTexts(View view, List<String> out) {
        // INVISIBLE and GONE views are both skipped, together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so button labels are collected.
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString();
            if (text.isEmpty() && tv instanceof EditText && tv.getHint() != null) {
                text = tv.getHint().toString();
            }
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        // Each parent's text is added before its children are visited in order, so texts come out
        // depth first.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because a width or height of 0 makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Because the class sets GraphicsMode NATIVE, drawing produces real pixels.
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory. mkdirs does nothing when the folder
        // already exists.
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Drives LoginActivity through successful, remembered, rejected, incomplete and failed logins. The
 * tests check toasts, the activity started next, and the session values kept by LeveeApplication.
 * TestSupport.logIn performs a whole login and returns the intent of the screen it opens. fill
 * builds a fresh activity, types both fields and clicks the button without waiting. tearDown
 * resets the router after each test.
 */
package cn.calnevel.cxlevee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.calnevel.base.config.Config;
import cn.calnevel.cxlevee.bean.dto.AuthDto;
import cn.calnevel.cxlevee.model.main.login.LoginActivity;
import cn.calnevel.cxlevee.model.main.web.WebActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** M1: logging in through the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @After
    public void tearDown() {
        TestSupport.resetRouter();
    }

    @Test
    public void rightPasswordStoresTheSessionAndOpensTheHomePage() {
        Intent home = TestSupport.logIn("sg01", "sg123456");

        assertEquals(WebActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Config.BASE_WEB_URL_TX, home.getStringExtra("url"));
        LeveeApplication app = LeveeApplication.getInstance();
        // A successful login keeps the token, the user name, the user record as JSON, and the
        // user's id as a string in the application's context info.
        assertFalse(app.getContextInfoString("token").isEmpty());
        assertEquals("sg01", app.getContextInfoString("username"));
        AuthDto user = new Gson().fromJson(app.getContextInfoString("userinfo"), AuthDto.class);
        // The stored JSON is parsed back with Gson, so it must keep AuthDto's shape. sg01 belongs
        // to an organisation of type SG.
        assertEquals("SG", user.getUser().getOrg().getOrgType());
        assertEquals(String.valueOf(user.getUser().getId()), app.getContextInfoString("userId"));
    }

    @Test
    public void savedCredentialsLogInAgainAtStart() {
        TestSupport.logIn("jl01", "jl123456");
        // A new login screen is built with nothing typed. It must start the next screen on its
        // own, using the credentials kept by the first login.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals("jl01", LeveeApplication.getInstance().getContextInfoString("username"));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() {
        TestSupport.backend();
        LoginActivity login = fill("sg01", "wrong");
        // The server's message arrives asynchronously, so the test waits for that exact toast
        // text.
        TestSupport.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsSendNothing() {
        // These asserts do not wait, because both empty-field messages are shown during the click
        // itself, before any request is made.
        LoginActivity login = fill("", "x");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        login = fill("sg01", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unreachableServerReachesOnErrorAndStays() {
        // Keeps the configured backend URL so the finally block can restore it for later tests.
        String backend = TestSupport.backend();
        // Port 1 on the loopback address refuses the connection, so the request fails and the
        // error path shows its toast.
        System.setProperty("cxlevee.backend", "http://127.0.0.1:1/");
        try {
            LoginActivity login = fill("sg01", "sg123456");
            TestSupport.waitUntil(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(login).getNextStartedActivity());
        } finally {
            System.setProperty("cxlevee.backend", backend);
        }
    }

    private static LoginActivity fill(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_username)).setText(user);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }
}

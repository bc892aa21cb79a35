/*
 * Robolectric tests that drive XdSdk against the stub XD SDK and check the callback codes
 * ShadowXdSdk records. Each test starts from a new AppActivity with the SDK initialised and logged
 * out. Callbacks are read through drain after each step that sends them.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrerex.YGFamily.sdk.XdSdk;
import com.xd.sdklib.helper.XDUser;
import com.xd.xdsdk.XDPlatform;
import com.xd.xdsdk.XDSDK;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class XdSdkTest {
    private AppActivity activity;

    /**
     * Runs queued main-looper tasks first so pending callbacks are recorded, then returns and
     * clears the list, so each call sees only what came since the previous one.
     */
    private static List<String> drain() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> calls = new ArrayList<>(ShadowXdSdk.calls);
        ShadowXdSdk.calls.clear();
        return calls;
    }

    private void init(String appid) {
        XdSdk.setActivity(activity);
        XdSdk.initSdk(appid, "key", "secret", 0);
    }

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(AppActivity.class);
        // The init (code 0) and logout (code 7) callbacks from this setup are discarded by the
        // drain below.
        XdSdk.initSdk("app", "key", "secret", 0);
        XdSdk.logout();
        drain();
    }

    @Test
    public void startRegistersActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AVOSAppActivity);
        assertSame(activity, AVOSAppActivity.getAppActivity());
        XdSdk.testSdk();
        assertEquals("olalalala", ShadowLog.getLogsForTag("fuck").get(0).msg);
    }

    /**
     * A second initSdk on the same activity sends nothing, and calling setActivity first makes it
     * run again: 1 for an empty app id, 0 otherwise.
     */
    @Test
    public void initRunsOncePerActivity() {
        XdSdk.initSdk("app", "key", "secret", 0);
        assertEquals(List.of(), drain());
        init("");
        assertEquals(List.of("1"), drain());
        init("app");
        assertEquals(List.of("0"), drain());
    }

    @Test
    public void loginSendsTokenOrCancelOrFailure() {
        for (Runnable login : new Runnable[] {XdSdk::login, XdSdk::loginWithGuester, XdSdk::loginWithQQ,
                XdSdk::loginWithWX, XdSdk::loginWithXD}) {
            login.run();
            // The expected text reads the token after the login, since each login makes a new one.
            assertEquals(List.of("2 {\"access_token\": \"" + XdSdk.getAccessToken() + "\"}"), drain());
        }
        XdSdk.hideGuest();
        assertTrue(XdSdk.isHideGuest());
        // With guests hidden, the expected answer is 5, the stub's cancel.
        XdSdk.loginWithGuester();
        assertEquals(List.of("5"), drain());
        XDPlatform.getInstance().setHideGuester(false);
        XdSdk.hideWX();
        XdSdk.loginWithWX();
        assertEquals(List.of("5"), drain());
        // An empty app id leaves the stub not ready, so the next login fails as code 6 with the
        // stub's message.
        init("");
        drain();
        XdSdk.login();
        assertEquals(List.of("6 SDK not initialised"), drain());
    }

    @Test
    public void guestBindsInUserCenter() {
        XdSdk.loginWithGuester();
        drain();
        assertTrue(XdSdk.isLogined() && XdSdk.isGuester());
        assertFalse(XdSdk.isBinded());
        assertNotNull(XdSdk.getUserId());
        XdSdk.enterPlatform();
        // In the stub, the user center turns a guest into a bound user, which is reported as 25
        // with the name.
        assertEquals(List.of("25 " + XDUser.getUser().name), drain());
        assertTrue(XdSdk.isBinded());
    }

    @Test
    public void logout() {
        XdSdk.login();
        XdSdk.logout();
        // Index 1, because login's code 2 comes first.
        assertEquals("7", drain().get(1));
        assertFalse(XdSdk.isLogined());
    }

    @Test
    public void payRequiresLoginAndSendsPriceInHundredths() {
        Runnable pay = () -> XdSdk.payForProduct("o1", "p1", "Gems", 6, 2, "s1", "r1", "x");
        pay.run();
        assertEquals(List.of("18"), drain());
        XdSdk.login();
        drain();
        pay.run();
        assertEquals(List.of("19"), drain());
        // Price 6 arrives as "600" and count 2 as "2".
        assertEquals(Map.of("OrderId", "o1", "Product_Id", "p1", "Product_Name", "Gems", "Product_Count", "2",
                "Product_Price", "600", "Sid", "s1", "Role_Id", "r1", "EXT", "x"), XDSDK.order);
        assertEquals("o1", XdSdk.getOrderId());
        // With paid set, the same order completes as 17 instead of cancelling as 19.
        XDSDK.paid = true;
        pay.run();
        XDSDK.paid = false;
        assertEquals(List.of("17"), drain());
    }

    @Test
    public void filterExceptionPassesOnlyNull() {
        assertTrue(AVOSAppActivity.filterException(null));
        assertFalse(AVOSAppActivity.filterException(new Exception("test")));
    }
}

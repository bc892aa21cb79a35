// Does the host's part, the game's Lua: launches the app, then calls XdSdk as a game does.
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrerex.YGFamily.sdk.XdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LuaHostExample {

    /**
     * Prints a label and value, then runs every task queued on the main looper, so callbacks
     * queued there print right after the step that caused them; value is read before that idle.
     */
    static void show(String what, Object value) {
        System.out.println(what + " " + value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() {
        // Creates, starts and resumes AppActivity, whose onCreate hands it to XdSdk before any SDK
        // call below.
        Robolectric.setupActivity(AppActivity.class);
        show("application", RuntimeEnvironment.getApplication().getClass().getName());
        XdSdk.initSdk("sample-app", "sample-key", "sample-secret", 0);
        show("initSdk", "");
        XdSdk.login();
        show("login", "");
        show("isLogined", XdSdk.isLogined());
        show("getUserId", XdSdk.getUserId());
        show("getAccessToken", XdSdk.getAccessToken());
        show("isGuester", XdSdk.isGuester());
        show("isBinded", XdSdk.isBinded());
        // Price 6 with count 1; XdSdkTest shows the price reaching the SDK in hundredths, here
        // "600".
        XdSdk.payForProduct("order-1", "gems_60", "60 gems", 6, 1, "s1", "role-7", "");
        show("payForProduct", "");
        XdSdk.logout();
        show("logout", "");
    }
}

// Stand-in for the XD SDK (a sign-in and payment service, not rebuilt here): it keeps one callback
// and answers on it at once, on the calling thread. Payment answers unpaid unless a test sets paid.
package com.xd.xdsdk;

import android.app.Activity;
import android.text.TextUtils;

import com.xd.sdklib.helper.XDUser;

import java.util.Map;

public class XDSDK {
    static XDCallback callback;
    static boolean ready, wxHidden;
    public static boolean paid;
    public static Map<String, String> order;

    public static void setCallback(XDCallback xdCallback) {
        callback = xdCallback;
    }

    public static void initSDK(Activity activity, String appid, int type) {
        ready = !TextUtils.isEmpty(appid);
        if (ready) {
            callback.onInitSucceed();
        } else {
            callback.onInitFailed("empty app id");
        }
    }

    public static void hideWX() {
        wxHidden = true;
    }

    public static void hideGuest() {
        XDPlatform.getInstance().setHideGuester(true);
    }

    public static void login() {
        XDCore.getInstance().loginWithXD();
    }

    public static boolean isLoggedIn() {
        return XDUser.current != null;
    }

    public static String getAccessToken() {
        return XDUser.getUser().token;
    }

    public static void openUserCenter() {
        XDUser user = XDUser.current;
        if (user != null && user.guester) {
            user.guester = false;
            callback.onGuestBindSucceed(user.name);
        }
    }

    public static void logout() {
        XDUser.current = null;
        callback.onLogoutSucceed();
    }

    public static void pay(Map<String, String> map) {
        if (!isLoggedIn()) {
            callback.onPayFailed("not logged in");
        } else {
            order = map;
            if (paid) {
                callback.onPayCompleted();
            } else {
                callback.onPayCanceled();
            }
        }
    }
}

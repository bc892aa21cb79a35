// Stand-in for the XD SDK's core (a sign-in and payment service, not rebuilt here): each login
// answers at once, on the calling thread.
package com.xd.xdsdk;

import android.app.Activity;

import com.xd.sdklib.helper.XDUser;

public class XDCore {
    private static final XDCore instance = new XDCore();
    private static int users;

    public static XDCore getInstance() {
        return instance;
    }

    public void loginWithGuester() {
        login("guest", XDPlatform.getInstance().isHideGuester());
    }

    public void loginWithQQ() {
        login("qq", false);
    }

    public void loginWithWX(Activity activity) {
        login("wx", XDSDK.wxHidden);
    }

    public void loginWithXD() {
        login("xd", false);
    }

    private void login(String kind, boolean hidden) {
        if (!XDSDK.ready) {
            XDSDK.callback.onLoginFailed("SDK not initialised");
        } else if (hidden) {
            XDSDK.callback.onLoginCanceled();
        } else {
            String id = String.valueOf(++users);
            XDUser.current = new XDUser(id, kind + "_" + id, kind.equals("guest"));
            XDSDK.callback.onLoginSucceed(XDUser.current.name);
        }
    }

    public boolean isBinded() {
        return XDSDK.isLoggedIn() && !XDUser.getUser().isGuester();
    }

    public static String getUserId() {
        return XDUser.getUser().id;
    }

    public static String getOrderId() {
        return XDSDK.order == null ? null : XDSDK.order.get("OrderId");
    }
}

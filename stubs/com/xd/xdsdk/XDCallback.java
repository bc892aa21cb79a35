// Stand-in for the XD SDK's callback (a sign-in and payment service, not rebuilt here).
package com.xd.xdsdk;

public interface XDCallback {
    void onInitSucceed();
    void onInitFailed(String message);
    void onLoginSucceed(String userName);
    void onLoginCanceled();
    void onLoginFailed(String message);
    void onGuestBindSucceed(String userName);
    void onLogoutSucceed();
    void onPayCompleted();
    void onPayCanceled();
    void onPayFailed(String message);
}

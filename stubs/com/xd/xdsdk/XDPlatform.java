// Stand-in for the XD SDK's platform settings (a sign-in and payment service, not rebuilt here).
package com.xd.xdsdk;

public class XDPlatform {
    private static final XDPlatform instance = new XDPlatform();
    private boolean hideGuester;

    public static XDPlatform getInstance() {
        return instance;
    }

    public boolean isHideGuester() {
        return hideGuester;
    }

    public void setHideGuester(boolean hide) {
        hideGuester = hide;
    }
}

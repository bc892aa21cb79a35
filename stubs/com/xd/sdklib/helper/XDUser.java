// Stand-in for the XD SDK's user (a sign-in and payment service, not rebuilt here).
package com.xd.sdklib.helper;

public class XDUser {
    private static final XDUser nobody = new XDUser(null, null, false);
    public static XDUser current;

    public final String id, name, token;
    public boolean guester;

    public XDUser(String id, String name, boolean guester) {
        this.id = id;
        this.name = name;
        this.guester = guester;
        token = id == null ? null : java.util.UUID.randomUUID().toString();
    }

    public static XDUser getUser() {
        return current == null ? nobody : current;
    }

    public boolean isGuester() {
        return guester;
    }
}

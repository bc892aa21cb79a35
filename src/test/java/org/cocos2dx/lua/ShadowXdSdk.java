// Stands in for the game's native side: records and prints each XdSdk.nativeActionCallback.
package org.cocos2dx.lua;

import com.garrerex.YGFamily.sdk.XdSdk;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(XdSdk.class)
public class ShadowXdSdk {
    /**
     * Static, so it outlives a single call; XdSdkTest.drain copies and clears it.
     */
    public static final List<String> calls = new ArrayList<>();

    @Implementation
    public static void nativeActionCallback(int code, String data) {
        // Trim drops the trailing space when data is empty, so code 7 with "" records as "7".
        String call = (code + " " + data).trim();
        calls.add(call);
        System.out.println("native " + call);
    }
}

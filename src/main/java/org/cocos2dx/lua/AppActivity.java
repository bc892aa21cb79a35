/*
 * Main activity of the game: once the Cocos2d-x activity is created, it hands itself to
 * AVOSAppActivity and XdSdk, and it passes permission results on to XdSdk after the default
 * handling.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import com.garrerex.YGFamily.sdk.XdSdk;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AVOSAppActivity.setAppActivity(this);
        XdSdk.setActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XdSdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

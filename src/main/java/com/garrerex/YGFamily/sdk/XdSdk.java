/*
 * Connects native Cocos2d-x game code to the XDSDK login and payment calls through static methods.
 * Call setActivity first, because every method that posts work uses the stored activity. SDK calls
 * that open UI are posted to the activity's UI thread. SDK callback events become integer codes
 * plus a string, which are sent to nativeActionCallback on the GL thread. Query methods read SDK
 * state directly on the caller's thread.
 */
package com.garrerex.YGFamily.sdk;

import android.util.Log;

import com.xd.sdklib.helper.XDUser;
import com.xd.xdsdk.XDCallback;
import com.xd.xdsdk.XDCore;
import com.xd.xdsdk.XDPlatform;
import com.xd.xdsdk.XDSDK;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class XdSdk {

	/**
	 * Stays null until setActivity runs, so login, payment and callback forwarding throw
	 * NullPointerException before that call.
	 */
	private static Cocos2dxActivity		mActivity			= null;
	/**
	 * Stops initSdk from registering the callback and starting the SDK more than once for the same
	 * activity.
	 */
	private static boolean				mAlreadyInit		= false;
	private static XDCore 				platform			= null;

	/**
	 * Clearing the flag here lets a new activity run initSdk again against itself.
	 */
	public static void setActivity(Cocos2dxActivity activity) {
		mAlreadyInit = false;
		mActivity = activity;
	}

	public static native void nativeActionCallback(int code, String data);

	/**
	 * Runs the native handler on the engine's GL thread instead of the SDK's callback thread.
	 * Codes used: 0/1 init ok/failed, 2 login ok, 5 login canceled, 6 login failed, 7 logout,
	 * 17/18/19 pay completed/failed/canceled, 25 guest bound.
	 */
	public static void onActionListener(final int code, final String data) {
		mActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				XdSdk.nativeActionCallback(code, data);
			}
		});
	}

	public static void testSdk() {
		Log.d("fuck", "olalalala");
	}

	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

 
	public static void initSdk(final String appid, final String appkey, final String secretkey, final int type) {
		if (!mAlreadyInit) {
			// The flag is set before posting, so a second call that arrives before the UI task
			// runs is still rejected.
			mAlreadyInit = true;
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
						// The callback is registered before initSDK, so the listener is already in
						// place when init reports back.
						XDSDK.setCallback(new XDCallback(){
							@Override
							public void onGuestBindSucceed(String userName) {
								onActionListener(25, userName);
							}
							
							@Override
							public void onInitFailed(String message) {
								onActionListener(1, "");
							}
							
							@Override
							public void onInitSucceed() { 
								onActionListener(0, "");
							}
							
							@Override
							public void onLoginCanceled() {
								onActionListener(5, "");
							}
							
							@Override
							public void onLoginFailed(String message) {
								onActionListener(6, message);
								//this is login failed
							}
							
							@Override
							public void onLoginSucceed(String userName) {
								// The user name is dropped and only the token is sent, wrapped by
								// concatenation; token abc gives {"access_token": "abc"}.
								onActionListener(2, "{\"access_token\": \"" + getAccessToken() + "\"}");
								//this is login success
							}
							
							@Override
							public void onLogoutSucceed() {
								onActionListener(7, "");
							}
							
							@Override
							public void onPayCanceled() {
								onActionListener(19, "");
							}
							
							@Override
							public void onPayCompleted() {
								onActionListener(17, "");
							}
							
							@Override
							public void onPayFailed(String message) {
								// Unlike a login failure, a payment failure sends empty data, so
								// the message does not reach native code.
								onActionListener(18, "");
							}
							
						});
						XDSDK.initSDK(mActivity, appid, type);
						
				}
			});
		}
	}

	public static void enableCustomLogin(boolean flag) {
		return;
	}

	public static void hideWX() {
		XDSDK.hideWX();
	}
	
	
	public static boolean isHideGuest() {
		return XDPlatform.getInstance().isHideGuester();
	}

	public static void hideGuest() { 
		// The flag is set right away on the calling thread, so isHideGuest sees it before the
		// deferred UI call runs.
		XDPlatform.getInstance().setHideGuester(true);
               // this is hide guest
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				XDSDK.hideGuest();
			}
		});
	}
	
	public static void login() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				XDSDK.login();
			}
		});
	}
	
	public static void loginWithGuester() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				XDCore.getInstance().loginWithGuester();
			}
		});
	}
	
	public static void loginWithQQ() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				XDCore.getInstance().loginWithQQ();
			}
		});
	}
	
	public static void loginWithWX() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				XDCore.getInstance().loginWithWX(mActivity);
			}
		});
	}
	public static void loginWithXD() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				XDCore.getInstance().loginWithXD();
			}
		});
	}
	 
	public static void logout() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				XDSDK.logout();

			}
		});
	}

	public static void enterPlatform() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				XDSDK.openUserCenter();
			}
		});
	}

	/**
	 * This query and the getters below call the SDK directly on the caller's thread, without
	 * posting to the UI thread.
	 */
	public static boolean isLogined() {
		return XDSDK.isLoggedIn();
	}

	public static boolean isBinded() {
		return XDCore.getInstance().isBinded();
	}

	public static boolean isGuester() {
		return XDUser.getUser().isGuester();
	}

	public static String getUserId() {
		return XDCore.getUserId();
	}

	public static String getAccessToken() {
		return XDSDK.getAccessToken();
	}

	public static String getOrderId() {
		return XDCore.getOrderId();
	}

 
	public static void payForProduct(final String orderId, final String productId, final String productName, final int productPrice, final int productQuantity, final String sid, final String roleid, final String extra) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Map<String, String> map = new HashMap<String, String>();
				// The price is multiplied by 100 before sending, so productPrice 6 goes out as
				// "600". The quantity goes out unscaled, and every map value is a string.
				int scaledPrice = productPrice * 100;
				map.put("OrderId", orderId);
				map.put("Product_Id", productId);
				map.put("Product_Name", productName);
				map.put("Product_Count", String.valueOf(productQuantity));
				map.put("Product_Price", String.valueOf(scaledPrice));
				map.put("Sid", sid);
				map.put("Role_Id", roleid);
				map.put("EXT", extra);
				XDSDK.pay(map);
			}
		});
	}
}

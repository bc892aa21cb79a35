/*
 * Application subclass that keeps process-wide static state: the current AppActivity and integer
 * callback ids handed in by callers, which setters store and getters return.
 */
package org.cocos2dx.lua;

public class AVOSAppActivity extends BaseApplication {

    /**
     * Static, so one reference is shared across the process; it stays null until setAppActivity is
     * called.
     */
    private static AppActivity appActivity;
    private static int luaReserveFuncId;
    private static int offlineFuncId;
    private static int pauseFuncId;
    private static int resumedFuncId;

	@Override
	public void onCreate() {
		super.onCreate();
	}

    public static void setAppActivity(AppActivity act){
        appActivity = act;
    }

    public static AppActivity getAppActivity(){
        return appActivity;
    }

    public static void open(String paramString, final int loginsuccesscallback) {
    }

    /**
     * 加入广场。
     */
    public static void joinSquare(String conversationId, final int joinsuccesscallback) {
    }
    /**
     * 退出广场。
     */
    public static void existSquare(final int quitSuccessCallBack) {
    }
    /**
     * Replaces any earlier id; before the first call getReserveFunc returns 0, the int field
     * default.
     */
    public static void setReserveFunc(int reservefuncid){
        luaReserveFuncId = reservefuncid;
    }
    public static int getReserveFunc(){
        return luaReserveFuncId;
    }
    /**
     * Sets all three ids together, so a later call overwrites every earlier value.
     */
    public static void setClientEventHandler(int offlinefuncid,int pausefuncid,int resumedfuncid){
        offlineFuncId = offlinefuncid;
        pauseFuncId = pausefuncid;
        resumedFuncId = resumedfuncid;
    }

    public static void createClientEventhandle(){
    }

    /**
     * Returns true only for null; a non-null exception has its stack trace printed and yields
     * false.
     */
    protected static boolean filterException(Exception e){
        if(e != null) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

}

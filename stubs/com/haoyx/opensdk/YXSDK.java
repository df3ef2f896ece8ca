// Stand-in for the YX SDK's entry point, the program that loads this plug-in.
package com.haoyx.opensdk;

public class YXSDK {
	private static final YXSDK INSTANCE = new YXSDK();
	private SDKParams params;
	private YXSDKListener listener;
	private ActivityCallbackAdapter activityCallback;

	public static YXSDK getInstance() {
		return INSTANCE;
	}

	public void init(SDKParams params, YXSDKListener listener) {
		this.params = params;
		this.listener = listener;
	}

	public SDKParams getSDKParams() {
		return params;
	}

	public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
		this.activityCallback = activityCallback;
	}

	public ActivityCallbackAdapter getActivityCallback() {
		return activityCallback;
	}

	public void onInitResult(InitResult result) {
		listener.onInitResult(result);
	}

	public void onLoginResult(String data) {
		listener.onLoginResult(data);
	}

	public void onLogout() {
		listener.onLogout();
	}

	public void onResult(int code, String msg) {
		listener.onResult(code, msg);
	}

}

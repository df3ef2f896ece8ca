/*
 * Gives the YX framework its user operations by forwarding each one to the shared DKMOnlineSDK
 * singleton, which it initializes on construction.
 */
package com.yx.sdk;

import android.app.Activity;

import com.haoyx.opensdk.YXSDK;
import com.haoyx.opensdk.YXUserAdapter;
import com.haoyx.opensdk.bean.UserExtraData;
import com.haoyx.opensdk.interfaces.ExitIAPListener;

public class DKMOnlineUser extends YXUserAdapter {

	/**
	 * Initialization happens here, with the framework's SDK params, so the channel callback is
	 * registered as soon as this adapter exists.
	 */
	public DKMOnlineUser(Activity context) {
		DKMOnlineSDK.getInstance().initSDK(context,
				YXSDK.getInstance().getSDKParams());
	}

	@Override
	public void login() {
		DKMOnlineSDK.getInstance().login();
	}

	@Override
	public boolean isSupportLogout() {
		return true;
	}

	@Override
	public void logout() {
		DKMOnlineSDK.getInstance().logout();
	}

	@Override
	public void submitExtraData(UserExtraData extraData) {
		DKMOnlineSDK.getInstance().submitExtraData(extraData);
	}

	@Override
	public void exit(ExitIAPListener exitIAPListener) {
		DKMOnlineSDK.getInstance().exit(exitIAPListener);
	}

}

/*
 * Routes payment requests from the YX framework's IPay interface to the shared DKMOnlineSDK
 * singleton, and ignores the constructor's activity.
 */
package com.yx.sdk;

import android.app.Activity;

import com.haoyx.opensdk.IPay;
import com.haoyx.opensdk.PayParams;

public class DKMOnlinePay implements IPay {

	public DKMOnlinePay(Activity context) {
	}

	@Override
	public void pay(PayParams data) {
		DKMOnlineSDK.getInstance().pay(data);
	}

}

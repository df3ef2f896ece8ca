/*
 * Plays the game in one scripted session against the stubs, and also serves as the listener that
 * the other tests hand to YXSDK. start() inits, logs in with a channel answer of code 3, reports a
 * role, pays 600, pauses, exits and logs out. Both the AkSDK log and each result go to standard
 * output. Every result the game hears is also kept in heard.
 */
package com.yx.sdk;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cc.dkmproxy.openapi.AkSDK;

import com.haoyx.opensdk.InitResult;
import com.haoyx.opensdk.PayParams;
import com.haoyx.opensdk.SDKParams;
import com.haoyx.opensdk.YXSDK;
import com.haoyx.opensdk.YXSDKListener;
import com.haoyx.opensdk.bean.UserExtraData;
import com.haoyx.opensdk.interfaces.ExitIAPListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class Example implements YXSDKListener, ExitIAPListener {
	final List<String> heard = new ArrayList<>();

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		YXSDK.getInstance().init(new SDKParams(), this);
		// setup() takes the activity through create, start and resume, while DKMOnlineSDKTest only
		// builds it.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DKMOnlineUser user = new DKMOnlineUser(activity);
		DKMOnlinePay pay = new DKMOnlinePay(activity);

		user.login();
		// org.json reads the unquoted values, so userid arrives as the number 10001.
		AkSDK.getInstance().answer(3, new JSONObject("{userid: 10001, account: player1, token: t10001}"));
		shadowOf(getMainLooper()).idle();

		user.submitExtraData(new UserExtraData(0, "r1", "Hero", "12", "s1", "Server 1", 1700000000L));
		// The stubbed channel answers pay with code 11 right away, so this session ends its
		// payment as a failure.
		pay.pay(new PayParams("gem60", "60 gems", 600));
		shadowOf(getMainLooper()).idle();
		YXSDK.getInstance().getActivityCallback().onPause();
		user.exit(this);
		user.logout();
	}

	private void hear(String result) {
		System.out.println("game: " + result);
		heard.add(result);
	}

	@Override
	public void onInitResult(InitResult result) {
		hear("init success");
	}

	@Override
	public void onLoginResult(String data) {
		hear("login success " + data);
	}

	@Override
	public void onLogout() {
		hear("logged out");
	}

	@Override
	public void onResult(int code, String msg) {
		// The index is the result code: 1, 2 and 3 are LOGIN_FAIL, PAY_SUCCESS and PAY_FAIL, and a
		// code below 0 or above 3 throws.
		String[] results = { "", "login failure ", "pay success ", "pay failure " };
		hear(results[code] + msg);
	}

	@Override
	public void showExit() {
		hear("shows its exit dialog");
	}

	@Override
	public void onFinish() {
		hear("finishes");
	}

}

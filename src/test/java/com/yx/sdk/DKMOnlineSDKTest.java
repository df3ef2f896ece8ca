package com.yx.sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cc.dkmproxy.openapi.AkSDK;

import com.haoyx.opensdk.ActivityCallbackAdapter;
import com.haoyx.opensdk.PayParams;
import com.haoyx.opensdk.SDKParams;
import com.haoyx.opensdk.YXSDK;
import com.haoyx.opensdk.bean.UserExtraData;
import com.haoyx.opensdk.utils.net.YXServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class DKMOnlineSDKTest {
	private final Example game = new Example();
	private DKMOnlineUser user;
	private DKMOnlinePay pay;

	@Before
	public void setUp() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		YXSDK.getInstance().init(new SDKParams(), game);
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		user = new DKMOnlineUser(activity);
		pay = new DKMOnlinePay(activity);
	}

	/**
	 * Without a userid the channel data is empty JSON; idling the looper then delivers any server
	 * result that was posted back.
	 */
	private void answer(int code, String userid, String token) {
		HashMap<String, String> data = new HashMap<>();
		if (userid != null) {
			data.put("userid", userid);
			data.put("account", "a");
			data.put("token", token);
		}
		AkSDK.getInstance().answer(code, new JSONObject(data));
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * The stub logs a call as its name plus Arrays.toString of the arguments, so matching the name
	 * and "[" keeps one call from matching a longer name that begins with it.
	 */
	private List<String> channel(String call) {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AkSDK.TAG)) {
			if (item.msg.startsWith(call + "[")) {
				calls.add(item.msg);
			}
		}
		return calls;
	}

	private String last() {
		return game.heard.get(game.heard.size() - 1);
	}

	private void report(int callType) {
		user.submitExtraData(new UserExtraData(callType, "r", "Hero", "12", "s", "S", 7));
	}

	private void pay(int price) {
		pay.pay(new PayParams("p", "gems", price));
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void initReachesGameAndFailureInitsAgain() {
		// Code 2 is expected to init the channel again, and the stubbed AkSDK.init answers success
		// at once, so a second "init success" follows the one heard during setUp.
		answer(2, null, null);
		assertEquals(Arrays.asList("init success", "init success"), game.heard);
	}

	@Test
	public void loginSendsChannelUserToServerThatMayRefuse() {
		user.login();
		assertEquals(1, channel("login").size());
		// YXServer accepts any non-empty token and builds userId as the sdk name, "_" and the
		// channel userid, here dkm_u1; an empty token makes it refuse.
		answer(3, "u1", "tok");
		assertEquals("login success {\"userId\":\"dkm_u1\"}", last());
		answer(3, "u1", "");
		assertEquals("login failure login refused", last());
		answer(4, null, null);
		assertEquals("login failure 4_登录失败_", last());
	}

	@Test
	public void switchedUserLogsInAtServerOnce() {
		// Code 5 logs the game out and keeps the new user; the next login sends that user to
		// YXServer without the channel login, and only once.
		answer(5, "u2", "tok");
		assertEquals("logged out", last());
		user.login();
		shadowOf(getMainLooper()).idle();
		assertEquals(0, channel("login").size());
		assertTrue(last().contains("\"userId\":\"dkm_u2\""));
		user.login();
		assertEquals(1, channel("login").size());
	}

	@Test
	public void logoutReachesGame() {
		assertTrue(user.isSupportLogout());
		user.logout();
		assertEquals("logged out", last());
	}

	@Test
	public void roleReportReachesChannelByCallType() {
		// The four types give one call each to three channel methods, so one of the four types
		// reaches none of them.
		report(0);
		report(2);
		report(3);
		report(1);
		assertEquals(Arrays.asList("enterGame[{roleId=r, roleName=Hero, roleLevel=12, serverId=s, serverName=S, roleCreateTime=7}]"), channel("enterGame"));
		assertEquals(1, channel("createRole").size());
		assertEquals(1, channel("roleUpLevel").size());
	}

	@Test
	public void payGetsOrderThenPaysThroughChannel() throws Exception {
		report(0);
		pay(600);
		// Order ids are YX plus a counter that keeps growing across tests, hence \d+; \1 requires
		// extension to equal cpBill, and a price of 600 hundredths becomes 6.0.
		assertTrue(channel("pay").get(0).matches("pay\\[\\{cpBill=(YX\\d+), productId=p, productName=gems, productDesc=gems, serverId=s, serverName=S, roleId=r, roleName=Hero, roleLevel=12, price=6.0, extension=\\1\\}\\]"));
		assertEquals("pay failure 11_支付失败", last());
		// Splitting "pay[{cpBill=YX1, productId=p" on = and , puts "YX1" at index 1, which code 9
		// sends back as cpOrderNo.
		AkSDK.getInstance().answer(9, new JSONObject("{cpOrderNo: " + channel("pay").get(0).split("[=,]")[1] + "}"));
		assertEquals("pay success p", last());
		answer(10, null, null);
		// EVENTS is static and never cleared, so the check looks for the entry rather than
		// comparing the whole list.
		assertTrue(YXServer.EVENTS.contains("406,141,p"));
		answer(13, null, null);
		assertEquals("pay failure 13_支付取消", last());
		// A price of 0 makes YXServer refuse the order, so the channel pay count stays at one.
		pay(0);
		assertEquals("pay failure order refused", last());
		assertEquals(1, channel("pay").size());
	}

	@Test
	public void exitShowsGameDialogAndAnswer12Finishes() {
		user.exit(game);
		assertEquals(Arrays.asList("setIsCpExitGame[false]"), channel("setIsCpExitGame"));
		assertEquals("shows its exit dialog", last());
		answer(12, null, null);
		assertEquals("finishes", last());
	}

	@Test
	public void eachLifecycleEventReachesChannel() {
		ActivityCallbackAdapter callback = YXSDK.getInstance().getActivityCallback();
		callback.onActivityResult(1, 2, null);
		callback.onStart();
		callback.onPause();
		callback.onResume();
		callback.onNewIntent(null);
		callback.onStop();
		callback.onDestroy();
		callback.onRestart();
		callback.onConfigurationChanged(null);
		for (String event : "onActivityResult onStart onPause onResume onNewIntent onStop onDestroy onRestart onConfigurationChanged".split(" ")) {
			assertEquals(event, 1, channel(event).size());
		}
	}

}

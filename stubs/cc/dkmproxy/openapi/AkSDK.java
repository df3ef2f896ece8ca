// Stand-in for the channel SDK AkSDK: logs each call; the channel's user answers through answer().
package cc.dkmproxy.openapi;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import cc.dkmproxy.framework.bean.AkPayParam;
import cc.dkmproxy.framework.bean.AkRoleParam;
import cc.dkmproxy.framework.callback.AkResultCallback;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

public class AkSDK {
	public static final String TAG = "AkSDK";
	private static final AkSDK INSTANCE = new AkSDK();
	private AkResultCallback callback;

	public static AkSDK getInstance() {
		return INSTANCE;
	}

	private void log(String call, Object... given) {
		Log.i(TAG, call + Arrays.toString(given));
	}

	public void answer(int code, JSONObject data) {
		log("answer", code, data);
		callback.onResult(code, data);
	}

	public void setResultCallback(AkResultCallback callback) {
		log("setResultCallback", callback);
		this.callback = callback;
	}

	public void init(Activity activity) {
		log("init", activity);
		HashMap<String, String> ids = new HashMap<>();
		ids.put("game_id", "1");
		ids.put("partner_id", "1");
		answer(1, new JSONObject(ids));
	}

	public void login() {
		log("login");
	}

	public void logout() {
		log("logout");
		answer(7, new JSONObject());
	}

	public void pay(AkPayParam param) {
		log("pay", param);
		answer(11, new JSONObject());
	}

	public boolean onBackPressed() {
		log("onBackPressed");
		return false;
	}

	public void setIsCpExitGame(boolean isCpExitGame) {
		log("setIsCpExitGame", isCpExitGame);
	}

	public void enterGame(AkRoleParam param) {
		log("enterGame", param);
	}

	public void createRole(AkRoleParam param) {
		log("createRole", param);
	}

	public void roleUpLevel(AkRoleParam param) {
		log("roleUpLevel", param);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		log("onActivityResult", requestCode, resultCode, data);
	}

	public void onStart() {
		log("onStart");
	}

	public void onPause() {
		log("onPause");
	}

	public void onResume() {
		log("onResume");
	}

	public void onNewIntent(Intent intent) {
		log("onNewIntent", intent);
	}

	public void onStop() {
		log("onStop");
	}

	public void onDestroy() {
		log("onDestroy");
	}

	public void onRestart() {
		log("onRestart");
	}

	public void onConfigurationChanged(Configuration newConfig) {
		log("onConfigurationChanged", newConfig);
	}

}

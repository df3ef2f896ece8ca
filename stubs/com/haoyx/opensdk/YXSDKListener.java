// Stand-in for the game's listener of the YX SDK's results.
package com.haoyx.opensdk;

public interface YXSDKListener {
	int LOGIN_FAIL = 1;
	int PAY_SUCCESS = 2;
	int PAY_FAIL = 3;

	void onInitResult(InitResult result);

	void onLoginResult(String data);

	void onLogout();

	void onResult(int code, String msg);

}

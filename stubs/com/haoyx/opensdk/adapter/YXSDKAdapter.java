// Stand-in for the YX SDK's channel plug-in base class; its tasks ask YXServer.
package com.haoyx.opensdk.adapter;

import android.app.Activity;
import android.os.AsyncTask;

import com.haoyx.opensdk.PayParams;
import com.haoyx.opensdk.YXSDK;
import com.haoyx.opensdk.YXSDKListener;
import com.haoyx.opensdk.bean.RequestBean;
import com.haoyx.opensdk.bean.UserExtraData;
import com.haoyx.opensdk.interfaces.ExitIAPListener;
import com.haoyx.opensdk.utils.net.YXServer;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class YXSDKAdapter {

	public abstract void login();

	public abstract void exit(ExitIAPListener exitIAPListener);

	public abstract void pay(PayParams params);

	public abstract void submitExtraData(UserExtraData extraData);

	public abstract void parseOrderInfo(RequestBean requestBean, HashMap<String, String> orderInfo);

	protected abstract void onLoginSuccess();

	public void onLoginFail(String msg) {
		YXSDK.getInstance().onResult(YXSDKListener.LOGIN_FAIL, msg);
	}

	public void onPaySuccess(PayParams params) {
		YXSDK.getInstance().onResult(YXSDKListener.PAY_SUCCESS, params.getProductId());
	}

	public void onPayFail(String msg) {
		YXSDK.getInstance().onResult(YXSDKListener.PAY_FAIL, msg);
	}

	public class HttpAsyncTask extends AsyncTask<RequestBean, Void, JSONObject> {
		private final RequestBean order;

		HttpAsyncTask(RequestBean order) {
			this.order = order;
		}

		@Override
		protected JSONObject doInBackground(RequestBean... requests) {
			return YXServer.answer(requests[0]);
		}

		@Override
		protected void onPostExecute(JSONObject answer) {
			JSONObject data = answer.optJSONObject("data");
			String msg = answer.optString("msg");
			if (answer.optInt("state") != 1) {
				if (order == null) {
					onLoginFail(msg);
				} else {
					onPayFail(msg);
				}
			} else if (order == null) {
				onLoginSuccess();
				YXSDK.getInstance().onLoginResult(data.toString());
			} else {
				HashMap<String, String> orderInfo = new HashMap<>();
				orderInfo.put("orderId", data.optString("orderId"));
				orderInfo.put("callBackUrl", data.optString("callBackUrl"));
				parseOrderInfo(order, orderInfo);
			}
		}

	}

	public class LoginHttpAsyncTask extends HttpAsyncTask {

		public LoginHttpAsyncTask(Activity context) {
			super(null);
		}

	}

	public class GetOrderHttpAsyncTask extends HttpAsyncTask {

		public GetOrderHttpAsyncTask(Activity context, RequestBean requestBean) {
			super(requestBean);
		}

	}

}

/*
 * Bridges the YX open SDK to the AkSDK channel SDK through one lazily created singleton that the
 * user and pay adapters share. initSDK registers one AkSDK result callback, which turns integer
 * codes into init, login, account switch, logout, payment and exit outcomes. It then forwards
 * activity lifecycle events to AkSDK. Payments run in two stages, pay and then parseOrderInfo, and
 * the orders map carries the PayParams between them and on to the success callback.
 * submitExtraData must run before parseOrderInfo, which reads role and server fields from the
 * stored data.
 */
package com.yx.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import cc.dkmproxy.framework.bean.AkPayParam;
import cc.dkmproxy.framework.bean.AkRoleParam;
import cc.dkmproxy.framework.callback.AkResultCallback;
import cc.dkmproxy.openapi.AkSDK;

import com.haoyx.opensdk.ActivityCallbackAdapter;
import com.haoyx.opensdk.InitResult;
import com.haoyx.opensdk.PayParams;
import com.haoyx.opensdk.SDKParams;
import com.haoyx.opensdk.YXSDK;
import com.haoyx.opensdk.adapter.YXSDKAdapter;
import com.haoyx.opensdk.bean.RequestBean;
import com.haoyx.opensdk.bean.UserExtraData;
import com.haoyx.opensdk.interfaces.ExitIAPListener;
import com.haoyx.opensdk.utils.LogUtil;
import com.haoyx.opensdk.utils.net.RequestParamUtil;
import com.haoyx.opensdk.utils.net.SubmitExtraDataUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DKMOnlineSDK extends YXSDKAdapter {
	/**
	 * Created on the first getInstance call, then returned to every later caller.
	 */
	private static DKMOnlineSDK instance;
	private static String TAG = "DKMOnineSDK";
	private Activity mContext;
	/**
	 * Login data saved by the account-switch callback; login reuses it instead of opening the
	 * channel login, and onLoginSuccess clears it.
	 */
	private JSONObject mLoginData;
	private UserExtraData extraData;
	private PayParams mParams;
	/**
	 * Pending payments, keyed by the RequestBean from pay until order info arrives, then by the
	 * server orderId string, and removed on payment success.
	 */
	private HashMap<Object, PayParams> orders = new HashMap<>();
	private ExitIAPListener exitIAPListener;
	private final String sdkname = "dkm";

	private DKMOnlineSDK() {

	}

	public static DKMOnlineSDK getInstance() {
		if (instance == null) {
			instance = new DKMOnlineSDK();
		}
		return instance;
	}

	private void parseSDKParams(SDKParams params) {

	}

	/**
	 * mContext is set first because the channel callback and the login and order tasks use it;
	 * initChannelSDK registers the callback before AkSDK.init, so the init result reaches it.
	 */
	public void initSDK(Activity context, SDKParams params) {
		this.mContext = context;
		parseSDKParams(params);
		initChannelSDK(context); // 初始化渠道SDK
		setActivityCallBack(); // 设置activity周期回调
	}

	private void initChannelSDK(Activity context) {

		// Each AkSDK result arrives here as a code; codes with no case below are ignored.
		AkSDK.getInstance().setResultCallback(new AkResultCallback() {
			@Override
			public void onResult(int code, JSONObject data) {
				switch (code) {
				case 1: // 初始化成功

					try {
						LogUtil.iT(TAG, "初始化成功");
						// Init success is reported before game_id and partner_id are read, so a
						// missing key only prints a stack trace.
						YXSDK.getInstance().onInitResult(new InitResult());

						data.getString("game_id");
						data.getString("partner_id");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				case 2:
					// 初始化失败，没控制就再初始化或者推出游戏,登陆和支付的回调方法为空
					LogUtil.iT(TAG, "初始化失败");
					// On failure AkSDK is initialized again with the stored activity, and this
					// same callback receives the next result.
					AkSDK.getInstance().init(mContext);
					break;
				case 3:
					// 登录成功
					loginToCKServer(data);
					break;
				case 4:
					LogUtil.iT(TAG, "登录失败");
					onLoginFail(code + "_登录失败_");
					break;
				case 5:
					LogUtil.iT(TAG, " 切换帐号成功 ");
					// Saved so that the next login call goes straight to the YX server with the
					// switched account after the framework handles the logout.
					mLoginData = data;
					YXSDK.getInstance().onLogout();
					break;
				case 6:
					LogUtil.iT(TAG, " 切换帐号失败 ");
					break;
				case 7:
					LogUtil.iT(TAG, " 注销成功 ");
					YXSDK.getInstance().onLogout();
					break;
				case 8:
					LogUtil.iT(TAG, " 注销失败 ");
					break;
				case 9:
					// 支付成功
					try {
						LogUtil.iT(TAG, "支付成功：" + code);
						String cpOrderNo = data.optString("cpOrderNo");
						String orderNo = data.optString("orderNo");
						data.optString("amount");
						data.optString("extension");
						LogUtil.iT(TAG, "支付成功：" + "cpOrderNo:" + cpOrderNo);
						LogUtil.iT(TAG, "支付成功：" + "orderNo:" + orderNo);
						// parseOrderInfo stored the params under the order id it sent as cp bill;
						// removing by cpOrderNo passes the matching params on, or null if no entry
						// has that key.
						onPaySuccess(orders.remove(cpOrderNo));

					} catch (Exception e) {

						e.printStackTrace();
					}
					break;
				case 10:
					LogUtil.iT(TAG, "已支付，等待确认 ");
					// Reports the product of mParams, which holds the params of the most recent
					// pay call.
					SubmitExtraDataUtil
							.submitOrSaveData(
									406,
									141,
									mParams.getProductId());
					break;
				case 11:
					// 支付失败
					LogUtil.iT(TAG, "支付失败 ");
					onPayFail(code + "_支付失败");
					break;
				case 13:
					// 支付取消
					LogUtil.iT(TAG, "支付取消");
					onPayFail(code + "_支付取消");
					break;
				case 12:
					// 渠道未提供退出接口或用户取消了退出,游戏在该回调方法中处理游戏自己的逻辑。
					// 游戏如果有退出界面或者其他按钮则在这里处理
					LogUtil.iT(TAG, "游戏开发商处理游戏关闭游戏逻辑");
					// exitIAPListener is only set by exit, so this code relies on exit having been
					// called first.
					exitIAPListener.onFinish();
					break;
				default:
					break;
				}
			}
		});
		AkSDK.getInstance().init(context);

	}

	@Override
	public void login() {
		if (mLoginData != null) {
			// 切换到登录
			loginToCKServer(mLoginData);
		} else {
			AkSDK.getInstance().login();
		}
	}

	/**
	 * Clearing mLoginData makes a later login call open the channel login again rather than reuse
	 * the switch-account data.
	 */
	@Override
	protected void onLoginSuccess() {
		// 清楚登录参数，免得 切换登录的时候 混用
		mLoginData = null;
	}

	/**
	 * 登录成功回调
	 * 
	 * @param resultObj 渠道返回的登录数据
	 */
	private void loginToCKServer(JSONObject resultObj) {
		JSONObject user = new JSONObject();
		// If a key is missing, the JSONException stops filling user at that point, and the partly
		// filled object is still sent.
		try {
			String userid = resultObj.getString("userid");
			String account = resultObj.getString("account");
			String token = resultObj.getString("token");
			LogUtil.iT(TAG, "userid:" + userid);
			LogUtil.iT(TAG, "account:" + account);
			user.put("userid", userid);
			user.put("token", token);
			user.put("account", account);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The channel's userid, token and account are wrapped with sdkname "dkm" and posted to the
		// YX server by LoginHttpAsyncTask.
		final RequestBean requestBean = RequestParamUtil
				.getLoginRequesBeanBySdkName(user, sdkname);
		new YXSDKAdapter.LoginHttpAsyncTask(mContext).execute(requestBean);
	}

	public void logout() {
		AkSDK.getInstance().logout();
	}

	@Override
	public void exit(final ExitIAPListener exitIAPListener) {
		this.exitIAPListener = exitIAPListener;
		// If onBackPressed returns true the channel handles the exit; otherwise the game's
		// showExit runs. In both cases the listener is kept for result code 12.
		AkSDK.getInstance().setIsCpExitGame(false);
		boolean isSdkBackPressed = AkSDK.getInstance().onBackPressed();
		if (!isSdkBackPressed) {
			LogUtil.iT(TAG, "退出逻辑");
			exitIAPListener.showExit();
		}
	}

	@Override
	public void pay(PayParams params) {
		// mParams keeps these params for result code 10; the RequestBean becomes the temporary
		// orders key, so parseOrderInfo must later be called with this bean to find them.
		this.mParams = params;
		RequestBean requestBean = RequestParamUtil.getPayRequesBeanBySdkName(sdkname,141, params);
		orders.put(requestBean, params);
		new YXSDKAdapter.GetOrderHttpAsyncTask(mContext, requestBean).execute(requestBean);
	}

	@Override
	public void parseOrderInfo(RequestBean requestBean,
			HashMap<String, String> orderInfo) {
		String orderId = orderInfo.get("orderId");
		String callBackUrl = orderInfo.get("callBackUrl");
		// The entry is re-keyed from the request bean to orderId, which is also sent to AkSDK as
		// cp bill and extension.
		PayParams params = orders.remove(requestBean);
		orders.put(orderId, params);
		// The price is scaled by 0.01, so 600 becomes 6.0.
		float price = params.getPrice() * 0.01f;
		LogUtil.iT(TAG, "orderId:" + orderId);
		LogUtil.iT(TAG, "callBackUrl:" + callBackUrl);
		LogUtil.iT(TAG, "price:" + price);
		AkPayParam akPayParam = new AkPayParam();
		akPayParam.setCpBill(orderId); // 设置订单ID
		akPayParam.setProductId(params.getProductId()); // 设置产品ID
		akPayParam.setProductName(params.getProductName()); // 设置产品名称
		akPayParam.setProductDesc(params.getProductName()); // 设置产品描述
		// extraData comes from submitExtraData; the role level must be a decimal integer string,
		// or parseInt throws NumberFormatException.
		akPayParam.setServerId(extraData.getServerID()); // 设置服务器id
		akPayParam.setServerName(extraData.getServerName()); // 设置服务器名
		akPayParam.setRoleId(extraData.getRoleID()); // 设置角色ID
		akPayParam.setRoleName(extraData.getRoleName()); // 设置角色名
		akPayParam.setRoleLevel(Integer.parseInt(extraData.getRoleLevel())); // 设置角色等级
		akPayParam.setPrice(price); // 设置充值金额
		akPayParam.setExtension(orderId);
		AkSDK.getInstance().pay(akPayParam);

	}

	@Override
	public void submitExtraData(UserExtraData extraData) {
		// Stored for later payments even when callType matches no case below.
		this.extraData =extraData; 
		int callType = extraData.getCallType();
		AkRoleParam akRoleParam = new AkRoleParam();
		akRoleParam.setRoleId(extraData.getRoleID()); // 这是角色Id
		akRoleParam.setRoleName(extraData.getRoleName()); // 这是角色名称
		akRoleParam.setRoleLevel(Integer.parseInt(extraData.getRoleLevel())); // 这是角色等级
		akRoleParam.setServerId(extraData.getServerID()); // 设置区服ID
		akRoleParam.setServerName(extraData.getServerName()); // 设置服务器名称
		akRoleParam.setRoleCreateTime(String.valueOf(extraData.getRoleCTime())); // 角色创建时间

		// Call type 0 reports entering the game, 3 role creation and 1 a level-up; other types are
		// only stored.
		switch (callType) {
		case 0:
			// 角色登录游戏
			AkSDK.getInstance().enterGame(akRoleParam);
			break;

		case 3:
			// 角色创建
			AkSDK.getInstance().createRole(akRoleParam);
			break;
		case 1:
			// 角色升级
			AkSDK.getInstance().roleUpLevel(akRoleParam);
			break;
		default:
			break;
		}
	}

	private void setActivityCallBack() {

		// Each lifecycle event runs the adapter's default handler first, then forwards the same
		// arguments to AkSDK.
		YXSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

			@Override
			public void onActivityResult(int requestCode, int resultCode,
					Intent data) {
				super.onActivityResult(requestCode, resultCode, data);
				AkSDK.getInstance().onActivityResult(requestCode, resultCode,
						data);
			}

			@Override
			public void onStart() {
				super.onStart();
				AkSDK.getInstance().onStart();
			}

			@Override
			public void onPause() {
				super.onPause();
				AkSDK.getInstance().onPause();
			}

			@Override
			public void onResume() {
				super.onResume();
				AkSDK.getInstance().onResume();
			}

			@Override
			public void onNewIntent(Intent intent) {
				super.onNewIntent(intent);
				AkSDK.getInstance().onNewIntent(intent);
			}

			@Override
			public void onStop() {
				super.onStop();
				AkSDK.getInstance().onStop();
			}

			@Override
			public void onDestroy() {
				super.onDestroy();
				AkSDK.getInstance().onDestroy();
			}

			@Override
			public void onRestart() {
				super.onRestart();
				AkSDK.getInstance().onRestart();
			}

			@Override
			public void onConfigurationChanged(Configuration newConfig) {
				super.onConfigurationChanged(newConfig);
				AkSDK.getInstance().onConfigurationChanged(newConfig);
			}

		});

	}

}

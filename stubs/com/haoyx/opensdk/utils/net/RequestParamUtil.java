// Stand-in for the YX SDK's builder of YX server requests.
package com.haoyx.opensdk.utils.net;

import com.haoyx.opensdk.PayParams;
import com.haoyx.opensdk.bean.RequestBean;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestParamUtil {

	public static RequestBean getLoginRequesBeanBySdkName(JSONObject user, String sdkName) {
		HashMap<String, Object> data = new HashMap<>();
		data.put("sdk", sdkName);
		data.put("user", user);
		return new RequestBean("login", new JSONObject(data));
	}

	public static RequestBean getPayRequesBeanBySdkName(String sdkName, int channel, PayParams params) {
		HashMap<String, Object> data = new HashMap<>();
		data.put("sdk", sdkName);
		data.put("channel", channel);
		data.put("productId", params.getProductId());
		data.put("productName", params.getProductName());
		data.put("price", params.getPrice());
		return new RequestBean("order", new JSONObject(data));
	}

}

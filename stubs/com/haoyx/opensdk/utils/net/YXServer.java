// Stand-in for the YX server, called in-process: login check, order numbers, event reports.
package com.haoyx.opensdk.utils.net;

import com.haoyx.opensdk.bean.RequestBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class YXServer {
	public static final List<String> EVENTS = new ArrayList<>();
	private static int orders;

	public static synchronized JSONObject answer(RequestBean request) {
		JSONObject data = request.getData();
		JSONObject user = data.optJSONObject("user");
		HashMap<String, Object> result = new HashMap<>();
		if (user != null && !user.optString("token").isEmpty()) {
			result.put("userId", data.optString("sdk") + "_" + user.optString("userid"));
		} else if (user == null && data.optInt("price") > 0) {
			result.put("orderId", "YX" + ++orders);
			result.put("callBackUrl", "http://localhost/yx/pay");
		}
		HashMap<String, Object> answer = new HashMap<>();
		answer.put("state", result.isEmpty() ? 0 : 1);
		answer.put("msg", request.getAction() + (result.isEmpty() ? " refused" : " ok"));
		answer.put("data", new JSONObject(result));
		return new JSONObject(answer);
	}

}

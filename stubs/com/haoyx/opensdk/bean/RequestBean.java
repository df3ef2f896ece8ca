// Stand-in for the YX SDK's server request: the action and the JSON sent.
package com.haoyx.opensdk.bean;

import org.json.JSONObject;

public class RequestBean {
	private final String action;
	private final JSONObject data;

	public RequestBean(String action, JSONObject data) {
		this.action = action;
		this.data = data;
	}

	public String getAction() {
		return action;
	}

	public JSONObject getData() {
		return data;
	}

}

// Stand-in for the channel SDK's result callback.
package cc.dkmproxy.framework.callback;

import org.json.JSONObject;

public interface AkResultCallback {

	void onResult(int code, JSONObject data);

}

// Stand-in for the YX SDK's log helper.
package com.haoyx.opensdk.utils;

import android.util.Log;

public class LogUtil {

	public static void iT(String tag, String msg) {
		Log.i(tag, msg);
	}

}

// Stand-in for the YX SDK's event report to the YX server.
package com.haoyx.opensdk.utils.net;

public class SubmitExtraDataUtil {

	public static void submitOrSaveData(int event, int channel, String data) {
		YXServer.EVENTS.add(event + "," + channel + "," + data);
	}

}

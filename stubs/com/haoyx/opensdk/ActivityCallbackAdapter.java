// Stand-in for the YX SDK's activity callback: the game's activity calls these.
package com.haoyx.opensdk;

import android.content.Intent;
import android.content.res.Configuration;

public class ActivityCallbackAdapter {

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onStart() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onRestart() {
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}

}

// Stand-in for the YX SDK's exit listener; the game implements it.
package com.haoyx.opensdk.interfaces;

public interface ExitIAPListener {

	void showExit();

	void onFinish();

}

// Stand-in for the YX SDK's pay plug-in interface.
package com.haoyx.opensdk;

public interface IPay {

	void pay(PayParams data);

}

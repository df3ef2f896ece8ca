// Stand-in for the YX SDK's user plug-in base class.
package com.haoyx.opensdk;

import com.haoyx.opensdk.bean.UserExtraData;
import com.haoyx.opensdk.interfaces.ExitIAPListener;

public abstract class YXUserAdapter {

	public abstract void login();

	public abstract boolean isSupportLogout();

	public abstract void logout();

	public abstract void submitExtraData(UserExtraData extraData);

	public abstract void exit(ExitIAPListener exitIAPListener);

}

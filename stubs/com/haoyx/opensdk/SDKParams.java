// Stand-in for the YX SDK's plug-in settings; this plug-in reads none.
package com.haoyx.opensdk;

public class SDKParams {
}

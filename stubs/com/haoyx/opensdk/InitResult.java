// Stand-in for the YX SDK's init result.
package com.haoyx.opensdk;

public class InitResult {
}

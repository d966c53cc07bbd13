// Stand-in for the UMeng analytics SDK, which is not served.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}

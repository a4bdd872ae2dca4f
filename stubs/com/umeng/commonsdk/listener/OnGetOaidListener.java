/*
 * Stand-in for the callback of the Umeng common SDK (com.umeng.umsdk:common), which no registry
 * here serves.
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}

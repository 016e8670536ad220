// Plain stand-in for vivo's account, exit and order SDK.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String userName, String openId, String authToken);
    void onVivoAccountLogout(int code);
    void onVivoAccountLoginCancel();
}

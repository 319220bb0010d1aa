// Stand-in for the vivo account SDK (a sign-in service that is not here): login outcomes.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId, String userName, String authToken);
    void onVivoAccountLogout(int code);
    void onVivoAccountLoginCancel();
}

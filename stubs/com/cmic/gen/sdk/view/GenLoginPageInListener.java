// Stand-in for GenLoginPageInListener of the China Mobile one-key sign-in SDK (com.cmic.gen.sdk),
// which no registry serves. The sign-in page never opens, so it is never called.
package com.cmic.gen.sdk.view;

public interface GenLoginPageInListener {
    void onLoginPageInComplete(String resultCode);
}

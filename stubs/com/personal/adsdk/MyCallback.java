// Stand-in for the ad SDK's callback: called when an ad flow has ended.
package com.personal.adsdk;

public interface MyCallback {
    void callbackCall();
}

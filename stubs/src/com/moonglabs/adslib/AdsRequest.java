/*
 * Stand-in for the ad network's service, which is not rebuilt and can't be reached from here:
 * every request is answered "no ad", so the game shows its own fallback banner.
 */
package src.com.moonglabs.adslib;

public class AdsRequest {

    public static final int NO_AD = 0;

    /* asks for ads for the app with this id; the answer goes to the observer */
    public static void request(String appId, AdsObserver observer) {
        observer.adsReceivedError(NO_AD);
    }
}

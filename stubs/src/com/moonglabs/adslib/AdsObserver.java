/*
 * Stand-in for the ad network library's observer interface (no registry serves that library).
 * Only the members that GameCanvas implements.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AdsObserver {

    /* an ad came: element 0 is its Image, element 1 its URL */
    void adsReceived(Vector vector);

    /* no ad came */
    void adsReceivedError(int errorCode);
}

// Stand-in for an ad network adapter of the AnyThink (TopOn) ad SDK, which is not served: keeps what it is given.
package com.anythink.network.ks;

/** Which device data the network may use; apps override single answers. */
public class KSATCustomController {
    public boolean getCanReadNearbyWifiList() {
        return true;
    }
}

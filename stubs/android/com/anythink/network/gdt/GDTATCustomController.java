// Stand-in for an ad network adapter of the AnyThink (TopOn) ad SDK, which is not served: keeps what it is given.
package com.anythink.network.gdt;

/** Which device data the network may use; apps override single answers. */
public class GDTATCustomController {
    public boolean isCanUseMacAddress() {
        return true;
    }

    public boolean getAgreePrivacyStrategy() {
        return true;
    }
}

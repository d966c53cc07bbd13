// Stand-in for an ad network adapter of the AnyThink (TopOn) ad SDK, which is not served: keeps what it is given.
package com.anythink.network.ks;

public class KSATInitManager {
    private static final KSATInitManager INSTANCE = new KSATInitManager();
    private KSATCustomController customController;

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void setKSATCustomController(KSATCustomController customController) {
        this.customController = customController;
    }

    public KSATCustomController getKSATCustomController() {
        return customController;
    }
}

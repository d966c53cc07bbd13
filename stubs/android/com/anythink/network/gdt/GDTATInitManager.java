// Stand-in for an ad network adapter of the AnyThink (TopOn) ad SDK, which is not served: keeps what it is given.
package com.anythink.network.gdt;

public class GDTATInitManager {
    private static final GDTATInitManager INSTANCE = new GDTATInitManager();
    private GDTATCustomController customController;

    public static GDTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setGDTATCustomController(GDTATCustomController customController) {
        this.customController = customController;
    }

    public GDTATCustomController getGDTATCustomController() {
        return customController;
    }
}

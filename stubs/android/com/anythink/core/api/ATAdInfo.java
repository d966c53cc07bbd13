// Stand-in for the AnyThink (TopOn) ad SDK, which is not served: what an ad event reports.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Always 0.0 in this stub; in AnyThink it reports the ad's eCPM.
     */
    public double getEcpm() {
        return 0.0;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + "}";
    }
}

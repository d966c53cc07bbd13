// Stand-in for the AnyThink (TopOn) ad SDK, which is not served.
package com.anythink.interstitial.api;

public class ATInterstitial {
    /**
     * Empty here; AnyThink records the scenario visit for its statistics.
     */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }
}

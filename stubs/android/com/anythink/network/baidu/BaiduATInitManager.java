// Stand-in for an ad network adapter of the AnyThink (TopOn) ad SDK, which is not served: keeps what it is given.
package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

public class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();
    private BDAdConfig.Builder configBuilder;
    private BaiduATCustomController customController;

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public void setBDAdConfigBuilder(BDAdConfig.Builder configBuilder) {
        this.configBuilder = configBuilder;
    }

    public BDAdConfig.Builder getBDAdConfigBuilder() {
        return configBuilder;
    }

    public void setBaiduATCustomController(BaiduATCustomController customController) {
        this.customController = customController;
    }

    public BaiduATCustomController getBaiduATCustomController() {
        return customController;
    }
}

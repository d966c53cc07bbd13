// Stand-in for an ad network adapter of the AnyThink (TopOn) ad SDK, which is not served: keeps what it is given.
package com.anythink.network.baidu;

/** Which device data the network may use; apps override single answers. */
public class BaiduATCustomController {
    public boolean getPermissionAppList() {
        return true;
    }

    public boolean getPermissionAppUpdate() {
        return true;
    }

    public boolean getPermissionDeviceInfo() {
        return true;
    }

    public boolean getPermissionLocation() {
        return true;
    }

    public boolean getPermissionOAID() {
        return true;
    }

    public boolean getPermissionReadDeviceID() {
        return true;
    }

    public boolean getPermissionRunningApp() {
        return true;
    }

    public boolean getPermissionStorage() {
        return true;
    }
}

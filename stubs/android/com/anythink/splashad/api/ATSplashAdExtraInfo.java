// Stand-in for the AnyThink (TopOn) ad SDK, which is not served: extra facts about a splash ad's dismissal.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}

// Stand-in for the AnyThink (TopOn) ad SDK, which is not served: why an ad was not given.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The stand-in's only error: there is no ad. */
    public static AdError noFill() {
        return new AdError("no_fill", "the ad SDK stand-in has no ad");
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "] desc[" + desc + "]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}

/*
 * Holds two locator names for an EVPN VPLS, each bound to its own JSON key through both the field
 * and the getter annotations.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EvpnVplsLocator extends VmfJsonObject {
    /**
     *表示任播服务的SRv6 Destination Node对应的定位器
     */
    @JsonProperty("locatorName1")
    public String locatorName1 = null;

    /**
     *表示任播服务的SRv6 Destination Node对应的定位器
     */
    @JsonProperty("locatorName2")
    public String locatorName2 = null;

    /**
     * The two names are independent. Each defaults to null and is read and written only under its
     * own key, so locatorName1 and locatorName2 can be set or omitted separately.
     */
    @JsonProperty("locatorName1")
    public String getLocatorName1() {
        return locatorName1;
    }

    public void setLocatorName1(String locatorName1) {
        this.locatorName1 = locatorName1;
    }

    @JsonProperty("locatorName2")
    public String getLocatorName2() {
        return locatorName2;
    }

    public void setLocatorName2(String locatorName2) {
        this.locatorName2 = locatorName2;
    }
}

/*
 * Wraps a single SRv6 locator name for an EVPL as a Jackson-mapped object. Unknown JSON keys are
 * skipped, and the name stays null when its key is absent.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EvpnEvplLocator extends VmfJsonObject {
    /**
     * EVPL SRv6定位器
     */
    @JsonProperty("locatorName")
    public String locatorName = null;

    @JsonProperty("locatorName")
    public String getLocatorName() {
        return locatorName;
    }

    public void setLocatorName(String locatorName) {
        this.locatorName = locatorName;
    }
}

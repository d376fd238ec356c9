/*
 * Request body for deleting VNIs by key. The keys are the evpn package's UniResID, not the
 * UniResID class in this package, so the two are not interchangeable.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteEvpnVniReq {
    @JsonProperty("lstVniKey")
    public List<com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID> lstVniKey = new ArrayList<>();

    @JsonProperty("lstVniKey")
    public List<com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID> getLstVniKey() {
        return lstVniKey;
    }

    /**
     * Replaces the list reference, so passing null leaves getLstVniKey returning null.
     */
    public void setLstVniKey(List<com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID> lstVniKey) {
        this.lstVniKey = lstVniKey;
    }
}

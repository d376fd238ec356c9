/*
 * Request listing the EVPN EVI keys to fetch. The constructor swaps the null initializer for an
 * empty list, and the unannotated accessors still bind to lstEvpnEviKey by bean naming.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnEviByKeyReq {
    /**
     * Evpn evi key组
     */
    @JsonProperty("lstEvpnEviKey")
    public List<UniResID> lstEvpnEviKey = null;

    public List<UniResID> getLstEvpnEviKey() {
        return lstEvpnEviKey;
    }

    public void setLstEvpnEviKey(List<UniResID> lstEvpnEviKey) {
        this.lstEvpnEviKey = lstEvpnEviKey;
    }

    public GetEvpnEviByKeyReq() {
        super();
        this.lstEvpnEviKey = new ArrayList<UniResID>();
    }
}

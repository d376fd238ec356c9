/*
 * Request listing the EVPN EVPL keys to fetch. The list starts empty through the constructor, and
 * the accessors bind to lstEvpnEvplKey by bean naming without annotations.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnEvplByKeyReq {
    /**
     * Evpn evpl key组
     */
    @JsonProperty("lstEvpnEvplKey")
    public List<UniResID> lstEvpnEvplKey = null;

    public List<UniResID> getLstEvpnEvplKey() {
        return lstEvpnEvplKey;
    }

    public void setLstEvpnEvplKey(List<UniResID> lstEvpnEvplKey) {
        this.lstEvpnEvplKey = lstEvpnEvplKey;
    }

    public GetEvpnEvplByKeyReq() {
        super();
        this.lstEvpnEvplKey = new ArrayList<UniResID>();
    }
}

/*
 * Request listing the EVPN BD keys to look up. The constructor starts the list empty. The getter
 * has no annotation but still maps to lstEvpnBdKey, because its bean name matches the field's key.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnBdByKeyReq {
    /**
     * Evpn bd key组
     */
    @JsonProperty("lstEvpnBdKey")
    public List<UniResID> lstEvpnBdKey = null;

    public GetEvpnBdByKeyReq() {
        super();
        this.lstEvpnBdKey = new ArrayList<UniResID>();
    }

    public List<UniResID> getLstEvpnBdKey() {
        return lstEvpnBdKey;
    }

    public void setLstEvpnBdKey(List<UniResID> lstEvpnBdKey) {
        this.lstEvpnBdKey = lstEvpnBdKey;
    }
}

/*
 * Response carrying a result and a list of EVPN EVI keys, mapped by Jackson with unknown keys
 * skipped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnEviKeyRsp {
    @JsonProperty("result")
    public ErrInfoReturn result = null;

    @JsonProperty("result")
    public ErrInfoReturn getResult() {
        return result;
    }

    public void setResult(ErrInfoReturn result) {
        this.result = result;
    }

    // Evpn evi key组
    @JsonProperty("lstEvpnEviKey")
    public List<UniResID> lstEvpnEviKey = null;

    public List<UniResID> getLstEvpnEviKey() {
        return lstEvpnEviKey;
    }

    /**
     * The constructor sits between the accessors but runs on creation as usual, replacing the
     * field's null initializer with an empty list.
     */
    public GetEvpnEviKeyRsp() {
        super();
        this.lstEvpnEviKey = new ArrayList<UniResID>();
    }

    public void setLstEvpnEviKey(List<UniResID> lstEvpnEviKey) {
        this.lstEvpnEviKey = lstEvpnEviKey;
    }
}

/*
 * Response carrying a result and a list of EVPN EVPL keys, mapped by Jackson with unknown keys
 * skipped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnEvplKeyRsp {
    @JsonProperty("result")
    public ErrInfoReturn result = null;

    @JsonProperty("result")
    public ErrInfoReturn getResult() {
        return result;
    }

    public void setResult(ErrInfoReturn result) {
        this.result = result;
    }

    // Evpn evpl key组
    @JsonProperty("lstEvpnEvplKey")
    public List<UniResID> lstEvpnEvplKey = null;

    public List<UniResID> getLstEvpnEvplKey() {
        return lstEvpnEvplKey;
    }

    public void setLstEvpnEvplKey(List<UniResID> lstEvpnEvplKey) {
        this.lstEvpnEvplKey = lstEvpnEvplKey;
    }

    /**
     * The empty starting list replaces the null initializer, so a fresh response reports zero keys
     * instead of null until the setter assigns another list.
     */
    public GetEvpnEvplKeyRsp() {
        super();
        this.lstEvpnEvplKey = new ArrayList<UniResID>();
    }
}

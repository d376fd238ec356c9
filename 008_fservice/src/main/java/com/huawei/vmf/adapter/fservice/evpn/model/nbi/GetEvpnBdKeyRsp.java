/*
 * Response carrying a result and a list of EVPN BD keys; the list starts empty. Unlike the sibling
 * classes it has no ignoreUnknown annotation, so extra JSON keys are handled as the ObjectMapper's
 * own settings decide.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class GetEvpnBdKeyRsp {
    @JsonProperty("result")
    public ErrInfoReturn result = null;

    @JsonProperty("result")
    public ErrInfoReturn getResult() {
        return result;
    }

    public void setResult(ErrInfoReturn result) {
        this.result = result;
    }

    // Evpn bd key组
    @JsonProperty("lstEvpnBdKey")
    public List<UniResID> lstEvpnBdKey = null;

    public List<UniResID> getLstEvpnBdKey() {
        return lstEvpnBdKey;
    }

    public void setLstEvpnBdKey(List<UniResID> lstEvpnBdKey) {
        this.lstEvpnBdKey = lstEvpnBdKey;
    }

    public GetEvpnBdKeyRsp() {
        super();
        this.lstEvpnBdKey = new ArrayList<UniResID>();
    }
}

/*
 * Reply to the by-NE query, with the same shape as CreateEvpnVniRsp: a status block from the evpn
 * package plus the matching VNI entries.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnVniByNesRsp {
    @JsonProperty("result")
    public com.huawei.vmf.adapter.fservice.evpn.model.nbi.ErrInfoReturn result = null;
    /**
     * Empty rather than null by default, so a reply that omits the key can be iterated without a
     * null check. A JSON null, or null passed to the setter, still leaves it null.
     */
    @JsonProperty("lstEvpnVni")
    public List<EvpnVniInfo> lstEvpnVni = new ArrayList<>();

    @JsonProperty("result")
    public com.huawei.vmf.adapter.fservice.evpn.model.nbi.ErrInfoReturn getResult() {
        return result;
    }

    public void setResult(com.huawei.vmf.adapter.fservice.evpn.model.nbi.ErrInfoReturn result) {
        this.result = result;
    }

    @JsonProperty("lstEvpnVni")
    public List<EvpnVniInfo> getLstEvpnVni() {
        return lstEvpnVni;
    }

    public void setLstEvpnVni(List<EvpnVniInfo> lstEvpnVni) {
        this.lstEvpnVni = lstEvpnVni;
    }
}

/*
 * Response to a VNI create call that pairs a status block with the list of VNI entries. The status
 * block uses the ErrInfoReturn type from the evpn model package, not the class of the same name in
 * this package.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateEvpnVniRsp {
    /**
     * Null until set, so callers must check it before reading the status.
     */
    @JsonProperty("result")
    public com.huawei.vmf.adapter.fservice.evpn.model.nbi.ErrInfoReturn result = null;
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

/*
 * Reply that lists VNI keys only, paired with the evpn package's status block. Its keys are the
 * evpn UniResID, matching DeleteEvpnVniReq, so a returned list can be passed to setLstVniKey
 * unchanged.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnVniKeyRsp {
    @JsonProperty("result")
    public com.huawei.vmf.adapter.fservice.evpn.model.nbi.ErrInfoReturn result = null;
    @JsonProperty("lstEvpnVniKey")
    public List<com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID> lstEvpnVniKey = new ArrayList<>();

    @JsonProperty("result")
    public com.huawei.vmf.adapter.fservice.evpn.model.nbi.ErrInfoReturn getResult() {
        return result;
    }

    public void setResult(com.huawei.vmf.adapter.fservice.evpn.model.nbi.ErrInfoReturn result) {
        this.result = result;
    }

    /**
     * This getter has no annotation, so the JSON name comes from the field's lstEvpnVniKey
     * annotation. That matches the name Jackson derives from this getter anyway.
     */
    public List<com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID> getLstEvpnVniKey() {
        return lstEvpnVniKey;
    }

    public void setLstEvpnVniKey(List<com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID> lstEvpnVniKey) {
        this.lstEvpnVniKey = lstEvpnVniKey;
    }
}

/*
 * Query request listing the VNI keys to fetch. Unlike DeleteEvpnVniReq and GetEvpnVniKeyRsp it
 * uses this package's UniResID, so their key lists cannot be assigned here directly.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvpnVniByKeyReq {
    @JsonProperty("lstEvpnVniKey")
    public List<UniResID> lstEvpnVniKey = new ArrayList<>();

    public List<UniResID> getLstEvpnVniKey() {
        return lstEvpnVniKey;
    }

    public void setLstEvpnVniKey(List<UniResID> lstEvpnVniKey) {
        this.lstEvpnVniKey = lstEvpnVniKey;
    }
}

/*
 * Carries a bridge domain's VXLAN settings as a JSON-mapped object: the VNI ID bound to it, which
 * starts at 0, and its split-horizon mode, which starts null. Both are public fields with plain
 * getters and setters that do no checking.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

/**
 * Unknown JSON properties are skipped when reading instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VxlanBdModel extends VmfJsonObject {

    /**
     * 配置与BD绑定的VNI ID。
     */
    @JsonProperty("iVniID")
    public Integer iVniID = 0;

    /**
     * 配置BD设备防环的模式。
     */
    @JsonProperty("splitHorizonMode")
    public String splitHorizonMode = null;

    /**
     * @return 配置与BD绑定的VNI ID。
     */
    public Integer getIVniID() {
        return iVniID;
    }

    /**
     * @param iVniID 配置与BD绑定的VNI ID。
     */
    public void setIVniID(Integer iVniID) {
        this.iVniID = iVniID;
    }

    /**
     * @return 配置BD设备防环的模式。
     */
    public String getSplitHorizonMode() {
        return splitHorizonMode;
    }

    /**
     * @param splitHorizonMode 配置BD设备防环的模式。
     */
    public void setSplitHorizonMode(String splitHorizonMode) {
        this.splitHorizonMode = splitHorizonMode;
    }
}

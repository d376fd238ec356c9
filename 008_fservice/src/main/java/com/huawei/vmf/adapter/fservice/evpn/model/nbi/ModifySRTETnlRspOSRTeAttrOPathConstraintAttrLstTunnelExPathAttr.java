/*
 * Binds one explicit-path attribute entry to JSON: three Integers that default to zero and a name
 * that defaults to null. Unlike the affinity and name entries, it has no extension list, so a
 * poExAttrList key in a payload is ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstTunnelExPathAttr {

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /**
     * Integer flag with no check on its range; any value Jackson reads is kept.
     */
    @JsonProperty("iEnable")
    public Integer iEnable = 0;

    /**
     * Null until set, so consumers must handle a missing name.
     */
    @JsonProperty("strName")
    public String strName = null;

    @JsonProperty("iType")
    public Integer iType = 0;

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("iEnable")
    public Integer getIEnable() {
        return iEnable;
    }

    public void setIEnable(Integer iEnable) {
        this.iEnable = iEnable;
    }

    @JsonProperty("strName")
    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    @JsonProperty("iType")
    public Integer getIType() {
        return iType;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

}

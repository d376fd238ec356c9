/*
 * Holds the operation result nested under poOperResult of ModifySRTETnlRspOTunnelBase: a
 * description, an integer error code, a list of integer ids and a name. Jackson binds all four by
 * JSON key and ignores unknown keys.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOTunnelBasePoOperResult {
    @JsonProperty("strOperDesc") public String strOperDesc = null;
    /**
     * Defaults to 0 when the key is absent, so a missing errCode cannot be told apart from one
     * sent as 0.
     */
    @JsonProperty("errCode") public Integer errCode = 0;
    @JsonProperty("objID") public List<Integer> objID = new ArrayList<Integer>();
    @JsonProperty("objName") public String objName = null;

    @JsonProperty("strOperDesc")
    public String getStrOperDesc() {
        return strOperDesc;
    }
    
    public void setStrOperDesc(String strOperDesc) {
        this.strOperDesc = strOperDesc;
    }
    
    @JsonProperty("errCode")
    public Integer getErrCode() {
        return errCode;
    }
    
    public void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }
    
    @JsonProperty("objID")
    public List<Integer> getObjID() {
        return objID;
    }
    
    /**
     * Stores the given list directly; null is accepted and replaces the empty default.
     */
    public void setObjID(List<Integer> objID) {
        this.objID = objID;
    }
    
    @JsonProperty("objName")
    public String getObjName() {
        return objName;
    }
    
    public void setObjName(String objName) {
        this.objName = objName;
    }
}

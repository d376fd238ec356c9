package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 操作结果显示
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspOResult {

    // 操作描述
    @JsonProperty("strOperDesc")
    public String strOperDesc = null;

    // 错误码
    @JsonProperty("errCode")
    public Integer errCode = 0;

    // 有操作结果的对象的objID列表
    @JsonProperty("objID")
    public List<Integer> objID = new ArrayList<Integer>();

    // 有操作结果的对象的objName
    @JsonProperty("objName")
    public String objName = null;

    /**
     * @return the strOperDesc
     */
    @JsonProperty("strOperDesc")
    public String getStrOperDesc() {
        // Returns null unless "strOperDesc" was present in the input or set by a caller.
        return strOperDesc;
    }

    /**
     * @param strOperDesc the strOperDesc to set
     */
    public void setStrOperDesc(String strOperDesc) {
        this.strOperDesc = strOperDesc;
    }

    /**
     * @return the errCode
     */
    @JsonProperty("errCode")
    public Integer getErrCode() {
        // Returns the boxed Integer. It is 0 when "errCode" is absent, so a missing code reads the
        // same as 0, and it is null on an explicit JSON null.
        return errCode;
    }

    /**
     * @param errCode the errCode to set
     */
    public void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    /**
     * @return the objID
     */
    @JsonProperty("objID")
    public List<Integer> getObjID() {
        // Returns the live ID list. It is empty when "objID" is absent, and duplicate IDs are kept
        // as received.
        return objID;
    }

    /**
     * @param objID the objID to set
     */
    public void setObjID(List<Integer> objID) {
        // Keeps the caller's list reference. Passing null replaces the empty default.
        this.objID = objID;
    }

    /**
     * @return the objName
     */
    @JsonProperty("objName")
    public String getObjName() {
        // Returns a single name even though objID is a list. Nothing here keeps the two in step.
        return objName;
    }

    /**
     * @param objName the objName to set
     */
    public void setObjName(String objName) {
        this.objName = objName;
    }
}

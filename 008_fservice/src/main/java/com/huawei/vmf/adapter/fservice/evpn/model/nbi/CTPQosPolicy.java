package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * CTPQosPolicy
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CTPQosPolicy extends VmfJsonObject {
    
    /**
     * policyName
     */
    @JsonProperty("strPolicyName")
    public String strPolicyName = null;
    
    /**
     * 包的类型
     */
    @JsonProperty("iPackageType")
    public Integer iPackageType = 0;
    
    /**
     * operFields
     */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();
    
    /**
     * 策略关联属性掩码
     */
    @JsonProperty("poCompOperMask")
    public Integer poCompOperMask = 0;
    
    /**
     * 操作码
     */
    @JsonProperty("action")
    public String action = null;
    
    /**
     * poPolicyCBQoSParam
     */
    @JsonProperty("poPolicyCBQoSParam")
    public CBQoSParam poPolicyCBQoSParam = null;
    
    /**
     * 扩展字段
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();
    
    /**
     * 差分服务的 Mode 参数
     */
    @JsonProperty("poPolicyDSParam")
    public DSParam poPolicyDSParam = null;
    
    /**
     * 策略ID
     */
    @JsonProperty("strPolicyID")
    public String strPolicyID = null;
    
    /**
     * NE上面的id
     */
    @JsonProperty("postrPolicyLocalID")
    public String postrPolicyLocalID = null;
    
    /**
     * 策略的类型
     */
    @JsonProperty("iPolicyType")
    public Integer iPolicyType = 0;
    
    /**
     * HQoS相关参数
     */
    @JsonProperty("poPolicyHQoSParam")
    public HQoSParam poPolicyHQoSParam = null;
    
    /**
     * Get strPolicyName
     * @return the strPolicyName
     */
    @JsonProperty("strPolicyName")
    public String getStrPolicyName() {
        // Fields are public and reachable without these accessors, so a setter is not the only way
        // a value changes.
        return strPolicyName;
    }
    
    /**
     * Set strPolicyName
     * @param strPolicyName the strPolicyName to set
     */
    public void setStrPolicyName(String strPolicyName) {
        this.strPolicyName = strPolicyName;
    }
    
    /**
     * Get operFields
     * @return the operFields
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields() {
        // Live list returned; callers that append operation codes change this policy's serialized
        // output.
        return operFields;
    }
    
    /**
     * Set operFields
     * @param operFields the operFields to set
     */
    @Override
    public void setOperFields(List<String> operFields) {
        this.operFields = operFields;
    }
    
    /**
     * Get poCompOperMask
     * @return the poCompOperMask
     */
    @JsonProperty("poCompOperMask")
    public Integer getPoCompOperMask() {
        return poCompOperMask;
    }
    
    /**
     * Set poCompOperMask
     * @param poCompOperMask the poCompOperMask to set
     */
    public void setPoCompOperMask(Integer poCompOperMask) {
        this.poCompOperMask = poCompOperMask;
    }
    
    /**
     * Get action
     * @return the action
     */
    @Override
    @JsonProperty("action")
    public String getAction() {
        return action;
    }
    
    /**
     * Set action
     * @param action the action to set
     */
    @Override
    public void setAction(String action) {
        this.action = action;
    }
    
    /**
     * Get poPolicyCBQoSParam
     * @return the poPolicyCBQoSParam
     */
    @JsonProperty("poPolicyCBQoSParam")
    public CBQoSParam getPoPolicyCBQoSParam() {
        // Nested parameter objects default to null, not empty instances, so callers must
        // null-check before reading through them.
        return poPolicyCBQoSParam;
    }
    
    /**
     * Set poPolicyCBQoSParam
     * @param poPolicyCBQoSParam the poPolicyCBQoSParam to set
     */
    public void setPoPolicyCBQoSParam(CBQoSParam poPolicyCBQoSParam) {
        this.poPolicyCBQoSParam = poPolicyCBQoSParam;
    }
    
    /**
     * Get poExAttrList
     * @return the poExAttrList
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList() {
        return poExAttrList;
    }
    
    /**
     * Set poExAttrList
     * @param poExAttrList the poExAttrList to set
     */
    public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }
    
    /**
     * Get poPolicyDSParam
     * @return the poPolicyDSParam
     */
    @JsonProperty("poPolicyDSParam")
    public DSParam getPoPolicyDSParam() {
        return poPolicyDSParam;
    }
    
    /**
     * Set poPolicyDSParam
     * @param poPolicyDSParam the poPolicyDSParam to set
     */
    public void setPoPolicyDSParam(DSParam poPolicyDSParam) {
        // Null is accepted and serializes as an explicit null for this key.
        this.poPolicyDSParam = poPolicyDSParam;
    }
    
    /**
     * Get strPolicyID
     * @return the strPolicyID
     */
    @JsonProperty("strPolicyID")
    public String getStrPolicyID() {
        return strPolicyID;
    }
    
    /**
     * Set strPolicyID
     * @param strPolicyID the strPolicyID to set
     */
    public void setStrPolicyID(String strPolicyID) {
        this.strPolicyID = strPolicyID;
    }
    
    /**
     * Get postrPolicyLocalID
     * @return the postrPolicyLocalID
     */
    @JsonProperty("postrPolicyLocalID")
    public String getPostrPolicyLocalID() {
        return postrPolicyLocalID;
    }
    
    /**
     * Set postrPolicyLocalID
     * @param postrPolicyLocalID the postrPolicyLocalID to set
     */
    public void setPostrPolicyLocalID(String postrPolicyLocalID) {
        this.postrPolicyLocalID = postrPolicyLocalID;
    }
    
    /**
     * Get the poPolicyHQoSParam
     * @return the poPolicyHQoSParam
     */
    @JsonProperty("poPolicyHQoSParam")
    public HQoSParam getPoPolicyHQoSParam() {
        return poPolicyHQoSParam;
    }
    
    /**
     * Set the poPolicyHQoSParam
     * @param poPolicyHQoSParam the poPolicyHQoSParam to set
     */
    public void setPoPolicyHQoSParam(HQoSParam poPolicyHQoSParam) {
        this.poPolicyHQoSParam = poPolicyHQoSParam;
    }
    
    /**
     * Get the iPolicyType
     * @return iPolicyType
     */
    @JsonProperty("iPolicyType")
    public Integer getiPolicyType() {
        // Accessor names keep the lowercase i prefix (getiPolicyType), matching the field name;
        // renaming them changes the bean property Jackson sees.
        return iPolicyType;
    }
    
    /**
     * Set the iPolicyType
     * @param iPolicyType the iPolicyType to set
     */
    public void setiPolicyType(Integer iPolicyType) {
        this.iPolicyType = iPolicyType;
    }
    
    
    /**
     * Get the iPackageType
     * @return iPackageType
     */
    @JsonProperty("iPackageType")
    public Integer getiPackageType() {
        // Defaults to 0 when the key is absent from the input.
        return iPackageType;
    }

    /**
     * Set the iPackageType
     * @param iPackageType the iPackageType to set
     */
    public void setiPackageType(Integer iPackageType) {
        this.iPackageType = iPackageType;
    }
    
    
}

/*
 * Holds settings keyed by instance, address family, mtId and interface name. These are two
 * per-level costs, BFD enable, receive, transmit, multiplier and block values, and a prefix SID
 * type with its label and a node flag. Identity is superclass equality plus instanceId,
 * addressFamily, mtId and ifName. equals, hashCode and toString use only those four fields, so
 * every other value can change without moving an instance's hash bucket. Every instance reports
 * FeatureName.ISISCOMM, and PREFIX_SID_TYPE_ENUM gives the codes for prefixSidType.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class IsCircMt extends VmfMO {

    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each key string is exactly the name of the field it refers to, from addressFamily through
     * level2Cost.
     */
    public static final String ADDRESS_FAMILY = "addressFamily";

    public static final String INSTANCE_ID = "instanceId";

    public static final String MT_ID = "mtId";

    public static final String IF_NAME = "ifName";

    public static final String BFD_ENABLE = "bfdEnable";

    public static final String BFD_BLOCK_EN = "bfdBlockEn";

    public static final String BFD_MIN_RX = "bfdMinRx";

    public static final String BFD_MIN_TX = "bfdMinTx";

    public static final String BFD_MULTIPLIER_NUMBER = "bfdMultiplierNumber";

    public static final String PREFIX_SID_TYPE = "prefixSidType";

    public static final String PREFIX_LABEL = "prefixLabel";

    public static final String NODE_FLAG = "nodeFlag";

    public static final String LEVEL1_COST = "level1Cost";
    
    public static final String LEVEL2_COST = "level2Cost";


    /**
     * The two level costs, like the BFD and prefix SID fields below, are not part of equals,
     * hashCode or toString.
     */
    private Long level1Cost;
    
    private Long level2Cost;

    /**
     * Part of identity, together with instanceId, mtId and ifName. Two records for the same
     * interface and instance but different address families are distinct.
     */
    private Integer addressFamily;

    private Long instanceId;

    private Long mtId;

    private String ifName;
    
    /**
     * The BFD values are boxed, so an unset value is null rather than false or 0. Code reading
     * them must handle null before unboxing.
     */
    private Boolean bfdEnable;
    
    private Long bfdMinRx;
    
    private Long bfdMinTx;
    
    private Long bfdMultiplierNumber;
    
    private Boolean bfdBlockEn;
    
    /**
     * Expected to hold a PREFIX_SID_TYPE_ENUM code: NO_SET 0, ABSOLUTE 1 or INDEX 2. prefixLabel
     * and nodeFlag are stored separately, and nothing in this class links them to this value.
     */
    private Integer prefixSidType;
    
    private Long prefixLabel;
    
    private Boolean nodeFlag;
    

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Boolean getBfdEnable() {
        return bfdEnable;
    }

    public void setBfdEnable(Boolean bfdEnable) {
        this.bfdEnable = bfdEnable;
    }

    public Long getBfdMinRx() {
        return bfdMinRx;
    }

    public void setBfdMinRx(Long bfdMinRx) {
        this.bfdMinRx = bfdMinRx;
    }

    public Long getBfdMinTx() {
        return bfdMinTx;
    }

    public void setBfdMinTx(Long bfdMinTx) {
        this.bfdMinTx = bfdMinTx;
    }

    public Long getBfdMultiplierNumber() {
        return bfdMultiplierNumber;
    }

    public void setBfdMultiplierNumber(Long bfdMultiplierNumber) {
        this.bfdMultiplierNumber = bfdMultiplierNumber;
    }

    public Boolean getBfdBlockEn() {
        return bfdBlockEn;
    }

    public void setBfdBlockEn(Boolean bfdBlockEn) {
        this.bfdBlockEn = bfdBlockEn;
    }

    public Integer getAddressFamily() {
        return addressFamily;
    }

    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getMtId() {
        return mtId;
    }

    public void setMtId(Long mtId) {
        this.mtId = mtId;
    }

    public Integer getPrefixSidType() {
        return prefixSidType;
    }

    public void setPrefixSidType(Integer prefixSidType) {
        this.prefixSidType = prefixSidType;
    }

    public Long getPrefixLabel() {
        return prefixLabel;
    }

    public void setPrefixLabel(Long prefixLabel) {
        this.prefixLabel = prefixLabel;
    }

    public Boolean getNodeFlag() {
        return nodeFlag;
    }

    public void setNodeFlag(Boolean nodeFlag) {
        this.nodeFlag = nodeFlag;
    }

    public Long getLevel1Cost() {
        return level1Cost;
    }

    public void setLevel1Cost(Long level1Cost) {
        this.level1Cost = level1Cost;
    }

    public Long getLevel2Cost() {
        return level2Cost;
    }

    public void setLevel2Cost(Long level2Cost) {
        this.level2Cost = level2Cost;
    }

    /*
     * -----------------------------------------------------
     * 2. Logical methods
     * -----------------------------------------------------
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Superclass fields must match first. obj.getClass() below is reached only when this
        // returns true, so a null obj has to be rejected here.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        IsCircMt other = (IsCircMt) obj;
        // Compares exactly the four key fields, using Objects.equals so that two null values count
        // as equal.
        return Objects.equals(instanceId, other.instanceId)
            && Objects.equals(addressFamily, other.addressFamily)
            && Objects.equals(mtId, other.mtId) && Objects.equals(ifName, other.ifName);
    }

    /*
     * -----------------------------------------------------
     * 4. Accessor methods
     * -----------------------------------------------------
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ISISCOMM;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        // Applies result = 31 * result + hash for instanceId, addressFamily, mtId and ifName in
        // that order, with null adding 0. For example, with super hash h, instanceId 1L and the
        // rest null, the steps give 31h + 1, then 961h + 31, then 29791h + 961, then 923521h +
        // 29791. The int arithmetic wraps on overflow without error.
        int result = super.hashCode();
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        result = prime * result + ((mtId == null) ? 0 : mtId.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints devID and vrID, then the four identity fields. Costs, BFD and prefix SID values
        // are not shown.
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", instanceId=");
        builder.append(instanceId);
        builder.append(", addressFamily=");
        builder.append(addressFamily);
        builder.append(", mtId=");
        builder.append(mtId);
        builder.append(", ifName=");
        builder.append(ifName);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Codes for prefixSidType. Unlike the holders in the other classes here, this one declares no
     * serialVersionUID.
     */
    public static final class PREFIX_SID_TYPE_ENUM {

        public static final Integer NO_SET = 0;

        public static final Integer ABSOLUTE = 1;

        public static final Integer INDEX = 2;

    }

}

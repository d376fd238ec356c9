/*
 * Holds one BGP aggregate route. The route is identified by its VPN instance, address family,
 * aggregate address and mask length. It also carries options for suppressing detail routes,
 * attribute and suppress policies, and AS-set inheritance. Equality and hashing combine the
 * parent's check with those four identifying fields only, and toString prints the same four after
 * the device and VR IDs. Changing a policy or the suppression flag therefore never alters which
 * aggregate an object stands for.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * BGP聚合路由相关bean<br />
 *
 */
public class AggregateRoute extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each of these constants, including AS_SET_ENABLE below, spells exactly the name of the field
     * it labels, covering all eight fields.
     */
    public static final String AF_TYPE = "afType";

    public static final String AGGRE_ADDRESS = "aggreAddress";

    public static final String DETAIL_SUPPRESSED = "detailSuppressed";

    public static final String ATTRIBUTE_POLICY = "attributePolicy";

    public static final String SUPPRESS_POLICY = "suppressPolicy";

    public static final String MASK_LENGTH = "maskLength";

    public static final String VRF_NAME = "vrfName";

    /**
     * 是否使此聚合路由继承所有明细路由中的AS号. true:是  false:否
     */
    public static final String AS_SET_ENABLE = "asSetEnable";

    /**
     * @param afType the afType to set
     */
    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    /**
     * @param aggreAddress the aggreAddress to set
     */
    public void setAggreAddress(String aggreAddress) {
        this.aggreAddress = aggreAddress;
    }

    /**
     * @param maskLength the maskLength to set
     */
    public void setMaskLength(Integer maskLength) {
        this.maskLength = maskLength;
    }

    /**
     * @param vrfName the vrfName to set
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * 地址族类型
     */
    private Integer afType;

    /**
     * IP类型的聚合地址
     */
    private String aggreAddress;

    /**
     * 掩码长度
     */
    private Integer maskLength;

    /**
     * VPN实例名称
     */
    private String vrfName;

    /**
     * 是否只通告聚合路由.true:只通告聚合路由,false:明细路由和聚合路由均通告到对端
     */
    private Boolean detailSuppressed;

    /**
     * 聚合路由Attribute策略
     */
    private String attributePolicy;

    /**
     * 与聚合路由匹配的明细路由不下发
     */
    private String suppressPolicy;

    /**
     * 是否将所有明细路由中的AS号配置到此聚合路由中
     */
    private Boolean asSetEnable;

    /**
     * @return the afType
     */
    public Integer getAfType() {
        return afType;
    }

    /**
     * @return the aggreAddress
     */
    public String getAggreAddress() {
        return aggreAddress;
    }

    /**
     * @return the maskLength
     */
    public Integer getMaskLength() {
        return maskLength;
    }

    /**
     * @return the vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BGP;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class test rather than instanceof, so a subclass never equals a plain aggregate
        // route.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AggregateRoute other = (AggregateRoute) obj;
        return Objects.equals(this.vrfName, other.vrfName) &&
                Objects.equals(this.afType, other.afType) &&
                Objects.equals(this.aggreAddress, other.aggreAddress) &&
                Objects.equals(this.maskLength, other.maskLength);
    }

    /**
     * Uses the same four fields as equals, so equal routes always hash alike. Each step multiplies
     * by 31 and a null field adds 0. For example, parent hash 1 with all four fields null gives
     * 31^4 = 923521.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((aggreAddress == null) ? 0 : aggreAddress.hashCode());
        result = prime * result + ((maskLength == null) ? 0 : maskLength.hashCode());
        return result;
    }

    /**
     * Prints the parent's device and VR IDs, then the four identifying fields; suppression,
     * policies and AS-set settings are not shown.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(this.vrfName);
        builder.append(", afType=");
        builder.append(this.afType);
        builder.append(", aggreAddress=");
        builder.append(this.aggreAddress);
        builder.append(", maskLength=");
        builder.append(this.maskLength);
        builder.append("]");
        return builder.toString();
    }

    public Boolean getDetailSuppressed() { return detailSuppressed; }

    public void setDetailSuppressed(Boolean detailSuppressed) { this.detailSuppressed = detailSuppressed; }

    public String getAttributePolicy() {
        return attributePolicy;
    }

    public void setAttributePolicy(String attributePolicy) { this.attributePolicy = attributePolicy; }

    public String getSuppressPolicy() {
        return suppressPolicy;
    }

    public void setSuppressPolicy(String suppressPolicy) {
        this.suppressPolicy = suppressPolicy;
    }

    public Boolean getAsSetEnable() {
        return asSetEnable;
    }

    public void setAsSetEnable(Boolean asSetEnable) {
        this.asSetEnable = asSetEnable;
    }
}

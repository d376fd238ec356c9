/*
 * Models one route-target entry of an L3VPN instance: the VRF name, the address-family type, the
 * route-target type and value, and an extended address family. The nested holders give the integer
 * codes for the RT type (0 export, 1 import) and for the extended family (0 EVPN). The setters
 * store any value without checking it. All five fields, plus the superclass identity, decide
 * equality and the hash, so the same value configured once as import and once as export yields two
 * distinct objects.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Unlike extAddrFamily, the other four fields are protected, so subclasses and classes in this
 * package can assign them directly without the setters. Such writes still change equality and the
 * hash, because both read the fields.
 */
public class ExVpnTarget extends VmfMO {

    /**
     * 地址族。目前仅支持EVPN
     */
    public static final String EXT_ADDR_FAMILY = "extAddrFamily";

    /**
     * 地址族类型
     */
    public static final String AF_TYPE = "afType";

    /**
     * VRF实例名称
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * RT属性类型
     */
    public static final String VRF_RTTYPE = "vrfRTType";

    /**
     * RT值
     */
    public static final String VRF_RTVALUE = "vrfRTValue";

    /**
     * 地址族类型
     */
    protected Integer afType;

    /**
     * VRF实例名称
     */
    protected String vrfName;

    /**
     * RT属性类型
     */
    protected Integer vrfRTType;

    /**
     * RT值
     */
    protected String vrfRTValue;

    /**
     * 地址族。目前仅支持EVPN
     */
    private Integer extAddrFamily;

    /**
     * VRF RT属性类型
     *
     */
    public static final class VRF_RTTYPE_ENUM {
        /**
         * export-extcommunity
         */
        public static final Integer EXPORT_EXTCOMMUNITY = 0;

        /**
         * import-extcommunity。
         */
        public static final Integer IMPORT_EXTCOMMUNITY = 1;

    }

    /**
     * 地址族枚举类
     *
     */
    public static final class EXT_ADDR_FAMILY_ENUM {

        /**
         * evpn
         */
        public static final Integer EVPN = 0;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals an ExVpnTarget.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ExVpnTarget other = (ExVpnTarget) obj;

        // Null-safe comparison of every field, the same set that hashCode folds, so equal objects
        // hash alike.
        return (ObjectUtils.equals(vrfName, other.vrfName) && ObjectUtils.equals(afType, other.afType)
                && ObjectUtils.equals(vrfRTValue, other.vrfRTValue) && ObjectUtils.equals(vrfRTType, other.vrfRTType)
                && ObjectUtils.equals(extAddrFamily, other.extAddrFamily));
    }

    public Integer getAfType() {
        return afType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }

    public String getVrfName() {
        return vrfName;
    }

    public Integer getVrfRTType() {
        return vrfRTType;
    }

    public String getVrfRTValue() {
        return vrfRTValue;
    }

    public Integer getExtAddrFamily() {
        return extAddrFamily;
    }

    public void setExtAddrFamily(Integer extAddrFamily) {
        this.extAddrFamily = extAddrFamily;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds with multiplier 31 from the superclass hash h, with 0 for a null field. For
        // example, with afType 1 and the other four fields null, the result is (h*961+1)*29791,
        // with int overflow wrapping.
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((vrfRTValue == null) ? 0 : vrfRTValue.hashCode());
        result = prime * result + ((vrfRTType == null) ? 0 : vrfRTType.hashCode());
        result = prime * result + ((extAddrFamily == null) ? 0 : extAddrFamily.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Gives text such as ExVpnTarget[devID=..., vrID=..., vrfName=..., afType=...,
        // vrfRTValue=..., vrfRTType=0, extAddrFamily=0], with no space before the bracket. Unset
        // fields print as null.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[");
        builder.append("devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(", vrfRTValue=");
        builder.append(vrfRTValue);
        builder.append(", vrfRTType=");
        builder.append(vrfRTType);
        builder.append(", extAddrFamily=");
        builder.append(extAddrFamily);
        builder.append("]");
        return builder.toString();
    }

    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public void setVrfRTType(Integer vrfRTType) {
        this.vrfRTType = vrfRTType;
    }

    public void setVrfRTValue(String vrfRTValue) {
        this.vrfRTValue = vrfRTValue;
    }

}

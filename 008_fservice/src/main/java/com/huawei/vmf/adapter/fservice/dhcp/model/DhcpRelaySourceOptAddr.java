/*
 * One source address entry for DHCP relay on an interface, optionally tied to a vendor option code
 * and vendor class. Unlike the gateway and server entries it has no getKey. It is compared by all
 * five fields on top of the inherited equality.
 */
package com.huawei.vmf.adapter.fservice.dhcp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DhcpRelaySourceOptAddr extends VmfMO {
    private static final long serialVersionUID = 1L;
    /**
     * Each constant's text is the name of the matching field.
     */
    public static final String INTERFACE_NAME = "interfaceName";
    public static final String SOURCE_ADDR = "sourceAddr";
    public static final String IS_VENDOR = "isVendor";
    public static final String OPTION_CODE = "optionCode";
    public static final String VENDOR_CLASS = "vendorClass";

    private String interfaceName;

    private String sourceAddr;

    /**
     * Null is possible besides true and false, and it is kept apart from false.
     */
    private Boolean isVendor;

    private Integer optionCode;

    private String vendorClass;

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setSourceAddr(String sourceAddr) {
        this.sourceAddr = sourceAddr;
    }

    public String getSourceAddr() {
        return sourceAddr;
    }

    public void setIsVendor(Boolean isVendor) {
        this.isVendor = isVendor;
    }

    public Boolean getIsVendor() {
        return isVendor;
    }

    public void setOptionCode(Integer optionCode) {
        this.optionCode = optionCode;
    }

    public Integer getOptionCode() {
        return optionCode;
    }

    public void setVendorClass(String vendorClass) {
        this.vendorClass = vendorClass;
    }

    public String getVendorClass() {
        return vendorClass;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DHCP;
    }

    /**
     * All five fields fold in declaration order. With every field null the result is 31^5
     * (28629151) times the inherited hash, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        result = prime * result + ((sourceAddr == null) ? 0 : sourceAddr.hashCode());
        result = prime * result + ((isVendor == null) ? 0 : isVendor.hashCode());
        result = prime * result + ((optionCode == null) ? 0 : optionCode.hashCode());
        result = prime * result + ((vendorClass == null) ? 0 : vendorClass.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The exact-class check keeps subclass instances unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DhcpRelaySourceOptAddr other = (DhcpRelaySourceOptAddr) obj;
        // Objects.equals lets a null field match only null, so an entry with optionCode unset
        // differs from one with any code.
        return Objects.equals(interfaceName, other.interfaceName) && Objects.equals(sourceAddr, other.sourceAddr)
                && Objects.equals(isVendor, other.isVendor) && Objects.equals(optionCode, other.optionCode)
                && Objects.equals(vendorClass, other.vendorClass);
    }
}

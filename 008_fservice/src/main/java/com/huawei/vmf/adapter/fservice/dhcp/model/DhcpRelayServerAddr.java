/*
 * One relay server address entry on an interface, optionally tied to a vendor option code and
 * vendor class. All five fields enter equals and hashCode. getKey uses only serverAddr, optionCode
 * and vendorClass, so two entries on different interfaces can share a key while staying unequal.
 */
package com.huawei.vmf.adapter.fservice.dhcp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DhcpRelayServerAddr extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each constant's text is the name of the matching field.
     */
    public static final String INTERFACE_NAME = "interfaceName";

    public static final String SERVER_ADDR = "serverAddr";

    public static final String IS_VENDOR = "isVendor";

    public static final String OPTION_CODE = "optionCode";

    public static final String VENDOR_CLASS = "vendorClass";

    private String interfaceName;

    private String serverAddr;

    /**
     * Null is possible besides true and false; equals treats null as matching only null.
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

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public String getServerAddr() {
        return serverAddr;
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
     * Folds all five fields in declaration order, each null adding 0, matching the fields that
     * equals compares.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        result = prime * result + ((serverAddr == null) ? 0 : serverAddr.hashCode());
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
        DhcpRelayServerAddr other = (DhcpRelayServerAddr) obj;
        return Objects.equals(interfaceName, other.interfaceName) && Objects.equals(serverAddr, other.serverAddr)
                && Objects.equals(isVendor, other.isVendor) && Objects.equals(optionCode, other.optionCode)
                && Objects.equals(vendorClass, other.vendorClass);
    }

    public String getKey() {
        return serverAddr + optionCode + vendorClass;
    }
}

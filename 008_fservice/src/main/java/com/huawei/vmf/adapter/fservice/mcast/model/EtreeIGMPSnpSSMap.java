/*
 * Holds one mapping entry: an instance name, a group address with a mask length, an address
 * family, and a child collection of EtreeIGMPSnpSSMapSrcAddr objects that can be set at once or
 * appended to. Equality and hashing use the superclass state plus family, group address, instance
 * name and mask length, never the source address collection. toString prints only the superclass
 * device and vr IDs and the instance name.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class EtreeIGMPSnpSSMap extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * The string values match the field names. LIST_SRC_ADDRS has a different constant name, but
     * its value is still the collection field's name, "etreeIGMPSnpSSMapSrcAddrs".
     */
    public static final String INSTANCE_NAME = "instanceName";

    public static final String GROUP_ADDR = "grpAddr";

    public static final String MASK_LEN = "maskLen";

    public static final String ADDR_FAMILY = "addrFamily";

    public static final String LIST_SRC_ADDRS = "etreeIGMPSnpSSMapSrcAddrs";

    private String instanceName;

    /**
     * Starts as an empty string, and maskLen starts at 0, while the address fields in the other
     * group classes start null. The setters here still accept null.
     */
    private String grpAddr = "";

    private Integer maskLen = 0;

    private Integer addrFamily = ADDR_FAMILY_ENUM.IPV4UNICAST;

    private Collection<EtreeIGMPSnpSSMapSrcAddr> etreeIGMPSnpSSMapSrcAddrs;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2MC;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getGrpAddr() {
        return grpAddr;
    }

    public void setGrpAddr(String grpAddr) {
        this.grpAddr = grpAddr;
    }

    public Integer getMaskLen() {
        return maskLen;
    }

    public void setMaskLen(Integer maskLen) {
        this.maskLen = maskLen;
    }

    public Integer getAddrFamily() {
        return addrFamily;
    }

    public void setAddrFamily(Integer addrFamily) {
        this.addrFamily = addrFamily;
    }

    public Collection<EtreeIGMPSnpSSMapSrcAddr> getEtreeIGMPSnpSSMapSrcAddrs() {
        return etreeIGMPSnpSSMapSrcAddrs;
    }

    /**
     * Stores the caller's collection reference. Later add calls append into it, so it must allow
     * addAll.
     */
    public void setEtreeIGMPSnpSSMapSrcAddrs(Collection<EtreeIGMPSnpSSMapSrcAddr> lstSrcAddrs) {
        this.etreeIGMPSnpSSMapSrcAddrs = lstSrcAddrs;
    }

    /**
     * Null or empty input returns early through CollectionUtils.isEmpty. Otherwise a null field
     * becomes a new ArrayList, and all entries are appended in order, duplicates included.
     */
    public void addEtreeIGMPSnpSSMapSrcAddrs(Collection<EtreeIGMPSnpSSMapSrcAddr> lstSrcAddrs) {
        if (CollectionUtils.isEmpty(lstSrcAddrs)) {
            return;
        }
        if (this.etreeIGMPSnpSSMapSrcAddrs == null) {
            this.etreeIGMPSnpSSMapSrcAddrs = new ArrayList<EtreeIGMPSnpSSMapSrcAddr>();
        }
        this.etreeIGMPSnpSSMapSrcAddrs.addAll(lstSrcAddrs);

    }

    /**
     * Example: with superclass hash h, family 0, grpAddr and instanceName null and maskLen 24, the
     * steps give 31h, 961h, 29791h, then 923521h + 24, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((addrFamily == null) ? 0 : addrFamily.hashCode());
        result = prime * result + ((grpAddr == null) ? 0 : grpAddr.hashCode());
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = prime * result + ((maskLen == null) ? 0 : maskLen.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        EtreeIGMPSnpSSMap other = (EtreeIGMPSnpSSMap) obj;
        if (addrFamily == null) {
            if (other.addrFamily != null) {
                return false;
            }
        } else if (!addrFamily.equals(other.addrFamily)) {
            return false;
        }
        if (grpAddr == null) {
            if (other.grpAddr != null) {
                return false;
            }
        } else if (!grpAddr.equals(other.grpAddr)) {
            return false;
        }
        if (instanceName == null) {
            if (other.instanceName != null) {
                return false;
            }
        } else if (!instanceName.equals(other.instanceName)) {
            return false;
        }
        if (maskLen == null) {
            if (other.maskLen != null) {
                return false;
            }
        } else if (!maskLen.equals(other.maskLen)) {
            return false;
        }
        return true;
    }

    /**
     * Labels the instance name as vsiName in the output. It leaves out group address, mask length,
     * family and the source list, so two unequal entries can print the same text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EtreeIGMPSnpSSMap [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", vsiName=");
        builder.append(this.instanceName);
        builder.append("]");
        return builder.toString();
    }

    public static final class ADDR_FAMILY_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer IPV4UNICAST = 0;

        public static final Integer IPV6UNICAST = 1;

    }
}

/*
 * Models one start-IP entry of an L2TP group: the owning group name, an identifier name, an IP
 * address string, an integer weight and preference, and a remote name. The group name ties the
 * entry to an L2tpGroup, whose l2tpStartIPs collection holds such entries. Identity is the pair of
 * group name and identifier name, added to the base class result. Entries with the same identifier
 * under different groups are therefore distinct, while address, weight, preference and remote name
 * never affect equality.
 */
package com.huawei.vmf.adapter.fservice.brasl2tpaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class L2tpStartIP extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String L2TP_GROUP_NAME = "l2tpGroupName";

    public static final String IDENTIFIER_NAME = "identifierName";

    public static final String IP_ADDRESS = "ipAddress";

    public static final String WEIGHT = "weight";

    public static final String PREFERENCE = "preference";

    public static final String REMOTE_NAME = "remoteName";

    /**
     * First part of the identity key; it matches the name of the owning L2tpGroup.
     */
    private String l2tpGroupName;

    private String identifierName;

    /**
     * Kept as a plain String; nothing in this class parses or validates the address.
     */
    private String ipAddress;

    /**
     * Nullable Integer with no range enforced here; the same holds for preference.
     */
    private Integer weight;

    private Integer preference;

    private String remoteName;

    public String getL2tpGroupName() {
        return l2tpGroupName;
    }

    public void setL2tpGroupName(String l2tpGroupName) {
        this.l2tpGroupName = l2tpGroupName;
    }

    public String getIdentifierName() {
        return identifierName;
    }

    public void setIdentifierName(String identifierName) {
        this.identifierName = identifierName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getPreference() {
        return preference;
    }

    public void setPreference(Integer preference) {
        this.preference = preference;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASL2TPACCESS;
    }

    /**
     * Hashes group then identifier, the order equals uses: with base b, group hash g and
     * identifier hash i the result is 31*(31*b + g) + i.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((l2tpGroupName == null) ? 0 : l2tpGroupName.hashCode());
        result = prime * result + ((identifierName == null) ? 0 : identifierName.hashCode());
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
        // Exact class match keeps equals symmetric with subclasses.
        if (getClass() != obj.getClass()) {
            return false;
        }
        L2tpStartIP other = (L2tpStartIP) obj;
        return Objects.equals(l2tpGroupName, other.l2tpGroupName)
            && Objects.equals(identifierName, other.identifierName);
    }

}

/*
 * Data object pairing a profile name with a collection of BindIPv6MultiList entries under the
 * BRASMULTICAST feature. The setter replaces the collection whole by storing the given reference,
 * and addBindIPv6MultiLists extends it. Equality and hash use the superclass identity plus
 * profileName only, so two profiles with different list contents but the same name compare equal.
 */
package com.huawei.vmf.adapter.fservice.brasmulticast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * IPv6组播转发策略，由策略名和IPv6组播转发规则集组成。
 */
public class Ipv6MulticastProfile extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * 名字
     */
    public static final String PROFILENAME = "profileName";

    /**
     * IPv6组播转发规则集
     */
    public static final String BIND_IPV6_MULTI_LIST = "bindIPv6MultiLists";

    /**
     * profile名
     */
    private String profileName;

    /**
     * IPv6组播转发规则集
     */
    private Collection<BindIPv6MultiList> bindIPv6MultiLists;

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public Collection<BindIPv6MultiList> getBindIPv6MultiLists() {
        return bindIPv6MultiLists;
    }

    public void setBindIPv6MultiLists(Collection<BindIPv6MultiList> bindIPv6MultiLists) {
        this.bindIPv6MultiLists = bindIPv6MultiLists;
    }

    /**
     * A null or empty argument does nothing, so a field that was never set stays null. Otherwise
     * an ArrayList is created on first use and the entries are appended, with duplicates kept. If
     * the field holds a collection passed to the setter, that caller's collection is the one
     * modified.
     */
    public void addBindIPv6MultiLists(Collection<BindIPv6MultiList> bindIPv6MultiLists) {
        if (CollectionUtils.isEmpty(bindIPv6MultiLists)) {
            return;
        }
        if (null == this.bindIPv6MultiLists) {
            this.bindIPv6MultiLists = new ArrayList<>();
        }
        this.bindIPv6MultiLists.addAll(bindIPv6MultiLists);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASMULTICAST;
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
        Ipv6MulticastProfile other = (Ipv6MulticastProfile) obj;
        return Objects.equals(this.profileName, other.profileName);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((profileName == null) ? 0 : profileName.hashCode());
        return result;
    }
}

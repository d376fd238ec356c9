/*
 * Data object for a multicast forwarding profile under a domain: a domain name, a Boolean flag for
 * whether an IPv6 multicast profile is set, and that profile's name. It reports the BRASMULTICAST
 * feature. equals and hashCode use the superclass identity plus domainName and the flag.
 * profileName is left out, so two objects differing only in profile name compare equal and hash
 * alike.
 */
package com.huawei.vmf.adapter.fservice.brasmulticast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 子接口下根据用户终端接入的VLAN或者MAC地址来进行组播转发时的转发策略。
 */
public class MulticastProfile extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * 域名
     */
    public static final String DOMAINNAME = "domainName";

    /**
     * 是否设置IPv6组播转发策略
     */
    public static final String SETIPV6MULTICASTPROFILE = "setIPv6MulticastProfile";

    /**
     * IPv6组播转发策略名字
     */
    public static final String PROFILENAME = "profileName";

    /**
     * 域名
     */
    private String domainName;

    /**
     * 是否设置IPv6组播转发策略
     */
    private Boolean setIPv6MulticastProfile;

    /**
     * IPv6组播转发策略名字
     */
    private String profileName;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * The flag is a boxed Boolean with three states: null for unset, TRUE and FALSE. equals treats
     * null as different from FALSE.
     */
    public Boolean getSetIPv6MulticastProfile() {
        return setIPv6MulticastProfile;
    }

    public void setSetIPv6MulticastProfile(Boolean setIPv6MulticastProfile) {
        this.setIPv6MulticastProfile = setIPv6MulticastProfile;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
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
        MulticastProfile other = (MulticastProfile) obj;
        return Objects.equals(this.domainName, other.domainName)
                && Objects.equals(this.setIPv6MulticastProfile, other.setIPv6MulticastProfile);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        // Boolean.TRUE hashes to 1231 and FALSE to 1237. With domainName null and the flag TRUE,
        // the result is 961 * super.hashCode() + 1231.
        result = prime * result + ((setIPv6MulticastProfile == null) ? 0 : setIPv6MulticastProfile.hashCode());
        return result;
    }

}

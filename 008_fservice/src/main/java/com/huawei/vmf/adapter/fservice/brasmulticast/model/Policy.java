/*
 * Data object for a multicast channel policy: a policy name, a Boolean permit flag and a
 * collection of Channel entries, reported under the BRASMULTICAST feature. setChannels replaces
 * the channel collection and addChannels appends to it. Only the superclass identity plus
 * policyName decide equals and hashCode, so the permit flag and the channel list play no part.
 */
package com.huawei.vmf.adapter.fservice.brasmulticast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 组播黑名单配置，限制子接口或者子接口上的用户可以点播的组播频道。
 * 
 */
public class Policy extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * 组播黑名单策略名
     */
    public static final String POLICYNAME = "policyName";

    /**
     * 禁止或允许指定组播频道。
     */
    public static final String PERMIT = "permit";

    /**
     * 频道信息
     */
    public static final String CHANNEL = "channels";

    /**
     * 组播黑名单策略名
     */
    private String policyName;

    /**
     * 禁止或允许指定组播频道。
     */
    private Boolean permit;

    /**
     * 频道信息
     */
    private Collection<Channel> channels;

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public Boolean getPermit() {
        return permit;
    }

    public void setPermit(Boolean permit) {
        this.permit = permit;
    }

    public Collection<Channel> getChannels() {
        return channels;
    }

    public void setChannels(Collection<Channel> channels) {
        this.channels = channels;
    }

    /**
     * A null or empty argument returns without change, leaving a never-set field null. Otherwise
     * the list is created lazily as an ArrayList and all given channels are appended in iteration
     * order, duplicates included.
     */
    public void addChannels(Collection<Channel> channels) {
        if (CollectionUtils.isEmpty(channels)) {
            return;
        }
        if (null == this.channels) {
            this.channels = new ArrayList<>();
        }
        this.channels.addAll(channels);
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
        Policy other = (Policy) obj;
        return Objects.equals(this.policyName, other.policyName);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // For policyName "A" (hash 65) the result is 31 * super.hashCode() + 65. A null name
        // contributes 0.
        result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
        return result;
    }
}

/*
 * Models an MPLS associated tunnel group: a BigInteger group id, the original tunnel's name and
 * UP/DOWN state code, and a collection of SplitTunnel members, reported under FeatureName.MPLS.
 * Members are either replaced wholesale through setSplitTunnels or appended through
 * addSplitTunnels, which creates an ArrayList on first use. equals and hashCode look only at the
 * inherited state and groupId, so two groups with the same id match even when their tunnels or
 * members differ.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

/**
 * 关联隧道组模型
 */
public class AssociateTunnelGroup extends VmfMO {

    /**
     * 隧道分组ID
     */
    public static final String GROUP_ID = "groupId";

    /**
     * 原隧道名称
     */
    public static final String ORIGINAL_TUNNEL = "originalTunnel";

    /**
     * 原隧道的状态
     */
    public static final String ORIGINAL_TUNNEL_STATE = "originalTunnelState";

    /**
     * 成员隧道
     */
    public static final String SPLIT_TUNNELS = "splitTunnels";

    /**
     * 隧道分组ID
     */
    private BigInteger groupId;

    /**
     * 原隧道名称
     */
    private String originalTunnel;

    /**
     * 原隧道的状态
     */
    private Integer originalTunnelState;

    /**
     * 成员隧道
     */
    private Collection<SplitTunnel> splitTunnels;

    /**
     * get splitTunnels
     *
     * @return collection of splitTunnels
     */
    public Collection<SplitTunnel> getSplitTunnels() {
        // Returns the stored reference itself, which stays null until a set call or a non-empty
        // add; changing the returned collection changes this group's members.
        return splitTunnels;
    }

    /**
     * set splitTunnels
     *
     * @param splitTunnels
     *            splitTunnels
     */
    public void setSplitTunnels(Collection<SplitTunnel> splitTunnels) {
        // Keeps the caller's collection by reference, so a later addSplitTunnels appends into that
        // same collection and the caller sees the added members.
        this.splitTunnels = splitTunnels;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    public BigInteger getGroupId() {
        return groupId;
    }

    public void setGroupId(BigInteger groupId) {
        this.groupId = groupId;
    }

    public String getOriginalTunnel() {
        return originalTunnel;
    }

    public void setOriginalTunnel(String originalTunnel) {
        this.originalTunnel = originalTunnel;
    }

    public Integer getOriginalTunnelState() {
        return originalTunnelState;
    }

    public void setOriginalTunnelState(Integer originalTunnelState) {
        this.originalTunnelState = originalTunnelState;
    }

    /**
     * 原隧道的状态枚举值
     */
    public static final class ORIGINAL_TUNNEL_STATE_ENUM {

        /**
         * These are the codes for originalTunnelState; any other value matches neither constant.
         */
        public static final Integer UP = 1;

        public static final Integer DOWN = 2;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only groupId joins the super hash, consistent with equals, so the member list and tunnel
        // fields never change the hash.
        result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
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
        AssociateTunnelGroup other = (AssociateTunnelGroup) obj;
        // ObjectUtils.equals is null-safe, so two groups whose ids are both null count as equal
        // when the inherited state also matches.
        return ObjectUtils.equals(groupId, other.groupId);
    }

    /**
     * add split tunnels
     *
     * @param splitTunnels
     *            splitTunnels
     */
    public void addSplitTunnels(Collection<SplitTunnel> splitTunnels) {
        // CollectionUtils.isEmpty is true for null or empty input, so such calls return early and
        // leave the field as it was, possibly still null.
        if (CollectionUtils.isEmpty(splitTunnels)) {
            return;
        }
        // The list is created only on the first non-empty add; a collection already set is reused
        // and appended to. For example, setting two members and then adding three gives five, and
        // duplicates are kept.
        if (null == this.splitTunnels) {
            this.splitTunnels = new ArrayList<>();
        }
        this.splitTunnels.addAll(splitTunnels);
    }
}

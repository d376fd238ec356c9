/*
 * Groups the BGP settings of one VRF as a DeployableMO: a router ID, a default address-family
 * code, and three collections of peer groups, peers and BgpVrfAF entries. The collections start as
 * null. The add methods create an ArrayList on the first non-empty input and then append to it,
 * while the set methods replace the reference outright. Equality and hashing add only vrfName to
 * the base-class comparison, and toString prints just that key with devID and vrID.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * BGPVrf对象.
 * @see DeployableMO
 * 
 */
public class BgpVrf extends DeployableMO {

    /**
     * defaultAfType枚举
     */
    public static final class DEFAULT_AF_TYPE_ENUM {

        /**
         * 唯一序列号
         */
        private static final long serialVersionUID = 1L;

        /**
         * afType ipv4单播地址
         */
        public static final Integer IPV4UNI = 1;

        /**
         * afType ipv6单播地址
         */
        public static final Integer IPV6UNI = 2;

    }

    /**
     * 唯一序列号
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * vrfName属性
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * bgpPeerGroups属性
     */
    public static final String BGP_PEER_GROUPS = "bgpPeerGroups";

    /**
     * bgpPeers属性
     */
    public static final String BGP_PEERS = "bgpPeers";

    /**
     * bgpVrfAFs属性
     */
    public static final String BGP_VRF_AFS = "bgpVrfAFs";
    
    /**
     * routerId属性
     */
    public static final String ROUTER_ID = "routerId";

    /**
     * defaultAfType属性
     */
    public static final String DEFAULT_AF_TYPE = "defaultAfType";
    
    /**
     * peerGroups
     */
    private Collection<BgpPeerGroup> bgpPeerGroups;
    
    /**
     * peers
     */
    private Collection<BgpPeer> bgpPeers;

    /**
     * 地址簇AF的列表
     */
    private Collection<BgpVrfAF> bgpVrfAFs;

    /**
     * routerId属性
     */
    private String routerId;

    /**
     * vrfName属性
     */
    private String vrfName;

    /**
     * defaultAfType属性
     */
    private Integer defaultAfType;
    
    /**
     * addBgpPeerGroups
     * @param bgpPeerGroups the BgpPeerGroups need to add
     */
    public void addBgpPeerGroups(Collection<BgpPeerGroup> bgpPeerGroups) {
        // CollectionUtils.isEmpty is true for null and for an empty collection, so such input
        // returns here without creating a list, and a null field stays null.
        if (CollectionUtils.isEmpty(bgpPeerGroups)) {
            return;
        }
        // The list is created on the first non-empty call and reused afterwards, so calls
        // accumulate. Example: adding [g1] and then [g2, g3] leaves three entries in that order.
        if (null == this.bgpPeerGroups) {
            this.bgpPeerGroups = new ArrayList<BgpPeerGroup>();
        }
        // addAll keeps duplicates, so adding the same group twice stores it twice. If
        // setBgpPeerGroups stored a collection that does not support adding, this call throws
        // UnsupportedOperationException.
        this.bgpPeerGroups.addAll(bgpPeerGroups);
    }

    /**
     * addBgpPeers
     * @param bgpPeers the BgpPeer need to add
     */
    public void addBgpPeers(Collection<BgpPeer> bgpPeers) {
        // Follows the same create-then-append rule as addBgpPeerGroups, applied to peers.
        if (CollectionUtils.isEmpty(bgpPeers)) {
            return;
        }
        if (null == this.bgpPeers) {
            this.bgpPeers = new ArrayList<BgpPeer>();
        }
        this.bgpPeers.addAll(bgpPeers);
    }

    /**
     * 当bgpVrfAFs不为空时，追加到bgpVrfAFs属性
     * @param bgpVrfAFs the BgpVrfAF need to add
     */
    public void addBgpVrfAFs(Collection<BgpVrfAF> bgpVrfAFs) {
        // Applies the same rule to address-family entries; empty or null input leaves the field
        // untouched.
        if (CollectionUtils.isEmpty(bgpVrfAFs)) {
            return;
        }
        if (null == this.bgpVrfAFs) {
            this.bgpVrfAFs = new ArrayList<BgpVrfAF>();
        }
        this.bgpVrfAFs.addAll(bgpVrfAFs);
    }
    
    /**
     *@return equals
     *@see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base-class comparison must pass before vrfName is compared.
        if (!super.equals(obj)) {
            return false;
        }

        // 在父类判断getClass不相等的情况下，下面的语句不会抛出类型转换异常
        @SuppressWarnings("rawtypes")
        Class selfClass = this.getClass();
        @SuppressWarnings("rawtypes")
        Class objClass = obj.getClass();
        // Uses an exact class match, so subclass instances never equal a plain BgpVrf; this also
        // keeps the cast safe from failure.
        if (selfClass != objClass) {
            return false;
        }
        else {
            BgpVrf other = (BgpVrf) obj;
            // Only vrfName counts here. Peers, groups, AF entries, routerId and defaultAfType do
            // not, so two VRFs with the same name and base identity are equal whatever they
            // contain.
            return Objects.equals(this.vrfName, other.vrfName);
        }
    }

    /**
     * @return peerGroups
     */
    public Collection<BgpPeerGroup> getBgpPeerGroups() {
        // Returns the stored reference, not a copy, so changes made through it change this object;
        // it is null if nothing was set or added.
        return bgpPeerGroups;
    }

    /**
     * @return peers
     */
    public Collection<BgpPeer> getBgpPeers() {
        return bgpPeers;
    }

    /**
     * 获取属性
     * @return BgpVrfAF
     */
    public Collection<BgpVrfAF> getBgpVrfAFs() {
        return bgpVrfAFs;
    }

    /**
     * 获取模块名
     * @return FeatureName
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BGP;
    }

    /**
     * 获取属性
     * @return routerId
     */
    public String getRouterId() {
        return routerId;
    }

    /**
     * 获取属性
     * @return vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * @return hashCode
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, on top of the base hash. Example: base hash 7
        // with vrfName null gives 7*31 = 217.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        return result;
    }

    /**
     *@return BgpVrf
     *@see com.huawei.vmf.adapter.fservice.model.VmfMO#toString()
     */
    @Override
    public String toString() {
        // The collections are left out of the text, so large peer lists never appear in it.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[");
        builder.append("devID=").append(this.getDevID());
        builder.append(", vrID=").append(this.getVrID());
        
        builder.append(", ").append(VRF_NAME).append("=").append(this.vrfName);
        builder.append("]");
        return builder.toString();
    }

    /**
     * @param bgpPeerGroups peerGroups
     */
    public void setBgpPeerGroups(Collection<BgpPeerGroup> bgpPeerGroups) {
        // Replaces the whole collection and drops anything added before. Passing null clears it,
        // and the next non-empty addBgpPeerGroups starts a fresh ArrayList.
        this.bgpPeerGroups = bgpPeerGroups;
    }

    /**
     * @param bgpPeers peers
     */
    public void setBgpPeers(Collection<BgpPeer> bgpPeers) {
        this.bgpPeers = bgpPeers;
    }

    /**
     * 设置bgpVrfAFs
     * @param bgpVrfAFs bgpVrfAFs
     */
    public void setBgpVrfAFs(Collection<BgpVrfAF> bgpVrfAFs) {
        this.bgpVrfAFs = bgpVrfAFs;
    }

    /**
     * 设置routerId
     * @param routerId routerId
     */
    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    /**
     * 设置vrfName
     * @param vrfName vrfName
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * 获取属性
     * @return defaultAfType
     */
    public Integer getDefaultAfType() {
        // Meant to hold a DEFAULT_AF_TYPE_ENUM code, 1 for IPv4 unicast or 2 for IPv6 unicast; the
        // setter accepts any Integer, including null.
        return defaultAfType;
    }

    /**
     * 设置defaultAfType
     * @param defaultAfType defaultAfType
     */
    public void setDefaultAfType(Integer defaultAfType) {
        this.defaultAfType = defaultAfType;
    }

}

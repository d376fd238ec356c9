/*
 * Models one Ethernet hop of a discovered path under the PATHDISCOVER feature: next-hop address,
 * VRF, logical and physical in-interfaces, MAC, VLAN ID, an end-of-path flag and the VLAN member
 * interfaces. Member interfaces can be set all at once or appended through addVlanMemberIfs, which
 * creates the list on first use. Identity combines the inherited equality with nhpAddr and
 * vrfName, so two hops to the same next hop in the same VRF compare equal even if interface, MAC
 * or VLAN differ.
 */
package com.huawei.vmf.adapter.fservice.pathview.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class EthernetPath extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * 字典key
     */
    public static final String NHP_ADDR = "nhpAddr";
    public static final String VRF_NAME = "vrfName";
    public static final String IN_INTERFACE = "inInterface";
    public static final String IN_PHY_INTERFACE = "inPhyInterface";
    public static final String MAC = "mac";
    public static final String VLAN_ID = "vlanId";
    public static final String IS_END_PATH = "isEndPath";
    public static final String VLAN_MEMBER_IFS = "vlanMemberIfs";
    
    /**
     * nhp地址
     */
    private String nhpAddr;
    
    /**
     * vrf名称
     */
    private String vrfName;
    
    /**
     * 入接口名
     */
    private String inInterface;
    
    /**
     * 物理入接口
     */
    private String inPhyInterface;
    
    /**
     * 出接口路由的mac
     */
    private String mac;
    
    /**
     * vlanId
     */
    private Long vlanId;
    
    /**
     * 是否为end
     */
    private Boolean isEndPath;
    
    /**
     * vlan mem信息
     */
    private Collection<VlanMemberIf> vlanMemberIfs;

    public String getNhpAddr() {
        return nhpAddr;
    }

    public void setNhpAddr(String nhpAddr) {
        this.nhpAddr = nhpAddr;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getInInterface() {
        return inInterface;
    }

    public void setInInterface(String inInterface) {
        this.inInterface = inInterface;
    }

    public String getInPhyInterface() {
        return inPhyInterface;
    }

    public void setInPhyInterface(String inPhyInterface) {
        this.inPhyInterface = inPhyInterface;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * VLAN ID is a boxed Long, null until set; no range is checked here.
     */
    public Long getVlanId() {
        return vlanId;
    }

    public void setVlanId(Long vlanId) {
        this.vlanId = vlanId;
    }

    /**
     * The flag is a boxed Boolean and is null until set, so unboxing it directly would throw
     * NullPointerException.
     */
    public Boolean getIsEndPath() {
        return isEndPath;
    }

    public void setIsEndPath(Boolean isEndPath) {
        this.isEndPath = isEndPath;
    }

    public Collection<VlanMemberIf> getVlanMemberIfs() {
        return vlanMemberIfs;
    }

    /**
     * Replaces the collection reference. Later addVlanMemberIfs calls append to this same
     * collection, so it must accept additions.
     */
    public void setVlanMemberIfs(Collection<VlanMemberIf> vlanMemberIfs) {
        this.vlanMemberIfs = vlanMemberIfs;
    }
    
    
    public void addVlanMemberIfs(Collection<VlanMemberIf> vlanMemberIfs) {
        // Null or empty input is a no-op, so a null field stays null instead of becoming an empty
        // list.
        if (CollectionUtils.isEmpty(vlanMemberIfs)) {
            return;
        }
        // Created as an ArrayList only when nothing was set before; otherwise new members go into
        // whatever collection is already held.
        if (null == this.vlanMemberIfs) {
            this.vlanMemberIfs = new ArrayList<>();
        }
        // Existing members are kept; when the list was created above, adding the same members
        // twice stores them twice.
        this.vlanMemberIfs.addAll(vlanMemberIfs);
    }
    
    /* (non-Javadoc) 
     * @see java.lang.Object#equals(java.lang.Object) 
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Requires the exact same class, so a subclass instance never compares equal.
            return false;
        }
        EthernetPath other = (EthernetPath) obj;
        // VLAN, MAC, interfaces, the end flag and member interfaces play no part in the
        // comparison.
        return Objects.equals(nhpAddr, other.nhpAddr)
                && Objects.equals(vrfName, other.vrfName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.PATHDISCOVER;
    }
    
    /* (non-Javadoc) 
     * @see java.lang.Object#hashCode() 
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The hash folds in the same two fields as equals, in the same order. A null field adds 0,
        // so with both null the result is 961 times the parent hash, wrapping on int overflow.
        result = prime * result + ((nhpAddr == null) ? 0 : nhpAddr.hashCode());
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        return result;
    }
}

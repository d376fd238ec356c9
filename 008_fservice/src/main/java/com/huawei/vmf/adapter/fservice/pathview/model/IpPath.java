/*
 * Models one IP hop of a discovered path under the PATHDISCOVER feature: VRF, in and out labels,
 * destination, next hop, in and out interfaces, backup and load-balance flags, two prefix and mask
 * pairs and a collection of relay entries. Relay entries are set all at once or appended through
 * addRelayInfos, which creates the list on first use. Identity combines the inherited equality
 * with vrfName, inLabel, destination, nhpAddr and outInterfaceNameIp. So hops to one destination
 * through different out-interfaces stay distinct, while the out label, flags, masks and relays are
 * ignored.
 */
package com.huawei.vmf.adapter.fservice.pathview.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class IpPath extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * 字典key
     */
    public static final String VRF_NAME = "vrfName";
    public static final String IN_LABEL = "inLabel";
    public static final String DESTINATION = "destination";
    public static final String NHP_ADDR = "nhpAddr";
    public static final String IN_INTERFACE_NAME = "inInterfaceName";
    public static final String OUT_INTERFACE_NAME_IP = "outInterfaceNameIp";
    public static final String OUT_LABEL_IP = "outLabelIp";
    public static final String IS_BACKUP = "isBackup";
    public static final String IS_LOAD_BALANCE = "isLoadBalance";
    public static final String IP_PREFIX_IP = "ipPrefixIp";
    public static final String MASK_IP = "maskIp";
    public static final String PREFIX_OUTPUT = "prefixOutput";
    public static final String MASK_OUTPUT = "maskOutput";
    public static final String RELAY_INFOS = "relayInfos";
    /**
     * vrfName
     */
    private String vrfName;
    
    /**
     * 进入label
     */
    private Long inLabel;
    
    /**
     * 目的地址
     */
    private String destination;
    
    /**
     * nhp地址
     */
    private String nhpAddr;
    
    /**
     * 进入接口
     */
    private String inInterfaceName;
    
    /**
     * 出接口
     */
    private String outInterfaceNameIp;
    
    /**
     * 出label
     */
    private Long outLabelIp;
    
    /**
     * 是否为备份
     */
    private Boolean isBackup;
    
    /**
     * 是否为负载均衡
     */
    private Boolean isLoadBalance;
    
    /**
     * 路由前缀
     */
    private String ipPrefixIp;
    
    /**
     * 掩码
     */
    private Integer maskIp;
    
    /**
     * 出端ip
     */
    private String prefixOutput;
    
    /**
     * 出端掩码
     */
    private Integer maskOutput;
    
    /**
     * 中继网络
     */
    private Collection<RelayInfo> relayInfos;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * Labels are boxed Long values and may be null when unset. In equals, null matches null
     * through Objects.equals.
     */
    public Long getInLabel() {
        return inLabel;
    }

    public void setInLabel(Long inLabel) {
        this.inLabel = inLabel;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getNhpAddr() {
        return nhpAddr;
    }

    public void setNhpAddr(String nhpAddr) {
        this.nhpAddr = nhpAddr;
    }

    public String getInInterfaceName() {
        return inInterfaceName;
    }

    public void setInInterfaceName(String inInterfaceName) {
        this.inInterfaceName = inInterfaceName;
    }

    public String getOutInterfaceNameIp() {
        return outInterfaceNameIp;
    }

    public void setOutInterfaceNameIp(String outInterfaceNameIp) {
        this.outInterfaceNameIp = outInterfaceNameIp;
    }

    /**
     * The out label is stored but plays no part in equals or hashCode, so two hops differing only
     * here compare equal.
     */
    public Long getOutLabelIp() {
        return outLabelIp;
    }

    public void setOutLabelIp(Long outLabelIp) {
        this.outLabelIp = outLabelIp;
    }

    public Boolean getIsBackup() {
        return isBackup;
    }

    public void setIsBackup(Boolean isBackup) {
        this.isBackup = isBackup;
    }

    /**
     * Both flags are boxed Booleans and are null until set, so unboxing either directly would
     * throw NullPointerException.
     */
    public Boolean getIsLoadBalance() {
        return isLoadBalance;
    }

    public void setIsLoadBalance(Boolean isLoadBalance) {
        this.isLoadBalance = isLoadBalance;
    }

    public String getIpPrefixIp() {
        return ipPrefixIp;
    }

    public void setIpPrefixIp(String ipPrefixIp) {
        this.ipPrefixIp = ipPrefixIp;
    }

    /**
     * No range is checked on either mask, so any Integer or null is stored as given.
     */
    public Integer getMaskIp() {
        return maskIp;
    }

    public void setMaskIp(Integer maskIp) {
        this.maskIp = maskIp;
    }

    public String getPrefixOutput() {
        return prefixOutput;
    }

    public void setPrefixOutput(String prefixOutput) {
        this.prefixOutput = prefixOutput;
    }

    public Integer getMaskOutput() {
        return maskOutput;
    }

    public void setMaskOutput(Integer maskOutput) {
        this.maskOutput = maskOutput;
    }

    public Collection<RelayInfo> getRelayInfos() {
        return relayInfos;
    }

    /**
     * Replaces the collection reference. Later addRelayInfos calls append to this same collection,
     * so it must accept additions.
     */
    public void setRelayInfos(Collection<RelayInfo> relayInfos) {
        this.relayInfos = relayInfos;
    }
    
    public void addRelayInfos(Collection<RelayInfo> relayInfos) {
        // Null or empty input is a no-op, so a null field stays null rather than becoming an empty
        // list.
        if (CollectionUtils.isEmpty(relayInfos)) {
            return;
        }
        // Created as an ArrayList only when nothing was set before; otherwise new entries go into
        // the collection already held.
        if (null == this.relayInfos) {
            this.relayInfos = new ArrayList<>();
        }
        // Existing entries are kept; when the list was created above, adding the same relays twice
        // stores them twice.
        this.relayInfos.addAll(relayInfos);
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
        // Requires the exact same class, so a subclass instance never compares equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        IpPath other = (IpPath) obj;
        // Checks the five key fields in order and stops at the first mismatch. inInterfaceName,
        // outLabelIp, the flags, prefixes, masks and relays do not affect the result.
        return Objects.equals(vrfName, other.vrfName)
                && Objects.equals(inLabel, other.inLabel)
                && Objects.equals(destination, other.destination)
                && Objects.equals(nhpAddr, other.nhpAddr)
                && Objects.equals(outInterfaceNameIp, other.outInterfaceNameIp);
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
        // Each key field is folded in with the same prime, in the same order as equals, and a null
        // field adds 0. With all five null the result is 31 to the fifth power, 28629151, times
        // the parent hash, wrapping on int overflow.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((inLabel == null) ? 0 : inLabel.hashCode());
        result = prime * result + ((destination == null) ? 0 : destination.hashCode());
        result = prime * result + ((nhpAddr == null) ? 0 : nhpAddr.hashCode());
        result = prime * result + ((outInterfaceNameIp == null) ? 0 : outInterfaceNameIp.hashCode());
        return result;
    }

}

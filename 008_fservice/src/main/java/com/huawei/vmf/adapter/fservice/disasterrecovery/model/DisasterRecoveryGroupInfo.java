/*
 * Holds the state of one hot-standby work group as a disaster recovery model object. It records
 * the local side's group name, source and peer addresses, role and priority, the same five values
 * for the peer side, and the negotiated master and backup addresses. Every accessor stores or
 * returns its field as-is, so any field may be null. Equality and hashing rest on the superclass
 * plus localGroupName alone. The two nested holders give the numeric role codes for the local and
 * peer role fields.
 */
package com.huawei.vmf.adapter.fservice.disasterrecovery.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * 双机热备工作组信息
 * 
 *
 */
public class DisasterRecoveryGroupInfo extends VmfMO {
    /**
     * An explicit serialVersionUID keeps Java serialization from computing one from the class
     * shape, so adding fields does not by itself change it; changing this value makes older
     * serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each of the twelve public String constants spells the exact name of one of the twelve
     * private fields below, so a field can be referred to by name without repeating a literal.
     */
    public static final String LOCAL_GROUP_NAME = "localGroupName";

    public static final String LOCAL_SOURCE_IP_ADDRESS = "localSourceIpAddress";

    public static final String LOCAL_PEER_IP_ADDRESS = "localPeerIpAddress";

    /**
     * LOCAL_ROLE is only the field-name key; the numeric role values live in the nested
     * LOCAL_ROLE_ENUM holder.
     */
    public static final String LOCAL_ROLE = "localRole";

    public static final String LOCAL_PRIORITY = "localPriority";

    /**
     * The five peer keys follow the same order as the five local ones: group name, source IP, peer
     * IP, role, priority.
     */
    public static final String PEER_MASTER_BACKUP_GROUP_NAME = "peerMasterBackupGroupName";

    public static final String PEER_MASTER_BACKUP_SOURCE_IP = "peerMasterBackupSourceIp";

    public static final String PEER_MASTER_BACKUP_PEER_IP = "peerMasterBackupPeerIp";

    public static final String PEER_MASTER_BACKUP_ROLE = "peerMasterBackupRole";

    public static final String PEER_MASTER_BACKUP_PRIORITY = "peerMasterBackupPriority";

    /**
     * The two negotiate keys are not split into local and peer; they name the negotiated master
     * and backup address fields.
     */
    public static final String NEGOTIATE_MASTER_IP_ADDRESS = "negotiateMasterIpAddress";

    public static final String NEGOTIATE_BACKUP_IP_ADDRESS = "negotiateBackupIpAddress";

    /**
     * 工作组的名字
     *               
     */
    private String localGroupName;

    /**
     * 本机和主备间交换报文的源IP地址
     *               
     */
    private String localSourceIpAddress;

    /**
     * 本机和主备间交换报文的目的IP地址
     *               
     */
    private String localPeerIpAddress;

    /**
     * 本机工作组的角色,本配置取值如下：
     *                    0 未知
     *                    1 主
     *                    2 备
     *               
     */
    private Integer localRole;

    /**
     * 本机工作组的优先级
     *               
     */
    private Integer localPriority;

    /**
     * 对端工作组的名字
     *               
     */
    private String peerMasterBackupGroupName;

    /**
     * 对端和主备间交换报文的源IP地址
     *               
     */
    private String peerMasterBackupSourceIp;

    /**
     * 对端和主备间交换报文的目的IP地址
     *               
     */
    private String peerMasterBackupPeerIp;

    /**
     * 对端工作组的角色,本配置取值如下：
     *                    0 未知
     *                    1 主
     *                    2 备
     *               
     */
    private Integer peerMasterBackupRole;

    /**
     * 对端工作组的优先级
     *               
     */
    private Integer peerMasterBackupPriority;

    /**
     * 协商中的主IP
     *               
     */
    private String negotiateMasterIpAddress;

    /**
     * 协商中的备IP
     *               
     */
    private String negotiateBackupIpAddress;

    /**
     * 获取工作组的名字
     * 
     * @return String localGroupName 工作组的名字
     */
    public String getLocalGroupName() {
        return localGroupName;
    }

    /**
     * 设置工作组的名字
     * 
     * @param localGroupName 工作组的名字
     */
    public void setLocalGroupName(String localGroupName) {
        // Changing localGroupName changes both hashCode and equals, so an instance already stored
        // in a hash-based set or used as a map key must not have its name changed, or it can no
        // longer be found.
        this.localGroupName = localGroupName;
    }

    /**
     * 获取本机和主备间交换报文的源IP地址
     * 
     * @return String localSourceIpAddress 本机和主备间交换报文的源IP地址
     */
    public String getLocalSourceIpAddress() {
        return localSourceIpAddress;
    }

    /**
     * 设置本机和主备间交换报文的源IP地址
     * 
     * @param localSourceIpAddress 本机和主备间交换报文的源IP地址
     */
    public void setLocalSourceIpAddress(String localSourceIpAddress) {
        this.localSourceIpAddress = localSourceIpAddress;
    }

    /**
     * 获取本机和主备间交换报文的目的IP地址
     * 
     * @return String localPeerIpAddress 本机和主备间交换报文的目的IP地址
     */
    public String getLocalPeerIpAddress() {
        return localPeerIpAddress;
    }

    /**
     * 设置本机和主备间交换报文的目的IP地址
     * 
     * @param localPeerIpAddress 本机和主备间交换报文的目的IP地址
     */
    public void setLocalPeerIpAddress(String localPeerIpAddress) {
        this.localPeerIpAddress = localPeerIpAddress;
    }

    /**
     * 获取本机工作组的角色,本配置取值如下：
     *                    0 未知
     *                    1 主
     *                    2 备
     *               
     * 
     * @return Integer localRole 本机工作组的角色,本配置取值如下：
     *                    0 未知
     *                    1 主
     *                    2 备
     *               
     */
    public Integer getLocalRole() {
        return localRole;
    }

    /**
     * 设置本机工作组的角色,本配置取值如下：
     *                    0 未知
     *                    1 主
     *                    2 备
     *               
     * 
     * @param localRole 本机工作组的角色,本配置取值如下：
     *                    0 未知
     *                    1 主
     *                    2 备
     *               
     */
    public void setLocalRole(Integer localRole) {
        // Any Integer is accepted here, including null and values other than 0, 1 and 2; nothing
        // in this class limits the role to the codes in LOCAL_ROLE_ENUM.
        this.localRole = localRole;
    }

    /**
     * 获取本机工作组的优先级
     * 
     * @return Integer localPriority 本机工作组的优先级
     */
    public Integer getLocalPriority() {
        return localPriority;
    }

    /**
     * 设置本机工作组的优先级
     * 
     * @param localPriority 本机工作组的优先级
     */
    public void setLocalPriority(Integer localPriority) {
        this.localPriority = localPriority;
    }

    /**
     * 获取对端工作组的名字
     * 
     * @return String peerMasterBackupGroupName 对端工作组的名字
     */
    public String getPeerMasterBackupGroupName() {
        return peerMasterBackupGroupName;
    }

    /**
     * 设置对端工作组的名字
     * 
     * @param peerMasterBackupGroupName 对端工作组的名字
     */
    public void setPeerMasterBackupGroupName(String peerMasterBackupGroupName) {
        this.peerMasterBackupGroupName = peerMasterBackupGroupName;
    }

    /**
     * 获取对端和主备间交换报文的源IP地址
     * 
     * @return String peerMasterBackupSourceIp 对端和主备间交换报文的源IP地址
     */
    public String getPeerMasterBackupSourceIp() {
        return peerMasterBackupSourceIp;
    }

    /**
     * 设置对端和主备间交换报文的源IP地址
     * 
     * @param peerMasterBackupSourceIp 对端和主备间交换报文的源IP地址
     */
    public void setPeerMasterBackupSourceIp(String peerMasterBackupSourceIp) {
        this.peerMasterBackupSourceIp = peerMasterBackupSourceIp;
    }

    /**
     * 获取对端和主备间交换报文的目的IP地址
     * 
     * @return String peerMasterBackupPeerIp 对端和主备间交换报文的目的IP地址
     */
    public String getPeerMasterBackupPeerIp() {
        return peerMasterBackupPeerIp;
    }

    /**
     * 设置对端和主备间交换报文的目的IP地址
     * 
     * @param peerMasterBackupPeerIp 对端和主备间交换报文的目的IP地址
     */
    public void setPeerMasterBackupPeerIp(String peerMasterBackupPeerIp) {
        this.peerMasterBackupPeerIp = peerMasterBackupPeerIp;
    }

    /**
     * 获取对端工作组的角色,本配置取值如下：
     *                    0 未知
     *                    1 主
     *                    2 备
     *               
     * 
     * @return Integer peerMasterBackupRole 对端工作组的角色,本配置取值如下：
     *                    0 未知
     *                    1 主
     *                    2 备
     *               
     */
    public Integer getPeerMasterBackupRole() {
        return peerMasterBackupRole;
    }

    /**
     * 设置对端工作组的角色,本配置取值如下：
     *                    0 未知
     *                    1 主
     *                    2 备
     *               
     * 
     * @param peerMasterBackupRole 对端工作组的角色,本配置取值如下：
     *                    0 未知
     *                    1 主
     *                    2 备
     *               
     */
    public void setPeerMasterBackupRole(Integer peerMasterBackupRole) {
        this.peerMasterBackupRole = peerMasterBackupRole;
    }

    /**
     * 获取对端工作组的优先级
     * 
     * @return Integer peerMasterBackupPriority 对端工作组的优先级
     */
    public Integer getPeerMasterBackupPriority() {
        return peerMasterBackupPriority;
    }

    /**
     * 设置对端工作组的优先级
     * 
     * @param peerMasterBackupPriority 对端工作组的优先级
     */
    public void setPeerMasterBackupPriority(Integer peerMasterBackupPriority) {
        this.peerMasterBackupPriority = peerMasterBackupPriority;
    }

    /**
     * 获取协商中的主IP
     * 
     * @return String negotiateMasterIpAddress 协商中的主IP
     */
    public String getNegotiateMasterIpAddress() {
        return negotiateMasterIpAddress;
    }

    /**
     * 设置协商中的主IP
     * 
     * @param negotiateMasterIpAddress 协商中的主IP
     */
    public void setNegotiateMasterIpAddress(String negotiateMasterIpAddress) {
        this.negotiateMasterIpAddress = negotiateMasterIpAddress;
    }

    /**
     * 获取协商中的备IP
     * 
     * @return String negotiateBackupIpAddress 协商中的备IP
     */
    public String getNegotiateBackupIpAddress() {
        return negotiateBackupIpAddress;
    }

    /**
     * 设置协商中的备IP
     * 
     * @param negotiateBackupIpAddress 协商中的备IP
     */
    public void setNegotiateBackupIpAddress(String negotiateBackupIpAddress) {
        this.negotiateBackupIpAddress = negotiateBackupIpAddress;
    }

    @Override
    public FeatureName getFeatureName() {
        // Every model class in this document returns this same DISASTERRECOVERY constant.
        return FeatureName.DISASTERRECOVERY;
    }

    @Override
    public int hashCode() {
        // prime is a boxed Integer, but the multiplication below unboxes it, so the hash is plain
        // int arithmetic that wraps silently on overflow.
        final Integer prime = 31;
        // Starting from the superclass hash keeps whatever VmfMO folds into its own hash.
        Integer result = super.hashCode();
        // With superclass hash s, a null name adds 0 and gives 31*s; the name "a", whose hash is
        // 97, gives 31*s + 97.
        result = prime * result + ((localGroupName == null) ? 0 : localGroupName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The superclass check runs before the class check, so any handling of a null argument is
        // left to VmfMO; obj.getClass() is reached only after super.equals has returned true.
        if (!super.equals(obj))
            return false;
        // Comparing exact classes means an instance of any subclass never equals a
        // DisasterRecoveryGroupInfo, which keeps equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        DisasterRecoveryGroupInfo other = (DisasterRecoveryGroupInfo) obj;
        // Only the group name is compared: two instances with the same name but different roles,
        // addresses or priorities are equal, which matches hashCode using that one field.
        // Objects.equals treats two null names as equal.
        return Objects.equals(localGroupName, other.localGroupName);
    }

    /**
     * Numeric codes for localRole, matching the field's documented values 0 unknown, 1 master, 2
     * backup. They are kept as Integer constants rather than a Java enum, so they share a type
     * with the field.
     */
    public static final class LOCAL_ROLE_ENUM {

        public static final Integer NONE = 0;

        public static final Integer MASTER = 1;

        public static final Integer SLAVE = 2;
    }

    /**
     * These are the same three values as LOCAL_ROLE_ENUM, repeated for peerMasterBackupRole.
     */
    public static final class PEER_MASTER_BACKUP_ROLE_ENUM {

        public static final Integer NONE = 0;

        public static final Integer MASTER = 1;

        public static final Integer SLAVE = 2;
    }
}

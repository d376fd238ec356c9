/*
 * Holds one protection group that pairs a working root link with a protecting root link. Each side
 * has a type code that tells a pseudowire (PW) from an attachment circuit (AC): a PW is described
 * by its ID, peer IP and encapsulation, and an AC by its interface name. The string constants are
 * the field-name keys for these attributes, and the nested holder classes give the integer codes
 * the type and encapsulation fields take. Equality and hashing use the inherited identity plus the
 * group ID and instance name, so changing any link field leaves set and map membership unchanged.
 * setWorkPwKey and setProtectPwKey fill one side's three PW fields in a single call.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Extends DeployableMO, which supplies the device ID, VR ID and deploy status that toString
 * prints.
 */
public class ETreeApsGroup extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * 主用PW/AC保护组ID
     */
    public static final String ETREE_APS_ID = "eTreeApsId";
    /**
     * 实例名称
     */
    public static final String INSTANCE_NAME = "instanceName";

    /**
     * 工作PW/AC类型
     */
    public static final String WORK_ROOT_TYPE = "workRootType";
    /**
     * 工作PW的ID
     */
    public static final String WORK_ROOT_PW_ID = "workRootPwId";
    /**
     * 工作PW的远端IP地址
     */
    public static final String WORK_ROOT_PEER_IP = "workRootPeerIp";
    /**
     * 工作PW的封装类型
     */
    public static final String WORK_ROOT_ENCAP_TYPE = "workRootEncapType";
    /**
     * 工作AC接口名称
     */
    public static final String WORK_ROOT_INTERFACE = "workRootInterface";

    /**
     * 备用PW/AC类型
     */
    public static final String PROTECT_ROOT_TYPE = "protectRootType";
    /**
     * 备用PW的ID
     */
    public static final String PROTECT_ROOT_PW_ID = "protectRootPwId";
    /**
     * 备用PW的远端IP地址
     */
    public static final String PROTECT_ROOT_PEER_IP = "protectRootPeerIp";
    /**
     * 备用PW的封装类型
     */
    public static final String PROTECT_ROOT_ENCAP_TYPE = "protectRootEncapType";
    /**
     * 备用用AC接口名称
     */
    public static final String PROTECT_ROOT_INTERFACE = "protectRootInterface";

    /**
     * Codes for workRootType: 1 means PW and 2 means AC. PROTECT_ROOT_TYPE_ENUM uses the same
     * values, so both sides are compared against identical numbers.
     */
    public static final class WORK_ROOT_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer PW = 1;
        public static final Integer AC = 2;
    }

    public static final class PROTECT_ROOT_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer PW = 1;
        public static final Integer AC = 2;
    }

    /**
     * Encapsulation codes for workRootEncapType. The values 4 and 5 are repeated in
     * PROTECT_ROOT_ENCAP_TYPE_ENUM, so a work side and a protect side with the same encapsulation
     * hold the same number.
     */
    public static final class WORK_ROOT_ENCAP_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer VLAN = 4;
        public static final Integer ETHERNET = 5;
    }

    public static final class PROTECT_ROOT_ENCAP_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer VLAN = 4;
        public static final Integer ETHERNET = 5;
    }

    /**
     * 实例名称
     */
    private String instanceName;

    /**
     * 主用PW/AC保护组ID
     */
    private Integer eTreeApsId;

    /**
     * 工作PW/AC类型
     */
    private Integer workRootType;

    /**
     * 工作PW的ID
     */
    private Integer workRootPwId;

    /**
     * 工作PW的远端IP地址
     */
    private String workRootPeerIp;

    /**
     * 工作PW的封装类型
     */
    private Integer workRootEncapType;

    /**
     * 工作AC接口名称
     */
    private String workRootInterface;

    /**
     * 备用PW/AC类型
     */
    private Integer protectRootType;

    /**
     * 备用PW的ID
     */
    private Integer protectRootPwId;

    /**
     * 备用PW的远端IP地址
     */
    private String protectRootPeerIp;

    /**
     * 备用PW的封装类型
     */
    private Integer protectRootEncapType;

    /**
     * 备用用AC接口名称
     */
    private String protectRootInterface;
    
    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * The accessor keeps the lower-case e of the field name. This class has no getETreeApsId
     * variant, unlike ETreeLeafAps.
     */
    public Integer geteTreeApsId() {
        return eTreeApsId;
    }

    public void seteTreeApsId(Integer eTreeApsId) {
        this.eTreeApsId = eTreeApsId;
    }

    public Integer getWorkRootType() {
        return workRootType;
    }

    public void setWorkRootType(Integer workRootType) {
        this.workRootType = workRootType;
    }

    public Integer getWorkRootPwId() {
        return workRootPwId;
    }

    public void setWorkRootPwId(Integer workRootPwId) {
        this.workRootPwId = workRootPwId;
    }

    public String getWorkRootPeerIp() {
        return workRootPeerIp;
    }

    public void setWorkRootPeerIp(String workRootPeerIp) {
        this.workRootPeerIp = workRootPeerIp;
    }

    public Integer getWorkRootEncapType() {
        return workRootEncapType;
    }

    public void setWorkRootEncapType(Integer workRootEncapType) {
        this.workRootEncapType = workRootEncapType;
    }

    public String getWorkRootInterface() {
        return workRootInterface;
    }

    public void setWorkRootInterface(String workRootInterface) {
        this.workRootInterface = workRootInterface;
    }

    public Integer getProtectRootType() {
        return protectRootType;
    }

    public void setProtectRootType(Integer protectRootType) {
        this.protectRootType = protectRootType;
    }

    public Integer getProtectRootPwId() {
        return protectRootPwId;
    }

    public void setProtectRootPwId(Integer protectRootPwId) {
        this.protectRootPwId = protectRootPwId;
    }

    public String getProtectRootPeerIp() {
        return protectRootPeerIp;
    }

    public void setProtectRootPeerIp(String protectRootPeerIp) {
        this.protectRootPeerIp = protectRootPeerIp;
    }

    public Integer getProtectRootEncapType() {
        return protectRootEncapType;
    }

    public void setProtectRootEncapType(Integer protectRootEncapType) {
        this.protectRootEncapType = protectRootEncapType;
    }

    public String getProtectRootInterface() {
        return protectRootInterface;
    }

    public void setProtectRootInterface(String protectRootInterface) {
        this.protectRootInterface = protectRootInterface;
    }
    /**
     * errorCode starts at 0 from its initializer below, and only setErrorCode changes it within
     * this class.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    private int errorCode = 0;
    
    /**
     * These four combination codes, numbered 1 to 4, are separate from the per-side type codes.
     * For example, a PW/PW pair is 1 here and a PW/UNI pair is 4.
     */
    public static final int PROTECTTYPE_PW_PW = 1;// 工作链路使用PW，保护链路使用PW
    public static final int PROTECTTYPE_UNI_PW = 2;// 工作链路使用UNI，保护链路使用PW
    public static final int PROTECTTYPE_UNI_UNI = 3;// 工作链路使用UNI，保护链路使用UNI
    public static final int PROTECTTYPE_PW_UNI = 4;// 工作链路使用PW，保护链路使用UNI

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        // Places this group under the L2VPN feature, as ETreeLeafAps and ETreeLeafApsInfo also do,
        // whereas EtreeIGMPSnp reports L2MC.
        return FeatureName.L2VPN;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass comparison runs first, so only objects it already accepts reach the field
        // checks below.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires an exact class match rather than instanceof, so an instance of a subclass never
        // equals an ETreeApsGroup even when its key fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ETreeApsGroup other = (ETreeApsGroup) obj;
        // Only the group ID and instance name are compared. Two groups that differ only in peer
        // IP, PW ID or interface are therefore equal, and Objects.equals counts two null IDs as
        // equal.
        return Objects.equals(eTreeApsId, other.eTreeApsId) && Objects.equals(instanceName, other.instanceName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Folds in the same fields that equals compares, and a null field contributes 0, which
        // keeps hashing consistent with equality. Example: with super hash h, an instance name
        // hashing to a and ID 7, the result is 31*(31*h+a)+7.
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = prime * result + ((eTreeApsId == null) ? 0 : eTreeApsId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The text shows only identity and deploy status; no link settings appear in it.
        builder.append("VplsEtreeApsGroup [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", eTreeApsId=");
        builder.append(eTreeApsId);
        builder.append(", instanceName=");
        builder.append(instanceName);
        builder.append(", deployStatus=");
        builder.append(getDeployStatus());
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Sets the working side's PW ID, peer IP and encapsulation together. encapType is an int that
     * is autoboxed into the Integer field, so this path can never store a null encapsulation,
     * while pwId and pwPeerIp may be null.
     */
    public void setWorkPwKey(Integer pwId,String pwPeerIp,int encapType)
    {
    	this.setWorkRootPwId(pwId);
    	this.setWorkRootPeerIp(pwPeerIp);
    	this.setWorkRootEncapType(encapType);
    }
    
    /**
     * Protecting-side counterpart of setWorkPwKey: it writes the same three fields and boxes
     * encapType the same way.
     */
    public void setProtectPwKey(Integer pwId,String pwPeerIp,int encapType)
    {
    	this.setProtectRootPwId(pwId);
    	this.setProtectRootPeerIp(pwPeerIp);
    	this.setProtectRootEncapType(encapType);
    }
}

package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Model entry for one leaf APS setting, reported under FeatureName.L2VPN; identity depends only on
 * the parent key plus eTreeLeafApsId.
 */
public class MceTreeLeafAps extends DeployableMO {
    private static final long serialVersionUID = 1L;

    public static final String ETREE_LEAF_APS_ID = "eTreeLeafApsId";

    public static final String NE_TYPE = "neType";

    public static final String HODE_OFF = "hodeOff";

    public static final String OPERATION_TYPE = "operationType";

    public static final String WTR = "wtr";

    public static final String MCETREE_LEAF_APS_PORT = "mceTreeLeafApsPort";

    public static final String LSR_ID = "lsrId";

    public static final String VC_ID = "vcId";

    public static final String PW_TYPE = "pwType";

    public static final String PEER_APS_ID = "peerApsId";

    public static final String INSTANCE_NAME = "instanceName";

    private Integer eTreeLeafApsId;

    private Integer neType;

    private Integer hodeOff;

    private Integer operationType;

    private Integer wtr;

    private String mceTreeLeafApsPort;

    private String lsrId;

    private Integer vcId;

    private Integer pwType;

    private Integer peerApsId;

    /**
     * Defaults to 0 rather than null, so callers reading it before any setter runs get a number.
     */
    private Integer errorCode = 0;

    /**
     * Stays null until it is set or until addMceTreeLeafApsInfo receives a non-empty collection.
     */
    private Collection<MceTreeLeafApsInfo> mceTreeLeafApsInfo;

    private String instanceName;

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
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
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MceTreeLeafAps other = (MceTreeLeafAps) obj;
        // Only eTreeLeafApsId is compared, so two entries with the same id but different ports,
        // timers or status lists count as equal.
        return Objects.equals(eTreeLeafApsId, other.eTreeLeafApsId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mirrors equals by hashing only eTreeLeafApsId on top of the parent hash; both must stay
        // in step or hash-based collections will misbehave.
        result = prime * result + ((eTreeLeafApsId == null) ? 0 : eTreeLeafApsId.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The text holds only the key fields and the deploy status; the other settings and the
        // info list are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("MceTreeLeafAps [");
        builder.append("devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", eTreeLeafApsId=");
        builder.append(eTreeLeafApsId);
        builder.append(", deployStatus=");
        builder.append(getDeployStatus());
        builder.append("]");
        return builder.toString();
    }

    /**
     * Getter method for property <tt>eTreeLeafApsId</tt>.
     * 
     * @return property value of eTreeLeafApsId
     */
    public Integer geteTreeLeafApsId() {
        // This lower-case-e form and getETreeLeafApsId below return the same field, so either
        // accessor name works.
        return eTreeLeafApsId;
    }

    /**
     * Getter method for property <tt>eTreeLeafApsId</tt>.
     * 
     * @return property value of eTreeLeafApsId
     */
    public Integer getETreeLeafApsId() {
        return eTreeLeafApsId;
    }

    /**
     * Setter method for property <tt>eTreeLeafApsId</tt>.
     * 
     * @param eTreeLeafApsId value to be assigned to property eTreeLeafApsId
     */
    public void seteTreeLeafApsId(Integer eTreeLeafApsId) {
        this.eTreeLeafApsId = eTreeLeafApsId;
    }

    /**
     * Getter method for property <tt>neType</tt>.
     * 
     * @return property value of neType
     */
    public Integer getNeType() {
        return neType;
    }

    /**
     * Setter method for property <tt>neType</tt>.
     * 
     * @param neType value to be assigned to property neType
     */
    public void setNeType(Integer neType) {
        this.neType = neType;
    }

    /**
     * Getter method for property <tt>hodeOff</tt>.
     * 
     * @return property value of hodeOff
     */
    public Integer getHodeOff() {
        return hodeOff;
    }

    /**
     * Setter method for property <tt>hodeOff</tt>.
     * 
     * @param hodeOff value to be assigned to property hodeOff
     */
    public void setHodeOff(Integer hodeOff) {
        this.hodeOff = hodeOff;
    }

    /**
     * Getter method for property <tt>operationType</tt>.
     * 
     * @return property value of operationType
     */
    public Integer getOperationType() {
        return operationType;
    }

    /**
     * Setter method for property <tt>operationType</tt>.
     * 
     * @param operationType value to be assigned to property operationType
     */
    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    /**
     * Getter method for property <tt>wtr</tt>.
     * 
     * @return property value of wtr
     */
    public Integer getWtr() {
        return wtr;
    }

    /**
     * Setter method for property <tt>wtr</tt>.
     * 
     * @param wtr value to be assigned to property wtr
     */
    public void setWtr(Integer wtr) {
        this.wtr = wtr;
    }

    /**
     * Getter method for property <tt>mceTreeLeafApsPort</tt>.
     * 
     * @return property value of mceTreeLeafApsPort
     */
    public String getMceTreeLeafApsPort() {
        return mceTreeLeafApsPort;
    }

    /**
     * Setter method for property <tt>mceTreeLeafApsPort</tt>.
     * 
     * @param mceTreeLeafApsPort value to be assigned to property mceTreeLeafApsPort
     */
    public void setMceTreeLeafApsPort(String mceTreeLeafApsPort) {
        this.mceTreeLeafApsPort = mceTreeLeafApsPort;
    }

    /**
     * Getter method for property <tt>lsrId</tt>.
     * 
     * @return property value of lsrId
     */
    public String getLsrId() {
        return lsrId;
    }

    /**
     * Setter method for property <tt>lsrId</tt>.
     * 
     * @param lsrId value to be assigned to property lsrId
     */
    public void setLsrId(String lsrId) {
        this.lsrId = lsrId;
    }

    /**
     * Getter method for property <tt>vcId</tt>.
     * 
     * @return property value of vcId
     */
    public Integer getVcId() {
        return vcId;
    }

    /**
     * Setter method for property <tt>vcId</tt>.
     * 
     * @param vcId value to be assigned to property vcId
     */
    public void setVcId(Integer vcId) {
        this.vcId = vcId;
    }

    /**
     * Getter method for property <tt>pwType</tt>.
     * 
     * @return property value of pwType
     */
    public Integer getPwType() {
        return pwType;
    }

    /**
     * Setter method for property <tt>pwType</tt>.
     * 
     * @param pwType value to be assigned to property pwType
     */
    public void setPwType(Integer pwType) {
        this.pwType = pwType;
    }

    /**
     * Getter method for property <tt>peerApsId</tt>.
     * 
     * @return property value of peerApsId
     */
    public Integer getPeerApsId() {
        return peerApsId;
    }

    /**
     * Setter method for property <tt>peerApsId</tt>.
     * 
     * @param peerApsId value to be assigned to property peerApsId
     */
    public void setPeerApsId(Integer peerApsId) {
        this.peerApsId = peerApsId;
    }

    /**
     * Getter method for property <tt>errorCode</tt>.
     * 
     * @return property value of errorCode
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * Setter method for property <tt>errorCode</tt>.
     * 
     * @param errorCode value to be assigned to property errorCode
     */
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Getter method for property <tt>mceTreeLeafApsInfo</tt>.
     * 
     * @return property value of mceTreeLeafApsInfo
     */
    public Collection<MceTreeLeafApsInfo> getMceTreeLeafApsInfo() {
        // Returns the stored collection itself, so changes a caller makes through it also change
        // this object.
        return mceTreeLeafApsInfo;
    }

    /**
     * Setter method for property <tt>mceTreeLeafApsInfo</tt>.
     * 
     * @param mceTreeLeafApsInfo value to be assigned to property mceTreeLeafApsInfo
     */
    public void setMceTreeLeafApsInfo(Collection<MceTreeLeafApsInfo> mceTreeLeafApsInfo) {
        // Stores the given collection as it is, so later addMceTreeLeafApsInfo calls add into the
        // caller's collection.
        this.mceTreeLeafApsInfo = mceTreeLeafApsInfo;
    }

    /**
     * add MceTreeLeafApsInfo
     * 
     * @param mceTreeLeafAps the MceTreeLeafApsInfo entries to add
     */
    public void addMceTreeLeafApsInfo(Collection<MceTreeLeafApsInfo> mceTreeLeafAps) {
        // A null or empty argument does nothing and leaves a null list as null.
        if (CollectionUtils.isEmpty(mceTreeLeafAps)) {
            return;
        }

        // The list is created only when the first non-empty batch arrives; an existing list is
        // appended to, not replaced.
        if (null == this.mceTreeLeafApsInfo) {
            this.mceTreeLeafApsInfo = new ArrayList<>();
        }
        // Duplicates are kept, because addAll on a list does not remove repeats.
        this.mceTreeLeafApsInfo.addAll(mceTreeLeafAps);
    }

    public String getInstanceName() {
        return instanceName;
    }

    /**
     * Setter method for property <tt>instanceName</tt>.
     * 
     * @param instanceName the instanceName to set
     */
    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * neType codes: 27 means master and 28 means slave.
     */
    public static final class NE_TYPE_ENUM {

        /**
         * the serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        public static final Integer MASTER = 27;

        public static final Integer SLAVE = 28;
    }

    /**
     * operationType codes: 0 means non-revertive and 1 means revertive.
     */
    public static final class OPERATION_TYPE_ENUM {

        /**
         * the serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        public static final Integer NON_REVERTIVE = 0;

        public static final Integer REVERTIVE = 1;
    }

    /**
     * pwType codes: 4 means VLAN and 5 means Ethernet.
     */
    public static final class PW_TYPE_ENUM {

        /**
         * the serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        public static final Integer VLAN = 4;

        public static final Integer ETHERNET = 5;
    }
}

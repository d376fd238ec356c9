/*
 * Holds the settings of one Mep, including its interface, VLAN values, direction, alarm switches,
 * measurement point and AIS data, and reports the feature Y1731. Each of the 23 fields has a
 * String constant that spells its name. Identity is the superclass check plus the mdName, maName
 * and mepId triple, shared by equals and hashCode. The AIS VLAN collection is created on first use
 * by addAisVlans or replaced by setAisVlans.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class Mep extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * One constant for each field. Ext_Asym_Mode keeps its mixed-case constant name but still
     * gives the key "extAsymMode".
     */
    public static final String MD_NAME = "mdName";
    
    public static final String MA_NAME = "maName";
    
    public static final String MEP_ID = "mepId";
    
    public static final String MEP_TYPE = "mepType";
    
    public static final String MEP_IF_NAME = "mepIfName";
    
    public static final String MEP_PE_VLAN = "mepPeVlan";
    
    public static final String MEP_CE_VLAN = "mepCeVlan";
    
    public static final String MEP_DOT1Q_VLAN = "mepDot1qVlan";
    
    public static final String MEP_DIRECTION = "mepDirection";
    
    public static final String CC_SEND_ENABLED = "ccSendEnabled";
    
    public static final String RDI_ALARM_DISABLED = "rdiAlarmDisabled";
    
    public static final String AIS_ALARM_DISABLED = "aisAlarmDisabled";
    
    public static final String VID = "vid";
    
    public static final String ASYMMETRIC = "asymmetric";
    
    public static final String Ext_Asym_Mode = "extAsymMode";
    
    public static final String REMOTE_VLAN = "remoteVlan";
    
    public static final String AIS_MEP = "aisMep";
    
    public static final String AIS_VLANS = "aisVlans";
    
    public static final String MEASURE_POINT = "measurePoint";
    
    public static final String CLEAR_ARP = "clearArp";
    
    public static final String PORT_LINK_ENABLE="portLinkEnable";
    
    public static final String PORT_LINK_LOC="portLinkLoc";
    
    public static final String PORT_LINK_INTF_TLV="portLinkIntfTlv";
    
    /**
     * mep类型枚举
     *
     */
    public static final class MEP_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * 0 marks an interface Mep type and 1 a VLAN one. setMepType stores any Integer without
         * checking it against these codes.
         */
        public static final Integer INTERFACE = 0;
        
        public static final Integer VLAN = 1;
    }
    
    public static final class MEP_DIRECTION_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Codes for mepDirection, with INWARD 0 and OUTWARD 1.
         */
        public static final Integer INWARD = 0;
        
        public static final Integer OUTWARD = 1;
    }
    
    public static final class MEASURE_POINT_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Codes for measurePoint, with PW 0 and AC 1.
         */
        public static final Integer PW = 0;
        
        public static final Integer AC = 1;
    }
    
    /**
     * mdName and maName are the same pair that Ma.equals compares, and together with mepId they
     * make up this object's identity.
     */
    private String mdName;
    
    private String maName;
    
    private Integer mepId;
    
    private Integer mepType;
    
    private String mepIfName;
    
    /**
     * mepPeVlan, mepCeVlan, mepDot1qVlan and remoteVlan are Integers, while vid is kept as a
     * String, so a caller converts it before any numeric use.
     */
    private Integer mepPeVlan;
    
    private Integer mepCeVlan;
    
    private Integer mepDot1qVlan;
    
    private Integer mepDirection;
    
    /**
     * The Boolean switches are boxed, so null means unset and stays distinct from false.
     */
    private Boolean ccSendEnabled;
    
    private Boolean rdiAlarmDisabled;
    
    private Boolean aisAlarmDisabled;
    
    private Boolean asymmetric;
    
    private Boolean extAsymMode;
    
    private Integer remoteVlan;
    
    private String vid;
    
    private AisMep aisMep;
    
    /**
     * aisVlans stays null until setAisVlans runs or addAisVlans gets a non-empty collection.
     * getAisVlans returns the stored collection itself.
     */
    private Collection<AisVlan> aisVlans;
    
    private Integer measurePoint;
    
    private Boolean clearArp;
    
    private Boolean portLinkEnable;
    
    private Boolean portLinkLoc;
    
    private Boolean portLinkIntfTlv;
    
    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }
    
    public String getMdName()
    {
        return this.mdName;
    }
    
    public void setMaName(String maName)
    {
        this.maName = maName;
    }
    
    public String getMaName()
    {
        return this.maName;
    }
    
    public void setMepId(Integer mepId)
    {
        this.mepId = mepId;
    }
    
    public Integer getMepId()
    {
        return this.mepId;
    }
    
    public Integer getMepType()
    {
        return mepType;
    }
    
    public void setMepType(Integer mepType)
    {
        this.mepType = mepType;
    }
    
    public void setMepIfName(String mepIfName)
    {
        this.mepIfName = mepIfName;
    }
    
    public String getMepIfName()
    {
        return this.mepIfName;
    }
    
    public void setMepPeVlan(Integer mepPeVlan)
    {
        this.mepPeVlan = mepPeVlan;
    }
    
    public Integer getMepPeVlan()
    {
        return this.mepPeVlan;
    }
    
    public void setMepCeVlan(Integer mepCeVlan)
    {
        this.mepCeVlan = mepCeVlan;
    }
    
    public Integer getMepCeVlan()
    {
        return this.mepCeVlan;
    }
    
    public void setMepDot1qVlan(Integer mepDot1qVlan)
    {
        this.mepDot1qVlan = mepDot1qVlan;
    }
    
    public Integer getMepDot1qVlan()
    {
        return this.mepDot1qVlan;
    }
    
    public void setMepDirection(Integer mepDirection)
    {
        this.mepDirection = mepDirection;
    }
    
    public Integer getMepDirection()
    {
        return this.mepDirection;
    }
    
    public void setCcSendEnabled(Boolean ccSendEnabled)
    {
        this.ccSendEnabled = ccSendEnabled;
    }
    
    public Boolean getCcSendEnabled()
    {
        return this.ccSendEnabled;
    }
    
    public void setRdiAlarmDisabled(Boolean rdiAlarmDisabled)
    {
        this.rdiAlarmDisabled = rdiAlarmDisabled;
    }
    
    public Boolean getRdiAlarmDisabled()
    {
        return this.rdiAlarmDisabled;
    }
    
    public void setAisAlarmDisabled(Boolean aisAlarmDisabled)
    {
        this.aisAlarmDisabled = aisAlarmDisabled;
    }
    
    public Boolean getAisAlarmDisabled()
    {
        return this.aisAlarmDisabled;
    }
    
    public Boolean getAsymmetric() {
        return asymmetric;
    }
    
    public void setAsymmetric(Boolean asymmetric) {
        this.asymmetric = asymmetric;
    }
    
    public Boolean getExtAsymMode() {
        return extAsymMode;
    }
    
    public void setExtAsymMode(Boolean extAsymMode) {
        this.extAsymMode = extAsymMode;
    }
    
    public Integer getRemoteVlan() {
        return remoteVlan;
    }
    
    public void setRemoteVlan(Integer remoteVlan) {
        this.remoteVlan = remoteVlan;
    }
    
    public void setVid(String vid)
    {
        this.vid = vid;
    }
    
    public String getVid()
    {
        return this.vid;
    }
    
    public void setAisMep(AisMep aisMep) {
        this.aisMep = aisMep;
    }
    
    public AisMep getAisMep() {
        return aisMep;
    }
    
    /**
     * Stores the reference as is, null included, and replaces any list that addAisVlans built.
     */
    public void setAisVlans(Collection<AisVlan> aisVlans) {
        this.aisVlans = aisVlans;
    }
    
    public Collection<AisVlan> getAisVlans() {
        return aisVlans;
    }
    
    public void setMeasurePoint(Integer measurePoint) {
        this.measurePoint = measurePoint;
    }
    
    public Integer getMeasurePoint() {
        return measurePoint;
    }
    
    public void setClearArp(Boolean clearArp) {
        this.clearArp = clearArp;
    }

    public Boolean getClearArp() {
        return clearArp;
    }
    
    public void setPortLinkEnable(Boolean portLinkEnable) {
        this.portLinkEnable = portLinkEnable;
    }

    public Boolean getPortLinkEnable() {
        return portLinkEnable;
    }
    
    public void setPortLinkLoc(Boolean portLinkLoc) {
        this.portLinkLoc = portLinkLoc;
    }

    public Boolean getPortLinkLoc() {
        return portLinkLoc;
    }
    
    public void setPortLinkIntfTlv(Boolean portLinkIntfTlv)
    {
        this.portLinkIntfTlv = portLinkIntfTlv;
    }
    
    public Boolean getPortLinkIntfTlv()
    {
        return portLinkIntfTlv;
    }
    
    /**
     * The feature is fixed and independent of field values.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    /**
     * Adds the mdName, maName and mepId hashes in that order, each 0 when null. With super hash h
     * and name hashes a, b and mepId 5, the result is 31 * (31 * (31 * h + a) + b) + 5, since an
     * Integer hashes to its value.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((mdName == null) ? 0 : mdName.hashCode());
        result = prime * result + ((maName == null) ? 0 : maName.hashCode());
        result = prime * result + ((mepId == null) ? 0 : mepId.hashCode());
        return result;
    }
    
    /**
     * Compares only the three identity fields after the superclass and exact class checks.
     * Objects.equals on Integer compares values, so two separate Integer objects holding 5000
     * still match.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        Mep other = (Mep) obj;
        return Objects.equals(this.mdName, other.mdName)
                && Objects.equals(this.maName, other.maName)
                && Objects.equals(this.mepId, other.mepId);
    }
    
    /**
     * Null or empty input is ignored. Otherwise a list is created on first use and every AisVlan
     * is appended, so two calls with the same element hold it twice.
     */
    public void addAisVlans(Collection<AisVlan> aisVlans)
    {
        if (CollectionUtils.isEmpty(aisVlans))
        {
            return;
        }
        
        if (null == this.aisVlans)
        {
            this.aisVlans = new ArrayList<AisVlan>();
        }
        
        this.aisVlans.addAll(aisVlans);
    }
    
}

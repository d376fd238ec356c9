/*
 * Holds one VPLS instance that uses LDP signalling, as a VmfMO whose feature is always L2VPN, with
 * its scalar settings and three child collections (pseudowires, APS protect groups and redundancy
 * protect groups). Callers fill it either by replacing a whole collection through a setter or by
 * appending through an add method, which creates the list on first non-empty use. The public
 * String constants carry the exact field names of the attributes and children. Equality and
 * hashing add only instanceName and vplsPwLdpSignal to whatever the parent compares, so every
 * other setting is ignored when instances are compared or used as map keys.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * The definition of VPLS LDP instance query and configuration
 * VMF model
 * 
 */
public class VplsLdpInst extends VmfMO
{
    /**
     * child MO
     */
    public static final String APS_PROTECT_GROUPS = "apsProtectGroups";

    /**
     * Like every String constant here, the value is exactly the name of the field it pairs with,
     * so renaming a field means updating its constant to keep the two matching.
     */
    public static final String IF_CHG_WITHDRAW = "ifChgWithdraw";

    /**
     * feature specific attributes
     */
    public static final String INSTANCE_NAME = "instanceName";

    public static final String MAC_WITHDRAW = "macWithdraw";

    public static final String NPE_UPE_MAC_WITHDRAW = "npeUpeMacWithdraw";

    public static final String TRAFFIC_STATISTICS_ENABLE = "trafficStatisticsEnable";

    public static final String UPE_NPE_MAC_WITHDRAW = "upeNpeMacWithdraw";

    public static final String UPE_UPE_MAC_WITHDRAW = "upeUpeMacWithdraw";

    /**
     * child MO
     */
    public static final String VPLS_LDP_PWS = "vplsLdpPws";

    /**
     * feature specific attributes
     */
    public static final String VPLS_PW_LDP_SIGNAL = "vplsPwLdpSignal";

    /**
     * Pairs with the BigInteger vsiId field, so the identifier is not limited to the range of a
     * long.
     */
    public static final String VSI_ID = "vsiId";

    /**
     * vpls ldp apsProtectGroups
     */
    private Collection<ApsProtectGroup> apsProtectGroups;

    /**
     * redundancy protect groups
     */
    public static final String REDUNDANCY_PROTECT_GROUPS = "redundancyProtectGroups";

    public static final String HARD_PIPE_ENABLE = "hardPipeEnable";

    public static final String FLOW_LABEL = "flowLabel";

    private static final long serialVersionUID = 1L;

    /**
     * vsi id
     */
    private BigInteger vsiId;

    /**
     * vpls ldp instance name
     */
    private String instanceName;

    /**
     * vpls ldp pw signal type
     */
    private Integer vplsPwLdpSignal;

    /**
     * vpls ldp mac withdraw enable
     */
    private Boolean macWithdraw;

    /**
     * vpls ldp traffic statistics enable
     */
    private Boolean trafficStatisticsEnable;

    /**
     * vpls ldp instance pws
     */
    private Collection<VplsLdpPw> vplsLdpPws;

    /**
     * interface state change withdraw enable
     */
    private Boolean ifChgWithdraw;

    /**
     * Hard Pipe
     */
    private Boolean hardPipeEnable;

    /**
     * vplsLdpAttr flowLabel
     * 0:default
     * 1:send
     * 2:receive
     * 3:both
     */
    private Integer flowLabel;

    /**
     * NPE to UPE mac withdraw enable
     */
    private Boolean npeUpeMacWithdraw;

    /**
     * UPE to NPE mac withdraw enable
     */
    private Boolean upeNpeMacWithdraw;

    /**
     * UPE to UPE mac withdraw enable
     */
    private Boolean upeUpeMacWithdraw;

    /**
     * redundancy protect groups
     */
    private Collection<RedundancyProtectGroup> redundancyProtectGroups;

    /**
     * Lists the single defined code for vplsPwLdpSignal; the field is a plain Integer and its
     * setter accepts any value, including null.
     */
    public static final class VPLS_PW_LDP_SIGNAL_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer PW_LDP_SIGNAL = 0;
    }

    /**
     * Mirrors the 0 to 3 codes documented on flowLabel; setFlowLabel does no range check, so
     * values outside these four are stored as given.
     */
    public static final class FLOW_LABEL_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer DEFAULT = 0;
        public static final Integer SEND = 1;
        public static final Integer RECEIVE = 2;
        public static final Integer BOTH = 3;
    }

    /**
     * create VplsLdpInst
     */
    public VplsLdpInst()
    {
        super();
    }

    /**
     * set redundancy protect groups value to VplsLdpInst object
     *
     * @param redundancyProtectGroups set redundancy protect groups to VplsLdpInst
     */
    public void setRedundancyProtectGroups(Collection<RedundancyProtectGroup> redundancyProtectGroups)
    {
        // Stores the caller's collection itself rather than a copy, so a later
        // addRedundancyProtectGroups appends into that same object; it must therefore be
        // modifiable, and passing null resets the field so the next add starts a fresh list.
        this.redundancyProtectGroups = redundancyProtectGroups;
    }

    /**
     * get redundancy protect groups value from VplsLdpInst object
     *
     * @return Collection<RedundancyProtectGroup> value of redundancy protect groups
     */
    public Collection<RedundancyProtectGroup> getRedundancyProtectGroups()
    {
        return redundancyProtectGroups;
    }

    /**
     * Returns the live collection, which stays null until a setter supplies one or an add call
     * receives a non-empty input.
     */
    public Collection<ApsProtectGroup> getApsProtectGroups()
    {
        return apsProtectGroups;
    }

    @Override
    public FeatureName getFeatureName()
    {
        // Fixed for every instance; nothing in the object's state changes the reported feature.
        return FeatureName.L2VPN;
    }

    public Boolean getIfChgWithdraw()
    {
        return ifChgWithdraw;
    }

    public String getInstanceName()
    {
        return instanceName;
    }

    public Boolean getMacWithdraw()
    {
        return macWithdraw;
    }

    public Boolean getNpeUpeMacWithdraw()
    {
        return npeUpeMacWithdraw;
    }

    public Boolean getTrafficStatisticsEnable()
    {
        return trafficStatisticsEnable;
    }

    public Boolean getUpeNpeMacWithdraw()
    {
        return upeNpeMacWithdraw;
    }

    public Boolean getUpeUpeMacWithdraw()
    {
        return upeUpeMacWithdraw;
    }

    public Collection<VplsLdpPw> getVplsLdpPws()
    {
        return vplsLdpPws;
    }

    public Integer getVplsPwLdpSignal()
    {
        return vplsPwLdpSignal;
    }

    public BigInteger getVsiId()
    {
        return vsiId;
    }

    public Boolean getHardPipeEnable()
    {
        return hardPipeEnable;
    }

    public Integer getFlowLabel()
    {
        return flowLabel;
    }

    /**
     * Appends without removing duplicates: adding [a, b] and then [b] leaves [a, b, b].
     */
    public void addApsProtectGroups(Collection<ApsProtectGroup> apsProtectGroups)
    {
        // A null or empty argument returns before any list is created, so a field that was null
        // stays null rather than becoming an empty list.
        if (CollectionUtils.isEmpty(apsProtectGroups))
        {
            return;
        }
        if (null == this.apsProtectGroups)
        {
            // Created lazily on the first non-empty add; a list already set through the setter is
            // kept and appended to instead.
            this.apsProtectGroups = new ArrayList<ApsProtectGroup>();
        }
        this.apsProtectGroups.addAll(apsProtectGroups);
    }

    /**
     * Same lazy-create-and-append rules as addApsProtectGroups, applied to the redundancy protect
     * groups.
     */
    public void addRedundancyProtectGroups(Collection<RedundancyProtectGroup> redundancyProtectGroups)
    {
        if (CollectionUtils.isEmpty(redundancyProtectGroups))
        {
            return;
        }
        if (null == this.redundancyProtectGroups)
        {
            this.redundancyProtectGroups = new ArrayList<RedundancyProtectGroup>();
        }
        this.redundancyProtectGroups.addAll(redundancyProtectGroups);
    }

    /**
     * Same lazy-create-and-append rules as addApsProtectGroups, applied to the pseudowires.
     */
    public void addVplsLdpPws(Collection<VplsLdpPw> vplsLdpPws)
    {
        if (CollectionUtils.isEmpty(vplsLdpPws))
        {
            return;
        }
        if (null == this.vplsLdpPws)
        {
            this.vplsLdpPws = new ArrayList<VplsLdpPw>();
        }
        this.vplsLdpPws.addAll(vplsLdpPws);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Fields held in VmfMO are compared first; only when the parent reports equality do the
        // local checks run.
        if (!super.equals(obj))
            return false;
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // VplsLdpInst even with identical fields.
        if (getClass() != obj.getClass())
            return false;
        VplsLdpInst other = (VplsLdpInst)obj;
        // Only these two local fields count: two instances whose parent fields, name and signal
        // match are equal even if vsiId, the withdraw flags, flowLabel or any child collection
        // differ.
        return Objects.equals(instanceName, other.instanceName) && Objects.equals(vplsPwLdpSignal, other.vplsPwLdpSignal);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starts from the parent hash and folds in the same two fields equals checks, keeping
        // equal objects on equal hashes.
        int result = super.hashCode();
        // A null field contributes 0; with both fields null the result is 31 * (31 * parentHash +
        // 0) + 0, i.e. 961 * parentHash.
        result = prime * result + (instanceName == null ? 0 : instanceName.hashCode());
        result = prime * result + (vplsPwLdpSignal == null ? 0 : vplsPwLdpSignal.hashCode());
        return result;
    }

    public void setApsProtectGroups(Collection<ApsProtectGroup> apsProtectGroups)
    {
        // Replaces the list outright, dropping anything gathered by earlier addApsProtectGroups
        // calls.
        this.apsProtectGroups = apsProtectGroups;
    }

    public void setIfChgWithdraw(Boolean ifChgWithdraw)
    {
        this.ifChgWithdraw = ifChgWithdraw;
    }

    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }

    public void setMacWithdraw(Boolean macWithdraw)
    {
        this.macWithdraw = macWithdraw;
    }

    public void setNpeUpeMacWithdraw(Boolean npeUpeMacWithdraw)
    {
        this.npeUpeMacWithdraw = npeUpeMacWithdraw;
    }

    public void setTrafficStatisticsEnable(Boolean trafficStatisticsEnable)
    {
        this.trafficStatisticsEnable = trafficStatisticsEnable;
    }

    public void setUpeNpeMacWithdraw(Boolean upeNpeMacWithdraw)
    {
        this.upeNpeMacWithdraw = upeNpeMacWithdraw;
    }

    public void setUpeUpeMacWithdraw(Boolean upeUpeMacWithdraw)
    {
        this.upeUpeMacWithdraw = upeUpeMacWithdraw;
    }

    public void setVplsLdpPws(Collection<VplsLdpPw> vplsLdpPws)
    {
        // Replaces the pseudowire list outright, including one built up by addVplsLdpPws; a later
        // add appends into the collection passed here.
        this.vplsLdpPws = vplsLdpPws;
    }

    public void setVplsPwLdpSignal(Integer vplsPwLdpSignal)
    {
        this.vplsPwLdpSignal = vplsPwLdpSignal;
    }

    public void setVsiId(BigInteger vsiId)
    {
        this.vsiId = vsiId;
    }

    public void setHardPipeEnable(Boolean hardPipeEnable)
    {
        this.hardPipeEnable = hardPipeEnable;
    }

    public void setFlowLabel(Integer flowLabel)
    {
        this.flowLabel = flowLabel;
    }

    @Override
    public String toString()
    {
        // Prints only the parent identifiers and the two fields used by equals, e.g. "VplsLdpInst
        // [devID=..., vrID=..., instanceName=v1, vplsPwLdpSignal=0]"; the flags, vsiId and child
        // collections never appear.
        StringBuilder sb = new StringBuilder();
        sb.append("VplsLdpInst [devID=");
        sb.append(getDevID());
        sb.append(", vrID=");
        sb.append(getVrID());
        sb.append(", instanceName=");
        sb.append(instanceName);
        sb.append(", vplsPwLdpSignal=");
        sb.append(vplsPwLdpSignal);
        sb.append("]");
        return sb.toString();
    }

}

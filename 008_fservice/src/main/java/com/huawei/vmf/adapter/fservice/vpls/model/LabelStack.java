/*
 * Holds a record tagged FeatureName.L2VPN, made of nine nullable fields reached through getters
 * and setters. Each public String constant holds the same text as the field it names. Equality and
 * hashing cover the VmfMO part plus instanceName, vplsPwLdpSignal, peerIp, negotiationPwId, type
 * and label. level, levelStack and outInterface are left out, so two objects that differ only in
 * those three compare equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * LabelStack
 * 
 */
public class LabelStack extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     *VPLS instanceName
     */
    public static final String INSTANCE_NAME = "instanceName";

    /**
     * VPLS ldp or bgp type
     */
    public static final String VPLS_PW_LDP_SIGNAL = "vplsPwLdpSignal";

    /**
     * VPLS PW ID
     */
    public static final String NEGOTIATION_PW_ID = "negotiationPwId";

    /**
     * VPLS peer IP
     */
    public static final String PEER_IP = "peerIp";

    /**
     * VPLS levelStack
     */
    public static final String LEVEL_STACK= "levelStack";

    /**
     * VPLS level
     */
    public static final String LEVEL = "level";

    /**
     * VPLS type
     */
    public static final String TYPE = "type";

    /**
     * VPLS label
     */
    public static final String LABEL = "label";

    /**
     * outInterface
     */
    public static final String OUT_INTERFACE = "outInterface";

    /**
     *VPLS instanceName
     */
    private String instanceName;

    /**
     * VPLS ldp or bgp type
     */
    private Integer vplsPwLdpSignal;

    /**
     * VPLS PW ID
     */
    private Long negotiationPwId;

    /**
     * VPLS peer IP
     */
    private String peerIp;

    /**
     * VPLS levelStack
     */
    private Long levelStack;

    /**
     * VPLS level
     */
    private Long level;

    /**
     * VPLS type
     */
    private String type;

    /**
     * VPLS label
     */
    private String label;

    /**
     * VPLS outInterface
     */
    private String outInterface;


    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L2VPN;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Superclass fields are checked first, then the exact runtime class, then the six key
        // fields through Objects.equals. Two nulls in the same field count as a match, so two
        // objects with only the superclass part set are equal when that part matches.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        LabelStack other = (LabelStack) obj;

        return Objects.equals(instanceName, other.instanceName)
                && Objects.equals(vplsPwLdpSignal, other.vplsPwLdpSignal)
                && Objects.equals(peerIp, other.peerIp)
                && Objects.equals(negotiationPwId, other.negotiationPwId)
                && Objects.equals(type, other.type)
                && Objects.equals(label, other.label);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Folds the same six fields that equals compares, in the order instanceName,
        // vplsPwLdpSignal, peerIp, negotiationPwId, type, label, with null as 0. With h =
        // super.hashCode(), vplsPwLdpSignal set to 1 and the rest null, the result is 887503681*h
        // + 923521; int overflow wraps.
        int result = super.hashCode();
        result = prime * result
                + ((instanceName == null) ? 0 : instanceName.hashCode());
        result =
                prime * result
                        + ((vplsPwLdpSignal == null) ? 0 : vplsPwLdpSignal
                                .hashCode());
        result = prime * result + ((peerIp == null) ? 0 : peerIp.hashCode());
        result = prime * result
                + ((negotiationPwId == null) ? 0 : negotiationPwId.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        return result;
    }

    public String getInstanceName()
    {
        return instanceName;
    }

    /**
     * instanceName feeds hashCode. Changing it while the object sits in a hash-based collection
     * leaves the object filed under its old hash, so lookups miss it.
     */
    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }

    public Long getNegotiationPwId()
    {
        return negotiationPwId;
    }

    public void setNegotiationPwId(Long negotiationPwId)
    {
        this.negotiationPwId = negotiationPwId;
    }

    public String getPeerIp()
    {
        return peerIp;
    }

    public void setPeerIp(String peerIp)
    {
        this.peerIp = peerIp;
    }

    /**
     * levelStack, level and outInterface are outside equals and hashCode, so their setters can run
     * on an object used as a HashMap key without affecting lookup.
     */
    public Long getLevelStack()
    {
        return levelStack;
    }

    public void setLevelStack(Long levelStack)
    {
        this.levelStack = levelStack;
    }

    public Long getLevel()
    {
        return level;
    }

    public void setLevel(Long level)
    {
        this.level = level;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getOutInterface()
    {
        return outInterface;
    }

    public void setOutInterface(String outInterface)
    {
        this.outInterface = outInterface;
    }

    public Integer getVplsPwLdpSignal()
    {
        return vplsPwLdpSignal;
    }

    /**
     * No check is made on the value; any Integer, null included, is stored and then compared in
     * equals.
     */
    public void setVplsPwLdpSignal(Integer vplsPwLdpSignal)
    {
        this.vplsPwLdpSignal = vplsPwLdpSignal;
    }

    public String getType()
    {
        return type;
    }

    /**
     * type is a String compared by exact text in equals; letter case and spacing therefore decide
     * equality.
     */
    public void setType(String type)
    {
        this.type = type;
    }

}

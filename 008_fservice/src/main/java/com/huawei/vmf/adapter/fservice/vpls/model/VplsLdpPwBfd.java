/*
 * Holds one BFD configuration record for an LDP-signalled VPLS pseudowire under the L2VPN feature.
 * It carries the fields that locate the pseudowire plus the BFD detect multiplier and the transmit
 * and receive intervals. Callers fill it through the setters after the no-argument constructor,
 * and nothing is validated or derived on the way in. equals, hashCode and toString use only the
 * inherited state plus instance name, signal type, peer IP and negotiated PW ID, so the
 * encapsulation type and the three BFD timing values never affect comparison, hashing or printing.
 * The only change on the read side is the -1 fallback for an unset encapsulation type.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

public class VplsLdpPwBfd extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /**
     * Each public string constant spells exactly the name of one field below, for example PEER_IP
     * is "peerIp", so renaming a field needs the matching constant renamed to keep them in step.
     */
    public static final String INSTANCE_NAME = "instanceName";

    public static final String VPLS_PW_LDP_SIGNAL = "vplsPwLdpSignal";

    public static final String PEER_IP = "peerIp";

    public static final String NEGOTIATION_PW_ID = "negotiationPwId";

    public static final String ENCAPSULATE_TYPE = "encapsulateType";

    public static final String DETECT_MULTIPLIER = "detectMultiplier";

    public static final String MIN_TX_INTERVAL = "minTxInterval";

    public static final String MIN_RX_INTERVAL = "minRxInterval";

    /**
     * 实例名称
     */
    private String instanceName;

    /**
     * 信令类型 0：LDP 1：LDPBGP
     */
    private Integer vplsPwLdpSignal;

    /**
     * 对端IP地址
     */
    private String peerIp;

    /**
     * 协商PW ID
     */
    private Long negotiationPwId;

    /**
     * PW的封装类型
     */
    private Integer encapsulateType;

    /**
     * 检测超时时间
     */
    private BigInteger detectMultiplier;

    /**
     * 最小发送周期
     */
    private BigInteger minTxInterval;

    /**
     * 最小接收周期
     */
    private BigInteger minRxInterval;

    /**
     * <默认构造函数>
     */
    public VplsLdpPwBfd()
    {
    }

    /**
     * equals
     * @param obj : obj
     * @return 返回boolean类型值
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        // A comparison with the same reference returns true before any field is read.
        if (this == obj)
        {
            return true;
        }
        // Whatever the superclass compares decides first; the local fields are examined only if it
        // reports the objects equal.
        if (!super.equals(obj))
        {
            return false;
        }
        // An exact class comparison rather than instanceof means a subclass instance never equals
        // a VplsLdpPwBfd, which keeps equals symmetric in both directions.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VplsLdpPwBfd other = (VplsLdpPwBfd)obj;
        // Objects.equals treats two nulls as equal, so records whose key fields are all unset
        // match. The four checks here must stay aligned with the four fields hashed in hashCode.
        if (!Objects.equals(instanceName, other.instanceName))
        {
            return false;
        }
        if (!Objects.equals(vplsPwLdpSignal, other.vplsPwLdpSignal))
        {
            return false;
        }
        if (!Objects.equals(peerIp, other.peerIp))
        {
            return false;
        }
        if (!Objects.equals(negotiationPwId, other.negotiationPwId))
        {
            return false;
        }
        // Reaching here means all four key fields match. encapsulateType, detectMultiplier,
        // minTxInterval and minRxInterval are not consulted, so two records that differ only in
        // BFD timings compare equal.
        return true;
    }

    /**
     * getFeatureName
     * @return 返回FeatureName
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L2VPN;
    }

    /**
     * 获取实例名称
     * 
     * @return instanceName
     */
    public String getInstanceName()
    {
        return instanceName;
    }

    /**
     * 获取信令类型 0：LDP 1：LDPBGP
     * 
     * @return vplsPwLdpSignal
     */
    public Integer getVplsPwLdpSignal()
    {
        return vplsPwLdpSignal;
    }

    /**
     * 获取对端IP地址
     * 
     * @return peerIp
     */
    public String getPeerIp()
    {
        return peerIp;
    }

    /**
     * 获取协商PW ID
     * 
     * @return negotiationPwId
     */
    public Long getNegotiationPwId()
    {
        return negotiationPwId;
    }

    /**
     * 获取encapsulateType
     * 
     * @return encapsulateType
     */
    public Integer getEncapsulateType()
    {
        // An unset encapsulation type is reported as -1 instead of null, so callers can unbox the
        // result without a null check. A freshly constructed object returns -1, and so does one
        // after setEncapsulateType(null), because the field itself stays null.
        if (encapsulateType == null)
        {
            return -1;
        }
        return encapsulateType;
    }

    /**
     * 获取检测超时时间
     * 
     * @return detectMultiplier
     */
    public BigInteger getDetectMultiplier()
    {
        return detectMultiplier;
    }

    /**
     * 获取最小发送周期
     * 
     * @return minTxInterval
     */
    public BigInteger getMinTxInterval()
    {
        return minTxInterval;
    }

    /**
     * 获取最小接收周期
     * 
     * @return minRxInterval
     */
    public BigInteger getMinRxInterval()
    {
        return minRxInterval;
    }

    /**
     * toString
     * @return 返回String类型值
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("VplsLdpPwBfd [devID=");
        // The inherited device and VR identifiers come first, followed only by the four identity
        // fields; the encapsulation type and BFD timing values are not printed.
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", instanceName=");
        builder.append(instanceName);
        builder.append(", vplsPwLdpSignal=");
        builder.append(vplsPwLdpSignal);
        builder.append(", peerIp=");
        builder.append(peerIp);
        builder.append(", negotiationPwId=");
        builder.append(negotiationPwId);
        builder.append("]");
        return builder.toString();
    }

    /**
     * hashCode
     * @return 返回int类型值
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starts from the superclass hash and folds in the same four fields that equals compares,
        // in the same order, as 31 * result + fieldHash with 0 for null. With all four fields null
        // and a superclass hash h, the result is 31^4 * h = 923521 * h, wrapping on int overflow.
        int result = super.hashCode();
        result = prime * result + (instanceName == null ? 0 : instanceName.hashCode());
        result = prime * result + (vplsPwLdpSignal == null ? 0 : vplsPwLdpSignal.hashCode());
        result = prime * result + (peerIp == null ? 0 : peerIp.hashCode());
        result = prime * result + (negotiationPwId == null ? 0 : negotiationPwId.hashCode());
        return result;
    }

    /**
     * 设置实例名称
     * 
     * @param instanceName 实例名称
     */
    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }

    /**
     * 设置信令类型 0：LDP 1：LDPBGP
     * 
     * @param vplsPwLdpSignal 信令类型 0：LDP 1：LDPBGP
     */
    public void setVplsPwLdpSignal(Integer vplsPwLdpSignal)
    {
        this.vplsPwLdpSignal = vplsPwLdpSignal;
    }

    /**
     * 设置对端IP地址
     * 
     * @param peerIp 对端IP地址
     */
    public void setPeerIp(String peerIp)
    {
        this.peerIp = peerIp;
    }

    /**
     * 设置协商PW ID
     * 
     * @param negotiationPwId 协商PW ID
     */
    public void setNegotiationPwId(Long negotiationPwId)
    {
        this.negotiationPwId = negotiationPwId;
    }

    /**
     * 设置encapsulateType
     * 
     * @param encapsulateType encapsulateType
     */
    public void setEncapsulateType(Integer encapsulateType)
    {
        this.encapsulateType = encapsulateType;
    }

    /**
     * 设置检测超时时间
     * 
     * @param detectMultiplier 检测超时时间
     */
    public void setDetectMultiplier(BigInteger detectMultiplier)
    {
        this.detectMultiplier = detectMultiplier;
    }

    /**
     * 设置最小发送周期
     * 
     * @param minTxInterval 最小发送周期
     */
    public void setMinTxInterval(BigInteger minTxInterval)
    {
        this.minTxInterval = minTxInterval;
    }

    /**
     * 设置最小接收周期
     * 
     * @param minRxInterval 最小接收周期
     */
    public void setMinRxInterval(BigInteger minRxInterval)
    {
        this.minRxInterval = minRxInterval;
    }

}

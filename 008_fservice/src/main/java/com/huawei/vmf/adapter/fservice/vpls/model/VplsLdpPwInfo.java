/*
 * Holds one LDP-signalled VPLS pseudowire record for the L2VPN feature. It has the same four key
 * fields as the BFD record (instance name, signal type, peer IP and negotiated PW ID) plus
 * encapsulation, local and remote VC labels, PW state and type, and a collection of tunnel
 * information. Values arrive through setters. Tunnel entries can be replaced wholesale with
 * setTunnelInfos or appended batch by batch with addTunnelInfos, which creates the list on first
 * use. equals, hashCode and toString look only at the inherited state and the four key fields, so
 * state, labels and tunnels never change identity. Nested constant classes give the numeric codes
 * stored in pwState and pwType.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 
 * VPLS LDP PW信息表
 * 
 */
public class VplsLdpPwInfo extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /**
     * Each constant's string equals the name of the field it corresponds to; TUNNEL_INFOS names
     * the collection field rather than a scalar one.
     */
    public static final String ENCAPSULATE_TYPE = "encapsulateType";

    public static final String INSTANCE_NAME = "instanceName";

    public static final String LOCAL_VC_LABEL = "localVcLabel";

    public static final String NEGOTIATION_PW_ID = "negotiationPwId";

    public static final String PEER_IP = "peerIp";

    public static final String PW_STATE = "pwState";

    public static final String PW_TYPE = "pwType";

    public static final String REMOTE_VC_LABEL = "remoteVcLabel";

    public static final String TUNNEL_INFOS = "tunnelInfos";

    public static final String VPLS_PW_LDP_SIGNAL = "vplsPwLdpSignal";

    /**
     * PW的封装类型
     */
    private Integer encapsulateType;

    /**
     * 实例名称
     */
    private String instanceName;

    /**
     * 本地VC标签
     */
    private Long localVcLabel;

    /**
     * 协商PW ID
     */
    private Long negotiationPwId;

    /**
     * 对端IP地址
     */
    private String peerIp;

    /**
     * PW状态 0：Down 1：Up 3：Backup
     */
    private Integer pwState;

    /**
     * PW类型 0：Label 1：QinQ 2：MEHVPLS
     */
    private Integer pwType;

    /**
     * 远端VC标签
     */
    private Long remoteVcLabel;

    /**
     * 隧道信息
     */
    private Collection<TunnelInfo> tunnelInfos;

    /**
     * 信令类型 0：LDP 1：LDPBGP
     */
    private Integer vplsPwLdpSignal;

    /**
     * <默认构造函数>
     */
    public VplsLdpPwInfo()
    {
    }

    /**
     * 添加隧道信息
     * 
     * @param tunnelInfos 隧道信息
     */
    public void addTunnelInfos(Collection<TunnelInfo> tunnelInfos)
    {
        // Spring's CollectionUtils.isEmpty is true for both null and an empty collection, so
        // either input leaves the object untouched and, in particular, no empty list is created.
        if (CollectionUtils.isEmpty(tunnelInfos))
        {
            return;
        }

        // The backing list is created only when there is something to add, so getTunnelInfos keeps
        // returning null until the first non-empty batch or a setTunnelInfos call.
        if (null == this.tunnelInfos)
        {
            this.tunnelInfos = new ArrayList<>();
        }

        // Appends to whatever collection is currently held, which may be one passed to
        // setTunnelInfos, so that collection must accept addAll. With the lazily created
        // ArrayList, duplicates are kept: adding the same two-element batch twice to a new object
        // leaves four entries.
        this.tunnelInfos.addAll(tunnelInfos);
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
        if (this == obj)
        {
            return true;
        }
        // The inherited comparison decides first; the local checks below run only when it reports
        // equal.
        if (!super.equals(obj))
        {
            return false;
        }
        // The exact class match keeps a subclass instance from ever equalling a plain
        // VplsLdpPwInfo.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VplsLdpPwInfo other = (VplsLdpPwInfo)obj;
        // Only the four key fields are compared, as in the BFD record. pwState, pwType, labels,
        // encapsulateType and tunnelInfos are ignored, so a record whose PW went from Up to Down
        // still equals its earlier copy.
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
        return true;
    }

    /**
     * 获取encapsulateType
     * 
     * @return encapsulateType
     */
    public Integer getEncapsulateType()
    {
        // Unlike VplsLdpPwBfd.getEncapsulateType, this returns the raw field, so it can be null
        // and must be checked before unboxing.
        return encapsulateType;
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
     * 获取本地VC标签
     * 
     * @return localVcLabel
     */
    public Long getLocalVcLabel()
    {
        return localVcLabel;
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
     * 获取对端IP地址
     * 
     * @return peerIp
     */
    public String getPeerIp()
    {
        return peerIp;
    }

    /**
     * 获取PW状态 0：Down 1：Up 3：Backup
     * 
     * @return pwState
     */
    public Integer getPwState()
    {
        return pwState;
    }

    /**
     * 获取pwType
     * 
     * @return pwType
     */
    public Integer getPwType()
    {
        return pwType;
    }

    /**
     * 获取远端VC标签
     * 
     * @return remoteVcLabel
     */
    public Long getRemoteVcLabel()
    {
        return remoteVcLabel;
    }

    /**
     * 获取隧道信息
     * 
     * @return tunnelInfos
     */
    public Collection<TunnelInfo> getTunnelInfos()
    {
        // Returns the stored collection itself, or null if nothing was ever set or added, so
        // changes made through the returned reference are visible in this object.
        return tunnelInfos;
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
     * toString
     * @return 返回String类型值
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("VplsLdpPwInfo [devID=");
        // Prints the inherited device and VR identifiers and then the four key fields; labels,
        // state, type, encapsulation and tunnels are omitted.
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
        // Folds the same four fields as equals into the superclass hash with multiplier 31 and
        // null contributing 0, which keeps equal objects at equal hashes. Adding a field to equals
        // requires adding it here too.
        int result = super.hashCode();
        result = prime * result + (instanceName == null ? 0 : instanceName.hashCode());
        result = prime * result + (vplsPwLdpSignal == null ? 0 : vplsPwLdpSignal.hashCode());
        result = prime * result + (peerIp == null ? 0 : peerIp.hashCode());
        result = prime * result + (negotiationPwId == null ? 0 : negotiationPwId.hashCode());
        return result;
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
     * 设置实例名称
     * 
     * @param instanceName 实例名称
     */
    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }

    /**
     * 设置本地VC标签
     * 
     * @param localVcLabel 本地VC标签
     */
    public void setLocalVcLabel(Long localVcLabel)
    {
        this.localVcLabel = localVcLabel;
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
     * 设置对端IP地址
     * 
     * @param peerIp 对端IP地址
     */
    public void setPeerIp(String peerIp)
    {
        this.peerIp = peerIp;
    }

    /**
     * 设置PW状态 0：Down 1：Up 3：Backup
     * 
     * @param pwState PW状态 0：Down 1：Up 3：Backup
     */
    public void setPwState(Integer pwState)
    {
        this.pwState = pwState;
    }

    /**
     * 设置pwType
     * 
     * @param pwType pwType
     */
    public void setPwType(Integer pwType)
    {
        this.pwType = pwType;
    }

    /**
     * 设置远端VC标签
     * 
     * @param remoteVcLabel 远端VC标签
     */
    public void setRemoteVcLabel(Long remoteVcLabel)
    {
        this.remoteVcLabel = remoteVcLabel;
    }

    /**
     * 设置隧道信息
     * 
     * @param tunnelInfos 隧道信息
     */
    public void setTunnelInfos(Collection<TunnelInfo> tunnelInfos)
    {
        // Replaces the reference without copying, so the caller's collection becomes this object's
        // list and later addTunnelInfos calls write into it.
        this.tunnelInfos = tunnelInfos;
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
     * PW状态取值
     * 
     */
    public static final class PW_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * 备份
         */
        public static final Integer BACKUP = 3;

        /**
         * Code 2 has no constant in this class; the defined states are 0 (down), 1 (up) and 3
         * (backup), matching the pwState field comment.
         */
        public static final Integer DOWN = 0;

        public static final Integer UP = 1;
    }

    /**
     * PW类型取值
     * 
     */
    public static final class PW_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * These are the codes for pwType: 0 label, 1 QinQ and 2 MEHVPLS, declared here out of
         * numeric order.
         */
        public static final Integer LABEL = 0;

        public static final Integer MEHVPLS = 2;

        public static final Integer QINQ = 1;
    }
}

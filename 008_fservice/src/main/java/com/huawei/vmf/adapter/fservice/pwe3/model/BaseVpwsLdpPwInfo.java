/*
 * Holds one LDP PW entry of a VPWS instance. It records the owning instance's name and type, the
 * PW id, role and state, the peer address, the local control word, the local and remote VC labels,
 * the local group id, the tunnel policy name, the encapsulation type, the PW template name and a
 * primary/secondary marker. The fields are protected, so subclasses can read and write them
 * directly. It extends VmfMO rather than DeployableMO. equals and hashCode use the inherited data
 * plus the instance name, instance type and PW role only. Two entries for the same instance and
 * role but with different PW ids, labels or peers therefore compare equal.
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/***
 * VpwsSwitchInstanceInfo对象所对应的Item表，或者对应的NetCfg模型所在的接口，对应的pw信息表
 *
 */
public class BaseVpwsLdpPwInfo extends VmfMO
{
    /** 版本序列号 */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each constant's text equals the name of the field it labels, so the two must be renamed
     * together.
     */
    public static final String PW_ID = "pwId";
    
    public static final String PW_ROLE = "pwRole";
    
    public static final String PW_STATE = "pwState";
    
    public static final String DESTINATION = "destination";
    
    public static final String LOCAL_CTRL_WORD = "localCtrlWord";
    
    public static final String LOCAL_VC_LABEL = "localVcLabel";
    
    public static final String LOCAL_GROUP_ID = "localGroupId";
    
    public static final String REMOTE_VC_LABEL = "remoteVcLabel";
    
    public static final String INSTANCE_NAME = "instanceName";
    
    public static final String INSTANCE_TYPE = "instanceType";
    
    public static final String TNL_POLICY_NAME = "tnlPolicyName";
    
    public static final String ENCAP_TYPE = "encapType";
    
    public static final String PW_TEMPLATE_NAME = "pwTemplateName";
    
    /**
     * Key for priOrSec, which records whether the PW is primary or secondary.
     */
    public static final String PRI_OR_SEC = "priOrSec";
    
    /***
     * 当前pw信息，所对应的instance名称
     */
    protected String instanceName;
    
    /***
     * 当前pw信息，所对应的instance类型
     */
    protected Integer instanceType;
    
    /***
     * 本端设备PW ID
     */
    protected Long pwId;
    
    /***
     * PW角色
     */
    protected Integer pwRole;
    
    /***
     * PW状态
     */
    protected Integer pwState;
    
    /***
     * pw的对端IP
     */
    protected String destination;
    
    /***
     * 本地控制字
     */
    protected Integer localCtrlWord;
    
    /***
     * 本地虚拟连接标签
     */
    protected Long localVcLabel;
    
    /***
     * 本地的组ID
     */
    protected Long localGroupId;
    
    /***
     * 远端虚拟连接标签
     */
    protected Long remoteVcLabel;
    
    /***
     * 隧道策略名称
     */
    protected String tnlPolicyName;
    
    /***
     * 封装类型
     */
    protected Integer encapType;
    
    /***
     * PW模板名称
     */
    protected String pwTemplateName;
    
    /***
     * 主备pw的描述信息
     */
    protected Integer priOrSec;
    
    public BaseVpwsLdpPwInfo()
    {
        super();
    }
    
    public String getInstanceName()
    {
        return instanceName;
    }
    
    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }
    
    public Integer getInstanceType()
    {
        return instanceType;
    }
    
    public void setInstanceType(Integer instanceType)
    {
        this.instanceType = instanceType;
    }
    
    public Long getPwId()
    {
        return pwId;
    }
    
    public void setPwId(Long pwId)
    {
        this.pwId = pwId;
    }
    
    public Integer getPwRole()
    {
        return pwRole;
    }
    
    public void setPwRole(Integer pwRole)
    {
        this.pwRole = pwRole;
    }
    
    public Integer getPwState()
    {
        return pwState;
    }
    
    public void setPwState(Integer pwState)
    {
        this.pwState = pwState;
    }
    
    public String getDestination()
    {
        return destination;
    }
    
    public void setDestination(String destination)
    {
        this.destination = destination;
    }
    
    public Integer getLocalCtrlWord()
    {
        return localCtrlWord;
    }
    
    public void setLocalCtrlWord(Integer localCtrlWord)
    {
        this.localCtrlWord = localCtrlWord;
    }
    
    public Long getLocalVcLabel()
    {
        return localVcLabel;
    }
    
    public void setLocalVcLabel(Long localVcLabel)
    {
        this.localVcLabel = localVcLabel;
    }
    
    public Long getLocalGroupId()
    {
        return localGroupId;
    }
    
    public void setLocalGroupId(Long localGroupId)
    {
        this.localGroupId = localGroupId;
    }
    
    public Long getRemoteVcLabel()
    {
        return remoteVcLabel;
    }
    
    public void setRemoteVcLabel(Long remoteVcLabel)
    {
        this.remoteVcLabel = remoteVcLabel;
    }
    
    public String getTnlPolicyName()
    {
        return tnlPolicyName;
    }
    
    public void setTnlPolicyName(String tnlPolicyName)
    {
        this.tnlPolicyName = tnlPolicyName;
    }
    
    public Integer getEncapType()
    {
        return encapType;
    }
    
    public void setEncapType(Integer encapType)
    {
        this.encapType = encapType;
    }
    
    public String getPwTemplateName()
    {
        return pwTemplateName;
    }
    
    public void setPwTemplateName(String pwTemplateName)
    {
        this.pwTemplateName = pwTemplateName;
    }
    
    public Integer getPriOrSec()
    {
        return priOrSec;
    }
    
    public void setPriOrSec(Integer priOrSec)
    {
        this.priOrSec = priOrSec;
    }
    
    @Override
    public int hashCode()
    {
        // The instance name, instance type and role are folded in that order onto the inherited
        // hash, with null counting as 0. For an inherited hash h and all three null, the result is
        // 31 × 31 × 31 × h = 29791h.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result
                + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = prime * result
                + ((instanceType == null) ? 0 : instanceType.hashCode());
        result = prime * result
                + ((pwRole == null) ? 0 : pwRole.hashCode());
        return result;
    }
    
    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The inherited comparison runs first; the class and the three key fields are compared
        // only when it passes.
        if (!super.equals(obj))
        {
            return false;
        }
        // An exact class match is required, so a subclass entry never equals a base entry, even
        // with the same key fields.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        BaseVpwsLdpPwInfo other = (BaseVpwsLdpPwInfo) obj;
        // Objects.equals treats two nulls as equal for each of the three key fields.
        return Objects.equals(instanceName, other.instanceName)
                && Objects.equals(instanceType, other.instanceType)
                && Objects.equals(pwRole, other.pwRole);
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // The label is fixed text, not taken from the class, so this class and any subclass print
        // it unchanged.
        builder.append("VpwsLdpSwitchPwInfo [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", instanceName=");
        builder.append(instanceName);
        builder.append(", instanceType=");
        builder.append(instanceType);
        builder.append(", pwRole=");
        builder.append(pwRole);
        builder.append("]");
        return builder.toString();
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        // Assigns this entry to the L2VPN feature.
        return FeatureName.L2VPN;
    }
}

/*
 * Describes the DHCPv6 relay options on one interface: the interface-id mode and its custom text,
 * and whether and how a remote-id is inserted, with its custom text. It also records whether a
 * subscriber-id is inserted. Dhcpv6RelayIfCfg holds one of these. Identity combines the VmfMO base
 * with the interface name, the remote-id insert flag, the remote-id mode and the subscriber-id
 * flag. hashCode and equals ignore the interface-id mode and both text fields.
 */
package com.huawei.vmf.adapter.fservice.dhcpv6.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class Dhcpv6RelayOptCfg extends VmfMO
{
    public static final String IF_NAME = "ifName";
    public static final String INTERFACE_ID_MODE = "interfaceIdMode";
    public static final String INTERFACE_ID_SELF_DEFINE_TEXT = "interfaceIdSelfDefineText";
    public static final String IS_INSERT_REMOTE_ID = "isInsertRemoteId";
    public static final String REMOTE_ID_MODE = "remoteIdMode";
    public static final String REMOTE_ID_SELF_DEFINE_TEXT = "remoteIdSelfDefineText";
    public static final String IS_INSERT_SUBSCRIBER_ID = "isInsertSubscriberId";
    
    private String ifName;
    private Integer interfaceIdMode;
    private String interfaceIdSelfDefineText;
    /**
     * Boxed Boolean, so null is a state of its own, distinct from FALSE both for callers unboxing
     * it and for equals.
     */
    private Boolean isInsertRemoteId;
    private Integer remoteIdMode;
    private String remoteIdSelfDefineText;
    private Boolean isInsertSubscriberId;

    /**
     * Codes for interfaceIdMode, 0 to 3. SELF_DEFINE is 3 here but 2 in REMOTE_ID_MODE_ENUM, so
     * the two code sets must not be swapped.
     */
    public static final class INTERFACE_ID_MODE_ENUM
    {
        public static final Integer DISABLE = 0;
        public static final Integer CN_TELECOM = 1;
        public static final Integer TR_101 = 2;
        public static final Integer SELF_DEFINE = 3;
    }

    /**
     * Codes for remoteIdMode, 0 to 2.
     */
    public static final class REMOTE_ID_MODE_ENUM
    {
        public static final Integer INVALID = 0;
        public static final Integer DUID = 1;
        public static final Integer SELF_DEFINE = 2;      
    }
    
    public String getIfName()
    {
        return ifName;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public Integer getInterfaceIdMode()
    {
        return interfaceIdMode;
    }

    public void setInterfaceIdMode(Integer interfaceIdMode)
    {
        this.interfaceIdMode = interfaceIdMode;
    }

    public String getInterfaceIdSelfDefineText()
    {
        return interfaceIdSelfDefineText;
    }

    public void setInterfaceIdSelfDefineText(String interfaceIdSelfDefineText)
    {
        this.interfaceIdSelfDefineText = interfaceIdSelfDefineText;
    }

    public Boolean getIsInsertRemoteId()
    {
        return isInsertRemoteId;
    }

    public void setIsInsertRemoteId(Boolean isInsertRemoteId)
    {
        this.isInsertRemoteId = isInsertRemoteId;
    }

    public Integer getRemoteIdMode()
    {
        return remoteIdMode;
    }

    public void setRemoteIdMode(Integer remoteIdMode)
    {
        this.remoteIdMode = remoteIdMode;
    }

    public String getRemoteIdSelfDefineText()
    {
        return remoteIdSelfDefineText;
    }

    public void setRemoteIdSelfDefineText(String remoteIdSelfDefineText)
    {
        this.remoteIdSelfDefineText = remoteIdSelfDefineText;
    }

    public Boolean getIsInsertSubscriberId()
    {
        return isInsertSubscriberId;
    }

    public void setIsInsertSubscriberId(Boolean isInsertSubscriberId)
    {
        this.isInsertSubscriberId = isInsertSubscriberId;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.DHCPV6;
    }
    
    /**
     * Four fields feed the hash in the same order equals compares them, with nulls counted as 0.
     * Example: two configs for the same interface with equal base state that differ only in
     * interfaceIdMode, 1 versus 3, get the same hash and are equal.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ( (ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ( (isInsertRemoteId == null) ? 0 : isInsertRemoteId.hashCode());
        result = prime * result + ( (remoteIdMode == null) ? 0 : remoteIdMode.hashCode());
        result = prime * result + ( (isInsertSubscriberId == null) ? 0 : isInsertSubscriberId.hashCode());
        return result;
    }
    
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
        Dhcpv6RelayOptCfg other = (Dhcpv6RelayOptCfg)obj;
        // Stops at the first differing field. ObjectUtils.equals makes null equal only to null, so
        // an unset remoteIdMode never matches mode 0.
        return (ObjectUtils.equals(this.ifName, other.ifName)
                && ObjectUtils.equals(this.isInsertRemoteId, other.isInsertRemoteId)
                && ObjectUtils.equals(this.remoteIdMode, other.remoteIdMode)
                && ObjectUtils.equals(this.isInsertSubscriberId, other.isInsertSubscriberId));
    }    
    
}

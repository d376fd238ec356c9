/*
 * Describes one export filter policy as a mutable VmfMO bean, keyed by instanceId, addressFamily,
 * mtId, protocol and processId on top of the inherited identity. The policy body (policyType with
 * aclNumOrName, ipPrefix and routePolicyName) is carried, but equals, hashCode and toString never
 * consult it. Nested classes list protocol codes 1 to 9 and policy-type codes 0, 1 and 3, with no
 * code 2.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 过滤策略对象的配置。
 *
 */
public class IsFilterExport extends VmfMO
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 实例ID
     */
    public static final String INSTANCE_ID = "instanceId";

    /**
     * 地址簇
     */
    public static final String ADDRESS_FAMILY = "addressFamily";

    /**
     * 多拓扑ID
     */
    public static final String MT_ID = "mtId";

    /**
     * 被过滤的协议类型
     */
    public static final String PROTOCOL = "protocol";

    /**
     * 要过滤的协议进程号
     */
    public static final String PROCESS_ID = "processId";

    /**
     * 过滤策略类型
     */
    public static final String POLICY_TYPE = "policyType";

    /**
     * ACL号或名
     */
    public static final String ACL_NUM_OR_NAME = "aclNumOrName";

    /**
     * IP前缀
     */
    public static final String IP_PREFIX = "ipPrefix";
    
    /**
     * 路由策略名
     */
    public static final String ROUTE_POLICY_NAME = "routePolicyName";

    /**
     * 实例ID
     */
    private Long instanceId;

    /**
     * 地址簇
     */
    private Integer addressFamily;

    /**
     * 多拓扑ID
     */
    private Long mtId;

    /**
     * 被过滤的协议类型
     */
    private Integer protocol;

    /**
     * 要过滤的协议进程号
     */
    private Long processId;

    /**
     * 过滤策略类型
     */
    private Integer policyType;

    /**
     * ACL号或名
     */
    private String aclNumOrName;

    /**
     * IP前缀
     */
    private String ipPrefix;
    
    /**
     * 路由策略名
     */
    private String routePolicyName;

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Self-comparison returns early; otherwise the inherited comparison must pass before the
        // exact-class check and the cast.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        IsFilterExport other = (IsFilterExport) obj;
        // Compares five key fields, null-safe through Objects.equals. Two filters for the same
        // protocol and process that differ only in ACL, prefix or policy name are equal, so a set
        // of these holds at most one per key.
        return Objects.equals(instanceId, other.instanceId)
        	&& Objects.equals(addressFamily, other.addressFamily)
        	&& Objects.equals(mtId, other.mtId)
        	&& Objects.equals(protocol, other.protocol)
        	&& Objects.equals(processId, other.processId);
    }

    public String getAclNumOrName()
    {
        return aclNumOrName;
    }

    public Integer getAddressFamily()
    {
        return addressFamily;
    }

    @Override
    public FeatureName getFeatureName()
    {
        // Tags the object with the ISISCOMM feature, shared by every class in this document.
        return FeatureName.ISISCOMM;
    }

    public Long getInstanceId()
    {
        return instanceId;
    }

    public Long getMtId()
    {
        return mtId;
    }

    public String getIpPrefix()
    {
        return ipPrefix;
    }

    public Integer getPolicyType()
    {
        return policyType;
    }

    public Long getProcessId()
    {
        return processId;
    }

    public Integer getProtocol()
    {
        return protocol;
    }

    public String getRoutePolicyName()
    {
        return routePolicyName;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Mixes the inherited hash with the five key fields in declaration order, with null adding
        // 0, matching the fields equals compares. With only protocol 2 and processId 5 set and
        // inherited hash h: 31h, 961h, 29791h, 923521h+2, then 28629151h+67. Ints wrap on
        // overflow.
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        result = prime * result + ((mtId == null) ? 0 : mtId.hashCode());
        result = prime * result + ((protocol == null) ? 0 : protocol.hashCode());
        result = prime * result + ((processId == null) ? 0 : processId.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        // Prints the device and virtual-router ids from the inherited getters and the five key
        // fields; the policy type and its three value fields are omitted.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", instanceId=");
        builder.append(instanceId);
        builder.append(", addressFamily=");
        builder.append(addressFamily);
        builder.append(", mtId=");
        builder.append(mtId);
        builder.append(", protocol=");
        builder.append(protocol);
        builder.append(", processId=");
        builder.append(processId);
        builder.append(']');
        return builder.toString();
    }

    public void setAclNumOrName(String aclNumOrName)
    {
        // Not part of equality or hashCode, so it can change freely while the object sits in a set
        // or serves as a map key.
        this.aclNumOrName = aclNumOrName;
    }

    public void setAddressFamily(Integer addressFamily)
    {
        this.addressFamily = addressFamily;
    }

    public void setInstanceId(Long instanceId)
    {
        this.instanceId = instanceId;
    }

    public void setIpPrefix(String ipPrefix)
    {
        this.ipPrefix = ipPrefix;
    }

    public void setMtId(Long mtId)
    {
        this.mtId = mtId;
    }

    public void setPolicyType(Integer policyType)
    {
        // Stored unchecked; POLICY_TYPE_ENUM offers 0, 1 and 3, and nothing here ties the chosen
        // type to which of aclNumOrName, ipPrefix or routePolicyName is filled in.
        this.policyType = policyType;
    }

    public void setProcessId(Long processId)
    {
        // Part of the key, so changing it on an instance already in a hash-based collection
        // strands the instance under its old hash.
        this.processId = processId;
    }

    public void setProtocol(Integer protocol)
    {
        // Any Integer or null is kept; PROTOCOL_ENUM runs from 1 to 9, with 9 named ALL.
        this.protocol = protocol;
    }

    public void setRoutePolicyName(String routePolicyName)
    {
        this.routePolicyName = routePolicyName;
    }

    /**
     * PROTOCOL_ENUM的定义。<br>
     */
    public static final class PROTOCOL_ENUM
    {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * 直连协议
         */
        public static final Integer DIRECT = 1;

        /**
         * OSPF协议
         */
        public static final Integer OSPF = 2;

        /**
         * 静态路由
         */
        public static final Integer STATIC = 3;

        /**
         *ISIS协议
         */
        public static final Integer ISIS = 4;

        /**
         * RIP协议
         */
        public static final Integer RIP = 5;

        /**
         * BGP协议
         */
        public static final Integer BGP = 6;

        /**
         * OSPFv3协议
         */
        public static final Integer OSPFV3 = 7;

        /**
         * RIPNG
         */
        public static final Integer RIPNG = 8;

        /**
         * ALL
         */
        public static final Integer ALL = 9;
    }

    /**
     * POLICY_TYPE_ENUM的定义。<br>
     */
    public static final class POLICY_TYPE_ENUM
    {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * ACL号或名
         */
        public static final Integer ACL_NUM_OR_NAME = 0;

        /**
         * IP前缀
         */
        public static final Integer IP_PREFIX = 1;

        /**
         * 路由策略
         */
        public static final Integer ROUTE_POLICY = 3;
    }
}

/*
 * Describes one import filter policy as a mutable VmfMO bean, keyed by instanceId, addressFamily
 * and mtId on top of the inherited identity. Unlike the export filter it has no protocol or
 * process fields. Any two import filters with the same instance, address family and topology are
 * therefore equal, whatever their policy. The policyType, aclNumOrName, ipPrefix and
 * routePolicyName fields are payload that equals, hashCode and toString ignore.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 过滤策略对象的配置。
 *
 */
public class IsFilterImport extends VmfMO
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 实例ID。
     */
    public static final String INSTANCE_ID = "instanceId";

    /**
     * 地址簇。
     */
    public static final String ADDRESS_FAMILY = "addressFamily";

    /**
     * 多拓扑ID
     */
    public static final String MT_ID = "mtId";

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
     * 实例ID。
     */
    private Long instanceId;

    /**
     * 地址簇。
     */
    private Integer addressFamily;

    /**
     * 多拓扑ID
     */
    private Long mtId;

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
        // Self-comparison returns at once; otherwise the inherited comparison must succeed before
        // the exact-class check and the cast.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        IsFilterImport other = (IsFilterImport) obj;
        // Null-safe comparison of the three key fields only; a change of policy type or value
        // leaves two objects equal.
        return Objects.equals(instanceId, other.instanceId)
        	&& Objects.equals(addressFamily, other.addressFamily)
        	&& Objects.equals(mtId, other.mtId);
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
        // Returns ISISCOMM, the feature every class in this document reports.
        return FeatureName.ISISCOMM;
    }

    public String getIpPrefix()
    {
        return ipPrefix;
    }

    public Long getInstanceId()
    {
        return instanceId;
    }

    public Long getMtId()
    {
        return mtId;
    }

    public Integer getPolicyType()
    {
        return policyType;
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
        // Hashes the same three key fields as equals, with null adding 0, so equal filters share a
        // hash. Inherited hash h with instanceId 1, addressFamily 0 and mtId 0 gives 31h+1, then
        // 961h+31, then 29791h+961, wrapping on overflow.
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        result = prime * result + ((mtId == null) ? 0 : mtId.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        // Shows only the inherited device and virtual-router ids and the three key fields; the
        // policy fields never appear.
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
        builder.append(']');
        return builder.toString();
    }

    public void setAclNumOrName(String aclNumOrName)
    {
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
        // Key field: altering it while the object is held in a hash-based collection leaves the
        // entry under its old hash.
        this.mtId = mtId;
    }

    public void setPolicyType(Integer policyType)
    {
        // Unchecked; POLICY_TYPE_ENUM defines only 0, 1 and 3, and nothing here enforces which of
        // the three value fields matches the type.
        this.policyType = policyType;
    }

    public void setRoutePolicyName(String routePolicyName)
    {
        this.routePolicyName = routePolicyName;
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

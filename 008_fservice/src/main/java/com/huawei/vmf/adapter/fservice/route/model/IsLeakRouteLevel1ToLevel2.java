package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * ISIS route leaking from level-1 into level-2.
 */
public class IsLeakRouteLevel1ToLevel2 extends VmfMO {
    /**
     * 默认序列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Web name: 匹配ACL名称<br>
     * TR069 name: AclNumorName<br>
     * CLI name: filter-policy acl-name Acl-name export (ISIS视图)<br>
     */
    public static final String ACL_NUM_OR_NAME = "aclNumOrName";

    /**
     * Web name: 地址协议族<br> 
     * TR069 name: AddressFamily<br> 
     * CLI name: address-family ipv4 unicast/address-family ipv6 unicast<br>
     */
    public static final String ADDRESS_FAMILY = "addressFamily";

    /**
     * Web name: ISIS实例<br> 
     * TR069 name: InstanceID<br> 
     * CLI name: isis 1/isis 2<br>
     */
    public static final String INSTANCE_ID = "instanceId";

    /**
     * Web name: 匹配IP-prefix名称<br> 
     * TR069 name: IpPrefix<br> 
     * CLI: filter-policy ip-prefix ipprefix-name export/filter-policy ipv6 ip-prefix ipv6-prefixname export<br>
     */
    public static final String IP_PREFIX = "ipPrefix";

    /**
     * Web name: 泄露1/2级路由<br> 
     * TR069 name: LeakEnableFlag<br> 
     * CLI name: import-route isis level-1 into level-2<br>
     */
    public static final String LEAK_ENABLE_FLAG = "leakEnableFlag";

    /**
     * Web name: 拓扑类型<br> 
     * TR069 name: MTID<br> 
     * CLI name: topology ipv6 protocol mt-id 2<br>
     */
    public static final String MT_ID = "mtId";

    /**
     * Web name: 配置路由过滤策略类型<br> 
     * TR069 name: PolicyType<br> 
     * CLI: filter-policy acl-name acl-name import/filter-policy icmp-type icmp6 unreachable ipv6 prefix-list prefix-list-name import<br>
     */
    public static final String POLICY_TYPE = "policyType";

    /**
     * Web name: 过滤策略<br> 
     * TR069 name: RoutePolicyName<br> 
     * CLI: filter-policy route-policy route-policy out<br>
     */
    public static final String ROUTE_POLICY_NAME = "routePolicyName";

    /**
     * Web name: 泄露路由的Tag<br> 
     * TR069 name: tag<br> 
     * CLI name: import-route isis level-1 into level-2 tag tag<br>
     */
    public static final String TAG = "tag";

    /**
     * <p>Class name: POLICY_TYPE_ENUM<br>
     * Description: 配置过滤策略类型<br>
     * TR069 name: PolicyType<br>
     * Web name: 配置路由过滤策略类型<br>
     * CLI: filter-policy acl-name acl-name import/filter-policy icmp-type icmp6 unreachable ipv6 prefix-list prefix-list-name import/filter-policy route-policy route-policy out<br>
     * </p>
     */
    public static final class POLICY_TYPE_ENUM {
        /**
         * 默认序列化ID
         */
        private static final long serialVersionUID = 1L;

        /**
         * <p>Value: 1<br>
         * Description: aclNumOrName<br>
         * </p>
         */
        public static final Integer ACL_NUM_OR_NAME = 1;

        /**
         * <p>Value: 2<br>
         * Description: ipPrefix<br>
         * </p>
         */
        public static final Integer IP_PREFIX = 2;

        /**
         * <p>Value: 0<br>
         * Description: 空<br>
         * </p>
         */
        public static final Integer NO_TYPE = 0;

        /**
         * <p>Value: 3<br>
         * Description: routePolicy<br>
         * </p>
         */
        public static final Integer ROUTE_POLICY = 3;
    }

    /**
     * Web name: 匹配ACL名称<br>
     * TR069 name: AclNumorName<br>
     * CLI name: filter-policy acl-name Acl-name export (ISIS视图)<br>
     */
    private String aclNumOrName;

    /**
     * Web name: 地址协议族<br> 
     * TR069 name: AddressFamily<br> 
     * CLI name: address-family ipv4 unicast/address-family ipv6 unicast<br>
     */
    private Integer addressFamily;

    /**
     * Web name: ISIS实例<br> 
     * TR069 name: InstanceID<br> 
     * CLI name: isis 1/isis 2<br>
     */
    private Long instanceId;

    /**
     * Web name: 匹配IP-prefix名称<br> 
     * TR069 name: IpPrefix<br> 
     * CLI: filter-policy ip-prefix ipprefix-name export/filter-policy ipv6 ip-prefix ipv6-prefixname export<br>
     */
    private String ipPrefix;

    /**
     * Web name: 泄露1/2级路由<br> 
     * TR069 name: LeakEnableFlag<br> 
     * CLI name: import-route isis level-1 into level-2<br>
     */
    private Boolean leakEnableFlag;

    /**
     * Web name: 拓扑类型<br> 
     * TR069 name: MTID<br> 
     * CLI name: topology ipv6 protocol mt-id 2<br>
     */
    private Long mtId;

    /**
     * Web name: 配置路由过滤策略类型<br> 
     * TR069 name: PolicyType<br> 
     * CLI: filter-policy acl-name acl-name import/filter-policy icmp-type icmp6 unreachable ipv6 prefix-list prefix-list-name import<br>
     */
    private Integer policyType;

    /**
     * Web name: 过滤策略<br> 
     * TR069 name: RoutePolicyName<br> 
     * CLI: filter-policy route-policy route-policy out<br>
     */
    private String routePolicyName;

    /**
     * Web name: 泄露路由的Tag<br> 
     * TR069 name: tag<br> 
     * CLI name: import-route isis level-1 into level-2 tag tag<br>
     */
    private Long tag;

    /**
     * Empty record. All fields are null until set, including the leak flag and tag.
     */
    public IsLeakRouteLevel1ToLevel2() {
        super();
    }

    /**
     * @param obj Object
     * @return boolean
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Base VmfMO identity must match before any ISIS field is compared.
        if (!super.equals(obj))
            return false;
        // Exact class match, so this never equals the level-2-to-level-1 record even when all
        // shared fields are identical.
        if (getClass() != obj.getClass())
            return false;
        IsLeakRouteLevel1ToLevel2 other = (IsLeakRouteLevel1ToLevel2) obj;
        // Identity is instance, address family and topology only. The leak flag, tag, policy type
        // and filter names are configuration, not key, so records differing only in them are
        // equal.
        return Objects.equals(instanceId, other.instanceId) && Objects.equals(addressFamily, other.addressFamily)
                && Objects.equals(mtId, other.mtId);
    }

    public String getAclNumOrName() {
        return aclNumOrName;
    }

    public Integer getAddressFamily() {
        return addressFamily;
    }

    /**
     * @return FeatureName
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        // Leak settings are grouped under the same ISISCOMM feature as the other ISIS records.
        return FeatureName.ISISCOMM;
    }

    public Long getInstanceId() {

        return instanceId;
    }

    public String getIpPrefix() {
        return ipPrefix;
    }

    public Boolean getLeakEnableFlag() {
        return leakEnableFlag;
    }

    public Long getMtId() {
        return mtId;
    }

    public Integer getPolicyType() {
        return policyType;
    }

    public String getRoutePolicyName() {
        return routePolicyName;
    }

    public Long getTag() {
        return tag;
    }

    /**
     * @return int
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same three key fields as equals, in a fixed order. Example with base 0,
        // instanceId 1 and the others null: (31 * 0 + 1) * 31 * 31 = 961.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        result = prime * result + ((mtId == null) ? 0 : mtId.hashCode());
        return result;
    }

    /**
     * @return String
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#toString()
     */
    @Override
    public String toString() {
        // Shows only the key fields and device and VR IDs, not the filter or tag settings.
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        sb.append("[");
        sb.append("devID=");
        sb.append(getDevID());
        sb.append(", ");
        sb.append("vrID=");
        sb.append(getVrID());
        sb.append(", ");
        sb.append("instanceId=");
        sb.append(this.instanceId);
        sb.append(", ");
        sb.append("addressFamily=");
        sb.append(this.addressFamily);
        sb.append(", ");
        sb.append("mtId=");
        sb.append(this.mtId);
        sb.append("]");
        return sb.toString();
    }

    public void setAclNumOrName(String aclNumOrName) {
        this.aclNumOrName = aclNumOrName;
    }

    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setIpPrefix(String ipPrefix) {
        this.ipPrefix = ipPrefix;
    }

    public void setLeakEnableFlag(Boolean leakEnableFlag) {
        this.leakEnableFlag = leakEnableFlag;
    }

    public void setMtId(Long mtId) {
        this.mtId = mtId;
    }

    public void setPolicyType(Integer policyType) {
        this.policyType = policyType;
    }

    public void setRoutePolicyName(String routePolicyName) {
        this.routePolicyName = routePolicyName;
    }

    public void setTag(Long tag) {
        this.tag = tag;
    }
}

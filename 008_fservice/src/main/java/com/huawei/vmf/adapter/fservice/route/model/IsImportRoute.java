package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * This class is used to save ISIS metric source protocol information.
 */
public class IsImportRoute extends VmfMO {

    /**
     * 默认序列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * MIB name: isImportRouteCost<br>
     * Description: 导入路由的开销。<br>
     * TR069 name: Cost<br>
     * WEB name: 配置外部路由度量值<br>
     * </p>
     */
    public static final String COST = "cost";

    /**
     * <p>
     * MIB name: isImportRouteCostType<br>
     * Description: External:外部开销，Internal:内部开销（引入开销类型取决于引入协议类型）。<br>
     * TR069 name: CostType<br>
     * WEB name: 配置外部路由度量类型<br>
     * </p>
     */
    public static final String COST_TYPE = "costType";

    /**
     * <p>
     * MIB name: isImportRouteInstID<br>
     * Description: ISIS实例ID。<br>
     * TR069 name: InstanceID<br>
     * WEB name: ISIS实例<br>
     * </p>
     */
    public static final String INSTANCE_ID = "instanceId";

    /**
     * <p>
     * MIB name: isImportRouteLevel<br>
     * Description: ISIS协议中路由的级别。<br>
     * TR069 name: LevelType<br>
     * WEB name: 配置导入级别<br>
     * </p>
     */
    public static final String LEVEL_TYPE = "levelType";

    /**
     * <p>
     * MIB name: isImportRouteAddrFamily<br>
     * Description: ISIS地址协议族。<br>
     * TR069 name: AddressFamily<br>
     * WEB name: 地址协议族<br>
     * </p>
     */
    public static final String ADDRESS_FAMILY = "addressFamily";

    /**
     * <p>
     * MIB name: isImportRouteMTID<br>
     * Description: ISIS多拓扑ID。<br>
     * TR069 name: mtId<br>
     * WEB name: 拓扑类型<br>
     * </p>
     */
    public static final String MT_ID = "mtId";

    /**
     * <p>
     * MIB name: isImportRouteProtocol<br>
     * Description: 导入的协议类型。<br>
     * TR069 name: protocol<br>
     * WEB name: 协议类型<br>
     * </p>
     */
    public static final String PROTOCOL = "protocol";

    /**
     * <p>
     * MIB name: edgeIsImportRouteProcessID<br>
     * Description: 外部协议的实例ID。<br>
     * TR069 name: ProcessID<br>
     * WEB name: 进程号<br>
     * </p>
     */
    public static final String PROCESS_ID = "processId";

    /**
     * <p>
     * MIB name: isImportRuleRoutePolicyName<br>
     * Description: 应用于导入路由上的路由策略名称。<br>
     * TR069 name: RoutePolicyName<br>
     * WEB name: 过滤策略<br>
     * </p>
     */
    public static final String ROUTE_POLICY_NAME = "routePolicyName";

    /**
     * <p>
     * Class name: COST_TYPE_ENUM<br>
     * Description: 外部路由度量类型<br>
     * TR069 name: CostType<br>
     * WEB name: 配置外部路由度量类型<br>
     * </p>
     */
    public static final class COST_TYPE_ENUM {

        /**
         * 默认序列化ID
         */
        private static final long serialVersionUID = 1L;

        /**
         * <p>
         * Value: 2<br>
         * Description: external<br>
         * </p>
         */
        public static final Integer EXTERNAL = 2;

        /**
         * <p>
         * Value: 1<br>
         * Description: internal<br>
         * </p>
         */
        public static final Integer INTERNAL = 1;
    }

    /**
     * <p>
     * Class name: LEVEL_TYPE_ENUM<br>
     * Description: ISIS协议类型<br>
     * TR069 name: LevelType<br>
     * WEB name: 配置导入级别<br>
     * </p>
     */
    public static final class LEVEL_TYPE_ENUM {

        /**
         * 默认序列化ID
         */
        private static final long serialVersionUID = 1L;

        /**
         * <p>
         * Value: 1<br>
         * Description: 1级<br>
         * </p>
         */
        public static final Integer LEVEL_1 = 1;

        /**
         * <p>
         * Value: 3<br>
         * Description: 1级/2级<br>
         * </p>
         */
        public static final Integer LEVEL_1_2 = 3;

        /**
         * <p>
         * Value: 2<br>
         * Description: 2级<br>
         * </p>
         */
        public static final Integer LEVEL_2 = 2;

        /**
         * <p>
         * Value: 0<br>
         * Description: 未设置<br>
         * </p>
         */
        public static final Integer NO_SET = 0;

    }

    /**
     * <p>
     * Class name: PROTOCOL_ENUM<br>
     * Description: 导入的协议类型<br>
     * TR069 name: protocol<br>
     * WEB name: 协议类型<br>
     * </p>
     */
    public static final class PROTOCOL_ENUM {

        /**
         * 默认序列化ID
         */
        private static final long serialVersionUID = 1L;

        /**
         * <p>
         * Value: 6<br>
         * Description: bgp<br>
         * </p>
         */
        public static final Integer BGP = 6;

        /**
         * <p>
         * Value: 5<br>
         * Description: rip<br>
         * </p>
         */
        public static final Integer RIP = 5;

        /**
         * <p>
         * Value: 4<br>
         * Description: isis<br>
         * </p>
         */
        public static final Integer ISIS = 4;

        /**
         * <p>
         * Value: 2<br>
         * Description: ospf<br>
         * </p>
         */
        public static final Integer OSPF = 2;

        /**
         * <p>
         * Value: 1<br>
         * Description: direct<br>
         * </p>
         */
        public static final Integer DIRECT = 1;

        /**
         * <p>
         * Value: 3<br>
         * Description: static<br>
         * </p>
         */
        public static final Integer STATIC = 3;

        /**
         * <p>
         * Value: 7<br>
         * Description: ospfv3<br>
         * </p>
         */
        public static final Integer OSPFV3 = 7;

        /**
         * <p>
         * Value: 8<br>
         * Description: ripng<br>
         * </p>
         */
        public static final Integer RIPNG = 8;

        /**
         * <p>
         * Value: 9<br>
         * Description: all<br>
         * </p>
         */
        public static final Integer ALL = 9;
    }

    /**
     * <p>
     * MIB name: isImportRouteCost<br>
     * Description: 导入路由的开销。<br>
     * TR069 name: Cost<br>
     * WEB name: 配置外部路由度量值<br>
     * </p>
     */
    private Long cost;

    /**
     * <p>
     * MIB name: isImportRouteCostType<br>
     * Description: External:外部开销，Internal:内部开销（引入开销类型取决于引入协议类型）。<br>
     * TR069 name: CostType<br>
     * WEB name: 配置外部路由度量类型<br>
     * </p>
     */
    private Integer costType;

    /**
     * <p>
     * MIB name: isImportRouteInstID<br>
     * Description: ISIS实例ID。<br>
     * TR069 name: InstanceID<br>
     * WEB name: ISIS实例<br>
     * </p>
     */
    private Long instanceId;

    /**
     * <p>
     * MIB name: isImportRouteLevel<br>
     * Description: ISIS协议中路由的级别。<br>
     * TR069 name: LevelType<br>
     * WEB name: 配置导入级别<br>
     * </p>
     */
    private Integer levelType;

    /**
     * <p>
     * MIB name: isImportRouteAddrFamily<br>
     * Description: ISIS地址协议族。<br>
     * TR069 name: AddressFamily<br>
     * WEB name: 地址协议族<br>
     * </p>
     */
    private Integer addressFamily;

    /**
     * <p>
     * MIB name: isImportRouteMTID<br>
     * Description: ISIS多拓扑ID。<br>
     * TR069 name: mtId<br>
     * WEB name: 拓扑类型<br>
     * </p>
     */
    private Long mtId;

    /**
     * <p>
     * MIB name: isImportRouteProtocol<br>
     * Description: 导入的协议类型。<br>
     * TR069 name: protocol<br>
     * WEB name: 协议类型<br>
     * </p>
     */
    private Integer protocol;

    /**
     * <p>
     * MIB name: edgeIsImportRouteProcessID<br>
     * Description: 外部协议的实例ID。<br>
     * TR069 name: ProcessID<br>
     * WEB name: 进程号<br>
     * </p>
     */
    private Long processId;

    /**
     * <p>
     * MIB name: isImportRuleRoutePolicyName<br>
     * Description: 应用于导入路由上的路由策略名称。<br>
     * TR069 name: RoutePolicyName<br>
     * WEB name: 过滤策略<br>
     * </p>
     */
    private String routePolicyName;

    /**
     * Creates an empty record. Every field starts null until a setter fills it, so callers must
     * set the key fields before comparing or hashing.
     */
    public IsImportRoute() {
        super();
    }

    /**
     * @param obj Object
     * @return boolean
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Same reference: equal without any field comparison.
        if (this == obj)
            return true;
        // Delegates the base identity (whatever VmfMO compares) first. Records that differ there
        // are never equal, whatever their ISIS fields hold.
        if (!super.equals(obj))
            return false;
        // Exact class match, so a subclass instance never equals an IsImportRoute even with
        // identical fields.
        if (getClass() != obj.getClass())
            return false;
        IsImportRoute other = (IsImportRoute) obj;
        // Identity is instance, address family, topology, protocol and process ID only. Cost, cost
        // type, level type and route policy name are left out, so two records differing only in
        // those are equal. Objects.equals treats two nulls as equal.
        return Objects.equals(instanceId, other.instanceId)
                && Objects.equals(addressFamily, other.addressFamily) && Objects.equals(mtId, other.mtId)
                && Objects.equals(protocol, other.protocol) && Objects.equals(processId, other.processId);
    }

    public Integer getAddressFamily() {
        return addressFamily;
    }

    public Long getCost() {
        return cost;
    }

    public Integer getCostType() {
        return costType;
    }

    /**
     * @return FeatureName
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        // Every import-route record belongs to the ISISCOMM feature, whatever protocol it imports.
        return FeatureName.ISISCOMM;
    }

    public Long getInstanceId() {

        return instanceId;
    }

    public Integer getLevelType() {
        return levelType;
    }

    public Long getMtId() {
        return mtId;
    }

    public Integer getProtocol() {
        return protocol;
    }

    public Long getProcessId() {
        return processId;
    }

    public String getRoutePolicyName() {
        return routePolicyName;
    }

    /**
     * @return int
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes exactly the fields used by equals, so equal records share a hash. Adding a field
        // to one method without the other breaks hash-based collections.
        final int prime = 31;
        // Starts from the base hash so the VmfMO identity is mixed in, matching the super.equals
        // check.
        int result = super.hashCode();
        // A null field contributes 0. Example with a base hash of 0 and protocol 6: 31 * 0 + 6 =
        // 6. Each later field multiplies the running total by 31 before adding its own hash, so
        // field order changes the result.
        result = prime * result + ((protocol == null) ? 0 : protocol.hashCode());
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        result = prime * result + ((mtId == null) ? 0 : mtId.hashCode());
        result = prime * result + ((processId == null) ? 0 : processId.hashCode());
        return result;
    }

    /**
     * @return String
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#toString()
     */
    @Override
    public String toString() {
        // Prints the device and VR IDs plus the identity fields only. Cost, cost type, level type
        // and policy name do not appear.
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
        sb.append(", ");
        sb.append("protocol=");
        sb.append(this.protocol);
        sb.append(", ");
        sb.append("processId=");
        sb.append(this.processId);
        sb.append("]");
        return sb.toString();
    }

    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    public void setCost(Long cost) {
        this.cost = cost;
    }

    public void setCostType(Integer costType) {
        this.costType = costType;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setLevelType(Integer levelType) {
        this.levelType = levelType;
    }

    public void setMtId(Long mtId) {
        this.mtId = mtId;
    }

    public void setProcessId(Long processId) {
        this.processId = processId;
    }

    public void setProtocol(Integer protocol) {
        this.protocol = protocol;
    }

    public void setRoutePolicyName(String routePolicyName) {
        this.routePolicyName = routePolicyName;
    }

}

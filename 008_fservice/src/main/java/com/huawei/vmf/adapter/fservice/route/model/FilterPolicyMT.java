package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * OSPF filter policy model for one process, version and topology, reported under the OSPFV2
 * feature.
 */
public class FilterPolicyMT extends VmfMO {

    /**
     * define PROCESS_ID
     */
    public static final String PROCESS_ID = "processId";

    /**
     * define VERSION
     */
    public static final String VERSION = "version";

    /**
     * define TOPO_NAME
     */
    public static final String TOPO_NAME = "topoName";

    /**
     * define FILTER_TYPE
     */
    public static final String FILTER_TYPE = "filterType";

    /**
     * define PROTOCOL
     */
    public static final String PROTOCOL = "protocol";

    public static final String ACL_NAME_OR_NUM = "aclNameOrNum";

    public static final String IP_PREFIX = "ipPrefix";

    public static final String TYPE = "type";

    /**
     * define PROTOCOL_PROCESS_ID
     */
    public static final String PROTOCOL_PROCESS_ID = "protocolProcessId";

    private static final long serialVersionUID = 1L;

    /**
     * OSPFV2进程ID
     */

    private Long processId;

    /**
     * 进程版本
     */

    private Integer version = OspfSite.VERSION_ENUM.VERSION_ENUM_2;

    /**
     * 拓扑名称
     */

    private String topoName;

    /**
     * 过滤类型
     */

    private Integer filterType;

    /**
     * 路由协议
     */

    private Integer protocol;

    /**
     * 基于ACL 类型ID
     */

    private String aclNameOrNum;

    /**
     * 基于IP Prefix 类型ID
     */

    private String ipPrefix;

    /**
     * 类型 0 ：基于ACL类型 1 ：基于IP Prefix类型 3：基于routing-policy的过滤
     */

    private Integer type;

    /**
     * 路由协议进程
     */

    private Long protocolProcessId;

    /**
     * Not part of equals, hashCode or toString; it is only a payload value.
     */
    private String routePolicy;

    public String getRoutePolicy() {
        return routePolicy;
    }

    public void setRoutePolicy(String routePolicy) {
        this.routePolicy = routePolicy;
    }

    /**
     * method to get AclNameOrNum parameter.
     * 
     * @return the aclNameOrNum
     */
    public String getAclNameOrNum() {
        return aclNameOrNum;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        // Always OSPFV2, in line with the fixed version.
        return FeatureName.OSPFV2;
    }

    /**
     * method to get FilterType parameter.
     * 
     * @return the filterType
     */
    public Integer getFilterType() {
        return filterType;
    }

    /**
     * method to get IpPrefix parameter.
     * 
     * @return the ipPrefix
     */
    public String getIpPrefix() {
        return ipPrefix;
    }

    /**
     * method to get ProcessId parameter.
     * 
     * @return the processId
     */
    public Long getProcessId() {
        return processId;
    }

    /**
     * method to get Protocol parameter.
     * 
     * @return the protocol
     */
    public Integer getProtocol() {
        return protocol;
    }

    /**
     * method to get ProtocolProcessId parameter.
     * 
     * @return the protocolProcessId
     */
    public Long getProtocolProcessId() {
        return protocolProcessId;
    }

    /**
     * method to get TopoName parameter.
     * 
     * @return the topoName
     */
    public String getTopoName() {
        return topoName;
    }

    /**
     * method to get Type parameter.
     * 
     * @return the type
     */
    public Integer getType() {
        return type;
    }

    /**
     * method to get Version parameter.
     * 
     * @return the version
     */
    public Integer getVersion() {
        return version;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Identity is process, version, topology, filter type, protocol and protocol process; the
        // ACL, prefix, policy and type fields are left out.
        result = prime * result + ((processId == null) ? 0 : processId.hashCode());
        // version is fixed, so it never tells two instances of this class apart.
        result = prime * result + ((version == null) ? 0 : version.hashCode());
        result = prime * result + ((topoName == null) ? 0 : topoName.hashCode());
        result = prime * result + ((filterType == null) ? 0 : filterType.hashCode());
        result = prime * result + ((protocol == null) ? 0 : protocol.hashCode());
        result = prime * result + ((protocolProcessId == null) ? 0 : protocolProcessId.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base class decides equality first; after that, two filters that differ only in ACL,
        // prefix or policy are still equal.
        if (!super.equals(obj)) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        FilterPolicyMT other = (FilterPolicyMT)obj;
        return Objects.equals(this.processId, other.processId) && Objects.equals(this.version, other.version)
            && Objects.equals(this.topoName, other.topoName) && Objects.equals(this.filterType, other.filterType)
            && Objects.equals(this.protocol, other.protocol)
            && Objects.equals(this.protocolProcessId, other.protocolProcessId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(super.getDevID());
        builder.append(", vrID=");
        builder.append(super.getVrID());
        builder.append(", processId=");
        builder.append(processId);
        builder.append(", version=");
        builder.append(version);
        builder.append(", topoName=");
        builder.append(topoName);
        builder.append(", filterType=");
        builder.append(filterType);
        builder.append(", protocol=");
        builder.append(protocol);
        builder.append(", protocolProcessId=");
        builder.append(protocolProcessId);
        builder.append("]");
        return builder.toString();
    }

    /**
     * method to set AclNameOrNum parameter.
     * 
     * @param aclNameOrNum the aclNameOrNum to set
     */
    public void setAclNameOrNum(String aclNameOrNum) {
        this.aclNameOrNum = aclNameOrNum;
    }

    /**
     * method to set FilterType parameter.
     * 
     * @param filterType the filterType to set
     */
    public void setFilterType(Integer filterType) {
        this.filterType = filterType;
    }

    /**
     * method to set IpPrefix parameter.
     * 
     * @param ipPrefix the ipPrefix to set
     */
    public void setIpPrefix(String ipPrefix) {
        this.ipPrefix = ipPrefix;
    }

    /**
     * method to set ProcessId parameter.
     * 
     * @param processId the processId to set
     */
    public void setProcessId(Long processId) {
        this.processId = processId;
    }

    /**
     * method to set Protocol parameter.
     * 
     * @param protocol the protocol to set
     */
    public void setProtocol(Integer protocol) {
        this.protocol = protocol;
    }

    /**
     * method to set ProtocolProcessId parameter.
     * 
     * @param protocolProcessId the protocolProcessId to set
     */
    public void setProtocolProcessId(Long protocolProcessId) {
        this.protocolProcessId = protocolProcessId;
    }

    /**
     * method to set TopoName parameter.
     * 
     * @param topoName the topoName to set
     */
    public void setTopoName(String topoName) {
        this.topoName = topoName;
    }

    /**
     * method to set Type parameter.
     * 
     * @param type the type to set
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Version is fixed; the given value is ignored.
     * 
     * @param version ignored
     */
    public void setVersion(Integer version) {
        // OspfSite默认版本号为OspfSite.VERSION_ENUM.VERSION_ENUM_2，以下方法不允许修改
    }

    /**
     * define FILTER_TYPE_ENUM
     */
    public static final class FILTER_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Codes kept in filterType: 1 filters imported routes and 2 filters exported routes.
         */
        public static final Integer EXPORT = 2;

        public static final Integer IMPORT = 1;

    }

    /**
     * define PROTOCOL_ENUM
     */
    public static final class PROTOCOL_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Codes kept in protocol. These numbers differ from the protocol codes in FilterPolicy and
         * ImportRoute, so do not mix them.
         */
        public static final Integer ALL = 7;

        public static final Integer BGP = 6;

        public static final Integer DEFAULT = 0;

        public static final Integer DIRECT = 1;

        public static final Integer ISIS = 4;

        public static final Integer OSPF = 2;

        public static final Integer RIP = 5;

        public static final Integer STATIC = 3;

    }

    /**
     * define TYPE_ENUM
     */
    public static final class TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Tells which match field applies: 0 uses aclNameOrNum, 1 uses ipPrefix and 3 uses
         * routePolicy; there is no code 2.
         */
        public static final Integer ACL_NAME_OR_NUM = 0;

        public static final Integer IP_PREFIX = 1;

        public static final Integer ROUTE_POLICY = 3;

    }

}

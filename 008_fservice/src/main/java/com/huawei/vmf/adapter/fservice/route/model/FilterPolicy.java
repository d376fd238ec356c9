package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Route filter policy model reported under the BGP feature, keyed by VRF, address family,
 * protocol, process ID and direction flags.
 */
public class FilterPolicy extends VmfMO {
    /**
     * define VRF_NAME
     */
    public static final String VRF_NAME = "vrfName";

    public static final String ACL6_NAME_OR_NUM = "acl6NameOrNum";

    public static final String ACL_NAME_OR_NUM = "aclNameOrNum";

    public static final String AF_TYPE = "afType";

    public static final String EXPORT = "export";

    public static final String FILTER_POLICY_IMPORT = "filterPolicyImport";

    public static final String FILTER_PROCESS_ID = "filterProcessId";

    public static final String FILTER_PROTOCOL = "filterProtocol";

    public static final String PRE_FLT4_NAME = "preFlt4Name";

    public static final String PRE_FLT6_NAME = "preFlt6Name";

    private static final long serialVersionUID = 1L;

    private String vrfName;

    private String acl6NameOrNum;

    private String aclNameOrNum;

    private Integer afType;

    private Boolean export;

    private Boolean filterPolicyImport;

    private Long filterProcessId;

    private Integer filterProtocol;

    /**
     * VPNv6入向路由过滤策略 该字段表示IMPORT方向设置的引入IGP路由的IPv6-prefix，如果指定IPv6-prefix，
     * 则使用指定的acl6的规则过滤符合指定条件的路由； 如果没有指定IPv6-prefix，则直接过滤所有符合条件的路由，不再使用acl6过滤。
     * 
     * '可选'
     * 
     */
    private String preFlt6Name;

    /**
     * VPNv4入向路由过滤策略 该字段表示IMPORT方向设置的引入IGP路由的IPv4-prefix，如果指定IPv4-prefix，
     * 则使用指定的acl的规则过滤符合指定条件的路由； 如果没有指定IPv4-prefix，则直接过滤所有符合条件的路由，不再使用acl过滤。
     * 
     * '可选'
     * 
     */
    private String preFlt4Name;

    /**
     * method to get Acl6NameOrNum parameter.
     * 
     * @return the acl6NameOrNum
     */
    public String getAcl6NameOrNum() {
        return acl6NameOrNum;
    }

    /**
     * method to get AclNameOrNum parameter.
     * 
     * @return the aclNameOrNum
     */
    public String getAclNameOrNum() {
        return aclNameOrNum;
    }

    /**
     * method to get AfType parameter.
     * 
     * @return the afType
     */
    public Integer getAfType() {
        return afType;
    }

    /**
     * 标识本节点是否应用过滤策略对出向路由进行过滤
     * 
     * '可选'
     * 
     * @return the export
     */
    public Boolean getExport() {
        return export;
    }

    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        // The feature is BGP, not a routing-protocol feature, even though filterProtocol names the
        // protocol being filtered.
        return FeatureName.BGP;
    }

    /**
             * 标识本节点是否应用过滤策略对入向路由进行过滤
     * 
     * '可选'
     * 
     * @return the filterPolicyImport
     */
    public Boolean getFilterPolicyImport() {
        return filterPolicyImport;
    }

    /**
     * 该过滤策略的索引号
     * 
     * '可选'
     * 
     * @return the filterProcessId
     */
    public Long getFilterProcessId() {
        return filterProcessId;
    }

    /**
     * 该字段表示过滤的路由协议的具体类型
     * 
     * '可选'
     * 
     * @return the filterProtocol
     */
    public Integer getFilterProtocol() {
        return filterProtocol;
    }

    /**
     * method to get PreFlt4Name parameter.
     * 
     * @return the preFlt4Name
     */
    public String getPreFlt4Name() {
        return preFlt4Name;
    }

    /**
     * method to get PreFlt6Name parameter.
     * 
     * @return the preFlt6Name
     */
    public String getPreFlt6Name() {
        return preFlt6Name;
    }

    /**
     * @return the vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Identity fields are VRF, family, protocol, process ID and the two direction flags; the
        // ACL names and prefix names are left out.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((filterProtocol == null) ? 0 : filterProtocol.hashCode());
        result = prime * result + ((filterProcessId == null) ? 0 : filterProcessId.hashCode());
        result = prime * result + ((filterPolicyImport == null) ? 0 : filterPolicyImport.hashCode());
        // The direction flags are Boolean objects, so null is a third state and hashes to 0, apart
        // from both true and false.
        result = prime * result + ((export == null) ? 0 : export.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        FilterPolicy other = (FilterPolicy) obj;
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(afType, other.afType)
            && Objects.equals(filterProtocol, other.filterProtocol)
            && Objects.equals(filterProcessId, other.filterProcessId)
            && Objects.equals(filterPolicyImport, other.filterPolicyImport)
            && Objects.equals(export, other.export);
    }

    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only the identity fields are printed, so the ACL and prefix names never show in this
        // text.
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(super.getDevID());
        builder.append(", vrID=");
        builder.append(super.getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(", filterProtocol=");
        builder.append(filterProtocol);
        builder.append(", filterProcessId=");
        builder.append(filterProcessId);
        builder.append(", filterPolicyImport=");
        builder.append(filterPolicyImport);
        builder.append(", export=");
        builder.append(export);
        builder.append("]");
        return builder.toString();
    }

    /**
     * method to set Acl6NameOrNum parameter.
     * 
     * @param acl6NameOrNum the acl6NameOrNum to set
     */
    public void setAcl6NameOrNum(String acl6NameOrNum) {
        this.acl6NameOrNum = acl6NameOrNum;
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
     * method to set AfType parameter.
     * 
     * @param afType the afType to set
     */
    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    /**
     * 标识本节点是否应用过滤策略对出向路由进行过滤
     * 
     * '可选'
     * 
     * @param export the export to set
     */
    public void setExport(Boolean export) {
        this.export = export;
    }

    /**
             * 标识本节点是否应用过滤策略对入向路由进行过滤
     * 
     * '可选'
     * 
     * @param filterPolicyImport the filterPolicyImport to set
     */
    public void setFilterPolicyImport(Boolean filterPolicyImport) {
        this.filterPolicyImport = filterPolicyImport;
    }

    /**
     * 该过滤策略的索引号
     * 
     * '可选'
     * 
     * @param filterProcessId the filterProcessId to set
     */
    public void setFilterProcessId(Long filterProcessId) {
        this.filterProcessId = filterProcessId;
    }

    /**
     * 该字段表示过滤的路由协议的具体类型
     * 
     * '可选'
     * 
     * @param filterProtocol the filterProtocol to set
     */
    public void setFilterProtocol(Integer filterProtocol) {
        this.filterProtocol = filterProtocol;
    }

    /**
     * method to set PreFlt4Name parameter.
     * 
     * @param preFlt4Name the preFlt4Name to set
     */
    public void setPreFlt4Name(String preFlt4Name) {
        this.preFlt4Name = preFlt4Name;
    }

    /**
     * method to set PreFlt6Name parameter.
     * 
     * @param preFlt6Name the preFlt6Name to set
     */
    public void setPreFlt6Name(String preFlt6Name) {
        this.preFlt6Name = preFlt6Name;
    }

    /**
     * method to set VrfName parameter.
     * 
     * @param vrfName the vrfName to set
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * define FILTER_PROTOCOL_ENUM
     */
    public static final class FILTER_PROTOCOL_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Codes kept in filterProtocol: 0 is no protocol; the rest are the listed protocols. The
         * same names use other numbers in the other models, so the codes cannot be shared.
         */
        public static final Integer DIRECT = 1;

        public static final Integer ISIS = 3;

        public static final Integer NOPROTOCOL = 0;

        public static final Integer OSPF = 2;

        public static final Integer OSPFV3 = 6;

        public static final Integer RIP = 5;

        public static final Integer RIPNG = 7;

        public static final Integer STATIC = 4;

    }

}

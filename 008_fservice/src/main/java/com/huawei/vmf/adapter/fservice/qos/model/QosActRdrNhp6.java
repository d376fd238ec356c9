/*
 * Holds one IPv6 QoS redirect behavior: a behavior name, an integer redirect type, a string next
 * hop, interface, VPN and NQA names, and two Boolean filter flags. getFeatureName returns
 * FeatureName.QOS. Identity depends on the superclass state plus behaviorName and rdrType. The
 * remaining fields can change without changing equals or hashCode, so an instance stays findable
 * in a hash set after they change. All setters store values unchecked.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosActRdrNhp6 extends VmfMO {

    /**
     * 对象说明　IPv6版本的导流行为
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each constant's value is the name of the matching field. NEXT_HOPE holds "nextHop".
     */
    public static final String BEHAVIOR_NAME = "behaviorName";

    public static final String RDR_TYPE = "rdrType";

    public static final String NEXT_HOPE = "nextHop";

    public static final String IF_NAME = "ifName";

    public static final String VPN_NAME = "vpnName";

    public static final String NQA_ADMIN_NAME = "nqaAdminName";

    public static final String NQA_INSTANCE = "nqaInstance";

    public static final String FILTER_DEFAULT = "filterDefault";

    public static final String FILTER_BLACKHOLE = "filterBlackhole";

    /**
     * 成员说明　行为名称
     * 描述　行为名称
     */
    private String behaviorName;

    /**
     * 成员说明　IPv6导流类型
     * 描述　IPv6导流类型
     */
    private Integer rdrType;

    /**
     * 成员说明　下一跳IP地址
     * 描述　下一跳IPv6地址
     */
    private String nextHop;

    /**
     * 成员说明　出接口
     * 描述　出接口
     */
    private String ifName;

    /**
     * 成员说明　VPN实例名称
     * 描述　VPN实例名称
     */
    private String vpnName;

    /**
     * 成员说明　NQA管理员名称
     * 描述　NQA管理员名称
     */
    private String nqaAdminName;

    /**
     * 成员说明　NQA场景名称
     * 描述　NQA场景名称
     */
    private String nqaInstance;

    /**
     * 成员说明　是否过滤默认路由
     * 描述　是否过滤默认路由
     */
    private Boolean filterDefault;

    /**
     * 成员说明　是否过滤黑洞路由
     * 描述　是否过滤黑洞路由
     */
    private Boolean filterBlackhole;

    /* (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // The hash uses the same fields as equals, so equal objects get equal hashes. With
        // superclass hash h, a null behaviorName and rdrType 4, the result is 31 * (31 * h + 0) +
        // 4 = 961h + 4.
        int result = super.hashCode();
        result = prime * result + (behaviorName == null ? 0 : behaviorName.hashCode());
        result = prime * result + (rdrType == null ? 0 : rdrType.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The inherited state is compared first, then an exact class match is required, so a
        // subclass instance never equals this one.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosActRdrNhp6 other = (QosActRdrNhp6)obj;
        // The comparison is null-safe through Objects.equals. Two behaviors with the same name and
        // rdrType but different nextHop, ifName or NQA settings are equal.
        if (!Objects.equals(behaviorName, other.behaviorName)) {
            return false;
        }
        if (!Objects.equals(rdrType, other.rdrType)) {
            return false;
        }
        return true;
    }

    public String getBehaviorName() {
        return behaviorName;
    }

    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }

    public Integer getRdrType() {
        return rdrType;
    }

    public void setRdrType(Integer rdrType) {
        this.rdrType = rdrType;
    }

    public String getNextHop() {
        return nextHop;
    }

    /**
     * The string is stored as given. Nothing here checks that it is an IPv6 address, and null is
     * allowed.
     */
    public void setNextHop(String nextHop) {
        this.nextHop = nextHop;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getVpnName() {
        return vpnName;
    }

    public void setVpnName(String vpnName) {
        this.vpnName = vpnName;
    }

    public String getNqaAdminName() {
        return nqaAdminName;
    }

    public void setNqaAdminName(String nqaAdminName) {
        this.nqaAdminName = nqaAdminName;
    }

    public String getNqaInstance() {
        return nqaInstance;
    }

    public void setNqaInstance(String nqaInstance) {
        this.nqaInstance = nqaInstance;
    }

    public Boolean getFilterDefault() {
        return filterDefault;
    }

    public void setFilterDefault(Boolean filterDefault) {
        this.filterDefault = filterDefault;
    }

    public Boolean getFilterBlackhole() {
        return filterBlackhole;
    }

    public void setFilterBlackhole(Boolean filterBlackhole) {
        this.filterBlackhole = filterBlackhole;
    }

    /**
     * These are the Integer codes for rdrType, 0 for DIRECT and 1 to 4 for the backup variants.
     * setRdrType accepts any Integer, including null.
     */
    public final static class RDR_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * 说明　主导流
         */
        public static final Integer DIRECT = 0;

        /**
         * 说明　仅备导流
         */
        public static final Integer BACKUP = 1;

        /**
         * 说明　VPN加入备导流
         */
        public static final Integer BACKUP_VPN = 2;

        /**
         * 说明　NQA联动备导流
         */
        public static final Integer BACKUP_NQA = 3;

        /**
         * 说明　VPN加入并联动NQA备导流
         */
        public static final Integer BACKUP_VPN_NQA = 4;
    }
}

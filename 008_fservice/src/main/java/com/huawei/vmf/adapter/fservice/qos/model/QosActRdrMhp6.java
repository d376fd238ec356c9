/*
 * Holds one QoS redirect behavior: a behavior name, an integer redirect type, three Boolean flags,
 * and a collection of QosRdrNhp6 entries that can be replaced or extended. getFeatureName returns
 * FeatureName.QOS. Identity is the superclass state plus behaviorName and rdrType only, so the
 * flags and the entry collection never affect equals or hashCode. setQosRdrNhp6s and
 * addQosRdrNhp6s act on the same field, so adds made after a set extend the collection that was
 * set.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosActRdrMhp6 extends VmfMO {

    /**
     * 对象说明　IPv6版本的Eth多主接口导流行为
     * 描述　IPv6版本的Eth多主接口导流行为
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each string constant holds the exact name of one field below, so code can refer to a
     * property by name without a literal.
     */
    public static final String BEHAVIOR_NAME = "behaviorName";

    public static final String RDR_TYPE = "rdrType";

    public static final String LOAD_BALANCE = "loadBalance";

    public static final String FILTER_DEFAULT = "filterDefault";

    public static final String FILTER_BLACKHOLE = "filterBlackhole";

    public static final String QOS_RDR_NHP6S = "qosRdrNhp6s";

    /**
     * 成员说明　对象标识
     * 描述　对象标识
     */
    private String behaviorName;

    /**
     * 成员说明　导流类型
     * 描述　导流类型
     */
    private Integer rdrType;

    /**
     * 成员说明　是否按流负荷分担
     * 描述　是否按流负荷分担
     */
    private Boolean loadBalance;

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

    /**
     * 成员说明　IPv6主接口配置
     * 描述　IPv6主接口配置
     */
    private Collection<QosRdrNhp6> qosRdrNhp6s;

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
        // The hash starts from the superclass hash and folds in the same two fields that equals
        // compares; a null field adds 0. With a superclass hash h, a null behaviorName and rdrType
        // 1, the result is 31 * (31 * h + 0) + 1 = 961h + 1.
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
        // The superclass rule on inherited state is applied first. getClass then requires the
        // exact same class, so a subclass instance never equals this one.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosActRdrMhp6 other = (QosActRdrMhp6)obj;
        // Objects.equals treats two nulls as a match. Two objects that differ only in loadBalance,
        // the filter flags or qosRdrNhp6s compare equal.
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

    public Boolean getLoadBalance() {
        return loadBalance;
    }

    public void setLoadBalance(Boolean loadBalance) {
        this.loadBalance = loadBalance;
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

    public Collection<QosRdrNhp6> getQosRdrNhp6s() {
        return qosRdrNhp6s;
    }

    /**
     * The caller's collection is stored without copying, so later addQosRdrNhp6s calls add into
     * that same collection.
     */
    public void setQosRdrNhp6s(Collection<QosRdrNhp6> qosRdrNhp6s) {
        this.qosRdrNhp6s = qosRdrNhp6s;
    }

    /**
     * Appends entries to qosRdrNhp6s. A null or empty argument returns at once and leaves the
     * field as it was, even when it is null.
     */
    public void addQosRdrNhp6s(Collection<QosRdrNhp6> qosRdrNhp6s) {
        if (CollectionUtils.isEmpty(qosRdrNhp6s)) {
            return;
        }

        // The list is created only on the first non-empty add. Duplicates are kept, so adding the
        // same entry twice stores it twice.
        if (null == this.qosRdrNhp6s) {
            this.qosRdrNhp6s = new ArrayList<QosRdrNhp6>();
        }

        this.qosRdrNhp6s.addAll(qosRdrNhp6s);
    }

    /**
     * These are the Integer codes for rdrType, 0 for DIRECT through 4 for BACKUP_VPN_NQA.
     * setRdrType does not check the range, so 7 or null is stored as given.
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

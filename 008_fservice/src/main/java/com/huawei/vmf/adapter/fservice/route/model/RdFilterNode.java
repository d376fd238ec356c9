/*
 * Models one numbered node of an RD filter under the RTP feature. It is identified by rdIndex and
 * nodeSequence and carries a matchMode and a collection of RdFilterValue entries. RdFilter holds
 * these nodes in its rdFilterNodes collection. MATCH_MODE_ENUM lists the codes 1 for PERMIT and 2
 * for DENY. equals and hashCode use the VmfMO result plus rdIndex and nodeSequence, so nodes that
 * differ only in matchMode or values compare equal.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * VPN实例RD过滤令牌桶节点配置表结构实体对象
 * 
 */
public class RdFilterNode extends VmfMO {
    /**
     * 字段：RD_INDEX
     */
    public static final String RD_INDEX = "rdIndex";

    /**
     * 字段：NODE_SEQUENCE
     */
    public static final String NODE_SEQUENCE = "nodeSequence";

    /**
     * 字段：MATCH_MODE
     */
    public static final String MATCH_MODE = "matchMode";

    /**
     * 字段：RD_FILTER_VALUES
     */
    public static final String RD_FILTER_VALUES = "rdFilterValues";

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * index
     */
    private Integer rdIndex;

    /**
     * 令牌桶节点序号
     */
    private Long nodeSequence;

    /**
     * 过滤方式
     */
    private Integer matchMode;

    /**
     * rdFilterValues
     */
    private Collection<RdFilterValue> rdFilterValues;

    /**
     * getRdFilterValues
     * 
     * @return rdFilterValues
     */
    public Collection<RdFilterValue> getRdFilterValues() {
        // Returns the stored reference or null; no copy is made.
        return rdFilterValues;
    }

    /**
     * setRdFilterValues
     * 
     * @param rdFilterValues rdFilterValues
     */
    public void setRdFilterValues(Collection<RdFilterValue> rdFilterValues) {
        // Replaces any collection built by addRdFilterValues. A null here makes the next add start
        // a new ArrayList.
        this.rdFilterValues = rdFilterValues;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false when the VmfMO comparison fails, before obj is dereferenced for its class.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        RdFilterNode other = (RdFilterNode) obj;
        // Objects.equals is null-safe, so two nodes with null rdIndex and null nodeSequence
        // compare equal here.
        return Objects.equals(rdIndex, other.rdIndex) && Objects.equals(nodeSequence, other.nodeSequence);
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        // Uses the same feature as RdFilter and RdFilterValue.
        return FeatureName.RTP;
    }

    /**
     * addRdFilterValues
     * 
     * @param perfPrefValues perfPrefValues
     */
    public void addRdFilterValues(Collection<RdFilterValue> perfPrefValues) {
        // A null or empty argument leaves rdFilterValues unchanged, possibly null.
        if (CollectionUtils.isEmpty(perfPrefValues)) {
            return;
        }

        // Lazily creates the list on the first non-empty add; otherwise values are appended to the
        // existing collection.
        if (null == rdFilterValues) {
            this.rdFilterValues = new ArrayList<RdFilterValue>();
        }
        // Values are appended without any duplicate check.
        this.rdFilterValues.addAll(perfPrefValues);
    }

    /**
     * getRdIndex 数据配置
     * 
     * @return rdIndex
     */
    public Integer getRdIndex() {
        return rdIndex;
    }

    /**
     * getMatchMode 数据配置
     * 
     * @return matchMode
     */
    public Integer getMatchMode() {
        return matchMode;
    }

    /**
     * getNodeSequence 数据配置
     * 
     * @return nodeSequence
     */
    public Long getNodeSequence() {
        return nodeSequence;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Example: if super.hashCode() is 1, rdIndex is 2 and nodeSequence is 3L, the steps give
        // 31*1 + 2 = 33, then 33*31 + 3 = 1026.
        result = prime * result + ((rdIndex == null) ? 0 : rdIndex.hashCode());
        result = prime * result + ((nodeSequence == null) ? 0 : nodeSequence.hashCode());

        return result;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // matchMode and the values are not printed; the text shows only the identity fields.
        StringBuilder extraInfo = new StringBuilder();
        extraInfo.append(this.getClass().getSimpleName());
        extraInfo.append("[devID=");
        extraInfo.append(getDevID());
        extraInfo.append(", vrID=");
        extraInfo.append(getVrID());
        extraInfo.append(", rdIndex=");
        extraInfo.append(rdIndex);
        extraInfo.append(", nodeSequence=");
        extraInfo.append(nodeSequence);

        extraInfo.append("]");
        return extraInfo.toString();
    }

    /**
     * 数据配置
     * 
     * @param matchMode matchMode
     */
    public void setMatchMode(Integer matchMode) {
        // Any Integer, including null, is stored; nothing checks it against MATCH_MODE_ENUM.
        this.matchMode = matchMode;
    }

    /**
     * 数据配置
     * 
     * @param rdIndex rdIndex
     */
    public void setRdIndex(Integer rdIndex) {
        // rdIndex takes part in equals and hashCode, so changing it on a node already held in a
        // hash-based collection hides the node there.
        this.rdIndex = rdIndex;
    }

    /**
     * 数据配置
     * 
     * @param nodeSequence nodeSequence
     */
    public void setNodeSequence(Long nodeSequence) {
        // nodeSequence is the second identity field, so the same hash-collection care applies when
        // changing it.
        this.nodeSequence = nodeSequence;
    }

    /**
     * 过滤方式 参数定义
     */
    public static final class MATCH_MODE_ENUM {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * PERMIT
         */
        public static final Integer PERMIT = 1;

        /**
         * DENY
         */
        public static final Integer DENY = 2;
    }

}

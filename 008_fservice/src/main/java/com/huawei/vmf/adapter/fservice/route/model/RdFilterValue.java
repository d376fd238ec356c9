/*
 * Models one RD value entry under the RTP feature, identified by rdIndex and nodeSequence plus the
 * rdValue string. RdFilterNode holds these entries in its rdFilterValues collection. All three
 * data fields take part in equals, hashCode and toString. Entries of the same node that differ
 * only in their value text therefore stay distinct.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * VPN实例RD过滤令牌桶前缀配置表结构实体对象
 * 
 */
public class RdFilterValue extends VmfMO {
    /**
     * 字段：rdIndex
     */
    public static final String RD_INDEX = "rdIndex";

    /**
     * 字段：nodeSequence
     */
    public static final String NODE_SEQUENCE = "nodeSequence";

    /**
     * 字段：rdValue
     */
    public static final String RD_VALUE = "rdValue";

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
     * 规则前缀
     */
    private String rdValue;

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
        // A failed VmfMO-level comparison returns false before the class check.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // An exact class match is required; a subclass instance is never equal.
            return false;
        }
        RdFilterValue other = (RdFilterValue) obj;
        // Objects.equals makes null-safe comparisons, so two entries whose three fields are all
        // null are equal at this level.
        return Objects.equals(rdIndex, other.rdIndex) && Objects.equals(nodeSequence, other.nodeSequence)
            && Objects.equals(rdValue, other.rdValue);
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

    /**
     * getRdValue
     * 
     * @return rdValue
     */
    public String getRdValue() {
        return rdValue;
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
        // Example: with super.hashCode() 1, rdIndex 2, nodeSequence 3L and rdValue "a", the steps
        // give 33, then 1026, then 1026*31 + 97 = 31903.
        result = prime * result + ((rdIndex == null) ? 0 : rdIndex.hashCode());
        result = prime * result + ((nodeSequence == null) ? 0 : nodeSequence.hashCode());
        // A null rdValue adds 0, the same as the other null fields.
        result = prime * result + ((rdValue == null) ? 0 : rdValue.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // Prints every data field, so the text identifies the entry as fully as equals does.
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
        extraInfo.append(", rdValue=");
        extraInfo.append(rdValue);
        extraInfo.append("]");
        return extraInfo.toString();
    }

    /**
     * @param rdValue the rdValue to set
     */
    public void setRdValue(String rdValue) {
        // The string is stored without any format check; a change alters equality and the hash
        // code.
        this.rdValue = rdValue;
    }

    /**
     * @param rdIndex the rdIndex to set
     */
    public void setRdIndex(Integer rdIndex) {
        this.rdIndex = rdIndex;
    }

    /**
     * @param nodeSequence the nodeSequence to set
     */
    public void setNodeSequence(Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }

}

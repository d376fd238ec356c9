/*
 * Describes one node of an advanced extended community filter under the RTP feature. The node is
 * keyed by a view index and node sequence and carries a match mode and a regular expression.
 * Equality, hashing and the printed form use only the index view and node sequence on top of the
 * parent's check. The match mode or expression can therefore change without changing which node
 * this is.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class AdvExtCommunityNode extends VmfMO {

    /**
     * Each of these constants spells exactly the name of the field it labels.
     */
    public static final String INDEX_VIEW = "indexView";

    public static final String NODE_SEQUENCE = "nodeSequence";

    public static final String MATCH_MODE = "matchMode";

    public static final String REGULAR = "regular";

    /**
     * 对应下发pcode的indexName
     */
    private String indexView;

    /**
     * 对应下发pcode的indexSn
     */
    private Long nodeSequence;

    /**
     * 匹配方式
     */
    private Integer matchMode;

    /**
     * 正则表达式
     */
    private String regular;

    /**
     * Equal when the parent check passes, the classes match exactly, and both indexView and
     * nodeSequence match, with null matching null; matchMode and regular are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AdvExtCommunityNode other = (AdvExtCommunityNode) obj;
        return ObjectUtils.equals(this.indexView, other.indexView) &&
                ObjectUtils.equals(this.nodeSequence, other.nodeSequence);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

    /**
     * Combines the parent hash with the two key fields, multiplying by 31 and adding 0 for null.
     * For example, parent hash 7 with indexView null and nodeSequence 3 gives 31 * (31 * 7 + 0) +
     * 3 = 6730.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((indexView == null) ? 0 : indexView.hashCode());
        result = prime * result + ((nodeSequence == null) ? 0 : nodeSequence.hashCode());
        return result;
    }

    /**
     * Shows the parent's device and VR IDs followed by the two key fields only; the match mode and
     * expression do not appear.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", indexView=");
        builder.append(this.indexView);
        builder.append(", nodeSequence=");
        builder.append(this.nodeSequence);
        builder.append("]");
        return builder.toString();
    }

    public String getIndexView() {
        return indexView;
    }

    public void setIndexView(String indexView) {
        this.indexView = indexView;
    }

    public Long getNodeSequence() {
        return nodeSequence;
    }

    public void setNodeSequence(Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }

    public Integer getMatchMode() {
        return matchMode;
    }

    public void setMatchMode(Integer matchMode) {
        this.matchMode = matchMode;
    }

    public String getRegular() {
        return regular;
    }

    public void setRegular(String regular) {
        this.regular = regular;
    }

    /**
     * The two allowed matchMode codes: PERMIT is 1 and DENY is 2.
     */
    public static final class MATCH_MODE_ENUM {

        public static final Integer PERMIT = 1;
        public static final Integer DENY = 2;
    }
}

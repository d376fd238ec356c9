/*
 * Describes one node of an advanced community filter under the RTP feature. The node is keyed by a
 * community name or number plus a node sequence and carries a match mode and a regular expression.
 * Equality, hashing and the printed form rest on cmntyNameOrNum and nodeSequence only, together
 * with the parent's own check. Editing matchMode or regular therefore never changes identity.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class AdvancedCommunityNode extends VmfMO {

    /**
     * Each of these constants spells exactly the name of the field it labels.
     */
    public static final String CMNTY_NAME_OR_NUM = "cmntyNameOrNum";

    public static final String NODE_SEQUENCE = "nodeSequence";

    public static final String MATCH_MODE = "matchMode";

    public static final String REGULAR = "regular";

    /**
     * 对应下发pcode的cmntyNameOrNum
     */
    private String cmntyNameOrNum;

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

    public String getCmntyNameOrNum() {
        return cmntyNameOrNum;
    }

    public void setCmntyNameOrNum(String cmntyNameOrNum) {
        this.cmntyNameOrNum = cmntyNameOrNum;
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
     * Equal when the parent check passes, the classes match exactly, and cmntyNameOrNum and
     * nodeSequence both match, with null matching null; the match mode and expression are ignored.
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
        // The cast cannot fail here because the exact class test above already passed.
        AdvancedCommunityNode other = (AdvancedCommunityNode) obj;
        return ObjectUtils.equals(this.cmntyNameOrNum, other.cmntyNameOrNum) &&
                ObjectUtils.equals(this.nodeSequence, other.nodeSequence);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

    /**
     * Mixes the two key fields into the parent hash with multiplier 31, null adding 0. For
     * example, parent hash 2 with cmntyNameOrNum null and nodeSequence 10 gives 31 * (31 * 2 + 0)
     * + 10 = 1932.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((cmntyNameOrNum == null) ? 0 : cmntyNameOrNum.hashCode());
        result = prime * result + ((nodeSequence == null) ? 0 : nodeSequence.hashCode());
        return result;
    }

    /**
     * Prints the parent's device and VR IDs, then the community name or number and the node
     * sequence.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", cmntyNameOrNum=");
        builder.append(this.cmntyNameOrNum);
        builder.append(", nodeSequence=");
        builder.append(this.nodeSequence);
        builder.append("]");
        return builder.toString();
    }

    /**
     * The two allowed matchMode codes: PERMIT is 1 and DENY is 2.
     */
    public static final class MATCH_MODE_ENUM {

        public static final Integer PERMIT = 1;
        public static final Integer DENY = 2;
    }
}

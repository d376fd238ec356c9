/*
 * Describes how an Ethernet interface classifies and rewrites VLAN traffic. It records a flow
 * type, a policy flag, a Dot1Q VLAN range string, a VLAN action code, outer and inner VLAN IDs and
 * an offset, plus a collection of nested FlowQinq entries, each giving a PE VLAN and a CE VLAN
 * range. Most setters replace null with a sentinel: -1 for numbers and "--" for range strings.
 * innerVlanId and offsetValue keep null. Identity for both ServicePoint and FlowQinq rests on the
 * base DeployableMO equality plus ifName, and for FlowQinq also peVlanId. The nested constant
 * classes list the numeric codes for flowType, isPolicy and actionType.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 业务点配置 特性名称为Ethernet。
 */
public class ServicePoint extends DeployableMO {
    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String FLOW_TYPE = "flowType";

    public static final String IS_POLICY = "isPolicy";

    public static final String DOT1Q_VIDS = "dot1qVids";

    public static final String ACTION_TYPE = "actionType";

    public static final String OUTER_VLAN_ID = "outerVlanId";

    public static final String FLOW_QINQS = "flowQinqs";
    
    /** 内层vlanid qinq2 时使用**/
    public static final String INNER_VLAN_ID = "innerVlanId";
    //查询出offsetValue数值为Inner与Outervlan之差
    public static final String OFFSET_VALUE = "offsetValue";
    
    
    // ifName 接口类型和接口编号,如:GigabitEthernet1/0/0，
    // flowType  这种类型的服务流流方式
    // isPolicy  是否过滤内外层有另一个流使用
    // dot1qVids --     单个vlan范围，为空时取--
    // actionType       这种类型的业务流种对VLAN的处理动作ID
 
    // outerVlanId      外层VLAN ID
    // eg: {
    // “ifName”:”GigabitEthernet1/0/0”,
    // “flowType”：”0”,
    // “isPolicy”: “1”,
    // “dot1qVids”: “102-305”,
    // “actionType”: “0”,
    // “outerVlanId”:”703”
    // }
    private String ifName;
    private Integer flowType;
    private Integer isPolicy;
    private String dot1qVids;
    private Integer actionType;
    private Integer outerVlanId;
    /**
     * Unlike outerVlanId, this field and offsetValue keep null, because their setters do no
     * substitution.
     */
    private Integer innerVlanId;
    private Integer offsetValue;

    /**
     * Starts as null. addFlowQinqs creates an ArrayList on the first non-empty add, while
     * setFlowQinqs stores the caller's collection reference itself.
     */
    private Collection<FlowQinq> flowQinqs;

    /**
     * The codes run from 0 to 4. The -1 that setFlowType stores for null matches none of them.
     */
    public static final class FLOW_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /** 0	Untag */
        public static final Integer UNTAG = 0;

        /** 1	Dot1Q */
        public static final Integer DOT1Q = 1;

        /** 2	QinQ */
        public static final Integer QINQ = 2;

        /** 3	Default */
        public static final Integer DEFAULT = 3;

        /** 4	缺省值 */
        public static final Integer NONE = 4;
    }

    /**
     * ENABLE is 0 and DISABLE is 1, so a literal 1 means disabled here. The -1 that setIsPolicy
     * stores for null is neither.
     */
    public static final class IS_POLICY_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer ENABLE = 0;

        public static final Integer DISABLE = 1;
    }

    /**
     * 0 popOuter(1_TO_0)：1对0
     *
     * 1 1Push1_layer	：1压1层
     * 
     * 2 swap
     *
     * 3 MapOffsetIncrease(1_to_1_offset-S):1对1（始VLAN + offset）
     *
     * 4 map1To1：1对1
     *
     * 5 map2To1：2对1
     * 
     * 6 map1To2：1对2
     *
     * 7 map2To2：2对2
     *
     * 8 popDouble(2_to_0)
     *
     * 9 push2Layer	：1压2层
     *
     * 10 MapOffsetDecrease(1_to_1_offset-D):：1对1（始VLAN - offset）
     *
     * 11 NOACTION 无动作
     */
    public static final class ACTION_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * The codes run from 0 to 11 with no gaps, in the order of the list above. The -1 that
         * setActionType stores for null falls outside this range.
         */
        public static final Integer POP_OUTER = 0;

        public static final Integer PUSH1_LAYER = 1;

        public static final Integer SWAP = 2;

        public static final Integer MAP_OFFSET_INCREASE = 3;

        public static final Integer MAP_1_TO_1 = 4;

        public static final Integer MAP_2_TO_1 = 5;

        public static final Integer MAP_1_TO_2 = 6;

        public static final Integer MAP_2_TO_2 = 7;

        public static final Integer POP_DOUBLE = 8;

        public static final Integer PUSH2_LAYER = 9;

        public static final Integer MAP_OFFSET_DECREASE = 10;

        public static final Integer NOACTION = 11;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETHERNET;
    }

    /**
     * Only ifName is added to the base comparison. Two points on the same interface are equal even
     * if their flow type, action, VLAN IDs or flowQinqs differ.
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
        ServicePoint other = (ServicePoint)obj;
        return Objects.equals(ifName, other.ifName);
    }

    /**
     * Hashes only ifName on top of the base hash, in step with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (ifName == null ? 0 : ifName.hashCode());
        return result;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getFlowType() {
        return flowType;
    }

    /**
     * Null becomes -1. After this call the getter never returns null, but it does return null if
     * the setter was never run.
     */
    public void setFlowType(Integer flowType) {
        if (flowType == null) {
            this.flowType = -1;
        } else {
            this.flowType = flowType;
        }
    }

    public Integer getIsPolicy() {
        return isPolicy;
    }

    public void setIsPolicy(Integer isPolicy) {
        if (isPolicy == null) {
            this.isPolicy = -1;
        } else {
            this.isPolicy = isPolicy;
        }
    }

    public String getDot1qVids() {
        return dot1qVids;
    }

    /**
     * Null becomes "--". An empty string is kept as it is, so "" and "--" remain different values.
     */
    public void setDot1qVids(String dot1qVids) {
        if (dot1qVids == null) {
            this.dot1qVids = "--";
        } else {
            this.dot1qVids = dot1qVids;
        }
    }

    public Integer getActionType() {
        return actionType;
    }

    /**
     * Null becomes the sentinel -1, which lies outside the ACTION_TYPE_ENUM codes.
     */
    public void setActionType(Integer actionType) {
        if (actionType == null) {
            this.actionType = -1;
        } else {
            this.actionType = actionType;
        }
    }

    public Integer getOuterVlanId() {
        return outerVlanId;
    }

    public void setOuterVlanId(Integer outerVlanId) {
        if (outerVlanId == null) {
            this.outerVlanId = -1;
        } else {
            this.outerVlanId = outerVlanId;
        }
    }

    public Collection<FlowQinq> getFlowQinqs() {
        return flowQinqs;
    }

    public void setFlowQinqs(Collection<FlowQinq> flowQinqs) {
        this.flowQinqs = flowQinqs;
    }

    /**
     * 增加flowQinqs
     * <br>
     * @param flowQinqs
     */
    public void addFlowQinqs(Collection<FlowQinq> flowQinqs) {
        // Spring's CollectionUtils.isEmpty is true for both null and empty input, so either one
        // leaves the field untouched and allocates nothing.
        if (CollectionUtils.isEmpty(flowQinqs)) {
            return;
        }
        // The list is created lazily on the first non-empty add. A null field would otherwise
        // throw on addAll.
        if (null == this.flowQinqs) {
            this.flowQinqs = new ArrayList<FlowQinq>();
        }
        // Appends without removing duplicates, even ones FlowQinq.equals would treat as equal. If
        // the field came from setFlowQinqs, the entries go into that caller-supplied collection,
        // which must therefore support addAll.
        this.flowQinqs.addAll(flowQinqs);
    }
    

    public Integer getInnerVlanId() {
        return innerVlanId;
    }

    public void setInnerVlanId(Integer innerVlanId) {
        this.innerVlanId = innerVlanId;
    }
    
    public Integer getOffsetValue() {
        return offsetValue;
    }

    public void setOffsetValue(Integer offsetValue) {
        this.offsetValue = offsetValue;
    }

    /**
     * A static nested entry with no link to an enclosing ServicePoint. It carries its own ifName,
     * which is set on its own.
     */
    public static class FlowQinq extends DeployableMO {

        private static final long serialVersionUID = 1L;

        public static final String IF_NAME = "ifName";

        public static final String PE_VLAN_ID = "peVlanId";

        public static final String CE_VIDS = "ceVids";

        // ifName 接口类型和接口编号,如:GigabitEthernet1/0/0，
        // peVlanId        指定 QinQ 帧的外层 VLAN
        // ceVids 为空时取--,这指定 QinQ 帧的内层 VLAN，
        // eg: {
        // “ifName”:”GigabitEthernet1/0/0”,
        // “peVlanId”：”600”,
        // “ceVids”: “102-305”,
        // }，
        private String ifName;
        private Integer peVlanId;
        private String ceVids;
        
        public String getIfName() {
            return ifName;
        }

        public void setIfName(String ifName) {
            this.ifName = ifName;
        }

        public Integer getPeVlanId() {
            return peVlanId;
        }

        /**
         * Null becomes -1, matching how the outer class handles outerVlanId.
         */
        public void setPeVlanId(Integer peVlanId) {
            if (peVlanId == null) {
                this.peVlanId = -1;
            } else {
                this.peVlanId = peVlanId;
            }
        }

        public String getCeVids() {
            return ceVids;
        }

        /**
         * Null becomes "--". Any other string, including an empty one, is stored unchanged.
         */
        public void setCeVids(String ceVids) {
            if (ceVids == null) {
                this.ceVids = "--";
            } else {
                this.ceVids = ceVids;
            }
        }

        @Override
        public FeatureName getFeatureName() {
            return FeatureName.ETHERNET;
        }

        /**
         * Compares ifName and peVlanId, and ignores ceVids. For example, two entries for PE VLAN
         * 600 with CE ranges "102-305" and "400-500" on the same interface are equal.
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
            FlowQinq other = (FlowQinq)obj;
            if (!Objects.equals(ifName, other.ifName)) {
                return false;
            }
            if (!Objects.equals(peVlanId, other.peVlanId)) {
                return false;
            }
            return true;
        }

        /**
         * For example, with a base hash of 0, a null ifName and peVlanId 600, the steps give
         * 31*0+0 = 0 and then 31*0+600 = 600.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = super.hashCode();
            result = prime * result + (ifName == null ? 0 : ifName.hashCode());
            result = prime * result + ((peVlanId == null) ? 0 : peVlanId.hashCode());
            return result;
        }
    }

}

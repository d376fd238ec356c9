/*
 * Records an ability code for one interface as a QoS model object. setIfName maps null to the
 * placeholder "--", while setAbility keeps null as given. Equality and hashing use the superclass
 * state plus ifName, so the ability value never affects them.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosHardPipeAbility extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String ABILITY = "ability";

    /**
     * qos 接口名称
     */
    private String ifName;

    /**
     * qos 队列调度模式
     */
    private Integer ability;

    /**
     * @param ifName 要设置的 ifName
     */
    public void setIfName(String ifName) {
        // Null becomes "--". Objects set with null then equal one named "--" literally, provided
        // the superclass state matches.
        if (null == ifName) {
            this.ifName = "--";
        } else {
            this.ifName = ifName;
        }
    }

    /**
     * @return 返回 ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * @param ability 要设置的 ability
     */
    public void setAbility(Integer ability) {
        // Any Integer is stored, including null or a value outside ABILITY_ENUM.
        this.ability = ability;
    }

    /**
     * @return 返回 ability
     */
    public Integer getAbility() {
        return ability;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // With super hash s and interface hash i, the result is 31*s+i.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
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
        QosHardPipeAbility other = (QosHardPipeAbility) obj;

        if (!Objects.equals(ifName, other.ifName)) {
            return false;
        }
        // ability is not compared, consistent with hashCode.
        return true;
    }

    /**
     * qos 队列调度模式
     */
    public static final class ABILITY_ENUM {
        /**
         * The codes are not in declaration order: N is 1, U is 2, S is 3, E is 4 and M is 5.
         * Compare by value, not by position.
         */
        private static final long serialVersionUID = 1L;
        /**
         * s
         */
        public static final Integer S = 3;
        /**
         * n
         */
        public static final Integer N = 1;
        /**
         * u
         */
        public static final Integer U = 2;
        /**
         * m
         */
        public static final Integer M = 5;
        /**
         * e
         */
        public static final Integer E = 4;

    }
}

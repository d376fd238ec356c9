/*
 * Data object for a user priority setting in a domain: direction, trust type and priority, each a
 * boxed Integer, reported under the BRASQOS feature. Its identity is the superclass identity plus
 * domainName and direction, so trustType and priority are not compared. One domain can therefore
 * hold an upstream node and a downstream node that compare unequal. Nested classes group the named
 * integer codes for direction and trust type.
 */
package com.huawei.vmf.adapter.fservice.brasqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 流量优先级配置
 */
public class QosUserPriNode extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * 域名
     */
    public static final String DOMAIN_NAME = "domainName";

    /**
     * 上下游方向
     */
    public static final String DIRECTION = "direction";

    /**
     * 优先级信任方式
     */
    public static final String TRUST_TYPE = "trustType";

    /**
     * 优先级
     */
    public static final String PRIORITY = "priority";

    /**
     * 域名
     */
    private String domainName;

    /**
     * 上下游方向
     */
    private Integer direction;

    /**
     * 优先级信任方式
     */
    private Integer trustType;

    /**
     * 优先级
     */
    private Integer priority;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getTrustType() {
        return trustType;
    }

    public void setTrustType(Integer trustType) {
        this.trustType = trustType;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASQOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        // With domainName null, direction 1 gives 961 * super.hashCode() + 1, while direction 0 or
        // null gives 961 * super.hashCode(). equals still keeps 0 and null apart.
        result = prime * result + ((direction == null) ? 0 : direction.hashCode());
        return result;
    }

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
        QosUserPriNode other = (QosUserPriNode) obj;
        return Objects.equals(this.domainName, other.domainName) && Objects.equals(this.direction, other.direction);
    }

    /**
     * Gives names to the two direction codes: UPSTREAM is 0 and DOWNSTREAM is 1.
     */
    public static final class DIRECTION_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer UPSTREAM = 0;

        public static final Integer DOWNSTREAM = 1;
    }

    /**
     * Seven trust type codes, numbered 0 to 6 in declaration order. The 8021P, DSCP and EXP names
     * each come as an INNER and OUTER pair, and UNCHANGEABLE is 6.
     */
    public static final class TRUST_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer TRUST_8021P_INNER = 0;

        public static final Integer TRUST_8021P_OUTER = 1;

        public static final Integer TRUST_DSCP_INNER = 2;

        public static final Integer TRUST_DSCP_OUTER = 3;

        public static final Integer TRUST_EXP_INNER = 4;

        public static final Integer TRUST_EXP_OUTER = 5;

        public static final Integer UNCHANGEABLE = 6;
    }

}

/*
 * Describes one member interface of a link aggregation group under the IFMLAG feature, tied to its
 * group by lagID and named by ifName. Lombok supplies the accessors, the string constants spell
 * each field's property name, and the nested holders list the Integer codes for status, ifState
 * and ifRole. Equality and hashing use the VmfMO result plus lagID and ifName, so the same
 * interface name in two groups gives two distinct members.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LagMemberIf extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String LAG_ID = "lagID";

    public static final String IF_NAME = "ifName";

    public static final String STATUS = "status";

    public static final String IS_ACTOR_BEAR_SERVICE = "isActorBearService";

    public static final String IF_STATE = "ifState";

    public static final String IF_ROLE = "ifRole";

    public static final String ACTOR_PORT_PRIORITY = "actorPortPriority";

    /**
     * LAG编号(LAG Index)
     */
    private Integer lagID;

    private String ifName;

    /**
     * 成员接口状态
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.LagMemberIf.STATUS_ENUM
     */
    private Integer status;

    /**
     * Being a Boolean wrapper, this can be null, and Lombok names its accessors
     * getIsActorBearService and setIsActorBearService rather than isActorBearService.
     */
    private Boolean isActorBearService;

    /**
     * 成员链路状态
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.LagMemberIf.IF_STATE_ENUM
     */
    private Integer ifState;

    /**
     * Eth-Trunk中成员链路角色
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.LagMemberIf.IF_ROLE_ENUM
     */
    private Integer ifRole;

    /**
     * Actor端口优先级
     */
    private Integer actorPortPriority;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMLAG;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Each key field is added in turn: with a super hash of 1, lagID 2 and ifName null, the
        // result is (31 * 1 + 2) * 31 + 0 = 1023.
        result = prime * result + ((lagID == null) ? 0 : lagID.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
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
        LagMemberIf other = (LagMemberIf) obj;
        // Status, state, role and priority are ignored, so a member whose state changes still
        // equals its earlier copy.
        return Objects.equals(lagID, other.lagID) && Objects.equals(ifName, other.ifName);
    }

    public static final class STATUS_ENUM {
        private static final long serialVersionUID = 1L;
        // 选中
        public static final Integer SELECTED = 0;
        // 备用
        public static final Integer STANDBY = 1;
        // 非选中
        public static final Integer UN_SELECTED = 2;

    }

    public static final class IF_STATE_ENUM {
        private static final long serialVersionUID = 1L;
        // 活状态
        public static final Integer UP = 0;
        // 非活状态
        public static final Integer DOWN = 1;

    }

    public static final class IF_ROLE_ENUM {
        private static final long serialVersionUID = 1L;
        // 成员
        public static final Integer MEMBER = 0;
        // 主
        public static final Integer MASTER = 1;
        // 备
        public static final Integer SLAVE = 2;

    }
}

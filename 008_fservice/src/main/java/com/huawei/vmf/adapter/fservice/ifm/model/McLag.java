/*
 * Models one multi-chassis LAG pairing for the MCLAG feature: local and peer LAG numbers, the
 * negotiation tunnel id, Integer-coded revert, load-share and work-state settings, and an optional
 * list of member interfaces. Lombok provides the accessors and the string constants spell each
 * field's property name. Members accumulate through addMcLagMemberIfs. Equality and hashing rely
 * on the VmfMO result plus localLagId only, so peerLagId, protocolTnlId and the members take no
 * part.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import lombok.Getter;
import lombok.Setter;

import org.springframework.util.CollectionUtils;

@Getter
@Setter
public class McLag extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String LOCAL_LAGID = "localLagId";

    public static final String PEER_LAGID = "peerLagId";

    public static final String PROTOCOL_TNLID = "protocolTnlId";

    public static final String REVERT_MODE = "revertMode";

    public static final String LOAD_SHARETYPE = "loadShareType";

    public static final String WORK_STATE = "workState";

    public static final String REVERT_TIME = "revertTime";

    private Collection<McLagMemberIf> mcLagMemberIfs;

    /**
     * Same rule as Lag.addLagMemberIfs: a null or empty argument does nothing, the list is made on
     * first use, and existing entries and duplicates are kept.
     */
    public void addMcLagMemberIfs(Collection<McLagMemberIf> mcLagMemberIfs) {
        if (CollectionUtils.isEmpty(mcLagMemberIfs)) {
            return;
        }
        if (null == this.mcLagMemberIfs) {
            this.mcLagMemberIfs = new ArrayList<>();
        }
        this.mcLagMemberIfs.addAll(mcLagMemberIfs);
    }

    /**
     * 本端LAG编号
     */
    private Integer localLagId;

    /**
     * 对端LAG编号
     */
    private Integer peerLagId;

    /**
     * 协商通道的标识
     */
    private Integer protocolTnlId;

    /**
     * 回切模式
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.McLag.REVERT_MODE_ENUM
     */
    private Integer revertMode;

    /**
     * 负载分担类型
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.McLag.LOAD_SHARE_TYPE_ENUM
     */
    private Integer loadShareType;

    /**
     * 工作模式
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.McLag.WORK_STATE_ENUM
     */
    private Integer workState;

    /**
     * 接口回切时间
     */
    private Integer revertTime;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MCLAG;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // With a super hash of 3 and localLagId 10 the result is 31 * 3 + 10 = 103; a null
        // localLagId contributes 0.
        result = prime * result + ((localLagId == null) ? 0 : localLagId.hashCode());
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
        McLag other = (McLag) obj;
        // Null-safe comparison with the same outcome as Objects.equals: both null match, and one
        // null alone fails.
        if (localLagId == null) {
            if (other.localLagId != null) {
                return false;
            }
        } else if (!localLagId.equals(other.localLagId)) {
            return false;
        }
        return true;
    }

    public static final class WORK_STATE_ENUM {
        private static final long serialVersionUID = 1L;
        // 独立模式
        public static final Integer INDEPENDENT = 1;
        // 协同模式
        public static final Integer COLLABORATE = 0;

    }

    /**
     * Here ENABLE is 1 and DISABLE is 0, the reverse of Lag.REVERT_MODE_ENUM, so a revertMode
     * value has meaning only with its own class.
     */
    public static final class REVERT_MODE_ENUM {
        private static final long serialVersionUID = 1L;
        // 使能
        public static final Integer ENABLE = 1;
        // 禁用
        public static final Integer DISABLE = 0;

    }

    /**
     * Only code 0, no sharing, is listed for loadShareType.
     */
    public static final class LOAD_SHARE_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        // 无负载
        public static final Integer NO_SHARE = 0;

    }
}

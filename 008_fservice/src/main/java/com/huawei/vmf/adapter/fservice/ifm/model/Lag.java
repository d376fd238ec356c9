/*
 * Holds one link aggregation group as a managed object of the IFMLAG feature. lagID identifies it,
 * a set of Integer-coded settings describes its behaviour, and an optional collection holds its
 * member interfaces. Lombok generates the getters and setters, and each string constant gives a
 * field's property name spelled exactly as the field. Members are gathered through
 * addLagMemberIfs, which grows one list across calls. Equality and hashing combine the VmfMO
 * result with lagID alone, so two groups with the same identity but different settings or members
 * still compare equal.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

import org.springframework.util.CollectionUtils;

@Getter
@Setter
public class Lag extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Property keys: each string is the exact name of the matching field, so a key and its field
     * must be renamed together to keep matching.
     */
    public static final String LAG_ID = "lagID";

    public static final String LAG_NAME = "lagName";

    public static final String WORK_MODE = "workMode";

    public static final String LOAD_TYPE = "loadType";

    public static final String MIN_UP_NUM = "minUpNum";

    public static final String HASH_TYPE = "hashType";

    public static final String RECEIVE_MODE = "receiveMode";

    public static final String REVERT_MODE = "revertMode";

    public static final String SWITCH_MODE = "switchMode";

    public static final String SWITCH_PROTOCOL = "switchProtocol";

    public static final String REVERT_DELAY_TIME = "revertDelayTime";

    public static final String LASER_AUTO_SHUTDOWN = "laserAutoShutdown";

    public static final String DETECT_PROTOCOL = "detectProtocol";

    public static final String RCV_TIMEOUT_TYPE = "rcvTimeoutType";

    public static final String PRIORITY = "priority";

    public static final String LAG_MEMBER_IFS = "lagMemberIfs";

    /**
     * Member interfaces of this group; null until a setter or addLagMemberIfs fills it, and left
     * out of equals and hashCode.
     */
    private Collection<LagMemberIf> lagMemberIfs;

    /**
     * Appends the given members after any already present, keeping duplicates, since the ArrayList
     * makes no uniqueness check. If a collection was installed through setLagMemberIfs, the
     * members go into that same collection, so it must support addAll.
     */
    public void addLagMemberIfs(Collection<LagMemberIf> lagMemberIfs) {
        // A null or empty argument returns early, so it neither creates the list nor changes
        // existing contents.
        if (CollectionUtils.isEmpty(lagMemberIfs)) {
            return;
        }
        // The first non-empty call creates the list, so a group that is never given members keeps
        // a null field.
        if (null == this.lagMemberIfs) {
            this.lagMemberIfs = new ArrayList<>();
        }
        this.lagMemberIfs.addAll(lagMemberIfs);
    }

    /**
     * LAG名称
     */
    private String lagName;

    /**
     * 工作模式
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.Lag.WORK_MODE_ENUM
     */
    private Integer workMode;

    /**
     * 负载分担类型
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.Lag.LOAD_TYPE_ENUM
     */
    private Integer loadType;

    /**
     * 最小活动链路数
     */
    private Integer minUpNum;

    /**
     * Hash类型
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.Lag.HASH_TYPE_ENUM
     */
    private Integer hashType;

    /**
     * 接收模式
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.Lag.RECEIVE_MODE_ENUM
     */
    private Integer receiveMode;

    /**
     * 回切类型
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.Lag.REVERT_MODE_ENUM
     */
    private Integer revertMode;

    /**
     * 切换模式
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.Lag.SWITCH_MODE_ENUM
     */
    private Integer switchMode;

    /**
     * 切换协议
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.Lag.SWITCH_PROTOCOL_ENUM
     */
    private Integer switchProtocol;

    /**
     * 回切等待时间
     */
    private Integer revertDelayTime;

    /**
     * 激光关闭
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.Lag.LASER_AUTO_SHUTDOWN_ENUM
     */
    private Integer laserAutoShutdown;

    /**
     * 接收报文超时类型
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.Lag.RCV_TIMEOUT_TYPE_ENUM
     */
    private Integer rcvTimeoutType;

    /**
     * LACP协议系统优先级
     */
    private Integer priority;

    /**
     * 探测协议
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.Lag.DETECT_PROTOCOL_ENUM
     */
    private Integer detectProtocol;

    /**
     * LAG编号(LAG Index)
     */
    private Integer lagID;

    /**
     * Files this object under IFMLAG, the same feature that LagMemberIf reports.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMLAG;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the VmfMO hash to stay in step with super.equals. For example, a super hash
        // of 7 and lagID 5 give 31 * 7 + 5 = 222, while a null lagID adds 0 and gives 217.
        int result = super.hashCode();
        result = prime * result + ((lagID == null) ? 0 : lagID.hashCode());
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
        // The superclass check has already passed; an exact class match rather than instanceof
        // means a subclass instance never equals a plain Lag.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Lag other = (Lag) obj;
        // Objects.equals treats two null lagIDs as equal, so unnumbered groups that pass the
        // superclass check match each other.
        return Objects.equals(lagID, other.lagID);
    }

    /**
     * Holders of Integer constants, not Java enums: the Lombok setters accept any Integer, so
     * nothing stops a value outside these codes from being stored.
     */
    public static final class WORK_MODE_ENUM {
        private static final long serialVersionUID = 1L;
        // 静态
        public static final Integer STATIC = 1;
        // 手工
        public static final Integer MANUAL = 0;

    }

    public static final class LOAD_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        // 负荷分担
        public static final Integer SHARE = 0;
        // 无负载
        public static final Integer NOSHARE = 1;

    }

    /**
     * hashType codes run without gaps from 0 to 13, with 0 picking the hash automatically and 9
     * meaning no hash.
     */
    public static final class HASH_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        // 源IP+目的IP
        public static final Integer SRC_DST_IP = 1;
        // 源MAC+目的MAC
        public static final Integer SRC_DST_MAC = 2;
        // 结合VLAN、源IP/MAC、目的IP/MAC、二层协议类型、四层源端口/目的端口号
        public static final Integer PACKET_ALL = 3;
        // 增强Hash
        public static final Integer ENHANCED = 4;
        // 目的IP
        public static final Integer DST_IP = 5;
        // 目的MAC
        public static final Integer DST_MAC = 6;
        // 源IP
        public static final Integer SRC_IP = 7;
        // 源MAC
        public static final Integer SRC_MAC = 8;
        // 无任何Hash
        public static final Integer NO_EXIST_TYPE = 9;
        // 源端口
        public static final Integer SRC_PORT = 10;
        // 目的端口
        public static final Integer DST_PORT = 11;
        // 源端口+目的端口
        public static final Integer SRC_DST_PORT = 12;
        // 增强型MPLS标签Hash
        public static final Integer MPLS_LABEL = 13;
        // 自动对应最合适的Hash函数
        public static final Integer AUTO = 0;

    }

    public static final class RECEIVE_MODE_ENUM {
        private static final long serialVersionUID = 1L;
        // 双收
        public static final Integer DOUBLE = 0;
        // 单收
        public static final Integer SINGLE = 1;

    }

    /**
     * These revertMode codes use 0 for enable and 1 for disable, the reverse of
     * McLag.REVERT_MODE_ENUM, so the two sets must not be mixed.
     */
    public static final class REVERT_MODE_ENUM {
        private static final long serialVersionUID = 1L;
        // 使能
        public static final Integer ENABLE = 0;
        // 禁用
        public static final Integer DISABLE = 1;

    }

    public static final class SWITCH_MODE_ENUM {
        private static final long serialVersionUID = 1L;
        // 被动切换模式
        public static final Integer PASSIVE = 0;

    }

    /**
     * NULL here, and in DETECT_PROTOCOL_ENUM, is an ordinary Integer constant with value 0, not a
     * Java null; a field that was never set is null and matches neither code.
     */
    public static final class SWITCH_PROTOCOL_ENUM {
        private static final long serialVersionUID = 1L;
        // 3ah切换协议
        public static final Integer SWITCH_PROTOCOL_ENUM_3AH = 1;
        // 无切换协议
        public static final Integer NULL = 0;

    }

    public static final class LASER_AUTO_SHUTDOWN_ENUM {
        private static final long serialVersionUID = 1L;
        // 关闭
        public static final Integer SHUT_DOWN = 0;
        // 去关闭
        public static final Integer UNDO_SHUT_DOWN = 1;

    }

    public static final class RCV_TIMEOUT_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        // 快速模式
        public static final Integer FAST = 1;
        // 慢速模式
        public static final Integer SLOW = 0;

    }

    public static final class DETECT_PROTOCOL_ENUM {
        private static final long serialVersionUID = 1L;
        // 3ah探测协议
        public static final Integer DETECT_PROTOCOL_ENUM_3AH = 1;
        // 非3ah探测协议
        public static final Integer NULL = 0;

    }

}

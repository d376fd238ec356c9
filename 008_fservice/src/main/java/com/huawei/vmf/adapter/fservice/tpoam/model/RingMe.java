/*
 * Describes one ring maintenance entity on a device. Its fields hold the ring ID and name, east or
 * west side, node ID, local and remote MEP IDs, ME index, direction, connectivity state, board and
 * alarm strings, and an RDI flag. Like PwMe it extends Me, and equals and hashCode rest on Me's
 * own equality plus the inherited device ID and MEG name, so no ring field decides identity. All
 * fields are boxed with unchecked accessor pairs, and each name constant spells its field's name.
 * The nested classes give the known Integer codes.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class RingMe extends Me
{

    private static final long serialVersionUID = 1L;
    /** 环标识*/
    public static final String RING_ID = "ringId";
    /** 东西向*/
    public static final String RING_DIRECTION = "ringDirection";
    /** 节点ID*/
    public static final String NODE_ID = "nodeId";
    /** 名称*/
    public static final String RING_NAME = "ringName";
    /** 环MEPID*/
    public static final String RING_MEP_ID = "ringMepId";
    /** 环远端MEPID*/
    public static final String RING_REMOTE_MEP_ID = "ringRemoteMepId";
    /** 环MEINDEX*/
    public static final String RING_ME_INDEX = "ringMeIndex";
    /** 环方向*/
    public static final String RING_ME_DIRECTION = "ringMeDirection";
    /** 主控板状态*/
    public static final String RING_STATUS_BOARD = "ringStatusBoard";
    /** 连通性检测状态*/
    public static final String RING_ME_STATE = "ringMeState";
    /** 告警指示*/
    public static final String RING_ALARM_INDICATE = "ringAlarmIndicate";
    /** 远端缺陷指示*/
    public static final String RING_RDI_ENABLE = "ringRdiEnable";

    /** 环标识*/
    private Long ringId;
    /** 东西向*/
    private Integer ringDirection;
    /** 节点ID*/
    private Long nodeId;
    /** 名称*/
    private String ringName;
    /** 环MEPID*/
    private Long ringMepId;
    /** 环远端MEPID*/
    private Long ringRemoteMepId;
    /** 环MEINDEX*/
    private Long ringMeIndex;
    /** 环方向*/
    private Integer ringMeDirection;
    /** 主控板状态*/
    private String ringStatusBoard;
    /** 连通性检测状态*/
    private Integer ringMeState;
    /** 告警指示*/
    private String ringAlarmIndicate;
    /** 远端缺陷指示*/
    private Boolean ringRdiEnable;

    /**
     * Setters store values unchecked, so a ringDirection other than 0 or 1, or a null, is kept as
     * given.
     */
    public void setRingId(Long ringId)
    {
        this.ringId = ringId;
    }
    public Long getRingId()
    {
        return ringId;
    }
    public void setRingDirection(Integer ringDirection)
    {
        this.ringDirection = ringDirection;
    }
    public Integer getRingDirection()
    {
        return ringDirection;
    }
    public void setNodeId(Long nodeId)
    {
        this.nodeId = nodeId;
    }
    public Long getNodeId()
    {
        return nodeId;
    }
    public void setRingName(String ringName)
    {
        this.ringName = ringName;
    }
    public String getRingName()
    {
        return ringName;
    }
    public void setRingMepId(Long ringMepId)
    {
        this.ringMepId = ringMepId;
    }
    public Long getRingMepId()
    {
        return ringMepId;
    }
    public void setRingRemoteMepId(Long ringRemoteMepId)
    {
        this.ringRemoteMepId = ringRemoteMepId;
    }
    public Long getRingRemoteMepId()
    {
        return ringRemoteMepId;
    }

    public void setRingMeIndex(Long ringMeIndex)
    {
        this.ringMeIndex = ringMeIndex;
    }
    public Long getRingMeIndex()
    {
        return ringMeIndex;
    }

    public void setRingMeDirection(Integer ringMeDirection)
    {
        this.ringMeDirection = ringMeDirection;
    }
    public Integer getRingMeDirection()
    {
        return ringMeDirection;
    }
    public void setRingStatusBoard(String ringStatusBoard)
    {
        this.ringStatusBoard = ringStatusBoard;
    }
    public String getRingStatusBoard()
    {
        return ringStatusBoard;
    }
    /**
     * Pairs with RING_ME_STATE_ENUM, where DOWN is 1 and UP is 2, a numbering unlike PwMe's state
     * codes.
     */
    public void setRingMeState(Integer ringMeState)
    {
        this.ringMeState = ringMeState;
    }
    public Integer getRingMeState()
    {
        return ringMeState;
    }
    public void setRingAlarmIndicate(String ringAlarmIndicate)
    {
        this.ringAlarmIndicate = ringAlarmIndicate;
    }
    public String getRingAlarmIndicate()
    {
        return ringAlarmIndicate;
    }
    public void setRingRdiEnable(Boolean ringRdiEnable)
    {
        this.ringRdiEnable = ringRdiEnable;
    }
    public Boolean getRingRdiEnable()
    {
        return ringRdiEnable;
    }

    @Override
    public FeatureName getFeatureName(){
        return FeatureName.MPLSTPOAM;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Same fold as PwMe: 31 times the running value plus the device ID hash, then again for
        // the MEG name, with nulls adding 0. Overflow wraps, as int arithmetic does in Java.
        result = prime * result + ((getDevID() == null) ? 0 : getDevID().hashCode());
        result = prime * result + ((getMegName() == null) ? 0 : getMegName().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        // Me's equality must hold first; only then are the class, device ID and MEG name checked.
        if (!super.equals(obj)) {
            return false;
        }
        // The getClass check keeps a RingMe from equalling a PwMe that shares its device ID and
        // MEG name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        RingMe other = (RingMe) obj;
        // Two null device IDs match, and ring ID, node ID and name are never compared.
        if (getDevID() == null) {
            if (other.getDevID() != null) {
                return false;
            }
        } else if (!getDevID().equals(other.getDevID())) {
            return false;
        }
        return Objects.equals(getMegName(), other.getMegName());
    }

    /**
     * Codes for ringDirection: WEST is 0 and EAST is 1.
     */
    public static final class RING_DIRECTION_ENUM
    {
        private static final long serialVersionUID = 1L;
        /** 西环*/
        public static final Integer WEST = 0;

        /** 东环*/
        public static final Integer EAST = 1;
    }

    /**
     * The same four codes, 0 to 3, as PwMe's PW_ME_DIRECTION_ENUM.
     */
    public static final class RING_ME_DIRECTION_ENUM
    {
        private static final long serialVersionUID = 1L;
        /** INGRESS*/
        public static final Integer INGRESS = 0;

        /** EGRESS*/
        public static final Integer EGRESS = 1;

        /** DUAL*/
        public static final Integer DUAL = 2;

        /** NONE*/
        public static final Integer NONE = 3;

    }

    /**
     * Only three codes, 0 to 2; this numbering differs from PW_ME_STATE_ENUM, where 1 and 2 name
     * local states.
     */
    public static final class RING_ME_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;
        /** 初始态*/
        public static final Integer INIT = 0;
        /** 断开*/
        public static final Integer DOWN = 1;

        /** 正常*/
        public static final Integer UP = 2;

    }

    /**
     * Near and far end states numbered 0 to 4, shifted from PwMe's scheme: NEAR_END_AVAILABLE is 0
     * here but 1 there, and ERROR_STATE is 4 here but 13 there. A code therefore cannot be carried
     * between the two models without mapping.
     */
    public static final class RING_LOCAL_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;
        /** 近端可用*/
        public static final Integer NEAR_END_AVAILABLE = 0;

        /** 近端缺陷不可用*/
        public static final Integer NEAR_END_DEFECT_UNAVAILABLE = 1;

        /** 远端可用*/
        public static final Integer FAR_END_AVAILABLE = 2;

        /** 远端缺陷不可用*/
        public static final Integer FAR_END_DEFECT_UNAVAILABLE = 3;

        /** 错误状态*/
        public static final Integer ERROR_STATE = 4;

    }

    /**
     * The same names and codes as RING_LOCAL_STATE_ENUM, one for one, so a value valid in one is
     * valid in the other.
     */
    public static final class RING_REMOTE_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;
        /** 近端可用*/
        public static final Integer NEAR_END_AVAILABLE = 0;

        /** 近端缺陷不可用*/
        public static final Integer NEAR_END_DEFECT_UNAVAILABLE = 1;

        /** 远端可用*/
        public static final Integer FAR_END_AVAILABLE = 2;

        /** 远端缺陷不可用*/
        public static final Integer FAR_END_DEFECT_UNAVAILABLE = 3;

        /** 错误状态*/
        public static final Integer ERROR_STATE = 4;

    }

}

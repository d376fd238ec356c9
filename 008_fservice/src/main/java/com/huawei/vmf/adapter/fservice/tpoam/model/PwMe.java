/*
 * Describes one pseudowire maintenance entity on a device. Its fields cover the local and remote
 * peer IPs, VC IDs and VC types, the local and remote MEP IDs, the ME index, direction and
 * connectivity state, alarm and board strings, and the loss-measurement, RDI, GAL and local defect
 * settings. It extends Me, and beside Me's own equality only the inherited getDevID and getMegName
 * values decide equals and hashCode. Every field is boxed, with a plain accessor pair and no
 * checks, and each name constant spells its field's name exactly. The nested classes list the
 * known codes for the Integer fields.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PwMe extends Me
{

    private static final long serialVersionUID = 1L;
    /** 伪线对端IP*/
    public static final String PW_PEER_IP = "pwPeerIp";
    /** 伪线源VC标识*/
    public static final String PW_VC_ID = "pwVcId";
    /** 伪线源VC TYPE*/
    public static final String PW_VC_TYPE = "pwVcType";
    /** 伪线宿端IP*/
    public static final String REMOTE_PEER_IP = "remotePeerIp";
    /** 伪线宿端VC标识*/
    public static final String REMOTE_VC_ID = "remoteVcId";
    /** 伪线宿端VC TYPE*/
    public static final String REMOTE_VC_TYPE = "remoteVcType";
    /** 伪线MP标识*/
    public static final String PW_MEP_ID = "pwMepId";
    /** 伪线远端MP标识*/
    public static final String PW_REMOTE_MEP_ID = "pwRemoteMepId";
    /** 伪线MEINDEX*/
    public static final String PW_ME_INDEX = "pwMeIndex";
    /** 伪线方向*/
    public static final String PW_ME_DIRECTION = "pwMeDirection";
    /** 主备状态主控板*/
    public static final String PW_STATUS_BOARD = "pwStatusBoard";
    /** 连通性检测状态*/
    public static final String PW_ME_STATE = "pwMeState";
    /** 伪线主控板告警*/
    public static final String PW_ALARM_INDICATE = "pwAlarmIndicate";
    /** 丢包统计模式*/
    public static final String PW_LM_MODE = "pwLmMode";
    /** 远端缺陷指示*/
    public static final String PW_RDI_ENABLE = "pwRdiEnable";
    /** GAL标签扩展使能开关*/
    public static final String PW_GALMODE = "pwGalMode";
    /** 本地缺陷指示*/
    public static final String PW_LOCAL_DEFECT_TYPE = "pwLocalDefectType";

    /** 伪线对端IP*/
    private String pwPeerIp;
    /** 伪线源VC标识*/
    private Long pwVcId;
    /** 伪线源VC TYPE*/
    private Integer pwVcType;
    /** 伪线宿端IP*/
    private String remotePeerIp;
    /** 伪线宿端VC标识*/
    private Long remoteVcId;
    /** 伪线宿端VC TYPE*/
    private Integer remoteVcType;
    /** 伪线MP标识*/
    private Long pwMepId;
    /** 伪线远端MP标识*/
    private Long pwRemoteMepId;
    /** 伪线MEINDEX*/
    private Long pwMeIndex;
    /** 伪线方向*/
    private Integer pwMeDirection;
    /** 主备状态主控板*/
    private String pwStatusBoard;
    /** 连通性检测状态*/
    private Integer pwMeState;
    /** 伪线主控板告警*/
    private String pwAlarmIndicate;
    /** 丢包统计模式*/
    private Integer pwLmMode;
    /** 远端缺陷指示*/
    private Boolean pwRdiEnable;
    /** 本地缺陷指示*/
    private Integer pwLocalDefectType;
    /** GAL标签扩展使能开关*/
    private Integer pwGalMode;

    /**
     * Setters store the value as given, so null, an empty string, or an Integer outside the
     * matching ENUM class are all accepted without a check.
     */
    public void setPwPeerIp(String pwPeerIp)
    {
        this.pwPeerIp = pwPeerIp;
    }
    public String getPwPeerIp()
    {
        return pwPeerIp;
    }
    /**
     * VC and MEP identifiers are Long, so values above Integer.MAX_VALUE fit, while the VC types
     * stay Integer codes.
     */
    public void setPwVcId(Long pwVcId)
    {
        this.pwVcId = pwVcId;
    }
    public Long getPwVcId()
    {
        return pwVcId;
    }
    public void setPwVcType(Integer pwVcType)
    {
        this.pwVcType = pwVcType;
    }
    public Integer getPwVcType()
    {
        return pwVcType;
    }
    public void setRemotePeerIp(String remotePeerIp)
    {
        this.remotePeerIp = remotePeerIp;
    }
    public String getRemotePeerIp()
    {
        return remotePeerIp;
    }
    public void setRemoteVcId(Long remoteVcId)
    {
        this.remoteVcId = remoteVcId;
    }
    public Long getRemoteVcId()
    {
        return remoteVcId;
    }
    public void setRemoteVcType(Integer remoteVcType)
    {
        this.remoteVcType = remoteVcType;
    }
    public Integer getRemoteVcType()
    {
        return remoteVcType;
    }
    public void setPwMepId(Long pwMepId)
    {
        this.pwMepId = pwMepId;
    }
    public Long getPwMepId()
    {
        return pwMepId;
    }
    public void setPwRemoteMepId(Long pwRemoteMepId)
    {
        this.pwRemoteMepId = pwRemoteMepId;
    }
    public Long getPwRemoteMepId()
    {
        return pwRemoteMepId;
    }

    public void setPwMeIndex(Long pwMeIndex)
    {
        this.pwMeIndex = pwMeIndex;
    }
    public Long getPwMeIndex()
    {
        return pwMeIndex;
    }

    /**
     * Pairs with PW_ME_DIRECTION_ENUM codes 0 to 3, though nothing here rejects other values.
     */
    public void setPwMeDirection(Integer pwMeDirection)
    {
        this.pwMeDirection = pwMeDirection;
    }
    public Integer getPwMeDirection()
    {
        return pwMeDirection;
    }
    public void setPwStatusBoard(String pwStatusBoard)
    {
        this.pwStatusBoard = pwStatusBoard;
    }
    public String getPwStatusBoard()
    {
        return pwStatusBoard;
    }
    /**
     * Pairs with PW_ME_STATE_ENUM, where several names share one number, so the stored value alone
     * does not tell which name was meant.
     */
    public void setPwMeState(Integer pwMeState)
    {
        this.pwMeState = pwMeState;
    }
    public Integer getPwMeState()
    {
        return pwMeState;
    }
    public void setPwAlarmIndicate(String pwAlarmIndicate)
    {
        this.pwAlarmIndicate = pwAlarmIndicate;
    }
    public String getPwAlarmIndicate()
    {
        return pwAlarmIndicate;
    }
    public void setPwLmMode(Integer pwLmMode)
    {
        this.pwLmMode = pwLmMode;
    }
    public Integer getPwLmMode()
    {
        return pwLmMode;
    }
    /**
     * RDI is a Boolean flag, unlike the Integer codes around it, and it can also be null.
     */
    public void setPwRdiEnable(Boolean pwRdiEnable)
    {
        this.pwRdiEnable = pwRdiEnable;
    }
    public Boolean getPwRdiEnable()
    {
        return pwRdiEnable;
    }

    /**
     * Defect codes run from 1 to 10 in PW_LOCAL_DEFECT_TYPE_ENUM, and 0 has no name there.
     */
    public Integer getPwLocalDefectType() {
        return this.pwLocalDefectType;
    }

    public void setPwLocalDefectType(Integer pwLocalDefectType) {
        this.pwLocalDefectType = pwLocalDefectType;
    }

    /**
     * In PW_GAL_MODE_ENUM, values 13 and 14 each have two names, and 2 is the off code.
     */
    public Integer getPwGalMode() {
        return this.pwGalMode;
    }

    public void setPwGalMode(Integer pwGalMode) {
        this.pwGalMode = pwGalMode;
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
        // Fold in the device ID and then the MEG name, each step taking 31 times the running
        // result plus its hash, or 0 for null. For example, parent hash 1, devID hash 2 and
        // megName hash 3 give (31*1+2)*31+3 = 1026.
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
        // Parent equality is checked first, so Me's rules must pass before the device ID and MEG
        // name are compared.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a PwMe never equals a RingMe or another Me subclass with the same
        // device and MEG name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PwMe other = (PwMe) obj;
        // Null device IDs on both sides count as equal, and the peer, VC and state fields never
        // affect the result.
        if (getDevID() == null) {
            if (other.getDevID() != null) {
                return false;
            }
        } else if (!getDevID().equals(other.getDevID())) {
            return false;
        }
        // Objects.equals gives the MEG name the same null handling that the explicit branch above
        // gives the device ID.
        return Objects.equals(getMegName(), other.getMegName());
    }

    /**
     * Codes skip 8, 15 and 20; only the listed values have names here.
     */
    public static final class PW_VC_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        /** FR*/
        public static final Integer FR = 1;

        /** ATM_AAL5_SDU*/
        public static final Integer ATM_AAL5_SDU = 2;

        /** ATM_TRANS_CELL*/
        public static final Integer ATM_TRANS_CELL = 3;

        /** VLAN*/
        public static final Integer VLAN = 4;

        /** ETHERNET*/
        public static final Integer ETHERNET = 5;

        /** HDLC*/
        public static final Integer HDLC = 6;

        /** PPP*/
        public static final Integer PPP = 7;

        /** ATM_NTO1_VCC*/
        public static final Integer ATM_NTO1_VCC = 9;

        /** ATM_NTO1_VPC*/
        public static final Integer ATM_NTO1_VPC = 10;

        /** IP_LAYER2*/
        public static final Integer IP_LAYER2 = 11;

        /** ATM_1TO1_VCC*/
        public static final Integer ATM_1TO1_VCC = 12;

        /** ATM_1TO1_VPC*/
        public static final Integer ATM_1TO1_VPC = 13;

        /** ATM_AAL5_PDU*/
        public static final Integer ATM_AAL5_PDU = 14;

        /** CEP*/
        public static final Integer CEP = 16;

        /** SATOP_E1*/
        public static final Integer SATOP_E1 = 17;

        /** SATOP_T1*/
        public static final Integer SATOP_T1 = 18;

        /** SATOP_E3*/
        public static final Integer SATOP_E3 = 19;

        /** CESOPSN_BASIC*/
        public static final Integer CESOPSN_BASIC = 21;

        /** IP_INTERWORKING*/
        public static final Integer IP_INTERWORKING = 64;
    }

    /**
     * Values for pwLocalDefectType, with codes from 1 to 10 and no gaps.
     */
    public static final class PW_LOCAL_DEFECT_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        /** 伪线服务层defect*/
        public static final Integer D_SERVER = 1;
        /** 对端segment标识伪线defect*/
        public static final Integer D_PEER_ME = 2;
        /** 长时间收不到CV报文defect*/
        public static final Integer D_LOCV = 3;
        /** TTSI不匹配defect*/
        public static final Integer D_TTSI_MISMATCH = 4;
        /** TTSI误合并defect*/
        public static final Integer D_TTSI_MISMERGE = 5;
        /** 过量defect*/
        public static final Integer D_EXCESS = 6;
        /** 未知defect*/
        public static final Integer D_UNKNOWN = 7;
        /** 收到未知meg C报文defect*/
        public static final Integer D_UN_EXP_MEG = 8;
        /** 收到非预期周期报文defect*/
        public static final Integer D_UN_EXP_PER = 9;
        /** 收到未知mep报文defect*/
        public static final Integer DUN_EXP_MEP = 10;
    }

    /**
     * A subset of PW_VC_TYPE_ENUM with the same five names and the same codes 4, 5, 16, 17 and 21,
     * so a value valid here is valid there too.
     */
    public static final class REMOTE_VC_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        /** VLAN*/
        public static final Integer VLAN = 4;

        /** ETHERNET*/
        public static final Integer ETHERNET = 5;

        /** CEP*/
        public static final Integer CEP = 16;

        /** SATOP_E1*/
        public static final Integer SATOP_E1 = 17;

        /** CESOPSN_BASIC*/
        public static final Integer CESOPSN_BASIC = 21;
    }

    /**
     * Direction codes 0 to 3; RING_ME_DIRECTION_ENUM in RingMe uses the same four names and
     * numbers.
     */
    public static final class PW_ME_DIRECTION_ENUM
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
     * Codes 0 to 8 name local and remote states, and ERROR_STATE stands apart at 13. The NEAR_END
     * and FAR_END names reuse 1, 3, 5 and 7, so NEAR_END_AVAILABLE equals LOCAL_VALID and
     * FAR_END_DEFECT_UNAVAILABLE equals REMOTE_DEFECT_INVALID. Compare with equals, since a null
     * state matches none of them.
     */
    public static final class PW_ME_STATE_ENUM {
        private static final long serialVersionUID = 1L;
        /** 初始态*/
        public static final Integer INIT = 0;

		/** 本地正常*/
        public static final Integer LOCAL_VALID = 1;

		/** 本地缺陷正常*/
        public static final Integer LOCAL_DEFECT_VALID = 2;
		
		/** 本地缺陷不正常*/
        public static final Integer LOCAL_DEFECT_INVALID = 3;

		/** 本地不正常*/
        public static final Integer LOCAL_INVALID = 4;
 
        /** 远端正常*/
        public static final Integer REMOTE_VALID = 5;

        /** 远端缺陷正常*/
        public static final Integer REMOTE_DEFECT_VALID = 6;
        
		/** 远端缺陷不正常*/
        public static final Integer REMOTE_DEFECT_INVALID = 7;

		/** 远端不正常*/
        public static final Integer REMOTE_INVALID = 8;
		
		/** 近端正常*/
        public static final Integer NEAR_END_AVAILABLE = 1;
		
		/** 近端缺陷异常*/
        public static final Integer NEAR_END_DEFECT_UNAVAILABLE = 3;
		
		/** 远端正常*/
        public static final Integer FAR_END_AVAILABLE = 5;
		
		/** 远端缺陷异常*/
        public static final Integer FAR_END_DEFECT_UNAVAILABLE = 7;

        /** 错误状态*/
        public static final Integer ERROR_STATE = 13;
    }

    public static final class PW_LM_MODE_ENUM {
        private static final long serialVersionUID = 1L;
        /** 标准模式*/
        public static final Integer STANDARD = 0;

        /**
         * The only mode code besides STANDARD's 0.
         */
        public static final Integer HUAWEI = 1;
    }

    /**
     * DISABLE is 2. ROUTE_MODE and PW_GAL_MODE_ENUM_13 are both 13, and PTN_MODE and
     * PW_GAL_MODE_ENUM_14 are both 14, so either name of a pair matches the same stored value.
     */
    public static final class PW_GAL_MODE_ENUM {
        private static final long serialVersionUID = 1L;
        /** 关闭*/
        public static final Integer DISABLE = 2;

        /** 转发路径*/
        public static final Integer ROUTE_MODE = 13;

        /** 伪线模式*/
        public static final Integer PTN_MODE = 14;

        /** 转发路径*/
        public static final Integer PW_GAL_MODE_ENUM_13 = 13;

        /** 伪线模式*/
        public static final Integer PW_GAL_MODE_ENUM_14  = 14;
    }

}

package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * MPLS-TP OAM TE Maintenance Entity Info Entity Class of Adapter
 * 
 *
 */
public class TeMe extends Me
{
    /**
     * Serial Version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Tunnel name of the TeMe.
     */
    public static final String TUNNEL_NAME = "tunnelName";

    /**
     * Te mep id of the TeMe.
     */
    public static final String TE_MEP_ID = "teMepId";

    /**
     * Te remote mep id of the TeMe.
     */
    public static final String TE_REMOTE_MEP_ID = "teRemoteMepId";

    /**
     * Tunnel description of the TeMe.
     */
    public static final String TUNNEL_DESCRIPTION = "tunnelDescription";

    /**
     * Tunnel type of the TeMe.
     */
    public static final String TUNNEL_TYPE = "tunnelType";

    /**
     * Tunnel direction of the TeMe.
     */
    public static final String TUNNEL_DIRECTION = "tunnelDirection";

    /**
     * Te me index of the TeMe.
     */
    public static final String TE_ME_INDEX = "teMeIndex";

    /**
     * Te me direction of the TeMe.
     */
    public static final String TE_ME_DIRECTION = "teMeDirection";

    /**
     * Te status board of the TeMe.
     */
    public static final String TE_STATUS_BOARD = "teStatusBoard";

    /**
     * Te me state of the TeMe.
     */
    public static final String TE_ME_STATE = "teMeState";

    /**
     * Te alarm indicate of the TeMe.
     */
    public static final String TE_ALARM_INDICATE = "teAlarmIndicate";

    /**
     * TeLm mode of the TeMe.
     */
    public static final String TE_LM_MODE = "teLmMode";

    /**
     * Te rdi enable of the TeMe.
     */
    public static final String TE_RDI_ENABLE = "teRdiEnable";

    /**
     * Te gal model of the TeMe.
     */
    public static final String TE_GALMODEL = "teGalMode";

    /**
     * Te local defect type of the TeMe.
     */
    public static final String TE_LOCAL_DEFECT_TYPE = "teLocalDefectType";

    /**
     * Tunnel id for NewMe
     */
    public static final String TUNNEL_ID = "tunnelId";

    /**
     * LsrId for IngressId of tunnel.
     */
    public static final String INGRESS_LSR_ID = "ingressLsrId";

    /**
     * Name for Reverse Tunnel.
     */
    public static final String REVERSE_TUNNEL_NAME = "reverseTunnelName";

    /**
     * Id for Reverse Tunnel.
     */
    public static final String REVERSE_TUNNEL_ID = "reverseTunnelId";

    /**
     * Ingress LsrId for Reverse Tunnel
     */
    public static final String REVERSE_LSR_ID = "reverseIngrLsrId";

    /**
     * Tunnel name
     */
    private String tunnelName;

    /**
     * Tunnel id
     */
    private Integer tunnelId;

    /**
     * Ingress LSR id
     */
    private String ingressLsrId;

    /**
     * Name of Reverse Tunnel
     */
    private String reverseTunnelName;

    /**
     * Id of Reverse Tunnel
     */
    private Integer reverseTunnelId;

    /**
     * Ingress LSR id of Reverse Tunnel
     */
    private String reverseIngrLsrId;

    /**
     * TeMepId
     */
    private Long teMepId;

    /**
     * TeRemoteMepId
     */
    private Long teRemoteMepId;

    /**
     * TunnelDescription
     */
    private String tunnelDescription;

    /**
     * TunnelType
     */
    private Integer tunnelType;

    /**
     * TunnelDirection
     */
    private Integer tunnelDirection;

    /**
     * TeMeIndex
     */
    private Long teMeIndex;

    /**
     * TeMeDirection
     */
    private Integer teMeDirection;

    /**
     * TeStatusBoard
     */
    private String teStatusBoard;

    /**
     * TeMeState
     */
    private Integer teMeState;

    /**
     * TeAlarmIndicate
     */
    private String teAlarmIndicate;

    /**
     * TeLmMode
     */
    private Integer teLmMode;

    /**
     * TeRdiEnable
     */
    private Boolean teRdiEnable;

    /**
     * TeLocalDefectType
     */
    private Integer teLocalDefectType;

    /**
     * TeGalMode
     */
    private Integer teGalMode;

    /**
     * normal constructor of TeMe.
     */
    public TeMe()
    {
    }

    /**
     * for tunnel
     */
    /**
     * Set TunnelId for Tunnel new Me.
     * @param tunnelId Tunnel id
     */
    public void setTunnelId(Integer tunnelId)
    {
        // The tunnel id is an Integer while the MEP ids and ME index are Long, so a caller copying
        // ids between these fields must convert types.
        this.tunnelId = tunnelId;
    }

    /**
     * Get TunnelId of Tunnel new Me.
     * @return Tunnel id
     */
    public Integer getTunnelId()
    {
        return tunnelId;
    }

    /**
     * Set IngressLsrId for Tunnel New Me.
     * @param ingressLsrId Ingress LSR id
     */
    public void setIngressLsrId(String ingressLsrId)
    {
        this.ingressLsrId = ingressLsrId;
    }

    /**
     * Get IngressLsrId of Tunnel new Me.
     * @return Ingress LSR id
     */
    public String getIngressLsrId()
    {
        return ingressLsrId;
    }

    /**
     * Set ReverseTunnelName for Tunnel New Me.
     * @param reverseTunnelName Name for Reverse Tunnel
     */
    public void setReverseTunnelName(String reverseTunnelName)
    {
        this.reverseTunnelName = reverseTunnelName;
    }

    /**
     * Get ReverseTunnelName for Tunnel New Me.
     * @return Name of Reverse Tunnel
     */
    public String getReverseTunnelName()
    {
        return reverseTunnelName;
    }

    /**
     * Set ReverseTunnelId for Tunnel New Me.
     * @param reverseTunnelId Id for Reverse Tunnel
     */
    public void setReverseTunnelId(Integer reverseTunnelId)
    {
        // The reverse tunnel id, name and ingress LSR id are stored independently; nothing here
        // requires them to be set together.
        this.reverseTunnelId = reverseTunnelId;
    }

    /**
     * GetReverseTunnelId for Tunnel New Me.
     * @return Id of Reverse Tunnel
     */
    public Integer getReverseTunnelId()
    {
        return reverseTunnelId;
    }

    /**
     * Set ReverseIngrLsrId for Tunnel New Me.
     * @param reverseIngrLsrId ReverseIngrLsrId
     */
    public void setReverseIngrLsrId(String reverseIngrLsrId)
    {
        this.reverseIngrLsrId = reverseIngrLsrId;
    }

    /**
     * GetReverseIngrLsrId for Tunnel New Me.
     * @return ReverseIngrLsrId
     */
    public String getReverseIngrLsrId()
    {
        return reverseIngrLsrId;
    }

    /**
     * set TunnelName.
     * 
     * @param tunnelName TunnelName
     */
    public void setTunnelName(String tunnelName)
    {
        this.tunnelName = tunnelName;
    }

    /**
     * get TunnelName.
     * 
     * @return TunnelName
     */
    public String getTunnelName()
    {
        return tunnelName;
    }

    /**
     * set TeMepId.
     * 
     * @param teMepId TeMepId
     */
    public void setTeMepId(Long teMepId)
    {
        this.teMepId = teMepId;
    }

    /**
     * get TeMepId.
     * 
     * @return TeMepId
     */
    public Long getTeMepId()
    {
        return teMepId;
    }

    /**
     * set TeRemoteMepId.
     * 
     * @param teRemoteMepId TeRemoteMepId
     */
    public void setTeRemoteMepId(Long teRemoteMepId)
    {
        this.teRemoteMepId = teRemoteMepId;
    }

    /**
     * get TeRemoteMepId
     * 
     * @return TeRemoteMepId
     */
    public Long getTeRemoteMepId()
    {
        return teRemoteMepId;
    }

    /**
     * set TunnelDescription
     * 
     * @param tunnelDescription TunnelDescription
     */
    public void setTunnelDescription(String tunnelDescription)
    {
        this.tunnelDescription = tunnelDescription;
    }

    /**
     * get TunnelDescription
     * 
     * @return TunnelDescription
     */
    public String getTunnelDescription()
    {
        return tunnelDescription;
    }

    /**
     * set TunnelType
     * 
     * @param tunnelType TunnelType
     */
    public void setTunnelType(Integer tunnelType)
    {
        // TUNNEL_TYPE_ENUM codes run from 0 to 2, while TUNNEL_DIRECTION_ENUM codes are only 0 and
        // 1, so a type value and a direction value must not be read against each other's table.
        this.tunnelType = tunnelType;
    }

    /**
     * get TunnelType
     * 
     * @return TunnelType
     */
    public Integer getTunnelType()
    {
        return tunnelType;
    }

    /**
     * set TunnelDirection
     * 
     * @param tunnelDirection TunnelDirection
     */
    public void setTunnelDirection(Integer tunnelDirection)
    {
        this.tunnelDirection = tunnelDirection;
    }

    /**
     * get TunnelDirection
     * 
     * @return TunnelDirection
     */
    public Integer getTunnelDirection()
    {
        return tunnelDirection;
    }

    /**
     * set TeMeIndex
     * 
     * @param teMeIndex TeMeIndex
     */
    public void setTeMeIndex(Long teMeIndex)
    {
        this.teMeIndex = teMeIndex;
    }

    /**
     * get TeMeIndex
     * 
     * @return TeMeIndex
     */
    public Long getTeMeIndex()
    {
        return teMeIndex;
    }

    /**
     * set TeMeDirection
     * 
     * @param teMeDirection TeMeDirection
     */
    public void setTeMeDirection(Integer teMeDirection)
    {
        // TE_ME_DIRECTION_ENUM uses the same four codes, 0 to 3, as the section and MIP direction
        // tables.
        this.teMeDirection = teMeDirection;
    }

    /**
     * get TeMeDirection
     * 
     * @return TeMeDirection
     */
    public Integer getTeMeDirection()
    {
        return teMeDirection;
    }

    /**
     * set TeStatusBoard
     * 
     * @param teStatusBoard TeStatusBoard
     */
    public void setTeStatusBoard(String teStatusBoard)
    {
        this.teStatusBoard = teStatusBoard;
    }

    /**
     * get TeStatusBoard
     * 
     * @return TeStatusBoard
     */
    public String getTeStatusBoard()
    {
        return teStatusBoard;
    }

    /**
     * set TeMeState
     * 
     * @param teMeState TeMeState
     */
    public void setTeMeState(Integer teMeState)
    {
        // Any Integer is stored unchecked. In TE_ME_STATE_ENUM several names share one code:
        // NEAR_END_AVAILABLE and LOCAL_VALID are both 1, NEAR_END_DEFECT_UNAVAILABLE and
        // LOCAL_DEFECT_INVALID are both 3, FAR_END_AVAILABLE and REMOTE_VALID are both 5, and
        // FAR_END_DEFECT_UNAVAILABLE and REMOTE_DEFECT_INVALID are both 7. A stored code therefore
        // cannot be mapped back to a single name, and ERROR_STATE is 13, outside the 0 to 8 run.
        this.teMeState = teMeState;
    }

    /**
     * get TeMeState
     * 
     * @return TeMeState
     */
    public Integer getTeMeState()
    {
        return teMeState;
    }

    /**
     * set TeAlarmIndicate
     * 
     * @param teAlarmIndicate TeAlarmIndicate
     */
    public void setTeAlarmIndicate(String teAlarmIndicate)
    {
        this.teAlarmIndicate = teAlarmIndicate;
    }

    /**
     * get TeAlarmIndicate
     * 
     * @return TeAlarmIndicate
     */
    public String getTeAlarmIndicate()
    {
        return teAlarmIndicate;
    }

    /**
     * set TeLmMode
     * 
     * @param teLmMode TeLmMode
     */
    public void setTeLmMode(Integer teLmMode)
    {
        // Expected to hold a TE_LM_MODE_ENUM code, 0 for the standard mode or 1 for the
        // vendor-specific mode; no check is made.
        this.teLmMode = teLmMode;
    }

    /**
     * get TeLmMode
     * 
     * @return TeLmMode
     */
    public Integer getTeLmMode()
    {
        return teLmMode;
    }

    /**
     * set TeRdiEnable
     * 
     * @param teRdiEnable TeRdiEnable
     */
    public void setTeRdiEnable(Boolean teRdiEnable)
    {
        this.teRdiEnable = teRdiEnable;
    }

    /**
     * get TeRdiEnable
     * 
     * @return TeRdiEnable
     */
    public Boolean getTeRdiEnable()
    {
        return teRdiEnable;
    }

    /**
     * Get teLocalDefectType.
     * 
     * @return teLocalDefectType.
     */
    public Integer getTeLocalDefectType()
    {
        return teLocalDefectType;
    }

    /**
     * Set teLocalDefectType.
     * 
     * @param teLocalDefectType teLocalDefectType.
     */
    public void setTeLocalDefectType(Integer teLocalDefectType)
    {
        // Codes in TE_LOCAL_DEFECT_TYPE_ENUM start at 1, not 0, and run to 10; the setter does not
        // check the range, and null is stored as given.
        this.teLocalDefectType = teLocalDefectType;
    }

    /**
     * get TeGalMode.
     * 
     * @return TeGalMode.
     */
    public Integer getTeGalMode()
    {
        return teGalMode;
    }

    /**
     * Set TeGalMode.
     * 
     * @param teGalMode TeGalMode.
     */
    public void setTeGalMode(Integer teGalMode)
    {
        // TE_GAL_MODE_ENUM gives code 13 to both ROUTE_MODE and TE_GAL_MODE_ENUM_13, and code 14
        // to both PTN_MODE and TE_GAL_MODE_ENUM_14, so comparing against either name of a pair
        // gives the same result. DISABLE is 2; the value is stored without a range check.
        this.teGalMode = teGalMode;
    }

    /**
     * Like the other entity classes in this package, this reports the MPLS-TP OAM feature, so the
     * feature name does not separate tunnel entities from section or MIP entities.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * Class of TeLocalDefectType.
     */
    public static final class TE_LOCAL_DEFECT_TYPE_ENUM
    {
        /**
         * Serial version uid.
         */
        private static final long serialVersionUID = 1L;

        /**
         * DServer option in multiple choices.
         */
        public static final Integer D_SERVER = 1;

        /**
         * DPeerMe option in multiple choices.
         */
        public static final Integer D_PEER_ME = 2;

        /**
         * DLocV option in multiple choices.
         */
        public static final Integer D_LOCV = 3;

        /**
         * DTsiMismatch option in multiple choices.
         */
        public static final Integer D_TTSI_MISMATCH = 4;

        /**
         * DTsiMismerge option in multiple choices.
         */
        public static final Integer D_TTSI_MISMERGE = 5;

        /**
         * DExcess option in multiple choices.
         */
        public static final Integer D_EXCESS = 6;

        /**
         * DUnknown option in multiple choices.
         */
        public static final Integer D_UNKNOWN = 7;

        /**
         * DUnExpMeg option in multiple choices.
         */
        public static final Integer D_UN_EXP_MEG = 8;

        /**
         * DUnExpPer option in multiple choices.
         */
        public static final Integer D_UN_EXP_PER = 9;

        /**
         * DunExpMep option in multiple choices.
         */
        public static final Integer DUN_EXP_MEP = 10;
    }

    /**
     * Class of TunnelType.
     */
    public static final class TUNNEL_TYPE_ENUM
    {
        /**
         * Serial version uid.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Ingress option in multiple choices.
         */
        public static final Integer INGRESS = 0;

        /**
         * Egress option in multiple choices
         */
        public static final Integer EGRESS = 1;

        /**
         * Bidirectional option in multiple choices.
         */
        public static final Integer BIDIRECTIONAL = 2;
    }

    /**
     * Class of TunnelDirection.
     */
    public static final class TUNNEL_DIRECTION_ENUM
    {
        /**
         * Serial version uid.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Unidirectional option in multiple choices.
         */
        public static final Integer UNI_DRECTIONAL = 0;

        /**
         * Bidirectional option in multiple choices
         */
        public static final Integer BI_DIRECTIONAL = 1;
    }

    /**
     * Class of TeMeDirection.
     */
    public static final class TE_ME_DIRECTION_ENUM
    {
        /**
         * Serial version uid.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Ingress option in multiple choices.
         */
        public static final Integer INGRESS = 0;

        /**
         * Egress option in multiple choices
         */
        public static final Integer EGRESS = 1;

        /**
         * DUAL option in multiple choices.
         */
        public static final Integer DUAL = 2;

        /**
         * None option in multiple choices.
         */
        public static final Integer NONE = 3;
    }

    /**
     * Class of TeMeState.
     */
    public static final class TE_ME_STATE_ENUM
    {
        /**
         * Serial version uid.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Init option in multiple choices.
         */
        public static final Integer INIT = 0;

        /**
         * LocalValid option in multiple choices.
         */
        public static final Integer LOCAL_VALID = 1;

        /**
         * LocalDefectValid option in multiple choices.
         */
        public static final Integer LOCAL_DEFECT_VALID = 2;

        /**
         * LocalDefectInValid option in multiple choices.
         */
        public static final Integer LOCAL_DEFECT_INVALID = 3;

        /**
         * LocalInValid option in multiple choices.
         */
        public static final Integer LOCAL_INVALID = 4;

        /**
         * RemoteValid option in multiple choices.
         */
        public static final Integer REMOTE_VALID = 5;

        /**
         * RemoteDefectValid option in multiple choices.
         */
        public static final Integer REMOTE_DEFECT_VALID = 6;

        /**
         * RemoteDefectInValid option in multiple choices.
         */
        public static final Integer REMOTE_DEFECT_INVALID = 7;

        /**
         * Remote InValid option in multiple choices.
         */
        public static final Integer REMOTE_INVALID = 8;

        /**
         * Near end available option in multiple choices.
         */
        public static final Integer NEAR_END_AVAILABLE = 1;

        /**
         * Near end defect unavailable option in multiple choices.
         */
        public static final Integer NEAR_END_DEFECT_UNAVAILABLE = 3;

        /**
         * Far end available option in multiple choices.
         */
        public static final Integer FAR_END_AVAILABLE = 5;

        /**
         * Far end defect unavailable option in multiple choices.
         */
        public static final Integer FAR_END_DEFECT_UNAVAILABLE = 7;

        /**
         * error state in multiple choices.
         */
        public static final Integer ERROR_STATE = 13;
    }

    /**
     * Class of TE_LM_MODE.
     */
    public static final class TE_LM_MODE_ENUM
    {
        /**
         * Serial version uid.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Standard option in multiple choices.
         */
        public static final Integer STANDARD = 0;

        /**
         * Vendor-specific option in multiple choices.
         */
        public static final Integer HUAWEI = 1;
    }

    /**
     * Class of TE_GAL_MODE_ENUM.
     */
    public static final class TE_GAL_MODE_ENUM
    {
        /**
         * Serial version uid.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Disable option in multiple choices.
         */
        public static final Integer DISABLE = 2;

        /**
         * Route mode option in multiple choices.
         */
        public static final Integer ROUTE_MODE = 13;

        /**
         * TE GAL mode in multiple choices.
         */
        public static final Integer TE_GAL_MODE_ENUM_13 = 13;

        /**
         * TE GAL mode in multiple choices.
         */
        public static final Integer TE_GAL_MODE_ENUM_14 = 14;

        /**
         * PTN mode option in multiple choices.
         */
        public static final Integer PTN_MODE = 14;
    }

    /**
     * The hash uses only the parent hash, the device id and the MEG name, matching the fields that
     * equals compares. For example, a parent hash of 0 with device id and MEG name both null gives
     * 31 * 0 + 0 = 0, then 31 * 0 + 0 = 0.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((getDevID() == null) ? 0 : getDevID().hashCode());
        result = prime * result + ((getMegName() == null) ? 0 : getMegName().hashCode());
        return result;
    }

    /**
     * Equality ignores every tunnel field declared in this class, including the tunnel name,
     * tunnel id and MEP ids. Two TeMe objects with the same parent state, device id and MEG name
     * are equal even when they describe different tunnels.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class comparison keeps a TeMe from ever equaling a SectionMe or TeMipMe, even
        // though all of them compare the same device id and MEG name.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        TeMe other = (TeMe)obj;
        // Null device ids on both sides match; a null on only one side fails.
        if (getDevID() == null)
        {
            if (other.getDevID() != null)
            {
                return false;
            }
        }
        else if (!getDevID().equals(other.getDevID()))
        {
            return false;
        }
        return Objects.equals(getMegName(), other.getMegName());
    }
}

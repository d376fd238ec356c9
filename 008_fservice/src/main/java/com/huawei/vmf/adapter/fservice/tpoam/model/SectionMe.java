package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

/**
 * 
 * MPLS-TP OAM section Maintenance Entity Info Entity Class of Adapter
 * 
 *
 */
public class SectionMe extends Me
{
    /**
     * Serial Version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * IfName of the SectionMe.
     */
    public static final String IF_NAME = "ifName";

    /**
     * PeerLsr id of the SectionMe.
     */
    public static final String PEER_LSR_ID = "peerLsrId";

    /**
     * Section id of the SectionMe.
     */
    public static final String SECTION_ID = "sectionId";

    /**
     * Section peer ip of the SectionMe.
     */
    public static final String SECTION_PEER_IP = "sectionPeerIp";

    /**
     * Section mep id of the SectionMe.
     */
    public static final String SECTION_MEP_ID = "sectionMepId";

    /**
     * Section remote mep id of the SectionMe.
     */
    public static final String SECTION_REMOTE_MEP_ID = "sectionRemoteMepId";

    /**
     * Section me index of the SectionMe.
     */
    public static final String SECTION_ME_INDEX = "sectionMeIndex";

    /**
     * Section me direction of the SectionMe.
     */
    public static final String SECTION_ME_DIRECTION = "sectionMeDirection";

    /**
     * Section status board of the SectionMe.
     */
    public static final String SECTION_STATUS_BOARD = "sectionStatusBoard";

    /**
     * Section me state of the SectionMe.
     */
    public static final String SECTION_ME_STATE = "sectionMeState";

    /**
     * Section ALARM indicate of the SectionMe.
     */
    public static final String SECTION_ALARM_INDICATE = "sectionAlarmIndicate";

    /**
     * Section rdi enable of the SectionMe.
     */
    public static final String SECTION_RDI_ENABLE = "sectionRdiEnable";

    /**
     * Section id.
     */
    private BigInteger sectionId;

    /**
     * IfName.
     */
    private String ifName;

    /**
     * SectionPeerIp
     */
    private String sectionPeerIp;

    /**
     * Peer LsrId.
     */
    private String peerLsrId;

    /**
     * SectionMepId
     */
    private Long sectionMepId;

    /**
     * SectionRemoteMepId
     */
    private Long sectionRemoteMepId;

    /**
     * SectionMeIndex
     */
    private Long sectionMeIndex;

    /**
     * SectionMeDirection
     */
    private Integer sectionMeDirection;

    /**
     * SectionStatusBoard
     */
    private String sectionStatusBoard;

    /**
     * SectionMeState
     */
    private Integer sectionMeState;

    /**
     * SectionAlarmIndicate
     */
    private String sectionAlarmIndicate;

    /**
     * SectionRdiEnable
     */
    private Boolean sectionRdiEnable;

    /**
     * normal constructor of SectionMe.
     */
    public SectionMe()
    {
    }

    /**
     * set sectionId
     * 
     * @param sectionId sectionId
     */
    public void setSectionId(BigInteger sectionId)
    {
        // The id is kept as a BigInteger, so it is not limited to the long range; equality and
        // hashing do not look at it.
        this.sectionId = sectionId;
    }

    /**
     * get sectionId
     * 
     * @return sectionId
     */
    public BigInteger getSectionId()
    {
        return sectionId;
    }

    /**
     * set ifName
     * 
     * @param ifName ifName
     */
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    /**
     * get ifName
     * 
     * @return ifName
     */
    public String getIfName()
    {
        return ifName;
    }

    /**
     * set sectionPeerIp
     * 
     * @param sectionPeerIp sectionPeerIp
     */
    public void setSectionPeerIp(String sectionPeerIp)
    {
        this.sectionPeerIp = sectionPeerIp;
    }

    /**
     * get sectionPeerIp
     * 
     * @return sectionPeerIp
     */
    public String getSectionPeerIp()
    {
        return sectionPeerIp;
    }

    /**
     * set peerLsrId
     * 
     * @param peerLsrId peerLsrId
     */
    public void setPeerLsrId(String peerLsrId)
    {
        this.peerLsrId = peerLsrId;
    }

    /**
     * get peerLsrId
     * 
     * @return peerLsrId
     */
    public String getPeerLsrId()
    {
        return peerLsrId;
    }

    /**
     * set sectionMepId
     * 
     * @param sectionMepId sectionMepId
     */
    public void setSectionMepId(Long sectionMepId)
    {
        this.sectionMepId = sectionMepId;
    }

    /**
     * get sectionMepId
     * 
     * @return sectionMepId
     */
    public Long getSectionMepId()
    {
        return sectionMepId;
    }

    /**
     * set sectionRemoteMepId
     * 
     * @param sectionRemoteMepId sectionRemoteMepId
     */
    public void setSectionRemoteMepId(Long sectionRemoteMepId)
    {
        this.sectionRemoteMepId = sectionRemoteMepId;
    }

    /**
     * get sectionRemoteMepId
     * 
     * @return sectionRemoteMepId
     */
    public Long getSectionRemoteMepId()
    {
        return sectionRemoteMepId;
    }

    /**
     * set sectionMeIndex
     * 
     * @param sectionMeIndex sectionMeIndex
     */
    public void setSectionMeIndex(Long sectionMeIndex)
    {
        this.sectionMeIndex = sectionMeIndex;
    }

    /**
     * get sectionMeIndex
     * 
     * @return sectionMeIndex
     */
    public Long getSectionMeIndex()
    {
        return sectionMeIndex;
    }

    /**
     * set sectionMeDirection
     * 
     * @param sectionMeDirection sectionMeDirection
     */
    public void setSectionMeDirection(Integer sectionMeDirection)
    {
        // No range check is made here; the value is expected to be one of the
        // SECTION_ME_DIRECTION_ENUM codes 0 to 3, but any Integer, including null, is stored as
        // given.
        this.sectionMeDirection = sectionMeDirection;
    }

    /**
     * get sectionMeDirection
     * 
     * @return sectionMeDirection
     */
    public Integer getSectionMeDirection()
    {
        return sectionMeDirection;
    }

    /**
     * get SectionStatusBoard
     * 
     * @return SectionStatusBoard
     */
    public String getSectionStatusBoard()
    {
        return sectionStatusBoard;
    }

    /**
     * set SectionStatusBoard
     * 
     * @param sectionStatusBoard SectionStatusBoard
     */
    public void setSectionStatusBoard(String sectionStatusBoard)
    {
        this.sectionStatusBoard = sectionStatusBoard;
    }

    /**
     * set sectionMeState
     * 
     * @param sectionMeState sectionMeState
     */
    public void setSectionMeState(Integer sectionMeState)
    {
        // Any Integer is stored without checking it against SECTION_ME_STATE_ENUM (0 init, 1 down,
        // 2 up), so readers must cope with null and with codes outside that set.
        this.sectionMeState = sectionMeState;
    }

    /**
     * get sectionMeState
     * 
     * @return sectionMeState
     */
    public Integer getSectionMeState()
    {
        return sectionMeState;
    }

    /**
     * set sectionAlarmIndicate
     * 
     * @param sectionAlarmIndicate sectionAlarmIndicate
     */
    public void setSectionAlarmIndicate(String sectionAlarmIndicate)
    {
        this.sectionAlarmIndicate = sectionAlarmIndicate;
    }

    /**
     * get sectionAlarmIndicate
     * 
     * @return sectionAlarmIndicate
     */
    public String getSectionAlarmIndicate()
    {
        return sectionAlarmIndicate;
    }

    /**
     * set sectionRdiEnable
     * 
     * @param sectionRdiEnable sectionRdiEnable
     */
    public void setSectionRdiEnable(Boolean sectionRdiEnable)
    {
        this.sectionRdiEnable = sectionRdiEnable;
    }

    /**
     * get sectionRdiEnable
     * 
     * @return sectionRdiEnable
     */
    public Boolean getSectionRdiEnable()
    {
        return sectionRdiEnable;
    }

    /**
     * Every section entity reports the same MPLS-TP OAM feature as the other entity classes in
     * this package, so code that groups objects by feature name cannot tell a section entity from
     * a tunnel entity by this value alone.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * Class of Sectionme Direction Enum.
     */
    public static final class SECTION_ME_DIRECTION_ENUM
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
     * Class of Sectionme State Enum.
     */
    public static final class SECTION_ME_STATE_ENUM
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
         * Down option in multiple choices.
         */
        public static final Integer DOWN = 1;

        /**
         * Up option in multiple choices.
         */
        public static final Integer UP = 2;
    }

    /**
     * Class of Section Local State Enum.
     */
    public static final class SECTION_LOCAL_STATE_ENUM
    {
        /**
         * Serial version uid.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Near end available option in multiple choices.
         */
        public static final Integer NEAR_END_AVAILABLE = 0;

        /**
         * Near end defect unavailable option in multiple choices.
         */
        public static final Integer NEAR_END_DEFECT_UNAVAILABLE = 1;

        /**
         * Far end available option in multiple choices.
         */
        public static final Integer FAR_END_AVAILABLE = 2;

        /**
         * Far end defect unavailable option in multiple choices.
         */
        public static final Integer FAR_END_DEFECT_UNAVAILABLE = 3;

        /**
         * Error state option in multiple choices.
         */
        public static final Integer ERROR_STATE = 4;
    }

    /**
     * Class of Section Remote State Enum.
     */
    public static final class SECTION_REMOTE_STATE_ENUM
    {
        /**
         * Serial version uid.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Near end available option in multiple choices.
         */
        public static final Integer NEAR_END_AVAILABLE = 0;

        /**
         * Near end defect unavailable option in multiple choices.
         */
        public static final Integer NEAR_END_DEFECT_UNAVAILABLE = 1;

        /**
         * Far end available option in multiple choices.
         */
        public static final Integer FAR_END_AVAILABLE = 2;

        /**
         * Far end defect unavailable option in multiple choices.
         */
        public static final Integer FAR_END_DEFECT_UNAVAILABLE = 3;

        /**
         * Error state option in multiple choices.
         */
        public static final Integer ERROR_STATE = 4;
    }

    /**
     * The hash mixes the parent hash with the device id and the MEG name, the same two values
     * equals compares after the parent check, which keeps equal objects on equal hashes. With a
     * parent hash of 1, a device id hash of 2 and a MEG name hash of 3, the result is 31 * 1 + 2 =
     * 33, then 31 * 33 + 3 = 1026; int overflow wraps silently. A null device id or MEG name adds
     * 0.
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
     * Two section entities are equal when the parent fields match, the runtime classes are the
     * same, and the device id and MEG name match. None of the section fields declared in this
     * class, such as the interface name, MEP ids or state, take part, so two entities that differ
     * only there count as equal and collide in hash-based sets and maps.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The parent comparison runs before the class check and the cast, so the parent decides
        // first whether the other object is comparable at all.
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class equality, not instanceof, so a subclass instance never equals a plain
        // SectionMe; this keeps the relation symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        SectionMe other = (SectionMe)obj;
        // Two null device ids count as a match; a null on only one side does not.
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
        // Objects.equals treats two null MEG names as equal, matching the 0 that hashCode adds for
        // a null name.
        return Objects.equals(getMegName(), other.getMegName());
    }
}

/*
 * Models a port in the inventory as a PlaceableUnit with location ids, port settings and child
 * collections of Laser, OpticalInfo, AdmPort and FlexEMode objects. Location reaches it three
 * ways: setParent copies ids from a Card, setEntPosition parses a split id after a colon, and
 * setParentRelPosition decodes a packed split-port number. splitID is shared by the last two, so
 * whichever runs last decides it. equals accepts a port when entIndex matches, or else when the
 * full location matches. Nested classes and String constants give the codes and property names
 * used with these fields.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.common.utilty.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

public class Port extends PlaceableUnit
{
    private static final long serialVersionUID = 1L;
    
    /**
     * String keys naming Port properties; most equal a field name declared below, such as
     * "mediumType" or "adminStatus".
     */
    public static final String MEDIUM_TYPE = "mediumType";
    
    public static final String MO_INVPORTTYPE = "portTypeInvPortType";
    
    public static final String LOOPBACK_MODE = "loopbackMode";
    
    public static final String CHASSIS_ID = "chassisID";
    
    public static final String ADMIN_STATUS = "adminStatus";
    
    public static final String OPT_EQUIPPED = "opticalIsEquipped";
    
    public static final String OPT_TRANS_MODE = "optTransMode";
    
    public static final String OPTICAL_INFO = "opticalInfo";
    
    public static final String LASER = "laser";
    
    public static final String ADM_PORT = "admport";
    
    /**
     * Same string as OPT_EQUIPPED, so the two constants are interchangeable.
     */
    public static final String OPTICAL_IS_EQUIPPED = "opticalIsEquipped";
    
    public static final String SUB_SLOT_ID = "subSlotID";
    
    public static final String SLOT_ID = "slotID";
    
    public static final String PORT_TYPE = "portType";
    
    public static final String CLOCK = "clock";
    
    public static final String CRC = "crc";
    
    public static final String FLOWCTL = "flowctl" ;
    
    public static final String FRAME_FORMAT = "frameFormat";
    
    public static final String J0_MODE = "j0Mode";
    
    public static final String J1_MODE = "j1Mode";
    
    /**
     * Same string as LOOPBACK_MODE.
     */
    public static final String LOOP_BACK_MODE = "loopbackMode";
    
    public static final String SCRAMBLE = "scramble";
    
    public static final String NEGOTIATION = "negotiation";
    
    public static final String DUPLEX = "duplex";
    
    public static final String FLEXEMODE = "flexEMode";
    
    public static final String PORT_TX_ENDELAY = "portTxEnDelay";
    
    public static final String DOWN_HOLD_TIME = "downHoldTime";
    
    public static final String UP_HOLD_TIME = "upHoldTime";
    
    public static final String SPEED_SWITCH_MODE = "speedSwitchMode";
    
    public static final String PORT_SPEED = "portSpeed";
    
    public static final String NEGO_MODE = "negoMode";
    
    public static final String IS_SPLIT_PORT = "isSplitPort";
    
    public static final String PORT_HARD_TYPE = "portHardType";
    
    public static final String PHYSICALBW = "physicalbw";  
    
    /**
     * Set by setParent from the card's parentRelPosition, or copied by the copy constructor.
     */
    private Integer boardID;
    
    private Integer direction;
	
	private Integer loopbackMode;

	private Integer adminStatus;

    private Integer mediumType;

    private Integer chassisID;
    
    /**
     * The four child collections start null and are created on the first non-empty add call, so
     * their getters can return null.
     */
    private Collection<Laser> Lasers;

    private Collection<OpticalInfo> OpticalInfos;
    
    private Collection<AdmPort> admPorts;
    
    private Collection<FlexEMode> flexEModes;
    
    private Integer opticalIsEquipped;
    
    private Integer optTransMode;
    
    /**
     * -1 after setEntPosition finds no usable number after a colon, otherwise the parsed number or
     * the byte decoded by setParentRelPosition; null until one of these or setSplitID runs.
     */
    private Integer splitID;
    
	private Integer slotID;
    
    private Integer subSlotID;

    /**
     * Set only from a SubCard parent's parentRelPosition; a plain Card parent leaves it unchanged.
     */
    private Integer subCardID;
    
    private String portHardType;
    
    private Integer clock;

    private Integer crc;

    private Integer flowctl;

    private String duplex;
    
    private String speed;
    
    private String transMode;

    private String negotiation;

    private Integer frameFormat;

    private Integer j0Mode;

    private String j0Trace;

    private Integer j0Value;
    
    private Integer j1Mode;

    private String j1Trace;

    private Integer j1Value;

    private Integer portType;

    private Integer scramble;

    private Integer portTxEnDelay;
 
    private Integer downHoldTime;
 
    private Integer upHoldTime;
 
    private Integer speedSwitchMode;
 
    private Integer portSpeed;
 
    private Integer negoMode;
 
    private Boolean isSplitPort;
 
    private Long physicalbw;


    
	public Collection<FlexEMode> getFlexEModes()
    {
        return flexEModes;
    }

    /**
     * Appends to the current collection instead of replacing it. Null or empty input changes
     * nothing, not even a null field. Duplicates are not filtered.
     */
    public void addFlexEModes(final Collection<FlexEMode> flexEModes)
    {
        if (CollectionUtils.isEmpty(flexEModes))
        {
            return;
        }
        if (null == this.flexEModes)
        {
            this.flexEModes = new ArrayList<FlexEMode>();
        }
        this.flexEModes.addAll(flexEModes);
    }

    /**
     * Stores the caller's collection itself, so later addFlexEModes calls write into that same
     * collection.
     */
    public void setFlexEModes(final Collection<FlexEMode> flexEModes)
    {
        this.flexEModes = flexEModes;
    }
    
    private static final Logger logger = LoggerFactory.getLogger(Port.class);
    
    public Port()
    {
    }

    /**
     * Copies seven location and state fields on top of what the super constructors copy; settings,
     * child collections and the remaining fields are not assigned here.
     */
    public Port(final Port mo)
    {
        super(mo);
        if (mo == null)
        {
            return;
        }
        this.subSlotID = mo.getSubSlotID();
        this.direction = mo.getDirection();
        this.boardID = mo.getBoardID();
        this.subCardID = mo.getSubCardID();
        this.adminStatus = mo.getAdminStatus();
        this.slotID = mo.getSlotID();
        this.chassisID=mo.getChassisID();
    }
    
    /**
     * A null position is ignored: neither entPosition nor splitID changes.
     */
    @Override
    public void setEntPosition(final String entPosition)
    {
        if (null == entPosition)
        {
            return;
        }
        super.setEntPosition(entPosition);
        // Reset before parsing, so a position with no usable split part ends at -1 rather than
        // keeping an earlier split id.
        this.splitID = -1;
        // The check is > 0, not >= 0, so a colon in first place gives no split. Example: "3:2"
        // yields 2, while ":5" and "3" yield -1.
        if (entPosition.indexOf(":") > 0)
        {
            final String splitText = entPosition.substring(entPosition.indexOf(":") + 1);
            try
            {
                // Everything after the first colon must parse as a whole: "3:2:1" leaves "2:1",
                // which fails.
                this.splitID = Integer.valueOf(splitText);
            }
            catch (NumberFormatException ex)
            {
                // After this warning splitID stays at -1 and entPosition keeps the full string.
                logger.warn("parse string to integer exception, return default value:{}", splitText);
            }
        }        
    }
    
    public Integer getSplitID()
    {        
        return this.splitID;
    }
    
    public void setSplitID(final Integer splitID)
    {
        this.splitID = splitID;
    }
    
    /**
     * A null position is passed through unchanged.
     */
    @Override
    public void setParentRelPosition(final Integer parentRelPosition)
    {
        if (null == parentRelPosition)
        {
            super.setParentRelPosition(parentRelPosition);
        }
        else
        {
            final int tmpPortID = parentRelPosition.intValue();
            // split port: low byte is the port position, next byte the split id
            if ((tmpPortID & 0xFFF0000) == 0xFFF0000)
            {
                super.setParentRelPosition(tmpPortID & 0xFF);
                this.setSplitID((tmpPortID & 0xFF00) >> 8);
            }
            else
            {
                // Other values are stored as given, and splitID keeps its current value.
                super.setParentRelPosition(parentRelPosition);
            }
        }
    }

    /**
     * Same append rules as addFlexEModes: null or empty input is ignored, and the list is created
     * on first use.
     */
    public void addOpticalInfo(final Collection<OpticalInfo> childrenMos)
    {
        if (CollectionUtils.isEmpty(childrenMos))
        {
            return;
        }
        if (null == this.OpticalInfos)
        {
            this.OpticalInfos = new ArrayList<OpticalInfo>();
        }
        this.OpticalInfos.addAll(childrenMos);

    }

    /**
     * Same append rules as addFlexEModes.
     */
    public void addLaser(final Collection<Laser> childrenMos)
    {
        if (CollectionUtils.isEmpty(childrenMos))
        {
            return;
        }
        if (null == this.Lasers)
        {
            this.Lasers = new ArrayList<Laser>();
        }
        this.Lasers.addAll(childrenMos);

    }
    
    /**
     * Same append rules as addFlexEModes.
     */
    public void addAdmPort(final Collection<AdmPort> childrenMos)
    {
        if (CollectionUtils.isEmpty(childrenMos))
        {
            return;
        }
        if (null == this.admPorts)
        {
            this.admPorts = new ArrayList<AdmPort>();
        }
        this.admPorts.addAll(childrenMos);       
    }

	@Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // super is PhyEntity.equals, which already demands BasicEntity equality and equal
        // entPosition, so only ports that pass both reach the checks below.
        if (!super.equals(obj))
        {
            return false;
        }

        if (getClass() != obj.getClass())
        {
            return false;
        }
        final Port other = (Port) obj;       
        // Since entPosition has already matched, the first alternative comes down to equal
        // entIndex. Otherwise all five location fields must match, with null equal to null.
        // Example: two ports with different entIndex but the same chassisID, slotID, subSlotID,
        // parentRelPosition and splitID are equal.
        return (ObjectUtils.nullSafeEquals(this.entPosition, other.entPosition) && (ObjectUtils.nullSafeEquals(this.entIndex, other.entIndex)))
            ||
            (ObjectUtils.nullSafeEquals(this.chassisID, other.chassisID) && (ObjectUtils.nullSafeEquals(this.slotID, other.slotID))
                        && (ObjectUtils.nullSafeEquals(this.subSlotID, other.subSlotID))
                        && (ObjectUtils.nullSafeEquals(this.parentRelPosition, other.parentRelPosition))
                && ObjectUtils.nullSafeEquals(this.splitID, other.splitID));    
    }

    public Integer getBoardID()
    {
        return boardID;
    }

    public Integer getAdminStatus()
    {
        return adminStatus;
    }

    public Integer getDirection()
    {
        return direction;
    }

    public Integer getMediumType()
    {
        return mediumType;
    }

    public Integer getLoopbackMode()
    {
        return loopbackMode;
    }

    public Integer getChassisID()
    {
        return this.chassisID;
    }

    /**
     * Returns the stored collection itself, not a copy, or null before any add or set call; the
     * other collection getters behave the same.
     */
    public Collection<OpticalInfo> getOpticalInfos()
    {
        return this.OpticalInfos;
    }

    public Collection<Laser> getLasers()
    {
        return this.Lasers;
    }
    
    public Collection<AdmPort> getAdmPorts() {
		return admPorts;
	}
    
    public String getPortHardType()
    {
        return this.portHardType;
    }
    
    public Integer getOptTransMode(){
    	return this.optTransMode;
    }

    public Integer getSlotID()
    {
        return slotID;
    }

    public Integer getSubSlotID()
    {
        return subSlotID;
    }
    
    public Integer getOpticalIsEquipped()
    {
        return opticalIsEquipped;
    }

    public Integer getClock()
    {
        return clock;
    }
    
    public Integer getPortType()
    {
        return portType;
    }

    public Integer getSubCardID()
    {
        return subCardID;
    }

    public Integer getCrc()
    {
        return crc;
    }

    public String getDuplex()
    {
        return duplex;
    }

    public Integer getFlowctl()
    {
        return flowctl;
    }

    public Integer getFrameFormat()
    {
        return frameFormat;
    }

    public Integer getJ0Mode()
    {
        return j0Mode;
    }

    public String getJ0Trace()
    {
        return j0Trace;
    }

    public Integer getJ0Value()
    {
        return j0Value;
    }

    public Integer getJ1Mode()
    {
        return j1Mode;
    }

    public String getJ1Trace()
    {
        return j1Trace;
    }

    public Integer getJ1Value()
    {
        return j1Value;
    }
    
    public String getNegotiation()
    {
        return negotiation;
    }

    public String getSpeed()
    {
        return speed;
    }

    public String getTransMode()
    {
        return transMode;
    }

    public Integer getScramble()
    {
        return scramble;
    }
    
    public Integer getPortTxEnDelay()
    {
        return portTxEnDelay;
    }

    public Integer getDownHoldTime()
    {
        return downHoldTime;
    }

    public Integer getUpHoldTime()
    {
        return upHoldTime;
    }

    public Integer getSpeedSwitchMode()
    {
        return speedSwitchMode;
    }

    public Integer getPortSpeed()
    {
        return portSpeed;
    }

    public Integer getNegoMode()
    {
        return negoMode;
    }
    
    @Override
    public int hashCode()
    {
        // super.hashCode() is PhyEntity's, which has already folded in entPosition, so entPosition
        // enters the result a second time here.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.entPosition == null) ? 0 : this.entPosition.hashCode());
        // Only entPosition is hashed, on top of the super hash: equal ports share it, while either
        // their index or their location fields may differ.
        return result;
    }

    public void setMediumType(final Integer mediumType)
    {
        this.mediumType = mediumType;
    }

    public void setDirection(final Integer direction)
    {
        this.direction = direction;
    }

    public void setOpticalIsEquipped(final Integer opticalIsEquipped)
    {
        this.opticalIsEquipped = opticalIsEquipped;
    }

    public void setLoopbackMode(final Integer loopbackMode)
    {
        this.loopbackMode = loopbackMode;
    }

    public void setChassisID(final Integer chassisID)
    {
        this.chassisID = chassisID;
    }

    /**
     * Replaces the collection outright; passing null clears it, and the next addOpticalInfo
     * creates a new list.
     */
    public void setOpticalInfos(final Collection<OpticalInfo> opticalInfos)
    {
        this.OpticalInfos = opticalInfos;
    }

    public void setBoardID(final Integer boardID)
    {
        this.boardID = boardID;
    }
    
    public void setOptTransMode(final Integer optTransMode){
    	this.optTransMode = optTransMode;
    }

    public void setAdminStatus(final Integer adminStatus)
    {
        this.adminStatus = adminStatus;
    }

    public void setPortHardType(final String portHardType)
    {
        this.portHardType = portHardType;
    }

    public void setSlotID(final Integer slotID)
    {
        this.slotID = slotID;
    }

    public void setSubSlotID(final Integer subSlotID)
    {
        this.subSlotID = subSlotID;
    }

    public void setSubCardID(final Integer subCardID)
    {
        this.subCardID = subCardID;
    }

    public void setPortType(final Integer portType)
    {
        this.portType = portType;
    }

    /**
     * Copies location from the card. A null parent, or one without a chassisID, changes nothing,
     * not even devID.
     */
    public void setParent(final Card parent)
    {
        if (parent == null || parent.getChassisID() == null)
        {
            return;
        }
        this.setDevID(parent.getDevID());
        // boardID takes the card's position within its own parent.
        this.boardID = parent.getParentRelPosition();
        this.slotID = parent.getSlotID();
        this.chassisID = parent.getChassisID();
        // For a plain Card, subCardID and subSlotID keep their current values rather than being
        // cleared.
        if (parent instanceof SubCard)
        {
            final SubCard subCard = (SubCard) parent;

            this.subCardID = subCard.getParentRelPosition();
            this.subSlotID = subCard.getSubSlotID();
        }
    }
    
    public void setClock(final Integer clock)
    {
        this.clock = clock;
    }

    public void setCrc(final Integer crc)
    {
        this.crc = crc;
    }

    public void setDuplex(final String duplex)
    {
        this.duplex = duplex;
    }

    public void setFlowctl(final Integer flowctl)
    {
        this.flowctl = flowctl;
    }

    public void setFrameFormat(final Integer frameFormat)
    {
        this.frameFormat = frameFormat;
    }

    public void setJ0Mode(final Integer j0Mode)
    {
        this.j0Mode = j0Mode;
    }

    public void setJ0Trace(final String j0Trace)
    {
        this.j0Trace = j0Trace;
    }

    public void setJ0Value(final Integer j0Value)
    {
        this.j0Value = j0Value;
    }

    public void setJ1Mode(final Integer j1Mode)
    {
        this.j1Mode = j1Mode;
    }

    public void setJ1Trace(final String j1Trace)
    {
        this.j1Trace = j1Trace;
    }

    public void setJ1Value(final Integer j1Value)
    {
        this.j1Value = j1Value;
    }
    
    public void setSpeed(final String speed)
    {
        this.speed = speed;
    }

    public void setTransMode(final String transMode)
    {
        this.transMode = transMode;
    }

    public void setNegotiation(final String negotiation)
    {
        this.negotiation = negotiation;
    }

    public void setScramble(final Integer scramble)
    {
        this.scramble = scramble;
    }
    
	public void setLasers(final Collection<Laser> lasers)
    {
        this.Lasers = lasers;
    }
    
    public void setAdmPorts(final Collection<AdmPort> admPortCol) {
		this.admPorts = admPortCol;
	}
    
    
    public void setPortTxEnDelay(final Integer portTxEnDelay)
    {
        this.portTxEnDelay = portTxEnDelay;
    }

    public void setDownHoldTime(final Integer downHoldTime)
    {
        this.downHoldTime = downHoldTime;
    }

    public void setUpHoldTime(final Integer upHoldTime)
    {
        this.upHoldTime = upHoldTime;
    }

    public void setSpeedSwitchMode(final Integer speedSwitchMode)
    {
        this.speedSwitchMode = speedSwitchMode;
    }

    public void setPortSpeed(final Integer portSpeed)
    {
        this.portSpeed = portSpeed;
    }

    public void setNegoMode(final Integer negoMode)
    {
        this.negoMode = negoMode;
    }   

    public Boolean getIsSplitPort()
    {
        return isSplitPort;
    }

    public void setIsSplitPort(final Boolean isSplitPort)
    {
        this.isSplitPort = isSplitPort;
    }    

    public Long getPhysicalbw() {
		return physicalbw;
	}

	public void setPhysicalbw(Long physicalbw) {
		this.physicalbw = physicalbw;
	}

	@Override
    public String toString()
    {
        // Shows only the location fields, then appends the inherited toString.
        return "Port [boardID=" + this.boardID + ", chassisID=" + this.chassisID + ", slotID=" + this.slotID
                + ", subCardID=" + this.subCardID + ", subSlotID=" + this.subSlotID + "]" + super.toString();
    }
	  
	/**
	 * Names eight properties, entPosition and seven whose strings match the ADMIN_STATUS,
	 * PORT_TYPE, PORT_HARD_TYPE, LOOPBACK_MODE, MEDIUM_TYPE, OPTICAL_IS_EQUIPPED and PHYSICALBW
	 * constants.
	 */
	public static Collection<String> getPropNames()
    {
        return CommonUtil.genList(new String[] {"entPosition", "adminStatus", "portType", "portHardType",
            "loopbackMode", "mediumType", "opticalIsEquipped", "physicalbw"});
    }

    /**
     * Codes for loopbackMode, the same three values as PORT_LOOPBACK_ENUM under different names.
     */
    public static final class LOOPBACK_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer NO_LOOPBACK = 0;
        
        public static final Integer REMOTE_LOOPBACK = 2;

        public static final Integer LOCAL_LOOPBACK = 1;
    }

    public static final class ROLE_ENUM
    {

        public static final Integer NNI = 0;
        public static final Integer UNI = 1;
    }

    public static final class CLOCK_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer SLAVE = 2;

        public static final Integer MASTER = 1;
    }
    
    /**
     * Codes for mediumType.
     */
    public static final class MEDIUM_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer NOT_SUPPORTED = 0;
        
        public static final Integer FIBER = 2;

        public static final Integer COPPER = 1;
    }
    
    
    /**
     * Codes for opticalIsEquipped.
     */
    public static final class OPTICAL_IS_EQUIPPED_ENUM
    {
        public static final Integer EQUIPPED = 1;

        public static final Integer NOT_EQUIPPED = 0;
    }

    /**
     * Several names share one code: GE, OTN, ETH, PORT_TYPE_ENUM_10GE, PORT_TYPE_ENUM_40GF and
     * PORT_TYPE_ENUM_10GF are all 1025, and CPOS and POS are both 2049, so a portType value cannot
     * be mapped back to a single name. Compare with equals, because boxed values such as 1025 lie
     * outside the range Integer.valueOf must cache, so == may be false.
     */
    public static final class PORT_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer GE = 1025;
        
        public static final Integer CPOS = 2049;
        
        public static final Integer OTN = 1025;
        
        public static final Integer PORT_TYPE_ENUM_10GE = 1025;
        
        public static final Integer ETH = 1025;
        
        public static final Integer PORT_TYPE_ENUM_40GF = 1025;

        public static final Integer PORT_TYPE_ENUM_10GF = 1025;

        public static final Integer E1 = 128;

        public static final Integer POS = 2049;

        public static final Integer ATM = 0x501;
        
        public static final Integer PHY_SERIAL = 0xF01;

    }

    /**
     * String values for the String portHardType field.
     */
    public static final class PORT_HARD_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final String ETH_MGE_PORT = "EthMGEPort";

        public static final String ETH_CLUSTER_PORT = "EthClusterPort";

        public static final String ETH_WAN_PORT = "EthWANPort";

        public static final String ETH_GF_PORT = "EthGFPort";

        public static final String ETH_LAN_PORT = "EthLANPort";
        
        public static final String OTN_PORT = "OtnPort";

        public static final String ETH_FE_PORT = "EthFEPort";

        public static final String ETH_GE_PORT = "EthGEPort";

        public static final String POS_PORT = "PosPort";
    }
    
    /**
     * Codes for optTransMode.
     */
    public static final class OPT_TRANS_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer UNKNOWN = 0;
        
        public static final Integer SINGLE_MODE = 2;
        
        public static final Integer NOTSUPPORT_MODE = 4;
        
        public static final Integer MULTI_MODE = 1;
        
        public static final Integer COPPER_MODE = 3;
    }
    
    /**
     * Codes for flowctl; ALL_ENABLED is 3, the value of RECEIVE_ENABLED and SEND_ENABLED added
     * together.
     */
    public static final class FLOWCTL_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer ALL_DISABLED = 0;

        public static final Integer ALL_ENABLED = 3;

        public static final Integer RECEIVE_ENABLED = 1;

        public static final Integer SEND_ENABLED = 2;
    }
    
    public static final class NEGOTIATION_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer DISABLED = 2;

        public static final Integer ENABLED = 1;

    }
    
    public static final class CRC_ENUM
    {
        private static final long serialVersionUID = 1L;


        public static final Integer CRC_ENUM_16 = 1;

        public static final Integer CRC_ENUM_32 = 2;

    }

    /**
     * The same three codes as LOOPBACK_MODE_ENUM.
     */
    public static final class PORT_LOOPBACK_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer REMOTELOOPBACK = 2;

        public static final Integer NOLOOPBACK = 0;

        public static final Integer LOCALLOOPBACK = 1;
    }
    
    /**
     * String values that fit the String duplex field; DUPLEX_ENUM below holds Integer codes
     * instead.
     */
    public static final class DUPLEX
    {
        private static final long serialVersionUID = 1L;

        public static final String FULL = "full";

        public static final String HALF = "half";

    }
    
    /**
     * Codes for frameFormat.
     */
    public static final class FRAME_FORMAT_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer SDH = 1;

        public static final Integer SONET = 2;

        public static final Integer NO_CRC4 = 3;

        public static final Integer CRC4 = 4;

    }
    
    public static final class ENT_ADMIN_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer INACTIVE = 3;

        public static final Integer NOT_SUPPORTED = 1;

        public static final Integer ACTIVE = 4;
    }
    
    /**
     * Codes for j0Mode; J1_MODE_ENUM below uses the same four values for j1Mode.
     */
    public static final class J0_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer J0_MODE_ENUM_16BYTE = 2;

        public static final Integer J0_MODE_ENUM_1BYTE = 1;

        public static final Integer J0_MODE_ENUM_64BYTE = 3;
        
        public static final Integer PEER = 4;

    }
    
    public static final class J1_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer J1_MODE_ENUM_16BYTE = 2;

        public static final Integer J1_MODE_ENUM_1BYTE = 1;

        public static final Integer J1_MODE_ENUM_64BYTE = 3;
        
        public static final Integer PEER = 4;
    }
    
    public static final class DUPLEX_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer FULL = 1;

        public static final Integer HALF = 2;

        public static final Integer NEGOTIATION = 3;

    }
    
    public static final class SCRAMBLE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer DISABLED = 2;

        public static final Integer ENABLED = 1;

    }
    
    /**
     * Codes for speedSwitchMode.
     */
    public static final class SPEED_SWITCH_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer MANUAL = 0;

        public static final Integer AUTO = 1;
    }

    /**
     * The values 0 and 1 are codes for portSpeed, not speeds.
     */
    public static final class PORT_SPEED_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer PORT_SPEED_ENUM_50GE = 0;

        public static final Integer PORT_SPEED_ENUM_100GE = 1;
    } 
    
    /**
     * Codes for negoMode.
     */
    public static final class NEGO_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer NA = 0;

        public static final Integer SLAVE = 2;

        public static final Integer AUTO = 3;

        public static final Integer MASTER = 1;

    }

}

package com.huawei.vmf.adapter.fservice.inventory.model;

import org.springframework.util.ObjectUtils;

/**
 * Port instance
 */
public class LogicPort extends LogicPlaceableUnit
{
    
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 端口的超鹰行为特性属性名称：Admin Status
     * 对应setter和getter方法为:
     * {@link #getAdminStatus()}{@link #setAdminStatus(Integer)}
     */
    public static final String ADMIN_STATUS = "adminStatus";
    
    /**
     * 端口的超鹰行为特性属性名称：chassisID
     * 对应setter和getter方法为:
     * {@link #getChassisID()}{@link #setChassisID(Integer)}
     */
    public static final String CHASSIS_ID = "chassisID";
    
    /**
     * 端口的超鹰行为特性属性名称：loopbackMode
     * 对应setter和getter方法为:
     * {@link #getLoopbackMode()}{@link #setLoopbackMode(Integer)}
     */
    public static final String LOOPBACK_MODE = "loopbackMode";
    
    /**
     * 端口的超鹰行为特性属性名称：mediumType
     * 对应setter和getter方法为:
     * {@link #getMediumType()}{@link #setMediumType(Integer)}
     */
    public static final String MEDIUM_TYPE = "mediumType";
    
    /**
     * 端口的超鹰行为特性属性名称：端口硬类型
     * 对应setter和getter方法为:
     * {@link #getPortHardType()}{@link #setPortHardType(String)}
     */
    public static final String MO_INVPORTTYPE = "portTypeInvPortType";
    
    /**
     * 端口的超鹰行为特性属性名称：端口软类型
     * 对应setter和getter方法为:
     * {@link #getPortType()}{@link #setPortType(Integer)}
     */
    public static final String PORT_TYPE = "portType";
    
    /**
     * 端口的超鹰行为特性属性名称：slotID
     * 对应setter和getter方法为:
     * {@link #getSlotID()}{@link #setSlotID(Integer)}
     */
    public static final String SLOT_ID = "slotID";
    
    /**
     * 端口的超鹰行为特性属性名称：subSlotID
     * 对应setter和getter方法为:
     * {@link #getSubSlotID()}{@link #setSubSlotID(Integer)}
     */
    public static final String SUB_SLOT_ID = "subSlotID";
    
    /**
     * 端口的超鹰行为特性属性名称：portLevel
     * 对应setter和getter方法为:
     * {@link #getPortLevel()}{@link #setPortLevel(String)}
     */
    public static final String PORT_LEVEL="portLevel";

    /**
     * 端口的超鹰行为特性：AdminStatus
     */
    private Integer adminStatus;
    
    /**
     * 端口所在单板ID
     */
    private Integer boardID;
    
    /**
     * 端口所在机箱ID
     */
    private Integer chassisID;
    
    /**
     * 端口方向
     */
    private Integer direction;
    
    /**
     * 端口的超鹰行为特性：LoopbackMode
     */
    private Integer loopbackMode;
    
    /**
     * 端口的超鹰行为特性：MediumType
     */
    private Integer mediumType;
    
    /**
     * 端口的超鹰行为特性：OpticalIsEquipped
     */
    private Integer opticalIsEquipped;
    
    /**
     * 端口的超鹰行为特性：光口成员端口类型
     */
    private Integer optTransMode;
    
    /**
     * 端口硬类型
     */
    private String portHardType;
    
    /**
     * 端口的超鹰行为特性：portType
     */
    private Integer portType;    
    
    /**
     *  端口的超鹰行为特性,端口级别,主干端口、分支端口、本地端口、逻辑端口、云镜通信链路等级，1-9，逗号分隔，默认无数据
     */
    private String portLevel;
    /**
     * 端口的超鹰行为特性：单板槽位ID
     */
    private Integer slotID;
    /**
     * 端口所在子槽
     */
    private Integer subCardID;

    /**
     * 端口所在子卡槽位
     */
    private Integer subSlotID;
    
    /**
     * 默认构造函数
     */
    public LogicPort()
    {
        super();
        // 可不需要初始化属性
    }

    /**
     * Copy constructor. The superclass copies its own state first; a null source leaves an empty
     * port. Only the location fields and adminStatus are copied, so loopbackMode, mediumType,
     * opticalIsEquipped, optTransMode, portHardType, portType and portLevel stay null in the copy.
     */
    public LogicPort(LogicPort mo)
    {
        super(mo);
        // The null check comes after super(mo), so the superclass constructor must accept a null
        // source as well.
        if (null == mo)
        {
            return;
        }
        
        this.adminStatus = mo.getAdminStatus();
        this.chassisID = mo.getChassisID();
        this.slotID = mo.getSlotID();
        this.boardID = mo.getBoardID();
        this.subSlotID = mo.getSubSlotID();
        this.subCardID = mo.getSubCardID();
        this.direction = mo.getDirection();
    }

    /**
     * Two ports are equal when the superclass agrees and either their entIndex values match or all
     * of chassisID, slotID, subSlotID and parentRelPosition match. Because && binds tighter than
     * ||, a matching non-null entIndex alone is enough; two null entIndex values do not count as a match.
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
        // Runs only after super.equals succeeded, so obj is taken to be non-null here.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        LogicPort other = (LogicPort) obj;
        
       // Example: two ports with entIndex 5 are equal even if their slotID values are 1 and 2.
       // Ports with entIndex 5 and 6 are equal only if the four location fields all match.
       return (this.entIndex != null && ObjectUtils.nullSafeEquals(this.entIndex, other.entIndex)) || 
                        ObjectUtils.nullSafeEquals(this.chassisID, other.chassisID) &&  ObjectUtils.nullSafeEquals(this.slotID, other.slotID) && ObjectUtils.nullSafeEquals(this.subSlotID, other.subSlotID) && ObjectUtils.nullSafeEquals(this.parentRelPosition, other.parentRelPosition);
              
    }

    /**
     * Admin Status:0或者1或者2
     * @return AdminStatus 0或者1或者2
     */
    public Integer getAdminStatus()
    {
        return this.adminStatus;
    }
    
    /**
     * boardID
     * @return 端口所在的单板ID
     */
    public Integer getBoardID()
    {
        return this.boardID;
    }
    
    /**
     * chassisID
     * @return 端口所在的机箱ID
     */
    public Integer getChassisID()
    {
        return this.chassisID;
    }
    
    /**
     * Direction:0或者1或者2
     * @return Direction 0或者1或者2
     */
    public Integer getDirection()
    {
        return this.direction;
    }
    
    /**
     * Loopback Mode:0或者1或者2
     * @return LoopbackMode 0或者1或者2
     */
    public Integer getLoopbackMode()
    {
        return this.loopbackMode;
    }
    
    /**
     * Medium Type:0或者1或者2
     * @return Medium Type 0或者1或者2
     */
    public Integer getMediumType()
    {
        return this.mediumType;
    }
    
    /**
     * Optical Is Equipped
     * @return opticalIsEquipped
     */
    public Integer getOpticalIsEquipped()
    {
        return this.opticalIsEquipped;
    }
    
    /**
     * 光口成员端口类型
     * @return 光口成员端口类型 0：未知 1：多模光口 2：单模光口 3：电口
     */
    public Integer getOptTransMode()
    {
        return this.optTransMode;
    }
    
    /**
     * 端口硬类型
     * @return 端口硬类型 
     */
    public String getPortHardType()
    {
        return this.portHardType;
    }
    
    /**
     * 端口软类型
     * @return 端口软类型 
     */
    public Integer getPortType()
    {
        return this.portType;
    }
      
    /**
     *  单板槽位ID
     * @return 槽位ID 
     */
    public Integer getSlotID()
    {
        return this.slotID;
    }
    
    /**
     * 子卡的扩展槽（基本槽）
     * @return 子卡ID
     */
    public Integer getSubCardID()
    {
        return  this.subCardID;
    }

    public Integer getSubSlotID()
    {
        return subSlotID;
    }

    /**
     * Mixes entIndex into the hash, and mixes in the location fields only when entIndex is null,
     * the only case in which equals compares them.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.entIndex == null) ? 0 : this.entIndex.hashCode());
        // With a non-null entIndex the location fields add nothing, so changing the slot of such a
        // port leaves its hash unchanged.
        if (entIndex == null)
        {
            result = prime * result + ((this.chassisID == null) ? 0 : this.chassisID.hashCode());
            result = prime * result + ((this.slotID == null) ? 0 : this.slotID.hashCode());
            result = prime * result + ((this.subSlotID == null) ? 0 : this.subSlotID.hashCode());
            result = prime * result + ((this.parentRelPosition == null) ? 0 : this.parentRelPosition.hashCode());
        }
      
        return result;
       
    }
    
    /**
     * 设置Admin Status
     * @param adminStatus 0或者1或者2
     */
    public void setAdminStatus(Integer adminStatus)
    {
        this.adminStatus = adminStatus;
    }

    /**
     * bordID
     * @param boardID 单板ID
     */
    public void setBoardID(Integer boardID)
    {
        this.boardID = boardID;
    }

    /**
     * 设置chassisID
     * @param chassisID  机箱ID
     */
    public void setChassisID(Integer chassisID)
    {
        this.chassisID = chassisID;
    }

    /**
     * 设置端口方向
     * @param direction 0或者1或者2
     */
    public void setDirection(Integer direction)
    {
        this.direction = direction;
    }

    /**
     * 设置Loopback Mode
     * @param loopbackModes 0或者1或者2
     */
    public void setLoopbackMode(Integer loopbackModes)
    {
        this.loopbackMode = loopbackModes;
    }

    /**
     * 设置Medium Type
     * @param mediumType  0或者1或者2
     */
    public void setMediumType(Integer mediumType)
    {
        this.mediumType = mediumType;
    }

    /**
     * 设置Optical Is Equipped
     * @param opticalIsEquipped 0或者1或者2
     */
    public void setOpticalIsEquipped(Integer opticalIsEquipped)
    {
        this.opticalIsEquipped = opticalIsEquipped;
    }

    /**
     * 设置光口成员端口类型
     * @param optTransMode  0：未知 1：多模光口 2：单模光口 3：电口
     */
    public void setOptTransMode(Integer optTransMode)
    {
        this.optTransMode = optTransMode;
    }

    /**
     * 设置父对象
     * @param parent 父对象
     */
    public void setParent(Card parent)
    {
        // Ignores a null parent, and also a parent without a chassisID, so none of the location
        // fields are touched in either case.
        if (null == parent || null == parent.getChassisID())
        {
            return;
        }
        
        setDevID(parent.getDevID());
                
        this.chassisID = parent.getChassisID();
        this.slotID = parent.getSlotID();
        // boardID takes the parent card's position relative to its own parent, not a separate
        // board ID.
        this.boardID = parent.getParentRelPosition();
        
        // Only a SubCard parent supplies subSlotID and subCardID. For a plain Card these keep
        // whatever values they had before, so a port moved from a sub-card to a card keeps its
        // stale sub-card fields.
        if (parent instanceof SubCard)
        {
            SubCard sub = (SubCard) parent;
            this.subSlotID = sub.getSubSlotID();
            this.subCardID = sub.getParentRelPosition();
        }
    }

    /**
     * 设置端口硬类型
     * @param portHardType 端口硬类型
     */
    public void setPortHardType(String portHardType)
    {
        this.portHardType = portHardType;
    }

    /**
     * 设置端口软类型
     * @param portType 端口软类型
     */
    public void setPortType(Integer portType)
    {
        this.portType = portType;
    }

    /**
     * 单板槽位号
     * @param slotID 槽位号
     */
    public void setSlotID(Integer slotID)
    {
        this.slotID = slotID;
    }
    
    /**
     * 子卡扩展槽（基本槽）
     * @param subCardID
     */
    public void setSubCardID(Integer subCardID)
    {
        this.subCardID = subCardID;
    }

    /**
     * subSlotID
     * @param subSlotID 扩展槽位ID
     */
    public void setSubSlotID(Integer subSlotID)
    {
        this.subSlotID = subSlotID;
    }
    
    	/**
	 * getter method for port Level
	 * 
	 * @return the port Level
	 */
	public String getPortLevel() {
		return portLevel;
	}

	/**
	 * setter method for port Level
	 * 
	 * @param portLevel
	 *            the port Level to set
	 */
	public void setPortLevel(String portLevel) {
		this.portLevel = portLevel;
	}
    

    /**
     * toString
     * @return String toString
     */
    public String toString()
    {
        // subSlotID and subCardID print as null when unset. The superclass text is appended after
        // the closing bracket.
        return "Port [" + "boardID=" + boardID + ", chassisID=" + chassisID + ", slotID=" + slotID  + ", subCardID=" + subCardID + ", subSlotID=" + subSlotID+ "]" +super.toString();
    }
    
    /**
     * Value holder for clock roles: master is 1, slave is 2. The class is never serialized, so its
     * serialVersionUID has no effect.
     */
    public static final class CLOCK_ENUM
    {
        
        /**
         * CLOCK_ENUM
         */
        private static final long serialVersionUID = 1L;

        /**
         * Master:1
         */
        public static final Integer MASTER = Integer.valueOf(1);

        /**
         * Slave:2
         */
        public static final Integer SLAVE = Integer.valueOf(2);

    }
    
    /**
     * Admin-state codes used here: 1, 3 and 4. The value 2 is not defined.
     */
    public static final class ENT_ADMIN_STATE_ENUM
    {

        /**
         * ENT_ADMIN_STATE_ENUM
         */
        private static final long serialVersionUID = 1L;

        /**
         * NOT_SUPPORTED:1
         */
        public static final Integer NOT_SUPPORTED = Integer.valueOf(1);

        /**
         * INACTIVE:3
         */
        public static final Integer INACTIVE = Integer.valueOf(3);

        /**
         * ACTIVE:4
         */
        public static final Integer ACTIVE = Integer.valueOf(4);

    }
    
    /**
     * Uses the same codes as PORT_LOOPBACK_ENUM: none is 0, local is 1, remote is 2.
     */
    public static final class LOOPBACK_MODE_ENUM
    {
        /**
         * LOOPBACK_MODE_ENUM
         */
        private static final long serialVersionUID = 1L;

        /**
         * LOCAL_LOOPBACK:1
         */
        public static final Integer LOCAL_LOOPBACK = Integer.valueOf(1);

        /**
         * NO_LOOPBACK:0
         */
        public static final Integer NO_LOOPBACK = Integer.valueOf(0);

        /**
         * REMOTE_LOOPBACK:2
         */
        public static final Integer REMOTE_LOOPBACK = Integer.valueOf(2);

    }
    
    public static final class MEDIUM_TYPE_ENUM
    {
        /**
         * MEDIUM_TYPE_ENUM
         */
        private static final long serialVersionUID = 1L;

        /**
         * COPPER:1
         */
        public static final Integer COPPER = Integer.valueOf(1);

        /**
         * FIBER:2
         */
        public static final Integer FIBER = Integer.valueOf(2);

        /**
         * NOT_SUPPORTED:0
         */
        public static final Integer NOT_SUPPORTED = Integer.valueOf(0);

    }
    
    public static final class OPT_TRANS_MODE_ENUM
    {

        /**
         * OPT_TRANS_MODE_ENUM
         */
        private static final long serialVersionUID = 1L;

        /**
         * COPPER_MODE:3
         */
        public static final Integer COPPER_MODE = Integer.valueOf(3);

        /**
         * MULTI_MODE:1
         */
        public static final Integer MULTI_MODE = Integer.valueOf(1);

        /**
         * SINGLE_MODE:2
         */
        public static final Integer SINGLE_MODE = Integer.valueOf(2);

        /**
         * UNKNOWN:0
         */
        public static final Integer UNKNOWN = Integer.valueOf(0);

    }
    
    /**
     * Hard-type strings, compared by exact match against portHardType.
     */
    public static final class PORT_HARD_TYPE
    {
        /**
         * PORT_HARD_TYPE
         */
        private static final long serialVersionUID = 1L;
        
        public static final String OTN_PORT = "OtnPort";
        
        public static final String POS_PORT = "PosPort";
        
        public static final String ETH_GE_PORT = "EthGEPort";
        
        public static final String ETH_WAN_PORT = "EthWANPort";
        
        public static final String ETH_LAN_PORT = "EthLANPort";
        
        public static final String ETH_GF_PORT = "EthGFPort";
        
        public static final String ETH_CLUSTER_PORT = "EthClusterPort";
        
        public static final String ETH_FE_PORT = "EthFEPort";
        
    	public static final String ETH_MGE_PORT = "EthMGEPort";

    }
    
    /**
     * Same values as LOOPBACK_MODE_ENUM under different names.
     */
    public static final class PORT_LOOPBACK_ENUM
    {
        /**
         * PORT_LOOPBACK_ENUM
         */
        private static final long serialVersionUID = 1L;

        public static final Integer NOLOOPBACK = Integer.valueOf(0);

        public static final Integer LOCALLOOPBACK = Integer.valueOf(1);

        public static final Integer REMOTELOOPBACK = Integer.valueOf(2);

    }
    
    /**
     * Several names share one value, so a portType of 1025 cannot tell ETH, OTN, GE, 10GE, 10GF
     * and 40GF apart, and 2049 cannot tell POS from CPOS.
     */
    public static final class PORT_TYPE_ENUM
    {
        /**
         * PORT_TYPE_ENUM
         */
        private static final long serialVersionUID = 1L;

        // ETH
        public static final Integer ETH = Integer.valueOf(1025); 

        // OTN
        public static final Integer OTN = Integer.valueOf(1025); 

        // GE
        public static final Integer GE = Integer.valueOf(1025); 

        // 10GE
        public static final Integer PORT_TYPE_ENUM_10GE = Integer.valueOf(1025); 

        // POS
        public static final Integer POS = Integer.valueOf(2049); 

        // E1
        public static final Integer E1 = Integer.valueOf(128); 

        // CPOS
        public static final Integer CPOS = Integer.valueOf(2049); 

        // 10GF
        public static final Integer PORT_TYPE_ENUM_10GF = Integer.valueOf(1025); 

        // 40GF
        public static final Integer PORT_TYPE_ENUM_40GF = Integer.valueOf(1025); 
    }
}

package com.huawei.vmf.adapter.fservice.inventory.model;

/**
 * 面板数据模型
 *
 */
public class PanelEntityView extends PhyEntity {
    
    /**
     * PANEL_VIEW_ENUM
     */
    private static final long serialVersionUID = 1L;

    /**
     * 端口的超鹰行为特性属性名称：Admin Status
     */
    public static final String ADMIN_STATUS = "adminStatus";

    /**
     * 端口的超鹰行为特性属性名称：chassisID
     */
    public static final String CHASSIS_ID = "chassisID";

    /**
     * 端口的超鹰行为特性属性名称：端口硬类型
     */
    public static final String MO_INVPORTTYPE = "portTypeInvPortType";
    
    /**
     * 端口的超鹰行为特性属性名称：OptEquipped
     */
    public static final String OPT_EQUIPPED = "opticalIsEquipped";
    
    /**
     * 端口的超鹰行为特性属性名称：OptTransMode
     */
    public static final String OPT_TRANSMODE = "optTransMode";
    
    /**
     * 端口的超鹰行为特性属性名称：slotID
     */
    public static final String SLOT_ID = "slotID";

    /**
     * 端口的超鹰行为特性属性名称：subCardSlotID
     */
    public static final String SUB_SLOT_ID = "subSlotID";
    
    /**
     * 端口的超鹰行为特性属性名称：扩展槽位
     */
    public static final String EXTEND_SUB_SLOT_ID = "extendSubSlotID";
    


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
     * 端口软类型
     */
    private Integer portType;

    /**
     * 端口的超鹰行为特性：单板槽位ID
     */
    private Integer slotID;

    /**
     * 端口的超鹰行为特性：速率
     */
    private Integer speed;

    /**
     * 端口光模块所在子卡
     */
    private Integer subCardID;

    /**
     * 子卡类型(有子卡资源的板)
     */
    private String subCardTypeName;

    /**
     * 子卡类型(有扩展槽位的board)
     */
    private Integer subSlotID;
    
    /**
     * 子卡类型(有扩展槽位的独立设备)
     */
    private Integer extendSubSlotID;
    
    /**
     * 端口的超鹰行为特性：业务类型
     */
    private Integer svcType;

    /**
     * 默认构造函数
     */
    public PanelEntityView()
    {
        super();
        // 可不需要初始化属性
    }

    /**
     * Port
     */
    public PanelEntityView(PanelEntityView mo)
    {
        // The superclass copies first; a null source leaves an empty view.
        super(mo);

        if (null == mo)
        {
            return;
        }

        // mediumType, opticalIsEquipped, optTransMode, portType, speed, subCardTypeName and
        // isLogic are copied as well.
        this.adminStatus = mo.getAdminStatus();
        this.mediumType = mo.getMediumType();
        this.opticalIsEquipped = mo.getOpticalIsEquipped();
        this.optTransMode = mo.getOptTransMode();
        this.portType = mo.getPortType();
        this.speed = mo.getSpeed();
        this.subCardTypeName = mo.getSubCardTypeName();
        this.isLogic = mo.getIsLogic();
        this.chassisID = mo.getChassisID();
        this.slotID = mo.getSlotID();
        this.boardID = mo.getBoardID();
        this.subSlotID = mo.getSubSlotID();
        this.subCardID = mo.getSubCardID();
        this.direction = mo.getDirection();
        this.svcType = mo.getSvcType();
        this.extendSubSlotID = mo.getExtendSubSlotID();
    }

    /**
     * Admin Status:0或者1或者2
     * 
     * @return AdminStatus 0或者1或者2
     */
    public Integer getAdminStatus()
    {
        return this.adminStatus;
    }

    /**
     * boardID
     * 
     * @return 端口所在的单板ID
     */
    public Integer getBoardID()
    {
        return this.boardID;
    }

    /**
     * chassisID
     * 
     * @return 端口所在的机箱ID
     */
    public Integer getChassisID()
    {
        return this.chassisID;
    }

    /**
     * Direction:0或者1或者2
     * 
     * @return Direction 0或者1或者2
     */
    public Integer getDirection()
    {
        return this.direction;
    }

    /**
     * Medium Type:0或者1或者2
     * 
     * @return Medium Type 0或者1或者2
     */
    public Integer getMediumType()
    {
        return this.mediumType;
    }

    /**
     * Optical Is Equipped
     * 
     * @return opticalIsEquipped
     */
    public Integer getOpticalIsEquipped()
    {
        return this.opticalIsEquipped;
    }

    /**
     * 光口成员端口类型
     * 
     * @return 光口成员端口类型 0：未知 1：多模光口 2：单模光口 3：电口
     */
    public Integer getOptTransMode()
    {
        return this.optTransMode;
    }

    /**
     * 端口软类型
     * 
     * @return 端口软类型
     */
    public Integer getPortType()
    {
        return this.portType;
    }

    /**
     * 单板槽位ID
     * 
     * @return 槽位ID
     */
    public Integer getSlotID()
    {
        return this.slotID;
    }

    /**
     * speed
     * 
     * @return speed
     */
    public Integer getSpeed()
    {
        return this.speed;
    }

    /**
     * 子卡的扩展槽（基本槽）
     * 
     * @return 子卡ID
     */
    public Integer getSubCardID()
    {
        return this.subCardID;
    }
    
     /**
     * 独立设备的子卡扩展槽ID
     * 
     * @return 扩展槽位ID
     */
    public Integer getExtendSubSlotID()
    {
        return this.extendSubSlotID;
    }

    /**
     * 子卡名称
     * 
     * @return 子卡名称
     */
    public String getSubCardTypeName()
    {
        return this.subCardTypeName;
    }

    /**
     * Sub Slot ID
     * 
     * @return 扩展槽位ID
     */
    public Integer getSubSlotID()
    {
        return this.subSlotID;
    }

    public Integer getSvcType()
    {
        return svcType;
    }

    /**
     * 设置Admin Status
     * 
     * @param adminStatus
     *            0或者1或者2
     */
    public void setAdminStatus(Integer adminStatus)
    {
        this.adminStatus = adminStatus;
    }

    /**
     * bordID
     * 
     * @param boardID
     *            单板ID
     */
    public void setBoardID(Integer boardID)
    {
        this.boardID = boardID;
    }

    /**
     * 设置chassisID
     * 
     * @param chassisID
     *            机箱ID
     */
    public void setChassisID(Integer chassisID)
    {
        this.chassisID = chassisID;
    }

    /**
     * 设置端口方向
     * 
     * @param direction
     *            0或者1或者2
     */
    public void setDirection(Integer direction)
    {
        this.direction = direction;
    }

    /**
     * 设置Medium Type
     * 
     * @param mediumType
     *            0或者1或者2
     */
    public void setMediumType(Integer mediumType)
    {
        this.mediumType = mediumType;
    }

    /**
     * 设置Optical Is Equipped
     * 
     * @param opticalIsEquipped
     *            0或者1或者2
     */
    public void setOpticalIsEquipped(Integer opticalIsEquipped)
    {
        this.opticalIsEquipped = opticalIsEquipped;
    }

    /**
     * 设置光口成员端口类型
     * 
     * @param optTransMode
     *            0：未知 1：多模光口 2：单模光口 3：电口
     */
    public void setOptTransMode(Integer optTransMode)
    {
        this.optTransMode = optTransMode;
    }

    /**
     * 设置端口软类型
     * 
     * @param portType
     *            端口软类型
     */
    public void setPortType(Integer portType)
    {
        this.portType = portType;
    }

    /**
     * 单板槽位号
     * 
     * @param slotID
     *            槽位号
     */
    public void setSlotID(Integer slotID)
    {
        this.slotID = slotID;
    }

    /**
     * speed
     * 
     * @param speed
     */
    public void setSpeed(Integer speed)
    {
        this.speed = speed;
    }

    /**
     * 子卡扩展槽（基本槽）
     * 
     * @param subCardID
     */
    public void setSubCardID(Integer subCardID)
    {
        this.subCardID = subCardID;
    }

    /**
     * 子卡名称
     * 
     * @param subCardTypeName
     */
    public void setSubCardTypeName(String subCardTypeName)
    {
        this.subCardTypeName = subCardTypeName;
    }

    /**
     * subCardSlotID
     * 
     * @param subSlotID
     *            扩展槽位ID
     */
    public void setSubSlotID(Integer subSlotID)
    {
        this.subSlotID = subSlotID;
    }
    
     /**
     * 扩展槽位ID
     * 
     * @param extendSubSlotID
     *            扩展槽位ID
     */
    public void setExtendSubSlotID(Integer extendSubSlotID)
    {
        this.extendSubSlotID = extendSubSlotID;
    }

    public void setSvcType(Integer svcType)
    {
        this.svcType = svcType;
    }

    /**
     * Defaults to 0 rather than null. The copy constructor carries this value over.
     */
    private Integer isLogic=0;
    /**
     * @return the isLogic
     */
    public Integer getIsLogic()
    {
        return isLogic;
    }

    /**
     * @param isLogic the isLogic to set
     */
    public void setIsLogic(Integer isLogic)
    {
        this.isLogic = isLogic;
    }

    /**
     * toString
     * 
     * @return String toString
     */
    public String toString()
    {
        // The text leaves out extendSubSlotID, svcType and speed.
        return "Port [" + "boardID=" + boardID + ", chassisID=" + chassisID + ", slotID=" + slotID + ", subCardID="
                + subCardID + ", subSlotID=" + subSlotID + "]" + super.toString();
    }

}

package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 实体类<FlexE模式>的模型对象
 * 
 */
public class FlexEMode extends PlaceableUnit {

    private static final long serialVersionUID = 1L;

    /**
     * 实体路径
     */
    public static final String POSITION = "entPosition";
    
    /**
     * Flex-E模式
     */
    public static final String FLEX_ETH_MODE = "flexEthMode";
    
    /**
     * DCN是否使能
     */
    public static final String DCN_ENABLE = "dcnEnable";
    
    /**
     * 组ID
     */
    public static final String GROUP_ID = "groupID";
    
    /**
     * 物理端口数量
     */
    public static final String PHY_NUM_LIST = "phyNumList";
    
    /**
     * FlexE ID
     */
    public static final String FLEXETH_ID = "flexEthID";
    
    /**
     * 客户端ID
     */
    public static final String CLINET_ID = "clientID";
    
    /**
     * 时隙总计
     */
    public static final String TSINFO = "tsInfo";
    
    /**
     * 客户端物理端口数量
     */
    public static final String COUNTOF_PHY = "countofphy";
    
    /**
     * flexE是否支持
     */
    public static final String FLEXETH_SUPPORT = "flexEthSupport";
    
    /**
     * 所在子框
     */
    private Integer chassisID;
    
    /**
     * 所在槽位
     */
    private Integer slotID;
    
    /**
     * 子槽位
     */
    private Integer subSlotID;
    
     /**
     * 实体唯一标识（有可能非数字）
     */
    private String strUserMark;

    /** 
     * 是否flex-E模式
     */
    private Integer flexEthMode;
    
    /**
     * DCN是否使能
     */
    private Integer dcnEnable;
    
    /**
     * 组ID
     */
    private Integer groupID;
    
    /**
     * 客户端容纳物理端口数量
     */
    private Integer phyNumList;
    
    /**
     * FlexE端口ID
     */
    private Integer flexEthID;
    
    /**
     * 客户端物理端口数量
     */
    private Integer countofphy;
    
    /**
     * 客户端捆绑时隙号
     */
    private String tsInfo;
    
    /**
     * 客户端ID
     */
    private Integer clientID;
    
    /**
     * 是否支持 FlexE
     */
    private Boolean flexEthSupport;

    /**
     * 获取 是否flex-E模式
     * @return 返回 flexEthMode
     */
    public Integer getFlexEthMode() {
        return flexEthMode;
    }

    /**
     * 设置 是否flex-E模式
     * @param flexEthMode 对flexEthMode进行赋值
     */
    public void setFlexEthMode(Integer flexEthMode) {
        this.flexEthMode = flexEthMode;
    }

    /**
     * 获取 DCN是否使能
     * @return 返回 dcnEnable
     */
    public Integer getDcnEnable() {
        return dcnEnable;
    }

    /**
     * 设置 DCN是否使能
     * @param dcnEnable 对dcnEnable进行赋值
     */
    public void setDcnEnable(Integer dcnEnable) {
        this.dcnEnable = dcnEnable;
    }

    /**
     * 获取 组ID
     * @return 返回 groupID
     */
    public Integer getGroupID() {
        return groupID;
    }

    /**
     * 设置 组ID
     * @param groupID 对groupID进行赋值
     */
    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }

    /**
     * 获取 客户端容纳物理端口数量
     * @return 返回 phyNumList
     */
    public Integer getPhyNumList() {
        return phyNumList;
    }

    /**
     * 设置 客户端容纳物理端口数量
     * @param phyNumList 对phyNumList进行赋值
     */
    public void setPhyNumList(Integer phyNumList) {
        this.phyNumList = phyNumList;
    }
    
     /**
     * 获取 FlexE端口ID
     * @return 返回 flexEthID
     */
    public Integer getFlexEthID() {
        return flexEthID;
    }

    /**
     * 设置 FlexE端口ID
     * @param flexEthID FlexE端口ID
     */
    public void setFlexEthID(Integer flexEthID) {
        this.flexEthID = flexEthID;
    }

    /**
     * 获取 客户端物理端口数量
     * @return 返回 countofphy
     */
    public Integer getCountofphy() {
        return countofphy;
    }

    /**
     * 设置 客户端物理端口数量
     * @param countofphy 客户端物理端口数量
     */
    public void setCountofphy(Integer countofphy) {
        this.countofphy = countofphy;
    }

    /**
     * 获取 客户端捆绑时隙号
     * @return 返回 tsInfo
     */
    public String getTsInfo() {
        return tsInfo;
    }

    /**
     * 设置 客户端捆绑时隙号
     * @param tsInfo 客户端捆绑时隙号
     */
    public void setTsInfo(String tsInfo) {
        this.tsInfo = tsInfo;
    }

    /**
     * 获取 客户端ID
     * @return 返回 clientID
     */
    public Integer getClientID() {
        return clientID;
    }

    /**
     * 设置 客户端ID
     * @param clientID 客户端ID
     */
    public void setClientID(Integer clientID) {
        this.clientID = clientID;
    }

    /**
     * 获取 是否支持 FlexE
     * @return 返回 flexEthSupport
     */
    public Boolean getFlexEthSupport() {
        return flexEthSupport;
    }

    /**
     * 设置 是否支持 FlexE
     * @param flexEthSupport 是否支持 FlexE
     */
    public void setFlexEthSupport(Boolean flexEthSupport) {
        this.flexEthSupport = flexEthSupport;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The explicit null check returns false before super.equals is called.
        if (obj == null) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        FlexEMode other = (FlexEMode) obj;
        // Equal when chassis, slot, subslot and parentRelPosition all match, or when entPosition
        // matches alone. Two objects with the same path are therefore equal even when their slot
        // fields differ.
        return (Objects.equals(chassisID, other.chassisID)
            && Objects.equals(slotID, other.slotID)
            && Objects.equals(subSlotID, other.subSlotID)
            && Objects.equals(parentRelPosition, other.parentRelPosition))
            || Objects.equals(entPosition, other.entPosition);
    }

    /**
     * 获取 子框ID
     * 
     * @return 返回 chassisID
     */
    public Integer getChassisID() {
        return chassisID;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

    /**
     * 获取 父实体相对位置
     * 
     * @return 返回 parentRelPosition
     */
    @Override
    public Integer getParentRelPosition() {
        // The getter and setter below override the superclass accessors on the same inherited
        // field. They hold no extra state.
        return parentRelPosition;
    }

    /**
     * 获取 实体路径
     * 
     * @return 返回 position
     */
    public String getPosition() {
        // Position is not a separate field. It reads the inherited entPosition, which setPosition
        // writes and which the POSITION key names.
        return entPosition;
    }
    /**
     * 获取 设备唯一标识
     * 
     * @return 返回 strUserMark
     */
    public String getStrUserMark() {
        return strUserMark;
    }

    /**
     * 获取 所在槽位
     * 
     * @return 返回 slotID
     */
    public Integer getSlotID() {
        return slotID;
    }

    /**
     * 获取 所在子槽位
     * 
     * @return 返回 subSlotID
     */
    public Integer getSubSlotID() {
        return subSlotID;
    }

    /**
     * 设置 所在槽位
     * 
     * @param slotID 对slotID进行赋值
     */
    public void setSlotID(Integer slotID) {
        this.slotID = slotID;
    }

    /**
     * 设置 所在子槽位
     * 
     * @param subSlotID 对subSlotID进行赋值
     */
    public void setSubSlotID(Integer subSlotID) {
        this.subSlotID = subSlotID;
    }

    /**
     * 设置 父实体相对位置
     * 
     * @param parentRelPosition 对parentRelPosition进行赋值
     */
    @Override
    public void setParentRelPosition(Integer parentRelPosition) {
        this.parentRelPosition = parentRelPosition;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only entPosition is mixed in: super.equals already requires it to match, while the slot
        // fields may differ between equal objects.
        result = prime * result + (entPosition == null ? 0 : entPosition.hashCode());

        return result;
    }

    /**
     * 设置 子框ID
     * 
     * @param chassisID
     *            对chassisID进行赋值
     */
    public void setChassisID(Integer chassisID) {
        this.chassisID = chassisID;
    }

    /**
     * 设置 实体路径
     * 
     * @param position
     *            对position进行赋值
     */
    public void setPosition(String position) {
        this.entPosition = position;
    }

    /**
     * 设置 设备唯一标识
     * 
     * @param strUserMark
     *            对strUserMark进行赋值
     */
    public void setStrUserMark(String strUserMark) {
        this.strUserMark = strUserMark;
    }

    /**
     * Flex-E模式定义
     */
    public static final class FLEX_ETH_MODE_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * 不是flex-E模式
         */
        public static final Integer DISABLED = 0;

        /**
         * 是flex-E模式
         */
        public static final Integer ENABLED = 1;
    }
    
    /**
     * DCN使能定义
     */
    public static final class DCN_ENABLE_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * DISABLED
         */
        public static final Integer DISABLED = 0;

        /**
         * ENABLED
         */
        public static final Integer ENABLED = 1;
    }
}

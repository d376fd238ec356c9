package com.huawei.vmf.adapter.fservice.lldp.model;

import org.springframework.util.CollectionUtils;

/**
 * LLDP settings of one port together with its discovered neighbors. The integer fields use the
 * codes listed in the nested constant classes at the end of the class.
 */
public class LldpInterface extends AbstractLldpMo {

    private static final long serialVersionUID = -3060895939102582157L;

    
    public static final String LLDP_ADMIN_STATUS = "lldpAdminStatus";
    
    public static final String LLDP_NEIGHBORS = "lldpNeighbors";
    
    public static final String PROTO_VLAN_ENABLED = "protoVlanEnabled";
    
    public static final String PROTO_VLAN_ID = "protoVlanId";
    
    public static final String PROTO_VLAN_SUPPORTED = "protoVlanSupported";
    
    public static final String VLAN_NAME = "vlanName";
    
    public static final String VLAN_NAME_ID = "vlanNameId";
    
    /**
     * Property name constant for lldpPortMode, whose codes are in LLDP_PORT_MODE_ENUM.
     */
    public static final String LLDP_PORT_MODE="lldpPortMode";

    private Integer lldpAdminStatus;

    /**
     * Stays null until a setter or addLldpNeighbors supplies a collection. Callers must handle
     * null.
     */
    private java.util.Collection<LldpNeighbor> lldpNeighbors;

    private Integer protoVlanEnabled;

    private Integer protoVlanId;

    private Integer protoVlanSupported;

    private String vlanName;

    private Integer vlanNameId;
    
    /**
     * 0 means normal and 1 means vlan, as listed in LLDP_PORT_MODE_ENUM.
     */
    private Integer lldpPortMode;

    public Integer getLldpPortMode()
    {
        return lldpPortMode;
    }

    public void setLldpPortMode(Integer lldpPortMode)
    {
        this.lldpPortMode = lldpPortMode;
    }

    /**
     * 
     * 功能描述  添加 LldpNeighbors 关联对象
     *
     * @param lldpNeighbors 关联对象
     */
    public void addLldpNeighbors(java.util.Collection<LldpNeighbor> lldpNeighbors) {
        // A null or empty input is a no-op, so the field is not created for nothing.
        if (CollectionUtils.isEmpty(lldpNeighbors)) {
            return;
        }

        // The list is created lazily on the first non-empty add. If a collection was set through
        // the setter, items are appended to that same collection, so it must be modifiable.
        if (null == this.lldpNeighbors) {
            this.lldpNeighbors = new java.util.ArrayList<LldpNeighbor>();
        }

        // Duplicates are not filtered. Adding the same neighbors twice stores them twice.
        this.lldpNeighbors.addAll(lldpNeighbors);
    }

    /**  
     * 
     * 功能描述 接口lldpAdminStatus属性的访问方法
     *      * 
     * @return lldpAdminStatus LLDP端口状态<br>:0:disabled;1:txAndRx;2:rxOnly;3:txOnly
     * @see    Integer  lldpAdminStatus
     * */
    public Integer getLldpAdminStatus() {
        return lldpAdminStatus;
    }

    /**  
     * 
     * 功能描述 接口lldpNeighbors属性的访问方法
     *      * 
     * @return lldpNeighbors LLDP邻居集合
     * @see    java.util.Collection<LldpNeighbor>  lldpNeighbors
     * */
    public java.util.Collection<LldpNeighbor> getLldpNeighbors() {
        return lldpNeighbors;
    }

    /**  
     * 
     * 功能描述 接口protoVlanEnabled属性的访问方法
     *      * 
     * @return protoVlanEnabled 是否使能协议VLAN：<br>0:no(disabled);1:yes(enabled)
     * @see    Integer  protoVlanEnabled
     * */
    public Integer getProtoVlanEnabled() {
        return protoVlanEnabled;
    }

    /**  
     * 
     * 功能描述 接口protoVlanId属性的访问方法
     *      * 
     * @return protoVlanId 协议VLAN ID
     * @see    Integer  protoVlanId
     * */
    public Integer getProtoVlanId() {
        return protoVlanId;
    }

    /**  
     * 
     * 功能描述 接口protoVlanSupported属性的访问方法
     *      * 
     * @return protoVlanSupported 是否支持协议VLAN：<br>0:not supported;1:supported 
     * @see    Integer  protoVlanSupported
     * */
    public Integer getProtoVlanSupported() {
        return protoVlanSupported;
    }

    /**  
     * 
     * 功能描述 接口vlanName属性的访问方法
     *      * 
     * @return vlanName VLAN名称
     * @see    String  vlanName
     * */
    public String getVlanName() {
        return vlanName;
    }

    /**  
     * 
     * 功能描述 接口vlanNameId属性的访问方法
     *      * 
     * @return vlanNameId VLAN名称ID
     * @see    Integer  vlanNameId
     * */
    public Integer getVlanNameId() {
        return vlanNameId;
    }

    /**  
     * 
     * 功能描述 接口lldpAdminStatus属性的设置方法
     *      *
     * @param  lldpAdminStatus  lldpAdminStatus属性的新值
     * @see    Integer  lldpAdminStatus
     * */
    public void setLldpAdminStatus(Integer lldpAdminStatus) {
        this.lldpAdminStatus = lldpAdminStatus;
    }

    /**  
     * 
     * 功能描述 接口lldpNeighbors属性的设置方法
     *      *
     * @param  lldpNeighbors  lldpNeighbors属性的新值
     * @see    java.util.Collection<LldpNeighbor>  lldpNeighbors
     * */
    public void setLldpNeighbors(java.util.Collection<LldpNeighbor> lldpNeighbors) {
        // Stores the given reference as is. Later addLldpNeighbors calls write into the caller's
        // collection.
        this.lldpNeighbors = lldpNeighbors;
    }

    /**  
     * 
     * 功能描述 接口protoVlanEnabled属性的设置方法
     *      *
     * @param  protoVlanEnabled  protoVlanEnabled属性的新值
     * @see    Integer  protoVlanEnabled
     * */
    public void setProtoVlanEnabled(Integer protoVlanEnabled) {
        this.protoVlanEnabled = protoVlanEnabled;
    }

    /**  
     * 
     * 功能描述 接口protoVlanId属性的设置方法
     *      *
     * @param  protoVlanId  protoVlanId属性的新值
     * @see    Integer  protoVlanId
     * */
    public void setProtoVlanId(Integer protoVlanId) {
        this.protoVlanId = protoVlanId;
    }

    /**  
     * 
     * 功能描述 接口protoVlanSupported属性的设置方法
     *      *
     * @param  protoVlanSupported  protoVlanSupported属性的新值
     * @see    Integer  protoVlanSupported
     * */
    public void setProtoVlanSupported(Integer protoVlanSupported) {
        this.protoVlanSupported = protoVlanSupported;
    }

    /**  
     * 
     * 功能描述 接口vlanName属性的设置方法
     *      *
     * @param  vlanName  vlanName属性的新值
     * @see    String  vlanName
     * */
    public void setVlanName(String vlanName) {
        this.vlanName = vlanName;
    }

    /**  
     * 
     * 功能描述 接口vlanNameId属性的设置方法
     *      *
     * @param  vlanNameId  vlanNameId属性的新值
     * @see    Integer  vlanNameId
     * */
    public void setVlanNameId(Integer vlanNameId) {
        this.vlanNameId = vlanNameId;
    }

    /*=====内部枚举类定义=====*/
    /**  LLDP端口状态<br>:0:disabled;1:txAndRx;2:rxOnly;3:txOnly  */
    public static final class LLDP_ADMIN_STATUS_ENUM {
        public static final Integer DISABLED = 0; //禁用
        public static final Integer TX_AND_RX = 1; //收发
        public static final Integer RX_ONLY = 2; //仅收
        public static final Integer TX_ONLY = 3; //仅发
    }
    
    /**  是否使能协议VLAN：<br>0:no(disabled);1:yes(enabled)  */
    public static final class PROTO_VLAN_ENABLED_ENUM {
        public static final Integer NO = 0; //否
        public static final Integer YES = 1; //是
    }

    /**  是否支持协议VLAN：<br>0:not supported;1:supported   */
    public static final class PROTO_VLAN_SUPPORTED_ENUM {
        public static final Integer NO = 0; //否
        public static final Integer YES = 1; //是
    }

    /**  端口的模式：0(normal)、1(vlan)  */
    public static final class LLDP_PORT_MODE_ENUM {
        /**
         * Both names hold 0, so either spelling gives the normal mode code.
         */
        public static final Integer NOMAL_MODE = 0;
        public static final Integer NORMAL_MODE = 0;
        public static final Integer VLAN_MODE = 1;
    }
    /*===== 内部枚举类定义END =====*/
    
}

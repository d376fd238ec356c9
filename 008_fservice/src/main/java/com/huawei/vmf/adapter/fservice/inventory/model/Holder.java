package com.huawei.vmf.adapter.fservice.inventory.model;

/**
 * 实体类<物理实例>的模型对象
 * 
 */
public abstract class Holder  extends PhyEntity{

    /**
     * version
     */
    private static final long serialVersionUID = 1L;

    /**
     * 子框ID
     */
    public static final String CHASSIS_ID = "chassisID";   
    
    /**
     * 子框ID
     */
    protected Integer chassisID;
    

    /**
     * 容器类型
     */
    protected String containerType;

   
    /**
    * 构造方法
    * 
    */
    public Holder() {
    }

    /**
    * 拷贝构造函数
    * 
    * @param mo 源对象
    */
    public Holder(Holder mo) {
        // The superclass copy runs before the null check, so a null source still reaches
        // super(mo). Only the two local fields are skipped.
        super(mo);
        if (null == mo) {
            return;
        }
        // 初始化成员变量
        this.chassisID = mo.getChassisID();
        this.containerType = mo.getContainerType();
    }
    /**
     * 获取 子框ID
     * 
     * @return 返回 chassisID
     */
    public Integer getChassisID() {
        return chassisID;
    }

    /**
     * 获取 容器类型
     * 
     * @return 返回 containerType
     */
    public String getContainerType() {
        return containerType;
    }

    /**
     * 设置 子框ID
     * @param chassisID 对chassisID进行赋值
     */
    public void setChassisID(Integer chassisID) {
        this.chassisID = chassisID;
    }
   
    /**
     * 设置 容器类型
     * 
     * @param aContainerType 对containerType进行赋值
     */
    public void setContainerType(String aContainerType) {
        this.containerType = aContainerType;
    }

    /**
     * 转换为字符串
     * 
     * @return 返回值字符串
     */
    public String toString() {
        // Only chassisID is printed here. containerType does not appear in the text.
        return "Holder [chassisID=" + chassisID + "]" + super.toString();
    }
}

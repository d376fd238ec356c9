package com.huawei.vmf.adapter.fservice.inventory.model;

import org.springframework.util.ObjectUtils;

/**
 * 实体类<背板/子框>的模型对象
 * 
 */
public class Chassis extends PhyEntity {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * 子框ID
     */
    public static final String CHASSIS_ID = "chassisID";
    
    /**
     * 子框类型
     */
    public static final String CHASSIS_TYPE = "chassisType";
    
    /**
     * 业务类型
     */
    public static final String SVC_TYPE = "svcType";
    
    /**
     * 子框/背板类型
     */
    private Integer chassisType;
    
    /**
     * 业务类型
     */
    private Integer svcType;
 
    
    /**
    * 构造方法
    *
    */
    public Chassis()
    {
        super();
    }

    /**
    * 拷贝构造函数
    *
    * @param mo 源对象
    */
    public Chassis(Chassis mo)
    {
        // The superclass copy runs before the null check, so a null source reaches super(mo) as
        // well. Only the two local fields are skipped when mo is null.
        super(mo);
        if (null == mo)
        {
            return;
        }
        
        this.svcType = mo.getSvcType();
        this.chassisType = mo.getChassisType();
    }
   
    
    /**
     * The chassis ID has no field of its own. It is stored in the inherited parentRelPosition, so
     * setting one changes the other.
     */
    public Integer getChassisID() {
        return parentRelPosition;
    }

    /**
     * 获取 子框/背板类型
     * 
     * @return 返回 chassisType
     */
    public Integer getChassisType()
    {
        return chassisType;
    }
    
    /**
     * 获取 业务类型
     * 
     * @return 返回 svcType
     */
    public Integer getSvcType()
    {
        return svcType;
    }
    
    public void setChassisID(Integer chassisID) {
        this.parentRelPosition = chassisID;
    }
    
    /**
     * 设置 子框/背板类型
     * 
     * @param aChassisType 对chassisType进行赋值
     */
    public void setChassisType(Integer aChassisType)
    {
        this.chassisType = aChassisType;
    }
    
    /**
     * 设置 业务类型
     * 
     * @param aSvcType 对svcType进行赋值
     */
    public void setSvcType(Integer aSvcType)
    {
        this.svcType = aSvcType;
    }
    
    @Override
    public int hashCode()
    {
        int prime = 31;
        int result = super.hashCode();
        // Only entPosition is folded in, so two chassis with the same path hash alike whatever
        // their IDs, as equals may call them equal through entIndex alone.
        result = prime * result + ((entPosition == null) ? 0 : entPosition.hashCode());
        
        return result;
    }

    /**
     * <判断设备对象是否相等，首先基于物理实体BaseEntity的equals方法，如果设备自己有联合键，则需要再判断联合键>
     *
     * @param obj 资源对象
     * @return 资源对象是否相等
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        
        // 如果父类不同，则不相等
        if (!super.equals(obj))
        {
            return false;
        }
        
        if (getClass() != obj.getClass())
        {
            return false;
        }
        Chassis other = (Chassis) obj;
        
        // Equality holds if entIndex matches, or if both vrID and chassis ID match. && binds
        // tighter than ||, so this reads as entIndex OR (vrID AND chassisID), after the superclass
        // check has passed.
        return ObjectUtils.nullSafeEquals(this.entIndex, other.entIndex)
            || ObjectUtils.nullSafeEquals(this.getVrID(), other.getVrID())
            && ObjectUtils.nullSafeEquals(this.getChassisID(), other.getChassisID());
    }
    
    /**
     * 转换为字符串
     * 
     * @return 返回值字符串
     */
    public String toString()
    {
        return "Chassis []" + super.toString();
    }
    
    /**
     * 业务类型定义
     */
    public static final class SERVICE_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
       
        // Other类型
        public static final Integer OTHER = 2;
        
        // 线路块
        public static final Integer LINE_CHASSIS = 1;
        
        // 中央块
        public static final Integer CENTRAL_CHASSIS = 0;
    }
    
    /**
     * 子框类型定义
     */
    public static final class CHASSIS_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
      

        // all in one类型
        public static final Integer FNAME8090_WHOLE = 39901;
        
        // central类型 (main LC)
        public static final Integer FNAME8090_CLUSTER_CENTRAL = 39903;
        
        // EX类型 (sub LC)
        public static final Integer FNAME8090_NE5000_EX = 39902;
        
        // 未知类型
        public static final Integer FNAME8090_UNKNOWN = 39900;
    }
    
}

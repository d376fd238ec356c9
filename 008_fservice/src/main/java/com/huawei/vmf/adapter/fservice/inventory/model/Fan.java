package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.springframework.util.ObjectUtils;

/**
 * 实体类<风扇>的模型对象
 * 
 */
public class Fan extends VmfMO {
    
    private static final long serialVersionUID = 1L;

    /**
     * 工作模式
     */
    public static final String WORK_MODE = "workMode";

    /**
     * 注册状态
     */
    public static final String REGISTER = "register";
    
    /**
     * 是否在位
     */
    public static final String PRESENT = "present";

    /**
     * 风扇转速
     */
    private Integer speed;
    
    /**
     * 风扇是否在位
     */
    private Integer present;
    
    /**
     * 工作模式
     */
    private Integer workMode;
    
    /**
     * 风扇能否批量登记
     */
    private Integer register;

    /**
     * 风扇号
     */
    private String position;

    /**
     * 父实体
     */
    private Integer entIndex;

    /**
     * 构造方法
     * 
     */
    public Fan()
    {
    }

    /**
     * 拷贝构造函数
     *
     * @param mo
     *            源对象
     */
    public Fan(Fan mo)
    {
        // With a null source the object stays empty. There is no superclass copy here, so
        // inherited state is never copied.
        if (null == mo)
        {
            return;
        }

        this.register = mo.getRegister();
        this.present = mo.getPresent();
        // speed is not copied, so a copy starts with a null speed.
        this.workMode = mo.getWorkMode();
        this.position = mo.getPosition();
        this.entIndex = mo.getEntIndex();
    }

    /**
     * <判断设备对象是否相等，首先基于物理实体BaseEntity的equals方法，如果设备自己有联合键，则需要再判断联合键>
     *
     * @param obj
     *            资源对象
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
        Fan other = (Fan) obj;

        // Beyond the superclass check, two fans are equal only when their positions match. A null
        // position equals only another null position.
        return ObjectUtils.nullSafeEquals(this.position, other.position);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Only position is added to the superclass hash, matching equals.
        result = prime * result + ((position == null) ? 0 : position.hashCode());

        return result;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.DEVM;
    }

    /**
     * 获取 父实体Id
     * 
     * @return 返回 entIndex
     */
    public Integer getEntIndex()
    {
        return entIndex;
    }

    /**
     * 设置 父实体Id
     * 
     * @param aEntIndex
     *            对entIndex进行赋值
     */
    public void setEntIndex(Integer aEntIndex)
    {
        this.entIndex = aEntIndex;
    }

    /**
     * 获取 风扇所在位置
     * 
     * @return 返回 position
     */
    public String getPosition()
    {
        return position;
    }

    /**
     * 设置 风扇所在位置
     * 
     * @param position
     *            对position进行赋值
     */
    public void setPosition(String position)
    {
        this.position = position;
    }

    /**
     * 获取 present
     *
     * @return 返回 present
     */
    public Integer getPresent()
    {
        return present;
    }

    /**
     * 设置 present
     *
     * @param present
     *            对present进行赋值
     */
    public void setPresent(Integer present)
    {
        this.present = present;
    }

    /**
     * 获取 工作模式
     *
     * @return 返回 workMode
     */
    public Integer getWorkMode()
    {
        return workMode;
    }

    /**
     * 设置 工作模式
     *
     * @param workMode
     *            对workMode进行赋值
     */
    public void setWorkMode(Integer workMode)
    {
        this.workMode = workMode;
    }

    /**
     * 获取 风扇能否批量登记
     *
     * @return 返回 register
     */
    public Integer getRegister()
    {
        return register;
    }

    /**
     * 设置 风扇能否批量登记
     *
     * @param register
     *            对register进行赋值
     */
    public void setRegister(Integer register)
    {
        this.register = register;
    }

    /**
     * 获取 风扇转速
     *
     * @return 返回 speed
     */
    public Integer getSpeed()
    {
        return speed;
    }

    /**
     * 设置 风扇转速
     *
     * @param speed
     *            对speed进行赋值
     */
    public void setSpeed(Integer speed)
    {
        this.speed = speed;
    }

    /**
     * 转换为字符串
     *
     * @return 返回值字符串
     */
    @Override
    public String toString()
    {
        return "Fan [entIndex=" + entIndex + ", position=" + position + "]" + super.toString();
    }

    /**
     * 工作模式定义
     */
    public static final class WORK_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * 自动模式
         */
        public static final Integer AUTO = 1;

        /**
         * 手动模式
         */
        public static final Integer MANUAL = 2;

        /**
         * 低速度模式
         */
        public static final Integer SILENT = 3;

        /**
         * 高速度模式
         */
        public static final Integer FULL = 4;
    }

}

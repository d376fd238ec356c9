/*
 * Describes a device class by its type name, product model and product version, along with two
 * optional capability flags for whether the device can be reset and whether it supports switchover
 * at OptGroup level. The three descriptive strings form the identity: equals and hashCode both use
 * them on top of VmfMO's own checks, while the flags are left out, so changing a flag never alters
 * how instances match. The flags are Boolean objects, so null is a third state next to true and
 * false.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.springframework.util.ObjectUtils;

public class EntityClass extends VmfMO
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * 设备厂商型号
     */
    public static final String DEV_PRODUCT_NAME = "devProductName";
    
    /**
     * 设备厂商版本
     */
    public static final String DEV_PRODUCT_VERSION = "devProductVersion";
    
    /**
     * 设备类型
     */
    private String className;
    
    /**
     * 设备厂商型号
     */
    private String devProductName;
    
    /**
     * 设备厂商版本
     */
    private String devProductVersion;
    
    /**
     * 设备是否支持重启，true代表支持，false代表不支持
     */
    private Boolean resetable;
    
    /**
     * 设备是否支持OptGroup级别的倒换，true代表支持，false代表不支持
     */
    private Boolean switchoverable;
    
    public EntityClass()
    {
        
    }
    
    /**
     * Sets only model and version. className and both flags stay null, so such an instance equals
     * only others whose className is also null.
     */
    public EntityClass(String devProductName, String devProductVersion)
    {
        super();
        this.devProductName = devProductName;
        this.devProductVersion = devProductVersion;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // The explicit null check returns false before super.equals or getClass could be reached
        // with a null argument.
        if (obj == null)
            return false;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        EntityClass other = (EntityClass) obj;
        // nullSafeEquals treats two nulls as equal. For example, two instances built through the
        // two-argument constructor with the same model and version match even though className is
        // unset, while a mismatch in any one of the three fields makes them unequal.
        return ObjectUtils.nullSafeEquals(this.className, other.className)
        && ObjectUtils.nullSafeEquals(this.devProductName, other.devProductName)
        && ObjectUtils.nullSafeEquals(this.devProductVersion, other.devProductVersion);
    }
    
    /**
     * 获取 设备类型
     * 
     * @return 返回 className
     */
    public String getClassName()
    {
        return className;
    }
    
    /**
     * 获取 设备厂商型号
     * 
     * @return 返回 devProductName
     */
    public String getDevProductName()
    {
        return devProductName;
    }
    
    /**
     * 获取 设备厂商版本
     * 
     * @return 返回 devProductVersion
     */
    public String getDevProductVersion()
    {
        return devProductVersion;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        // Every EntityClass reports the DEVM feature.
        return FeatureName.DEVM;
    }
    
    /**
     * 
     * @View_model:根据设备类型，配置支持重启的操作
     * @return
     */
    public Boolean getResetable()
    {
        // Returns the Boolean as stored, which is null when unset or set to null, so a caller that
        // unboxes it to boolean throws NullPointerException in that case.
        return resetable;
    }
    
    /**
     * 
     * @View_model:根据设备类型，配置支持OptGroup级别的设备的倒换的操作
     * @return
     */
    public Boolean getSwitchoverable()
    {
        return switchoverable;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes exactly the three fields that equals compares, each null counting as 0, so equal
        // instances hash alike.
        result = prime * result + ((className == null) ? 0 : className.hashCode());
        result = prime * result + ((devProductName == null) ? 0 : devProductName.hashCode());
        result = prime * result + ((devProductVersion == null) ? 0 : devProductVersion.hashCode());
        return result;
    }
    
    /**
     * 设置 设备类型
     * 
     * @param aClassName 对className进行赋值
     */
    public void setClassName(String aClassName)
    {
        this.className = aClassName;
    }
    
    /**
     * 设置 设备厂商型号
     * 
     * @param aDevProductName 对devProductName进行赋值
     */
    public void setDevProductName(String aDevProductName)
    {
        this.devProductName = aDevProductName;
    }
    
    /**
     * 设置 设备厂商版本
     * 
     * @param aDevProductVersion 对devProductVersion进行赋值
     */
    public void setDevProductVersion(String aDevProductVersion)
    {
        this.devProductVersion = aDevProductVersion;
    }
    
    /**
     * 
     * @View_model:根据设备类型，配置支持重启的操作
     * @param isResetable
     */
    public void setResetable(Boolean isResetable)
    {
        this.resetable = isResetable;
    }
    
    /**
     * 
     * @View_model:根据设备类型，配置支持OptGroup级别的设备的倒换的操作
     * @param isSwitchoverable
     */
    public void setSwitchoverable(Boolean isSwitchoverable)
    {
        this.switchoverable = isSwitchoverable;
    }
    
    /**
     * 转换为字符串，用于系统打印
     * 
     * @return 返回值字符串
     */
    @Override
    public String toString()
    {
        // Builds the text from this class's five fields only and does not append VmfMO's toString.
        StringBuilder builder = new StringBuilder();
        builder.append("EntityClass [className=");
        builder.append(className);
        builder.append(", devProductName=");
        builder.append(devProductName);
        builder.append(", devProductVersion=");
        builder.append(devProductVersion);
        builder.append(", isResetable=");
        builder.append(resetable);
        builder.append(", isSwitchoverable=");
        builder.append(switchoverable);
        builder.append("]");
        return builder.toString();
    }
    
}

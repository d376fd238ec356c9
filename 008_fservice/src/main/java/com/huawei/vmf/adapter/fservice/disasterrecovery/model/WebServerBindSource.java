/*
 * Binds a Web server group, by name, to one source interface, written as interface type plus
 * interface name, as a disaster recovery model object. It has the same shape as the RADIUS
 * binding: equality and hashing use the superclass state plus both fields. Setters store values
 * without checks, so either field may be null.
 */
package com.huawei.vmf.adapter.fservice.disasterrecovery.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * web服务器的源接口绑定子表
 * 
 *
 */
public class WebServerBindSource extends VmfMO{
    private static final long serialVersionUID = 1L;

    /**
     * Each key spells the name of the matching private field.
     */
    public static final String GROUP_NAME = "groupName";

    public static final String INTERFACE_NAME = "interfaceName";

    /**
     * Web服务器组名
     *               
     */
    private String groupName;

    /**
     * 接口类型+接口名
     *               
     */
    private String interfaceName;

    /**
     * 获取Web服务器组名
     * 
     * @return String groupName Web服务器组名
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * 设置Web服务器组名
     * 
     * @param groupName Web服务器组名
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * 获取接口类型+接口名
     * 
     * @return String interfaceName 接口类型+接口名
     */
    public String getInterfaceName() {
        return interfaceName;
    }

    /**
     * 设置接口类型+接口名
     * 
     * @param interfaceName 接口类型+接口名
     */
    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DISASTERRECOVERY;
    }

    @Override
    public int hashCode() {
        final Integer prime = 31;
        Integer result = super.hashCode();
        // The group name is folded before the interface name, so swapping their values changes the
        // hash. For example, with superclass hash s and both fields null, the result is 961*s.
        result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // The exact class check keeps a Web binding from ever equalling a RADIUS binding that has
        // the same group and interface values.
        if (getClass() != obj.getClass())
            return false;
        WebServerBindSource other = (WebServerBindSource) obj;
        // Both fields must match, with two nulls counting as equal, which agrees with the two
        // fields hashed above.
        return Objects.equals(groupName, other.groupName) && Objects.equals(interfaceName, other.interfaceName);
    }
}

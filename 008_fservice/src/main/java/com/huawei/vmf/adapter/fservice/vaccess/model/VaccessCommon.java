/*
 * Holds the feature-wide switch that enables or disables virtual access and the role the device
 * registered with, both as nullable boxed values under the VACCESS feature.
 */
package com.huawei.vmf.adapter.fservice.vaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * <p>
 * Description: feature 通用配置
 * </p>
 */
public class VaccessCommon extends VmfMO
{
    private static final long serialVersionUID = 6136955422522768473L;

    // feature 启动/禁用接入
    private Boolean vaccessEnable;
    
    /**
     * ROLE is the string "role", which differs from the field name vaRole, while VACCESS_ENABLE
     * matches its field exactly.
     */
    public static final String VACCESS_ENABLE = "vaccessEnable";
    
    public static final String ROLE = "role";

    public void setVaccessEnable(Boolean vaccessEnable)
    {
        this.vaccessEnable = vaccessEnable;
    }

    public Boolean getVaccessEnable()
    {
        return vaccessEnable;
    }
    
    // 记录当前虚仿设备物理注册上来 role
    private Integer vaRole;

    public void setVaRole(Integer vaRole)
    {
        this.vaRole = vaRole;
    }

    public Integer getVaRole()
    {
        return vaRole;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VACCESS;
    }
    
    /**
     * 虚拟接入角色取值
     */
    public static final class VA_ROLE_ENUM
    {
        /**
         * Numbers MASTER as 1 and AP as 2, the reverse of VclusterMaster.MASTER_ROLE_ENUM, so
         * values from the two enums cannot be mixed.
         */
        public static final Integer DEFAULT = 0;
        public static final Integer MASTER = 1;
        public static final Integer AP = 2;
    }

}

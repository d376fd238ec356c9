/*
 * Holds the FRR setting of an MPLS TE P2MP template as a deployable MPLS feature object: a
 * template name plus a Boolean flag that may be null.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * mpls-te-p2mp-template-frr业务模型实现类
 * 
 */
public class MplsTeP2mpTemplateFrr extends DeployableMO {

    /**
     * 〈模板名称〉
     */
    public static final String TEMPLATE_NAME= "templateName";

    /**
     * 〈枚举属性：启用FRR功能〉
     */
    public static final String FRR_ENABLE = "frrEnable";
    /**
     * 〈枚举属性：启用FRR功能时取值1〉
     */
    public static final int FRR_ENABLE_VALUE = 1;

    /**
     * 〈枚举属性：未启用FRR功能时取值0〉
     */
    public static final int FRR_DISABLE_VALUE = 0;
    
    private String templateName;
    
    /**
     * Boxed so it can stay null when no value was given, which is a different state from false.
     */
    private Boolean frrEnable;
    
    /**
     * 
     * 空构造函数
     * 
     */
    public MplsTeP2mpTemplateFrr()
    {
        // 构造函数
    }

    /**
     * 
     * 〈获取启用、未启用模板FRR功能〉
     * 
     * @return Boolean
     */
    public Boolean isFrrEnable() {
        // Reads the same field as getFrrEnable, so both accessors always agree, and either may
        // return null.
        return frrEnable;
    }

    /**
     * 〈设置启用、未启用模板FRR功能〉
     */
    public void setFrrEnable(Boolean frrEnable) {
        this.frrEnable = frrEnable;
    }

    /**
     * 〈获取模板名称〉
     * 
     * @return String
     */
    public String getTemplateName() {
        return templateName;
    }

    /**
     * 〈设置模板名称〉
     */
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * 〈获取模板FRR功能〉
     * 
     * @return Boolean
     */
    public Boolean getFrrEnable() {
        return frrEnable;
    }

    /**
     * 〈获取模块名〉
     */
    @Override
    public FeatureName getFeatureName() {
        // Reports the MPLS feature, like the other model classes in this package.
        return FeatureName.MPLS;
    }

}

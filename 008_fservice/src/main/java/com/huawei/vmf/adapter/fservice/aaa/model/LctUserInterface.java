/*
 * Carries the LCT interface settings for the AAA feature: a Boolean enable flag and a warning
 * text, each with a plain getter and setter. Neither equals nor hashCode is overridden here, so
 * identity follows whatever VmfMO provides.
 */
package com.huawei.vmf.adapter.fservice.aaa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Lct用户接口对象
 *
 */
public class LctUserInterface extends VmfMO
{
    
    /**
     * 序列号ID.
     */
    private static final long serialVersionUID = 8688416458525824078L;

    /**
     * LCT使能字段.
     */
    public static final String LCT_ENABLE_FIELD = "isLctEnable";

    /**
     * LCT警告信息字段.
     */
    public static final String LCT_WARNING_INFO_FIELD = "lctWarningInfo";
    
   /**
    * lct接口是否使能
    */
    private Boolean isLctEnable;
   
   /**
    * lct接口告警信息
    */
   private String lctWarningInfo;

    
    /**
     * 获取使能状态
     * @return 使能状态
     */
    public Boolean getIsLctEnable() {
        // Boxed Boolean: null means the flag was never set, so a caller that unboxes it to boolean
        // must check for null first.
        return isLctEnable;
    }

    
    /**
     * 设置使能状态
     * @param isLctEnable 使能状态
     */
    public void setIsLctEnable(Boolean isLctEnable) {
        this.isLctEnable = isLctEnable;
    }

    
    /**
     * 获取警告信息
     * @return 警告信息
     */
    public String getLctWarningInfo() {
        return lctWarningInfo;
    }

    
    /**
     * 设置警告信息
     * @param lctWarningInfo 警告信息
     */
    public void setLctWarningInfo(String lctWarningInfo) {
        // Stored as given, including null; nothing here checks the text.
        this.lctWarningInfo = lctWarningInfo;
    }


    /**
     * 获取特性名.
     * @return 特性名
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.AAA;
    }    
    
}

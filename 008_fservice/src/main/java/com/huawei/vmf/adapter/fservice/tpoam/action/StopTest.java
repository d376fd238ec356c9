/*
 * Carries only the MEG name of a loss test to stop, set and read through plain accessors;
 * getFeatureName reports FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.action;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 停止丢包测试时的属性，Adapter定义的model来源于WEB , OperationMO的名字不可变动。
 * 必须继承OperationMO,并定义featureName , 当operationMO中的属性有特定的值域时必须定义其值域 。
 * 但是，字符型枚举在实例中定义，整型和浮点型则需在后面再定义一个静态类。
 * 
 */

public class StopTest extends VmfMO
{
    /** serial number */
    private static final long serialVersionUID = 1L;
    
    /**
     * Key text equals the field name megName; setMegName stores any string, null included.
     */
    public static final String MEG_NAME = "megName";
    
    /** 测试实例所属的MEG */
    private String megName;
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }
    
    public String getMegName()
    {
        return megName;
    }
    
    public void setMegName(String malMegName)
    {
        this.megName = malMegName;
    }
    
}

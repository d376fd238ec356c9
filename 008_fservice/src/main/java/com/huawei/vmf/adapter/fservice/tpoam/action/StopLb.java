/*
 * Names the test to stop by its test name and MEG name, both plain strings set and read through
 * accessors; getFeatureName reports FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.action;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 停止连通性检测命令,Adapter定义的model来源于WEB , OperationMO的名字不可变动。 必须继承OperationMO,并定义featureName , 当
 * operationMO中的属性有特定的值域时必须定义其值域 。 但是,
 * 字符型枚举在实例中定义，整型和浮点型则需在后面再定义一个静态类。
 * 
 */

public class StopLb extends VmfMO
{
    /** serial number */
    private static final long serialVersionUID = 1L;
    
    /** op就map中名称作为唯一标识 */
    private String testName;
    
    /**
     * Key text matches the field testName, the same key text StartLb uses for its testName.
     */
    public static final String TEST_NAME = "testName";
    
    /** 测试实例所属的MEG */
    private String megName;
    
    /**
     * MEG_NAME is "megName", matching the field declared just above it.
     */
    public static final String MEG_NAME = "megName";
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }
    
    public String getTestName()
    {
        return testName;
    }
    
    public void setTestName(String testName)
    {
        this.testName = testName;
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

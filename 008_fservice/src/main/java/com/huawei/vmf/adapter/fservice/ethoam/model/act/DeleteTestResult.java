/*
 * Selects stored test results by MD name, MA name, MEP id and direction, as a mutable VmfMO bean
 * with plain unchecked accessors. String constants spell each field name, and DIRECTION_ENUM lists
 * the direction codes. It reports FeatureName.Y1731 and has no equals or hashCode override.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class DeleteTestResult extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Boxed and null until set. setDirection accepts any Integer, not just the three codes in
     * DIRECTION_ENUM.
     */
    private Integer direction;
    
    private String maName;
    
    private String mdName;
    
    private Integer mepId;
    
    public static final String DIRECTION = "direction";
    
    public static final String MA_NAME = "maName";
    
    public static final String MD_NAME = "mdName";
    
    public static final String MEP_ID = "mepId";
    
    /**
     * Three boxed Integer constants, 0 to 2, rather than a Java enum; compare them with equals.
     */
    public static final class DIRECTION_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        public final static Integer SEND_AND_RECEIVE = 0;
        
        public final static Integer SEND = 1;
        
        public final static Integer RECEIVE = 2;
    }
    
    /**
     * 方  向； 为 枚举类型：
     * 接收和发送- 0 
     * 发送- 1 
     * 接收- 2 
     */
    public Integer getDirection()
    {
        return direction;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    public String getMaName()
    {
        return maName;
    }
    
    public String getMdName()
    {
        return mdName;
    }
    
    public Integer getMepId()
    {
        return mepId;
    }
    
    public void setDirection(Integer direction)
    {
        this.direction = direction;
    }
    
    public void setMaName(String maName)
    {
        this.maName = maName;
    }
    
    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }
    
    public void setMepId(Integer mepId)
    {
        this.mepId = mepId;
    }
}

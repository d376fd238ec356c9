/*
 * Pairs an interface name with a state code, as a mutable VmfMO bean with plain accessors, and
 * reports FeatureName.EFM. STATE_ENUM gives the codes, and no value is checked when set.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class EfmLoopback extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String IF_NAME = "ifName";
    
    public static final String STATE = "state";
    
    private String ifName;
    
    /**
     * Boxed, so an unset state is null, not 0, and does not coincide with STOP.
     */
    private Integer state;
    
    /**
     * START is 1 and STOP is 0; any other Integer passes setState unchanged.
     */
    public static final class STATE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public final static Integer START = 1;
        
        /**
         * 停止
         */
        public final static Integer STOP = 0;
    }
    
    public String getIfName()
    {
        return ifName;
    }
    
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    public Integer getState()
    {
        return state;
    }
    
    public void setState(Integer state)
    {
        this.state = state;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.EFM;
    }

}

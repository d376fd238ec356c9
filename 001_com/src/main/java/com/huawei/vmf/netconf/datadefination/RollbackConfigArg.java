package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

/**
 * Parameter for rollback operations
 */
public class RollbackConfigArg extends OperationArg
{
    /**
     * Must not be null when built; setCheckPointName does not check this.
     */
    private String checkPointName;
    
    /**
     * @param checkPointName 
     *              target check point name
     * @throws NetconfException 
     */
    public RollbackConfigArg(String checkPointName) throws NetconfException
    {
        if (null == checkPointName)
        {// check point name cannot be null.    
            throw new NetconfException(-1);
        }
        
        this.checkPointName = checkPointName;
    }
    
    public String getCheckPointName()
    {
        return checkPointName;
    }
    
    public void setCheckPointName(String checkPointName)
    {
        this.checkPointName = checkPointName;
    }
    
    /**
     * judge the device is capable of the operation of rollback
     * @param deviceCapability - device ability.  
     * @return true the device can roolback, false the capubility of device is not valid.  
     */
    public boolean capable(int deviceCapability)
    {
        if (!super.capable(deviceCapability))
        {
            // return false if super capable returns false.  
            return false;
        }
        // rollback-config needs at least one of the capability bits 0x004 or 0x400.  
        if ((deviceCapability & 0x404) == 0x00000000)
        {
            return false;
        }
        return true;
    }
    
    public String toCommand() throws NetconfException
    {
        StringBuilder buf = new StringBuilder();
        buf.append("<rollback-config xmlns=\"");
        buf.append(NS);
        buf.append("\"><checkpoint>");
        // The checkpoint name is written as element text without escaping.
        buf.append(checkPointName);
        buf.append("</checkpoint></rollback-config>");
        return buf.toString();
    }
    
}

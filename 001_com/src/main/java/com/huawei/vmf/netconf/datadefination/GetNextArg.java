package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

/**
 * Operation argument for get-next, which needs capability bit 0x1000 as well as the base bit.
 */
public class GetNextArg extends OperationArg
{
    private boolean discard;
    
    private int setId;
    
    /**
     * @param discard
     *            if discard is true, then discard the set specified by set id.
     * @param setId
     *            the id of the get-next request.
     * @throws NetconfException
     */
    public GetNextArg(boolean discard, int setId) throws NetconfException
    {
        this.discard = discard;
        this.setId = setId;
        
    }
    
    public boolean isDiscard()
    {
        return discard;
    }
    
    public void setDiscard(boolean discard)
    {
        this.discard = discard;
    }
    
    public int getSetId()
    {
        return setId;
    }
    
    public void setSetId(int setId)
    {
        this.setId = setId;
    }
    
    /**
     * GetNextArg based OperationArg, determines whether the device capable of performing GetNextArg
     * @param deviceCapability Ability of the device. 
     * @return Ture return successful, Return false when ability is not matched.
     */
    public boolean capable(int deviceCapability)
    {
        if (!super.capable(deviceCapability))
        {
            // return false if module capable returns false.  
            return false;
        }
        // Bit 0x1000 marks get-next support; without it the request is refused.
        if ((deviceCapability & 0x1000) == 0x00000000)
        {
            // return false if can not deal with get-next-action.
            return false;
        }
        
        return true;
    }
    
    /**
     *   generate a command of String Type.  
     *     @return command of xmlString type.   
     *     @throws NetconfException operation part of command acquire failed  .  
     */
    public String toCommand() throws NetconfException
    {
        StringBuilder buf = new StringBuilder("<get-next xmlns=\"");
        buf.append(NS);
        buf.append("\" set-id=\"");
        // The int set-id is written in decimal; for setId 7 the opening tag ends with set-id="7">.
        buf.append(setId);
        buf.append("\">");
        
        // With discard false the element is empty, for example <get-next xmlns="..."
        // set-id="7"></get-next>.
        if (discard)
        {
            // discard the set
            buf.append("<discard/>");
        }
        buf.append("</get-next>");
        
        return buf.toString();
    }
}

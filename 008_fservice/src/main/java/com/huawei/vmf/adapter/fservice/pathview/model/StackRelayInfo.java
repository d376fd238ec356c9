/*
 * Extends TunnelPath with the same stackInfo and inInterface pair that identifies a StackPath. It
 * does not override equals or hashCode, so these fields never affect equality, which stays with
 * relayOid, relayType and the class check in TunnelPath.
 */
package com.huawei.vmf.adapter.fservice.pathview.model;

public class StackRelayInfo extends TunnelPath
{
    private static final long serialVersionUID = 1L;

    /**
     * stackInfo，层叠设备，格式：devip:hwEntityStackMemberID:hwEntityStackPortID
     */
    public static final String STACK_INFO = "stackInfo";
    
    /**
     * inInterface，层叠流程开始的接口
     */
    public static final String IN_INTERFACE = "inInterface";

    /*******************************************
     * stackInfo，层叠设备，格式：devip:hwEntityStackMemberID:hwEntityStackPortID
     ******************************************/
    private String stackInfo;
    
    /*******************************************
     * inInterface，层叠流程开始的接口
     ******************************************/
    private String inInterface;

    public StackRelayInfo()
    {
    }
    
    public String getStackInfo()
    {
        return stackInfo;
    }

    /**
     * The value is stored unchecked, in the same colon-joined format as StackPath.stackInfo.
     */
    public void setStackInfo(String stackInfo)
    {
        this.stackInfo = stackInfo;
    }
    
    public String getInInterface()
    {
        return inInterface;
    }

    public void setInInterface(String inInterface)
    {
        this.inInterface = inInterface;
    }
}

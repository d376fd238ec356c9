package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

/**
 * Operation argument for the execute-cli RPC; the device capability passed in is ignored, so this
 * RPC is never refused by capable().
 */
public class ExecuteCliArg extends OperationArg
{
    private String cli;
    
    public ExecuteCliArg(String cli)
    {
        this.cli = cli;
    }
    
    public String getCli()
    {
        return cli;
    }
    
    public void setCli(String cli)
    {
        this.cli = cli;
    }
    
    public boolean capable(int deviceCapability)
    {
        // return true if this device can handle this RPC.  
        // device can always handle RPC.<br> 
        return true;
    }
    
    public String toCommand() throws NetconfException
    {
        // compose xml string of operation part.  
        StringBuilder buf = new StringBuilder();
        buf.append("<execute-cli xmlns=\"");
        buf.append(NS);
        buf.append("\">");
        // The CLI text is appended raw, without XML escaping, so it must already be valid element
        // content.
        buf.append(cli);
        buf.append("</execute-cli>");
        return buf.toString();
    }
}

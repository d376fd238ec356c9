package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

/**
 * operation parameter class.
 */
public abstract class OperationArg
{
    /**
     * Namespace for the vendor RPCs, written by execute-cli, get-next, preview and
     * rollback-config.
     */
    protected static final String NS = "http://www.huawei.com/netconf/capability/base/1.0";
    
    protected String content;
    
    protected boolean keepAlive;
    
    /**
     *  实际的日志过虑内容，跟content可能不一致
     */
    protected String logContent;
    
    public OperationArg()
    {
        
    }
    
    public OperationArg(String content,String logContent)
    {   
        this.content = content;
        this.logContent = logContent;
    }
    
    /**
     * return true if this device can handle this RPC.  
     */
    public boolean capable(int deviceCapability)
    {
        // the device must support the base capability (bit 0).
        if ((deviceCapability & 1) != 0x00000000)
        {
            return true;
        }
        
        return false;
    }
    
    public String getContent()
    {
        return content;
    }
    
    public void setContent(String content)
    {
        this.content = content;
    }
    
    /**
     * @return the actual log content of config
     */
    public String getLogContent()
	{
		return logContent;
	}

	public void setLogContent(String logContent)
	{
		this.logContent = logContent;
	}

    
    /**
     * if this RPC need a channel maintained, it return true.  
     * @return true maintain a channel. 
     */
    public boolean isKeepAlive()
    {
        // keep the channel by default.  
        return true;
    }
    
    public void setKeepAlive(boolean keepAlive)
    {
        this.keepAlive = keepAlive;
    }
    
    /**
     * get the xmlString of the operation part.
     * @return command of String type.  
     * @throws NetconfException - operation part of string acquire failed.  
     */
    public abstract String toCommand() throws NetconfException;

    /**
     * Subclasses with no separate log content log exactly the command they send.
     */
    public String toLogCommand() throws NetconfException
    {
        return toCommand();
    }
    
    protected String getEmptyNodeStrWithNs(String nodeName)
    {
        StringBuilder buf = new StringBuilder();
        // For "foo" this gives <foo xmlns="NS"/>, where NS is the vendor namespace above.
        buf.append("<").append(nodeName).append(" xmlns=\"").append(NS).append("\"/>");
        return buf.toString();
    }
    
    protected String getNodeStartStrWithNs(String nodeName)
    {
        StringBuilder buf = new StringBuilder();
        buf.append("<").append(nodeName).append(" xmlns=\"").append(NS).append("\">");
        return buf.toString();
    }
   
}

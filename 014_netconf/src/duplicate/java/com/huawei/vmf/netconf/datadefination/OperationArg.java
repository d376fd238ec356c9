package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

/**
 * Base class of operation argument
 * 
 * 
 */
public abstract class OperationArg
{
    /**
     * Namespace written into every element built by the helpers below and by ExecuteActionArg.
     */
    protected static final String NS = "http://www.huawei.com/netconf/capability/base/1.0";
    
    protected String content;
   
    protected String logContent;
   
    protected boolean keepAlive;
    
    /**
     * Construct a empty parameter
     */
    public OperationArg()
    {
        
    }
    
    /**
     * Construct a parameter
     * 
     * @param content request content
     * @param logContent log content
     */
    public OperationArg(String content, String logContent)
    {
        this.content = content;
        this.logContent = logContent;
    }
    
    /**
     * Check the parameter supported by server
     * 
     * @param serverCap server capability
     * @return true if the parameter is supported, otherwise false will be returned
     */
    public boolean capable(int serverCap)
    {
        // base capability bit
        return (serverCap & 1) != 0;
    }

    /**
     * Get request content
     * 
     * @return request content
     */
    public String getContent()
    {
        return content;
    }

    /**
     * Get log request content
     * 
     * @return log request content
     */
    public String getLogContent()
    {
        return logContent;
    }
    
    /**
     * if keep connection after command
     * 
     * @return keep connection
     */
    public boolean isKeepAlive()
    {
        // Always returns true regardless of the keepAlive field set by setKeepAlive.
        return true;
    }

    /**
     * Set request content
     * 
     * @param content request content
     */
    public void setContent(String content)
    {
        this.content = content;
    }

    /**
     * Set keep connection
     * 
     * @param keepAlive boolean keep or not
     */
    public void setKeepAlive(boolean keepAlive)
    {
        this.keepAlive = keepAlive;
    }
    
    /**
     * Set log request content
     * 
     * @param logContent log request content
     */
    public void setLogContent(String logContent)
    {
        this.logContent = logContent;
    }
    
    /**
     * Generate request command
     * 
     * @return request command
     * @throws NetconfException exception during generating
     */
    public abstract String toCommand() throws NetconfException;
    
    /**
     * Generate log request command
     * 
     * @return log request command
     * @throws NetconfException exception during generating
     */
    public String toLogCommand() throws NetconfException
    {
        // By default the log form equals the sent command; subclasses override it to substitute
        // logContent.
        return toCommand();
    }
    
    /**
     *  generate a empty node string according to the given node name with name space
     *  
     *  @param nodeName the given node name
     *  @return the empty node string with name space
     */
    protected String getEmptyNodeStrWithNs(String nodeName)
    {
        return new StringBuilder().append("<").append(nodeName).append(" xmlns=\"").append(NS).append("\"/>").toString();
    }
    
    /**
     * generate a start node string of a node according to the given node name
     * the node string have name space
     * 
     * @param nodeName the given node name
     * @return the node's start string with name space
     */
    protected String getNodeStartStrWithNs(String nodeName)
    {
        return new StringBuilder().append("<").append(nodeName).append(" xmlns=\"").append(NS).append("\">").toString();
    }
}

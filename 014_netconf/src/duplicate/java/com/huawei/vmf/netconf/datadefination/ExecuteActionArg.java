/*
 * Builds the execute-action request as an XML string, keeping the body that is sent apart from the
 * body that is logged; both commands wrap their text in the same execute-action element, tagged
 * with the base namespace NS.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

/**
 * execute-action arguments
 * 
 */
public class ExecuteActionArg extends OperationArg
{
    /**
     * Appended as given between the action tags by toCommand, so it must already be XML; a null
     * value is written as the text "null".
     */
    String action;
    
    /**
     * Read only by toLogCommand, so the logged request can differ from the sent one.
     */
    String logAction;
    
    /**
     * @param action action content of the request
     * @param logAction action content written to the log
     */
    public ExecuteActionArg(String action, String logAction)
    {
        super();
        this.action = action;
        this.logAction = logAction;
    }

    public String getAction()
    {
        return action;
    }

    public String getLogAction()
    {
        return logAction;
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    public void setLogAction(String logAction)
    {
        this.logAction = logAction;
    }

    @Override
    public String toCommand() throws NetconfException
    {
        StringBuilder buf = new StringBuilder();
        
        buf.append("<execute-action xmlns=\"").append(NS).append("\">");
        buf.append("<action>").append(this.action).append("</action>");
        buf.append("</execute-action>");
        return buf.toString();
    }

    /**
     * Overrides the base default, which would log the toCommand output, including the real action
     * text.
     */
    @Override
    public String toLogCommand() throws NetconfException
    {
        StringBuilder buf = new StringBuilder();
        
        buf.append("<execute-action xmlns=\"").append(NS).append("\">");
        buf.append("<action>").append(this.logAction).append("</action>");
        buf.append("</execute-action>");
        return buf.toString();
    }

}

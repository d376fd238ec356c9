package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.IRpc;
import com.huawei.vmf.netconf.session.NetconfAbility;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * RPC built from a complete XML string, unlike ReqCmd, which assembles the XML itself.
 */
public class NetconfReqCmd implements IRpc
{
    /**
     * Matches only word characters between the quotes, so an id holding other characters (such as
     * '-') is not found and left unchanged.
     */
    private Pattern pat = Pattern.compile("message-id=\"\\w*\"");
    
    private boolean enableGetNext;
    
    private long timeout;
    
    /**
     * Never assigned in this class; while it is null, capable() returns true, getContent() returns
     * xmlrpc and isKeepAlive returns false.
     */
    private OperationArg operationArg;
    
    private String xmlrpc;
   
    private Integer vrID;
    
    private Integer lrID;
    
    private static String patGet = "<get>";
    
    private static String patGetConfig = "<get-config>";
    
    public boolean isGetAction()
    {
        // A plain substring test; "<get-config>" matches, but "<get/>" and "<get xmlns=...>" do
        // not.
        if (null != xmlrpc && xmlrpc.length() != 0 && (xmlrpc.indexOf(patGet) != -1 || xmlrpc.indexOf(patGetConfig) != -1))
        {
            return true;
        }
        return false;
    }
    

    public NetconfReqCmd(String xmlrpc, boolean enableGetNext)
    {
        this.enableGetNext = enableGetNext;
        this.xmlrpc = xmlrpc;
    }
     public String getXmlrpc()
    {
        return xmlrpc;
    }
    
    public void setXmlrpc(String xmlrpc)
    {
        this.xmlrpc = xmlrpc;
    }
     public void setLrVr(Integer lrID, Integer vrID)
    {
        this.lrID = lrID;
        this.vrID = vrID;
    }

  
    public boolean capable(NetconfAbility abilityVolumn)
    {
         // The ability volume is a bit set whose bits are tested by OperationArg subclasses.
         if (operationArg == null)
         {
             return true;
         }
         int deviceAbilityVolumn = abilityVolumn.getDeviceAbilityVolumn();
        
        // module decides the capable of this RPC based on device capability.
        return operationArg.capable(deviceAbilityVolumn);
    }
    
    public String getContent()
    {
        if (operationArg == null)
        {
            return xmlrpc;
        }
        return operationArg.getContent();
    }
    
    public Integer getLrID()
    {
        return lrID;
    }
  
    public OperationArg getOperationArg()
    {
        return operationArg;
    }
    
    public long getTimeout()
    {
        return timeout;
    }
    
    public Integer getVrID()
    {
        return vrID;
    }
    
    /**
     * If the remote function ID represents the next function, return true.
     * @return remote function id represents the next function. 
     */
    public boolean isEnableGetNext()
    {
        return enableGetNext;
    }
    
    public boolean isKeepAlive()
    {
        if (operationArg != null)
        {
            return operationArg.isKeepAlive();
        }
        return false;
    }
    
    public void setEnableGetNext(boolean enableGetNext)
    {
        this.enableGetNext = enableGetNext;
    }
    
    public void setKeepAlive(boolean keepAlive)
    {
        if (operationArg != null)
        {
            operationArg.setKeepAlive(keepAlive);
        }
    }
    
    /**
     * timeout  
     * @param timeout - timeout in ms.  
     */
    public void setTimeout(long timeout)
    {
        this.timeout = timeout;
    }
    
    
    /**
     *  Replace the message-id of the rpc with the given one  
     * @param messageID   message-id to use     
     * @return maked command of String type   
     */
    public String toCommand(int messageID) throws NetconfException
    {
    	String xmlrpcStr = xmlrpc;
    	if (xmlrpc != null && xmlrpc.length() > 0)
		{
			Matcher mat = pat.matcher(xmlrpc);
			// Only the first match is taken, but String.replace swaps every occurrence of that
			// exact text. A null or empty xmlrpc is returned as it is.
			if (mat.find())
			{
				// For messageID 42 the matched attribute becomes message-id="42".
				xmlrpcStr = xmlrpc.replace(mat.group(), 
						String.format("message-id=\"%s\"", messageID));
			}
		}
        return xmlrpcStr;
    }
    
    /**
     * For Log used
     * @param messageID message-id
     * @return log String of rpc with the given message-id
     * @throws NetconfException
     */
    public String toLogCommand(int messageID) throws NetconfException
    {
    	// Output is the same as toCommand; there is no separate log content for a raw XML string.
    	String xmlrpcStr = xmlrpc;
    	if (xmlrpc != null && xmlrpc.length() > 0)
		{
			Matcher mat = pat.matcher(xmlrpc);
			if (mat.find())
			{
				xmlrpcStr = xmlrpc.replace(mat.group(), 
						String.format("message-id=\"%s\"", messageID));
			}
		}
        return xmlrpcStr;
    }
}

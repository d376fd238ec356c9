package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.IRpc;
import com.huawei.vmf.netconf.session.NetconfAbility;
import com.huawei.vmf.netconf.util.HWContextUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Netconf request command class<br>
 * This class contains the attributes of operation rpc and method of generating command.<br>
 */
public class ReqCmd implements IRpc
{
    /** the next Function ID */
    private boolean enableGetNext;
    
    /**
     * Never read while building the XML; only exposed through getTimeout for callers.
     */
    private long timeout;
    
    /**operation*/
    private OperationArg operationArg;
    /**rpc parameters*/
    private List<RpcArg> rpcArgs;
    /** vrid anyway. */
    private Integer vrID;
    
    /**lrid anyway.  */
    private Integer lrID;
    
    /**
     * @param rpcArgs     Netconf rpc operation list
     * @param operationArg  operation arguments
     * @param enableGetNext the next Function ID
     */
    public ReqCmd(List<RpcArg> rpcArgs, OperationArg operationArg,
            boolean enableGetNext)
    {
        this.enableGetNext = enableGetNext;
        this.rpcArgs = rpcArgs;
        this.operationArg = operationArg;
        // bind lrID and vrID if the tags of lrID or vrID exist.  
        initLrVr();
    }
    
    /**
     * @param content       Netconf rpc operation content
     * @param logContent    Netconf rpc operation log content
     * @param enableGetNext the next Function ID
     * @param rpcArgs     Netconf rpc operation list
     * @param operationArg  operation arguments
     * @deprecated
     */
    @Deprecated
    public ReqCmd(String content, String logContent, boolean enableGetNext,  List<RpcArg> rpcArgs,
					OperationArg operationArg)
    {
        this.enableGetNext = enableGetNext;
        this.rpcArgs = rpcArgs;
        this.operationArg = operationArg;
        
        // Setting content here changes the OperationArg passed in, which may be shared with the
        // caller.
        if (operationArg != null)
        {
            this.operationArg.setContent(content);
            this.operationArg.setLogContent(logContent);
        }
        
        // bind lrID and vrID if the tags of lrID or vrID exist.  
        initLrVr();
    }
    
    public boolean capable(NetconfAbility abilityVolumn)
    {
        // Throws if operationArg is null, even though toCommand allows null.
        int deviceAbilityVolumn = abilityVolumn.getDeviceAbilityVolumn();
        
        // module decides the capable of this RPC based on device capability.  
        return operationArg.capable(deviceAbilityVolumn);
    }
    
    public String getContent()
    {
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
    
    public void setOperationArg(OperationArg operationArg)
    {
        this.operationArg = operationArg;
    }
    
    public List<RpcArg> getRpcArgList()
    {
        return rpcArgs;
    }
    
    /**
     * lrID and vrID are found again from the new list; if no hwcontext entry is found, the old
     * values are kept rather than cleared.
     */
    public void setRpcArgList(List<RpcArg> rpcArgList)
    {
        this.rpcArgs = rpcArgList;
        // you must check exist label of lr and vr if you set them again.  
        // bind lrID and vrID if the tags of lrID or vrID exist.  
        initLrVr();
    }
    
    public long getTimeout()
    {
        return timeout;
    }
    
    public void setTimeout(long timeout)
    {
        this.timeout = timeout;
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
    
    public void setEnableGetNext(boolean enableGetNext)
    {
        this.enableGetNext = enableGetNext;
    }
    
    public boolean isKeepAlive()
    {
        if (operationArg != null)
        {
            return operationArg.isKeepAlive();
        }
        return false;
    }
    
    public void setKeepAlive(boolean keepAlive)
    {
        if (operationArg != null)
        {
            operationArg.setKeepAlive(keepAlive);
        }
    }
    
    public String toCommand(int messageID) throws NetconfException
    {
        // rpc part constituents:
        //keytitle<rpc message-id=" ">
        //value:rpcarg attribute. 
        //operation part
        //end string.  
        StringBuffer buf = new StringBuffer(
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        buf.append("<rpc message-id=\"");
        buf.append(messageID);
        buf.append("\"");
        
        // Each RpcArg becomes an attribute of <rpc>, in list order. A null entry would throw here,
        // although initLrVr skips null entries. Values are not escaped.
        if (null != rpcArgs)
        {
            Iterator<RpcArg> iter = rpcArgs.iterator();
            
            RpcArg arg = null;
            while (iter.hasNext())
            {
                arg = iter.next();
                String key = arg.getName();
                String value = arg.getValue();
                
                // For message 5 and an arg a=b this gives <rpc message-id="5" a="b"
                // xmlns="urn:ietf:params:xml:ns:netconf:base:1.0">.
                buf.append(' ');
                buf.append(key);
                buf.append("=\"");
                buf.append(value);
                buf.append("\"");
            }
        }
        // The base namespace is written last, after all custom attributes.
        buf.append(" xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\">");
        
        // operationArg may be null
        if (operationArg != null)
        {
            // With a null operationArg the result is an empty <rpc ...></rpc> with only the
            // attributes.
            buf.append(operationArg.toCommand());
        }
        
        buf.append("</rpc>");
        return buf.toString();
    }
    
    /**
     *   bind with lrID or virtual route forwarding, if the tag exist. 
     */
    private void initLrVr()
    {
        if (null == rpcArgs)
        {
            return;
        }
        for (RpcArg rpcArg : rpcArgs)
        {
            if (null == rpcArg)
            {
                continue;
            }
            // When several hwcontext entries exist, the last one wins. The "ls" and "vs" keys feed
            // lrID and vrID, and a key that is missing gives null.
            if ("hwcontext".equals(rpcArg.getName()))
            {
                Map<String, Integer> lrvrValue = HWContextUtil
                        .lrvrValue(rpcArg.getValue());
                
                // bind lr.  
                lrID = lrvrValue.get("ls");
                // bind vr.  
                vrID = lrvrValue.get("vs");
            }
        }
    }
    
    /**
     * Same layout as toCommand, but the operation part comes from toLogCommand.
     */
    public String toLogCommand(int messageID) throws NetconfException
    {
        // rpc part constituents:
        //keytitle<rpc message-id=" ">
        //value:rpcarg attribute. 
        //operation part
        //end string.
        StringBuffer buf = new StringBuffer(
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        buf.append("<rpc message-id=\"");
        buf.append(messageID);
        buf.append("\"");
        
        if (null != rpcArgs)
        {
            Iterator<RpcArg> iter = rpcArgs.iterator();
            
            RpcArg arg = null;
            while (iter.hasNext())
            {
                arg = iter.next();
                String key = arg.getName();
                String value = arg.getValue();
                
                buf.append(' ');
                buf.append(key);
                buf.append("=\"");
                buf.append(value);
                buf.append("\"");
            }
        }
        buf.append(" xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\">");
        
        // operationArg may be null
        if (operationArg != null)
        {
            buf.append(operationArg.toLogCommand());
        }
        
        buf.append("</rpc>");
        return buf.toString();        
    }
}

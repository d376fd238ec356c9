package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

/**
 * kill-session操作参数。
  */
public class KillSessionArg extends OperationArg
{
    private int sessionID;
    
    /**
     *   创建对象。
     * @param sessionID id of the session to kill, must be positive.   
      */
    public KillSessionArg(int sessionID) throws NetconfException
    {
        // Zero and negative ids are rejected with error code -1; setSessionID skips this check.
        if (sessionID <= 0)
        {
            throw new NetconfException(-1);
        }
        
        this.sessionID = sessionID;
    }
    
    public int getSessionID()
    {
        return sessionID;
    }
    
    public void setSessionID(int sessionID)
    {
        this.sessionID = sessionID;
    }
    
    /**
     *     generate command of String type.    
     * @return command of String type.   
     */
    public String toCommand() throws NetconfException
    {
        StringBuilder buf = new StringBuilder("<kill-session>");
        buf.append("<session-id>");
        // For sessionID 12 this gives <kill-session><session-id>12</session-id></kill-session>.
        buf.append(sessionID);
        buf.append("</session-id>");
        buf.append("</kill-session>");
        return buf.toString();
    }
}

/*
 * Shared helpers for the NetConf template operations: one derives a template ID from the template
 * name, and two write operation-log entries through WriteLog with fixed type codes.
 */
package com.huawei.vmf.netconf.para.service.impl;

import com.huawei.vmf.adapter.common.utilty.WriteLog;

public class AbstractNetConfParaOper 
{
	public int genTemplateID(String templateName)
	{
		if (templateName != null)
		{
			// A null name gives 0; otherwise the String hash is used, which can be negative or
			// equal for two names; for example, "a" gives 97.
			return templateName.hashCode();
		}
		else
		{
			return 0;
		}
	}   

    public void writeNmsOperLog(int userID, int cmdID, int iReturn, int result,
            String ipAddr, String operateDesc)
    {
        int otid = 201;
        int ostid = 12;
        String operateObject = WriteLog.getString("generalmodule");
        
        WriteLog.writeLog(userID, cmdID, iReturn, result, ipAddr, otid, ostid, operateObject,
                operateDesc);
    }
    
    /**
     * Same as writeNmsOperLog except for the otid/ostid pair passed to WriteLog.
     */
    public void writeDeviceOperLog(int userID, int cmdID, int iReturn, int result, String ipAddr,
            String operateDesc)
    {
        int otid = 20;
        int ostid = 200;
        String operateObject = WriteLog.getString("generalmodule");
        
        WriteLog.writeLog(userID, cmdID, iReturn, result, ipAddr, otid, ostid, operateObject,
                operateDesc);
    }
}

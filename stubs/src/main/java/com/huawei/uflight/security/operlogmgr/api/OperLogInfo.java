// Stand-in for the platform's operation log: one record of a user's operation.
package com.huawei.uflight.security.operlogmgr.api;

/**
 * One record of the operation log.
 */
public class OperLogInfo
{
    private int cmdID;

    private int userID;

    private int result;

    private int errCode;

    private int tid;

    private int sid;

    private String location;

    private String operateObject;

    private String operateDesc;

    public void setCmdID(int cmdID)
    {
        this.cmdID = cmdID;
    }

    public void setUserID(int userID)
    {
        this.userID = userID;
    }

    public void setResult(int result)
    {
        this.result = result;
    }

    public void setErrCode(int errCode)
    {
        this.errCode = errCode;
    }

    public void setTid(int tid)
    {
        this.tid = tid;
    }

    public void setSid(int sid)
    {
        this.sid = sid;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public void setOperateObject(String operateObject)
    {
        this.operateObject = operateObject;
    }

    public void setOperateDesc(String operateDesc)
    {
        this.operateDesc = operateDesc;
    }

    @Override
    public String toString()
    {
        return "user=" + userID + " location=" + location + " cmd=" + cmdID + " object=" + operateObject + " desc="
            + operateDesc + " result=" + result + " errCode=" + errCode + " tid=" + tid + " sid=" + sid;
    }
}

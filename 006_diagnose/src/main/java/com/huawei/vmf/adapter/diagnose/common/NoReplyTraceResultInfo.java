/*
 * Holder for one trace run: key, maximum TTL, sent packet count, destination LSR ID and IP, timing
 * marks, and a table of ping-style results keyed by string. With no constructor, the numbers start
 * at 0 and the destination IP and table start as null until their setters run. Unlike
 * NoReplyPingResultInfo, the destination LSR ID here is a long.
 */
package com.huawei.vmf.adapter.diagnose.common;

import java.util.Map;

public class NoReplyTraceResultInfo
{
    int iKeyID;                           // KEYID

    int iMaxTTL;                          // MAX TTL

    int iTxNum;                           // 发包数量
    
    long iDestLsrID;                 // 目的Lsr ID
    
    String strDestIP;                     // 目的ip;

    long iLastRecTime;               // 记录上一次收包的时间

    long iStartTime;                 // 诊断功能开始的时间

    Map<String, NoReplyPingResultInfo> mMapHotResult; // 诊断结果表

    public int getKeyID()
    {
        return iKeyID;
    }

    public void setKeyID(int iKeyID)
    {
        this.iKeyID = iKeyID;
    }

    public int getMaxTTL()
    {
        return iMaxTTL;
    }

    public void setMaxTTL(int iMaxTTL)
    {
        this.iMaxTTL = iMaxTTL;
    }

    public int getTxNum()
    {
        return iTxNum;
    }

    public void setTxNum(int iTxNum)
    {
        this.iTxNum = iTxNum;
    }

    public long getDestLsrID()
    {
        return iDestLsrID;
    }

    public void setDestLsrID(long iDestLsrID)
    {
        this.iDestLsrID = iDestLsrID;
    }

    public String getDestIP()
    {
        return strDestIP;
    }

    public void setDestIP(String strDestIP)
    {
        this.strDestIP = strDestIP;
    }

    public long getLastRecTime()
    {
        return iLastRecTime;
    }

    public void setLastRecTime(long iLastRecTime)
    {
        this.iLastRecTime = iLastRecTime;
    }

    public long getStartTime()
    {
        return iStartTime;
    }

    public void setStartTime(long iStartTime)
    {
        this.iStartTime = iStartTime;
    }

    public Map<String, NoReplyPingResultInfo> getMapHotResult()
    {
        return mMapHotResult;
    }

    /**
     * Stores the caller's map reference, not a copy, so later changes made through the caller's
     * map or through getMapHotResult are seen by both; passing null makes getMapHotResult return
     * null.
     */
    public void setMapHotResult(Map<String, NoReplyPingResultInfo> m_MapHotResult)
    {
        this.mMapHotResult = m_MapHotResult;
    }
}

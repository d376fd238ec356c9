/*
 * Plain mutable holder for the statistics of one ping or trace result: packet counts, loss rate,
 * delays, receive and start timestamps, TTL values and a destination address, each with its own
 * getter and setter. No method computes or cross-checks anything, so figures such as loss rate or
 * average delay are only as consistent as the caller that fills them in. The constructor puts -1
 * into most numeric fields, so that is what a freshly built object reports until the setters run.
 */
package com.huawei.vmf.adapter.diagnose.common;

public class NoReplyPingResultInfo
{  
    private int iTestType;                    // 诊断类型的ping或trace

    private int iKeyID;                       // 参数key值

    private int iTxNum;                       // 发包数量

    private int iRxNum;                       // 收包数量

    private int iLossRate;                    // 丢包率

    private int iMaxDelay;                    // 最大延迟

    private int iMinDelay;                    // 最小延迟

    private int iAvgDelay;                    // 平均延迟

    /**
     * Running delay total; like iTestType it is not touched by the constructor, so it starts at
     * Java's default of 0 rather than -1.
     */
    private int iTotalDelay;

    private long iLastRecTime;                // 记录上一次收包的时间

    private long iStartTime;                  // 诊断功能开始的时间

    private int iDestLsrID;                   // 目的Lsr ID
    
    private int iTTL;                        // 该条结果IP包的ttl
    
    private int iMaxTTL;                     // MAX TTL

    private String strDestIP = "";             // 目的ip;
    
    public int getTestType()
    {
        return iTestType;
    }

    public void setTestType(int iTestType)
    {
        this.iTestType = iTestType;
    }

    public int getKeyID()
    {
        return iKeyID;
    }

    public void setKeyID(int iKeyID)
    {
        this.iKeyID = iKeyID;
    }

    public int getTxNum()
    {
        return iTxNum;
    }

    public void setTxNum(int iTxNum)
    {
        this.iTxNum = iTxNum;
    }

    public int getRxNum()
    {
        return iRxNum;
    }

    public void setRxNum(int iRxNum)
    {
        this.iRxNum = iRxNum;
    }

    public int getLossRate()
    {
        return iLossRate;
    }

    public void setLossRate(int iLossRate)
    {
        this.iLossRate = iLossRate;
    }

    public int getMaxDelay()
    {
        return iMaxDelay;
    }

    public void setMaxDelay(int iMaxDelay)
    {
        this.iMaxDelay = iMaxDelay;
    }

    public int getMinDelay()
    {
        return iMinDelay;
    }

    public void setMinDelay(int iMinDelay)
    {
        this.iMinDelay = iMinDelay;
    }

    public int getAvgDelay()
    {
        return iAvgDelay;
    }

    public void setAvgDelay(int iAvgDelay)
    {
        this.iAvgDelay = iAvgDelay;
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

    public int getDestLsrID()
    {
        return iDestLsrID;
    }

    public void setDestLsrID(int iDestLsrID)
    {
        this.iDestLsrID = iDestLsrID;
    }

    public int getTTL()
    {
        return iTTL;
    }

    /**
     * Stores the value as given; nothing here keeps the TTL at or below the value held by
     * setMaxTTL.
     */
    public void setTTL(int m_iTTL)
    {
        this.iTTL = m_iTTL;
    }

    public int getMaxTTL()
    {
        return iMaxTTL;
    }

    public void setMaxTTL(int m_iMaxTTL)
    {
        this.iMaxTTL = m_iMaxTTL;
    }

    public int getTotalDelay()
    {
        return iTotalDelay;
    }

    public void setTotalDelay(int m_iTotalDelay)
    {
        this.iTotalDelay = m_iTotalDelay;
    }

    /**
     * Sets every field except iTestType and iTotalDelay to -1; those two keep 0, so code that
     * treats -1 as unset will not see that marker on them.
     */
    public NoReplyPingResultInfo()
    {
        iKeyID = -1;
        iTxNum = -1;
        iRxNum = -1;
        iLossRate = -1;
        iMaxDelay = -1;
        iMinDelay = -1;
        iAvgDelay = -1;
        iLastRecTime = -1;
        iStartTime = -1;
        iDestLsrID = -1;
        iTTL = -1;
        iMaxTTL = -1;
        // The declaration already starts strDestIP this way, so a new object never holds a null
        // address, though setDestIP may still store null.
        strDestIP = "";
    }
}

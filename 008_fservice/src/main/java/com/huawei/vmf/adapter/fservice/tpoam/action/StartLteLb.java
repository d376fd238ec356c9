/*
 * Carries the parameters of a connectivity-check request addressed by peer IP rather than by node:
 * MEG name, packet count, timeout, TTL, packet size, peer IP, mode, interval and EXP, plus a
 * session ID. Values are plain state set and read through accessors with no validation.
 * INTERVAL_ENUM and MODE_ENUM give the integer codes for interval and mode, and getFeatureName
 * reports FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.action;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 发送连通性检测命令,Adapter定义的model来源于WEB , OperationMO的名字不可变动。
 * 必须继承OperationMO,并定义featureName , 当operationMO中的属性有特定的值域时必须定义其值域 。
 * 但是，字符型枚举在实例中定义，整型和浮点型则需在后面再定义一个静态类。
 * 
 */

public class StartLteLb extends VmfMO
{
    /** serial number */
    private static final long serialVersionUID = 1L;
    
    /**
     * Key constants hold the exact field names, for example PEERIP is "peerIp" and TIME_OUT is
     * "timeout"; strSessionID has no key.
     */
    public static final String MEG_NAME = "megName";
    
    public static final String COUNT = "count";
    
    public static final String TIME_OUT = "timeout";
    
    public static final String TTL = "ttl";
    
    public static final String PACKETSIZE = "packetSize";
    
    public static final String PEERIP = "peerIp";
    
    public static final String MODE = "mode";
    
    public static final String INTERVAL = "interval";
    
    public static final String EXP = "exp";
    
    /** 测试实例所属的MEG */
    private String megName;
    
    /** 发包个数 */
    private Long count;
    
    /** 超时时间 */
    private Integer timeout;
    
    /** TTL */
    private Integer ttl;
    
    /** 报文长度 */
    private Integer packetSize;
    
    /** 对端IP地址 */
    private String peerIp;
    
    /**
     * Takes a MODE_ENUM code, 1 for NO_REPLY or 2 for REPLY, and stays null until setMode is
     * called.
     */
    private Integer mode;
    
    /** 发送报文的时间间隔 */
    private Integer interval;
    
    /** 报文的exp值 */
    private Integer exp;
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }
    
    /** 会话ID */
    private String strSessionID;
    
    /**
     * @return strSessionID
     */
    public String getStrSessionID()
    {
        // The session ID is declared after getFeatureName, apart from the other fields, and has no
        // key constant.
        return strSessionID;
    }
    
    /**
     * @param strSessionID 要设置的strSessionID
     */
    public void setStrSessionID(String strSessionID)
    {
        this.strSessionID = strSessionID;
    }
    
    public String getMegName()
    {
        return megName;
    }
    
    public void setMegName(String srcMegName)
    {
        this.megName = srcMegName;
    }
    
    /**
     * count is a Long while the other numeric fields here are Integer.
     */
    public Long getCount()
    {
        return count;
    }
    
    public void setCount(Long count)
    {
        this.count = count;
    }
    
    /**
     * timeout is an Integer here, unlike the Long timeout in StartLb.
     */
    public Integer getTimeout()
    {
        return timeout;
    }
    
    public void setTimeout(Integer timeout)
    {
        this.timeout = timeout;
    }
    
    public Integer getTtl()
    {
        return ttl;
    }
    
    public void setTtl(Integer ttl)
    {
        this.ttl = ttl;
    }
    
    public Integer getPacketSize()
    {
        return packetSize;
    }
    
    public void setPacketSize(Integer packetSize)
    {
        this.packetSize = packetSize;
    }
    
    public String getPeerIp()
    {
        return peerIp;
    }
    
    public void setPeerIp(String peerIp)
    {
        // Stored as given; no format check is made on the IP text.
        this.peerIp = peerIp;
    }
    
    public Integer getMode()
    {
        return mode;
    }
    
    public void setMode(Integer mode)
    {
        this.mode = mode;
    }
    
    public Integer getInterval()
    {
        return interval;
    }
    
    public void setInterval(Integer interval)
    {
        this.interval = interval;
    }
    
    public Integer getExp()
    {
        return exp;
    }
    
    public void setExp(Integer exp)
    {
        this.exp = exp;
    }
    
    /**
     * Same codes as StartLb.INTERVAL_ENUM: 1 is 100 ms, 2 is 1000 ms and 3 is 10000 ms.
     */
    public static final class INTERVAL_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        public static final Integer INTERVAL100MS = 1;
        
        public static final Integer INTERVAL1000MS = 2;
        
        public static final Integer INTERVAL10000MS = 3;
        
    }
    
    /**
     * Mode codes start at 1, so a mode of 0 matches neither constant.
     */
    public static final class MODE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer NO_REPLY = 1;
        
        public static final Integer REPLY = 2;
        
    }
    
}

/*
 * Carries the parameters of a route-trace request on one MEG toward a peer IP: timeout, TTL,
 * packet size, mode, EXP and a session ID, each set and read through plain accessors. It has no
 * count or interval, unlike StartLteLb, but uses the same mode codes. getFeatureName reports
 * FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.action;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 发送路由跟踪命令,Adapter定义的model来源于WEB , OperationMO的名字不可变动。
 * 必须继承OperationMO,并定义featureName , 当operationMO中的属性有特定的值域时必须定义其值域 。
 * 但是，字符型枚举在实例中定义，整型和浮点型则需在后面再定义一个静态类。
 * 
 */

public class StartLteLt extends VmfMO
{
    /** serial number */
    private static final long serialVersionUID = 1L;
    
    /**
     * Key constants hold the exact field names; there is none for strSessionID.
     */
    public static final String MEG_NAME = "megName";
    
    public static final String PEERIP = "peerIp";
    
    public static final String MODE = "mode";
    
    public static final String TTL = "ttl";
    
    public static final String EXP = "exp";
    
    public static final String TIME_OUT = "timeout";
    
    public static final String PACKETSIZE = "packetSize";
    
    /** 测试实例所属的MEG */
    private String megName;
    
    /** 超时时间 */
    private Integer timeout;
    
    /** TTL值 */
    private Integer ttl;
    
    /** 报文的长度 */
    private Integer packetSize;
    
    /** 目的节点的IP */
    private String peerIp;
    
    /**
     * Takes a MODE_ENUM code, 1 for NO_REPLY or 2 for REPLY, and is null until set.
     */
    private Integer mode;
    
    /** 报文的exp */
    private Integer exp;
    
    /** 会话ID */
    private String strSessionID;
    
    /**
     * @return strSessionID
     */
    public String getStrSessionID()
    {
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
     * timeout is an Integer, as in StartLteLb.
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
        // Returns the boxed TTL, null if setTtl was never called; unboxing that null throws
        // NullPointerException.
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
        // The peer IP is held as text with no format check.
        return peerIp;
    }
    
    public void setPeerIp(String peerIp)
    {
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
    
    public Integer getExp()
    {
        return exp;
    }
    
    public void setExp(Integer exp)
    {
        this.exp = exp;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }
    
    /**
     * Same codes as StartLteLb.MODE_ENUM, 1 and 2; the two nested classes are separate types, so
     * each constant is reached through its own class name.
     */
    public static final class MODE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer NO_REPLY = 1;
        
        public static final Integer REPLY = 2;
        
    }
    
}

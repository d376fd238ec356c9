/*
 * Carries the parameters of a connectivity-check request on one MEG: the target node (nodeType,
 * nodeId, mipId), packet count, timeout, TTL, packet size, interval, EXP, whether TLV data is
 * requested, plus a test name and a session ID. Everything is plain state set and read through
 * accessors, and no method checks ranges or combinations. NODE_TYPE_ENUM and INTERVAL_ENUM supply
 * the integer codes for nodeType and interval, and getFeatureName reports FeatureName.MPLSTPOAM.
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

public class StartLb extends VmfMO
{
    /** serial number */
    private static final long serialVersionUID = 1L;
    
    /**
     * Every key constant holds the exact field name; TIME_OUT maps to "timeout" and ISREQUESTTLV
     * to "isRequestTlv", both lower-camel like their fields.
     */
    public static final String MEG_NAME = "megName";
    
    public static final String NODE_TYPE = "nodeType";
    
    public static final String COUNT = "count";
    
    public static final String TIME_OUT = "timeout";
    
    public static final String NODE_ID = "nodeId";
    
    public static final String MIP_ID = "mipId";
    
    public static final String TTL = "ttl";
    
    public static final String PACKETSIZE = "packetSize";
    
    public static final String ISREQUESTTLV = "isRequestTlv";
    
    public static final String INTERVAL = "interval";
    
    public static final String TEST_NAME = "testName";
    
    public static final String EXP = "exp";
    
    /** 测试实例所属的MEG */
    private String megName;
    
    /** 操作节点类型(MEP:0;MIP:1) */
    private Integer nodeType;
    
    /** 报文个数 */
    private Long count;
    
    /** 超时时间 */
    private Long timeout;
    
    /** 对端MEP节点名或MIP节点名 */
    private String nodeId;
    
    /** 远端MIP的序号 */
    private Integer mipId;
    
    /** TTL */
    private Integer ttl;
    
    /** 发包的长度 */
    private Integer packetSize;
    
    /** 是否返回TLV数据;true带TLV数据;false不带TLV数据 */
    private Boolean isRequestTlv;
    
    /** 发送报文的时间间隔 */
    private Integer interval;
    
    /** 测试的op就map中名称作为唯一标识 */
    private String testName;
    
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
        // strSessionID is the one field with no key constant in this class, and it is declared
        // after getFeatureName rather than with the other fields.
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
    
    public String getNodeId()
    {
        return nodeId;
    }
    
    public void setNodeId(String nodeId)
    {
        this.nodeId = nodeId;
    }
    
    public Integer getNodeType()
    {
        return nodeType;
    }
    
    public void setNodeType(Integer nodeType)
    {
        this.nodeType = nodeType;
    }
    
    /**
     * timeout and count are Long here, while StartLteLb keeps timeout as Integer, so values moved
     * between the two classes must be converted.
     */
    public Long getTimeout()
    {
        return timeout;
    }
    
    public void setTimeout(Long srcTimeOut)
    {
        this.timeout = srcTimeOut;
    }
    
    public Long getCount()
    {
        return count;
    }
    
    public void setCount(Long srcCount)
    {
        this.count = srcCount;
    }
    
    public Integer getMipId()
    {
        return mipId;
    }
    
    public void setMipId(Integer srcMipId)
    {
        this.mipId = srcMipId;
    }
    
    public Integer getTtl()
    {
        return ttl;
    }
    
    public void setTtl(Integer srcTTL)
    {
        this.ttl = srcTTL;
    }
    
    public Integer getPacketSize()
    {
        return packetSize;
    }
    
    public void setPacketSize(Integer srcPacketSize)
    {
        this.packetSize = srcPacketSize;
    }
    
    /**
     * Boxed Boolean: returns null when never set, so test it with Boolean.TRUE.equals rather than
     * unboxing.
     */
    public Boolean getIsRequestTlv()
    {
        return isRequestTlv;
    }
    
    public void setIsRequestTlv(Boolean srcIsRequestTLV)
    {
        this.isRequestTlv = srcIsRequestTLV;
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
     * Codes for nodeType; setNodeType stores any Integer, so a value other than 0 or 1 is kept as
     * given.
     */
    public static final class NODE_TYPE_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        public static final Integer MEP = 0;// mep节点
        
        public static final Integer MIP = 1;// mip节点
    }
    
    /**
     * Interval codes start at 1: 1 is 100 ms, 2 is 1000 ms and 3 is 10000 ms; StartLteLb uses the
     * same three codes.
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
     * 获取testName
     * 
     * @return testName
     */
    public String getTestName()
    {
        // Returns the name set by setTestName; ClearLb, ClearLt and StopLb carry a testName under
        // the same key text.
        return testName;
    }
    
    public void setTestName(String testName)
    {
        this.testName = testName;
    }
    
}

/*
 * Holds the parameters of a ping test on a ring, identified by ring ID, direction and sink node.
 * It is a mutable bean whose boxed fields start null and are filled through unchecked setters. The
 * string constants name each parameter's key, and REPLY_MODE_ENUM lists the reply codes; there is
 * no PW type table. equals and hashCode add only testName to whatever the superclass compares.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * action对应的实体
 */
public class StartRingPing extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /** 业务名称 **/
    public static final String TEST_NAME = "testName";

    /** 环ID **/
    public static final String RING_ID = "ringId";

    /** 环方向 **/
    public static final String RING_DIRECT = "ringDirect";

    /** 宿节点    **/
    public static final String SINK_NODEID = "sinkNodeId";

    /**  EXP值   **/
    public static final String EXP = "exp";

    /**  TTL值   **/
    public static final String TTL = "ttl";

    /**   报文长度  **/
    public static final String PACKET_SIZE = "packetSize";

    /**   报文数量  **/
    public static final String PACKET_COUNT = "packetCount";

    /**   发包间隔  **/
    public static final String INTERVAL = "interval";

    /**   超时时间  **/
    public static final String TIME_OUT = "timeout";

    /**   回复命令 **/
    public static final String REPLY_MODE = "replyMode";

    private String testName;// 业务名（字符串）

    /**
     * Typed Long here, whereas the ring trace action declares ringId as Integer; values above
     * Integer.MAX_VALUE fit this class but not that one.
     */
    private Long ringId;// 环ID

    /**
     * Direction is a bare Integer; no code table for it is defined in this class.
     */
    private Integer ringDirect;// 环方向

    /**
     * Its key constant is named SINK_NODEID, but its string is "sinkNodeId", the same string the
     * ring trace action uses under SINK_NODE_ID.
     */
    private Integer sinkNodeId;// 宿节点

    /**
     * Integer, unlike the Long exp of the pseudowire actions.
     */
    private Integer exp;// exp值

    private Integer ttl;// ttl值

    private Long packetSize;// 报文长度

    private Long packetCount;// 报文数量

    private Long interval;// 发包间隔

    private Long timeout;// 超时时间

    /**
     * Expected to hold a REPLY_MODE_ENUM code; null is allowed and stored.
     */
    private Integer replyMode;// 回复命令

    public void setTestName(String testName)
    {
        this.testName = testName;
    }

    public String getTestName()
    {
        return testName;
    }

    public void setSinkNodeId(Integer sinkNodeId)
    {
        this.sinkNodeId = sinkNodeId;
    }

    public Integer getSinkNodeId()
    {
        return sinkNodeId;
    }

    public void setRingId(Long ringId)
    {
        this.ringId = ringId;
    }

    public Long getRingId()
    {
        return ringId;
    }

    public void setRingDirect(Integer ringDirect)
    {
        this.ringDirect = ringDirect;
    }

    public Integer getRingDirect()
    {
        return ringDirect;
    }

    public void setExp(Integer exp)
    {
        this.exp = exp;
    }

    public Integer getExp()
    {
        return exp;
    }

    public void setTtl(Integer ttl)
    {
        this.ttl = ttl;
    }

    public Integer getTtl()
    {
        return ttl;
    }

    public void setPacketSize(Long packetSize)
    {
        this.packetSize = packetSize;
    }

    public Long getPacketSize()
    {
        return packetSize;
    }

    public void setPacketCount(Long packetCount)
    {
        this.packetCount = packetCount;
    }

    public Long getPacketCount()
    {
        return packetCount;
    }

    public void setInterval(Long interval)
    {
        this.interval = interval;
    }

    public Long getInterval()
    {
        return interval;
    }

    public void setTimeout(Long timeout)
    {
        this.timeout = timeout;
    }

    public Long getTimeout()
    {
        return timeout;
    }

    public void setReplyMode(Integer replyMode)
    {
        this.replyMode = replyMode;
    }

    public Integer getReplyMode()
    {
        return replyMode;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.DGNTL;
    }

    @Override
    public int hashCode()
    {
        // With testName null, the result is just 31 times the superclass hash, for example 31 * 10
        // = 310 for a superclass hash of 10.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Only exact StartRingPing instances pass; subclasses and other action types fail here.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        StartRingPing other = (StartRingPing) obj;
        // Other ring parameters such as ringId or sinkNodeId are ignored, so equal names mean
        // equal objects once inherited state matches.
        return Objects.equals(testName, other.testName);
    }

    /**
     * Reply codes 1 to 4 as boxed Integers, separate from the tables with the same values in the
     * other action classes.
     */
    public static final class REPLY_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /** 不需要应答      **/
        public static final Integer NO_REPLY = 1;

        /** 应答udp       **/
        public static final Integer UDP = 2;

        /** 路由器警告       **/
        public static final Integer ROUTER_ALERT = 3;

        /** 控制通道按服务分类级别      **/
        public static final Integer LEVEL_CONTROL_CHANNEL = 4;
    }
}

/*
 * Holds the parameters of a trace test on a ring, located by ring, direction and sink node. It is
 * a mutable bean of boxed values set and read through unchecked accessors, and unlike the ring
 * ping action it has no packet count or interval. The string constants give each parameter's key,
 * and REPLY_MODE_ENUM gives the reply codes. Beyond superclass state, equals and hashCode compare
 * only testName.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * action对应的bean
 */
public class StartRingTrace extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /** 业务名称 **/
    public static final String TEST_NAME = "testName";

    /** 标识RPR环 **/
    public static final String RING_ID = "ringId";

    /** 环方向 **/
    public static final String RING_DIRECT = "ringDirect";

    /** 宿节点ID **/
    public static final String SINK_NODE_ID = "sinkNodeId";

    /** 报文长度 **/
    public static final String PACKET_SIZE = "packetSize";

    /** EXP值 **/
    public static final String EXP = "exp";

    /** TTL值 **/
    public static final String TTL = "ttl";

    /** 响应回复 **/
    public static final String REPLY_MODE = "replyMode";

    /** 超时时间 **/
    public static final String TIME_OUT = "timeout";

    private String testName;

    /**
     * Typed Integer here but Long in the ring ping action, so copying a ring ID from that class
     * needs a narrowing conversion that can lose high bits.
     */
    private Integer ringId;

    private Integer ringDirect;

    /**
     * Its key constant is SINK_NODE_ID, spelled differently from the ring ping action's
     * SINK_NODEID, although both strings are "sinkNodeId".
     */
    private Integer sinkNodeId;

    private Long packetSize;

    private Integer exp;

    private Integer ttl;

    /**
     * Meant for a REPLY_MODE_ENUM code; the setter accepts null and values outside the table.
     */
    private Integer replyMode;

    private Long timeout;

    public void setRingId(Integer ringId)
    {
        this.ringId = ringId;
    }

    public Integer getRingId()
    {
        return ringId;
    }

    public void setTestName(String testName)
    {
        this.testName = testName;
    }

    public String getTestName()
    {
        return testName;
    }

    public void setRingDirect(Integer ringDirect)
    {
        this.ringDirect = ringDirect;
    }

    public Integer getRingDirect()
    {
        return ringDirect;
    }

    public void setSinkNodeId(Integer sinkNodeId)
    {
        this.sinkNodeId = sinkNodeId;
    }

    public Integer getSinkNodeId()
    {
        return sinkNodeId;
    }

    public void setPacketSize(Long packetSize)
    {
        this.packetSize = packetSize;
    }

    public Long getPacketSize()
    {
        return packetSize;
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

    public void setReplyMode(Integer replyMode)
    {
        this.replyMode = replyMode;
    }

    public Integer getReplyMode()
    {
        return replyMode;
    }

    public void setTimeout(Long timeout)
    {
        this.timeout = timeout;
    }

    public Long getTimeout()
    {
        return timeout;
    }

    @Override
    public FeatureName getFeatureName()
    {
        // Returns the same feature as the pseudowire, ring ping and TE policy actions.
        return FeatureName.DGNTL;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // The hash depends only on the superclass hash and testName, so setting ringId or ttl
        // after insertion into a HashSet does not move the entry.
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
        // Exact class match keeps StartRingTrace and StartRingPing apart even when both carry the
        // same testName.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        StartRingTrace other = (StartRingTrace) obj;
        return Objects.equals(testName, other.testName);
    }

    /**
     * Four reply codes as Integer constants; compare them with equals, since comparing boxed
     * values with == works here only because small values are cached.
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

/*
 * Holds the parameters of a ping test toward a TE policy as a mutable bean. It carries source
 * address, packet timing and count, traffic class and hop limit, plus the fields that pick out the
 * policy: name, endpoint, color, binding SID and end operation. Every field is boxed or a String,
 * starts null, and is set and read through accessors that neither check nor convert values. The
 * string constants give each parameter's key, and no code table is defined for any field. Equality
 * and hashing use testName on top of the superclass check.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * action对应的bean
 */
public class StartTePolicyPing extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /** 业务名称   **/
    public static final String TEST_NAME = "testName";

    /** 源地址 **/
    public static final String SOURCE_ADDRESS = "sourceAddress";

    /**  发包间隔  **/
    public static final String INTERVAL = "interval";

    /**  报文长度  **/
    public static final String PACKET_SIZE = "packetSize";

    /** 发包数量 **/
    public static final String PACKET_COUNT = "packetCount";

    /** 超时时间**/
    public static final String TIME_OUT = "timeout";

    /**  流量类型 **/
    public static final String TRAFFIC_CLASS = "trafficClass";

    /** 跳数  **/
    public static final String HOP_LIMIT = "hopLimit";

    /** 策略名称 **/
    public static final String POLICY_NAME = "policyName";

    /**  端点IP **/
    public static final String END_POINT_IP = "endPointIp";

    /**   颜色   **/
    public static final String COLOR = "color";

    /**   绑定SID **/
    public static final String BINDING_SID = "bindingSid";

    /**   End操作   **/
    public static final String END_OP = "endOp";

    /**
     * Sole identity field: two pings toward different policies still compare equal if their
     * testName and inherited state match.
     */
    private String testName;

    private String sourceAddress;

    private Long interval;

    private Long packetSize;

    private Long packetCount;

    private Long timeout;

    /**
     * Typed Integer, while most other numeric fields are Long; no range check is applied.
     */
    private Integer trafficClass;

    private Integer hopLimit;

    private String policyName;

    private String endPointIp;

    /**
     * color is a Long, while bindingSid and endOp are strings passed through unparsed.
     */
    private Long color;

    private String bindingSid;

    private String endOp;

    public String getTestName()
    {
        return testName;
    }

    /**
     * Setting a new name changes hashCode, so re-insert the object into any hash-based collection
     * after calling this.
     */
    public void setTestName(String testName)
    {
        this.testName = testName;
    }

    public String getSourceAddress()
    {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress)
    {
        this.sourceAddress = sourceAddress;
    }

    public Long getInterval()
    {
        return interval;
    }

    public void setInterval(Long interval)
    {
        this.interval = interval;
    }

    public Long getPacketSize()
    {
        return packetSize;
    }

    public void setPacketSize(Long packetSize)
    {
        this.packetSize = packetSize;
    }

    public Long getPacketCount()
    {
        return packetCount;
    }

    public void setPacketCount(Long packetCount)
    {
        this.packetCount = packetCount;
    }

    public Long getTimeout()
    {
        return timeout;
    }

    public void setTimeout(Long timeout)
    {
        this.timeout = timeout;
    }

    public Integer getTrafficClass()
    {
        return trafficClass;
    }

    public void setTrafficClass(Integer trafficClass)
    {
        this.trafficClass = trafficClass;
    }

    public Integer getHopLimit()
    {
        return hopLimit;
    }

    public void setHopLimit(Integer hopLimit)
    {
        this.hopLimit = hopLimit;
    }

    public String getPolicyName()
    {
        return policyName;
    }

    public void setPolicyName(String policyName)
    {
        this.policyName = policyName;
    }

    public String getEndPointIp()
    {
        return endPointIp;
    }

    public void setEndPointIp(String endPointIp)
    {
        this.endPointIp = endPointIp;
    }

    public Long getColor()
    {
        return color;
    }

    public void setColor(Long color)
    {
        this.color = color;
    }

    public String getBindingSid()
    {
        return bindingSid;
    }

    public void setBindingSid(String bindingSid)
    {
        this.bindingSid = bindingSid;
    }

    public String getEndOp()
    {
        return endOp;
    }

    public void setEndOp(String endOp)
    {
        this.endOp = endOp;
    }

    @Override
    public FeatureName getFeatureName()
    {
        // Returns the same feature constant as the pseudowire and ring actions.
        return FeatureName.DGNTL;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Example: a superclass hash of 1 and testName "ab" (String hash 3105) give 31 * 1 + 3105
        // = 3136.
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
        // The getClass check makes a subclass of this bean unequal to it, so equality stays
        // symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        StartTePolicyPing other = (StartTePolicyPing) obj;
        // Null names on both sides count as equal; a null on only one side gives false.
        return Objects.equals(testName, other.testName);
    }
}

/*
 * Holds the input parameters of one pseudowire ping test as a mutable bean. A caller fills the
 * boxed fields through setters, leaving any of them null, and later reads them back through
 * getters, with no validation or defaults applied in between. The public string constants give
 * each parameter's key, each spelled the same as the field it labels, while the two nested classes
 * list the numeric codes meant for replyMode and pwType. Equality is narrow: equals and hashCode
 * add only testName to the superclass's own comparison, so changing any other parameter leaves an
 * instance equal to, and hashing like, its earlier self.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * action 对应的bean
 */
public class StartPwe3Ping extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /** 业务名称 **/
    public static final String TEST_NAME = "testName";

    /** 测试ID **/
    public static final String TEST_INDEX = "testIndex";

    /** PW类型 **/
    public static final String PW_TYPE = "pwType";

    /** PW标签 **/
    public static final String PW_ID = "pwId";

    /** 对端LDP会话标识，用于指示ping命令隧道的另一端 **/
    public static final String PEER_IP_ADDR = "peerIpAddr";

    /** 远端地址  **/
    public static final String REMOTE_IP_ADDRESS = "remoteIpAddress";

    /**  远端PW标签 **/
    public static final String REMOTE_PW_ID = "remotePwId";

    /**  EXP值 **/
    public static final String EXP = "exp";

    /** 回复报文模式 **/
    public static final String REPLY_MODE = "replyMode";

    /** 报文长度  **/
    public static final String PACKET_SIZE = "packetSize";

    /** 报文数量  **/
    public static final String PACKET_COUNT = "packetCount";

    /** 发包间隔  **/
    public static final String INTERVAL = "interval";

    /** 超时时间  **/
    public static final String TIME_OUT = "timeout";
    
    /** TTL值  **/
    public static final String TTL = "ttl";

    /**
     * Sole field that equals and hashCode look at; changing it after the object is placed in a
     * hash-based collection moves its hash bucket, and the stored entry can no longer be found.
     */
    private String testName;

    private Long testIndex;

    /**
     * Meant to carry a PW_TYPE_ENUM code such as 5 for ETHERNET; the setter stores any Integer,
     * including null or values outside the table, unchecked.
     */
    private Integer pwType;

    /**
     * Local PW label, kept as a Long separate from remotePwId.
     */
    private Long pwId;

    /**
     * Addresses are kept as raw strings; neither setter parses them or checks their format.
     */
    private String peerIpAddr;

    private String remoteIpAddress;

    private Long remotePwId;

    /**
     * Typed Long here, whereas the ring actions in this package type exp as Integer, so copying a
     * value between them needs a conversion.
     */
    private Long exp;

    /**
     * Meant to hold a REPLY_MODE_ENUM code from 1 to 4; REPLY_MODE_ENUM.UDP.equals(getReplyMode())
     * gives false for a null field, whereas getReplyMode() == 2 unboxes and throws
     * NullPointerException.
     */
    private Integer replyMode;

    private Long packetSize;

    private Long packetCount;

    private Long interval;

    private Long timeout;
    
    /**
     * ttl is an Integer although the neighbouring counters are Long; unboxing a null ttl into an
     * int throws NullPointerException.
     */
    private Integer ttl;

    public void setTestName(String testName)
    {
        this.testName = testName;
    }

    public String getTestName()
    {
        return testName;
    }

    public void setTestIndex(Long testIndex)
    {
        this.testIndex = testIndex;
    }

    public Long getTestIndex()
    {
        return testIndex;
    }

    public void setPeerIpAddr(String peerIpAddr)
    {
        this.peerIpAddr = peerIpAddr;
    }

    public String getPeerIpAddr()
    {
        return peerIpAddr;
    }

    public void setRemoteIpAddress(String remoteIpAddress)
    {
        this.remoteIpAddress = remoteIpAddress;
    }

    public String getRemoteIpAddress()
    {
        return remoteIpAddress;
    }

    public void setRemotePwId(Long remotePwId)
    {
        this.remotePwId = remotePwId;
    }

    public Long getRemotePwId()
    {
        return remotePwId;
    }

    public void setExp(Long exp)
    {
        this.exp = exp;
    }

    public Long getExp()
    {
        return exp;
    }

    public void setReplyMode(Integer replyMode)
    {
        this.replyMode = replyMode;
    }

    public Integer getReplyMode()
    {
        return replyMode;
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

    public void setPwType(Integer pwType)
    {
        this.pwType = pwType;
    }

    public Integer getPwType()
    {
        return pwType;
    }

    public void setPwId(Long pwId)
    {
        this.pwId = pwId;
    }

    public Long getPwId()
    {
        return pwId;
    }
    
    public void setTtl(Integer ttl)
    {
        this.ttl = ttl;
    }

    public Integer getTtl()
    {
        return ttl;
    }

    /**
     * Every instance reports the same feature, whatever its field values.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.DGNTL;
    }

    @Override
    public int hashCode()
    {
        // Uses the usual 31-multiplier mix. With a superclass hash of 7 and a null testName the
        // result is 31 * 7 + 0 = 217; a non-null name adds its String hash, and int overflow wraps
        // silently.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Same-reference shortcut, which makes x.equals(x) true without touching any field.
        if (this == obj)
        {
            return true;
        }
        // Superclass state must match first; only then are the class and testName compared.
        if (!super.equals(obj))
        {
            return false;
        }
        // Uses an exact class comparison rather than instanceof, so an instance of a subclass is
        // never equal to a plain StartPwe3Ping, and equals stays symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        StartPwe3Ping other = (StartPwe3Ping) obj;
        // Objects.equals treats two null names as equal and never calls equals on a null testName.
        return Objects.equals(testName, other.testName);
    }

    /**
     * Integer constants rather than a Java enum, so the Integer replyMode field can also hold
     * values outside 1 to 4.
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

    /**
     * Code table for pwType. Some names share one code: CESOP and CEP are 16, E1OP and SATOP_E1
     * are 17, and CESOPSN and CESOPSN_BASIC are 21. Mapping a received code back to a single name
     * is therefore ambiguous, and the jump from 25 to 64 leaves the codes in between unnamed.
     */
    public static final class PW_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /** FRAME        **/
        public static final Integer FR = 1;

        /** ATM AAL5    **/
        public static final Integer ATM_AAL5 = 2;

        /** ATM 信元传送         **/
        public static final Integer ATM_CELL_TRANSPORT = 3;

        /** VLAN        **/
        public static final Integer VLAN = 4;

        /** ETHERNET        **/
        public static final Integer ETHERNET = 5;

        /**  HDLC                   **/
        public static final Integer HDLC = 6;

        /** PPP        **/
        public static final Integer PPP = 7;

        /**   CESOM                  **/
        public static final Integer CESOM = 8;

        /**  ATM信元VCC传送封装 **/
        public static final Integer ATM_CELL_VCC = 9;

        /**   ATM信元VPC传送封装                 **/
        public static final Integer ATM_CELL_VPC = 10;

        /** IP LAYER2 TRANSPORT     **/
        public static final Integer IP_LAYER2_TRANSPORT = 11;

        /**  ATM-ONE-TO-ONE-VCC-CELL-MODE                 **/
        public static final Integer ATM_ONE_TO_ONE_VCC_CELL_MODE = 12;

        /**  ATM-ONE-TO-ONE-VPC-CELL-MODE                   **/
        public static final Integer ATM_ONE_TO_ONE_VPC_CELL_MODE = 13;

        /**    ATM-AAL5-PDU-VCC-TRANSPORT                 **/
        public static final Integer ATM_AAL5_PDU_VCC_TRANSPORT = 14;

        /**    FR-PORT-MODE                 **/
        public static final Integer FR_PORT_MODE = 15;

        /**    CESoP模式                 **/
        public static final Integer CESOP = 16;

        /**    CEP模式               **/
        public static final Integer CEP = 16;

        /**     E1OP                   **/
        public static final Integer E1OP = 17;

        /**     SAToP  E1                  **/
        public static final Integer SATOP_E1 = 17;

        /**      T1OP             **/
        public static final Integer T1OP = 18;

        /**       E3OP               **/
        public static final Integer E3OP = 19;

        /**       T3OP                   **/
        public static final Integer T3OP = 20;

        /**       CESoPSN                  **/
        public static final Integer CESOPSN = 21;

        /**       CES over PSN基础模式                 **/
        public static final Integer CESOPSN_BASIC = 21;

        /**       TDMoIP AAL1                  **/
        public static final Integer TDMOIP_AAL1 = 22;

        /**       CES over PSN TDM Bridging模式                  **/
        public static final Integer CESOPSN_TDM = 23;

        /**       TDMoIP AAL2                  **/
        public static final Integer TDMOIP_AAL2 = 24;

        /**        FR DLCI                 **/
        public static final Integer FR_DLCI = 25;

        /**        IPinterworking模式             **/
        public static final Integer IP_INTERWORKING = 64;
    }
}

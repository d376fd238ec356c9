/*
 * Holds one hop row of a ring trace: hop index, ringId, destination address, destination and
 * responding node ids, rtt, a node type code and ttl. Its identity in equals and hashCode is
 * testName, hopIndex and ringId together with the superclass state. The same hop index under two
 * ringId values yields two distinct rows. TYPE_ENUM groups the Integer codes 0, 1 and 2 named for
 * ingress, transit and egress.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class RingTraceResultDetail extends VmfMO{
	
    private static final long serialVersionUID = 1L;

    /**
     * Each constant spells a field name exactly; here the key column is HOP_INDEX, matching the
     * hopIndex field.
     */
    public static final String TEST_NAME = "testName";
	
	public static final String HOP_INDEX = "hopIndex";
	
	public static final String RING_ID = "ringId";
	
	public static final String DEST_IP_ADDR = "destIpAddr";
	
	public static final String DST_NODE_ID = "dstNodeId";
	
	public static final String RSP_NODE_ID = "rspNodeId";
	
	public static final String RTT = "rtt";
	
	public static final String TYPE = "type";
	
	public static final String TTL = "ttl";
	
	// pk
	private String testName;
	
	// pk
	private Long hopIndex;
	
	// 绑定Ring拓扑采集表键值
	private Long ringId;
	
	//	目的地址
	private String destIpAddr;
	
	//	对端节点ID
	private Integer dstNodeId;
	
	//	应答节点ID
	private Integer rspNodeId;
	
	//	应答时间
	private Long rtt;
	
	//	节点类型
	private Integer type;
	
	//	TTL
	private Integer ttl;

	public void setTestName(String testName) {
		this.testName = testName;
	}

	public String getTestName() {
		return testName;
	}

	public void setHopIndex(Long hopIndex) {
		this.hopIndex = hopIndex;
	}

	public Long getHopIndex() {
		return hopIndex;
	}

	public void setRingId(Long ringId) {
		this.ringId = ringId;
	}

	public Long getRingId() {
		return ringId;
	}

	public void setDestIpAddr(String destIpAddr) {
		this.destIpAddr = destIpAddr;
	}

	public String getDestIpAddr() {
		return destIpAddr;
	}

	public void setDstNodeId(Integer dstNodeId) {
		this.dstNodeId = dstNodeId;
	}

	public Integer getDstNodeId() {
		return dstNodeId;
	}

	public void setRspNodeId(Integer rspNodeId) {
		this.rspNodeId = rspNodeId;
	}

	public Integer getRspNodeId() {
		return rspNodeId;
	}

	public void setRtt(Long rtt) {
		this.rtt = rtt;
	}

	public Long getRtt() {
		return rtt;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getType() {
		return type;
	}

	public void setTtl(Integer ttl) {
		this.ttl = ttl;
	}

	public Integer getTtl() {
		return ttl;
	}
	
	@Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }
	
	@Override
    public int hashCode() {
        // Combines three key fields in order with multiplier 31. With testName null, hopIndex 3
        // and ringId 0 the steps give 31h, then 961h + 3, then 29791h + 93, where h is
        // super.hashCode().
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((hopIndex == null) ? 0 : hopIndex.hashCode());
        result = prime * result + ((ringId == null) ? 0 : ringId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass check runs first and the exact class check guards the cast below; rtt,
        // ttl, type and the node ids take no part in equality.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        RingTraceResultDetail other = (RingTraceResultDetail) obj;

        return Objects.equals(this.testName, other.testName) && Objects.equals(this.hopIndex, other.hopIndex)
                && Objects.equals(this.ringId, other.ringId);
    }
    
	/**
	 * Boxed Integer codes 0, 1 and 2 for the type field; compare them with equals.
	 */
	public static final class TYPE_ENUM {
		
        private static final long serialVersionUID = 1L;

        public static final Integer INGRESS = 0;
		
		public static final Integer TRANSIT = 1;
		
		public static final Integer EGRESS = 2;
	}

}

/*
 * Records one hop of a ring map as an MPLS managed object: which ring, the hop's position, a node
 * number and an lsrId string. Plain setters fill it without checks. Equality and hashing use the
 * superclass state plus ringId and hopId, so each hop of a ring is one distinct entry while nodeId
 * and lsrId can change freely.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class RingMapNode extends VmfMO {

	private static final long serialVersionUID = 1L;

	public static final String RING_ID = "ringId";

	public static final String HOP_ID = "hopId";

	public static final String NODE_ID = "nodeId";

	public static final String LSR_ID = "lsrId";

	/**
	 * An Integer here, while Ring keeps its ringId as a BigInteger, so comparing the two objects
	 * directly with equals gives false even for the same number.
	 */
	private Integer ringId;

	private Long hopId;

	private Integer nodeId;

	private String lsrId;

	public void setRingId(Integer ringId) {
		this.ringId = ringId;
	}

	public Integer getRingId() {
		return ringId;
	}

	public void setHopId(Long hopId) {
		this.hopId = hopId;
	}

	public Long getHopId() {
		return hopId;
	}

	public void setNodeId(Integer nodeId) {
		this.nodeId = nodeId;
	}

	public Integer getNodeId() {
		return nodeId;
	}

	public void setLsrId(String lsrId) {
		this.lsrId = lsrId;
	}

	public String getLsrId() {
		return lsrId;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.MPLS;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append(this.getClass().getSimpleName()).append(" [");
		builder.append("devID=").append(this.getDevID());
		builder.append(", vrID=").append(this.getVrID());

		builder.append(", lsrId=").append(lsrId);
		builder.append(", hopId=").append(hopId);
		builder.append(", nodeId=").append(nodeId);

		builder.append(", ringId=").append(ringId).append("]");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Hashes the same two fields equals compares, a null field adding 0; ring 2, hop 3 over
		// super hash h gives 31*(31*h + 2) + 3.
		int result = super.hashCode();
		result = prime * result + ((ringId == null) ? 0 : ringId.hashCode());
		result = prime * result + ((hopId == null) ? 0 : hopId.hashCode());

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		RingMapNode other = (RingMapNode) obj;
		return Objects.equals(this.ringId, other.ringId)
				&& Objects.equals(this.hopId, other.hopId);
	}

}

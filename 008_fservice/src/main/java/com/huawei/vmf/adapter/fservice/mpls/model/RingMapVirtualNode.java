/*
 * Describes a virtual node on a ring as an MPLS managed object, linking it to two joint node
 * numbers and a destination ring number. Setters store values unchecked, so any link may be null.
 * Equality and hashing rest on the superclass state plus ringId and virtualNodeId; the joint nodes
 * and destination ring are carried data only and never affect identity.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class RingMapVirtualNode extends VmfMO {

	private static final long serialVersionUID = 1L;

	public static final String RING_ID = "ringId";

	public static final String VIRTUAL_NODE_ID = "virtualNodeId";

	public static final String FIRST_JOINT_NODE_ID = "firstJointNodeId";

	public static final String SECOND_JOINT_NODE_ID = "secondJointNodeId";

	public static final String DESTINATION_RING_ID = "destinationRingId";

	/**
	 * ringId and virtualNodeId form the key; the other three fields hold node and ring numbers
	 * that nothing here checks against any Ring or RingMapNode.
	 */
	private Integer ringId;
	private Integer virtualNodeId;
	private Integer firstJointNodeId;
	private Integer secondJointNodeId;
	private Integer destinationRingId;

	public void setRingId(Integer ringId) {
		this.ringId = ringId;
	}

	public Integer getRingId() {
		return ringId;
	}

	public void setVirtualNodeId(Integer virtualNodeId) {
		this.virtualNodeId = virtualNodeId;
	}

	public Integer getVirtualNodeId() {
		return virtualNodeId;
	}

	public void setFirstJointNodeId(Integer firstJointNodeId) {
		this.firstJointNodeId = firstJointNodeId;
	}

	public Integer getFirstJointNodeId() {
		return firstJointNodeId;
	}

	public void setSecondJointNodeId(Integer secondJointNodeId) {
		this.secondJointNodeId = secondJointNodeId;
	}

	public Integer getSecondJointNodeId() {
		return secondJointNodeId;
	}

	public void setDestinationRingId(Integer destinationRingId) {
		this.destinationRingId = destinationRingId;
	}

	public Integer getDestinationRingId() {
		return destinationRingId;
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
		// Fields print in alphabetical order of their names rather than in declaration order.
		builder.append(", destinationRingId=").append(destinationRingId);
		builder.append(", firstJointNodeId=").append(firstJointNodeId);
		builder.append(", ringId=").append(ringId);
		builder.append(", secondJointNodeId=").append(secondJointNodeId);
		builder.append(", virtualNodeId=").append(virtualNodeId).append("]");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Uses the same key fields as equals; with super hash h, ring 1 and virtual node 4 give
		// 31*(31*h + 1) + 4 = 961h + 35.
		result = prime * result + ((ringId == null) ? 0 : ringId.hashCode());
		result = prime * result + ((virtualNodeId == null) ? 0 : virtualNodeId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Superclass state must match first; only then are the class and the two key fields
		// compared.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		RingMapVirtualNode other = (RingMapVirtualNode) obj;
		return Objects.equals(this.ringId, other.ringId)
				&& Objects.equals(this.virtualNodeId, other.virtualNodeId);
	}

}

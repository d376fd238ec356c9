/*
 * Holds the label set of one sink node on a ring as an MPLS managed object: for each of the west
 * and east sides it keeps a working and a protection pair of in and out labels, eight Long values
 * in all. Setters store each label unchecked, so any of them may be null. Identity is the
 * superclass state plus ringId and sinkNodeId, which equals and hashCode share; the labels are
 * data only, so relabelling a sink node leaves it equal to an earlier copy with the same
 * superclass state.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class RingSinkNode extends VmfMO {
	private static final long serialVersionUID = 1L;

	public static final String RING_ID = "ringId";

	public static final String SINK_NODE_ID = "sinkNodeId";

	/**
	 * The eight label keys follow one pattern, working or protection, then West or East, then In
	 * or Out, and each value matches its field name.
	 */
	public static final String WORKING_WEST_IN_LABEL = "workingWestInLabel";

	public static final String WORKING_WEST_OUT_LABEL = "workingWestOutLabel";

	public static final String PROTECTION_WEST_IN_LABEL = "protectionWestInLabel";

	public static final String PROTECTION_WEST_OUT_LABEL = "protectionWestOutLabel";

	public static final String WORKING_EAST_IN_LABEL = "workingEastInLabel";

	public static final String WORKING_EAST_OUT_LABEL = "workingEastOutLabel";

	public static final String PROTECTION_EAST_IN_LABEL = "protectionEastInLabel";

	public static final String PROTECTION_EAST_OUT_LABEL = "protectionEastOutLabel";

	private Integer ringId;

	private Integer sinkNodeId;

	/**
	 * Labels are Longs that stay null until set, and nothing here limits their range or checks in
	 * and out labels against each other.
	 */
	private Long workingWestInLabel;

	private Long workingWestOutLabel;

	private Long protectionWestInLabel;

	private Long protectionWestOutLabel;

	private Long workingEastInLabel;

	private Long workingEastOutLabel;

	private Long protectionEastInLabel;

	private Long protectionEastOutLabel;

	public void setRingId(Integer ringId) {
		this.ringId = ringId;
	}

	public Integer getRingId() {
		return ringId;
	}

	public void setSinkNodeId(Integer sinkNodeId) {
		this.sinkNodeId = sinkNodeId;
	}

	public Integer getSinkNodeId() {
		return sinkNodeId;
	}

	public void setWorkingWestInLabel(Long workingWestInLabel) {
		this.workingWestInLabel = workingWestInLabel;
	}

	public Long getWorkingWestInLabel() {
		return workingWestInLabel;
	}

	public void setWorkingWestOutLabel(Long workingWestOutLabel) {
		this.workingWestOutLabel = workingWestOutLabel;
	}

	public Long getWorkingWestOutLabel() {
		return workingWestOutLabel;
	}

	public void setProtectionWestInLabel(Long protectionWestInLabel) {
		this.protectionWestInLabel = protectionWestInLabel;
	}

	public Long getProtectionWestInLabel() {
		return protectionWestInLabel;
	}

	public void setProtectionWestOutLabel(Long protectionWestOutLabel) {
		this.protectionWestOutLabel = protectionWestOutLabel;
	}

	public Long getProtectionWestOutLabel() {
		return protectionWestOutLabel;
	}

	public void setWorkingEastInLabel(Long workingEastInLabel) {
		this.workingEastInLabel = workingEastInLabel;
	}

	public Long getWorkingEastInLabel() {
		return workingEastInLabel;
	}

	public void setWorkingEastOutLabel(Long workingEastOutLabel) {
		this.workingEastOutLabel = workingEastOutLabel;
	}

	public Long getWorkingEastOutLabel() {
		return workingEastOutLabel;
	}

	public void setProtectionEastInLabel(Long protectionEastInLabel) {
		this.protectionEastInLabel = protectionEastInLabel;
	}

	public Long getProtectionEastInLabel() {
		return protectionEastInLabel;
	}

	public void setProtectionEastOutLabel(Long protectionEastOutLabel) {
		this.protectionEastOutLabel = protectionEastOutLabel;
	}

	public Long getProtectionEastOutLabel() {
		return protectionEastOutLabel;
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
		// Prints protection east, ringId, protection west, sinkNodeId, working east and working
		// west in that order, unlike the declaration order, so log readers should not expect the
		// field order above.
		builder.append(", protectionEastInLabel=").append(protectionEastInLabel);
		builder.append(", protectionEastOutLabel=").append(protectionEastOutLabel);
		builder.append(", ringId=").append(ringId);
		builder.append(", protectionWestInLabel=").append(protectionWestInLabel);
		builder.append(", protectionWestOutLabel=").append(protectionWestOutLabel);
		builder.append(", sinkNodeId=").append(sinkNodeId);
		builder.append(", workingEastInLabel=").append(workingEastInLabel);
		builder.append(", workingEastOutLabel=").append(workingEastOutLabel);
		builder.append(", workingWestInLabel=").append(workingWestInLabel);
		builder.append(", workingWestOutLabel=").append(workingWestOutLabel).append("]");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Only the two key fields follow the superclass hash, so changing a label never moves an
		// object to another hash bucket; ring 1 with sink node 2 over super hash h gives 31*(31*h
		// + 1) + 2 = 961h + 33.
		int result = super.hashCode();
		result = prime * result + ((ringId == null) ? 0 : ringId.hashCode());
		result = prime * result + ((sinkNodeId == null) ? 0 : sinkNodeId.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Superclass state is checked before the class match and the key fields.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final RingSinkNode other = (RingSinkNode) obj;
		// A null sinkNodeId on both sides counts as a match, so two entries without a node id on
		// the same ring compare equal.
		return Objects.equals(this.ringId, other.ringId)
				&& Objects.equals(this.sinkNodeId, other.sinkNodeId);
	}
}

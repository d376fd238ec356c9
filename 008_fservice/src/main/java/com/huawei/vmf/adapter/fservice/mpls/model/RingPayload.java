/*
 * Describes a payload entry tied to a ring as an MPLS managed object: the ring number, ingress and
 * egress lsr id strings, a tunnel number, and east and west cir and pir values held as Longs.
 * Setters store values unchecked. Identity is the superclass state plus four fields, ringId,
 * ingressLsrId, tunnelId and egressLsrId, so one ring can hold several payloads with the same
 * tunnelId when their lsr ids differ, and the four Long values never affect equality.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class RingPayload extends VmfMO {
	private static final long serialVersionUID = 1L;

	public static final String RING_ID = "ringId";

	public static final String INGRESS_LSR_ID = "ingressLsrId";

	public static final String TUNNEL_ID = "tunnelId";

	public static final String EGRESS_LSR_ID = "egressLsrId";

	public static final String EAST_CIR = "eastCir";

	public static final String EAST_PIR = "eastPir";

	public static final String WEST_CIR = "westCir";

	public static final String WEST_PIR = "westPir";

	private Integer ringId;

	private String ingressLsrId;

	private Integer tunnelId;

	private String egressLsrId;

	/**
	 * The four Long fields are carried data only; neither equals nor hashCode reads them, so
	 * changing them keeps an entry's identity.
	 */
	private Long eastCir;

	private Long eastPir;

	private Long westCir;

	private Long westPir;

	public void setRingId(Integer ringId) {
		this.ringId = ringId;
	}

	public Integer getRingId() {
		return ringId;
	}

	public void setIngressLsrId(String ingressLsrId) {
		this.ingressLsrId = ingressLsrId;
	}

	public String getIngressLsrId() {
		return ingressLsrId;
	}

	public void setTunnelId(Integer tunnelId) {
		this.tunnelId = tunnelId;
	}

	public Integer getTunnelId() {
		return tunnelId;
	}

	public void setEgressLsrId(String egressLsrId) {
		this.egressLsrId = egressLsrId;
	}

	public String getEgressLsrId() {
		return egressLsrId;
	}

	public void setEastCir(Long eastCir) {
		this.eastCir = eastCir;
	}

	public Long getEastCir() {
		return eastCir;
	}

	public void setEastPir(Long eastPir) {
		this.eastPir = eastPir;
	}

	public Long getEastPir() {
		return eastPir;
	}

	public void setWestCir(Long westCir) {
		this.westCir = westCir;
	}

	public Long getWestCir() {
		return westCir;
	}

	public void setWestPir(Long westPir) {
		this.westPir = westPir;
	}

	public Long getWestPir() {
		return westPir;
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
		// Prints devID and vrID from the superclass first, then the fields in a fixed order that
		// differs from declaration order.
		builder.append(", egressLsrId=").append(egressLsrId);
		builder.append(", ingressLsrId=").append(ingressLsrId);
		builder.append(", ringId=").append(ringId);
		builder.append(", eastCir=").append(eastCir);
		builder.append(", eastPir=").append(eastPir);
		builder.append(", tunnelId=").append(tunnelId);
		builder.append(", westCir=").append(westCir);
		builder.append(", westPir=").append(westPir).append("]");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Folds in the same four fields equals compares, in the same order; the String fields hash
		// by content, so two payloads with equal lsr id text hash alike even when they hold
		// different String objects.
		result = prime * result + ((ringId == null) ? 0 : ringId.hashCode());
		result = prime * result + ((ingressLsrId == null) ? 0 : ingressLsrId.hashCode());
		result = prime * result + ((tunnelId == null) ? 0 : tunnelId.hashCode());
		result = prime * result + ((egressLsrId == null) ? 0 : egressLsrId.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// Requires an exact class match, so a subclass instance never equals a RingPayload.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final RingPayload other = (RingPayload) obj;
		// Objects.equals treats two nulls as equal, so payloads whose ingressLsrId is null on both
		// sides still match when the other keys agree.
		return Objects.equals(this.ringId, other.ringId)
				&& Objects.equals(this.ingressLsrId, other.ingressLsrId)
				&& Objects.equals(this.tunnelId, other.tunnelId)
				&& Objects.equals(this.egressLsrId, other.egressLsrId);
	}
}

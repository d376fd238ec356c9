/*
 * Holds one ring's settings as a managed object under the MPLSOAM feature: a BigInteger ringId, a
 * direction code, a detection interval code, an activation state, two BigInteger loss values, a
 * packet type code and a ccExp value. Callers fill it through plain setters that check nothing, so
 * any field may stay null. Identity rests on the superclass state plus ringId and ringDirection
 * alone, which equals and hashCode both use, so the other settings can change without moving the
 * object in a set or map. The nested holder classes list integer codes for the direction,
 * interval, state and packet type fields.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

public class Ring extends VmfMO {
	private static final long serialVersionUID = 1L;

	/**
	 * Each string constant spells the name of the field it stands for, so keep the two in step if
	 * a field is renamed.
	 */
	public static final String RING_ID = "ringId";

	public static final String RING_DIRECTION = "ringDirection";

	public static final String DETECT_FREQUENCE = "detectFrequence";

	public static final String OAM_ACTIVE_STATE = "oamActiveState";

	public static final String OAM_LOSS_SD = "oamLossSd";

	public static final String OAM_LOSS_SF = "oamLossSf";

	public static final String DETECT_PKT_TYPE = "detectPktType";

	/**
	 * Unlike its neighbours this constant's name is not all upper case, but its value still
	 * matches the ccExp field.
	 */
	public static final String Cc_Exp = "ccExp";

	private BigInteger ringId;

	private Integer ringDirection;

	private Integer detectFrequence;

	private Integer oamActiveState;

	private BigInteger oamLossSd;

	private BigInteger oamLossSf;

	private Integer detectPktType;

	private Integer ccExp;

	public void setRingId(BigInteger ringId) {
		this.ringId = ringId;
	}

	public BigInteger getRingId() {
		return ringId;
	}

	public void setRingDirection(Integer ringDirection) {
		this.ringDirection = ringDirection;
	}

	public Integer getRingDirection() {
		return ringDirection;
	}

	public void setDetectFrequence(Integer detectFrequence) {
		this.detectFrequence = detectFrequence;
	}

	public Integer getDetectFrequence() {
		return detectFrequence;
	}

	public void setOamActiveState(Integer oamActiveState) {
		this.oamActiveState = oamActiveState;
	}

	public Integer getOamActiveState() {
		return oamActiveState;
	}

	public BigInteger getOamLossSd() {
		return oamLossSd;
	}

	public void setOamLossSd(BigInteger oamLossSd) {
		this.oamLossSd = oamLossSd;
	}

	public BigInteger getOamLossSf() {
		return oamLossSf;
	}

	public void setOamLossSf(BigInteger oamLossSf) {
		this.oamLossSf = oamLossSf;
	}

	public Integer getDetectPktType() {
		return detectPktType;
	}

	public void setDetectPktType(Integer detectPktType) {
		this.detectPktType = detectPktType;
	}

	public void setCcExp(Integer ccExp) {
		this.ccExp = ccExp;
	}

	public Integer getCcExp() {
		return ccExp;
	}

	/**
	 * Direction codes start at 1, so 0 is not a listed direction; a null ringDirection still
	 * counts as a key value of its own in equals.
	 */
	public static final class RING_DIRECTION_ENUM {
		private static final long serialVersionUID = 1L;

		public static final Integer EAST = Integer.valueOf(1);

		public static final Integer WEST = Integer.valueOf(2);

	}

	/**
	 * Codes 0 to 7 rise with the interval each constant is named for, from 3 ms at code 0 to 1 s
	 * at code 7.
	 */
	public static final class DETECT_FREQUENCE_ENUM {
		private static final long serialVersionUID = 1L;

		public static final Integer INTERVAL3MS = Integer.valueOf(0);

		public static final Integer INTERVAL10MS = Integer.valueOf(1);

		public static final Integer INTERVAL20MS = Integer.valueOf(2);

		public static final Integer INTERVAL50MS = Integer.valueOf(3);

		public static final Integer INTERVAL100MS = Integer.valueOf(4);

		public static final Integer INTERVAL200MS = Integer.valueOf(5);

		public static final Integer INTERVAL500MS = Integer.valueOf(6);

		public static final Integer INTERVAL1S = Integer.valueOf(7);
	}

	public static final class OAM_ACTIVE_STATE_ENUM {
		private static final long serialVersionUID = 1L;

		public static final Integer DEACTIVE = Integer.valueOf(0);

		public static final Integer ACTIVE = Integer.valueOf(1);
	}

	public static final class DETECT_PKT_TYPE_ENUM {
		private static final long serialVersionUID = 1L;

		public static final Integer CV = Integer.valueOf(0);

		public static final Integer FFD = Integer.valueOf(1);
	}

	/**
	 * Ties this object to MPLSOAM, while the other ring classes in this package report MPLS.
	 */
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.MPLSOAM;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Uses the runtime class name, so a subclass prints its own name; null fields print as the
		// text null.
		builder.append(this.getClass().getSimpleName()).append(" [");
		builder.append("devID=").append(this.getDevID());
		builder.append(", vrID=").append(this.getVrID());
		builder.append(", ccExp=").append(ccExp);
		builder.append(", detectFrequence=").append(detectFrequence);
		builder.append(", detectPktType=").append(detectPktType);
		builder.append(", oamActiveState=").append(oamActiveState);
		builder.append(", oamLossSd=").append(oamLossSd);
		builder.append(", oamLossSf=").append(oamLossSf);
		builder.append(", ringDirection=").append(ringDirection);
		builder.append(", ringId=").append(ringId).append("]");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		// Mixes the superclass hash with the same two fields equals compares, so equal objects get
		// equal hashes; with super hash h, a null ringId and direction EAST the result is 31*(31*h
		// + 0) + 1 = 961h + 1.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((ringId == null) ? 0 : ringId.hashCode());
		result = prime * result + ((ringDirection == null) ? 0 : ringDirection.hashCode());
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
		// Requires an exact class match, so a Ring never equals a subclass instance, which keeps
		// equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Ring other = (Ring) obj;
		// Only ringId and ringDirection decide here, so two rings that differ just in
		// detectFrequence or the loss values compare equal.
		return Objects.equals(this.ringId, other.ringId)
				&& Objects.equals(this.ringDirection, other.ringDirection);
	}
}

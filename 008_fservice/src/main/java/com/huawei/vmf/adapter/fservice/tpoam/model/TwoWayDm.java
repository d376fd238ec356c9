/*
 * Holds the two-way settings for one megName: send and receive enable flags, interval, exp, packet
 * size, pad value and timestamp option. All of them are boxed, so each can be null when unset. The
 * interval and pad value fields take the integer codes defined in the nested holder classes at the
 * end, not raw amounts. Equality and hash code use the superclass state plus megName only, and the
 * feature is always FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TwoWayDm extends VmfMO {
	/**
	 * Property-name keys; each value spells the matching field name.
	 */
	public static final String MEG_NAME = "megName";

	public static final String TWO_DM_SEND_ENABLE = "twoDmSendEnable";

	public static final String TWO_DM_INTERVAL = "twoDmInterval";

	public static final String TWO_DM_EXP = "twoDmExp";

	public static final String TWO_DM_PACKET_SIZE = "twoDmPacketSize";

	public static final String TWO_DM_PAD_VALUE = "twoDmPadValue";

	public static final String TWO_DM_TIMESTAMP = "twoDmTimestamp";

	public static final String TWO_DM_RCV_ENABLE = "twoDmRcvEnable";

	private static final long serialVersionUID = 1L;

	private String megName;

	private Boolean twoDmSendEnable;

	/**
	 * Codes for this field are in TWO_DM_INTERVAL_ENUM. For example, 1 selects INTERVAL10000MS, so
	 * the stored number is a code and not a time in milliseconds.
	 */
	private Integer twoDmInterval;

	private Integer twoDmExp;

	private Integer twoDmPacketSize;

	/**
	 * Codes for this field are listed in TWO_DM_PAD_VALUE_ENUM.
	 */
	private Integer twoDmPadValue;

	private Boolean twoDmTimestamp;

	private Boolean twoDmRcvEnable;

	public void setMegName(String megName) {
		this.megName = megName;
	}

	public String getMegName() {
		return this.megName;
	}

	public void setTwoDmSendEnable(Boolean twoDmSendEnable) {
		this.twoDmSendEnable = twoDmSendEnable;
	}

	public Boolean getTwoDmSendEnable() {
		return this.twoDmSendEnable;
	}

	public void setTwoDmInterval(Integer twoDmInterval) {
		this.twoDmInterval = twoDmInterval;
	}

	public Integer getTwoDmInterval() {
		return this.twoDmInterval;
	}

	public void setTwoDmExp(Integer twoDmExp) {
		this.twoDmExp = twoDmExp;
	}

	public Integer getTwoDmExp() {
		return this.twoDmExp;
	}

	public void setTwoDmPacketSize(Integer twoDmPacketSize) {
		this.twoDmPacketSize = twoDmPacketSize;
	}

	public Integer getTwoDmPacketSize() {
		return this.twoDmPacketSize;
	}

	public void setTwoDmPadValue(Integer twoDmPadValue) {
		this.twoDmPadValue = twoDmPadValue;
	}

	public Integer getTwoDmPadValue() {
		return this.twoDmPadValue;
	}

	public void setTwoDmTimestamp(Boolean twoDmTimestamp) {
		this.twoDmTimestamp = twoDmTimestamp;
	}

	public Boolean getTwoDmTimestamp() {
		return this.twoDmTimestamp;
	}

	public void setTwoDmRcvEnable(Boolean twoDmRcvEnable) {
		this.twoDmRcvEnable = twoDmRcvEnable;
	}

	public Boolean getTwoDmRcvEnable() {
		return this.twoDmRcvEnable;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.MPLSTPOAM;
	}

	@Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        return result;
    }
	
	/**
	 * Equal only for the same object, or for the same runtime class with matching superclass state
	 * and equal megName, where two nulls match.
	 */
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
        TwoWayDm other = (TwoWayDm) obj;
        // Default compare megName
        return Objects.equals(megName, other.megName);
    }

	/**
	 * A plain holder of Integer constants rather than a Java enum, so nothing restricts the field
	 * to these values. Compare codes with equals, since == on Integer objects relies on boxing
	 * caches.
	 */
	public static final class TWO_DM_INTERVAL_ENUM {
		private static final long serialVersionUID = 1L;

		public static final Integer INTERVAL1000MS = 0;

		public static final Integer INTERVAL10000MS = 1;
	}

	public static final class TWO_DM_PAD_VALUE_ENUM {
		private static final long serialVersionUID = 1L;

		public static final Integer PADDINGVALUE0 = 0;

		public static final Integer PADDINGVALUE1 = 1;
	}
}

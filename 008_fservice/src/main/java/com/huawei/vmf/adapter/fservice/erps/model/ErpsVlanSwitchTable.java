/*
 * Model object for the ERPS feature that pairs a ring ID with a collection of ErpsVlanSwitch
 * entries. The collection can be replaced whole through its setter, or grown one entry or many at
 * a time; both add methods create an ArrayList on first use. Equality and hashing use the
 * superclass state plus ringID only, so the entries never affect identity.
 */
package com.huawei.vmf.adapter.fservice.erps.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

public class ErpsVlanSwitchTable extends VmfMO {
	/** serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** param name. */
	public static String RING_ID = "ringID";

	/** param name. */
	public static String EXCHANGE_VLAN = "exchangeVlan";

	/** ringID. */
	private Integer ringID;

	/** ErpsVlanSwitchs. */
	private Collection<ErpsVlanSwitch> erpsVlanSwitchs;

	/**
	 * @return the erpsVlanSwitchs
	 */
	public Collection<ErpsVlanSwitch> getErpsVlanSwitchs() {
		return erpsVlanSwitchs;
	}

	/**
	 * @param erpsVlanSwitchs the erpsVlanSwitchs to set
	 */
	public void setErpsVlanSwitchs(Collection<ErpsVlanSwitch> erpsVlanSwitchs) {
		// Stores the caller's collection itself, not a copy, so later add calls write into that
		// same collection; an unmodifiable collection would make them throw
		// UnsupportedOperationException.
		this.erpsVlanSwitchs = erpsVlanSwitchs;
	}

	/**
	 * @return the ringID
	 */
	public Integer getRingID() {
		return ringID;
	}

	/**
	 * @param ringID the ringID to set
	 */
	public void setRingID(Integer ringID) {
		this.ringID = ringID;
	}

	/**
	 * add a new ErpsVlanSwitch.
	 * 
	 * @param erpsVlanSwitch
	 */
	public void addErpsVlanSwitchs(ErpsVlanSwitch erpsVlanSwitch) {
		// A null entry is dropped silently rather than stored.
		if (null == erpsVlanSwitch) {
			return;
		}

		// The list is created lazily, so the getter returns null until an entry is added or a
		// collection is set.
		if (null == erpsVlanSwitchs) {
			erpsVlanSwitchs = new ArrayList<ErpsVlanSwitch>();
		}

		erpsVlanSwitchs.add(erpsVlanSwitch);
	}

	/**
	 * add a new ErpsVlanSwitch collection.
	 * 
	 * @param erpsVlanSwitches
	 */
	public void addErpsVlanSwitchs(Collection<ErpsVlanSwitch> erpsVlanSwitches) {
		if (null == erpsVlanSwitches) {
			return;
		}

		// Null elements inside the given collection are still added, unlike the single-entry
		// overload, and duplicates are not checked.
		if (null == this.erpsVlanSwitchs) {
			this.erpsVlanSwitchs = new ArrayList<ErpsVlanSwitch>();
		}

		this.erpsVlanSwitchs.addAll(erpsVlanSwitches);
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.ERPS;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// With a superclass hash h and ringID 5 this gives 31*h + 5; a null ringID contributes 0.
		result = prime * result + ((ringID == null) ? 0 : ringID.hashCode());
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
		ErpsVlanSwitchTable other = (ErpsVlanSwitchTable) obj;
		// The switch entries are not compared, so two tables with the same ringID but different
		// entries are equal.
		if (ringID == null) {
			if (other.ringID != null) {
				return false;
			}
		} else if (!ringID.equals(other.ringID)) {
			return false;
		}
		return true;
	}

}

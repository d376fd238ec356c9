/*
 * Describes the traffic-engineering settings of one interface on a device and virtual router. It
 * carries BC0 and max reservable bandwidth figures, dynamic bandwidth percentages, an auto
 * fast-reroute mode, a metric, an admin-group string and a TE enable flag. It also holds two
 * collections, one of SRLG groups and one of administrative name groups. These start null; their
 * setters replace them wholesale, and the add methods append to them, creating an ArrayList on
 * first use and ignoring null or empty input. Identity for equals and hashCode is the base fields
 * plus interfaceName only, so changing bandwidth or groups leaves an instance's place in a hash
 * set unchanged.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class TeLink extends VmfMO {

	private static final long serialVersionUID = 1L;

	/**
	 * Each key string names one of the fields declared below.
	 */
	public static final String INTERFACE_NAME = "interfaceName";

	public static final String TE_IF_BC0_BANDWIDTH = "teIfBc0bandwidth";

	public static final String TE_IF_MAXRESERVABLEBANDWIDTH = "teIfMaxreservablebandwidth";

	public static final String TE_IF_BC0AVAILABLEBW = "teIfBc0AvailableBw";

	public static final String AUTO_FRR_MODE = "autoFrrMode";

	public static final String TE_IF_DYN_MAX_BW_PERCENT = "teIfDynMaxBwPercent";

	public static final String TE_IF_DYN_BC0_BW_PERCENT = "teIfDynBc0BwPercent";

	/**共享风险链路组列表*/
	public static final String SRLG_GROUPS = "srlgGroups";

	public static final String TE_IF_METRIC = "teIfMetric";

	public static final String ADMINISTRATIVE_NAME_GROUPS = "AdministrativeNameGroups";

	public static final String ADMIN_GROUPS = "adminGroups";

	public static final String MPLS_TE_ENABLE = "mplsTeEnable";

	/**
	 * These are the integer codes meant for autoFrrMode. setAutoFrrMode accepts any Integer, so
	 * the codes are not enforced.
	 */
	public static final class AUTO_FRR_MODE_ENUM {

		private static final long serialVersionUID = 1L;

		public static final Integer DEFAULT = 0;

		public static final Integer LINK = 1;

		public static final Integer NODE = 2;

		public static final Integer DISABLE = 3;
	}

	private String interfaceName;

	private Long teIfBc0bandwidth;

	private Long teIfMaxreservablebandwidth;

	private Long teIfBc0AvailableBw;

	private Integer autoFrrMode;

	private Integer teIfDynMaxBwPercent;

	private Integer teIfDynBc0BwPercent;

	/**
	 * This stays null until it is set or added to. getSrlgGroups returns this same collection
	 * object, so a caller that modifies the result changes this TeLink.
	 */
	private Collection<SrlgGroup> srlgGroups;

	private Integer teIfMetric;

	private String adminGroups;

	private Integer mplsTeEnable;

	/**
	 * This follows the same lifecycle as srlgGroups: null at first, replaced by its setter, grown
	 * by its add method.
	 */
	private Collection<AdministrativeNameGroup> administrativeNameGroups;

	public void addSrlgGroups(Collection<SrlgGroup> srlgGroups) {
		// CollectionUtils.isEmpty is true for both null and empty input, so such a call changes
		// nothing and can leave the field null.
		if (CollectionUtils.isEmpty(srlgGroups)) {
			return;
		}
		// If a collection was supplied earlier through setSrlgGroups, the new items go into that
		// caller's collection rather than into a copy.
		if (null == this.srlgGroups) {
			this.srlgGroups = new ArrayList<SrlgGroup>();
		}
		// When the field is the ArrayList created here, nothing is deduplicated: adding the same
		// group twice stores it twice.
		this.srlgGroups.addAll(srlgGroups);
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
		TeLink other = (TeLink) obj;
		// Only interfaceName is compared beyond the base fields. Two TeLinks for the same
		// interface with different bandwidth or metric are therefore equal.
		return Objects.equals(interfaceName, other.interfaceName);
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.MPLS;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public Long getTeIfMaxreservablebandwidth() {
		return teIfMaxreservablebandwidth;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints the base identifiers, then the scalar fields and administrativeNameGroups;
		// srlgGroups does not appear in the output.
		builder.append(this.getClass().getSimpleName()).append(" [");
		builder.append("devID=").append(getDevID()).append(", ");
		builder.append("vrID=").append(getVrID()).append(", ");
		builder.append("interfaceName=").append(interfaceName).append(", ");
		builder.append("autoFrrMode=").append(autoFrrMode).append(", ");
		builder.append("autoFrrMode=").append(teIfBc0AvailableBw).append(", ");
		builder.append("teIfDynBc0BwPercent=").append(teIfDynBc0BwPercent).append(", ");
		builder.append("teIfBc0bandwidth=").append(teIfBc0bandwidth).append(", ");
		builder.append("teIfDynMaxBwPercent=").append(teIfDynMaxBwPercent).append(", ");
		builder.append("teIfMaxreservablebandwidth=").append(teIfMaxreservablebandwidth).append(", ");
		builder.append("teIfMetric=").append(teIfMetric).append(", ");
		builder.append("adminGroups=").append(adminGroups).append(", ");
		builder.append("mplsTeEnable=").append(mplsTeEnable).append(", ");
		builder.append("administrativeNameGroups=").append(administrativeNameGroups).append(']');
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Hashes interfaceName on top of the base hash, matching the fields used by equals.
		result = prime * result + (interfaceName == null ? 0 : interfaceName.hashCode());
		return result;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public void setTeIfMaxreservablebandwidth(Long teIfMaxreservablebandwidth) {
		this.teIfMaxreservablebandwidth = teIfMaxreservablebandwidth;
	}

	public Long getTeIfBc0bandwidth() {
		return teIfBc0bandwidth;
	}

	public void setTeIfBc0bandwidth(Long teIfBc0bandwidth) {
		this.teIfBc0bandwidth = teIfBc0bandwidth;
	}

	public Long getTeIfBc0AvailableBw() {
		// The null checks come first so that unboxing for the == 0 tests never meets null. If
		// available is 0 and max reservable is 0, the result is 0. If available is 0 and max is
		// 1000, the stored 0 is returned. If available is null, null is returned.
		if(null != teIfBc0AvailableBw && teIfBc0AvailableBw == 0 && null != teIfMaxreservablebandwidth && teIfMaxreservablebandwidth == 0) {
			return Long.valueOf(0L);
		}
		return teIfBc0AvailableBw;
	}

	public void setTeIfBc0AvailableBw(Long teIfBc0AvailableBw) {
		this.teIfBc0AvailableBw = teIfBc0AvailableBw;
	}

	public Integer getAutoFrrMode() {
		return autoFrrMode;
	}

	public void setAutoFrrMode(Integer autoFrrMode) {
		this.autoFrrMode = autoFrrMode;
	}

	public Integer getTeIfDynMaxBwPercent() {
		return teIfDynMaxBwPercent;
	}

	public void setTeIfDynMaxBwPercent(Integer teIfDynMaxBwPercent) {
		this.teIfDynMaxBwPercent = teIfDynMaxBwPercent;
	}

	public Integer getTeIfDynBc0BwPercent() {
		return teIfDynBc0BwPercent;
	}

	public void setTeIfDynBc0BwPercent(Integer teIfDynBc0BwPercent) {
		this.teIfDynBc0BwPercent = teIfDynBc0BwPercent;
	}

	public Collection<SrlgGroup> getSrlgGroups() {
    	return srlgGroups;
    }

	public void setSrlgGroups(Collection<SrlgGroup> srlgGroups) {
    	this.srlgGroups = srlgGroups;
    }

	public Collection<AdministrativeNameGroup> getAdministrativeNameGroups() {
    	return administrativeNameGroups;
    }

	public void setAdministrativeNameGroups(Collection<AdministrativeNameGroup> administrativeNameGroups) {
    	this.administrativeNameGroups = administrativeNameGroups;
    }

	/**
	 * Uses the same null/empty skip and lazy ArrayList creation as addSrlgGroups, appending to
	 * whatever collection the field already holds.
	 */
	public void addAdministrativeNameGroups(Collection<AdministrativeNameGroup> administrativeNameGroups) {
		if (CollectionUtils.isEmpty(administrativeNameGroups)) {
			return;
		}
		if (null == this.administrativeNameGroups) {
			this.administrativeNameGroups = new ArrayList<AdministrativeNameGroup>();
		}
		this.administrativeNameGroups.addAll(administrativeNameGroups);
	}

	public Integer getTeIfMetric() {
    	return teIfMetric;
    }

	public void setTeIfMetric(Integer teIfMetric) {
    	this.teIfMetric = teIfMetric;
    }

	public String getAdminGroups() {
    	return adminGroups;
    }

	public void setAdminGroups(String adminGroups) {
    	this.adminGroups = adminGroups;
    }

	public Integer getMplsTeEnable() {
    	return mplsTeEnable;
    }

	public void setMplsTeEnable(Integer mplsTeEnable) {
    	this.mplsTeEnable = mplsTeEnable;
    }

}

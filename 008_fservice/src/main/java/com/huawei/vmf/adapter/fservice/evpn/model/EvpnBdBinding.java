/*
 * Links an EVPN, by name, to a bridge domain id and carries an ESI string, as a VmfMO under the
 * EVPN feature. Identity is the inherited one plus bdId and evpnName. esi is excluded, so bindings
 * that differ only in ESI are equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.evpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class EvpnBdBinding extends VmfMO {
	/**
	 * Only bdId has a property-name constant in this class.
	 */
	public static final String BD_ID = "bdId";
	private String evpnName;
	private Integer bdId;
	private String esi;

	public String getEvpnName() {
		return evpnName;
	}

	public void setEvpnName(String evpnName) {
		this.evpnName = evpnName;
	}

	public Integer getBdId() {
		return bdId;
	}

	public void setBdId(Integer bdId) {
		this.bdId = bdId;
	}

	public String getEsi() {
		return esi;
	}

	public void setEsi(String esi) {
		this.esi = esi;
	}

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((bdId == null) ? 0 : bdId.hashCode());
        result = prime * result + ((evpnName == null) ? 0 : evpnName.hashCode());
        return result;
    }

    /**
     * Each key is compared null-safe by hand: two nulls match, a null against a value fails, and
     * otherwise Integer or String equals decides. The checks run on bdId first and evpnName
     * second.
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
        EvpnBdBinding other = (EvpnBdBinding) obj;
        if (bdId == null) {
            if (other.bdId != null) {
                return false;
            }
        } else if (!bdId.equals(other.bdId)) {
            return false;
        }
        if (evpnName == null) {
            if (other.evpnName != null) {
                return false;
            }
        } else if (!evpnName.equals(other.evpnName)) {
            return false;
        }
        return true;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.EVPN;
    }
}

/*
 * Pairs a port position with a laser shutdown value, both kept as strings, under FeatureName.DEVM.
 * Only portPosition extends the inherited VmfMO identity in equals and hashCode; laserShutdown
 * does not affect them.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class SetLaserTurn extends VmfMO{
	public static final String PORT_POSTION = "portPosition";
	/**
	 * Stored as given; this class neither checks nor converts the value.
	 */
	private String laserShutdown;
	public String getLaserShutdown() {
		return laserShutdown;
	}

	public void setLaserShutdown(String laserShutdown) {
		this.laserShutdown = laserShutdown;
	}

	private static final long serialVersionUID = 1L;
	private String portPosition;
	
	
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DEVM;
	}
	
	public void setPortPosition(String cardPosition) {
		this.portPosition = cardPosition;
	}

	public String getPortPosition() {
		return portPosition;
	}
	
	@Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes portPosition, the field that equals compares. Objects for the same port therefore
        // hash alike even when their laserShutdown values differ.
        result = prime * result + ((portPosition == null) ? 0 : portPosition.hashCode());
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
        SetLaserTurn other = (SetLaserTurn) obj;
        if (portPosition == null) {
            if (other.portPosition != null) {
                return false;
            }
        }
        else if (!portPosition.equals(other.portPosition)) {
            return false;
        }
        return true;
    }

}

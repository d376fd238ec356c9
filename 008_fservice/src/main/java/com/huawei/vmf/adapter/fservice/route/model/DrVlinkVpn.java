/*
 * Holds one VPN instance setting, keyed by VRF name and address-family code, as a deployable
 * managed object of the DIRECTRT feature. equals, hashCode and toString use vrfName and
 * addressFamily on top of the parent's identity. routePolicyName is payload that can change
 * without changing which object this is.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DrVlinkVpn extends DeployableMO {
    /**
     * Each constant equals the name of one field below; ROUTEPOLICY_NAME holds "routePolicyName".
     */
    public static final String VRF_NAME = "vrfName";
    public static final String ADDRESS_FAMILY = "addressFamily";
    public static final String ROUTEPOLICY_NAME = "routePolicyName";
	
	/**
	 * Codes for addressFamily: 1 for IPv4 unicast, 2 for IPv6 unicast. The setter stores any
	 * Integer.
	 */
	public static final class ADDRESS_FAMILY_ENUM {
		public static final Integer IPV4UNI = 1;
		public static final Integer IPV6UNI = 2;
	}

	private String vrfName;
	private Integer addressFamily;
	private String routePolicyName;

	@Override
	  public boolean equals(Object obj) {
	    if (this == obj)
	      return true;
	    if (!super.equals(obj))
	      return false;
	    if (getClass() != obj.getClass())
	      return false;
	    DrVlinkVpn other = (DrVlinkVpn)obj;
	    // A VRF configured for both families yields two unequal objects, one per addressFamily
	    // code.
	    return Objects.equals(vrfName, other.vrfName) && Objects.equals(addressFamily, other.addressFamily);
	  }

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DIRECTRT;
	}

	@Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    // The hash order matches equals. With a null VRF name, family 1 and parent hash h, the result
    // is 31 * (31 * h) + 1.
    result = prime * result + ((vrfName == null)? 0 : vrfName.hashCode());
    result = prime * result + ((addressFamily == null)? 0 : addressFamily.hashCode());
    return result;
  }

  @Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints the runtime class name, devID, vrID, VRF name and family; the route policy is not
		// printed.
		builder.append(getClass().getSimpleName());
	    builder.append("[devID=");
	    builder.append(getDevID());
	    builder.append(", vrID=");
	    builder.append(getVrID());
	    builder.append(", vrfName=");
	    builder.append(vrfName);
	    builder.append(", addressFamily=");
	    builder.append(addressFamily);
		builder.append("]");
		return builder.toString();
	}

    
    public String getVrfName() {
        return vrfName;
	}

	public void setVrfName(String vrfName) {
		this.vrfName = vrfName;
	}

	public Integer getAddressFamily() {
		return addressFamily;
	}

	public void setAddressFamily(Integer addressFamily) {
		this.addressFamily = addressFamily;
	}

	public String getRoutePolicyName() {
    return routePolicyName;
  }

  public void setRoutePolicyName(String routePolicyName) {
    this.routePolicyName = routePolicyName;
  }

}

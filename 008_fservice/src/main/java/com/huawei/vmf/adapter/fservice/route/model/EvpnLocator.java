/*
 * Holds a locator assignment for one VRF and address family as a deployable managed object of the
 * BGP feature. Identity is the parent's identity plus vrfName, afType and locatorName, used by
 * equals and hashCode. autoSid is a carried flag that does not affect equality. toString prints
 * devID, vrID, locator and autoSid without a class name.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class EvpnLocator extends DeployableMO {
  private String locatorName;
  private Boolean autoSid;
  private String vrfName;
  private Integer afType;

  public String getLocatorName() {
    return locatorName;
  }

  public void setLocatorName(String locatorName) {
    this.locatorName = locatorName;
  }

  public Boolean getAutoSid() {
    return autoSid;
  }

  public void setAutoSid(Boolean autoSid) {
    this.autoSid = autoSid;
  }

  public String getVrfName() {
    return vrfName;
  }

  public void setVrfName(String vrfName) {
    this.vrfName = vrfName;
  }
  
  public Integer getAfType() {
    return afType;
  }
  
  public void setAfType(Integer afType) {
    this.afType = afType;
  }
  
  @Override
  public FeatureName getFeatureName() {
    return FeatureName.BGP;
  }
  
  @Override
  public String toString() {
    // Has no class name prefix and no vrfName or afType, so entries for different VRFs with the
    // same locator print the same.
    return "[devID="
        + getDevID() + ",vrID=" + getVrID() + ",locatorName=" + locatorName + ",autoSid=" + autoSid + "]";
  }
  
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!super.equals(obj))
      return false;
    if (getClass() != obj.getClass())
      return false;
    EvpnLocator other = (EvpnLocator)obj;
    // autoSid is left out, so toggling it changes neither equality nor the hash.
    return Objects.equals(vrfName, other.vrfName) && Objects.equals(afType, other.afType) 
        && Objects.equals(locatorName, other.locatorName);
    }
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    // Uses the same three fields and order as equals, and null parts add 0.
    result = prime * result + ((vrfName == null)? 0 : vrfName.hashCode());
    result = prime * result + ((afType == null)? 0 : afType.hashCode());
    result = prime * result + ((locatorName == null)? 0 : locatorName.hashCode());
    return result;
  }
}

/*
 * Describes one default-originate setting as a managed object of the BGP feature, keyed by VRF
 * name, address-family code, remote address and configured VRF name. All four fields take part in
 * equals and hashCode on top of the parent's identity, and toString prints them after devID and
 * vrID. A change to any one of them therefore makes a different object in hash-based lookups.
 * Values arrive only through the plain setters, and nothing is checked or defaulted.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DefOriginate extends VmfMO {
  private static final long serialVersionUID = 1L;
  /**
   * Each constant equals the name of the field it labels.
   */
  public static final String AF_TYPE = "afType";
  public static final String REMOTE_ADDRESS = "remoteAddress";
  public static final String VRF_NAME = "vrfName";
  public static final String CONFIG_VRF_NAME = "configVrfName";
  private String configVrfName;
  private Integer afType;
  private String remoteAddress;
  private String vrfName;

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!super.equals(obj))
      return false;
    if (getClass() != obj.getClass())
      return false;
    DefOriginate other = (DefOriginate)obj;
    // All four fields must match. Objects.equals treats two nulls as equal, so an unset field
    // matches only another unset one.
    return Objects.equals(vrfName, other.vrfName) && Objects.equals(afType, other.afType) && Objects.equals(remoteAddress, other.remoteAddress) && Objects.equals(configVrfName, other.configVrfName);
  }

  public Integer getAfType() {
    return afType;
  }

  @Override
  public FeatureName getFeatureName() {
    return FeatureName.BGP;
  }

  public String getConfigVrfName() {
    return configVrfName;
  }
  
  public void setConfigVrfName(String configVrfName) {
    this.configVrfName = configVrfName;
  }

  public String getRemoteAddress() {
    return remoteAddress;
  }

  public String getVrfName() {
    return vrfName;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals, and each null contributes 0. With all four
    // null the result is the parent hash times 31^4 (923521), wrapped to int.
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
    result = prime * result + ((afType == null) ? 0 : afType.hashCode());
    result = prime * result + ((remoteAddress == null) ? 0 : remoteAddress.hashCode());
    result = prime * result + ((configVrfName == null) ? 0 : configVrfName.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The class name comes from the runtime class, so a subclass prints its own name.
    StringBuilder builder = new StringBuilder();
    builder.append(getClass().getSimpleName());
    builder.append("[devID=");
    builder.append(getDevID());
    builder.append(", vrID=");
    builder.append(getVrID());
    builder.append(", vrfName=");
    builder.append(vrfName);
    builder.append(", afType=");
    builder.append(afType);
    builder.append(", remoteAddress=");
    builder.append(remoteAddress);
    builder.append(", configVrfName=");
    builder.append(configVrfName);
    builder.append("]");
    return builder.toString();
  }
  
  public void setAfType(Integer afType) {
    this.afType = afType;
  }

  public void setRemoteAddress(String remoteAddress) {
    this.remoteAddress = remoteAddress;
  }

  public void setVrfName(String vrfName) {
    this.vrfName = vrfName;
  }
}

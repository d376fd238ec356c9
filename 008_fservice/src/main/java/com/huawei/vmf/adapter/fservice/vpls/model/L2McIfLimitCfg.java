/*
 * Model of a per-interface layer-2 multicast entry limit for a VLAN range under the L2MC feature,
 * held as nullable wrapper fields; L2McVlanInterface keeps collections of these entries. Unlike
 * that interface model it extends VmfMO. Its equals and hashCode extend the parent identity with
 * all five fields, so entries that differ only in limitMaxEntry are distinct.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class L2McIfLimitCfg extends VmfMO {

  /**
   * The serialVersionUID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each key string spells the name of the matching private field exactly.
   */
  public static final String ADDR_FAMILY = "addrFamily";

  public static final String IF_NAME = "ifName";

  public static final String LIMIT_MAX_ENTRY = "limitMaxEntry";

  public static final String VLAN_ID_BEGIN = "vlanIdBegin";

  public static final String VLAN_ID_END = "vlanIdEnd";

  private Integer addrFamily;

  private String ifName;

  private Long limitMaxEntry;

  /**
   * vlanIdBegin and vlanIdEnd are stored as given; the setters neither order nor range-check them.
   */
  private Long vlanIdBegin;

  private Long vlanIdEnd;

  /**
   * Only one address family code is defined here: IPV4UNICAST, 1.
   */
  public static final class ADDR_FAMILY_ENUM {
    /**
     * The serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    public static final Integer IPV4UNICAST = 1;
  }

  public void setAddrFamily(Integer addrFamily) {
    this.addrFamily = addrFamily;
  }

  public Integer getAddrFamily() {
    return addrFamily;
  }

  public void setIfName(String ifName) {
    this.ifName = ifName;
  }

  public String getIfName() {
    return ifName;
  }

  public void setLimitMaxEntry(Long limitMaxEntry) {
    this.limitMaxEntry = limitMaxEntry;
  }

  public Long getLimitMaxEntry() {
    return limitMaxEntry;
  }

  public void setVlanIdBegin(Long vlanIdBegin) {
    this.vlanIdBegin = vlanIdBegin;
  }

  public Long getVlanIdBegin() {
    return vlanIdBegin;
  }

  public void setVlanIdEnd(Long vlanIdEnd) {
    this.vlanIdEnd = vlanIdEnd;
  }

  public Long getVlanIdEnd() {
    return vlanIdEnd;
  }

  @Override
  public FeatureName getFeatureName() {
    // Reported under the L2MC feature.
    return FeatureName.L2MC;
  }


  @Override
  public int hashCode() {
    final int prime = 31;
    // Folds the five fields onto the parent hash in the order equals checks them, with 31 as
    // multiplier and 0 for a null field.
    int result = super.hashCode();

    result = prime * result + ((addrFamily == null) ? 0 : addrFamily.hashCode());
    result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
    result = prime * result + ((limitMaxEntry == null) ? 0 : limitMaxEntry.hashCode());
    result = prime * result + ((vlanIdBegin == null) ? 0 : vlanIdBegin.hashCode());
    result = prime * result + ((vlanIdEnd == null) ? 0 : vlanIdEnd.hashCode());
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
    // Exact class match rules out subclasses before the cast.
    if (getClass() != obj.getClass()) {
      return false;
    }
    L2McIfLimitCfg other = (L2McIfLimitCfg) obj;
    return Objects.equals(addrFamily, other.addrFamily) && Objects.equals(ifName, other.ifName)
        && Objects.equals(limitMaxEntry, other.limitMaxEntry)
        && Objects.equals(vlanIdBegin, other.vlanIdBegin)
        && Objects.equals(vlanIdEnd, other.vlanIdEnd);
  }
}

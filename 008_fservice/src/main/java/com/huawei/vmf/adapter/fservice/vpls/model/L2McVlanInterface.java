/*
 * Model of a layer-2 multicast VLAN interface that owns a collection of L2McIfLimitCfg limit
 * entries. Its identity is the DeployableMO identity plus address family and interface name. The
 * collection is left out of equals and hashCode, so two interfaces with the same name and family
 * are equal whatever limits they carry.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class L2McVlanInterface extends DeployableMO {

  /**
   * The serialVersionUID.
   */
  private static final long serialVersionUID = 1L;

  public static final String ADDR_FAMILY = "addrFamily";

  public static final String IF_NAME = "ifName";

  public static final String L2_MC_IF_LIMIT_CFGS = "l2McIfLimitCfgs";

  private Integer addrFamily;

  private String ifName;

  /**
   * Null until set or until the first non-empty add; the setter stores the given collection
   * itself, so later adds write into the caller's collection.
   */
  private Collection<L2McIfLimitCfg> l2McIfLimitCfgs;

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

  public void setL2McIfLimitCfgs(Collection<L2McIfLimitCfg> l2McIfLimitCfgs) {
    this.l2McIfLimitCfgs = l2McIfLimitCfgs;
  }

  public Collection<L2McIfLimitCfg> getL2McIfLimitCfgs() {
    return l2McIfLimitCfgs;
  }

  @Override
  public FeatureName getFeatureName() {
    return FeatureName.L2MC;
  }


  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();

    // Hashes only the two fields that equals compares.
    result = prime * result + ((addrFamily == null) ? 0 : addrFamily.hashCode());
    result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());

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
    L2McVlanInterface other = (L2McVlanInterface) obj;
    return Objects.equals(addrFamily, other.addrFamily) && Objects.equals(ifName, other.ifName);
  }

  public void addL2McIfLimitCfgs(Collection<L2McIfLimitCfg> l2McIfLimitCfgs) {
    // CollectionUtils.isEmpty is true for null as well as for empty input, so both return without
    // creating the list.
    if (CollectionUtils.isEmpty(l2McIfLimitCfgs)) {
      return;
    }
    if (null == this.l2McIfLimitCfgs) {
      this.l2McIfLimitCfgs = new ArrayList<L2McIfLimitCfg>();
    }
    // Appends in the argument's order and keeps duplicates; if the setter stored an unmodifiable
    // collection, this throws UnsupportedOperationException.
    this.l2McIfLimitCfgs.addAll(l2McIfLimitCfgs);
  }
}

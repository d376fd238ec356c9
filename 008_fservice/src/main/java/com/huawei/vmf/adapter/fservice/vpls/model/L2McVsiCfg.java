/*
 * Model of a VSI's layer-2 multicast settings under the L2MC feature: switch and timer settings
 * such as snoopingEnable and routerAgingTime, a version, forwarding mode and address family, plus
 * child collections of L2McVsiIfLimitCfg and L2McVsiPwExPort entries. Identity on top of the
 * DeployableMO parent is the VSI name alone, and equals, hashCode and toString all use it. The
 * child collections start null and are either replaced through the setters or appended to through
 * the add methods.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class L2McVsiCfg extends DeployableMO {

  /**
   * The serialVersionUID.
   */
  private static final long serialVersionUID = 1L;

  public static final String FWD_MODE = "fwdMode";

  public static final String IMMEDIATELY_LEAVE = "immediatelyLeave";

  public static final String PROXY_ENABLE = "proxyEnable";

  public static final String QUERIER_ENABLE = "querierEnable";

  public static final String ROUTER_AGING_TIME = "routerAgingTime";

  public static final String ROUTER_PORT_LEARNING = "routerPortLearning";

  public static final String SNOOPING_ENABLE = "snoopingEnable";

  public static final String VERSION = "version";

  public static final String VSI_NAME = "vsiName";

  public static final String ADDR_FAMILY = "addrFamily";

  // #1 vsi内成的端口限制
  public static final String L2_MC_VSI_IF_LIMIT_CFGS = "l2McVsiIfLimitCfgs";

  /**
   * Null until set or until the first non-empty addL2McVsiIfLimitCfgs call.
   */
  private Collection<L2McVsiIfLimitCfg> l2McVsiIfLimitCfgs;

  public static final String L2_MC_VSI_PW_EX_PORTS = "l2McVsiPwExPorts";

  /**
   * Same lifecycle as l2McVsiIfLimitCfgs, filled through addL2McVsiPwExPorts or its setter.
   */
  private Collection<L2McVsiPwExPort> l2McVsiPwExPorts;

  /**
   * Holds a FWD_MODE_ENUM code, 0 or 1.
   */
  private Integer fwdMode;

  /**
   * The switches are Boolean wrappers, so an unset value stays null rather than false, and a
   * caller unboxing a getter result gets a NullPointerException.
   */
  private Boolean immediatelyLeave;

  private Boolean proxyEnable;

  private Boolean querierEnable;

  private Long routerAgingTime;

  private Boolean routerPortLearning;

  private Boolean snoopingEnable;

  private Long version;

  private String vsiName;

  /**
   * May stay null; getAddrFamily substitutes IPv4 unicast on read and never changes the field
   * itself.
   */
  private Integer addrFamily;

  public static final class FWD_MODE_ENUM {
    /**
     * The serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    public static final Integer IP = 0;

    public static final Integer MAC = 1;
  }

  /**
   * Unlike the interface-level models, this set of family codes includes IPv6 unicast as 2.
   */
  public static final class ADDR_FAMILY_ENUM {
    /**
     * The serialVersionUID.
     */
    private static final long serialVersionUID = 1L;
    public static final Integer IPV4UNICAST = 1;
    public static final Integer IPV6UNICAST = 2;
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
		L2McVsiCfg other = (L2McVsiCfg) obj;
		// Only vsiName is compared, so configs for one VSI with different settings, children or
		// addrFamily (1 versus 2) are equal.
		return Objects.equals(vsiName, other.vsiName);
  }


  @Override
  public FeatureName getFeatureName() {
    return FeatureName.L2MC;
  }


  public void addL2McVsiIfLimitCfgs(Collection<L2McVsiIfLimitCfg> l2McVsiIfLimitCfgs) {
    // Null or empty input returns early, so the field is not created when there is nothing to add.
    if (CollectionUtils.isEmpty(l2McVsiIfLimitCfgs)) {
      return;
    }
    if (null == this.l2McVsiIfLimitCfgs) {
      this.l2McVsiIfLimitCfgs = new ArrayList<L2McVsiIfLimitCfg>();
    }
    // Appends after any existing entries and keeps duplicates; adding after setL2McVsiIfLimitCfgs
    // writes into the collection the caller passed in.
    this.l2McVsiIfLimitCfgs.addAll(l2McVsiIfLimitCfgs);
  }

  public void addL2McVsiPwExPorts(Collection<L2McVsiPwExPort> l2McVsiPwExPorts) {
    // Same rules as addL2McVsiIfLimitCfgs: no-op on null or empty input, a lazily created
    // ArrayList, and duplicates kept.
    if (CollectionUtils.isEmpty(l2McVsiPwExPorts)) {
      return;
    }
    if (null == this.l2McVsiPwExPorts) {
      this.l2McVsiPwExPorts = new ArrayList<L2McVsiPwExPort>();
    }
    this.l2McVsiPwExPorts.addAll(l2McVsiPwExPorts);
  }

  public void setL2McVsiIfLimitCfgs(Collection<L2McVsiIfLimitCfg> l2McVsiIfLimitCfgs) {
    this.l2McVsiIfLimitCfgs = l2McVsiIfLimitCfgs;
  }

  public Collection<L2McVsiIfLimitCfg> getL2McVsiIfLimitCfgs() {
    return l2McVsiIfLimitCfgs;
  }

  public void setL2McVsiPwExPorts(Collection<L2McVsiPwExPort> l2McVsiPwExPorts) {
    this.l2McVsiPwExPorts = l2McVsiPwExPorts;
  }

  public Collection<L2McVsiPwExPort> getL2McVsiPwExPorts() {
    return l2McVsiPwExPorts;
  }

  public Integer getFwdMode() {
    return fwdMode;
  }

  public Boolean getImmediatelyLeave() {
    return immediatelyLeave;
  }

  public Boolean getProxyEnable() {
    return proxyEnable;
  }

  public Boolean getQuerierEnable() {
    return querierEnable;
  }

  public Long getRouterAgingTime() {
    return routerAgingTime;
  }

  public Boolean getRouterPortLearning() {
    return routerPortLearning;
  }

  public Boolean getSnoopingEnable() {
    return snoopingEnable;
  }

  public Long getVersion() {
    return version;
  }

  public String getVsiName() {
    return vsiName;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The class name is fixed text, so a subclass still prints L2McVsiCfg; only devID, vrID and
    // vsiName are shown.
    builder.append("L2McVsiCfg [devID=").append(getDevID()).append(", vrID=").append(getVrID())
        .append(", vsiName=").append(vsiName).append("]");
    return builder.toString();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    // Only vsiName is folded onto the parent hash, keeping hashCode aligned with equals.
    result = prime * result + ((vsiName == null) ? 0 : vsiName.hashCode());
    return result;
  }

  public void setFwdMode(Integer fwdMode) {
    this.fwdMode = fwdMode;
  }

  public void setImmediatelyLeave(Boolean immediatelyLeave) {
    this.immediatelyLeave = immediatelyLeave;
  }

  public void setProxyEnable(Boolean proxyEnable) {
    this.proxyEnable = proxyEnable;
  }

  public void setQuerierEnable(Boolean querierEnable) {
    this.querierEnable = querierEnable;
  }

  public void setRouterAgingTime(Long routerAgingTime) {
    this.routerAgingTime = routerAgingTime;
  }

  public void setRouterPortLearning(Boolean routerPortLearning) {
    this.routerPortLearning = routerPortLearning;
  }

  public void setSnoopingEnable(Boolean snoopingEnable) {
    this.snoopingEnable = snoopingEnable;
  }

  public void setVersion(Long version) {
    this.version = version;
  }

  public void setVsiName(String vsiName) {
    this.vsiName = vsiName;
  }

  public void setAddrFamily(Integer addrFamily) {
    this.addrFamily = addrFamily;
  }

  /**
   * @return Returns the addrFamily, IPv4 unicast when not set.
   */
  public Integer getAddrFamily() {
    // The stored field is left untouched, so a later setAddrFamily still takes effect; for example
    // an unset field returns 1, and after setAddrFamily(2) the getter returns 2.
    return null == addrFamily ? ADDR_FAMILY_ENUM.IPV4UNICAST : addrFamily;
  }

}

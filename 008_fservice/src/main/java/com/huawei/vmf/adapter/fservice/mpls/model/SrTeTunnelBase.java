/*
 * Memberless abstract AcMO base; Jackson ignores unknown JSON properties instead of failing.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.vmf.adapter.fservice.model.AcMO;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class SrTeTunnelBase extends AcMO {
}

/*
 * Empty JSON-bound type; with unknown properties ignored, every incoming key is dropped.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOSRTeAttrOPathConstraintAttrLstTunnelExpathHopAttr {

}

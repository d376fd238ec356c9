/*
 * Wraps the list of remark actions under the single JSON key qos-act-remark, which gives the
 * nested list its own object level.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QosActRemarks {
  /**
   * Starts as an empty list, so an absent key leaves an empty list. An explicit JSON null replaces
   * it with null.
   */
  @JsonProperty("qos-act-remark")
  private List<QosActRemarksQosActRemark> qosActRemark = new ArrayList<QosActRemarksQosActRemark>();

  /**
   * QoS action details.
   **/
  @JsonProperty(value = "qos-act-remark", required = false)
  public List<QosActRemarksQosActRemark> getQosActRemark() {
    return qosActRemark;
  }

  /**
   * Keeps the caller's list reference, not a copy.
   */
  public void setQosActRemark(List<QosActRemarksQosActRemark> qosActRemark) {
    this.qosActRemark = qosActRemark;
  }


}

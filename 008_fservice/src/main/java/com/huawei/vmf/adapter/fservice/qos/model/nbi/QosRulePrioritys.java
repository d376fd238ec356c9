/*
 * Wraps the list of priority match rules under the JSON key qos-rule-priority.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QosRulePrioritys {
  /**
   * Empty by default, so an absent key yields an empty list and an explicit JSON null yields null.
   * Entries keep the input order.
   */
  @JsonProperty("qos-rule-priority")
  private List<QosRulePrioritysQosRulePriority> qosRulePriority =
      new ArrayList<QosRulePrioritysQosRulePriority>();

  /**
   * Priority.
   **/
  @JsonProperty(value = "qos-rule-priority", required = false)
  public List<QosRulePrioritysQosRulePriority> getQosRulePriority() {
    return qosRulePriority;
  }

  /**
   * Keeps the caller's list reference, not a copy.
   */
  public void setQosRulePriority(List<QosRulePrioritysQosRulePriority> qosRulePriority) {
    this.qosRulePriority = qosRulePriority;
  }


}

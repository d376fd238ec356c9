/*
 * Holds one priority match rule as a pair: the kind of priority field (priorityType) and its value
 * (priorityValue), both optional at the JSON level.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QosRulePrioritysQosRulePriority {
  /**
   * Priority type.
   */
  public enum PriorityTypeEnum {
    /**
     * Constants are matched by exact name by default, so JSON must send e.g. "dscp6", not "DSCP6".
     */
    priority8021p, ipPrecedence, dscp, mplsExp, dscp6, ipPrecedence6
  }

  @JsonProperty("priority-type")
  private PriorityTypeEnum priorityType = null;

  @JsonProperty("priority-value")
  @Min(0)
  @Max(63)
  private Integer priorityValue = null;

  /**
   * Priority type
   **/
  @JsonProperty(value = "priority-type", required = false)
  public PriorityTypeEnum getPriorityType() {
    return priorityType;
  }

  public void setPriorityType(PriorityTypeEnum priorityType) {
    this.priorityType = priorityType;
  }

  /**
   * Priority
   **/
  @JsonProperty(value = "priority-value", required = false)
  public Integer getPriorityValue() {
    // Returns an Integer that may be null, so unboxing to int needs a null check first.
    return priorityValue;
  }

  public void setPriorityValue(Integer priorityValue) {
    this.priorityValue = priorityValue;
  }


}

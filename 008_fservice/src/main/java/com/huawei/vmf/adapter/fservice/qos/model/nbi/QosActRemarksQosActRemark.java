/*
 * Describes one remark action: which kind of remark to apply (actionType) and the value to write
 * (remarkValue), both mapped from hyphenated JSON keys.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QosActRemarksQosActRemark {
  /**
   * Action type.
   */
  public enum ActionTypeEnum {
    remark8021p, remarkIpv4Dscp, remarkIpPrecedence, remarkMplsExp
  }

  /**
   * Optional at the JSON level; it is null when action-type is missing.
   */
  @JsonProperty("action-type")
  private ActionTypeEnum actionType = null;

  @JsonProperty("remark-value")
  @Min(0)
  @Max(63)
  @NotNull
  private Long remarkValue = null;


  @JsonProperty(value = "action-type", required = false)
  public ActionTypeEnum getActionType() {
    return actionType;
  }

  public void setActionType(ActionTypeEnum actionType) {
    this.actionType = actionType;
  }

  /**
   * Remarked value.
   **/
  @JsonProperty("remark-value")
  public Long getRemarkValue() {
    // The annotation sets no required flag, so Jackson reads a missing key as null and only the
    // @NotNull check catches it.
    return remarkValue;
  }

  public void setRemarkValue(Long remarkValue) {
    this.remarkValue = remarkValue;
  }


}

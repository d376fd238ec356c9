/*
 * Holds the committed and peak rates of a user queue as two optional Long values mapped from the
 * JSON keys cir and pir.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QosActUserqueue {
  /**
   * The upper bound 4294967294 is one below the CAR action's bound, so 4294967295 passes in
   * QosActCar but fails validation here.
   */
  @JsonProperty("cir")
  @Min(0)
  @Max(4294967294l)
  private Long cir = null;

  @JsonProperty("pir")
  @Min(0)
  @Max(4294967294l)
  private Long pir = null;

  /**
   * The CIR of the queue.
   **/
  @JsonProperty(value = "cir", required = false)
  public Long getCir() {
    return cir;
  }

  /**
   * Stores the value without a range check; the bound applies only when validated.
   */
  public void setCir(Long cir) {
    this.cir = cir;
  }

  /**
   * The PIR of the queue.
   **/
  @JsonProperty(value = "pir", required = false)
  public Long getPir() {
    return pir;
  }

  public void setPir(Long pir) {
    this.pir = pir;
  }


}

/*
 * Binds one traffic classifier to one traffic behavior, naming each by a plain string, with an
 * optional precedence. Only behaviorName must be present once validated; the other two fields may
 * be left null.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QosPolicyNodesQosPolicyNode {
  @JsonProperty("classifier-name")
  @Size(max = 127, min = 1)
  private String classifierName = null;

  @JsonProperty("behavior-name")
  @Size(max = 127, min = 1)
  @NotNull
  private String behaviorName = null;

  /**
   * Integer within 1..5119 when set; 0 fails validation and null passes.
   */
  @JsonProperty("precedence")
  @Min(1)
  @Max(5119)
  private Integer precedence = null;

  /**
   * Classifier name
   **/
  @JsonProperty(value = "classifier-name", required = false)
  public String getClassifierName() {
    return classifierName;
  }

  public void setClassifierName(String classifierName) {
    this.classifierName = classifierName;
  }

  /**
   * Behavior name
   **/
  @JsonProperty("behavior-name")
  public String getBehaviorName() {
    return behaviorName;
  }

  public void setBehaviorName(String behaviorName) {
    this.behaviorName = behaviorName;
  }

  /**
   * Precedence order (PO) for classifiers in a traffic policy.
   **/
  @JsonProperty(value = "precedence", required = false)
  public Integer getPrecedence() {
    return precedence;
  }

  public void setPrecedence(Integer precedence) {
    this.precedence = precedence;
  }


}

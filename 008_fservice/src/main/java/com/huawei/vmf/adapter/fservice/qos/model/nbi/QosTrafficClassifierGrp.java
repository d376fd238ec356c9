/*
 * Describes a named traffic classifier: how its rules combine (operator), two enable/disable
 * wildcard flags (one general, one for IPv6) and a nested set of priority rules. Only operator is
 * required by validation; every other key may be absent and stays null.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QosTrafficClassifierGrp {
  @JsonProperty("classifier-name")
  @Size(max = 127, min = 1)
  private String classifierName = null;

  /**
   * Operator type.
   */
  public enum OperatorEnum {
    /**
     * By default the JSON must send exactly "or" or "and" in lowercase; any other text fails
     * deserialization.
     */
    or, and
  }

  @JsonProperty("operator")
  @NotNull
  private OperatorEnum operator = null;

  /**
   * Indicates whether a wildcard configuration is supported.
   */
  public enum MatchAnyFlagEnum {
    disable, enable
  }

  /**
   * Same two constants as MatchAnyFlagEnum but a separate type, so a value moves between the two
   * flags only by converting its name.
   */
  public enum MatchIpv6AnyFlagEnum {
    disable, enable
  }

  @JsonProperty("match-any-flag")
  private MatchAnyFlagEnum matchAnyFlag = null;

  @JsonProperty("match-ipv6-any-flag")
  private MatchIpv6AnyFlagEnum matchIpv6AnyFlag = null;

  /**
   * The wrapper itself is null when qos-rule-prioritys is absent, even though its list defaults to
   * empty. Callers must check this field before reaching the list.
   */
  @JsonProperty("qos-rule-prioritys")
  private QosRulePrioritys qosRulePrioritys = null;

  /**
   * Traffic classifier name.
   **/
  @JsonProperty(value = "classifier-name", required = false)
  public String getClassifierName() {
    return classifierName;
  }

  public void setClassifierName(String classifierName) {
    this.classifierName = classifierName;
  }

  @JsonProperty("operator")
  public OperatorEnum getOperator() {
    // This annotation also sets no required flag, so Jackson accepts a missing operator and only
    // validation rejects it.
    return operator;
  }

  public void setOperator(OperatorEnum operator) {
    this.operator = operator;
  }

  @JsonProperty(value = "match-any-flag", required = false)
  public MatchAnyFlagEnum getMatchAnyFlag() {
    return matchAnyFlag;
  }

  public void setMatchAnyFlag(MatchAnyFlagEnum matchAnyFlag) {
    this.matchAnyFlag = matchAnyFlag;
  }

  @JsonProperty(value = "match-ipv6-any-flag", required = false)
  public MatchIpv6AnyFlagEnum getMatchIpv6AnyFlag() {
    return matchIpv6AnyFlag;
  }

  public void setMatchIpv6AnyFlag(MatchIpv6AnyFlagEnum matchIpv6AnyFlag) {
    this.matchIpv6AnyFlag = matchIpv6AnyFlag;
  }

  /**
   * Priority.
   **/
  @JsonProperty(value = "qos-rule-prioritys", required = false)
  public QosRulePrioritys getQosRulePrioritys() {
    // Returns the nested wrapper by reference; editing its list changes this classifier.
    return qosRulePrioritys;
  }

  public void setQosRulePrioritys(QosRulePrioritys qosRulePrioritys) {
    this.qosRulePrioritys = qosRulePrioritys;
  }


}

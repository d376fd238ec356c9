/*
 * Holds one rate-limit action as a JSON-mapped record. It has four Long amounts (cir, pir, cbs,
 * pbs) and, for each of the green, yellow and red packet colors, an action, a service class and a
 * color to apply. Jackson reads and writes these by their hyphenated keys, so the setters serve
 * Java callers and run no checks. The bounds come from Bean Validation annotations and are applied
 * only when a validator is run on the object. Each amount is bounded on its own; no constraint
 * relates pir to cir or pbs to cbs.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QosActCar {
  @JsonProperty("cir")
  @Min(0)
  @Max(4294967295l)
  private Long cir = null;

  @JsonProperty("pir")
  @Min(0)
  @Max(4294967295l)
  private Long pir = null;

  @JsonProperty("cbs")
  @Min(0)
  @Max(4294967295l)
  private Long cbs = null;

  @JsonProperty("pbs")
  @Min(0)
  @Max(4294967295l)
  private Long pbs = null;

  /**
   * Defines the behavior of the green packets.
   */
  public enum GreenActionEnum {
    /**
     * By default Jackson maps enum constants by their exact names, so "pass" reads but "PASS"
     * fails deserialization.
     */
    pass, discard
  }

  /**
   * Stays null when green-action is absent from the input; no default action is filled in.
   */
  @JsonProperty("green-action")
  private GreenActionEnum greenAction = null;

  /**
   * Defines the class of service in which the green packet is located.
   */
  public enum GreenServiceClassEnum {
    /**
     * Each color has its own enum type with the same eight constants, so a value must be converted
     * by name to move between them, e.g.
     * RedServiceClassEnum.valueOf(GreenServiceClassEnum.af2.name()).
     */
    be, af1, af2, af3, af4, ef, cs6, cs7
  }

  @JsonProperty("green-service-class")
  private GreenServiceClassEnum greenServiceClass = null;

  /**
   * Defines the color of the green packets.
   */
  public enum GreenColorEnum {
    green, yellow, red
  }

  @JsonProperty("green-color")
  private GreenColorEnum greenColor = null;

  /**
   * Defines the behavior of the yellow packets.
   */
  public enum YellowActionEnum {
    pass, discard
  }

  @JsonProperty("yellow-action")
  private YellowActionEnum yellowAction = null;

  /**
   * Defines the class of service in which the yellow packet is located.
   */
  public enum YellowServiceClassEnum {
    be, af1, af2, af3, af4, ef, cs6, cs7
  }

  @JsonProperty("yellow-service-class")
  private YellowServiceClassEnum yellowServiceClass = null;

  /**
   * Defines the color of the yellow packets.
   */
  public enum YellowColorEnum {
    green, yellow, red
  }

  @JsonProperty("yellow-color")
  private YellowColorEnum yellowColor = null;

  /**
   * Defines the behavior of the red packets.
   */
  public enum RedActionEnum {
    pass, discard
  }

  @JsonProperty("red-action")
  private RedActionEnum redAction = null;

  /**
   * Defines the class of service in which the red packet is located.
   */
  public enum RedServiceClassEnum {
    be, af1, af2, af3, af4, ef, cs6, cs7
  }

  @JsonProperty("red-service-class")
  private RedServiceClassEnum redServiceClass = null;

  /**
   * Defines the color of the red packets.
   */
  public enum RedColorEnum {
    green, yellow, red
  }

  @JsonProperty("red-color")
  private RedColorEnum redColor = null;

  /**
   * Committed Information Rate.
   **/
  @JsonProperty(value = "cir", required = false)
  public Long getCir() {
    // Returns null, not 0, when no cir was given, so a caller unboxing to long must check for null
    // first or get a NullPointerException.
    return cir;
  }

  /**
   * Stores the value as given, without checking the 0..4294967295 bound, so 5000000000L is kept
   * until a validator runs.
   */
  public void setCir(Long cir) {
    this.cir = cir;
  }

  /**
   * Peak Information Rate.
   **/
  @JsonProperty(value = "pir", required = false)
  public Long getPir() {
    return pir;
  }

  public void setPir(Long pir) {
    this.pir = pir;
  }

  /**
   * Committed Burst Size (CBS).
   **/
  @JsonProperty(value = "cbs", required = false)
  public Long getCbs() {
    return cbs;
  }

  public void setCbs(Long cbs) {
    this.cbs = cbs;
  }

  /**
   * Peak Burst Size.
   **/
  @JsonProperty(value = "pbs", required = false)
  public Long getPbs() {
    return pbs;
  }

  public void setPbs(Long pbs) {
    this.pbs = pbs;
  }

  @JsonProperty(value = "green-action", required = false)
  public GreenActionEnum getGreenAction() {
    return greenAction;
  }

  public void setGreenAction(GreenActionEnum greenAction) {
    this.greenAction = greenAction;
  }

  @JsonProperty(value = "green-service-class", required = false)
  public GreenServiceClassEnum getGreenServiceClass() {
    return greenServiceClass;
  }

  public void setGreenServiceClass(GreenServiceClassEnum greenServiceClass) {
    this.greenServiceClass = greenServiceClass;
  }

  @JsonProperty(value = "green-color", required = false)
  public GreenColorEnum getGreenColor() {
    return greenColor;
  }

  public void setGreenColor(GreenColorEnum greenColor) {
    this.greenColor = greenColor;
  }

  @JsonProperty(value = "yellow-action", required = false)
  public YellowActionEnum getYellowAction() {
    return yellowAction;
  }

  public void setYellowAction(YellowActionEnum yellowAction) {
    this.yellowAction = yellowAction;
  }

  @JsonProperty(value = "yellow-service-class", required = false)
  public YellowServiceClassEnum getYellowServiceClass() {
    return yellowServiceClass;
  }

  public void setYellowServiceClass(YellowServiceClassEnum yellowServiceClass) {
    this.yellowServiceClass = yellowServiceClass;
  }

  @JsonProperty(value = "yellow-color", required = false)
  public YellowColorEnum getYellowColor() {
    return yellowColor;
  }

  public void setYellowColor(YellowColorEnum yellowColor) {
    this.yellowColor = yellowColor;
  }

  @JsonProperty(value = "red-action", required = false)
  public RedActionEnum getRedAction() {
    return redAction;
  }

  public void setRedAction(RedActionEnum redAction) {
    this.redAction = redAction;
  }

  @JsonProperty(value = "red-service-class", required = false)
  public RedServiceClassEnum getRedServiceClass() {
    return redServiceClass;
  }

  public void setRedServiceClass(RedServiceClassEnum redServiceClass) {
    this.redServiceClass = redServiceClass;
  }

  @JsonProperty(value = "red-color", required = false)
  public RedColorEnum getRedColor() {
    return redColor;
  }

  public void setRedColor(RedColorEnum redColor) {
    this.redColor = redColor;
  }


}

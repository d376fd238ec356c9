package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reassigns a flow's service class and color, and sets whether the header is remarked.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QosActSrvclass {
  /**
   * Defines the class of service in which the packet locates.
   */
  public enum ServiceClassEnum {
    be, af1, af2, af3, af4, ef, cs6, cs7
  }

  @JsonProperty("service-class")
  private ServiceClassEnum serviceClass = null;

  /**
   * Defines the color of the packets.
   */
  public enum ColorEnum {
    green, yellow, red
  }

  @JsonProperty("color")
  private ColorEnum color = null;

  /**
   * Indicates whether the traffic flow to which the traffic policy is applied needs to be marked in
   * the packet header.
   */
  public enum RemarkFlagEnum {
    /**
     * The flag is an enum rather than a boolean, so the JSON carries the text "disable" or
     * "enable".
     */
    disable, enable
  }

  @JsonProperty("remark-flag")
  private RemarkFlagEnum remarkFlag = null;


  @JsonProperty(value = "service-class", required = false)
  public ServiceClassEnum getServiceClass() {
    return serviceClass;
  }

  public void setServiceClass(ServiceClassEnum serviceClass) {
    this.serviceClass = serviceClass;
  }

  @JsonProperty(value = "color", required = false)
  public ColorEnum getColor() {
    return color;
  }

  public void setColor(ColorEnum color) {
    this.color = color;
  }

  @JsonProperty(value = "remark-flag", required = false)
  public RemarkFlagEnum getRemarkFlag() {
    return remarkFlag;
  }

  public void setRemarkFlag(RemarkFlagEnum remarkFlag) {
    this.remarkFlag = remarkFlag;
  }


}

/*
 * Describes a named traffic behavior as a set of optional actions: remarking, CAR rate limiting,
 * user-queue rates, and service-class and color setting. Each action is a nested object held by
 * reference and left null when its JSON key is absent, so a behavior can carry any combination of
 * them, including none. The nested fields carry no @Valid, so validating a behavior does not check
 * the nested objects' constraints; they must be validated on their own.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QosTrafficBehaviorGrp {
  /**
   * Optional here, unlike behavior-name in a policy-node binding. If present, it must be 1..127
   * characters.
   */
  @JsonProperty("behavior-name")
  @Size(max = 127, min = 1)
  private String behaviorName = null;

  /**
   * Null when qos-act-remarks is absent; when present, its list may still be empty.
   */
  @JsonProperty("qos-act-remarks")
  private QosActRemarks qosActRemarks = null;

  @JsonProperty("qos-act-car")
  private QosActCar qosActCar = null;

  @JsonProperty("qos-act-userqueue")
  private QosActUserqueue qosActUserqueue = null;

  @JsonProperty("qos-act-srvclass")
  private QosActSrvclass qosActSrvclass = null;

  /**
   * Behavior name.
   **/
  @JsonProperty(value = "behavior-name", required = false)
  public String getBehaviorName() {
    return behaviorName;
  }

  public void setBehaviorName(String behaviorName) {
    this.behaviorName = behaviorName;
  }

  /**
   * Action of remark type.
   **/
  @JsonProperty(value = "qos-act-remarks", required = false)
  public QosActRemarks getQosActRemarks() {
    // Returns null when no remark action was given, so callers must check before reading the list.
    return qosActRemarks;
  }

  public void setQosActRemarks(QosActRemarks qosActRemarks) {
    this.qosActRemarks = qosActRemarks;
  }

  /**
   * CAR parameters of a traffic flow.
   **/
  @JsonProperty(value = "qos-act-car", required = false)
  public QosActCar getQosActCar() {
    // Returns null when no CAR action was given; a non-null result may still have all its rates
    // null.
    return qosActCar;
  }

  public void setQosActCar(QosActCar qosActCar) {
    this.qosActCar = qosActCar;
  }

  /**
   * User queue parameters of a traffic flow.
   **/
  @JsonProperty(value = "qos-act-userqueue", required = false)
  public QosActUserqueue getQosActUserqueue() {
    return qosActUserqueue;
  }

  /**
   * Stores the reference as given, so changes made later through that object show in this
   * behavior.
   */
  public void setQosActUserqueue(QosActUserqueue qosActUserqueue) {
    this.qosActUserqueue = qosActUserqueue;
  }

  /**
   * Class of service and color parameters of a traffic flow.
   **/
  @JsonProperty(value = "qos-act-srvclass", required = false)
  public QosActSrvclass getQosActSrvclass() {
    return qosActSrvclass;
  }

  public void setQosActSrvclass(QosActSrvclass qosActSrvclass) {
    this.qosActSrvclass = qosActSrvclass;
  }


}

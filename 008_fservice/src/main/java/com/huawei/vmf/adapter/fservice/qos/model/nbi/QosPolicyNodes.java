/*
 * Wraps the list of classifier-to-behavior bindings under the JSON key qos-policy-node.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QosPolicyNodes {
  /**
   * Empty by default, so iteration needs no null check unless a caller or a JSON null sets it to
   * null. The order of entries follows the input array.
   */
  @JsonProperty("qos-policy-node")
  private List<QosPolicyNodesQosPolicyNode> qosPolicyNode =
      new ArrayList<QosPolicyNodesQosPolicyNode>();

  /**
   * Classifier and Behavior configurations for this Policy.
   **/
  @JsonProperty(value = "qos-policy-node", required = false)
  public List<QosPolicyNodesQosPolicyNode> getQosPolicyNode() {
    return qosPolicyNode;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to it show through
   * getQosPolicyNode.
   */
  public void setQosPolicyNode(List<QosPolicyNodesQosPolicyNode> qosPolicyNode) {
    this.qosPolicyNode = qosPolicyNode;
  }


}

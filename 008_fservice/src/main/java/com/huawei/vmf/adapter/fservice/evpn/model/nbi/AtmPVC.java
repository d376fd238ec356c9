package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * ATM PVC.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AtmPVC extends VmfJsonObject {
    /** Encapsulation mode. */
    @JsonProperty("encapsulation")
    public Integer encapsulation = 0;

    /** Extended operation mask. */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /** PVC priority. */
    @JsonProperty("poPriority")
    public Integer poPriority = 0;

    /** IPoA parameters. */
    @JsonProperty("poIpoA")
    public AtmIPoA poIpoA = null;

    /** CTP QoS policy. */
    @JsonProperty("poQosPolicyIngress")
    public CTPQosPolicy poQosPolicyIngress = null;

    /** Operation field forced to operate. */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    /** Action codes. */
    @JsonProperty("action")
    public String action = null;

    /** Virtual Channel Identifier. */
    @JsonProperty("vci")
    public Integer vci = 0;

    /** Virtual Path Identifier. */
    @JsonProperty("vpi")
    public Integer vpi = 0;

    /** VPC QoS policy out nodes bandwidth limits. */
    @JsonProperty("poQosPolicyEgress")
    public CTPQosPolicy poQosPolicyEgress = null;

    /**
     * Get encapsulation mode.
     * 
     * @return encapsulation.
     **/
    @JsonProperty("encapsulation")
    public Integer getEncapsulation() {
        return encapsulation;
    }

    /**
     * Set encapsulation mode.
     * 
     * @param encapsulation
     *                      The encapsulation mode.
     **/
    public void setEncapsulation(Integer encapsulation) {
        // Integer code with no check; the default 0, any other number or null is stored as given.
        this.encapsulation = encapsulation;
    }

    /**
     * Get extended operation mask.
     * 
     * @return poOperMask.
     **/
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    /**
     * Set extended operation mask.
     * 
     * @param poOperMask
     *                   The extended operation mask.
     **/
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    /**
     * Get PVC priority.
     * 
     * @return poPriority
     **/
    @JsonProperty("poPriority")
    public Integer getPoPriority() {
        return poPriority;
    }

    /**
     * Set PVC priority.
     * 
     * @param poPriority
     *                   The priority.
     **/
    public void setPoPriority(Integer poPriority) {
        // No range check; 0 is the default and null is accepted.
        this.poPriority = poPriority;
    }

    /**
     * Get IPoA parameters.
     * 
     * @return poIpoA.
     **/
    @JsonProperty("poIpoA")
    public AtmIPoA getPoIpoA() {
        // Null unless set, also when JSON input omits the key; readers must check before use.
        return poIpoA;
    }

    /**
     * Set IPoA parameters.
     * 
     * @param poIpoA
     *               The IPoA parameters.
     **/
    public void setPoIpoA(AtmIPoA poIpoA) {
        // Stored by reference, so later changes to the given AtmIPoA show through this PVC.
        this.poIpoA = poIpoA;
    }

    /**
     * Get CTP QoS policy.
     * 
     * @return poQosPolicyIngress
     **/
    @JsonProperty("poQosPolicyIngress")
    public CTPQosPolicy getPoQosPolicyIngress() {
        return poQosPolicyIngress;
    }

    /**
     * Set CTP QoS policy.
     * 
     * @param poQosPolicyIngress
     *                           The CTP QoS policy.
     **/
    public void setPoQosPolicyIngress(CTPQosPolicy poQosPolicyIngress) {
        // Ingress and egress are separate fields; setting one leaves the other null unless it is
        // set too. Passing the same instance to both makes them share state.
        this.poQosPolicyIngress = poQosPolicyIngress;
    }

    /**
     * Get operation field forced to operate.
     * 
     * @return operFields
     **/
    @JsonProperty("operFields")
    @Override
    public List<String> getOperFields() {
        return operFields;
    }

    /**
     * Set operation field forced to operate.
     * 
     * @param operFields
     *                   The operation field forced to operate.
     **/
    @Override
    public void setOperFields(List<String> operFields) {
        // The caller's list is kept, not copied; null replaces the empty default.
        this.operFields = operFields;
    }

    /**
     * Get action.
     * 
     * @return action The action of this box.
     **/
    @JsonProperty("action")
    @Override
    public String getAction() {
        return action;
    }

    /**
     * Set action.
     * 
     * @param action
     *               The action.
     **/
    @Override
    public void setAction(String action) {
        // action starts as null, unlike the numeric fields, which start at 0.
        this.action = action;
    }

    /**
     * Get Virtual Channel Identifier.
     * 
     * @return vci
     **/
    @JsonProperty("vci")
    public Integer getVci() {
        return vci;
    }

    /**
     * Set Virtual Channel Identifier.
     * 
     * @param vci
     *            The Channel Identifier.
     **/
    public void setVci(Integer vci) {
        // Set independently of vpi; both default to 0 and neither is range-checked here, so null
        // is accepted too.
        this.vci = vci;
    }

    /**
     * Get Virtual Path Identifier.
     * 
     * @return vpi
     **/
    @JsonProperty("vpi")
    public Integer getVpi() {
        return vpi;
    }

    /**
     * Set Virtual Path Identifier.
     * 
     * @param vpi
     *            The Path Identifier.
     **/
    public void setVpi(Integer vpi) {
        // Null replaces the default 0; unboxing the getter's result into an int would then throw
        // NullPointerException.
        this.vpi = vpi;
    }

    /**
     * Get QoS policy out nodes bandwidth limits.
     * 
     * @return poQosPolicyEgress
     **/
    @JsonProperty("poQosPolicyEgress")
    public CTPQosPolicy getPoQosPolicyEgress() {
        return poQosPolicyEgress;
    }

    /**
     * Set QoS policy out nodes bandwidth limits.
     * 
     * @param poQosPolicyEgress
     *                          The QoS policy.
     **/
    public void setPoQosPolicyEgress(CTPQosPolicy poQosPolicyEgress) {
        // Stored by reference; if the same CTPQosPolicy was also given as ingress, both fields
        // share it.
        this.poQosPolicyEgress = poQosPolicyEgress;
    }
}

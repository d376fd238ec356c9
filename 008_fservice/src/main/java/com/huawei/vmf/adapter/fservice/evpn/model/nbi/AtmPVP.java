package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * ATM PVP information.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AtmPVP extends VmfJsonObject {
    /** Extended operation mask. */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /** PVC priority. */
    @JsonProperty("poPriority")
    public Integer poPriority = 0;

    /** CTP QoS policy. */
    @JsonProperty("poQosPolicyIngress")
    public CTPQosPolicy poQosPolicyIngress = null;

    /** Operation field forced to operate. */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    /** Action codes. */
    @JsonProperty("action")
    public String action = null;

    /** Virtual Path Identifier. */
    @JsonProperty("vpi")
    public Integer vpi = 0;

    /** VPC QoS policy. */
    @JsonProperty("poQosPolicyEgress")
    public CTPQosPolicy poQosPolicyEgress = null;

    /**
     * Get extended operation mask.
     * 
     * @return poOperMask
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
        // Null replaces the default 0; unboxing the getter's result into an int would then throw.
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
     *                   The PVC priority.
     **/
    public void setPoPriority(Integer poPriority) {
        // No range check; 0 is the default and null is accepted.
        this.poPriority = poPriority;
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
        // Null unless set; stored by reference, so later changes to the given policy show through
        // here.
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
        // Returns the live list; changes to it alter this object.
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
        // The caller's list is kept rather than copied; null replaces the empty default.
        this.operFields = operFields;
    }

    /**
     * Get action.
     * 
     * @return action.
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
     * Get virtual path identifier.
     * 
     * @return vpi
     **/
    @JsonProperty("vpi")
    public Integer getVpi() {
        return vpi;
    }

    /**
     * Set virtual path identifier.
     * 
     * @param vpi
     *            the identifier.
     **/
    public void setVpi(Integer vpi) {
        // This class holds only vpi, with no vci field; the default is 0, there is no range check,
        // and null is kept.
        this.vpi = vpi;
    }

    /**
     * Get qoS policy.
     * 
     * @return poQosPolicyEgress
     **/
    @JsonProperty("poQosPolicyEgress")
    public CTPQosPolicy getPoQosPolicyEgress() {
        return poQosPolicyEgress;
    }

    /**
     * Set qoS policy.
     * 
     * @param poQosPolicyEgress
     *                          the qoS policy.
     **/
    public void setPoQosPolicyEgress(CTPQosPolicy poQosPolicyEgress) {
        // Ingress and egress are set separately; the same instance passed to both is shared, not
        // copied.
        this.poQosPolicyEgress = poQosPolicyEgress;
    }
}

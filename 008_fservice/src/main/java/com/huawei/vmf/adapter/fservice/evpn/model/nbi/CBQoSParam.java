package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra JSON keys are dropped on read rather than failing the whole message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
/**
 * Representation of CBQoSParam.
 *        
 */
public class CBQoSParam extends VmfJsonObject {

    /**
     * Defaults to 0 rather than null, so this is always present when the object is serialized.
     */
    @JsonProperty("poCompOperMask")
    public Integer poCompOperMask = 0;

    @JsonProperty("action")
    public String action = null;

    /**
     * Both bounds default to 0, and nothing here checks that loBound is at most hiBound.
     */
    @JsonProperty("loBound")
    public Integer loBound = 0;

    @JsonProperty("poPolicyLinkLayer")
    public Integer poPolicyLinkLayer = 0;

    /**
     * Stored as given; the range order against loBound is left to the caller.
     */
    @JsonProperty("hiBound")
    public Integer hiBound = 0;

    /**
     * Overrides the base class list, so base class code works on this instance's field.
     */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    /**
     * Get poCompOperMask value.
     *        
     * @return
     */
    @JsonProperty("poCompOperMask")
    public Integer getPoCompOperMask() {
        return poCompOperMask;
    }

    /**
     * Set poCompOperMask value.
     *        
     * @param poCompOperMask
     */
    public void setPoCompOperMask(Integer poCompOperMask) {
        this.poCompOperMask = poCompOperMask;
    }

    /**
     * Get action value.
     *        
     * @return
     */
    @Override
    @JsonProperty("action")
    public String getAction() {
        // Null until set; it overrides the base accessor, so the base class sees this value.
        return action;
    }

    /**
     * Set action value.
     *        
     * @param action
     */
    @Override
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Get loBound value.
     *        
     * @return
     */
    @JsonProperty("loBound")
    public Integer getLoBound() {
        return loBound;
    }

    /**
     * Set loBound value.
     *        
     * @param loBound
     */
    public void setLoBound(Integer loBound) {
        this.loBound = loBound;
    }

    /**
     * Get poPolicyLinkLayer value.
     *        
     * @return
     */
    @JsonProperty("poPolicyLinkLayer")
    public Integer getPoPolicyLinkLayer() {
        return poPolicyLinkLayer;
    }

    /**
     * Set poPolicyLinkLayer value.
     *        
     * @param poPolicyLinkLayer
     */
    public void setPoPolicyLinkLayer(Integer poPolicyLinkLayer) {
        this.poPolicyLinkLayer = poPolicyLinkLayer;
    }

    /**
     * Get hiBound value.
     *        
     * @return
     */
    @JsonProperty("hiBound")
    public Integer getHiBound() {
        return hiBound;
    }

    /**
     * Set hiBound value.
     *        
     * @param hiBound
     */
    public void setHiBound(Integer hiBound) {
        this.hiBound = hiBound;
    }

    /**
     * Get operFields value.
     *        
     * @return
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields() {
        // Returns the live list, so callers that add to it change this object.
        return operFields;
    }

    /**
     * Set operFields value.
     *        
     * @param operFields
     */
    @Override
    public void setOperFields(List<String> operFields) {
        // Keeps the caller's list as it is, and null is allowed.
        this.operFields = operFields;
    }

}

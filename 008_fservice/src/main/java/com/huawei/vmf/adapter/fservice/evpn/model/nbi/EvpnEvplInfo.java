/*
 * Carries one EVPL record as a Jackson-mapped JSON object: ids, operation type and result, local
 * and remote service ids, the client termination point, state, mode, keys, locator and QoS
 * settings. Each value is a public field and also has a getter and a setter, and the field and
 * getter share one JSON key, so they form a single property. Unknown keys in incoming JSON are
 * skipped. A device id path into the oEvplKey field is declared by annotation.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.DevIDProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

/**
 * The DevIDProperty path points at the neID member of the oEvplKey field declared further down, so
 * renaming or retyping oEvplKey must keep that dotted path valid.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DevIDProperty("oEvplKey.neID")
public class EvpnEvplInfo extends VmfJsonObject {
    /**
     * EVPL id
     */
    @JsonProperty("iEvplId")
    public Integer iEvplId = -1;
    /**
     * operation type
     */
    @JsonProperty("iOperType")
    public Integer iOperType = -1;
    /**
     * 1:ignoreMatch;0 or null:needMatch
     */
    @JsonProperty("poIgnoreMatchMTU")
    public String poIgnoreMatchMTU = null;
    /**
     * local service id
     */
    @JsonProperty("iLocalServiceId")
    public Integer iLocalServiceId = -1;
    /**
     * operation result
     */
    @JsonProperty("poResult")
    public SingleReturn poResult = null;
    /**
     * remote service id
     */
    @JsonProperty("iRemoteServiceId")
    public Integer iRemoteServiceId = -1;
    /**
     * action has no initializer comment; it starts as null and is reached through the overriding
     * accessors below.
     */
    @JsonProperty("action")
    public String action = null;

    /**
     * client termination point
     */
    @JsonProperty("poSap")
    public CTPInfo poSap = null;

    /**
     * The Integer ids default to -1 rather than null. Jackson builds the object through the
     * implicit no-arg constructor and assigns only the keys present, so JSON without iEvplId
     * leaves getIEvplId() returning -1. The annotation pins the getter's key to iEvplId; without
     * it, Jackson's default derivation from the name getIEvplId gives ievplId.
     */
    @JsonProperty("iEvplId")
    public Integer getIEvplId() {
        return iEvplId;
    }

    public void setIEvplId(Integer iEvplId) {
        this.iEvplId = iEvplId;
    }

    @JsonProperty("iOperType")
    public Integer getIOperType() {
        return iOperType;
    }

    public void setIOperType(Integer iOperType) {
        this.iOperType = iOperType;
    }

    @JsonProperty("poIgnoreMatchMTU")
    public String getPoIgnoreMatchMTU() {
        return poIgnoreMatchMTU;
    }

    public void setPoIgnoreMatchMTU(String poIgnoreMatchMTU) {
        this.poIgnoreMatchMTU = poIgnoreMatchMTU;
    }

    @JsonProperty("iLocalServiceId")
    public Integer getILocalServiceId() {
        return iLocalServiceId;
    }

    public void setILocalServiceId(Integer iLocalServiceId) {
        this.iLocalServiceId = iLocalServiceId;
    }

    @JsonProperty("poResult")
    public SingleReturn getPoResult() {
        return poResult;
    }

    public void setPoResult(SingleReturn poResult) {
        this.poResult = poResult;
    }

    @JsonProperty("iRemoteServiceId")
    public Integer getIRemoteServiceId() {
        return iRemoteServiceId;
    }

    public void setIRemoteServiceId(Integer iRemoteServiceId) {
        this.iRemoteServiceId = iRemoteServiceId;
    }

    /**
     * Overrides the base-class accessor, so code holding a VmfJsonObject reads and writes this
     * class's own action field.
     */
    @Override
    @JsonProperty("action")
    public String getAction() {
        return action;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
    }

    @JsonProperty("poSap")
    public CTPInfo getPoSap() {
        return poSap;
    }

    public void setPoSap(CTPInfo poSap) {
        this.poSap = poSap;
    }

    /**
     * Declaration order makes down ordinal 0 and up ordinal 1. Jackson writes the constant name,
     * for example "up", and by default also reads a JSON number as an ordinal, so 1 maps to up.
     * Reordering the constants would change that mapping.
     */
    public enum PoEvplStateEnum {
        down,
        up,}

    /**
     * EVPL state 1:up;0:down
     */
    @JsonProperty("poEvplState")
    public PoEvplStateEnum poEvplState = null;

    @JsonProperty("poEvplState")
    public PoEvplStateEnum getPoEvplState() {
        return poEvplState;
    }

    public void setPoEvplState(PoEvplStateEnum poEvplState) {
        this.poEvplState = poEvplState;
    }

    /**
     *the key of evpl
     */
    @JsonProperty("oEvplKey")
    public UniResID oEvplKey = null;

    @JsonProperty("oEvplKey")
    public UniResID getOEvplKey() {
        return oEvplKey;
    }

    public void setOEvplKey(UniResID oEvplKey) {
        this.oEvplKey = oEvplKey;
    }

    /**
     * key of bind evi
     */
    @JsonProperty("oBindEviKey")
    public UniResID oBindEviKey = null;

    @JsonProperty("oBindEviKey")
    public UniResID getOBindEviKey() {
        return oBindEviKey;
    }

    public void setOBindEviKey(UniResID oBindEviKey) {
        this.oBindEviKey = oBindEviKey;
    }

    /**
     * Constants are matched by exact name, so incoming JSON should carry mplsMode, vxlanMode or
     * srv6Mode.
     */
    public enum PoEvplModeEnum {
        mplsMode,
        vxlanMode,
        srv6Mode,
    }

    @JsonProperty("poEvplMode")
    public PoEvplModeEnum poEvplMode = null;

    @JsonProperty("poEvplMode")
    public PoEvplModeEnum getPoEvplMode() {
        return poEvplMode;
    }

    public void setPoEvplMode(PoEvplModeEnum poEvplMode) {
        this.poEvplMode = poEvplMode;
    }

    /**
     * poEvpnEvplLocator: EVPL locator
     */
    @JsonProperty("poEvpnEvplLocator")
    public EvpnEvplLocator poEvpnEvplLocator;

    /**
     * The locator and QoS fields have no initializer, so they stay null unless set or present in
     * the JSON.
     */
    @JsonProperty("poEvpnEvplLocator")
    public EvpnEvplLocator getPoEvpnEvplLocator() {
        return poEvpnEvplLocator;
    }

    public void setPoEvpnEvplLocator(EvpnEvplLocator poEvpnEvplLocator) {
        this.poEvpnEvplLocator = poEvpnEvplLocator;
    }

    /**
     * PE->PW的报文的QoS属性
     */
    @JsonProperty("poDiffServMode")
    public DiffServModeInfo poDiffServMode;

    @JsonProperty("poDiffServMode")
    public DiffServModeInfo getPoDiffServMode() {
        return poDiffServMode;
    }

    public void setPoDiffServMode(DiffServModeInfo poDiffServMode) {
        this.poDiffServMode = poDiffServMode;
    }
}

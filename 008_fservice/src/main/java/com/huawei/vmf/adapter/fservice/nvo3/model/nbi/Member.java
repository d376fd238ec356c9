/*
 * Peer configuration held in EvpnVniInfo.poPeerMode: a protocol mode string and the list of
 * VniPeer addresses. Jackson reads it through the public fields and annotated getters and ignores
 * unknown keys.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Member  extends VmfJsonObject{
    @JsonProperty("poProtocolMode")
    public String poProtocolMode = null;
    /**
     * Empty by default, so a mode with no peers serializes as an empty array rather than null.
     */
    @JsonProperty("poVniPeers")
    public List<VniPeer> poVniPeers = new ArrayList<>();

    @JsonProperty("poProtocolMode")
    public String getpoProtocolMode() {
        return poProtocolMode;
    }

    public void setpoProtocolMode(String protocolMode) {
        this.poProtocolMode = protocolMode;
    }

    @JsonProperty("poVniPeers")
    public List<VniPeer> getPoVniPeers() {
        return poVniPeers;
    }

    public void setPoVniPeers(List<VniPeer> poVniPeers) {
        this.poVniPeers = poVniPeers;
    }
}

/*
 * A single VNI peer with one JSON field, peerAddr, stored as a plain string that nothing here
 * validates. Member keeps a list of these.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VniPeer extends VmfJsonObject{
    @JsonProperty("peerAddr")
    public String peerAddr = null;

    @JsonProperty("peerAddr")
    public String getPeerAddr() {
        return peerAddr;
    }

    public void setPeerAddr(String peerAddr) {
        this.peerAddr = peerAddr;
    }
}

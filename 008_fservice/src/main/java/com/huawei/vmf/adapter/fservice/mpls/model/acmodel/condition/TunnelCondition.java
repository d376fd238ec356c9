/*
 * Holds a single tunnel name as a lookup condition. It maps to the JSON key "tunnel-name", and any
 * unknown keys in the input are skipped.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.condition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TunnelCondition implements Serializable{
    @JsonProperty("tunnel-name")
    private String tnlName;

    public String getTnlName() {
        return tnlName;
    }

    public void setTnlName(String tnlName) {
        this.tnlName = tnlName;
    }

}

/*
 * Jackson-mapped pair of a field-name list and an action string, named operFields and action in
 * JSON.
 */
package com.huawei.vmf.adapter.fservice.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class VmfJsonObject {
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<>();

    @JsonProperty("action")
    public String action;

    public void addOperField(String field) {
        this.operFields.add(field);
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<String> getOperFields() {
        return operFields;
    }

    public void setOperFields(List<String> operFields) {
        this.operFields = operFields;
    }

}

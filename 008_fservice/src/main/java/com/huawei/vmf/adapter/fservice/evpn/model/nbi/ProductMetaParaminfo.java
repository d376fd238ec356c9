/*
 * Holds three URL strings, for add, edit and view, as a Jackson-bound bean that ignores unknown
 * keys. Each is null until it is set or read from JSON.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductMetaParaminfo {
    
    @JsonProperty("addUrl")
    public String addUrl = null;
    
    @JsonProperty("editUrl")
    public String editUrl = null;
    
    @JsonProperty("viewUrl")
    public String viewUrl = null;
    
    @JsonProperty("addUrl")
    public String getAddUrl() {
        // Null when addUrl was absent from the JSON.
        return this.addUrl;
    }
    
    public void setAddUrl(String addUrl) {
        this.addUrl = addUrl;
    }
    
    @JsonProperty("editUrl")
    public String getEditUrl() {
        return this.editUrl;
    }
    
    public void setEditUrl(String editUrl) {
        this.editUrl = editUrl;
    }
    
    @JsonProperty("viewUrl")
    public String getViewUrl() {
        return this.viewUrl;
    }
    
    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }
}

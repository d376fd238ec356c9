/*
 * Describes one product entry as Jackson-bound data. It holds a name, a manufacturer, a version
 * and a default version, a driver type id, a list of string label maps, a custom flag and a nested
 * ProductMetaParaminfo. Unknown JSON keys are ignored, and each field keeps its declared default
 * when its key is absent.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductCommParamModelDataInfo {

    @JsonProperty("productName")
    public String productName = null;

    @JsonProperty("manufacture")
    public String manufacture = null;

    @JsonProperty("version")
    public String version = null;

    @JsonProperty("defaultVersion")
    public String defaultVersion = null;

    @JsonProperty("driverTypeId")
    public String driverTypeId = null;

    /**
     * Each element is a separate string-to-string map. The list starts empty, so absent JSON
     * yields no labels rather than null.
     */
    @JsonProperty("metaModelLabel")
    public List<Map<String,String>> metaModelLabel = new ArrayList<>();

    /**
     * Boxed Boolean that defaults to false; it can still become null through setIsCustome.
     */
    @JsonProperty("isCustome")
    public Boolean isCustome = false;

    /**
     * Null unless the JSON has a metaParaminfo object, so readers of its URLs must check this
     * first.
     */
    @JsonProperty("metaParaminfo")
    public ProductMetaParaminfo metaParaminfo = null;

    @JsonProperty("productName")
    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @JsonProperty("manufacture")
    public String getManufacture() {
        return this.manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    @JsonProperty("version")
    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @JsonProperty("defaultVersion")
    public String getDefaultVersion() {
        return this.defaultVersion;
    }

    public void setDefaultVersion(String defaultVersion) {
        this.defaultVersion = defaultVersion;
    }

    @JsonProperty("driverTypeId")
    public String getDriverTypeId() {
        return this.driverTypeId;
    }

    public void setDriverTypeId(String driverTypeId) {
        this.driverTypeId = driverTypeId;
    }

    @JsonProperty("metaModelLabel")
    public List<Map<String,String>> getMetaModelLabel() {
        // Returns the list itself, not a copy, so changes to it or its maps alter this object.
        return this.metaModelLabel;
    }

    public void setMetaModelLabel(List<Map<String,String>> metaModelLabel) {
        this.metaModelLabel = metaModelLabel;
    }

    @JsonProperty("isCustome")
    public Boolean getIsCustome() {
        // Returns the boxed value, so callers that unbox it must handle a null stored by the
        // setter.
        return this.isCustome;
    }

    public void setIsCustome(Boolean isCustome) {
        this.isCustome = isCustome;
    }

    @JsonProperty("metaParaminfo")
    public ProductMetaParaminfo getMetaParaminfo() {
        return this.metaParaminfo;
    }

    public void setMetaParaminfo(ProductMetaParaminfo metaParaminfo) {
        this.metaParaminfo = metaParaminfo;
    }

}

/*
 * Holds one DHCP address entry as a Jackson-mapped JSON object, with each field bound by
 * @JsonProperty to a key of the same name. The action and operFields accessors override those of
 * VmfJsonObject, so code written against that base type can read them without knowing the concrete
 * class. Because the class ignores unknown keys, extra properties in an incoming document are
 * dropped instead of making deserialization fail.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DhcpAddress extends VmfJsonObject {

    @JsonProperty("action")
    public String action;

    @JsonProperty("iDhcpOptionCode")
    public Integer iDhcpOptionCode;

    @JsonProperty("strDhcpText")
    public String strDhcpText;

    @JsonProperty("poOperMask")
    public Integer poOperMask;

    @JsonProperty("strIpAddress")
    public String strIpAddress;

    @JsonProperty("operFields")
    public List<String> operFields;

    /**
     * Jackson builds the object through this no-argument constructor and then sets only the keys
     * present in the JSON. A document holding just "strIpAddress" therefore leaves iDhcpOptionCode
     * and poOperMask at 0, the other strings at null and operFields as an empty list. An explicit
     * JSON null replaces these defaults.
     */
    public DhcpAddress() {
        this.action = null;
        this.iDhcpOptionCode = 0;
        this.strDhcpText = null;
        this.poOperMask = 0;
        this.strIpAddress = null;
        this.operFields = new ArrayList<>();
    }

    @JsonProperty("action")
    @Override
    public String getAction() {
        return action;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
    }

    @JsonProperty("iDhcpOptionCode")
    public Integer getIDhcpOptionCode() {
        return iDhcpOptionCode;
    }

    public void setIDhcpOptionCode(Integer iDhcpOptionCode) {
        this.iDhcpOptionCode = iDhcpOptionCode;
    }

    @JsonProperty("strDhcpText")
    public String getStrDhcpText() {
        return strDhcpText;
    }

    public void setStrDhcpText(String strDhcpText) {
        this.strDhcpText = strDhcpText;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("strIpAddress")
    public String getStrIpAddress() {
        return strIpAddress;
    }

    public void setStrIpAddress(String strIpAddress) {
        this.strIpAddress = strIpAddress;
    }

    @JsonProperty("operFields")
    @Override
    public List<String> getOperFields() {
        return operFields;
    }

    @Override
    public void setOperFields(List<String> operFields) {
        this.operFields = operFields;
    }

}

/*
 * Pairs a ModifyExPathRspOKey with its ModifyExPathRspOResult, so each entry of a lstResult list
 * carries a key and the result for it; both start null.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyExPathRspLstResult
{
    @JsonProperty("oKey")
    public ModifyExPathRspOKey oKey = null;

    @JsonProperty("oResult")
    public ModifyExPathRspOResult oResult = null;

    /**
     * Annotated because getOKey alone would map to okey rather than the field's key oKey.
     */
    @JsonProperty("oKey")
    public ModifyExPathRspOKey getOKey()
    {
        return oKey;
    }

    public void setOKey(ModifyExPathRspOKey oKey)
    {
        this.oKey = oKey;
    }

    @JsonProperty("oResult")
    public ModifyExPathRspOResult getOResult()
    {
        return oResult;
    }

    public void setOResult(ModifyExPathRspOResult oResult)
    {
        this.oResult = oResult;
    }
}

/*
 * Holds per-item results in lstResult, each a ModifyExPathRspLstResult, plus one overall oResult.
 * The overall result uses the type ModifyExPathRspOResult1, distinct from the
 * ModifyExPathRspOResult used inside each list item.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyExPathRsp
{
    @JsonProperty("lstResult")
    public List<ModifyExPathRspLstResult> lstResult = new ArrayList<ModifyExPathRspLstResult>();

    @JsonProperty("oResult")
    public ModifyExPathRspOResult1 oResult = null;

    @JsonProperty("lstResult")
    public List<ModifyExPathRspLstResult> getLstResult()
    {
        return lstResult;
    }

    public void setLstResult(List<ModifyExPathRspLstResult> lstResult)
    {
        this.lstResult = lstResult;
    }

    /**
     * The bare getter name getOResult would give Jackson the implicit name oresult, so the
     * annotation keeps this accessor on the oResult key.
     */
    @JsonProperty("oResult")
    public ModifyExPathRspOResult1 getOResult()
    {
        return oResult;
    }

    public void setOResult(ModifyExPathRspOResult1 oResult)
    {
        this.oResult = oResult;
    }
}

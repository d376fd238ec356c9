/*
 * Wrapper that reads and writes a list of SrTeTunnelAcModel under the JSON key "tunnel". The list
 * starts empty, so the getter returns null only after null is passed to the setter.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SrTeTunnelAcModels implements Serializable
{
    @JsonProperty("tunnel")
    List<SrTeTunnelAcModel> srTeTunnelAcModelList = new ArrayList<SrTeTunnelAcModel>();

    public List<SrTeTunnelAcModel> getSrTeTunnelAcModelList()
    {
        return srTeTunnelAcModelList;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes by the caller show through here.
     */
    public void setSrTeTunnelAcModelList(List<SrTeTunnelAcModel> srTeTunnelAcModelList)
    {
        this.srTeTunnelAcModelList = srTeTunnelAcModelList;
    }
   
}

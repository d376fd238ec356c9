/*
 * Wraps a JSON report whose one property, lstLinkSegmentId, carries a list of per-link segment
 * entries; Jackson skips unknown input properties instead of failing.
 */
package com.huawei.vmf.adapter.fservice.segr.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkSegmentIdRpt 
{
    
    @JsonProperty("lstLinkSegmentId")
    private List<LinkSegmentIdRptLstLinkSegmentId> lstLinkSegmentId = new ArrayList<LinkSegmentIdRptLstLinkSegmentId>();
    
    @JsonProperty("lstLinkSegmentId")
    public List<LinkSegmentIdRptLstLinkSegmentId> getLstLinkSegmentId() {
        return lstLinkSegmentId;
    }
    
    public void setLstLinkSegmentId(List<LinkSegmentIdRptLstLinkSegmentId> lstLinkSegmentId) {
        this.lstLinkSegmentId = lstLinkSegmentId;
    }
}

/*
 * Jackson DTO, extending VmfJsonObject, that wraps an operation mask and a list of QinQSection
 * entries.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * QinQ termination of a sub-interface, as a list of QinQ sections.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QinQTermination extends VmfJsonObject {

    /**
     * Defaults to 0 when the input has no poOperMask key.
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /**
     * Starts as an empty mutable list so sections can be added without a null check; the setter or
     * an explicit JSON null can still replace it with null.
     */
    @JsonProperty("qinqSectionList")
    public List<QinQSection> qinqSectionList = new ArrayList<QinQSection>();

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("qinqSectionList")
    public List<QinQSection> getQinqSectionList() {
        return qinqSectionList;
    }

    public void setQinqSectionList(List<QinQSection> qinqSectionList) {
        this.qinqSectionList = qinqSectionList;
    }
}

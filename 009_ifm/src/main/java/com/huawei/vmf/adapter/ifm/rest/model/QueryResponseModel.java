/*
 * Holds the list of IdMappings entries from a query response. The list is null until set.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

import java.util.List;

public class QueryResponseModel {
    private List<IdMappings> idMappings;

    public List<IdMappings> getIdMappings() {
        return idMappings;
    }

    public void setIdMappings(List<IdMappings> idMappings) {
        this.idMappings = idMappings;
    }

}

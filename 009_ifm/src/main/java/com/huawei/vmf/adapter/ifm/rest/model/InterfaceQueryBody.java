/*
 * Wraps a list of InterfaceQueryCondition entries as the body of an interface query. The list is
 * null until set.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

import java.util.List;

public class InterfaceQueryBody {
    private List<InterfaceQueryCondition> queryConditions;

    public List<InterfaceQueryCondition> getQueryConditions() {
        return queryConditions;
    }

    public void setQueryConditions(List<InterfaceQueryCondition> queryConditions) {
        this.queryConditions = queryConditions;
    }
}

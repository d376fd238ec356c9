package com.huawei.vmf.qat.service.domain;

import java.util.List;
import java.util.Map;

/**
 * The query conditions used on a table, latest first: each the attribute values by attribute xpath.
 */
public class HistoryConditions
{
    /**
     * Null until set. Callers check for null before iterating.
     */
    private List<Map<String, String>> conditions;

    public List<Map<String, String>> getConditions()
    {
        return conditions;
    }

    public void setConditions(List<Map<String, String>> conditions)
    {
        this.conditions = conditions;
    }
}

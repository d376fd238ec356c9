/*
 * Describes an exact-match query: the inherited page size and selected columns, plus a list of
 * column-to-value maps. Per the field comment, each map's entries are ANDed and the maps are ORed
 * together. addMatchCond appends maps, and toString renders them after the base text.
 */
package com.huawei.vmf.qat.persistence.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 精确查询
 *
 */
public class PreciseQueryCondition extends QueryCondition
{
    public PreciseQueryCondition(int pageSize)
    {
        setPageSize(pageSize);
    }

    public PreciseQueryCondition()
    {

    }

    /**
     * 增加OR查询条件
     * @param cond 精确查询条件K:列名,V:列值
     */
    public void addMatchCond(Map<String,String> cond)
    {
        // The map is stored by reference and not checked for duplicates or emptiness.
        or.add(cond);
    }

    // or 精准查询条件;多个or之间的查询结果最终用or运算迭加，每个Map在执行时用and运算
    public List<Map<String,String>> or = new ArrayList<Map<String,String>>();

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        // For example, one map {a=1} on a default base gives "pageSize=50,selectCols[][or:{a=1}]".
        for (Map<String,String> o : or)
        {
            sb.append("[or:");
            sb.append(o);
            sb.append("]");
        }
        return sb.toString();
    }

}

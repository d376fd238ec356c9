package com.huawei.vmf.qat.service.cache.dao;

/**
 * How a table is sorted: whether at all, by which attribute, in which order.
 */
public class SortInfo
{
    /**
     * The three values are stored as given. Nothing ties attrPath or sortType to the sorted flag.
     */
    private final boolean sorted;

    private final String attrPath;

    private final SortType sortType;

    public SortInfo(boolean sorted, String attrPath, SortType sortType)
    {
        this.sorted = sorted;
        this.attrPath = attrPath;
        this.sortType = sortType;
    }

    public boolean isSorted()
    {
        return sorted;
    }

    public String getAttrPath()
    {
        return attrPath;
    }

    public SortType getSortType()
    {
        return sortType;
    }
}

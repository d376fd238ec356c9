package com.huawei.vmf.qat.service.domain.cache;

/**
 * What a page query of a data table read: how many records the table has and whether it is read to
 * its end; the records themselves go into the list the caller passes.
 */
public class DataPage
{
    private final int totalSize;

    /**
     * True once start plus count reaches totalSize. A page asked for past the end is empty and
     * still complete.
     */
    private final boolean complete;

    public DataPage(int totalSize, boolean complete)
    {
        this.totalSize = totalSize;
        this.complete = complete;
    }

    public int getTotalSize()
    {
        return totalSize;
    }

    /**
     * @return whether no record follows this page
     */
    public boolean isComplete()
    {
        return complete;
    }
}

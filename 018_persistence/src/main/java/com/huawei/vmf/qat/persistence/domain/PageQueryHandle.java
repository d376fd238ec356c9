package com.huawei.vmf.qat.persistence.domain;

/**
 * 分页查询句柄
 *
 */
public abstract class PageQueryHandle
{
    /**
     * The page index is written only by subclasses; this class only reports it.
     */
    protected int nextPageIdx;
    
    /**
     * 获取下次要查询的页
     * @return 返回下次要查询的页
     */
    public int getNetxPageIdx()
    {
        return nextPageIdx;
    }
    
    /**
     * 获取分页查询句柄，分页大小
     * @return 返回分页查询句柄，分页大小
     */
    public abstract int getPageSize();
}

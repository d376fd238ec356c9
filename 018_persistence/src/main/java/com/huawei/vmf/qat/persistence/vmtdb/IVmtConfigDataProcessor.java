package com.huawei.vmf.qat.persistence.vmtdb;

import com.huawei.vmf.adapter.common.exception.VMFException;

/**
 * Config processor that writes a modify of one record into the database.
 */
public interface IVmtConfigDataProcessor extends IVmtDataProcessor
{
    /**
     * <p>
     * description:合并消息内容到数据库
     * 修改一条记录
     * </p>
     * 
     * @param context
     *            查询条件的 mo 数据上下文
     * @throws VMFException
     */
    void mergeDB(MoDataContext context)
        throws VMFException;
}

package com.huawei.vmf.qat.service.cache;

import com.huawei.vmf.qat.common.domain.view.ViewInfo;
import com.huawei.vmf.qat.service.domain.cache.TableId;

/**
 * The tables the data of the feature pages is cached in.
 */
public interface TableManager
{
    /**
     * @return whether the table can be read through its database indexes
     */
    boolean isUseH2Indexs(TableId tableId, ViewInfo viewInfo);
}

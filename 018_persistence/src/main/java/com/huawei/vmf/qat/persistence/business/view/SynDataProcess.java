package com.huawei.vmf.qat.persistence.business.view;

import com.huawei.vmf.qat.common.rsp.OperResult;

/**
 * A callback that serves full table data in pages, selected by group, table, serial number, and
 * start/limit offsets.
 */
public interface SynDataProcess {
    /**
     * 处理返回的全量数据.<br>
     *
     * @param group
     *            表所属的组名(公共库:COMMON 私有库：PRIVATE)
     * @param tableName
     *            表名
     * @param serialNum
     *            启动码号
     * @param start
     *            获取数据的开始位置
     * @param limit
     *            每次获取数据的条数
     * @return 获取全量同步数据的结果
     */
    OperResult<String, String> fullSynData(String group, String tableName,
            String serialNum, int start, int limit);

}

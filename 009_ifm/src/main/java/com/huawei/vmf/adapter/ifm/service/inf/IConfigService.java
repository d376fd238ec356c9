package com.huawei.vmf.adapter.ifm.service.inf;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * 配置接口
 *
 */
public interface IConfigService {
    /**
     * 配置
     *
     * @param lstCreate       创建数据集合
     * @param lstModify       修改数据集合
     * @param deleteSet       删除数据集合
     * @param modifyProps     修改属性
     * @return 配置结果
     */
    Map<VmfMO, ErrorInfo> execute(Set<? extends VmfMO> lstCreate, Set<? extends VmfMO> lstModify,
            Set<? extends VmfMO> deleteSet, Collection<String> modifyProps);

    /**
     * 执行创建
     *
     * @param sets       创建数据集合
     * @return 配置结果
     */
    Map<VmfMO, ErrorInfo> executeAdd(Set<? extends VmfMO>... sets);

    /**
     * 执行删除
     *
     * @param sets       删除数据集合
     * @return 配置结果
     */
    Map<VmfMO, ErrorInfo> executeDel(Set<? extends VmfMO>... sets);

}

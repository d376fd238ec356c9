/*
 * Sends interface configuration to the devices in batches: each execute method hands its MO sets
 * to the inherited addCreate, addModify and addDelete collectors. It then makes a single
 * sendConfig call and returns that call's map of MOs to error details.
 */
package com.huawei.vmf.adapter.ifm.service;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.service.base.AbstractConfigDeployService;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Interface底层配置下发服务类
 * 
 */
public class ConfigDeployService extends AbstractConfigDeployService {

    /**
     * 执行创建、修改、删除操作的下发
     * 
     * @param createSet
     *            创建的mo的集合
     * @param deleteSet
     *            删除的mo的集合
     * @param modifySet
     *            修改的mo的集合
     * @param modifyProps
     *            修改的配置下发的属性值集合
     * @return 返回执行的结果
     */
    @Override
    public Map<VmfMO, ErrorInfo> execute(Set<? extends VmfMO> createSet, Set<? extends VmfMO> deleteSet,
        Set<? extends VmfMO> modifySet, Collection<String> modifyProps) {
        // Sets are added as creates, then modifies, then deletes, before the one sendConfig call.
        addCreate(createSet);
        addModify(modifySet, modifyProps);
        addDelete(deleteSet);

        return sendConfig();
    }

    /**
     * 执行创建操作的下发
     * 
     * @param createSet
     *            创建的mo的集合
     * @return 返回执行的结果
     */
    @Override
    public Map<VmfMO, ErrorInfo> executeAdd(Set<? extends VmfMO>... createSet) {
        // Every set passed in is added as creates; sendConfig is still called when no set is
        // given.
        for (Set<? extends VmfMO> set : createSet) {
            addCreate(set);
        }
        return sendConfig();
    }

    /**
     * 执行删除操作的下发
     * 
     * @param deleteSet
     *            删除的mo的集合
     * @return 返回执行的结果
     */
    @Override
    public Map<VmfMO, ErrorInfo> executeDel(Set<? extends VmfMO>... deleteSet) {
        // Same pattern as executeAdd, with every set queued as deletes before one send.
        for (Set<? extends VmfMO> set : deleteSet) {
            addDelete(set);
        }
        return sendConfig();
    }

}

package com.huawei.vmf.adapter.fservice.vaccess.service;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.List;

/**
 * <p>
 * Description: 用于统一管理虚拟化逻辑视图
 * </p>
 */
public interface IVaViewSerivce
{
    /**
     * 从物理视图更新逻辑视图(全部)
     * <p>
     * Description: 如果之前VA的NE不等与注册上来的NE返回true 则刷新 否则不用动
     * </p>
     * 
     * @return 是否需要刷新
     * @throws VMFException 更新失败
     */
    boolean updateVaViewWithPhyView()
        throws VMFException;
    
    /**
     * 从物理视图将NE加入逻辑视图
     * 
     * @param neIds NE的ID列表
     * @throws VMFException 添加失败
     */
    void addNE2VaView(List<Integer> neIds)
        throws VMFException;
    
    /**
     * 从逻辑视图删除下线的NE
     * 
     * @param neIds NE的ID列表
     * @throws VMFException 删除失败
     */
    void delNE4VaView(List<Integer> neIds)
        throws VMFException;
 
}

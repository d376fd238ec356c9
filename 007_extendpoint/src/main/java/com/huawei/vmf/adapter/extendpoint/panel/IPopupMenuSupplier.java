package com.huawei.vmf.adapter.extendpoint.panel;

/**
 * 获取特性包当前支持的菜单命令
 */
public interface IPopupMenuSupplier
{
    /**
     * 获取特性包当前支持的菜单命令
     * @param hstrTreeRootType 根节点类型
     * @param hstrElementType 元素类型
     * @param hstrSelectedMenu 选择的菜单
     * @return 菜单路径
     */
    String getPopupMenuPath(String hstrTreeRootType, String hstrElementType, String hstrSelectedMenu);
    
}

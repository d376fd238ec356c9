package com.huawei.vmf.adapter.common.autoadapter;

import com.huawei.vmf.common.exception.VMFException;

import java.util.Set;

/**
 * 兼容包管理
 */
public interface ICompatiblePackageMgr {
    /**
     * 返回特定pnpp版本已生成的特性
     * @param pnpp   版本
     * @return Set<String>
     */
    public Set<String> getGeneratedFeatures(DevProductPnpp pnpp);

    /**
     * 生成特定pnpp版本的兼容包
     * @param pnpp   version
     * @throws VMFException 生成失败
     */
    public void generateCompatiblePackage(DevProductPnpp pnpp) throws VMFException;

    /**
     * 注册兼容包观察者
     * @see ICompatiblePackageObserver
     * @param observer  监听器
     */
    public void registerCompatiblePackageObserver(ICompatiblePackageObserver observer);
}

package com.huawei.vmf.adapter.common.autoadapter;

/**
 * 兼容包生成结果的观察者
 * @see ICompatiblePackageMgr
 * @see ICompatiblePackageMgr#registerCompatiblePackageObserver(ICompatiblePackageObserver)
 */
public interface ICompatiblePackageObserver {
    /**
     * @param pnpp        版本
     * @param isSuccess   是否成功
     * @param e           异常
     */
    public void notify(DevProductPnpp pnpp, boolean isSuccess, Exception e);
}

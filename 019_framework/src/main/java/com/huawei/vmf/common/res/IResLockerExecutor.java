package com.huawei.vmf.common.res;

/**
 * Holds resources locked for a change until the change is stored.
 */
public interface IResLockerExecutor
{
    /**
     * Confirms the locked resources once the change they were locked for is stored.
     */
    void confirm();
}

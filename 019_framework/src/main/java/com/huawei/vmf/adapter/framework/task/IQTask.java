package com.huawei.vmf.adapter.framework.task;

import com.huawei.commextend.taskmgr.Task;

/**
 * One command: fills the response struct of a request struct.
 *
 * @param <REQ> the request struct
 * @param <RSP> the response struct
 */
public interface IQTask<REQ, RSP>
{
    /**
     * Fills rsp in place from req; nothing is returned.
     */
    void execute(REQ req, RSP rsp, Task task);
}

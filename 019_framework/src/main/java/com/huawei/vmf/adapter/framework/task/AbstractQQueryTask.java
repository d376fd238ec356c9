package com.huawei.vmf.adapter.framework.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;

import java.util.Collection;

/**
 * A query command: the response's result is set to success, the messages queried are put into the
 * response; a failure gives the response its error.
 *
 * @param <REQ> the request struct
 * @param <RSP> the response struct
 */
public abstract class AbstractQQueryTask<REQ, RSP> extends AbstractQTask<REQ, RSP>
{
    @Override
    protected void executeTask(REQ req, RSP rsp, Task task)
    {
        // Set to success before querying; a failed query overwrites it, a successful one leaves
        // it.
        initRspResult(rsp);
        try
        {
            setQueryResults(queryMoInfo(req, rsp, task), rsp);
        }
        catch (VMFException e)
        {
            getLogger().error("{} failed.", getOperDescription(), e);
            handleErrorResult(e, rsp);
        }
    }

    /**
     * Sets the response's result to success.
     */
    protected abstract void initRspResult(RSP rsp);

    /**
     * Sets a result to success with no errors.
     */
    protected void initRspResult(QAsnErrInfoReturn result)
    {
        if (null != result)
        {
            result.result = 0;
            // A new empty list replaces any errors the result already held.
            result.errList = new QAsnErrInfoList();
        }
    }

    /**
     * Sets a result to success.
     */
    protected void initRspResult(QAsnSingleReturn result)
    {
        if (null != result)
        {
            result.isSuccess = true;
            result.retCode = 0;
            result.reason = null;
        }
    }

    /**
     * @return the messages queried
     */
    protected abstract Collection<?> queryMoInfo(REQ req, RSP rsp, Task task) throws VMFException;

    protected abstract void setQueryResults(Collection<?> queryAsns, RSP rsp);

    /**
     * Gives the response the error of a failed query.
     */
    protected abstract void handleErrorResult(VMFException e, RSP rsp);

    /**
     * Sets a result to the error of a failed query and lists the error.
     */
    protected void handleErrorResult(VMFException e, QAsnErrInfoReturn result)
    {
        if (null != result)
        {
            AsnTranslatorUtil.addRspResultError(result, e);
        }
    }

    /**
     * Sets a result to the error of a failed query.
     */
    protected void handleErrorResult(VMFException e, QAsnSingleReturn result)
    {
        if (null != result)
        {
            // The fields are copied into the result the response holds instead of replacing that
            // object.
            QAsnSingleReturn error =
                AsnTranslatorUtil.translate2QAsnSingleReturn(new ErrorInfo(e.getErrorCode(), e.getErrorMessage()));
            result.isSuccess = error.isSuccess;
            result.retCode = error.retCode;
            result.reason = error.reason;
        }
    }
}

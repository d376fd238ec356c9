package com.huawei.vmf.adapter.framework.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the commands: execute logs the command and runs executeTask, which a subclass implements.
 *
 * @param <REQ> the request struct
 * @param <RSP> the response struct
 */
public abstract class AbstractQTask<REQ, RSP> implements IQTask<REQ, RSP>
{
    /**
     * getClass() gives the concrete subclass, so each command logs under its own name.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public void execute(REQ req, RSP rsp, Task task)
    {
        long begin = System.currentTimeMillis();
        getLogger().info("{} begin.", getOperDescription());
        try
        {
            executeTask(req, rsp, task);
        }
        finally
        {
            // Logged in finally, so the end and the wall-clock time also appear when executeTask
            // throws.
            getLogger().info("{} end in {} ms.", getOperDescription(), System.currentTimeMillis() - begin);
        }
    }

    /**
     * Does the command's work.
     */
    protected abstract void executeTask(REQ req, RSP rsp, Task task);

    protected Logger getLogger()
    {
        return logger;
    }

    /**
     * @return the name of the command in the logs
     */
    protected String getOperDescription()
    {
        return getClass().getSimpleName();
    }

    /**
     * @return whether the error information tells a success (none, or code 0)
     */
    protected boolean isSuccess(ErrorInfo info)
    {
        return AsnTranslatorUtil.isSuccess(info);
    }

    /**
     * Sets the result of the error return and adds an error to its list.
     *
     * @param errReturn the error return of the response
     * @param result the result code of the command
     * @param objID the identifier of the object in error, 0 for none
     * @param objName the name of the object in error, may be null
     * @param errCode the error code
     * @param operDesc the description of the failed operation, may be null
     */
    @SuppressWarnings("unchecked")
    protected void addErrInfo(QAsnErrInfoReturn errReturn, int result, int objID, String objName, int errCode,
        String operDesc)
    {
        errReturn.result = result;
        QAsnErrInfo err = new QAsnErrInfo();
        // A null name or description stays null rather than becoming an empty byte array.
        err.objName = null == objName ? null : AsnUtil.getBytes(objName);
        err.errCode = errCode;
        err.strOperDesc = null == operDesc ? null : AsnUtil.getBytes(operDesc);
        // An objID of 0 means no object, leaving the object list empty.
        if (0 != objID)
        {
            err.objID.add(Integer.valueOf(objID));
        }
        // Expects errReturn.errList to be set already.
        errReturn.errList.add(err);
    }
}

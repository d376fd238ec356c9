/*
 * Handles a request to set the input and output power baselines of one port's optical module. The
 * request's device, slot, optional subslot and port numbers are converted to ints. They are passed
 * with the two baselines to OpticalBaseLineUtil.setBaseLine, together with a DAO and an
 * OpticalInfo change record that share one new Context. OpticalInfo is then merged through that
 * DAO. The response error code starts at zero and takes the VMFException's code when the call
 * fails.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adaptor.inventory.asn.AsnSetOpticalPowerBaseLineReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnSetOpticalPowerBaseLineRsp;

import java.math.BigInteger;

/**
 * Sets the baselines (standard input and output powers) of the optical module of one port.
 */
public class OpticalModuleSetOpticalPowerBaseLine
    extends AbstractQTask<AsnSetOpticalPowerBaseLineReq, AsnSetOpticalPowerBaseLineRsp>
{
    @Override
    protected void executeTask(AsnSetOpticalPowerBaseLineReq req, AsnSetOpticalPowerBaseLineRsp rsp, Task task)
    {
        // Zero stays as the answer unless the catch below replaces it.
        rsp.iErrCode = BigInteger.ZERO;
        Context ctx = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        // The record belongs to the same Context as the DAO, so both describe one unit of work.
        IMOChangeRecord<OpticalInfo> record = ctx.addChangeRecord(OpticalInfo.class);
        try
        {
            // The subslot is optional in the request: a null stays null instead of going through
            // AsnUtil.intValue.
            OpticalBaseLineUtil.setBaseLine(dao, record, AsnUtil.intValue(req.iDevID), AsnUtil.intValue(req.iSlotNum),
                null == req.iSubSlotNum ? null : AsnUtil.intValue(req.iSubSlotNum), AsnUtil.intValue(req.iPortNum),
                req.iInPowerBaseLine, req.iOutPowerBaseLine);
            // The merge is reached only when setBaseLine returned normally; an exception skips it.
            dao.merge(OpticalInfo.class, false);
        }
        catch (VMFException e)
        {
            getLogger().error("set optical power baselines failed.", e);
            rsp.iErrCode = BigInteger.valueOf(e.getErrorCode());
        }
    }
}

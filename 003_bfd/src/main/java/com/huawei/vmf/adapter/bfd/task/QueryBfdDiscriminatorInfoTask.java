/*
 * Walks the BFD sessions stored for the requested device and gathers their local discriminators
 * into a sorted set. The set is copied to the response in one step after the walk. If the database
 * read throws, the response list stays empty and the result carries the exception's error code.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.bfd.asn.AsnBfdDiscrmIDListQueryByIDReq;
import com.huawei.vmf.adapter.bfd.asn.AsnBfdDiscrmIDListQueryByIDRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdAllSession;

import java.math.BigInteger;
import java.util.Collections;
import java.util.TreeSet;

/**
 * Answers the local discriminators of the BFD sessions (static and dynamic) the database holds for a
 * device, each once and ascending.
 */
public class QueryBfdDiscriminatorInfoTask
    extends AbstractQTask<AsnBfdDiscrmIDListQueryByIDReq, AsnBfdDiscrmIDListQueryByIDRsp>
{
    @Override
    protected void executeTask(AsnBfdDiscrmIDListQueryByIDReq req, AsnBfdDiscrmIDListQueryByIDRsp rsp, Task task)
    {
        // Zero means success; only the catch below replaces it.
        rsp.oResult.poiTotalErrCode = BigInteger.ZERO;
        // The tree set drops duplicates and keeps ascending numeric order, so sessions with
        // discriminators 7, 3 and 7 are answered as 3, 7.
        TreeSet<BigInteger> discrs = new TreeSet<BigInteger>();
        try
        {
            for (BfdAllSession session : DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(
                BfdAllSession.class, Collections.singletonList(req.iDevID.intValue()), false))
            {
                // A session without a local discriminator is skipped rather than answered as null.
                if (null != session.getLocalDiscr())
                {
                    discrs.add(BigInteger.valueOf(session.getLocalDiscr()));
                }
            }
            // Copied only after the loop has finished, so a failure partway through adds nothing
            // to the response.
            rsp.lstDiscrmID.addAll(discrs);
        }
        catch (VMFException e)
        {
            getLogger().error("query bfd discriminators failed", e);
            rsp.oResult.poiTotalErrCode = BigInteger.valueOf(e.getErrorCode());
        }
    }
}

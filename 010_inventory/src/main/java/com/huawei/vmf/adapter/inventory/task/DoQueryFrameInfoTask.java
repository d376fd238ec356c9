/*
 * Answers a single-frame request by reusing DoQueryFrameInfoListTask's static queryFrames and
 * encode and keeping the first encoded entity; errors are logged and their code is written into
 * the response.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.inventory.util.EntityInfoUtil;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityGetInvResInfoRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityInvResInfo;
import com.huawei.vmf.adaptor.inventory.asn.AsnEntityGetEntityResInfoReq;

import java.math.BigInteger;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Queries the detail of one frame (chassis) by device and frame number. When none matches, a
 * default-filled entity is answered with success.
 */
public class DoQueryFrameInfoTask
{
    private static final Logger LOGGER = LoggerFactory.getLogger(DoQueryFrameInfoTask.class);

    private final AsnEntityGetEntityResInfoReq req;

    private final AsnEmlEntityGetInvResInfoRsp rsp;

    public DoQueryFrameInfoTask(AsnEntityGetEntityResInfoReq req, AsnEmlEntityGetInvResInfoRsp rsp)
    {
        this.req = req;
        this.rsp = rsp;
    }

    public void query()
    {
        rsp.iErrCode = BigInteger.ZERO;
        try
        {
            Collection<Chassis> frames = DoQueryFrameInfoListTask.queryFrames(req);
            // With no matching chassis the answer is a default-filled entity, and iErrCode stays
            // zero rather than reporting an error.
            if (frames.isEmpty())
            {
                rsp.oEntityResInfo = new AsnEmlEntityInvResInfo();
                EntityInfoUtil.getInstance().setDefaultAsnValue(rsp.oEntityResInfo);
                return;
            }
            // A negative frame number matches every chassis of the device; all of them are
            // encoded, and only the first, in query order, is answered.
            rsp.oEntityResInfo = DoQueryFrameInfoListTask.encode(frames, req.iDevID.intValue()).get(0);
        }
        catch (VMFException e)
        {
            // On failure oEntityResInfo is not assigned by this call; only the error code changes.
            LOGGER.error("inventory query frame info failed:", e);
            rsp.iErrCode = BigInteger.valueOf(e.getErrorCode());
        }
    }
}

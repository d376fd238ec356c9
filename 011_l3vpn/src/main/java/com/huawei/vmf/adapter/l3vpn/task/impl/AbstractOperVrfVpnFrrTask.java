/*
 * Binds the sub-object base task to static FRR requests. decode hands vpnFrrKeyList and an FRR key
 * parser to decodeKeys, which fills totalMos and the change records in request order. encode must
 * follow decode: it turns totalMos into vpnFrrList and sets the overall result code. Subclasses
 * decide the device change and the stored deploy status through two abstract hooks.
 */
package com.huawei.vmf.adapter.l3vpn.task.impl;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnFrrReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnFrrRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnStaticFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnVpnFrrTranslator;

/**
 * Base of the tasks deploying or undeploying stored static FRRs (VPN FRRs) of VRFs, given by
 * their keys; the response lists each FRR with its result.
 */
public abstract class AbstractOperVrfVpnFrrTask
    extends AbstractOperVrfSubMoTask<QAsnDeployVpnFrrReq, QAsnDeployVpnFrrRsp, StaticFrr> {

    /**
     * operType must be MODIFY, or the base constructor's Assert throws IllegalArgumentException.
     */
    public AbstractOperVrfVpnFrrTask(EOperationType operType) {
        super(operType, StaticFrr.class);
    }

    @Override
    protected void decode(QAsnDeployVpnFrrReq req, Task task, IAsnTranslationContext asnTranslatorContext)
        throws VMFException {
        // A key whose FRR is not stored gets MO_NOT_EXIST; one whose VRF is missing or undeployed
        // gets VRF_NOT_DEPLOYED.
        decodeKeys(req.vpnFrrKeyList, new L3vpnStaticFrrFdnParser(), asnTranslatorContext);
    }

    @Override
    protected void encode(QAsnDeployVpnFrrRsp rsp, IAsnTranslationContext asnTranslatorContext) throws VMFException {
        // Reads totalMos, so decode must have run; the code combines each FRR's result from the
        // transaction's oper result.
        rsp.result.result = encodeMos(rsp.vpnFrrList, new QAsnVpnFrrTranslator(), asnTranslatorContext);
    }

    /**
     * A failure of the command is answered with its error code (1107498880 when it has none).
     */
    @Override
    protected void processError(Exception ex, QAsnDeployVpnFrrRsp rsp) {
        AsnTranslatorUtil.addRspResultError(rsp.result,
            ex instanceof VMFException ? (VMFException) ex : new VMFException(VmfErrorCode.INTERNAL_ERROR, ex));
    }

    @Override
    protected Integer getAsnBestEffort(QAsnDeployVpnFrrReq req) {
        // Best-effort flag passed straight from the request to the config task.
        return req.poBestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDeployVpnFrrReq req) {
        return req.poTaskFlg;
    }

    @Override
    protected void addMo2ChangeRecord(StaticFrr moDB, Context context) {
        // Forwards to the FRR-specific hook; decodeKeys then checks whether the FRR was marked as
        // changed.
        addVpnFrr2ChangeRecord(moDB, context);
    }

    @Override
    protected void setMoDeployStatus(StaticFrr mo) {
        // Called only for a changed FRR, before its deploy status is stored in the database.
        setVpnFrrDeployStatus(mo);
    }

    /**
     * Must record a device change for vpnFrrDB, or set its oper result when there is nothing to
     * do.
     */
    protected abstract void addVpnFrr2ChangeRecord(StaticFrr vpnFrrDB, Context context);

    protected abstract void setVpnFrrDeployStatus(StaticFrr vpnFrr);
}

/*
 * Binds the sub-object base task to MVPN APS requests. decode hands mvpnApsKeyList and an APS key
 * parser to decodeKeys, which fills totalMos and the change records. encode must run after decode:
 * it turns totalMos into mvpnApsList and sets the overall result code. Subclasses supply the
 * change record and the deploy status through the two abstract hooks.
 */
package com.huawei.vmf.adapter.l3vpn.task.impl;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployMvpnApsReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployMvpnApsRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnMvpnApssFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnAps;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnMultiCastVpnApsTranslator;

/**
 * Base of the tasks deploying or undeploying stored MVPN APS of VRFs, given by their keys; the
 * response lists each APS with its result.
 */
public abstract class AbstractOperVrfMvpnApsTask
    extends AbstractOperVrfSubMoTask<QAsnDeployMvpnApsReq, QAsnDeployMvpnApsRsp, MvpnAps> {

    /**
     * operType must be MODIFY, or the base constructor's Assert throws IllegalArgumentException.
     */
    public AbstractOperVrfMvpnApsTask(EOperationType operType) {
        super(operType, MvpnAps.class);
    }

    @Override
    protected void decode(QAsnDeployMvpnApsReq req, Task task, IAsnTranslationContext asnTranslatorContext)
        throws VMFException {
        // Keys are handled in request order, and a key with no stored APS still appears in the
        // response with MO_NOT_EXIST.
        decodeKeys(req.mvpnApsKeyList, new L3vpnMvpnApssFdnParser(), asnTranslatorContext);
    }

    @Override
    protected void encode(QAsnDeployMvpnApsRsp rsp, IAsnTranslationContext asnTranslatorContext) throws VMFException {
        // Relies on totalMos filled by decode; the code combines the per-APS results held in the
        // transaction's oper result.
        rsp.result.result = encodeMos(rsp.mvpnApsList, new QAsnMultiCastVpnApsTranslator(), asnTranslatorContext);
    }

    /**
     * A failure of the command is answered with its error code (1107498880 when it has none).
     */
    @Override
    protected void processError(Exception ex, QAsnDeployMvpnApsRsp rsp) {
        AsnTranslatorUtil.addRspResultError(rsp.result,
            ex instanceof VMFException ? (VMFException) ex : new VMFException(VmfErrorCode.INTERNAL_ERROR, ex));
    }

    @Override
    protected Integer getAsnBestEffort(QAsnDeployMvpnApsReq req) {
        // Best-effort flag taken straight from the request for the config task.
        return req.poBestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDeployMvpnApsReq req) {
        return req.poTaskFlg;
    }

    @Override
    protected void addMo2ChangeRecord(MvpnAps moDB, Context context) {
        // Forwards to the APS-specific hook; decodeKeys then checks whether the record marks this
        // APS as changed.
        addMvpnApsChangeRecord(moDB, context);
    }

    @Override
    protected void setMoDeployStatus(MvpnAps mo) {
        // Called only for an APS the change record marks as changed, before its deploy status is
        // stored.
        setMvpnApsDeployStatus(mo);
    }

    /**
     * Must add a change for apsDB to the context, or its oper result when there is nothing to do.
     */
    protected abstract void addMvpnApsChangeRecord(MvpnAps apsDB, Context context);

    protected abstract void setMvpnApsDeployStatus(MvpnAps aps);
}

package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3ModifyPwOam;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifyPwOamReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifyPwOamRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnPwOamAttrTranslator;

/**
 * Configures the OAM of one deployed VPWS PW from an item of a PW OAM modify request: modifies the
 * stored OAM, or creates it when the PW has none yet. The result goes to the response's result.
 */
public class ConfigOamPwInfoForModifyTask extends AbstractConfigQTask<QAsnModifyPwOamReq, QAsnModifyPwOamRsp>
{
    private final QAsnPwe3ModifyPwOam asn;

    private final String fdn;

    private final VmfMO pw;

    private final Integer pwType;

    /**
     * @param asn the request item
     * @param fdn the FDN of the PW
     * @param exists whether the PW has an OAM already
     * @param pw the PW, null when unknown
     */
    public ConfigOamPwInfoForModifyTask(QAsnPwe3ModifyPwOam asn, String fdn, boolean exists, VpwsPw pw)
    {
        // An existing OAM is modified and a missing one created. The PW's type becomes the OAM's
        // VC type.
        this(asn, fdn, exists ? EOperationType.MODIFY : EOperationType.CREATE, pw,
            null == pw ? null : pw.getPwType());
    }

    /**
     * @param operType the operation on the OAM
     * @param pw the PW (device, VR), null when unknown
     * @param pwType the PW type (the OAM's VC type)
     */
    protected ConfigOamPwInfoForModifyTask(QAsnPwe3ModifyPwOam asn, String fdn, EOperationType operType, VmfMO pw,
        Integer pwType)
    {
        super(operType);
        this.asn = asn;
        this.fdn = fdn;
        this.pw = pw;
        this.pwType = pwType;
        // Registers the MplsOamPw composite service, whose change record encode later reads back.
        addMoCompositeService(MplsOamPw.class, new DefaultCompositeService<MplsOamPw>(MplsOamPw.class));
    }

    @Override
    protected void decode(QAsnModifyPwOamReq req, Task task, IAsnTranslationContext context) throws VMFException
    {
        MplsOamPw mo = new MplsOamPw();
        // With no PW, device, VR and VC type are not set here and are left to the translator,
        // which is given the FDN.
        if (null != pw)
        {
            AsnTranslatorUtil.copyDevAndVrId(pw, mo);
            mo.setVcType(pwType);
        }
        new QAsnPwOamAttrTranslator(fdn).decode(asn.newPwOamAttr, mo, context);
    }

    @Override
    protected void encode(QAsnModifyPwOamRsp rsp, IAsnTranslationContext context) throws VMFException
    {
        // Builds one result entry per recorded OAM change, together with the transaction's
        // operation result.
        rsp.result = AsnTranslatorUtil.getMosQAsnErrInfoReturn(
            context.getTransactionContext().addChangeRecord(MplsOamPw.class).getAllChanges(),
            context.getTransactionContext().getOperResult());
    }

    @Override
    protected void processError(Exception ex, QAsnModifyPwOamRsp rsp)
    {
        // Other exceptions are wrapped as a deploy failure, so the response error is always built
        // from a VMFException.
        AsnTranslatorUtil.addRspResultError(rsp.result, ex instanceof VMFException ? (VMFException) ex
            : new VMFException(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_SERVICE_DEPLOY_FAIL, ex));
    }
}

/*
 * A modify-type config task. decode turns each link's new state into an AtmPvp or AtmPvc modify
 * record, keyed by the source SAP interface and VPI (plus VCI when present), that carries the two
 * service names. The constructor registers a composite service for each of the two record types.
 * encode reads back all PVC and PVP changes and builds the response from them and the
 * transaction's operation result, so it depends on decode having filled the same context.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifySrvLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifySrvLinkQosPolicyReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifySrvLinkQosPolicyRsp;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPWQosPolicy;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 修改业务链路QoS策略: sets, on the ATM PVC (or PVP, for a link without VCI) at the source of each
 * service link, the ingress and egress service (QoS policy) names of the link, and deploys them.
 */
public class QAsnModifySrvLinkQosPolicyTask
    extends AbstractConfigQTask<QAsnModifySrvLinkQosPolicyReq, QAsnModifySrvLinkQosPolicyRsp>
{
    /**
     * The field list passed with every modify record, naming the two service-name fields that
     * decode sets.
     */
    private static final List<String> SERVICE_NAMES = Arrays.asList("atmInServiceName", "atmOutServiceName");

    @SuppressWarnings({"unchecked", "rawtypes"})
    public QAsnModifySrvLinkQosPolicyTask()
    {
        super(EOperationType.MODIFY);
        // decode can produce both record types, so both have a service registered here.
        addMoCompositeService(AtmPvc.class, new DefaultCompositeService(AtmPvc.class));
        addMoCompositeService(AtmPvp.class, new DefaultCompositeService(AtmPvp.class));
    }

    @Override
    protected void decode(QAsnModifySrvLinkQosPolicyReq req, Task task, IAsnTranslationContext context)
    {
        InterfaceFdnParser parser = new InterfaceFdnParser();
        // A null link list produces no change records.
        for (Object object : null == req.lstSrvLink ? new ArrayList<Object>() : req.lstSrvLink)
        {
            QAsnSrvLink link = ((QAsnModifySrvLink) object).newLink;
            // An element whose newLink or poAesLink is null, or whose source SAP key does not
            // parse, is skipped.
            Interface sap = null == link || null == link.poAesLink ? null : parser.getIndexMo(link.srcSapKey);
            if (null == sap)
            {
                continue;
            }
            // A srcVci of -1 selects the PVP keyed by VPI alone; any other value selects the PVC
            // keyed by VPI and VCI. For example, VPI 1 with VCI -1 modifies PVP 1, while VPI 1
            // with VCI 32 modifies PVC 1/32.
            if (-1 == link.poAesLink.srcVci)
            {
                AtmPvp pvp = new AtmPvp();
                pvp.setDevID(sap.getDevID());
                pvp.setVrID(sap.getVrID());
                pvp.setIfName(sap.getIfName());
                // The VPI is widened to the long that the record setter takes.
                pvp.setVpi((long) link.poAesLink.srcVpi);
                // A missing ingress or egress policy sets that name to null through name().
                pvp.setAtmInServiceName(name(link.poIngrQosPolicy));
                pvp.setAtmOutServiceName(name(link.poEgrQosPolicy));
                context.getTransactionContext().addChangeRecord(AtmPvp.class).addModify(pvp, SERVICE_NAMES);
            }
            else
            {
                AtmPvc pvc = new AtmPvc();
                pvc.setDevID(sap.getDevID());
                pvc.setVrID(sap.getVrID());
                pvc.setIfName(sap.getIfName());
                pvc.setVpi((long) link.poAesLink.srcVpi);
                pvc.setVci((long) link.poAesLink.srcVci);
                pvc.setAtmInServiceName(name(link.poIngrQosPolicy));
                pvc.setAtmOutServiceName(name(link.poEgrQosPolicy));
                context.getTransactionContext().addChangeRecord(AtmPvc.class).addModify(pvc, SERVICE_NAMES);
            }
        }
    }

    @Override
    protected void encode(QAsnModifySrvLinkQosPolicyRsp rsp, IAsnTranslationContext context)
    {
        // PVC changes come first and PVP changes after, combined in one list for the error info.
        List<VmfMO> mos = new ArrayList<VmfMO>(context.getTransactionContext().getChangeRecord(AtmPvc.class).getAllChanges());
        mos.addAll(context.getTransactionContext().getChangeRecord(AtmPvp.class).getAllChanges());
        rsp.result = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mos, context.getTransactionContext().getOperResult());
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnModifySrvLinkQosPolicyReq req)
    {
        // The request's own task flag is returned to the base class as is.
        return req.poTaskFlag;
    }

    private static String name(QAsnPWQosPolicy policy)
    {
        // A null policy gives a null name; otherwise the policy name is converted with
        // globalString.
        return null == policy ? null : StringUtil.globalString(policy.strPolicyName);
    }
}

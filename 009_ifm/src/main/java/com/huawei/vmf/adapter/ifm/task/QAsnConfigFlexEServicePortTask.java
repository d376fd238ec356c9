/*
 * Modifies or deletes FlexE service ports through the configuration task framework. decode turns
 * each request entry into a change record on the interface its CTP key names. The framework then
 * applies the changes, and encode builds the answer from every interface change and its operation
 * result.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_slice_model.ConfigPhyFlexE;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnConfigPhyFlexEReq;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.Collections;

/**
 * 配置FlexE业务端口: the FlexE service ports of the request, each the interface its CTP key names,
 * get the bandwidth of the request (kbit/s, kept in Mbit/s) or, with the delete mask, are deleted;
 * the changes are deployed.
 */
public class QAsnConfigFlexEServicePortTask extends AbstractConfigQTask<QAsnConfigPhyFlexEReq, QAsnErrInfoReturn>
{
    /**
     * An operation mask equal to 2 means delete; any other mask, or none, falls through to the
     * bandwidth update.
     */
    private static final int OPERMARK_DELETE = 2;

    public QAsnConfigFlexEServicePortTask()
    {
        super(EOperationType.MODIFY);
        addMoCompositeService(Interface.class, new DefaultCompositeService<Interface>(Interface.class));
    }

    @Override
    protected void decode(QAsnConfigPhyFlexEReq req, Task task, IAsnTranslationContext context)
    {
        InterfaceFdnParser parser = new InterfaceFdnParser();
        for (ConfigPhyFlexE port : req)
        {
            // Entries with no CTP key, or whose key the parser can't turn into an interface, are
            // skipped without an error entry.
            Interface inf = null == port.ctpKey ? null : parser.getIndexMo(StringUtil.globalString(port.ctpKey));
            if (null == inf)
            {
                continue;
            }
            // Delete takes precedence: an entry with mask 2 is deleted even if it also carries a
            // bandwidth. An entry with neither a delete mask nor a bandwidth records nothing.
            if (null != port.poOperMask && OPERMARK_DELETE == port.poOperMask)
            {
                context.getTransactionContext().addChangeRecord(Interface.class).addDelete(inf);
            }
            else if (null != port.bandwidth)
            {
                // The bandwidth text is parsed as an int and integer-divided by 1000, so "2500000"
                // becomes 2500 and "1500" becomes 1. Only ifBandwidth is listed as modified.
                inf.setIfBandwidth(Integer.parseInt(StringUtil.globalString(port.bandwidth)) / 1000);
                context.getTransactionContext().addChangeRecord(Interface.class)
                    .addModify(inf, Collections.singletonList("ifBandwidth"));
            }
        }
    }

    @Override
    protected void encode(QAsnErrInfoReturn rsp, IAsnTranslationContext context)
    {
        // The answer covers every Interface change recorded in decode, deletes and modifies alike.
        // Its result and error list are copied into the framework's response object field by
        // field.
        QAsnErrInfoReturn result = AsnTranslatorUtil.getMosQAsnErrInfoReturn(
            context.getTransactionContext().getChangeRecord(Interface.class).getAllChanges(),
            context.getTransactionContext().getOperResult());
        rsp.result = result.result;
        rsp.errList = result.errList;
    }
}

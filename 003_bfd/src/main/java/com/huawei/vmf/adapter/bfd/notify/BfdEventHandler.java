package com.huawei.vmf.adapter.bfd.notify;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnDeleteBfdRpt;
import com.huawei.vmf.adapter.bfd.task.CommandCode;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdInfoExTranslator;
import com.huawei.vmf.adapter.framework.notify.reportfm.DefaultRptAsn1constructor;
import com.huawei.vmf.adapter.framework.notify.reportfm.EventReportFrameOnMoChanged;
import com.huawei.vmf.adapter.framework.notify.reportfm.EventReportRegisterInfo;
import com.huawei.vmf.adapter.framework.notify.reportfm.MOFilter;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

import java.util.Collections;

/**
 * Reports the configured BFD sessions unbound from a deleted tunnel, PW or interface with the BFD
 * delete event; the delete command reports its own deletions.
 */
public class BfdEventHandler extends EventReportFrameOnMoChanged
{
    /**
     * Flag of the registrations hearing deletes.
     */
    private static final long DELETE_FLAG = 12L;

    public BfdEventHandler()
    {
        EventReportRegisterInfo unbind = new EventReportRegisterInfo();
        // Registrations with this flag hear deletes.
        unbind.setFlag(DELETE_FLAG);
        unbind.setReportAsnClazz(QAsnDeleteBfdRpt.class);
        unbind.setTranslator(new QAsnBfdInfoExTranslator());
        unbind.setEventId(CommandCode.QEVENT_BFD_DELETE);
        unbind.setAsnConstructor(new DefaultRptAsn1constructor("/lstBfdInfoEx/"));
        // Only removals published with UNBIND are reported. Deletes without it give an empty list,
        // because the delete command reports those itself.
        unbind.setFilter((MOFilter<BfdCfgSession>) (mos, context) ->
            null != context.getTransactionContext().getProperty(AbstractBfdUnbindListener.UNBIND) ? mos
                : Collections.<BfdCfgSession>emptyList());
        registerEventHandler(BfdCfgSession.class, unbind);
    }
}

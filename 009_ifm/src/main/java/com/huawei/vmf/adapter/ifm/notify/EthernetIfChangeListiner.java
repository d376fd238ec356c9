/*
 * Reports modified Ethernet interfaces. On each change notification the translator encodes the
 * modified EthernetIf MOs from the context, unless a V5-to-V8 rollback is in progress. A non-empty
 * result is wrapped in a report, serialised to JSON and sent as a reliable event over the message
 * session. An empty result sends nothing, and send failures are logged without being rethrown.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.bsp.roa.util.clientsdk.JsonUtil;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.mo.QAsnEthernetIf;
import com.huawei.vmf.adapter.ifm.mo.QAsnModiyEthernetIFRpt;
import com.huawei.vmf.adapter.ifm.translation.asn.ethernet.QAsnEthernetIfTranslator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class EthernetIfChangeListiner extends AbstractMOChangeListener
{

    private static final Collection<Class<? extends VmfMO>> MOTYPES = new ArrayList<Class<? extends VmfMO>>();

    /**
     * Event ID passed to the message session with every Ethernet interface change report.
     */
    private static final int EVENT_ETHERNETIF_CHANGE = 70036;

    private final QAsnEthernetIfTranslator translator = new QAsnEthernetIfTranslator();

    static {
        MOTYPES.add(EthernetIf.class);
    }

    @Override
    public Collection getTrackMoType()
    {
        return MOTYPES;
    }

    @Override
    public void handleChanges(Context context) throws VMFException
    {
        logger.info("start EthernetIfChangeListiner.");
        // isV5ToV8Rollback
        boolean isV5V8Rollback = context.getProperty("isV5ToV8Rollback") == null
                ? false
                : "true".equalsIgnoreCase(context.getProperty("isV5ToV8Rollback").toString());
        // The rollback flag is set only when the property exists and reads "true" in any letter
        // case; in that case no report is sent.
        if (isV5V8Rollback) {
            logger.warn("V5ToV8Rollback is in progress, thus MO changes will be depressed");
            return;
        }

        handleModifiedMo(context);
    }

    /**
     * 处理修改部分数据上报
     * 
     * @param context
     */
    private void handleModifiedMo(Context context)
    {
        List<QAsnEthernetIf> ethifList = translator.encodeModifiedEthIfs(context);
        if (CollectionUtils.isNotEmpty(ethifList)) {
            QAsnModiyEthernetIFRpt rpt = new QAsnModiyEthernetIFRpt();
            rpt.ethifList = ethifList;
            sendReliableEvent(rpt);
        }
    }

    /**
     * 发送可靠事件上报
     * 
     * @param rpt
     */
    private void sendReliableEvent(QAsnModiyEthernetIFRpt rpt)
    {
        IMessageSession session = MessageSessionFactory.getSession();
        try {
            QAsnNameAndValueString packetRpt = new QAsnNameAndValueString();
            // The report travels as a single name/value pair named "rpt" whose value is the JSON
            // form of the report; both sides use String.getBytes, which applies the platform
            // default charset.
            packetRpt.name = "rpt".getBytes();
            packetRpt.value = JsonUtil.marshal(rpt).getBytes();
            session.sendReliableEvent(EVENT_ETHERNETIF_CHANGE, packetRpt);
            logger.info("sendReliableEvent success:{}", QAsnModiyEthernetIFRpt.class.getName());
        }
        catch (VMFException | IOException e) {
            // JSON marshalling and send failures both end here; the report is not retried by this
            // method.
            logger.error("sendReliableEvent error. rpt = {},errorMsg:{}", rpt,e.getMessage());
        }
    }

}

package com.huawei.vmf.adapter.dhcp.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnOption82Conf;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnOption82ConfTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;

/**
 * Special properties of an option 82 format. The hooks are empty: the keys come from the parent
 * interface and from the code, which QAsnOption82ConfTranslator maps itself.
 */
public class QAsnOption82ConfSpecTranslator extends AbstractAsnSpecTranslator<QAsnOption82ConfTranslator> {

    /**
     * Left empty: the keys come from the parent interface and from the code, which
     * QAsnOption82ConfTranslator maps.
     */
    public void decodeKeyProperties(QAsnOption82Conf asn, DhcpIntfOpt82Formate mo, IAsnTranslationContext context)
        throws VMFException {
    }

    /**
     * The same holds for encoding: QAsnOption82ConfTranslator writes the keys.
     */
    public void encodeKeyProperties(DhcpIntfOpt82Formate mo, QAsnOption82Conf asn, IAsnTranslationContext context)
        throws VMFException {
    }
}

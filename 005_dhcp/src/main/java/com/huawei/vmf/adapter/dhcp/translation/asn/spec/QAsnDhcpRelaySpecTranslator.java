package com.huawei.vmf.adapter.dhcp.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnDhcpRelayTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;

/**
 * Special properties of the interface relay. All hooks are empty: the keys come from the parent
 * interface, which QAsnDhcpRelayTranslator copies itself, and the option 82 mode and formats
 * belong to DhcpOpt82Intf and DhcpIntfOpt82Formate, which the interface extension point
 * translates on its own.
 */
public class QAsnDhcpRelaySpecTranslator extends AbstractAsnSpecTranslator<QAsnDhcpRelayTranslator> {

    /**
     * Left empty: QAsnDhcpRelayTranslator copies the keys from the parent interface.
     */
    public void decodeKeyProperties(QAsnDhcpRelay asn, DhcpRelayIfCfg mo, IAsnTranslationContext context)
        throws VMFException {
    }

    public void decodeQAsnDhcpRelaySpecKeys(QAsnDhcpRelay asn, DhcpRelayIfCfg mo, IAsnTranslationContext context)
        throws VMFException {
    }

    /**
     * The format reference is translated with DhcpIntfOpt82Formate, not here.
     */
    public void decodeKeyRefMoDhcpIntfOpt82Formate(QAsnDhcpRelay asn, DhcpRelayIfCfg mo,
        IAsnTranslationContext context) throws VMFException {
    }

    /**
     * The option 82 mode belongs to DhcpOpt82Intf and is translated there.
     */
    public void decodePoOption82Mode(QAsnDhcpRelay asn, DhcpRelayIfCfg mo, IAsnTranslationContext context)
        throws VMFException {
    }

    /**
     * Nothing to write, because the key comes from the parent interface.
     */
    public void encodeKeyProperties(DhcpRelayIfCfg mo, QAsnDhcpRelay asn, IAsnTranslationContext context)
        throws VMFException {
    }

    public void encodeKeyRefMoDhcpIntfOpt82Formate(DhcpRelayIfCfg mo, QAsnDhcpRelay asn,
        IAsnTranslationContext context) throws VMFException {
    }

    public void encodePoOption82Mode(DhcpRelayIfCfg mo, QAsnDhcpRelay asn, IAsnTranslationContext context)
        throws VMFException {
    }
}

/*
 * Encodes a StaticFrr's deployment flag as an FRR enable-status message, where frrPara is 1 if
 * deployed and 0 otherwise. The key comes from the static FRR FDN parser, and the base class's
 * operation result is attached. decode does nothing, and encode skips null arguments.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrEnableStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnStaticFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;

public class QAsnVpnFrrEnableStatusTranslator extends AbstractAsnTranslator<QAsnVpnFrrEnableStatus, StaticFrr> {
    private L3vpnStaticFrrFdnParser staticFrrFdnParser = new L3vpnStaticFrrFdnParser();

    public void decode(QAsnVpnFrrEnableStatus asn, StaticFrr mo, IAsnTranslationContext context) throws VMFException {
    }

    public void encode(StaticFrr mo, QAsnVpnFrrEnableStatus asn, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }

        // The resource ID comes from the model's FDN data through the shared parser instance.
        asn.vpnFrrKey = staticFrrFdnParser.getUniResID(mo);
        asn.frrPara = mo.isDeployed() ? 1 : 0;
        asn.poOperResult = this.getQAsnSingleReturn(mo, context);
    }

    public Class<QAsnVpnFrrEnableStatus> getAsnClass() {
        return QAsnVpnFrrEnableStatus.class;
    }

    public Class<StaticFrr> getMoClass() {
        return StaticFrr.class;
    }

}

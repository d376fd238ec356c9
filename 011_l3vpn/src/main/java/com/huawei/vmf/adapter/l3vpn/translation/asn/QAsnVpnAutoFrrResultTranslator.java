/*
 * Translates between AutoFrr models and QAsnVpnFrrResult records. Decoding registers the model in
 * the shared context and classifies the operation, but copies no attribute values. Encoding builds
 * the result key from the model through L3vpnAutoFrrFdnParser, converts the three state values to
 * integers, and attaches the single operation result taken from the model and context.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrResult;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnAutoFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.AutoFrr;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnVpnAutoFrrResultTranslator
        extends AbstractAsnTranslator<QAsnVpnFrrResult, AutoFrr>
{
    @Override
    public void decode(QAsnVpnFrrResult asn, AutoFrr mo, IAsnTranslationContext context)
            throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }

        // Registers mo under the AutoFrr class name so other steps sharing this context can
        // retrieve it.
        context.addProperty(AutoFrr.class.getName(), mo);

        // Both add and delete bits are passed as 0, so the classification does not come from any
        // bit of an operation mask in the record.
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);

        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }

    }

    @Override
    public void encode(AutoFrr mo, QAsnVpnFrrResult asn, IAsnTranslationContext context)
            throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }

        // The key comes from the parser rather than from fields of asn, so asn needs no prior key
        // content.
        this.encodeKeyProperties(mo, asn, context);

        // Each state is converted by intValue before being stored in its integer field of the
        // result.
        asn.poAutoFrrState = intValue(mo.getFrrState());
        asn.poMasterState = intValue(mo.getMasterState());
        asn.poSlaveState = intValue(mo.getSlaveState());
        // The operation result is taken from the model and context rather than from any field of
        // asn.
        asn.poOperResult = this.getQAsnSingleReturn(mo, context);
    }

    public void encodeKeyProperties(
            AutoFrr mo, QAsnVpnFrrResult asn, IAsnTranslationContext context)
    {

        L3vpnAutoFrrFdnParser parser = new L3vpnAutoFrrFdnParser();
        asn.vpnFrrKey = parser.getUniResID(mo);
    }

    public Class<AutoFrr> getMoClass()
    {
        return AutoFrr.class;
    }

    public Class<QAsnVpnFrrResult> getAsnClass()
    {
        return QAsnVpnFrrResult.class;
    }
}

/*
 * Translates between StaticFrr and the VPN FRR result message in both directions, with the field
 * work handed to a spec translator. decode reads the keys, stores the model in the context, and
 * asks the base class whether the record is an add or a delete. A delete stops there, before
 * destination addresses and working state are read. encode writes the keys, destination addresses,
 * working state and operation result.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrResult;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.translation.asn.spec.QAsnVpnFrrResultSpecTranslator;

public class QAsnVpnFrrResultTranslator extends AbstractAsnTranslator<QAsnVpnFrrResult, StaticFrr> {

    /**
     * 查询VpnFrr的掩码
     */
    public static final Object[][] z_qasnVpnFrrResultMasks = new Object[0][];

    private QAsnVpnFrrResultSpecTranslator qasnVpnFrrResultSpecTranslator = new QAsnVpnFrrResultSpecTranslator();

    @Override
    public void decode(QAsnVpnFrrResult asn, StaticFrr mo, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }

        qasnVpnFrrResultSpecTranslator.decodeKeyProperties(asn, mo, context);

        qasnVpnFrrResultSpecTranslator.decodeQAsnVpnFrrResultSpecKeys(asn, mo, context);

        // Stored under the StaticFrr class name so code holding the same context can find this
        // model.
        context.addProperty(StaticFrr.class.getName(), mo);

        EOperationType operType = super.setAddOrDeleted(mo, 0, 0,
            context);

        // For a delete only the keys are decoded; the address list and working state stay as they
        // were.
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        qasnVpnFrrResultSpecTranslator.decodeLstDestIpAddress(asn, mo, context);

        qasnVpnFrrResultSpecTranslator.decodeWorkingState(asn, mo, context);

    }

    @Override
    public void encode(StaticFrr mo, QAsnVpnFrrResult asn, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }
        qasnVpnFrrResultSpecTranslator.encodeKeyProperties(mo, asn, context);

        qasnVpnFrrResultSpecTranslator.encodeLstDestIpAddress(mo, asn, context);

        // The model state is turned into the message's integer working state through the base
        // class's intValue.
        asn.workingState = this.intValue(mo.getState());

        asn.poOperResult = this.getQAsnSingleReturn(mo, context);
    }

    @Override
    public Class<QAsnVpnFrrResult> getAsnClass() {
        return QAsnVpnFrrResult.class;
    }

    @Override
    public Class<StaticFrr> getMoClass() {
        return StaticFrr.class;
    }

}

/*
 * Fills a QAsnCPState from a Card; decode does nothing. encode sets the administrative state to a
 * fixed value, copies operStatus into both operState and workState, then writes the index via the
 * base class's encodeIndex. The public encodeAdministrativeState, encodeOperState and
 * encodeWorkState are not called by encode. They are separate entry points that write the same ASN
 * fields from different sources.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPState;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;

/**
 * 
 * Card --> QAsnCPState
 * 
 */
public class QAsnCPStateTranslator extends AbstractQAsnCPTranslator<QAsnCPState, Card> {
    /**
     * Both constants are 2. The first is written as the administrative state, the second as the
     * work state when the source status is null.
     */
    private static final int OPERSTATE_OS_DISABLED = 2;

    private static final int WORKSTATE_NOTSUPPORT = 2;

    @Override
    public void decode(QAsnCPState asn, Card mo, IAsnTranslationContext ctx) throws VMFException {
        // decoding is not supported
    }

    @Override
    public void encode(Card mo, QAsnCPState asn, IAsnTranslationContext ctx) throws VMFException {
        Card card = mo;
        QAsnCPState asnObj = asn;

        encodeAdminStatus(card, asnObj);

        encodeOperStatus(card, asnObj);

        asnObj.cpIndex = encodeIndex(card);
    }

    // administrative state is not supported for boards, set administrativeState = 2
    public void encodeAdministrativeState(Card card, QAsnCPState asn, IAsnTranslationContext ctx) {

        asn.administrativeState = OPERSTATE_OS_DISABLED;
    }

    /**
     * Writes workState, not operState, from operStatus, using 2 when operStatus is null.
     */
    public void encodeOperState(Card card, QAsnCPState asn, IAsnTranslationContext ctx) {

        if (card.getOperStatus() == null) {
            asn.workState = WORKSTATE_NOTSUPPORT;
        } else {
            asn.workState = intValue(card.getOperStatus(), -1);
        }

    }

    // work state follows the standby status
    public void encodeWorkState(Card card, QAsnCPState asn, IAsnTranslationContext ctx) {

        // A null standby status yields 2. Otherwise the status is copied, with -1 as intValue's
        // fallback.
        if (card.getStandbyStatus() == null) {
            asn.workState = WORKSTATE_NOTSUPPORT;
        } else {
            asn.workState = intValue(card.getStandbyStatus(), -1);
        }
    }

    @Override
    public Class<QAsnCPState> getAsnClass() {
        return QAsnCPState.class;
    }

    @Deprecated
    @Override
    public Class<Card> getMoClass() {
        return Card.class;
    }

    // board administrativeState set as OPERSTATE_OS_DISABLED
    private void encodeAdminStatus(Card card, QAsnCPState asnObj) {

        asnObj.administrativeState = OPERSTATE_OS_DISABLED;

    }

    /**
     * operState and workState both take operStatus, with -1 as the fallback. Standby status plays
     * no part on encode's path.
     */
    private void encodeOperStatus(Card card, QAsnCPState asnObj) {

        asnObj.operState = intValue(card.getOperStatus(), -1);

        asnObj.workState = intValue(card.getOperStatus(), -1);
    }
}

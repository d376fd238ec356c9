/*
 * Handles translation between the term-block-station ASN block and an Ethernet sub-interface. Both
 * decode and encode have empty bodies, so the block neither changes the model nor is filled from
 * it; only the ASN and model class lookups return values.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnTermBlockStation;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;

public class QAsnTermBlockStationTranslator extends AbstractAsnTranslator<QAsnTermBlockStation, EthSubIf> {
    @Override
    public void decode(QAsnTermBlockStation asn, EthSubIf mo, IAsnTranslationContext context) throws VMFException {

    }

    @Override
    public void encode(EthSubIf mo, QAsnTermBlockStation asn, IAsnTranslationContext context) throws VMFException {

    }

    @Override
    public Class<QAsnTermBlockStation> getAsnClass() {
        return QAsnTermBlockStation.class;
    }

    @Override
    public Class<EthSubIf> getMoClass() {
        return EthSubIf.class;
    }
}

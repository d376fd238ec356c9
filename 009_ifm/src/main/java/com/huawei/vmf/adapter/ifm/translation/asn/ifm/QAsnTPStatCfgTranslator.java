/*
 * Moves a port's traffic statistics switch and interval between the message and an Interface.
 * Decoding resolves the port index to an interface key and copies that key onto the model before
 * setting the two values. Encoding writes the values and the port index back.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_interface_model.QAsnTPStatisticCfg;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

import java.util.Arrays;

/**
 * Traffic statistics setting of a port: its enable flag and interval (-1 when not given) on the
 * Interface of the port index. A decoded setting is recorded as a modify of both properties.
 */
public class QAsnTPStatCfgTranslator extends AbstractAsnTranslator<QAsnTPStatisticCfg, Interface>
{
    @Override
    public void decode(QAsnTPStatisticCfg asn, Interface mo, IAsnTranslationContext context) throws VMFException
    {
        // A port index the parser cannot resolve returns without changing the model or recording a
        // change.
        Interface index = new InterfaceFdnParser().getIndexMo(asn.portIndex);
        if (null == index)
        {
            return;
        }
        // The key fields come from the parsed index, so the recorded modify names the interface of
        // that port.
        mo.setDevID(index.getDevID());
        mo.setVrID(index.getVrID());
        mo.setIfName(index.getIfName());
        mo.setIfStatiEnable(asn.iStatisticStatus);
        // The value -1 stands for no interval and becomes null; any other value, e.g. 300, is kept
        // as is.
        mo.setIfStatItvl(-1 == asn.iStatisticInterval ? null : asn.iStatisticInterval);
        // Only the two statistics properties are listed as modified for this interface.
        context.getTransactionContext().addChangeRecord(Interface.class)
            .addModify(mo, Arrays.asList("ifStatiEnable", "ifStatItvl"));
    }

    @Override
    public void encode(Interface mo, QAsnTPStatisticCfg asn, IAsnTranslationContext context) throws VMFException
    {
        asn.iStatisticStatus = intValue(mo.getIfStatiEnable());
        // A null interval goes back out as -1, the reverse of decode.
        asn.iStatisticInterval = intValue(mo.getIfStatItvl(), -1);
        // encodePortUniResID fills the message's existing index object; none is created here.
        TranslatorUtil.encodePortUniResID(mo, asn.portIndex);
    }
}

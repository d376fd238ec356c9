package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnVeGroup;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

import java.util.List;

/**
 * A VE interface and the VE interface of the other layer in its group: the asked one is the
 * source, the one the query attached as key reference (if any) the sink. Nothing is decoded.
 */
public class QAsnVERelationTranslator extends AbstractAsnTranslator<QAsnVeGroup, Interface>
{
    @Override
    public void decode(QAsnVeGroup asn, Interface mo, IAsnTranslationContext context) throws VMFException
    {
    }

    @Override
    public void encode(Interface mo, QAsnVeGroup asn, IAsnTranslationContext context) throws VMFException
    {
        // The asked interface is always encoded as the source.
        asn.srcPortIndex = new QAsnUniResID();
        TranslatorUtil.encodePortUniResID(mo, asn.srcPortIndex);
        // Only the first key-reference Interface becomes the sink. With none attached, the message
        // keeps its existing sink index.
        List<Interface> peers = mo.getKeyRefMos(Interface.class);
        if (null != peers && !peers.isEmpty())
        {
            asn.snkPortIndex = new QAsnUniResID();
            TranslatorUtil.encodePortUniResID(peers.get(0), asn.snkPortIndex);
        }
    }
}

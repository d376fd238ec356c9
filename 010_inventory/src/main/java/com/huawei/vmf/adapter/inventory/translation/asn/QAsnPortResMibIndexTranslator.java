package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_pms_reschg.QAsnResMibIndexPair;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

/**
 * 功能描述: 端口模型中的Index和ASN中的Index转换类<p>
 */
public class QAsnPortResMibIndexTranslator extends AbstractQAsnPortResTranslator<QAsnResMibIndexPair, Port>
{
    /**
     * Copies the port's entity index, as text bytes, into the new MIB index, together with the
     * resource ID of the port.
     */
    @Override
    public void encode(Port mo, QAsnResMibIndexPair asn, IAsnTranslationContext context) throws VMFException
    {
        // A null port or ASN object leaves the pair untouched, without an error.
        if (null == mo || null == asn)
        {
            return;
        }
        // The index is sent as decimal text; for example, entity index 17 becomes the bytes of
        // "17".
        asn.newMibIndex = String.valueOf(mo.getEntIndex()).getBytes();
        // asn.resID must already exist; it is filled in place.
        asn.resID.neID = mo.getDevID();
        asn.resID.strFDN = creatFDN(mo);
        asn.resID.strMOC = creatMOC(mo);
    }

    public Class<QAsnResMibIndexPair> getAsnClass()
    {
        return QAsnResMibIndexPair.class;
    }

    public Class<Port> getMoClass()
    {
        return Port.class;
    }
}

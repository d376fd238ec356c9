package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

/*
 * 功能描述: Port到QAsnUniResID的转换<p>
 */
public class QAsnPortUniResIDTranslator extends AbstractQAsnPortResTranslator<QAsnUniResID, Port>
{
    /**
     * Fills the unique resource ID of the port; the FDN stays null when the port lacks one of its
     * key fields, so the delete report leaves such a port out.
     */
    @Override
    public void encode(Port mo, QAsnUniResID asn, IAsnTranslationContext context) throws VMFException
    {
        // A null port or ASN object leaves the ID unchanged, without an error.
        if (null == mo || null == asn)
        {
            return;
        }
        // A port without a device ID is sent with -1.
        asn.neID = intValue(mo.getDevID(), -1);
        asn.strMOC = creatMOC(mo);
        asn.strFDN = creatFDN(mo);
    }

    public Class<QAsnUniResID> getAsnClass()
    {
        return QAsnUniResID.class;
    }

    public Class<Port> getMoClass()
    {
        return Port.class;
    }
}

/*
 * Encodes a Card into a QAsnResMibIndexPair. The card's entity index is written as decimal text
 * bytes into newMibIndex, and the resource ID is filled with the device ID and the inherited FDN
 * and MOC strings.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_pms_reschg.QAsnResMibIndexPair;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;

/**
 * 功能描述: 板卡模型中的Index和ASN中的Index转换类<p>
 */
public class QAsnCardResMibIndexTranslator extends
        AbstractQAsnCardResTranslator<QAsnResMibIndexPair, Card>
{

    @Override
    public void encode(Card mo, QAsnResMibIndexPair asn, IAsnTranslationContext context)
            throws VMFException
    {
        // Only the two arguments are null-checked. The card's entity index must be non-null
        // because toString is called on it below; index 12 becomes the bytes of "12".
        if (null == mo || null == asn)
        {
            return;
        }
        Card card = mo;
        QAsnResMibIndexPair asnObj = asn;
        // MIB Index
        asnObj.newMibIndex = card.getEntIndex().toString().getBytes();
        // 网元ID
        asnObj.resID.neID = card.getDevID();
        // 对象FDN值
        asnObj.resID.strFDN = creatFDN(card);
        // MOC
        asnObj.resID.strMOC = creatMOC(card);

    }

    public Class<QAsnResMibIndexPair> getAsnClass()
    {
        return QAsnResMibIndexPair.class;
    }

    @Deprecated
    public Class<Card> getMoClass()
    {
        return Card.class;
    }

}

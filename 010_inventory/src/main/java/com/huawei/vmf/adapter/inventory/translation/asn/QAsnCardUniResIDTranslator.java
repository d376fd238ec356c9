/*
 * Encodes a Card into a QAsnUniResID, filling device ID, MOC and FDN only when the card's device,
 * chassis and slot IDs are all present.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;

/*
 * 功能描述: Card到QAsnUniResID的转换<p>
 */
public class QAsnCardUniResIDTranslator extends AbstractQAsnCardResTranslator<QAsnUniResID, Card>
{

    @Override
    public void encode(Card mo, QAsnUniResID asn, IAsnTranslationContext context)
            throws VMFException
    {
        // With a null argument, or when any of the three location IDs is null, no field is
        // written. For example, a card with chassis 1 but no slot leaves the identifier unset
        // rather than partly filled.
        if (null == mo || null == asn)
        {
            return;
        }
        Card card = mo;
        QAsnUniResID asnObj = asn;
        // 设备ID、机框ID、槽位ID都存在时才填写
        if(null != card.getDevID() && null != card.getChassisID() &&
                null != card.getSlotID())
        {
        // 设置板卡所在设备的设备ID
        asnObj.neID = card.getDevID();
        // 设置板卡MOC
        asnObj.strMOC = creatMOC(card);
        // 设置板卡FDN
        asnObj.strFDN = creatFDN(mo);
        }
    }

    public Class<QAsnUniResID> getAsnClass()
    {
        return QAsnUniResID.class;
    }

    @Deprecated
    public Class<Card> getMoClass()
    {
        return Card.class;
    }

}

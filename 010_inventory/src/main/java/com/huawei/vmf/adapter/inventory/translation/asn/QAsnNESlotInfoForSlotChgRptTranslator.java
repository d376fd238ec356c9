/*
 * Encodes a changed Card into a QAsnNESlotInfo for a slot-change report. Device and chassis IDs go
 * on the outer record, and one QAsnSlotInfo is appended to its slot list. When the context carries
 * a QAsnSlotInfoTemplate, the physical type, installed type and occupancy are written only if that
 * template holds them non-null. Slot ID, sub-slot ID and user label are written whenever
 * encodeSlotInfo runs. decode does nothing.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_inventory_slot.QAsnNESlotInfo;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSlotInfo;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSlotInfoTemplate;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.cache.InventoryTypeMappingCache;

/**
 * 槽位变更上报时，板卡到QAsnNESlotInfo的转换
 */
public class QAsnNESlotInfoForSlotChgRptTranslator extends
        AbstractAsnTranslator<QAsnNESlotInfo, Card>
{
    /**
     * Occupancy codes for occupyState: 1 when a card is present, 0 when it is absent.
     */
    public static final Integer OCCUPY_STATE = 1;

    public static final Integer UNOCCUPY_STATE = 0;

    @Override
    public void decode(QAsnNESlotInfo asn, Card mo, IAsnTranslationContext context)
            throws VMFException
    {
    }

    @Override
    public void encode(Card mo, QAsnNESlotInfo asn, IAsnTranslationContext context)
            throws VMFException
    {
        if (null == mo || null == asn)
        {
            return;
        }
        Card cardMo = mo;
        QAsnNESlotInfo neSlotAsn = asn;
        neSlotAsn.neID = cardMo.getDevID();
        // 机框ID
        neSlotAsn.shelfID = cardMo.getChassisID();
        QAsnSlotInfo slotAsn = new QAsnSlotInfo();
        encodeSlotInfo(cardMo, slotAsn, context);
        // The entry is appended to slotInfoList, which must already exist; encoding into the same
        // target twice gives two entries.
        neSlotAsn.slotInfoList.add(slotAsn);
    }

    public Class<QAsnNESlotInfo> getAsnClass()
    {
        return QAsnNESlotInfo.class;
    }

    @Deprecated
    public Class<Card> getMoClass()
    {
        return null;
    }

    /**
     * 翻译槽位信息
     * 
     * @param moPair
     *            板卡模型
     * @param asn
     *            槽位信息
     * @param context
     *            翻译上下文
     * @throws VMFException
     *             vmf异常
     */
    protected void encodeSlotInfo(Card moPair, QAsnSlotInfo asn, IAsnTranslationContext context)
            throws VMFException
    {
        // encodeSlotID dereferences the card, so moPair must be non-null even though the type and
        // occupancy helpers accept null.
        encodeSlotID(asn, moPair,context);
        encodeSubSlotID(asn,moPair,context);
        encodeNePhysicCP(asn, moPair, context);
        encodeNmInstallCP(asn, moPair, context);
        encodeOccupyState(asn, moPair, context);
        encodeUserLabel(asn, moPair, context);
    }

    private void encodeNePhysicCP(QAsnSlotInfo asnObj, Card card, IAsnTranslationContext context)
    {
        // With no context or no template every attribute is written; otherwise only attributes
        // whose template field is non-null are written.
        if (null == card)
        {
            return;
        }

        // 如果是查询请求，则只赋模板里请求的属性值
        if (null == context || null == context.getTemplate()
                || null != ((QAsnSlotInfoTemplate) context.getTemplate()).nePhysicCP)
        {
            asnObj.nePhysicCP = getBytes(getCardTypeInfo(card));
        }
    }

    private void encodeNmInstallCP(QAsnSlotInfo asnObj, Card card, IAsnTranslationContext context)
    {
        if (null == card)
        {
            return;
        }

        // 如果是查询请求，则只赋模板里请求的属性值
        if (null == context || null == context.getTemplate()
                || null != ((QAsnSlotInfoTemplate) context.getTemplate()).nmInstallCP)
        {
            // The installed type gets the same text as the physical type.
            asnObj.nmInstallCP = getBytes(getCardTypeInfo(card));
        }
    }

    private void encodeOccupyState(QAsnSlotInfo asnObj, Card card, IAsnTranslationContext context)
    {
        // 如果是查询请求，则只赋模板里请求的属性值
        if (null == context || null == context.getTemplate()
                || null != ((QAsnSlotInfoTemplate) context.getTemplate()).occupyState)
        {
            // Reached through encode the card is never null, so this writes 1 there.
            asnObj.occupyState = null == card ? UNOCCUPY_STATE : OCCUPY_STATE;
        }
    }

    private void encodeSlotID(QAsnSlotInfo asnObj, Card card, IAsnTranslationContext context)
    {
        asnObj.slotID = intValue(card.getSlotID(), -1);
    }
    
    private void encodeSubSlotID(QAsnSlotInfo asnObj, Card card, IAsnTranslationContext context)
    {
        // Only a SubCard carries a sub-slot ID; for a Board the field keeps its earlier value.
        if(card instanceof SubCard)
        {
            asnObj.subSlotID=intValue(((SubCard)card).getSubSlotID(),-1);
        }
    }

    private void encodeUserLabel(QAsnSlotInfo asnObj, Card card, IAsnTranslationContext context)
    {
        asnObj.userLabel = getBytes(card.getUserLabel());
    }

    /**
     * 获取板卡类型信息，格式为: 类型名称(类型值)
     * 
     * @param card
     * @return 板卡类型信息
     */
    private String getCardTypeInfo(Card card)
    {
        if(card instanceof Board)
        {
            // A null board type is looked up as -1 but printed as "null", giving text like
            // "name(null)". Board type 5 gives "name(5)", with the name taken from
            // InventoryTypeMappingCache.
            String typeName= InventoryTypeMappingCache.getTypeName(
                    Board.class,
                    ((Board) card).getBoardType() == null ? -1 : ((Board) card).getBoardType());
            return typeName + "(" + ((Board) card).getBoardType() + ")"; 
        }else
        {
            // Any card that is not a Board is read as a SubCard here.
            String typeName=InventoryTypeMappingCache.getTypeName(
                    SubCard.class,
                    ((SubCard) card).getSubCardType());
            return typeName + "(" + ((SubCard) card).getSubCardType() + ")";
        }
    }
}

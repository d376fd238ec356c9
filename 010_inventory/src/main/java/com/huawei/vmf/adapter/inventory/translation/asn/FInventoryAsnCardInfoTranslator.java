/*
 * Translates a Card into an entity inventory entry; only encode does work, and decode leaves the
 * card unchanged. encode reads the device type name from the context and fills place, states and
 * texts from the card. It looks up the type name in InventoryTypeMappingCache by the card's class
 * and type code.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.cache.InventoryTypeMappingCache;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityInvResInfo;

import java.math.BigInteger;

/**
 * Build card (board or subcard) information
 */
public class FInventoryAsnCardInfoTranslator extends AbstractAsnTranslator<AsnEmlEntityInvResInfo, Card>
{
    @Override
    public void decode(AsnEmlEntityInvResInfo asn, Card mo, IAsnTranslationContext context) throws VMFException
    {
    }

    /**
     * Fills the card's place (a board's subslot and every card's port number are 0), name, states,
     * type name, versions and serial number; the device type name comes from the context property
     * "devTypeName", "--" when none.
     */
    @Override
    public void encode(Card mo, AsnEmlEntityInvResInfo asn, IAsnTranslationContext context) throws VMFException
    {
        // If either argument is null, encode does nothing and asn is left untouched.
        if (null == mo || null == asn)
        {
            return;
        }
        Object devTypeName = null == context ? null : context.getProperty("devTypeName");
        asn.strDevName = (null == devTypeName ? "--" : (String) devTypeName).getBytes();
        // Missing device, chassis or slot IDs are sent as -1, and so is a subcard's missing
        // subslot.
        asn.iDevID = BigInteger.valueOf(intValue(mo.getDevID(), -1));
        asn.iFrameNum = BigInteger.valueOf(intValue(mo.getChassisID(), -1));
        asn.iSlotNum = BigInteger.valueOf(intValue(mo.getSlotID(), -1));
        asn.iSubSlotNum = mo instanceof SubCard ? BigInteger.valueOf(intValue(((SubCard) mo).getSubSlotID(), -1))
            : BigInteger.ZERO;
        asn.iPortNum = BigInteger.ZERO;
        asn.strDescr = getText(mo.getName());
        // Admin status is fixed at 1 whatever the card holds, and a missing oper status becomes 0.
        asn.iAdminStatus = BigInteger.ONE;
        asn.iOperStatus = BigInteger.valueOf(intValue(mo.getOperStatus(), 0));
        // A missing board or subcard type code is looked up as -1, and any card that is not a
        // Board is cast to SubCard.
        String typeName = mo instanceof Board
            ? InventoryTypeMappingCache.getTypeName(Board.class, intValue(((Board) mo).getBoardType(), -1))
            : InventoryTypeMappingCache.getTypeName(SubCard.class, intValue(((SubCard) mo).getSubCardType(), -1));
        asn.strTypeName = getText(typeName);
        asn.strHardVersion = getText(mo.getHardwareVersion());
        asn.strSoftVersion = getText(mo.getSoftwareVersion());
        asn.strSerialNo = getText(mo.getSerialNum());
    }

    /**
     * null maps to an empty array so that no text field stays null; bytes use the platform default
     * charset.
     */
    private static byte[] getText(String text)
    {
        return null == text ? "".getBytes() : text.getBytes();
    }

    @Override
    public Class<AsnEmlEntityInvResInfo> getAsnClass()
    {
        return AsnEmlEntityInvResInfo.class;
    }

    @Override
    public Class<Card> getMoClass()
    {
        return Card.class;
    }
}

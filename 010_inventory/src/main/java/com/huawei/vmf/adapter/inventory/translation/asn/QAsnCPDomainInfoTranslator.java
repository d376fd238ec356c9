/*
 * Fills a QAsnCPDomainInfo from a Card, covering the index fields, the type ID and its cached type
 * name, the domain list and the CP name. SubCard takes its own branch, and any other Card is cast
 * to Board. An IInventoryUtilExtPoint service looked up through ExtendPointServiceMgr decides
 * three things: whether domains come from that service per device and slot or are just the type
 * ID, whether an active main or line board gets the NoCheckCPType attribute, and whether cpName is
 * replaced by the type name. Decoding does nothing.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPDomainInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.cache.InventoryTypeMappingCache;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.List;

public class QAsnCPDomainInfoTranslator extends
        AbstractQAsnCPTranslator<QAsnCPDomainInfo, Card>
{
    /**
     * Type name used when InventoryTypeMappingCache has no name for the type ID.
     */
    private String BANK = "";
    private int PTN_DOMAIN = 16;

    @Override
    public void decode(QAsnCPDomainInfo t, Card mo,
            IAsnTranslationContext tCtx) throws VMFException
    {
    }

    @Override
    public void encode(Card mo, QAsnCPDomainInfo asn,
            IAsnTranslationContext tCtx) throws VMFException
    {
        // Device and slot IDs pass through intValue with -1 as the fallback, while the chassis ID
        // is copied as is.
        asn.cpIndex.neID = intValue(mo.getDevID(), -1);
        asn.cpIndex.shelfID = mo.getChassisID();
        asn.cpIndex.slotID = intValue(mo.getSlotID(), -1);

        if (mo instanceof SubCard)
        {
            asn.cpIndex.subSlotID = ((SubCard) mo).getSubSlotID();

            Integer typeId = ((SubCard) mo).getSubCardType();
            if (null == typeId)
            {
                // A missing sub-card type falls back to UNKNOWN, so the name lookup, cpType and
                // the domain fallback still get a value.
                typeId = SubCard.CARD_HARD_TYPE_ENUM.UNKNOWN;
            }

            String typeName = InventoryTypeMappingCache.getTypeName(
                    SubCard.class, typeId);
            // For example, a type ID with no cached name yields BANK as cpTypeName.
            typeName = (null != typeName) ? typeName : BANK;

            asn.cpType = intValue(typeId, -1);
            asn.cpTypeName = getBytes(typeName);

            // The extension point is looked up separately in each branch and once more after them,
            // and every lookup is checked for null.
            IInventoryUtilExtPoint extPoint = (IInventoryUtilExtPoint) ExtendPointServiceMgr
                    .getInstance().getExtendPoitService(
                            IInventoryUtilExtPoint.class);

            if (null != extPoint)
            {
                List<Integer> domains = extPoint.getDomainListByBoard(
                        mo.getDevID(), mo.getSlotID());
                // Domains from the extension are appended to whatever domainList already holds.
                asn.domainList.addAll(domains);
            }
            else
            {
                // Without the extension, the type ID itself is the single domain added.
                asn.domainList.add(typeId);
            }
        }
        else
        {

            Integer typeId = ((Board) mo).getBoardType();
            if (null == typeId)
            {
                // As in the sub-card branch, a null board type becomes UNKNOWN before the lookup.
                typeId = Board.BOARD_TYPE_ENUM.UNKNOWN;
            }
            String typeName = InventoryTypeMappingCache.getTypeName(
                    Board.class, typeId);
            typeName = (null != typeName) ? typeName : BANK;

            asn.cpType = intValue(typeId, -1);
            asn.cpTypeName = getBytes(typeName);

            IInventoryUtilExtPoint extPoint = (IInventoryUtilExtPoint) ExtendPointServiceMgr
                    .getInstance().getExtendPoitService(
                            IInventoryUtilExtPoint.class);

            if (null != extPoint)
            {
                List<Integer> domains = extPoint.getDomainListByBoard(
                        mo.getDevID(), mo.getSlotID());
                asn.domainList.addAll(domains);
            }
            else
            {
                asn.domainList.add(typeId);
            }

            // Without the extension point, an active main or line processing board (master or
            // system master) is tagged NoCheckCPType=mainboard; a board with a null standby
            // status is not tagged.
            if (("mpuModule".equals(mo.getEntityClass()) || "lpuModule".equals(mo
                    .getEntityClass()))
                    && null != ((Board) mo).getStandbyStatus()
                    && (PhyEntity.ENT_STANDBY_STATE_ENUM.MASTER.intValue() == ((Board) mo)
                            .getStandbyStatus().intValue() || PhyEntity.ENT_STANDBY_STATE_ENUM.SYSTEM_MASTER.intValue() == ((Board) mo)
                            .getStandbyStatus().intValue())
                    && (null == extPoint))
            {
                // The list is created only when absent, so attributes already on the ASN object
                // are kept.
                if (null == asn.poExAttrList)
                {
                    asn.poExAttrList = new QAsnNVSList();
                }

                QAsnNameAndValueString asnValue = new QAsnNameAndValueString();
                asnValue.name = "NoCheckCPType".getBytes();
                asnValue.value = "mainboard".getBytes();
                asn.poExAttrList.add(asnValue);
            }
        }

        // The entity name is written first and is overwritten below when the extension point
        // exists.
        asn.cpName = getBytes(mo.getName());

        IInventoryUtilExtPoint extPoint = (IInventoryUtilExtPoint) ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IInventoryUtilExtPoint.class);
        if (null != extPoint)
        {
            // This assigns the same byte array held by cpTypeName, so both fields share one array.
            asn.cpName = asn.cpTypeName;
        }
    }

    /**
     * Returns the ASN class this translator fills.
     */
    public Class<QAsnCPDomainInfo> getAsnClass()
    {
        return QAsnCPDomainInfo.class;
    }

    /**
     * Card covers both the Board and SubCard inputs handled by encode.
     */
    @Deprecated
    public Class<Card> getMoClass()
    {
        return Card.class;
    }
}

package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_inventory_cp.QAsnCardCfgInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.exception.AsnTransformException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Translate MO to ASN Object for addressing card
 *
 *
 */
public class QAsnAddBoardInfoTranslator extends
        AbstractQAsnCPTranslator<QAsnCardCfgInfo, Card>
{
    private static Logger logger = LoggerFactory.getLogger(QAsnAddBoardInfoTranslator.class);

    @Override
    public void decode(QAsnCardCfgInfo t, Card mo,
            IAsnTranslationContext tCtx) throws VMFException
    {
    }

    /**
     * Translate the Card MO object to the ASN object QAsnCardCfgInfo
     *
     * @param mo Card mo object
     * @param asn QAsnCardCfgInfo asn object for addressing card
     * @param tCtx translation context
     * @throws VMFException VMF Exception definition
     */
    @Override
    public void encode(Card mo, QAsnCardCfgInfo asn,
            IAsnTranslationContext tCtx) throws VMFException
    {
        // The index is encoded first and the other fields after; encodeOther only fills type,
        // version and description fields and does not touch cpIndex.
        this.encodeCpIndex(mo, asn, tCtx);
        this.encodeOther(mo, asn);

        // The extra attribute list comes from a fresh CP info translator and replaces whatever
        // exAttribList held before.
        QAsnCPInfoTranslator qAsnCPInfoTranslator = new QAsnCPInfoTranslator();
        asn.exAttribList = qAsnCPInfoTranslator.encodeAttribList(mo, tCtx);

        logger.info("QAsnAddBoardInfoTranslator.encode end.");
    }

    public void encodeCpIndex(Card mo, QAsnCardCfgInfo asnObj,
            IAsnTranslationContext tCtx) throws AsnTransformException
    {
        asnObj.cpIndex = encodeIndex(mo);
    }

    public Class<QAsnCardCfgInfo> getAsnClass()
    {
        return QAsnCardCfgInfo.class;
    }

    @Deprecated
    public Class<Card> getMoClass()
    {
        return Card.class;
    }

    /**
     * Translate Card domin object 2 CfgInfo object
     *
     * @param mo the MO object
     * @param qAsnCardCfgInfo the CfgInfo ASN object
     */
    private void encodeOther(Card mo, QAsnCardCfgInfo qAsnCardCfgInfo)
    {
        /* Initialize description, slotType, etc */
        try
        {
            // Only Board and SubCard are handled; any other Card subtype leaves slotType and the
            // version fields unset but still gets operResult 0.
            if (mo instanceof Board) // card
            {
                Board board = (Board) mo;
                encodeCardCfgInfo(mo, qAsnCardCfgInfo);
                // A null board type leaves slotType at whatever value the ASN object already held.
                if (null != board.getBoardType())
                {
                    qAsnCardCfgInfo.slotType = board.getBoardType().intValue();
                }
            }
            else if (mo instanceof SubCard) // subcard
            {
                SubCard subCard = (SubCard) mo;
                encodeCardCfgInfo(mo, qAsnCardCfgInfo);
                if (null != subCard.getSubCardType())
                {
                    qAsnCardCfgInfo.slotType = subCard.getSubCardType()
                            .intValue();
                }
            }
        }
        catch (VMFException e)
        {
            // A failure while encoding the string fields is logged and swallowed, so encode()
            // still completes; operResult is then left unset instead of 0.
            logger.error("QAsnAddBoardInfoTranslator.encodeOther exception: "
                    + e);
            return;
        }

        // Reached only when all field encoding succeeded.
        qAsnCardCfgInfo.operResult = 0;
    }

    /**
     * Translate Card domin object to QAsnCardCfgInfo
     *
     * @param mo the MO object
     * @param qAsnCardCfgInfo the QAsnCardCfgInfo ASN object
     * @throws VMFException ASN conversion exception
     */
    private void encodeCardCfgInfo(Card mo, QAsnCardCfgInfo qAsnCardCfgInfo)
            throws VMFException
    {
        /* set the serial number */
        if (null != mo.getSerialNum())
        {
            // The ASN barCode field carries the MO serial number.
            qAsnCardCfgInfo.barCode = AsnUtil.getBytes(mo.getSerialNum()); // barCode=serialNum
        }

        if (null != mo.getDescription())
        {
            /* set the description */
            qAsnCardCfgInfo.description = AsnUtil.getBytes(mo.getDescription());
        }

        if (null != mo.getEntBiosver())
        {
            qAsnCardCfgInfo.biosVer = AsnUtil.getBytes(mo.getEntBiosver());
        }

        if (null != mo.getSoftwareVersion())
        {
            qAsnCardCfgInfo.softVer = AsnUtil.getBytes(mo.getSoftwareVersion());
        }

        if (null != mo.getHardwareVersion())
        {
            qAsnCardCfgInfo.pcbVer = AsnUtil.getBytes(mo.getHardwareVersion());
        }
    }
}

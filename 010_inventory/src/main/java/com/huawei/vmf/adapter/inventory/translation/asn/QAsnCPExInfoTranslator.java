package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPExInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPExInfoTemplate;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.extendpoint.inventory.translation.asn.IQAsnCPInfoTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.exception.AsnTransformException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

/**
 * Translate from ASN.CPExInfo to MO.Pair<Card, RuModuleInfo>
 */
public class QAsnCPExInfoTranslator extends
        AbstractQAsnCPTranslator<QAsnCPExInfo, Pair<Card, RuModuleInfo>>
{
    //desc encoded to asn.exAttribList
    private static final String CARD_DESCRIPTION = "Description";

    /**
     * Decode from ASN Object to VMFMo
     *
     * @param t : ASN
     * @param mo: MO
     * @param tCtx translation context
     * @throws VMFException
     */
    @Override
    public void decode(QAsnCPExInfo t,
            Pair<Card, RuModuleInfo> mo, IAsnTranslationContext tCtx)
            throws VMFException
    {
        // not implemented
    }

    /**
     * Encode from VMFMo to ASN Object
     *
     * @param mo : MO
     * @param asn: ASN
     * @param tCtx translation context
     * @throws VMFException
     */
    @Override
    public void encode(Pair<Card, RuModuleInfo> mo,
            QAsnCPExInfo asn, IAsnTranslationContext tCtx)
            throws VMFException
    {
        // A null pair or ASN object leaves the ASN unchanged.
        if (mo == null || asn == null)
        {
            return;
        }

        //cpIndex
        this.encodeCpIndex(mo, asn, tCtx);
        //version
        this.encodeVersion(mo, asn, tCtx);
        //serialNo
        this.encodeSerialNo(mo, asn, tCtx);
        //physicalType
        this.encodePhysicalType(mo, asn, tCtx);
        //hardwareVersion
        this.encodeHardwareVersion(mo, asn, tCtx);
        //bomNumber
        this.encodeBomNumber(mo, asn, tCtx);
        //clei
        this.encodeClei(mo, asn, tCtx);
        //itemNumber
        this.encodeItemNumber(mo, asn, tCtx);
        //manufactured
        this.encodeManufactured(mo, asn, tCtx);
        //exAttribList
        this.encodeAttribList(mo, asn, tCtx);

    }

    /**
     * Encode the addition attributeList
     *
     * @param mo
     * @param asnObj
     * @param tCtx input
     */
    public void encodeAttribList(Pair<Card, RuModuleInfo> mo,
            QAsnCPExInfo asnObj, IAsnTranslationContext tCtx)
    {
        // The attribute list is always replaced, even when it ends up empty.
        QAsnNVSList qAsnNVSList = new QAsnNVSList();
        this.encodeDesc((Card) mo.getKey(), qAsnNVSList, tCtx);

        asnObj.exAttribList = qAsnNVSList;
    }

    /**
     * Encode the card description into the attribute list
     *
     * @param card
     * @param qAsnNVSList
     * @param tCtx input
     */
    public void encodeDesc(Card card, QAsnNVSList qAsnNVSList,
            IAsnTranslationContext tCtx)
    {
        // When a template is supplied, a field is encoded only if the template has it set; a null
        // template field means the caller did not request it. This rule repeats in each encoder
        // below.
        if (null != tCtx && null != tCtx.getTemplate()
                && null == ((QAsnCPExInfoTemplate) tCtx.getTemplate()).exAttribList)
        {
            return;
        }

        QAsnNameAndValueString asnCardDesc = new QAsnNameAndValueString();
        String descStr = card.getDescription();
        // A null description adds no entry, leaving the list empty.
        if (descStr != null)
        {
            asnCardDesc.name = getBytes(CARD_DESCRIPTION);
            asnCardDesc.value = getBytes(descStr);
            qAsnNVSList.add(asnCardDesc);
        }
    }

    /**
     * Encode the bomNumber
     *
     * @param mo
     * @param asnObj
     * @param tCtx input
     * @throws AsnTransformException
     */
    public void encodeBomNumber(Pair<Card, RuModuleInfo> mo,
            QAsnCPExInfo asnObj, IAsnTranslationContext tCtx)
            throws AsnTransformException
    {
        // Fields sourced from RuModuleInfo are skipped when the pair has no RU module.
        if (null == mo.getValue())
        {
            return;
        }

        if (null != tCtx && null != tCtx.getTemplate()
                && null == ((QAsnCPExInfoTemplate) tCtx.getTemplate()).bomNumber)
        {
            return;
        }

        asnObj.bomNumber = getBytes(((RuModuleInfo) mo.getValue()).getHwBomID());
    }

    /**
     * Encode the clei
     *
     * @param mo
     * @param asnObj
     * @param tCtx input
     * @throws AsnTransformException
     */
    public void encodeClei(Pair<Card, RuModuleInfo> mo, QAsnCPExInfo asnObj,
            IAsnTranslationContext tCtx) throws AsnTransformException
    {
        if (null == mo.getValue())
        {
            return;
        }

        if (null != tCtx && null != tCtx.getTemplate()
                && null == ((QAsnCPExInfoTemplate) tCtx.getTemplate()).clei)
        {
            return;
        }

        asnObj.clei = getBytes(((RuModuleInfo) mo.getValue()).getHwCLEICode());
    }

    /**
     * Encode CardIndex by using encodeIndex method
     *
     * @param mo
     * @param asnObj
     * @param tCtx input
     * @throws AsnTransformException
     */
    public void encodeCpIndex(Pair<Card, RuModuleInfo> mo,
            QAsnCPExInfo asnObj, IAsnTranslationContext tCtx)
            throws AsnTransformException
    {
        // Encoded regardless of any template, as the index identifies the card.
        asnObj.cpIndex = encodeIndex((Card) mo.getKey());
    }

    /**
     * Encode the hardwareVersion
     *
     * @param mo
     * @param asnObj
     * @param tCtx input
     * @throws AsnTransformException
     */
    public void encodeHardwareVersion(Pair<Card, RuModuleInfo> mo,
            QAsnCPExInfo asnObj, IAsnTranslationContext tCtx)
            throws AsnTransformException
    {
        if (null != tCtx && null != tCtx.getTemplate()
                && null == ((QAsnCPExInfoTemplate) tCtx.getTemplate()).hardwareVersion)
        {
            return;
        }

        asnObj.hardwareVersion = getBytes(((Card) mo.getKey()).getHardwareVersion());
    }

    /**
     * Encode the itemNumber
     *
     * @param mo
     * @param asnObj
     * @param tCtx input
     * @throws AsnTransformException
     */
    public void encodeItemNumber(Pair<Card, RuModuleInfo> mo,
            QAsnCPExInfo asnObj, IAsnTranslationContext tCtx)
            throws AsnTransformException
    {
        if (null == mo.getValue())
        {
            return;
        }

        if (null != tCtx && null != tCtx.getTemplate()
                && null == ((QAsnCPExInfoTemplate) tCtx.getTemplate()).itemNumber)
        {
            return;
        }

        IQAsnCPInfoTranslatorExtPoint extPoint = (IQAsnCPInfoTranslatorExtPoint) ExtendPointServiceMgr
                .getInstance().getExtendPoitService(
                        IQAsnCPInfoTranslatorExtPoint.class);

        // With the extension point present the item number comes from the asset ID, otherwise from
        // the BOM ID, the same value used for bomNumber.
        if (null != extPoint)
        {
            asnObj.itemNumber = getBytes(((RuModuleInfo) mo.getValue()).getAssetID());
        }
        else
        {
            asnObj.itemNumber = getBytes(((RuModuleInfo) mo.getValue()).getHwBomID());
        }
    }

    /**
     * Encode the manufacturedDate
     *
     * @param mo
     * @param asnObj
     * @param tCtx input
     * @throws AsnTransformException
     */
    public void encodeManufactured(Pair<Card, RuModuleInfo> mo,
            QAsnCPExInfo asnObj, IAsnTranslationContext tCtx)
            throws AsnTransformException
    {
        if (null == mo.getValue())
        {
            return;
        }

        if (null != tCtx && null != tCtx.getTemplate()
                && null == ((QAsnCPExInfoTemplate) tCtx.getTemplate()).manufactured)
        {
            return;
        }

        asnObj.manufactured = getBytes((((RuModuleInfo) mo.getValue()).getHwManuDate()));
    }

    /**
     * Encode the physicalType
     *
     * @param mo
     * @param asnObj
     * @param tCtx input
     * @throws AsnTransformException
     */
    public void encodePhysicalType(Pair<Card, RuModuleInfo> mo,
            QAsnCPExInfo asnObj, IAsnTranslationContext tCtx)
            throws AsnTransformException
    {
        if (null != tCtx && null != tCtx.getTemplate()
                && null == ((QAsnCPExInfoTemplate) tCtx.getTemplate()).physicalType)
        {
            return;
        }

        asnObj.physicalType = getBytes(getCardTypeName((Card) mo.getKey()));
    }

    /**
     * Encode the serialNo
     *
     * @param mo
     * @param asnObj
     * @param tCtx input
     * @throws AsnTransformException
     */
    public void encodeSerialNo(Pair<Card, RuModuleInfo> mo,
            QAsnCPExInfo asnObj, IAsnTranslationContext tCtx)
            throws AsnTransformException
    {
        if (null == mo.getValue())
        {
            return;
        }

        if (null != tCtx && null != tCtx.getTemplate()
                && null == ((QAsnCPExInfoTemplate) tCtx.getTemplate()).serialNo)
        {
            return;
        }

        asnObj.serialNo = getBytes(((RuModuleInfo) mo.getValue()).getSerialNum());
    }

    /**
     * Encoed the version
     *
     * @param mo
     * @param asnObj
     * @param tCtx
     * @throws AsnTransformException
     */
    public void encodeVersion(Pair<Card, RuModuleInfo> mo, QAsnCPExInfo asnObj,
            IAsnTranslationContext tCtx) throws AsnTransformException
    {
        if (null != tCtx && null != tCtx.getTemplate()
                && null == ((QAsnCPExInfoTemplate) tCtx.getTemplate()).version)
        {
            return;
        }

        asnObj.version = getBytes(((Card) mo.getKey()).getSoftwareVersion());
    }

    /**
     * Get ASN Object type
     * 
     * @return
     */
    public Class<QAsnCPExInfo> getAsnClass()
    {
        return QAsnCPExInfo.class;
    }

    /**
     * Get VMFMo object type
     * 
     * @return
     */
    @Deprecated
    public Class<Pair<Card, RuModuleInfo>> getMoClass()
    {
        // Returns null because a parameterised Pair has no class literal of its own.
        return null;
    }

}

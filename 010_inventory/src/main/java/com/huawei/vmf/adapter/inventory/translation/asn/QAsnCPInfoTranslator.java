/*
 * Builds the QAsnCPInfo reply for one Card; decode does nothing. encode fills the fields in a
 * fixed order: index, type, name, ports, OTN type, memo, user label, owner, then the extended
 * name/value list. Most field encoders consult the context template, and a null template means
 * every field is wanted. Some steps read more data: ports and RU modules come from the default
 * DAOs, and device system info comes from the Activator's device service. Two registered extension
 * points change the name source and add protection and board-type attributes. Lookup failures are
 * logged and the field is left out, so one failing source does not abort the whole encode.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPInfoTemplate;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfo;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfoList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.inventory.translation.asn.IQAsnCPInfoTranslatorExtPoint;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.exception.AsnTransformException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 
 * Card --> QAsnCPInfo
 * 
 */
public class QAsnCPInfoTranslator extends AbstractQAsnCPTranslator<QAsnCPInfo, Card> {
    // logger
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnCPInfoTranslator.class);

    /**
     * Values written to otnType for cards classified as OTU or OADM by encodeOtnType.
     */
    private static final int WDM_FUNC_UNIT_OTU = 4;

    private static final int WDM_FUNC_UNIT_OADM = 8;

    @Override
    public void decode(QAsnCPInfo asn, Card mo, IAsnTranslationContext ctx) throws VMFException {
        // decoding is not supported

    }

    /**
     * mo is only aliased, not copied, and no step writes back to it. exAttribList is replaced by a
     * fresh list on every call.
     */
    @Override
    public void encode(Card mo, QAsnCPInfo asnObj, IAsnTranslationContext ctx) throws VMFException {
        LOGGER.info("QAsnCPInfoTranslator begin.");

        Card mappingMo = mo;

        encodeCpIndex(mappingMo, asnObj, ctx);

        encodeType(mappingMo, asnObj);

        encodeName(mappingMo, asnObj, ctx);

        encodePortList(mappingMo, asnObj, ctx);

        encodeOtnType(mappingMo, asnObj, ctx);

        // memo
        encodeMemo(mappingMo, asnObj, ctx);

        // userLabel
        encodeUserLabel(mappingMo, asnObj, ctx);

        // owner
        encodeOwner(mappingMo, asnObj, ctx);

        // extended attributes of the card
        asnObj.exAttribList = encodeAttribList(mappingMo, ctx);

        LOGGER.info("QAsnCPInfoTranslator end. ");
    }

    /**
     * Entries go in a fixed order: desc, bom, sn, protectionRole and CPFuncType, plus
     * CPProtectionType and PhyBoardType when the extension point exists. The first four may be
     * absent, depending on the template and data. CPFuncType is always added, so the list is never
     * empty. Public, so callers can build the attribute list without a full encode.
     */
    public QAsnNVSList encodeAttribList(Card mo, IAsnTranslationContext ctx) {
        QAsnNVSList qAsnNVSList = new QAsnNVSList();
        encodeDesc(mo, qAsnNVSList, ctx);
        encodeBom(mo, qAsnNVSList, ctx);
        encodeSn(mo, qAsnNVSList, ctx);
        encodeProtectionRole(mo, qAsnNVSList, ctx);
        QAsnNameAndValueString type = new QAsnNameAndValueString();
        type.name = "CPFuncType".getBytes();
        String typeName =  getCardTypeName(mo);
        // A null card type name becomes an empty value rather than a missing entry.
        // String.getBytes() here uses the platform default charset.
        type.value = null!=typeName?typeName.getBytes():"".getBytes();
        qAsnNVSList.add(type);
        // Only when this extension point is registered are the protection type and a second copy
        // of the card type name, under PhyBoardType, appended.
        Object cpInfoTranslatorExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnCPInfoTranslatorExtPoint.class);
        if(null != cpInfoTranslatorExtPoint){
            QAsnNameAndValueString protType = new QAsnNameAndValueString();
            protType.name = "CPProtectionType".getBytes();
            String protectType =  ((IQAsnCPInfoTranslatorExtPoint) cpInfoTranslatorExtPoint).getProtectionType(mo);
            protType.value = null!=protectType?protectType.getBytes():"".getBytes();
            qAsnNVSList.add(protType);
            
            QAsnNameAndValueString boardType = new QAsnNameAndValueString();
            boardType.name = "PhyBoardType".getBytes();
            String boardName =  getCardTypeName(mo);
            boardType.value = null!=boardName?boardName.getBytes():"".getBytes();
            qAsnNVSList.add(boardType);
        }
        // The list is logged Base64-encoded, as UTF-8 bytes of its toString.
        LOGGER.info("qAsnNVSList is {}", Base64.getEncoder().encodeToString(qAsnNVSList.toString().getBytes(StandardCharsets.UTF_8)));
        return qAsnNVSList;
    }

    /**
     * Fills portList only for SubCards of the four vendor types listed. All other cards, and
     * SubCards missing devID, slotID or subSlotID, leave portList as it was.
     */
    private void encodePortList(Card mappingMo, QAsnCPInfo asnObj, IAsnTranslationContext ctx) {

        if (mappingMo instanceof SubCard) {
            if ("CR5D00T4XF70".equals(mappingMo.getVendorType())
                    || "CR57E8NCB0".equals(mappingMo.getVendorType())
                    || "CR5D00E1NC98".equals(mappingMo.getVendorType())
                    || "CR9D00D8KC80".equals(mappingMo.getVendorType())
            ) {// OTN cards: query their ports by devID, slotID and subSlotID
                LOGGER.info("is otn card need query port info....");
                if (mappingMo.getDevID() != null && mappingMo.getSlotID() != null
                        && ((SubCard) mappingMo).getSubSlotID() != null) {
                    try {
                        Port port = new Port();
                        port.setDevID(mappingMo.getDevID());

                        port.setSlotID(mappingMo.getSlotID());

                        port.setSubSlotID(((SubCard) mappingMo).getSubSlotID());

                        String[] fields = { "devID", "slotID", "subSlotID" };

                        // The Port acts as a query-by-example template. Only the three named
                        // fields are matched, so every port in that sub-slot is returned.
                        IDao dao = DaoFactory.getInstance().getDefaultDao(null);

                        Collection<Port> portMos = dao.queryByFields(Port.class, fields, Collections.singleton(port),
                                false);
                        // portList is created only when at least one port is found. An empty
                        // result falls through to the "card has no port" log and leaves the field
                        // unset.
                        if (!CollectionUtils.isEmpty(portMos)) {
                            // encode port
                            QAsnPortInfoTranslator portTrasnlator = new QAsnPortInfoTranslator();
                            asnObj.portList = new QAsnPortInfoList();
                            for (Port mo : portMos) {
                                QAsnPortInfo portasn = new QAsnPortInfo();
                                // A port that fails to encode is logged and skipped, so the list
                                // may hold fewer entries than the query returned.
                                try {
                                    LOGGER.info("is otn port: {}", mo.getName());
                                    portTrasnlator.encode(mo, portasn, ctx);
                                    asnObj.portList.add(portasn);
                                } catch (VMFException e) {
                                    LOGGER.error("encode port info failed", e);
                                }
                            }
                            return;
                        }
                    } catch (VMFException e) {
                        LOGGER.error("query port by card failed", e);
                    }

                }
                LOGGER.info("card has no port");
            }

        }
    }

    /**
     * Adds no protectionRole entry when standby status is null. Otherwise it maps MASTER and
     * SYSTEM_MASTER to "primary", SLAVE to "backup", and every other value to "na".
     */
    private void encodeProtectionRole(Card mo, QAsnNVSList qAsnNVSList, IAsnTranslationContext ctx) {
        if (null == mo.getStandbyStatus()) {
            return;
        } else {
            QAsnNameAndValueString asnSlotStatus = new QAsnNameAndValueString();
            int  iStandbyStatus = mo.getStandbyStatus();
            asnSlotStatus.name = "protectionRole".getBytes();
            // An entPosition containing "/" forces "na" whatever the standby status is. It adds
            // the entry and returns, skipping the shared add below.
            if (null != mo.getEntPosition() && mo.getEntPosition().contains("/")) {
                asnSlotStatus.value = "na".getBytes();
                qAsnNVSList.add(asnSlotStatus);
                return;
            } else if (PhyEntity.ENT_STANDBY_STATE_ENUM.NOT_SUPPORTED.intValue() == iStandbyStatus) {
                asnSlotStatus.value = "na".getBytes();
            } else if (PhyEntity.ENT_STANDBY_STATE_ENUM.MASTER.intValue() == iStandbyStatus) {
                asnSlotStatus.value = "primary".getBytes();
            } else if (PhyEntity.ENT_STANDBY_STATE_ENUM.SLAVE.intValue() == iStandbyStatus) {
                asnSlotStatus.value = "backup".getBytes();
            } else if (PhyEntity.ENT_STANDBY_STATE_ENUM.SYSTEM_MASTER.intValue() == iStandbyStatus) {
                asnSlotStatus.value = "primary".getBytes();
            }else {
                asnSlotStatus.value = "na".getBytes();
            }
            qAsnNVSList.add(asnSlotStatus);
        }
    }

    /**
     * The index layout comes from encodeIndex in the base class; the template and context are not
     * consulted.
     */
    public void encodeCpIndex(Card card, QAsnCPInfo asnObj, IAsnTranslationContext ctx) throws AsnTransformException {
        asnObj.cpIndex = encodeIndex(card);
    }

    /**
     * Later checks overwrite earlier ones: the device check, then the OTU vendor list, then the
     * OADM list. A card on a listed device whose vendor type is in the OADM list ends up with 8.
     * If nothing matches, otnType keeps whatever value it had.
     */
    public void encodeOtnType(Card card, QAsnCPInfo asnObj, IAsnTranslationContext ctx) throws AsnTransformException {
        DevSysInfo devSysInfo = null;
        try {
            // If the device service throws, devSysInfo stays null and only the vendor-type checks
            // apply.
            devSysInfo = Activator.getDeviceService().getDevSysInfo(card.getDevID());
        } catch (VMFException e) {
            LOGGER.error("devSysInfo is null, service is not avaliable.");
        }
        // Compares the device type ID and version ID against three fixed pairs. Any match marks
        // the card as OTU, whatever its vendor type.
        if (devSysInfo != null && ((devSysInfo.getDevTypeID() == 1355 && devSysInfo.getDevVersionID() == 7)
                || (devSysInfo.getDevTypeID() == 1354 && devSysInfo.getDevVersionID() == 11)
                || (devSysInfo.getDevTypeID() == 1355 && devSysInfo.getDevVersionID() == 8))) {
            // 部件为OTU板处理
            asnObj.otnType = WDM_FUNC_UNIT_OTU;
        }
        if (isOtuType(card)) {
            asnObj.otnType = WDM_FUNC_UNIT_OTU;
        }
        if (isOadmType(card)) {
            asnObj.otnType = WDM_FUNC_UNIT_OADM;
        }
    }

    /**
     * A plain membership test on the card's vendor type. A null vendor type matches nothing.
     */
    private boolean isOtuType(Card card) {
        return "CR5D00TBXF70".equals(card.getVendorType())
                || "CR5D00T6XF70".equals(card.getVendorType())
                || "CR5D00TBXF70".equals(card.getVendorType())
                || "CR5D00D2NT70".equals(card.getVendorType())
                || "CR9D00D8NC80".equals(card.getVendorType()) 
                || "CR5D00T4XF70".equals(card.getVendorType()) 
                || "CR5D00E1NC98".equals(card.getVendorType())
                || "CR9D00D8KC80".equals(card.getVendorType())
                ;
    }

    /**
     * Same membership test as isOtuType. A match here wins over the OTU result in encodeOtnType,
     * because this check runs last.
     */
    private boolean isOadmType(Card card) {
        return "CR5D1DMD1M01".equals(card.getVendorType())
                || "CR5D1DMD1M02".equals(card.getVendorType())
                || "CR5D1DMD1M01".equals(card.getVendorType())
                || "CR5D1DMD1M02".equals(card.getVendorType())
                || "CR5D1DMD1M03".equals(card.getVendorType())
                || "CR5D1DMD1M04".equals(card.getVendorType())
                || "CR5D1DMD1M05".equals(card.getVendorType())
                || "CR5D1DMD1M06".equals(card.getVendorType())
                || "CR5D1DMD1M07".equals(card.getVendorType())
                || "CR5D1DMD1M08".equals(card.getVendorType())
                || "CR5D1DMD2M01".equals(card.getVendorType())
                || "CR5D1DMD2M02".equals(card.getVendorType())
                || "CR5D1DMD2M03".equals(card.getVendorType())
                || "CR5D1DMD2M04".equals(card.getVendorType())
                || "CR5D08CWDM70".equals(card.getVendorType())
                || "CR5D3DMR4M01".equals(card.getVendorType())
                || "CR5D3DMR4M02".equals(card.getVendorType())
                || "CR5DBMC4XV91".equals(card.getVendorType())
                || "CR5DBMC4XV92".equals(card.getVendorType());
    }

    /**
     * Template rule shared with owner and userLabel: a null template encodes the field, while a
     * template whose memo is null suppresses it and leaves asnObj.memo untouched.
     */
    public void encodeMemo(Card card, QAsnCPInfo asnObj, IAsnTranslationContext ctx) throws AsnTransformException {
        if (null == ctx.getTemplate() || null != ((QAsnCPInfoTemplate) ctx.getTemplate()).memo) {
            asnObj.memo = getBytes(card.getMemo());
        }
    }

    /**
     * The name comes from the vendor type when the inventory-util extension point is registered
     * and the context lacks a "QQueryCPInfoTask" property. Otherwise it comes from the card name.
     * Unlike memo and owner, a template that excludes the name sets an empty byte array instead of
     * leaving the field unchanged.
     */
    public void encodeName(Card card, QAsnCPInfo asnObj, IAsnTranslationContext ctx) {
        Object invUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInventoryUtilExtPoint.class);
        if (null != invUtilExtPoint && null == ctx.getProperty("QQueryCPInfoTask")) {
            if (null != ctx.getTemplate() && null == ((QAsnCPInfoTemplate) ctx.getTemplate()).name) {
                asnObj.name = new byte[0];
            } else {
                asnObj.name = getBytes(card.getVendorType());
            }
        } else {
            if (null != ctx.getTemplate() && null == ((QAsnCPInfoTemplate) ctx.getTemplate()).name) {
                asnObj.name = new byte[0];
            } else {
                asnObj.name = getBytes(card.getName());
            }
        }
    }

    public void encodeOwner(Card card, QAsnCPInfo asnObj, IAsnTranslationContext ctx) throws AsnTransformException {
        if (null == ctx.getTemplate() || null != ((QAsnCPInfoTemplate) ctx.getTemplate()).owner) {
            asnObj.owner = getBytes(card.getOwner());
        }
    }

    public void encodeUserLabel(Card card, QAsnCPInfo asnObj, IAsnTranslationContext ctx)
            throws AsnTransformException {
        if (null == ctx.getTemplate() || null != ((QAsnCPInfoTemplate) ctx.getTemplate()).userLabel) {
            asnObj.userLabel = getBytes(card.getUserLabel());
        }
    }

    /**
     * Adds a "desc" entry only when the template asks for exAttribList and the description is
     * non-null.
     */
    private void encodeDesc(Card card, QAsnNVSList qAsnNVSList, IAsnTranslationContext ctx) {
        LOGGER.info("Enter into QAsnCPInfoTranslator.encodeDesc()");
        if (null == ctx.getTemplate() || null != ((QAsnCPInfoTemplate) ctx.getTemplate()).exAttribList) {
            QAsnNameAndValueString asnCardDesc = new QAsnNameAndValueString();
            String descStr = card.getDescription();
            if (null != descStr) {
                asnCardDesc.name = "desc".getBytes();
                asnCardDesc.value = descStr.getBytes();
                qAsnNVSList.add(asnCardDesc);
            }
        }
    }

    /**
     * Runs its own RU module query, separate from encodeSn, so each card costs two DAO lookups.
     */
    private void encodeBom(Card card, QAsnNVSList qAsnNVSList, IAsnTranslationContext ctx) {
        LOGGER.info("Enter into QAsnCPInfoTranslator.encodeBom()");
        if (null == ctx.getTemplate() || null != ((QAsnCPInfoTemplate) ctx.getTemplate()).exAttribList) {
            Collection<RuModuleInfo> ruModules = getRuModuleInfoByKey(card);
            // The combined test means exactly one matching record. With zero or several, no bom
            // entry is written.
            if (!ruModules.isEmpty() && ruModules.size() <= 1) {
                QAsnNameAndValueString asnCardBom = new QAsnNameAndValueString();

                RuModuleInfo ruModuleInfo = ruModules.iterator().next();

                if (null != ruModuleInfo) {
                    String hwBomID = ruModuleInfo.getHwBomID();

                    if (null != hwBomID) {
                        asnCardBom.name = "bom".getBytes();
                        asnCardBom.value = hwBomID.getBytes();
                        qAsnNVSList.add(asnCardBom);
                    }
                }
            }
        }
    }

    /**
     * Same single-record rule as encodeBom. Here, though, zero or several records are logged.
     */
    private void encodeSn(Card card, QAsnNVSList qAsnNVSList, IAsnTranslationContext ctx) {
        LOGGER.info("Enter into QAsnCPInfoTranslator.encodeSn()");
        if (null == ctx.getTemplate() || null != ((QAsnCPInfoTemplate) ctx.getTemplate()).exAttribList) {
            Collection<RuModuleInfo> ruModules = getRuModuleInfoByKey(card);
            if (!ruModules.isEmpty() && ruModules.size() <= 1) {
                QAsnNameAndValueString asnCardSn = new QAsnNameAndValueString();

                RuModuleInfo ruModuleInfo = ruModules.iterator().next();

                if (null != ruModuleInfo) {
                    String sn = ruModuleInfo.getSerialNum();

                    if (null != sn) {
                        asnCardSn.name = "sn".getBytes();
                        asnCardSn.value = sn.getBytes();
                        qAsnNVSList.add(asnCardSn);
                    }
                }
            } else {
                LOGGER.info("query RuModule by key failed, not only one record");
            }
        }
    }

    /**
     * Looks up RU modules whose devID and phyIndex match the card's devID and entIndex. A DAO
     * failure is logged and turned into an empty list, so callers never see null from this path.
     */
    private Collection<RuModuleInfo> getRuModuleInfoByKey(Card card) {
        RuModuleInfo ruModule = new RuModuleInfo();
        ruModule.setDevID(card.getDevID());
        ruModule.setPhyIndex(card.getEntIndex());

        List<RuModuleInfo> conditions = new ArrayList<RuModuleInfo>();
        try {
            conditions.add(ruModule);

            return DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(RuModuleInfo.class, conditions, false);
        } catch (VMFException e) {
            LOGGER.error("query RuModule by devID and entIndex failed", e);
        }

        return Collections.emptyList();
    }

    @Override
    public Class<QAsnCPInfo> getAsnClass() {
        return QAsnCPInfo.class;
    }

    @Deprecated
    @Override
    public Class<Card> getMoClass() {
        return Card.class;
    }

    /**
     * Falls back to -1 when intValue cannot use the card type ID.
     */
    private void encodeType(Card mo, QAsnCPInfo asnObj) {
        asnObj.type = intValue(getCardTypeID(mo), -1);
    }

}

/*
 * Converts between the smart-termination part of a SAP ASN message and a ServicePoint object hung
 * under an Interface, in both directions. decode builds a ServicePoint from the ASN match type,
 * VLAN mappings and rewrite VLANs, then writes create, predeploy, deploy, delete or modify change
 * records into the transaction context, comparing with the stored ServicePoint for modifies.
 * encode goes the other way: it rebuilds the ASN tree from the Interface's first ServicePoint and
 * sets operation-mask bits at every level it fills. The instance lists modifyFlowQinqMo and
 * deleteFlowQinqMo are filled by decodeQinq and read by modifyVlanForEVC inside one decode call,
 * so they are shared state that decode clears before and after each run. VLAN sets move between
 * integer lists, range strings such as "10-12,20", and, for devices without YANG support, the
 * BitMapUtil device form over 4096 VLANs.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnLinkProtocol;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnQinQSection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSmartTermination;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVLANMapping;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVLANMappingList;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint.FLOW_TYPE_ENUM;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint.FlowQinq;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint.IS_POLICY_ENUM;
import com.huawei.vmf.adapter.fservice.model.EErrorOption;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Translator registered for the QAsnSAP and Interface pair. It keeps per-call QinQ flow lists as
 * instance fields, so two SAPs decoded at the same time on one instance would mix their flows.
 */
public class QAsnSmartTerminationTranslator extends AbstractAsnTranslator<QAsnSAP, Interface> {
    private static Logger logger = LoggerFactory.getLogger(QAsnSmartTerminationTranslator.class);

    /**
     * Value of sap.poIsEvc that makes doDecodeProcess pick modifyVlanForEVC instead of modifyVlan.
     */
    private static final int IS_EVC = 1;

    /**
     * Match-type codes of the ASN smart termination. setMoFlowType and encodeFlowType switch on
     * the same literal values, so a change here must be made there too.
     */
    private static final int MATCH_TYPE_NONE = -1;

    private static final int MATCH_TYPE_DOT1Q = 1;

    private static final int MATCH_TYPE_QINQ = 2;

    private static final int MATCH_TYPE_DEFAULT = 3;

    private static final int MATCH_TYPE_UNTAG = 4;

    /**
     * Action-type codes of a VLAN mapping. Code 3 has no constant, and setMoActionType rejects it
     * as unsupported, which stops the whole decode.
     */
    private static final int ACTION_TYPE_NOP = 1;

    private static final int ACTION_TYPE_1_1_MAP = 2;

    private static final int ACTION_TYPE_2_2_MAP = 4;

    private static final int ACTION_TYPE_POP_OUTER = 5;

    private static final int ACTION_TYPE_POP_DOUBLE = 6;

    private static final int ACTION_TYPE_2_1_MAP = 7;

    private static final int ACTION_TYPE_SWAP = 8;

    private static final int ACTION_TYPE_PUSH1_LAYER = 9;

    private static final int ACTION_TYPE_PUSH2_LAYER = 10;

    private static final int ACTION_TYPE_1_2_MAP = 11;

    private static final int ACTION_TYPE_MAP_OFFSET_INCREASE = 12;

    private static final int ACTION_TYPE_MAP_OFFSET_DECREASE = 13;

    /**
     * Key of the transaction-context property that doDecode reads to decide whether dot1q VLANs
     * arrive as increments to merge into the stored set.
     */
    private static final String IS_U2020 = "isU2020";

    /**
     * These static getters expose the match and action codes to other classes without making the
     * constants public.
     */
    public static int getMatchTypeNone() {
        return MATCH_TYPE_NONE;
    }

    public static int getMatchTypeDot1q() {
        return MATCH_TYPE_DOT1Q;
    }

    public static int getMatchTypeQinq() {
        return MATCH_TYPE_QINQ;
    }

    public static int getMatchTypeDefault() {
        return MATCH_TYPE_DEFAULT;
    }

    public static int getMatchTypeUntag() {
        return MATCH_TYPE_UNTAG;
    }

    public static int getActionTypeNop() {
        return ACTION_TYPE_NOP;
    }

    public static int getActionType11Map() {
        return ACTION_TYPE_1_1_MAP;
    }

    public static int getActionType22Map() {
        return ACTION_TYPE_2_2_MAP;
    }

    public static int getActionTypePopOuter() {
        return ACTION_TYPE_POP_OUTER;
    }

    public static int getActionTypePopDouble() {
        return ACTION_TYPE_POP_DOUBLE;
    }

    public static int getActionType21Map() {
        return ACTION_TYPE_2_1_MAP;
    }

    public static int getActionTypeSwap() {
        return ACTION_TYPE_SWAP;
    }

    public static int getActionTypePush1Layer() {
        return ACTION_TYPE_PUSH1_LAYER;
    }

    public static int getActionTypePush2Layer() {
        return ACTION_TYPE_PUSH2_LAYER;
    }

    public static int getActionType12Map() {
        return ACTION_TYPE_1_2_MAP;
    }

    public static int getActionTypeMapOffsetIncrease() {
        return ACTION_TYPE_MAP_OFFSET_INCREASE;
    }

    public static int getActionTypeMapOffsetDecrease() {
        return ACTION_TYPE_MAP_OFFSET_DECREASE;
    }

    /**
     * EVC is compared with sap.poIsEvc in setMoReweiteVlan to decide whether sVlanID values are
     * read as the rewrite outer VLAN or offset.
     */
    public static final Integer EVC = Integer.valueOf(1);

    public static final Integer NORMAL = Integer.valueOf(0);

    private static final int BIT_MAP_SECTS = 2;

    /**
     * Flows from decodeQinq whose mapping mask equals the create or the modify mask.
     * modifyVlanForEVC later decides create or modify by checking whether the PE VLAN is already
     * stored.
     */
    private final Collection<FlowQinq> modifyFlowQinqMo = new ArrayList<FlowQinq>();

    /**
     * Flows from decodeQinq whose mapping mask equals the delete mask. modifyVlanForEVC deletes
     * them only when the PE VLAN already exists.
     */
    private final Collection<FlowQinq> deleteFlowQinqMo = new ArrayList<FlowQinq>();

    /**
     * These masks are matched with equals against a whole mapping mask, not as bits, so a mapping
     * carrying 8 together with another bit matches none of them.
     */
    private static final int CREATE_FLOWQINQ_MASK = 8;

    private static final int DELETE_FLOWQINQ_MASK = 16;

    private static final int MODIFY_FLOWQINQ_MASK = 1;

    /**
     * Registers ROLLBACK_ON_ERROR with VmfMO for ServicePoint create, deploy and modify when they
     * are referenced by an Interface modify. The registration is static, and it is repeated each
     * time a translator is built.
     */
    public QAsnSmartTerminationTranslator() {
        VmfMO.addKeyRefMoConfigErrorOption(ServicePoint.class, EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.MODIFY);
        VmfMO.addKeyRefMoConfigErrorOption(ServicePoint.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.MODIFY);
        VmfMO.addKeyRefMoConfigErrorOption(ServicePoint.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.MODIFY);
    }

    /**
     * Clears the flow lists, decodes, then clears again so flows from this SAP cannot reach the
     * next call. A VMFException from doDecode is logged and not rethrown, so the caller sees a
     * normal return. Any other exception skips the second clear, and the first clear of the next
     * call covers that.
     */
    @Override
    public void decode(QAsnSAP sap, Interface ifMo, IAsnTranslationContext context) throws VMFException {
        try {
            clearFlowQinqMap();
            doDecode(sap, ifMo, context);
            clearFlowQinqMap();
        } catch (VMFException e) {

            logger.error(QAsnSmartTerminationTranslator.class.getName() + ".decode(...)", e);
        }
    }

    private void clearFlowQinqMap() {
        modifyFlowQinqMo.clear();
        deleteFlowQinqMo.clear();
    }

    /**
     * Builds the ServicePoint and hands it to doDecodeProcess. Any early return leaves the
     * Interface and change records untouched, but the ServicePoint may already be stored in the
     * context.
     */
    private void doDecode(QAsnSAP sap, Interface ifMo, IAsnTranslationContext context)
            throws VMFException {
        // Undeploy produces no ServicePoint at all.
        if (EOperationType.UNDEPLOY == context.getOperType()) {
            return;
        }
        if ((null == ifMo) || (null == sap)) {
            return;
        }

        // The new object is put into the context before any field is checked, so other translators
        // can find it even when decoding stops early below.
        ServicePoint mo = new ServicePoint();
        context.addProperty(ServicePoint.class.getName(), mo);
        mo.setDevID(ifMo.getDevID());
        mo.setVrID(ifMo.getVrID());
        mo.setIfName(ifMo.getIfName());
        mo.setDeployStatus(ifMo.getDeployStatus());

        // Without a smart-termination section, only a delete goes on. It carries just the key
        // fields copied above, which is enough to address the stored ServicePoint.
        if ((null == sap.poLinkProtocol) || (null == sap.poLinkProtocol.poEthCtp)
                || (null == sap.poLinkProtocol.poEthCtp.poSmartTermination)) {
            if (!isDelete(sap, context)) {
                return;
            }
        } else {
            QAsnSmartTermination asn = sap.poLinkProtocol.poEthCtp.poSmartTermination;
            // A section with no VLAN mapping is logged and dropped, because both the flow-type and
            // the rewrite decoding read the mappings.
            if (CollectionUtils.isEmpty(asn.vlanMappingList)) {
                logger.error(
                        QAsnSmartTerminationTranslator.class.getName() +
                                ".doDecode:vlanMappingList is empty");
                return;
            }

            String dot1qvids = null;
            String taskFlag = null;
            // taskFlag stays null when there is no transaction context or no such property, and
            // then the normal full decode is used.
            if (null != context.getTransactionContext()
                    && null != context.getTransactionContext().getProperty(IS_U2020)) {
                taskFlag = (String) context.getTransactionContext().getProperty(IS_U2020);
            }

            // U2020 tasks send dot1q VLANs incrementally; merge them into the stored dot1q VLANs
            if ("U2020".equals(taskFlag) && (null != asn) && (MATCH_TYPE_DOT1Q == asn.matchType)) {
                // The stored ServicePoint supplies the base VLAN set only when it is itself dot1q.
                // Otherwise dot1qvids stays null and the VLANs are decoded as a full replacement.
                ServicePoint oldMo = queryServicePoint(ifMo, context);
                if (null != oldMo && FLOW_TYPE_ENUM.DOT1Q.equals(oldMo.getFlowType())) {
                    dot1qvids = oldMo.getDot1qVids();
                }
            }

            // The merge path forces the shared context's operation type to MODIFY. isCreate can
            // still return true through bit 0x1 of the SAP mask, and it is checked first in
            // doDecodeProcess.
            if (null != dot1qvids) {
                context.setOperType(EOperationType.MODIFY);
                mo.setFlowType(FLOW_TYPE_ENUM.DOT1Q);
                decodeDot1qForMergeEVC(asn, mo, dot1qvids);
            } else if (!setMoFlowType(asn, mo)) {
                return;
            }

            // Runs after the flow type is set, because a false return here, caused by an
            // unsupported action type, must drop the whole object.
            if (!setMoReweiteVlan(asn, mo, sap)) {
                return;
            }
        }

        // From here the operation kind is chosen and the change records are written.
        doDecodeProcess(sap, ifMo, mo, context);
    }

    /**
     * Walks every mapping, and each one overwrites the action type and VLAN fields, so the last
     * mapping that has values decides them. For an EVC SAP, action 2 with sVlanID [100] and
     * cVlanBound [200] gives outer 100 and inner 200. A non-EVC SAP with cVlanBound [300] gives
     * outer 300. Returns false only for an unsupported action code.
     */
    private boolean setMoReweiteVlan(QAsnSmartTermination asn, ServicePoint mo, QAsnSAP sap) {
        for (Object objVlanMapping : asn.vlanMappingList) {
            QAsnVLANMapping vlanMapping = (QAsnVLANMapping) objVlanMapping;
            if (!setMoActionType(vlanMapping, mo)) {
                return false;
            }

            if (null == vlanMapping.porewriteVlan) {
                continue;
            }

            // The EVC reading applies only when sVlanID has entries. In every other case, the
            // first cVlanBound value becomes the outer VLAN.
            if (!CollectionUtils.isEmpty(vlanMapping.porewriteVlan.sVlanID) && EVC.equals(sap.poIsEvc)) {
                if ((ACTION_TYPE_MAP_OFFSET_DECREASE == vlanMapping.actionType) ||
                        (ACTION_TYPE_MAP_OFFSET_INCREASE == vlanMapping.actionType)) {
                    // For offset actions, the first sVlanID value is the offset amount, not a
                    // VLAN. The String.valueOf round trip turns any numeric element into an
                    // Integer, and text that is not a number throws NumberFormatException, which
                    // decode does not catch.
                    mo.setOffsetValue(Integer.parseInt(
                            String.valueOf(vlanMapping.porewriteVlan.sVlanID.firstElement())));
                } else {
                    Integer outerVlanId = Integer.parseInt(
                            String.valueOf(vlanMapping.porewriteVlan.sVlanID.firstElement()));
                    mo.setOuterVlanId(outerVlanId);

                    if (!CollectionUtils.isEmpty(vlanMapping.porewriteVlan.cVlanBound)) {
                        Integer innerVlanId = Integer.parseInt(
                                String.valueOf(vlanMapping.porewriteVlan.cVlanBound.firstElement()));
                        mo.setInnerVlanId(innerVlanId);
                    }
                }
            } else if (!CollectionUtils.isEmpty(vlanMapping.porewriteVlan.cVlanBound)) {
                // This branch casts directly, so the element has to be an Integer already.
                mo.setOuterVlanId((Integer) vlanMapping.porewriteVlan.cVlanBound.firstElement());
            }
        }

        return true;
    }

    /**
     * Maps the ASN match code to the flow type. Dot1q and QinQ also decode their VLANs into the
     * object. An unknown code is logged and returns false, which ends doDecode without any change
     * record.
     */
    private boolean setMoFlowType(QAsnSmartTermination asn, ServicePoint mo) {
        switch (asn.matchType) {
        case -1:
            mo.setFlowType(FLOW_TYPE_ENUM.NONE);
            break;
        case 1:
            mo.setFlowType(FLOW_TYPE_ENUM.DOT1Q);
            decodeDot1q(asn, mo);
            break;
        case 2:
            mo.setFlowType(FLOW_TYPE_ENUM.QINQ);
            decodeQinq(asn, mo);
            break;
        case 3:
            mo.setFlowType(FLOW_TYPE_ENUM.DEFAULT);
            break;
        case 4:
            mo.setFlowType(FLOW_TYPE_ENUM.UNTAG);
            break;
        default:
            logger.error("QAsnSmartTerminationTranslator setMoFlowType:unsupported flow type");
            return false;
        }

        return true;
    }

    /**
     * Maps the ASN action code to the ServicePoint action enum. Code 3 and any value outside the
     * listed ones fail the decode.
     */
    private boolean setMoActionType(QAsnVLANMapping vlanMapping, ServicePoint mo) {
        switch (vlanMapping.actionType) {
        case 1:
            mo.setActionType(ServicePoint.ACTION_TYPE_ENUM.NOACTION);
            break;
        case 2:
            mo.setActionType(ServicePoint.ACTION_TYPE_ENUM.MAP_1_TO_1);
            break;
        case 4:
            mo.setActionType(ServicePoint.ACTION_TYPE_ENUM.MAP_2_TO_2);
            break;
        case 5:
            mo.setActionType(ServicePoint.ACTION_TYPE_ENUM.POP_OUTER);
            break;
        case 6:
            mo.setActionType(ServicePoint.ACTION_TYPE_ENUM.POP_DOUBLE);
            break;
        case 7:
            mo.setActionType(ServicePoint.ACTION_TYPE_ENUM.MAP_2_TO_1);
            break;
        case 8:
            mo.setActionType(ServicePoint.ACTION_TYPE_ENUM.SWAP);
            break;
        case 9:
            mo.setActionType(ServicePoint.ACTION_TYPE_ENUM.PUSH1_LAYER);
            break;
        case 10:
            mo.setActionType(ServicePoint.ACTION_TYPE_ENUM.PUSH2_LAYER);
            break;
        case 11:
            mo.setActionType(ServicePoint.ACTION_TYPE_ENUM.MAP_1_TO_2);
            break;
        case 12:
            mo.setActionType(ServicePoint.ACTION_TYPE_ENUM.MAP_OFFSET_INCREASE);
            break;
        case 13:
            mo.setActionType(ServicePoint.ACTION_TYPE_ENUM.MAP_OFFSET_DECREASE);
            break;
        default:
            logger.error(QAsnSmartTerminationTranslator.class.getName() +
                    ".doDecode(...):unsupported action type");
            return false;
        }

        return true;
    }

    /**
     * True when the context says DELETE or bit 0x2 of the SAP-level mask is set. For example, a
     * mask of 6 gives 6 & 2 = 2, so it counts as a delete.
     */
    private boolean isDelete(QAsnSAP sap, IAsnTranslationContext context) {
        if ((sap == null) || (context == null)) {
            return false;
        }

        if (EOperationType.DELETE == context.getOperType()) {
            return true;
        }

        if (null != sap.poOperMask) {
            if (2 == (2 & sap.poOperMask)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Needs both the MODIFY operation type and bit 0x4000 on the EthCtp mask, which is the bit
     * fixQAsnSapMask sets on encode. Without that bit, a modify of an unrelated part of the SAP
     * falls through to the final error log in doDecodeProcess.
     */
    private boolean isModify(QAsnSAP sap, IAsnTranslationContext context) {
        if ((sap == null) || (context == null)) {
            return false;
        }

        if (EOperationType.MODIFY != context.getOperType()) {
            return false;
        }

        if ((sap.poLinkProtocol != null) && (sap.poLinkProtocol.poEthCtp != null) &&
                (sap.poLinkProtocol.poEthCtp.poOperMask != null)) {
            if (16384 == (sap.poLinkProtocol.poEthCtp.poOperMask & 0x4000)) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when the context says CREATE or bit 0x1 of the SAP-level mask is set. A mask of 3
     * satisfies both this and isDelete, and create wins because doDecodeProcess tests it first.
     */
    private boolean isCreate(QAsnSAP sap, IAsnTranslationContext context) {
        if ((sap == null) || (context == null)) {
            return false;
        }

        if (EOperationType.CREATE == context.getOperType()) {
            return true;
        }

        if (null != sap.poOperMask) {
            if (1 == (1 & sap.poOperMask)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Collects the cVlanBound values of all mappings into one list and stores them as a range
     * string. Devices without YANG get that string passed through BitMapUtil.convertToNeValue with
     * no old value over 4096 VLANs. isPolicy is disabled only when at least one VLAN is found.
     */
    private void decodeDot1q(QAsnSmartTermination asn, ServicePoint mo) {
        if (CollectionUtils.isEmpty(asn.vlanMappingList)) {
            return;
        }

        // Without a device id, the device is treated as lacking YANG support, so the bitmap form
        // is used.
        boolean isSupportYang = false;
        Integer devID = mo.getDevID();
        if (null != devID) {
            isSupportYang = InterfaceUtil.isSupportYang(devID, null);
        }

        List<Integer> cvlanBoundList = new ArrayList<Integer>();

        for (Object objVlanMapping : asn.vlanMappingList) {
            QAsnVLANMapping vlanMapping = (QAsnVLANMapping) objVlanMapping;
            if (null != vlanMapping) {
                QAsnQinQSection matchVlan = vlanMapping.matchVlan;
                if ((null != matchVlan) && !CollectionUtils.isEmpty(matchVlan.cVlanBound)) {
                    cvlanBoundList.addAll(matchVlan.cVlanBound);
                }
            }
        }

        if (!CollectionUtils.isEmpty(cvlanBoundList)) {
            mo.setIsPolicy(IS_POLICY_ENUM.DISABLE);

            if (isSupportYang) {
                mo.setDot1qVids(digitVlan2NmVlan(cvlanBoundList));
            } else {
                mo.setDot1qVids(BitMapUtil.convertToNeValue(digitVlan2NmVlan(cvlanBoundList), null, 4096));
            }
        }
    }

    /**
     * Merges incremental dot1q changes into the stored set. The stored value is parsed into
     * integers. Each mapping whose mask equals the create mask adds its VLANs, and each whose mask
     * equals the delete mask removes them. The result is then de-duplicated, sorted and formatted
     * again. Example: stored "10-12", create [20], delete [11] gives [10, 12, 20] and "10,12,20".
     * An empty result turns the flow type into NONE.
     */
    private boolean decodeDot1qForMergeEVC(QAsnSmartTermination asn, ServicePoint mo, String dot1qvids) {
        boolean isSupportYang = (null != mo.getDevID()) && InterfaceUtil.isSupportYang(mo.getDevID(), null);
        List<Integer> oldCvlanBoundList = null;
        try {
            // An invalid stored string becomes "" and parses to an empty list. That is logged
            // below and ends the merge with false.
            oldCvlanBoundList = nmVlan2DigitVlan(isSupportYang ? convertValidString(dot1qvids)
                    : BitMapUtil.convertToNmsValue(convertValidString(dot1qvids), 4096));
        } catch (NumberFormatException e) {
            logger.error("number format exception :{}", dot1qvids);
        }
        if (CollectionUtils.isEmpty(oldCvlanBoundList)) {
            logger.error("QAsnSmartTerminationTranslator decodeDot1qForMergeEVC failed.");
            return false;
        }

        if (CollectionUtils.isEmpty(asn.vlanMappingList)) {
            return false;
        }

        // Stays false when no mapping carries match VLANs, and then the object keeps the flow type
        // set by doDecode but no dot1q VLANs.
        boolean validDot1qVlans = false;

        for (Object objVlanMapping : asn.vlanMappingList) {
            QAsnVLANMapping vlanMapping = (QAsnVLANMapping) objVlanMapping;
            QAsnQinQSection matchVlan = vlanMapping.matchVlan;
            if ((null != matchVlan) && !CollectionUtils.isEmpty(matchVlan.cVlanBound)) {
                validDot1qVlans = true;

                if (null != vlanMapping.poOperMask) {
                    if (vlanMapping.poOperMask.equals(CREATE_FLOWQINQ_MASK)) {
                        // Removing before adding keeps each incoming VLAN once, even if it was
                        // already stored.
                        oldCvlanBoundList.removeAll(matchVlan.cVlanBound);
                        oldCvlanBoundList.addAll(matchVlan.cVlanBound);
                    }

                    if (vlanMapping.poOperMask.equals(DELETE_FLOWQINQ_MASK)) {
                        oldCvlanBoundList.removeAll(matchVlan.cVlanBound);
                    }
                }
            }
        }

        if (!validDot1qVlans) {
            return false;
        }

        // Drops repeated VLANs and keeps the first one, so the range formatter sees each VLAN only
        // once.
        List<Integer> cvlanBoundList = new ArrayList<Integer>();

        for (Integer item : oldCvlanBoundList) {
            if (!cvlanBoundList.contains(item)) {
                cvlanBoundList.add(item);
            }
        }

        if (!CollectionUtils.isEmpty(cvlanBoundList)) {
            Collections.sort(cvlanBoundList);
            mo.setIsPolicy(IS_POLICY_ENUM.DISABLE);
            mo.setDot1qVids(isSupportYang ? digitVlan2NmVlan(cvlanBoundList)
                    : BitMapUtil.convertToNeValue(digitVlan2NmVlan(cvlanBoundList), null, 4096));
        } else {
            // When every VLAN was deleted, the object says NONE with no VLAN string, instead of an
            // empty dot1q set.
            mo.setFlowType(FLOW_TYPE_ENUM.NONE);
            mo.setDot1qVids(null);
        }

        return true;
    }

    /**
     * Builds one FlowQinq per mapping that has match VLANs. It copies the ServicePoint key fields,
     * takes the PE VLAN from the first sVlanID and the CE VLANs from all cVlanBound values in
     * device bitmap form. Only flows with a valid PE VLAN are attached to the object, but the
     * create, modify and delete lists receive each flow whatever its PE VLAN.
     */
    private void decodeQinq(QAsnSmartTermination asn, ServicePoint mo) {
        if (CollectionUtils.isEmpty(asn.vlanMappingList)) {
            return;
        }

        for (int i = 0; i < asn.vlanMappingList.size(); i++) {
            QAsnVLANMapping vlanMapping = (QAsnVLANMapping) asn.vlanMappingList.get(i);
            QAsnQinQSection matchVlan = vlanMapping.matchVlan;

            if (null != matchVlan) {
                FlowQinq flowQinq = new FlowQinq();
                flowQinq.setDevID(mo.getDevID());
                flowQinq.setVrID(mo.getVrID());
                flowQinq.setIfName(mo.getIfName());
                flowQinq.setDeployStatus(mo.getDeployStatus());

                if (!CollectionUtils.isEmpty(matchVlan.sVlanID)) {
                    flowQinq.setPeVlanId((Integer) matchVlan.sVlanID.firstElement());
                }

                if (!CollectionUtils.isEmpty(matchVlan.cVlanBound)) {
                    flowQinq.setCeVids(BitMapUtil.convertToNeValue(digitVlan2NmVlan(matchVlan.cVlanBound),
                            null, 4096));
                }

                // A null or -1 PE VLAN leaves the flow off the ServicePoint.
                if (validInteger(flowQinq.getPeVlanId())) {
                    mo.addFlowQinqs(Collections.singleton(flowQinq));
                }

                if (null != vlanMapping.poOperMask) {
                    // Create and modify masks go to the same list. modifyVlanForEVC tells them
                    // apart later by looking up the stored flows.
                    if (vlanMapping.poOperMask.equals(CREATE_FLOWQINQ_MASK)) {
                        logger.debug("createFlowQinqMo {}", flowQinq.getPeVlanId());
                        modifyFlowQinqMo.add(flowQinq);
                    } else if (vlanMapping.poOperMask.equals(MODIFY_FLOWQINQ_MASK)) {
                        logger.debug("modifyFlowQinqMo {}", flowQinq.getPeVlanId());
                        modifyFlowQinqMo.add(flowQinq);
                    } else if (vlanMapping.poOperMask.equals(DELETE_FLOWQINQ_MASK)) {
                        logger.debug("deleteFlowQinqMo {}", flowQinq.getPeVlanId());
                        deleteFlowQinqMo.add(flowQinq);
                    }
                }
            }
        }
    }

    /**
     * Fills the SAP from the Interface's ServicePoint. A VMFException is logged and not passed to
     * the caller.
     */
    @Override
    public void encode(Interface ifMo, QAsnSAP sap, IAsnTranslationContext context) throws VMFException {
        try {
            doEncode(ifMo, sap);
        } catch (VMFException e) {

            logger.error("QAsnSmartTerminationTranslator encode {}", e);
        }
    }

    /**
     * Takes the first ServicePoint referenced by the Interface, and with none the SAP is left as
     * it was. Missing ASN levels are created, and the mapping list is replaced by a single fresh
     * mapping, so earlier mappings in the SAP are dropped.
     */
    private void doEncode(Interface ifMo, QAsnSAP sap) throws VMFException {
        if ((ifMo == null) || (sap == null)) {
            return;
        }
        ServicePoint mo = null;

        List<ServicePoint> mos = ifMo.getKeyRefMos(ServicePoint.class);
        if (CollectionUtils.isEmpty(mos)) {
            return;
        }
        mo = mos.get(0);

        fixQAsnSap(sap);
        QAsnSmartTermination asn = sap.poLinkProtocol.poEthCtp.poSmartTermination;
        asn.vlanMappingList = new QAsnVLANMappingList();

        QAsnVLANMapping vlanMapping = new QAsnVLANMapping();
        asn.vlanMappingList.add(vlanMapping);

        // Flow type comes first because the dot1q and QinQ encoders write into the first mapping.
        // The action type must be set before the rewrite step, because that step reads
        // vlanMapping.actionType.
        encodeFlowType(asn, mo);
        encodeActionType(vlanMapping, mo);
        boolean changeSmartTerminationMask = encodeActionVlanIDOrOffSetValue(vlanMapping, mo);

        // Bit 0x2 on the smart-termination mask is added only when a rewrite VLAN or offset was
        // actually written.
        if (changeSmartTerminationMask) {
            if (null == asn.poOperMask) {
                asn.poOperMask = Integer.valueOf(2);
            } else {
                asn.poOperMask = Integer.valueOf(asn.poOperMask.intValue() | 2);
            }
        }

        fixQAsnSapMask(sap);
    }

    /**
     * When the smart-termination mask is above zero, this marks the path up to the SAP as changed.
     * It sets bit 0x4 on the SAP mask and on the link-protocol component mask, and bit 0x4000 on
     * the EthCtp mask. For example, a smart mask of 3 with all upper masks null gives 4, 4 and
     * 16384. A null or zero mask leaves the upper levels untouched.
     */
    private void fixQAsnSapMask(QAsnSAP sap) {
        Integer checkMask = sap.poLinkProtocol.poEthCtp.poSmartTermination.poOperMask;
        if ((null != checkMask) && (checkMask.intValue() > 0)) {

            if (null == sap.poOperMask) {
                sap.poOperMask = Integer.valueOf(4);
            } else {
                sap.poOperMask = Integer.valueOf(sap.poOperMask.intValue() | 4);
            }

            if (null == sap.poLinkProtocol.poCompOperMask) {
                sap.poLinkProtocol.poCompOperMask = Integer.valueOf(4);
            } else {
                sap.poLinkProtocol.poCompOperMask = Integer.valueOf(sap.poLinkProtocol.poCompOperMask.intValue() |
                        4);
            }

            if (null == sap.poLinkProtocol.poEthCtp.poOperMask) {
                sap.poLinkProtocol.poEthCtp.poOperMask = Integer.valueOf(16384);
            } else {
                sap.poLinkProtocol.poEthCtp.poOperMask = Integer.valueOf(sap.poLinkProtocol.poEthCtp.poOperMask.intValue() |
                        16384);
            }
        }
    }

    /**
     * Writes the rewrite section and returns whether any value was written. Offset actions put the
     * offset in sVlanID with section bit 0x1. Other actions put the outer VLAN in sVlanID (bit
     * 0x1) and the inner VLAN in cVlanBound (bit 0x2). With outer 100 and inner 200, the section
     * holds [100], [200] and mask 3, and the mapping mask gains 0x4.
     */
    private boolean encodeActionVlanIDOrOffSetValue(QAsnVLANMapping vlanMapping, ServicePoint mo) {
        // Action code -1 comes from encodeActionType when the action enum is not recognised, and
        // then no rewrite section is attached.
        if (-1 == vlanMapping.actionType) {
            return false;
        }

        vlanMapping.porewriteVlan = new QAsnQinQSection();

        boolean needRewriteVlanMask = false;
        // The slots are combined by OR below, so which slot holds which bit does not change the
        // result.
        int[] rewriteVlanMask = new int[3];

        // offset actions carry the offset value in the outer VLAN slot
        if ((ACTION_TYPE_MAP_OFFSET_DECREASE == vlanMapping.actionType) ||
                (ACTION_TYPE_MAP_OFFSET_INCREASE == vlanMapping.actionType)) {
            if (validInteger(mo.getOffsetValue())) {
                vlanMapping.porewriteVlan.sVlanID.add(mo.getOffsetValue());
                needRewriteVlanMask = true;
                rewriteVlanMask[0] = 1;
            }
        }

        else {
            if (validInteger(mo.getOuterVlanId())) {
                vlanMapping.porewriteVlan.sVlanID.add(mo.getOuterVlanId());
                needRewriteVlanMask = true;
                rewriteVlanMask[1] = 1;
            }

            if (validInteger(mo.getInnerVlanId())) {
                vlanMapping.porewriteVlan.cVlanBound.add(mo.getInnerVlanId());
                needRewriteVlanMask = true;
                rewriteVlanMask[0] = 2;
            }
        }

        // Even when nothing valid was found, the empty rewrite section stays attached, with mask
        // 0.
        if (null == vlanMapping.porewriteVlan.poOperMask) {
            vlanMapping.porewriteVlan.poOperMask = Integer.valueOf(0);
        }

        for (int i : rewriteVlanMask) {
            vlanMapping.porewriteVlan.poOperMask = Integer.valueOf(vlanMapping.porewriteVlan.poOperMask.intValue() |
                    i);
        }

        if (needRewriteVlanMask) {
            if (null == vlanMapping.poOperMask) {
                vlanMapping.poOperMask = Integer.valueOf(0);
            }

            vlanMapping.poOperMask = Integer.valueOf(vlanMapping.poOperMask.intValue() | 4);
        }

        return needRewriteVlanMask;
    }

    /**
     * A null flow type leaves the match type and mask as they are. Any other value sets bit 0x1 on
     * the smart-termination mask before the match code is written. A flow type not listed here
     * sets that bit but no match code.
     */
    private void encodeFlowType(QAsnSmartTermination asn, ServicePoint mo) {
        if (null == mo.getFlowType()) {
            return;
        }

        if (null == asn.poOperMask) {
            asn.poOperMask = Integer.valueOf(0);
        }

        asn.poOperMask = Integer.valueOf(asn.poOperMask.intValue() | 1);

        if (FLOW_TYPE_ENUM.NONE.equals(mo.getFlowType())) {
            asn.matchType = -1;
        } else if (FLOW_TYPE_ENUM.DOT1Q.equals(mo.getFlowType())) {
            asn.matchType = 1;
            encodeDot1q(mo, asn);
        } else if (FLOW_TYPE_ENUM.QINQ.equals(mo.getFlowType())) {
            asn.matchType = 2;
            encodeQinQ(mo, asn);
        } else if (FLOW_TYPE_ENUM.DEFAULT.equals(mo.getFlowType())) {
            asn.matchType = 3;
        } else if (FLOW_TYPE_ENUM.UNTAG.equals(mo.getFlowType())) {
            asn.matchType = 4;
        }
    }

    /**
     * Sets bit 0x2 on the mapping mask and writes the ASN action code. An action enum not listed
     * becomes -1, which makes the rewrite step skip. A null action returns false, leaving the mask
     * and code unset.
     */
    private boolean encodeActionType(QAsnVLANMapping vlanMapping, ServicePoint mo) {
        if (null == mo.getActionType()) {
            return false;
        }

        if (null == vlanMapping.poOperMask) {
            vlanMapping.poOperMask = Integer.valueOf(0);
        }

        vlanMapping.poOperMask = Integer.valueOf(vlanMapping.poOperMask.intValue() | 2);

        if (ServicePoint.ACTION_TYPE_ENUM.NOACTION.equals(mo.getActionType())) {
            vlanMapping.actionType = 1;
        } else if (ServicePoint.ACTION_TYPE_ENUM.MAP_1_TO_1.equals(mo.getActionType())) {
            vlanMapping.actionType = 2;
        } else if (ServicePoint.ACTION_TYPE_ENUM.MAP_2_TO_2.equals(mo.getActionType())) {
            vlanMapping.actionType = 4;
        } else if (ServicePoint.ACTION_TYPE_ENUM.POP_OUTER.equals(mo.getActionType())) {
            vlanMapping.actionType = 5;
        } else if (ServicePoint.ACTION_TYPE_ENUM.POP_DOUBLE.equals(mo.getActionType())) {
            vlanMapping.actionType = 6;
        } else if (ServicePoint.ACTION_TYPE_ENUM.MAP_2_TO_1.equals(mo.getActionType())) {
            vlanMapping.actionType = 7;
        } else if (ServicePoint.ACTION_TYPE_ENUM.MAP_1_TO_2.equals(mo.getActionType())) {
            vlanMapping.actionType = 11;
        } else if (ServicePoint.ACTION_TYPE_ENUM.MAP_OFFSET_INCREASE.equals(mo.getActionType())) {
            vlanMapping.actionType = 12;
        } else if (ServicePoint.ACTION_TYPE_ENUM.MAP_OFFSET_DECREASE.equals(mo.getActionType())) {
            vlanMapping.actionType = 13;
        } else if (ServicePoint.ACTION_TYPE_ENUM.PUSH1_LAYER.equals(mo.getActionType())) {
            vlanMapping.actionType = 9;
        } else if (ServicePoint.ACTION_TYPE_ENUM.PUSH2_LAYER.equals(mo.getActionType())) {
            vlanMapping.actionType = 10;
        } else if (ServicePoint.ACTION_TYPE_ENUM.SWAP.equals(mo.getActionType())) {
            vlanMapping.actionType = 8;
        } else {
            vlanMapping.actionType = -1;
        }

        return true;
    }

    /**
     * Looks up the stored ServicePoint by device id, VR id and interface name through the default
     * DAO, and returns the first match or null.
     */
    public static ServicePoint queryServicePoint(Interface ifMo, IAsnTranslationContext context)
            throws VMFException {
        ServicePoint servicePointKey = new ServicePoint();
        servicePointKey.setDevID(ifMo.getDevID());
        servicePointKey.setVrID(ifMo.getVrID());
        servicePointKey.setIfName(ifMo.getIfName());

        Collection<ServicePoint> servicePoints = DaoFactory.getInstance().getDefaultVmfDao(null)
                .queryByKey(ServicePoint.class, Collections.singleton(servicePointKey), true);

        if (CollectionUtils.isEmpty(servicePoints)) {
            return null;
        }

        return servicePoints.iterator().next();
    }

    /**
     * Converts the stored dot1q string back to integers and adds them to the first mapping's match
     * cVlanBound. Devices without YANG first go through BitMapUtil.convertToNmsValue. For example,
     * "10-12" becomes [10, 11, 12]. A null, empty or "--" value adds nothing and sets no mask.
     */
    private void encodeDot1q(ServicePoint mo, QAsnSmartTermination asn) {
        boolean isSupportYang = false;
        Integer devID = mo.getDevID();
        if (null != devID) {
            isSupportYang = InterfaceUtil.isSupportYang(devID, null);
        }

        if (!validString(mo.getDot1qVids())) {
            return;
        }

        QAsnVLANMapping vlanMapping = (QAsnVLANMapping) asn.vlanMappingList.firstElement();
        if (isSupportYang) {
            vlanMapping.matchVlan.cVlanBound
                    .addAll(nmVlan2DigitVlan(convertValidString(mo.getDot1qVids())));
        } else {
            vlanMapping.matchVlan.cVlanBound
                    .addAll(nmVlan2DigitVlan(BitMapUtil.convertToNmsValue(convertValidString(mo.getDot1qVids()),
                            4096)));
        }

        encodeDot1qMask(vlanMapping);

        if (null == asn.poOperMask) {
            asn.poOperMask = Integer.valueOf(0);
        }

        asn.poOperMask = Integer.valueOf(asn.poOperMask.intValue() | 2);
    }

    /**
     * Marks match cVlanBound with bit 0x2 and the mapping with bit 0x1, the same bits encodeQinQ
     * uses for CE VLANs.
     */
    private void encodeDot1qMask(QAsnVLANMapping vlanMapping) {
        if (null == vlanMapping.matchVlan.poOperMask) {
            vlanMapping.matchVlan.poOperMask = Integer.valueOf(0);
        }

        vlanMapping.matchVlan.poOperMask = Integer.valueOf(vlanMapping.matchVlan.poOperMask.intValue() |
                2);

        if (null == vlanMapping.poOperMask) {
            vlanMapping.poOperMask = Integer.valueOf(0);
        }

        vlanMapping.poOperMask = Integer.valueOf(vlanMapping.poOperMask.intValue() | 1);
    }

    /**
     * Writes one mapping per distinct flow. The PE VLAN goes to sVlanID with match bit 0x1, and
     * the CE VLANs go to cVlanBound with match bit 0x2, and each also sets the mapping and
     * smart-termination bits. For example, flows PE 100 with CE "1-2" and PE 200 give a first
     * mapping with [100], [1, 2] and match mask 3, and a second mapping with [200] and match mask
     * 1.
     */
    private void encodeQinQ(ServicePoint mo, QAsnSmartTermination asn) {
        if (CollectionUtils.isEmpty(mo.getFlowQinqs())) {
            return;
        }

        boolean isSupportYang = false;
        Integer devID = mo.getDevID();
        if (null != devID) {
            isSupportYang = InterfaceUtil.isSupportYang(devID, null);
        }

        QAsnVLANMapping vlanMapping = (QAsnVLANMapping) asn.vlanMappingList.firstElement();

        boolean firstVlanMapping = true;
        // Flows are unique by device, VR, interface and PE VLAN, and the first one of each key is
        // kept.
        Collection<FlowQinq> flowQinqs = removeDuplicate(mo.getFlowQinqs());

        // the first flow reuses the existing mapping, every further flow gets its own
        for (FlowQinq flowqinq : flowQinqs) {
            if (firstVlanMapping) {
                firstVlanMapping = false;
            } else {
                vlanMapping = new QAsnVLANMapping();
                asn.vlanMappingList.add(vlanMapping);
            }

            if (validInteger(flowqinq.getPeVlanId())) {
                vlanMapping.matchVlan.sVlanID.add(flowqinq.getPeVlanId());

                if (null == vlanMapping.matchVlan.poOperMask) {
                    vlanMapping.matchVlan.poOperMask = Integer.valueOf(0);
                }

                vlanMapping.matchVlan.poOperMask = Integer.valueOf(vlanMapping.matchVlan.poOperMask.intValue() |
                        1);
                updateQinQMask(asn, vlanMapping);
            }

            if (validString(flowqinq.getCeVids())) {
                if (isSupportYang) {
                    vlanMapping.matchVlan.cVlanBound
                            .addAll(nmVlan2DigitVlan(convertValidString(flowqinq.getCeVids())));
                } else {
                    vlanMapping.matchVlan.cVlanBound
                            .addAll(nmVlan2DigitVlan(BitMapUtil.convertToNmsValue(convertValidString(flowqinq.getCeVids()),
                                    4096)));
                }

                if (null == vlanMapping.matchVlan.poOperMask) {
                    vlanMapping.matchVlan.poOperMask = Integer.valueOf(0);
                }

                vlanMapping.matchVlan.poOperMask = Integer.valueOf(vlanMapping.matchVlan.poOperMask.intValue() |
                        2);
                updateQinQMask(asn, vlanMapping);
            }
        }
    }

    /**
     * Keeps the first flow of each key in the original order, and null input gives an empty list.
     * The kept flows' devID, vrID, ifName and peVlanId are dereferenced by containFlowQinQ, so
     * they need to be non-null.
     */
    private Collection<FlowQinq> removeDuplicate(Collection<FlowQinq> flowQinqs) {
        Collection<FlowQinq> newFlowQinqs = new ArrayList<FlowQinq>();

        if (null == flowQinqs) {
            return newFlowQinqs;
        }

        for (FlowQinq flowQinq : flowQinqs) {
            if (!containFlowQinQ(flowQinq, newFlowQinqs)) {
                newFlowQinqs.add(flowQinq);
            }
        }
        return newFlowQinqs;
    }

    private boolean containFlowQinQ(FlowQinq flowQinq, Collection<FlowQinq> flowQinqs) {
        for (FlowQinq fq : flowQinqs) {
            if (fq.getDevID().equals(flowQinq.getDevID()) && fq.getVrID().equals(flowQinq.getVrID()) &&
                    fq.getIfName().equals(flowQinq.getIfName()) &&
                    fq.getPeVlanId().equals(flowQinq.getPeVlanId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 on the smart-termination mask and bit 0x1 on the mapping mask, shared by the PE and
     * CE VLAN branches of encodeQinQ.
     */
    private void updateQinQMask(QAsnSmartTermination asn, QAsnVLANMapping vlanMapping) {
        if (null == asn.poOperMask) {
            asn.poOperMask = Integer.valueOf(0);
        }

        asn.poOperMask = Integer.valueOf(asn.poOperMask.intValue() | 2);

        if (null == vlanMapping.poOperMask) {
            vlanMapping.poOperMask = Integer.valueOf(0);
        }

        vlanMapping.poOperMask = Integer.valueOf(vlanMapping.poOperMask.intValue() | 1);
    }

    /**
     * Tell the translation framework which ASN and object types this translator handles.
     */
    public Class<QAsnSAP> getAsnClass() {
        return QAsnSAP.class;
    }

    public Class<Interface> getMoClass() {
        return Interface.class;
    }

    /**
     * Picks one operation in priority order: create, predeploy, deploy, delete, then modify.
     * Create marks the Interface as an L2 subinterface, attaches the object, adds a DB create
     * record and a change-record modify with all set properties, then a create record and child
     * reference for each FlowQinq. Predeploy only adds the DB create. Deploy only adds the
     * change-record modify. Delete only adds the DB delete. Modify compares with the stored
     * object.
     */
    private void doDecodeProcess(QAsnSAP sap, Interface ifMo, ServicePoint mo, IAsnTranslationContext context)
            throws VMFException {
        if (isCreate(sap, context)) {
            ifMo.setl2SubIfFlag(Boolean.valueOf(true));
            ifMo.addKeyRefMo(mo);

            context.getTransactionContext().addDBChangeRecord(ServicePoint.class).addCreate(mo);
            context.getTransactionContext().addChangeRecord(ServicePoint.class).addModify(mo, getModifyProperties(mo));

            if ((mo.getFlowQinqs() == null) || (mo.getFlowQinqs().isEmpty())) {
                return;
            }

            for (FlowQinq flowQinq : mo.getFlowQinqs()) {
                logger.info("add create flowqinq {}", flowQinq.getPeVlanId());
                context.getTransactionContext().addChangeRecord(FlowQinq.class).addCreate(flowQinq);
                mo.addKeyRefMo(flowQinq);
            }
        } else if (EOperationType.PREDEPLOY.equals(context.getOperType())) {
            ifMo.setl2SubIfFlag(Boolean.valueOf(true));
            ifMo.addKeyRefMo(mo);
            context.getTransactionContext().addDBChangeRecord(ServicePoint.class).addCreate(mo);
        } else if (EOperationType.DEPLOY.equals(context.getOperType())) {
            ifMo.addKeyRefMo(mo);
            context.getTransactionContext().addChangeRecord(ServicePoint.class)
                    .addModify(mo, getModifyProperties(mo));
        } else if (isDelete(sap, context)) {
            ifMo.addKeyRefMo(mo);
            context.getTransactionContext().addDBChangeRecord(ServicePoint.class).addDelete(mo);
        } else if (isModify(sap, context)) {
            ifMo.addKeyRefMo(mo);
            // Modify compares against the stored object. A null or non-1 poIsEvc uses the full
            // comparison in modifyVlan, and 1 uses the incremental EVC path.
            ServicePoint oldMo = queryServicePoint(ifMo, context);
            if (null == sap.poIsEvc) {
                modifyVlan(ifMo, mo, oldMo, context);
            } else if (sap.poIsEvc.equals(IS_EVC)) {
                modifyVlanForEVC(ifMo, mo, oldMo, context);
            } else {
                modifyVlan(ifMo, mo, oldMo, context);
            }

            // The union with the stored object's properties brings fields set only on the old
            // object into the record. getModifyProperties returns a set, so nothing is listed
            // twice.
            Collection<String> modifyProperties = getModifyProperties(mo);
            if ((null != modifyProperties) && (null != getModifyProperties(oldMo))) {
                modifyProperties.addAll(getModifyProperties(oldMo));
            }

            // Outer VLAN, inner VLAN and offset are listed only when the new object sets them,
            // even if the stored one had them.
            removeFromModifies(modifyProperties, mo);

            Integer newFlowType = mo.getFlowType();
            Integer oldFlowType = (null == oldMo) ? null : oldMo.getFlowType();
            String newDot1qVids = mo.getDot1qVids();

            // the part after ':' marks changed VLANs; all zeros means nothing changed
            if ((null != newFlowType) && newFlowType.equals(oldFlowType) && (null != newDot1qVids)) {
                String[] sects = newDot1qVids.split(":");
                if (2 == sects.length) {
                    String changedVlans = sects[1];
                    char[] changedVids = changedVlans.toCharArray();
                    boolean changed = false;
                    for (int i = 0; i < changedVids.length; i++) {
                        if ('0' != changedVids[i]) {
                            changed = true;
                            break;
                        }
                    }
                    if (!changed) {
                        // For example, a trailing part made only of '0' characters drops both
                        // flowType and dot1qVids from the record.
                        modifyProperties.removeAll(Arrays.asList(new String[] { "flowType" }));
                        modifyProperties.removeAll(Arrays.asList(new String[] { "dot1qVids" }));
                    }
                }

            }

            context.getTransactionContext().addChangeRecord(ServicePoint.class)
                    .addModify(mo, modifyProperties);

            // The DB record gets its own copy so the two records do not share one collection.
            Collection<String> modifyOuterVlan = new ArrayList<String>();
            modifyOuterVlan.addAll(modifyProperties);

            context.getTransactionContext().addDBChangeRecord(ServicePoint.class)
                    .addModify(mo, modifyOuterVlan);

        } else {
            // No change record is written, and the ServicePoint is left only in the context.
            logger.error("not any of create deploy predeploy delete modify");
        }
    }

    /**
     * Drops VLAN and offset property names whose new value is null or -1.
     */
    private void removeFromModifies(Collection<String> modifyProperties, ServicePoint mo) {
        if (null == mo) {
            return;
        }

        if (!validInteger(mo.getOuterVlanId())) {
            modifyProperties.remove("outerVlanId");
        }

        if (!validInteger(mo.getInnerVlanId())) {
            modifyProperties.remove("innerVlanId");
        }

        if (!validInteger(mo.getOffsetValue())) {
            modifyProperties.remove("offsetValue");
        }
    }

    /**
     * Applies incremental EVC changes. It turns the new dot1q set into the form the device
     * expects. It then uses only the flows decodeQinq put into the shared lists, not the object's
     * full flow list. Flows not stored yet are created, stored ones get a ceVids modify, and
     * deletes of stored flows become delete records.
     */
    private void modifyVlanForEVC(Interface ifMo, ServicePoint newMo, ServicePoint oldMo,
            IAsnTranslationContext context) {
        if ((newMo == null) || (oldMo == null)) {
            return;
        }

        boolean isSupportYang = false;
        Integer devID = newMo.getDevID();
        if (null != devID) {
            isSupportYang = InterfaceUtil.isSupportYang(devID, null);
        }

        String newDot1qVids = "";
        String oldDot1qVids = "";
        // For non-YANG devices with dot1q VLANs, both sets become range strings and
        // convertToNeValue builds the new value from new and old. With no new dot1q VLANs, the
        // field stays null.
        if (isSupportYang) {
            newDot1qVids = convertValidString(newMo.getDot1qVids());
            oldDot1qVids = convertValidString(oldMo.getDot1qVids());
        } else if (null != newMo.getDot1qVids()) {
            newDot1qVids = BitMapUtil.convertToNmsValue(convertValidString(newMo.getDot1qVids()), 4096);
            oldDot1qVids = BitMapUtil.convertToNmsValue(convertValidString(oldMo.getDot1qVids()), 4096);
        }

        if (isSupportYang) {
            newMo.setDot1qVids(newDot1qVids);
        } else if (null != newMo.getDot1qVids()) {
            newMo.setDot1qVids(BitMapUtil.convertToNeValue(newDot1qVids, oldDot1qVids, 4096));
        }

        Collection<FlowQinq> oldFlowQinqs = oldMo.getFlowQinqs();

        if (CollectionUtils.isEmpty(oldFlowQinqs)) {
            oldFlowQinqs = Collections.emptyList();
        }
        Map<Integer, FlowQinq> oldFlowQinQMap = new HashMap<Integer, FlowQinq>();

        // Stored flows are keyed by PE VLAN, and if two share one PE VLAN, the later flow wins.
        for (FlowQinq oldFlowQinq : oldFlowQinqs) {
            oldFlowQinQMap.put(oldFlowQinq.getPeVlanId(), oldFlowQinq);
        }

        // One list naming only ceVids is shared by every modify record written in this loop.
        Collection<String> modifyProperties = new ArrayList<String>(1);
        modifyProperties.add("ceVids");

        for (FlowQinq flowQinq : modifyFlowQinqMo) {
            if (!oldFlowQinQMap.containsKey(flowQinq.getPeVlanId())) {
                logger.info("create flow qinq. pe vlan id is:{} ", flowQinq.getPeVlanId());
                context.getTransactionContext().addChangeRecord(FlowQinq.class).addCreate(flowQinq);
            } else {
                // CE VLANs are converted to range strings and then to the device value built from
                // new and old, whatever the device's YANG support.
                String newFlowQinqVids = BitMapUtil.convertToNmsValue(convertValidString(flowQinq.getCeVids()),
                        4096);
                String oldFlowQinqVids = BitMapUtil.convertToNmsValue(convertValidString(oldFlowQinQMap.get(
                        flowQinq.getPeVlanId()).getCeVids()), 4096);
                logger.info("modify flow qinq. pe vlan id is: {}", flowQinq.getPeVlanId());
                logger.info("cevids is:{} ,{}: ", newFlowQinqVids, oldFlowQinqVids);
                flowQinq.setCeVids(BitMapUtil.convertToNeValue(newFlowQinqVids, oldFlowQinqVids, 4096));
                context.getTransactionContext().addChangeRecord(FlowQinq.class)
                        .addModify(flowQinq, modifyProperties);
            }
        }

        for (FlowQinq flowQinq : deleteFlowQinqMo) {
            if (oldFlowQinQMap.containsKey(flowQinq.getPeVlanId())) {
                logger.info("delete flow qinq. pe vlan id is: {}", flowQinq.getPeVlanId());
                context.getTransactionContext().addChangeRecord(FlowQinq.class).addDelete(flowQinq);
            } else {

                // Deleting a PE VLAN that is not stored does not throw. It adds an error result
                // for the Interface to the transaction's operation result, and the other flows are
                // still processed.
                String errmsg = "flow qinq pe vlan id is not exist in db, not delete: " +
                        flowQinq.getPeVlanId();

                logger.error(errmsg);

                ErrorInfo error = new ErrorInfo();
                error.setErrorCode(1107498867);
                error.setErrorMessage(errmsg);

                context.getTransactionContext().getOperResult().addMoOperResult(ifMo, error);
            }
        }
    }

    /**
     * Full-state comparison of new and stored flows, keyed by PE VLAN. Each new flow found in the
     * map is taken out of it. New flows not stored are created, matched ones get a ceVids modify,
     * and stored flows left in the map are deleted. For example, stored PEs {100, 200} and new PEs
     * {100, 300} give a modify for 100, a create for 300 and a delete for 200.
     */
    private void modifyVlan(Interface ifMo, ServicePoint newMo, ServicePoint oldMo,
            IAsnTranslationContext context) {
        if ((newMo == null) || (oldMo == null)) {
            return;
        }

        boolean isSupportYang = false;
        Integer devID = newMo.getDevID();
        if (null != devID) {
            isSupportYang = InterfaceUtil.isSupportYang(devID, null);
        }

        String newDot1qVids = "";
        String oldDot1qVids = "";
        // Unlike the EVC path, non-YANG devices are converted even when the new dot1q value is
        // null, which then becomes the device value for "" against the old set.
        if (isSupportYang) {
            newDot1qVids = convertValidString(newMo.getDot1qVids());
            oldDot1qVids = convertValidString(oldMo.getDot1qVids());
        } else {
            newDot1qVids = BitMapUtil.convertToNmsValue(convertValidString(newMo.getDot1qVids()), 4096);
            oldDot1qVids = BitMapUtil.convertToNmsValue(convertValidString(oldMo.getDot1qVids()), 4096);
        }

        if (isSupportYang) {
            newMo.setDot1qVids(newDot1qVids);
        } else {
            newMo.setDot1qVids(BitMapUtil.convertToNeValue(newDot1qVids, oldDot1qVids, 4096));
        }

        Collection<FlowQinq> newFlowQinqs = newMo.getFlowQinqs();
        Collection<FlowQinq> oldFlowQinqs = oldMo.getFlowQinqs();
        if (CollectionUtils.isEmpty(newFlowQinqs)) {
            newFlowQinqs = Collections.emptyList();
        }
        if (CollectionUtils.isEmpty(oldFlowQinqs)) {
            oldFlowQinqs = Collections.emptyList();
        }
        Map<Integer, FlowQinq> oldFlowQinQMap = new HashMap<Integer, FlowQinq>();
        for (FlowQinq oldFlowQinq : oldFlowQinqs) {
            oldFlowQinQMap.put(oldFlowQinq.getPeVlanId(), oldFlowQinq);
        }
        for (FlowQinq newFlowQinq : newFlowQinqs) {
            // YANG support is checked again for each flow, using that flow's own device id.
            isSupportYang = false;
            devID = newFlowQinq.getDevID();
            if (null != devID) {
                isSupportYang = InterfaceUtil.isSupportYang(devID, null);
            }

            // Removing rather than reading is what leaves only the unmatched stored flows in the
            // map for the delete loop.
            FlowQinq oldFlowQinq = oldFlowQinQMap.remove(newFlowQinq.getPeVlanId());
            if (oldFlowQinq == null) {
                context.getTransactionContext().addChangeRecord(FlowQinq.class).addCreate(newFlowQinq);
                continue;
            }

            String newFlowQinqVids = BitMapUtil.convertToNmsValue(convertValidString(newFlowQinq.getCeVids()),
                    4096);
            String oldFlowQinqVids = BitMapUtil.convertToNmsValue(convertValidString(oldFlowQinq.getCeVids()),
                    4096);
            // YANG devices get the plain range string, and others get the device value built from
            // new and old.
            if (isSupportYang) {
                newFlowQinq.setCeVids(newFlowQinqVids);
            } else {
                newFlowQinq.setCeVids(BitMapUtil.convertToNeValue(newFlowQinqVids, oldFlowQinqVids, 4096));
            }

            Collection<String> modifyProperties = new ArrayList<String>(1);
            modifyProperties.add("ceVids");
            context.getTransactionContext().addChangeRecord(FlowQinq.class)
                    .addModify(newFlowQinq, modifyProperties);
        }

        // whatever is left in the map no longer exists in the new configuration
        for (Map.Entry<Integer, FlowQinq> entry : oldFlowQinQMap.entrySet()) {
            FlowQinq oldFlowQinq = entry.getValue();
            // The stored flow is attached to the Interface before its delete record is written.
            ifMo.addKeyRefMo(oldFlowQinq);
            context.getTransactionContext().addChangeRecord(FlowQinq.class).addDelete(oldFlowQinq);
        }
    }

    /**
     * Names every field that holds a usable value, with null, -1, "" and "--" counting as unset.
     * isPolicy is named only together with a valid dot1qVids. A null object gives null, which the
     * modify path checks before taking a union.
     */
    public static Collection<String> getModifyProperties(ServicePoint mo) {
        if (mo == null) {
            return null;
        }

        Set<String> properties = new HashSet<String>();
        if (validInteger(mo.getFlowType())) {
            properties.add("flowType");
        }
        if (validString(mo.getDot1qVids())) {
            if ((null != mo.getIsPolicy())) {
                properties.add("isPolicy");
            }
            properties.add("dot1qVids");
        }
        if (validInteger(mo.getActionType())) {
            properties.add("actionType");
        }
        if (validInteger(mo.getOuterVlanId())) {
            properties.add("outerVlanId");
        }
        if (validInteger(mo.getInnerVlanId())) {
            properties.add("innerVlanId");
        }
        if (validInteger(mo.getOffsetValue())) {
            properties.add("offsetValue");
        }
        if (!CollectionUtils.isEmpty(mo.getFlowQinqs())) {
            properties.add("flowQinqs");
        }

        return properties;
    }

    /**
     * Returns a fresh, changeable list of six property names each call. Unlike
     * getModifyProperties, it never includes innerVlanId or offsetValue.
     */
    public static Collection<String> getEVCModifyAllProperties() {
        List<String> properties = new ArrayList<String>();
        properties.add("flowType");
        properties.add("isPolicy");
        properties.add("dot1qVids");
        properties.add("actionType");
        properties.add("outerVlanId");
        properties.add("flowQinqs");
        return properties;
    }

    /**
     * Creates any missing level down to the smart termination. The link-protocol type and EthCtp
     * type are set only on levels created here, so existing levels keep their own types.
     */
    private void fixQAsnSap(QAsnSAP sap) {
        if (sap.poLinkProtocol == null) {
            sap.poLinkProtocol = new QAsnLinkProtocol();
            sap.poLinkProtocol.type = 1;
        }

        if (sap.poLinkProtocol.poEthCtp == null) {
            sap.poLinkProtocol.poEthCtp = new QAsnEthCtp();
            sap.poLinkProtocol.poEthCtp.ethCtpType = 6;
        }

        if (sap.poLinkProtocol.poEthCtp.poSmartTermination == null) {
            sap.poLinkProtocol.poEthCtp.poSmartTermination = new QAsnSmartTermination();
        }
    }

    /**
     * Expands a range string into VLAN numbers, so "10-12,20" gives [10, 11, 12, 20]. An empty
     * string gives an empty list. A reversed range such as "12-10" adds only 12. A number that
     * fails to parse is logged, and the VLANs parsed before it are returned. The input must not be
     * null, so callers pass it through convertValidString.
     */
    public static List<Integer> nmVlan2DigitVlan(String nmVlan) {
        List<Integer> vlans = new ArrayList<Integer>();

        String[] strVlanBounds = nmVlan.split(",");

        try {
            for (String strVlanBound : strVlanBounds) {
                String[] vlanBoundArr = strVlanBound.split("-");
                int startVlan = 0;

                if ((vlanBoundArr.length > 0) && (vlanBoundArr[0].trim().length() > 0)) {
                    startVlan = Integer.parseInt(vlanBoundArr[0].trim());
                    vlans.add(startVlan);
                }

                if ((vlanBoundArr.length > 1) && (vlanBoundArr[1].trim().length() > 0)) {
                    int endVlan = Integer.parseInt(vlanBoundArr[1].trim());
                    // The start VLAN was already added, so the loop adds start+1 up to end
                    // inclusive.
                    for (int i = startVlan; i < endVlan; i++) {
                        vlans.add(i + 1);
                    }
                }
            }
        } catch (NumberFormatException e) {

            logger.error("vlans format failed,strVlanBounds={}", strVlanBounds);
        }

        return vlans;
    }

    /**
     * Sorts the caller's list in place and joins runs of consecutive numbers into ranges, so [20,
     * 10, 11, 12] becomes "10-12,20". A null or empty list gives null, not "".
     */
    public static String digitVlan2NmVlan(List<Integer> digitVlans) {
        if (CollectionUtils.isEmpty(digitVlans)) {
            return null;
        }

        Collections.sort(digitVlans);

        StringBuilder nmVlanSb = new StringBuilder();

        int boundFrom = 0;
        int boundEnd = 0;

        for (int i = 0; i < digitVlans.size(); i++) {
            Integer digitVlan = digitVlans.get(i);
            boundEnd = digitVlan.intValue();

            if (0 == i) {
                boundFrom = digitVlan.intValue();
            }

            int nextIndex = i + 1;

            if (nextIndex == digitVlans.size()) {
                String vlanBound = boundEnd > boundFrom ? boundFrom + "-" + boundEnd : String.valueOf(boundFrom);

                if (nmVlanSb.length() > 0) {
                    nmVlanSb.append(',');
                }

                nmVlanSb.append(vlanBound);
            } else {
                Integer nextDigitVlan = digitVlans.get(nextIndex);

                // A gap closes the current range and starts the next one at the following VLAN.
                // Consecutive values just extend boundEnd.
                if (nextDigitVlan.intValue() - digitVlan.intValue() != 1) {
                    String vlanBound = boundEnd > boundFrom ? boundFrom + "-" + boundEnd : String.valueOf(boundFrom);

                    if (nmVlanSb.length() > 0) {
                        nmVlanSb.append(',');
                    }

                    nmVlanSb.append(vlanBound);

                    boundFrom = nextDigitVlan.intValue();
                }
            }
        }

        return nmVlanSb.toString();
    }

    /**
     * -1 stands for an unset number in these objects, the same as null.
     */
    private static boolean validInteger(Integer val) {
        return (val != null) && (-1 != val.intValue());
    }

    /**
     * "--" counts as no value, the same as null or "".
     */
    private static boolean validString(String val) {
        return (val != null) && (!val.isEmpty()) && (!"--".equals(val));
    }

    /**
     * Turns any value that validString rejects into "", so the VLAN parsers and BitMapUtil calls
     * never receive null or "--".
     */
    private static String convertValidString(String val) {
        if (validString(val)) {
            return val;
        }

        return "";
    }
}

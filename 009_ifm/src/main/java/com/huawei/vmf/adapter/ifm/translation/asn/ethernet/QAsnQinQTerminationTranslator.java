/*
 * Translates between a QinQ termination message and the EthSubIf model, in both directions. On
 * decode, the EthSubIf is stored in the context. decodeQinqVlan then splits each section's CE VLAN
 * list into contiguous runs and builds one QinqTerminate per run. decodeCePeVIDInfo and
 * decodeVlanGrp sort those flows and their flow groups into add, delete and all lists, checked
 * against stored FlowGroup rows, and the result is recorded through ItemChangedUtil and written
 * into the EthSubIf. decodeQinqExtInfo copies the scalar attributes unless the operation is a
 * delete. On encode, the scalar attributes are copied first; then each flow's PE and CE ranges are
 * expanded into per-VLAN lists, and each group's statistic flag is read from the DAO.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnQinQSection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnQinQSectionList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnQinQTermination;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanGroup;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowGroup;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqTerminate;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.ethernet.spec.QAsnQinQTerminationSpecTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.util.ItemChangedUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnQinQTerminationTranslator
        extends AbstractAsnTranslator<QAsnQinQTermination, EthSubIf> {
    private static final int OPER_MAST_ADD = 0x0001;

    /**
     * Attribute-to-bit table that encodeVlanInfo passes to setChangeMask to build a section's
     * poOperMask.
     */
    private static final Object[][] qasnQinQSectionMasks = {
            { "sVlanID", 1 },
            { "cVlanBound", 2 },
            { "vlanGroup", 4 } };
    /**
     * Attribute-to-bit table that encodeCePeVlanInfo passes to setChangeMask to build the
     * termination's poOperMask.
     */
    private static final Object[][] qasnQinQTerminationMasks = {
            { "qinqSectionList", 32 } };
    /**
     * QinqTerminate的属性对应的掩码
     */
    public static final Object[][] z_QinQTerminationMasks = {
            { "isSymmetry", 2 },
            { "remarkType", 4 },
            { "qinqTerminates", 32 }, };

    /**
     * QinqTerminate的Flows属性对应的掩码
     */
    public static final Object[][] z_QAsnQinQSectionMasks = {
            { "peVlanIdBgn", 1 },
            { "peVlanIdEnd", 1 },
            new Object[] { "ceVlanIdBgn", 2 },
            new Object[] { "ceVlanIdEnd", 2 },
            new Object[] { "groupId", 4 }, };

    private static Logger LOGGER = LoggerFactory
            .getLogger(QAsnQinQTerminationTranslator.class);

    private QAsnQinQTerminationSpecTranslator qasnQinQTerminationSpecTranslator = new QAsnQinQTerminationSpecTranslator();

    /**
     * decodeVlanGrp compares QAsnVlanGroup.statistic against this value, and encodeVlanGroup
     * writes it back.
     */
    private static final int ENABLE_STATISTIC = 1;

    private static final int DISABLE_STATISTIC = 0;

    /**
     * decode Qinq VLAN
     * 
     * @param asn
     *            translation of IFM to VMF
     * @param mo
     *            object of IFM
     * @param context
     *            context of translation
     */
    @Override
    public void decode(QAsnQinQTermination asn, EthSubIf mo,
            IAsnTranslationContext context) throws VMFException {
        //1.put EthSubIf to CC
        context.addProperty(EthSubIf.class.getName(), mo);

        //2.decode Qinq VLAN
        decodeQinqVlan(asn, mo, context);

        //3.decode qinq扩展信息
        decodeQinqExtInfo(asn, mo, context);

        //4.set QinqTermination changed
        setChanged(mo, z_QinQTerminationMasks, asn.poOperMask, context);

    }

    /**
     * decode QinqExtInfo
     * 
     * @param asn
     *            translation of IFM to VMF
     * @param mo
     *            object of IFM
     * @param context
     *            context of translation
     */
    public void decodeQinqExtInfo(QAsnQinQTermination asn, EthSubIf mo,
            IAsnTranslationContext context) throws VMFException {
        //从CC中获得EthSubIf对象，填写设备ID，虚拟路由器ID，接口名字等
        EthSubIf ethSubIf = (EthSubIf) context.getProperty(EthSubIf.class
                .getName());
        // When reached through decode, the context entry is mo itself, so these copies change
        // nothing; when called directly, the context must already hold an EthSubIf under its class
        // name, or this line throws a NullPointerException.
        mo.setDevID(ethSubIf.getDevID());
        mo.setVrID(ethSubIf.getVrID());
        mo.setIfName(ethSubIf.getIfName());

        // With zero add and delete masks, the operation is classified from asn.poOperMask alone; a
        // DELETE returns here, so none of the attributes below are copied.
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask,
                context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        // Each attribute is copied only when its value is not -1, so a -1 in the message leaves
        // the model's current value untouched; for example, symmetry -1 keeps the existing
        // isSymmetry.
        if (-1 != intValue(asn.map8021pMode)) {
            mo.setRemarkType(intValue(asn.map8021pMode));
        }
        if (-1 != intValue(asn.poUserModeState)) {
            mo.setUserMode(intValue(asn.poUserModeState));
        }
        if (-1 != intValue(asn.symmetry)) {
            mo.setIsSymmetry(intValue(asn.symmetry));
        }
        if (-1 != intValue(asn.ctrlVlanFlag)) {
            mo.setTag(intValue(asn.ctrlVlanFlag));
        }
    }

    /**
     * @param mo
     *            object of IFM
     * @param asn
     *            translation of IFM to VMF
     * @param context
     *            context of translation
     */
    @Override
    public void encode(EthSubIf mo, QAsnQinQTermination asn,
            IAsnTranslationContext context) throws VMFException {
        //QinqExt
        encodeQinqExtInfo(mo, asn, context);
        //CE PEVlanID
        encodeCePeVlanInfo(mo, asn, context);

    }

    /**
     * encode QinqExtInfo
     * 
     * @param mo
     *            object of IFM
     * @param asn
     *            translation of IFM to VMF
     * @param context
     *            context of translation
     */
    public void encodeQinqExtInfo(EthSubIf mo, QAsnQinQTermination asn,
            IAsnTranslationContext context) throws VMFException {
        // A null model leaves the message untouched.
        if (null == mo) {
            return;
        }

        int mask = 0;

        asn.symmetry = intValue(mo.getIsSymmetry());
        //map8021pMode
        qasnQinQTerminationSpecTranslator.encodeMap8021pMode(asn, mo, context);

        // Whatever encodeMap8021pMode left in map8021pMode is overwritten here by the remark type.
        asn.map8021pMode = intValue(mo.getRemarkType());
        asn.manual8021pPre = intValue(mo.getPrecedenceVal());
        asn.poUserModeState = intValue(mo.getUserMode());
        // l2term is true only for an explicit SYMMETRY or ASYMMETRY; a null or any other value
        // gives false.
        if (EthSubIf.IS_SYMMETRY_ENUM.ASYMMETRY.equals(mo.getIsSymmetry())
                || EthSubIf.IS_SYMMETRY_ENUM.SYMMETRY.equals(mo
                        .getIsSymmetry())) {
            asn.l2term = true;
        }
        else {
            asn.l2term = false;
        }
        // Tag NONE is written as -1, which is the value decodeQinqExtInfo treats as absent, so on
        // decode it leaves the tag unchanged.
        if (EthSubIf.TAG_ENUM.NONE.equals(mo.getTag())) {
            asn.ctrlVlanFlag = -1;
        }
        else {
            asn.ctrlVlanFlag = intValue(mo.getTag());
        }

        // The mask is still 0 at this point; encode calls encodeCePeVlanInfo next, and that call
        // overwrites poOperMask only when the EthSubIf has flows.
        asn.poOperMask = mask;
    }

    /**
     * @return class of translation of MO to ASN
     */
    @Override
    public Class<QAsnQinQTermination> getAsnClass() {
        return QAsnQinQTermination.class;
    }

    /**
     * @return class of translation of ASN to MO
     */
    @Override
    public Class<EthSubIf> getMoClass() {
        return EthSubIf.class;
    }

    /** 
    * 解析CE PE VLAN ID信息
    * @param vlan 网元VLAN域
    * @param flow flow信息
    * @param context context of translation
    * @param s  object of IFM
    */
    private void decodeCePeVIDInfo(final QAsnQinQSection vlan,
            QinqTerminate flow, IAsnTranslationContext context, EthSubIf s,
            Collection<QinqTerminate> flows,
            Collection<QinqTerminate> theDelFlows,
            Collection<QinqTerminate> theAllFlows,
            Collection<FlowGroup> flowGrps,
            Collection<FlowGroup> theDelFlowGrps,
            Collection<FlowGroup> theAllFlowGrps, int iIfOperMask,
            boolean bUndeployif) {

        if (null == vlan) {
            return;
        }
        // After convertQinQSection, cVlanBound holds exactly the begin and end of one contiguous
        // run; the PE range is taken as the first and last entries of the unsplit sVlanID list.
        if (false == vlan.cVlanBound.isEmpty()) {
            flow.setCeVlanIdBgn(Long.valueOf(vlan.cVlanBound.firstElement()
                    .toString()));
            flow.setCeVlanIdEnd(Integer.valueOf(vlan.cVlanBound.lastElement()
                    .toString()));
        }
        if (false == vlan.sVlanID.isEmpty()) {
            flow.setPeVlanIdBgn(Integer.valueOf(vlan.sVlanID.firstElement()
                    .toString()));
            flow.setPeVlanIdEnd(Long.valueOf(vlan.sVlanID.lastElement()
                    .toString()));
        }
        // When bit 16 of the section mask is set, the flow only goes to the delete and all lists;
        // its group is not decoded and the flow is not added to flows.
        if (AsnTranslatorUtil.isMaskChanged(vlan.poOperMask, 16)) {
            if ((null != vlan.vlanGroup)
                    && (-1 != vlan.vlanGroup.vlanGrpID))
            {
                //更新flow的组id属性，并将flow放到删除数组
                flow.setGroupId(vlan.vlanGroup.vlanGrpID);
            }
            theDelFlows.add(flow);
            theAllFlows.add(flow);
        }
        else {
            // A group id of -1 is skipped here, and decodeVlanGrp also ignores any id that is zero
            // or negative.
            if ((null != vlan.vlanGroup)
                    && (-1 != vlan.vlanGroup.vlanGrpID))
            {
                flow.setGroupId(vlan.vlanGroup.vlanGrpID);
                decodeVlanGrp(vlan.vlanGroup, s, context, bUndeployif,
                        vlan.poOperMask, flowGrps, theDelFlowGrps,
                        theAllFlowGrps);
            }
            //将flow放到新增数组或设置为修改
            theAllFlows.add(flow);
            // DEPLOY always treats the flow as an add. Otherwise, when the interface mask is not 1
            // and section bit 8 is clear, the flow is marked as modified. Example: MODIFY, SAP
            // mask 2, section mask 3 marks the PE and CE range attributes as changed. An interface
            // mask of 1, or bit 8 set, makes the flow an add.
            if (EOperationType.DEPLOY.equals(context.getOperType())) {
                flows.add(flow);
            }
            else if ((1 != iIfOperMask)
                    && !AsnTranslatorUtil.isMaskChanged(vlan.poOperMask, 8)) {
                setChanged(flow, z_QAsnQinQSectionMasks, vlan.poOperMask,
                        context);
            }
            else {
                flows.add(flow);
            }
        }
    }

    /**
     * 解析VLAN业务
     * 
     * @param qinq 网元QINQ对象
     * @param mo 对应模型对象
     * @param context 翻译的上下文对象
     */
    private void decodeQinqVlan(QAsnQinQTermination qinq, EthSubIf mo,
            IAsnTranslationContext context) throws VMFException {
        QAsnQinQSectionList qinqSectionList = qinq.qinqSectionList;
        // A null or empty section list leaves the flows and groups of mo unchanged and records no
        // item changes.
        if ((null == qinqSectionList) || qinqSectionList.isEmpty()) {
            return;
        }

        // This defaults to 1 when the context has no SAP, or the SAP has no mask; with 1,
        // decodeCePeVIDInfo never takes the modify branch.
        int iIfOperMask = 1;
        final QAsnSAP sap = (QAsnSAP) context.getProperty("sapAsn");
        if ((null != sap) && (null != sap.poOperMask)) {
            iIfOperMask = sap.poOperMask;
        }
        final IDao _dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Interfaces are matched on devID and ifName only, while the flow-group query below also
        // matches on vrID.
        String[] fieldNames = {"devID", "ifName" };
        Collection<Interface> Ifs = new ArrayList<Interface>();
        final Interface ifEth = new Interface();
        ifEth.setDevID(mo.getDevID());
        ifEth.setVrID(mo.getVrID());
        ifEth.setIfName(mo.getIfName());
        Ifs.add(ifEth);
        final Collection<Interface> returnIfs = _dao.queryByFields(
                Interface.class, fieldNames, Ifs, false);
        // Set to true when any stored interface matching this one has deploy status 0; the flag is
        // passed down to decodeVlanGrp.
        boolean bUndeployif = false;
        if (!CollectionUtils.isEmpty((Collection<?>) returnIfs)) {
            for (final Interface ifDb : returnIfs) {
                if (ifDb.getDeployStatus() == 0) {
                    bUndeployif = true;
                }
            }
        }

        Collection<QinqTerminate> theFlows = new ArrayList<QinqTerminate>();
        Collection<QinqTerminate> theDelFlows = new ArrayList<QinqTerminate>();
        Collection<QinqTerminate> theAllFlows = new ArrayList<QinqTerminate>();
        Collection<FlowGroup> theFlowGrps = new ArrayList<FlowGroup>();
        Collection<FlowGroup> theDelFlowGrps = null;
        Collection<FlowGroup> theAllFlowGrps = new ArrayList<FlowGroup>();
        final String[] flowGrpFieldNames = {"devID", "vrID", "ifName" };
        final Collection<FlowGroup> fgs = new ArrayList<FlowGroup>();
        final FlowGroup grp = new FlowGroup();
        grp.setDevID(mo.getDevID());
        grp.setVrID(mo.getVrID());
        grp.setIfName(mo.getIfName());
        fgs.add(grp);

        // The delete list starts as every stored group of this interface. decodeVlanGrp and the
        // removeAll below take out the groups the message still reports, so only stale groups
        // remain.
        theDelFlowGrps = _dao.queryByFields(FlowGroup.class, flowGrpFieldNames,
                fgs, false);
        if (null == theDelFlowGrps) {
            theDelFlowGrps = new ArrayList<FlowGroup>();
        }

        //将不连续的CE VLANID拆分成连续的VLANID区间，否则下面的比较会有问题
        List<QAsnQinQSection> vlans = convertQinQSection(qinqSectionList);
        // convertQinQSection returns null only for an empty input list.
        if (null == vlans) {
            LOGGER.error("vlans is null");
            return;
        }

        for (QAsnQinQSection vlan : vlans) {
            // Each contiguous CE run gets a fresh flow keyed by device, virtual router, interface
            // and a segment index of zero.
            QinqTerminate flow = new QinqTerminate();
            flow.setDevID(mo.getDevID());
            flow.setVrID(mo.getVrID());
            flow.setIfName(mo.getIfName());
            flow.setSegIndex(BigInteger.ZERO);
            decodeCePeVIDInfo(vlan, flow, context, mo, theFlows, theDelFlows,
                    theAllFlows, theFlowGrps, theDelFlowGrps, theAllFlowGrps,
                    iIfOperMask, bUndeployif);
        }
        // This unboxes directly, so the context must hold a non-null "isCover" value; only the
        // cover branch records deletion of flow groups no longer reported.
        boolean isCover = (Boolean) context.getProperty("isCover");
        // This relies on FlowGroup.equals: every group reported in this message is removed from
        // the delete candidates.
        theDelFlowGrps.removeAll(theAllFlowGrps);
        // Flow deletions from theDelFlows are recorded in both branches; only the flow-group
        // deletions differ.
        if (isCover) {
            ItemChangedUtil.setItemChangedInList(theFlowGrps,
                    theDelFlowGrps, FlowGroup.class,
                    EthSubIf.class, mo, context);
            ItemChangedUtil.setItemChangedInList(theFlows, theDelFlows,
                    QinqTerminate.class, EthSubIf.class, mo, context);
        }
        else {
            ItemChangedUtil.setItemChangedInList(theFlowGrps,
                    new ArrayList<FlowGroup>(), FlowGroup.class,
                    EthSubIf.class, mo, context);
            ItemChangedUtil.setItemChangedInList(theFlows, theDelFlows,
                    QinqTerminate.class, EthSubIf.class, mo, context);
        }
        final IMOChangeRecord<QinqTerminate> record = context
                .getTransactionContext().getChangeRecord(QinqTerminate.class);
        final IMOChangeRecord<FlowGroup> flowGrpRecord = context
                .getTransactionContext().getChangeRecord(FlowGroup.class);
        
        // Order matters here: the modified entries are handed to addCreate before the modify set
        // is cleared, so on DEPLOY they end up recorded as creates.
        if (context.getOperType().equals(EOperationType.DEPLOY)) {
            // 转换记录中的修改为创建
            Set<FlowGroup> flowGrpModifys = flowGrpRecord.getModifies();
            flowGrpRecord.addCreate(flowGrpModifys);
            flowGrpModifys.clear();

            Set<QinqTerminate> modifys = record.getModifies();
            record.addCreate(modifys);
            modifys.clear();
        }
        
        // Removing equal entries before adding replaces existing flows instead of duplicating
        // them.
        if (null != mo.getQinqTerminates()) {
            mo.getQinqTerminates().removeAll(theAllFlows);
        }

        mo.addQinqTerminates(theAllFlows);
        if (null != mo.getFlowGroups()) {
            mo.getFlowGroups().removeAll(theAllFlowGrps);
        }
        // When bit 128 of the termination mask is set, only new or changed groups are appended;
        // otherwise every group reported in the message is appended.
        if (AsnTranslatorUtil.isMaskChanged(qinq.poOperMask, 128)) {
            mo.addFlowGroups(theFlowGrps);
        }
        else {
            mo.addFlowGroups(theAllFlowGrps);
        }
    }

    /**
     * 将每个section的cevid按连续区间拆分成多个section，如(1-3,5-7,10-12)拆分成3条
     * @param vlans 网元section列表
     * @return 拆分后的section列表，入参为空时返回null
     */
    private List<QAsnQinQSection> convertQinQSection(
            List<QAsnQinQSection> vlans) {

        // Returns null for a null or empty input; decodeQinqVlan checks for that.
        if (CollectionUtils.isEmpty(vlans)) {
            return null;
        }
        List<QAsnQinQSection> newVlans = new ArrayList<QAsnQinQSection>();
        for (QAsnQinQSection vlan : vlans) {
            // A HashMap is used, so the split sections do not come out in the order of the CE
            // runs.
            Map<Integer, Integer> mapceVID = new HashMap<Integer, Integer>();
            List<Integer> lstCVlan = vlan.cVlanBound;
            convertCeToLst(lstCVlan, mapceVID);
            // A section with no CE VLANs is dropped entirely, so it produces no flow.
            if (CollectionUtils.isEmpty(mapceVID)) {
                continue;
            }
            // 如果cvid经过转换成多个，需要拆分vlanID
            for (Map.Entry<Integer, Integer> entry : mapceVID.entrySet()) {
                QAsnQinQSection qinqSection = new QAsnQinQSection();
                // Every split section shares the same sVlanID list and vlanGroup object as the
                // original section.
                qinqSection.sVlanID = vlan.sVlanID;
                qinqSection.vlanGroup = vlan.vlanGroup;
                qinqSection.poOperMask = vlan.poOperMask;
                // Example: CE VLANs [1,2,3,5,6,7,10,11,12] give the runs (1,3), (5,7) and (10,12),
                // so one section becomes three, each with a two-entry cVlanBound.
                qinqSection.cVlanBound.removeAllElements();
                qinqSection.cVlanBound.add(entry.getKey());
                qinqSection.cVlanBound.add(entry.getValue());
                newVlans.add(qinqSection);
            }
        }
        return newVlans;
    }

    /**
     * cevid转换成{begin,end}
     * 
     * @param lstCVlan cvid列表
     * @param mapceVID 转换后的cevid之间映射
     */
    void convertCeToLst(List<Integer> lstCVlan, Map<Integer, Integer> mapceVID) {
        if (CollectionUtils.isEmpty(lstCVlan)) {
            return;
        }
        // -1 means no run has started yet.
        int cVlanBegin = -1;
        int cVlanEnd = -1;
        for (Integer cVlan : lstCVlan) {
            if (-1 == cVlanBegin) {
                cVlanBegin = cVlan;
                cVlanEnd = cVlan;
                continue;
            }
            // Trace of [1,2,3,5]: the run grows to 1..3, then 5 breaks it, so (1,3) is stored and
            // 5..5 starts a new run. A later run with the same begin value replaces the earlier
            // map entry; for example, [3,4,3] ends as (3,3).
            if (cVlan == (cVlanEnd + 1)) {
                cVlanEnd = cVlan;
            }
            else {
                // 存在不连续cevid，需要放入到map
                mapceVID.put(cVlanBegin, cVlanEnd);
                cVlanBegin = cVlan;
                cVlanEnd = cVlan;
            }
        }
        // Stores the run that is still open when the loop ends.
        if ((-1 != cVlanBegin) && (-1 != cVlanEnd)) {
            mapceVID.put(cVlanBegin, cVlanEnd);
        }
    }

    /**
     * 编码CEPE VLAN ID
     * 
     * @param s  设备对象
     * @param qinq  网元QINQ对象
     * @param context 翻译的上下文对象
     */
    private void encodeCePeVlanInfo(EthSubIf s, QAsnQinQTermination qinq,
            IAsnTranslationContext context) {
        Collection<QinqTerminate> flowIdentifys = s.getQinqTerminates();
        // With no flows, qinqSectionList and poOperMask stay as encodeQinqExtInfo left them.
        if ((null == flowIdentifys) || flowIdentifys.isEmpty()) {
            return;
        }
        if (null == qinq.qinqSectionList) {
            qinq.qinqSectionList = new QAsnQinQSectionList();
        }

        // One section per flow is appended to whatever the list already holds.
        for (final QinqTerminate flow : flowIdentifys) {
            QAsnQinQSection qinq8021AcVlan = new QAsnQinQSection();
            encodeVlanInfo(flow, qinq8021AcVlan, context);

            qinq.qinqSectionList.add(qinq8021AcVlan);
        }

        int mask = 0;
        // The termination mask is derived from the EthSubIf's changed attributes, using the table
        // above.
        mask |= setChangeMask(s, context, qasnQinQTerminationMasks);
        qinq.poOperMask = mask;
    }

    private void decodeVlanGrp(QAsnVlanGroup vlanGrp, EthSubIf s,
            IAsnTranslationContext context, boolean bUndeployif,
            Integer mask, Collection<FlowGroup> theFlowGrps,
            Collection<FlowGroup> theDelFlowGrps,
            Collection<FlowGroup> theAllFlowGrps) {
        if (null == vlanGrp) {
            return;
        }

        final int groupId = vlanGrp.vlanGrpID;

        // Ids of zero or below, including -1, build no group.
        if (groupId > 0) {
            final FlowGroup flowGrp = new FlowGroup();
            flowGrp.setDevID(s.getDevID());
            flowGrp.setVrID(s.getVrID());
            flowGrp.setIfName(s.getIfName());
            // A statistic value of 1 enables statistics; any other value disables them.
            if (ENABLE_STATISTIC == vlanGrp.statistic) {
                flowGrp.setStatisEnable(true);
            }
            else {
                flowGrp.setStatisEnable(false);
            }
            flowGrp.setGroupId(vlanGrp.vlanGrpID);
            flowGrp.setDeployStatus(s.getDeployStatus());
            // contains relies on FlowGroup.equals, so a group referenced by several sections is
            // kept only once.
            if (!theAllFlowGrps.contains(flowGrp)) {
                theAllFlowGrps.add(flowGrp);
            }

            // A non-null, non-zero mask with both bit 8 and bit 4 clear means the group is
            // unchanged: it is kept off the delete list and not added to theFlowGrps.
            if ((null != mask)
                    && (0 != mask)
                    && (!AsnTranslatorUtil.isMaskChanged(mask, 8))
                    && (!AsnTranslatorUtil.isMaskChanged(mask, 4)))
            {
                theDelFlowGrps.remove(flowGrp);
                return;
            }

            // In MODIFY, a group that already exists in storage is never an add; it joins
            // theFlowGrps only when its statistic flag differs from the stored one. If the query
            // throws, the error is logged and the group falls through to be added as new.
            if (EOperationType.MODIFY.equals(context.getOperType())) {
                final IDao _dao = DaoFactory.getInstance()
                        .getDefaultVmfDao(null);
                try {
                    final Collection<FlowGroup> returnGroupIfs = _dao
                            .queryByKey(FlowGroup.class,
                                    Arrays.asList(flowGrp), false);
                    if (returnGroupIfs.contains(flowGrp)) {
                        theDelFlowGrps.remove(flowGrp);
                        for (final FlowGroup grp : returnGroupIfs) {
                            if (grp.equals(flowGrp)) {
                                if (InterfaceUtil.getBooleanValue(grp
                                        .getStatisEnable()) != InterfaceUtil
                                        .getBooleanValue(flowGrp
                                                .getStatisEnable())
                                        && !theFlowGrps.contains(flowGrp)) {
                                    theFlowGrps.add(flowGrp);
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                catch (VMFException e) {
                    LOGGER.error("query db failed!{}", e);
                }

            }
            // Reached when the operation is not MODIFY, when the group is not stored, or when the
            // query failed; the group is added unless theFlowGrps already holds it.
            if (!theFlowGrps.contains(flowGrp)) {
                theFlowGrps.add(flowGrp);
            }
        }

    }

    /**
     * 编码VLAN业务
     * 
     * @param f flow对象信息
     * @param qinq8021AcVlan 网元QAsnQinQSection对象
     * @param context 翻译的上下文对象
     */
    private void encodeVlanInfo(QinqTerminate f,
            QAsnQinQSection qinq8021AcVlan, IAsnTranslationContext context) {
        if (null == f) {
            return;
        }
        // This FlowGroup serves only as the key for looking up the stored statistic flag.
        final FlowGroup flowGrp = new FlowGroup();
        flowGrp.setDevID(f.getDevID());
        flowGrp.setVrID(f.getVrID());
        flowGrp.setIfName(f.getIfName());
        flowGrp.setGroupId(f.getGroupId());
        encodeVlanGroup(qinq8021AcVlan, flowGrp);

        if (null == qinq8021AcVlan.sVlanID) {
            qinq8021AcVlan.sVlanID = new QAsnTinyIntList();
        }

        // Every id from begin to end inclusive is appended; for example, 100 to 102 adds 100, 101
        // and 102. Begin greater than end adds nothing, and the MAX_VALUE bound stops ++i from
        // overflowing.
        final int peVlanIdBgn = intValue(f.getPeVlanIdBgn());
        final int peVlanIdEnd = intValue(f.getPeVlanIdEnd());
        for (int i = peVlanIdBgn; i <= peVlanIdEnd
                && i < Integer.MAX_VALUE; ++i) {
            qinq8021AcVlan.sVlanID.add(i);
        }

        if (null == qinq8021AcVlan.cVlanBound) {
            qinq8021AcVlan.cVlanBound = new QAsnTinyIntList();
        }

        // The CE range is expanded the same way as the PE range, into one entry per VLAN id.
        final int ceVlanIdBgn = intValue(f.getCeVlanIdBgn());
        final int ceVlanIdEnd = intValue(f.getCeVlanIdEnd());
        for (int i = ceVlanIdBgn; i <= ceVlanIdEnd
                && i < Integer.MAX_VALUE; ++i) {
            qinq8021AcVlan.cVlanBound.add(i);
        }

        // The section mask is derived from the flow's changed attributes.
        int mask = 0;
        mask |= setChangeMask(f, context, qasnQinQSectionMasks);
        qinq8021AcVlan.poOperMask = mask;
    }

    private void encodeVlanGroup(QAsnQinQSection qinq8021AcVlan,
            FlowGroup flowGrp) {
        if (null == qinq8021AcVlan.vlanGroup) {
            qinq8021AcVlan.vlanGroup = new QAsnVlanGroup();
        }
        qinq8021AcVlan.vlanGroup.vlanGrpID = intValue(flowGrp.getGroupId());
        // The statistic flag is read only for positive group ids; if no stored group matches,
        // statistic keeps its current value, and a query failure is logged while encoding
        // continues.
        if (qinq8021AcVlan.vlanGroup.vlanGrpID > 0) {
            final IDao _dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            try {
                final Collection<FlowGroup> returnGroupIfs = _dao.queryByKey(
                        FlowGroup.class, Arrays.asList(flowGrp), false);
                for (final FlowGroup fg : returnGroupIfs) {
                    if (fg.equals(flowGrp)) {
                        qinq8021AcVlan.vlanGroup.statistic = fg
                                .getStatisEnable() ? ENABLE_STATISTIC
                                : DISABLE_STATISTIC;
                    }
                }
            }
            catch (VMFException e) {
                LOGGER.error("query db failed!{}", e);
            }
        }
    }
}

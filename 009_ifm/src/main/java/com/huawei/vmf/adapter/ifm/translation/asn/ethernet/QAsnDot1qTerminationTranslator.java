/*
 * Converts between a dot1q-termination ASN message and an Ethernet sub-interface model, in both
 * directions. Decoding turns each VLAN section into a FlowDot1q, or into a Policy when the section
 * carries a priority. Any VLAN group a section references becomes a FlowGroup. The stored rows for
 * the interface are compared with the sections to choose what is created, modified or deleted, and
 * the result is written to the transaction's change records and to the model's lists. Encoding
 * rebuilds one section per stored flow or policy and reads the group statistic flag from the
 * stored FlowGroup.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDot1qTermination;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthPri;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanGroup;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanIDSection;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowGroup;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Policy;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.util.ItemChangedUtil;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnDot1qTerminationTranslator extends
        AbstractAsnTranslator<QAsnDot1qTermination, EthSubIf>
{
    /**
     * Interface-level operation mask value that means the sub-interface itself is being added.
     * When the SAP mask equals it, sections are collected as new items instead of being marked
     * changed field by field.
     */
    private static final int OPER_MAST_ADD = 1;
    /**
     * Ether-type value set on every decoded FlowDot1q, and written as the priority ether type when
     * a PPPoE policy is encoded.
     */
    private static final int PRI_ETH_TYPE_PPPOE = 1;
    private static final Object[][] qasnDot1qTerminationMasks = new Object[][] {
            { "vlanIDList", 1 }, { "poOperPri", 2 } };
    /**
     * Field-name and flag pairs handed to setChanged together with a section's mask. The begin and
     * end of the VLAN range share flag 1, so they are tracked as one change.
     */
    private static final Object[][] qasnVlanIDSectionMasks = new Object[][] {
            { "vlanIdBgn", 1 }, { "vlanIdEnd", 1 }, { "groupId", 2 } };
    /**
     * The same pairs as the flow table, kept separately for marking changed Policy fields from a
     * priority section.
     */
    private static final Object[][] qasnVlanIDSectionMasksPri = new Object[][] {
            { "vlanIdBgn", 1 }, { "vlanIdEnd", 1 }, { "groupId", 2 } };
    /**
     * Field-name and flag pairs handed to setChanged with the priority's own mask. The device
     * value and its stored "ToDb" copy share a flag, so they change together.
     */
    private static final Object[][] qasnEthPriMasks = new Object[][] {
            { "policyType", 1 }, { "dscpValues", 2 }, { "dscpValuesToDb", 2 },
            { "value8021p", 2 }, { "value8021pToDb", 2 } };
    /**
     * Values of the ASN vlanGroup.statistic field. Decoding treats only ENABLE_STATISTIC as
     * enabled, so any other number means disabled.
     */
    private static final int ENABLE_STATISTIC = 1;
    private static final int DISABLE_STATISTIC = 0;
    private Logger logger = LoggerFactory
            .getLogger(QAsnDot1qTerminationTranslator.class);

    @Override
    public void decode(QAsnDot1qTermination asn, EthSubIf mo,
            IAsnTranslationContext context) throws VMFException
    {
        decodeFlowIdentify(asn, mo, context);

    }

    /**
     * Sorts every VLAN section into flows, policies and flow groups, each split into new, deleted
     * and kept items. It then reports them through ItemChangedUtil and replaces the matching
     * entries in the model's lists.
     */
    public void decodeFlowIdentify(QAsnDot1qTermination asn, EthSubIf mo,
            IAsnTranslationContext context) throws VMFException
    {
        // With no sections, the method returns before any query, change record or model update, so
        // the stored flows are left as they are.
        if (asn.vlanIDList.isEmpty())
        {
            return;
        }
        // The default of 1 equals OPER_MAST_ADD, so without a SAP in the context, or without a
        // mask on it, every section is treated as part of an added interface.
        int iIfOperMask = 1;
        QAsnSAP sap = (QAsnSAP) context.getProperty("sapAsn");
        if (null != sap && null != sap.poOperMask)
        {
            iIfOperMask = sap.poOperMask;
        }

        // Stored interfaces are matched on devID and ifName only. vrID is set on the probe but is
        // not one of the query fields.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = { "devID", "ifName" };
        Collection<Interface> Ifs = new ArrayList<Interface>();
        Interface ifEth = new Interface();
        ifEth.setDevID(mo.getDevID());
        ifEth.setVrID(mo.getVrID());
        ifEth.setIfName(mo.getIfName());
        Ifs.add(ifEth);

        Collection<Interface> returnIfs = null;
        returnIfs = dao.queryByFields(Interface.class, fieldNames, Ifs, false);

        // Becomes true when any stored copy of the interface has deploy status 0. It is passed on
        // to the section helpers.
        boolean bUndeployif = false;
        if (!CollectionUtils.isEmpty(returnIfs))
        {
            for (Interface ifDb : returnIfs)
            {
                if (ifDb.getDeployStatus().intValue() == 0)
                {
                    bUndeployif = true;
                }
            }
        }

        // The roles are: flows and policys hold new items to report as creates, delFlows and
        // delPolicys hold deletions, notDelFlows holds kept flows, and the all-collections hold
        // every decoded item and are used to replace the model's entries.
        Collection<FlowDot1q> flows = new ArrayList<FlowDot1q>();
        Collection<FlowDot1q> delFlows = new ArrayList<FlowDot1q>();
        Collection<FlowDot1q> notDelFlows = new ArrayList<FlowDot1q>();
        Collection<FlowDot1q> allFlows = new ArrayList<FlowDot1q>();
        Collection<Policy> policys = new ArrayList<Policy>();
        Collection<Policy> delPolicys = new ArrayList<Policy>();
        Collection<Policy> allPolicys = new ArrayList<Policy>();
        Collection<FlowGroup> flowGrps = new ArrayList<FlowGroup>();
        Collection<FlowGroup> delFlowGrps = null;
        Collection<FlowGroup> allFlowGrps = new ArrayList<FlowGroup>();
        String[] flowGrpFieldNames = { "devID", "vrID", "ifName" };
        Collection<FlowGroup> fgs = new ArrayList<FlowGroup>();
        FlowGroup grp = new FlowGroup();
        grp.setDevID(mo.getDevID());
        grp.setVrID(mo.getVrID());
        grp.setIfName(mo.getIfName());
        fgs.add(grp);                 
        // Starts as every stored group of the interface. The group helper removes each group a
        // section still references, so the leftovers are groups no section mentions.
        delFlowGrps = dao
                .queryByFields(FlowGroup.class, flowGrpFieldNames, fgs, false);
        // An empty list replaces null so that the later remove and removeAll calls always have a
        // target.
        if (null == delFlowGrps)
        {
            delFlowGrps = new ArrayList<FlowGroup>();
        }
        List<QAsnVlanIDSection> vlanlst = asn.vlanIDList;
        for (QAsnVlanIDSection vlan : vlanlst)
        {
            // On a modify of an existing interface, a section whose mask is 0 is unchanged. Only
            // its group is checked, and no flow or policy is produced for it, so its stored flow
            // stays in the model untouched.
            if (OPER_MAST_ADD != iIfOperMask
                    && EOperationType.MODIFY == context.getOperType()
                    && null != vlan.poOperMask
                    && 0 == vlan.poOperMask.intValue())
            {
                if (null != vlan.vlanGroup
                        && -1 != vlan.vlanGroup.vlanGrpID)
                {
                    decodeVlanGrp(vlan.vlanGroup, mo, context, bUndeployif,
                            vlan.poOperMask, flowGrps, delFlowGrps, allFlowGrps);
                }

                continue;
            }
            // A section with a priority becomes a Policy instead of a FlowDot1q and switches the
            // interface flow type to the policy variant.
            if (null != vlan.poOperPri)
            {
                mo.setFlowType(EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM_POLICY);

                decodeEthPri(vlan, mo, context, policys, delPolicys, allPolicys,
                        iIfOperMask, bUndeployif);
                if (null != vlan.vlanGroup
                        && -1 != vlan.vlanGroup.vlanGrpID)
                {
                    decodeVlanGrp(vlan.vlanGroup, mo, context, bUndeployif,
                            vlan.poOperMask, flowGrps, delFlowGrps, allFlowGrps);
                }

                continue;
            }
            FlowDot1q flow = new FlowDot1q();
            flow.setDevID(mo.getDevID());
            flow.setVrID(mo.getVrID());
            flow.setIfName(mo.getIfName());
            EOperationType operType = context.getOperType();
            flow.setDeployStatus(mo.getDeployStatus());
            flow.setEthType(PRI_ETH_TYPE_PPPOE);
            // Only the first and last elements of the bound are read. For example, the bound [100,
            // 101, 102] gives begin 100 and end 102, and the values in between are not checked.
            if (null != vlan.vlanBound && !vlan.vlanBound.isEmpty())
            {
                flow.setVlanIdBgn(Long
                        .valueOf(vlan.vlanBound.firstElement().toString()));
                flow.setVlanIdEnd(Integer
                        .valueOf(vlan.vlanBound.lastElement().toString()));
            }
            // Flag 16 on the section mask marks a deletion. The flow still gets its group id, so
            // it compares equal to the stored row and can replace it.
            if (AsnTranslatorUtil.isMaskChanged(vlan.poOperMask, 16))
            {
                if (null != vlan.vlanGroup
                        && -1 != vlan.vlanGroup.vlanGrpID)
                {
                    flow.setGroupId(vlan.vlanGroup.vlanGrpID);
                }
                delFlows.add(flow);
                allFlows.add(flow);
            }
            else
            {
                if (null != vlan.vlanGroup
                        && -1 != vlan.vlanGroup.vlanGrpID)
                {
                    flow.setGroupId(vlan.vlanGroup.vlanGrpID);
                    decodeVlanGrp(vlan.vlanGroup, mo, context, bUndeployif,
                            vlan.poOperMask, flowGrps, delFlowGrps,
                            allFlowGrps);
                }

                allFlows.add(flow);
                notDelFlows.add(flow);

                // Outside a deploy, on an existing interface and without add flag 8, the flow is
                // an update and only its changed fields are recorded. Otherwise it is collected as
                // a new flow.
                if (!operType.equals(EOperationType.DEPLOY)
                        && OPER_MAST_ADD != iIfOperMask
                        && !AsnTranslatorUtil.isMaskChanged(vlan.poOperMask, 8))
                {
                    setChanged(flow, qasnVlanIDSectionMasks, vlan.poOperMask,
                            context);
                }
                else
                {
                    flows.add(flow);

                }
            }
        }

        // The property is unboxed directly, so the context has to supply it before decoding.
        boolean isCover = (Boolean) context
                .getProperty("isCover");
        // After this line delFlowGrps holds only stored groups that no decoded section references.
        delFlowGrps.removeAll(allFlowGrps);
        // In cover mode every policy decoded from this message is reported, not just the added and
        // deleted ones, and stored flow groups that no section references any more get delete
        // records.
        if (isCover)
        {
            // In cover mode the unreferenced stored groups are reported as deletions. Every
            // decoded policy is reported through the overload without a delete list.
            ItemChangedUtil.setItemChangedInList(flowGrps,
                    delFlowGrps, FlowGroup.class,
                    EthSubIf.class, mo, context); 
            ItemChangedUtil.setItemChangedInList(flows, delFlows,
                    FlowDot1q.class, EthSubIf.class, mo, context);
            ItemChangedUtil.setItemChangedInList(allPolicys,
                    Policy.class, EthSubIf.class,
                    mo, context);
        }
        else
        {
            // Without cover mode no flow group is deleted, even when stored groups are
            // unreferenced.
            ItemChangedUtil.setItemChangedInList(flowGrps,
                    new ArrayList<FlowGroup>(), FlowGroup.class,
                    EthSubIf.class, mo, context);            
            ItemChangedUtil.setItemChangedInList(flows, delFlows,
                    FlowDot1q.class, EthSubIf.class, mo, context);
            ItemChangedUtil.setItemChangedInList(policys, delPolicys,
                    Policy.class, EthSubIf.class, mo, context);
        }

        IMOChangeRecord<FlowDot1q> record = context.getTransactionContext()
                .getChangeRecord(FlowDot1q.class);
        IMOChangeRecord<Policy> policyRecord = context.getTransactionContext()
                .getChangeRecord(Policy.class);
        IMOChangeRecord<FlowGroup> flowGrpRecord = context
                .getTransactionContext().getChangeRecord(FlowGroup.class);

        // A deploy must create every object, so each recorded modify is re-filed as a create.
        // Clearing the returned set keeps the object from being reported twice.
        if (context.getOperType().equals(EOperationType.DEPLOY))
        {
            Set<FlowGroup> flowGrpModifys = flowGrpRecord.getModifies();
            flowGrpRecord.addCreate(flowGrpModifys);
            flowGrpModifys.clear();

            Set<FlowDot1q> modifys = record.getModifies();
            record.addCreate(modifys);
            modifys.clear();

            Set<Policy> policyModifys = policyRecord.getModifies();
            policyRecord.addCreate(policyModifys);
            policyModifys.clear();
        }

        // Removal before adding relies on equals, so a decoded flow replaces any stored entry it
        // equals. Deleted flows are added back as well, so they remain present in the model.
        if (null != mo.getFlowDot1qs())
        {
            mo.getFlowDot1qs().removeAll(allFlows);
        }
        mo.addFlowDot1qs(delFlows);
        mo.addFlowDot1qs(notDelFlows);

        // Policies are replaced the same way, and every decoded policy, deleted ones included, is
        // put back into the model.
        if (null != mo.getPolicys())
        {
            mo.getPolicys().removeAll(allPolicys);
        }

        mo.addPolicys(allPolicys);

        if (null != mo.getFlowGroups())
        {
            mo.getFlowGroups().removeAll(allFlowGrps);
        }
        
        // With flag 4 on the message mask, only new or changed groups go into the model. Otherwise
        // every group the sections reference is kept.
        if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 4))
        {
            mo.addFlowGroups(flowGrps);
        }
        else
        {
            mo.addFlowGroups(allFlowGrps);
        }

        // Logs the interface name and VLAN range of each flow now in the model.
        logger.info("test print flow dot1q:");
        Collection<FlowDot1q> tmp = mo.getFlowDot1qs();
        printFlowDot1q(tmp);
    }

    /**
     * Logs the interface name, VLAN begin and VLAN end of each flow, skipping whichever of them is
     * null.
     */
    public void printFlowDot1q(Collection<FlowDot1q> tmp)
    {
        for (FlowDot1q t : tmp)
        {
            if (null != t.getIfName())
            {
                logger.info("ifname is: " + t.getIfName());
            }
            if (null != t.getVlanIdBgn())
            {
                logger.info("vlan id begin is: " + t.getVlanIdBgn().toString());
            }
            if (null != t.getVlanIdEnd())
            {
                logger.info("vlan id end is: " + t.getVlanIdEnd().toString());
            }
        }
    }

    /**
     * Appends one VLAN section per stored flow and one per stored policy to the ASN list. Nothing
     * is cleared first, so sections add to what the message already holds.
     */
    @Override
    public void encode(EthSubIf mo, QAsnDot1qTermination asn,
            IAsnTranslationContext context) throws VMFException
    {
        // Only flow type 1 and the policy flow type produce sections. Any other type leaves the
        // message unchanged.
        if (!(1 == intValue(mo.getFlowType()) || EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM_POLICY
                .intValue() == intValue(mo.getFlowType())))
        {
            return;
        }
        // 解析流信息
        if (null != mo.getFlowDot1qs() && !CollectionUtils.isEmpty(mo.getFlowDot1qs()))
        {
            Collection<FlowDot1q> flows = mo.getFlowDot1qs();
            for (FlowDot1q flow : flows)
            {
                encodeVlan(flow, asn);
            }
        }
        // 解析流策略信息, 该信息标识基于flow的策略信息
        if (null != mo.getPolicys() && !(mo.getPolicys().isEmpty()))
        {
            encodeEthPri(asn, mo);
        }
    }

    public Class<QAsnDot1qTermination> getAsnClass()
    {
        return QAsnDot1qTermination.class;
    }

    public Class<EthSubIf> getMoClass()
    {
        return EthSubIf.class;
    }

    /**
     * Builds one Policy from a section's priority, then files it as deleted, as changed field by
     * field, or as new, using the same mask tests as flows.
     */
    private void decodeEthPri(QAsnVlanIDSection vlan, EthSubIf mo,
            IAsnTranslationContext context, Collection<Policy> policys,
            Collection<Policy> delPolicys, Collection<Policy> allPolicys,
            int iIfOperMask, boolean bUndeployif)
    {
        if (null == vlan.poOperPri)
        {
            return;
        }
        Policy policy = new Policy();
        policy.setDevID(mo.getDevID());
        policy.setVrID(mo.getVrID());
        policy.setIfName(mo.getIfName());
        policy.setPolicyType(vlan.poOperPri.priType);
        // The device format depends on YANG support. YANG devices take the plain value string, and
        // others take a bitmap built by BitMapUtil. The ToDb field always keeps the plain string,
        // because encoding reads it back from there.
        boolean isSupportYang = false;
        Integer devID = policy.getDevID();
        if (null != devID)
        {
            isSupportYang = InterfaceUtil.isSupportYang(devID, null);
        }
        // 802.1p values are converted to the device form with width 8.
        if (Policy.POLICY_TYPE_ENUM.POLICY_TYPE_ENUM_8021P.intValue() == vlan.poOperPri.priType)
        {
            String value8021pStr = InterfaceUtil.getStringFromSequenceOfInt(vlan.poOperPri.priIDList);
            String value8021pBitmap = BitMapUtil.convertToNeValue(value8021pStr, null, 8);
            if (isSupportYang)
            {
                policy.setValue8021p(value8021pStr);
            }
            else
            {
                policy.setValue8021p(value8021pBitmap);
            }
            policy.setValue8021pToDb(value8021pStr);
        }

        // DSCP values are converted to the device form with width 64, the range of six-bit DSCP
        // codes.
        if (Policy.POLICY_TYPE_ENUM.DSCP.intValue() == vlan.poOperPri.priType)
        {
            String dscpValueStr = InterfaceUtil.getStringFromSequenceOfInt(vlan.poOperPri.priIDList);
            if (isSupportYang)
            {
                policy.setDscpValues(dscpValueStr);
            }
            else
            {
                String dscpValueBitmap = BitMapUtil.convertToNeValue(dscpValueStr, null, 64);
                policy.setDscpValues(dscpValueBitmap);
            }
            policy.setDscpValuesToDb(dscpValueStr);
        }

        // The policy takes its range from the first and last bound elements, like flows. Here
        // vlanBound must be non-null.
        if (!vlan.vlanBound.isEmpty())
        {
            policy.setVlanIdBgn(Integer.valueOf(vlan.vlanBound.firstElement()
                    .toString()));
            policy.setVlanIdEnd(Integer.valueOf(vlan.vlanBound.lastElement()
                    .toString()));
        }
        // Flag 16 marks the policy as deleted. It still goes into allPolicys, so it replaces its
        // stored copy in the model.
        if (AsnTranslatorUtil.isMaskChanged(vlan.poOperMask, 16))
        {
            if (null != vlan.vlanGroup
                    && -1 != vlan.vlanGroup.vlanGrpID)
            {
                policy.setGroupId(vlan.vlanGroup.vlanGrpID);
            }

            delPolicys.add(policy);
            allPolicys.add(policy);
        }
        else
        {
            if (null != vlan.vlanGroup
                    && -1 != vlan.vlanGroup.vlanGrpID)
            {
                policy.setGroupId(vlan.vlanGroup.vlanGrpID);
            }

            allPolicys.add(policy);
            // For an update, the section-level flags are applied first. The priority-level flags
            // are applied only when the priority carries its own mask.
            if (!context.getOperType().equals(EOperationType.DEPLOY)
                    && OPER_MAST_ADD != iIfOperMask
                    && !AsnTranslatorUtil.isMaskChanged(vlan.poOperMask, 8))
            {
                setChanged(policy, qasnVlanIDSectionMasksPri, vlan.poOperMask,
                        context);
                if (null != vlan.poOperPri
                        && null != vlan.poOperPri.poOperMask)
                {
                    setChanged(policy, qasnEthPriMasks,
                            vlan.poOperPri.poOperMask, context);
                }
            }
            else
            {
                policys.add(policy);
            }
        }
    }

    /**
     * Policy-based group variant. It sets the policy's group id, and for a positive id records a
     * FlowGroup create directly in the transaction and adds the group to the model as a key
     * reference and as a flow group.
     */
    private void decodeVlanGrp(Policy policy, QAsnVlanGroup vlanGrp,
            EthSubIf mo, IAsnTranslationContext context)
    {
        if (null == vlanGrp)
        {
            return;
        }
        policy.setGroupId(vlanGrp.vlanGrpID);
        int groupId = vlanGrp.vlanGrpID;
        if (groupId > 0)
        {
            FlowGroup flowGrp = new FlowGroup();
            flowGrp.setDevID(mo.getDevID());
            flowGrp.setVrID(mo.getVrID());
            flowGrp.setIfName(mo.getIfName());
            flowGrp.setGroupId(vlanGrp.vlanGrpID);
            flowGrp.setStatisEnable(vlanGrp.statistic == ENABLE_STATISTIC);
            flowGrp.setDeployStatus(mo.getDeployStatus());
            // On modify, a group that is already stored ends the method with no create. If the
            // query fails, the error is logged and the group is still recorded as created.
            if (EOperationType.MODIFY == context.getOperType())
            {
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                Collection<FlowGroup> returnGroupIfs;
                try
                {
                    returnGroupIfs = dao.queryByKey(FlowGroup.class,
                            Arrays.asList(flowGrp), false);

                    if (returnGroupIfs.contains(flowGrp))
                    {
                        return;
                    }
                }
                catch (VMFException e)
                {
                    logger.error(e.getLocalizedMessage());
                }
            }
            context.getTransactionContext().addChangeRecord(FlowGroup.class)
                    .addCreate(flowGrp);
            mo.addKeyRefMos(Arrays.asList(flowGrp));
            mo.addFlowGroups(Arrays.asList(flowGrp));
        }
    }

    /**
     * Adds a referenced group to allFlowGrps, and decides whether it is kept silently, reported as
     * changed, or reported as new in flowGrps. Any group it keeps is removed from the deletion
     * candidates.
     */
    private void decodeVlanGrp(QAsnVlanGroup vlanGrp, EthSubIf mo,
            IAsnTranslationContext context, boolean bUndeployif, Integer mask,
            Collection<FlowGroup> flowGrps, Collection<FlowGroup> delFlowGrps,
            Collection<FlowGroup> allFlowGrps)
    {
        if (null == vlanGrp)
        {
            return;
        }
        int groupId = vlanGrp.vlanGrpID;
        // Ids of zero or below produce no FlowGroup. Callers already skip -1.
        if (groupId > 0)
        {
            FlowGroup flowGrp = new FlowGroup();
            flowGrp.setDevID(mo.getDevID());
            flowGrp.setVrID(mo.getVrID());
            flowGrp.setIfName(mo.getIfName());            
            flowGrp.setGroupId(vlanGrp.vlanGrpID);
            if (ENABLE_STATISTIC == vlanGrp.statistic)
            {
                flowGrp.setStatisEnable(true);
            }
            else
            {
                flowGrp.setStatisEnable(false);
            }
            flowGrp.setDeployStatus(mo.getDeployStatus());

            // Several sections may reference the same group. The contains checks, which use
            // FlowGroup.equals, keep each group once in each list.
            if (!allFlowGrps.contains(flowGrp)) {
                allFlowGrps.add(flowGrp);
            }

            // Unchanged group (neither added nor modified): keep it, no record needed
            if (null != mask && 0 != mask.intValue()
                    && !AsnTranslatorUtil.isMaskChanged(mask, 8)
                    && !AsnTranslatorUtil.isMaskChanged(mask, 2))
            {
                delFlowGrps.remove(flowGrp);
                return;
            }

            // A null or zero mask reaches this point too, as do groups flagged as added or
            // modified.
            if (EOperationType.MODIFY == context.getOperType())
            {
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                try
                {
                    Collection<FlowGroup> returnGroupIfs = dao.queryByKey(
                            FlowGroup.class, Arrays.asList(flowGrp), false);

                    // A group that is already stored is not new. It is reported only when its
                    // statistic flag differs from the stored one. For example, stored disabled
                    // with ASN statistic 1 puts it in flowGrps.
                    if (returnGroupIfs.contains(flowGrp))
                    {
                        delFlowGrps.remove(flowGrp);

                        for (FlowGroup grp : returnGroupIfs)
                        {
                            if (grp.equals(flowGrp))
                            {
                                if (InterfaceUtil.getBooleanValue(grp
                                        .getStatisEnable()) != InterfaceUtil
                                        .getBooleanValue(flowGrp
                                                .getStatisEnable())
                                        && !flowGrps.contains(flowGrp)) {
                                    flowGrps.add(flowGrp);
                                }
                                return;
                            }
                        }                        
                        return;
                    }
                }
                catch (VMFException e)
                {
                    // When the lookup fails, the error is logged and the group is treated as new.
                    logger.error(e.getLocalizedMessage());
                }
            }

            // Reached for groups outside a modify, or on a modify when no stored equal group is
            // found.
            if (!flowGrps.contains(flowGrp)) {
                flowGrps.add(flowGrp);
            }
        }
    }

    /**
     * Writes one section per stored policy. The VLAN range is expanded into the bound list, and
     * the priority is rebuilt from the plain ToDb strings, not from the device bitmaps.
     */
    private void encodeEthPri(QAsnDot1qTermination asn, EthSubIf mo)
    {
        Collection<Policy> policys = mo.getPolicys();
        if (null == policys)
        {
            return;
        }
        for (Policy policy : policys)
        {
            QAsnVlanIDSection vlanSection = new QAsnVlanIDSection();
            FlowGroup flowGrp = new FlowGroup();
            flowGrp.setDevID(policy.getDevID());
            flowGrp.setVrID(policy.getVrID());
            flowGrp.setIfName(policy.getIfName());
            flowGrp.setGroupId(policy.getGroupId());

            encodeVlanGroup(vlanSection, flowGrp);

            Integer iVlanBegin = intValue(policy.getVlanIdBgn());
            Integer iVlanEnd = intValue(policy.getVlanIdEnd());

            // Every id in the range is listed. For example, begin 10 and end 12 give the bound
            // [10, 11, 12].
            for (int i = iVlanBegin; i <= iVlanEnd; i++)
            {
                vlanSection.vlanBound.add(new Integer(i));
            }
            // The section is added before its priority is filled in. The list holds the same
            // object, so the later assignments still reach the message.
            asn.vlanIDList.add(vlanSection);

            vlanSection.poOperPri = new QAsnEthPri();
            vlanSection.poOperPri.priType = policy.getPolicyType();
            if (Policy.POLICY_TYPE_ENUM.POLICY_TYPE_ENUM_8021P.equals(policy.getPolicyType())) 
            {
                List<Integer> value8021pList = InterfaceUtil.parseSlot(policy.getValue8021pToDb());
                vlanSection.poOperPri.priIDList = new QAsnTinyIntList();
                for (Integer value8021p : value8021pList) 
                {
                    vlanSection.poOperPri.priIDList.add(value8021p);
                } 
            }
            if (Policy.POLICY_TYPE_ENUM.DSCP.equals(policy.getPolicyType())) 
            {
                List<Integer> valueDscpList = InterfaceUtil.parseSlot(policy.getDscpValuesToDb());
                vlanSection.poOperPri.priIDList = new QAsnTinyIntList();
                for (Integer valueDscp : valueDscpList) 
                {
                    vlanSection.poOperPri.priIDList.add(valueDscp);
                } 
            }
            // PPPoE policies carry no value list, only the fixed ether type.
            if (Policy.POLICY_TYPE_ENUM.PPPO_E.equals(policy.getPolicyType()))
            {                
                vlanSection.poOperPri.poPriEthType = new Integer(
                        PRI_ETH_TYPE_PPPOE);
            }
        }
    }

    /**
     * Flows without a begin id are skipped. Others become one section with their group and the
     * full list of VLAN ids from begin to end.
     */
    private void encodeVlan(FlowDot1q flow, QAsnDot1qTermination asn)
    {
        if (null == flow.getVlanIdBgn())
        {
            return;
        }
        QAsnVlanIDSection vlanSection = new QAsnVlanIDSection();
        FlowGroup flowGrp = new FlowGroup();
        flowGrp.setDevID(flow.getDevID());
        flowGrp.setVrID(flow.getVrID());
        flowGrp.setIfName(flow.getIfName());
        flowGrp.setGroupId(flow.getGroupId());

        encodeVlanGroup(vlanSection, flowGrp);

        Integer iVlanBegin = flow.getVlanIdBgn().intValue();
        Integer iVlanEnd = flow.getVlanIdEnd();

        for (int i = iVlanBegin; i <= iVlanEnd; i++)
        {
            vlanSection.vlanBound.add(new Integer(i));
        }
        asn.vlanIDList.add(vlanSection);
    }

    /**
     * Puts the group id on the section. For a positive id, the statistic flag is copied from the
     * stored FlowGroup that equals the probe.
     */
    private void encodeVlanGroup(QAsnVlanIDSection vlanSection,
            FlowGroup flowGrp)
    {
        if (null == vlanSection.vlanGroup)
        {
            vlanSection.vlanGroup = new QAsnVlanGroup();
        }

        vlanSection.vlanGroup.vlanGrpID = intValue(flowGrp.getGroupId());

        // Ids of zero or below skip the lookup and leave statistic at whatever value the group
        // object already holds.
        if (vlanSection.vlanGroup.vlanGrpID > 0)
        {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            Collection<FlowGroup> returnGroupIfs;
            try
            {
                returnGroupIfs = dao.queryByKey(FlowGroup.class,
                        Arrays.asList(flowGrp), false);
                for (FlowGroup fg : returnGroupIfs)
                {
                    if (fg.equals(flowGrp))
                    {
                        vlanSection.vlanGroup.statistic = (fg
                                .getStatisEnable()) ? ENABLE_STATISTIC
                                : DISABLE_STATISTIC;
                    }
                }
            }
            catch (VMFException e)
            {
                // A failed lookup is logged and the section keeps its current statistic value.
                logger.error(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Compares the given policies with those stored for the same device, VR and interface. Given
     * policies that are not stored are recorded as creates, and stored policies that are not given
     * are recorded as deletes.
     */
    private void policysItemChanged(Collection<Policy> policys, EthSubIf mo,
            IAsnTranslationContext context) throws VMFException
    {
        IMOChangeRecord<Policy> recorder = context.getTransactionContext()
                .addChangeRecord(Policy.class);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Policy> dbpolicys = dao.queryByFields(Policy.class,
                new String[] { "devID", "vrID", "ifName" }, policys, false);
        for (Policy policy : policys)
        {
            if (!dbpolicys.contains(policy))
            {
                recorder.addCreate(policy);
            }
        }

        // Each deleted stored policy is also added to the model's policy list, so the model
        // carries it with the deletion.
        for (Policy dbPolicy : dbpolicys)
        {
            if (!policys.contains(dbPolicy))
            {
                recorder.addDelete(dbPolicy);
                Collection<Policy> tmpPolicys = new ArrayList<Policy>();
                tmpPolicys.add(dbPolicy);
                mo.addPolicys(tmpPolicys);
            }
        }
    }
}

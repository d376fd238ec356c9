/*
 * Translates a stacking block of VLAN sections between the ASN message and an Ethernet
 * sub-interface model object, in both directions. Decoding walks each VLAN section and turns it
 * into a dot1q flow, or into a priority policy when the section carries priority data, and records
 * any VLAN group it references. Flows, policies and groups are sorted into to-write, to-delete and
 * full lists, which are passed to ItemChangedUtil as change records and then merged into the
 * sub-interface. Encoding does the reverse: it emits one VLAN section per stored flow and per
 * stored policy, and reads each group's statistics flag through the default DAO.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthPri;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnStacking;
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

public class QAsnStackingTranslator extends AbstractAsnTranslator<QAsnStacking, EthSubIf> {

    private Logger logger = LoggerFactory.getLogger(QAsnStackingTranslator.class);
    
    /*操作掩码添加*/
    private static final int OPER_MAST_ADD = 1;
    
    /* PRI-ETH-TYPE中PPPoE的枚举值*/
    private static final int PRI_ETH_TYPE_PPPOE = 1;
    
    /* 流分类统计是否使能的枚举*/
    private static final int ENABLE_STATISTIC = 1;
    private static final int DISABLE_STATISTIC = 0;
    
    /**
     * Pairs each model field name with the bit of the group operation mask that marks it changed;
     * encodeStackingVlan passes it to setChangeMask.
     */
    private static final Object[][] qasnVlanGroupMask = {
        { "vlanGrpID", 1 }, { "statistic", 2 },
    };
    /**
     * Field-to-mask-bit table for a flow built from a VLAN section: the VLAN range follows bit 1
     * and the group ID follows bit 2. setChanged uses it when a section modifies an existing flow.
     */
    private static final Object[][] qasnVlanIDSectionMasks = {
        { "vlanIdBgn", 1 }, { "vlanIdEnd", 1 }, { "groupId", 2 },
    };
    /**
     * Same bit layout as the flow table, applied to a Policy decoded from a section that has
     * priority data.
     */
    private static final Object[][] qasnVlanIDSectionMasksPri = {
        { "vlanIdBgn", 1 }, { "vlanIdEnd", 1 }, { "groupId", 2 },
    };
  
    /**
     * Checked against the priority block's own mask, not the section mask: bit 1 flags the policy
     * type and bit 2 flags the priority values in both their device and stored forms.
     */
    private static final Object[][] qasnEthPriMasks = {
        { "policyType", 1 }, { "dscpValues", 2 }, { "dscpValuesToDb", 2 }, { "value8021p", 2 }, { "value8021pToDb", 2 }
    };

    @Override
    public void decode(QAsnStacking asn, EthSubIf mo, IAsnTranslationContext context) throws VMFException {
        if (asn.vlanIDList.isEmpty()) {
            return;
        }
        
        // The sub-interface mask defaults to add when the SAP in the context property "sapAsn" has
        // none. Under the add mask every section is written as new rather than as a field-level
        // modify.
        int iIfOperMask = OPER_MAST_ADD;
        QAsnSAP sap = (QAsnSAP) context.getProperty("sapAsn");
        if (null != sap && null != sap.poOperMask) {
            iIfOperMask = sap.poOperMask;
        }

        /* 判断该接口是否有已下发*/
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = { "devID", "ifName" };
        Collection<Interface> Ifs = new ArrayList<Interface>();
        Interface ifEth = new Interface();
        ifEth.setDevID(mo.getDevID());
        ifEth.setVrID(mo.getVrID());
        ifEth.setIfName(mo.getIfName());
        Ifs.add(ifEth);
        // Only devID and ifName are used as query fields, although vrID is also set on the probe
        // object.
        Collection<Interface> returnIfs = dao.queryByFields(Interface.class, fieldNames, Ifs, false);
        // Set to true if any stored interface with this name has deploy status 0.
        boolean bUndeployif = false;
        if (!CollectionUtils.isEmpty(returnIfs)) {

            for (Interface ifDb : returnIfs) {

                if (ifDb.getDeployStatus().intValue() == 0) {
                    bUndeployif = true;
                }
            }
        }

        Collection<FlowDot1q> flows = new ArrayList<FlowDot1q>();
        Collection<FlowDot1q> delFlows = new ArrayList<FlowDot1q>();
        Collection<FlowDot1q> allFlows = new ArrayList<FlowDot1q>();
        
        Collection<Policy> policys = new ArrayList<Policy>();
        Collection<Policy> delPolicys = new ArrayList<Policy>();
        Collection<Policy> allPolicys = new ArrayList<Policy>();
        
        Collection<FlowGroup> flowGrps = new ArrayList<FlowGroup>();
        Collection<FlowGroup> delFlowGrps = null;
        Collection<FlowGroup> allFlowGrps = new ArrayList<FlowGroup>();
        
        /*获取当前FlowGroup信息，比对得出删除的FlowGroup*/
        String[] flowGrpFieldNames = { "devID", "vrID", "ifName" };
        Collection<FlowGroup> fgs = new ArrayList<FlowGroup>();
        FlowGroup grp = new FlowGroup();
        grp.setDevID(mo.getDevID());
        grp.setVrID(mo.getVrID());
        grp.setIfName(mo.getIfName());
        fgs.add(grp);
        
        // Starts with every group stored for this devID, vrID and ifName as a deletion candidate.
        // decodeVlanGrp removes each group that the message still references.
        delFlowGrps = dao.queryByFields(FlowGroup.class, flowGrpFieldNames, fgs, false);
        if(null == delFlowGrps)
        {
            // An empty list replaces null so that the later remove calls in decodeVlanGrp have a
            // list to act on.
            delFlowGrps = new ArrayList<FlowGroup>();
        }
        
        List<QAsnVlanIDSection> vlanlst = asn.vlanIDList;
        for (QAsnVlanIDSection vlan : vlanlst) {
            // In a modify of an existing sub-interface, a section whose own mask is 0 is
            // unchanged. Only its group is recorded, which keeps the group in the full list and
            // off the deletion candidates; no flow or policy is built for it.
            if (OPER_MAST_ADD != iIfOperMask &&  EOperationType.MODIFY == context.getOperType() && null != vlan.poOperMask && 0 == vlan.poOperMask.intValue()) {
                if (null != vlan.vlanGroup && -1 != vlan.vlanGroup.vlanGrpID) {
                    decodeVlanGrp(vlan.vlanGroup,mo,context,bUndeployif,vlan.poOperMask,flowGrps,delFlowGrps,allFlowGrps);
                }
                continue;
            }
            
            // Priority data turns the section into a Policy instead of a FlowDot1q, and the
            // sub-interface flow type becomes stacking-policy.
            if (null != vlan.poOperPri) {
                mo.setFlowType(EthSubIf.FLOW_TYPE_ENUM.STACKING_POLICY);
                decodeEthPri( vlan,mo, context,policys,delPolicys,allPolicys,iIfOperMask,bUndeployif);
                
                if (null != vlan.vlanGroup && -1 != vlan.vlanGroup.vlanGrpID) {
                    decodeVlanGrp(vlan.vlanGroup,mo,context,bUndeployif,vlan.poOperMask,flowGrps,delFlowGrps,allFlowGrps);
                }

                continue;
            }
            
            FlowDot1q flow = new FlowDot1q();
            flow.setDevID(mo.getDevID());
            flow.setVrID(mo.getVrID());
            flow.setIfName(mo.getIfName());
            flow.setDeployStatus(mo.getDeployStatus());
            flow.setEthType(3);

            if (!vlan.vlanBound.isEmpty()) {
                // vlanBound holds every ID in the range, the same way encodeStackingVlan writes
                // it. For example, 100, 101, 102 gives begin 100 and end 102.
                flow.setVlanIdBgn(Long.valueOf(vlan.vlanBound.firstElement().toString()));
                flow.setVlanIdEnd(Integer.valueOf(vlan.vlanBound.lastElement().toString()));
            }

            // With bit 16 set, the flow goes into the delete list and the full list. Its group ID
            // is copied, but the group itself is not recorded.
            if (AsnTranslatorUtil.isMaskChanged(vlan.poOperMask, 16)) {
                if (null != vlan.vlanGroup && -1 != vlan.vlanGroup.vlanGrpID) {
                    flow.setGroupId(vlan.vlanGroup.vlanGrpID);
                }
                delFlows.add(flow);
                allFlows.add(flow);
            } else {
                if (null != vlan.vlanGroup && -1 != vlan.vlanGroup.vlanGrpID) {
                    flow.setGroupId(vlan.vlanGroup.vlanGrpID);
                    decodeVlanGrp(vlan.vlanGroup,mo,context,bUndeployif,vlan.poOperMask,flowGrps,delFlowGrps,allFlowGrps);
                }

                allFlows.add(flow);
                // Outside a deploy, when the interface mask is not add and bit 8 is clear, the
                // flow is an in-place modify: setChanged flags only the fields whose bits are set,
                // so a mask of 2 flags just groupId. Otherwise the flow joins the create list.
                if (!context.getOperType().equals(EOperationType.DEPLOY) && OPER_MAST_ADD != iIfOperMask && !AsnTranslatorUtil.isMaskChanged(vlan.poOperMask, 8)) {
                    setChanged(flow, qasnVlanIDSectionMasks, vlan.poOperMask, context);
                } else {
                    flows.add(flow);
                }
            }
        }
        
        boolean isCover = (Boolean) context.getProperty("isCover");
        // In cover mode the full flow and policy lists are handed over as the complete desired
        // set; otherwise only the to-write and to-delete lists are. In both modes groups are
        // passed with an empty delete list.
        if (isCover) {
            ItemChangedUtil.setItemChangedInList(flowGrps, new ArrayList<FlowGroup>(), FlowGroup.class, EthSubIf.class, mo, context);
            ItemChangedUtil.setItemChangedInList(allFlows, FlowDot1q.class, EthSubIf.class, mo, context, false);
            ItemChangedUtil.setItemChangedInList(allPolicys, Policy.class, EthSubIf.class, mo, context);
        } else {
            ItemChangedUtil.setItemChangedInList(flowGrps, new ArrayList<FlowGroup>(), FlowGroup.class, EthSubIf.class, mo, context);
            ItemChangedUtil.setItemChangedInList(flows, delFlows, FlowDot1q.class, EthSubIf.class, mo, context);
            ItemChangedUtil.setItemChangedInList(policys, delPolicys, Policy.class, EthSubIf.class, mo, context);
        }

        IMOChangeRecord<FlowDot1q> record = context.getTransactionContext().getChangeRecord(FlowDot1q.class);
        IMOChangeRecord<Policy> policyRecord = context.getTransactionContext().getChangeRecord(Policy.class);
        IMOChangeRecord<FlowGroup> flowGrpRecord = context.getTransactionContext().getChangeRecord(FlowGroup.class);
        // On deploy, every recorded modify is copied into the creates and the modify set is
        // cleared. As a result, flows, policies and groups are recorded only as creates.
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
        
        
        // Removing the equal entries before adding means each decoded flow replaces, rather than
        // duplicates, one already on the sub-interface; the same is done for policies and groups
        // below.
        if (null != mo.getFlowDot1qs()) {
            mo.getFlowDot1qs().removeAll(allFlows);
        }
        mo.addFlowDot1qs(allFlows);
        
        
        if (null != mo.getPolicys()) {
            mo.getPolicys().removeAll(allPolicys);
        }
        mo.addPolicys(allPolicys);
        
        if(null != mo.getFlowGroups())
        {
            mo.getFlowGroups().removeAll(allFlowGrps);
        }
        /*vlan-group-list任一差分，增配vlan还是修改vlan都传vlan-group-list*/
        if(AsnTranslatorUtil.isMaskChanged(asn.poCompOperMask, 2))
        {
            // Bit 2 of the component mask selects attaching only the groups that need a write.
            // Otherwise every group referenced in this message is attached.
            mo.addFlowGroups(flowGrps);
        }
        else
        {
            mo.addFlowGroups(allFlowGrps);
        }
        
        Integer peVid = asn.poPevid;
        if(null != peVid)
        {
            logger.debug("QAsnStackingTranslator. peVid is {}",peVid);
            // The Integer is widened to long for the control VID; when the PE VID is absent, the
            // control VID is left as it was.
            mo.setControlVid((long)peVid);
        }
    }

    @Override
    public void encode(EthSubIf mo, QAsnStacking asn, IAsnTranslationContext context) throws VMFException {
        if (3 != intValue(mo.getFlowType())
                && EthSubIf.FLOW_TYPE_ENUM.STACKING_POLICY.intValue() != intValue(mo.getFlowType())) {
            return;
        }

        if (null == mo.getFlowDot1qs() || CollectionUtils.isEmpty(mo.getFlowDot1qs())) {
            /*流分类为empty*/
        } else {
            Collection<FlowDot1q> flows = mo.getFlowDot1qs();
            for (FlowDot1q flow : flows) {
                encodeStackingVlan(flow, asn, context);
            }
        }

        if (null == mo.getPolicys() || mo.getPolicys().isEmpty()) {
            /*导流策略为empty*/
        } else {
            encodeEthPri(asn, mo);
        }

    }

    @Override
    public Class<QAsnStacking> getAsnClass() {
        return QAsnStacking.class;
    }

    @Override
    public Class<EthSubIf> getMoClass() {
        return EthSubIf.class;
    }

    /**
     * Builds one Policy from a section's priority data. For 802.1p and DSCP the priority IDs are
     * joined into a string. Yang-capable devices receive that string, and others a bitmap of width
     * 8 or 64 from BitMapUtil. The ToDb field keeps the string form, which encodeEthPri parses
     * back when encoding.
     */
    private void decodeEthPri(QAsnVlanIDSection vlan, EthSubIf mo, IAsnTranslationContext context,Collection<Policy> policys, Collection<Policy> delPolicys, Collection<Policy> allPolicys,int iIfOperMask,boolean bUndeployif) {
        if (null == vlan.poOperPri) {
            return;
        }

        boolean isSupportYang = false;
        Integer devID = mo.getDevID();
        if (null != devID) {
            // With no devID the Yang check is skipped, so the bitmap form is used.
            isSupportYang = InterfaceUtil.isSupportYang(devID, null);
        }
        Policy policy = new Policy();
        policy.setDevID(mo.getDevID());
        policy.setVrID(mo.getVrID());
        policy.setIfName(mo.getIfName());
        policy.setPolicyType(vlan.poOperPri.priType);
        if ((Policy.POLICY_TYPE_ENUM.POLICY_TYPE_ENUM_8021P).intValue() == (vlan.poOperPri.priType)) {
            String value8021pStr = InterfaceUtil.getStringFromSequenceOfInt(vlan.poOperPri.priIDList);
            if (isSupportYang) {
                policy.setValue8021p(value8021pStr);
            } else {
                String value8021pBitmap = BitMapUtil.convertToNeValue(value8021pStr, null, 8);
                policy.setValue8021p(value8021pBitmap);
            }
            policy.setValue8021pToDb(value8021pStr);
        }
        if (Policy.POLICY_TYPE_ENUM.DSCP.intValue() == (vlan.poOperPri.priType)) {
            String dscpValueStr = InterfaceUtil.getStringFromSequenceOfInt(vlan.poOperPri.priIDList);
            if (isSupportYang) {
                policy.setDscpValues(dscpValueStr);
            } else {
                String dscpValueBitmap = BitMapUtil.convertToNeValue(dscpValueStr, null, 64);
                policy.setDscpValues(dscpValueBitmap);
            }
            policy.setDscpValuesToDb(dscpValueStr);
        }

        if (!vlan.vlanBound.isEmpty()) {
            policy.setVlanIdBgn(Integer.valueOf(vlan.vlanBound.firstElement().toString()));
            policy.setVlanIdEnd(Integer.valueOf(vlan.vlanBound.lastElement().toString()));
        }

        // A set bit 16 sends the policy to the delete and full lists, mirroring the flow handling
        // in decode.
        if (AsnTranslatorUtil.isMaskChanged(vlan.poOperMask, 16)) {
            if (null != vlan.vlanGroup && -1 != vlan.vlanGroup.vlanGrpID) {
                policy.setGroupId(vlan.vlanGroup.vlanGrpID);
            }
            delPolicys.add(policy);
            allPolicys.add(policy);
        } else {
            if (null != vlan.vlanGroup && -1 != vlan.vlanGroup.vlanGrpID) {
                policy.setGroupId(vlan.vlanGroup.vlanGrpID);
            }

            allPolicys.add(policy);
            // For a modify, the section mask flags the range and group fields, and the priority
            // block's mask, when present, flags the policy fields. Otherwise the policy joins the
            // create list.
            if (!context.getOperType().equals(EOperationType.DEPLOY) && OPER_MAST_ADD != iIfOperMask && !AsnTranslatorUtil.isMaskChanged(vlan.poOperMask, 8)) {
                setChanged(policy, qasnVlanIDSectionMasksPri, vlan.poOperMask, context);
                if(null != vlan.poOperPri && null != vlan.poOperPri.poOperMask)
                {
                    setChanged(policy, qasnEthPriMasks, vlan.poOperPri.poOperMask, context);  
                }
            } else {
                policys.add(policy);
            }
        }
    }
    
    /**
     * Records a referenced VLAN group; IDs of 0 or below are ignored. Each group with a positive
     * ID enters allFlowGrps once. A null or 0 mask, or bit 8 or 2 set, makes the group a write
     * candidate: in a modify, a stored group leaves the deletion candidates and is queued only if
     * its statistics flag differs. A new group is queued. Any other mask just removes the group
     * from the deletion candidates.
     */
    private void decodeVlanGrp(QAsnVlanGroup vlanGrp, EthSubIf mo, IAsnTranslationContext context,boolean bUndeployif,Integer mask,Collection<FlowGroup> flowGrps, Collection<FlowGroup> delFlowGrps, Collection<FlowGroup> allFlowGrps )
    {
        if(null == vlanGrp)
        {
            return;
        }
        int groupId = vlanGrp.vlanGrpID;
        if(groupId > 0)
        {
            FlowGroup flowGrp = new FlowGroup();
            flowGrp.setDevID(mo.getDevID());
            flowGrp.setVrID(mo.getVrID());
            flowGrp.setIfName(mo.getIfName());
            // A statistic of 1 enables statistics; any other value disables them.
            if (ENABLE_STATISTIC == vlanGrp.statistic) {
                flowGrp.setStatisEnable(true);
            } else {
                flowGrp.setStatisEnable(false);
            }
            flowGrp.setGroupId(vlanGrp.vlanGrpID);
            flowGrp.setDeployStatus(mo.getDeployStatus());
            
            // contains keeps one entry per equal group, so a group referenced by several sections
            // is listed once.
            if(!allFlowGrps.contains(flowGrp))
            {
                allFlowGrps.add(flowGrp);
            }
            
            if(null == mask || 0 == mask || AsnTranslatorUtil.isMaskChanged(mask, 8) || AsnTranslatorUtil.isMaskChanged(mask, 2))
            {   
                if(EOperationType.MODIFY == context.getOperType())
                {
                    IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                    try
                    {
                        Collection<FlowGroup> returnGroupIfs  = dao.queryByKey(FlowGroup.class, Arrays.asList(flowGrp), false);
                        
                        if(returnGroupIfs.contains(flowGrp))
                        {
                            delFlowGrps.remove(flowGrp);
                            for(FlowGroup grp : returnGroupIfs)
                            {
                                if(grp.equals(flowGrp))
                                {
                                    // For example, a stored flag of true against a decoded false
                                    // queues the group so its statistics setting is rewritten.
                                    if(InterfaceUtil.getBooleanValue(grp.getStatisEnable())!=InterfaceUtil.getBooleanValue(flowGrp.getStatisEnable())&&!flowGrps.contains(flowGrp))
                                    {
                                        flowGrps.add(flowGrp);
                                    }
                                    break;
                                }
                            }
                            // Returning here stops a stored group from also being queued by the
                            // code below, whether or not its flag changed.
                            return;
                        }
                    }
                    catch(VMFException e)
                    {
                        // A failed lookup is only logged; control falls through and the group is
                        // queued as if it were new.
                        logger.error(e.getLocalizedMessage());
                    }
                }
                    
               
                if(!flowGrps.contains(flowGrp))
                {
                    flowGrps.add(flowGrp);
                }      
            }
            else
            {
                // A group whose mask bits ask for no write is still kept, because it leaves the
                // deletion candidates.
                delFlowGrps.remove(flowGrp);
            }
        }

    }


    /**
     * Appends one section per stored policy, holding the group ID and statistics flag, every VLAN
     * ID in the range, and a priority block of the policy's type. For 802.1p and DSCP the ID list
     * is parsed from the ToDb string, while PPPoE sets the eth-type field instead.
     */
    private void encodeEthPri(QAsnStacking asn, EthSubIf mo) {
        Collection<Policy> policys = mo.getPolicys();
        if (null == policys) {
            return;
        }

        for (Policy policy : policys) {
            QAsnVlanIDSection vlanSection = new QAsnVlanIDSection();
            FlowGroup flowGrp = new FlowGroup();
            flowGrp.setDevID(policy.getDevID());
            flowGrp.setVrID(policy.getVrID());
            flowGrp.setIfName(policy.getIfName());
            flowGrp.setGroupId(policy.getGroupId());
            encodeVlanGroup(vlanSection, flowGrp);

            Integer iVlanBegin = intValue(policy.getVlanIdBgn());
            Integer iVlanEnd = intValue(policy.getVlanIdEnd());
            // Expands the range into single IDs. For example, begin 10 and end 12 adds 10, 11 and
            // 12; a begin above the end adds none.
            for (int i = iVlanBegin; i <= iVlanEnd; i++) {
                vlanSection.vlanBound.add(new Integer(i));
            }

            // The section is listed before its priority block is filled; the list holds the same
            // object, so the later assignments still reach the message.
            asn.vlanIDList.add(vlanSection);
            vlanSection.poOperPri = new QAsnEthPri();
            vlanSection.poOperPri.priType = policy.getPolicyType();

            if (Policy.POLICY_TYPE_ENUM.POLICY_TYPE_ENUM_8021P.equals(policy.getPolicyType())) {
                List<Integer> value8021pList = InterfaceUtil.parseSlot(policy.getValue8021pToDb());
                vlanSection.poOperPri.priIDList = new QAsnTinyIntList();
                for (Integer value8021p : value8021pList) {
                    vlanSection.poOperPri.priIDList.add(value8021p);
                }
            }

            if (Policy.POLICY_TYPE_ENUM.DSCP.equals(policy.getPolicyType())) {
                List<Integer> valueDscpList = InterfaceUtil.parseSlot(policy.getDscpValuesToDb());
                vlanSection.poOperPri.priIDList = new QAsnTinyIntList();
                for (Integer valueDscp : valueDscpList) {
                    vlanSection.poOperPri.priIDList.add(valueDscp);
                }
            }

            if (Policy.POLICY_TYPE_ENUM.PPPO_E.equals(policy.getPolicyType())) {
                vlanSection.poOperPri.poPriEthType = new Integer(PRI_ETH_TYPE_PPPOE);
            }
        }
    }

    /**
     * Appends one section for a stored flow, holding its group, that group's change bits and every
     * VLAN ID from begin to end. A null flow adds nothing.
     */
    private void encodeStackingVlan(FlowDot1q flow, QAsnStacking asn, IAsnTranslationContext context) {
        if (null == flow) {
            return;
        }

        QAsnVlanIDSection vlanSection = new QAsnVlanIDSection();
       
        /*对象中没有vlan group只能到数据库中去查询，因为数据库中有这个对象存在*/
        FlowGroup flowGrp = new FlowGroup();
        flowGrp.setDevID(flow.getDevID());
        flowGrp.setVrID(flow.getVrID());
        flowGrp.setIfName(flow.getIfName());
        flowGrp.setGroupId(flow.getGroupId());
        encodeVlanGroup(vlanSection,flowGrp);
        // vlanGroup is never null here because encodeVlanGroup creates it. The mask starts at 0
        // and then ORs in whatever setChangeMask returns for the flow against qasnVlanGroupMask,
        // where group ID is bit 1 and statistic is bit 2.
        vlanSection.vlanGroup.poOperMask= new Integer(0);
        vlanSection.vlanGroup.poOperMask |= setChangeMask(flow, context, qasnVlanGroupMask);

        Integer iVlanBegin = intValue(flow.getVlanIdBgn());
        Integer iVlanEnd = intValue(flow.getVlanIdEnd());
        for (int i = iVlanBegin; i <= iVlanEnd; i++) {
            vlanSection.vlanBound.add(new Integer(i));
        }

        asn.vlanIDList.add(vlanSection);

    }
    
    /**
     * Creates the group block if absent and sets its ID. For a positive ID, the statistics flag is
     * read from the stored group equal to flowGrp; otherwise statistic keeps its existing value.
     * Lookup errors are only logged.
     */
    private void encodeVlanGroup(QAsnVlanIDSection vlanSection,FlowGroup flowGrp )
    {
        if(null == vlanSection.vlanGroup)
        {
            vlanSection.vlanGroup = new QAsnVlanGroup();
        }
        
        vlanSection.vlanGroup.vlanGrpID = intValue(flowGrp.getGroupId());
        
        if(vlanSection.vlanGroup.vlanGrpID>0)
        {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            try
            {
                Collection<FlowGroup> returnGroupIfs  = dao.queryByKey(FlowGroup.class, Arrays.asList(flowGrp), false);
                for(FlowGroup fg : returnGroupIfs)
                {
                    if(fg.equals(flowGrp))
                    {
                        vlanSection.vlanGroup.statistic = fg.getStatisEnable() ? 1 : 0;
                    }
                }
            }
            catch(VMFException e)
            {
                logger.error(e.getLocalizedMessage());
            }
        } 

    }

    /**
     * Compares the given policies with those stored for the same devID, vrID and ifName. Policies
     * not yet stored are recorded as creates. Stored policies missing from the given set are
     * recorded as deletes and are also attached to the sub-interface.
     */
    private void policysItemChanged(Collection<Policy> policys, EthSubIf mo, IAsnTranslationContext context)
            throws VMFException {
        IMOChangeRecord<Policy> recorder = context.getTransactionContext().addChangeRecord(Policy.class);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = { "devID", "vrID", "ifName" };
        Collection<Policy> dbpolicys = dao.queryByFields(Policy.class, fieldNames, policys, false);
        for (Policy policy : policys) {
            if (!dbpolicys.contains(policy)) {
                recorder.addCreate(policy);
            }
        }

        for (Policy dbPolicy : dbpolicys) {
            if (!policys.contains(dbPolicy)) {
                recorder.addDelete(dbPolicy);
                Collection<Policy> tmpPolicys = new ArrayList<Policy>();
                tmpPolicys.add(dbPolicy);
                mo.addPolicys(tmpPolicys);
            }
        }
    }

}

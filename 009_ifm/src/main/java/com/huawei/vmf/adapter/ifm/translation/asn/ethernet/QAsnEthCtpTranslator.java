/*
 * Translates between the EthSubIf model and the QAsnEthCtp ASN structure in both directions.
 * decode copies identity fields from the Interface already stored in the context, settles create
 * or delete from the ctp mask and any "sapAsn" SAP mask, and records change entries. It then fills
 * VLAN, termination or priority data according to ethCtpType, handing the priority and termination
 * parts to QAsnEthPriTranslator and QAsnTerminationTranslator. encode picks a branch by flow type,
 * or by a registered extension point, and gathers a change mask into poOperMask. A registered
 * IQAsnEthCtpTranslatorExtPoint replaces the built-in VLAN, termination and priority handling in
 * both directions.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthPri;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthVlan;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnTermination;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.ethernet.IQAsnEthCtpTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

/**
 * ethsubif<->qasnethctp
 */
public class QAsnEthCtpTranslator extends AbstractAsnTranslator<QAsnEthCtp, EthSubIf>{

    /**
     * Each row pairs a field or child name with a bit value for the base class mask helpers.
     * encodeEthSubIf uses these rows for the model's own changed fields.
     */
    private static final Object[][] ETH_SUB_IF_MASKS = {
            {"vlanTypeVid", 2},
            {"flowDot1qs", 4},
            {"qinqTerminates", 4},
            {"flowGroups", 4},
            {"controlVid", 4}
        };
    
    /**
     * Rows for the two child structures: decode passes them with the ctp mask, and encode uses
     * them to turn a child's poOperMask into ctp bits.
     */
    private static final Object[][] QASN_ETH_CTP_MASKS = {
            {"poTerm", 4},
            {"poEthVlan", 2}
        };
    
    /**
     * Used when decoding poEthVlan, and passed unchanged to the extension point's decodePoEthVlan.
     */
    private static final Object[][] VLAN_ID_MASKS = {
        {"vlanTypeVid", 1},
        {"dot1qBitmap", 1}
    };

    /**
     * The child translators are created once per instance and reused on every call.
     */
    private IAsnTranslator<QAsnTermination, EthSubIf> qasnTerminationTranslator = new QAsnTerminationTranslator();
    
    private IAsnTranslator<QAsnEthPri, EthSubIf> qasnEthPriTranslator = new QAsnEthPriTranslator();
    
    @Override
    public void decode(QAsnEthCtp asn, EthSubIf mo, IAsnTranslationContext context)
            throws VMFException {
        decodeEthSubIf(asn, mo, context);
        // Stored after decodeEthSubIf has filled the identity fields, so later translators in the
        // same context find a complete EthSubIf under this key.
        context.addProperty(EthSubIf.class.getName(), mo);
        this.setChanged(mo, QASN_ETH_CTP_MASKS, asn.poOperMask, context);
    }

    public void setChanged(Interface ifm, EthSubIf ethsub, IAsnTranslationContext context) {
        this.setChanged(ifm, EthSubIf.class.getName(), ifm.getKeyRefMos(EthSubIf.class), context);
    };
    

    public void decodeEthSubIf(QAsnEthCtp asn, EthSubIf mo, IAsnTranslationContext context) throws VMFException {
        // Precondition: an Interface must already be in the context under its class name; without
        // it the getDevID call below fails with a NullPointerException.
        Interface ifmo = (Interface) context.getProperty(Interface.class.getName());
        mo.setDevID(ifmo.getDevID());
        mo.setVrID(ifmo.getVrID());
        mo.setIfName(ifmo.getIfName());
        mo.setFdn(ifmo.getFdn());
        mo.setDeployStatus(ifmo.getDeployStatus());
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        QAsnSAP sap = (QAsnSAP) context.getProperty("sapAsn");
        // The SAP mask overrides the ctp result, and bit 1 wins over bit 2: a mask of 3 gives
        // CREATE, and a mask of 0 leaves operType unchanged.
        if (null != sap && null != sap.poOperMask) {
             if ((1 & sap.poOperMask) > 0) {
                 operType = EOperationType.CREATE;
             } else if ((2 & sap.poOperMask) > 0) {
                 operType = EOperationType.DELETE;
             }
        }
        //SAP删除，数据要删除
         if (operType.equals(EOperationType.DELETE)) {
             decodeEthCtpInfo(asn, mo, context);
             return;
         }
        Collection<EthSubIf> ethSubIfs = DaoFactory.getInstance().getDefaultVmfDao(null)
              .queryByKey(EthSubIf.class, Arrays.asList(mo), false);
        if (CollectionUtils.isEmpty(ethSubIfs)) {
            // && binds tighter than ||, so a create is recorded when the operation is CREATE, or
            // when it is not CREATE and the ctp mask is above zero. For example, a non-create
            // operation with mask 4 is recorded, while the same operation with mask 0 or null is
            // not.
            if(!EOperationType.CREATE.equals(operType) && null != asn.poOperMask && asn.poOperMask>0 ||
               EOperationType.CREATE.equals(operType)){
              context.getTransactionContext().addChangeRecord(EthSubIf.class).addCreate(Arrays.asList(mo));
              context.getTransactionContext().addDBChangeRecord(EthSubIf.class).addCreate(Arrays.asList(mo));
            }
        } else {
           //ethsubif已创建，
           context.getTransactionContext().getChangeRecord(EthSubIf.class).cancelCreate(mo);
        }
        decodeEthCtpInfo(asn, mo, context);
    }

    private void decodeEthCtpInfo(QAsnEthCtp asn, EthSubIf mo, IAsnTranslationContext context) throws VMFException {
        Object qAsnEthCtpTranslatorExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnEthCtpTranslatorExtPoint.class);
        
    // When an extension point is registered, it handles the payload whatever ethCtpType says.
    if (null != qAsnEthCtpTranslatorExtPoint) {
            ((IQAsnEthCtpTranslatorExtPoint) qAsnEthCtpTranslatorExtPoint).decodePoEthVlan(asn, mo, context, VLAN_ID_MASKS);
        } else if (1 == asn.ethCtpType) {
            decodePoEthVlan(asn, mo, context);
        } else if (2 == asn.ethCtpType) {
            decodePoTerm(asn, mo, context);
        } else {
            decodePoOperPri(asn, mo, context);
        }
    }

    @Override
    public void encode(EthSubIf mo, QAsnEthCtp asn, IAsnTranslationContext context)
            throws VMFException {
        // With a null argument nothing is written, and asn.poOperMask keeps its previous value.
        if (null == mo || null == asn) {
            return;
        }
        encodeEthSubIf(mo, asn, context);
    }
    
    public void encodeEthSubIf(EthSubIf mo, QAsnEthCtp asn, IAsnTranslationContext context) throws VMFException {
        int mask = 0;
        // The mask starts from mo's changed fields, and each branch then ORs in the bits for the
        // child it filled.
        mask |= this.setChangeMask(mo, context, ETH_SUB_IF_MASKS);
        
        Object qAsnEthCtpTranslatorExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnEthCtpTranslatorExtPoint.class);
        if (null != qAsnEthCtpTranslatorExtPoint) {
            ((IQAsnEthCtpTranslatorExtPoint) qAsnEthCtpTranslatorExtPoint).encodePoEthVlan(asn, mo, context);
            if (null != asn.poEthVlan) {
                mask |= setChangeMask(asn.poEthVlan.poOperMask, QASN_ETH_CTP_MASKS, "poEthVlan");
            }
        } else if (EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE.equals(mo.getFlowType()) 
                || EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE_POLICY.equals(mo.getFlowType())) {
            encodePoEthVlan(asn, mo, context);
            if (null != asn.poEthVlan) {
                mask |= setChangeMask(asn.poEthVlan.poOperMask, QASN_ETH_CTP_MASKS, "poEthVlan");
            }
        } else if (EthSubIf.FLOW_TYPE_ENUM.ETH_CHANNEL.equals(mo.getFlowType())) {
            // ETH_CHANNEL writes only the VLAN id list. Its returns skip the poOperMask assignment
            // at the end, so no mask is written in this branch.
            asn.ethCtpType = 7;
            Integer vlan = mo.getVlanTypeVid();
            // A null VLAN id or -1 both mean that no VLAN id is set.
            if (null == vlan || -1 == vlan) {
                return ;
            }
            if (null == asn.poEthVlan) {
                asn.poEthVlan = new QAsnEthVlan();
                AsnUtil.setDefaultAsnValue(asn.poEthVlan);
            }
            asn.poEthVlan.vlanIDList.addAll(CommonUtil.genList(vlan));
            
        } else {
            // Every flow type not matched above is encoded as a termination.
            encodePoTerm(mo, asn, context);
            if (null != asn.poTerm) {
                mask |= setChangeMask(asn.poTerm.poOperMask, QASN_ETH_CTP_MASKS, "poTerm");
            }
        }
        asn.poOperMask = mask;
    }

    public Class<QAsnEthCtp> getAsnClass() {
        return QAsnEthCtp.class;
    }

    /**
     * 
     * 获取mo类型EthSubIf
     *
     *
     */
    public Class<EthSubIf> getMoClass() {
        return EthSubIf.class;
    }
    
    private void decodePoEthVlan(QAsnEthCtp asn, EthSubIf mo, IAsnTranslationContext context) throws VMFException {
        // A ctp without VLAN ids withdraws the pending create, so it produces no new EthSubIf.
        if (null == asn.poEthVlan || asn.poEthVlan.vlanIDList.isEmpty()) {
            context.getTransactionContext().getChangeRecord(EthSubIf.class).cancelCreate(mo);
            return;
        }
        mo.setFlowType(EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE);
        // Only the first VLAN id in the list is used, converted through its string form.
        mo.setVlanTypeVid(Integer.valueOf(asn.poEthVlan.vlanIDList.iterator().next().toString()));
        // A priority turns the flow type into VLAN_TYPE_POLICY. It is decoded after the VLAN id is
        // set because QAsnEthPriTranslator copies that id into the policy's VLAN range.
        if (null != asn.poEthVlan.poOperPri) {
            mo.setFlowType(EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE_POLICY);
            qasnEthPriTranslator.decode(asn.poEthVlan.poOperPri, mo, context);
        }
        this.setChanged(mo, VLAN_ID_MASKS, asn.poEthVlan.poOperMask, context);
    }
    
    private void decodePoOperPri(QAsnEthCtp asn, EthSubIf mo, IAsnTranslationContext context) throws VMFException {
        if (null == asn.poOperPri) {
            return;
        }
    mo.setFlowType(EthSubIf.FLOW_TYPE_ENUM.UNTAGGED_POLICY);
        qasnEthPriTranslator.decode(asn.poOperPri, mo, context);
    }
    
    private void decodePoTerm(QAsnEthCtp asn, EthSubIf mo, IAsnTranslationContext context) throws VMFException {
        if (null == asn.poTerm) {
            return;
        }
        qasnTerminationTranslator.decode(asn.poTerm, mo, context);
    }
    
    private void encodePoEthVlan(QAsnEthCtp asn, EthSubIf mo, IAsnTranslationContext context) throws VMFException {
        // The priority is encoded first so that it can also be attached to poEthVlan;
        // asn.poOperPri stays set at the top level as well.
        encodePoOperPri(mo, asn, context);
        if(asn.poOperPri != null){
            if (null == asn.poEthVlan) {
                asn.poEthVlan = new QAsnEthVlan();
                AsnUtil.setDefaultAsnValue(asn.poEthVlan);
            
            }
            asn.poEthVlan.poOperPri = asn.poOperPri;
        }
        if (null == mo.getVlanTypeVid()) {
            return ;
        }
        // Type 1 is written only when a VLAN id exists, so a policy-only subinterface with no id
        // keeps its previous ethCtpType.
        asn.ethCtpType = 1;
        
        Integer vlan = mo.getVlanTypeVid();
        // A VLAN id of -1 still sets type 1 but adds no id to the list.
        if (null == vlan || -1 == vlan) {
            return ;
        }
        if (null == asn.poEthVlan) {
            asn.poEthVlan = new QAsnEthVlan();
            AsnUtil.setDefaultAsnValue(asn.poEthVlan);
        }
        asn.poEthVlan.vlanIDList.addAll(CommonUtil.genList(vlan));
    }
    
    private void encodePoOperPri(EthSubIf mo, QAsnEthCtp asn, IAsnTranslationContext context) throws VMFException {
        // With no policies, asn.poOperPri is left as it was.
        if (null == mo.getPolicys() || mo.getPolicys().isEmpty()) {
            return;
        }
        asn.poOperPri = new QAsnEthPri();
        qasnEthPriTranslator.encode(mo, asn.poOperPri, context);
    }
    
    private void encodePoTerm(EthSubIf mo, QAsnEthCtp asn, IAsnTranslationContext context) throws VMFException {
        // The type is always set to 2; a missing poTerm is created with defaults before the
        // termination translator fills it.
        asn.ethCtpType = 2;
        if (null == asn.poTerm) {
            asn.poTerm = new QAsnTermination();
            AsnUtil.setDefaultAsnValue(asn.poTerm);
        }
        qasnTerminationTranslator.encode(mo, asn.poTerm, context);
    }
}

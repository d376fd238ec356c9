/*
 * Converts between the QAsnEthPri priority descriptor and the Policy entries of an EthSubIf.
 * decode builds one Policy from the subinterface's identity and VLAN id and turns the priority id
 * list into a string. For devices without YANG support it also converts that string into a bitmap.
 * encode reads the policies back into priIDList and priType. decode relies on mo's VLAN id being
 * set first, which QAsnEthCtpTranslator does before calling it.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthPri;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Policy;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.util.ArrayList;
import java.util.Collection;

/**
 * qasnethpri<->ethsubif
 */
public class QAsnEthPriTranslator extends AbstractAsnTranslator<QAsnEthPri, EthSubIf>{
    @Override
    public void decode(QAsnEthPri asn, EthSubIf mo, IAsnTranslationContext context)
            throws VMFException {
        // 将policy下发到ethSub上
        Collection<Policy> policys = new ArrayList<Policy>();
        // The policy is keyed by device, VR and interface name, and its VLAN range starts and ends
        // at the same id.
        Policy policy = new Policy();
        policy.setDevID(mo.getDevID());
        policy.setVrID(mo.getVrID());
        policy.setIfName(mo.getIfName());
        policy.setPolicyType(asn.priType);
        policy.setVlanIdBgn(mo.getVlanTypeVid());
        policy.setVlanIdEnd(mo.getVlanTypeVid());
        boolean isSupportYang = false;
        Integer devID = policy.getDevID();
        // A null device id counts as no YANG support, so the bitmap form is used.
        if (null != devID) {
            isSupportYang = InterfaceUtil.isSupportYang(devID, null);
        }
        if(Policy.POLICY_TYPE_ENUM.POLICY_TYPE_ENUM_8021P.equals(asn.priType)){
            // The database copy always keeps the plain string, while the device value is a bitmap
            // of width 8 when YANG is not supported.
            String value8021pStr = InterfaceUtil.getStringFromSequenceOfInt(asn.priIDList);
            // value与交换按字节
            if (isSupportYang) {
                policy.setValue8021p(value8021pStr);
            } else {
                String value8021pBitmap = BitMapUtil.convertToNeValue(value8021pStr, null, 8);
                policy.setValue8021p(value8021pBitmap);
            }
            policy.setValue8021pToDb(value8021pStr);
        }
        if(Policy.POLICY_TYPE_ENUM.DSCP.equals(asn.priType)){
            String dscpValueStr = InterfaceUtil.getStringFromSequenceOfInt(asn.priIDList);
            // value与交换按字节
            if (isSupportYang) {
                policy.setDscpValues(dscpValueStr);
            } else {
                // DSCP uses a bitmap width of 64, compared with 8 for 802.1p above.
                String dscpValueBitmap = BitMapUtil.convertToNeValue(dscpValueStr, null, 64);
                policy.setDscpValues(dscpValueBitmap);
            }
            policy.setDscpValuesToDb(dscpValueStr);
        }
        // PPPoE and DEFAULT set the same type already set from asn.priType and carry no value
        // fields.
        if(Policy.POLICY_TYPE_ENUM.PPPO_E.equals(asn.priType)){
            policy.setPolicyType(Policy.POLICY_TYPE_ENUM.PPPO_E);
        }
        if(Policy.POLICY_TYPE_ENUM.DEFAULT.equals(asn.priType)){
            policy.setPolicyType(Policy.POLICY_TYPE_ENUM.DEFAULT);
        }
        policys.add(policy);
        // Each decode call adds one policy to mo's collection.
        mo.addPolicys(policys);        
    }

    @Override
    public void encode(EthSubIf mo, QAsnEthPri asn, IAsnTranslationContext context)
            throws VMFException {
        // 用子接口下发policy
        Collection<Policy> policys = mo.getPolicys();
        if (null == policys) {
            return ;
        }
        // priIDList collects ids from every policy, but priType and the VLAN id end up with the
        // last policy's values. For example, with an 802.1p policy followed by a DSCP policy, the
        // list holds both sets of ids and priType is DSCP.
        for(Policy policy : policys){
            if (Policy.POLICY_TYPE_ENUM.POLICY_TYPE_ENUM_8021P.equals(policy.getPolicyType())) {
                // Reads the database string form, which is the counterpart of the ToDb values
                // written by decode, not the device bitmap.
                asn.priIDList.addAll(InterfaceUtil.parseSlot(policy.getValue8021pToDb()));
            }
            if (Policy.POLICY_TYPE_ENUM.DSCP.equals(policy.getPolicyType())) {
                asn.priIDList.addAll(InterfaceUtil.parseSlot(policy.getDscpValuesToDb()));
            }
            // Overwrites mo's VLAN id with the policy's range start on each iteration.
            mo.setVlanTypeVid(policy.getVlanIdBgn());
            asn.priType = policy.getPolicyType();
        }
    }

    public Class<QAsnEthPri> getAsnClass() {
        return QAsnEthPri.class;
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

}

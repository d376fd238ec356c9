/*
 * Translates ATM PVCs between the QAsnAtmPVC structure and the AtmPvc model, with field-level work
 * done by QAsnAtmPVCSpecTranslator. Decoding copies device, VR and interface name from the parent
 * Interface in the context and decodes name, VPI and VCI. It then sets the operation type and,
 * unless it is a delete, fills mapping, bidirectional, QoS and change flags, with encapsulation
 * and IPoA added afterwards. Encoding builds one service link from VCI/VPI, lets the other
 * encoders write into it, and merges the model change mask into poOperMask.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.atm;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVC;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.translation.asn.atm.spec.QAsnAtmPVCSpecTranslator;

import java.util.Map;

import org.springframework.util.CollectionUtils;

public class QAsnAtmPVCTranslator extends AbstractAsnTranslator<QAsnAtmPVC, AtmPvc>
{
    /**
     * Change bits are distinct powers of two so they can be ORed into one mask, e.g. name plus VCI
     * gives 1 | 4 = 5.
     */
    public static final int ATM_PVC_NAME_CHG = 1;
    public static final int ATM_PVC_VPI_CHG = 2;
    public static final int ATM_PVC_VCI_CHG = 4;
    public static final int ATM_PVC_ENCAPSULATION_CHG = 8;
    public static final int ATM_PVC_IPOA_CHG = 64;

    /**
     * Model-side mask table passed to setChanged and setChangeMask. Its second row maps the VPI
     * bit to "vpi", so a VPI change is flagged under the vpi attribute.
     */
    public static final Object[][] z_atmPVCMasks = { { "atmPvcName", ATM_PVC_NAME_CHG },
                                                     { "vpi", ATM_PVC_VPI_CHG },
                                                     { "vci", ATM_PVC_VCI_CHG } };

    /**
     * ASN-side counterpart of the model mask table, keyed by QAsnAtmPVC field names; it adds the
     * encapsulation (8) and IPoA (64) bits that the model table lacks.
     */
    public static final Object[][] z_qasnAtmPVCMasks = { { "name", ATM_PVC_NAME_CHG },
                                                         { "vpi", ATM_PVC_VPI_CHG },
                                                         { "vci", ATM_PVC_VCI_CHG },
                                                         { "encapsulation", ATM_PVC_ENCAPSULATION_CHG },
                                                         { "poIpoA", ATM_PVC_IPOA_CHG } };

    private QAsnAtmPVCSpecTranslator qasnAtmPVCSpecTranslator = new QAsnAtmPVCSpecTranslator();

    @Override
    public void decode(QAsnAtmPVC asn, AtmPvc mo, IAsnTranslationContext context)
        throws VMFException
    {
        // A null on either side makes decode a no-op rather than an error.
        if (asn == null || mo == null)
        {
            return;
        }

        decodeAtmPVC(asn, mo, context);

        // Delete is checked after the base decode, so a deleted PVC still gets its keys but skips
        // the encapsulation and IPoA steps.
        if (isDelete(0, asn.poOperMask, context))
        {
            return;
        }

        // 解析encapsulation字段
        qasnAtmPVCSpecTranslator.decodeEncapsulation(asn, mo, context);

        // 解析poIpoA字段
        qasnAtmPVCSpecTranslator.decodePoIpoA(asn, mo, context);

        return;
    }

    public void decodeAtmPVC(QAsnAtmPVC asn, AtmPvc mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Precondition: the parent Interface must already be in the context under its class name,
        // otherwise the next line throws NullPointerException.
        Interface ifmatmInterface = (Interface)context.getProperty(Interface.class.getName());
        mo.setDevID(ifmatmInterface.getDevID());
        mo.setVrID(ifmatmInterface.getVrID());
        mo.setIfName(ifmatmInterface.getIfName());

        // Registered before the spec decoders run, so the PVC is reachable from the context under
        // the AtmPvc class name for the rest of this translation.
        context.addProperty(AtmPvc.class.getName(), mo);

        qasnAtmPVCSpecTranslator.decodeName(asn, mo, context);

        qasnAtmPVCSpecTranslator.decodeVpi(asn, mo, context);

        qasnAtmPVCSpecTranslator.decodeVci(asn, mo, context);

        // Name, VPI and VCI are decoded before this point, so a delete still carries the full key.
        EOperationType operType = this.setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        if (operType.equals(EOperationType.PREDEPLOY) || operType.equals(EOperationType.CREATE))
        {
            mo.setDeployStatus(0); // 设置部分部署态
        }

        // A delete keeps only those key fields and skips mapping, QoS and the change flags.
        if (operType.equals(EOperationType.DELETE))
        { // 只解析主键
            return;
        }

        // Mapping data is skipped only for an Interface that the per-transaction 1:1 map flags
        // TRUE.
        if (!isAtm1to1Vcc(context, ifmatmInterface))
        {// 在推送1: 1场景下不解析下列mapInfo
            // 解析mapVpi
            qasnAtmPVCSpecTranslator.decodeMapVciVpi(asn, mo, context);
        }

        // 解析bidirectional
        if (null != mo.getMapVci() && mo.getMapVci() > 0) // mapVci大于0时才解析双向连接
        {
            // Reached only for a positive mapVci; a null or 0 mapVci skips bidirectional decoding.
            qasnAtmPVCSpecTranslator.decodeAtmBidirectional(asn, mo, context);
        }
        // 解析ingreessQosPolicy
        qasnAtmPVCSpecTranslator.decodePoQosPolicyIngress(asn, mo, context);

        // 解析egressQosPolicy
        qasnAtmPVCSpecTranslator.decodePoQosPolicyEgress(asn, mo, context);

        // A zero mask counts as everything changed, so 1 | 2 | 4 = 7 flags name, VPI and VCI; a
        // nonzero mask such as 4 flags only VCI.
        int operMask = (asn.poOperMask == 0) ? ATM_PVC_NAME_CHG | ATM_PVC_VPI_CHG | ATM_PVC_VCI_CHG
                                            : asn.poOperMask;
        this.setChanged(mo, z_atmPVCMasks, operMask, context);
    }

    /**
     * 在推送1: 1场景下不解析mapInfo
     * 是否在ATM接口转换PVP/PVC时需要设置下列属性
     */
    private Boolean isAtm1to1Vcc(IAsnTranslationContext context, Interface ifm)
    {
        // True only when the transaction holds a non-empty map under "atm1to1vcc" whose value for
        // this Interface is Boolean.TRUE; a missing map, an empty map, a missing entry or any
        // other value gives false.
        Object isAtm1To1VCC = context.getTransactionContext().getProperty("atm1to1vcc");

        if (null != isAtm1To1VCC)
        {
            Map ifm2EncapType = (Map)isAtm1To1VCC;

            if (!CollectionUtils.isEmpty(ifm2EncapType) && Boolean.TRUE.equals(ifm2EncapType.get(ifm))) // 不为空且是1
                                                                                            // ：
                                                                                            // 1
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public void encode(AtmPvc mo, QAsnAtmPVC asn, IAsnTranslationContext srcContext)
        throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        encodeAtmPVC(mo, asn, srcContext);
        return;
    }

    public void encodeAtmPVC(AtmPvc mo, QAsnAtmPVC asn, IAsnTranslationContext srcContext)
        throws VMFException
    {
        int mask = 0;
        QAsnSrvLink srvLink = null;

        // The returned service link is shared by the encoders that follow, so this call must come
        // first.
        srvLink = qasnAtmPVCSpecTranslator.encodeVciVpi(mo, asn, srcContext);
        qasnAtmPVCSpecTranslator.encodeAtmBidirectional(mo, srvLink, srcContext);
        qasnAtmPVCSpecTranslator.encodePoQosPolicyIngress(mo, srvLink, asn, srcContext);
        qasnAtmPVCSpecTranslator.encodePoQosPolicyEgress(mo, srvLink, asn, srcContext);
        qasnAtmPVCSpecTranslator.encodeEncapsulation(mo, srvLink, srcContext);

        // Bits come from the model's changed attributes via the model table, and getOperMask
        // combines them with whatever poOperMask already holds.
        mask |= this.setChangeMask(mo, srcContext, z_atmPVCMasks);
        asn.poOperMask = this.getOperMask(asn.poOperMask, mask);
    }

    @Override
    public Class<QAsnAtmPVC> getAsnClass()
    {
        return QAsnAtmPVC.class;
    }

    @Override
    public Class<AtmPvc> getMoClass()
    {
        return AtmPvc.class;
    }

}

/*
 * Translates ATM PVPs between QAsnAtmPVP and AtmPvp in the same way as the PVC translator, but
 * keyed by VPI alone. Decoding takes device, VR and interface name from the parent Interface in
 * the context, decodes the VPI, and sets the operation type. For non-deletes it then adds mapping,
 * bidirectional and QoS data. Encoding builds a service link from the VPI and attaches ingress and
 * egress QoS to it before merging the change mask.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.atm;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.translation.asn.atm.spec.QAsnAtmPVPSpecTranslator;

import java.util.Map;

import org.springframework.util.CollectionUtils;

public class QAsnAtmPVPTranslator extends AbstractAsnTranslator<QAsnAtmPVP, AtmPvp>
{
    /**
     * The VPI is the only attribute tracked for changes, so each mask table below has a single
     * row.
     */
    public static final int ATM_PVP_VPI_CHG = 1;

    public static final Object[][] z_atmPVPMasks = { { "vpi", ATM_PVP_VPI_CHG } };

    public static final Object[][] z_qasnAtmPVPMasks = { { "vpi", ATM_PVP_VPI_CHG } };

    private QAsnAtmPVPSpecTranslator qasnAtmPVPSpecTranslator = new QAsnAtmPVPSpecTranslator();

    @Override
    public void decode(QAsnAtmPVP asn, AtmPvp mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        decodeAtmPVP(asn, mo, context);

        if (isDelete(0, asn.poOperMask, context))
        {
            return;
        }
    }

    /**
     * Same precondition as the PVC path: the parent Interface must already be stored in the
     * context under its class name.
     */
    public void decodeAtmPVP(QAsnAtmPVP asn, AtmPvp mo, IAsnTranslationContext context)
        throws VMFException
    {
        Interface ifmatmInterface = (Interface)context.getProperty(Interface.class.getName());
        mo.setDevID(ifmatmInterface.getDevID());
        mo.setVrID(ifmatmInterface.getVrID());
        mo.setIfName(ifmatmInterface.getIfName());
        
        // The VPI is decoded before the operation type is set, so a delete still carries the key.
        mo.setVpi(longValue(asn.vpi, "atmVPI", z_atmPVPMasks, mo, context));
        
        context.addProperty(AtmPvp.class.getName(), mo);

        EOperationType operType = this.setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        if (operType.equals(EOperationType.PREDEPLOY) || operType.equals(EOperationType.CREATE))
        {
            mo.setDeployStatus(0); // 设置部分部署态
        }

        // A delete stops after the key, skipping mapping, QoS and the change flags.
        if (operType.equals(EOperationType.DELETE))
        { // 只解析主键
            return;
        }

        if (!isAtm1to1Vpc(context, ifmatmInterface))
        {// 推送1: 1场景 不解析下列mapInfo
            // 解析mapVpi
            qasnAtmPVPSpecTranslator.decodeMapVpi(asn, mo, context);
        }

        // 解析bidirectional
        if (null != mo.getAtmMapPvp()) // 存在映射PVP时才解析双向连接
        {
            // Bidirectional data is decoded only when a mapped PVP is present.
            qasnAtmPVPSpecTranslator.decodeAtmBidirectional(asn, mo, context);
        }

        // 解析ingreessQosPolicy
        qasnAtmPVPSpecTranslator.decodePoQosPolicyIngress(asn, mo, context);

        // 解析egressQosPolicy
        qasnAtmPVPSpecTranslator.decodePoQosPolicyEgress(asn, mo, context);

        // 根据poOperMask设置变更标记
        this.setChanged(mo, z_atmPVPMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(AtmPvp mo, QAsnAtmPVP asn, IAsnTranslationContext srcContext)
        throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }

        encodeAtmPVP(mo, asn, srcContext);
        return;
    }

    public void encodeAtmPVP(AtmPvp mo, QAsnAtmPVP asn, IAsnTranslationContext srcContext)
        throws VMFException
    {
        int mask = 0;
        QAsnSrvLink srvLink = null;

        // encodeVpi yields the service link that the two QoS encoders write into, so it must run
        // first; unlike the PVC path, no bidirectional or encapsulation step follows.
        srvLink = qasnAtmPVPSpecTranslator.encodeVpi(mo, asn, srcContext);
        qasnAtmPVPSpecTranslator.encodePoQosPolicyIngress(mo, srvLink, asn, srcContext);
        qasnAtmPVPSpecTranslator.encodePoQosPolicyEgress(mo, srvLink, asn, srcContext);

        mask |= this.setChangeMask(mo, srcContext, z_atmPVPMasks);
        asn.poOperMask = this.getOperMask(asn.poOperMask, mask);
    }

    @Override
    public Class<QAsnAtmPVP> getAsnClass()
    {
        return QAsnAtmPVP.class;
    }

    @Override
    public Class<AtmPvp> getMoClass()
    {
        return AtmPvp.class;
    }

    /**
    * 在推送1: 1场景下不解析mapInfo
    * 是否在ATM接口转换PVP/PVC时需要设置下列属性
    */
    private Boolean isAtm1to1Vpc(IAsnTranslationContext context, Interface ifm)
    {
        // Uses its own transaction key, "atm1to1vpc", separate from the PVC one, and is true only
        // when the map is non-empty and maps this Interface to Boolean.TRUE.
        Object isAtm1To1VCC = context.getTransactionContext().getProperty("atm1to1vpc");
        
        if (null != isAtm1To1VCC)
        {
            Map ifm2EncapType = (Map)isAtm1To1VCC;
            
            if (!CollectionUtils.isEmpty(ifm2EncapType) && Boolean.TRUE.equals(ifm2EncapType.get(ifm))) // 不为空且是1
                                                                                     // ： 1
            {
                return true;
            }
        }
        
        return false;
    }
}

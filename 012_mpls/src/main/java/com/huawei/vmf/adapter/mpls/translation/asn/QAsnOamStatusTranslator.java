/*
 * Translates MPLS OAM tunnel monitoring data between the ASN message QAsnOamStatus and the
 * MplsOamTunnel model object. Key properties are handled by the spec translator first in both
 * directions. Decoding then reads the check status into oamActiveState and the defect status into
 * localDetectStatus. Encoding writes both fields back and sets the change mask from an empty
 * property table. Unlike the extended-status translator for the same message type, it carries both
 * the check and the defect fields.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnOamStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnOamStatusSpecTranslator;

/**
 * 
 * 隧道监控数据
 */
public class QAsnOamStatusTranslator extends AbstractAsnTranslator<QAsnOamStatus, MplsOamTunnel>
{
    // Spec属性
    public static final Object[][] z_mplsOamTunnelMasks =
        {};
    
    // Spec属性
    public static final Object[][] z_qasnOamStatusMasks =
        {};
    
    /**
     * 隧道监控数据
     */
    private QAsnOamStatusSpecTranslator qasnOamStatusSpecTranslator = new QAsnOamStatusSpecTranslator();

    @Override
    public void decode(QAsnOamStatus asn, MplsOamTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }

        // Keys are resolved by the spec translator before the status fields, so that changes are
        // registered against an identified tunnel.
        qasnOamStatusSpecTranslator.decodeKeyProperties(asn, mo, context);
 
        // The two status fields are decoded with the same empty property table, so neither name
        // maps to a change bit.
        decodeMplsOamTunnel(asn, mo, context);

        // 对mo进行标记删除，若为删除操作则不再进行mo属性更新
        if (isDelete(0, null, context))
        {
            return;
        }

    }

    /**
     * 解码qasnOamStatusLuaEngine (MplsOamTunnel)
     */
    public void decodeMplsOamTunnel(QAsnOamStatus asn, MplsOamTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // 监控状态
        mo.setOamActiveState(integerValue(asn.iCheckStatus, "oamActiveState", z_mplsOamTunnelMasks, mo,
            context));
        
        // 故障状态
        mo.setLocalDetectStatus(integerValue(asn.iDefectStatus, "localDetectStatus", z_mplsOamTunnelMasks, mo,
            context));

    }
    
    @Override
    public void encode(MplsOamTunnel mo, QAsnOamStatus asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }

        // The keys are written first, matching the decode order.
        qasnOamStatusSpecTranslator.encodeKeyProperties(mo, asn, context);
 
        encodeMplsOamTunnel(mo, asn, context);

    }

    /**
     * 编码qasnOamStatusLuaEngine (MplsOamTunnel)
     */
    public void encodeMplsOamTunnel(MplsOamTunnel mo, QAsnOamStatus asn, IAsnTranslationContext context)
        throws VMFException
    {
        // 监控状态
        asn.iCheckStatus = intValue(mo.getOamActiveState());

        // 故障状态
        asn.iDefectStatus = intValue(mo.getLocalDetectStatus());

        // Runs after both status fields are written, with the empty table and zero arguments.
        setChangeMask(mo, context, z_mplsOamTunnelMasks, 0, 0);
    }
    
    public Class<QAsnOamStatus> getAsnClass()
    {
        return QAsnOamStatus.class;
    }
    
    public Class<MplsOamTunnel> getMoClass()
    {
        return MplsOamTunnel.class;
    }
    
}

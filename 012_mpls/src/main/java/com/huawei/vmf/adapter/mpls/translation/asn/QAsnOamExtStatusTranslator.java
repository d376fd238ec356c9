/*
 * Translates the defect status of a monitored MPLS OAM tunnel between the ASN message
 * QAsnOamStatus and the MplsOamTunnelExt model object. Key properties go through the spec
 * translator in both directions, before the status field. Decoding maps iDefectStatus to
 * localDetectStatus, and encoding writes it back and sets the change mask. The property tables are
 * empty, so no property name here is tied to a change bit.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnOamStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnOamExtStatusSpecTranslator;

/**
 * 
 * 隧道监控连续性检测
 */
public class QAsnOamExtStatusTranslator extends AbstractAsnTranslator<QAsnOamStatus, MplsOamTunnelExt>
{
    // Spec属性
    public static final Object[][] z_mplsOamTunnelMasks =
        {};
    
    // Spec属性
    public static final Object[][] z_qasnOamStatusMasks =
        {};
    
    /**
     * 隧道监控连续性检测
     */
    private QAsnOamExtStatusSpecTranslator qasnOamExtStatusSpecTranslator = new QAsnOamExtStatusSpecTranslator();
    
    @Override
    public void decode(QAsnOamStatus asn, MplsOamTunnelExt mo, IAsnTranslationContext context) throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        
        // Keys are decoded before the status so that the change registered by integerValue applies
        // to an identified object.
        qasnOamExtStatusSpecTranslator.decodeKeyProperties(asn, mo, context);
        
        // Only the defect status is decoded into this extended object. The check status is not
        // read here.
        decodeMplsOamTunnelExt(asn, mo, context);
        
        // 对mo进行标记删除，若为删除操作则不再进行mo属性更新
        if (isDelete(0, null, context))
        {
            return;
        }
        
    }
    
    /**
     * 解码qasnOamExtStatusLuaEngine (MplsOamTunnelExt)
     */
    public void decodeMplsOamTunnelExt(QAsnOamStatus asn, MplsOamTunnelExt mo, IAsnTranslationContext context)
        throws VMFException
    {
        // 故障状态
        mo.setLocalDetectStatus(integerValue(asn.iDefectStatus,
            "localDetectStatus",
            z_mplsOamTunnelMasks,
            mo,
            context));
        
    }
    
    @Override
    public void encode(MplsOamTunnelExt mo, QAsnOamStatus asn, IAsnTranslationContext context) throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        
        // The spec translator writes the keys before the status field, in the same order as
        // decoding.
        qasnOamExtStatusSpecTranslator.encodeKeyProperties(mo, asn, context);
        
        encodeMplsOamTunnelExt(mo, asn, context);
        
    }
    
    /**
     * 编码qasnOamExtStatusLuaEngine (MplsOamTunnelExt)
     */
    public void encodeMplsOamTunnelExt(MplsOamTunnelExt mo, QAsnOamStatus asn, IAsnTranslationContext context)
        throws VMFException
    {
        // 故障状态
        asn.iDefectStatus = intValue(mo.getLocalDetectStatus());
        
        // The change mask is set after the status field is written, using the empty table with
        // zero arguments.
        setChangeMask(mo, context, z_mplsOamTunnelMasks, 0, 0);
    }
    
    public Class<QAsnOamStatus> getAsnClass()
    {
        return QAsnOamStatus.class;
    }
    
    public Class<MplsOamTunnelExt> getMoClass()
    {
        return MplsOamTunnelExt.class;
    }
    
}

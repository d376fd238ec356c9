/*
 * Defines per-field decode and encode hooks for mapping a QAsnTunnelBase record to a StaticTunnel,
 * tied to QAsnTunnelBaseForStaticTnlTranslator through the generic parameter. Every hook has an
 * empty body, so no field is copied in either direction. Both the model and the record keep
 * whatever values they held before the translator ran.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelBaseForStaticTnlTranslator;

public class QAsnTunnelBaseForStaticTnlSpecTranslator extends AbstractAsnSpecTranslator<QAsnTunnelBaseForStaticTnlTranslator>
{

    /**
     * No key is read from the record, so the decoded StaticTunnel gets no identity from this
     * translator.
     */
    public void decodeKeyProperties(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {

    }
    
    public void decodeIBackupStatus(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {

    }
    
    /**
     * FRR status is not decoded, and the same holds for backup status above.
     */
    public void decodeIFRRStatus(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    public void decodeIPosition(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    /**
     * Direction stays unset on the model after decoding through this class.
     */
    public void decodePoDirection(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    public void decodeISignalType(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    public void decodeITransportType(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    /**
     * The tunnel interface IP is not transferred to the model.
     */
    public void decodePoTnlIfIP(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    /**
     * The description is not copied, so the model's tunnel description is untouched.
     */
    public void decodeStrDescription(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        
    }


    /**
     * On encode the record's tunnel key is left as it was; nothing here builds or fills it.
     */
    public void encodeKeyProperties(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {

    }
    
    
    public void encodeIBackupStatus(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {

    }
    
    
    public void encodeIFRRStatus(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {        
    }
    
    
    /**
     * Position, direction, signal type and transport type are all left unchanged on the encoded
     * record by these hooks.
     */
    public void encodeIPosition(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    public void encodePoDirection(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    
    public void encodeISignalType(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    public void encodeITransportType(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    
    /**
     * The tunnel interface IP and the description below are not written to the record either.
     */
    public void encodePoTnlIfIP(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    public void encodeStrDescription(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        
    }

}

/*
 * Supplies paired hooks between the device-side QAsnRouteTunnel and the RsvpTeTunnel model. The
 * decode hooks read a QAsnRouteTunnel into an RsvpTeTunnel, and the encode hooks write the other
 * way. They cover key properties, the KeyRefMoRsvpTeLsp reference, ITransportType, ISignalType,
 * IPosition and IBindingTnlIf. Every method body is empty, so no call changes the destination, the
 * source or the translation context, and none throws the declared VMFException. The generic
 * parameter binds the class to QAsnRouteTunnelTranslator through AbstractAsnSpecTranslator.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRouteTunnel;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRouteTunnelTranslator;

/**
 * In decode methods paramS is the QAsnRouteTunnel read from and paramD the RsvpTeTunnel written
 * to; encode methods swap the two roles.
 */
public class QAsnRouteTunnelSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnRouteTunnelTranslator>
{

    public void decodeKeyRefMoRsvpTeLsp(QAsnRouteTunnel paramS, RsvpTeTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void decodeKeyProperties(QAsnRouteTunnel paramS, RsvpTeTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void encodeKeyProperties(RsvpTeTunnel paramS, QAsnRouteTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void encodeKeyRefMoRsvpTeLsp(RsvpTeTunnel paramS, QAsnRouteTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    /**
     * Decode and encode hooks for the same field take identical arguments except for the swapped
     * source and destination types, so each decode has a matching encode below.
     */
    public void decodeITransportType(QAsnRouteTunnel paramS, RsvpTeTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void decodeISignalType(QAsnRouteTunnel paramS, RsvpTeTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void decodeIPosition(QAsnRouteTunnel paramS, RsvpTeTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void decodeIBindingTnlIf(QAsnRouteTunnel paramS, RsvpTeTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void encodeITransportType(RsvpTeTunnel paramS, QAsnRouteTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void encodeISignalType(RsvpTeTunnel paramS, QAsnRouteTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void encodeIPosition(RsvpTeTunnel paramS, QAsnRouteTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void encodeIBindingTnlIf(RsvpTeTunnel paramS, QAsnRouteTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

}

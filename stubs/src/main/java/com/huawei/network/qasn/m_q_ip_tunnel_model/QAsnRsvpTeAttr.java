// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnRsvpTeAttr implements FStruct
{
    public QAsnTunnelService oTunnelService;
    public Integer poOperMask;
    public QAsnReverseLspAttr poReverseLspAttr;
    public Integer poiServiceClass;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oTunnelService != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oTunnelService.serialize(enc);
        }
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(this.poOperMask);
        }
        if (this.poReverseLspAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            this.poReverseLspAttr.serialize(enc);
        }
        if (this.poiServiceClass != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(this.poiServiceClass);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oTunnelService = new QAsnTunnelService();
            this.oTunnelService.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.poReverseLspAttr = new QAsnReverseLspAttr();
            this.poReverseLspAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.poiServiceClass = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oTunnelService != null)
        {
            os.print(" oTunnelService = ");
            this.oTunnelService.print(os, indent + 2);
        }
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        if (this.poReverseLspAttr != null)
        {
            os.print(" poReverseLspAttr = ");
            this.poReverseLspAttr.print(os, indent + 2);
        }
        if (this.poiServiceClass != null)
        {
            os.print(" poiServiceClass = ");
            os.print(this.poiServiceClass);
        }
        os.print(" }");
    }
}

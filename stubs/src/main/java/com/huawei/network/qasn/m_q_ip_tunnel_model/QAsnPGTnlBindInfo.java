// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPGTnlBindInfo implements FStruct
{
    public QAsnTunnelKeyInfo oPrimaryForwardTunnelKey;
    public QAsnTunnelKeyInfo oPrimaryReverseTunnelKey;
    public QAsnTunnelKeyInfo oSecondaryForwardTunnelKey;
    public QAsnTunnelKeyInfo oSecondaryReverseTunnelKey;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oPrimaryForwardTunnelKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oPrimaryForwardTunnelKey.serialize(enc);
        }
        if (this.oPrimaryReverseTunnelKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.oPrimaryReverseTunnelKey.serialize(enc);
        }
        if (this.oSecondaryForwardTunnelKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            this.oSecondaryForwardTunnelKey.serialize(enc);
        }
        if (this.oSecondaryReverseTunnelKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            this.oSecondaryReverseTunnelKey.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oPrimaryForwardTunnelKey = new QAsnTunnelKeyInfo();
            this.oPrimaryForwardTunnelKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oPrimaryReverseTunnelKey = new QAsnTunnelKeyInfo();
            this.oPrimaryReverseTunnelKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.oSecondaryForwardTunnelKey = new QAsnTunnelKeyInfo();
            this.oSecondaryForwardTunnelKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.oSecondaryReverseTunnelKey = new QAsnTunnelKeyInfo();
            this.oSecondaryReverseTunnelKey.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oPrimaryForwardTunnelKey != null)
        {
            os.print(" oPrimaryForwardTunnelKey = ");
            this.oPrimaryForwardTunnelKey.print(os, indent + 2);
        }
        if (this.oPrimaryReverseTunnelKey != null)
        {
            os.print(" oPrimaryReverseTunnelKey = ");
            this.oPrimaryReverseTunnelKey.print(os, indent + 2);
        }
        if (this.oSecondaryForwardTunnelKey != null)
        {
            os.print(" oSecondaryForwardTunnelKey = ");
            this.oSecondaryForwardTunnelKey.print(os, indent + 2);
        }
        if (this.oSecondaryReverseTunnelKey != null)
        {
            os.print(" oSecondaryReverseTunnelKey = ");
            this.oSecondaryReverseTunnelKey.print(os, indent + 2);
        }
        os.print(" }");
    }
}

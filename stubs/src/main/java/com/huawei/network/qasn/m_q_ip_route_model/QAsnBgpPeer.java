// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_route_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnBgpPeer implements FStruct
{
    public QAsnPeerIpv4Unicast poPeerIpv4Unicast;
    public QAsnPeerIpv6Unicast poPeerIpv6Unicast;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poPeerIpv4Unicast != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poPeerIpv4Unicast.serialize(enc);
        }
        if (poPeerIpv6Unicast != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poPeerIpv6Unicast.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poPeerIpv4Unicast = new QAsnPeerIpv4Unicast();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poPeerIpv4Unicast.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poPeerIpv6Unicast = new QAsnPeerIpv6Unicast();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poPeerIpv6Unicast.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poPeerIpv4Unicast = ");
        if (poPeerIpv4Unicast != null)
        {
            poPeerIpv4Unicast.print(os, indent + 2);
        }
        os.print(", poPeerIpv6Unicast = ");
        if (poPeerIpv6Unicast != null)
        {
            poPeerIpv6Unicast.print(os, indent + 2);
        }
        os.print(" }");
    }
}

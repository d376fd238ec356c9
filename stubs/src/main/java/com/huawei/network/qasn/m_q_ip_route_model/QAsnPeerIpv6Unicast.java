// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_route_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPeerIpv6Unicast implements FStruct
{
    public QAsnPeerPgIpv6Unicast peerPgIpv6Unicast;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (peerPgIpv6Unicast != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            peerPgIpv6Unicast.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            peerPgIpv6Unicast = new QAsnPeerPgIpv6Unicast();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            peerPgIpv6Unicast.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" peerPgIpv6Unicast = ");
        if (peerPgIpv6Unicast != null)
        {
            peerPgIpv6Unicast.print(os, indent + 2);
        }
        os.print(" }");
    }
}

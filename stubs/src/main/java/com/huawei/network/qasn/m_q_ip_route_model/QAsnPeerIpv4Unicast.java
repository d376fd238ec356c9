// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_route_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPeerIpv4Unicast implements FStruct
{
    public QAsnPeerPgIpv4Unicast peerPgIpv4Unicast;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (peerPgIpv4Unicast != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            peerPgIpv4Unicast.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            peerPgIpv4Unicast = new QAsnPeerPgIpv4Unicast();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            peerPgIpv4Unicast.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" peerPgIpv4Unicast = ");
        if (peerPgIpv4Unicast != null)
        {
            peerPgIpv4Unicast.print(os, indent + 2);
        }
        os.print(" }");
    }
}

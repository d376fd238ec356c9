// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_route_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnBgpInstance implements FStruct
{
    public QAsnBgpPeerList bgpPeerList;
    public QAsnBgpPgList bgpPgList;
    public int deployStatus;
    public QAsnBgpIpv4Unicast poAfIpv4Unicast;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (bgpPeerList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            bgpPeerList.serialize(enc);
        }
        if (bgpPgList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            bgpPgList.serialize(enc);
        }
        enc.serializeInteger(deployStatus);
        if (poAfIpv4Unicast != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            poAfIpv4Unicast.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            bgpPeerList = new QAsnBgpPeerList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            bgpPeerList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            bgpPgList = new QAsnBgpPgList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            bgpPgList.deserialize(dec);
        }
        deployStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            poAfIpv4Unicast = new QAsnBgpIpv4Unicast();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poAfIpv4Unicast.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" bgpPeerList = ");
        if (bgpPeerList != null)
        {
            bgpPeerList.print(os, indent + 2);
        }
        os.print(", bgpPgList = ");
        if (bgpPgList != null)
        {
            bgpPgList.print(os, indent + 2);
        }
        os.print(", deployStatus = " + deployStatus);
        os.print(", poAfIpv4Unicast = ");
        if (poAfIpv4Unicast != null)
        {
            poAfIpv4Unicast.print(os, indent + 2);
        }
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnTunnelPGInfoList extends Vector<QAsnTunnelPGInfo> implements FStruct
{
    public void serialize(Encoder enc) throws FStruException
    {
        int n = enc.serializeSequenceOf();
        for (QAsnTunnelPGInfo e : this)
        {
            e.serialize(enc);
        }
        enc.finishedBy(n);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int n = dec.deserializeSequenceOf();
        while (!dec.finishedBy(n))
        {
            QAsnTunnelPGInfo e = new QAsnTunnelPGInfo();
            e.deserialize(dec);
            add(e);
        }
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE OF --");
        for (QAsnTunnelPGInfo e : this)
        {
            os.print(' ');
            e.print(os, indent + 2);
        }
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_route_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPeerPgIpv4Unicast implements FStruct
{
    public QAsnUniResID poConnIf;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poConnIf != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poConnIf.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poConnIf = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poConnIf.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poConnIf = ");
        if (poConnIf != null)
        {
            poConnIf.print(os, indent + 2);
        }
        os.print(" }");
    }
}

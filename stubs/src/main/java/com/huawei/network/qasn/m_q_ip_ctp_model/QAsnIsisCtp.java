// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnIsisCtp implements FStruct
{
    public QAsnUniResID l3vpnCtpKey;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (l3vpnCtpKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            l3vpnCtpKey.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            l3vpnCtpKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            l3vpnCtpKey.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" l3vpnCtpKey = ");
        if (l3vpnCtpKey != null)
        {
            l3vpnCtpKey.print(os, indent + 2);
        }
        os.print(" }");
    }
}

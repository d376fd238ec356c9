// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpathBindTunnel;
import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnModifyExpathRpt implements FStruct
{
    public Vector<QAsnExpathBindTunnel> lstExpathBindTunnel;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstExpathBindTunnel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            int n = enc.serializeSequenceOf();
            for (QAsnExpathBindTunnel e : this.lstExpathBindTunnel)
            {
                e.serialize(enc);
            }
            enc.finishedBy(n);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.lstExpathBindTunnel = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnExpathBindTunnel e = new QAsnExpathBindTunnel();
                e.deserialize(dec);
                this.lstExpathBindTunnel.add(e);
            }
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstExpathBindTunnel != null)
        {
            os.print(" lstExpathBindTunnel = ");
            os.print(this.lstExpathBindTunnel);
        }
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticTunnelChangeAttr;
import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnModifyStaticTunnelRpt implements FStruct
{
    public Vector<QAsnStaticTunnelChangeAttr> lstStaticTunnelChangeAttr;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstStaticTunnelChangeAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            int n = enc.serializeSequenceOf();
            for (QAsnStaticTunnelChangeAttr e : this.lstStaticTunnelChangeAttr)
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
            this.lstStaticTunnelChangeAttr = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnStaticTunnelChangeAttr e = new QAsnStaticTunnelChangeAttr();
                e.deserialize(dec);
                this.lstStaticTunnelChangeAttr.add(e);
            }
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstStaticTunnelChangeAttr != null)
        {
            os.print(" lstStaticTunnelChangeAttr = ");
            os.print(this.lstStaticTunnelChangeAttr);
        }
        os.print(" }");
    }
}

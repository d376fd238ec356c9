// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTunnelChangeAttr;
import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnModifyRSVPTunnelRpt implements FStruct
{
    public Vector<QAsnRSVPTunnelChangeAttr> lstRSVPTunnelChangeAttr;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstRSVPTunnelChangeAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            int n = enc.serializeSequenceOf();
            for (QAsnRSVPTunnelChangeAttr e : this.lstRSVPTunnelChangeAttr)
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
            this.lstRSVPTunnelChangeAttr = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnRSVPTunnelChangeAttr e = new QAsnRSVPTunnelChangeAttr();
                e.deserialize(dec);
                this.lstRSVPTunnelChangeAttr.add(e);
            }
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstRSVPTunnelChangeAttr != null)
        {
            os.print(" lstRSVPTunnelChangeAttr = ");
            os.print(this.lstRSVPTunnelChangeAttr);
        }
        os.print(" }");
    }
}

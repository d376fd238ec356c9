// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLDPTnlGroupInfo;
import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnCreateLDPTnlGroupInfoRpt implements FStruct
{
    public Vector<QAsnLDPTnlGroupInfo> lstLDPTnlGroupInfo;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstLDPTnlGroupInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            int n = enc.serializeSequenceOf();
            for (QAsnLDPTnlGroupInfo e : this.lstLDPTnlGroupInfo)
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
            this.lstLDPTnlGroupInfo = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnLDPTnlGroupInfo e = new QAsnLDPTnlGroupInfo();
                e.deserialize(dec);
                this.lstLDPTnlGroupInfo.add(e);
            }
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstLDPTnlGroupInfo != null)
        {
            os.print(" lstLDPTnlGroupInfo = ");
            os.print(this.lstLDPTnlGroupInfo);
        }
        os.print(" }");
    }
}

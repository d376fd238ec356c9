// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTnlPGDeployStatusInfo;
import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnDeployStatusChangeTnlPGRpt implements FStruct
{
    public Vector<QAsnTnlPGDeployStatusInfo> lstTnlPGDeployStat;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstTnlPGDeployStat != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            int n = enc.serializeSequenceOf();
            for (QAsnTnlPGDeployStatusInfo e : this.lstTnlPGDeployStat)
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
            this.lstTnlPGDeployStat = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnTnlPGDeployStatusInfo e = new QAsnTnlPGDeployStatusInfo();
                e.deserialize(dec);
                this.lstTnlPGDeployStat.add(e);
            }
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstTnlPGDeployStat != null)
        {
            os.print(" lstTnlPGDeployStat = ");
            os.print(this.lstTnlPGDeployStat);
        }
        os.print(" }");
    }
}

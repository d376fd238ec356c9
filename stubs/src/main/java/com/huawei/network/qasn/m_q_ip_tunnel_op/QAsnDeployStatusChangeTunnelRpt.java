// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelDeployStatusInfo;
import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnDeployStatusChangeTunnelRpt implements FStruct
{
    public Vector<QAsnTunnelDeployStatusInfo> lstTunnelStatusInfo;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstTunnelStatusInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            int n = enc.serializeSequenceOf();
            for (QAsnTunnelDeployStatusInfo e : this.lstTunnelStatusInfo)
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
            this.lstTunnelStatusInfo = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnTunnelDeployStatusInfo e = new QAsnTunnelDeployStatusInfo();
                e.deserialize(dec);
                this.lstTunnelStatusInfo.add(e);
            }
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstTunnelStatusInfo != null)
        {
            os.print(" lstTunnelStatusInfo = ");
            os.print(this.lstTunnelStatusInfo);
        }
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstanceList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnL3vpnVrfStatusRpt implements FStruct
{
    public QAsnRoutingInstanceList l3vpnList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.l3vpnList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.l3vpnList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.l3vpnList = new QAsnRoutingInstanceList();
            this.l3vpnList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.l3vpnList != null)
        {
            os.print(" l3vpnList = ");
            this.l3vpnList.print(os, indent + 2);
        }
        os.print(" }");
    }
}

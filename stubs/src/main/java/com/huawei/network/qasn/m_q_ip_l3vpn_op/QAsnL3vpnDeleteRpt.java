// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnL3vpnDeleteRpt implements FStruct
{
    public QAsnUniResIDList l3vpnKeyList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.l3vpnKeyList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.l3vpnKeyList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.l3vpnKeyList = new QAsnUniResIDList();
            this.l3vpnKeyList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.l3vpnKeyList != null)
        {
            os.print(" l3vpnKeyList = ");
            this.l3vpnKeyList.print(os, indent + 2);
        }
        os.print(" }");
    }
}

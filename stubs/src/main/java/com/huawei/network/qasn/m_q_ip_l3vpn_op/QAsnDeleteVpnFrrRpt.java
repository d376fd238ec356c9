// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnDeleteVpnFrrRpt implements FStruct
{
    public QAsnUniResIDList lstVpnFrr;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstVpnFrr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.lstVpnFrr.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.lstVpnFrr = new QAsnUniResIDList();
            this.lstVpnFrr.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstVpnFrr != null)
        {
            os.print(" lstVpnFrr = ");
            this.lstVpnFrr.print(os, indent + 2);
        }
        os.print(" }");
    }
}

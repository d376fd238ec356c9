// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnCreateVpnFrrRpt implements FStruct
{
    public QAsnVpnFrrList lstVpnFrrInfo;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstVpnFrrInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.lstVpnFrrInfo.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.lstVpnFrrInfo = new QAsnVpnFrrList();
            this.lstVpnFrrInfo.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstVpnFrrInfo != null)
        {
            os.print(" lstVpnFrrInfo = ");
            this.lstVpnFrrInfo.print(os, indent + 2);
        }
        os.print(" }");
    }
}

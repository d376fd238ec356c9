// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstanceList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnUndeployL3vpnRsp implements FStruct
{
    public QAsnRoutingInstanceList l3vpnList = new QAsnRoutingInstanceList();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (l3vpnList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            l3vpnList.serialize(enc);
        }
        if (result != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            result.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            l3vpnList = new QAsnRoutingInstanceList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            l3vpnList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            result = new QAsnErrInfoReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            result.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" l3vpnList = ");
        if (l3vpnList != null)
        {
            l3vpnList.print(os, indent + 2);
        }
        os.print(", result = ");
        if (result != null)
        {
            result.print(os, indent + 2);
        }
        os.print(" }");
    }
}

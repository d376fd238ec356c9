// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstanceList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnDeployL3vpnReq implements FStruct
{
    public QAsnRoutingInstanceList l3vpnList;
    public Integer poBestEffort;
    public byte[] poTaskFlg;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (l3vpnList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            l3vpnList.serialize(enc);
        }
        if (poBestEffort != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poBestEffort);
        }
        if (poTaskFlg != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(poTaskFlg);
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
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poBestEffort = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poTaskFlg = dec.deserializeOctetString();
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
        os.print(", poBestEffort = " + poBestEffort);
        os.print(", poTaskFlg = ");
        if (poTaskFlg != null)
        {
            os.print(FStruFormat.convertToString(poTaskFlg));
        }
        os.print(" }");
    }
}

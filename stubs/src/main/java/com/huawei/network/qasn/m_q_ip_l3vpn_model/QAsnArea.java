// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnOspfCtpList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnArea implements FStruct
{
    public QAsnOspfCtpList ospfCtpList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (ospfCtpList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            ospfCtpList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            ospfCtpList = new QAsnOspfCtpList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            ospfCtpList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" ospfCtpList = ");
        if (ospfCtpList != null)
        {
            ospfCtpList.print(os, indent + 2);
        }
        os.print(" }");
    }
}

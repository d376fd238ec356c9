// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnIsisCtpList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnIsisInstance implements FStruct
{
    public int deployStatus;
    public QAsnIsisCtpList isisCtpList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(deployStatus);
        if (isisCtpList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            isisCtpList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        deployStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            isisCtpList = new QAsnIsisCtpList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            isisCtpList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" deployStatus = " + deployStatus);
        os.print(", isisCtpList = ");
        if (isisCtpList != null)
        {
            isisCtpList.print(os, indent + 2);
        }
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_unitedmgr_ipalloc;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnReleasePortIpReq implements FStruct
{
    public int poIPType;
    public QAsnPortIpInfoList olstPortIp = new QAsnPortIpInfoList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(poIPType);
        if (olstPortIp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            olstPortIp.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        poIPType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            olstPortIp = new QAsnPortIpInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            olstPortIp.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poIPType = " + poIPType + ";");
        if (olstPortIp != null)
        {
            os.print(" olstPortIp = ");
            olstPortIp.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}

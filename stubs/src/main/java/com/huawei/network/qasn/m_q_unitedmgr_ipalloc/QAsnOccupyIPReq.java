// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_unitedmgr_ipalloc;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnOccupyIPReq implements FStruct
{
    public int poIPType;
    public QAsnPortIpInfoList olstOccuIP = new QAsnPortIpInfoList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(poIPType);
        if (olstOccuIP != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            olstOccuIP.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        poIPType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            olstOccuIP = new QAsnPortIpInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            olstOccuIP.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poIPType = " + poIPType + ";");
        if (olstOccuIP != null)
        {
            os.print(" olstOccuIP = ");
            olstOccuIP.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}

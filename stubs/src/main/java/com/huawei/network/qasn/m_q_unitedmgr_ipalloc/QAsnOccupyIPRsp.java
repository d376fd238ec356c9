// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_unitedmgr_ipalloc;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnOccupyIPRsp implements FStruct
{
    public int result;
    public QAsnPortIpInfoList olstOccuIPSta = new QAsnPortIpInfoList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(result);
        if (olstOccuIPSta != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            olstOccuIPSta.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        result = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            olstOccuIPSta = new QAsnPortIpInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            olstOccuIPSta.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" result = " + result + ";");
        if (olstOccuIPSta != null)
        {
            os.print(" olstOccuIPSta = ");
            olstOccuIPSta.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}

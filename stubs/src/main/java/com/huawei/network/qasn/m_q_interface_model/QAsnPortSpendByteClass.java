// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnPortSpendByteClass implements FStruct
{
    public int iFlagMode;
    public int iFlagValue;
    public byte[] strFlagTrace;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(iFlagMode);
        enc.serializeInteger(iFlagValue);
        if (strFlagTrace != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(strFlagTrace);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        iFlagMode = dec.deserializeIntegerAsInt();
        iFlagValue = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            strFlagTrace = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iFlagMode = " + iFlagMode + ";");
        os.print(" iFlagValue = " + iFlagValue + ";");
        if (strFlagTrace != null)
        {
            os.print(" strFlagTrace = " + FStruFormat.convertToString(strFlagTrace) + ";");
        }
        os.print(" }");
    }
}

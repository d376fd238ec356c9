// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnSingleReturn implements FStruct
{
    public boolean isSuccess;
    public Integer retCode;
    public byte[] reason;

    public QAsnSingleReturn()
    {
    }

    public QAsnSingleReturn(QAsnSingleReturn arg)
    {
        isSuccess = arg.isSuccess;
        retCode = arg.retCode;
        reason = arg.reason;
    }

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeBoolean(isSuccess);
        if (retCode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(retCode);
        }
        if (reason != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(reason);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        isSuccess = dec.deserializeBoolean();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            retCode = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            reason = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" isSuccess = " + isSuccess + ";");
        os.print(" retCode = " + retCode + ";");
        if (reason != null)
        {
            os.print(" reason = " + FStruFormat.convertToString(reason) + ";");
        }
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnutil;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnSingleReturn implements FStruct
{
    public BigInteger retCode;
    public boolean isSuccess;
    public byte[] reason;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (retCode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(retCode);
        }
        enc.serializeBoolean(isSuccess);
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
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            retCode = dec.deserializeInteger();
        }
        isSuccess = dec.deserializeBoolean();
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
        os.print(" retCode = " + retCode + ";");
        os.print(" isSuccess = " + isSuccess + ";");
        if (reason != null)
        {
            os.print(" reason = " + FStruFormat.convertToString(reason) + ";");
        }
        os.print(" }");
    }
}

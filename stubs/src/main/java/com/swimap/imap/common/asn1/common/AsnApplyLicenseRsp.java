// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnApplyLicenseRsp implements FStruct
{
    public AsnApplyLicenseReqSeqOf inventory = new AsnApplyLicenseReqSeqOf();
    public BigInteger result;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (inventory != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            inventory.serialize(enc);
        }
        if (result != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(result);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            inventory = new AsnApplyLicenseReqSeqOf();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            inventory.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            result = dec.deserializeInteger();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (inventory != null)
        {
            os.print(" inventory = ");
            inventory.print(os, indent + 2);
            os.print(";");
        }
        os.print(" result = " + result + ";");
        os.print(" }");
    }
}

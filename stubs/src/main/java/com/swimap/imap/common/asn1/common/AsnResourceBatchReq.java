// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnResourceBatchReq implements FStruct
{
    public AsnResourceTreeReq delResList = new AsnResourceTreeReq();
    public BigInteger iSyncAlm;
    public AsnResourceTreeReq addResList = new AsnResourceTreeReq();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (delResList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            delResList.serialize(enc);
        }
        if (iSyncAlm != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(iSyncAlm);
        }
        if (addResList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            addResList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            delResList = new AsnResourceTreeReq();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            delResList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            iSyncAlm = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            addResList = new AsnResourceTreeReq();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            addResList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (delResList != null)
        {
            os.print(" delResList = ");
            delResList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" iSyncAlm = " + iSyncAlm + ";");
        if (addResList != null)
        {
            os.print(" addResList = ");
            addResList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}

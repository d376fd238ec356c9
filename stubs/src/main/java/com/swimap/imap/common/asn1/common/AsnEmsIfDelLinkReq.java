// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmsIfDelLinkReq implements FStruct
{
    public AsnParaList oLinkSet = new AsnParaList();
    public BigInteger iViewID;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (oLinkSet != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            oLinkSet.serialize(enc);
        }
        if (iViewID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(iViewID);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            oLinkSet = new AsnParaList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            oLinkSet.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            iViewID = dec.deserializeInteger();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (oLinkSet != null)
        {
            os.print(" oLinkSet = ");
            oLinkSet.print(os, indent + 2);
            os.print(";");
        }
        os.print(" iViewID = " + iViewID + ";");
        os.print(" }");
    }
}

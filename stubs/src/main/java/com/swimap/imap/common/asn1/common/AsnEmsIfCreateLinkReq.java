// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmsIfCreateLinkReq implements FStruct
{
    public BigInteger iUserID;
    public AsnLinkAttr oLink = new AsnLinkAttr();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (iUserID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(iUserID);
        }
        if (oLink != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            oLink.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            iUserID = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            oLink = new AsnLinkAttr();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            oLink.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iUserID = " + iUserID + ";");
        if (oLink != null)
        {
            os.print(" oLink = ");
            oLink.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}

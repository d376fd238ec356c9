// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnResourceReq implements FStruct
{
    public AsnDistinguishedResource res = new AsnDistinguishedResource();
    public AsnResourceReqSeqOf attrList = new AsnResourceReqSeqOf();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (res != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            res.serialize(enc);
        }
        if (attrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            attrList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            res = new AsnDistinguishedResource();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            res.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            attrList = new AsnResourceReqSeqOf();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            attrList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (res != null)
        {
            os.print(" res = ");
            res.print(os, indent + 2);
            os.print(";");
        }
        if (attrList != null)
        {
            os.print(" attrList = ");
            attrList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmsIfDelNodeReq implements FStruct
{
    public AsnDistinguishedResource oResIDList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (oResIDList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            oResIDList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            oResIDList = new AsnDistinguishedResource();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            oResIDList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (oResIDList != null)
        {
            os.print(" oResIDList = ");
            oResIDList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnTopoStatusInfo implements FStruct
{
    public byte[] strObjID;
    public AsnTopoStatus oStatus = new AsnTopoStatus();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (strObjID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(strObjID);
        }
        if (oStatus != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            oStatus.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            strObjID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            oStatus = new AsnTopoStatus();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            oStatus.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (strObjID != null)
        {
            os.print(" strObjID = " + FStruFormat.convertToString(strObjID) + ";");
        }
        if (oStatus != null)
        {
            os.print(" oStatus = ");
            oStatus.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}

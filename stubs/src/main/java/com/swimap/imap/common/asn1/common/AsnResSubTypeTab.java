// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnResSubTypeTab implements FStruct
{
    public BigInteger iMainTypeID;
    public BigInteger iSubTypeID;
    public byte[] strName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(iMainTypeID);
        enc.serializeInteger(iSubTypeID);
        enc.serializeOctetString(strName);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        iMainTypeID = dec.deserializeInteger();
        iSubTypeID = dec.deserializeInteger();
        strName = dec.deserializeOctetString();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iMainTypeID = " + iMainTypeID + ";");
        os.print(" iSubTypeID = " + iSubTypeID + ";");
        os.print(" strName = " + FStruFormat.convertToString(strName) + ";");
        os.print(" }");
    }
}

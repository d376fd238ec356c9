/*
 * Builds the request for one named VSI on a device: two integer IDs and the VSI name as raw bytes.
 * serialize and deserialize move the three members in the same order within one SEQUENCE, and
 * print and toString show them as an indented block.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

/**
 * Asks for one VSI of a device by name.
 */
public class AsnEmlVplsGetVsiInfoReq implements FStruct
{
    public BigInteger iUserID;
    public BigInteger iDevID;
    /**
     * Kept as bytes, not as a String; it becomes text only when FStruFormat formats it for
     * printing.
     */
    public byte[] strVsiName;

    public AsnEmlVplsGetVsiInfoReq()
    {
    }

    public void serialize(Encoder enc) throws FStruException
    {
        // The handle from serializeSequence must be passed to finishedBy once all three members
        // are written, to close this SEQUENCE.
        int nr = enc.serializeSequence();
        enc.serializeInteger(iUserID);
        enc.serializeInteger(iDevID);
        enc.serializeOctetString(strVsiName);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        iUserID = dec.deserializeInteger();
        iDevID = dec.deserializeInteger();
        strVsiName = dec.deserializeOctetString();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        String pad = " ".repeat(indent + 2);
        os.println("{ -- SEQUENCE --");
        os.print(pad + "iUserID = ");
        // String.valueOf prints "null" for an ID that was never set.
        os.print(String.valueOf(iUserID));
        os.println(',');
        os.print(pad + "iDevID = ");
        os.print(String.valueOf(iDevID));
        os.println(',');
        os.print(pad + "strVsiName = ");
        // When the name is null, only its label is printed and the formatter is skipped.
        if (strVsiName != null)
        {
            os.print(FStruFormat.convertToString(strVsiName));
        }
        os.println();
        os.print(" ".repeat(indent) + "}");
    }

    public void print(PrintStream os)
    {
        print(os, 0);
    }

    public String toString()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}

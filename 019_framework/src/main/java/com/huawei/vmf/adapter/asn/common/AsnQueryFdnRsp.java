/*
 * Encodes, decodes and prints the FDN reply: a nested result followed by the FDN bytes, in one
 * sequence. deserialize reads the fields in the order serialize writes them. toString captures the
 * print output at indent 0.
 */
package com.huawei.vmf.adapter.asn.common;

import com.huawei.network.qasn.asnutil.AsnSingleReturn;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

/**
 * The FDN of an interface.
 */
public class AsnQueryFdnRsp implements FStruct
{
    public AsnSingleReturn oResult = new AsnSingleReturn();
    public byte[] strFdn;

    public AsnQueryFdnRsp()
    {
    }

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        oResult.serialize(enc);
        enc.serializeOctetString(strFdn);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        // A fresh result object receives the decoded value, so an instance a caller already holds
        // is left unchanged.
        oResult = new AsnSingleReturn();
        oResult.deserialize(dec);
        strFdn = dec.deserializeOctetString();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        String pad = " ".repeat(indent + 2);
        os.println("{ -- SEQUENCE --");
        os.print(pad + "oResult = ");
        // The nested result is printed two spaces deeper so its own block lines up under this
        // one's field names.
        oResult.print(os, indent + 2);
        os.println(',');
        os.print(pad + "strFdn = ");
        // A null FDN prints an empty value instead of going through the formatter.
        if (strFdn != null)
        {
            os.print(FStruFormat.convertToString(strFdn));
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
        // Closing the PrintStream flushes what print wrote before the buffer is turned into a
        // string.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}

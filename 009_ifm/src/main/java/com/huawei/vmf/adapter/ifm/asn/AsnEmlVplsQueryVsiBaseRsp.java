/*
 * Carries the reply listing the VSIs of one device: two integer IDs, a list of VSI base records
 * and a result record. The four members pass through serialize and deserialize in one fixed order
 * inside a single SEQUENCE, so the two methods must be changed together. print produces an
 * indented block that toString captures.
 */
package com.huawei.vmf.adapter.ifm.asn;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResult;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * The VSIs of one device.
 */
public class AsnEmlVplsQueryVsiBaseRsp implements FStruct
{
    public BigInteger iUserID;
    public BigInteger iDevID;
    public AsnEmlVplsVsiBaseList lstVsiBase = new AsnEmlVplsVsiBaseList();
    public AsnDmsUtilResult oResult = new AsnDmsUtilResult();

    public AsnEmlVplsQueryVsiBaseRsp()
    {
    }

    public void serialize(Encoder enc) throws FStruException
    {
        // Opens the outer SEQUENCE; the same handle closes it in finishedBy after oResult.
        int nr = enc.serializeSequence();
        enc.serializeInteger(iUserID);
        enc.serializeInteger(iDevID);
        lstVsiBase.serialize(enc);
        oResult.serialize(enc);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        iUserID = dec.deserializeInteger();
        iDevID = dec.deserializeInteger();
        // A new list replaces the old one before decoding, so a list held elsewhere from an
        // earlier read is not modified.
        lstVsiBase = new AsnEmlVplsVsiBaseList();
        lstVsiBase.deserialize(dec);
        oResult = new AsnDmsUtilResult();
        oResult.deserialize(dec);
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        // Two spaces are added per nesting level: at indent 2 the fields get four spaces and the
        // closing brace gets two.
        String pad = " ".repeat(indent + 2);
        os.println("{ -- SEQUENCE --");
        os.print(pad + "iUserID = ");
        os.print(String.valueOf(iUserID));
        os.println(',');
        os.print(pad + "iDevID = ");
        os.print(String.valueOf(iDevID));
        os.println(',');
        os.print(pad + "lstVsiBase = ");
        // Passed indent + 2 so the list's inner lines sit one level deeper than this block.
        lstVsiBase.print(os, indent + 2);
        os.println(',');
        os.print(pad + "oResult = ");
        oResult.print(os, indent + 2);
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

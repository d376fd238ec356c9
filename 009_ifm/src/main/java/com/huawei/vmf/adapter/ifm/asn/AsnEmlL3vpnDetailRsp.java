/*
 * Encodes and decodes the VRF detail reply as one sequence: user id, device id and VRF name, then
 * the route distinguisher and the description, each written only when present and under its own
 * implicit tag, then the shared result. deserialize must read in exactly the order that serialize
 * writes, and toString renders the fields through print.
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
import net.commustru.util.FStruFormat;

/**
 * One VRF of a device: its name, route distinguisher and description.
 */
public class AsnEmlL3vpnDetailRsp implements FStruct
{
    public BigInteger iUserID;
    public BigInteger iDevID;
    public byte[] strVrfName;
    public byte[] postrRD;
    public byte[] postrDescription;
    /**
     * Starts as an empty result so that serialize and print work on a newly built object;
     * deserialize replaces it with a fresh instance.
     */
    public AsnDmsUtilResult oResult = new AsnDmsUtilResult();

    public AsnEmlL3vpnDetailRsp()
    {
    }

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(iUserID);
        enc.serializeInteger(iDevID);
        enc.serializeOctetString(strVrfName);
        // A null optional field is left out of the encoding entirely; setNextImplicit must come
        // right before the write it retags.
        if (postrRD != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeOctetString(postrRD);
        }
        if (postrDescription != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(postrDescription);
        }
        oResult.serialize(enc);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        iUserID = dec.deserializeInteger();
        iDevID = dec.deserializeInteger();
        strVrfName = dec.deserializeOctetString();
        // The field is read only when isNextOptional reports false for its tag; otherwise it is
        // not assigned and keeps the value it held before this call.
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            postrRD = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            postrDescription = dec.deserializeOctetString();
        }
        oResult = new AsnDmsUtilResult();
        oResult.deserialize(dec);
        dec.finishedBy(nr);
    }

    /**
     * Null integers print as null, and null byte arrays print nothing after the equals sign; the
     * closing brace ends without a newline, so a parent can follow it with a comma.
     */
    public void print(PrintStream os, int indent)
    {
        String pad = " ".repeat(indent + 2);
        os.println("{ -- SEQUENCE --");
        os.print(pad + "iUserID = ");
        os.print(String.valueOf(iUserID));
        os.println(',');
        os.print(pad + "iDevID = ");
        os.print(String.valueOf(iDevID));
        os.println(',');
        os.print(pad + "strVrfName = ");
        if (strVrfName != null)
        {
            os.print(FStruFormat.convertToString(strVrfName));
        }
        os.println(',');
        os.print(pad + "postrRD = ");
        if (postrRD != null)
        {
            os.print(FStruFormat.convertToString(postrRD));
        }
        os.println(',');
        os.print(pad + "postrDescription = ");
        if (postrDescription != null)
        {
            os.print(FStruFormat.convertToString(postrDescription));
        }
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
        // print writes into memory, and the bytes are turned back into text with the platform
        // default charset, the same one the PrintStream used.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}

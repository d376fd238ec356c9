/*
 * Encodes and decodes a request with no fields as an empty sequence. print writes it on one line.
 * toString captures that line.
 */
package com.huawei.vmf.adapter.asn.ifmres;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Asks for the PTN port resource table; its content is read by the extension point that serves it.
 */
public class AsnGetPortResourceInfoReq implements FStruct
{
    public AsnGetPortResourceInfoReq()
    {
    }

    public void serialize(Encoder enc) throws FStruException
    {
        // The empty sequence is still written, so the receiving deserialize finds the sequence
        // start and end it expects.
        int nr = enc.serializeSequence();
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        // The indent is not used, because the empty sequence fits on one line with no nested
        // fields to align.
        os.print("{ -- SEQUENCE -- }");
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

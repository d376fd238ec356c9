/*
 * Encodes, decodes and prints a reply whose sequence holds only a nested result. serialize and
 * deserialize bracket that one field with the sequence start and finishedBy. toString renders
 * print at indent 0.
 */
package com.huawei.vmf.adapter.asn.ifmres;

import com.huawei.network.qasn.asnutil.AsnSingleReturn;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * The PTN port resource table; the extension point that serves it fills it.
 */
public class AsnGetPTNPortResourceInfoRsp implements FStruct
{
    public AsnSingleReturn result = new AsnSingleReturn();

    public AsnGetPTNPortResourceInfoRsp()
    {
    }

    public void serialize(Encoder enc) throws FStruException
    {
        // The sequence wraps the result so that the decoder reads it back through its own
        // deserializeSequence and finishedBy pair.
        int nr = enc.serializeSequence();
        result.serialize(enc);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        // The result is replaced by a new instance before decoding, so a result a caller kept
        // beforehand is not changed.
        result = new AsnSingleReturn();
        result.deserialize(dec);
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        String pad = " ".repeat(indent + 2);
        os.println("{ -- SEQUENCE --");
        os.print(pad + "result = ");
        // The nested result is printed at indent + 2 and is followed by a bare line break, since
        // it is the only field.
        result.print(os, indent + 2);
        os.println();
        os.print(" ".repeat(indent) + "}");
    }

    public void print(PrintStream os)
    {
        print(os, 0);
    }

    public String toString()
    {
        // Closing the stream flushes the printed text into the buffer before it is read.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}

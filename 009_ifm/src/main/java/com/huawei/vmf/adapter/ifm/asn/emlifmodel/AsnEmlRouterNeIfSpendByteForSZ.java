package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * SEQUENCE nested in the interface messages; no member of it is read or written here, so it
 * carries none and encodes as an empty sequence.
 */
public class AsnEmlRouterNeIfSpendByteForSZ implements FStruct
{
    public AsnEmlRouterNeIfSpendByteForSZ()
    {
    }

    /**
     * arg is never read, so a null argument is accepted.
     */
    public AsnEmlRouterNeIfSpendByteForSZ(AsnEmlRouterNeIfSpendByteForSZ arg)
    {
    }

    public void serialize(Encoder enc) throws FStruException
    {
        // The sequence opened here is closed at once with no members inside.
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
        // A single line, so indent plays no part.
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

/*
 * Carries a single enumerated field of the interface messages as an int that passes unchanged
 * through the FStruct encoder and decoder and prints as its decimal number.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Integer wrapper for an ASN.1 ENUMERATED; the value is encoded as given.
 */
public class AsnEmlRouterNeIfMutiplexEnum implements FStruct
{
    /**
     * Is 0 until a constructor, a caller or deserialize sets it; neither serialize nor deserialize
     * limits it to a range.
     */
    public int value;

    public AsnEmlRouterNeIfMutiplexEnum()
    {
    }

    public AsnEmlRouterNeIfMutiplexEnum(int val)
    {
        value = val;
    }

    public AsnEmlRouterNeIfMutiplexEnum(AsnEmlRouterNeIfMutiplexEnum val)
    {
        value = val.value;
    }

    public void serialize(Encoder enc) throws FStruException
    {
        enc.serializeEnumeration(value);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        // Overwrites the value held before with the one read at the decoder's current position.
        value = dec.deserializeEnumeration();
    }

    public void print(PrintStream os, int indent)
    {
        os.print(value);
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

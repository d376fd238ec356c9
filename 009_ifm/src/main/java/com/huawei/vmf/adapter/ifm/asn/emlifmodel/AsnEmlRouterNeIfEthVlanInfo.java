/*
 * Holds the VLAN ID of an Ethernet sub-interface as one integer inside a SEQUENCE. serialize and
 * deserialize use the same order: open the sequence, handle the integer, then close the sequence.
 * print renders the value as indented text, and toString captures that output.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * VLAN of an Ethernet sub-interface.
 */
public class AsnEmlRouterNeIfEthVlanInfo implements FStruct
{
    /**
     * BigInteger, so values of any size are encoded unchanged. It stays null until it is assigned
     * or deserialized.
     */
    public BigInteger iVlanID;

    public AsnEmlRouterNeIfEthVlanInfo()
    {
    }

    public AsnEmlRouterNeIfEthVlanInfo(AsnEmlRouterNeIfEthVlanInfo arg)
    {
        // The reference is shared, not copied. That is harmless because BigInteger is immutable.
        iVlanID = arg.iVlanID;
    }

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(iVlanID);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        iVlanID = dec.deserializeInteger();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        String pad = " ".repeat(indent + 2);
        os.println("{ -- SEQUENCE --");
        os.print(pad + "iVlanID = ");
        // String.valueOf makes an unset ID print as "null" instead of throwing. For example, an ID
        // of 100 at indent 0 prints "{ -- SEQUENCE --", "  iVlanID = 100", "}".
        os.print(String.valueOf(iVlanID));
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

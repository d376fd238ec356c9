/*
 * Carries an interface's IPv4 address and subnet mask as two optional octet strings inside a
 * SEQUENCE. serialize writes only the fields that are non-null. deserialize reads a field only
 * when the decoder shows its tag comes next. Both methods must keep the address-then-mask order.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

/**
 * Primary IPv4 address and mask of an interface, each left out when the interface has none.
 */
public class AsnEmlRouterNeIfIPProtocolInfo implements FStruct
{
    public byte[] postrIpAddress;
    /**
     * Null means absent: a null field is left out of the encoding, and a field missing from the
     * input stays null on a new instance.
     */
    public byte[] postrSubnetMask;

    public AsnEmlRouterNeIfIPProtocolInfo()
    {
    }

    public AsnEmlRouterNeIfIPProtocolInfo(AsnEmlRouterNeIfIPProtocolInfo arg)
    {
        // Arrays are cloned, so changing the copy's bytes leaves arg untouched.
        postrIpAddress = arg.postrIpAddress == null ? null : arg.postrIpAddress.clone();
        postrSubnetMask = arg.postrSubnetMask == null ? null : arg.postrSubnetMask.clone();
    }

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (postrIpAddress != null)
        {
            // Each field gets its own implicit tag, built from the same first argument with 0 for
            // the address and 1 for the mask. This lets the reader tell the fields apart when one
            // of them is missing.
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeOctetString(postrIpAddress);
        }
        if (postrSubnetMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(postrSubnetMask);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        // The field is read only when isNextOptional returns false. Otherwise it keeps its earlier
        // value, which is null on a new object.
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            postrIpAddress = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            postrSubnetMask = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        String pad = " ".repeat(indent + 2);
        os.println("{ -- SEQUENCE --");
        os.print(pad + "postrIpAddress = ");
        // An unset field prints nothing after "= ". For example, with only a mask set, the first
        // field line reads "  postrIpAddress = ,".
        if (postrIpAddress != null)
        {
            os.print(FStruFormat.convertToString(postrIpAddress));
        }
        os.println(',');
        os.print(pad + "postrSubnetMask = ");
        if (postrSubnetMask != null)
        {
            os.print(FStruFormat.convertToString(postrSubnetMask));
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

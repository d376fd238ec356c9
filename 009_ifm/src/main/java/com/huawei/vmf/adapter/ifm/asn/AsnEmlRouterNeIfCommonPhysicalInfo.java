/*
 * Holds two mandatory byte strings and encodes them, in field order, as a SEQUENCE of two octet
 * strings with no optional elements. deserialize replaces both arrays with the decoded bytes, and
 * print shows each of them through FStruFormat.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

// @ \brief
// @ AsnEmlRouterNeIfCommonPhysicalInfo implements the ASN.1 definition
// @ <pre>
// @ <code>
// @ AsnEmlRouterNeIfCommonPhysicalInfo ::= SEQUENCE
// @ {
// @ iSpeed OCTET_STRING ,
// @ strMacAddr OCTET_STRING
// @ }
// @ </code>
// @ </pre>
// @

public class AsnEmlRouterNeIfCommonPhysicalInfo implements FStruct
{
    /**
     * Both arrays are null after the no-argument constructor and must be set before serialize or
     * the copy constructor uses them.
     */
    public byte[] iSpeed; // MANDATORY
    public byte[] strMacAddr; // MANDATORY

    public AsnEmlRouterNeIfCommonPhysicalInfo()
    {
    }

    /**
     * Makes an independent copy of each array. Because it reads arg.iSpeed.length and
     * arg.strMacAddr.length, both must be non-null; for example, a 6-byte source array yields a
     * new 6-byte array with the same contents.
     */
    public AsnEmlRouterNeIfCommonPhysicalInfo(
            AsnEmlRouterNeIfCommonPhysicalInfo arg)
    {
        this.iSpeed = new byte[arg.iSpeed.length];
        System.arraycopy(arg.iSpeed, 0, this.iSpeed, 0, arg.iSpeed.length);
        this.strMacAddr = new byte[arg.strMacAddr.length];
        System.arraycopy(arg.strMacAddr, 0, this.strMacAddr, 0,
                         arg.strMacAddr.length);
    }

    public void serialize(Encoder enc) throws FStruException
    {
        // Handling SEQUENCE
        int seq_nr = enc.serializeSequence();

        // Serializing element iSpeed
        enc.serializeOctetString(this.iSpeed);

        // Serializing element strMacAddr
        enc.serializeOctetString(this.strMacAddr);

        enc.finishedBy(seq_nr);
    }

    /**
     * No presence check is made: both strings are read every time, in the order serialize wrote
     * them.
     */
    public void deserialize(Decoder dec) throws FStruException
    {
        // Handling SEQUENCE
        int seq_nr = dec.deserializeSequence();

        // Deserializing element iSpeed
        this.iSpeed = dec.deserializeOctetString();

        // Deserializing element strMacAddr
        this.strMacAddr = dec.deserializeOctetString();

        dec.finishedBy(seq_nr);
    }

    /**
     * Fields are printed at indent + 2 and the brace at indent; the second field ends its line
     * without a comma.
     */
    public void print(PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");

        // Printing element iSpeed
        for (int ii = 0; ii < (indent + 2); ii++)
        {
            os.print(' ');
        }
        os.print("iSpeed = ");
        os.print(FStruFormat.convertToString(this.iSpeed));
        os.println(',');

        // Printing element strMacAddr
        for (int ii = 0; ii < (indent + 2); ii++)
        {
            os.print(' ');
        }
        os.print("strMacAddr = ");
        os.print(FStruFormat.convertToString(this.strMacAddr));
        os.println();

        for (int ii = 0; ii < indent; ii++)
        {
            os.print(' ');
        }
        os.print('}');
    }

    public void print(PrintStream os)
    {
        this.print(os, 0);
    }

    @Override
    public String toString()
    {
        PrintStream ps;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ps = new PrintStream(baos);
        this.print(ps);
        ps.close();

        return baos.toString();
    }
}

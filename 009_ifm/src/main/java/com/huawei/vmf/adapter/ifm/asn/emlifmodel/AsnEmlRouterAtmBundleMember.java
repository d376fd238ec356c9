/*
 * Carries one bundle member: two identifier integers, a name byte string and the integers iVpi and
 * iVci. It is encoded as a five-field sequence in the order iDevID, iResID, strName, iVpi, iVci,
 * decoded in that same order, and printed as an indented block.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlRouterAtmBundleMember
    implements FStruct
{
    public BigInteger iDevID;

    public BigInteger iResID;

    public byte[] strName;

    public BigInteger iVpi;

    public BigInteger iVci;

    public AsnEmlRouterAtmBundleMember()
    {
    }

    /**
     * The BigInteger values are shared because they are immutable. Only strName gets a new array,
     * and a null strName in arg throws NullPointerException.
     */
    public AsnEmlRouterAtmBundleMember(AsnEmlRouterAtmBundleMember arg)
    {
        this.iDevID = arg.iDevID;
        this.iResID = arg.iResID;

        this.strName = new byte[arg.strName.length];
        System.arraycopy(arg.strName, 0, this.strName, 0, arg.strName.length);

        this.iVpi = arg.iVpi;
        this.iVci = arg.iVci;
    }

    public void serialize(Encoder enc)
        throws FStruException
    {
        // The returned marker is passed to finishedBy after iVci so the encoder closes this
        // sequence; any change to the field order must be made in deserialize too.
        int seq_nr = enc.serializeSequence();

        enc.serializeInteger(this.iDevID);

        enc.serializeInteger(this.iResID);

        enc.serializeOctetString(this.strName);

        enc.serializeInteger(this.iVpi);

        enc.serializeInteger(this.iVci);
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec)
        throws FStruException
    {
        int seq_nr = dec.deserializeSequence();

        // Each of the five fields is replaced in the order serialize wrote them, so a reused
        // object keeps nothing from before a successful read.
        this.iDevID = dec.deserializeInteger();

        this.iResID = dec.deserializeInteger();

        this.strName = dec.deserializeOctetString();

        this.iVpi = dec.deserializeInteger();

        this.iVci = dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");
        int ii;
        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("iDevID = ");
        // Calling toString directly on a null BigInteger throws NullPointerException, so all four
        // integer fields must be set before printing; strName is printed through FStruFormat
        // instead.
        os.print(this.iDevID.toString());
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("iResID = ");
        os.print(this.iResID.toString());
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("strName = ");
        os.print(FStruFormat.convertToString(this.strName));
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("iVpi = ");
        os.print(this.iVpi.toString());
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("iVci = ");
        os.print(this.iVci.toString());
        // The last field ends without a comma, so with indent 0 the closing lines are '  iVci =
        // 32' followed by '}'.
        os.println();

        for (ii = 0; ii < indent; ii++)
        {
            os.print(' ');
        }
        os.print('}');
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

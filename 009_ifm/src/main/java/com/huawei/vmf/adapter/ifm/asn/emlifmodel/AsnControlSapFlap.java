/*
 * Holds one record of two byte strings followed by seven integers, and converts it to and from the
 * encoder's sequence form one field at a time in a fixed order. serialize and deserialize walk the
 * same nine fields in the same order, so both sides agree only while those orders match. print
 * writes an indented, readable dump, and toString captures that dump as a string. The copy
 * constructor makes new byte arrays but shares the BigInteger values, which cannot change once
 * created.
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

public class AsnControlSapFlap
    implements FStruct
{
    /**
     * Both byte-array fields are written as octet strings and printed through
     * FStruFormat.convertToString; nothing in this class checks them for null.
     */
    public byte[] strName;

    public byte[] Value;

    public BigInteger controlFlag;

    public BigInteger poSuppress;

    public BigInteger poReuse;

    public BigInteger poCeiling;

    public BigInteger poDecayOK;

    public BigInteger poDecayNG;

    public BigInteger poOperMask;

    public AsnControlSapFlap()
    {
    }

    /**
     * Reads the length of arg's strName and Value before copying, so either array being null
     * throws NullPointerException. The new arrays keep later edits to arg's bytes from showing up
     * in this copy.
     */
    public AsnControlSapFlap(AsnControlSapFlap arg)
    {
        this.strName = new byte[arg.strName.length];
        System.arraycopy(arg.strName, 0, this.strName, 0, arg.strName.length);

        this.Value = new byte[arg.Value.length];
        System.arraycopy(arg.Value, 0, this.Value, 0, arg.Value.length);

        // BigInteger is immutable, so sharing these references behaves the same as copying them.
        this.controlFlag = arg.controlFlag;
        this.poSuppress = arg.poSuppress;
        this.poReuse = arg.poReuse;
        this.poCeiling = arg.poCeiling;
        this.poDecayOK = arg.poDecayOK;
        this.poDecayNG = arg.poDecayNG;
        this.poOperMask = arg.poOperMask;
    }

    public void serialize(Encoder enc)
        throws FStruException
    {
        // The returned number marks the sequence opened here and is handed to finishedBy after the
        // last field, so the encoder closes the same sequence.
        int seq_nr = enc.serializeSequence();

        // Write order is strName, Value, then controlFlag through poOperMask; deserialize must
        // read in exactly this order.
        enc.serializeOctetString(this.strName);

        enc.serializeOctetString(this.Value);

        enc.serializeInteger(this.controlFlag);

        enc.serializeInteger(this.poSuppress);

        enc.serializeInteger(this.poReuse);

        enc.serializeInteger(this.poCeiling);

        enc.serializeInteger(this.poDecayOK);

        enc.serializeInteger(this.poDecayNG);

        enc.serializeInteger(this.poOperMask);
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec)
        throws FStruException
    {
        // Each field is replaced in write order, so a reused object keeps none of its earlier
        // values; if an FStruException is thrown part-way, the fields read before it have already
        // been replaced.
        int seq_nr = dec.deserializeSequence();

        this.strName = dec.deserializeOctetString();

        this.Value = dec.deserializeOctetString();

        this.controlFlag = dec.deserializeInteger();

        this.poSuppress = dec.deserializeInteger();

        this.poReuse = dec.deserializeInteger();

        this.poCeiling = dec.deserializeInteger();

        this.poDecayOK = dec.deserializeInteger();

        this.poDecayNG = dec.deserializeInteger();

        this.poOperMask = dec.deserializeInteger();
        // The result of finishedBy is ignored here, whereas the list classes use it to decide when
        // to stop reading.
        dec.finishedBy(seq_nr);
    }

    public void print(PrintStream os, int indent)
    {
        // With indent 0 the output is '{ -- SEQUENCE --', then one line per field indented two
        // spaces such as '  poReuse = 5,', then '}' with no line break, so an enclosing printer
        // can add its own separator.
        os.println("{ -- SEQUENCE --");
        int ii;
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
        os.print("Value = ");
        os.print(FStruFormat.convertToString(this.Value));
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("controlFlag = ");
        // PrintStream.print(Object) writes 'null' for a null reference, so a partly filled record
        // still prints.
        os.print(this.controlFlag);
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("poSuppress = ");
        os.print(this.poSuppress);
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("poReuse = ");
        os.print(this.poReuse);
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("poCeiling = ");
        os.print(this.poCeiling);
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("poDecayOK = ");
        os.print(this.poDecayOK);
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("poDecayNG = ");
        os.print(this.poDecayNG);
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("poOperMask = ");
        os.print(this.poOperMask);
        os.println(',');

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

    /**
     * The output goes to an in-memory buffer; closing the PrintStream flushes it before the bytes
     * become a string in the platform default charset.
     */
    public String toString()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}

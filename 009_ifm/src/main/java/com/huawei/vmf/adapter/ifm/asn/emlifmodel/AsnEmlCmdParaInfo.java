/*
 * Holds a pair of byte strings, a command name and its value. It encodes them as a two-field
 * sequence, decodes them back in the same order, and prints them as an indented block.
 * AsnEmlCmdParaInfoList writes and reads these records one after another inside a sequence-of.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlCmdParaInfo
    implements FStruct
{
    public byte[] strCmdName;

    public byte[] strCmdValue;

    public AsnEmlCmdParaInfo()
    {
    }

    /**
     * Both arrays are copied into new arrays; if either is null in arg, NullPointerException is
     * thrown.
     */
    public AsnEmlCmdParaInfo(AsnEmlCmdParaInfo arg)
    {

        this.strCmdName = new byte[arg.strCmdName.length];
        System.arraycopy(arg.strCmdName, 0, this.strCmdName, 0, arg.strCmdName.length);

        this.strCmdValue = new byte[arg.strCmdValue.length];
        System.arraycopy(arg.strCmdValue, 0, this.strCmdValue, 0, arg.strCmdValue.length);
    }

    public void serialize(Encoder enc)
        throws FStruException
    {
        // The marker returned here opens the sequence, and finishedBy closes it after strCmdName
        // and strCmdValue; deserialize reads those two fields in that same order.
        int seq_nr = enc.serializeSequence();

        enc.serializeOctetString(this.strCmdName);

        enc.serializeOctetString(this.strCmdValue);
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec)
        throws FStruException
    {
        int seq_nr = dec.deserializeSequence();

        this.strCmdName = dec.deserializeOctetString();

        this.strCmdValue = dec.deserializeOctetString();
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
        os.print("strCmdName = ");
        os.print(FStruFormat.convertToString(this.strCmdName));
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("strCmdValue = ");
        os.print(FStruFormat.convertToString(this.strCmdValue));
        // The last field ends with a plain line break rather than a comma, so for indent 0 the
        // lines are '{ -- SEQUENCE --', '  strCmdName = ...,', '  strCmdValue = ...', then '}'.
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
        // The output goes to an in-memory buffer; closing the stream flushes it before the bytes
        // are turned into a string in the default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}

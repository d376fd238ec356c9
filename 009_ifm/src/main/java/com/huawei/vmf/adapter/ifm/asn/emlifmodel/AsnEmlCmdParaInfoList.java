/*
 * Keeps an ordered Vector of command parameter records and writes them as one sequence-of, then
 * reads them back until the decoder reports the end of that sequence. Each element encodes and
 * prints itself, and this class adds only the enclosing markers, commas and indentation. Elements
 * must be AsnEmlCmdParaInfo, otherwise the casts in the copy constructor, serialize and print
 * throw ClassCastException.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlCmdParaInfoList
    extends Vector
    implements FStruct
{
    public AsnEmlCmdParaInfoList()
    {
    }

    /**
     * Adds the same element objects to the new list instead of copying them, so a record changed
     * through one list also changes in the other.
     */
    public AsnEmlCmdParaInfoList(AsnEmlCmdParaInfoList arg)
    {
        Enumeration e = arg.elements();
        while (e.hasMoreElements())
        {
            this.addElement((AsnEmlCmdParaInfo)e.nextElement());
        }
    }

    public void serialize(Encoder enc)
        throws FStruException
    {
        int seq_of_nr = enc.serializeSequenceOf();
        Enumeration e = elements();
        while (e.hasMoreElements())
        {
            AsnEmlCmdParaInfo current = (AsnEmlCmdParaInfo)e.nextElement();
            current.serialize(enc);
        }
        enc.finishedBy(seq_of_nr);
    }

    public void deserialize(Decoder dec)
        throws FStruException
    {
        int seq_of_nr = dec.deserializeSequenceOf();
        // finishedBy is checked before each element, so an empty sequence adds nothing. New
        // elements are appended after any already present, because the list is not cleared first.
        while (!dec.finishedBy(seq_of_nr))
        {
            AsnEmlCmdParaInfo tmp = new AsnEmlCmdParaInfo();
            tmp.deserialize(dec);
            addElement(tmp);
        }
    }

    public void print(PrintStream os, int indent)
    {
        AsnEmlCmdParaInfo current;
        boolean isFirstTime = true;
        os.println("{ -- SEQUENCE OF --");
        Enumeration e = elements();
        while (e.hasMoreElements())
        {
            // Commas go only between elements. With two elements at indent 0 the output is the
            // header line, two spaces and the first record, ',' and a line break, two spaces and
            // the second record, a line break, then '}'. An empty list prints only the header line
            // and '}'.
            if (!isFirstTime)
            {
                os.println(',');
            }
            isFirstTime = false;

            for (int ii = 0; ii < indent + 2; ii++)
            {
                os.print(' ');
            }

            current = (AsnEmlCmdParaInfo)e.nextElement();

            current.print(os, indent + 2);
            if (!e.hasMoreElements())
            {
                os.println();
            }
        }

        for (int ii = 0; ii < indent; ii++)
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

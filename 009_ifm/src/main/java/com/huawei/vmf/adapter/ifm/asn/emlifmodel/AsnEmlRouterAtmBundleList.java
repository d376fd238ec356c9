/*
 * Keeps an ordered Vector of bundle records and writes them as one sequence-of, with each bundle
 * serializing its own optional parts. deserialize creates and reads bundles until the decoder
 * reports the end of the sequence, and print lays them out comma-separated inside one indented
 * block. Elements must be AsnEmlRouterAtmBundle, otherwise the casts throw ClassCastException.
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

public class AsnEmlRouterAtmBundleList
    extends Vector
    implements FStruct
{
    public AsnEmlRouterAtmBundleList()
    {
    }

    /**
     * The new list holds the same bundle objects, not copies, even though AsnEmlRouterAtmBundle
     * has a deep-copying constructor; a change made through one list shows in the other.
     */
    public AsnEmlRouterAtmBundleList(AsnEmlRouterAtmBundleList arg)
    {
        Enumeration e = arg.elements();
        while (e.hasMoreElements())
        {
            this.addElement((AsnEmlRouterAtmBundle)e.nextElement());
        }
    }

    public void serialize(Encoder enc)
        throws FStruException
    {
        int seq_of_nr = enc.serializeSequenceOf();
        Enumeration e = elements();
        while (e.hasMoreElements())
        {
            AsnEmlRouterAtmBundle current = (AsnEmlRouterAtmBundle)e.nextElement();
            current.serialize(enc);
        }
        enc.finishedBy(seq_of_nr);
    }

    public void deserialize(Decoder dec)
        throws FStruException
    {
        int seq_of_nr = dec.deserializeSequenceOf();
        // finishedBy is checked before each bundle, so an empty sequence adds nothing. Bundles are
        // appended after existing elements, because the list is not cleared first.
        while (!dec.finishedBy(seq_of_nr))
        {
            AsnEmlRouterAtmBundle tmp = new AsnEmlRouterAtmBundle();
            tmp.deserialize(dec);
            addElement(tmp);
        }
    }

    public void print(PrintStream os, int indent)
    {
        AsnEmlRouterAtmBundle current;
        boolean isFirstTime = true;
        os.println("{ -- SEQUENCE OF --");
        Enumeration e = elements();
        while (e.hasMoreElements())
        {
            // The separator goes before every element except the first, so two bundles at indent 0
            // print as the header, '  {...}', ',' and a line break, '  {...}', a line break, then
            // '}'. Nested records print at indent + 2.
            if (!isFirstTime)
            {
                os.println(',');
            }
            isFirstTime = false;

            for (int ii = 0; ii < indent + 2; ii++)
            {
                os.print(' ');
            }

            current = (AsnEmlRouterAtmBundle)e.nextElement();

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

/*
 * Keeps an ordered Vector of bundle members, which AsnEmlRouterAtmBundle holds under tag (2, 2),
 * and writes them as one sequence-of. deserialize reads members until the decoder reports the end
 * of the sequence, and print lays them out comma-separated inside one indented block. Elements
 * must be AsnEmlRouterAtmBundleMember, otherwise the casts throw ClassCastException.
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

public class AsnEmlRouterAtmBundleMemberList
    extends Vector
    implements FStruct
{
    public AsnEmlRouterAtmBundleMemberList()
    {
    }

    /**
     * The same member objects are added to the new list without copying, so the copy and arg share
     * every member.
     */
    public AsnEmlRouterAtmBundleMemberList(AsnEmlRouterAtmBundleMemberList arg)
    {
        Enumeration e = arg.elements();
        while (e.hasMoreElements())
        {
            this.addElement((AsnEmlRouterAtmBundleMember)e.nextElement());
        }
    }

    public void serialize(Encoder enc)
        throws FStruException
    {
        int seq_of_nr = enc.serializeSequenceOf();
        Enumeration e = elements();
        while (e.hasMoreElements())
        {
            AsnEmlRouterAtmBundleMember current = (AsnEmlRouterAtmBundleMember)e.nextElement();
            current.serialize(enc);
        }
        enc.finishedBy(seq_of_nr);
    }

    public void deserialize(Decoder dec)
        throws FStruException
    {
        int seq_of_nr = dec.deserializeSequenceOf();
        // finishedBy is checked before each member, so an empty sequence adds nothing. Members are
        // appended to whatever the list already holds.
        while (!dec.finishedBy(seq_of_nr))
        {
            AsnEmlRouterAtmBundleMember tmp = new AsnEmlRouterAtmBundleMember();
            tmp.deserialize(dec);
            addElement(tmp);
        }
    }

    public void print(PrintStream os, int indent)
    {
        AsnEmlRouterAtmBundleMember current;
        boolean isFirstTime = true;
        os.println("{ -- SEQUENCE OF --");
        Enumeration e = elements();
        while (e.hasMoreElements())
        {
            // Commas go only between members. One member at indent 0 prints as the header, '
            // {...}', a line break, then '}'; an empty list prints only the header line and '}'.
            if (!isFirstTime)
            {
                os.println(',');
            }
            isFirstTime = false;

            for (int ii = 0; ii < indent + 2; ii++)
            {
                os.print(' ');
            }

            current = (AsnEmlRouterAtmBundleMember)e.nextElement();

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

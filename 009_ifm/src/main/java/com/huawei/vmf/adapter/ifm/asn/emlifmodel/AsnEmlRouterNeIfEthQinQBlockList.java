/*
 * Holds an ordered list of the integer blocks defined alongside it and encodes, decodes and prints
 * the list as a sequence-of, handing each element to the block's own methods. It extends the raw
 * Vector, so an element of any type can be added. Every method here casts elements to
 * AsnEmlRouterNeIfEthQinQBlock, which throws a ClassCastException for anything else.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.util.Enumeration;
import java.util.Vector;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfEthQinQBlockList extends Vector implements FStruct
{

    public AsnEmlRouterNeIfEthQinQBlockList()
    {
    }

    /**
     * Builds a new list that holds the same element objects as the source, so a change made to a
     * block is seen through both lists.
     */
    public AsnEmlRouterNeIfEthQinQBlockList(AsnEmlRouterNeIfEthQinQBlockList inst)
    {
        for (Enumeration e = inst.elements(); e.hasMoreElements(); )
        {
            this.addElement((AsnEmlRouterNeIfEthQinQBlock) e.nextElement());
        }
    }

    public void serialize(Encoder enc) throws FStruException
    {

        int seq_of_nr = enc.serializeSequenceOf();

        for (Enumeration e = this.elements(); e.hasMoreElements();)
        {
            ((AsnEmlRouterNeIfEthQinQBlock) e.nextElement()).serialize(enc);
        }
        enc.finishedBy(seq_of_nr);
    }

    /**
     * Decodes blocks until finishedBy reports the end of the sequence and appends each one.
     * Existing elements are kept, so decoding into a non-empty list adds after them.
     */
    public void deserialize(Decoder dec) throws FStruException
    {
        int seq_of_nr = dec.deserializeSequenceOf();
        while (dec.finishedBy(seq_of_nr) == false)
        {
            AsnEmlRouterNeIfEthQinQBlock tmp = new AsnEmlRouterNeIfEthQinQBlock();
            tmp.deserialize(dec);
            this.addElement(tmp);
        }
    }

    /**
     * Separates elements with a comma and a newline and adds a newline after the last one. An
     * empty list prints only the header and the closing brace.
     */
    public void print(java.io.PrintStream os, int ind)
    {
        boolean firstPrinted = true;
        os.println("{ -- SEQUENCE OF --");
        for (Enumeration e = this.elements(); e
                .hasMoreElements();)
        {
            if (firstPrinted == false)
            {
                os.println(',');
            }
            firstPrinted = false;

            int ii;
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            ((AsnEmlRouterNeIfEthQinQBlock) e.nextElement()).print(os, ind + 2);
            if (e.hasMoreElements() == false)
            {
                os.println();
            }
        }
        for (int ii = 0; ii < ind; ii++)
        {
            os.print(' ');
        }

        os.print('}');
    }

    public void print(java.io.PrintStream os)
    {
        this.print(os, 0);
    }

    public String toString()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }

}

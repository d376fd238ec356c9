/*
 * Holds an ordered list of AsnEmlRouterNeIfVirtualTrunkMemberInfo records on a java.util.Vector
 * and converts it to and from the FStruct encoding as a SEQUENCE OF. serialize opens the
 * sequence-of and has each element write itself in vector order. It then closes the sequence-of
 * with the number it got when opening it. deserialize reverses this, decoding one element at a
 * time until the decoder reports that the sequence-of is finished. print and toString show the
 * same contents as indented text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfVirtualTrunkMemberInfoList extends java.util.Vector implements FStruct {
    public AsnEmlRouterNeIfVirtualTrunkMemberInfoList() {
    }

    /**
     * Makes a shallow copy: the new list holds the same element objects as arg, not copies of
     * them. The cast throws ClassCastException if arg holds an object of any other type.
     */
    public AsnEmlRouterNeIfVirtualTrunkMemberInfoList(AsnEmlRouterNeIfVirtualTrunkMemberInfoList arg) {
        for (java.util.Enumeration e = arg.elements(); e.hasMoreElements();) {
            addElement((AsnEmlRouterNeIfVirtualTrunkMemberInfo) e.nextElement());
        }
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_of_nr = enc.serializeSequenceOf();

        for (java.util.Enumeration e = elements(); e.hasMoreElements();) {
            ((AsnEmlRouterNeIfVirtualTrunkMemberInfo) e.nextElement()).serialize(enc);
        }

        enc.finishedBy(seq_of_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_of_nr = dec.deserializeSequenceOf();

        // The loop test runs before any element is read, so an empty encoded sequence adds
        // nothing. Decoded elements are appended after any elements the vector already holds.
        while (!(dec.finishedBy(seq_of_nr))) {
            AsnEmlRouterNeIfVirtualTrunkMemberInfo tmp = new AsnEmlRouterNeIfVirtualTrunkMemberInfo();
            tmp.deserialize(dec);
            addElement(tmp);
        }
    }

    public void print(java.io.PrintStream os, int indent) {
        boolean nonePrinted = true;

        os.println("{ -- SEQUENCE OF --");
        for (java.util.Enumeration e = elements(); e.hasMoreElements();) {
            if (nonePrinted == false)
                os.println(',');
            nonePrinted = false;
            for (int ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
            ((AsnEmlRouterNeIfVirtualTrunkMemberInfo) e.nextElement()).print(os, indent + 2);
            if (!(e.hasMoreElements())) {
                os.println();
            }
        }
        for (int ii = 0; ii < indent; ii++) {
            os.print(' ');
        }
        os.print('}');
    }

    public void print(java.io.PrintStream os) {
        print(os, 0);
    }

    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}

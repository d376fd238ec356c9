/*
 * Holds an ordered list of AsnEmlRouterTrackMGrpInfo records on a java.util.Vector and converts it
 * to and from the FStruct encoding as a SEQUENCE OF. Elements are written in vector order between
 * the open and close of the sequence-of. They are read back by decoding new records until the
 * decoder reports the end.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterTrackMGrpInfoList extends java.util.Vector implements FStruct {
    public AsnEmlRouterTrackMGrpInfoList() {
    }

    /**
     * Unlike the other list copies here, elements are added without a cast, so an object of any
     * type is accepted. serialize and print cast each element and would throw ClassCastException
     * on another type. The copy is shallow.
     */
    public AsnEmlRouterTrackMGrpInfoList(AsnEmlRouterTrackMGrpInfoList arg) {
        for (java.util.Enumeration e = arg.elements(); e.hasMoreElements();) {
            addElement(e.nextElement());
        }
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_of_nr = enc.serializeSequenceOf();

        for (java.util.Enumeration e = elements(); e.hasMoreElements();) {
            ((AsnEmlRouterTrackMGrpInfo) e.nextElement()).serialize(enc);
        }

        enc.finishedBy(seq_of_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_of_nr = dec.deserializeSequenceOf();

        // Decoding appends to the current contents. A list that already holds records ends up with
        // the old records followed by the decoded ones.
        while (!(dec.finishedBy(seq_of_nr))) {
            AsnEmlRouterTrackMGrpInfo tmp = new AsnEmlRouterTrackMGrpInfo();
            tmp.deserialize(dec);
            addElement(tmp);
        }
    }

    public void print(java.io.PrintStream os, int indent) {
        boolean nonePrinted = true;

        os.println("{ -- SEQUENCE OF --");
        // The comma goes at the start of each element after the first, so no comma follows the
        // last one. With one element at indent 2, the output is the header line, then the element
        // indented four spaces, then a newline, two spaces and "}".
        for (java.util.Enumeration e = elements(); e.hasMoreElements();) {
            if (nonePrinted == false)
                os.println(',');
            nonePrinted = false;
            for (int ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
            ((AsnEmlRouterTrackMGrpInfo) e.nextElement()).print(os, indent + 2);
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

/*
 * Holds an ordered list of AsnEmlRouterNeIfVlanIfInfo records on a java.util.Vector and converts
 * it to and from the FStruct encoding as a SEQUENCE OF. serialize writes each element in vector
 * order between opening and closing the sequence-of. deserialize appends freshly decoded elements
 * until the decoder reports that the sequence-of is finished. print shows each element indented
 * two spaces deeper.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfVlanIfInfoList extends java.util.Vector implements FStruct {
    public AsnEmlRouterNeIfVlanIfInfoList() {
    }

    /**
     * The copy is shallow: both lists refer to the same element objects. A non-matching element
     * type throws ClassCastException at the cast.
     */
    public AsnEmlRouterNeIfVlanIfInfoList(AsnEmlRouterNeIfVlanIfInfoList arg) {
        for (java.util.Enumeration e = arg.elements(); e.hasMoreElements();) {
            addElement((AsnEmlRouterNeIfVlanIfInfo) e.nextElement());
        }
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_of_nr = enc.serializeSequenceOf();

        for (java.util.Enumeration e = elements(); e.hasMoreElements();) {
            ((AsnEmlRouterNeIfVlanIfInfo) e.nextElement()).serialize(enc);
        }

        enc.finishedBy(seq_of_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_of_nr = dec.deserializeSequenceOf();

        // An empty encoded list ends the loop at once. Each element is decoded into a new object,
        // never into one already in the vector.
        while (!(dec.finishedBy(seq_of_nr))) {
            AsnEmlRouterNeIfVlanIfInfo tmp = new AsnEmlRouterNeIfVlanIfInfo();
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
            ((AsnEmlRouterNeIfVlanIfInfo) e.nextElement()).print(os, indent + 2);
            // The last element ends its line without a comma. For example, two elements at indent
            // 0 give the header line, then "  a,", then "  b", then "}". An empty list prints only
            // the header line and "}".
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

/*
 * Ordered list of AsnEmlVplsVsiBase records, encoded as a SEQUENCE OF by handing each element to
 * its own serialize, deserialize and print. Storage comes from the raw Vector, so each element
 * must be an AsnEmlVplsVsiBase, or the casts here throw ClassCastException.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlVplsVsiBaseList extends Vector implements FStruct {
    public AsnEmlVplsVsiBaseList() {
    }

    /**
     * Shallow copy: the new list holds the same element objects as arg, not copies of them.
     */
    public AsnEmlVplsVsiBaseList(AsnEmlVplsVsiBaseList arg) {
        Enumeration e = arg.elements();
        while (e.hasMoreElements()) {
            addElement((AsnEmlVplsVsiBase)e.nextElement());
        }
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_of_nr = enc.serializeSequenceOf();
        Enumeration e = elements();
        while (e.hasMoreElements()) {
            ((AsnEmlVplsVsiBase)e.nextElement()).serialize(enc);
        }
        enc.finishedBy(seq_of_nr);
    }

    /**
     * Appends decoded elements after any already in the list. finishedBy is checked before each
     * element, so an empty SEQUENCE OF adds nothing.
     */
    public void deserialize(Decoder dec) throws FStruException {
        int seq_of_nr = dec.deserializeSequenceOf();
        while (true) {
            if (dec.finishedBy(seq_of_nr)) {
                break;
            }
            AsnEmlVplsVsiBase tmp = new AsnEmlVplsVsiBase();
            tmp.deserialize(dec);
            addElement(tmp);
        }
    }

    /**
     * Writes a comma before every element except the first, and a newline after the last. With two
     * elements, the output is the header, the first element and a comma line, then the second
     * element and a newline, then the brace at indent. An empty list prints only the header and
     * the brace.
     */
    public void print(PrintStream os, int indent) {
        boolean nonePrinted = true;
        os.println("{ -- SEQUENCE OF --");
        int ii;
        Enumeration e = elements();
        while (e.hasMoreElements()) {
            if (nonePrinted == false) {
                os.println(',');
            }
            nonePrinted = false;
            for (ii=0; ii<indent+2; ii++) {
                os.print(' ');
            }
            ((AsnEmlVplsVsiBase)e.nextElement()).print(os,indent+2);
            if (e.hasMoreElements() == false) {
                os.println();
            }
        }
        for (ii=0; ii<indent; ii++) {
            os.print(' ');
        }
        os.print('}');
    }

    public void print(PrintStream os) {
        print(os,0);
    }

    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}

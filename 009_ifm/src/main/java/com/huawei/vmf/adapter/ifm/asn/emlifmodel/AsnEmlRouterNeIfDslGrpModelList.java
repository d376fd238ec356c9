/*
 * Ordered list of DSL group models built on a raw Vector and encoded as a sequence-of, with each
 * element serializing itself in list order. deserialize appends decoded models until the decoder
 * reports the sequence finished. print lists the elements separated by commas.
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

public class AsnEmlRouterNeIfDslGrpModelList extends Vector implements FStruct {
    public AsnEmlRouterNeIfDslGrpModelList() {
    }

    /**
     * Adds the same element objects rather than copies, so both lists share their models.
     */
    public AsnEmlRouterNeIfDslGrpModelList(AsnEmlRouterNeIfDslGrpModelList val) {
        Enumeration e = val.elements();
        while (e.hasMoreElements()) {
            AsnEmlRouterNeIfDslGrpModel tmp = (AsnEmlRouterNeIfDslGrpModel)e.nextElement();
            addElement(tmp);
        }
    }

    /**
     * Every element must be an AsnEmlRouterNeIfDslGrpModel; any other object fails the cast with
     * ClassCastException.
     */
    public void serialize(Encoder enc) throws FStruException {
        int seq_of_nr = enc.serializeSequenceOf();
        Enumeration e = elements();
        while (e.hasMoreElements()) {
            AsnEmlRouterNeIfDslGrpModel tmp = (AsnEmlRouterNeIfDslGrpModel)e.nextElement();
            tmp.serialize(enc);
        }
        enc.finishedBy(seq_of_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_of_nr = dec.deserializeSequenceOf();
        // finishedBy is checked before each element, so an empty sequence adds nothing, and
        // decoded models go after any already in the list.
        while (!dec.finishedBy(seq_of_nr)) {
            AsnEmlRouterNeIfDslGrpModel tmp = new AsnEmlRouterNeIfDslGrpModel();
            tmp.deserialize(dec);
            addElement(tmp);
        }
    }

    /**
     * An empty list prints the header line and then the closing brace at indent. Otherwise each
     * element sits at indent + 2, with a comma between elements and a newline after the last.
     */
    public void print(PrintStream os,int indent) {
        boolean nonePrinted = true;
        os.println("{ -- SEQUENCE OF --");
        Enumeration e = elements();
        while (e.hasMoreElements()) {
            if (!nonePrinted) {
                os.println(',');
            }
            nonePrinted = false;
            for (int ii = 0; ii < indent + 2; ++ii) {
                os.print(' ');
            }
            ((AsnEmlRouterNeIfDslGrpModel)e.nextElement()).print(os, indent + 2);
            if (!e.hasMoreElements()) {
                os.println();
            }
        }
        for (int ii = 0; ii < indent; ++ii) {
            os.print(' ');
        }
        os.print('}');
    }

    public void print(PrintStream os) {
        this.print(os, 0);
    }

    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }
}

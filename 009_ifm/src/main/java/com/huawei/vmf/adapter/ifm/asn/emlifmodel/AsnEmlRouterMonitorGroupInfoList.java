/*
 * A growable list of group records encoded as one sequence-of: serialize writes each element in
 * list order, and deserialize reads records until the decoder reports the end of that sequence.
 * print joins the elements with commas, and toString captures the result.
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

public class AsnEmlRouterMonitorGroupInfoList
    extends Vector
    implements FStruct
{

    public AsnEmlRouterMonitorGroupInfoList() {
    }

    /**
     * Copies element references only, so both lists hold the same record objects.
     */
    public AsnEmlRouterMonitorGroupInfoList(AsnEmlRouterMonitorGroupInfoList arg) {
        Enumeration e = arg.elements();
        while (e.hasMoreElements()) {
          addElement(e.nextElement());
        }
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_of_nr = enc.serializeSequenceOf();
        Enumeration e = elements();
        // Every element must be an AsnEmlRouterMonitorGroupInfo, or the cast throws
        // ClassCastException.
        while (e.hasMoreElements()) {
          ((AsnEmlRouterMonitorGroupInfo)e.nextElement()).serialize(enc);
        }
        enc.finishedBy(seq_of_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_of_nr = dec.deserializeSequenceOf();
        // Decoded records are appended after any already held; an empty sequence adds nothing.
        while (!dec.finishedBy(seq_of_nr)) {
          AsnEmlRouterMonitorGroupInfo tmp = new AsnEmlRouterMonitorGroupInfo();
          tmp.deserialize(dec);
          addElement(tmp);
        }
    }

    public void print(PrintStream os, int indent) {
        int ii;
        boolean nonePrinted = true;
        os.println("{ -- SEQUENCE OF --");
        Enumeration e = elements();
        while (e.hasMoreElements()) {
            // A comma closes the previous element's line, so two entries print as the first
            // record's closing brace plus a comma, then the second record and a newline before the
            // final brace; an empty list prints only the header line and the closing brace.
            if (!nonePrinted) os.println(',');
            nonePrinted = false;
            for (ii=0; ii<indent+2; ii++) os.print(' ');
            ((AsnEmlRouterMonitorGroupInfo)e.nextElement()).print(os, indent+2);
            if (!e.hasMoreElements()) os.println();
        }
        for (ii=0; ii<indent; ii++) os.print(' ');
        os.print('}');
    }

    public void print(PrintStream os) {
        print(os, 0);
    }

    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}

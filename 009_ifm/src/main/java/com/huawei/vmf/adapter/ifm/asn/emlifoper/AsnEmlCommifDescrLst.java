/*
 * A Vector of byte arrays that encodes itself as a sequence-of octet strings, one per element in
 * the vector's order. deserialize appends decoded strings until the decoder reports the end of the
 * sequence. print lists each element as converted text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlCommifDescrLst extends Vector implements FStruct {

    public AsnEmlCommifDescrLst() {
    }

    /**
     * The copy is shallow: the same byte array objects are added, so changing an array's contents
     * shows in both lists. Any element that is not a byte[] throws ClassCastException.
     */
    public AsnEmlCommifDescrLst(AsnEmlCommifDescrLst arg) {
        for (Enumeration e = arg.elements(); e.hasMoreElements(); ) {
            addElement((byte[]) e.nextElement());
        }
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_of_nr = enc.serializeSequenceOf();
        for (Enumeration e = elements(); e.hasMoreElements(); ) {
            enc.serializeOctetString((byte[]) e.nextElement());
        }
        enc.finishedBy(seq_of_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_of_nr = dec.deserializeSequenceOf();
        // finishedBy is polled before each element, so an empty encoded sequence adds nothing.
        // Decoded strings are appended after any elements already held, since the vector is not
        // cleared first.
        while (!dec.finishedBy(seq_of_nr)) {
            byte[] tmp = dec.deserializeOctetString();
            addElement(tmp);
        }
    }

    /**
     * For an empty vector, only the header line and the closing brace are printed. For two
     * elements at indent 0, the output is the header, the first element followed by ",", the
     * second followed by a newline, and then "}".
     */
    public void print(PrintStream os, int indent) {
        boolean none_printed = true;
        os.println("{ -- SEQUENCE OF --");
        for (Enumeration e = elements(); e.hasMoreElements(); ) {
            if (!none_printed) {
                os.println(',');
            }
            none_printed = false;
            for (int ii = 0 ; ii < indent + 2; ii++) {
                os.print(' ');
            }
            // The element is formatted by FStruFormat.convertToString rather than printed as a raw
            // array reference.
            os.print(FStruFormat.convertToString((byte[]) e.nextElement()));
            if (!e.hasMoreElements()) {
                os.println();
            }
        }
        for (int ii = 0; ii < indent; ii++) {
            os.print(' ');
        }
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

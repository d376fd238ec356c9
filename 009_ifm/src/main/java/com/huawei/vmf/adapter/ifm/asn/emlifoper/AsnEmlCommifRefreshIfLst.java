/*
 * A Vector of AsnEmlCommifRefreshIf entries that encodes as a sequence-of. Each element serializes
 * itself in vector order, and deserialize builds a new entry for each encoded one until the
 * decoder reports the end. print delegates each element's rendering to the entry's own print at a
 * deeper indent.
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

public class AsnEmlCommifRefreshIfLst extends Vector implements FStruct {

    public AsnEmlCommifRefreshIfLst() {
    }

    /**
     * The copy is shallow. The new vector holds the same entry objects, so changing an entry
     * through one list changes it in the other. Any element that is not an AsnEmlCommifRefreshIf
     * throws ClassCastException.
     */
    public AsnEmlCommifRefreshIfLst(AsnEmlCommifRefreshIfLst arg) {
        for (Enumeration e = arg.elements(); e.hasMoreElements(); ) {
            addElement((AsnEmlCommifRefreshIf) e.nextElement());
        }
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_of_nr = enc.serializeSequenceOf();
        for (Enumeration e = elements(); e.hasMoreElements(); ) {
            ((AsnEmlCommifRefreshIf) e.nextElement()).serialize(enc);
        }
        enc.finishedBy(seq_of_nr);
    }

    /**
     * A new entry is created for each encoded element, so decoded entries never share state.
     * Decoded entries are appended to any existing ones, and an empty sequence adds none.
     */
    public void deserialize(Decoder dec) throws FStruException {
        int seq_of_nr = dec.deserializeSequenceOf();
        while (!dec.finishedBy(seq_of_nr)) {
            AsnEmlCommifRefreshIf tmp = new AsnEmlCommifRefreshIf();
            tmp.deserialize(dec);
            addElement(tmp);
        }
    }

    /**
     * Each entry line starts with indent + 2 spaces and then the entry's own multi-line block,
     * whose inner fields are indented by indent + 4.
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
            ((AsnEmlCommifRefreshIf) e.nextElement()).print(os, indent + 2);

            // Only the last element is followed by a bare newline. Earlier elements get ",\n" at
            // the start of the next pass, so the closing brace always starts on its own line.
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

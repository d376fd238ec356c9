/*
 * Holds an ordered list of Ethernet interface records as a Vector. It encodes the list as a
 * sequence-of, one AsnEmlRouterNeIfEthInfo per element, decodes it back into new records, and
 * prints them as an indented block.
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

public class AsnEmlRouterNeIfEthInfoList extends Vector implements FStruct {

    public AsnEmlRouterNeIfEthInfoList() {
    }

    /**
     * Copies element references, not the records, so both lists share the same
     * AsnEmlRouterNeIfEthInfo objects; an element of any other type throws ClassCastException.
     */
    public AsnEmlRouterNeIfEthInfoList(AsnEmlRouterNeIfEthInfoList init) {
        for (Enumeration e = init.elements(); e.hasMoreElements(); )
            addElement((AsnEmlRouterNeIfEthInfo) e.nextElement());
    }

    @Override
    public void serialize(Encoder enc) throws FStruException {
        int seq_of_nr = enc.serializeSequenceOf();

        for (Enumeration e = this.elements(); e.hasMoreElements(); )
            ((AsnEmlRouterNeIfEthInfo) e.nextElement()).serialize(enc);
        enc.finishedBy(seq_of_nr);
    }

    @Override
    public void deserialize(Decoder dec) throws FStruException {
        int seq_of_nr = dec.deserializeSequenceOf();

        // finishedBy serves as the loop condition here, so elements are decoded and appended until
        // it returns true. Decoding appends to whatever the list already holds.
        while (!dec.finishedBy(seq_of_nr)) {
            AsnEmlRouterNeIfEthInfo tmp = new AsnEmlRouterNeIfEthInfo();
            tmp.deserialize(dec);
            addElement(tmp);
        }
    }

    @Override
    public void print(PrintStream os, int indent) {
        // Elements are separated by a comma and line break, and a newline follows the last one; an
        // empty list prints the header line followed directly by the closing brace.
        boolean nonePrinted = true;

        os.println("{ -- SEQUENCE OF --");

        for (Enumeration e2 = this.elements(); e2.hasMoreElements();) {
            if (! nonePrinted) os.println(',');
            nonePrinted = false;
            for (int ii = 0; ii < indent + 2; ii++)
                os.print(' ');
            ((AsnEmlRouterNeIfEthInfo) e2.nextElement()).print(os, indent + 2);
            if (! e2.hasMoreElements()) os.println();
        }
        for (int ii = 0; ii < indent; ii++)
            os.print(' ');
        os.print('}');
    }

    public void print(PrintStream os) {
        print(os, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}

/*
 * Holds an ordered, growable list of AsnEmlRouterNeIfCposInfo entries and moves it to and from the
 * FStru encoding as a SEQUENCE OF. serialize opens the sequence-of, writes each element in list
 * order and then closes it. deserialize reads elements until the decoder reports the end and
 * appends each one. print and toString render the same elements as indented text.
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

/**
 * SDH接口信息列表
 */
public class AsnEmlRouterNeIfCposInfoList extends Vector implements FStruct {

    public AsnEmlRouterNeIfCposInfoList() {
    }

    /**
     * Makes a shallow copy: the new list holds the same element objects as arg, not copies of
     * them. Any element that is not an AsnEmlRouterNeIfCposInfo throws ClassCastException.
     */
    public AsnEmlRouterNeIfCposInfoList(AsnEmlRouterNeIfCposInfoList arg) {
        Enumeration e = arg.elements();
        while (e.hasMoreElements()) {
            addElement(((AsnEmlRouterNeIfCposInfo)e.nextElement()));
        }
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_of_nr = enc.serializeSequenceOf();
        {
            Enumeration e = elements();
            while (e.hasMoreElements()) {
                ((AsnEmlRouterNeIfCposInfo)e.nextElement()).serialize(enc);
            }
        }
        enc.finishedBy(seq_of_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_of_nr = dec.deserializeSequenceOf();
        {
            // Decoded elements are appended to what the list already holds, so deserializing into
            // a non-empty list keeps the old entries ahead of the new ones.
            while ( !dec.finishedBy(seq_of_nr) ) {
                AsnEmlRouterNeIfCposInfo tmp = new AsnEmlRouterNeIfCposInfo();
                tmp.deserialize(dec);
                addElement(tmp);
            }
        }
    }

    /**
     * Example with indent 0 and two elements: the header line, then each element on its own line
     * indented two spaces, with a comma after every element but the last, then }. An empty list
     * prints the header line and } on the next line.
     */
    public void print(PrintStream os, int indent) {
        boolean nonePrinted = true;
        os.println("{ -- SEQUENCE OF --");
        Enumeration e = elements();
        while (e.hasMoreElements()) {
            if (!nonePrinted) {
                os.println(',');
            }
            nonePrinted = false;
            {
                int ii;
                for( ii = 0; ii < indent + 2; ii++) {
                    os.print(' ');
                }
            }
            ((AsnEmlRouterNeIfCposInfo)e.nextElement()).print(os,indent + 2);
            if (!e.hasMoreElements()) {
                os.println();
            }
        }
        {
            int ii;
            for( ii = 0; ii < indent; ii++) {
                os.print(' ');
            }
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

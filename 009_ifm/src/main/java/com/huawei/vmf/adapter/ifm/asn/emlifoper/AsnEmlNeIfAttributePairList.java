/*
 * Holds an ordered list of interface attribute pairs in a Vector and converts it to and from an
 * FStruct sequence-of. Each element is handled by the pair's own copy constructor, serialize,
 * deserialize and print. toString captures print's output as a String.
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

/**
 * IFM网元接口属性列表.
 */
public class AsnEmlNeIfAttributePairList extends Vector implements FStruct {
    /** 默认构造函数. */
    public AsnEmlNeIfAttributePairList() {

    }

    /**
     * 拷贝构造函数.
     * 
     * @param arg
     *            AsnEmlNeIfAttributePairList的对象
     */
    public AsnEmlNeIfAttributePairList(AsnEmlNeIfAttributePairList arg) {
        // Copies each pair, so the new list shares no pair object with the source.
        for (Enumeration e = arg.elements(); e.hasMoreElements();) {
            addElement(new AsnEmlNeIfAttributePair((AsnEmlNeIfAttributePair) e.nextElement()));
        }
    }

    /** java doc for serialize(...): {@inheritDoc}. */
    public void serialize(Encoder enc) throws FStruException {
        int seq_of_nr = enc.serializeSequenceOf();
        // Each element is cast to AsnEmlNeIfAttributePair, so any other object added to this raw
        // Vector makes serialize throw ClassCastException.
        for (Enumeration e = elements(); e.hasMoreElements();) {
            ((AsnEmlNeIfAttributePair) e.nextElement()).serialize(enc);
        }
        enc.finishedBy(seq_of_nr);
    }

    /** java doc for deserialize(...): {@inheritDoc}. */
    public void deserialize(Decoder dec) throws FStruException {
        int seq_of_nr = dec.deserializeSequenceOf();
        // finishedBy's result drives the loop, so pairs are decoded until the sequence reports its
        // end. Elements already in the list are kept, and the decoded pairs are appended after
        // them.
        while (!dec.finishedBy(seq_of_nr)) {
            AsnEmlNeIfAttributePair tmp = new AsnEmlNeIfAttributePair();
            tmp.deserialize(dec);

            addElement(tmp);

        }
    }

    /** java doc for print(...): {@inheritDoc}. */
    public void print(PrintStream os, int indent) {
        // nonePrinted puts a comma before every element except the first, and a newline follows
        // the last element. For example, two pairs print as the header, the first pair, a comma
        // line, then the second pair and a newline. An empty list prints only the header and the
        // closing brace.
        boolean nonePrinted = true;

        os.println("{ -- SEQUENCE OF --");
        for (Enumeration e = elements(); e.hasMoreElements();) {
            if (!nonePrinted)
                os.println(',');
            nonePrinted = false;
            for (int ii = 0; ii < indent + 2; ii++)
                os.print(' ');
            ((AsnEmlNeIfAttributePair) e.nextElement()).print(
                                                              os, indent + 2);

            if (!e.hasMoreElements())
                os.println();
        }
        for (int ii = 0; ii < indent; ii++)
            os.print(' ');
        os.print('}');
    }

    /** java doc for print(...): {@inheritDoc}. */
    public void print(PrintStream os) {
        print(os, 0);
    }

    /** java doc for toString(...): {@inheritDoc}. */
    @Override
    public String toString() {
        // Closing the PrintStream flushes the printed text into baos, which is then decoded with
        // the default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}

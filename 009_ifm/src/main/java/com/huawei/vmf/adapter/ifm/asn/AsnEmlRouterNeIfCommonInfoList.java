/*
 * Keeps a growable list of interface records and encodes it as a SEQUENCE OF. Each element writes
 * itself in list order, and decoding appends elements until the sequence ends. It extends a raw
 * Vector, so any object can be added, but serialize, print and the copy constructor cast every
 * element to AsnEmlRouterNeIfCommonInfo.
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

//@ \brief
//@ AsnEmlRouterNeIfCommonInfoList implements the ASN.1 definition
//@ <pre>
//@ <code>
//@  AsnEmlRouterNeIfCommonInfoList ::= SEQUENCE OF AsnEmlRouterNeIfCommonInfo
//@ </code>
//@ </pre>
//@
public class AsnEmlRouterNeIfCommonInfoList extends Vector implements FStruct
{
    public AsnEmlRouterNeIfCommonInfoList()
    {
    }

    public AsnEmlRouterNeIfCommonInfoList(AsnEmlRouterNeIfCommonInfoList arg)
    {
        // Elements are shared with the source list, not copied
        for(Enumeration e = arg.elements(); e.hasMoreElements();){
            // The cast throws ClassCastException if arg holds an element of another type.
            this.addElement((AsnEmlRouterNeIfCommonInfo)(e.nextElement()));
        }
    }

    public void serialize(Encoder enc) throws FStruException
    {
        // Handling SEQUENCE OF type
        int seq_of_nr = enc.serializeSequenceOf();
        // Elements are written in Vector order, and deserialize preserves that order by appending.
        for(Enumeration e = this.elements(); e.hasMoreElements();){
            ((AsnEmlRouterNeIfCommonInfo)(e.nextElement())).serialize(enc);
        }
        enc.finishedBy(seq_of_nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        // Handling SEQUENCE OF type
        int seq_of_nr = dec.deserializeSequenceOf();
        // finishedBy reports whether the decoder has reached the end of the sequence opened as
        // seq_of_nr; for an empty sequence the loop ends at once. Decoded elements are appended
        // after any already in this list.
        while(!dec.finishedBy(seq_of_nr)){
            AsnEmlRouterNeIfCommonInfo tmp = new AsnEmlRouterNeIfCommonInfo();
            tmp.deserialize(dec);
            this.addElement(tmp);
        }
    }

    public void print(PrintStream os, int indent)
    {
        boolean nonePrinted = true;

        os.println("{ -- SEQUENCE OF --");
        for(Enumeration e = this.elements(); e.hasMoreElements();){
            // The comma goes before every element but the first, and a newline follows the last
            // one. An empty list prints the header line, then the indented closing brace.
            if(!nonePrinted){
                os.println(',');
            }
            nonePrinted = false;
            for(int ii = 0; ii < (indent + 2); ii++){
                os.print(' ');
            }
            ((AsnEmlRouterNeIfCommonInfo)(e.nextElement())).print(os, indent
                                                               + 2);
            if(!e.hasMoreElements()){
                os.println();
            }
        }
        for(int ii = 0; ii < indent; ii++){
            os.print(' ');
        }
        os.print('}');
    }

    public void print(PrintStream os)
    {
        this.print(os, 0);
    }

    @Override
    public String toString()
    {
        PrintStream ps;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ps = new PrintStream(baos);
        this.print(ps);
        ps.close();

        return baos.toString();
    }
}

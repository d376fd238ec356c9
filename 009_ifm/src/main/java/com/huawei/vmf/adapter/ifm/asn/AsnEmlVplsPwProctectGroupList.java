/*
 * Holds an ordered list of elements that encode together as one SEQUENCE OF. serialize writes the
 * elements in index order. deserialize decodes elements until the decoder reports the end and
 * appends each one. print lists the elements with commas between them, and toString returns that
 * text.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * SEQUENCE OF AsnEmlVplsPwProctectGroup.
 */
public class AsnEmlVplsPwProctectGroupList extends Vector<AsnEmlVplsPwProctectGroup> implements FStruct
{
    public AsnEmlVplsPwProctectGroupList()
    {
    }

    /**
     * Shallow copy: the elements are shared with arg.
     */
    public AsnEmlVplsPwProctectGroupList(AsnEmlVplsPwProctectGroupList arg)
    {
        super(arg);
    }

    public void serialize(Encoder enc) throws FStruException
    {
        // An empty list still opens and closes a SEQUENCE OF, so it is written with no elements
        // rather than left out.
        int nr = enc.serializeSequenceOf();
        for (AsnEmlVplsPwProctectGroup e : this)
        {
            e.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequenceOf();
        // New elements are appended to what the list already holds; start from an empty list to
        // get only the decoded elements. If the decoder reports the end at once, nothing is added.
        while (!dec.finishedBy(nr))
        {
            // Each element is a new object, so no two entries share an instance.
            AsnEmlVplsPwProctectGroup e = new AsnEmlVplsPwProctectGroup();
            e.deserialize(dec);
            addElement(e);
        }
    }

    public void print(PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE OF --");
        for (int i = 0; i < size(); i++)
        {
            os.print(" ".repeat(indent + 2));
            get(i).print(os, indent + 2);
            // A comma follows each element except the last: with three elements, indexes 0 and 1
            // get "," and index 2 gets a bare line end.
            os.println(i + 1 < size() ? "," : "");
        }
        os.print(" ".repeat(indent) + "}");
    }

    public void print(PrintStream os)
    {
        print(os, 0);
    }

    public String toString()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}

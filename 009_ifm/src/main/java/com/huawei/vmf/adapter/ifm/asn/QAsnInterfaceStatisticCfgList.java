/*
 * Ordered list of interface statistic configurations, encoded as a sequence-of in which each item
 * is encoded by its own serialize. The list is a raw ArrayList. serialize, print and the copy
 * constructor each cast every element to QAsnInterfaceStatisticCfg, so an element of any other
 * type makes those casts throw ClassCastException.
 */
package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnInterfaceStatisticCfgList
    extends java.util.ArrayList
    implements FStruct
{
    public QAsnInterfaceStatisticCfgList()
    {
    }
    public QAsnInterfaceStatisticCfgList (QAsnInterfaceStatisticCfgList arg)
    {
        // Adds the same element objects as arg. The copy is a new list, but its items are shared
        // with the original.
        java.util.Iterator e = arg.iterator();
        while (e.hasNext()) {
            add((QAsnInterfaceStatisticCfg) e.next());
        }
    }
    public void serialize(Encoder enc)
        throws FStruException
    {
        int seq_of_nr = enc.serializeSequenceOf();
        java.util.Iterator e = this.iterator();
        while (e.hasNext()) {
            ((QAsnInterfaceStatisticCfg) e.next()).serialize(enc);
        }
        enc.finishedBy(seq_of_nr);
    }
    public void deserialize(Decoder dec)
        throws FStruException
    {
        int seq_of_nr = dec.deserializeSequenceOf();
        // finishedBy is checked before each item to see whether the sequence-of has ended, so an
        // empty encoding adds nothing. Decoded items are appended after any items already in the
        // list.
        while(! dec.finishedBy(seq_of_nr)) {
            QAsnInterfaceStatisticCfg tmp = new QAsnInterfaceStatisticCfg();
            tmp.deserialize(dec);
            add(tmp);
        }
    }
    public void print(java.io.PrintStream os, int indent)
    {
        os.println("-- asn file name: QAsnInterfaceStatisticCfgList --");
        boolean nonePrinted = true;
        os.println("{ -- SEQUENCE OF --");
        java.util.Iterator e = this.iterator();
        while (e.hasNext()) {
            // A comma goes before every item except the first, and a newline follows the last.
            if (! nonePrinted) os.println(',');
            nonePrinted = false;
            {int ii;
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            ((QAsnInterfaceStatisticCfg) e.next()).print(os, indent + 2);
            if (! e.hasNext()) os.println();
            ;}
        }
        {int ii;
        for(ii = 0 ; ii < indent ; ii++) { os.print(' '); };
        os.print('}');}
    }
    public void print(java.io.PrintStream os)
    {
        this.print(os, 0);
    }
}

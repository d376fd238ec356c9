// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnVlanAggrIfAttr implements FStruct
{
    public QAsnArpAttr arp = new QAsnArpAttr();
    public QAsnTinyIntList lstVlanID = new QAsnTinyIntList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (arp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            arp.serialize(enc);
        }
        if (lstVlanID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            lstVlanID.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            arp = new QAsnArpAttr();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            arp.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            lstVlanID = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            lstVlanID.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (arp != null)
        {
            os.print(" arp = ");
            arp.print(os, indent + 2);
            os.print(";");
        }
        if (lstVlanID != null)
        {
            os.print(" lstVlanID = ");
            lstVlanID.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}

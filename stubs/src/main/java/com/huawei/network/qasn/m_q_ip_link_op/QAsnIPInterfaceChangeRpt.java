// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_link_op;

import com.huawei.network.qasn.m_q_ip_link_model.QAsnIpInterfaceList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnIPInterfaceChangeRpt implements FStruct
{
    public QAsnIpInterfaceList lstIpInterface = new QAsnIpInterfaceList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstIpInterface != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.lstIpInterface.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.lstIpInterface = new QAsnIpInterfaceList();
            this.lstIpInterface.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstIpInterface != null)
        {
            os.print(" lstIpInterface = ");
            this.lstIpInterface.print(os, indent + 2);
        }
        os.print(" }");
    }
}

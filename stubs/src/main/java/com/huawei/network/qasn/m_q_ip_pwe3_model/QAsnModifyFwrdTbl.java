// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnModifyFwrdTbl implements FStruct
{
    public QAsnModifySrvLinkList linkList = new QAsnModifySrvLinkList();
    public QAsnModifyPwe3SapList sapList = new QAsnModifyPwe3SapList();
    public QAsnUniResID serviceKey = new QAsnUniResID();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.linkList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.linkList.serialize(enc);
        }
        if (this.sapList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.sapList.serialize(enc);
        }
        if (this.serviceKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            this.serviceKey.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.linkList = new QAsnModifySrvLinkList();
            this.linkList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.sapList = new QAsnModifyPwe3SapList();
            this.sapList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.serviceKey = new QAsnUniResID();
            this.serviceKey.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.linkList != null)
        {
            os.print(" linkList = ");
            this.linkList.print(os, indent + 2);
        }
        if (this.sapList != null)
        {
            os.print(" sapList = ");
            this.sapList.print(os, indent + 2);
        }
        if (this.serviceKey != null)
        {
            os.print(" serviceKey = ");
            this.serviceKey.print(os, indent + 2);
        }
        os.print(" }");
    }
}

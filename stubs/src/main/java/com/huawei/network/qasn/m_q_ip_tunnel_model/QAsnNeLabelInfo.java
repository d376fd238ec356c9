// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnNeLabelInfo implements FStruct
{
    public Vector<QAsnBypassLabel> bypassLabelList = new Vector<>();
    public Integer iNeID;
    public byte[] strNeGroupName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.bypassLabelList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            int n = enc.serializeSequenceOf();
            for (QAsnBypassLabel e : this.bypassLabelList)
            {
                e.serialize(enc);
            }
            enc.finishedBy(n);
        }
        if (this.iNeID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(this.iNeID);
        }
        if (this.strNeGroupName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(this.strNeGroupName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.bypassLabelList = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnBypassLabel e = new QAsnBypassLabel();
                e.deserialize(dec);
                this.bypassLabelList.add(e);
            }
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.iNeID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.strNeGroupName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.bypassLabelList != null)
        {
            os.print(" bypassLabelList = ");
            os.print(this.bypassLabelList);
        }
        if (this.iNeID != null)
        {
            os.print(" iNeID = ");
            os.print(this.iNeID);
        }
        if (this.strNeGroupName != null)
        {
            os.print(" strNeGroupName = ");
            os.print(FStruFormat.convertToString(this.strNeGroupName));
        }
        os.print(" }");
    }
}

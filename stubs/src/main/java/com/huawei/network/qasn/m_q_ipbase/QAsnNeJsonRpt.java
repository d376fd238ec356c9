// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ipbase;

import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnNeJsonRpt implements FStruct
{
    public Vector<QAsnNeJsonInfo> lstNeJson = new Vector<>();
    public byte[] strTaskFlag;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstNeJson != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            int n = enc.serializeSequenceOf();
            for (QAsnNeJsonInfo e : this.lstNeJson)
            {
                e.serialize(enc);
            }
            enc.finishedBy(n);
        }
        if (this.strTaskFlag != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(this.strTaskFlag);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.lstNeJson = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnNeJsonInfo e = new QAsnNeJsonInfo();
                e.deserialize(dec);
                this.lstNeJson.add(e);
            }
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.strTaskFlag = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstNeJson != null)
        {
            os.print(" lstNeJson = ");
            os.print(this.lstNeJson);
        }
        if (this.strTaskFlag != null)
        {
            os.print(" strTaskFlag = ");
            os.print(FStruFormat.convertToString(this.strTaskFlag));
        }
        os.print(" }");
    }
}

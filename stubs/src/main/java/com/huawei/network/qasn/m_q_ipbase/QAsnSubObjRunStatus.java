// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ipbase;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnSubObjRunStatus implements FStruct
{
    public QAsnRunStatusInfoList subObjDetailList = new QAsnRunStatusInfoList();
    public byte[] subObjType;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.subObjDetailList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.subObjDetailList.serialize(enc);
        }
        if (this.subObjType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(this.subObjType);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.subObjDetailList = new QAsnRunStatusInfoList();
            this.subObjDetailList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.subObjType = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.subObjDetailList != null)
        {
            os.print(" subObjDetailList = ");
            this.subObjDetailList.print(os, indent + 2);
        }
        if (this.subObjType != null)
        {
            os.print(" subObjType = ");
            os.print(FStruFormat.convertToString(this.subObjType));
        }
        os.print(" }");
    }
}

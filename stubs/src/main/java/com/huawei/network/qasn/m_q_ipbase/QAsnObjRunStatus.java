// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ipbase;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnObjRunStatus implements FStruct
{
    public QAsnUniResID objKey = new QAsnUniResID();
    public QAsnSubObjRunStatusList poSubObjList;
    public Integer totalStatus;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.objKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.objKey.serialize(enc);
        }
        if (this.poSubObjList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.poSubObjList.serialize(enc);
        }
        if (this.totalStatus != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(this.totalStatus);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.objKey = new QAsnUniResID();
            this.objKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.poSubObjList = new QAsnSubObjRunStatusList();
            this.poSubObjList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.totalStatus = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.objKey != null)
        {
            os.print(" objKey = ");
            this.objKey.print(os, indent + 2);
        }
        if (this.poSubObjList != null)
        {
            os.print(" poSubObjList = ");
            this.poSubObjList.print(os, indent + 2);
        }
        if (this.totalStatus != null)
        {
            os.print(" totalStatus = ");
            os.print(this.totalStatus);
        }
        os.print(" }");
    }
}

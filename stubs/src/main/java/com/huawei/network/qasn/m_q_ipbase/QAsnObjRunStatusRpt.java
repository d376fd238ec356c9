// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ipbase;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnObjRunStatusRpt implements FStruct
{
    public QAsnObjRunStatusList statusList = new QAsnObjRunStatusList();
    public byte[] strTaskFlag;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.statusList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.statusList.serialize(enc);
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
            this.statusList = new QAsnObjRunStatusList();
            this.statusList.deserialize(dec);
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
        if (this.statusList != null)
        {
            os.print(" statusList = ");
            this.statusList.print(os, indent + 2);
        }
        if (this.strTaskFlag != null)
        {
            os.print(" strTaskFlag = ");
            os.print(FStruFormat.convertToString(this.strTaskFlag));
        }
        os.print(" }");
    }
}

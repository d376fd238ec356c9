// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ipbase;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnQryRunStatusRsp implements FStruct
{
    public QAsnErrInfoReturn oResult = new QAsnErrInfoReturn();
    public QAsnObjRunStatusList statusList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oResult.serialize(enc);
        }
        if (this.statusList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.statusList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oResult = new QAsnErrInfoReturn();
            this.oResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.statusList = new QAsnObjRunStatusList();
            this.statusList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oResult != null)
        {
            os.print(" oResult = ");
            this.oResult.print(os, indent + 2);
        }
        if (this.statusList != null)
        {
            os.print(" statusList = ");
            this.statusList.print(os, indent + 2);
        }
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnOspfInstance implements FStruct
{
    public QAsnAreaList areaList;
    public int deployStatus;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (areaList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            areaList.serialize(enc);
        }
        enc.serializeInteger(deployStatus);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            areaList = new QAsnAreaList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            areaList.deserialize(dec);
        }
        deployStatus = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" areaList = ");
        if (areaList != null)
        {
            areaList.print(os, indent + 2);
        }
        os.print(", deployStatus = " + deployStatus);
        os.print(" }");
    }
}

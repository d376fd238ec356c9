// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnIPV6AddressList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnIPV6Config implements FStruct
{
    public int ipv6Enable;
    public int ipv6RunningStatus;
    public QAsnIPV6AddressList ipv6AddrestList = new QAsnIPV6AddressList();
    public Integer poOperMask;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(ipv6Enable);
        enc.serializeInteger(ipv6RunningStatus);
        if (ipv6AddrestList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            ipv6AddrestList.serialize(enc);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(poOperMask);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        ipv6Enable = dec.deserializeIntegerAsInt();
        ipv6RunningStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            ipv6AddrestList = new QAsnIPV6AddressList();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            ipv6AddrestList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" ipv6Enable = " + ipv6Enable + ";");
        os.print(" ipv6RunningStatus = " + ipv6RunningStatus + ";");
        if (ipv6AddrestList != null)
        {
            os.print(" ipv6AddrestList = ");
            ipv6AddrestList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" poOperMask = " + poOperMask + ";");
        os.print(" }");
    }
}

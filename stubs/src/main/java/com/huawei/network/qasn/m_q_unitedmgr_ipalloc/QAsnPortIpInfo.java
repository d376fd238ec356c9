// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_unitedmgr_ipalloc;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPortIpInfo implements FStruct
{
    public BigInteger portIp;
    public BigInteger ipMask;
    public int allocErrCode;
    public QAsnUniResID portIndex;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portIp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(portIp);
        }
        if (ipMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(ipMask);
        }
        enc.serializeInteger(allocErrCode);
        if (portIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            portIndex.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portIp = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            ipMask = dec.deserializeInteger();
        }
        allocErrCode = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            portIndex = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            portIndex.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" portIp = " + portIp + ";");
        os.print(" ipMask = " + ipMask + ";");
        os.print(" allocErrCode = " + allocErrCode + ";");
        if (portIndex != null)
        {
            os.print(" portIndex = ");
            portIndex.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}

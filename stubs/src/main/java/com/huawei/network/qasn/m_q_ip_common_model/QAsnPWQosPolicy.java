// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnPWQosPolicy implements FStruct
{
    public byte[] strPolicyName;
    public byte[] strPolicyID;
    public int iPolicyType;
    public byte[] postrPolicyLocalID;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (strPolicyName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(strPolicyName);
        }
        if (strPolicyID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(strPolicyID);
        }
        enc.serializeInteger(iPolicyType);
        if (postrPolicyLocalID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(postrPolicyLocalID);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            strPolicyName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            strPolicyID = dec.deserializeOctetString();
        }
        iPolicyType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            postrPolicyLocalID = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (strPolicyName != null)
        {
            os.print(" strPolicyName = " + FStruFormat.convertToString(strPolicyName) + ";");
        }
        if (strPolicyID != null)
        {
            os.print(" strPolicyID = " + FStruFormat.convertToString(strPolicyID) + ";");
        }
        os.print(" iPolicyType = " + iPolicyType + ";");
        if (postrPolicyLocalID != null)
        {
            os.print(" postrPolicyLocalID = " + FStruFormat.convertToString(postrPolicyLocalID) + ";");
        }
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnCPInfoTemplate implements FStruct
{
    public byte[] memo;
    public byte[] name;
    public byte[] owner;
    public byte[] userLabel;
    public QAsnNVSList exAttribList;
    public Integer portList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (memo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(memo);
        }
        if (name != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(name);
        }
        if (owner != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(owner);
        }
        if (userLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(userLabel);
        }
        if (exAttribList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            exAttribList.serialize(enc);
        }
        if (portList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(portList);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            memo = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            name = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            owner = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            userLabel = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            exAttribList = new QAsnNVSList();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            exAttribList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            portList = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (memo != null)
        {
            os.print(" memo = " + FStruFormat.convertToString(memo) + ";");
        }
        if (name != null)
        {
            os.print(" name = " + FStruFormat.convertToString(name) + ";");
        }
        if (owner != null)
        {
            os.print(" owner = " + FStruFormat.convertToString(owner) + ";");
        }
        if (userLabel != null)
        {
            os.print(" userLabel = " + FStruFormat.convertToString(userLabel) + ";");
        }
        if (exAttribList != null)
        {
            os.print(" exAttribList = ");
            exAttribList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" portList = " + portList + ";");
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnIPV6Address implements FStruct
{
    public int scopeType;
    public byte[] address;
    public Integer poOperMask;
    public int prefixLength;
    public int anycastFlag;
    public Integer poOperType;
    public int addressType;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(scopeType);
        if (address != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(address);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poOperMask);
        }
        enc.serializeInteger(prefixLength);
        enc.serializeInteger(anycastFlag);
        if (poOperType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(poOperType);
        }
        enc.serializeInteger(addressType);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        scopeType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            address = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        prefixLength = dec.deserializeIntegerAsInt();
        anycastFlag = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poOperType = dec.deserializeIntegerAsInt();
        }
        addressType = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" scopeType = " + scopeType + ";");
        if (address != null)
        {
            os.print(" address = " + FStruFormat.convertToString(address) + ";");
        }
        os.print(" poOperMask = " + poOperMask + ";");
        os.print(" prefixLength = " + prefixLength + ";");
        os.print(" anycastFlag = " + anycastFlag + ";");
        os.print(" poOperType = " + poOperType + ";");
        os.print(" addressType = " + addressType + ";");
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnL3vpnArpItem implements FStruct
{
    public QAsnArpItemList arpItem;
    public Integer neID;
    public Integer poVrID;
    public int vrfID;
    public QAsnUniResID vrfKey;
    public byte[] vrfName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (arpItem != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            arpItem.serialize(enc);
        }
        if (neID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(neID);
        }
        if (poVrID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poVrID);
        }
        enc.serializeInteger(vrfID);
        if (vrfKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            vrfKey.serialize(enc);
        }
        if (vrfName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(vrfName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            arpItem = new QAsnArpItemList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            arpItem.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            neID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poVrID = dec.deserializeIntegerAsInt();
        }
        vrfID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            vrfKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            vrfKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            vrfName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" arpItem = ");
        if (arpItem != null)
        {
            arpItem.print(os, indent + 2);
        }
        os.print(", neID = " + neID);
        os.print(", poVrID = " + poVrID);
        os.print(", vrfID = " + vrfID);
        os.print(", vrfKey = ");
        if (vrfKey != null)
        {
            vrfKey.print(os, indent + 2);
        }
        os.print(", vrfName = ");
        if (vrfName != null)
        {
            os.print(FStruFormat.convertToString(vrfName));
        }
        os.print(" }");
    }
}

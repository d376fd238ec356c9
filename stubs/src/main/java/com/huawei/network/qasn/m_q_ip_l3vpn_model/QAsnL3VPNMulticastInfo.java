// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnL3VPNMulticastInfo implements FStruct
{
    public Integer iMTunnelNum;
    public byte[] poGroupAddress;
    public Integer poMtu;
    public byte[] postrIPAddMask;
    public byte[] postrIPAddress;
    public int neID;
    public Integer pobRoutingEnable;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (iMTunnelNum != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(iMTunnelNum);
        }
        if (poGroupAddress != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(poGroupAddress);
        }
        if (poMtu != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poMtu);
        }
        if (postrIPAddMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(postrIPAddMask);
        }
        if (postrIPAddress != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(postrIPAddress);
        }
        enc.serializeInteger(neID);
        if (pobRoutingEnable != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeInteger(pobRoutingEnable);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            iMTunnelNum = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poGroupAddress = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poMtu = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            postrIPAddMask = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            postrIPAddress = dec.deserializeOctetString();
        }
        neID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            pobRoutingEnable = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iMTunnelNum = " + iMTunnelNum);
        os.print(", poGroupAddress = ");
        if (poGroupAddress != null)
        {
            os.print(FStruFormat.convertToString(poGroupAddress));
        }
        os.print(", poMtu = " + poMtu);
        os.print(", postrIPAddMask = ");
        if (postrIPAddMask != null)
        {
            os.print(FStruFormat.convertToString(postrIPAddMask));
        }
        os.print(", postrIPAddress = ");
        if (postrIPAddress != null)
        {
            os.print(FStruFormat.convertToString(postrIPAddress));
        }
        os.print(", neID = " + neID);
        os.print(", pobRoutingEnable = " + pobRoutingEnable);
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnDhcpRelay implements FStruct
{
    public Integer poOperMask;
    public Integer poOption82Mode;
    public Integer poIpttlValue;
    public int enableState;
    public int poEnableVlanBroadcast;
    public QAsnDhcpAddressList ipRelayGiaddrList = new QAsnDhcpAddressList();
    public QAsnDhcpAddressList serverAddrList = new QAsnDhcpAddressList();
    public QAsnOption82ConfList lstOption82Conf = new QAsnOption82ConfList();
    public byte[] postrIPRelaySourceIPAddr;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(poOperMask);
        }
        if (poOption82Mode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poOption82Mode);
        }
        if (poIpttlValue != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poIpttlValue);
        }
        enc.serializeInteger(enableState);
        enc.serializeInteger(poEnableVlanBroadcast);
        if (ipRelayGiaddrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            ipRelayGiaddrList.serialize(enc);
        }
        if (serverAddrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            serverAddrList.serialize(enc);
        }
        if (lstOption82Conf != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            lstOption82Conf.serialize(enc);
        }
        if (postrIPRelaySourceIPAddr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeOctetString(postrIPRelaySourceIPAddr);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poOption82Mode = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poIpttlValue = dec.deserializeIntegerAsInt();
        }
        enableState = dec.deserializeIntegerAsInt();
        poEnableVlanBroadcast = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            ipRelayGiaddrList = new QAsnDhcpAddressList();
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            ipRelayGiaddrList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            serverAddrList = new QAsnDhcpAddressList();
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            serverAddrList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            lstOption82Conf = new QAsnOption82ConfList();
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            lstOption82Conf.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            postrIPRelaySourceIPAddr = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poOperMask = " + poOperMask + ";");
        os.print(" poOption82Mode = " + poOption82Mode + ";");
        os.print(" poIpttlValue = " + poIpttlValue + ";");
        os.print(" enableState = " + enableState + ";");
        os.print(" poEnableVlanBroadcast = " + poEnableVlanBroadcast + ";");
        if (ipRelayGiaddrList != null)
        {
            os.print(" ipRelayGiaddrList = ");
            ipRelayGiaddrList.print(os, indent + 2);
            os.print(";");
        }
        if (serverAddrList != null)
        {
            os.print(" serverAddrList = ");
            serverAddrList.print(os, indent + 2);
            os.print(";");
        }
        if (lstOption82Conf != null)
        {
            os.print(" lstOption82Conf = ");
            lstOption82Conf.print(os, indent + 2);
            os.print(";");
        }
        if (postrIPRelaySourceIPAddr != null)
        {
            os.print(" postrIPRelaySourceIPAddr = " + FStruFormat.convertToString(postrIPRelaySourceIPAddr) + ";");
        }
        os.print(" }");
    }
}

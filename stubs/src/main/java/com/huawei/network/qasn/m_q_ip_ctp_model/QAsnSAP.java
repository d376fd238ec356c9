// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import com.huawei.network.qasn.m_q_common.QAsnAddress;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpSnooping;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIPV6Config;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnSAP implements FStruct
{
    public QAsnAddress address;
    public Integer autopickSapID;
    public QAsnUniResID ctpKey = new QAsnUniResID();
    public int deployStatus;
    public byte[] description;
    public int enableStatus;
    public byte[] mainPortFdn;
    public Integer mtu;
    public QAsnArp poArp;
    public QAsnNVSList poAttrNVSList;
    public Integer poBindingRelationDeployStatus;
    public byte[] poBundleIfName;
    public QAsnDhcpRelay poDhcpRelay;
    public QAsnDhcpSnooping poDhcpSnooping;
    public QAsnIfIPStatistic poIfIPStatistic;
    public QAsnIPV6Config poIpv6;
    public Integer poIsEvc;
    public QAsnLinkProtocol poLinkProtocol;
    public QAsnMac poMac;
    public Integer poNdnsMulticastEnable;
    public Integer poOperMask;
    public QAsnSingleReturn poOperResult;
    public QAsnPerformanceStatistic poPerformanceStatistic;
    public Integer poSliceID;
    public byte[] poSpeed;
    public byte[] poUserLabel;
    public Integer poVrID;
    public QAsnL2ProtocolTunnelList polstL2ProtocolTunnel;
    public int runningStatus;
    public Integer subIFNo;
    public byte[] subPortName;
    public QAsnCTPQosPolicy poQos;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (address != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            address.serialize(enc);
        }
        if (autopickSapID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(autopickSapID);
        }
        if (ctpKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            ctpKey.serialize(enc);
        }
        enc.serializeInteger(deployStatus);
        if (description != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(description);
        }
        enc.serializeInteger(enableStatus);
        if (mainPortFdn != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(mainPortFdn);
        }
        if (mtu != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeInteger(mtu);
        }
        if (poArp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            poArp.serialize(enc);
        }
        if (poAttrNVSList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            poAttrNVSList.serialize(enc);
        }
        if (poBindingRelationDeployStatus != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            enc.serializeInteger(poBindingRelationDeployStatus);
        }
        if (poBundleIfName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 12));
            enc.serializeOctetString(poBundleIfName);
        }
        if (poDhcpRelay != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 13));
            poDhcpRelay.serialize(enc);
        }
        if (poDhcpSnooping != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 14));
            poDhcpSnooping.serialize(enc);
        }
        if (poIfIPStatistic != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 15));
            poIfIPStatistic.serialize(enc);
        }
        if (poIpv6 != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 16));
            poIpv6.serialize(enc);
        }
        if (poIsEvc != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 17));
            enc.serializeInteger(poIsEvc);
        }
        if (poLinkProtocol != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 18));
            poLinkProtocol.serialize(enc);
        }
        if (poMac != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 19));
            poMac.serialize(enc);
        }
        if (poNdnsMulticastEnable != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 20));
            enc.serializeInteger(poNdnsMulticastEnable);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 21));
            enc.serializeInteger(poOperMask);
        }
        if (poOperResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 22));
            poOperResult.serialize(enc);
        }
        if (poPerformanceStatistic != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 23));
            poPerformanceStatistic.serialize(enc);
        }
        if (poSliceID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 24));
            enc.serializeInteger(poSliceID);
        }
        if (poSpeed != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 25));
            enc.serializeOctetString(poSpeed);
        }
        if (poUserLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 26));
            enc.serializeOctetString(poUserLabel);
        }
        if (poVrID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 27));
            enc.serializeInteger(poVrID);
        }
        if (polstL2ProtocolTunnel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 28));
            polstL2ProtocolTunnel.serialize(enc);
        }
        enc.serializeInteger(runningStatus);
        if (subIFNo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 30));
            enc.serializeInteger(subIFNo);
        }
        if (subPortName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 31));
            enc.serializeOctetString(subPortName);
        }
        if (poQos != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 32));
            poQos.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            address = new QAsnAddress();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            address.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            autopickSapID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            ctpKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            ctpKey.deserialize(dec);
        }
        deployStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            description = dec.deserializeOctetString();
        }
        enableStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            mainPortFdn = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            mtu = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            poArp = new QAsnArp();
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            poArp.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            poAttrNVSList = new QAsnNVSList();
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            poAttrNVSList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            poBindingRelationDeployStatus = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 12)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 12));
            poBundleIfName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 13)))
        {
            poDhcpRelay = new QAsnDhcpRelay();
            dec.setNextImplicit(Decoder.buildTag(2, 13));
            poDhcpRelay.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 14)))
        {
            poDhcpSnooping = new QAsnDhcpSnooping();
            dec.setNextImplicit(Decoder.buildTag(2, 14));
            poDhcpSnooping.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 15)))
        {
            poIfIPStatistic = new QAsnIfIPStatistic();
            dec.setNextImplicit(Decoder.buildTag(2, 15));
            poIfIPStatistic.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 16)))
        {
            poIpv6 = new QAsnIPV6Config();
            dec.setNextImplicit(Decoder.buildTag(2, 16));
            poIpv6.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 17)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 17));
            poIsEvc = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 18)))
        {
            poLinkProtocol = new QAsnLinkProtocol();
            dec.setNextImplicit(Decoder.buildTag(2, 18));
            poLinkProtocol.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 19)))
        {
            poMac = new QAsnMac();
            dec.setNextImplicit(Decoder.buildTag(2, 19));
            poMac.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 20)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 20));
            poNdnsMulticastEnable = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 21)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 21));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 22)))
        {
            poOperResult = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 22));
            poOperResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 23)))
        {
            poPerformanceStatistic = new QAsnPerformanceStatistic();
            dec.setNextImplicit(Decoder.buildTag(2, 23));
            poPerformanceStatistic.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 24)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 24));
            poSliceID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 25)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 25));
            poSpeed = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 26)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 26));
            poUserLabel = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 27)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 27));
            poVrID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 28)))
        {
            polstL2ProtocolTunnel = new QAsnL2ProtocolTunnelList();
            dec.setNextImplicit(Decoder.buildTag(2, 28));
            polstL2ProtocolTunnel.deserialize(dec);
        }
        runningStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 30)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 30));
            subIFNo = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 31)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 31));
            subPortName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 32)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 32));
            poQos = new QAsnCTPQosPolicy();
            poQos.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" address = ");
        if (address != null)
        {
            address.print(os, indent + 2);
        }
        os.print(", autopickSapID = " + autopickSapID);
        os.print(", ctpKey = ");
        if (ctpKey != null)
        {
            ctpKey.print(os, indent + 2);
        }
        os.print(", deployStatus = " + deployStatus);
        os.print(", description = ");
        if (description != null)
        {
            os.print(FStruFormat.convertToString(description));
        }
        os.print(", enableStatus = " + enableStatus);
        os.print(", mainPortFdn = ");
        if (mainPortFdn != null)
        {
            os.print(FStruFormat.convertToString(mainPortFdn));
        }
        os.print(", mtu = " + mtu);
        os.print(", poArp = ");
        if (poArp != null)
        {
            poArp.print(os, indent + 2);
        }
        os.print(", poAttrNVSList = ");
        if (poAttrNVSList != null)
        {
            poAttrNVSList.print(os, indent + 2);
        }
        os.print(", poBindingRelationDeployStatus = " + poBindingRelationDeployStatus);
        os.print(", poBundleIfName = ");
        if (poBundleIfName != null)
        {
            os.print(FStruFormat.convertToString(poBundleIfName));
        }
        os.print(", poDhcpRelay = ");
        if (poDhcpRelay != null)
        {
            poDhcpRelay.print(os, indent + 2);
        }
        os.print(", poDhcpSnooping = ");
        if (poDhcpSnooping != null)
        {
            poDhcpSnooping.print(os, indent + 2);
        }
        os.print(", poIfIPStatistic = ");
        if (poIfIPStatistic != null)
        {
            poIfIPStatistic.print(os, indent + 2);
        }
        os.print(", poIpv6 = ");
        if (poIpv6 != null)
        {
            poIpv6.print(os, indent + 2);
        }
        os.print(", poIsEvc = " + poIsEvc);
        os.print(", poLinkProtocol = ");
        if (poLinkProtocol != null)
        {
            poLinkProtocol.print(os, indent + 2);
        }
        os.print(", poMac = ");
        if (poMac != null)
        {
            poMac.print(os, indent + 2);
        }
        os.print(", poNdnsMulticastEnable = " + poNdnsMulticastEnable);
        os.print(", poOperMask = " + poOperMask);
        os.print(", poOperResult = ");
        if (poOperResult != null)
        {
            poOperResult.print(os, indent + 2);
        }
        os.print(", poPerformanceStatistic = ");
        if (poPerformanceStatistic != null)
        {
            poPerformanceStatistic.print(os, indent + 2);
        }
        os.print(", poSliceID = " + poSliceID);
        os.print(", poSpeed = ");
        if (poSpeed != null)
        {
            os.print(FStruFormat.convertToString(poSpeed));
        }
        os.print(", poUserLabel = ");
        if (poUserLabel != null)
        {
            os.print(FStruFormat.convertToString(poUserLabel));
        }
        os.print(", poVrID = " + poVrID);
        os.print(", polstL2ProtocolTunnel = ");
        if (polstL2ProtocolTunnel != null)
        {
            polstL2ProtocolTunnel.print(os, indent + 2);
        }
        os.print(", runningStatus = " + runningStatus);
        os.print(", subIFNo = " + subIFNo);
        os.print(", subPortName = ");
        if (subPortName != null)
        {
            os.print(FStruFormat.convertToString(subPortName));
        }
        os.print(", poQos = ");
        if (poQos != null)
        {
            poQos.print(os, indent + 2);
        }
        os.print(" }");
    }
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelectionList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnBgpInstanceList;
import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnRoutingInstance implements FStruct
{
    public QAsnArpItemList arpItemList;
    public QAsnBgpInstanceList bgpInstList = new QAsnBgpInstanceList();
    public int deployStatus;
    public byte[] description;
    public QAsnIsisInstanceList isisInstList = new QAsnIsisInstanceList();
    public QAsnUniResID l3vpnKey = new QAsnUniResID();
    public int labelAssignMode;
    public QAsnMultiCastVpnApsList multiCastVpnApsList;
    public QAsnOspfInstanceList ospfInstList = new QAsnOspfInstanceList();
    public QAsnRoutingInstIpv4Unicast poAfIpv4Unicast;
    public QAsnRoutingInstIpv6Unicast poAfIpv6Unicast;
    public Integer poAsNumber;
    public QAsnNVSList poAttrNVSList;
    public BigInteger poDcnVrf;
    public QAsnL3VPNDgmpInfoList poDgmpInfoList;
    public QAsnDhcpRelay poDhcpRelayInfo;
    public QAsnDhcpRelay poDhcpV6RelayInfo;
    public QAsnFrr poFrr;
    public Integer poInnerLabel;
    public Integer poIpv6InnerLabel;
    public Integer poL3vpnType;
    public QAsnLoopbackIPList poLoopBackIpList;
    public QAsnMultiCastVmTunnelList poMultiCastVmTunnelList;
    public QAsnL3VPNMulticastInfo poMulticastInfo;
    public Integer poOperMask;
    public QAsnSingleReturn poOperResult = new QAsnSingleReturn();
    public Integer poPerInstanceLabel;
    public Integer poPerRoutePopGo;
    public QAsnL3VPNPIMInfo poPimInfo;
    public byte[] poRouterID;
    public Integer poSecOperMask;
    public Integer poSliceID;
    public Integer poTransitVpn;
    public QAsnUpePeerList poUpePeerList;
    public BigInteger poVniId;
    public Integer poVrID;
    public Integer poVrfType;
    public int runningStatus;
    public QAsnSAPList sapList = new QAsnSAPList();
    public QAsnStaticRouteList staticRouteList = new QAsnStaticRouteList();
    public QAsnTunnelSelectionList tnlPolicyList = new QAsnTunnelSelectionList();
    public QAsnVpnPeerList vpnPeerList = new QAsnVpnPeerList();
    public int vrfID;
    public byte[] vrfName;
    public byte[] vrfRD;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (arpItemList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            arpItemList.serialize(enc);
        }
        if (bgpInstList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            bgpInstList.serialize(enc);
        }
        enc.serializeInteger(deployStatus);
        if (description != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(description);
        }
        if (isisInstList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            isisInstList.serialize(enc);
        }
        if (l3vpnKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            l3vpnKey.serialize(enc);
        }
        enc.serializeInteger(labelAssignMode);
        if (multiCastVpnApsList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            multiCastVpnApsList.serialize(enc);
        }
        if (ospfInstList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            ospfInstList.serialize(enc);
        }
        if (poAfIpv4Unicast != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            poAfIpv4Unicast.serialize(enc);
        }
        if (poAfIpv6Unicast != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            poAfIpv6Unicast.serialize(enc);
        }
        if (poAsNumber != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 12));
            enc.serializeInteger(poAsNumber);
        }
        if (poAttrNVSList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 13));
            poAttrNVSList.serialize(enc);
        }
        if (poDcnVrf != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 14));
            enc.serializeInteger(poDcnVrf);
        }
        if (poDgmpInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 15));
            poDgmpInfoList.serialize(enc);
        }
        if (poDhcpRelayInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 16));
            poDhcpRelayInfo.serialize(enc);
        }
        if (poDhcpV6RelayInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 17));
            poDhcpV6RelayInfo.serialize(enc);
        }
        if (poFrr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 18));
            poFrr.serialize(enc);
        }
        if (poInnerLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 19));
            enc.serializeInteger(poInnerLabel);
        }
        if (poIpv6InnerLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 20));
            enc.serializeInteger(poIpv6InnerLabel);
        }
        if (poL3vpnType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 21));
            enc.serializeInteger(poL3vpnType);
        }
        if (poLoopBackIpList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 22));
            poLoopBackIpList.serialize(enc);
        }
        if (poMultiCastVmTunnelList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 23));
            poMultiCastVmTunnelList.serialize(enc);
        }
        if (poMulticastInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 24));
            poMulticastInfo.serialize(enc);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 25));
            enc.serializeInteger(poOperMask);
        }
        if (poOperResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 26));
            poOperResult.serialize(enc);
        }
        if (poPerInstanceLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 27));
            enc.serializeInteger(poPerInstanceLabel);
        }
        if (poPerRoutePopGo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 28));
            enc.serializeInteger(poPerRoutePopGo);
        }
        if (poPimInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 29));
            poPimInfo.serialize(enc);
        }
        if (poRouterID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 30));
            enc.serializeOctetString(poRouterID);
        }
        if (poSecOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 31));
            enc.serializeInteger(poSecOperMask);
        }
        if (poSliceID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 32));
            enc.serializeInteger(poSliceID);
        }
        if (poTransitVpn != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 33));
            enc.serializeInteger(poTransitVpn);
        }
        if (poUpePeerList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 34));
            poUpePeerList.serialize(enc);
        }
        if (poVniId != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 35));
            enc.serializeInteger(poVniId);
        }
        if (poVrID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 36));
            enc.serializeInteger(poVrID);
        }
        if (poVrfType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 37));
            enc.serializeInteger(poVrfType);
        }
        enc.serializeInteger(runningStatus);
        if (sapList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 39));
            sapList.serialize(enc);
        }
        if (staticRouteList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 40));
            staticRouteList.serialize(enc);
        }
        if (tnlPolicyList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 41));
            tnlPolicyList.serialize(enc);
        }
        if (vpnPeerList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 42));
            vpnPeerList.serialize(enc);
        }
        enc.serializeInteger(vrfID);
        if (vrfName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 44));
            enc.serializeOctetString(vrfName);
        }
        if (vrfRD != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 45));
            enc.serializeOctetString(vrfRD);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            arpItemList = new QAsnArpItemList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            arpItemList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            bgpInstList = new QAsnBgpInstanceList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            bgpInstList.deserialize(dec);
        }
        deployStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            description = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            isisInstList = new QAsnIsisInstanceList();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            isisInstList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            l3vpnKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            l3vpnKey.deserialize(dec);
        }
        labelAssignMode = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            multiCastVpnApsList = new QAsnMultiCastVpnApsList();
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            multiCastVpnApsList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            ospfInstList = new QAsnOspfInstanceList();
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            ospfInstList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            poAfIpv4Unicast = new QAsnRoutingInstIpv4Unicast();
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            poAfIpv4Unicast.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            poAfIpv6Unicast = new QAsnRoutingInstIpv6Unicast();
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            poAfIpv6Unicast.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 12)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 12));
            poAsNumber = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 13)))
        {
            poAttrNVSList = new QAsnNVSList();
            dec.setNextImplicit(Decoder.buildTag(2, 13));
            poAttrNVSList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 14)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 14));
            poDcnVrf = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 15)))
        {
            poDgmpInfoList = new QAsnL3VPNDgmpInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 15));
            poDgmpInfoList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 16)))
        {
            poDhcpRelayInfo = new QAsnDhcpRelay();
            dec.setNextImplicit(Decoder.buildTag(2, 16));
            poDhcpRelayInfo.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 17)))
        {
            poDhcpV6RelayInfo = new QAsnDhcpRelay();
            dec.setNextImplicit(Decoder.buildTag(2, 17));
            poDhcpV6RelayInfo.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 18)))
        {
            poFrr = new QAsnFrr();
            dec.setNextImplicit(Decoder.buildTag(2, 18));
            poFrr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 19)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 19));
            poInnerLabel = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 20)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 20));
            poIpv6InnerLabel = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 21)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 21));
            poL3vpnType = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 22)))
        {
            poLoopBackIpList = new QAsnLoopbackIPList();
            dec.setNextImplicit(Decoder.buildTag(2, 22));
            poLoopBackIpList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 23)))
        {
            poMultiCastVmTunnelList = new QAsnMultiCastVmTunnelList();
            dec.setNextImplicit(Decoder.buildTag(2, 23));
            poMultiCastVmTunnelList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 24)))
        {
            poMulticastInfo = new QAsnL3VPNMulticastInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 24));
            poMulticastInfo.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 25)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 25));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 26)))
        {
            poOperResult = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 26));
            poOperResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 27)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 27));
            poPerInstanceLabel = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 28)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 28));
            poPerRoutePopGo = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 29)))
        {
            poPimInfo = new QAsnL3VPNPIMInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 29));
            poPimInfo.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 30)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 30));
            poRouterID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 31)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 31));
            poSecOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 32)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 32));
            poSliceID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 33)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 33));
            poTransitVpn = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 34)))
        {
            poUpePeerList = new QAsnUpePeerList();
            dec.setNextImplicit(Decoder.buildTag(2, 34));
            poUpePeerList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 35)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 35));
            poVniId = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 36)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 36));
            poVrID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 37)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 37));
            poVrfType = dec.deserializeIntegerAsInt();
        }
        runningStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 39)))
        {
            sapList = new QAsnSAPList();
            dec.setNextImplicit(Decoder.buildTag(2, 39));
            sapList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 40)))
        {
            staticRouteList = new QAsnStaticRouteList();
            dec.setNextImplicit(Decoder.buildTag(2, 40));
            staticRouteList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 41)))
        {
            tnlPolicyList = new QAsnTunnelSelectionList();
            dec.setNextImplicit(Decoder.buildTag(2, 41));
            tnlPolicyList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 42)))
        {
            vpnPeerList = new QAsnVpnPeerList();
            dec.setNextImplicit(Decoder.buildTag(2, 42));
            vpnPeerList.deserialize(dec);
        }
        vrfID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 44)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 44));
            vrfName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 45)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 45));
            vrfRD = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" arpItemList = ");
        if (arpItemList != null)
        {
            arpItemList.print(os, indent + 2);
        }
        os.print(", bgpInstList = ");
        if (bgpInstList != null)
        {
            bgpInstList.print(os, indent + 2);
        }
        os.print(", deployStatus = " + deployStatus);
        os.print(", description = ");
        if (description != null)
        {
            os.print(FStruFormat.convertToString(description));
        }
        os.print(", isisInstList = ");
        if (isisInstList != null)
        {
            isisInstList.print(os, indent + 2);
        }
        os.print(", l3vpnKey = ");
        if (l3vpnKey != null)
        {
            l3vpnKey.print(os, indent + 2);
        }
        os.print(", labelAssignMode = " + labelAssignMode);
        os.print(", multiCastVpnApsList = ");
        if (multiCastVpnApsList != null)
        {
            multiCastVpnApsList.print(os, indent + 2);
        }
        os.print(", ospfInstList = ");
        if (ospfInstList != null)
        {
            ospfInstList.print(os, indent + 2);
        }
        os.print(", poAfIpv4Unicast = ");
        if (poAfIpv4Unicast != null)
        {
            poAfIpv4Unicast.print(os, indent + 2);
        }
        os.print(", poAfIpv6Unicast = ");
        if (poAfIpv6Unicast != null)
        {
            poAfIpv6Unicast.print(os, indent + 2);
        }
        os.print(", poAsNumber = " + poAsNumber);
        os.print(", poAttrNVSList = ");
        if (poAttrNVSList != null)
        {
            poAttrNVSList.print(os, indent + 2);
        }
        os.print(", poDcnVrf = " + poDcnVrf);
        os.print(", poDgmpInfoList = ");
        if (poDgmpInfoList != null)
        {
            poDgmpInfoList.print(os, indent + 2);
        }
        os.print(", poDhcpRelayInfo = ");
        if (poDhcpRelayInfo != null)
        {
            poDhcpRelayInfo.print(os, indent + 2);
        }
        os.print(", poDhcpV6RelayInfo = ");
        if (poDhcpV6RelayInfo != null)
        {
            poDhcpV6RelayInfo.print(os, indent + 2);
        }
        os.print(", poFrr = ");
        if (poFrr != null)
        {
            poFrr.print(os, indent + 2);
        }
        os.print(", poInnerLabel = " + poInnerLabel);
        os.print(", poIpv6InnerLabel = " + poIpv6InnerLabel);
        os.print(", poL3vpnType = " + poL3vpnType);
        os.print(", poLoopBackIpList = ");
        if (poLoopBackIpList != null)
        {
            poLoopBackIpList.print(os, indent + 2);
        }
        os.print(", poMultiCastVmTunnelList = ");
        if (poMultiCastVmTunnelList != null)
        {
            poMultiCastVmTunnelList.print(os, indent + 2);
        }
        os.print(", poMulticastInfo = ");
        if (poMulticastInfo != null)
        {
            poMulticastInfo.print(os, indent + 2);
        }
        os.print(", poOperMask = " + poOperMask);
        os.print(", poOperResult = ");
        if (poOperResult != null)
        {
            poOperResult.print(os, indent + 2);
        }
        os.print(", poPerInstanceLabel = " + poPerInstanceLabel);
        os.print(", poPerRoutePopGo = " + poPerRoutePopGo);
        os.print(", poPimInfo = ");
        if (poPimInfo != null)
        {
            poPimInfo.print(os, indent + 2);
        }
        os.print(", poRouterID = ");
        if (poRouterID != null)
        {
            os.print(FStruFormat.convertToString(poRouterID));
        }
        os.print(", poSecOperMask = " + poSecOperMask);
        os.print(", poSliceID = " + poSliceID);
        os.print(", poTransitVpn = " + poTransitVpn);
        os.print(", poUpePeerList = ");
        if (poUpePeerList != null)
        {
            poUpePeerList.print(os, indent + 2);
        }
        os.print(", poVniId = " + poVniId);
        os.print(", poVrID = " + poVrID);
        os.print(", poVrfType = " + poVrfType);
        os.print(", runningStatus = " + runningStatus);
        os.print(", sapList = ");
        if (sapList != null)
        {
            sapList.print(os, indent + 2);
        }
        os.print(", staticRouteList = ");
        if (staticRouteList != null)
        {
            staticRouteList.print(os, indent + 2);
        }
        os.print(", tnlPolicyList = ");
        if (tnlPolicyList != null)
        {
            tnlPolicyList.print(os, indent + 2);
        }
        os.print(", vpnPeerList = ");
        if (vpnPeerList != null)
        {
            vpnPeerList.print(os, indent + 2);
        }
        os.print(", vrfID = " + vrfID);
        os.print(", vrfName = ");
        if (vrfName != null)
        {
            os.print(FStruFormat.convertToString(vrfName));
        }
        os.print(", vrfRD = ");
        if (vrfRD != null)
        {
            os.print(FStruFormat.convertToString(vrfRD));
        }
        os.print(" }");
    }
}

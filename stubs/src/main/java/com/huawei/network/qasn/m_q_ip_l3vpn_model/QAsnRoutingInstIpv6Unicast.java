// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDiffServMode;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelectionList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnRoutingInstIpv6Unicast implements FStruct
{
    public Integer poAlertPercent;
    public QAsnDiffServMode poDsMode;
    public byte[] poExEvpnPolicy;
    public byte[] poExportPolicy;
    public byte[] poImEvpnPolicy;
    public byte[] poImportPolicy;
    public byte[] poIpFrrRoutePolicy;
    public Integer poLouteLimit;
    public Integer poMplsRouting;
    public Integer poOperMask;
    public Integer poSimplyAlert;
    public Integer poTtlMode;
    public byte[] poVpnFrrRoutePolicy;
    public QAsnVpnTargetList rtList;
    public Integer poLabelAssignMode;
    public QAsnTunnelSelectionList poTnlPolicyList;
    public byte[] poVrfRD;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poAlertPercent != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(poAlertPercent);
        }
        if (poDsMode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poDsMode.serialize(enc);
        }
        if (poExEvpnPolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(poExEvpnPolicy);
        }
        if (poExportPolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(poExportPolicy);
        }
        if (poImEvpnPolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(poImEvpnPolicy);
        }
        if (poImportPolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(poImportPolicy);
        }
        if (poIpFrrRoutePolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(poIpFrrRoutePolicy);
        }
        if (poLouteLimit != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeInteger(poLouteLimit);
        }
        if (poMplsRouting != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeInteger(poMplsRouting);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            enc.serializeInteger(poOperMask);
        }
        if (poSimplyAlert != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            enc.serializeInteger(poSimplyAlert);
        }
        if (poTtlMode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 12));
            enc.serializeInteger(poTtlMode);
        }
        if (poVpnFrrRoutePolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 13));
            enc.serializeOctetString(poVpnFrrRoutePolicy);
        }
        if (rtList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 14));
            rtList.serialize(enc);
        }
        if (poLabelAssignMode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 15));
            enc.serializeInteger(poLabelAssignMode);
        }
        if (poTnlPolicyList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 16));
            poTnlPolicyList.serialize(enc);
        }
        if (poVrfRD != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 17));
            enc.serializeOctetString(poVrfRD);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poAlertPercent = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poDsMode = new QAsnDiffServMode();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poDsMode.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poExEvpnPolicy = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poExportPolicy = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poImEvpnPolicy = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poImportPolicy = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            poIpFrrRoutePolicy = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            poLouteLimit = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            poMplsRouting = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            poSimplyAlert = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 12)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 12));
            poTtlMode = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 13)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 13));
            poVpnFrrRoutePolicy = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 14)))
        {
            rtList = new QAsnVpnTargetList();
            dec.setNextImplicit(Decoder.buildTag(2, 14));
            rtList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 15)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 15));
            poLabelAssignMode = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 16)))
        {
            poTnlPolicyList = new QAsnTunnelSelectionList();
            dec.setNextImplicit(Decoder.buildTag(2, 16));
            poTnlPolicyList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 17)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 17));
            poVrfRD = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poAlertPercent = " + poAlertPercent);
        os.print(", poDsMode = ");
        if (poDsMode != null)
        {
            poDsMode.print(os, indent + 2);
        }
        os.print(", poExEvpnPolicy = ");
        if (poExEvpnPolicy != null)
        {
            os.print(FStruFormat.convertToString(poExEvpnPolicy));
        }
        os.print(", poExportPolicy = ");
        if (poExportPolicy != null)
        {
            os.print(FStruFormat.convertToString(poExportPolicy));
        }
        os.print(", poImEvpnPolicy = ");
        if (poImEvpnPolicy != null)
        {
            os.print(FStruFormat.convertToString(poImEvpnPolicy));
        }
        os.print(", poImportPolicy = ");
        if (poImportPolicy != null)
        {
            os.print(FStruFormat.convertToString(poImportPolicy));
        }
        os.print(", poIpFrrRoutePolicy = ");
        if (poIpFrrRoutePolicy != null)
        {
            os.print(FStruFormat.convertToString(poIpFrrRoutePolicy));
        }
        os.print(", poLouteLimit = " + poLouteLimit);
        os.print(", poMplsRouting = " + poMplsRouting);
        os.print(", poOperMask = " + poOperMask);
        os.print(", poSimplyAlert = " + poSimplyAlert);
        os.print(", poTtlMode = " + poTtlMode);
        os.print(", poVpnFrrRoutePolicy = ");
        if (poVpnFrrRoutePolicy != null)
        {
            os.print(FStruFormat.convertToString(poVpnFrrRoutePolicy));
        }
        os.print(", rtList = ");
        if (rtList != null)
        {
            rtList.print(os, indent + 2);
        }
        os.print(", poLabelAssignMode = " + poLabelAssignMode);
        os.print(", poTnlPolicyList = ");
        if (poTnlPolicyList != null)
        {
            poTnlPolicyList.print(os, indent + 2);
        }
        os.print(", poVrfRD = ");
        if (poVrfRD != null)
        {
            os.print(FStruFormat.convertToString(poVrfRD));
        }
        os.print(" }");
    }
}

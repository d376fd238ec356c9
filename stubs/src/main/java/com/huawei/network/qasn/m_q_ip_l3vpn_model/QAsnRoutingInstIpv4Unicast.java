// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDiffServMode;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnRoutePolicy;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnRoutingInstIpv4Unicast implements FStruct
{
    public int alertPercent;
    public byte[] exportPolicy;
    public byte[] importPolicy;
    public byte[] ipFrrRoutePolicy;
    public byte[] poArpRoutePolicy;
    public Integer poArpVlinkdiretroute;
    public QAsnDiffServMode poDsMode;
    public byte[] poExEvpnPolicy;
    public byte[] poImEvpnPolicy;
    public Integer poMplsRouting;
    public Integer poOperMask;
    public int routeLimit;
    public QAsnVpnTargetList rtList;
    public int simplyAlert;
    public int ttlMode;
    public byte[] vpnFrrRoutePolicy;
    public QAsnRoutePolicy poVpnFrrRoutePolicy;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(alertPercent);
        if (exportPolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(exportPolicy);
        }
        if (importPolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(importPolicy);
        }
        if (ipFrrRoutePolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(ipFrrRoutePolicy);
        }
        if (poArpRoutePolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(poArpRoutePolicy);
        }
        if (poArpVlinkdiretroute != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(poArpVlinkdiretroute);
        }
        if (poDsMode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            poDsMode.serialize(enc);
        }
        if (poExEvpnPolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeOctetString(poExEvpnPolicy);
        }
        if (poImEvpnPolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeOctetString(poImEvpnPolicy);
        }
        if (poMplsRouting != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            enc.serializeInteger(poMplsRouting);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            enc.serializeInteger(poOperMask);
        }
        enc.serializeInteger(routeLimit);
        if (rtList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 13));
            rtList.serialize(enc);
        }
        enc.serializeInteger(simplyAlert);
        enc.serializeInteger(ttlMode);
        if (vpnFrrRoutePolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 16));
            enc.serializeOctetString(vpnFrrRoutePolicy);
        }
        if (poVpnFrrRoutePolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 17));
            poVpnFrrRoutePolicy.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        alertPercent = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            exportPolicy = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            importPolicy = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            ipFrrRoutePolicy = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poArpRoutePolicy = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poArpVlinkdiretroute = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            poDsMode = new QAsnDiffServMode();
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            poDsMode.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            poExEvpnPolicy = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            poImEvpnPolicy = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            poMplsRouting = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        routeLimit = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 13)))
        {
            rtList = new QAsnVpnTargetList();
            dec.setNextImplicit(Decoder.buildTag(2, 13));
            rtList.deserialize(dec);
        }
        simplyAlert = dec.deserializeIntegerAsInt();
        ttlMode = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 16)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 16));
            vpnFrrRoutePolicy = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 17)))
        {
            poVpnFrrRoutePolicy = new QAsnRoutePolicy();
            dec.setNextImplicit(Decoder.buildTag(2, 17));
            poVpnFrrRoutePolicy.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" alertPercent = " + alertPercent);
        os.print(", exportPolicy = ");
        if (exportPolicy != null)
        {
            os.print(FStruFormat.convertToString(exportPolicy));
        }
        os.print(", importPolicy = ");
        if (importPolicy != null)
        {
            os.print(FStruFormat.convertToString(importPolicy));
        }
        os.print(", ipFrrRoutePolicy = ");
        if (ipFrrRoutePolicy != null)
        {
            os.print(FStruFormat.convertToString(ipFrrRoutePolicy));
        }
        os.print(", poArpRoutePolicy = ");
        if (poArpRoutePolicy != null)
        {
            os.print(FStruFormat.convertToString(poArpRoutePolicy));
        }
        os.print(", poArpVlinkdiretroute = " + poArpVlinkdiretroute);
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
        os.print(", poImEvpnPolicy = ");
        if (poImEvpnPolicy != null)
        {
            os.print(FStruFormat.convertToString(poImEvpnPolicy));
        }
        os.print(", poMplsRouting = " + poMplsRouting);
        os.print(", poOperMask = " + poOperMask);
        os.print(", routeLimit = " + routeLimit);
        os.print(", rtList = ");
        if (rtList != null)
        {
            rtList.print(os, indent + 2);
        }
        os.print(", simplyAlert = " + simplyAlert);
        os.print(", ttlMode = " + ttlMode);
        os.print(", vpnFrrRoutePolicy = ");
        if (vpnFrrRoutePolicy != null)
        {
            os.print(FStruFormat.convertToString(vpnFrrRoutePolicy));
        }
        os.print(", poVpnFrrRoutePolicy = ");
        if (poVpnFrrRoutePolicy != null)
        {
            poVpnFrrRoutePolicy.print(os, indent + 2);
        }
        os.print(" }");
    }
}

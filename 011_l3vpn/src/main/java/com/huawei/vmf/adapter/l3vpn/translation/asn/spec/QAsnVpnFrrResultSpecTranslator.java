/*
 * Encodes a static FRR entry into a QAsnVpnFrrResult: the key is the unique resource id from
 * L3vpnStaticFrrFdnParser, and the destination IP list comes from the route tables. The decode
 * methods and the working-state encode have no body.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrResult;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnStaticFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrrIpRouteTable;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnVpnFrrResultTranslator;

import org.apache.commons.collections4.CollectionUtils;

public class QAsnVpnFrrResultSpecTranslator extends AbstractAsnSpecTranslator<QAsnVpnFrrResultTranslator> {
    public void decodeKeyProperties(QAsnVpnFrrResult source, StaticFrr target, IAsnTranslationContext context) {

    }

    public void decodeQAsnVpnFrrResultSpecKeys(QAsnVpnFrrResult source, StaticFrr target,
            IAsnTranslationContext context) {

    }

    public void decodeLstDestIpAddress(QAsnVpnFrrResult source, StaticFrr target, IAsnTranslationContext context) {

    }

    public void decodeWorkingState(QAsnVpnFrrResult source, StaticFrr target, IAsnTranslationContext context) {

    }

    public void encodeKeyProperties(StaticFrr source, QAsnVpnFrrResult target, IAsnTranslationContext context) {
        L3vpnStaticFrrFdnParser l3vpnStaticFrrFdnParser = new L3vpnStaticFrrFdnParser();

        target.vpnFrrKey = l3vpnStaticFrrFdnParser.getUniResID(source);

    }

    /**
     * Appends to the target's existing list; entries whose destination IP is null or the "--"
     * placeholder are skipped, so with three tables holding an IP, "--" and null, one entry is
     * added.
     */
    public void encodeLstDestIpAddress(StaticFrr source, QAsnVpnFrrResult target, IAsnTranslationContext context) {
        if (!CollectionUtils.isEmpty(source.getStaticFrrIpRouteTables())) {
            for (StaticFrrIpRouteTable frrIpRouteTable : source.getStaticFrrIpRouteTables()) {
                if (null != frrIpRouteTable.getDestIp() && !frrIpRouteTable.getDestIp().equals("--")) {
                    target.lstDestIpAddress.add(frrIpRouteTable.getDestIp());
                }
            }
        }

    }

    public void encodeWorkingState(StaticFrr source, QAsnVpnFrrResult target, IAsnTranslationContext context) {

    }
}

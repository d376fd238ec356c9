/*
 * Tests the DHCP translators between ASN messages and DHCP model objects in both directions. A
 * shared helper builds a translation context carrying the operation type, a fresh transaction
 * context, and an interface and VPN instance as properties. Decoders take names and the device
 * from those properties, and some record model changes in the transaction context. Encoders build
 * operation masks from that change record. The tests cover the interface IP TTL, relay server
 * addresses, the VPN relay, option 82 codes, snooping deploy status and static binding tables.
 */
package com.huawei.vmf.adapter.dhcp.translation.asn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpAddress;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpSnooping;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnOption82Conf;
import com.huawei.vmf.adapter.dhcp.common.Utility;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpInterface;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayServerAddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayVpnCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.dhcp.model.ServerAddr;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The DHCP message translators: which fields they map, and which changes they record or report.
 */
class DhcpTranslatorsTest
{
    /**
     * Device ID of the helper's interface and VPN; decoded objects are expected to carry it.
     */
    private static final int DEV = 51;

    /**
     * The interface and VPN are registered under their class names, the keys the translators and
     * tests use to fetch them back. Each call builds a new transaction context, so every test
     * works with its own change record.
     */
    private static AsnTranslationContext context(EOperationType operType)
    {
        Interface port = new Interface();
        port.setDevID(DEV);
        port.setVrID(0);
        port.setIfName("GigabitEthernet0/0/1");
        L3vpnInstance vpn = new L3vpnInstance();
        vpn.setDevID(DEV);
        vpn.setVrID(0);
        vpn.setVrfName("vpn1");
        AsnTranslationContext context = new AsnTranslationContext();
        context.setOperType(operType);
        context.setTransactionContext(new Context());
        context.addProperty(Interface.class.getName(), port);
        context.addProperty(L3vpnInstance.class.getName(), vpn);
        return context;
    }

    @Test
    void ipTtlIsTranslatedAndItsBitSetOnlyWhenModified() throws Exception
    {
        QAsnDhcpRelay asn = new QAsnDhcpRelay();
        asn.poIpttlValue = 64;
        AsnTranslationContext context = context(EOperationType.MODIFY);
        // No operation mask is set on the message; the name and device are expected from the
        // context interface, with no change in the record.
        DhcpInterface mo = new QAsnDhcpInterfaceTranslator().decode(asn, context);
        assertEquals("GigabitEthernet0/0/1", mo.getInterfaceName());
        assertEquals(DEV, mo.getDevID().intValue());
        assertEquals(64, mo.getIpTTL().intValue());
        assertFalse(context.getTransactionContext().getChangeRecord(DhcpInterface.class).hasChanges());

        // With nothing recorded, the encoded mask is 0 even though the TTL value is carried.
        QAsnDhcpRelay unchanged = new QAsnDhcpInterfaceTranslator().encode(mo, context);
        assertEquals(64, unchanged.poIpttlValue.intValue());
        assertEquals(0, unchanged.poOperMask.intValue());

        // The mask follows the change record, not the value: after a modify item for ipTTL is
        // recorded, the same object with TTL 64 encodes with the IP TTL change bit.
        context.getTransactionContext().addChangeRecord(DhcpInterface.class)
            .addModify(mo, new PropertyChangeItem("ipTTL", 64, 32));
        assertEquals(Utility.DHCPINTERFACE_IPTTL_CHG,
            new QAsnDhcpInterfaceTranslator().encode(mo, context).poOperMask.intValue());
    }

    @Test
    void relayAddressIsAddedOrDeletedAsItsEntryMaskSays() throws Exception
    {
        AsnTranslationContext context = context(EOperationType.MODIFY);
        DhcpRelayIfCfg relay = new DhcpRelayIfCfg();
        relay.setDevID(DEV);
        relay.setVrID(0);
        relay.setInterfaceName("GigabitEthernet0/0/1");
        context.addProperty(DhcpRelayIfCfg.class.getName(), relay);
        QAsnDhcpAddressTranslator translator = new QAsnDhcpAddressTranslator();
        List<DhcpRelayServerAddr> servers = new ArrayList<DhcpRelayServerAddr>();
        for (int mask = 0; mask < 3; mask++)
        {
            QAsnDhcpAddress asn = new QAsnDhcpAddress();
            asn.poOperMask = mask;
            asn.strIpAddress = ("10.0.0." + mask).getBytes();
            DhcpRelayServerAddr server = new DhcpRelayServerAddr();
            translator.decodeDhcpRelayServerAddr(asn, server, context);
            servers.add(server);
        }
        assertEquals("10.0.0.1", servers.get(1).getServerAddr());
        assertEquals("GigabitEthernet0/0/1", servers.get(1).getInterfaceName());
        // The key of the created entry is expected to be its address text followed by "0-".
        assertEquals("10.0.0.10-", servers.get(1).getKey());
        Context cxt = context.getTransactionContext();
        assertFalse(cxt.getChangeRecord(DhcpRelayServerAddr.class).isChanged(servers.get(0)));
        assertTrue(cxt.getChangeRecord(DhcpRelayServerAddr.class).isCreated(servers.get(1)));
        assertTrue(cxt.getChangeRecord(DhcpRelayServerAddr.class).isDeleted(servers.get(2)));

        QAsnDhcpAddress encoded = new QAsnDhcpAddress();
        // Encoding the entry that was decoded as a delete gives back its address and the delete
        // mask.
        translator.encodeDhcpRelayServerAddr(servers.get(2), encoded, context);
        assertEquals("10.0.0.2", new String(encoded.strIpAddress));
        assertEquals(QAsnDhcpAddressTranslator.ADDRESS_DEL, encoded.poOperMask.intValue());
    }

    @Test
    void vpnRelayIsTranslatedWithItsServers() throws Exception
    {
        QAsnDhcpRelay asn = new QAsnDhcpRelay();
        asn.enableState = 1;
        // The enable change bit marks enableState as changed; decoding is expected to set isEnable
        // to true and record isEnable as modified.
        asn.poOperMask = Utility.DHCPRELAY_ENABLE_CHG;
        QAsnDhcpAddress server = new QAsnDhcpAddress();
        server.strIpAddress = "10.1.1.1".getBytes();
        asn.serverAddrList.add(server);
        AsnTranslationContext context = context(EOperationType.MODIFY);
        DhcpRelayVpnCfg mo = new QAsnVpnDhcpRelayTranslator().decode(asn, context);
        // The VRF name comes from the context VPN and is passed down to the decoded server
        // address.
        assertEquals("vpn1", mo.getVrfName());
        assertTrue(mo.getIsEnable());
        ServerAddr decoded = mo.getServerAddrs().iterator().next();
        assertEquals("10.1.1.1", decoded.getServerIp());
        assertEquals("vpn1", decoded.getVrfName());
        assertTrue(context.getTransactionContext().getChangeRecord(DhcpRelayVpnCfg.class).isModified(mo, "isEnable"));

        // Encoding the same object in the same context returns the enable state, the enable change
        // bit and the server address.
        QAsnDhcpRelay encoded = new QAsnVpnDhcpRelayTranslator().encode(mo, context);
        assertEquals(1, encoded.enableState);
        assertEquals(Utility.DHCPRELAY_ENABLE_CHG, encoded.poOperMask.intValue());
        assertEquals("10.1.1.1", new String(((QAsnDhcpAddress) encoded.serverAddrList.get(0)).strIpAddress));
    }

    @Test
    void option82CodeCarriesTypeAndFormat() throws Exception
    {
        QAsnOption82Conf asn = new QAsnOption82Conf();
        // One option 82 code carries both type and format: this code decodes to CIRCUIT_REMOTE
        // with TYPE2 and encodes back to itself.
        asn.code = QAsnOption82ConfTranslator.OPT_FORMAT_CN_SNMP;
        AsnTranslationContext context = context(EOperationType.GET);
        DhcpIntfOpt82Formate mo = new QAsnOption82ConfTranslator().decode(asn, context);
        assertEquals(DhcpIntfOpt82Formate.OPT_TYPE_ENUM.CIRCUIT_REMOTE, mo.getOptType());
        assertEquals(DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.TYPE2, mo.getOptFormat());
        assertEquals(QAsnOption82ConfTranslator.OPT_FORMAT_CN_SNMP,
            new QAsnOption82ConfTranslator().encode(mo, context).code);

        // Another type and format pair, REMOTE_ID with TYPE1, encodes to a different code
        // constant.
        mo.setOptType(DhcpIntfOpt82Formate.OPT_TYPE_ENUM.REMOTE_ID);
        mo.setOptFormat(DhcpIntfOpt82Formate.OPT_FORMAT_ENUM.TYPE1);
        assertEquals(QAsnOption82ConfTranslator.OPT_FORMAT_CN_HUAWEI,
            new QAsnOption82ConfTranslator().encode(mo, context).code);
    }

    @Test
    void snoopingInterfaceWithoutExtendedAttributesTakesVpnDeployStatus() throws Exception
    {
        AsnTranslationContext context = context(EOperationType.GET);
        ((L3vpnInstance) context.getProperty(L3vpnInstance.class.getName())).setDeployStatus(0);
        QAsnDhcpSnooping asn = new QAsnDhcpSnooping();
        asn.enableState = 1;
        asn.poExAttrList = null;
        DhcpSnpInterface mo = new QAsnDhcpSnpInterfaceTranslator().decode(asn, context);
        assertTrue(mo.getDhcpSnpEnable());
        assertEquals(0, mo.getDeployStatus().intValue());
    }

    @Test
    void staticBindingsTravelAsOneJsonAttribute()
    {
        DhcpSnpIfStaticBindTbl untagged = new DhcpSnpIfStaticBindTbl();
        untagged.setIfName("GigabitEthernet0/0/1");
        untagged.setIpAddress("10.2.2.2");
        untagged.setVlanId(0);
        DhcpSnpIfStaticBindTbl tagged = new DhcpSnpIfStaticBindTbl();
        tagged.setIfName("GigabitEthernet0/0/1");
        tagged.setIpAddress("10.2.2.3");
        tagged.setVlanId(100);
        tagged.setCeVlanId(200);
        QAsnDhcpSnooping asn = new QAsnDhcpSnooping();
        QAsnDhcpSnpIfStaticBindTblTranslator translator = new QAsnDhcpSnpIfStaticBindTblTranslator();
        // Both rows, one untagged with VLAN 0 and one with VLAN 100 and CE VLAN 200, are packed
        // into a single extended attribute entry.
        translator.encode(Arrays.asList(untagged, tagged), asn);
        assertEquals(1, asn.poExAttrList.size());

        AsnTranslationContext context = context(EOperationType.GET);
        Interface port = (Interface) context.getProperty(Interface.class.getName());
        // Decoding under the attribute name poIfStaticBindTbl is expected to give the rows back in
        // encode order, with the device taken from the context port; copying into a list allows
        // access by index.
        List<DhcpSnpIfStaticBindTbl> decoded =
            new ArrayList<DhcpSnpIfStaticBindTbl>(translator.decode("poIfStaticBindTbl", asn, port, context));
        assertEquals(2, decoded.size());
        assertEquals("10.2.2.2", decoded.get(0).getIpAddress());
        assertEquals(0, decoded.get(0).getVlanId().intValue());
        assertEquals(100, decoded.get(1).getVlanId().intValue());
        assertEquals(200, decoded.get(1).getCeVlanId().intValue());
        assertEquals(DEV, decoded.get(1).getDevID().intValue());
        // Any other attribute name yields an empty result from the same message.
        assertTrue(translator.decode("other", asn, port, context).isEmpty());
    }
}

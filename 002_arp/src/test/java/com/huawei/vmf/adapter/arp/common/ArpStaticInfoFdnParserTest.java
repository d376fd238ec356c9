/*
 * Checks that the FDN built for a static ARP entry parses back to the same key fields. It also
 * covers how parsing treats awkward or malformed FDNs and how MAC addresses convert between three
 * and six groups.
 */
package com.huawei.vmf.adapter.arp.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;

import org.junit.jupiter.api.Test;

/**
 * The static ARP FDN and the MAC address forms the ARP commands convert between.
 */
class ArpStaticInfoFdnParserTest
{
    private final ArpStaticInfoFdnParser parser = new ArpStaticInfoFdnParser();

    @Test
    void fdnOfAnEntryParsesBackToItsKey()
    {
        ArpStaticTable arp = new ArpStaticTable();
        arp.setDevID(7);
        arp.setIpAddr("10.0.0.1");
        arp.setMacAddr("00e0-fc12-3456");
        arp.setPeVid(100);
        String fdn = parser.getFdn(arp);
        // The entry has no VPN or CE VLAN set, so the FDN carries VPN=-- and CEVlanID=-1.
        assertEquals("NE=7,IP=10.0.0.1,VPN=--,MAC=00e0-fc12-3456,VlanID=100,CEVlanID=-1", fdn);

        ArpStaticTable parsed = parser.getIndexMo(fdn);
        assertEquals(7, parsed.getDevID().intValue());
        assertEquals("10.0.0.1", parsed.getIpAddr());
        assertEquals("--", parsed.getVrfName());
        assertEquals("00e0-fc12-3456", parsed.getMacAddr());
        assertEquals(100, parsed.getPeVid().intValue());
        assertEquals(-1, parsed.getCeVid().intValue());
    }

    @Test
    void vpnNameWithSpecialCharactersIsReadBetweenTheMarkers()
    {
        // The VPN value is taken between the VPN= and ,MAC= markers, so commas and equals signs
        // inside it survive. A CEVlanID of null reads back as -1.
        ArpStaticTable parsed = parser.getIndexMo("NE=7,IP=10.0.0.1,VPN=a,b=c,MAC=m,VlanID=5,CEVlanID=null");
        assertEquals("a,b=c", parsed.getVrfName());
        assertEquals("m", parsed.getMacAddr());
        assertEquals(5, parsed.getPeVid().intValue());
        assertEquals(-1, parsed.getCeVid().intValue());
    }

    @Test
    void malformedFdnIsRejectedOrYieldsNoKey()
    {
        // A non-numeric NE id is not skipped; the NumberFormatException reaches the caller.
        assertThrows(NumberFormatException.class,
            () -> parser.getIndexMo("NE=x,IP=10.0.0.1,VPN=v,MAC=m,VlanID=1,CEVlanID=1"));
        // An FDN without the NE marker still yields an object, with its key fields left null.
        ArpStaticTable parsed = parser.getIndexMo("IP=10.0.0.1");
        assertNull(parsed.getDevID());
        assertNull(parsed.getIpAddr());
    }

    @Test
    void macAddressesConvertBetweenThreeAndSixGroups()
    {
        // Six groups are padded to two digits and joined in pairs: 0 and 1a give 001a, 2 and 3b
        // give 023b, and 4c and d give 4c0d.
        assertEquals("001a-023b-4c0d", Utility.INSTANCE.formate6MacTo3Mac("0-1a-2-3b-4c-d"));
        // The reverse splits each four-digit group into two upper-cased pairs; an empty MAC stays
        // empty.
        assertEquals("18-2A-EE-6A-F5-CD", Utility.INSTANCE.format3MacTo6Mac("182a-ee6a-f5cd"));
        assertEquals("", Utility.INSTANCE.format3MacTo6Mac(""));
    }
}

/*
 * Checks the FDN parsers in both directions: each test builds an FDN string from fields, parses it
 * back with a fresh parser and compares the fields. Five of the tests also expect a
 * UIDParseException for an FDN of another class or of bad form. The last test covers the shared
 * helpers for fragments, numeric values and FDN type.
 */
package com.huawei.vmf.adapter.common.fdn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.vmf.adapter.common.exception.UIDParseException;

import org.junit.jupiter.api.Test;

/**
 * The FDN parsers turn their fields into an FDN and read it back, and reject an FDN that is
 * malformed or of another MO class.
 */
class UniResIDParserTest
{
    @Test
    void neParserRoundTripsAndRejectsMalformedFdn()
    {
        assertEquals("NE=5", new NEUniResIDParser(5).serialize());
        NEUniResIDParser parser = new NEUniResIDParser();
        parser.deserialize("NE=5");
        assertEquals(5, parser.getDevID());

        // Without the '=' the FDN is rejected, and so is serializing a parser that never got a
        // device ID.
        assertThrows(UIDParseException.class, () -> new NEUniResIDParser().deserialize("NE5"));
        assertThrows(UIDParseException.class, () -> new NEUniResIDParser().serialize());
    }

    @Test
    void portParserRoundTripsPositionAndRejectsOtherClass()
    {
        // From the name GE0/2/5 the parser derives sub-slot 2 and port 5; frame is 1, slot 0, CP
        // and SC are written as -1, and the name itself ends the PP fragment.
        String fdn = new PortUniResIDParser(1, "GE0/2/5").serialize();
        assertEquals("NE=1,FR=1,S=0,CP=-1,SS=2,SC=-1,PP=|1025|5|GE0/2/5", fdn);
        PortUniResIDParser parser = new PortUniResIDParser();
        parser.deserialize(fdn);
        assertEquals(1, parser.getDevID());
        assertEquals(2, parser.getSubSlotID().intValue());
        assertEquals(5, parser.getPortID());
        assertEquals("GE0/2/5", parser.getCliName());

        // An interface FDN with an LP fragment is not a port FDN and is refused.
        assertThrows(UIDParseException.class, () -> new PortUniResIDParser().deserialize("NE=1,LP=|65539|1|Eth-Trunk1"));
    }

    @Test
    void interfaceParserRoundTripsNameAndRejectsOtherClass()
    {
        // The interface FDN keeps only the device and, at the end of the LP fragment, the
        // interface name.
        String fdn = new InterfaceUniResIDParser(1, 0, "Eth-Trunk1").serialize();
        assertEquals("NE=1,LP=|65539|1|Eth-Trunk1", fdn);
        InterfaceUniResIDParser parser = new InterfaceUniResIDParser();
        parser.deserialize(fdn);
        assertEquals(1, parser.getDevID());
        assertEquals("Eth-Trunk1", parser.getIfName());

        assertThrows(UIDParseException.class, () -> new InterfaceUniResIDParser().deserialize("NE=1,PP=|1025|5|GE0/0/5"));
    }

    @Test
    void vrfParserKeepsSeparatorInNameAndRejectsOtherClass()
    {
        L3vpnUniResIDParser vrf = new L3vpnUniResIDParser();
        vrf.setDevID(3);
        vrf.setVrfID("7");
        // The name itself holds the '|' separator; on reading back, the ID is the part before the
        // first '|' and the rest, separators included, is the name.
        vrf.setVrfName("blue|red");
        String fdn = vrf.serialize();
        assertEquals("NE=3,VRF=7|blue|red", fdn);
        L3vpnUniResIDParser parser = new L3vpnUniResIDParser();
        parser.deserialize(fdn);
        assertEquals("7", parser.getVrfID());
        assertEquals("blue|red", parser.getVrfName());

        assertThrows(UIDParseException.class, () -> new L3vpnUniResIDParser().deserialize("NE=3,PP=1"));
    }

    @Test
    void vsiParserReadsBackVr()
    {
        String fdn = new VsiUniResIDParser(1, 2, 100L, "v1").serialize();
        // The VR ID travels in its own VR fragment, and serializing the parsed fields gives the
        // same string back.
        assertEquals("NE=1,VR=2,VSI=100|v1", fdn);
        VsiUniResIDParser vsi = new VsiUniResIDParser();
        vsi.deserialize(fdn);
        assertEquals(2, vsi.getVrID());
        assertEquals(fdn, vsi.serialize());
    }

    @Test
    void rsvpTeTunnelParserRoundTripsEveryField()
    {
        // The argument order is device, egress LSR, ingress LSR, position, protocol, tunnel ID,
        // tunnel name and VR, as the getters below confirm.
        String fdn = new RsvpTeTunnelUniResIDParser(1, "2.2.2.2", "1.1.1.1", 3, "RSVPTE", 5, "Tunnel1", 2).serialize();
        RsvpTeTunnelUniResIDParser parser = new RsvpTeTunnelUniResIDParser();
        parser.deserialize(fdn);
        assertEquals(2, parser.getVrID());
        assertEquals("RSVPTE", parser.getSignalProtocol());
        assertEquals("1.1.1.1", parser.getIngressLSRId());
        assertEquals("2.2.2.2", parser.getEgressLSRId());
        assertEquals(5, parser.getTunnelID().intValue());
        assertEquals("Tunnel1", parser.getTunnelName());
        assertEquals(3, parser.getPosition().intValue());

        // Reusing the same parser on an FDN built without LSR IDs or position still reads the new
        // tunnel name.
        parser.deserialize(new RsvpTeTunnelUniResIDParser(1, null, null, null, "RSVPTE", 5, "Tunnel2", 0).serialize());
        assertEquals("Tunnel2", parser.getTunnelName());
    }

    @Test
    void bdParserReadsBackVr()
    {
        BdResIDParser bd = new BdResIDParser();
        bd.deserialize("NE=1,VR=2,BD=7");
        assertEquals(2, bd.getVrID());
        assertEquals("NE=1,VR=2,BD=7", bd.serialize());
    }

    @Test
    void uniResIDParserReadsFragmentsAndRejectsBadOnes()
    {
        AbstractUniResIDParser parser = new NEUniResIDParser();
        // parseFdn returns the fragment of the requested class; a null fragment string gives an
        // empty sequence, a non-numeric value falls back to the given default, and the FDN type of
        // NE=1,PP=3 is PP.
        assertEquals("PP", parser.parseFdn("NE=1,FR=1,S=2,PP=|1025|5|GE2/0/5", "PP").getMOC());
        assertFalse(parser.parseFragment(null).next());
        assertEquals(-1, parser.intValue("x1", -1));
        assertEquals("PP", FDNUtil.getFdnType("NE=1,PP=3"));

        // Asking for a class the FDN does not contain throws, and an empty fragment string is
        // rejected while null is not.
        assertThrows(UIDParseException.class, () -> parser.parseFdn("NE=1,PP=3", "LP"));
        assertThrows(UIDParseException.class, () -> parser.parseFragment(""));
    }
}

/*
 * Checks FDN parsers in three groups, each fed by its own provider method. row builds one MO per
 * parser with device id 5 and that parser's key fields, and puts the parser's simple class name
 * first so each case is named after it. The round-trip test takes all three providers: it renders
 * the MO with getFdn, parses the text back with getIndexMo, and compares both the MO and a second
 * rendering. Each malformed-FDN test takes one provider and feeds the shared MALFORMED string to
 * getIndexMo.
 */
package com.huawei.vmf.adapter.fservice.fdn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.fservice.acl.fdn.AclFdnParser;
import com.huawei.vmf.adapter.fservice.acl.model.AclGroup;
import com.huawei.vmf.adapter.fservice.brasbasicaccess.fdn.UserGroupFdnParser;
import com.huawei.vmf.adapter.fservice.brasbasicaccess.model.UserGroup;
import com.huawei.vmf.adapter.fservice.eaps.fdn.EapsFdnParser;
import com.huawei.vmf.adapter.fservice.eaps.model.Eaps;
import com.huawei.vmf.adapter.fservice.evc.fdn.BdFdnParser;
import com.huawei.vmf.adapter.fservice.evc.model.Bd;
import com.huawei.vmf.adapter.fservice.evpl.fdn.EvplFdnParser;
import com.huawei.vmf.adapter.fservice.evpl.model.Evpl;
import com.huawei.vmf.adapter.fservice.evpn.fdn.EvpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.evpn.model.EvpnInstance;
import com.huawei.vmf.adapter.fservice.ifm.fdn.GveGroupFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.fdn.LagFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.GveGroupInstance;
import com.huawei.vmf.adapter.fservice.ifm.model.Lag;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnMvpnApssFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnAps;
import com.huawei.vmf.adapter.fservice.mcast.fdn.EtreeVsiFdnParser;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.AssociateTunnelGroupFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.LdpLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsOamTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsRingFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.PtnTunnelGroupFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RingMapVirtualNodeFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpInterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.TunnelGroupFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.AssociateTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.RingMapVirtualNode;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelGroup;
import com.huawei.vmf.adapter.fservice.nvo3.fdn.Nvo3NveFdnParser;
import com.huawei.vmf.adapter.fservice.nvo3.fdn.Nvo3VniInfoFdnParser;
import com.huawei.vmf.adapter.fservice.nvo3.model.Nvo3Nve;
import com.huawei.vmf.adapter.fservice.nvo3.model.Nvo3VniInfo;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.fdn.VplsVsiFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

import java.math.BigInteger;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * Each FDN parser turns a keyed MO into an FDN and a valid FDN back into the same key. A malformed
 * FDN gives an MO without key or null from the parsers that check the FDN type, and
 * UIDParseException from the others.
 */
class FdnParsersTest {

    /**
     * Shared input of the three malformed-FDN tests; it starts with a device part, but its second
     * part has no value, and the tests expect no listed parser to turn it into a keyed MO.
     */
    private static final String MALFORMED = "NE=1,VR";

    /**
     * The bound T ties parser, factory and key setter to one model class, so a row that pairs a
     * parser with another parser's model does not compile. The key setter runs after the device id
     * is set.
     */
    private static <T extends VmfMO> Arguments row(AbstractFdnParser<T> parser, Supplier<T> factory, Consumer<T> key) {
        T mo = factory.get();
        // Every row uses device 5: the round trip needs this id back from the FDN, and the
        // typeChecking test checks that it is absent after a malformed parse.
        mo.setDevID(5);
        key.accept(mo);
        // The parser name goes first because the tests show argument {0} as the case name;
        // EtreeVsiFdnParser and VplsVsiFdnParser both build VplsInstance, so only the parser name
        // tells those cases apart.
        return Arguments.of(parser.getClass().getSimpleName(), parser, mo);
    }

    /**
     * Parsers whose getIndexMo returns an MO of their model class without a device id for the
     * malformed FDN.
     */
    static Stream<Arguments> typeChecking() {
        return Stream.of(
            row(new AclFdnParser(), AclGroup::new, mo -> mo.setAclNumOrName("3001")),
            row(new UserGroupFdnParser(), UserGroup::new, mo -> mo.setUserGroupName("ug1")),
            row(new EapsFdnParser(), Eaps::new, mo -> mo.setGroupID(4)),
            row(new MplsRingFdnParser(), MplsRing::new, mo -> mo.setRingId(6)),
            row(new TunnelGroupFdnParser(), TunnelGroup::new, mo -> mo.setWorkingTunnel("Tunnel10")),
            row(new AssociateTunnelGroupFdnParser(), AssociateTunnelGroup::new, mo -> mo.setGroupId(BigInteger.TEN)),
            row(new RingMapVirtualNodeFdnParser(), RingMapVirtualNode::new, mo -> {
                // Both ids are set so that the parsed MO can be compared with this one on both.
                mo.setRingId(3);
                mo.setVirtualNodeId(9);
            }),
            row(new LdpLspFdnParser(), LdpLsp::new, mo -> mo.setLspAddr("10.1.1.1")),
            row(new PtnTunnelGroupFdnParser(), PtnTunnelGroup::new, mo -> mo.setWorkTnlName("Tunnel2")),
            row(new RsvpInterfaceFdnParser(), RsvpInterface::new, mo -> mo.setInterfaceName("GigabitEthernet0/1/0")),
            row(new MplsOamTunnelFdnParser(), MplsOamTunnel::new, mo -> mo.setTunnelName("Tunnel3")),
            row(new RsvpTeTunnelFdnParser(), RsvpTeTunnel::new, mo -> mo.setTunnelName("Tunnel4")),
            row(new StaticLspFdnParser(), StaticLsp::new, mo -> mo.setLspName("lsp1")),
            row(new EtreeVsiFdnParser(), VplsInstance::new, mo -> mo.setInstanceName("vsi1")),
            row(new VplsVsiFdnParser(), VplsInstance::new, mo -> mo.setInstanceName("vsi2")));
    }

    /**
     * Parsers whose getIndexMo returns null for the malformed FDN instead of an MO.
     */
    static Stream<Arguments> nullOnOtherType() {
        return Stream.of(
            row(new LagFdnParser(), Lag::new, mo -> mo.setLagID(8)),
            row(new GveGroupFdnParser(), GveGroupInstance::new, mo -> mo.setVeGroupId(11)));
    }

    /**
     * Parsers whose getIndexMo throws UIDParseException for the malformed FDN; some have keys of
     * two or three fields.
     */
    static Stream<Arguments> throwing() {
        return Stream.of(
            row(new Nvo3NveFdnParser(), Nvo3Nve::new, mo -> mo.setIfName("Nve1")),
            row(new Nvo3VniInfoFdnParser(), Nvo3VniInfo::new, mo -> mo.setVniId(100)),
            row(new BdFdnParser(), Bd::new, mo -> mo.setBdId(20)),
            row(new EvplFdnParser(), Evpl::new, mo -> {
                mo.setEvplId(7);
                mo.setEvplMode(1);
            }),
            row(new EvpnInstanceFdnParser(), EvpnInstance::new, mo -> mo.setEvpnName("evpn1")),
            row(new L3vpnInstanceFdnParser(), L3vpnInstance::new, mo -> mo.setVrfName("vpn2")),
            row(new L3vpnMvpnApssFdnParser(), MvpnAps::new, mo -> {
                mo.setVrfName("vpn1");
                mo.setIfNameMaster("Tunnel5");
                mo.setIfNameSlave("Tunnel6");
            }));
    }

    /**
     * Runs for every row of all three providers. The first check shows the key read from the FDN
     * matches the MO that built it; the second shows that rendering the parsed MO yields the same
     * FDN text.
     */
    @ParameterizedTest(name = "{0}")
    @MethodSource({"typeChecking", "nullOnOtherType", "throwing"})
    <T extends VmfMO> void validFdnGivesBackTheKey(String name, AbstractFdnParser<T> parser, T mo) {
        String fdn = parser.getFdn(mo);
        T parsed = parser.getIndexMo(fdn);

        // Relies on the model's equals, so a parser that loses the device id or a key field fails
        // here.
        assertEquals(mo, parsed);
        assertEquals(fdn, parser.getFdn(parsed));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("typeChecking")
    <T extends VmfMO> void malformedFdnGivesAnMoWithoutKey(String name, AbstractFdnParser<T> parser, T mo) {
        // Only typeChecking parsers reach this line, so a null result fails the next line with
        // NullPointerException rather than with an assertion.
        T parsed = parser.getIndexMo(MALFORMED);

        // The row's MO matters here only for its class: the parser must still hand back its own
        // model type.
        assertEquals(mo.getClass(), parsed.getClass());
        // Null shows the parser read no device id from the malformed FDN; the row's device 5 plays
        // no part in this result.
        assertNull(parsed.getDevID());
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("nullOnOtherType")
    <T extends VmfMO> void malformedFdnGivesNull(String name, AbstractFdnParser<T> parser, T mo) {
        // getIndexMo must return null outright, with no exception and no partly filled MO.
        assertNull(parser.getIndexMo(MALFORMED));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("throwing")
    <T extends VmfMO> void malformedFdnIsRejected(String name, AbstractFdnParser<T> parser, T mo) {
        // assertThrows also passes for a subclass of UIDParseException, but fails on any other
        // exception or on a normal return.
        assertThrows(UIDParseException.class, () -> parser.getIndexMo(MALFORMED));
    }
}

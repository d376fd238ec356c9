/*
 * Builds lists of absolute slash-separated attribute paths for the l3vpn and mac data trees and
 * hands each list, with the key "l3vpn" or "mac", to the shared DeviceReplyLogMgr instance
 * returned by getInstance(). The public method builds and registers the l3vpn list first, then
 * calls the private helper, which builds and registers the mac list. So one call to
 * addDispDeviceAttrPara performs both registrations, always in that order. The class keeps no
 * state of its own; every call builds fresh lists.
 */
package com.huawei.vmf.adapter.l3vpn.devicereplylog;

import com.huawei.vmf.netconf.devicereplylog.DeviceReplyLogMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so any instance behaves the same, and calling the method again simply passes
 * newly built lists with the same content to the manager a second time.
 */
public class VrfReplyLogMgr {

    /**
     * Collects every l3vpn path into a single list, registers it, and then delegates the mac
     * registration to addForMac. The caller gets no result and sees no exception from the list
     * building itself.
     */
    public void addDispDeviceAttrPara() {
        // An ArrayList keeps the insertion order of the paths below and does not reject
        // duplicates, so the manager receives exactly the order written here.
        List<String> dispDeviceAttrParaSet = new ArrayList<String>();

        // Each entry is a full path from the /l3vpn root rather than a bare leaf name. That lets
        // repeated leaf names such as tunnelName, label, state and ifName appear in several
        // containers without colliding, for example tunnelName here and again under
        // tunnelInfos/tunnelInfo.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/vpnTunnels/vpnTunnel/tunnelName");

        // The following run of paths all share the prefix ending in routingTables/routingTable and
        // differ only in the final leaf. A new routing table attribute is added by copying one of
        // these lines and changing the last segment.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/prefix");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/maskLength");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/protocolId");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/preference");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/cost");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/flags");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/nextHop");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/ifName");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/relayNexthop");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/isActive");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/processId");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/tag");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/priority");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/label");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/qosId");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/indirectID");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/state");

        // These three also sit under routingTables/routingTable. The blank line before them only
        // groups the source; nothing in the list marks the break.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/neighbour");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/age");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/routingTables/routingTable/directNexthop");

        // The staticFrr entries hang directly off l3vpnInstance, one level higher than the
        // vpnInstAFs subtree used above. Their paths therefore have no vpnInstAFs/vpnInstAF
        // segment.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/staticFrrs/staticFrr/ifNameMaster");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/staticFrrs/staticFrr/ifNameSlave");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/staticFrrs/staticFrr/nextHopMaster");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/staticFrrs/staticFrr/nextHopSlave");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/staticFrrs/staticFrr/wtrTime");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/staticFrrs/staticFrr/trackEventType");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/staticFrrs/staticFrr/bfdSessionName");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/staticFrrs/staticFrr/vrrpIfName");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/staticFrrs/staticFrr/vrrpId");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/staticFrrs/staticFrr/state");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/staticFrrs/staticFrr/nhpTypeMaster");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/staticFrrs/staticFrr/nhpTypeSlave");

        // Leaves that belong to vpnInstAF itself, not to a nested list inside it, so the path ends
        // one segment after vpnInstAF.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/afType");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/vrfLabel");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/transitVpn");

        // More direct vpnInstAF leaves, kept as a separate source group from afType, vrfLabel and
        // transitVpn.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/evpnMplsRouting");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/imEvpnPolName");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/exEvpnPolName");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/evpnTnlPolicy");

        // vrfAFVerboseInfo is a container nested inside vpnInstAF, so these paths are one segment
        // deeper than the afType group.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/vrfAFVerboseInfo/vrfCreateTime");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/vrfAFVerboseInfo/vrfUpTime");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/vrfAFVerboseInfo/vrfStatus");

        // Attributes of the l3vpnVrfPipe container, which is also nested inside vpnInstAF.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/l3vpnVrfPipe/pipeMode");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/l3vpnVrfPipe/serviceClass");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/l3vpnVrfPipe/color");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/l3vpnVrfPipe/dsName");

        // The single entry taken from the l3vpnTtlMode container.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/l3vpnTtlMode/ttlMode");

        // tunnelInfos/tunnelInfo is a list nested in vpnInstAF. Its tunnelName path is distinct
        // from the vpnTunnels one registered first because the parent segments differ.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/tunnelInfos/tunnelInfo/tunnelVrfName");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/tunnelInfos/tunnelInfo/tunnelId");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/tunnelInfos/tunnelInfo/tunnelType");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/tunnelInfos/tunnelInfo/tunnelName");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/tunnelInfos/tunnelInfo/nexthop");

        // Interface entries are listed under l3vpnIfs, which is a direct child of l3vpnInstance
        // like staticFrrs.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/l3vpnIfs/l3vpnIf/ifName");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/l3vpnIfs/l3vpnIf/ipv4Addr");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/l3vpnIfs/l3vpnIf/subnetMask");

        // Per-peer attributes nested in vpnInstAF. The label leaf here is a different path from
        // routingTable/label registered earlier.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/vpnPeers/vpnPeer/peerAddr");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/vpnPeers/vpnPeer/label");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/vpnPeers/vpnPeer/tunnelGroupEnable");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/vpnPeers/vpnPeer/minActiveLink");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnInstAFs/vpnInstAF/vpnPeers/vpnPeer/tunnelGroupState");

        // Leaves held directly by l3vpnInstance, the shortest paths in this list.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vrfName");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vrfDescription");

        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vpnStaticEnable");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/cfgRouterId");
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/sysRouterId");

        // The only entry from the netSlice container under l3vpnInstance.
        dispDeviceAttrParaSet.add("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/netSlice/sliceInstanceId");

        // The list is handed over only after it is complete, so the manager never sees a partly
        // filled list. The string "l3vpn" matches the root segment shared by every path added
        // above.
        DeviceReplyLogMgr.getInstance().addDispDeviceAttrPara("l3vpn", dispDeviceAttrParaSet);

        // Runs after the l3vpn registration, so the manager always receives "l3vpn" before "mac".
        // Moving this call above the registration would reverse that order.
        addForMac();
    }

    /**
     * Private and called only from addDispDeviceAttrPara, so the mac paths are registered only as
     * part of that call.
     */
    private void addForMac() {
        // A separate list is needed because these paths are rooted at /mac and go to the manager
        // under a different key.
        List<String> dispDeviceAttrParaSet = new ArrayList<String>();
        // Suppression settings listed by vsiSuppress. Each kind of traffic has a value leaf paired
        // with a matching Percent leaf.
        dispDeviceAttrParaSet.add("/mac/vsiSuppresss/vsiSuppress/vsiName");
        dispDeviceAttrParaSet.add("/mac/vsiSuppresss/vsiSuppress/subIfName");
        dispDeviceAttrParaSet.add("/mac/vsiSuppresss/vsiSuppress/isEnable");
        dispDeviceAttrParaSet.add("/mac/vsiSuppresss/vsiSuppress/suppressType");
        dispDeviceAttrParaSet.add("/mac/vsiSuppresss/vsiSuppress/broadcast");
        dispDeviceAttrParaSet.add("/mac/vsiSuppresss/vsiSuppress/broadcastPercent");
        dispDeviceAttrParaSet.add("/mac/vsiSuppresss/vsiSuppress/unicast");
        dispDeviceAttrParaSet.add("/mac/vsiSuppresss/vsiSuppress/unicastPercent");
        dispDeviceAttrParaSet.add("/mac/vsiSuppresss/vsiSuppress/multicast");
        dispDeviceAttrParaSet.add("/mac/vsiSuppresss/vsiSuppress/multicastPercent");
        
        // MAC limit entries per VSI: a maximum plus upper and lower threshold leaves.
        dispDeviceAttrParaSet.add("/mac/vsiMacLimits/vsiMacLimit/vsiName");
        dispDeviceAttrParaSet.add("/mac/vsiMacLimits/vsiMacLimit/maximum");
        dispDeviceAttrParaSet.add("/mac/vsiMacLimits/vsiMacLimit/upThreshold");
        dispDeviceAttrParaSet.add("/mac/vsiMacLimits/vsiMacLimit/downThreshold");
        
        // Per-VSI count entries, split by slotId and macType.
        dispDeviceAttrParaSet.add("/mac/vsiTotalNumbers/vsiTotalNumber/vsiName");
        dispDeviceAttrParaSet.add("/mac/vsiTotalNumbers/vsiTotalNumber/slotId");
        dispDeviceAttrParaSet.add("/mac/vsiTotalNumbers/vsiTotalNumber/macType");
        dispDeviceAttrParaSet.add("/mac/vsiTotalNumbers/vsiTotalNumber/number");
        
        // Suppression settings for sub-interfaces. Unlike the vsiSuppress group, this group has
        // direction, cir and cbs leaves and no percent leaves.
        dispDeviceAttrParaSet.add("/mac/subIfSuppresss/subIfSuppress/ifName");
        dispDeviceAttrParaSet.add("/mac/subIfSuppresss/subIfSuppress/suppressType");
        dispDeviceAttrParaSet.add("/mac/subIfSuppresss/subIfSuppress/direction");
        dispDeviceAttrParaSet.add("/mac/subIfSuppresss/subIfSuppress/cir");
        dispDeviceAttrParaSet.add("/mac/subIfSuppresss/subIfSuppress/cbs");        

        // Forwarding table entries per VSI, covering the address, its type, the outgoing
        // interface, and pw and peer details.
        dispDeviceAttrParaSet.add("/mac/vsiFdbs/vsiFdb/vsiName");
        dispDeviceAttrParaSet.add("/mac/vsiFdbs/vsiFdb/slotId");
        dispDeviceAttrParaSet.add("/mac/vsiFdbs/vsiFdb/vlanid");
        dispDeviceAttrParaSet.add("/mac/vsiFdbs/vsiFdb/macAddress");
        dispDeviceAttrParaSet.add("/mac/vsiFdbs/vsiFdb/macType");
        dispDeviceAttrParaSet.add("/mac/vsiFdbs/vsiFdb/outIfType");
        dispDeviceAttrParaSet.add("/mac/vsiFdbs/vsiFdb/outIfName");
        dispDeviceAttrParaSet.add("/mac/vsiFdbs/vsiFdb/pwId");
        dispDeviceAttrParaSet.add("/mac/vsiFdbs/vsiFdb/pwEncap");
        dispDeviceAttrParaSet.add("/mac/vsiFdbs/vsiFdb/peerIp");

        // Registered under "mac", matching the /mac root of every path in this list, and done only
        // after the whole list is built.
        DeviceReplyLogMgr.getInstance().addDispDeviceAttrPara("mac", dispDeviceAttrParaSet);
    }

}

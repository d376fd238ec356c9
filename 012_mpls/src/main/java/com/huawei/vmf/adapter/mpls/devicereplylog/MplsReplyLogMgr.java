/*
 * Builds lists of slash-separated device attribute paths and hands each list to the shared
 * DeviceReplyLogMgr, reached through its static getInstance call, under the keys "mpls", "mplsoam"
 * and "segr". The public addDispDeviceAttrPara is the entry point. It fills one list for "mpls",
 * partly inline and partly through three private helpers that append to that same list, and
 * registers it. It then calls two more helpers, and each of those builds and registers its own
 * list. The class has no fields, so every list is a local ArrayList created fresh on each call. In
 * each list, the first segment of every path matches the key the list is registered under.
 */
package com.huawei.vmf.adapter.mpls.devicereplylog;

import com.huawei.vmf.netconf.devicereplylog.DeviceReplyLogMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * MPLS 交互数据map表
 *
 */
public class MplsReplyLogMgr {
    /**
     * Produces no return value; its only effect is the three registration calls. Control runs in a
     * fixed order: the inline add calls and then the ring, tunnel and CSPF helpers fill the "mpls"
     * list, that list is registered, and only then are the OAM and segment-routing lists built and
     * registered. Calling this method again builds brand-new lists and repeats all three
     * registrations with the same keys. Whatever the manager does with a repeated key is decided
     * inside DeviceReplyLogMgr, not here.
     */
    public void addDispDeviceAttrPara() {
        // An ArrayList keeps insertion order and accepts repeated strings, so the list handed over
        // holds paths exactly in the order of the add calls below, with no sorting or
        // de-duplication. The list is local to this call and is shared only with the three append
        // helpers it is passed to before registration.
        List<String> dispDeviceAttrParaSet = new ArrayList<String>();
        // Each path names one leaf by walking from the root module down through containers and
        // list-entry elements. For example, this one splits into mpls, mplsCommon, mplsInterfaces,
        // mplsInterface and interfaceName, where the plural segment is the list and the singular
        // one is its entry. The four mplsInterface paths differ only in their last segment.
        dispDeviceAttrParaSet.add(
            "/mpls/mplsCommon/mplsInterfaces/mplsInterface/interfaceName");
        dispDeviceAttrParaSet.add(
            "/mpls/mplsCommon/mplsInterfaces/mplsInterface/ldpEnable");
        dispDeviceAttrParaSet.add(
            "/mpls/mplsCommon/mplsInterfaces/mplsInterface/mplsTEEnable");
        dispDeviceAttrParaSet.add(
            "/mpls/mplsCommon/mplsInterfaces/mplsInterface/rsvpTEEnable");
        
        // Label statistics follow the same list-and-entry shape as the interface block, under the
        // mplsLabelStatistics container. Its four leaves are labelType, minValue, maxValue and
        // availableNum, all under one mplsLabelStatistic entry.
        dispDeviceAttrParaSet.add(
            "/mpls/mplsCommon/mplsLabelStatistics/mplsLabelStatistic/labelType");
        dispDeviceAttrParaSet.add(
            "/mpls/mplsCommon/mplsLabelStatistics/mplsLabelStatistic/minValue");
        dispDeviceAttrParaSet.add(
            "/mpls/mplsCommon/mplsLabelStatistics/mplsLabelStatistic/maxValue");
        dispDeviceAttrParaSet.add(
            "/mpls/mplsCommon/mplsLabelStatistics/mplsLabelStatistic/availableNum");
        
        // These configuration leaves sit directly under the mplsCommonCfg container with no
        // list-entry segment, so they are one level shallower than the entry paths above. The leaf
        // name ldpEnable also appears under mplsInterface, but the two full strings differ, so
        // they are separate entries.
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsCommonCfg/mplsLsrID");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsCommonCfg/mplsEnable");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsCommonCfg/teEnable");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsCommonCfg/rsvpTeEnable");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsCommonCfg/ldpEnable");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsCommonCfg/nullLableType");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsCommonCfg/mplsMinLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsCommonCfg/mplsLabelSpace");
        
        // OSPF and IS-IS TE settings use parallel shapes. Both end in processID and enable, and
        // they differ in area versus level. Because the full prefix is part of each string, the
        // identical leaf names here and in the next block never collide.
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/ospfTEs/ospfTE/processID");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/ospfTEs/ospfTE/area");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/ospfTEs/ospfTE/enable");
        
        // Second of the two parallel TE blocks. Its paths start with the isisTEs/isisTE prefix
        // instead of ospfTEs/ospfTE, which keeps them apart from the three OSPF paths above.
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/isisTEs/isisTE/processID");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/isisTEs/isisTE/level");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/isisTEs/isisTE/enable");
        // LDP相关
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/vrfName");
        // The LDP paths nest two list levels deep: ldpInstances/ldpInstance first, then a
        // per-instance list such as ldpInterfaces/ldpInterface. The leaf helloSendTime appears
        // both under ldpInterface and under ldpRemotePeer, and each full path is a separate entry.
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpInterfaces/ldpInterface/ifName");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpInterfaces/ldpInterface/helloSendTime");
        // Remote peer entries form a sibling list under the same ldpInstance prefix. Their leaves
        // cover naming, the remote address and the send and hold timers for hello and keepalive.
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpRemotePeers/ldpRemotePeer/remotePeerName");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpRemotePeers/ldpRemotePeer/remoteIp");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpRemotePeers/ldpRemotePeer/helloSendTime");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpRemotePeers/ldpRemotePeer/helloHoldTime");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpRemotePeers/ldpRemotePeer/keepaliveSendTime");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpRemotePeers/ldpRemotePeer/keepaliveHoldTime");
        // This leaf sits one extra container deeper, inside remotePeerStateInfo under the remote
        // peer entry. The full string must carry that segment to address it.
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpRemotePeers/ldpRemotePeer/remotePeerStateInfo/peerState");
        // The ldpPeers list contributes only the peerid leaf. The session block that follows
        // contributes many leaves under ldpSessions/ldpSession.
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpPeers/ldpPeer/peerid");
        // Session leaves cover both LSR ids, the TCP source and destination addresses, state and
        // role, keepalive counters and timers, distribution mode, label state and age. All of them
        // share the ldpInstance/ldpSessions/ldpSession prefix.
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/peerLsrid");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/localLsrid");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/tcpSourceAddr");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/tcpDestAddr");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/sessionState");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/sessionRole");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/negotiatedKaHoldTime");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/kaSent");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/kaReceived");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/sessionDistMode");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/peerLabelState");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/ftFlag");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/reconnetTime");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/recoveryTime");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpSessions/ldpSession/sessionAge");
        
        // Tunnel相关
        dispDeviceAttrParaSet.add("/mpls/mplsTe/teLinks/teLink/interfaceName");
        // TE link leaves hang off the teLinks/teLink entry under mplsTe. They cover bandwidth
        // values next to interfaceName, which is added just above.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/teLinks/teLink/teIfMaxreservablebandwidth");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/teLinks/teLink/teIfBc0bandwidth");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/teLinks/teLink/teIfBc0AvailableBw");
        // Explicit path hops are a list nested inside each explicitPath entry. That is why the hop
        // leaves carry both the explicitPaths/explicitPath and explicitPathHops/explicitPathHop
        // pairs before the leaf name.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/explicitPaths/explicitPath/explicitPathName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/explicitPaths/explicitPath/explicitPathHops/explicitPathHop/mplsTunnelHopIndex");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/explicitPaths/explicitPath/explicitPathHops/explicitPathHop/mplsTunnelHopIpAddr");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/explicitPaths/explicitPath/explicitPathHops/explicitPathHop/mplsTunnelHopType");
        // A single leaf under the mplsTeSite container, with no list entry in the path.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsTeSite/lspLoopClTime");
        // The tunnel statistic leaves sit directly under the tunnelStatistic container, so each
        // resolves to one value per device rather than one per list entry. They split into
        // ingress, transit and egress counts.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/tunnelStatistic/ingressTunnel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/tunnelStatistic/ingressTunnelUp");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/tunnelStatistic/ingressCRLSPsUp");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/tunnelStatistic/ingressTunnelModified");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/tunnelStatistic/ingressTunnelInProgress");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/tunnelStatistic/ingressTunnelFailed");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/tunnelStatistic/transitTunnel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/tunnelStatistic/egressTunnel");
        
        // This block returns to the mplsCommon subtree after the mplsTe entries. The list is not
        // grouped by subtree beyond the order of the add calls, so related prefixes can be split
        // apart in the final list.
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsStaticLabelSegs/mplsStaticLabelSeg/labelSegIndex");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsStaticLabelSegs/mplsStaticLabelSeg/labelQueryBegin");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsStaticLabelSegs/mplsStaticLabelSeg/labelQuerySegmentLength");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsStaticLabelSegs/mplsStaticLabelSeg/labelBegin");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsStaticLabelSegs/mplsStaticLabelSeg/labelEnd");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/mplsStaticLabelSegs/mplsStaticLabelSeg/labelSegmentLength");
        
        // Pre-reserve entries under gresmPreReserves, keyed in the path only by the entry element.
        // Each entry contributes a type, an index and a count leaf.
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/gresmPreReserves/gresmPreReserve/resType");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/gresmPreReserves/gresmPreReserve/resIndex");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/gresmPreReserves/gresmPreReserve/resPreResvNum");
        
        // Cross-connect leaves describe the in and out sides of each entry: interface names,
        // labels, next hop, outgoing tunnel and segment indexes. All of them share the
        // crossConnects/crossConnect prefix.
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/crossConnects/crossConnect/xcIndex");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/crossConnects/crossConnect/xcOutIfName");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/crossConnects/crossConnect/xcOutLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/crossConnects/crossConnect/xcNextHop");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/crossConnects/crossConnect/xcInIfName");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/crossConnects/crossConnect/xcInLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/crossConnects/crossConnect/xcOutgoingTunnelID");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/crossConnects/crossConnect/insegmentIndex");
        dispDeviceAttrParaSet.add("/mpls/mplsCommon/crossConnects/crossConnect/outsegmentIndex");
        
        // LDP LSP leaves go back into the mplsLdp/ldpInstances/ldpInstance subtree, alongside the
        // sessions added earlier. They sit under their own ldpLsps/ldpLsp list.
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpLsps/ldpLsp/lspAddr");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpLsps/ldpLsp/prefixLength");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpLsps/ldpLsp/lspIndex");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpLsps/ldpLsp/nextHop");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpLsps/ldpLsp/inLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpLsps/ldpLsp/outLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpLsps/ldpLsp/outIfaceName");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpLsps/ldpLsp/lspType");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpLsps/ldpLsp/lspMtu");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpLsps/ldpLsp/isFrrLsp");
        dispDeviceAttrParaSet.add("/mpls/mplsLdp/ldpInstances/ldpInstance/ldpLsps/ldpLsp/lspTimeStamp");
        
        // These three helpers append to the same list object before the registration call below,
        // so the list passed under "mpls" already holds the ring, tunnel and CSPF paths. None of
        // them creates a list of its own.
        addParaSetMplsRing(dispDeviceAttrParaSet);
        addParaSetMplsTunnel(dispDeviceAttrParaSet);
        addParacspfPreCalcs(dispDeviceAttrParaSet);
        
        // Registers the combined list under "mpls". Every path added so far, inline or through the
        // three helpers, starts with the /mpls/ segment that matches this key.
        DeviceReplyLogMgr.getInstance().addDispDeviceAttrPara("mpls", dispDeviceAttrParaSet);
        
        // Each of these two helpers creates and registers its own list, so nothing added there
        // reaches the "mpls" list. They run only after the "mpls" registration, which fixes the
        // order in which the manager receives the three keys.
        addParaSetMplsOam();
        addParaSetMplsSegr();
    }

    /**
     * Builds a fresh list of /mplsoam/ paths covering the pws, global, tunnels, tunnelExts and
     * rings subtrees. It registers that list under "mplsoam" and returns nothing. It does not
     * touch the "mpls" list.
     */
    private void addParaSetMplsOam() {
        // A separate local list, so these paths are kept apart from the "mpls" list built by the
        // caller.
        List<String> dispDeviceAttrParaSet = new ArrayList<String>();

        // Pseudowire OAM leaves under pws/pw cover identifiers, detection settings, activation
        // state, loss thresholds, and local and remote defect reports. The tunnel and ring blocks
        // below repeat many of these leaf names under their own prefixes.
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/pwType");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/peerIp");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/vcId");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/vcType");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/remoteLsrId");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/remoteVcId");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/remoteVcType");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/detectPktType");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/detectMode");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/detectFrequence");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/oamActiveState");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/oamLossSd");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/oamLossSf");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/localDetectStatus");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/localInvalidTime");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/localDefectLocation");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/localDefectType");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/remoteDetectStatus");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/remoteInvalidTime");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/remoteDefectLocation");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/remoteDefectType");
        dispDeviceAttrParaSet.add("/mplsoam/pws/pw/ccExp");

        // A single leaf under the global container, placed between the pw and tunnel blocks. It
        // has no list entry in its path.
        dispDeviceAttrParaSet.add("/mplsoam/global/fdiEnable");
        // Tunnel OAM entries under tunnels/tunnel. They reuse the detection, loss and local and
        // remote defect leaf names from the pw block, with tunnelName and tunnelDirection at the
        // front.
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/tunnelName");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/tunnelDirection");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/detectMode");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/detectPktType");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/detectFrequence");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/oamActiveState");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/sendEnable");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/oamLossSd");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/oamLossSf");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/localDetectStatus");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/localInvalidTime");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/localDefectLocation");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/localDefectType");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/remoteDetectStatus");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/remoteInvalidTime");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/remoteDefectLocation");
        dispDeviceAttrParaSet.add("/mplsoam/tunnels/tunnel/remoteDefectType");

        // Extended tunnel entries under tunnelExts/tunnelExt. They carry identity leaves such as
        // tunnelId and ingressLsrId, reverse-direction settings, and send and receive enables.
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/tunnelName");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/tunnelId");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/ingressLsrId");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/serviceType");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/detectMode");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/detectPktType");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/detectFrequence");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/bdiFrequence");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/reverseIngrLsrId");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/reverseTunnelName");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/compatibilityMode");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/reverseMode");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/autoModeOverTime");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/sendEnable");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/receiveEnable");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/availableState");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/defectType");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/localDetectStatus");
        dispDeviceAttrParaSet.add("/mplsoam/tunnelExts/tunnelExt/ccExp");

        // Ring OAM entries use the /mplsoam/rings/ring prefix. This prefix differs from the
        // /mpls/mplsTe/mplsRings/mplsRing paths added by addParaSetMplsRing, and the two sets also
        // end up in different registered lists.
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/ringId");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/ringDirection");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/detectPktType");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/detectFrequence");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/oamActiveState");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/oamLossSd");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/oamLossSf");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/localDetectStatus");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/localInvalidTime");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/localDefectLocation");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/localDefectType");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/remoteDetectStatus");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/remoteInvalidTime");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/remoteDefectLocation");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/remoteDefectType");
        dispDeviceAttrParaSet.add("/mplsoam/rings/ring/ccExp");

        // Registers this list under "mplsoam". Every path in it starts with the /mplsoam/ segment.
        DeviceReplyLogMgr.getInstance().addDispDeviceAttrPara("mplsoam",
            dispDeviceAttrParaSet);
    }

    /**
     * Appends ring paths to the list it receives and returns nothing. It relies on the caller to
     * register that list afterwards. The list must be non-null, since the first add on a null
     * reference throws NullPointerException. Its only caller passes the "mpls" list created at the
     * start of addDispDeviceAttrPara.
     */
    private void addParaSetMplsRing(List<String> dispDeviceAttrParaSet) {
        // Ring-level leaves sit directly under the mplsRings/mplsRing entry. They cover east and
        // west next hops and out interfaces, APS enables, timers, rate and burst values, MTU, EXP
        // values and OAM type.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringNodeId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringMode");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/eastNextHop");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/eastOutIf");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/westNextHop");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/westOutIf");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/apsEastEnable");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/apsWestEnable");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/holdoffValue");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/wtrValue");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringCir");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringPir");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringCbs");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringPbs");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringMtu");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringWorkingExp");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringProtectionExp");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/oamType");
        // The slice id sits inside the netSlice container under the ring entry. The same
        // netSlice/sliceInstanceId suffix also appears under staticTunnel in addParaSetMplsTunnel.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/netSlice/sliceInstanceId");
        // Ring state leaves sit in the ringStateInfo container. They pair east and west values for
        // next node, OAM state, reserved bandwidth and available bandwidth.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringStateInfo/configState");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringStateInfo/mapState");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringStateInfo/eastNextNodeId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringStateInfo/westNextNodeId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringStateInfo/eastOamState");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringStateInfo/westOamState");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringStateInfo/eastBwReserved");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringStateInfo/westBwReserved");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringStateInfo/eastBwAvailable");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringStateInfo/westBwAvailable");
        // APS state leaves sit in their own ringApsStateInfo container. They cover state and
        // switch result for the east and west sides.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringApsStateInfo/eastState");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringApsStateInfo/westState");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringApsStateInfo/eastSwtichResult");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringApsStateInfo/westSwtichResult");
        // Payload entries form a list nested in each ring. Their leaves name the tunnel by ingress
        // LSR, egress LSR and id, and carry east and west rate values.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringPayloads/ringPayload/ingressLsrId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringPayloads/ringPayload/egressLsrId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringPayloads/ringPayload/tunnelId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringPayloads/ringPayload/eastCir");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringPayloads/ringPayload/eastPir");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringPayloads/ringPayload/westCir");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringPayloads/ringPayload/westPir");
        // Map node and virtual node entries are two sibling lists inside the ring entry. The
        // virtual node entry also names two joint nodes and a destination ring.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringMapNodes/ringMapNode/hopId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringMapNodes/ringMapNode/nodeId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringMapNodes/ringMapNode/lsrId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringMapVirtualNodes/ringMapVirtualNode/virtualNodeId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringMapVirtualNodes/ringMapVirtualNode/firstJointNodeId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringMapVirtualNodes/ringMapVirtualNode/secondJointNodeId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringMapVirtualNodes/ringMapVirtualNode/destinationRingId");
        // Sink node labels cover every combination of working or protection, west or east, and in
        // or out. That gives 2 × 2 × 2 = 8 label leaves next to sinkNodeId.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringSinkNodes/ringSinkNode/sinkNodeId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringSinkNodes/ringSinkNode/workingWestInLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringSinkNodes/ringSinkNode/workingWestOutLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringSinkNodes/ringSinkNode/protectionWestInLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringSinkNodes/ringSinkNode/protectionWestOutLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringSinkNodes/ringSinkNode/workingEastInLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringSinkNodes/ringSinkNode/workingEastOutLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringSinkNodes/ringSinkNode/protectionEastInLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringSinkNodes/ringSinkNode/protectionEastOutLabel");
        // The only leaf taken from the ringLspStateInfos list, added as the last ring path.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/mplsRings/mplsRing/ringLspStateInfos/ringLspStateInfo/staticLspName");
    }
    
    /**
     * Appends RSVP-TE tunnel, static tunnel, tunnel group and RSVP-TE LSP paths to the list it
     * receives and returns nothing. It has the same non-null precondition as the ring helper and
     * is also called only with the "mpls" list, before registration.
     */
    private void addParaSetMplsTunnel(List<String> dispDeviceAttrParaSet) {
        // Tunnel-level leaves under rsvpTeTunnels/rsvpTeTunnel cover naming, ingress and egress
        // LSR ids, index, state, status, bandwidth, priorities, hot-standby settings, reservation
        // style and reoptimization.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/tunnelName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/hotStandbySwitchReason");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/UserDefinedName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTunnelIngressLSRId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTunnelEgressLSRId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTunnelIndex");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/resvForBinding");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/tunnelState");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/workingLspType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/workingLspId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/adminStatus");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/operStatus");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTunnelBandwidth");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTeTunnelSetupPriority");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/holdPriority");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/hotStandbyEnable");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/hotStandbyWtr");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/ordinaryEnable");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/bestEffortEnable");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/resvStyle");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTunnelRecordRoute");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/reoptimization");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/reoptiFrequency");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/pathMetricType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/hsbRevertiveMode");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/hsbPathOverlap");
        
        // LSP entries nest under each tunnel through lsps/Lsp. The leaf mplsTunnelIngressLSRId
        // therefore appears at the tunnel level, at the LSP level here, and again under rsvpTeLsps
        // further down, as three distinct strings.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/lsps/Lsp/mplsTunnelIngressLSRId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/lsps/Lsp/mplsTunnelEgressLSRId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/lsps/Lsp/mplsSessionID");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/lsps/Lsp/mplsTunnelInstance");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/lsps/Lsp/mplsTunnelLocalProtectInUse");
        
        // Actual-route hops sit three list levels below the tunnel: rsvpTeTunnel, then Lsp, then
        // mplsTunnelARHop. Each hop leaf's path therefore carries all three entry segments.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/lsps/Lsp/mplsTunnelARHops/mplsTunnelARHop/mplsTunnelARHopIndex");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/lsps/Lsp/mplsTunnelARHops/mplsTunnelARHop/incommingType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/lsps/Lsp/mplsTunnelARHops/mplsTunnelARHop/mplsTunnelARHopIpAddr");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/lsps/Lsp/mplsTunnelARHops/mplsTunnelARHop/mplsTunnelARHopLable");
        // 三层VPN
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/l3vpnInfos/l3vpnInfo/vrfName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/l3vpnInfos/l3vpnInfo/afType");
        // VPWS
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/ldpPwInfos/ldpPwInfo/pwId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/ldpPwInfos/ldpPwInfo/interfaceName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/switchPwInfos/switchPwInfo/pwId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/switchPwInfos/switchPwInfo/peerIp");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/switchPwInfos/switchPwInfo/encapsulateType");
        // PE VPLS
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/vplsLdpPwInfos/vplsLdpPwInfo/vsiName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/vplsLdpPwInfos/vplsLdpPwInfo/negotiationPwId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/vplsLdpPwInfos/vplsLdpPwInfo/peerIp");
        // mplsTeTunnelBfd
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTeTunnelBfd/mplsTeTunnelBfdEnable");
        // BFD leaves sit in the mplsTeTunnelBfd container under each tunnel entry, after the
        // enable leaf added just above. They cover the TX and RX intervals, the detect multiplier
        // and the block setting.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTeTunnelBfd/mplsTeTunnelBfdMinTx");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTeTunnelBfd/mplsTeTunnelBfdMinnRx");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTeTunnelBfd/mplsTeTunnelBfdDetectMultiplier");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTeTunnelBfd/mplsTeTunnelBfdBlock");
        // mplsTeTunnelBitError
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTeTunnelBitError/tunnelBitErrSwitch");
        // Bit-error leaves sit in the mplsTeTunnelBitError container after the switch leaf above.
        // They include separate Coe and Pow leaves for the switch threshold and for the resume
        // threshold.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTeTunnelBitError/tunnelBitErrMode");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTeTunnelBitError/switchThresholdCoeValue");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTeTunnelBitError/switchThresholdPowValue");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTeTunnelBitError/resumeThresholdCoeValue");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeTunnels/rsvpTeTunnel/mplsTeTunnelBitError/resumeThresholdPowValue");

        // 静态tunnel
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/tunnelName");
        // Static tunnel leaves under staticTunnels/staticTunnel cover identity, role and
        // direction, rate and burst values, the incoming and outgoing sides with forward and
        // backward labels and next hops, ring entry and exit, EXP, MTU, loop and OAM settings, and
        // backup labels.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/tunnelId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/ingressLsrId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/egressLsrId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/tunnelDescription");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/trafficEnable");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/lsrRole");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/direction");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/cir");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/cbs");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/pir");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/pbs");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/remainBwCt0");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/tnlGroupIndex");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/inBearerType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/incomingIfName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/forwardInLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/backwardOutLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/backwardNextHop");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/quitRingId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/quitRingDirection");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/quitRingSrcNodeId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/outBearerType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/outgoingIfName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/forwardOutLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/backwardInLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/forwardNextHop");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/enterRingId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/enterRingDirection");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/enterRingSinkNodeId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/exp");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/expMode");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/mtu");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/tunnelLoop");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/oamType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/forwardBkpLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/backwardBkpLabel");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/hardPipeEnable");
        // The netSlice container holds two leaves here, an id and a description. The ring block
        // records only the id.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/netSlice/sliceInstanceId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/netSlice/sliceInstanceDescr");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/tnlRefVpnInfos/tnlRefVpnInfo/vrfName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/tnlRefVpnInfos/tnlRefVpnInfo/vrfMode");
        
        // Pseudowire references form a list nested in each static tunnel. This list sits next to
        // the tnlRefVpnInfos list above it.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/tnlRefPwInfos/tnlRefPwInfo/instanceName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/tnlRefPwInfos/tnlRefPwInfo/instanceType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/tnlRefPwInfos/tnlRefPwInfo/pwId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/tnlRefPwInfos/tnlRefPwInfo/peerIp");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/tnlRefPwInfos/tnlRefPwInfo/encapsulateType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/staticTunnels/staticTunnel/tnlRefPwInfos/tnlRefPwInfo/pwRole");
        
        // 静态组
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/workTnlName");
        // Tunnel group leaves under ptnTunnelGroups/ptnTunnelGroup name the work and protection
        // tunnels and their reverse tunnels. They also carry bridge, switch and revert settings,
        // timers and APS fields.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/workRvsTnlName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/protTnlName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/protRvsTnlName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/bridgeType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/switchType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/revertMode");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/wtrValue");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/holdoffValue");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/apsEnable");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/apsProtocol");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/apsState");
        // Member tunnels nest under each group as tunnels/tunnel. The full prefix keeps these
        // paths distinct from /mplsoam/tunnels/tunnel, which lives in a different registered list
        // anyway.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/tunnels/tunnel/pathType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/tunnels/tunnel/trafficState");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/tunnels/tunnel/tunnelState");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/tunnels/tunnel/direction");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/tunnels/tunnel/tnlName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/ptnTunnelGroups/ptnTunnelGroup/tunnels/tunnel/rvsTnlName");
        
        // RSVP-TE LSPs are also listed at the top of mplsTe under rsvpTeLsps/rsvpTeLsp, outside
        // any tunnel entry. These are the last paths this helper appends.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeLsps/rsvpTeLsp/mplsTunnelIngressLSRId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeLsps/rsvpTeLsp/mplsTunnelEgressLSRId");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeLsps/rsvpTeLsp/mplsSessionID");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeLsps/rsvpTeLsp/mplsTunnelInstance");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeLsps/rsvpTeLsp/bypassTunnelName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeLsps/rsvpTeLsp/tunnelName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/rsvpTeLsps/rsvpTeLsp/xcIndex");
        
    }
    /**
     * Appends CSPF pre-calculation paths to the list it receives and returns nothing. It has the
     * same non-null precondition as the other append helpers and is the last one to run before the
     * "mpls" registration.
     */
    private void addParacspfPreCalcs(List<String> dispDeviceAttrParaSet) {
        
        // Leaves directly under each cspfPreCalc entry cover destination, explicit path name,
        // bandwidth, priority, hop limit, include and exclude filters, SRLG exclusion and
        // tie-breaking.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/destination");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/explicitPathName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/ct0Bandwidth");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/priority");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/hopLimit");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/includeAny");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/excludeAny");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/srlgStrictExcludeExpPathName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/tiebreaking");
        
        // Hot-standby variants at the cspfPreCalc level. They use an hsb prefix or an isHsb prefix
        // on the leaf name, next to pathMetricType.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/pathMetricType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/isHsbPathCalc");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/hsbExplicitPathName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/isHsbOverlap");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/hsbHopLimit");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/hsbIncludeAny");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/hsbExcludeAny");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/hsbSrlgPathCalcMode");
        
        // Hop entries nest under cspfPreCalchops/cspfPreCalchop. Besides their own hop leaves,
        // they repeat many of the parent's leaf names. Each repeat is a different full path
        // because it carries the two extra hop segments.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/hopIndex");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/hopIpAddress");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/hopAddrType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/hopType");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/hopReachability");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/destination");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/explicitPathName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/ct0Bandwidth");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/priority");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/hopLimit");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/includeAny");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/excludeAny");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/srlgStrictExcludeExpPathName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/tiebreaking");
        
        // Hot-standby leaves at the hop level mirror those added at the cspfPreCalc level, under
        // the deeper cspfPreCalchop prefix.
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/isHsbPathCalc");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/hsbExplicitPathName");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/isHsbOverlap");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/hsbHopLimit");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/hsbIncludeAny");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/hsbExcludeAny");
        dispDeviceAttrParaSet.add("/mpls/mplsTe/cspfPreCalcs/cspfPreCalc/cspfPreCalchops/cspfPreCalchop/hsbSrlgPathCalcMode");
    }
    
    /**
     * Builds a fresh list of /segr/ paths, registers it under "segr" and returns nothing. It runs
     * last, after the "mplsoam" registration.
     */
    private void addParaSetMplsSegr() {
        List<String> dispDeviceAttrParaSet = new ArrayList<String>();
        
        // IPv4 prefix forwarding entries under ipv4PrefixMplsForwTables. Their leaves cover
        // prefix, mask, labels, interface and next hop.
        dispDeviceAttrParaSet.add("/segr/ipv4PrefixMplsForwTables/ipv4PrefixMplsForwTable/srPrefix");
        dispDeviceAttrParaSet.add("/segr/ipv4PrefixMplsForwTables/ipv4PrefixMplsForwTable/srPrefixMask");
        dispDeviceAttrParaSet.add("/segr/ipv4PrefixMplsForwTables/ipv4PrefixMplsForwTable/srLabel");
        dispDeviceAttrParaSet.add("/segr/ipv4PrefixMplsForwTables/ipv4PrefixMplsForwTable/srOutLabel");
        dispDeviceAttrParaSet.add("/segr/ipv4PrefixMplsForwTables/ipv4PrefixMplsForwTable/ifName");
        dispDeviceAttrParaSet.add("/segr/ipv4PrefixMplsForwTables/ipv4PrefixMplsForwTable/nextHop");
        
        // Registers this list under "segr". Every path in it starts with the /segr/ segment.
        DeviceReplyLogMgr.getInstance().addDispDeviceAttrPara("segr", dispDeviceAttrParaSet);
    }
    
}

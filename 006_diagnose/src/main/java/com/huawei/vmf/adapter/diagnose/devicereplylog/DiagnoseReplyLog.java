/*
 * Builds one fixed list of slash-separated paths, each starting with /dgntl/, and hands it to the
 * DeviceReplyLogMgr singleton under the key "dgntl". The paths name leaves in ping and trace
 * result containers for ipv4, MPLS LSP, pwe3, vpls, ring and evpn, plus evpn start, stop and
 * delete leaves. The class holds no state: each call to addDispDeviceAttrPara builds a fresh list
 * and passes it on in one call. Whatever that manager does with the list is the method's only
 * effect. Paths are added group by group, and the list order follows the code lines exactly.
 */
package com.huawei.vmf.adapter.diagnose.devicereplylog;

import com.huawei.vmf.netconf.devicereplylog.DeviceReplyLogMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for the path list with no fields and no declared constructor, so an instance made with
 * new DiagnoseReplyLog() can call the method any number of times.
 */
public class DiagnoseReplyLog
{
    //设备返回信息过滤
	public void addDispDeviceAttrPara()
    {
        // Local ArrayList built anew on every call. It keeps entries in the order added, and it
        // keeps repeated strings as separate entries because nothing checks for duplicates before
        // add. Nothing reaches the manager until the last path is in, so the list it receives is
        // always complete.
        List<String> dispParaSet = new ArrayList<String>();
        
        //ipv4----------------------------------------------------------------------------------
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/testName");
        // In the ipv4 ping summary, packetRecv is added before packetSend. The lsp, pwe3, vpls and
        // evpn groups use the reverse order, and since the list is ordered, this is the order the
        // manager sees.
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/packetRecv");
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/packetSend");
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/lossRatio");
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/rttMin");
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/rttMax");
        // The ipv4 ping average leaf is spelled averageRtt, while every other ping group below
        // uses rttAverage. Each string has to be kept exactly as written for its own group.
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/averageRtt");
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/status");
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/errorType");
        // Per-packet leaves sit one level deeper, under pingResultDetails/pingResultDetail. The
        // ipv4 detail address leaf is ipAddr, whereas the lsp, pwe3, vpls, ring and evpn MAC ping
        // details use destIpAddr.
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/pingResultDetails/pingResultDetail/index");
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/pingResultDetails/pingResultDetail/ipAddr");
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/pingResultDetails/pingResultDetail/packetSize");
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/pingResultDetails/pingResultDetail/ttl");
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/pingResultDetails/pingResultDetail/rtt");
        dispParaSet.add("/dgntl/ipv4/ipv4PingResults/ipv4PingResult/pingResultDetails/pingResultDetail/resultType"); 
        
        // Trace results carry no packet counters or rtt summary. Only testName, status and
        // errorType sit at the result level, and hop data goes under
        // traceResultDetails/traceResultDetail.
        dispParaSet.add("/dgntl/ipv4/ipv4TraceResults/ipv4TraceResult/testName");
        dispParaSet.add("/dgntl/ipv4/ipv4TraceResults/ipv4TraceResult/status");
        dispParaSet.add("/dgntl/ipv4/ipv4TraceResults/ipv4TraceResult/errorType");
        // The ipv4, lsp and ring trace hops are keyed by hopIndex. The pwe3, vpls and evpn VPWS
        // trace details use index instead, so the key leaf name differs between otherwise matching
        // blocks.
        dispParaSet.add("/dgntl/ipv4/ipv4TraceResults/ipv4TraceResult/traceResultDetails/traceResultDetail/hopIndex");
        dispParaSet.add("/dgntl/ipv4/ipv4TraceResults/ipv4TraceResult/traceResultDetails/traceResultDetail/rtt");
        dispParaSet.add("/dgntl/ipv4/ipv4TraceResults/ipv4TraceResult/traceResultDetails/traceResultDetail/ttl");
        dispParaSet.add("/dgntl/ipv4/ipv4TraceResults/ipv4TraceResult/traceResultDetails/traceResultDetail/dsIpAddr"); 
      
        
       //MPLS-LSP
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/testName");
        // LSP ping summary has the same leaves as the ipv4 summary, but lists send before receive
        // and names the average rttAverage.
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/packetSend");
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/packetRecv");		
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/lossRatio");
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/rttMin");
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/rttMax");
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/rttAverage");
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/status");
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/errorType");
   
        // LSP ping has no resultType detail leaf, unlike the ipv4 and evpn pings, so only these
        // five detail leaves appear for it.
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/pingResultDetails/pingResultDetail/index");
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/pingResultDetails/pingResultDetail/destIpAddr");
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/pingResultDetails/pingResultDetail/packetSize");
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/pingResultDetails/pingResultDetail/rtt");
        dispParaSet.add("/dgntl/lsp/lspPingResults/lspPingResult/pingResultDetails/pingResultDetail/ttl");
        
        // LSP trace mirrors the ipv4 trace block, but its detail leaves come in the order
        // hopIndex, ttl, dsIpAddr, rtt.
        dispParaSet.add("/dgntl/lsp/lspTraceResults/lspTraceResult/testName");
        dispParaSet.add("/dgntl/lsp/lspTraceResults/lspTraceResult/status");
        dispParaSet.add("/dgntl/lsp/lspTraceResults/lspTraceResult/errorType");
        dispParaSet.add("/dgntl/lsp/lspTraceResults/lspTraceResult/traceResultDetails/traceResultDetail/hopIndex");
        dispParaSet.add("/dgntl/lsp/lspTraceResults/lspTraceResult/traceResultDetails/traceResultDetail/ttl");
        dispParaSet.add("/dgntl/lsp/lspTraceResults/lspTraceResult/traceResultDetails/traceResultDetail/dsIpAddr");
        dispParaSet.add("/dgntl/lsp/lspTraceResults/lspTraceResult/traceResultDetails/traceResultDetail/rtt");      
        
        //mpls-pwe3
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/testName");
        // pwe3 ping uses the same summary and detail leaf set as lsp ping; only the container
        // names pwe3PingResults/pwe3PingResult differ.
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/packetSend");
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/packetRecv");	
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/lossRatio");		
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/rttMin");
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/rttMax");
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/rttAverage");
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/status");
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/errorType");
        
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/pingResultDetails/pingResultDetail/index");
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/pingResultDetails/pingResultDetail/destIpAddr");
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/pingResultDetails/pingResultDetail/packetSize");
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/pingResultDetails/pingResultDetail/rtt");
        dispParaSet.add("/dgntl/pwe3/pwe3PingResults/pwe3PingResult/pingResultDetails/pingResultDetail/ttl");
      
        // pwe3 trace details use index rather than hopIndex, with dsIpAddr as the hop address
        // leaf.
        dispParaSet.add("/dgntl/pwe3/pwe3TraceResults/pwe3TraceResult/testName");
        dispParaSet.add("/dgntl/pwe3/pwe3TraceResults/pwe3TraceResult/status");
        dispParaSet.add("/dgntl/pwe3/pwe3TraceResults/pwe3TraceResult/errorType");
        dispParaSet.add("/dgntl/pwe3/pwe3TraceResults/pwe3TraceResult/traceResultDetails/traceResultDetail/index");
        dispParaSet.add("/dgntl/pwe3/pwe3TraceResults/pwe3TraceResult/traceResultDetails/traceResultDetail/ttl");
        dispParaSet.add("/dgntl/pwe3/pwe3TraceResults/pwe3TraceResult/traceResultDetails/traceResultDetail/dsIpAddr");
        dispParaSet.add("/dgntl/pwe3/pwe3TraceResults/pwe3TraceResult/traceResultDetails/traceResultDetail/rtt");      
        
        //vpls
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/testName");
        // vpls ping repeats the pwe3 ping leaf set under vplsPingResults/vplsPingResult.
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/packetSend");
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/packetRecv");		
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/lossRatio");
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/rttMin");
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/rttMax");
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/rttAverage");
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/status");
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/errorType");
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/pingResultDetails/pingResultDetail/index");
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/pingResultDetails/pingResultDetail/destIpAddr");
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/pingResultDetails/pingResultDetail/packetSize");
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/pingResultDetails/pingResultDetail/rtt");
        dispParaSet.add("/dgntl/vpls/vplsPingResults/vplsPingResult/pingResultDetails/pingResultDetail/ttl");
      
        dispParaSet.add("/dgntl/vpls/vplsTraceResults/vplsTraceResult/testName");
        dispParaSet.add("/dgntl/vpls/vplsTraceResults/vplsTraceResult/status");
        dispParaSet.add("/dgntl/vpls/vplsTraceResults/vplsTraceResult/errorType");
        dispParaSet.add("/dgntl/vpls/vplsTraceResults/vplsTraceResult/traceResultDetails/traceResultDetail/index");
        dispParaSet.add("/dgntl/vpls/vplsTraceResults/vplsTraceResult/traceResultDetails/traceResultDetail/ttl");
        // vpls trace names the hop address destIpAddr, where the pwe3 trace block uses dsIpAddr.
        dispParaSet.add("/dgntl/vpls/vplsTraceResults/vplsTraceResult/traceResultDetails/traceResultDetail/destIpAddr");
        dispParaSet.add("/dgntl/vpls/vplsTraceResults/vplsTraceResult/traceResultDetails/traceResultDetail/rtt");      
        
        
        //ring
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/testName");
        // Ring ping adds ringId, ringDirect, srcNodeId and dstNodeId to the summary. They come
        // right after testName and before the packet counters, which again list packetRecv first.
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/ringId");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/ringDirect");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/srcNodeId");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/dstNodeId");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/packetRecv");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/packetSend");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/lossRatio");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/rttMin");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/rttMax");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/rttAverage");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/status");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/errorType");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/pingResultDetails/pingResultDetail/index");
        // Ring ping details also carry ringId per packet, on top of the common index, destIpAddr,
        // packetSize, rtt and ttl leaves.
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/pingResultDetails/pingResultDetail/ringId");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/pingResultDetails/pingResultDetail/destIpAddr");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/pingResultDetails/pingResultDetail/packetSize");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/pingResultDetails/pingResultDetail/rtt");
        dispParaSet.add("/dgntl/ring/ringPingResults/ringPingResult/pingResultDetails/pingResultDetail/ttl");
      
        // Ring trace lists ringDirect at the result level but not ringId, which appears only in
        // its hop details.
        dispParaSet.add("/dgntl/ring/ringTraceResults/ringTraceResult/testName");
        dispParaSet.add("/dgntl/ring/ringTraceResults/ringTraceResult/ringDirect");
        dispParaSet.add("/dgntl/ring/ringTraceResults/ringTraceResult/status");
        dispParaSet.add("/dgntl/ring/ringTraceResults/ringTraceResult/errorType");
        // Ring trace hops are keyed by hopIndex, as in the ipv4 and lsp traces.
        dispParaSet.add("/dgntl/ring/ringTraceResults/ringTraceResult/traceResultDetails/traceResultDetail/hopIndex");
        dispParaSet.add("/dgntl/ring/ringTraceResults/ringTraceResult/traceResultDetails/traceResultDetail/ringId");
        dispParaSet.add("/dgntl/ring/ringTraceResults/ringTraceResult/traceResultDetails/traceResultDetail/destIpAddr");
        // Ring trace hops also list dstNodeId, rspNodeId and type, none of which the ipv4, lsp,
        // pwe3 or vpls trace blocks contain.
        dispParaSet.add("/dgntl/ring/ringTraceResults/ringTraceResult/traceResultDetails/traceResultDetail/dstNodeId");
        dispParaSet.add("/dgntl/ring/ringTraceResults/ringTraceResult/traceResultDetails/traceResultDetail/rspNodeId");
        dispParaSet.add("/dgntl/ring/ringTraceResults/ringTraceResult/traceResultDetails/traceResultDetail/rtt");
        dispParaSet.add("/dgntl/ring/ringTraceResults/ringTraceResult/traceResultDetails/traceResultDetail/type");
        dispParaSet.add("/dgntl/ring/ringTraceResults/ringTraceResult/traceResultDetails/traceResultDetail/ttl");
        
        
        //evpn
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/testName");
        // evpn MAC ping summary places evpnName, bdId and macAddress between testName and the
        // common counters.
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/evpnName");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/bdId");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/macAddress");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/packetSend");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/packetRecv");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/lossRatio");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/rttMin");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/rttMax");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/rttAverage");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/status");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/errorType");
        // From here the evpn group also lists leaves under startEvpnMacPing, stopEvpnMacPing and
        // deleteEvpnMacPing. These nodes sit directly under /dgntl/evpn rather than inside a
        // Results container. The start node uses the leaf name mac, where the result summary uses
        // macAddress.
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/testName");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/testIndex");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/accessType");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/evpnName");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/bdId");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/mac");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/sourceAddress");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/packetCount");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/interval");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/packetSize");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/timeout");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/replyMode");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/interval");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/packetSize");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/timeout");
        dispParaSet.add("/dgntl/evpn/startEvpnMacPing/replyMode");
        // The stop and delete nodes contribute only their testName leaf.
        dispParaSet.add("/dgntl/evpn/stopEvpnMacPing/testName");
        dispParaSet.add("/dgntl/evpn/deleteEvpnMacPing/testName");
        // The MAC ping detail leaves are added after the start, stop and delete paths rather than
        // next to their summary block. As a result, the list interleaves result and operation
        // paths for this test.
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/pingResultDetails/pingResultDetail/index");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/pingResultDetails/pingResultDetail/packetSize");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/pingResultDetails/pingResultDetail/ttl");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/pingResultDetails/pingResultDetail/rtt");
        // isDelete appears only in evpn detail entries (MAC ping, VPWS ping and VPWS trace), not
        // in the ipv4, lsp, pwe3, vpls or ring blocks.
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/pingResultDetails/pingResultDetail/isDelete");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/pingResultDetails/pingResultDetail/resultType");
        dispParaSet.add("/dgntl/evpn/evpnMacPingResults/evpnMacPingResult/pingResultDetails/pingResultDetail/destIpAddr");
        
        
        // VPWS ping follows an operation-first order: start leaves, then stop and delete testName,
        // then the result summary and details. Its start node includes exp, which the MAC ping
        // start node lacks. It uses localCeId and remoteCeId in place of evpnName, bdId and mac.
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsPing/testName");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsPing/localCeId");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsPing/remoteCeId");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsPing/sourceAddress");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsPing/packetCount");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsPing/interval");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsPing/packetSize");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsPing/exp");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsPing/timeout");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsPing/replyMode");
        dispParaSet.add("/dgntl/evpn/stopEvpnVpwsPing/testName");
        dispParaSet.add("/dgntl/evpn/deleteEvpnVpwsPing/testName");
        // VPWS ping results list localCeId and remoteCeId, the same leaf names as the start node,
        // ahead of the common counters.
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/testName");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/localCeId");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/remoteCeId");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/packetSend");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/packetRecv");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/lossRatio");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/rttMin");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/rttMax");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/rttAverage");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/status");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/errorType");
        // VPWS ping details list packetSize, rtt and ttl without a destIpAddr entry; the address
        // comes last as dsIpAddr.
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/pingResultDetails/pingResultDetail/index");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/pingResultDetails/pingResultDetail/packetSize");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/pingResultDetails/pingResultDetail/rtt");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/pingResultDetails/pingResultDetail/ttl");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/pingResultDetails/pingResultDetail/isDelete");
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/pingResultDetails/pingResultDetail/resultType");
        // The VPWS ping detail address leaf is dsIpAddr, while the MAC ping detail uses
        // destIpAddr.
        dispParaSet.add("/dgntl/evpn/evpnVpwsPingResults/evpnVpwsPingResult/pingResultDetails/pingResultDetail/dsIpAddr");
        
        // Compared with the VPWS ping start node, the VPWS trace start node adds ttl and ttlMode
        // and has no packetCount or interval.
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsTrace/testName");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsTrace/localCeId");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsTrace/remoteCeId");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsTrace/sourceAddress");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsTrace/packetSize");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsTrace/exp");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsTrace/timeout");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsTrace/ttl");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsTrace/replyMode");
        dispParaSet.add("/dgntl/evpn/startEvpnVpwsTrace/ttlMode");
        // As with the other evpn tests, stop and delete contribute only testName.
        dispParaSet.add("/dgntl/evpn/stopEvpnVpwsTrace/testName");
        dispParaSet.add("/dgntl/evpn/deleteEvpnVpwsTrace/testName");
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/testName");
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/localCeId");
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/remoteCeId");
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/status");
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/errorType");
        // VPWS trace hops list both destIpAddr and dsIpAddr, plus dsLabel, retCode and isDelete.
        // That makes this the largest trace detail set in the list, with nine leaves against eight
        // for ring trace.
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/traceResultDetails/traceResultDetail/index");
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/traceResultDetails/traceResultDetail/destIpAddr");
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/traceResultDetails/traceResultDetail/rtt");
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/traceResultDetails/traceResultDetail/type");
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/traceResultDetails/traceResultDetail/ttl");
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/traceResultDetails/traceResultDetail/dsIpAddr");
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/traceResultDetails/traceResultDetail/dsLabel");
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/traceResultDetails/traceResultDetail/retCode");
        dispParaSet.add("/dgntl/evpn/evpnVpwsTraceResults/evpnVpwsTraceResult/traceResultDetails/traceResultDetail/isDelete");

        // The key "dgntl" matches the first segment of every path above. The finished list is
        // passed by reference in a single call, and this method keeps no reference to it
        // afterwards, so any later use of the list lies with the manager. Whether repeated calls
        // add to or replace earlier lists is decided by DeviceReplyLogMgr, not by this method.
        DeviceReplyLogMgr.getInstance().addDispDeviceAttrPara("dgntl",dispParaSet);
    }

}

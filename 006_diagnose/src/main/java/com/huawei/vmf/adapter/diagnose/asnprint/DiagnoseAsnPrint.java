/*
 * Fills one local HashSet with slash-joined attribute paths from the diagnosis request messages,
 * then passes the whole set to AsnUtil.regPrintAsnAttr in a single call at the end of register.
 * The paths come in groups: L3VPN ping and tracert, LSP ping and tracert, PWE3 ping, the
 * continuous-ping add, start, stop, delete, current-result and sync requests, and VRF FRR start
 * and stop. Each path begins with a top-level name such as QAsnStartL3vpnPingReq and goes down
 * through nested field names to a leaf. The class has no fields, so nothing is kept between calls,
 * and every call to register builds and passes a new set.
 */
package com.huawei.vmf.adapter.diagnose.asnprint;

import com.huawei.vmf.adapter.common.utilty.AsnUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * Declared abstract and given only a static method, so it cannot be instantiated directly and is
 * used by calling DiagnoseAsnPrint.register().
 */
public abstract class DiagnoseAsnPrint
{
    /**
     * register attribute to astring or protocoal print
     */
    public static void register()
    {
        // 需要打印的属性名如下，格式为各级属性名以"/"连接
        Set<String> astrTarget = new HashSet<String>();
        
        //l3vpn ping 
        astrTarget.add("QAsnStartL3vpnPingReq/userID");
        // The vrfKey leaves neID, poSerialNum, strFDN and strMOC appear again as the same four
        // names under every other key object in this method (poUniKey, oTunnelKey, pwKey,
        // vpnFrrKey).
        astrTarget.add("QAsnStartL3vpnPingReq/vrfKey/neID");
        astrTarget.add("QAsnStartL3vpnPingReq/vrfKey/poSerialNum");
        astrTarget.add("QAsnStartL3vpnPingReq/vrfKey/strFDN");
        astrTarget.add("QAsnStartL3vpnPingReq/vrfKey/strMOC");
        // The parent path .../param is not added by itself. Each leaf under it is added as its own
        // full string.
        astrTarget.add("QAsnStartL3vpnPingReq/param/sourceIp");
        astrTarget.add("QAsnStartL3vpnPingReq/param/destination");
        astrTarget.add("QAsnStartL3vpnPingReq/param/destMask");
        astrTarget.add("QAsnStartL3vpnPingReq/param/echoRequest");
        // The ping groups list a single ttl together with sendDistant, but the tracert groups
        // below list firstTtl and maxTtl instead.
        astrTarget.add("QAsnStartL3vpnPingReq/param/ttl");
        astrTarget.add("QAsnStartL3vpnPingReq/param/sendDistant");
        astrTarget.add("QAsnStartL3vpnPingReq/param/sendMessagelen");
        astrTarget.add("QAsnStartL3vpnPingReq/param/replyTimeOut");
        astrTarget.add("QAsnStartL3vpnPingReq/param/replyType");
        astrTarget.add("QAsnStartL3vpnPingReq/param/poEXP");
        astrTarget.add("QAsnStartL3vpnPingReq/param/poLspVersion");
        // The loss-ratio, DS-domain and RTD threshold leaves appear only in the ping groups and
        // not in the tracert groups.
        astrTarget.add("QAsnStartL3vpnPingReq/param/poLossRatioThreshold");
        astrTarget.add("QAsnStartL3vpnPingReq/param/poDSDomain");
        astrTarget.add("QAsnStartL3vpnPingReq/param/poRTDThreshold");
        astrTarget.add("QAsnStartL3vpnPingReq/param/poUniType");
        // Paths can be more than two levels deep. For example, poUniKey inside param gives the
        // four-segment string QAsnStartL3vpnPingReq/param/poUniKey/neID.
        astrTarget.add("QAsnStartL3vpnPingReq/param/poUniKey/neID");
        astrTarget.add("QAsnStartL3vpnPingReq/param/poUniKey/poSerialNum");
        astrTarget.add("QAsnStartL3vpnPingReq/param/poUniKey/strFDN");
        astrTarget.add("QAsnStartL3vpnPingReq/param/poUniKey/strMOC");
        astrTarget.add("QAsnStartL3vpnPingReq/param/poTos");
        // poExAttrList is written with its element fields name and value and no index segment,
        // giving two paths for the list under this param.
        astrTarget.add("QAsnStartL3vpnPingReq/param/poExAttrList/name");
        astrTarget.add("QAsnStartL3vpnPingReq/param/poExAttrList/value");
        astrTarget.add("QAsnStartL3vpnPingReq/param/poPathType");
        // sessionID and poVrID sit one level below the request name and not under param. poVrID
        // appears only in this group.
        astrTarget.add("QAsnStartL3vpnPingReq/sessionID");
        astrTarget.add("QAsnStartL3vpnPingReq/poVrID");
        //l3vpn tracert
        astrTarget.add("QAsnStartL3vpnTracertReq/userID");
        // The L3VPN tracert request is keyed by vrfKey, the same as the ping request, so the same
        // four key leaves come first.
        astrTarget.add("QAsnStartL3vpnTracertReq/vrfKey/neID");
        astrTarget.add("QAsnStartL3vpnTracertReq/vrfKey/poSerialNum");
        astrTarget.add("QAsnStartL3vpnTracertReq/vrfKey/strFDN");
        astrTarget.add("QAsnStartL3vpnTracertReq/vrfKey/strMOC");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/sourceIp");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/destination");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/destMask");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/echoRequest");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/sendMessagelen");
        // firstTtl and maxTtl take the place of the ping's single ttl in both tracert groups.
        astrTarget.add("QAsnStartL3vpnTracertReq/param/firstTtl");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/maxTtl");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/replyTimeOut");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/replyType");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/poEXP");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/poLspVersion");
        // poTtlCopyMode appears under param in the tracert groups. In the PWE3 group it sits
        // directly under pwPingConf instead.
        astrTarget.add("QAsnStartL3vpnTracertReq/param/poTtlCopyMode");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/poUniType");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/poUniKey/neID");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/poUniKey/poSerialNum");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/poUniKey/strFDN");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/poUniKey/strMOC");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/poTos");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/poExAttrList/name");
        astrTarget.add("QAsnStartL3vpnTracertReq/param/poExAttrList/value");
        // sessionID is a direct child of this request, as it is in the L3VPN ping group.
        astrTarget.add("QAsnStartL3vpnTracertReq/sessionID");
        //l3vpn tracert conf info
        astrTarget.add("QAsnStartL3vpnTracertReq/poIcmpTracertConfInfo/postrDataFill");
        // The ICMP tracert conf info hangs directly off the request and not under param, so its
        // paths have the form QAsnStartL3vpnTracertReq/poIcmpTracertConfInfo/<field>.
        astrTarget.add("QAsnStartL3vpnTracertReq/poIcmpTracertConfInfo/poiMaxFailures");
        astrTarget.add("QAsnStartL3vpnTracertReq/poIcmpTracertConfInfo/poisDontFragment");
        astrTarget.add("QAsnStartL3vpnTracertReq/poIcmpTracertConfInfo/poiCtrlThreshold1");
        astrTarget.add("QAsnStartL3vpnTracertReq/poIcmpTracertConfInfo/postrReceiveAddress");
        astrTarget.add("QAsnStartL3vpnTracertReq/poIcmpTracertConfInfo/poisPassrouttbl");
        astrTarget.add("QAsnStartL3vpnTracertReq/poIcmpTracertConfInfo/poisCreateHopsEntries");
        astrTarget.add("QAsnStartL3vpnTracertReq/poIcmpTracertConfInfo/poiDestinationPort");
        // The conf info has its own poExAttrList, apart from the one under param. Each list
        // therefore needs its own name and value entries.
        astrTarget.add("QAsnStartL3vpnTracertReq/poIcmpTracertConfInfo/poExAttrList/name");
        astrTarget.add("QAsnStartL3vpnTracertReq/poIcmpTracertConfInfo/poExAttrList/value");
        
        //lsp ping 
        astrTarget.add("QAsnStartLspPingReq/userID");
        // LSP requests are keyed by oTunnelKey rather than vrfKey, but they list the same four key
        // leaves.
        astrTarget.add("QAsnStartLspPingReq/oTunnelKey/neID");
        astrTarget.add("QAsnStartLspPingReq/oTunnelKey/poSerialNum");
        astrTarget.add("QAsnStartLspPingReq/oTunnelKey/strFDN");
        astrTarget.add("QAsnStartLspPingReq/oTunnelKey/strMOC");
        astrTarget.add("QAsnStartLspPingReq/param/sourceIp");
        astrTarget.add("QAsnStartLspPingReq/param/destination");
        astrTarget.add("QAsnStartLspPingReq/param/destMask");
        astrTarget.add("QAsnStartLspPingReq/param/echoRequest");
        astrTarget.add("QAsnStartLspPingReq/param/ttl");
        astrTarget.add("QAsnStartLspPingReq/param/sendDistant");
        astrTarget.add("QAsnStartLspPingReq/param/sendMessagelen");
        astrTarget.add("QAsnStartLspPingReq/param/replyTimeOut");
        astrTarget.add("QAsnStartLspPingReq/param/replyType");
        astrTarget.add("QAsnStartLspPingReq/param/poEXP");
        astrTarget.add("QAsnStartLspPingReq/param/poLspVersion");
        astrTarget.add("QAsnStartLspPingReq/param/poLossRatioThreshold");
        astrTarget.add("QAsnStartLspPingReq/param/poDSDomain");
        astrTarget.add("QAsnStartLspPingReq/param/poRTDThreshold");
        astrTarget.add("QAsnStartLspPingReq/param/poUniType");
        astrTarget.add("QAsnStartLspPingReq/param/poUniKey/neID");
        astrTarget.add("QAsnStartLspPingReq/param/poUniKey/poSerialNum");
        astrTarget.add("QAsnStartLspPingReq/param/poUniKey/strFDN");
        astrTarget.add("QAsnStartLspPingReq/param/poUniKey/strMOC");
        astrTarget.add("QAsnStartLspPingReq/param/poTos");
        astrTarget.add("QAsnStartLspPingReq/param/poExAttrList/name");
        astrTarget.add("QAsnStartLspPingReq/param/poExAttrList/value");
        // The param leaves from sourceIp to poPathType match the L3VPN ping param list one for
        // one, with only the request name in front changing.
        astrTarget.add("QAsnStartLspPingReq/param/poPathType");
        // For the LSP ping request, sessionID is listed under param. The L3VPN and LSP tracert
        // groups list it directly under the request.
        astrTarget.add("QAsnStartLspPingReq/param/sessionID");
        //lsp ping conf info
        astrTarget.add("QAsnStartLspPingReq/param/poLspPingConfInfo/poiLspAddressType");
        // This conf info is nested under param, one level deeper than the LSP tracert conf info
        // further down.
        astrTarget.add("QAsnStartLspPingReq/param/poLspPingConfInfo/postrDataFill");
        astrTarget.add("QAsnStartLspPingReq/param/poLspPingConfInfo/poiTestFailurePercent");
        astrTarget.add("QAsnStartLspPingReq/param/poLspPingConfInfo/poiCtrlThreshold1");
        astrTarget.add("QAsnStartLspPingReq/param/poLspPingConfInfo/poisHotstandby");
        astrTarget.add("QAsnStartLspPingReq/param/poLspPingConfInfo/postrReceiveAddress");
        astrTarget.add("QAsnStartLspPingReq/param/poLspPingConfInfo/postrLspIpAddress");
        // The conf info lists poiLspVersion on its own, next to param/poLspVersion. The two are
        // separate strings in the set.
        astrTarget.add("QAsnStartLspPingReq/param/poLspPingConfInfo/poiLspVersion");
        astrTarget.add("QAsnStartLspPingReq/param/poLspPingConfInfo/poExAttrList/name");
        astrTarget.add("QAsnStartLspPingReq/param/poLspPingConfInfo/poExAttrList/value");
        
        //lsp tracert
        astrTarget.add("QAsnStartLspTracertReq/userID");
        // The LSP tracert leaves match the L3VPN tracert list, except that the key object is
        // oTunnelKey.
        astrTarget.add("QAsnStartLspTracertReq/oTunnelKey/neID");
        astrTarget.add("QAsnStartLspTracertReq/oTunnelKey/poSerialNum");
        astrTarget.add("QAsnStartLspTracertReq/oTunnelKey/strFDN");
        astrTarget.add("QAsnStartLspTracertReq/oTunnelKey/strMOC");
        astrTarget.add("QAsnStartLspTracertReq/param/sourceIp");
        astrTarget.add("QAsnStartLspTracertReq/param/destination");
        astrTarget.add("QAsnStartLspTracertReq/param/destMask");
        astrTarget.add("QAsnStartLspTracertReq/param/echoRequest");
        astrTarget.add("QAsnStartLspTracertReq/param/sendMessagelen");
        astrTarget.add("QAsnStartLspTracertReq/param/firstTtl");
        astrTarget.add("QAsnStartLspTracertReq/param/maxTtl");
        astrTarget.add("QAsnStartLspTracertReq/param/replyTimeOut");
        astrTarget.add("QAsnStartLspTracertReq/param/replyType");
        astrTarget.add("QAsnStartLspTracertReq/param/poEXP");
        astrTarget.add("QAsnStartLspTracertReq/param/poLspVersion");
        astrTarget.add("QAsnStartLspTracertReq/param/poTtlCopyMode");
        astrTarget.add("QAsnStartLspTracertReq/param/poUniType");
        astrTarget.add("QAsnStartLspTracertReq/param/poUniKey/neID");
        astrTarget.add("QAsnStartLspTracertReq/param/poUniKey/poSerialNum");
        astrTarget.add("QAsnStartLspTracertReq/param/poUniKey/strFDN");
        astrTarget.add("QAsnStartLspTracertReq/param/poUniKey/strMOC");
        astrTarget.add("QAsnStartLspTracertReq/param/poTos");
        astrTarget.add("QAsnStartLspTracertReq/param/poExAttrList/name");
        astrTarget.add("QAsnStartLspTracertReq/param/poExAttrList/value");
        // sessionID sits directly under the LSP tracert request, unlike the LSP ping group above
        // where it goes through param.
        astrTarget.add("QAsnStartLspTracertReq/sessionID");
        //lsp tracert conf info
        astrTarget.add("QAsnStartLspTracertReq/poLspTracertConfInfo/iLspAddressType");
        // The conf info hangs directly off the request. The first leaf is listed as
        // iLspAddressType, while the LSP ping conf info uses poiLspAddressType. The strings
        // differ, so each must be kept exactly as written to stay the same entry.
        astrTarget.add("QAsnStartLspTracertReq/poLspTracertConfInfo/postrLspAddressMask");
        astrTarget.add("QAsnStartLspTracertReq/poLspTracertConfInfo/poisHotstandby");
        astrTarget.add("QAsnStartLspTracertReq/poLspTracertConfInfo/poiMaxFailures");
        astrTarget.add("QAsnStartLspTracertReq/poLspTracertConfInfo/postrLspIpAddress");
        astrTarget.add("QAsnStartLspTracertReq/poLspTracertConfInfo/poiCtrlThreshold1");
        astrTarget.add("QAsnStartLspTracertReq/poLspTracertConfInfo/postrReceiveAddress");
        astrTarget.add("QAsnStartLspTracertReq/poLspTracertConfInfo/poisCreateHopsEntries");
        astrTarget.add("QAsnStartLspTracertReq/poLspTracertConfInfo/poExAttrList/name");
        astrTarget.add("QAsnStartLspTracertReq/poLspTracertConfInfo/poExAttrList/value");
        
        //pwe3 ping
        astrTarget.add("QAsnStartPwe3PwPingReq/userID");  
        // The PWE3 ping paths go one level deeper than the others. The key, protocolType, pingType
        // and site info sit under pwPingConf, and the common ping leaves sit under
        // pwPingConf/pingParam.
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pwKey/neID");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pwKey/poSerialNum");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pwKey/strFDN");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pwKey/strMOC");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/protocolType");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingType");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/poPeerPwID");
        // These pingParam leaves repeat the L3VPN ping param list one for one, with the prefix
        // QAsnStartPwe3PwPingReq/pwPingConf/pingParam.
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/sourceIp");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/destination");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/destMask");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/echoRequest");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/ttl");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/sendDistant");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/sendMessagelen");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/replyTimeOut");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/replyType");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poEXP");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poLspVersion");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poLossRatioThreshold");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poDSDomain");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poRTDThreshold");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poUniType");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poUniKey/neID");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poUniKey/poSerialNum");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poUniKey/strFDN");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poUniKey/strMOC");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poTos");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poExAttrList/name");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poExAttrList/value");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/pingParam/poPathType");
        // Site info has two leaves, listed as localSiteID and remoteSitID. Both are spelled here
        // exactly as the set will hold them.
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/poSiteInfo/localSiteID");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/poSiteInfo/remoteSitID");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/poTtlCopyMode");
        // pwPingConf carries its own poExAttrList, separate from the one under pingParam, so both
        // lists get name and value entries.
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/poExAttrList/name");
        astrTarget.add("QAsnStartPwe3PwPingReq/pwPingConf/poExAttrList/value");
        // sessionID is a direct child of the PWE3 request, outside pwPingConf.
        astrTarget.add("QAsnStartPwe3PwPingReq/sessionID");
        //pwe3 ping conf info
        astrTarget.add("QAsnStartPwe3PwPingReq/poPwe3PingConfInfo/postrPWE3RemoteVcId");
        // The PWE3 conf info sits directly under the request, beside pwPingConf and not inside it.
        astrTarget.add("QAsnStartPwe3PwPingReq/poPwe3PingConfInfo/poiTestFailurePercent");
        astrTarget.add("QAsnStartPwe3PwPingReq/poPwe3PingConfInfo/postrDataFill");
        astrTarget.add("QAsnStartPwe3PwPingReq/poPwe3PingConfInfo/poiCtrlThreshold1");
        astrTarget.add("QAsnStartPwe3PwPingReq/poPwe3PingConfInfo/poExAttrList/name");
        astrTarget.add("QAsnStartPwe3PwPingReq/poPwe3PingConfInfo/poExAttrList/value");              
        
        //continue ping
        astrTarget.add("QAsnStartContinuePingReq/startContinuePingList/neID");
        // The start, stop and delete requests each pick out tests by the same three leaves (neID,
        // iSuiteResID, iCaseResID). Only the request name and the list name change from group to
        // group.
        astrTarget.add("QAsnStartContinuePingReq/startContinuePingList/iSuiteResID");
        astrTarget.add("QAsnStartContinuePingReq/startContinuePingList/iCaseResID");       
        // Stop request: the same three identifying leaves, under stopContinuePingList.
        astrTarget.add("QAsnStopContinuePingReq/stopContinuePingList/neID");
        astrTarget.add("QAsnStopContinuePingReq/stopContinuePingList/iSuiteResID");
        astrTarget.add("QAsnStopContinuePingReq/stopContinuePingList/iCaseResID");        
        // Delete request: the same three identifying leaves, under delContinuePingList.
        astrTarget.add("QAsnDelContinuePingReq/delContinuePingList/neID");
        astrTarget.add("QAsnDelContinuePingReq/delContinuePingList/iSuiteResID");
        astrTarget.add("QAsnDelContinuePingReq/delContinuePingList/iCaseResID");  
        // The add request holds the full test description under lstTestInfo, beginning with the
        // same three identifying leaves used by start, stop and delete.
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/neID");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/iSuiteResID");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/iCaseResID");        
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/destIp");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/destMask");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/packetCount");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/interval");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/packetSize");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/replyTimeOut");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/iFrequency");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/failPercent");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/ttl");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/postrVrfName");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/postrSourceIp");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/poiOutIfType");
        // This entry ends in a slash, as do several below. A HashSet compares whole strings, so
        // ".../postrOutIf/" and ".../postrOutIf" would be separate entries.
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/postrOutIf/");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/poTos");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/poResult/");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/poExAttrList/");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/strCaseName");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/testObjFdn/");
        // A HashSet keeps a single copy of equal strings, so adding the testObjFdn path again
        // after its first add does not change the set.
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/testObjFdn/");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/testObjFdn/");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/testObjFdn/");
        // The leaves after testObjFdn go back to the plain form without a trailing slash.
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/poOperMask");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/iCaseStatus");
        astrTarget.add("QAsnAddContinuePingReq/lstTestInfo/postrDevName");
        
        //cur ping result
        astrTarget.add("QAsnGetCurPingResultReq/continuePingList/neID");
        // The current-result request uses the same three identifying leaves, under
        // continuePingList.
        astrTarget.add("QAsnGetCurPingResultReq/continuePingList/iSuiteResID");
        astrTarget.add("QAsnGetCurPingResultReq/continuePingList/iCaseResID");

        // syn continue ping        
        astrTarget.add("QAsnSynContinuePingReq/lstDevID");
        // start vrf frr
        astrTarget.add("QAsnStartVrfFrrPingReq/vpnFrrKey/neID");
        // The VRF FRR start request is keyed by vpnFrrKey, again with the four shared key leaves.
        // Its param leaf names differ from the other ping groups, for example destIP and mask.
        astrTarget.add("QAsnStartVrfFrrPingReq/vpnFrrKey/poSerialNum");
        astrTarget.add("QAsnStartVrfFrrPingReq/vpnFrrKey/strFDN");
        astrTarget.add("QAsnStartVrfFrrPingReq/vpnFrrKey/strMOC");
        astrTarget.add("QAsnStartVrfFrrPingReq/param/destIP");
        astrTarget.add("QAsnStartVrfFrrPingReq/param/mask");
        astrTarget.add("QAsnStartVrfFrrPingReq/param/boardNum");
        astrTarget.add("QAsnStartVrfFrrPingReq/param/pathType");
        astrTarget.add("QAsnStartVrfFrrPingReq/param/messageAmount");
        // poExp is written with a lower-case "xp" here, while the other groups use poEXP. Set
        // entries compare by exact case, so the two are distinct strings.
        astrTarget.add("QAsnStartVrfFrrPingReq/param/poExp");
        astrTarget.add("QAsnStartVrfFrrPingReq/param/ttl");
        astrTarget.add("QAsnStartVrfFrrPingReq/param/messageInterval");
        astrTarget.add("QAsnStartVrfFrrPingReq/param/replyType");
        astrTarget.add("QAsnStartVrfFrrPingReq/param/messageSize");
        astrTarget.add("QAsnStartVrfFrrPingReq/param/messageOvertime");
        // This param has its own poExAttrList, written as name and value paths like the other
        // lists.
        astrTarget.add("QAsnStartVrfFrrPingReq/param/poExAttrList/name");
        astrTarget.add("QAsnStartVrfFrrPingReq/param/poExAttrList/value");
        astrTarget.add("QAsnStartVrfFrrPingReq/sessionID");
        // stop vrf frr
        astrTarget.add("QAsnStopVrfFrrPingReq/vpnFrrKey/neID");
        // The stop request reuses vpnFrrKey. destIP, mask, testCaseID and sessionID sit directly
        // under the request, with no param level.
        astrTarget.add("QAsnStopVrfFrrPingReq/vpnFrrKey/poSerialNum");
        astrTarget.add("QAsnStopVrfFrrPingReq/vpnFrrKey/strFDN");
        astrTarget.add("QAsnStopVrfFrrPingReq/vpnFrrKey/strMOC");
        astrTarget.add("QAsnStopVrfFrrPingReq/destIP");
        astrTarget.add("QAsnStopVrfFrrPingReq/mask");
        astrTarget.add("QAsnStopVrfFrrPingReq/testCaseID");
        astrTarget.add("QAsnStopVrfFrrPingReq/sessionID");
        // The filled set is passed over in this one call as the last step of register. A new path
        // has to be added above this line to be in the set when it is passed.
        AsnUtil.regPrintAsnAttr(astrTarget);
    }
}

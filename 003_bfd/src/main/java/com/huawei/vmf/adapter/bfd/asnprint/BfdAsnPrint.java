/*
 * Builds the set of ASN attribute paths that the print facility should include, and hands it to
 * AsnUtil in one call. Each entry is a slash-separated string. It starts with a request message
 * name, steps through nested and list field names, and ends at a leaf field, for example
 * QAsnDeleteBfdReq, then lstBfdKey, then strFDN. register creates one local HashSet and passes it
 * to nine private helpers, each covering one or two request types; the helpers only add strings.
 * Once all of them have run, register passes the filled set to AsnUtil.regPrintAsnAttr, which is
 * the only point where this class reaches outside itself.
 */
package com.huawei.vmf.adapter.bfd.asnprint;

import com.huawei.vmf.adapter.common.utilty.AsnUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * Bfd类的报文打印维护表。 打印特定类的各个属性值的时候，
 * 将各个属性对应的ASN节点路径加入到Set中，并注册到AsnUtil，确保打印这个属性
 */
public abstract class BfdAsnPrint {
    /**
     * 注册Bfd相关ASN节点
     */
    public static void register() {
        // Each call to register starts from a fresh set, so entries never carry over between
        // calls. Because it is a HashSet, an identical path added twice is stored once, and the
        // order of insertion is irrelevant to what gets registered.
        Set<String> printASNSet = new HashSet<String>();
        
        // Each helper receives the same set by reference and only calls add on it; none returns
        // anything or reads the set. That makes the order of these nine calls free to change
        // without altering the final contents.
        registerQAsnAssignBFDLocalIDReq(printASNSet);
        registerQAsnBfdRefreshSessionReq(printASNSet);
        // The create request is spread over two helpers that share the
        // QAsnCreateBfdReq/lstBfdDetailInfo prefix. Only both calls together cover the whole
        // request, so removing either one drops a whole group of fields from printing.
        register1QAsnCreateBfdReq(printASNSet);
        register2QAsnCreateBfdReq(printASNSet);
        registerQAsnDeleteBfdReq(printASNSet);
        // Besides the by-device request, this helper also adds the paths for
        // QAsnGetBfdInfoByKeyReq and QAsnGetBfdSessionStatusReq, so those two request types depend
        // on this call too.
        registerQAsnGetBfdInfoByDevIDReq(printASNSet);
        registerQAsnGetBFDInfoForVrReq(printASNSet);
        // Like the create request, the modify request is split across two helpers under the
        // QAsnModifyBfdReq/lstBfdDetailInfo prefix, and both must be called for its full field set
        // to be registered.
        register1QAsnModifyBfdReq(printASNSet);
        register2QAsnModifyBfdReq(printASNSet);
        
        // This call comes after every helper has run, so AsnUtil receives the completed set in one
        // piece. The set is a local variable and this class keeps no reference to it after the
        // call.
        AsnUtil.regPrintAsnAttr(printASNSet);
    }

    /**
     * Adds three paths: the request-level user field, spelled userID here rather than iUserID as
     * in several other requests, and the two fields of each lstAssignBFDIDNumPair element. The
     * strings are plain text that the compiler does not check, so each must carry the field name
     * exactly as spelled in the message.
     */
    private static void registerQAsnAssignBFDLocalIDReq(Set<String> printASNSet) {
        printASNSet.add("QAsnAssignBFDLocalIDReq/userID");
        
        // A list field appears in the path only by name, with no element index, so one entry such
        // as lstAssignBFDIDNumPair/neID names that field for the list element type as a whole.
        printASNSet.add("QAsnAssignBFDLocalIDReq/lstAssignBFDIDNumPair/neID");
        printASNSet.add("QAsnAssignBFDLocalIDReq/lstAssignBFDIDNumPair/iAssignNum");
    }

    /**
     * Covers the first half of each create-request detail entry: the scalar session parameters,
     * the nested poOperResult, the source port and its FDN, and two of the binding variants under
     * poBfdBindService, IpLink and VrfIp. The remaining variants and the trailing detail fields
     * are added by register2QAsnCreateBfdReq.
     */
    private static void register1QAsnCreateBfdReq(Set<String> printASNSet) {
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/iLocalID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/iRemoteID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/iAdminStatus");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/iSessionType");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/iMinTxInterval");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/iMinRxInterval");
        
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/iDetectMult");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/iTosExp");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/iWtr");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/isProcessIf");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/iServiceType");
        
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/iSessionStatus");
        // poOperResult is a nested structure, so each of its three leaves, isSuccess, retCode and
        // reason, is added as a separate path rather than the structure name alone.
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poOperResult/isSuccess");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poOperResult/retCode");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poOperResult/reason");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poOperMask");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poSessionID");
        
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poSrcPort");
        // An FDN-typed field is always expanded here into the same four leaves: neID, poSerialNum,
        // strFDN and strMOC. The same group recurs for every FDN field in this class, so a newly
        // added FDN field needs all four entries to print completely.
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poSrcPortFdn/neID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poSrcPortFdn/poSerialNum");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poSrcPortFdn/strFDN");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poSrcPortFdn/strMOC");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poSnkPortIP");
        
    // poBfdBindIpLink  
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/iBindServiceType");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/iIpBindType");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poRemoteIp");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poSourceIp");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poOutInfFdn/neID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poOutInfFdn/poSerialNum");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poOutInfFdn/strFDN");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poOutInfFdn/strMOC");
        // poExAttrList
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poExAttrList/name");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poExAttrList/value");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poTrackInterfaceType");
        // poTrackInterfaceFdn
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poTrackInterfaceFdn/neID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poTrackInterfaceFdn/poSerialNum");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poTrackInterfaceFdn/strFDN");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poTrackInterfaceFdn/strMOC");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poSelectedBoard");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poCompOperMask");
    // poBfdBindVrfIp
        //strVrfFdn
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/strVrfFdn/neID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/strVrfFdn/poSerialNum");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/strVrfFdn/strFDN");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/strVrfFdn/strMOC");
        //poRemoteIp
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poRemoteIp");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poSourceIp");
        //poOutInfFdn
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poOutInfFdn/neID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poOutInfFdn/poSerialNum");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poOutInfFdn/strFDN");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poOutInfFdn/strMOC");
        //poExAttrList
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poExAttrList/name");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poExAttrList/value");
        //poCompOperMask
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poCompOperMask");
    }

    /**
     * Continues the create request with the VllPw, TeTunnel, TeLsp, VsiPw and Pwe3 binding
     * variants. It then adds the service-level mask and the detail-entry fields that follow the
     * binding service: deploy status, neID, bfdFdn, auto-negotiate flag and extra attributes.
     */
    private static void register2QAsnCreateBfdReq(Set<String> printASNSet) {
        //QAsnBfdBindVllPw
        // poEdgeVll
        //vllPw, poPwFdn
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poPwFdn/neID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poPwFdn/poSerialNum");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poPwFdn/strFDN");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poPwFdn/strMOC");
        //vllPw, poExAttrList
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poExAttrList/name");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poExAttrList/value");
        //poCompOperMask
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poCompOperMask");
        // poSwitchVll        
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/strNextPeerIp");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poPwSwitchFdn/neID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poPwSwitchFdn/poSerialNum");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poPwSwitchFdn/strFDN");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poPwSwitchFdn/strMOC");
        //vllPw, poExAttrList
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poExAttrList/name");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poExAttrList/value");
        //poCompOperMask
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poCompOperMask");
        //remote peerip
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/strRemotePeerIp");
        // ttlMode
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTtlMode");
        // poTtl and poTtlMode are separate leaves. One string starting with the other does not
        // make them the same path, so each needs its own entry.
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTtl");
        //poTrackInterfaceFdn
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTrackInterfaceType");
        
        // The VllPw variant carries its own track-interface FDN, separate from the one under
        // IpLink, because the parent segment in the path differs.
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTrackInterfaceFdn/neID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTrackInterfaceFdn/poSerialNum");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTrackInterfaceFdn/strFDN");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTrackInterfaceFdn/strMOC");
        
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSelectedBoard");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poPwRole");
        //poExAttrList
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poExAttrList/name");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poExAttrList/value");
        //poCompOperMask
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poCompOperMask");
        
        //QAsnBfdBindTeTunnel
        //strTunnelFdn
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/strTunnelFdn/neID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/strTunnelFdn/poSerialNum");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/strTunnelFdn/strFDN");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/strTunnelFdn/strMOC");
        //poExAttrList
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/poExAttrList/name");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/poExAttrList/value");
        //poCompOperMask
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/poCompOperMask");
        
        // lsp
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/strTunnelFdn/neID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/strTunnelFdn/poSerialNum");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/strTunnelFdn/strFDN");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/strTunnelFdn/strMOC");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/iLspStatus");
        //poExAttrList
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/poExAttrList/name");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/poExAttrList/value");
        //poCompOperMask
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/poCompOperMask");
        
        //QAsnBfdBindVsiPw
        //poVsiPwFdn
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poVsiPwFdn/neID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poVsiPwFdn/poSerialNum");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poVsiPwFdn/strFDN");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poVsiPwFdn/strMOC");
        //remote peerip
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poStrRemotePeerIp");
        // ttlMode
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poTtlMode");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poTtl");
        //poExAttrList
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poExAttrList/name");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poExAttrList/value");
        //poCompOperMask
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poCompOperMask");
        
        //QAsnBfdBindPwe3
        // pwe3 
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindPwe3/strPwe3Fdn/neID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindPwe3/strPwe3Fdn/poSerialNum");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindPwe3/strPwe3Fdn/strFDN");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindPwe3/strPwe3Fdn/strMOC");
        // Pwe3 names its role field pwRole, while VllPw uses poPwRole, so the two entries are not
        // interchangeable.
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindPwe3/pwRole");
        //poCompOperMask
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindPwe3/poCompOperMask");
        // This poCompOperMask sits directly on poBfdBindService. It is separate from the
        // per-variant masks registered above, and each level needs its own entry.
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poBfdBindService/poCompOperMask");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/iBfdDeployStatus");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/neID");
        // bfdFdn
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/bfdFdn/neID");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/bfdFdn/poSerialNum");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/bfdFdn/strFDN");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/bfdFdn/strMOC");
        
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poAutoNegotiate");
        // poExAttrList
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poExAttrList/name");
        printASNSet.add("QAsnCreateBfdReq/lstBfdDetailInfo/poExAttrList/value");
    }

    /**
     * Adds six paths: userID, the four FDN leaves of each lstBfdKey element, and poTaskFlag at
     * request level, outside the list.
     */
    private static void registerQAsnDeleteBfdReq(Set<String> printASNSet) {
        printASNSet.add("QAsnDeleteBfdReq/userID");
        // lstBfdKey
        printASNSet.add("QAsnDeleteBfdReq/lstBfdKey/neID");
        printASNSet.add("QAsnDeleteBfdReq/lstBfdKey/poSerialNum");
        printASNSet.add("QAsnDeleteBfdReq/lstBfdKey/strFDN");
        printASNSet.add("QAsnDeleteBfdReq/lstBfdKey/strMOC");
        printASNSet.add("QAsnDeleteBfdReq/poTaskFlag");
    }

    /**
     * Registers fourteen paths across three request types. There are four request-level fields for
     * the by-device query, then the user field plus four lstBfdKey leaves each for the by-key
     * query and the session-status query.
     */
    private static void registerQAsnGetBfdInfoByDevIDReq(Set<String> printASNSet) {
        printASNSet.add("QAsnGetBfdInfoByDevIDReq/iUserID");
        printASNSet.add("QAsnGetBfdInfoByDevIDReq/neID");
        printASNSet.add("QAsnGetBfdInfoByDevIDReq/iPeerNeID");
        printASNSet.add("QAsnGetBfdInfoByDevIDReq/iBindServiceType");
        
        // The by-key query and the session-status query below use the same lstBfdKey element with
        // the four FDN leaves. Only the message-name prefix tells their entries apart.
        printASNSet.add("QAsnGetBfdInfoByKeyReq/iUserID");
        printASNSet.add("QAsnGetBfdInfoByKeyReq/lstBfdKey/neID");
        printASNSet.add("QAsnGetBfdInfoByKeyReq/lstBfdKey/poSerialNum");
        printASNSet.add("QAsnGetBfdInfoByKeyReq/lstBfdKey/strFDN");
        printASNSet.add("QAsnGetBfdInfoByKeyReq/lstBfdKey/strMOC");
        
        printASNSet.add("QAsnGetBfdSessionStatusReq/iUserID");
        // lstBfdKey
        printASNSet.add("QAsnGetBfdSessionStatusReq/lstBfdKey/neID");
        printASNSet.add("QAsnGetBfdSessionStatusReq/lstBfdKey/poSerialNum");
        printASNSet.add("QAsnGetBfdSessionStatusReq/lstBfdKey/strFDN");
        printASNSet.add("QAsnGetBfdSessionStatusReq/lstBfdKey/strMOC");
    }

    /**
     * Mirrors register1QAsnCreateBfdReq with the QAsnModifyBfdReq prefix and also adds the
     * request-level iUserID. When a field is added to the shared detail structure, the create and
     * modify helpers both need the matching path to keep their printed output parallel.
     */
    private static void register1QAsnModifyBfdReq(Set<String> printASNSet) {
        printASNSet.add("QAsnModifyBfdReq/iUserID");
        
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/iLocalID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/iRemoteID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/iAdminStatus");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/iSessionType");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/iMinTxInterval");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/iMinRxInterval");
        
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/iDetectMult");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/iTosExp");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/iWtr");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/isProcessIf");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/iServiceType");
        
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/iSessionStatus");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poOperResult/isSuccess");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poOperResult/retCode");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poOperResult/reason");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poOperMask");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poSessionID");
        
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poSrcPort");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poSrcPortFdn/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poSrcPortFdn/poSerialNum");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poSrcPortFdn/strFDN");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poSrcPortFdn/strMOC");
        
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poSnkPortIP");
        
        // The VrfIp and IpLink groups that follow use the same leaf names as in the create
        // request, so each create entry has a modify counterpart with only the first segment
        // changed.
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/iBindServiceType");
    // poBfdBindIpLink        
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/iIpBindType");
        //ip
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poRemoteIp");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poSourceIp");

        //poOutInfFdn
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poOutInfFdn/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poOutInfFdn/poSerialNum");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poOutInfFdn/strFDN");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poOutInfFdn/strMOC");
        
        // poExAttrList
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poExAttrList/name");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poExAttrList/value");
        
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poTrackInterfaceType");
        
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poTrackInterfaceFdn/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poTrackInterfaceFdn/poSerialNum");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poTrackInterfaceFdn/strFDN");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poTrackInterfaceFdn/strMOC");
        
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poSelectedBoard");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindIpLink/poCompOperMask");
        
    // poBfdBindVrfIp
        //strVrfFdn
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/strVrfFdn/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/strVrfFdn/poSerialNum");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/strVrfFdn/strFDN");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/strVrfFdn/strMOC");
        // poRemoteIp
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poRemoteIp");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poSourceIp");
        //poOutInfFdn
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poOutInfFdn/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poOutInfFdn/poSerialNum");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poOutInfFdn/strFDN");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poOutInfFdn/strMOC");
        //poExAttrList
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poExAttrList/name");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poExAttrList/value");
        //poCompOperMask
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVrfIp/poCompOperMask");
    }

    /**
     * Second half of the modify request. It covers the VllPw, TeTunnel, TeLsp, VsiPw and Pwe3
     * variants, the service-level mask and the trailing detail-entry fields in the same layout as
     * register2QAsnCreateBfdReq, and it ends with the request-level poTaskFlag.
     */
    private static void register2QAsnModifyBfdReq(Set<String> printASNSet) {
        
        //QAsnBfdBindVllPw
        // poEdgeVll
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poPwFdn/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poPwFdn/poSerialNum");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poPwFdn/strFDN");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poPwFdn/strMOC");
        //vllPw, poExAttrList
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poExAttrList/name");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poExAttrList/value");
        //poCompOperMask
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poEdgeVll/poCompOperMask");
        // poSwitchVll
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/strNextPeerIp");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poPwSwitchFdn/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poPwSwitchFdn/poSerialNum");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poPwSwitchFdn/strFDN");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poPwSwitchFdn/strMOC");
        //poExAttrList
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poExAttrList/name");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poExAttrList/value");
        //poCompOperMask
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSwitchVll/poCompOperMask");
        
        
        // VllPw's peer, TTL, track-interface, board, role and attribute leaves are listed without
        // group markers here, but they match the create-side VllPw entries one for one.
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/strRemotePeerIp");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTtlMode");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTtl");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTrackInterfaceType");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTrackInterfaceFdn/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTrackInterfaceFdn/poSerialNum");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTrackInterfaceFdn/strFDN");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poTrackInterfaceFdn/strMOC");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poSelectedBoard");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poPwRole");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poExAttrList/name");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poExAttrList/value");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVllPw/poCompOperMask");
        //QAsnBfdBindTeTunnel
        //strTunnelFdn
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/strTunnelFdn/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/strTunnelFdn/poSerialNum");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/strTunnelFdn/strFDN");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/strTunnelFdn/strMOC");
        //poExAttrList
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/poExAttrList/name");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/poExAttrList/value");
        //poCompOperMask
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeTunnel/poCompOperMask");
        
        //QAsnBfdBindTeLsp
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/strTunnelFdn/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/strTunnelFdn/poSerialNum");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/strTunnelFdn/strFDN");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/strTunnelFdn/strMOC");
        // iLspStatus
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/iLspStatus");
        //poExAttrList
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/poExAttrList/name");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/poExAttrList/value");
        //poCompOperMask
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindTeLsp/poCompOperMask");
        
        //QAsnBfdBindVsiPw
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poVsiPwFdn/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poVsiPwFdn/poSerialNum");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poVsiPwFdn/strFDN");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poVsiPwFdn/strMOC");
        // remote ip
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poStrRemotePeerIp");
        // poTtlMode
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poTtlMode");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poTtl");
        //poExAttrList
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poExAttrList/name");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poExAttrList/value");
        //poCompOperMask
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindVsiPw/poCompOperMask");
        
        //QAsnBfdBindPwe3
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindPwe3/strPwe3Fdn/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindPwe3/strPwe3Fdn/poSerialNum");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindPwe3/strPwe3Fdn/strFDN");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindPwe3/strPwe3Fdn/strMOC");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindPwe3/pwRole");
        //poCompOperMask
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poBfdBindPwe3/poCompOperMask");
        // As on the create side, this mask belongs to poBfdBindService itself, one level above the
        // variant masks.
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poBfdBindService/poCompOperMask");
        
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/iBfdDeployStatus");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/bfdFdn/neID");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/bfdFdn/poSerialNum");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/bfdFdn/strFDN");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/bfdFdn/strMOC");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poAutoNegotiate");
        //poExAttrList
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poExAttrList/name");
        printASNSet.add("QAsnModifyBfdReq/lstBfdDetailInfo/poExAttrList/value");
        // poTaskFlag hangs off the request root, not off lstBfdDetailInfo. That matches the delete
        // request, which registers the same leaf at request level.
        printASNSet.add("QAsnModifyBfdReq/poTaskFlag");
    }

    /**
     * Adds five paths: iUserID and the four FDN leaves of each lstBfdFdn element. Here the list
     * elements are FDNs directly rather than detail entries.
     */
    private static void registerQAsnBfdRefreshSessionReq(Set<String> printASNSet) {
        printASNSet.add("QAsnBfdRefreshSessionReq/iUserID");
        // lstBfdFdn
        printASNSet.add("QAsnBfdRefreshSessionReq/lstBfdFdn/neID");
        printASNSet.add("QAsnBfdRefreshSessionReq/lstBfdFdn/poSerialNum");
        printASNSet.add("QAsnBfdRefreshSessionReq/lstBfdFdn/strFDN");
        printASNSet.add("QAsnBfdRefreshSessionReq/lstBfdFdn/strMOC");
    }

    /**
     * Adds thirteen paths: userID, then each lstBfdVrKey element's neID, iLocalID, the two
     * priority-change fields, poOperMask and poOperType, the four leaves of its nested poBfdKey
     * FDN, and its extra-attribute name/value pair.
     */
    private static void registerQAsnGetBFDInfoForVrReq(Set<String> printASNSet) {
        printASNSet.add("QAsnGetBFDInfoForVrReq/userID");
        
        // lstBfdVrKey
        printASNSet.add("QAsnGetBFDInfoForVrReq/lstBfdVrKey/neID");
        printASNSet.add("QAsnGetBFDInfoForVrReq/lstBfdVrKey/iLocalID");
        
        printASNSet.add("QAsnGetBFDInfoForVrReq/lstBfdVrKey/iPriorityChangeType");
        printASNSet.add("QAsnGetBFDInfoForVrReq/lstBfdVrKey/iPriorityChangeValue");
        printASNSet.add("QAsnGetBFDInfoForVrReq/lstBfdVrKey/poOperMask");
        printASNSet.add("QAsnGetBFDInfoForVrReq/lstBfdVrKey/poOperType");
        // poBfdKey
        printASNSet.add("QAsnGetBFDInfoForVrReq/lstBfdVrKey/poBfdKey/neID");
        printASNSet.add("QAsnGetBFDInfoForVrReq/lstBfdVrKey/poBfdKey/poSerialNum");
        printASNSet.add("QAsnGetBFDInfoForVrReq/lstBfdVrKey/poBfdKey/strFDN");
        printASNSet.add("QAsnGetBFDInfoForVrReq/lstBfdVrKey/poBfdKey/strMOC");
        // poExAttrList
        printASNSet.add("QAsnGetBFDInfoForVrReq/lstBfdVrKey/poExAttrList/name");
        printASNSet.add("QAsnGetBFDInfoForVrReq/lstBfdVrKey/poExAttrList/value");
    }
}

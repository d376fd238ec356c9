/*
 * Collects a fixed set of slash-separated attribute paths under /bfd into one list and hands that
 * list to the shared DeviceReplyLogMgr instance under the key "bfd". The public method creates the
 * list and has five private helpers append, in turn, the bfdSchGlobal settings with the bfdStat
 * counters, bfdCfgSessions, bfdAllSessions, crcLspSessions and crcSecSessions paths. It then
 * appends three bindInterface paths itself and registers the list. The helpers share nothing but
 * the list they are given, and the class has no fields, so every call starts from an empty list.
 * With one add per path, each call registers 225 paths in total, in the order the helpers run.
 */
package com.huawei.vmf.adapter.bfd.devicereplylog;

import com.huawei.vmf.netconf.devicereplylog.DeviceReplyLogMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no state and no constructor of its own, so any instance behaves the same;
 * addDispDeviceAttrPara is the only entry point.
 */
public class BfdReplyLogMgr{
    /**
     * Builds the list step by step and registers it only after every helper has run, so the
     * manager receives the complete set in one call rather than several partial lists. Calling it
     * again builds and passes a second list with the same 225 entries in the same order.
     */
    public void addDispDeviceAttrPara(){
    	// ArrayList keeps insertion order, so the registered order is bfdSchGlobal and bfdStat
    	// first, then bfdCfgSessions, bfdAllSessions, crcLspSessions and crcSecSessions, with bind
    	// interfaces last. The helpers are called in a different order from the one they are
    	// declared in below; moving a call moves its whole block within the list. A fresh list per
    	// call means nothing carries over from earlier calls.
    	List<String> dispDeviceAttrParas = new ArrayList<String>();
        /********************************************** bfd_global *************************************/
    	addBfdGlobal(dispDeviceAttrParas);
        /********************************************** bfd_cfg_session *************************************/
        addBfdCfgSession(dispDeviceAttrParas);
        /********************************************** bfd_all_session *************************************/
        addBfdAllSession(dispDeviceAttrParas);
        /********************************************** crc_lsp_session *************************************/
        addCrcLspSession(dispDeviceAttrParas);
        /********************************************** crc_sec_session *************************************/
        addCrcSecSession(dispDeviceAttrParas);
        /********************************************** bind_interface *************************************/
        dispDeviceAttrParas.add("/bfd/bindInterfaces/bindInterface/ifName");
        // The three bindInterface paths are added here rather than in a helper; another
        // bind-interface leaf has to be appended next to these and before the registration call to
        // be part of the list that is passed on.
        dispDeviceAttrParas.add("/bfd/bindInterfaces/bindInterface/sessCount");
        dispDeviceAttrParas.add("/bfd/bindInterfaces/bindInterface/ifOperStatus");
        // Registration comes last so that the list passed under "bfd" already holds all 225 paths;
        // an add placed after this call would happen only after the list was handed over.
        DeviceReplyLogMgr.getInstance().addDispDeviceAttrPara("bfd", dispDeviceAttrParas);
    }
	/**
	 * Appends 85 paths for bfdAllSessions entries: 49 session-level leaves, then 22 under
	 * bfdSessRunning and 14 under bfdSessStat. It only appends; it never clears or reads the list,
	 * and a null list would throw a NullPointerException at the first add.
	 */
	private void addBfdAllSession(List<String> dispDeviceAttrParas) {
		// Every path here shares the prefix /bfd/bfdAllSessions/bfdAllSession/, so a new leaf must
		// keep that exact prefix to fall under this group.
		dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/sessName");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/createType");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/sessType");
        // localDiscr, remoteDiscr, minTxInt and minRxInt appear here at session level and again
        // under bfdSessRunning; these are different path strings, not duplicates, so removing one
        // as a repeat would drop a distinct attribute.
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/localDiscr");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/remoteDiscr");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/linkType");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/destAddr");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/srcAddr");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/nextHop");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/outIfName");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/vrfName");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/tunnelName");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/teBackup");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/minTxInt");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/minRxInt");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/detectMulti");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/demandEnable");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/wtrTimerInt");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/tosExp");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/shutdown");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/description");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/configPst");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/processPst");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/pis");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bindApps");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/fsmBoardStr");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/pwTtlMode");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/pwTtl");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/node");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/encapType");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/trackInterface");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/localVcLabel");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/remoteVcLabel");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/swapVcLabel");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/lspToken");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/vsiName");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/vsiPeerAddr");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/vcId");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/remotePeer");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/pwSecondary");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/dot1qVid");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/qinqPeVid");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/qinqCeVid");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/lag");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/perLinkRole");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdHopType");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/echoPassive");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/basicAclNum");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/minEchoRxInt");
        // From here the 22 bfdSessRunning leaves follow with the same names and order as in
        // addBfdCfgSession; a leaf added to only one of the two blocks makes the sections differ.
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/sessState");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/udpDstPort");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/detectMode");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/reDemandMode");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/actTxInt");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/actRxInt");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/actMulti");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/detectTime");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/pFlag");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/ttl");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/txTmrID");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/detectTmrID");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/initTmrID");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/wtrTmrID");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/notUpReason");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/aclNum");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/echoTxTmrID");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/localDiag");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/localDiscr");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/remoteDiscr");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/minTxInt");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessRunning/minRxInt");
        // The 14 bfdSessStat leaves close this method, whereas addBfdCfgSession puts its stat
        // block in the middle, before its last ten session-level leaves.
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/createTime");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/downCount");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/lspPingCount");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/lastDownReason");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/lastDownTime");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/timeFromDown");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/timeFromCreate");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/lastUpTime");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/timeFromUp");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/recvPkt");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/sendPkt");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/recvBadPkt");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/sendBadPkt");
        dispDeviceAttrParas.add("/bfd/bfdAllSessions/bfdAllSession/bfdSessStat/shortBreakCount");
	}
	/**
	 * Appends 78 paths for bfdCfgSessions entries: 32 session-level leaves, the same 22
	 * bfdSessRunning and 14 bfdSessStat leaves used for bfdAllSessions, then 10 more session-level
	 * leaves. Its session-level set differs from the bfdAllSessions one; for example, addrType,
	 * autoCalc, adminDown, peerIp and useDefaultIp appear only here. The two helpers therefore
	 * cannot be merged by swapping the prefix alone.
	 */
	private void addBfdCfgSession(List<String> dispDeviceAttrParas) {
		// Every path in this helper keeps the /bfd/bfdCfgSessions/bfdCfgSession/ prefix, so each
		// helper writes under its own prefix and no path string from one helper repeats in
		// another.
		dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/sessName");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/createType");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/localDiscr");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/remoteDiscr");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/linkType");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/addrType");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/destAddr");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/srcAddr");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/nextHop");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/outIfName");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/vrfName");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/tunnelName");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/teBackup");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/remotePeer");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/autoCalc");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/pwTtl");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/pwSecondary");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/vsiName");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/peerIp");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/vcId");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/minTxInt");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/minRxInt");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/detectMulti");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/wtrTimerInt");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/tosExp");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/adminDown");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/description");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/processPst");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/pis");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/pisSubIf");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/useDefaultIp");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/procSlotId");
        // Running-state leaves, identical in name and order to the bfdSessRunning block of
        // addBfdAllSession but under the bfdCfgSession prefix.
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/sessState");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/udpDstPort");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/detectMode");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/reDemandMode");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/actTxInt");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/actRxInt");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/actMulti");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/detectTime");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/pFlag");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/ttl");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/txTmrID");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/detectTmrID");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/initTmrID");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/wtrTmrID");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/notUpReason");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/aclNum");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/echoTxTmrID");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/localDiag");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/localDiscr");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/remoteDiscr");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/minTxInt");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessRunning/minRxInt");
        // Statistics leaves, identical in name and order to the bfdSessStat block of
        // addBfdAllSession.
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/createTime");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/downCount");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/lspPingCount");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/lastDownReason");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/lastDownTime");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/timeFromDown");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/timeFromCreate");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/lastUpTime");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/timeFromUp");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/recvPkt");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/sendPkt");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/recvBadPkt");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/sendBadPkt");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdSessStat/shortBreakCount");
        // Session-level leaves resume after the stat block; despite following it in the list, they
        // sit directly under bfdCfgSession, not under bfdSessStat.
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/dot1qVid");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/qinqPeVid");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/qinqCeVid");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/isSetTrackIf");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/lag");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/perLink");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/oneArmEcho");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/trackIfName");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/bfdHopType");
        dispDeviceAttrParas.add("/bfd/bfdCfgSessions/bfdCfgSession/minEchoRxInt");
	}
	/**
	 * Appends 29 paths from two containers rather than from one list entry: 11 settings under
	 * bfdSchGlobal, then 18 counters under bfdStat. Unlike the session helpers, these paths have
	 * no list element between the container and the leaf. It is called first, so its paths open
	 * the list.
	 */
	private void addBfdGlobal(List<String> dispDeviceAttrParas) {
		dispDeviceAttrParas.add("/bfd/bfdSchGlobal/bfdEnable");
        dispDeviceAttrParas.add("/bfd/bfdSchGlobal/delayUpTimer");
        dispDeviceAttrParas.add("/bfd/bfdSchGlobal/mplsPassive");
        dispDeviceAttrParas.add("/bfd/bfdSchGlobal/pingInterval");
        dispDeviceAttrParas.add("/bfd/bfdSchGlobal/processMode");
        dispDeviceAttrParas.add("/bfd/bfdSchGlobal/procCentralSlt");
        dispDeviceAttrParas.add("/bfd/bfdSchGlobal/procCentralSlt2");
        dispDeviceAttrParas.add("/bfd/bfdSchGlobal/defaultIp");
        dispDeviceAttrParas.add("/bfd/bfdSchGlobal/tosExp");
        dispDeviceAttrParas.add("/bfd/bfdSchGlobal/echoPassive");
        dispDeviceAttrParas.add("/bfd/bfdSchGlobal/basicAclNum");
        // From here the prefix switches to /bfd/bfdStat; this one helper adds both containers, so
        // they are registered back to back.
        dispDeviceAttrParas.add("/bfd/bfdStat/hafStaEnum");
        dispDeviceAttrParas.add("/bfd/bfdStat/ipSessNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/ldpLspSessNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/sLspSessNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/teLspSessNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/totalSessNum");
        // SessUpNum and SessDownNum start with a capital letter, unlike their siblings; the
        // strings are registered exactly as written, so changing the case changes the path.
        dispDeviceAttrParas.add("/bfd/bfdStat/SessUpNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/SessDownNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/staticSessNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/dynSessNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/autoSessNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/passiveSessNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/teTunnelSessNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/usedDiscrNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/pwSessNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/vsiPwSessNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/ldpTnlSessNum");
        dispDeviceAttrParas.add("/bfd/bfdStat/bgpTnlSessNum");
	}
	/**
	 * Appends 11 paths for crcSecSessions entries. It shares ten leaf names with addCrcLspSession
	 * (sessType, fsmBoardId, faultType, minTxInt, maxTxInt, actualTxInt, detectMulti, destAddr,
	 * destPort and tosExp) and adds ifName. Although it is declared before addCrcLspSession, it is
	 * called after it, so its paths follow the LSP ones in the list.
	 */
	private void addCrcSecSession(List<String> dispDeviceAttrParas) {
		dispDeviceAttrParas.add("/bfd/crcSecSessions/crcSecSession/sessType");
        dispDeviceAttrParas.add("/bfd/crcSecSessions/crcSecSession/ifName");
        dispDeviceAttrParas.add("/bfd/crcSecSessions/crcSecSession/fsmBoardId");
        dispDeviceAttrParas.add("/bfd/crcSecSessions/crcSecSession/faultType");
        dispDeviceAttrParas.add("/bfd/crcSecSessions/crcSecSession/minTxInt");
        dispDeviceAttrParas.add("/bfd/crcSecSessions/crcSecSession/maxTxInt");
        dispDeviceAttrParas.add("/bfd/crcSecSessions/crcSecSession/actualTxInt");
        dispDeviceAttrParas.add("/bfd/crcSecSessions/crcSecSession/detectMulti");
        dispDeviceAttrParas.add("/bfd/crcSecSessions/crcSecSession/destAddr");
        dispDeviceAttrParas.add("/bfd/crcSecSessions/crcSecSession/destPort");
        dispDeviceAttrParas.add("/bfd/crcSecSessions/crcSecSession/tosExp");
	}
	/**
	 * Appends 19 paths for crcLspSessions entries: 18 leaves directly under crcLspSession and one
	 * inside the nested lspInIfInfos list.
	 */
	private void addCrcLspSession(List<String> dispDeviceAttrParas) {
		dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/sessType");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/fsmBoardId");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/faultType");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/minTxInt");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/maxTxInt");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/actualTxInt");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/detectMulti");
        // srcAddr appears here but not in addCrcSecSession, which has ifName in its place.
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/srcAddr");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/destAddr");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/destPort");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/tosExp");
        // ingressLsrId, tnlId, lspId, tnlName, outIfName, lspToken and lspRole exist only in this
        // crc helper, not in addCrcSecSession.
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/ingressLsrId");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/tnlId");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/lspId");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/tnlName");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/outIfName");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/lspToken");
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/lspRole");
        // The only path in this helper that goes two levels deeper, through
        // lspInIfInfos/lspInIfInfo; any further leaf of that inner list needs the same full nested
        // prefix.
        dispDeviceAttrParas.add("/bfd/crcLspSessions/crcLspSession/lspInIfInfos/lspInIfInfo/inIfName");
	}
}

/*
 * Builds the ASN messages that put frames on the topology map and later restyle their icons.
 * getAddFrameAsn reads device info and SNMP settings, converts the settings with devSNMPParaToAsn,
 * and appends one node per chassis from getFrameNode, which uses getFrameFDN as the resource DN. A
 * separate round trip follows: getQueryNodesAsn asks for a device's nodes, and getUpdateNodeIcon
 * turns the returned table into an update that gives each frame node its icon. All methods are
 * static; the only shared state is the device service field refreshed by getAddFrameAsn.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.uflight.platformadapter.DevSNMPPara;
import com.huawei.uflight.platformadapter.EncapImapUtil;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FrameUniResIDParser;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.inventory.Activator;
import com.swimap.imap.common.asn1.common.AsnEmsIfCreateDevReq;
import com.swimap.imap.common.asn1.common.AsnEmsIfCreateDevReqSeqOf;
import com.swimap.imap.common.asn1.common.AsnEmsIfCreateNodeReq;
import com.swimap.imap.common.asn1.common.AsnEmsIfGetNodeByDevIDAck;
import com.swimap.imap.common.asn1.common.AsnEmsIfGetNodeByDevIDReq;
import com.swimap.imap.common.asn1.common.AsnMapIfUpdateNodeReq;
import com.swimap.imap.common.asn1.common.AsnNodeAttr;
import com.swimap.imap.common.asn1.common.AsnNodeTab;
import com.swimap.imap.common.asn1.common.AsnSnmpPara;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FInventoryAsnHelper {
	/**
	 * Reassigned from the Activator on every getAddFrameAsn call and read only there.
	 */
	private static IDeviceService devService;

	private static final Logger logger = LoggerFactory
			.getLogger(FInventoryAsnHelper.class);

	/**
	 * Icon paths placed into strSymbolType by getUpdateNodeIcon, one each for main, switch and
	 * backup frames.
	 */
	public static final String BACKUP_FRAME_ICON = "image/iconM/6_1319";

	public static final String MAIN_FRAME_ICON = "image/iconM/4_1319.gif";

	public static final String SWITCH_FRAME_ICON = "image/iconM/5_1319.gif";

	public static final Pattern MAIN_FRAME_PATTERN = Pattern
			.compile("TSR_CLUSTER CCC frame");

	/**
	 * Type codes for main, switch and backup frames, put into the node type strings built by
	 * getFrameNode.
	 */
	public static final int MAIN_FRAME_TYPE = 4;

	public static final int BACKUP_FRAME_TYPE = 6;

	public static final int SWITCH_FRAME_TYPE = 5;

	/**
	 * Copies the SNMP parameters field by field, each number wrapped in BigInteger and each string
	 * turned into default-charset bytes. Location is the only string checked for null, so the
	 * other string getters must return non-null values. The user ID is always sent as -1.
	 */
	public static AsnSnmpPara devSNMPParaToAsn(DevSNMPPara snmp) {
		AsnSnmpPara asn = new AsnSnmpPara();
		asn.iUserID = BigInteger.valueOf(-1);
		asn.iPort = BigInteger.valueOf(snmp.getIPortNum());
		asn.iVersion.value = BigInteger.valueOf(snmp.getIVersion());
		asn.iRetries = BigInteger.valueOf(snmp.getUsRetries());
		asn.iTimeout = BigInteger.valueOf(snmp.getUsTimeout());
		asn.iStatusPollInterval = BigInteger
				.valueOf(snmp.getIStatPollInterval());
		asn.iConfPollInterval = BigInteger.valueOf(snmp.getIConfPollInterval());
		asn.iMaxRepeat = BigInteger.valueOf(snmp.getUsMaxRepeatCnt());
		asn.iMinRepeat = BigInteger.valueOf(snmp.getUsNonRepeatCnt());
		asn.iUseGetBulk.value = BigInteger.valueOf(snmp.getUsGetBulkFlag());
		asn.iPrivProto = BigInteger.valueOf(snmp.getUsPrivProto());
		asn.szPrivPwd = snmp.getStrPrivPwd().getBytes();
		asn.iAuthProto = BigInteger.valueOf(snmp.getUsAuthProtocal());
		asn.szAuthPwd = snmp.getStrAuthPwd().getBytes();
		asn.szContextID = snmp.getStrContextID().getBytes();
		asn.szContextName = snmp.getStrContextName().getBytes();
		asn.szDevstrUserName = snmp.getStrUserName().getBytes();
		asn.szGetCommunity = snmp.getStrGetCommunity().getBytes();
		asn.szSetCommunity = snmp.getStrSetCommunity().getBytes();
		if (null != snmp.getStrLocation()) {
			asn.szLocation = snmp.getStrLocation().getBytes();
		}
		return asn;
	}

	/**
	 * 创建ASN,用于添加框到L3
	 * 
	 * @param devID
	 * @param chassiss
	 * @return
	 * @throws VMFException
	 */
	public static AsnEmsIfCreateDevReq getAddFrameAsn(int devID,
			Collection<Chassis> chassiss) throws VMFException {
		// Null or empty input gives null rather than an empty request, so callers must check the
		// result.
		if ((chassiss == null) || (chassiss.isEmpty())) {
			return null;
		}
		devService = Activator.getDeviceService();
		// The device info feeds both the request header and every node, so it must exist for
		// devID.
		DevSysInfo devInfo = devService.getDevSysInfo(devID);
		String nodeName = devInfo.getDevName();

		List<Integer> devIDs = new ArrayList<Integer>();
		devIDs.add(devID);
        // The SNMP lookup takes a list, so the single ID is wrapped. Only the first result is used
        // below, so the list must not be empty.
        List<DevSNMPPara> snmps = EncapImapUtil.getDevSNMPPara(devIDs);
		// 封装消息

		AsnEmsIfCreateDevReq asn = new AsnEmsIfCreateDevReq();
		asn.iUserID = BigInteger.ZERO;
		asn.iDevID = BigInteger.valueOf(devID);
		asn.iDevTypeID = BigInteger.valueOf(devInfo.getDevTypeID().intValue());
		asn.iDevVersionID = BigInteger.valueOf(devInfo.getDevVersionID()
				.intValue());
		asn.strDevSysOID = devInfo.getDevSysOID().getBytes();
		asn.strDevIPAddr = devInfo.getDevIP().getBytes();
		if (devInfo.getDevMac() != null) {
			asn.strDevMACAddr = devInfo.getDevMac().getBytes();
		} else {
			asn.strDevMACAddr = "".getBytes();
		}
		asn.strDevName = nodeName.getBytes();
		asn.strDevSubnetMask = "0.0.0.0".getBytes();
		asn.oSnmp = devSNMPParaToAsn(snmps.get(0));
		asn.strDevDetailVersion = devInfo.getDevProductVersion().getBytes();

		// 消息中携带frame拓扑图节点组成的list
		asn.aNodeList = new AsnEmsIfCreateDevReqSeqOf();
		// One topology node is added per chassis, in the collection's iteration order.
		for (Chassis chassis : chassiss) {
			AsnEmsIfCreateNodeReq node = getFrameNode(chassis, devInfo);
			asn.aNodeList.add(node);
		}
		return asn;
	}

	/**
	 * 获取frame在拓扑图中对应的entity的fdn
	 * 
	 * @param chassis
	 * @return
	 */
	public static String getFrameFDN(Chassis chassis) {
		// The FDN is built from devID and parentRelPosition, the same pair the frame translator
		// writes as device and frame number.
		FrameUniResIDParser parser = new FrameUniResIDParser(chassis.getDevID(),
				chassis.getParentRelPosition());
		return parser.serialize();
	}

	/**
	 * 获取frame对应的拓扑节点Asn对象
	 * 
	 * @param chassis
	 * @param devInfo
	 * @return
	 */
	public static AsnEmsIfCreateNodeReq getFrameNode(Chassis chassis,
			DevSysInfo devInfo) {

		int devID = chassis.getDevID();
		// 添加框对应的topoNode到L3
		AsnEmsIfCreateNodeReq node = new AsnEmsIfCreateNodeReq();
		node.iDevID = BigInteger.valueOf(devID);
		node.strParentSubmapID = String.valueOf(devID).getBytes();
		node.strDevIPAddr = devInfo.getDevIP().getBytes();
		String strnodetype = null;
		String nodeTypeID = null;
		// svcType 0 selects the main-frame family, where a non-zero standbyStatus means backup and
		// anything else means main. A null or non-zero svcType means switch. Example with
		// devTypeID 17: svcType 0 and standbyStatus 1 give nodeTypeID "4_17_6" and node type
		// "3:17:4:4_17_6". svcType 2 gives "5_17_5" and "3:17:5:5_17_5".
		if ((null != chassis.getSvcType())
				&& chassis.getSvcType().intValue() == 0) {
			if ((null != chassis.getStandbyStatus())
					&& chassis.getStandbyStatus().intValue() != 0) {
				// 备份框
				nodeTypeID = String.format("%d_%d_%d", MAIN_FRAME_TYPE,
						devInfo.getDevTypeID(), BACKUP_FRAME_TYPE);
				strnodetype = String.format("3:%d:%d:%s",
						devInfo.getDevTypeID(), MAIN_FRAME_TYPE, nodeTypeID);
			} else {
				// 主框
				nodeTypeID = String.format("%d_%d_%d", MAIN_FRAME_TYPE,
						devInfo.getDevTypeID(), MAIN_FRAME_TYPE);
				strnodetype = String.format("3:%d:%d:%s",
						devInfo.getDevTypeID(), MAIN_FRAME_TYPE, nodeTypeID);
			}
		} else {
			// 交换框
			nodeTypeID = String.format("%d_%d_%d", SWITCH_FRAME_TYPE,
					devInfo.getDevTypeID(), SWITCH_FRAME_TYPE);
			strnodetype = String.format("3:%d:%d:%s", devInfo.getDevTypeID(),
					SWITCH_FRAME_TYPE, nodeTypeID);
		}

		node.strNodeType = strnodetype.getBytes();
		node.iPosX = BigInteger.ZERO;
		node.iPosY = BigInteger.ZERO;
		// The symbol type starts as the node type ID; getUpdateNodeIcon later replaces it with an
		// icon path.
		node.strSymbolType = nodeTypeID.getBytes();
		// The resource DN ties the map node to the frame's FDN.
		node.oResIDList.resDN = FInventoryAsnHelper.getFrameFDN(chassis)
				.getBytes();
		if (chassis.getName() != null) {
			node.strLabel = chassis.getName().getBytes();
		} else {
			node.strLabel = "".getBytes();
		}
        // Every frame node carries the same fixed flag value, 2011.
        node.iHwDevFlag = BigInteger.valueOf(2011);
		node.strComment = "".getBytes();
		return node;
	}

	/**
	 * 生成查询拓扑节点的Asn对象
	 * 
	 * @param devID
	 * @return
	 */
	public static AsnEmsIfGetNodeByDevIDReq getQueryNodesAsn(int devID) {
		AsnEmsIfGetNodeByDevIDReq asn = new AsnEmsIfGetNodeByDevIDReq();
		// The query names exactly one device ID.
		asn.aDevIDSet.add(BigInteger.valueOf(devID));
		return asn;
	}

	/**
	 * 遍历查询结果，生成匹配响应表更新拓扑icon的Asn
	 * 
	 * @param ack
	 * @return
	 */
	public static AsnMapIfUpdateNodeReq getUpdateNodeIcon(
			AsnEmsIfGetNodeByDevIDAck ack) {
		// 遍历返回的结果，判断是否为main/backup/swap

		AsnMapIfUpdateNodeReq asn = new AsnMapIfUpdateNodeReq();
		asn.iUserID = BigInteger.ZERO;

		// Each returned node's type bytes are decoded with the default charset before matching.
		for (Iterator<?> iter = ack.oNodeTabSet.iterator(); iter.hasNext();) {
			AsnNodeTab tab = (AsnNodeTab) iter.next();
			String nodeType = new String(tab.strNodeType);

			// main:0; swap: 1;backup:2
			int isFrame = -1;
			// Substring checks run in order and the first match wins: "1319_4" is main (0),
			// "1319_5" is switch (1), "1319_6" is backup (2). A type matching none stays -1 and is
			// skipped.
			if (nodeType.contains("1319_4")) {
				isFrame = 0;
			} else if (nodeType.contains("1319_5")) {
				isFrame = 1;
			} else if (nodeType.contains("1319_6")) {
				isFrame = 2;
			}

			if (isFrame >= 0) {
				// The update entry keeps only the submap and node IDs from the ack and sets just
				// the new symbol type.
				AsnNodeAttr attr = new AsnNodeAttr();
				attr.strParentSubmapID = tab.strParentSubmapID;
				attr.strNodeID = tab.strNodeID;
				if (isFrame == 0) {
					attr.strSymbolType = MAIN_FRAME_ICON.getBytes();
				} else if (isFrame == 1) {
					attr.strSymbolType = SWITCH_FRAME_ICON.getBytes();
				} else {
					attr.strSymbolType = BACKUP_FRAME_ICON.getBytes();
				}
				asn.oNodeSet.add(attr);
			}
		}
		// If no node in the ack matches, the request goes out with an empty node set.
		return asn;
	}
}

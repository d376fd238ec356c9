/*
 * Converts an L3VPN routing instance between its ASN message form (QAsnRoutingInstance) and the
 * model form (L3vpnInstance, its VpnInstAF address families and key-referenced child objects). The
 * decode methods fill the model from the message and record creates, modifies and deletes in the
 * transaction context. The encode methods build message lists and operation masks from the model
 * and from those change records. Some values pass from a decode call to a later encode call
 * through context properties: the attribute list under "poAttrNVSList" and each VPN peer's
 * operation mask under a composite key. decodePoLoopBackIpList and the tunnel decoders need a
 * VpnInstAF already stored in the context under its class name. Whether an
 * IQAsnRoutingInstanceTranslatorExtPoint service is registered changes how the VRF name, the QoS
 * policy attribute and static routes are handled.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn.spec;

import com.fasterxml.jackson.core.type.TypeReference;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTnlPolicy;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelection;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelectionList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnFrr;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnIsisInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnLoopbackIP;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnLoopbackIPList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnMultiCastVmTunnel;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnMultiCastVmTunnelList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnMultiCastVpnAps;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnMultiCastVpnApsList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnOspfInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnStaticRoute;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeer;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerList;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnBgpInstance;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.l3vpn.task.ITaskSpecialAction;
import com.huawei.vmf.adapter.extendpoint.l3vpn.translation.asn.IQAsnRoutingInstanceTranslatorExtPoint;
import com.huawei.vmf.adapter.extendpoint.qos.service.IQosService;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.cpudefend.model.SecArpCarValue;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpInterface;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayVpnCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.dhcpv6.model.DhcpV6RelayVpnCfg;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnLoopback;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnAps;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnVmtnlBind;
import com.huawei.vmf.adapter.fservice.l3vpn.model.PeerTunnel;
import com.huawei.vmf.adapter.fservice.l3vpn.model.QosL3vpnPolicyApply;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnDestination;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnDestinationJson;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnTunnel;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnTunnelPeer;
import com.huawei.vmf.adapter.fservice.mcast.model.PimAfsStaticRp;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.fservice.nd.model.NdIfTable;
import com.huawei.vmf.adapter.fservice.route.model.BgpSite;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrf;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrfAF;
import com.huawei.vmf.adapter.fservice.route.model.IsSite;
import com.huawei.vmf.adapter.fservice.route.model.OspfSite;
import com.huawei.vmf.adapter.fservice.route.model.SrRoute;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnFrrTranslator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnMultiCastVpnApsTranslator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstanceTranslator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnSapTranslator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnVpnPeerTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.util.JsonUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.commustru.fstru.FStruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnRoutingInstanceSpecTranslator
		extends AbstractAsnSpecTranslator<QAsnRoutingInstanceTranslator> {

	private static final Logger LOGGER = LoggerFactory.getLogger(QAsnRoutingInstanceSpecTranslator.class);

	/**
	 * One multicast VPN APS translator per instance of this class, used by both decodeMvpnapssList
	 * and encodeMvpnapssList.
	 */
	private final IAsnTranslator<QAsnMultiCastVpnAps, MvpnAps> qasnMvpnApsTranslator = new QAsnMultiCastVpnApsTranslator();

	/**
	 * Every decoded loopback that is not a delete gets this mask length, whatever the ASN carries;
	 * the ASN loopback has no mask field to read.
	 */
	private static final int L3VPNLOOPBACK_FIX_MASK = 32;

	/**
	 * Add and delete flag values passed to setAddOrDeleted on decode and to setChangeMask on
	 * encode for loopback entries.
	 */
	private static final int QASN_LOOPBACKIP_ADD = 1;

	private static final int QASN_LOOPBACKIP_DEL = 2;

	/**
	 * Compared for equality with the whole poOperMask of the IPv6 unicast block in decodeVrfRD,
	 * not tested as a single bit.
	 */
	private static final Integer IPV6_DEL = 2;

	/**
	 * Value of poBindTnlType for a peer bound to an SR-BE tunnel; decodeVpnPeerList reacts to it
	 * and encodeVpnPeerList sets it.
	 */
	private static final Integer SR_BE_TYPE = 9;

	/**
	 * Mask bit tested on a peer's poOperMask to decide whether its SR-BE tunnel peer is created or
	 * deleted.
	 */
	private static final Integer SR_BE_MASK = 64;// poOperMask

	/**
	 * Public add and delete flags, also read from the mask of each vpnDestination JSON entry in
	 * fillVpnDestination.
	 */
	public static final int RI_ADD = 1;

	public static final int RI_DELETE = 2;

    private static final int RI_VPNPEER_ADD = 1;

    private static final int RI_VPNPEER_DEL = 2;

    /**
     * Add and delete flags for static VPN tunnels and multicast VM tunnel binds, passed to
     * setAddOrDeleted and setChangeMask.
     */
    private static final int STATIC_RI_VMTUNNEL_ADD = 1;

    private static final int STATIC_RI_VMTUNNEL = 2;

    /**
     * Empty property-mask table, so setChangeMask in encodeVmTunnelList gets only the add and
     * delete flags and no per-property rows.
     */
    private static final Object[][] Z_QASN_VM_TUNNEL_MASKS = new Object[][] {};

    /**
     * Label value that still counts as a plain static route when encodeRouteInstList filters by
     * label.
     */
    private static final Long DEFAULT_LABAL = -1L;

    /**
     * Keys of the parameter map that the decodeXxxInstList methods build for decodeRouteInstList.
     */
    private static final String ASN_LIST = "asnList";

    private static final String MO_CLAZZ = "moClazz";

    private static final String ASN_CLAZZ = "asnClazz";

    private static final String MODIFY_FLAG = "modifyFlag";

    private static final int RI_MINACTIVELINK_DEL = 2;

	public void decodeArpItemList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
	}

	public void decodeBgpInstList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
		// decodeRouteInstList reads the list, the model and ASN classes and the modify flag from
		// this map; flag 128 is the poOperMask bit that must be modified for a MODIFY to touch BGP
		// instances.
		Map<String, Object> inputParaMap = new HashMap<String, Object>();
		inputParaMap.put(ASN_LIST, asn.bgpInstList);
		inputParaMap.put(MO_CLAZZ, BgpVrf.class);
		inputParaMap.put(ASN_CLAZZ, QAsnBgpInstance.class);
		inputParaMap.put(MODIFY_FLAG, 128);
		decodeRouteInstList(mo, context, asn, inputParaMap);
	}

	public void decodeIsisInstList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
		// Same map layout as for BGP; the IS-IS list is decoded into IsSite objects only when bit
		// 1024 is modified.
		Map<String, Object> inputParaMap = new HashMap<String, Object>();
		inputParaMap.put(ASN_LIST, asn.isisInstList);
		inputParaMap.put(MO_CLAZZ, IsSite.class);
		inputParaMap.put(ASN_CLAZZ, QAsnIsisInstance.class);
		inputParaMap.put(MODIFY_FLAG, 1024);
		decodeRouteInstList(mo, context, asn, inputParaMap);
	}

	public void decodeKeyProperties(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
		// The device ID is set from neID first, so it stays set even if the FDN parser below
		// returns no index object.
		mo.setDevID(asn.l3vpnKey.neID);

		// A non-empty FDN is parsed for device, VR and VRF name; when the parser returns null only
		// neID-based devID is kept and vrfName is left unset.
		if (!StringUtil.isEmpty(StringUtil.globalString(asn.l3vpnKey.strFDN))) {
			L3vpnInstanceFdnParser parser = new L3vpnInstanceFdnParser();
			L3vpnInstance moIndex =  parser.getIndexMo(asn.l3vpnKey);
			if (moIndex != null) {
				mo.setDevID(moIndex.getDevID());
				mo.setVrID(moIndex.getVrID());
				mo.setVrfName(moIndex.getVrfName());
			}
		}else{
			//rc提供接口设置vrfName
			Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
			// Without an FDN, a registered extension point decides how the instance is named; only
			// when none is registered does vrfName come straight from asn.vrfName.
			if (null != l3vpnRoutingInstanceExtPoit)
			{
				((IQAsnRoutingInstanceTranslatorExtPoint) l3vpnRoutingInstanceExtPoit).decodeL3vpnInstance(asn, mo, context);
			}
			else
			{
				mo.setVrfName(StringUtil.globalString(asn.vrfName));
			}
		}
		// The serial number is copied in every branch, after the key fields.
		mo.setSerialNum(StringUtil.globalString(asn.l3vpnKey.poSerialNum));
	}

	public void decodeLabelAssignMode(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
		// Works on AFs already attached to mo, so it has to run after they are built. IPv4 unicast
		// AFs read the top-level labelAssignMode and IPv6 unicast AFs read
		// poAfIpv6Unicast.poLabelAssignMode; 1, 2 and 3 map to PER_ROUTE, PER_INSTANCE and
		// PER_NEXT_HOP, e.g. labelAssignMode 3 on an IPv4 AF gives PER_NEXT_HOP. Any other value
		// leaves the AF's mode unchanged.
		Collection<VpnInstAF> afs = mo.getVpnInstAFs();
		if (CollectionUtils.isEmpty(afs)) {
			return;
		}
		for (VpnInstAF af : afs) {
			if (VpnInstAF.AF_TYPE_ENUM.IPV4UNI.equals(af.getAfType())) {
				switch (asn.labelAssignMode) {
				case 1:
					af.setVrfLabelMode(VpnInstAF.VRF_LABEL_MODE_ENUM.PER_ROUTE);
					break;
				case 2:
					af.setVrfLabelMode(VpnInstAF.VRF_LABEL_MODE_ENUM.PER_INSTANCE);
					break;
				case 3:
					af.setVrfLabelMode(VpnInstAF.VRF_LABEL_MODE_ENUM.PER_NEXT_HOP);
					break;
				default:
					break;

				}
			} else if (VpnInstAF.AF_TYPE_ENUM.IPV6UNI.equals(af.getAfType()) && asn.poAfIpv6Unicast != null
					&& asn.poAfIpv6Unicast.poLabelAssignMode != null) {
				switch (asn.poAfIpv6Unicast.poLabelAssignMode) {
				case 1:
					af.setVrfLabelMode(VpnInstAF.VRF_LABEL_MODE_ENUM.PER_ROUTE);
					break;
				case 2:
					af.setVrfLabelMode(VpnInstAF.VRF_LABEL_MODE_ENUM.PER_INSTANCE);
					break;
				case 3:
					af.setVrfLabelMode(VpnInstAF.VRF_LABEL_MODE_ENUM.PER_NEXT_HOP);
					break;
				default:
					break;

				}
			} else {
				// An IPv6 AF lands here as well when poAfIpv6Unicast or its label mode is absent,
				// so it is only logged.
				LOGGER.warn("no supported af type:{}", af.getAfType());
			}
		}
	}

	public void decodeLabelOperateMode(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
		Collection<VpnInstAF> afs = mo.getVpnInstAFs();
		if (CollectionUtils.isEmpty(afs)) {
			return;
		}
		for (VpnInstAF af : afs) {
			if (null != asn.poAttrNVSList) {
				// The list is scanned again for each AF and the last "LabelOperateMode" entry
				// wins. With a list that lacks the entry the value stays 0, so every AF gets POP;
				// value 1 gives POPGO, and any other value leaves the AF unchanged. A null list
				// leaves all AFs untouched.
				int labelOperateMode = 0;
				for (int i = 0; i < asn.poAttrNVSList.size(); i++) {
					QAsnNameAndValueString nvs = (QAsnNameAndValueString) asn.poAttrNVSList.get(i);
					if (StringUtil.globalString(nvs.name).equals("LabelOperateMode")) {
						labelOperateMode = AsnUtil.intValue(nvs.value);
					}
				}
				switch (labelOperateMode) {
				case 0:
					af.setVrfLabelOperateMode(VpnInstAF.VRF_LABEL_OPERATE_MODE_ENUM.POP);
					break;
				case 1:
					af.setVrfLabelOperateMode(VpnInstAF.VRF_LABEL_OPERATE_MODE_ENUM.POPGO);
					break;
				default:
					break;
				}
			}

		}

	}

	public void decodeOspfInstList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
		Map<String, Object> inputParaMap = new HashMap<String, Object>();
		inputParaMap.put(ASN_LIST, asn.ospfInstList);
		inputParaMap.put(MO_CLAZZ, OspfSite.class);
		inputParaMap.put(ASN_CLAZZ, QAsnOspfInstance.class);
		inputParaMap.put(MODIFY_FLAG, 512);
		decodeRouteInstList(mo, context, asn, inputParaMap);
	}

	public void decodePoAfIpv4Multicast(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
	}

	public void decodePoAfIpv6Multicast(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
	}

	public void decodePoAfIpv6Unicast(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
	}

	public void decodePoAsNumber(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
	}

	public void decodePoDhcpRelayInfo(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
	}

	public void decodePoFrr(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
		if (CollectionUtils.isEmpty(mo.getVpnInstAFs())) {
			return;
		}
		// The FRR translator runs only when poFrr carries at least one vpnFrrPara entry and mo
		// already has AFs.
		if (null != asn.poFrr && 0 < asn.poFrr.vpnFrrParaList.size()) {
			QAsnFrrTranslator qasnFrrTrans = new QAsnFrrTranslator();
			qasnFrrTrans.decode(asn.poFrr, mo, context);
		}

	}

	public void decodePoLoopBackIpList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
		if (CollectionUtils.isEmpty(asn.poLoopBackIpList)) {
			return;
		}
		// On MODIFY the list is ignored unless the loopback-list bit of poOperMask is reported as
		// modified.
		if (EOperationType.MODIFY.equals(context.getOperType())
				&& !AsnTranslatorUtil.isModifyProperty(context, asn.poOperMask,
						QAsnRoutingInstanceTranslator.RI_LOOPBACKIPLIST_CHG)) {
			return;
		}

		// The caller must have stored the current VpnInstAF in the context; without it the whole
		// decode fails with INTERNAL_ERROR.
		VpnInstAF vpnInstAF = (VpnInstAF) context.getProperty(VpnInstAF.class.getName());
		if (null == vpnInstAF) {
			getLogger().info("vpnInstAF is null.");
			throw new VMFException(VmfErrorCode.INTERNAL_ERROR, "vpnInstAF is null.");
		}

		// Loopbacks always belong to the IPv4 unicast AF: if the context AF is another family, the
		// IPv4 unicast AF of mo is used instead, and if mo has none nothing is decoded. When mo
		// has no AFs at all the context AF is used as is.
		if (!VpnInstAF.AF_TYPE_ENUM.IPV4UNI.equals(vpnInstAF.getAfType())
				&& !CollectionUtils.isEmpty(mo.getVpnInstAFs())) {
			boolean flag = true;
			for (VpnInstAF af : mo.getVpnInstAFs()) {
				if (VpnInstAF.AF_TYPE_ENUM.IPV4UNI.equals(af.getAfType())) {
					vpnInstAF = af;
					flag = false;
					break;
				}
			}
			if (flag) {
				return;
			}
		}

        // A single allocator serves the whole list, so every getNext call for new keys in this
        // call goes to the same allocator.
        LoopBackKeyAllocator loopBackKeyAllocator = new LoopBackKeyAllocator(vpnInstAF);
		List<L3vpnLoopback> l3vpnLoopbacks = new ArrayList<L3vpnLoopback>(asn.poLoopBackIpList.size());
		for (Object obj : asn.poLoopBackIpList) {
			if (null == obj) {
				continue;
			}

			QAsnLoopbackIP asnLoopbackIP = (QAsnLoopbackIP) obj;
			// On MODIFY, loopbacks whose own mask reports neither bit 1 nor bit 2 as modified are
			// left out.
			if (context.getOperType() == EOperationType.MODIFY && !isModifyLoopbackIP(asnLoopbackIP, context)) {
				continue;
			}

			L3vpnLoopback l3vpnLoopback = new L3vpnLoopback();
			l3vpnLoopback.setDevID(vpnInstAF.getDevID());
			l3vpnLoopback.setVrID(vpnInstAF.getVrID());
			l3vpnLoopback.setVrfName(vpnInstAF.getVrfName());
			l3vpnLoopback.setAfType(vpnInstAF.getAfType());

			decodeLoopbackID(asnLoopbackIP, l3vpnLoopback, context, loopBackKeyAllocator);

			// Decides from bits 1 and 2 of the loopback's poOperMask whether it is registered as
			// added or deleted.
			EOperationType operType = AsnTranslatorUtil.setAddOrDeleted(l3vpnLoopback, QASN_LOOPBACKIP_ADD,
					QASN_LOOPBACKIP_DEL, asnLoopbackIP.poOperMask, context);

			// Deleted loopbacks are still added to the list, carrying only key fields, so the
			// delete is attached to the AF; address and the fixed mask length are set only for the
			// other cases.
			l3vpnLoopbacks.add(l3vpnLoopback);
			if (operType.equals(EOperationType.DELETE)) {
				continue;
			}
			l3vpnLoopback.setLoopbackAddress(AsnUtil.strValue(asnLoopbackIP.loopbackIP));
			l3vpnLoopback.setMaskLen(L3VPNLOOPBACK_FIX_MASK);

		}

		// The loopbacks go onto the chosen IPv4 unicast AF, which may differ from the AF found in
		// the context.
		vpnInstAF.addL3vpnLoopbacks(l3vpnLoopbacks);

	}

	public void decodePoSliceInstanceId(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context) {
		if (null == asn.poSliceID) {
			return;
		}
		mo.setSliceInstanceId(asn.poSliceID);
	}

	public QAsnRoutingInstanceSpecTranslator() {

	}

	public void decodePoAttrNVSList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context) throws VMFException {
	    // Without the extension point the QoS policy attribute is decoded here, even when
	    // poAttrNVSList is null, because a null list during a traffic-policy modify means the
	    // policy is removed.
	    Object routingInsTranslator = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
        if (routingInsTranslator == null){
            decodePolicyApplyPoAttrNVSList(asn,mo,context);
        }
		if (null == asn.poAttrNVSList) {
			return;
		}
		// The vpnDestination entries are processed before the modify check below, so they are
		// applied even when bit 16 of poSecOperMask is not changed.
		decodeVpnMinActiveLink(asn, mo,context);
		if(context.getOperType() == EOperationType.MODIFY && !AsnTranslatorUtil.isMaskChanged(asn.poSecOperMask, 16)){
			return;
		}
		// Stored for encodePoAttrNVSList, which then echoes only the AS number entry from this
		// list instead of building one from BGP data.
		context.addProperty("poAttrNVSList",asn.poAttrNVSList);
	}

    private void decodeVpnMinActiveLink(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context) {
	    if (CollectionUtils.isEmpty(mo.getVpnInstAFs())){
	        return;
        }
        // Every entry named "vpnDestination" is parsed as a JSON array of VpnDestination and
        // applied, so several such entries are each processed in turn.
        for (int i = 0; i < asn.poAttrNVSList.size(); i++) {
            QAsnNameAndValueString item = (QAsnNameAndValueString) asn.poAttrNVSList.get(i);
            LOGGER.info("decodeVpnMinActiveLink QAsnNameAndValueString = {}",item);
            if ("vpnDestination".equals(AsnUtil.strValue(item.name))) {
                String value = AsnUtil.strValue(item.value);
                List<VpnDestination> vpnDestinationList = JsonUtil.fromJson(value, new TypeReference<List<VpnDestination>>() {
                });
                LOGGER.info("decodeVpnMinActiveLink vpnDestinationList = {}",vpnDestinationList);
                fillVpnDestination(mo, context, vpnDestinationList);
            }
        }
    }

    private void postVpnDestination(L3vpnInstance mo, IAsnTranslationContext context, VpnInstAF af,
                                    List<VpnDestination> outputVpnDestiantions, List<VpnDestination> inputVpnDestinations) {
        // Carries minActiveLink over to destinations whose peer tunnel was deleted and created
        // again in the same transaction.
        LOGGER.info("postVpnDestination begin, af:{}, outputVpnDestiantions:{}, inputVpnDestinations:{}",af,outputVpnDestiantions,inputVpnDestinations);
        IMOChangeRecord<PeerTunnel> peerTunnelMOChangeRecord = context.getTransactionContext().addChangeRecord(PeerTunnel.class);
        // Only acts when the transaction holds both PeerTunnel deletes and PeerTunnel creates;
        // with either side empty nothing is done.
        if (CollectionUtils.isEmpty(peerTunnelMOChangeRecord.getDeletes()) || CollectionUtils.isEmpty(peerTunnelMOChangeRecord.getCreates())) {
            return;
        }
        IMOChangeRecord<VpnDestination> vpnDestinationMOChangeRecord = context.getTransactionContext().addChangeRecord(VpnDestination.class);
        LOGGER.info("postVpnDestination vpnDestinationMOChangeRecord:{}",vpnDestinationMOChangeRecord);
        // A delete and a create form a pair when they share device, VR, VRF, AF type and peer
        // address, and the deleted tunnel belongs to this AF; each pair yields a VpnDestination
        // whose destination is that peer address.
        for (PeerTunnel deletePeerTunnel : peerTunnelMOChangeRecord.getDeletes()) {
            for (PeerTunnel addPeerTunnel : peerTunnelMOChangeRecord.getCreates()) {
                if (af.getDevID().equals(deletePeerTunnel.getDevID()) && af.getVrID().equals(deletePeerTunnel.getVrID())
                        && af.getVrfName().equals(deletePeerTunnel.getVrfName()) && af.getAfType().equals(deletePeerTunnel.getAfType()) &&
                        deletePeerTunnel.getDevID().equals(addPeerTunnel.getDevID()) && deletePeerTunnel.getVrID().equals(addPeerTunnel.getVrID())
                        && deletePeerTunnel.getVrfName().equals(addPeerTunnel.getVrfName()) && deletePeerTunnel.getAfType().equals(addPeerTunnel.getAfType())
                        && deletePeerTunnel.getPeerAddr().equals(addPeerTunnel.getPeerAddr())) {
                    VpnDestination vpnDestination = new VpnDestination();
                    AsnTranslatorUtil.copyDevAndVrId(addPeerTunnel, vpnDestination);
                    vpnDestination.setVrfName(addPeerTunnel.getVrfName());
                    vpnDestination.setAfType(addPeerTunnel.getAfType());
                    vpnDestination.setDestination(addPeerTunnel.getPeerAddr());
                    // Destinations already changed in this transaction are left alone; otherwise
                    // minActiveLink is copied from the input entry with the same destination, the
                    // instance, AF and destination are recorded as modified, and the destination
                    // is added to the output list once.
                    if (!vpnDestinationMOChangeRecord.isChanged(vpnDestination)) {
                        LOGGER.info("postVpnDestination vpnDestinationMOChangeRecord is not exist change:{}",vpnDestination);
                        for (VpnDestination inputVpnDestination : inputVpnDestinations) {
                            if (inputVpnDestination.getDestination().equals(vpnDestination.getDestination())) {
                                vpnDestination.setMinActiveLink(inputVpnDestination.getMinActiveLink());
                                context.getTransactionContext().addChangeRecord(L3vpnInstance.class).addModify(mo, new PropertyChangeItem("vpnInstAFs"));
                                context.getTransactionContext().addChangeRecord(VpnInstAF.class).addModify(af, new PropertyChangeItem("vpnDestinations"));
                                vpnDestinationMOChangeRecord.addModify(vpnDestination, new PropertyChangeItem("minActiveLink"));
                                LOGGER.info("postVpnDestination need modify vpnDestination:{}",vpnDestination);
                                if (!outputVpnDestiantions.contains(vpnDestination)) {
                                    LOGGER.info("postVpnDestination outputVpnDestiantions add vpnDestination");
                                    outputVpnDestiantions.add(vpnDestination);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void fillVpnDestination(L3vpnInstance mo, IAsnTranslationContext context,
                                    List<VpnDestination> vpnDestinationList) {
        if (!CollectionUtils.isEmpty(vpnDestinationList)) {
            for (VpnInstAF af : mo.getVpnInstAFs()) {
                // Each AF gets its own copy of every JSON entry, keyed by the instance's VRF name,
                // device and VR IDs and the AF's type, so one entry yields one destination per AF.
                List<VpnDestination> vpnDestinations = new ArrayList<>();
                vpnDestinationList.stream().forEach(e -> {
                    VpnDestination afVpnDestination = new VpnDestination();
                    afVpnDestination.setVrfName(mo.getVrfName());
                    afVpnDestination.setAfType(af.getAfType());
                    AsnTranslatorUtil.copyDevAndVrId(mo, afVpnDestination);
                    afVpnDestination.setDestination(e.getDestination());
                    afVpnDestination.setMinActiveLink(e.getMinActiveLink());
                    vpnDestinations.add(afVpnDestination);
                    // Database change record for destinations, filled alongside the transaction
                    // change records below.
                    IMOChangeRecord dbMoChangeRecoder = context.getTransactionContext().addDBChangeRecord(VpnDestination.class);
                    // Outside a DELETE the three mask checks are independent: the RI_ADD flag
                    // records a create, flag 4 records a minActiveLink modify and marks the
                    // instance and AF as modified, and the RI_DELETE flag records a delete in both
                    // the transaction and the database records.
                    if(!context.getOperType().equals(EOperationType.DELETE)) {
                        if (AsnTranslatorUtil.isMaskChanged(e.getMask(),RI_ADD)) {
                            dbMoChangeRecoder.addCreate(afVpnDestination);
                            AsnTranslatorUtil.setChanged(afVpnDestination, QAsnRoutingInstanceTranslator.Z_VPNDESTINATIONMASKS, e.getMask(), context);
                        }
                        if (AsnTranslatorUtil.isMaskChanged(e.getMask(), 4)) {
                            dbMoChangeRecoder.addModify(afVpnDestination, new PropertyChangeItem("minActiveLink"));
                            context.getTransactionContext().addChangeRecord(L3vpnInstance.class).addModify(mo, new PropertyChangeItem("vpnInstAFs"));
                            context.getTransactionContext().addChangeRecord(VpnInstAF.class).addModify(af, new PropertyChangeItem("vpnDestinations"));
                            AsnTranslatorUtil.setChanged(afVpnDestination, QAsnRoutingInstanceTranslator.Z_VPNDESTINATIONMASKS, e.getMask(), context);
                        }
                        if (AsnTranslatorUtil.isMaskChanged(e.getMask(),RI_DELETE)) {
                            context.getTransactionContext().addChangeRecord(L3vpnInstance.class).addModify(mo, new PropertyChangeItem("vpnInstAFs"));
                            context.getTransactionContext().addChangeRecord(VpnInstAF.class).addModify(af, new PropertyChangeItem("vpnDestinations"));
                            context.getTransactionContext().addChangeRecord(VpnDestination.class).addDelete(afVpnDestination);
                            dbMoChangeRecoder.addDelete(afVpnDestination);
                        }
                    }else if (AsnTranslatorUtil.isMaskChanged(e.getMask(),RI_DELETE)){
                        context.getTransactionContext().addChangeRecord(L3vpnInstance.class).addModify(mo, new PropertyChangeItem("vpnInstAFs"));
                        context.getTransactionContext().addChangeRecord(VpnInstAF.class).addModify(af, new PropertyChangeItem("vpnDestinations"));
                        if (!context.getTransactionContext().addChangeRecord(VpnDestination.class).isDeleted(afVpnDestination)) {
                            dbMoChangeRecoder.addDelete(afVpnDestination);
                            context.getTransactionContext().addChangeRecord(VpnDestination.class).addDelete(afVpnDestination);
                        }
                    }

                });
                // Peer-tunnel carry-over runs before the list is attached, so destinations it adds
                // are attached with the rest.
                postVpnDestination(mo, context, af, vpnDestinations, vpnDestinationList);
                af.addVpnDestinations(vpnDestinations);
            }
        }
    }

    private boolean isCreate(IAsnTranslationContext context) {
        // PREDEPLOY is treated like CREATE, so predeployed loopbacks also get keys from the
        // allocator.
        return EOperationType.CREATE.equals(context.getOperType())
                || EOperationType.PREDEPLOY.equals(context.getOperType());
	}
	
	/**
	 * Takes the loopback key from the ASN; on create, or when the loopback ID changes,
	 * a new key is taken from the allocator instead.
	 */
	private void decodeLoopbackID(QAsnLoopbackIP asn, L3vpnLoopback mo, IAsnTranslationContext context, LoopBackKeyAllocator loopBackKeyAllocator)
			throws VMFException {
		mo.setLoopbackKey(AsnUtil.longValue(asn.loopbackID));
		if (isCreate(context) || AsnTranslatorUtil.isModifyProperty(context, asn.poOperMask, 1)) {
			mo.setLoopbackKey(loopBackKeyAllocator.getNext());
		} 
	}

	private boolean isModifyLoopbackIP(QAsnLoopbackIP asnLoopbackIP, IAsnTranslationContext context) {
		// Bits 1 and 2 are the same values as the loopback add and delete flags, so a MODIFY keeps
		// only loopbacks being added or removed.
		return AsnTranslatorUtil.isModifyProperty(context, asnLoopbackIP.poOperMask, 1)
			|| AsnTranslatorUtil.isModifyProperty(context, asnLoopbackIP.poOperMask, 2);
	}

	public void decodePoMulticastInfo(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
	}

	public void decodePoRoutAggrList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
	}

	public void decodePoUpePeerList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
	}

	public void decodePoVrfQos(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
	}

	public void decodeRipInstList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
	}

	public void decodeSapList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
	}

	public void decodeStaticRouteList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
		Map<String, Object> inputParaMap = new HashMap<String, Object>();
		inputParaMap.put(ASN_LIST, asn.staticRouteList);
		inputParaMap.put(MO_CLAZZ, SrRoute.class);
		inputParaMap.put(ASN_CLAZZ, QAsnStaticRoute.class);
		// Static routes become SrRoute objects only when bit 256 is modified on a MODIFY.
		inputParaMap.put(MODIFY_FLAG, 256);
		decodeRouteInstList(mo, context, asn, inputParaMap);

	}

	public void decodeTnlPolicyList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
		if (CollectionUtils.isEmpty(mo.getVpnInstAFs())) {
			return;
		}
		// These four collections are shared through the map with dealTnlSelects, which appends to
		// them; the per-AF loop below then decides which AF receives which collection.
		Collection<VpnTunnel> vpnTunnels = new ArrayList<VpnTunnel>();
		Collection<VpnTunnel> vpnTunnelsIpv6 = new ArrayList<VpnTunnel>();
		Collection<PeerTunnel> peerTunnels = new ArrayList<PeerTunnel>();
		Collection<PeerTunnel> peerTunnelsIpv6 = new ArrayList<PeerTunnel>(peerTunnels);

		Map<String, Object> inputParaMap = new HashMap<String, Object>();
		inputParaMap.put("vpnTunnels", vpnTunnels);
		inputParaMap.put("vpnTunnelsIpv6", vpnTunnelsIpv6);
		inputParaMap.put("peerTunnels", peerTunnels);
		inputParaMap.put("peerTunnelsIpv6", peerTunnelsIpv6);
		inputParaMap.put("poVrfType", asn.poVrfType);

		inputParaMap.put("poL3vpnType", asn.poL3vpnType);
		boolean isV4Evpn = false;
		// IPv4 selections come from the top-level tnlPolicyList; the return value tells whether
		// any named policy there was an EVPN policy.
		if (null != asn.tnlPolicyList) {
			isV4Evpn = dealTnlSelects(asn.tnlPolicyList, mo, context, inputParaMap, VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
		}
		boolean isV6Evpn = false;

		// For non-static instances IPv6 selections come from the IPv6 unicast block's own list.
		if (!VpnInstAF.VRF_L3VPN_TYPE.STATIC.equals(asn.poL3vpnType) && null != asn.poAfIpv6Unicast
				&& null != asn.poAfIpv6Unicast.poTnlPolicyList) {
			isV6Evpn = dealTnlSelects(asn.poAfIpv6Unicast.poTnlPolicyList, mo, context, inputParaMap,
					VpnInstAF.AF_TYPE_ENUM.IPV6UNI);
		}

		// For static instances with an IPv6 block the top-level list is decoded a second time with
		// the IPv6 AF type: static tunnels then land in vpnTunnelsIpv6, while peer tunnels are
		// appended to peerTunnels again.
		if (VpnInstAF.VRF_L3VPN_TYPE.STATIC.equals(asn.poL3vpnType) && null != asn.poAfIpv6Unicast
				&& null != asn.tnlPolicyList) {
			isV6Evpn = dealTnlSelects(asn.tnlPolicyList, mo, context, inputParaMap, VpnInstAF.AF_TYPE_ENUM.IPV6UNI);
		}

		// With no static VPN tunnels in either family, any peer tunnels go to both unicast AFs,
		// otherwise the AF is marked changed with the EVPN or plain mask table. With static
		// tunnels, the IPv4 AF takes vpnTunnels and the IPv6 AF takes vpnTunnelsIpv6 unless the
		// instance type is ACTIVE.
		for (VpnInstAF af : mo.getVpnInstAFs()) {
			if (af.getAfType() == VpnInstAF.AF_TYPE_ENUM.IPV4UNI || af.getAfType() == VpnInstAF.AF_TYPE_ENUM.IPV6UNI) {
				if (CollectionUtils.isEmpty(vpnTunnels) && CollectionUtils.isEmpty(vpnTunnelsIpv6)) {
					if (!CollectionUtils.isEmpty(peerTunnels)) {
						af.setPeerTunnels(peerTunnels);
						AsnTranslatorUtil.setChanged(af, QAsnRoutingInstanceTranslator.Z_VPNINSTAFMASKSSTATIC_PTN5G,
								asn.poOperMask, context);
					} else {
						if (af.getAfType() == VpnInstAF.AF_TYPE_ENUM.IPV4UNI) {
							setChangedOfAf(af, isV4Evpn, asn, context);
						} else {
							setChangedOfAfV6(af, isV6Evpn, asn, context);
						}
					}
				} else {
					if (!CollectionUtils.isEmpty(vpnTunnels) && af.getAfType() == VpnInstAF.AF_TYPE_ENUM.IPV4UNI) {
						LOGGER.warn("getVpnTunnels is ={}", vpnTunnels);
						af.setVpnTunnels(vpnTunnels);
						AsnTranslatorUtil.setChanged(af, QAsnRoutingInstanceTranslator.Z_VPNINSTAFMASKSSTATIC,
								asn.poOperMask, context);

					}

					if (!VpnInstAF.VRF_L3VPN_TYPE.ACTIVE.equals(asn.poL3vpnType)
							&& !CollectionUtils.isEmpty(vpnTunnelsIpv6)
							&& af.getAfType() == VpnInstAF.AF_TYPE_ENUM.IPV6UNI) {
						LOGGER.warn("getVpnTunnelsIpv6 is ={}", vpnTunnelsIpv6);
						af.setVpnTunnels(vpnTunnelsIpv6);
						AsnTranslatorUtil.setChanged(af, QAsnRoutingInstanceTranslator.Z_VPNINSTAFMASKSSTATIC,
								asn.poOperMask, context);

					}

				}
			}

			// poVrfType 3 gives the IPv6 AF its own IPv6 peer tunnels, replacing any peer tunnels
			// set on it in the block above.
			if (af.getAfType() == VpnInstAF.AF_TYPE_ENUM.IPV6UNI && Integer.valueOf(3).equals(asn.poVrfType)
					&& !CollectionUtils.isEmpty(peerTunnelsIpv6)) {
				af.setPeerTunnels(peerTunnelsIpv6);
				AsnTranslatorUtil.setChanged(af, QAsnRoutingInstanceTranslator.Z_VPNINSTAFMASKSSTATIC_PTN5G,
						asn.poOperMask, context);

			}

		}
	}

	private boolean dealTnlSelects(QAsnTunnelSelectionList tnlSelects, L3vpnInstance mo, IAsnTranslationContext context,
			Map<String, Object> inputParaMap, int afType) throws VMFException {

		Collection<VpnTunnel> vpnTunnels = (Collection<VpnTunnel>) inputParaMap.get("vpnTunnels");
		Collection<VpnTunnel> vpnTunnelsIpv6 = (Collection<VpnTunnel>) inputParaMap.get("vpnTunnelsIpv6");
		Collection<PeerTunnel> peerTunnels = (Collection<PeerTunnel>) inputParaMap.get("peerTunnels");
		Collection<PeerTunnel> peerTunnelsIpv6 = (Collection<PeerTunnel>) inputParaMap.get("peerTunnelsIpv6");
		Integer poVrfType = (Integer) inputParaMap.get("poVrfType");
		Integer poL3vpnType = null;
		if (null != inputParaMap.get("poL3vpnType")) {
			poL3vpnType = (Integer) inputParaMap.get("poL3vpnType");
		}
		boolean isEvpn = false;

		for (Object tunnelSelectionAsn : tnlSelects) {
			QAsnTunnelSelection tunnelSelection = (QAsnTunnelSelection) tunnelSelectionAsn;
			// Types 1, 5 and 6 carry a tunnel policy name and type 3 carries a tunnel; any other
			// type is ignored.
			switch (tunnelSelection.type) {
			case 1:
			case 5:
				String tunnelPolicyName = StringUtil.globalString(tunnelSelection.poTnlPolicy);
				if (StringUtil.isEmpty(tunnelPolicyName)) {
					break;
				}

				LOGGER.warn("poEvpn : {}",tunnelSelection.poEvpn);
				// poEvpn 1 sets the name as the EVPN tunnel policy of every AF of the given type
				// and makes the method return true; any other value sets the plain tunnel policy
				// name.
				if (Integer.valueOf(1).equals(tunnelSelection.poEvpn)) {
					isEvpn = true;
					for (VpnInstAF af : mo.getVpnInstAFs()) {
						if (af.getAfType() == afType) {
							af.setEvpnTnlPolicy(tunnelPolicyName);
						}
					}
				} else {
					for (VpnInstAF af : mo.getVpnInstAFs()) {
						if (af.getAfType() == afType) {
							af.setTnlPolicyName(tunnelPolicyName);
						}
					}
				}
				break;
			case 3:
				// A static instance with no destination address yields a VpnTunnel for the given
				// family; otherwise the selection becomes a peer tunnel.
				String poDest = StringUtil.globalString(tunnelSelection.poDest);
				if (StringUtils.isEmpty(poDest) && null != poL3vpnType &&
						VpnInstAF.VRF_L3VPN_TYPE.STATIC.equals(poL3vpnType)) {
					VpnTunnel vpnTunnel = new VpnTunnel();
					decodeVpnTunnel(tunnelSelection, vpnTunnel, context,afType);
					if (afType == VpnInstAF.AF_TYPE_ENUM.IPV4UNI) {
						vpnTunnels.add(vpnTunnel);
					} else {
						vpnTunnelsIpv6.add(vpnTunnel);
					}
					LOGGER.warn("vpnTunnels is ={}", vpnTunnels);
					break;
				}


				// Peer tunnels are always decoded as IPv4 and go to peerTunnels whatever afType
				// was passed in.
				PeerTunnel peerTunnel = new PeerTunnel();
				decodePeerTunnel(tunnelSelection, peerTunnel, false, context);
				peerTunnels.add(peerTunnel);

				if (Integer.valueOf(3).equals(poVrfType)) {
					// poVrfType 3 also binds the tunnel for the IPv6 address family
					PeerTunnel peerTunIpv6 = new PeerTunnel();
					decodePeerTunnel(tunnelSelection, peerTunIpv6, true, context);
					peerTunnelsIpv6.add(peerTunIpv6);
				}
				break;
			case 6:
				String tunnelPolicyName1 = StringUtil.globalString(tunnelSelection.poTnlPolicy);
				if (StringUtil.isEmpty(tunnelPolicyName1)) {
					break;
				}

				LOGGER.warn("poEvpn : {}",tunnelSelection.poEvpn);
				if (Integer.valueOf(1).equals(tunnelSelection.poEvpn)) {
					isEvpn = true;
					for (VpnInstAF af : mo.getVpnInstAFs()) {
						if (af.getAfType() == afType) {
							af.setEvpnTnlPolicy(tunnelPolicyName1);
						}
					}
				} else {
					for (VpnInstAF af : mo.getVpnInstAFs()) {
						if (af.getAfType() == afType) {
							af.setTnlPolicyName(tunnelPolicyName1);
						}
					}

				}
				break;
			default:
                break;

			}
		}
		// True when at least one named selection in this list had poEvpn 1, e.g. a type 6 entry
		// with poEvpn 1 and a policy name.
		return isEvpn;
	}

	private void setChangedOfAf(VpnInstAF af, boolean isEvpn, QAsnRoutingInstance asn, IAsnTranslationContext context) {
		// The EVPN flag from dealTnlSelects picks between the EVPN and the plain mask tables, both
		// applied to the instance-level poOperMask.
		if (isEvpn) {
			AsnTranslatorUtil.setChanged(af, QAsnRoutingInstanceTranslator.Z_VPNINSTAFEVPNMASKS, asn.poOperMask,
					context);
		} else {
			AsnTranslatorUtil.setChanged(af, QAsnRoutingInstanceTranslator.Z_VPNINSTAFMASKS, asn.poOperMask, context);

		}

	}

	private void setChangedOfAfV6(VpnInstAF af, boolean isEvpn, QAsnRoutingInstance asn, IAsnTranslationContext context) {
		if (isEvpn) {
			// Uses the IPv6 block's own poOperMask and the IPv6 translator's tables, so
			// poAfIpv6Unicast must be present when this is called for an IPv6 AF.
			AsnTranslatorUtil.setChanged(af, QAsnRoutingInstIpv6UnicastSpecTranslator.z_vpnInstAFEvpnMasks,
					asn.poAfIpv6Unicast.poOperMask, context);
		} else {
			AsnTranslatorUtil.setChanged(af, QAsnRoutingInstIpv6UnicastSpecTranslator.z_vpnInstAFMasks,
					asn.poAfIpv6Unicast.poOperMask, context);

		}

	}

	public void decodeVpnPeerList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
		if (CollectionUtils.isEmpty(mo.getVpnInstAFs())) {
			return;
		}

		// The whole peer list is decoded once for each AF, with a peer translator built for that
		// AF, so every AF gets its own VpnPeer objects.
		for (VpnInstAF af : mo.getVpnInstAFs()) {
			Collection<VpnPeer> vpnPeers = new ArrayList<VpnPeer>(asn.vpnPeerList.size());
			Collection<VpnTunnelPeer> vpnTunnelPeers = new ArrayList<VpnTunnelPeer>(asn.vpnPeerList.size());
			Collection<VpnPeer> vpnPeers2Check = new ArrayList<VpnPeer>(asn.vpnPeerList.size());
			LOGGER.warn("af : {}",af);
			LOGGER.warn("asn.vpnPeerList size : {}",asn.vpnPeerList.size());
			for (Object obj : asn.vpnPeerList) {
				QAsnVpnPeer qVpnPeer = (QAsnVpnPeer) obj;
				LOGGER.warn("qVpnPeer : {}",qVpnPeer);
				VpnPeer vpnPeer = new VpnPeer();
				QAsnVpnPeerTranslator qasnVpnPeerTrans = new QAsnVpnPeerTranslator(af);
				qasnVpnPeerTrans.decode(qVpnPeer, vpnPeer, context);
				LOGGER.warn("VpnPeer : {}",vpnPeer);
				vpnPeers.add(vpnPeer);
                vpnPeers2Check.add(vpnPeer);

                // The peer's operation mask is stored under a key built from device, VR, VRF, AF
                // type, peer address and label; encodeVpnPeerList reads it back with the same key.
                String peerKey = CommonUtil.composeTmpKey(vpnPeer.getDevID(), vpnPeer.getVrID(),
                        vpnPeer.getVrfName(), vpnPeer.getAfType(), vpnPeer.getPeerAddr(), vpnPeer.getLabel());
                context.addProperty(peerKey, qVpnPeer.poOperMask);

                VpnTunnelPeer vpnTunnelPeer = new VpnTunnelPeer();

                AsnTranslatorUtil.copyDevAndVrId(vpnPeer, vpnTunnelPeer);
                vpnTunnelPeer.setAfType(vpnPeer.getAfType());
                vpnTunnelPeer.setVrfName(vpnPeer.getVrfName());
                vpnTunnelPeer.setPeerAddr(vpnPeer.getPeerAddr());
                // A peer bound with type 9 records its tunnel peer as created when the SR-BE bit
                // or bit 1 is reported, and the tunnel peer is kept on the AF in either case.
                if (Objects.equals(qVpnPeer.poBindTnlType, SR_BE_TYPE)) {

                    // 创建对端SR-BE隧道
                    if (AsnTranslatorUtil.isMaskChanged(qVpnPeer.poOperMask, SR_BE_MASK)) {
                        context.getTransactionContext().addChangeRecord(VpnTunnelPeer.class)
                                .addCreate(Arrays.asList(vpnTunnelPeer));
                    }

                    // 创建对端地址
                    if (AsnTranslatorUtil.isMaskChanged(qVpnPeer.poOperMask, 1)) {

                        context.getTransactionContext().addChangeRecord(VpnTunnelPeer.class)
                                .addCreate(Arrays.asList(vpnTunnelPeer));
                    }
                    vpnTunnelPeers.add(vpnTunnelPeer);
                }

                // 删除对端SR-BE隧道
                if (qVpnPeer.poBindTnlType == null && AsnTranslatorUtil.isMaskChanged(qVpnPeer.poOperMask, SR_BE_MASK)) {
                    context.getTransactionContext().addChangeRecord(VpnTunnelPeer.class).addDelete(Arrays.asList(vpnTunnelPeer));
                    vpnTunnelPeers.add(vpnTunnelPeer);
                }

				// Bit 2 records the tunnel peer as deleted whatever the bind type.
				if (AsnTranslatorUtil.isMaskChanged(qVpnPeer.poOperMask, 2)) {

					context.getTransactionContext().addChangeRecord(VpnTunnelPeer.class)
							.addDelete(Arrays.asList(vpnTunnelPeer));
                    vpnTunnelPeers.add(vpnTunnelPeer);
                }
            }
            // Replaces the AF's peers and tunnel peers with the lists decoded in this call.
            af.setVpnPeers(vpnPeers);
            af.setVpnTunnelPeers(vpnTunnelPeers);

            // On MODIFY and DELETE the decoded peers are handed to the transaction for deploy
            // checking.
            if (EOperationType.MODIFY.equals(context.getOperType())
                    || EOperationType.DELETE.equals(context.getOperType())) {
                context.getTransactionContext().addDeployMo2Check(vpnPeers2Check);
            }
        }
	}

	private void decodePeerTunnel(QAsnTunnelSelection tunnelSelection, PeerTunnel peerTunnel, Boolean isIpv6,
			IAsnTranslationContext context) throws VMFException {
		// Only type 3 selections with a tunnel key are decoded; otherwise the object is returned
		// unfilled.
		if (tunnelSelection.type != 3) {
			return;
		}
		if (null == tunnelSelection.poTnlKey) {
			return;
		}

		// Device, VR and VRF name come from the VpnInstAF stored in the context, not from the
		// selection.
		Object obj = context.getProperty(VpnInstAF.class.getName());
		VpnInstAF vpnInstAF = (VpnInstAF) obj;

		IMplsService mplsService = Activator.getService(IMplsService.class);

		String strFdn = AsnUtil.strValue(tunnelSelection.poTnlKey.strFDN);

		// Tunnel type code 7 sends the lookup to the SR-TE query; any other code uses the static
		// tunnel query.
		int tunnelType = mplsService.getMplsTunnelType(strFdn);
		if (7 == tunnelType) {
			try {
				Collection<SrTeTunnel> tunnelObjs = mplsService
						.querySrTeTunnelByFdn(Arrays.asList(new String[] { strFdn }), false);
				if (!CollectionUtils.isEmpty(tunnelObjs)) {
					SrTeTunnel tunnelObj = tunnelObjs.iterator().next();
					peerTunnel.setTunnelName(tunnelObj.getTunnelName());
				}
			} catch (VMFException e) {
				LOGGER.error("SrTeTunnel querySrTeTunnelByFdn failed! {}", e);
			}
		} else {
			try {
				Collection<StaticTunnel> tunnelObjs = mplsService
						.queryStaticTunnelByFdn(Arrays.asList(new String[] { strFdn }), false);
				if (!CollectionUtils.isEmpty(tunnelObjs)) {
					StaticTunnel tunnelObj = tunnelObjs.iterator().next();
					peerTunnel.setTunnelName(tunnelObj.getTunnelName());
				}
			} catch (VMFException e) {
				LOGGER.error("StaticTunnel queryStaticTunnelByFdn failed! {}", e);
			}
		}

		// An unresolved FDN records result code 47141 on the AF and throws MO_NOT_EXIST, which
		// aborts the tunnel-policy decode.
		if (null == peerTunnel.getTunnelName()) {
			LOGGER.error("Tunnel not exsit! strFDN: {}", strFdn);
			context.getTransactionContext().addMoOperResult(vpnInstAF, 47141);
			throw new VMFException(VmfErrorCode.MO_NOT_EXIST, "tunnel not exist ");
		}

		peerTunnel.setDevID(vpnInstAF.getDevID());
		peerTunnel.setVrID(vpnInstAF.getVrID());
		if (!isIpv6) {
			peerTunnel.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
		} else {
			peerTunnel.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV6UNI);

		}

		peerTunnel.setVrfName(vpnInstAF.getVrfName());
		peerTunnel.setPeerAddr(StringUtil.globalString(tunnelSelection.poDest));

		// Registers the peer tunnel as added or deleted from bits 1 and 2; this must come before
		// the cancel step, which withdraws that create.
		AsnTranslatorUtil.setAddOrDeleted(peerTunnel, 1, 2, tunnelSelection.poOperMask, context);

		cancelHasExistIpv6PeerTunnel(peerTunnel, isIpv6, context);

	}

	private void cancelHasExistIpv6PeerTunnel(PeerTunnel peerTunnel, Boolean isIpv6, IAsnTranslationContext context)
			throws VMFException {
		// When enabled by user config, do not create an IPv6 peer tunnel that already exists in the DB
		if (isIpv6) {
			// The lookup is called with "1" as its last argument, and only the value "1" enables
			// the cancel.
			String userCfg = Utility.INSTANCE.queryUserCfg("NEMGR_V8PTN", "RECOVER_IPV4_BINDING_TUNNEL", "1");
			if (!StringUtil.isEmpty(userCfg) && "1".equals(userCfg)) {
				LOGGER.error("get cfg is success");

				// Looks up the peer tunnel by key in the database; if it is already stored, the
				// create registered by decodePeerTunnel is cancelled.
				Collection<PeerTunnel> peerTunnelsDb = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null)
						.queryByKey(PeerTunnel.class, Arrays.asList(peerTunnel), false);
				if (!CollectionUtils.isEmpty(peerTunnelsDb)) {
					LOGGER.error("CANCEL CEREATE PEERTUNNEL:{}",peerTunnel);
					context.getTransactionContext().addChangeRecord(PeerTunnel.class).cancelCreate(peerTunnel);
				}
			}
		}

	}

	private void decodeVpnTunnel(QAsnTunnelSelection tunnelSelection, VpnTunnel vpnTunnel,
			IAsnTranslationContext context, Integer afType) throws VMFException {
		// Same preconditions and tunnel lookup as decodePeerTunnel; the AF type comes from the
		// argument and the static tunnel add and delete flags are used.
		if (tunnelSelection.type != 3) {
			return;
		}
		if (null == tunnelSelection.poTnlKey) {
			return;
		}

		Object obj = context.getProperty(VpnInstAF.class.getName());
		VpnInstAF vpnInstAF = (VpnInstAF) obj;
		LOGGER.warn("vpnInstAF is ={}", vpnInstAF);
		IMplsService mplsService = Activator.getService(IMplsService.class);

		String strFdn = AsnUtil.strValue(tunnelSelection.poTnlKey.strFDN);
		int tunnelType = mplsService.getMplsTunnelType(strFdn);
		if (7 == tunnelType) {
			try {
				Collection<SrTeTunnel> tunnelObjs = mplsService
						.querySrTeTunnelByFdn(Arrays.asList(new String[] { strFdn }), false);
				if (!CollectionUtils.isEmpty(tunnelObjs)) {
					SrTeTunnel tunnelObj = tunnelObjs.iterator().next();
					vpnTunnel.setTunnelName(tunnelObj.getTunnelName());
				}
			} catch (VMFException e) {
				LOGGER.error("SrTeTunnel querySrTeTunnelByFdn failed! {}", e);
			}
		} else {

			try {
				Collection<StaticTunnel> tunnelObjs = mplsService
						.queryStaticTunnelByFdn(Arrays.asList(new String[] { strFdn }), false);
				if (!CollectionUtils.isEmpty(tunnelObjs)) {
					StaticTunnel tunnelObj = tunnelObjs.iterator().next();
					vpnTunnel.setTunnelName(tunnelObj.getTunnelName());
				}
			} catch (VMFException e) {
				LOGGER.error("StaticTunnel queryStaticTunnelByFdn failed! {}", e);
			}
		}

		if (null == vpnTunnel.getTunnelName()) {
			LOGGER.error("Tunnel not exsit! strFDN {}", strFdn);
			context.getTransactionContext().addMoOperResult(vpnInstAF, 47141);
			throw new VMFException(VmfErrorCode.MO_NOT_EXIST, "tunnel not exist ");
		}

		vpnTunnel.setDevID(vpnInstAF.getDevID());
		vpnTunnel.setVrID(vpnInstAF.getVrID());
		vpnTunnel.setAfType(afType);
		vpnTunnel.setVrfName(vpnInstAF.getVrfName());

		LOGGER.warn("vpnTunnel is ={}", vpnTunnel);
		// A deleted tunnel needs no property changes, so it returns before setChanged.
		EOperationType operType = AsnTranslatorUtil.setAddOrDeleted(vpnTunnel, STATIC_RI_VMTUNNEL_ADD,
				STATIC_RI_VMTUNNEL, tunnelSelection.poOperMask, context);

		if (operType.equals(EOperationType.DELETE)) {
			return;
		}

		// An empty mask table, so setChanged gets no per-property rows for the tunnel.
		Object[][] masks = new Object[][] {};

		AsnTranslatorUtil.setChanged(vpnTunnel, masks, tunnelSelection.poOperMask, context);
	}

	public void decodeVrfRD(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
			throws VMFException {
		if (CollectionUtils.isEmpty(mo.getVpnInstAFs())) {
			return;
		}
		for (VpnInstAF af : mo.getVpnInstAFs()) {
			// An AF with no type, or type -1, is set to IPv4 unicast on the AF itself before any
			// RD is read.
			if (null == af.getAfType() || af.getAfType().intValue() == -1) {
				af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
			}
			// AFs that already have an RD are skipped, including the clearing step below.
			if (!StringUtil.isEmpty(af.getVrfRD())) {
				continue;
			}
			// IPv4 unicast takes vrfRD only when it is not empty; IPv6 unicast takes poVrfRD from
			// the IPv6 block.
			if (af.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI)
					&& !StringUtil.isEmpty(StringUtil.globalString(asn.vrfRD))) {
				af.setVrfRD(StringUtil.globalString(asn.vrfRD));
			} else if (af.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV6UNI)) {
				if (null != asn.poAfIpv6Unicast
						&& !StringUtil.isEmpty(StringUtil.globalString(asn.poAfIpv6Unicast.poVrfRD))) {
					af.setVrfRD(StringUtil.globalString(asn.poAfIpv6Unicast.poVrfRD));
				}

				// The clearing runs after the set, so it wins: the RD is removed when the IPv6
				// block's mask equals 2, or when there is no IPv6 block and bit 32768 of the
				// instance mask is reported.
				if (null != asn.poAfIpv6Unicast && IPV6_DEL.equals(asn.poAfIpv6Unicast.poOperMask)) {
					af.setVrfRD(null);
				} else if (null == asn.poAfIpv6Unicast && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 32768)) {
					af.setVrfRD(null);
				}
			}

		}

	}

	public void encodeArpItemList(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
	}

	public void encodeBgpInstList(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		encodeRouteInstList(mo, asn.bgpInstList, BgpVrf.class, QAsnBgpInstance.class, context);
	}

	public void encodeDhcpRelayVpn(L3vpnInstance vrf, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {

		Collection<DhcpRelayVpnCfg> dhcpRelayVpns = vrf.getKeyRefMos(DhcpRelayVpnCfg.class);

		if (CollectionUtils.isEmpty(dhcpRelayVpns)) {
			return;
		}

		// Each pass overwrites poDhcpRelayInfo, so the last configuration in the collection is the
		// one encoded.
		for (DhcpRelayVpnCfg ifMo : dhcpRelayVpns) {
			asn.poDhcpRelayInfo = Utility.INSTANCE.encodeDhcpRelayVpn(ifMo, context);
		}

	}

	public void encodeDhcpV6RelayVpn(L3vpnInstance vrf, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {

		Collection<DhcpV6RelayVpnCfg> dhcpV6RelayVpns = vrf.getKeyRefMos(DhcpV6RelayVpnCfg.class);

		if (CollectionUtils.isEmpty(dhcpV6RelayVpns)) {
			return;
		}

		// As for IPv4 relay, the last DHCPv6 configuration in the collection is the one kept.
		for (DhcpV6RelayVpnCfg dhcpv6 : dhcpV6RelayVpns) {
			asn.poDhcpV6RelayInfo = Utility.INSTANCE.encodeDhcpV6RelayVpn(dhcpv6, context);
		}
	}

	public void encodeIsisInstList(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		encodeRouteInstList(mo, asn.isisInstList, IsSite.class, QAsnIsisInstance.class, context);
	}

	public void encodeKeyProperties(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		L3vpnInstanceFdnParser parser = new L3vpnInstanceFdnParser();
		asn.l3vpnKey = parser.getUniResID(mo);

		// An empty serial number is encoded as null.
		if (StringUtil.globalString(asn.l3vpnKey.poSerialNum).isEmpty()) {
			asn.l3vpnKey.poSerialNum = null;
		}

		// Makes the instance available to later encode steps that read it from the context by
		// class name.
		context.addProperty(L3vpnInstance.class.getName(), mo);
	}

	public void encodeLabelAssignMode(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		// Reverse of decodeLabelAssignMode: PER_ROUTE, PER_INSTANCE and PER_NEXT_HOP become 1, 2
		// and 3, e.g. PER_INSTANCE gives 2. An unmatched mode leaves the field as it is, and an
		// IPv6 AF is encoded only when the IPv6 block exists, otherwise it is logged as
		// unsupported.
		Collection<VpnInstAF> afs = mo.getVpnInstAFs();
		if (CollectionUtils.isEmpty(afs)) {
			return;
		}
		for (VpnInstAF af : afs) {
			if (af.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI)) {
				if (VpnInstAF.VRF_LABEL_MODE_ENUM.PER_ROUTE.equals(af.getVrfLabelMode())) {
					asn.labelAssignMode = 1;
				} else if (VpnInstAF.VRF_LABEL_MODE_ENUM.PER_INSTANCE.equals(af.getVrfLabelMode())) {
					asn.labelAssignMode = 2;
				} else if (VpnInstAF.VRF_LABEL_MODE_ENUM.PER_NEXT_HOP.equals(af.getVrfLabelMode())) {
					asn.labelAssignMode = 3;
				}
			} else if (af.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV6UNI) && asn.poAfIpv6Unicast != null) {

				if (VpnInstAF.VRF_LABEL_MODE_ENUM.PER_ROUTE.equals(af.getVrfLabelMode())) {
					asn.poAfIpv6Unicast.poLabelAssignMode = 1;
				} else if (VpnInstAF.VRF_LABEL_MODE_ENUM.PER_INSTANCE.equals(af.getVrfLabelMode())) {
					asn.poAfIpv6Unicast.poLabelAssignMode = 2;
				} else if (VpnInstAF.VRF_LABEL_MODE_ENUM.PER_NEXT_HOP.equals(af.getVrfLabelMode())) {
					asn.poAfIpv6Unicast.poLabelAssignMode = 3;
				}
			} else {
				LOGGER.warn("not supported af type");
			}
		}
	}

	public void encodeLabelOperateMode(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		Collection<VpnInstAF> afs = mo.getVpnInstAFs();
		if (CollectionUtils.isEmpty(afs)) {
			return;
		}

		// label operate mode 只有一个，不会受到多个AF影响
		VpnInstAF af = afs.iterator().next();
		// Only the first AF is read: POPGO gives 1, POP or any other value gives 0. The entry is
		// appended under the name decodeLabelOperateMode looks for, and each call appends one more
		// entry.
		int labelOperateMode = 0;
		if (VpnInstAF.VRF_LABEL_OPERATE_MODE_ENUM.POP.equals(af.getVrfLabelOperateMode())) {
			labelOperateMode = 0;
		} else if (VpnInstAF.VRF_LABEL_OPERATE_MODE_ENUM.POPGO.equals(af.getVrfLabelOperateMode())) {
			labelOperateMode = 1;
		}
		QAsnNameAndValueString nvs = new QAsnNameAndValueString();
		nvs.name = StringUtil.globalByte("LabelOperateMode");
		nvs.value = AsnUtil.getBytes(labelOperateMode);
		asn.poAttrNVSList = asn.poAttrNVSList == null ? new QAsnNVSList() : asn.poAttrNVSList;
		asn.poAttrNVSList.add(nvs);
	}

	public void encodeOspfInstList(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		encodeRouteInstList(mo, asn.ospfInstList, OspfSite.class, QAsnOspfInstance.class, context);
	}

	public void encodePoAfIpv4Multicast(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
	}

	public void encodePoAfIpv6Multicast(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
	}

	public void encodePoAfIpv6Unicast(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
	}

	public void encodePoAsNumber(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		// Only the first BgpSite is used; a numeric AS number such as "100" becomes 100.
		Collection<BgpSite> bgpSites = mo.getKeyRefMos(BgpSite.class);
		if (CollectionUtils.isEmpty(bgpSites)) {
			return;
		}
		BgpSite site = bgpSites.iterator().next();
		if (null != site && !StringUtil.isEmpty(site.getAsNumber())) {
			try
			{
				asn.poAsNumber = Integer.parseInt(site.getAsNumber());
			} catch (NumberFormatException e)
			{
				getLogger().error("encodePoAsNumber error,",e);
				// leave poAsNumber unset when the AS number is not numeric
				return;
			}
		}
	}

	public void encodePoDhcpRelayInfo(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
	}

	public void encodePoFrr(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		// Nothing is encoded when there are no static FRR entries or the VPN scene is "5G".
		if (CollectionUtils.isEmpty(mo.getStaticFrrs())
				|| (null != mo.getVpnSceneCfg() && "5G".equals(mo.getVpnSceneCfg().getVpnScene()))) {
			return;
		}
		asn.poFrr = new QAsnFrr();
		QAsnFrrTranslator qasnFrrTrans = new QAsnFrrTranslator();
		qasnFrrTrans.encode(mo, asn.poFrr, context);
	}

	public void encodePoLoopBackIpList(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		Collection<VpnInstAF> vpnInstAFs = mo.getVpnInstAFs();
		if (CollectionUtils.isEmpty(vpnInstAFs)) {
			getLogger().info("vpnInstAFs is empty.{}", mo);
			return;
		}

		for (VpnInstAF vpnInstAF : vpnInstAFs) {
			if (null == vpnInstAF) {
				continue;
			}
			Collection<L3vpnLoopback> l3vpnLoopbacks = vpnInstAF.getL3vpnLoopbacks();
			if (CollectionUtils.isEmpty(l3vpnLoopbacks)) {
				getLogger().info("l3vpnLoopbacks is empty.{}", vpnInstAF);
				continue;
			}

			for (L3vpnLoopback l3vpnLoopback : l3vpnLoopbacks) {
				if (null == l3vpnLoopback) {
					continue;
				}
				QAsnLoopbackIP asnLoopbackIP = new QAsnLoopbackIP();
				asnLoopbackIP.loopbackID = AsnUtil.bigIntegerValue(l3vpnLoopback.getLoopbackKey());
				asnLoopbackIP.loopbackIP = AsnUtil.getBytes(l3vpnLoopback.getLoopbackAddress());

				// Each loopback's mask comes from the change record with the loopback add and
				// delete flags and no property table.
				asnLoopbackIP.poOperMask = AsnUtil.bigIntegerValue(AsnTranslatorUtil.setChangeMask(l3vpnLoopback,
						context, (Object[][]) null, QASN_LOOPBACKIP_ADD, QASN_LOOPBACKIP_DEL));

				asnLoopbackIP.poOperResult = AsnTranslatorUtil.getQAsnSingleReturn(l3vpnLoopback, context);
				if (null == asn.poLoopBackIpList) {
					asn.poLoopBackIpList = new QAsnLoopbackIPList();
				}

				asn.poLoopBackIpList.add(asnLoopbackIP);
				// Maps the loopback mask through the "poLoopBackIpList" row of the instance mask
				// table and merges it into the instance poOperMask, so a loopback change also
				// shows on the instance.
				int tmpMask = AsnTranslatorUtil.setChangeMask(Integer.valueOf(asnLoopbackIP.poOperMask.intValue()),
						QAsnRoutingInstanceTranslator.Z_QASNROUTINGINSTANCEMASKS, "poLoopBackIpList");
				asn.poOperMask = AsnTranslatorUtil.getOperMask(asn.poOperMask, tmpMask);

			}
		}
	}

	public void encodePoRoutAggrList(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
	}

	public void encodePoUpePeerList(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
	}

	public void encodePoVrfQos(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
	}

	public void encodeRipInstList(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
	}

	public void encodeSapList(L3vpnInstance vrf, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {

		Collection<Interface> interfaces = vrf.getKeyRefMos(Interface.class);

		if (CollectionUtils.isEmpty(interfaces)) {
			return;
		}
		// Only the list is copied; the Interface objects are the same ones, so the key references
		// attached below end up on them.
		Collection<Interface> cloneInterfaces = new ArrayList<Interface>(interfaces);
		Collection<DhcpRelayIfCfg> dhcpRelayIfCfgs = vrf.getKeyRefMos(DhcpRelayIfCfg.class);
		
		// Pairs each interface with its DHCP relay configuration by device ID, VR ID and interface
		// name.
		Map<Interface, DhcpRelayIfCfg> ifCfgMap = getDhcpRelayIfCfgMap(cloneInterfaces,dhcpRelayIfCfgs);
		
		Map<Interface, DhcpOpt82Intf> opt82IntfMap = null;
		Map<Interface, DhcpInterface> dhcpIntfMap = null;
		Map<Interface, Collection<DhcpIntfOpt82Formate>> opt82FormateMap = null;
		// The option 82 and DHCP interface maps are built only when relay configurations exist,
		// and the loop reads them only under that same condition, so they are never null there;
		// they cover only interfaces that have a relay configuration.
		if (!CollectionUtils.isEmpty(dhcpRelayIfCfgs)) {
			Collection<DhcpOpt82Intf> opt82Intfs = vrf.getKeyRefMos(DhcpOpt82Intf.class);
			Collection<DhcpIntfOpt82Formate> opt82Formates = vrf.getKeyRefMos(DhcpIntfOpt82Formate.class);
			Collection<DhcpInterface> dhcpIntf = vrf.getKeyRefMos(DhcpInterface.class);
			opt82IntfMap = getDhcpOpt82IntfMap(ifCfgMap.keySet(), opt82Intfs);
			opt82FormateMap = getDhcpIntfOpt82FormateMap(ifCfgMap.keySet(), opt82Formates);
			dhcpIntfMap = getDhcpIntfMap(ifCfgMap.keySet(),dhcpIntf);
		}

		Collection<NdIfTable> ndIfTables = vrf.getKeyRefMos(NdIfTable.class);
		Map<Interface,NdIfTable> if2NdIfTable = getIf2NdIfTableMap(cloneInterfaces,ndIfTables);
		
		Collection<DhcpSnpInterface> snpIfs = vrf.getKeyRefMos(DhcpSnpInterface.class);
		// DHCP snooping interfaces and static bindings are attached directly to the matching
		// interfaces rather than through a map.
		reSetIfmKeyRefsForDhcpSnpIf(cloneInterfaces,snpIfs);
		
		Collection<DhcpSnpIfStaticBindTbl> snpIfStaticTbls = vrf.getKeyRefMos(DhcpSnpIfStaticBindTbl.class);
		reSetIfmKeyRefsForDhcpStaticIps(cloneInterfaces,snpIfStaticTbls);
		
		// Maps interface name to TRUE when its L3vpnIf is created and FALSE when deleted in this
		// transaction; creates are read after deletes, so a name in both ends up TRUE. The
		// transaction change record is used when present, else the database change record.
		Map<String,Boolean> interfaceAddOrDelFlag = new HashMap<String,Boolean>();
		IMOChangeRecord<L3vpnIf> rcd = context.getTransactionContext().getChangeRecord(L3vpnIf.class) != null ? 
				context.getTransactionContext().getChangeRecord(L3vpnIf.class): context.getTransactionContext().getDBChangeRecord(L3vpnIf.class);
		if (!CollectionUtils.isEmpty(vrf.getL3vpnIfs()) && rcd != null) {
			for (L3vpnIf vrfIf  : rcd.getDeletes()) {
				interfaceAddOrDelFlag.put(vrfIf.getIfName(),Boolean.FALSE);
			}
			for (L3vpnIf vrfIf  : rcd.getCreates()) {
				interfaceAddOrDelFlag.put(vrfIf.getIfName(),Boolean.TRUE);
			}
		}
		
		Object qosSrv = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQosService.class);
		Map<String,QAsnSAP> ifName2SapAsn = new HashMap<>();
		
		for (Interface ifMo : cloneInterfaces) {
			
			if (!CollectionUtils.isEmpty(dhcpRelayIfCfgs)) {
				DhcpRelayIfCfg dhcpRelayifCfg = ifCfgMap.get(ifMo);
				if (dhcpRelayifCfg != null) {
					ifMo.addKeyRefMo(dhcpRelayifCfg);
				}
				
				if (null != opt82IntfMap.get(ifMo)) {
					ifMo.addKeyRefMo(opt82IntfMap.get(ifMo));
				}
				
				if (!CollectionUtils.isEmpty(opt82FormateMap.get(ifMo))){
					ifMo.addKeyRefMos(opt82FormateMap.get(ifMo));
				}
				
				if (null != dhcpIntfMap.get(ifMo)) {
					ifMo.addKeyRefMo((VmfMO) dhcpIntfMap.get(ifMo));
				}
			}
			

			// The first ARP interface with the same device ID and name is attached.
			Collection<ArpInterface> arpInterfaces = vrf.getKeyRefMos(ArpInterface.class);

			if (!CollectionUtils.isEmpty(arpInterfaces)) {
				for (ArpInterface arpInterface : arpInterfaces) {
					if (Objects.equals(ifMo.getDevID(), arpInterface.getDevID())
							&& Objects.equals(ifMo.getIfName(), arpInterface.getIfName())) {
						ifMo.addKeyRefMo(arpInterface);
						break;
					}
				}
			}

            // Matched on the interface name against secIfName; the first match is attached.
            Collection<SecArpCarValue> secArpCarValues = vrf.getKeyRefMos(SecArpCarValue.class);

            if (!CollectionUtils.isEmpty(secArpCarValues)) {
                for (SecArpCarValue secArpCarValue : secArpCarValues) {
                    if (ifMo.getDevID().equals(secArpCarValue.getDevID())
                            && ifMo.getIfName().equals(secArpCarValue.getSecIfName())) {
                        ifMo.addKeyRefMo(secArpCarValue);
                        break;
                    }
                }
            }

			// IPv4 and IPv6 addresses are queried only when no ITaskSpecialAction extension is
			// registered.
			Object itaskSpecialAction = ExtendPointServiceMgr.getInstance().getExtendPoitService(ITaskSpecialAction.class);
			if(null == itaskSpecialAction){
				madeIpAddress(ifMo);
				madeIpv6Address(ifMo);
			}
			if(!CollectionUtils.isEmpty(if2NdIfTable)){
				NdIfTable ndIfTable = if2NdIfTable.get(ifMo);
				if (ndIfTable != null) {
					ifMo.addKeyRefMo(ndIfTable);
				}
			}
			// An interface whose SAP cannot be encoded is skipped entirely: it gets no SAP in
			// sapList and no entry in the name map used by the steps after the loop.
			QAsnSAP sapAsn = Utility.INSTANCE.encodeSap(ifMo, context);
			if (null == sapAsn) {
				getLogger().info("Interface encode failed. {}", ifMo.getIfName());
				continue;
			}

			ifName2SapAsn.put(ifMo.getIfName(), sapAsn);
			
			// The binding status defaults to 0 and becomes 1 only when isBindingRelationDeploy
			// allows it.
			sapAsn.poBindingRelationDeployStatus = 0;
			if (isBindingRelationDeploy(vrf,ifMo,interfaceAddOrDelFlag)){
				sapAsn.poBindingRelationDeployStatus = 1;
			}

			if (null != qosSrv) {
				((IQosService) qosSrv).encodeL3vpnUniQos(vrf, ifMo, sapAsn, context);
			}

			asn.sapList.add(sapAsn);
			
			// Any interface added or deleted in this transaction gets bit 8192, plus 1 when added
			// or 2 when deleted; e.g. a newly bound interface gets 8192 and then 1.
			Boolean flag = interfaceAddOrDelFlag.get(ifMo.getIfName());
			if (null != flag) {
				sapAsn.poOperMask=AsnTranslatorUtil.getOperMask(sapAsn.poOperMask,8192);
			}
			if (Boolean.TRUE.equals(flag)) {
				sapAsn.poOperMask=AsnTranslatorUtil.getOperMask(sapAsn.poOperMask,1);
			}
			if (Boolean.FALSE.equals(flag)) {
				sapAsn.poOperMask=AsnTranslatorUtil.getOperMask(sapAsn.poOperMask,2);
			}
		}
		
		// These steps work on the SAPs already in sapList, found by interface name, using the same
		// add and delete flags.
		new QAsnSapTranslator().encodeServiceInterface(vrf,ifName2SapAsn,context,interfaceAddOrDelFlag);
		new QAsnSapTranslator().encodePoRateLimit(vrf,ifName2SapAsn,context,interfaceAddOrDelFlag);
		new QAsnSapTranslator().encodeDrDegradeDelay(vrf,ifName2SapAsn,context,interfaceAddOrDelFlag);
		new QAsnSapTranslator().encodeDrTrackPw(vrf,ifName2SapAsn,context,interfaceAddOrDelFlag);
		new QAsnSapTranslator().encodeDrIfCost(vrf,ifName2SapAsn,context,interfaceAddOrDelFlag);
	}

	private Map<Interface, NdIfTable> getIf2NdIfTableMap(Collection<Interface> cloneInterfaces,
			Collection<NdIfTable> ndIfTables) {
		Map<Interface,NdIfTable>  if2NdIfTableMap = new HashMap<>();
		if (CollectionUtils.isEmpty(ndIfTables)){
			return if2NdIfTableMap;
		}
		for(Interface interfaceKey : cloneInterfaces){
			for(NdIfTable ndIfTable : ndIfTables){
				// Matches on device ID, VR ID and interface name; the first matching ND table per
				// interface is kept.
				if (interfaceKey.getDevID().intValue() == ndIfTable.getDevID().intValue()
						&& interfaceKey.getVrID().intValue() == ndIfTable.getVrID().intValue()
						&& interfaceKey.getIfName().equals(ndIfTable.getIfName())){
					if2NdIfTableMap.put(interfaceKey,ndIfTable);
					break;
				}
			}
		}
		return if2NdIfTableMap;
	}

	private void reSetIfmKeyRefsForDhcpSnpIf(Collection<Interface> cloneInterfaces,
			Collection<DhcpSnpInterface> snpIfs) {
		if(CollectionUtils.isEmpty(snpIfs)){
			return;
		}
		for(Interface interfaceKey : cloneInterfaces){
			for(DhcpSnpInterface dhcpSnpInterface:snpIfs){
				// Attaches each matching snooping interface unless the interface already holds it,
				// so repeated calls do not attach it twice.
				if (interfaceKey.getDevID().intValue() == dhcpSnpInterface.getDevID().intValue()
						&& interfaceKey.getVrID().intValue() == dhcpSnpInterface.getVrID().intValue()
						&& interfaceKey.getIfName().equals(dhcpSnpInterface.getIfName()) && !interfaceKey.getKeyRefMos(DhcpSnpInterface.class).contains(dhcpSnpInterface)){
					interfaceKey.addKeyRefMo(dhcpSnpInterface);
				}
			}
		}

	}

	private void reSetIfmKeyRefsForDhcpStaticIps(Collection<Interface> cloneInterfaces,
			Collection<DhcpSnpIfStaticBindTbl> snpIfStaticTbls) {
		if(CollectionUtils.isEmpty(snpIfStaticTbls)){
			return;
		}
		for(Interface interfaceKey : cloneInterfaces){
			for(DhcpSnpIfStaticBindTbl staticBindTbl :snpIfStaticTbls){
				// Same matching and duplicate check as for snooping interfaces, applied to static
				// binding tables.
				if (interfaceKey.getDevID().intValue() == staticBindTbl.getDevID().intValue()
						&& interfaceKey.getVrID().intValue() == staticBindTbl.getVrID().intValue()
						&& interfaceKey.getIfName().equals(staticBindTbl.getIfName()) && !interfaceKey.getKeyRefMos(DhcpSnpIfStaticBindTbl.class).contains(staticBindTbl)){
					interfaceKey.addKeyRefMo(staticBindTbl);
				}
			}
		}
	}

	public void encodePoSliceInstanceId(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context) {
		if (null == mo.getSliceInstanceId()) {
			return;
		}
		asn.poSliceID = mo.getSliceInstanceId();
	}

	public void encodePoAttrNVSList(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context) {

	    // Without the extension point, the instance's QoS policy applies are added as attributes
	    // first.
	    Object routingInsTranslator = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
        if (routingInsTranslator == null){
            encodePolicyApplyPoAttrNVSList(mo,asn,context);
        }
        // When a decode stored the incoming list in the context, only its
        // "QAsnBgpInstIpv4Unicast.asNo" entries are copied; otherwise one such entry is built per
        // IPv4 unicast BGP VRF AF that has a VRF AS number.
        QAsnNVSList poAttrNVSList = (QAsnNVSList)context.getProperty("poAttrNVSList");
        if(poAttrNVSList == null){
            List<BgpVrf> bgpVrfs = mo.getKeyRefMos(BgpVrf.class);
            if (CollectionUtils.isEmpty(bgpVrfs)) {
                return;
            }

            for (BgpVrf bgpVrf : bgpVrfs) {
                Collection<BgpVrfAF> vrfAfs = bgpVrf.getBgpVrfAFs();
                if (CollectionUtils.isEmpty(vrfAfs)) {
                    continue;
                }
                for (BgpVrfAF bgpVrfAF : vrfAfs) {
                    if (BgpVrfAF.AF_TYPE_ENUM.IPV4UNI.equals(bgpVrfAF.getAfType())) {
                        if (null != bgpVrfAF.getVrfAsNum()) {
                            QAsnNameAndValueString nvs = new QAsnNameAndValueString();
                            nvs.name = "QAsnBgpInstIpv4Unicast.asNo".getBytes();
                            nvs.value = bgpVrfAF.getVrfAsNum().getBytes();
                            if (null == asn.poAttrNVSList) {
                                asn.poAttrNVSList = new QAsnNVSList();
                            }
                            asn.poAttrNVSList.add(nvs);
                        }

                    }
                }
            }
        }else{
            for (int i = 0; i < poAttrNVSList.size(); i++) {
                QAsnNameAndValueString item = (QAsnNameAndValueString) poAttrNVSList.get(i);
                if ("QAsnBgpInstIpv4Unicast.asNo".equals(AsnUtil.strValue(item.name))) {
                    QAsnNameAndValueString nvs = new QAsnNameAndValueString();
                    nvs.name = item.name;
                    nvs.value = item.value;
                    if (null == asn.poAttrNVSList) {
                        asn.poAttrNVSList = new QAsnNVSList();
                    }
                    asn.poAttrNVSList.add(nvs);
                }
            }
        }
	}
	
	private void encodePolicyApplyPoAttrNVSList(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
    {
	    if (null == mo.getQosL3vpnPolicyApplys()){
            LOGGER.error("encodePolicyApplyPoAttrNVSList getQosL3vpnPolicyApplys empty or null");
            return;
        }
        for (QosL3vpnPolicyApply qosL3vpnPolicyApply : mo.getQosL3vpnPolicyApplys()){
            QAsnNameAndValueString nvs = new QAsnNameAndValueString();
            // The value is "direction,policyName", e.g. direction "in" and policy "p1" give
            // "in,p1", which decodePolicyApplyPoAttrNVSList splits on the comma.
            nvs.name = "qosL3vpnPolicyApply".getBytes();
            nvs.value = (qosL3vpnPolicyApply.getVpnDirection() +","+qosL3vpnPolicyApply.getVpnPolicyName()).getBytes();
            if (null == asn.poAttrNVSList){
                asn.poAttrNVSList = new QAsnNVSList();
            }
            asn.poAttrNVSList.add(nvs);
            LOGGER.error("qosL3vpnPolicyApply.getVpnDirection {}, qosL3vpnPolicyApply.getVpnPolicyName {}",qosL3vpnPolicyApply.getVpnDirection(),qosL3vpnPolicyApply.getVpnPolicyName());
        }
    }
	
	private boolean isModifyTrafficPolicy(QAsnRoutingInstance asn,IAsnTranslationContext context){
        // True only on MODIFY with bit 1073741824 of the instance mask reported; a null mask gives
        // false.
        return (asn.poOperMask != null) && context.getOperType().equals(EOperationType.MODIFY)
                && AsnTranslatorUtil.isMaskChanged(asn.poOperMask.intValue(), 1073741824);
    }

    private void decodePolicyApplyPoAttrNVSList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context) throws VMFException {
        LOGGER.error("enter decodePolicyApplyPoAttrNVSList");
        // With no attribute list, a traffic-policy modify is treated as removing the policy: the
        // stored apply for this device, VR and VRF is looked up and recorded as deleted. None
        // found, or more than one, leaves everything as is.
        if (null == asn.poAttrNVSList){
            if (isModifyTrafficPolicy(asn,context)){
                QosL3vpnPolicyApply qosL3vpnPolicyAppliesMo = new QosL3vpnPolicyApply();
                qosL3vpnPolicyAppliesMo.setDevID(mo.getDevID());
                qosL3vpnPolicyAppliesMo.setVrID(mo.getVrID());
                qosL3vpnPolicyAppliesMo.setVrfName(mo.getVrfName());
                mo.addKeyRefMos(Arrays.asList(qosL3vpnPolicyAppliesMo));
                L3vpnDao dao = (L3vpnDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, L3vpnDao.class);
                Collection<QosL3vpnPolicyApply> qosL3vpnPolicyApplyList = dao.queryByKey(QosL3vpnPolicyApply.class,Arrays.asList(qosL3vpnPolicyAppliesMo),false);
                if (CollectionUtils.isEmpty(qosL3vpnPolicyApplyList)){
                    return;
                }
                if (qosL3vpnPolicyApplyList.size()> 1){
                    LOGGER.error("qosL3vpnPolicyApply is more than one");
                    return;
                }
                for (QosL3vpnPolicyApply  tmpQosL3vpnPolicyApply : qosL3vpnPolicyApplyList){
                    context.getTransactionContext().addChangeRecord(QosL3vpnPolicyApply.class).addDelete(tmpQosL3vpnPolicyApply);
                    context.getTransactionContext().addChangeRecord(L3vpnInstance.class).addModify(mo,new PropertyChangeItem("qosL3vpnPolicyApplys"));
                }
                mo.setQosL3vpnPolicyApplys(qosL3vpnPolicyApplyList);
            }
            return;
        }
        Collection<QosL3vpnPolicyApply> qosL3vpnPolicyApplies = new ArrayList<>();
        QosL3vpnPolicyApply qosL3vpnPolicyAppliesMo = new QosL3vpnPolicyApply();
        // Each "qosL3vpnPolicyApply" entry needs at least two comma-separated parts: the first is
        // the direction and the second the policy name, so text after a second comma is dropped.
        // Device and VRF come from the ASN key and vrfName, while the lookup key object uses the
        // instance's IDs.
        for (int i = 0 ; i < asn.poAttrNVSList.size() ; i++){
            QAsnNameAndValueString item = (QAsnNameAndValueString)asn.poAttrNVSList.get(i);
            if ("qosL3vpnPolicyApply".equals(AsnUtil.strValue(item.name))){
                String nvsItemStr = AsnUtil.strValue(item.value);
                String [] qosL3vpnPolicyApplyStrs = nvsItemStr.split(",");
                if (qosL3vpnPolicyApplyStrs.length >= 2){
                    qosL3vpnPolicyAppliesMo.setDevID(mo.getDevID());
                    qosL3vpnPolicyAppliesMo.setVrID(mo.getVrID());
                    qosL3vpnPolicyAppliesMo.setVrfName(mo.getVrfName());
                    mo.addKeyRefMos(Arrays.asList(qosL3vpnPolicyAppliesMo));
                    QosL3vpnPolicyApply qosL3vpnPolicyApply = new QosL3vpnPolicyApply();
                    qosL3vpnPolicyApply.setVrfName(AsnUtil.strValue(asn.vrfName));
                    qosL3vpnPolicyApply.setDevID(asn.l3vpnKey.neID);
                    qosL3vpnPolicyApply.setVpnDirection(qosL3vpnPolicyApplyStrs[0]);
                    qosL3vpnPolicyApply.setVpnPolicyName(qosL3vpnPolicyApplyStrs[1]);
                    qosL3vpnPolicyApplies.add(qosL3vpnPolicyApply);
                }
            }
        }
        // Exactly one valid entry is required; zero or several are dropped.
        if (qosL3vpnPolicyApplies.size() > 1 || qosL3vpnPolicyApplies.size() <= 0){
            LOGGER.error("qosL3vpnPolicyApply is more than one or empty,drop it");
            return;
        }
        // On CREATE, PREDEPLOY or a traffic-policy modify the apply is recorded as created, unless
        // the database already holds one for this key, in which case it is dropped.
        if (context.getOperType().equals(EOperationType.CREATE) || context.getOperType().equals(EOperationType.PREDEPLOY) || isModifyTrafficPolicy(asn,context)) {
            L3vpnDao dao = (L3vpnDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, L3vpnDao.class);
            Collection<QosL3vpnPolicyApply> qosL3vpnPolicyApplyList = dao.queryByKey(QosL3vpnPolicyApply.class,Arrays.asList(qosL3vpnPolicyAppliesMo),false);
            if (!CollectionUtils.isEmpty(qosL3vpnPolicyApplyList)){
                LOGGER.error("create qosL3vpnPolicyApply ,but already exist in db , drop it");
                return;
            }
            for (QosL3vpnPolicyApply  tmpQosL3vpnPolicyApply : qosL3vpnPolicyApplies){
                context.getTransactionContext().addChangeRecord(QosL3vpnPolicyApply.class).addCreate(tmpQosL3vpnPolicyApply);
                context.getTransactionContext().addChangeRecord(L3vpnInstance.class).addModify(mo,new PropertyChangeItem("qosL3vpnPolicyApplys"));
            }
            mo.setQosL3vpnPolicyApplys(qosL3vpnPolicyApplies);
            return;
        }
        // Any other operation leaves the policy unchanged.
        LOGGER.error("qosL3vpnPolicyApply not create or modify operation, drop it");
    }

	private Map<Interface, DhcpInterface> getDhcpIntfMap(Set<Interface> interfaceKeys,
			Collection<DhcpInterface> dhcpIntfCollect) {
		Map<Interface, DhcpInterface> dhcpintfMap = new HashMap<Interface, DhcpInterface>();
		for (Interface interfaceKey : interfaceKeys) {
			for (DhcpInterface dhcpInf : dhcpIntfCollect) {
				// The interface name is compared with getInterfaceName; the first match per
				// interface is kept.
				if (interfaceKey.getDevID().intValue() == dhcpInf.getDevID().intValue()
						&& interfaceKey.getVrID().intValue() == dhcpInf.getVrID().intValue()
						&& interfaceKey.getIfName().equals(dhcpInf.getInterfaceName())) {
					dhcpintfMap.put(interfaceKey, dhcpInf);
					break;
				}
			}
		}
		return dhcpintfMap;
	}

	private void madeIpAddress(Interface mo) throws VMFException {
		if (null == mo || StringUtils.isEmpty(mo.getIfName())) {
			return;
		}
		try {
			// Queries the IPv4 addresses under the interface; a failure is logged and rethrown,
			// which stops encodeSapList.
			DaoFactory.getInstance().getDefaultVmfDao(null)
					.queryByParentKey(Ipv4Address.class, Interface.class, Arrays.asList(mo));
		} catch (VMFException e) {
			getLogger().debug("qasnRoutingInstanceSpecTranslator.encodeSapList IP is fail: " + e);
			throw e;
		}
	}

	private void madeIpv6Address(Interface mo) throws VMFException {
		if (null == mo || StringUtils.isEmpty(mo.getIfName())) {
			return;
		}
		try {
			// Same as madeIpAddress for IPv6 addresses.
			DaoFactory.getInstance().getDefaultVmfDao(null)
					.queryByParentKey(Ipv6Address.class, Interface.class, Arrays.asList(mo));
		} catch (VMFException e) {
			getLogger().debug("qasnRoutingInstanceSpecTranslator.encodeSapList IPv6 is fail: " + e);
			throw e;
		}
	}

	public void encodeStaticArp(L3vpnInstance vrf, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		Collection<ArpStaticTable> staticTables = vrf.getKeyRefMos(ArpStaticTable.class);
		if (CollectionUtils.isEmpty(staticTables)) {
			return;
		}
		asn.arpItemList = Utility.INSTANCE.encodeStaticArp(staticTables, context);
	}

	public void encodeStaticRouteList(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		Collection<SrRoute> routes = mo.getKeyRefMos(SrRoute.class);
		if (!CollectionUtils.isEmpty(routes)) {
			IMplsService mplsService = Activator.getService(IMplsService.class);

			// One StaticTunnel probe per route, named after the route's ifName, for the MPLS
			// service to fill with FDNs; the filled list is put in the context under
			// "staticTunnels".
			Collection<StaticTunnel> staticTunnels = new ArrayList<StaticTunnel>(routes.size());
			for (SrRoute route : routes) {
				StaticTunnel staticTunnel = new StaticTunnel();
				staticTunnel.setDevID(route.getDevID());
				staticTunnel.setTunnelName(route.getIfName());
				staticTunnels.add(staticTunnel);
			}
			mplsService.loadStaticTunnelFdnByTnlName(staticTunnels);

			if (!CollectionUtils.isEmpty(staticTunnels)) {
				context.addProperty("staticTunnels", staticTunnels);
			}
		}

		encodeRouteInstList(mo, asn.staticRouteList, SrRoute.class, QAsnStaticRoute.class, context);
	}

	public void encodeTnlPolicyList(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		if (CollectionUtils.isEmpty(mo.getVpnInstAFs())) {
			return;
		}
		for (VpnInstAF vpnInstAF : mo.getVpnInstAFs()) {
			String tnlPolicyName = null;
			Integer poEvpn = null;
			// A plain tunnel policy name takes precedence over the EVPN one and is sent with
			// poEvpn 0; e.g. an AF with policy "A" and EVPN policy "B" sends "A" with poEvpn 0,
			// and one with only "B" sends "B" with poEvpn 1.
			if (!StringUtil.isEmpty(vpnInstAF.getTnlPolicyName())) {
				tnlPolicyName = vpnInstAF.getTnlPolicyName();
				poEvpn = Integer.valueOf(0);
			} else if (!StringUtil.isEmpty(vpnInstAF.getEvpnTnlPolicy())) {
				tnlPolicyName = vpnInstAF.getEvpnTnlPolicy();
				poEvpn = Integer.valueOf(1);
			}

			// The branches are exclusive per AF: a named policy suppresses static VPN tunnels and
			// peer tunnels, and static VPN tunnels suppress peer tunnels. The IPv6 branches write
			// into poAfIpv6Unicast, so it must exist.
			if (vpnInstAF.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI) && !StringUtil.isEmpty(tnlPolicyName)) {
				TunnelPolicy tunnelPolicy = new TunnelPolicy();
				Utility.INSTANCE.setMoDevID(vpnInstAF, tunnelPolicy);
				tunnelPolicy.setTnlPolicyName(tnlPolicyName);

				QAsnTunnelSelection tunnelSelection = new QAsnTunnelSelection();
				tunnelSelection.neID = mo.getDevID();
				tunnelSelection.poVrID = mo.getVrID();
				tunnelSelection.poTnlPolicy = StringUtil.globalByte(tnlPolicyName);
				tunnelSelection.type = 1;
				tunnelSelection.poEvpn = poEvpn;
				asn.tnlPolicyList.add(tunnelSelection);

				encodeTunnelPolicy(vpnInstAF, tunnelSelection, context);
			} else if (vpnInstAF.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV6UNI) && !StringUtil.isEmpty(tnlPolicyName)) {
				TunnelPolicy tunnelPolicy = new TunnelPolicy();
				Utility.INSTANCE.setMoDevID(vpnInstAF, tunnelPolicy);
				tunnelPolicy.setTnlPolicyName(tnlPolicyName);

				QAsnTunnelSelection tunnelSelection = new QAsnTunnelSelection();
				tunnelSelection.neID = mo.getDevID();
				tunnelSelection.poVrID = mo.getVrID();
				tunnelSelection.poTnlPolicy = StringUtil.globalByte(tnlPolicyName);
				tunnelSelection.type = 1;
				tunnelSelection.poEvpn = poEvpn;

				if (null == asn.poAfIpv6Unicast.poTnlPolicyList) {
					asn.poAfIpv6Unicast.poTnlPolicyList = new QAsnTunnelSelectionList();
				}
				asn.poAfIpv6Unicast.poTnlPolicyList.add(tunnelSelection);

				encodeTunnelPolicy(vpnInstAF, tunnelSelection, context);

			} else if (vpnInstAF.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI)
					&& !CollectionUtils.isEmpty(vpnInstAF.getVpnTunnels())) {
				Collection<QAsnTunnelSelection> tunnelSelections = new ArrayList<QAsnTunnelSelection>();
				for (VpnTunnel vpnTunnel : vpnInstAF.getVpnTunnels()) {
					QAsnTunnelSelection tunnelSelection = new QAsnTunnelSelection();
					encodeVpnTunnel(vpnTunnel, tunnelSelection);
					// Tunnels whose name resolves to no FDN are left out of the list.
					if (null == tunnelSelection.poTnlKey) {
						continue;
					}
					tunnelSelections.add(tunnelSelection);

					encodeTunnelPolicy(vpnInstAF, tunnelSelection, context);
				}
				asn.tnlPolicyList.addAll(tunnelSelections);
			} else if (vpnInstAF.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV6UNI)
					&& !CollectionUtils.isEmpty(vpnInstAF.getVpnTunnels())) {
				Collection<QAsnTunnelSelection> tunnelSelections = new ArrayList<QAsnTunnelSelection>();
				for (VpnTunnel vpnTunnel : vpnInstAF.getVpnTunnels()) {
					QAsnTunnelSelection tunnelSelection = new QAsnTunnelSelection();
					encodeVpnTunnel(vpnTunnel, tunnelSelection);
					if (null == tunnelSelection.poTnlKey) {
						continue;
					}
					tunnelSelections.add(tunnelSelection);

					encodeTunnelPolicy(vpnInstAF, tunnelSelection, context);
				}

				if (null == asn.poAfIpv6Unicast.poTnlPolicyList) {
					asn.poAfIpv6Unicast.poTnlPolicyList = new QAsnTunnelSelectionList();
				}
				asn.poAfIpv6Unicast.poTnlPolicyList.addAll(tunnelSelections);

			} else if (vpnInstAF.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI)
					&& !CollectionUtils.isEmpty(vpnInstAF.getPeerTunnels())) {
				Collection<QAsnTunnelSelection> tunnelSelections = new ArrayList<QAsnTunnelSelection>();
				for (PeerTunnel peerTunnel : vpnInstAF.getPeerTunnels()) {
					QAsnTunnelSelection tunnelSelection = new QAsnTunnelSelection();
					encodePeerTunnel(peerTunnel, tunnelSelection);
					if (null == tunnelSelection.poTnlKey) {
						continue;
					}
					tunnelSelections.add(tunnelSelection);

					encodeTunnelPolicy(vpnInstAF, tunnelSelection, context);
				}
				asn.tnlPolicyList.addAll(tunnelSelections);
			} else if (vpnInstAF.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV6UNI)
					&& !CollectionUtils.isEmpty(vpnInstAF.getPeerTunnels())) {
				Collection<QAsnTunnelSelection> tunnelSelections = new ArrayList<QAsnTunnelSelection>();
				for (PeerTunnel peerTunnel : vpnInstAF.getPeerTunnels()) {
					QAsnTunnelSelection tunnelSelection = new QAsnTunnelSelection();
					encodePeerTunnel(peerTunnel, tunnelSelection);
					if (null == tunnelSelection.poTnlKey) {
						continue;
					}
					tunnelSelections.add(tunnelSelection);

					encodeTunnelPolicy(vpnInstAF, tunnelSelection, context);
				}

				if (null == asn.poAfIpv6Unicast.poTnlPolicyList) {
					asn.poAfIpv6Unicast.poTnlPolicyList = new QAsnTunnelSelectionList();
				}
				asn.poAfIpv6Unicast.poTnlPolicyList.addAll(tunnelSelections);

			}

		}
	}

	private void encodeTunnelPolicy(VpnInstAF vpnInstAF, QAsnTunnelSelection tunnelSelection,
			IAsnTranslationContext context) throws VMFException {

		// Only the first TunnelPolicy referenced by the AF is encoded, as the attributes of the
		// given selection.
		List<TunnelPolicy> tunnelPolicyList = vpnInstAF.getKeyRefMos(TunnelPolicy.class);
		if (null == tunnelPolicyList || tunnelPolicyList.isEmpty()) {
			return;
		}

		IAsnTranslator<QAsnTnlPolicy, TunnelPolicy> translator = Activator.getAsnTranslator(QAsnTnlPolicy.class,
				TunnelPolicy.class);

		TunnelPolicy tunnelPolicy = tunnelPolicyList.iterator().next();
		tunnelSelection.poTnlPolicyAttr = new QAsnTnlPolicy();
		translator.encode(tunnelPolicy, tunnelSelection.poTnlPolicyAttr, context);
	}

	public void encodeVpnPeerList(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		// Nothing is encoded for the "5G" scene, and only IPv4 unicast AFs with peers contribute.
		if (CollectionUtils.isEmpty(mo.getVpnInstAFs())
                || (null != mo.getVpnSceneCfg() && "5G".equals(mo.getVpnSceneCfg().getVpnScene()))) {
			return;
		}
		asn.vpnPeerList = new QAsnVpnPeerList();
		for (VpnInstAF vpnInstAF : mo.getVpnInstAFs()) {
			if (VpnInstAF.AF_TYPE_ENUM.IPV4UNI.equals(vpnInstAF.getAfType())
					&& !CollectionUtils.isEmpty(vpnInstAF.getVpnPeers())) {
				// Tunnel peers are keyed without the label, so a peer is matched on device, VR,
				// VRF, AF type and address alone.
				Map<String,VpnTunnelPeer> vpnTunnelPeerMap = new HashMap<>();
				if (!CollectionUtils.isEmpty(vpnInstAF.getVpnTunnelPeers())) {
					for (VpnTunnelPeer vpnTunnelPeer  : vpnInstAF.getVpnTunnelPeers()) {
						vpnTunnelPeerMap.put(CommonUtil.composeTmpKey(vpnTunnelPeer.getDevID(), vpnTunnelPeer.getVrID(),
								vpnTunnelPeer.getVrfName(), vpnTunnelPeer.getAfType(),vpnTunnelPeer.getPeerAddr()),vpnTunnelPeer);
					}

				}

				for (VpnPeer vpnPeer : vpnInstAF.getVpnPeers()) {
					QAsnVpnPeer qasnvpnpeer = new QAsnVpnPeer();
					QAsnVpnPeerTranslator qasnVpnPeerTrans = new QAsnVpnPeerTranslator();
					qasnVpnPeerTrans.encode(vpnPeer, qasnvpnpeer, context);

					IMOChangeRecord<VpnTunnelPeer> tunnelPeerRecord = context.getTransactionContext().getChangeRecord(VpnTunnelPeer.class);
					// The peer is sent with bind type 9 when the AF has a tunnel peer under the
					// same key that this transaction has not deleted.
					if (null != vpnTunnelPeerMap.get(CommonUtil
							.composeTmpKey(vpnPeer.getDevID(), vpnPeer.getVrID(), vpnPeer.getVrfName(), vpnPeer.getAfType(), vpnPeer.getPeerAddr())) &&
							(null == tunnelPeerRecord || !tunnelPeerRecord.isDeleted(
									vpnTunnelPeerMap.get(CommonUtil.composeTmpKey(vpnPeer.getDevID(), vpnPeer.getVrID(),
										vpnPeer.getVrfName(), vpnPeer.getAfType(),vpnPeer.getPeerAddr()))))
						) {
						qasnvpnpeer.poBindTnlType = SR_BE_TYPE;
					}

					// Restores the mask stored by decodeVpnPeerList under the label-inclusive key;
					// it is found only when that decode ran in the same context.
					String peerKey = CommonUtil.composeTmpKey(vpnPeer.getDevID(), vpnPeer.getVrID(),
                            vpnPeer.getVrfName(), vpnPeer.getAfType(), vpnPeer.getPeerAddr(), vpnPeer.getLabel());
                    Object iOper = context.getProperty(peerKey);
                    if (null != iOper) {
                        qasnvpnpeer.poOperMask = (Integer) iOper;
                    }
					asn.vpnPeerList.add(qasnvpnpeer);
				}
			}
		}
	}

	private void encodePeerTunnel(PeerTunnel peerTunnel, QAsnTunnelSelection tunnelSelection) {
		if (peerTunnel.getTunnelName() == null || peerTunnel.getTunnelName().equals("")) {
			return;
		}

		StaticTunnel staticTunnel = new StaticTunnel();
		staticTunnel.setDevID(peerTunnel.getDevID());
		staticTunnel.setTunnelName(peerTunnel.getTunnelName());
		Collection<StaticTunnel> tunnels = new ArrayList<StaticTunnel>();
		tunnels.add(staticTunnel);

		SrTeTunnel srte = new SrTeTunnel();
		srte.setDevID(peerTunnel.getDevID());
		srte.setTunnelName(peerTunnel.getTunnelName());
		Collection<SrTeTunnel> srtes = new ArrayList<SrTeTunnel>();
		srtes.add(srte);
		// The name is looked up as both a static and an SR-TE tunnel; when both resolve, the SR-TE
		// FDN overwrites the static one. A lookup failure is logged and leaves poTnlKey null,
		// which makes the caller skip the selection.
		try {
			IMplsService mplsService = Activator.getService(IMplsService.class);
			mplsService.loadStaticTunnelFdnByTnlName(tunnels);
			mplsService.loadSrTETunnelFdnByTnlName(srtes);
			if (!CollectionUtils.isEmpty(tunnels)) {
				staticTunnel = tunnels.iterator().next();
				if (null != staticTunnel.getFdn()) {
					QAsnUniResID tunnelKey = new QAsnUniResID();
					tunnelKey.neID = peerTunnel.getDevID();
					tunnelKey.strFDN = StringUtil.globalByte(staticTunnel.getFdn());
					tunnelKey.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(staticTunnel.getFdn()));

					tunnelSelection.poTnlKey = tunnelKey;
				}
			}
			if (!CollectionUtils.isEmpty(srtes)) {
				srte = srtes.iterator().next();
				if (null != srte.getFdn()) {
					QAsnUniResID tunnelKey = new QAsnUniResID();
					tunnelKey.neID = peerTunnel.getDevID();
					tunnelKey.strFDN = StringUtil.globalByte(srte.getFdn());
					tunnelKey.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(srte.getFdn()));

					tunnelSelection.poTnlKey = tunnelKey;
				}
			}
		} catch (VMFException e) {
			LOGGER.error("encodePeerTunnel exception:", e);
		}

		tunnelSelection.neID = AsnUtil.intValue(peerTunnel.getDevID());
		// A VR ID of 0 leaves poVrID unset.
		if (peerTunnel.getVrID() != 0) {
			tunnelSelection.poVrID = AsnUtil.intValue(peerTunnel.getVrID());
		}

		// Type 3 with the peer address as destination is the form decodeTnlPolicyList turns back
		// into a peer tunnel.
		tunnelSelection.type = 3;
		tunnelSelection.poDest = StringUtil.globalByte(peerTunnel.getPeerAddr());

	}

	private void encodeVpnTunnel(VpnTunnel vpnTunnel, QAsnTunnelSelection tunnelSelection) {
		if (vpnTunnel.getTunnelName() == null || vpnTunnel.getTunnelName().equals("")) {
			return;
		}

		// Same resolution as encodePeerTunnel, but no destination is set; decodeTnlPolicyList
		// turns a type 3 selection without destination in a static instance back into a static VPN
		// tunnel.
		StaticTunnel staticTunnel = new StaticTunnel();
		staticTunnel.setDevID(vpnTunnel.getDevID());
		staticTunnel.setTunnelName(vpnTunnel.getTunnelName());
		Collection<StaticTunnel> tunnels = new ArrayList<StaticTunnel>();
		tunnels.add(staticTunnel);

		SrTeTunnel srte = new SrTeTunnel();
		srte.setDevID(vpnTunnel.getDevID());
		srte.setTunnelName(vpnTunnel.getTunnelName());
		Collection<SrTeTunnel> srtes = new ArrayList<SrTeTunnel>();
		srtes.add(srte);
		try {
			IMplsService mplsService = Activator.getService(IMplsService.class);
			mplsService.loadStaticTunnelFdnByTnlName(tunnels);
			mplsService.loadSrTETunnelFdnByTnlName(srtes);

			if (!CollectionUtils.isEmpty(tunnels)) {
				staticTunnel = tunnels.iterator().next();
				if (null != staticTunnel.getFdn()) {
					QAsnUniResID tunnelKey = new QAsnUniResID();
					tunnelKey.neID = vpnTunnel.getDevID();
					tunnelKey.strFDN = StringUtil.globalByte(staticTunnel.getFdn());
					tunnelKey.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(staticTunnel.getFdn()));

					tunnelSelection.poTnlKey = tunnelKey;
				}
			}
			if (!CollectionUtils.isEmpty(srtes)) {
				srte = srtes.iterator().next();
				if (null != srte.getFdn()) {
					QAsnUniResID tunnelKey = new QAsnUniResID();
					tunnelKey.neID = vpnTunnel.getDevID();
					tunnelKey.strFDN = StringUtil.globalByte(srte.getFdn());
					tunnelKey.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(srte.getFdn()));

					tunnelSelection.poTnlKey = tunnelKey;
				}
			}
		} catch (VMFException e) {
			LOGGER.error("encodeVpnTunnel exception:", e);
		}

		tunnelSelection.neID = AsnUtil.intValue(vpnTunnel.getDevID());
		if (vpnTunnel.getVrID() != 0) {
			tunnelSelection.poVrID = AsnUtil.intValue(vpnTunnel.getVrID());
		}

		tunnelSelection.type = 3;

	}

	public void encodeVrfRD(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
			throws VMFException {
		if (CollectionUtils.isEmpty(mo.getVpnInstAFs())) {
			return;
		}
		for (VpnInstAF vpnInstAF : mo.getVpnInstAFs()) {
			// The IPv6 RD is written only when poAfIpv6Unicast already exists on asn.
			if (VpnInstAF.AF_TYPE_ENUM.IPV4UNI.equals(vpnInstAF.getAfType())) {
				asn.vrfRD = AsnUtil.getBytes(vpnInstAF.getVrfRD());
			}

			if (null != asn.poAfIpv6Unicast && VpnInstAF.AF_TYPE_ENUM.IPV6UNI.equals(vpnInstAF.getAfType())) {
				asn.poAfIpv6Unicast.poVrfRD = AsnUtil.getBytes(vpnInstAF.getVrfRD());
			}
		}
	}

	@SuppressWarnings("unchecked")
	private <AsnType extends FStruct, MoType extends VmfMO> void decodeRouteInstList(L3vpnInstance vpn,
			IAsnTranslationContext context, QAsnRoutingInstance l3vpnAsn, Map<String, Object> inputParaMap)
			throws VMFException {
		// On MODIFY nothing happens unless the instance mask reports the given flag as modified.
		int modifyFlag = (Integer) inputParaMap.get(MODIFY_FLAG);
		if (context.getOperType() == EOperationType.MODIFY
				&& !AsnTranslatorUtil.isModifyProperty(context, l3vpnAsn.poOperMask, modifyFlag)) {
			return;
		}

		Collection<AsnType> asnList = (Collection<AsnType>) inputParaMap.get(ASN_LIST);
		Class<MoType> moClazz = (Class<MoType>) inputParaMap.get(MO_CLAZZ);
		Class<AsnType> asnClazz = (Class<AsnType>) inputParaMap.get(ASN_CLAZZ);
		if (asnList != null) {
			IAsnTranslator<AsnType, MoType> translator = Activator.getAsnTranslator(asnClazz, moClazz);
			Collection<DeployableMO> toCheckMos = new ArrayList<DeployableMO>();
			for (Object routeAsn : asnList) {
				AsnType route = (AsnType) routeAsn;
				// Each ASN entry gets a new model object for this instance, with the VRF name set
				// before the translator decodes into it, and is attached to the instance.
				MoType site = Utility.INSTANCE.instanceMo(moClazz, vpn);
				setVrfName(site, vpn.getVrfName());
				translator.decode(route, site, context);

				vpn.addKeyRefMo(site);

				// PREDEPLOY marks the attached object with deploy status 0.
				if (EOperationType.PREDEPLOY == context.getOperType() && site instanceof DeployableMO) {
					((DeployableMO) site).setDeployStatus(0);
				}
				
				if (!(site instanceof DeployableMO)) {
					continue;
				}
				// A clone takes the deploy status from the ASN entry for the deploy check, so the
				// attached object keeps the status the translator gave it.
				DeployableMO moCopy = (DeployableMO) site.clone();
				if (QAsnBgpInstance.class == asnClazz) {
					moCopy.setDeployStatus(((QAsnBgpInstance) routeAsn).deployStatus);
				} else if (QAsnOspfInstance.class == asnClazz) {
					moCopy.setDeployStatus(((QAsnOspfInstance) routeAsn).deployStatus);
				} else if (QAsnIsisInstance.class == asnClazz) {
					moCopy.setDeployStatus(((QAsnIsisInstance) routeAsn).deployStatus);
				} else if (QAsnStaticRoute.class == asnClazz) {
					moCopy.setDeployStatus(((QAsnStaticRoute) routeAsn).deployStatus);
				}
				toCheckMos.add(moCopy);
			}

			if (EOperationType.MODIFY.equals(context.getOperType())
					|| EOperationType.DELETE.equals(context.getOperType())) {
				context.getTransactionContext().addDeployMo2Check(toCheckMos);
			}
		}
	}

	private <AsnType extends FStruct, MoType extends VmfMO> void encodeRouteInstList(L3vpnInstance vpn,
			Collection<AsnType> asnList, Class<MoType> moClazz, Class<AsnType> asnClazz, IAsnTranslationContext context)
			throws VMFException {
		Collection<MoType> routes = vpn.getKeyRefMos(moClazz);
		if (CollectionUtils.isEmpty(routes)) {
			return;
		}
        // With the extension point present, keep only static routes whose label is empty or the default label
        Object routingInsTranslator = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
        // With the extension point registered, static routes with a label other than -1 are
        // removed through the iterator of the collection returned by getKeyRefMos; e.g. labels
        // null and -1 stay, label 5 is removed.
        if (null != routingInsTranslator && SrRoute.class.equals(moClazz)) {
            for (Iterator<MoType> it = routes.iterator(); it.hasNext();) {
                SrRoute temp = (SrRoute) it.next();
                if (temp.getLabel() != null && !DEFAULT_LABAL.equals(temp.getLabel())) {
                    it.remove();
                }
            }
        }

		IAsnTranslator<AsnType, MoType> translator = Activator.getAsnTranslator(asnClazz, moClazz);
		Collection<AsnType> asns = translator.encode(routes, context);
		asnList.addAll(asns);
	}

	private Map<Interface, Collection<DhcpIntfOpt82Formate>> getDhcpIntfOpt82FormateMap(
			Collection<Interface> interfaceKeys,
			Collection<DhcpIntfOpt82Formate> dhcpRelayGiaddrs) {
		Map<Interface, Collection<DhcpIntfOpt82Formate>> dhcpRelayIfCgfMap = new HashMap<>();
		for(Interface interfaceKey : interfaceKeys){
			Collection<DhcpIntfOpt82Formate> giaddr = new ArrayList<>();
			// Every interface gets an entry, possibly empty, and all matching formats are
			// collected, not just the first.
			for(DhcpIntfOpt82Formate dhcpIfCfg : dhcpRelayGiaddrs){
				if (interfaceKey.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
						&& interfaceKey.getVrID().intValue() == dhcpIfCfg.getVrID().intValue()
						&& interfaceKey.getIfName().equals(dhcpIfCfg.getIfName())){
					giaddr.add(dhcpIfCfg);
				}
			}
			dhcpRelayIfCgfMap.put(interfaceKey,giaddr);
		}
		return dhcpRelayIfCgfMap;
	}

	private Map<Interface, DhcpOpt82Intf> getDhcpOpt82IntfMap(Collection<Interface> interfaceKeys,
			Collection<DhcpOpt82Intf> dhcpRelayResults) {
		Map<Interface, DhcpOpt82Intf> dhcpRelayIfCgfMap = new HashMap<>();
		for(Interface interfaceKey : interfaceKeys){
			for(DhcpOpt82Intf dhcpIfCfg : dhcpRelayResults){
				// The first option 82 interface with the same device ID, VR ID and name is kept.
				if (interfaceKey.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
						&& interfaceKey.getVrID().intValue() == dhcpIfCfg.getVrID().intValue()
						&& interfaceKey.getIfName().equals(dhcpIfCfg.getIfName())){
					dhcpRelayIfCgfMap.put(interfaceKey,dhcpIfCfg);
					break;
				}
			}
		}
		return dhcpRelayIfCgfMap;
	}

	private Map<Interface, DhcpRelayIfCfg> getDhcpRelayIfCfgMap(Collection<Interface> interfaceKeys,
			Collection<DhcpRelayIfCfg> dhcpRelayResults) {
		Map<Interface, DhcpRelayIfCfg> dhcpRelayIfCgfMap = new HashMap<>();
		// No relay configurations gives an empty map, which later skips all DHCP relay handling.
		if (CollectionUtils.isEmpty(dhcpRelayResults)){
			return dhcpRelayIfCgfMap;
		}
		for(Interface interfaceKey : interfaceKeys){
			for(DhcpRelayIfCfg dhcpIfCfg : dhcpRelayResults){
				if (interfaceKey.getDevID().intValue() == dhcpIfCfg.getDevID().intValue()
						&& interfaceKey.getVrID().intValue() == dhcpIfCfg.getVrID().intValue()
						&& interfaceKey.getIfName().equals(dhcpIfCfg.getInterfaceName())){
					dhcpRelayIfCgfMap.put(interfaceKey,dhcpIfCfg);
					break;
				}
			}
		}
		return dhcpRelayIfCgfMap;
	}
	
	private boolean isBindingRelationDeploy(L3vpnInstance vrf, Interface ifMo,
			Map<String, Boolean> interfaceAddOrDelFlag) {
		//待删除的接口不需要绑定关系是否下发标识设置
		if ( Boolean.FALSE.equals(interfaceAddOrDelFlag.get(ifMo.getIfName())) ) {
			return false;
		}
		// The status is allowed only when both the instance and the L3vpnIf of the same name are
		// deployed; e.g. a deployed instance with an undeployed L3vpnIf gives false, as does no
		// matching L3vpnIf.
		Collection<L3vpnIf> l3vpnIfs = vrf.getL3vpnIfs();
		for (L3vpnIf l3vpnIf : l3vpnIfs) {
			if (l3vpnIf.getIfName().equals(ifMo.getIfName())) {
				if (vrf.isDeployed() && l3vpnIf.isDeployed()) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}
	private void setVrfName(VmfMO mo, String name) {
		// IS-IS sites take the name through setVpnName; other model types are left unchanged.
		if (mo instanceof BgpVrf) {
			((BgpVrf) mo).setVrfName(name);
		} else if (mo instanceof OspfSite) {
			((OspfSite) mo).setVrfName(name);
		} else if (mo instanceof IsSite) {
			((IsSite) mo).setVpnName(name);
		} else if (mo instanceof SrRoute) {
			((SrRoute) mo).setVrfName(name);
		}
	}

	public void decodeMvpnapssList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context) {
		if (null == asn.multiCastVpnApsList) {
			return;
		}
		Collection<MvpnAps> mvpnApss = null;
		// A decode failure is only logged, and the instance then keeps its current APS list.
		try {
			mvpnApss = qasnMvpnApsTranslator.decode(asn.multiCastVpnApsList, context);
		} catch (VMFException e) {
			LOGGER.error("decodeMvpnapssList exception", e);
		}
		if (!CollectionUtils.isEmpty(mvpnApss)) {
			mo.setMvpnApss(mvpnApss);
			// Decoded APS entries go to deploy checking on MODIFY and DELETE.
			if (EOperationType.MODIFY.equals(context.getOperType()) || EOperationType.DELETE.equals(context.getOperType())) {
				context.getTransactionContext().addDeployMo2Check(mvpnApss);
			}
		}
	}

	public void encodeMvpnapssList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context) {
		if (CollectionUtils.isEmpty(mo.getMvpnApss())) {
			return;
		}
		if (null == asn.multiCastVpnApsList) {
			asn.multiCastVpnApsList = new QAsnMultiCastVpnApsList();
		}
		// The instance is stored under "l3vpnInstance" before the APS translator runs; an encode
		// failure is only logged.
		context.addProperty("l3vpnInstance", mo);
		try {
			asn.multiCastVpnApsList.addAll(qasnMvpnApsTranslator.encode(mo.getMvpnApss(), context));
		} catch (VMFException e) {
			LOGGER.error("encodeMvpnapssList exception", e);
		}
	}

    public void decodeVmTunnelsList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context) {
        if (null == asn.poMultiCastVmTunnelList) {
            return;
        }
        Collection<MvpnVmtnlBind> mvpnVmtnlBinds = new ArrayList<> (asn.poMultiCastVmTunnelList.size());
        for (Object o : asn.poMultiCastVmTunnelList) {
            QAsnMultiCastVmTunnel qasnVmTunnel = (QAsnMultiCastVmTunnel) o;
            // Entries without a tunnel key, FDN or interface number are skipped, as are those
            // whose FDN maps to no tunnel name.
            if (qasnVmTunnel.bindTunnelKey == null || qasnVmTunnel.bindTunnelKey.strFDN == null || qasnVmTunnel.ifNumber == null) {
                LOGGER.error("qasnVmTunnel.bindTunnelKey is empty or qasnVmTunnel.bindTunnelKey.strFDN is empty or " +
                        "qasnVmTunnel.ifNumber is empty where" + "vrfName is {}", mo.getVrfName());
                continue;
            }
            MvpnVmtnlBind mvpnVmtnlBind = new MvpnVmtnlBind();
            mvpnVmtnlBind.setDevID(mo.getDevID());
            mvpnVmtnlBind.setVrfName(mo.getVrfName());
            mvpnVmtnlBind.setAddressFamily(PimAfsStaticRp.ADDRESS_FAMILY_ENUM.IPV4UNICAST);
            // The interface number goes through its decimal text to an Integer; the address family
            // is always IPv4 unicast and the deploy status is the instance's.
            mvpnVmtnlBind.setVmTnlIfIndex(Integer.valueOf(qasnVmTunnel.ifNumber.toString()));
            String tunnelName = Utility.INSTANCE.getTunnelNameByFDN(StringUtil.globalString(qasnVmTunnel.bindTunnelKey.strFDN));
            if (StringUtil.isEmpty(tunnelName)) {
                LOGGER.error("tunnelName is empty where vrfName is {}", mo.getVrfName());
                continue;
            }
            mvpnVmtnlBind.setBiTeTnlIfIndex(tunnelName);
            mvpnVmtnlBind.setDeployStatus(mo.getDeployStatus());
            // Registers each bind as added or deleted from the static tunnel add and delete flags.
            AsnTranslatorUtil.setAddOrDeleted(mvpnVmtnlBind, STATIC_RI_VMTUNNEL_ADD, STATIC_RI_VMTUNNEL,
                    qasnVmTunnel.poOperMask, context);
            mvpnVmtnlBinds.add(mvpnVmtnlBind);
        }
        mo.addKeyRefMos(mvpnVmtnlBinds);
    }

    public void encodeVmTunnelList(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context) {
        if (CollectionUtils.isEmpty(mo.getKeyRefMos(MvpnVmtnlBind.class))) {
            return;
        }
        if (null == asn.poMultiCastVmTunnelList) {
            asn.poMultiCastVmTunnelList = new QAsnMultiCastVmTunnelList();
        }
        Collection<MvpnVmtnlBind> mvpnVmtnlBinds = mo.getKeyRefMos(MvpnVmtnlBind.class);
        for (MvpnVmtnlBind bind : mvpnVmtnlBinds) {
            QAsnMultiCastVmTunnel qasnVmTunnel = new QAsnMultiCastVmTunnel();
            qasnVmTunnel.ifNumber = new BigInteger(bind.getVmTnlIfIndex().toString());
            qasnVmTunnel.bindTunnelKey = Utility.INSTANCE.getKeyUniResID(bind.getBiTeTnlIfIndex(), bind);
            if (null == qasnVmTunnel.poResult) {
                qasnVmTunnel.poResult = new QAsnSingleReturn();
            }
            // The result is taken from the instance, not the bind, and replaces the object
            // allocated just above.
            qasnVmTunnel.poResult = AsnTranslatorUtil.getQAsnSingleReturn(mo, context);
            int mask = 0;
            // The mask comes from the instance's change record with an empty table and is merged
            // into the instance poOperMask once per bind.
            mask |= AsnTranslatorUtil.setChangeMask(mo, context, Z_QASN_VM_TUNNEL_MASKS, STATIC_RI_VMTUNNEL_ADD,
					STATIC_RI_VMTUNNEL);
			asn.poOperMask = AsnTranslatorUtil.getOperMask(asn.poOperMask, mask);
            asn.poMultiCastVmTunnelList.add(qasnVmTunnel);
        }
    }
	
	public void encodeVpnMinActiveLink(L3vpnInstance mo,QAsnRoutingInstance asn, IAsnTranslationContext context){
	    if (!CollectionUtils.isEmpty(mo.getVpnInstAFs())){
            // Only the first AF is read; fillVpnDestination gives every AF the same destinations.
            VpnInstAF vpnInstAF = mo.getVpnInstAFs().iterator().next();
	        if (!CollectionUtils.isEmpty(vpnInstAF.getVpnDestinations())){
                List<VpnDestinationJson> jsonList = new ArrayList<>();
                for (VpnDestination vpnDestination : vpnInstAF.getVpnDestinations()){
                    VpnDestinationJson vpnDestinationJson = new VpnDestinationJson();
                    vpnDestinationJson.setDestination(vpnDestination.getDestination());
                    vpnDestinationJson.setMinActiveLink(vpnDestination.getMinActiveLink());
                    int mask = 0;
                    // Add and delete flags 1 and 2 here are the RI_ADD and RI_DELETE values
                    // fillVpnDestination checks on decode.
                    mask |= AsnTranslatorUtil.setChangeMask(vpnDestination, context,
                            QAsnRoutingInstanceTranslator.Z_DB_VPNDESTINATIONMASKS, 1, 2);
                    vpnDestinationJson.setMask(mask);
                    jsonList.add(vpnDestinationJson);
                }
                String value = JsonUtil.toJson(jsonList);
                QAsnNameAndValueString element = new QAsnNameAndValueString();
                // The JSON array is sent under "vpnDestination", the name decodeVpnMinActiveLink
                // looks for.
                element.name = "vpnDestination".getBytes();
                element.value = value.getBytes();
                LOGGER.info("encodeVpnMinActiveLink json is {} ",value);
				asn.poAttrNVSList = asn.poAttrNVSList == null ? new QAsnNVSList() : asn.poAttrNVSList;
				asn.poAttrNVSList.add(element);
            }
        }
	}

}

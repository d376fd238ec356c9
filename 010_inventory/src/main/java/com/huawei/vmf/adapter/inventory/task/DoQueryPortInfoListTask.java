/*
 * Lists the ports under one slot of a device, optionally narrowed to one sub-slot, and appends an
 * ASN encoding of each port that is not offline to the response list. getPortList builds a
 * key-only Port from the request fields and runs a key query through the default VMF DAO. query
 * then looks up the device type name once and passes it to the port translator through a
 * translation context. The translator encodes each remaining port in turn. Any VMFException from
 * the DAO, the device service or the translator becomes the response error code instead of being
 * thrown.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.translation.asn.FInventoryAsnPortInfoTranslator;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityGetInvResInfoListRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityInvResInfo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class DoQueryPortInfoListTask {
	private static Logger logger = LoggerFactory.getLogger(DoQueryPortInfoListTask.class);

	private AsnAddPortMarkerFieldReq req;
	private AsnEmlEntityGetInvResInfoListRsp rsp;
	private IAsnTranslator<AsnEmlEntityInvResInfo, Port> translator;

	private IDeviceService deviceService;

	public DoQueryPortInfoListTask(AsnAddPortMarkerFieldReq req, AsnEmlEntityGetInvResInfoListRsp rsp) {
		this.req = req;
		this.rsp = rsp;
		this.translator = new FInventoryAsnPortInfoTranslator();
	}

	public Collection<Port> getPortList() throws VMFException {
		Port portIndex = new Port();
		portIndex.setDevID(req.iDevID.intValue());
		portIndex.setChassisID(req.iFrameNum.intValue());
		portIndex.setSlotID(req.iSlotNum.intValue());
		int subSlotId = req.iSubSlotNum.intValue();
		// A negative sub-slot number leaves the sub-slot unset on the key, which widens the match.
		// For example, -1 matches ports in every sub-slot of the slot, while 0 restricts the match
		// to sub-slot 0.
		if (subSlotId >= 0) {
			portIndex.setSubSlotID(subSlotId);
		}
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
		return dao.queryByKeyNoCheck(Port.class, Arrays.asList(portIndex), false);
	}

	public void query() {
		// The error code is set to 0 before the query, so an empty result still returns success
		// with no entries added.
		rsp.iErrCode = BigInteger.valueOf(0L);
		try {
			Collection<Port> portList = getPortList();
			if (CollectionUtils.isEmpty(portList)) {
				return;
			}
			Map<String, Object> properties = new HashMap<String, Object>();
			properties.put("devTypeName", getDeviceService().getDevNameByID(req.iDevID.intValue()));
			IAsnTranslationContext context = new AsnTranslationContext(properties);
			List<AsnEmlEntityInvResInfo> asnEntityResInfoLst = new ArrayList<AsnEmlEntityInvResInfo>();
			AsnEmlEntityInvResInfo oEntityResInfo = null;
			for (Port port : portList) {
				// Integer.equals is called on the offline constant, so a port with a null
				// operational status is not equal to it and is kept.
				if (Integer.valueOf(PhyEntity.ENT_OPER_STATE_ENUM.OFFLINE.intValue()).equals(port.getOperStatus())) {
					continue;
				}
				oEntityResInfo = new AsnEmlEntityInvResInfo();
				this.translator.encode(port, oEntityResInfo, context);
				asnEntityResInfoLst.add(oEntityResInfo);
			}
			// Encoded entries are appended to whatever rsp.lstEntityInfo already holds rather than
			// replacing it.
			rsp.lstEntityInfo.addAll(asnEntityResInfoLst);
		} catch (VMFException e) {
			rsp.iErrCode = BigInteger.valueOf(e.getErrorCode());
			logger.error("inventory query portlist failed :", e);
		}
	}

	/**
	 * The service is fetched from the Activator on first use and cached on this instance for later
	 * calls.
	 */
	private IDeviceService getDeviceService() throws VMFException {
		if (null == deviceService) {
			this.deviceService = Activator.getDeviceService();
		}
		return deviceService;
	}

}

/*
 * Answers an OTN port-information request by building one response entry per matching port record.
 * executeTask converts request port IDs first. It then handles each index in one of two ways: an
 * index with a CLI name is set aside for a single name lookup, and any other index goes to
 * queryFromDB or queryFromNE. Both of those pick key fields with createFilter and pass the matched
 * Port, OpticalInfo, Laser and AdmPort records to mos2asn, which fills the index and attributes
 * and then calls encodeAdmPort and encodeOpticalInfo in that order. Port IDs in the finished
 * response are converted last, and per-device failures are recorded through setErrorMsg without
 * stopping the loop.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnIntList;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_common.QAsnPortIndexList;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetOTNPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetOTNPortInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnOTNLineAttr;
import com.huawei.network.qasn.m_q_inventory_port.QAsnOTNPortAttr;
import com.huawei.network.qasn.m_q_inventory_port.QAsnOTNPortInfo;
import com.huawei.network.qasn.m_q_inventory_port.QAsnOTNPortInfoList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.device.INetconfPoller;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.inventory.model.AdmPort;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.inventory.dao.AdmPortDao;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Keeps per-run state in isPortIDHavingOffset and a lazily built wave list, so reusing one
 * instance across requests shares both.
 */
public class GetOTNPortInfoTask extends
		AbstractQTask<QAsnGetOTNPortInfoReq, QAsnGetOTNPortInfoRsp> {

	private static final int OTN_LINE_COLOR_PORT = 8; // MSTP商用码型彩色

	private static final int TRUE_INT = 1;

	private static final int FALSE_INT = 0;

	private static final int QUERY_FROM_NE = 0;

	private static final int QUERY_FROM_DB = 1;

	private static final int ODD_EVEN_TYPE = 255;

	private static final int DEFAULT_SUB_SLOT = -1;

	private static final int QUERY_ALL = 0;

	/**
	 * Cache for getWaveList, built on first use and then handed out as the same list object to
	 * every encoded line attribute.
	 */
	private QAsnIntList wareList = null;
	
	/**
	 * Set at the start of each executeTask from the first requested port ID and applied to the
	 * whole request.
	 */
	private Boolean isPortIDHavingOffset = null;

	@Override
	protected void executeTask(QAsnGetOTNPortInfoReq req,
			QAsnGetOTNPortInfoRsp rsp, Task task) {
		try {
			// An empty request returns before result is set, so the response result keeps whatever
			// value it started with.
			if (req.portIndexList.isEmpty()) {
				return;
			}

			rsp.result.result = 0;

			QAsnPortIndex first = (QAsnPortIndex) req.portIndexList.get(0);

			// Only the first index is inspected, and the outcome is applied to every other index
			// in the request.
			isPortIDHavingOffset = OTNPortTask.isPortIDHavingOffset(first.portID);
			// Converts request port IDs in place before they are copied into Port probes below, so
			// database and device queries see the converted values.
			handlePortIDOffset(req, isPortIDHavingOffset);

			List<Port> ports = new ArrayList<Port>(req.portIndexList.size());

			for (Object object : req.portIndexList) {
				QAsnPortIndex portIndex = (QAsnPortIndex) object;

				Port port = new Port();
				// An index carrying a CLI name is not queried here; it is collected for one
				// batched lookup by device and name after the loop.
				if (null != portIndex.cliname) {
					port.setDevID(portIndex.neID);
					port.setName(AsnUtil.strValue(portIndex.cliname));
					ports.add(port);
					continue;
				}
				port.setDevID(portIndex.neID);
				port.setSlotID(portIndex.slotID);
				// A missing sub-slot becomes -1, which createFilter treats as a concrete value.
				// For example, slot 3, sub-slot -1 and port 0 filter on devID, slotID and
				// subSlotID.
				port.setSubSlotID(null == portIndex.subSlotID ? DEFAULT_SUB_SLOT
						: portIndex.subSlotID.intValue());
				port.setParentRelPosition(portIndex.portID);

				// A qryType of 1 reads stored records only; any other value goes to the device
				// through queryFromNE.
				if (QUERY_FROM_DB == req.qryType) {
					queryFromDB(rsp, port, QUERY_FROM_DB);
				} else {
					queryFromNE(rsp, port, QUERY_FROM_NE);
				}
			}

			// Named ports get entries that carry only the index and default attributes. A DAO
			// failure here is logged and does not change the result code.
			try {
				if (!CollectionUtils.isEmpty(ports)) {
					IDao dao = DaoFactory.getInstance().getDefaultDao(null);

					Collection<Port> dbPorts = dao.queryByFields(Port.class,
							new String[] { "devID", "name" }, ports, false);

					for (Port port : dbPorts) {
						QAsnOTNPortInfo portInfo = new QAsnOTNPortInfo();
						QAsnPortIndex portIndex = portInfo.portIndex;
						portIndex.neID = port.getDevID();
						portIndex.portID = port.getParentRelPosition();
						portIndex.shelfID = port.getChassisID();
						portIndex.slotID = port.getSlotID();
						portIndex.subSlotID = port.getSubSlotID();
						portIndex.cliname = AsnUtil.getBytes(port.getName());

						rsp.portInfoList.add(portInfo);
					}
				}
			} catch (VMFException e) {
				LOGGER.error("query OTN Port fail.", e);
			}
			// Runs after every entry, from both the per-index queries and the name lookup, is in
			// the list, so each returned portID passes through the converter once.
			handlePortIDOffset(rsp, isPortIDHavingOffset);
		} catch (Exception ex) {
			LOGGER.error("GetOTNPortInfo fail.", ex);
			// Any unexpected exception marks the whole response failed with 1 and keeps whatever
			// entries were already added.
			rsp.result.result = 1;
		}
		getLogger().info("rsp size is " + rsp.portInfoList.size());
	}

	/**
	 * Request IDs are converted only when the flag is true, while a response has every entry's
	 * portID converted whatever the flag holds.
	 */
	private void handlePortIDOffset(FStruct fstruct, Boolean isPortIDHavingOffset) {
		if(isPortIDHavingOffset && (fstruct instanceof QAsnGetOTNPortInfoReq)) {
			QAsnGetOTNPortInfoReq req = (QAsnGetOTNPortInfoReq) fstruct;
			QAsnPortIndexList indexList = req.portIndexList;
			for(Object obj : indexList) {
				QAsnPortIndex index = (QAsnPortIndex) obj;
				index.portID = OTNPortTask.portIDConvertorAsn2Mo(index.portID);
			}
		}
		
		if(fstruct instanceof QAsnGetOTNPortInfoRsp) {
			QAsnGetOTNPortInfoRsp rsp = (QAsnGetOTNPortInfoRsp) fstruct;
			QAsnOTNPortInfoList rspIndexList = rsp.portInfoList;
			for(Object obj : rspIndexList) {
				QAsnOTNPortInfo portInfo = (QAsnOTNPortInfo) obj;
				portInfo.portIndex.portID = OTNPortTask.portIDConvertorMo2Asn(portInfo.portIndex.portID);
			}
			
		}
	}
	
	/**
	 * The OpticalInfo and Laser probes copy the port's key fields, so the same filter selects the
	 * companion records of the same ports.
	 */
	private void queryFromDB(QAsnGetOTNPortInfoRsp rsp, Port port, int qryType) {
		try {
			OpticalInfo opticalInfo = new OpticalInfo();
			opticalInfo.setDevID(port.getDevID());
			opticalInfo.setSlotID(port.getSlotID());
			opticalInfo.setSubSlotID(port.getSubSlotID());
			opticalInfo.setParentRelPosition(port.getParentRelPosition());

			Laser laser = new Laser();
			laser.setDevID(port.getDevID());
			laser.setSlotID(port.getSlotID());
			laser.setSubSlotID(port.getSubSlotID());
			laser.setParentRelPosition(port.getParentRelPosition());

			String[] filter = createFilter(port);

			Collection<Port> dbPort = queryMOFromDB(Port.class, port, filter);
			// Adds every ADMCHANNEL and ADMPORT record on the device, whatever slot or port the
			// filter names. It also leaves the probe's vendorType set to ADMPORT.
			queryAdmPort(dbPort, port);
			Collection<OpticalInfo> dbOpticalInfo = queryMOFromDB(
					OpticalInfo.class, opticalInfo, filter);
			Collection<Laser> dbLaser = queryMOFromDB(Laser.class, laser,
					filter);

			// admPorts is null here, so encodeAdmPort falls back to AdmPortDao for each equipped
			// port.
			mos2asn(rsp, dbPort, dbOpticalInfo, dbLaser, null, qryType);
		} catch (VMFException e) {
			// A failure for one index is recorded against its device, and the caller goes on to
			// the next index.
			setErrorMsg(rsp, e, port.getDevID());
		}
	}

	private void queryAdmPort(Collection<Port> dbPort, Port port)
			throws VMFException {
		String[] queryFields = { "devID", "vendorType" }; // 为下连分插复用、分波节点做特殊处理

		port.setVendorType("ADMCHANNEL");
		dbPort.addAll(queryMOFromDB(Port.class, port, queryFields));
		port.setVendorType("ADMPORT");
		dbPort.addAll(queryMOFromDB(Port.class, port, queryFields));
	}

	/**
	 * Port records come from the database to name the objects to poll, and only loopbackMode is
	 * requested. The OpticalInfo, Laser and AdmPort collections are read from the same query
	 * context.
	 */
	private void queryFromNE(QAsnGetOTNPortInfoRsp rsp, Port port, int qryType) {
		try {
			String[] filter = createFilter(port);

			Collection<Port> dbPort = queryMOFromDB(Port.class, port, filter);
			Collection<String> portQueryAttributeNames = Arrays
					.asList(new String[] { "loopbackMode" });
			QuerySchemaTranslatorContext context = queryMOFromNE(
					port.getDevID(), Port.class, dbPort,
					portQueryAttributeNames);

			Collection<Port> nePort = context.getQueryResult(Port.class);
			Collection<OpticalInfo> neOpticalInfo = context
					.getQueryResult(OpticalInfo.class);
			Collection<Laser> neLaser = context.getQueryResult(Laser.class);
			Collection<AdmPort> neAdmPort = context.getQueryResult(AdmPort.class);

			// qryType here is 0, which equals QUERY_ALL, so encodeAdmPort uses the device's
			// AdmPort results whenever the context supplies a collection.
			mos2asn(rsp, nePort, neOpticalInfo, neLaser, neAdmPort, qryType);
		} catch (Exception e) {
			// Catches every exception, not only VMFException; setErrorMsg then sets result 1 for
			// errors of other types.
			setErrorMsg(rsp, e, port.getDevID());
		}
	}

	/**
	 * Picks the widest filter the index allows, with 0 meaning all. Slot 0 filters by device only;
	 * sub-slot 0 with port 0 or -1 filters by device and slot; port 0 filters by device, slot and
	 * sub-slot; otherwise all four keys are used. Example: slot 2, sub-slot 0 and port 5 reach the
	 * last return.
	 */
	private String[] createFilter(Port port) {
		if (QUERY_ALL == port.getSlotID()) {
			return new String[] { "devID" };
		}

		if (QUERY_ALL == port.getSubSlotID()
				&& (QUERY_ALL == port.getParentRelPosition() || DEFAULT_SUB_SLOT == port
						.getParentRelPosition())) {
			return new String[] { "devID", "slotID" };
		}

		if (QUERY_ALL == port.getParentRelPosition()) {
			return new String[] { "devID", "slotID", "subSlotID" };
		}
		return new String[] { "devID", "slotID", "subSlotID",
				"parentRelPosition" };
	}

	private void mos2asn(QAsnGetOTNPortInfoRsp rsp, Collection<Port> ports,
			Collection<OpticalInfo> opticalInfos, Collection<Laser> lasers,
			Collection<AdmPort> admPorts, int qryType) throws VMFException {
		// Every port yields exactly one entry; the equipped flag decides only how much of the
		// attribute is filled.
		for (Port port : ports) {
			QAsnOTNPortInfo portInfo = new QAsnOTNPortInfo();
			QAsnPortIndex portIndex = portInfo.portIndex;
			QAsnOTNPortAttr otnPortAttr = portInfo.portAttr;

			portIndex.neID = port.getDevID();
			portIndex.portID = port.getParentRelPosition();
			portIndex.shelfID = port.getChassisID();
			portIndex.slotID = port.getSlotID();
			portIndex.subSlotID = port.getSubSlotID();
			// getBytes here uses the platform default charset, unlike the AsnUtil.getBytes call
			// used for named ports.
			portIndex.cliname = port.getName().getBytes();

			otnPortAttr.loopBackMode = port.getLoopbackMode();
			otnPortAttr.portKind = 0x01;
			otnPortAttr.inName = port.getName().getBytes();
			otnPortAttr.outName = port.getName().getBytes();

			// Equipped ports get signal type 8 plus laser and line data. All other ports get
			// signal type 255 and no line attribute.
			if (TRUE_INT == AsnUtil.intValue(port.getOpticalIsEquipped())) {
				otnPortAttr.signalType = OTN_LINE_COLOR_PORT;
				// Lasers are matched on position against the port's entPosition; when several
				// match, the last one's values remain.
				for (Laser laser : lasers) {
					if (laser.getPosition().equals(port.getEntPosition())) {
						otnPortAttr.laserStatus = laser.getLaserStatus();
						otnPortAttr.laserAutoShut = laser.getLaserAutoShut();
					}
				}
				
				// Order matters: encodeOpticalInfo runs second and replaces any line attribute
				// built by encodeAdmPort when an optical record matches.
				encodeAdmPort(qryType, port, admPorts, otnPortAttr);
				encodeOpticalInfo(port, opticalInfos, otnPortAttr);

				rsp.portInfoList.add(portInfo);
			} else {
				otnPortAttr.signalType = ODD_EVEN_TYPE;
				rsp.portInfoList.add(portInfo);
			}
		}
	}

	private void encodeAdmPort(int qryType, Port port,
			Collection<AdmPort> admPorts, QAsnOTNPortAttr otnPortAttr)
			throws VMFException {
		Collection<AdmPort> admPortCol;
		AdmPort admPort = null;
		// The supplied list is used only when it is non-null and qryType is 0. Otherwise the code
		// falls through to AdmPortDao and takes the first record returned.
		if (null != admPorts && qryType == QUERY_ALL) {
			for (AdmPort tempAdmPort : admPorts) {
				if (tempAdmPort.getPosition().equals(port.getEntPosition())) {
					// Only waveBand and waveLengthNo are copied, so on this path the transmit
					// wavelength stays unset and setOutWaveNum is left untouched.
					admPort = new AdmPort();
					admPort.setWaveBand(tempAdmPort.getWaveBand());
					admPort.setWaveLengthNo(tempAdmPort.getWaveLengthNo());

				}
			}
		}

		else {
			admPortCol = AdmPortDao.queryAdmPortByPort(port);
			if (admPortCol.size() > 0) {
				admPort = admPortCol.iterator().next();
			}

		}
		
		// The lookup above runs for every equipped port, but its result is used only for
		// ADMCHANNEL and ADMPORT ports.
		if ("ADMCHANNEL".equals(port.getVendorType())
				|| "ADMPORT".equals(port.getVendorType())) {
				if (null != admPort) {
					otnPortAttr.linePortAttr = new QAsnOTNLineAttr();
					otnPortAttr.linePortAttr.maxNumberOCh = BigInteger.valueOf(1);
					otnPortAttr.linePortAttr.bIsCover = TRUE_INT;
					otnPortAttr.linePortAttr.bInOutState = TRUE_INT;
					otnPortAttr.linePortAttr.bIsPegCapacity = TRUE_INT;
					otnPortAttr.linePortAttr.oddevenType = ODD_EVEN_TYPE;

					if (null != admPort.getWaveBand()) {
						otnPortAttr.linePortAttr.workBand = BigInteger
								.valueOf(admPort.getWaveBand().intValue());
					}
					if (null != admPort.getWaveLengthNo()) {
						if (null == otnPortAttr.linePortAttr.setInWaveNum) {
							otnPortAttr.linePortAttr.setInWaveNum = new QAsnIntList();
						}
						// A wavelength number of 0 replaces the receive list with the fixed codes
						// 11 to 18 from getWaveListForCWDM; any other number is appended as a
						// single value.
						if (0 == admPort.getWaveLengthNo().intValue()) // CWDM端口获取波长列表
						{
							otnPortAttr.linePortAttr.setInWaveNum = getWaveListForCWDM();
						} else {
							otnPortAttr.linePortAttr.setInWaveNum
									.add(BigInteger.valueOf(admPort
											.getWaveLengthNo().intValue()));

						}

					}
					// A transmit number of 0 is treated as absent and adds nothing.
					if (null != admPort.getWaveLengthNoTX()
							&& 0 != admPort.getWaveLengthNoTX().intValue()) {
						if (null == otnPortAttr.linePortAttr.setOutWaveNum) {
							otnPortAttr.linePortAttr.setOutWaveNum = new QAsnIntList();
						}

						otnPortAttr.linePortAttr.setOutWaveNum
								.add(BigInteger.valueOf(admPort
										.getWaveLengthNoTX().intValue()));
					}
				}
		}
	}

	/**
	 * Each optical record whose position matches builds a fresh line attribute that replaces the
	 * current one, so with several matches the last one wins.
	 */
	private void encodeOpticalInfo(Port port,
			Collection<OpticalInfo> opticalInfos, QAsnOTNPortAttr otnPortAttr) {
		for (OpticalInfo opticalInfo : opticalInfos) {
			if (opticalInfo.getPosition().equals(port.getEntPosition())) {
				otnPortAttr.linePortAttr = new QAsnOTNLineAttr();
				otnPortAttr.linePortAttr.maxNumberOCh = BigInteger
						.valueOf(1);
				otnPortAttr.linePortAttr.bIsCover = TRUE_INT;
				otnPortAttr.linePortAttr.bInOutState = TRUE_INT;
				otnPortAttr.linePortAttr.bIsPegCapacity = TRUE_INT;
				otnPortAttr.linePortAttr.oddevenType = ODD_EVEN_TYPE;
				// Worked cases: waveLength 1531 maps to 14, giving receive list [14] and workBand
				// 6. An unmapped 1550 with channel number 40 gives [40] and workBand 1. An
				// unmapped 1550 with channel number null or 0 gives [0] and the invalid work band.
				Integer length = FALSE_INT;
				if (null != opticalInfo.getWaveLength()) {
					length = getWaveLength(opticalInfo.getWaveLength());
					if (FALSE_INT != length) {
						otnPortAttr.linePortAttr.setInWaveNum
								.add(BigInteger.valueOf(length));
						otnPortAttr.linePortAttr.workBand = BigInteger
								.valueOf(6);
					} else if (null == opticalInfo.getWaveLengthChannelNum() 
							|| null != opticalInfo.getWaveLengthChannelNum()
							&& FALSE_INT == opticalInfo
									.getWaveLengthChannelNum().intValue()) {
						otnPortAttr.linePortAttr.setInWaveNum
								.add(BigInteger
										.valueOf(length));
						otnPortAttr.linePortAttr.workBand = AsnUtil.INVALID_BIGINTEGER_VALUE;
					} else {
						otnPortAttr.linePortAttr.setInWaveNum
								.add(BigInteger
										.valueOf(opticalInfo
												.getWaveLengthChannelNum()
												.intValue()));
						otnPortAttr.linePortAttr.workBand = BigInteger
								.valueOf(1);
					}
				} else {
					otnPortAttr.linePortAttr.workBand = AsnUtil.INVALID_BIGINTEGER_VALUE;
				}
				// Every line attribute shares the one cached list object returned by getWaveList.
				otnPortAttr.linePortAttr.canChangeWaveList = getWaveList();
				// The whole line attribute is dropped when workBand's int value is -1. Whether the
				// invalid-band branches reach this depends on the value of
				// AsnUtil.INVALID_BIGINTEGER_VALUE.
				if (-1 == otnPortAttr.linePortAttr.workBand
						.intValue()) {
					otnPortAttr.linePortAttr = null;
				}
				
			}
		}
	}

	/**
	 * Maps the eight listed wavelengths, 1471 to 1611 in steps of 20, onto codes 11 to 18. Any
	 * other value returns 0, which encodeOpticalInfo treats as unmapped.
	 */
	private int getWaveLength(Integer waveLength) {
		int transWaveLength = FALSE_INT;
		switch (waveLength) {
		case 1471:
			transWaveLength = 11;
			break;
		case 1491:
			transWaveLength = 12;
			break;
		case 1511:
			transWaveLength = 13;
			break;
		case 1531:
			transWaveLength = 14;
			break;
		case 1551:
			transWaveLength = 15;
			break;
		case 1571:
			transWaveLength = 16;
			break;
		case 1591:
			transWaveLength = 17;
			break;
		case 1611:
			transWaveLength = 18;
			break;
		}
		return transWaveLength;
	}

	/**
	 * Builds the 80 values from 196050 down to 192100 in steps of 50 once per task instance; later
	 * calls return the same list.
	 */
	private QAsnIntList getWaveList() {
		if (null == wareList) {
			wareList = new QAsnIntList();
			int[] wareArr = { 196050, 196000, 195950, 195900, 195850, 195800,
					195750, 195700, 195650, 195600, 195550, 195500, 195450,
					195400, 195350, 195300, 195250, 195200, 195150, 195100,
					195050, 195000, 194950, 194900, 194850, 194800, 194750,
					194700, 194650, 194600, 194550, 194500, 194450, 194400,
					194350, 194300, 194250, 194200, 194150, 194100, 194050,
					194000, 193950, 193900, 193850, 193800, 193750, 193700,
					193650, 193600, 193550, 193500, 193450, 193400, 193350,
					193300, 193250, 193200, 193150, 193100, 193050, 193000,
					192950, 192900, 192850, 192800, 192750, 192700, 192650,
					192600, 192550, 192500, 192450, 192400, 192350, 192300,
					192250, 192200, 192150, 192100 };

			for (int ware : wareArr) {
				wareList.add(BigInteger.valueOf(ware));
			}
		}
		return wareList;
	}

	/**
	 * Unlike getWaveList, builds a new list on each call, and it holds the same codes that
	 * getWaveLength produces.
	 */
	private QAsnIntList getWaveListForCWDM() {
		QAsnIntList wareList = new QAsnIntList();
		int[] wareArr = { 11, 12, 13, 14, 15, 16, 17, 18 };

		for (int ware : wareArr) {
			wareList.add(BigInteger.valueOf(ware));
		}

		return wareList;
	}

	/**
	 * Uses the probe as the only template, so the result holds records whose named fields equal
	 * the probe's values.
	 */
	private <T> Collection<T> queryMOFromDB(Class<T> clazz, T mo,
			String[] fields) throws VMFException {
		IDao dao = DaoFactory.getInstance().getDefaultDao(null);
		return dao.queryByFields(clazz, fields, Collections.singleton(mo),
				false);
	}

	/**
	 * Registers each MO for the given attributes under the DEVM feature, then issues a single poll
	 * for the device. Callers read the results back from the returned context by type.
	 */
	@SuppressWarnings("rawtypes")
	private <T extends VmfMO> QuerySchemaTranslatorContext queryMOFromNE(
			int devID, Class<T> clazz, Collection<T> mos,
			Collection<String> queryAttributeNames) throws VMFException {
		INetconfPoller netconfPoller = DeviceAccessorFactory
				.getNetconfPoller(devID);
		QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(
				devID);

		for (T mo : mos) {

			queryContext.addQueryAttributes(FeatureName.DEVM, mo,
					queryAttributeNames);
		}
		netconfPoller.query(queryContext);
		return queryContext;
	}

	/**
	 * result holds the code of the most recent error, while errList gains one entry per failed
	 * index, tagged with its device ID. Errors that are not VMFException set result 1 and add no
	 * entry.
	 */
	private void setErrorMsg(QAsnGetOTNPortInfoRsp rsp, Exception e, int devID) {
		LOGGER.error("query OTNPortInfo fail.", e);
		if (e instanceof VMFException) {
			rsp.result.result = ((VMFException) e).getErrorCode();

			QAsnErrInfo errorInfo = new QAsnErrInfo();
			errorInfo.objID = new QAsnTinyIntList();
			errorInfo.objID.add(devID);
			errorInfo.errCode = ((VMFException) e).getErrorCode();

			if (null == rsp.result.errList) {
				rsp.result.errList = new QAsnErrInfoList();
			}
			rsp.result.errList.add(errorInfo);
		} else {
			rsp.result.result = 1;
		}
	}

	private static final Logger LOGGER = LoggerFactory
			.getLogger(GetOTNPortInfoTask.class);

}

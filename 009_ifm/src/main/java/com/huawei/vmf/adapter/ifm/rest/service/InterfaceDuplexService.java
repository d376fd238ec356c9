/*
 * Turns REST requests for Ethernet duplex, speed and work mode into EthernetPort modifications and
 * deploys them, and reads stored EthernetPort values back into the same request shape. On the set
 * path, setIfmDuplex builds one deploy job per NE through decodeEthPorts. Each job first looks up
 * Interface MOs by devID and fdn, then EthernetPorts by devID and interface position, and records
 * only the fields that need writing. The query path, queryIfmDuplex, runs the same two lookups and
 * encodes each stored port. The instance fields mapPosition2Fdn and interfaceQueryFailed are
 * filled while decoding and read while building results, so decoding must come first.
 */
package com.huawei.vmf.adapter.ifm.rest.service;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.rest.model.NeIfmDuplex;
import com.huawei.vmf.adapter.ifm.rest.model.NeIfmDuplexConfigResult;
import com.huawei.vmf.adapter.ifm.rest.model.NeIfmDuplexConfigResults;
import com.huawei.vmf.adapter.ifm.rest.model.NeIfmDuplexs;
import com.huawei.vmf.adapter.ifm.rest.model.NesIfmDuplexs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceDuplexService {
	private static final Logger LOGGER = LoggerFactory.getLogger(InterfaceDuplexService.class);

	/**
	 * Maps the REST speed enum to EthernetPort speed codes. decodeDuplexSpeed reads it forward and
	 * encodeDuplexSpeed scans it by value, so each code should appear only once for the reverse
	 * lookup to be unambiguous.
	 */
	public static Map<NeIfmDuplex.SpeedEnum, Integer> duplexSpeed = new HashMap<NeIfmDuplex.SpeedEnum, Integer>() {{
		put(NeIfmDuplex.SpeedEnum.SPEED_ENUM_10M, 	 EthernetPort.SPEED_ENUM.SPEED_ENUM_10_M);
		put(NeIfmDuplex.SpeedEnum.SPEED_ENUM_100M, 	 EthernetPort.SPEED_ENUM.SPEED_ENUM_100_M);
		put(NeIfmDuplex.SpeedEnum.SPEED_ENUM_155M, 	 EthernetPort.SPEED_ENUM.SPEED_ENUM_155_M);
		put(NeIfmDuplex.SpeedEnum.SPEED_ENUM_622M, 	 EthernetPort.SPEED_ENUM.SPEED_ENUM_622_M);
		put(NeIfmDuplex.SpeedEnum.SPEED_ENUM_1000M,  EthernetPort.SPEED_ENUM.SPEED_ENUM_1000_M);
		put(NeIfmDuplex.SpeedEnum.SPEED_ENUM_2500M,  EthernetPort.SPEED_ENUM.SPEED_ENUM_2500_M);
		put(NeIfmDuplex.SpeedEnum.SPEED_ENUM_10G,	 EthernetPort.SPEED_ENUM.SPEED_ENUM_10_G);
		put(NeIfmDuplex.SpeedEnum.SPEED_ENUM_40G, 	 EthernetPort.SPEED_ENUM.SPEED_ENUM_40_G);
		put(NeIfmDuplex.SpeedEnum.SPEED_ENUM_100G,   EthernetPort.SPEED_ENUM.SPEED_ENUM_100_G);
		put(NeIfmDuplex.SpeedEnum.SPEED_ENUM_AUTO,   EthernetPort.SPEED_ENUM.AUTO);
	}};

	/**
	 * Maps the REST work-mode enum to EthernetPort codes. A key missing here converts to -1 when
	 * setting, and a stored code missing here encodes as no work mode when querying.
	 */
	public static Map<NeIfmDuplex.WorkModeEnum,Integer> workMode = new HashMap<NeIfmDuplex.WorkModeEnum, Integer>(){{
		put(NeIfmDuplex.WorkModeEnum.AUTO, EthernetPort.WORK_MODE_ENUM.AUTO);
		put(NeIfmDuplex.WorkModeEnum.FULL10G, EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_10_GFULL);
		put(NeIfmDuplex.WorkModeEnum.FULL10M, EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_10_MFULL);
		put(NeIfmDuplex.WorkModeEnum.FULL40G, EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_40_GFULL);
		put(NeIfmDuplex.WorkModeEnum.FULL50G, EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_50_GFULL);
		put(NeIfmDuplex.WorkModeEnum.FULL100G, EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_100_GFULL);
		put(NeIfmDuplex.WorkModeEnum.FULL100M, EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_100MFULL);
		put(NeIfmDuplex.WorkModeEnum.FULL200G, EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_200_GFULL);
		put(NeIfmDuplex.WorkModeEnum.FULL1000M, EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_1000MFULL);

	}};

	/**
	 * Keyed by each EthernetPort built for a resolved fdn, with that interface's fdn as the value.
	 * setError2DuplexConfigResult looks up the errored MO here, so the errored MO must match the
	 * recorded port as a map key.
	 */
	Map<EthernetPort, String> mapPosition2Fdn = new HashMap<>();

	/**
	 * Set when an interface query fails, so that the set request is not answered as a success.
	 */
	private boolean interfaceQueryFailed = false;

	/**
	 * Each NE gets its own NestingContext and change record, marked as a MODIFY for the DEVM
	 * feature. The job is added even when no change was recorded for that NE.
	 */
	private void decodeEthPorts(NesIfmDuplexs nesIfmDuplexs, IMOService deployservice) {
		for (NeIfmDuplexs ietm : nesIfmDuplexs.getNesIfmDuplex()) {
			int devID = (int) ietm.getNeid();
			NestingContext context = new NestingContext(devID, true);
			IMOChangeRecord<EthernetPort> recorder = context.addChangeRecord(EthernetPort.class);
			decodeEthPortDuplex(ietm, recorder);
			// 更改类型为修改
			context.addProperty(EOperationType.class.getName(), EOperationType.MODIFY);
			context.addFeatureMoType(FeatureName.DEVM, EthernetPort.class);
			deployservice.addDeployJob(context);
		}
	}

	private void decodeEthPortDuplex(NeIfmDuplexs neIfmDuplexs, IMOChangeRecord<EthernetPort> recorder) {
		Integer neid = (int) neIfmDuplexs.getNeid();
		//1. 根据fdn查询interface mo
		//2. 将查询到的interface position映射到 ethernetPort
		//3. 通过setDevID,setPosition将ethernetPort填充满
		//4. 调用addModify 完成创建更新动作
		Map<String, Interface> mapFdn2Interface = queryInterfaceMoByFdn(neIfmDuplexs);
		// Null means the lookup failed or found no interface for this NE. The NE's job is still
		// added by decodeEthPorts, but with no changes recorded; a failed lookup fails the result.
		if (null == mapFdn2Interface) {
			return ;
		}

		// The returned map is keyed by port position, not fdn, and is later read with the new
		// port's position.
		Map<String, EthernetPort> mapFdn2EthPortDB = queryEthPortByInterface(mapFdn2Interface);
		for(NeIfmDuplex it: neIfmDuplexs.getPort()){
			// A fresh port carries only devID, plus position when the fdn resolved to an
			// interface, so a later modify writes just the fields named in its field list.
			EthernetPort ethernetPort = new EthernetPort();
			ethernetPort.setDevID(neid);
			Interface ifm = mapFdn2Interface.get(it.getFdn());
			if(null != ifm){
				ethernetPort.setPosition(ifm.getIfPosition());
			}
			// Work mode and duplex are recorded separately on the same port object, so one port
			// can appear in two modifies with different field sets.
			decondeWorkMode(it, mapFdn2EthPortDB, ethernetPort, recorder);
			decodeDuplex(it,mapFdn2EthPortDB,ethernetPort, recorder);
			// Only ports whose fdn resolved get an fdn entry. Deploy errors for other ports are
			// reported without an fdn.
			if(null != ifm){
				mapPosition2Fdn.put(ethernetPort, ifm.getFdn());
			}
		}


	}

	/**
	 * Gathers the matched interfaces into a set and turns the EthernetPort query result into a
	 * position-keyed map.
	 */
	private Map<String, EthernetPort> queryEthPortByInterface(Map<String, Interface> mapFdn2Interface){
		Collection<Interface> interfaces = new HashSet<>(mapFdn2Interface.size());
		for (Map.Entry<String, Interface> item:mapFdn2Interface.entrySet()) {
			interfaces.add(item.getValue());
		}
		Collection<EthernetPort> ethernetPortsDB = queryEthportMoByPosion(interfaces);
		Map<String, EthernetPort> ethernetPortMapDB = new HashMap<>(ethernetPortsDB.size());
		for (EthernetPort ethernetPort: ethernetPortsDB) {
			ethernetPortMapDB.put(ethernetPort.getPosition(), ethernetPort);
		}
		return ethernetPortMapDB;
	}

	/**
	 * Skips the port when no work mode is given, or when the stored port already has the same
	 * code. Example: FULL10G converts to WORK_MODE_ENUM_10_GFULL. If the stored port already has
	 * that code nothing is recorded; otherwise only "workMode" is modified.
	 */
	private void decondeWorkMode(NeIfmDuplex input, Map<String, EthernetPort> mapFdn2EthPortDB, EthernetPort ethernetPort, IMOChangeRecord<EthernetPort> recorder) {
		if (null == input.getWorkMode()) {
			return;
		}
		EthernetPort ethernetPortDB = mapFdn2EthPortDB.get(ethernetPort.getPosition());
		Integer worlmode = convertWorkMode(input.getWorkMode());
		if((null != ethernetPortDB) &&(ethernetPortDB.getWorkMode() == worlmode)) {
			LOGGER.info("decondeWorkMode worlmode is same to db : worlmode = {}", worlmode);
			return;
		}
		ethernetPort.setWorkMode(worlmode);
		recorder.addModify(ethernetPort, Collections.singleton("workMode"));
	}

	/**
	 * Returns -1 for an enum without a map entry, and that value is still recorded as the new work
	 * mode.
	 */
	private int convertWorkMode(NeIfmDuplex.WorkModeEnum workMode){
		if(null != InterfaceDuplexService.workMode.get(workMode)){
			return InterfaceDuplexService.workMode.get(workMode);
		}
		return -1;
	}

	/**
	 * Without a duplex value, nothing is recorded here, not even a given speed. The three helpers
	 * fill the field list in the order duplex, speed, negotiation.
	 */
	protected void decodeDuplex(NeIfmDuplex input,Map<String, EthernetPort> mapFdn2EthPortDB,EthernetPort ethernetPort, IMOChangeRecord<EthernetPort> recorder) {
		if (null == input.getDuplex()) {
			return;
		}
		List<String> lstFiled = new ArrayList<String>();
		EthernetPort ethernetPortDB = mapFdn2EthPortDB.get(ethernetPort.getPosition());

		decodeDuplexEx(input,  ethernetPortDB, ethernetPort, lstFiled);
		decodeDuplexSpeed(input, ethernetPortDB,ethernetPort, lstFiled);
		decodeNegotiation(input, ethernetPortDB, ethernetPort,lstFiled);

		// A given speed and negotiation are always added to the field list, even when the duplex
		// matches the stored value. So this modify is recorded even if nothing has changed.
		recorder.addModify(ethernetPort,lstFiled );
	}

	/**
	 * The enum's name is converted through convertDuplex, so only the names AUTO, FULL and HALF
	 * give real codes. Any other name gives -1, which is recorded unless the stored value equals
	 * it.
	 */
	private void decodeDuplexEx(NeIfmDuplex input, EthernetPort ethernetPortDB, EthernetPort ethernetPort, List<String> lstFiled){
		//重复改动
		Integer duplex = convertDuplex(input.getDuplex().toString());
		if((null != ethernetPortDB) && (ethernetPortDB.getDuplex() == duplex)){
			LOGGER.info("decondeWorkMode duplex is same to db : duplex = {}",duplex);
			return;
		}
		lstFiled.add("duplex");
		ethernetPort.setDuplex(duplex);
	}

	/**
	 * Unlike duplex and work mode, speed is not compared with the stored port.
	 */
	private void decodeDuplexSpeed(NeIfmDuplex input, EthernetPort ethernetPortDB, EthernetPort ethernetPort, List<String> lstFiled){
		// A speed that is null or has no entry in duplexSpeed gives null here, and then the speed
		// field is left out of the modify.
		Integer duplexSpeed = InterfaceDuplexService.duplexSpeed.get(input.getSpeed());
		if (null == duplexSpeed) {
			return;
		}
		ethernetPort.setSpeed(duplexSpeed);
		lstFiled.add("speed");
	}

	/**
	 * A Java switch on a null String throws NullPointerException. decodeDuplexEx only calls this
	 * after decodeDuplex has checked that the duplex is not null.
	 */
	public int convertDuplex(String duplex){
		switch (duplex){
			case "AUTO":
				return EthernetPort.DUPLEX_ENUM.AUTO;
			case "FULL":
				return EthernetPort.DUPLEX_ENUM.FULL;
			case "HALF":
				return EthernetPort.DUPLEX_ENUM.HALF;
			default:
				return -1;
		}
	}

	/**
	 * Negotiation follows duplex alone. AUTO gives ENABLED and anything else gives DISABLED.
	 * Example: FULL at 1000M records speed and negotiation=DISABLED, plus duplex if it changed.
	 */
	private void decodeNegotiation(NeIfmDuplex input, EthernetPort ethernetPortDB, EthernetPort ethernetPortNew, List<String> lstFiled ){
		Integer negotiation = convertNegotiation(input.getDuplex());

		ethernetPortNew.setNegotiation(negotiation);
		lstFiled.add("negotiation");
	}

	private Integer convertNegotiation(NeIfmDuplex.DuplexEnum duplex){
		if(duplex == NeIfmDuplex.DuplexEnum.AUTO){
			return EthernetPort.NEGOTIATION_ENUM.ENABLED;
		}
		return EthernetPort.NEGOTIATION_ENUM.DISABLED;
	}

	public NesIfmDuplexs queryIfmDuplex(NesIfmDuplexs nesIfmDuplexs) {
		return encodeEthPorts(nesIfmDuplexs);
	}

	/**
	 * Each call uses a new DefaultMOService. If deploy throws, the per-MO errors are still
	 * collected, but the overall result is forced to 1107499878.
	 */
	public NeIfmDuplexConfigResults setIfmDuplex(NesIfmDuplexs nesIfmDuplexs) {
		IMOService deployservice = new DefaultMOService();
		decodeEthPorts(nesIfmDuplexs, deployservice);
		NeIfmDuplexConfigResults neIfmDuplexConfigResults = new NeIfmDuplexConfigResults();
		try {
			deployservice.deploy();
		} catch (VMFException e) {
			setError(deployservice, neIfmDuplexConfigResults);
			neIfmDuplexConfigResults.setResult(1107499878);
			LOGGER.error("Error message->Fail to set EthernetPort mo. VMFException: {}", e);
			return neIfmDuplexConfigResults;
		}
		// setError resets the result to 0 before applying any per-MO failure. That is why the
		// interface-query flag is checked after it, not before.
		setError(deployservice, neIfmDuplexConfigResults);
		if (interfaceQueryFailed) {
			neIfmDuplexConfigResults.setResult(1107499878);
		}
		return neIfmDuplexConfigResults;
	}

	/**
	 * When two interfaces share an fdn, the last one in the query result wins.
	 */
	public Map<String,Interface> queryInterfaceMoByFdn(NeIfmDuplexs neIfmDuplexs){
		Collection<Interface> mos = getInterfaces(neIfmDuplexs);
		if(!CollectionUtils.isEmpty(mos)){
			Map<String,Interface> mapFdn2Interface = new HashMap<>(mos.size());
			for (Interface ifm:mos){
				mapFdn2Interface.put(ifm.getFdn(), ifm);
			}
			return mapFdn2Interface;
		}
		return null;
	}

	/**
	 * Builds one query template per requested port from devID and fdn. queryByFields is then asked
	 * to match on those two fields.
	 */
	protected Collection<Interface> getInterfaces(NeIfmDuplexs neIfmDuplexs) {
		Integer neid = (int)neIfmDuplexs.getNeid();
		List interfaces = new ArrayList<>(neIfmDuplexs.getPort().size());
		for (NeIfmDuplex ietm : neIfmDuplexs.getPort()){
			Interface anInterface = new Interface();
			anInterface.setDevID(neid);
			anInterface.setFdn(ietm.getFdn());
			interfaces.add(anInterface);
		}

		Collection<Interface> mos = null;
		String[] fieldNames = {"devID", "fdn"};
		try {
			IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
			// If the query fails, the error is logged, marked and null is returned. Callers read
			// null as no result.
			mos = dao.queryByFields(Interface.class, fieldNames, interfaces, false);
		} catch (VMFException e) {
			LOGGER.error("query interfaces mo info error. VMFException: {} ", e);
			interfaceQueryFailed = true;
		}
		return mos;
	}

	/**
	 * Same template pattern, matching on devID and position. A failure here is logged and returns
	 * null but does not set interfaceQueryFailed.
	 */
	public Collection<EthernetPort> queryEthportMoByPosion(Collection<Interface> interfaces){
		List ethernetPorts = new ArrayList<>(interfaces.size());
		for (Interface ifm : interfaces) {
			EthernetPort ethernetPort = new EthernetPort();
			ethernetPort.setDevID(ifm.getDevID());
			ethernetPort.setPosition(ifm.getIfPosition());
			ethernetPorts.add(ethernetPort);
		}

		Collection<EthernetPort> mos = null;
		String[] fieldNames = {"devID", "position"};
		try {
			IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
			mos = dao.queryByFields(EthernetPort.class, fieldNames, ethernetPorts, false);
		} catch (VMFException e) {
			LOGGER.error("query interfaces mo info error. VMFException: {} ", e);
		}
		return mos;
	}

	/**
	 * The result is set to 0 first, so a failure code applied before this call would be
	 * overwritten.
	 */
	protected void setError (IMOService deployservice, NeIfmDuplexConfigResults neIfmDuplexConfigResults) {
		neIfmDuplexConfigResults.setResult(0);
		Map<VmfMO, ErrorInfo> moErrorInfoMap = getError(deployservice);
		if(null == moErrorInfoMap){
			return;
		}
		setDeviceError(moErrorInfoMap, neIfmDuplexConfigResults);
	}

	/**
	 * An empty error map is turned into null, so callers need only one check.
	 */
	protected Map<VmfMO, ErrorInfo> getError(IMOService deployservice){
		Map<VmfMO, ErrorInfo> errMap = deployservice.getAllErrorInfos();
		if(null == errMap || errMap.isEmpty() ){
			return null;
		}
		return errMap;
	}

	/**
	 * Entries with error code 0 are skipped. If any entry is added, the overall result becomes
	 * 1107499878.
	 */
	protected void setDeviceError(Map<VmfMO, ErrorInfo> moErrorInfoMap,NeIfmDuplexConfigResults neIfmDuplexConfigResults){
		for (Map.Entry<VmfMO, ErrorInfo> entry: moErrorInfoMap.entrySet()) {
			if(0 == entry.getValue().getErrorCode()){
				continue;
			}
			setError2DuplexConfigResult(neIfmDuplexConfigResults, entry);
		}

		if(false == CollectionUtils.isEmpty(neIfmDuplexConfigResults.getConfigresults())){
			neIfmDuplexConfigResults.setResult(1107499878);
		}
	}

	/**
	 * An empty or null message is reported as null. Otherwise the message is round-tripped through
	 * the platform default charset.
	 */
	protected void setError2DuplexConfigResult(NeIfmDuplexConfigResults neIfmDuplexConfigResults, Map.Entry<VmfMO, ErrorInfo> entry){
		byte[] errMsg = null;
		if (null!= entry.getValue().getErrorMessage() && !entry.getValue().getErrorMessage().isEmpty()) {
			errMsg = entry.getValue().getErrorMessage().getBytes();
		} else {
			errMsg = null;
		}

		NeIfmDuplexConfigResult neIfmDuplexConfigResult = new NeIfmDuplexConfigResult();
		neIfmDuplexConfigResult.setNeid(entry.getKey().getDevID());
		if(null != mapPosition2Fdn.get(entry.getKey())){
			neIfmDuplexConfigResult.setFdn(mapPosition2Fdn.get(entry.getKey()));
		}
		neIfmDuplexConfigResult.setResult(entry.getValue().getErrorCode());
		neIfmDuplexConfigResult.setErrorMessage(null == errMsg ? null : new String(errMsg));
		neIfmDuplexConfigResults.getConfigresults().add(neIfmDuplexConfigResult);
	}

	/**
	 * Reverse lookup by value in HashMap iteration order. It returns null when no entry holds the
	 * code.
	 */
	private NeIfmDuplex.WorkModeEnum convertWorkMode(int duplex){
		for (Map.Entry<NeIfmDuplex.WorkModeEnum, Integer> it: InterfaceDuplexService.workMode.entrySet()) {
			if(it.getValue() == duplex){
				return it.getKey();
			}
		}
		return null;
	}



	/**
	 * Each NE in the input gives one output entry. The entry is null when that NE's interface or
	 * port query failed.
	 */
	protected NesIfmDuplexs encodeEthPorts(NesIfmDuplexs inputIfmDuplexs) {
		if(null == inputIfmDuplexs){
			return null;
		}
		NesIfmDuplexs outIfmDuplex = new NesIfmDuplexs();
		for(NeIfmDuplexs ietm : inputIfmDuplexs.getNesIfmDuplex()){
			NeIfmDuplexs ifmDuplexs = encodeEthPortDuplex(ietm);
			outIfmDuplex.getNesIfmDuplex().add(ifmDuplexs);
		}
		return outIfmDuplex;
	}

	/**
	 * Interfaces are indexed by position so that each stored EthernetPort can be matched back to
	 * its fdn. The output NE id is taken from the ports themselves.
	 */
	private NeIfmDuplexs encodeEthPortDuplex(NeIfmDuplexs inputIfmDuplex) {
		Integer neid = (int)inputIfmDuplex.getNeid();
		Collection<Interface> interfaces = getInterfaces(inputIfmDuplex);
		if(null == interfaces){
			return null;
		}
		Map<String,Interface> mapPosion2Interface = new HashMap<>(interfaces.size());
		if(!CollectionUtils.isEmpty(interfaces)){
		 for(Interface ifm : interfaces){
			 mapPosion2Interface.put(ifm.getIfPosition(), ifm) ;
		 }
		}

		Collection<EthernetPort> ethernetPorts =  queryEthportMoByPosion(interfaces);
		if(null == ethernetPorts){ return null;}
		NeIfmDuplexs outputs = new NeIfmDuplexs();
		for(EthernetPort item: ethernetPorts){
			//注意这里使用查到的EthernetPort去映射到interface
			Interface ifm = mapPosion2Interface.get(item.getPosition());

			outputs.setNeid(item.getDevID());
			NeIfmDuplex output = new NeIfmDuplex();
			encondeWorkMode(item, output);
			encodeDuplex(item, output);
			encodeDuplexSpeed(item, output);
			output.setFdn(ifm.getFdn());

			outputs.getPort().add(output);
		}
		return outputs;
	}

	/**
	 * A null stored work mode leaves the output unset. An unmapped code sets it to null via the
	 * reverse lookup.
	 */
	private void encondeWorkMode(EthernetPort ethernetPort, NeIfmDuplex output){
		if(null == ethernetPort.getWorkMode()) {
			return;
		}
		output.setWorkMode(convertWorkMode(ethernetPort.getWorkMode()));
	}

	/**
	 * Any stored code other than the three known ones, null included, is reported as INVALID.
	 */
	public void encodeDuplex(EthernetPort mo, NeIfmDuplex output) {
		if (mo.getDuplex() == EthernetPort.DUPLEX_ENUM.AUTO) {
			output.setDuplex(NeIfmDuplex.DuplexEnum.AUTO);
		} else if (mo.getDuplex() == EthernetPort.DUPLEX_ENUM.FULL){
			output.setDuplex(NeIfmDuplex.DuplexEnum.FULL);
		} else if (mo.getDuplex() == EthernetPort.DUPLEX_ENUM.HALF) {
			output.setDuplex(NeIfmDuplex.DuplexEnum.HALF);
		} else {
			// 返回的duplex的值不在定义的合法枚举值中，它是INVALID枚举类
			output.setDuplex(NeIfmDuplex.DuplexEnum.INVALID);
		}
	}

	/**
	 * The first map entry whose code equals the stored speed wins. With no match, the output speed
	 * stays unset.
	 */
	public void encodeDuplexSpeed(EthernetPort mo, NeIfmDuplex output) {
		for (Map.Entry<NeIfmDuplex.SpeedEnum, Integer> it : InterfaceDuplexService.duplexSpeed.entrySet()) {
			if (it.getValue() == mo.getSpeed()) {
				output.setSpeed(it.getKey());
				return;
			}
		}
	}
}

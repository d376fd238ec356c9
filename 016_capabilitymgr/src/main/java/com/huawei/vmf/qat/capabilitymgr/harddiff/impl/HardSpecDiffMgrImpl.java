/*
 * Fetches hardware-spec difference data and offline hardware index data for a network element,
 * using a feature schema file (an XSD, or a YANG module when the YANG extension point supports the
 * device) to build query objects and parse replies. The difference path checks rights, checks the
 * schema file, consults a pre-query handshake map, builds a query MO from configured return and
 * condition parameters, sends it, and maps each reply MO onto a HardSpecDiffData through
 * reflective setters. The index path runs the device query on a new thread, stores results in
 * HardSpecIndexDataFactory, and uses a per-session flag table to gate reads. Both paths share an
 * LRU cache of MOTypes keyed by device type and version. The collaborators are injected through
 * setters and must be set before any query runs.
 */
package com.huawei.vmf.qat.capabilitymgr.harddiff.impl;

import com.huawei.vmf.common.common.VmfCommonContants;
import com.huawei.vmf.common.log.PerfLogger;
import com.huawei.vmf.common.pnp.constants.PnpConstants;
import com.huawei.vmf.common.pnp.domain.PnpForm;
import com.huawei.vmf.common.pnp.domain.PnpPath;
import com.huawei.vmf.common.pnp.service.PnpPathUtil;
import com.huawei.vmf.common.schemaprocessor.infomodel.FeatureSchemaType;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.common.schemaprocessor.infomodel.Schema;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaBuilder;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaId;
import com.huawei.vmf.common.tool.StringUtil;
import com.huawei.vmf.common.util.VMFLRUMap;
import com.huawei.vmf.extendpoint.qat.IYangModelExtPoint;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;
import com.huawei.vmf.netconf.datadefination.GetArg;
import com.huawei.vmf.netconf.datadefination.OperationArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.datadefination.ReqCmd;
import com.huawei.vmf.netconf.datadefination.RpcArg;
import com.huawei.vmf.qat.capabilitymgr.domain.AttributePara;
import com.huawei.vmf.qat.capabilitymgr.domain.HardSpecDiffData;
import com.huawei.vmf.qat.capabilitymgr.domain.HardSpecEntity;
import com.huawei.vmf.qat.capabilitymgr.domain.NEHardSpecIndex;
import com.huawei.vmf.qat.capabilitymgr.harddiff.HardSpecConfigInfoFactory;
import com.huawei.vmf.qat.capabilitymgr.harddiff.HardSpecDiffMgr;
import com.huawei.vmf.qat.capabilitymgr.harddiff.HardSpecIndexDataFactory;
import com.huawei.vmf.qat.common.CommonUtil;
import com.huawei.vmf.qat.common.json.JSONRPCContextHolder;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.common.rsp.OperResultType;
import com.huawei.vmf.qat.common.rsp.QatOperException;
import com.huawei.vmf.qat.common.xpath.XpathManager;
import com.huawei.vmf.qat.devicemgr.cmdsender.CommandSender;
import com.huawei.vmf.qat.devicemgr.devinfo.SessionType;
import com.huawei.vmf.qat.devicemgr.devmgr.DeviceMgr;
import com.huawei.vmf.qat.devicemgr.netconfmgr.NetConfManager;
import com.huawei.vmf.qat.security.util.PlatformCheckRightUtil;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;
import com.huawei.vmf.qat.xmlprocessor.infomodel.MOXMLBuilder;
import com.huawei.vmf.qat.xmlprocessor.util.XMLTools;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Stateful manager: the MOType cache, the pre-query map and the thread flag table live on the
 * instance, so all callers must share one instance for the handshakes to work.
 */
public class HardSpecDiffMgrImpl implements HardSpecDiffMgr
{
    /**
     * fei节点在fei.xsd对应的xpath
     */
    private static final String HARDDIFF_XPATH_KEY = "fei_hardDiff";
    
    private CommandSender commandSender;
    
    private DeviceMgr deviceMgr = null;
    
    /**
     * Caches the FEI MOType per "deviceType_deviceVersion" key, bounded by the common LRU size;
     * filled by getHardDiffMOType and read by both query paths.
     */
    private Map<String, MOType> hardDiffMOTypes = new VMFLRUMap(VmfCommonContants.LRUMAP_MAX_SIZE);
    
    private Logger logger = LoggerFactory.getLogger(HardSpecDiffMgrImpl.class);
    
    private MOXMLBuilder moXMLBuilder = null;
    
    private NetConfManager netConfManager = null;
    
    /**
     * Pre-query handshake entries keyed by getKeyString; a pre-query inserts an unfinished entry,
     * the device query replaces it with a finished one, and the next regular query for the same
     * key consumes and removes it.
     */
    private Map<String, DiffDataQueryInfo> preQureyDiffData = new ConcurrentHashMap<String, DiffDataQueryInfo>();
    
    /**
     * 查询离线硬件信息线程执行标志
     */
    private Hashtable<String, Boolean> queryHardSpecIndexThreadFlagTable =
            new Hashtable<String, Boolean>();
    
    /**
     * Used in getHardDiffMOType both to parse YANG schemas and to build XSD schemas.
     */
    private SchemaBuilder schemaBuilder = null;
    
    public HardSpecDiffMgrImpl()
    {
        
    }
    
    public CommandSender getCommandSender()
    {
        return commandSender;
    }
    
    public DeviceMgr getDeviceMgr()
    {
        return deviceMgr;
    }
    
    public MOXMLBuilder getMoXMLBuilder()
    {
        return moXMLBuilder;
    }
    
    public NetConfManager getNetConfManager()
    {
        return netConfManager;
    }
    
    public SchemaBuilder getSchemaBuilder()
    {
        return schemaBuilder;
    }
    
    /**
     * 查询物理单板功能差异信息的加载
     */
    @Override
    public OperResult<List<HardSpecDiffData>, String> queryHardSpecDiffDataList(
            PnpForm pnpForm, String deviceIp, String devId, HardSpecEntity hsEntity, boolean isPreQuery,
            String lrvrType, String vrId)
    {
        // Returns OPER_OK with an empty list when no schema file exists, OPER_OK with cached or
        // freshly queried data otherwise, and OPER_NOK with an empty list when the device query
        // throws.
        PerfLogger.debug("start queryHardSpecDiffDataList isPreQuery is " + isPreQuery);
        logger.info("start queryHardSpecDiffDataList isPreQuery is " + isPreQuery);
        
        // The right check runs before anything else; devId must be a decimal integer string, since
        // this parseInt is outside the try block and a bad value propagates to the caller.
        long cmdCode=11544604;
        PlatformCheckRightUtil.checkRight(JSONRPCContextHolder.getHeaderToken(),
                deviceIp,
                Integer.parseInt(devId),
                (int)cmdCode,
                true);
        
        // Starts as failure so only the explicit success branches below flip it to OPER_OK.
        OperResult<List<HardSpecDiffData>, String> operResult = new OperResult<List<HardSpecDiffData>, String>();
        operResult.setResultType(OperResultType.OPER_NOK);
        
        String deviceType = pnpForm.getDeviceType();
        String deviceVersion = pnpForm.getDeviceVersion();
        String httpSessionID = JSONRPCContextHolder.getHttpSessionId();
        // 如果硬件差异性文件不存在,直接返回空列表.
        String pnpPath = PnpPathUtil.getPnpPathByDevIdOrIp(Integer.parseInt(devId), deviceIp);
        // Default schema location is <pnpPath>/schema/fei.xsd; it is replaced by the YANG module
        // under <pnpPath>/yang when the extension point is registered and reports YANG support for
        // this IP.
        String hardDiffSchemaFilePath =
                pnpPath + File.separator + "schema" + File.separator + "fei.xsd";
        Object yangModelObj =
            FrameExtendPointServiceMgr.getInstance().getExtendPoitService(IYangModelExtPoint.class);
        if(null != yangModelObj && ((IYangModelExtPoint)yangModelObj).isSupportYang(null, deviceIp)){
        	 hardDiffSchemaFilePath = pnpPath + File.separator + "yang" + File.separator
					+ "huawei-fei.yang";
        }
        
        // A device without the FEI schema has no difference data, which counts as success with an
        // empty list rather than an error.
        if (!CommonUtil.exists(hardDiffSchemaFilePath))
        {
            logger.info("The FEI file don't exist,the file path is "
                    + CommonUtil.getRelativePath(hardDiffSchemaFilePath));
            operResult.setResultType(OperResultType.OPER_OK);
            operResult.setReturnObj(new ArrayList<HardSpecDiffData>());
            return operResult;
        }
        
        /**
         * 从缓存里面去硬件差异性数据.
         */
        List<HardSpecDiffData> hsDiffDataList = getDiffDataFromCache(deviceIp, hsEntity, isPreQuery);
        // A non-null list means a finished pre-query result was consumed for this key; null means
        // a miss (including every pre-query call itself), so the device is queried.
        if (null != hsDiffDataList)
        {
            operResult.setResultType(OperResultType.OPER_OK);
            operResult.setReturnObj(hsDiffDataList);
            PerfLogger.debug("**************end queryHardSpecDiffDataList from cache");
            return operResult;
        }
        
        // Pre-set to an empty list so an exception below still returns a non-null, empty result
        // and the pre-query entry stores an empty list.
        hsDiffDataList = new ArrayList<HardSpecDiffData>();
        
        try
        {
            // Builds a query object whose return attributes and condition values come from
            // HardSpecConfigInfoFactory and the getters of hsEntity.
            LightMO queryHardSpecDiffMO =
                    getQueryHardSpecDiffLightMO(pnpForm.getDeviceType(), pnpForm.getDeviceVersion(),
                            hsEntity, deviceIp, Integer.parseInt(devId));
            String queryContent = moXMLBuilder.parseMOToQueryXML(queryHardSpecDiffMO);
            if (StringUtils.isEmpty(queryContent))
            {
                logger.warn("queryHardSpecDiffDataList, queryContent is null or empty.queryContent="
                        + queryContent);
            }
            // A heavy clone with password attributes reset produces a separate XML string for
            // logging, so the real query content is what goes to the device and the masked one is
            // what gets logged.
            LightMO logQueryHardSpecDiffMO =
                    XMLTools.getRoot((LightMO) queryHardSpecDiffMO.createHeavyClone());
            logQueryHardSpecDiffMO.resetPasswordAttributeValue();
            String logQueryContent = moXMLBuilder.parseMOToQueryXML(logQueryHardSpecDiffMO);
            PerfLogger.debug("end parseMOToQueryXML");
            
            // An empty reply is only logged; createMos still runs on it.
            String rspContent =
                    commandSender.sendGetCommand(httpSessionID, deviceIp, Integer.valueOf(devId),
                            queryContent, logQueryContent, lrvrType, vrId);
            if (StringUtils.isEmpty(rspContent))
            {
                logger.warn("queryHardSpecDiffDataList, rspContent is null or rspContent=" + rspContent);
            }
            PerfLogger.debug("end sendGetCommand");
            // Reply XML is parsed with the same FEI MOType used to build the query, so reply
            // elements map to the attributes named in the configuration.
            List<LightMO> mos =
                    moXMLBuilder.createMos(rspContent, getHardDiffMOType(deviceType, deviceVersion,
                            deviceIp, Integer.parseInt(devId)), true);
            PerfLogger.debug("end moXMLBuilder.createMos");
            
            // Converts each reply MO into one HardSpecDiffData, preserving order.
            hsDiffDataList = getNEHardSpecDiffDataList(deviceType, deviceVersion, mos);
            operResult.setResultType(OperResultType.OPER_OK);
        }
        catch (Exception e)
        {
            logger.error("HardSpecDiffMgrImpl.queryHardSpecDiffDataList", e);
        }
        // Stores the result only if the unfinished entry from getDiffDataFromCache is still
        // present; if a regular query already removed it, the result is not re-inserted.
        if(isPreQuery){
        	String keyString = getKeyString(deviceIp, hsEntity);
			// Synchronizing on the map pairs this check-then-put with the remove in
			// getDiffDataFromCache, so a removal cannot slip between the get and the put.
			synchronized (preQureyDiffData) {
				DiffDataQueryInfo diffData = preQureyDiffData.get(keyString);
				if(null != diffData){
					preQureyDiffData.put(keyString, new DiffDataQueryInfo(true,
							hsDiffDataList));
				}
			}
		}
        operResult.setReturnObj(hsDiffDataList);
        PerfLogger.debug("end queryHardSpecDiffDataList");
        logger.info("end queryHardSpecDiffDataList");
        return operResult;
    }
    
    /**
     * 游离单板功能差异信息的加载 用于查询开局前的网元硬件信息,查询到的各网元硬件信息存放到 NEHardSpecIndex对象中
     */
    @Override
    public void queryHardSpecIndexList(String deviceType, String deviceVersion, final String deviceIp,
            final Integer devId)
    {
        // Fire-and-forget loading of offline hardware index data; returns immediately and the
        // actual device query, when needed, runs on its own thread.
        logger.info("enter queryHardSpecIndexList");
        // Read on the calling thread and captured as final so the worker uses the caller's session
        // id for commands and flag keys.
        final String httpSessionID = JSONRPCContextHolder.getHttpSessionId();
        String hardDiffSchemaFilePath =null;
        
        String pnpPath = PnpPathUtil.getPnppPathByDevIp(deviceIp);
        // Independent deployment reads the schema from PNP_DIR/<type>/<version>/schema; otherwise
        // from the device's pnp path resolved by IP.
        if (VmfCommonContants.isDeploymentIndependent())
        {
            hardDiffSchemaFilePath = PnpConstants.PNP_DIR + File.separator +  deviceType + File.separator + deviceVersion
            + File.separator +  "schema" + File.separator + "fei.xsd";
        }else{
        	hardDiffSchemaFilePath = pnpPath + File.separator + "schema" + File.separator
					+ "fei.xsd";
        }
        
        Object yangModelObj =
                FrameExtendPointServiceMgr.getInstance().getExtendPoitService(
                        IYangModelExtPoint.class);
		// As in queryHardSpecDiffDataList, a YANG-capable device switches to the YANG module under
		// the pnp path, even in independent deployment.
		if (null != yangModelObj
				&& ((IYangModelExtPoint) yangModelObj).isSupportYang(null, deviceIp)) {
			hardDiffSchemaFilePath = pnpPath + File.separator + "yang"
					+ File.separator + "huawei-fei.yang";
		}
        
        // No schema means there is no index data to load, so nothing is started and the flag table
        // is left untouched.
        if (!CommonUtil.exists(hardDiffSchemaFilePath))
        {
            logger.info("The FEI file don't exist,the file path is "
                    + CommonUtil.getRelativePath(hardDiffSchemaFilePath));
            return;
        }
        
		// When index data for this type and version already exists, it is parsed locally and the
		// MOType cache is warmed; no device query or thread is started. Parse failures are only
		// logged.
		if (HardSpecIndexDataFactory.getInstance().isExistHardSpecIndexData(deviceType, deviceVersion)) {
			try {
				HardSpecIndexDataFactory.getInstance().parseHardSpecIndexFile(
						deviceType, deviceVersion);
				getHardDiffMOType(deviceType, deviceVersion, deviceIp, devId);
			} catch (Exception e) {
				logger.info("HardSpecDiffMgrImpl.queryHardSpecIndexList", e);
			}
			return;
		}
        
        // The worker sets the flag to false on entry and true only after the results are stored,
        // so readers see "in progress" for the whole query.
        Runnable queryHardSpecIndexRunable = new Runnable() {
            @Override
            public void run()
            {
                logger.info("start queryHardSpecIndexList");
                // Key format is sessionId_deviceType_deviceVersion, the same key
                // queryNEHardSpecIndexList builds to test the flag.
                queryHardSpecIndexThreadFlagTable.put(httpSessionID + "_" + deviceType + "_"
                        + deviceVersion, false);
                try
                {
                    LightMO queryHardSpecIndexMO =
                            getQueryHardSpecIndexLightMO(deviceType, deviceVersion, deviceIp, devId);
                    if (null != queryHardSpecIndexMO)
                    {
                        String queryContent = moXMLBuilder.parseMOToQueryXML(queryHardSpecIndexMO);
                        LightMO logQueryHardSpecIndexMO =
                                XMLTools.getRoot((LightMO) queryHardSpecIndexMO
                                        .createHeavyClone());
                        logQueryHardSpecIndexMO.resetPasswordAttributeValue();
                        String logQueryContent =
                                moXMLBuilder.parseMOToQueryXML(logQueryHardSpecIndexMO);
                        // Always sent as an LR request with no VR id, so no context argument is
                        // attached.
                        ReqCmd reqCmd = constructReqCmd(queryContent, logQueryContent, "LR", null);
                        List<IRpcReply> rpcReplys =
                                commandSender.sendCommand(httpSessionID, deviceIp,
                                        devId, reqCmd, SessionType.ONLINE);
                        List<LightMO> mos = new ArrayList<LightMO>();
                        String rspContent = null;
                        // A reply may arrive in several parts; each part's content is parsed with
                        // the FEI MOType and all MOs are merged before storing.
                        for (IRpcReply rpcReply : rpcReplys)
                        {
                            rspContent = rpcReply.getContent();
                            mos.addAll(moXMLBuilder.createMos(rspContent, getHardDiffMOType(
                                    deviceType, deviceVersion, deviceIp, devId), true));
                        }
                        // Results are stored before the flag turns true, so a reader that sees
                        // true finds the data already in the factory.
                        HardSpecIndexDataFactory.getInstance().addHardSpecIndexMOList(deviceType,
                                deviceVersion, mos);
                        queryHardSpecIndexThreadFlagTable.put(httpSessionID + "_" + deviceType + "_"
                                + deviceVersion, true);
                        logger.info("end queryHardSpecIndexList");
                    }
                }
                catch (Exception e)
                {
                    logger.error("HardSpecDiffMgrImpl.queryHardSpecIndexList", e);
                }
                
            }
        };
        
        // A new named thread is created per call that reaches this point; there is no pooling.
        Thread queryHardSpecIndexThread =
                new Thread(queryHardSpecIndexRunable, HardSpecDiffMgrImpl.class.getName());
        logger.info("old Thread: {} , new Thread: {} .", Thread.currentThread(), queryHardSpecIndexThread);
        queryHardSpecIndexThread.start();
    }
    
    /**
     * Builds a subtree-filtered get request; a NetconfException while creating the argument is
     * rethrown as a QatOperException with the same error code.
     */
    ReqCmd constructReqCmd(String content, String logContent, String lrvrType, String vrId)
            throws QatOperException
    {
        OperationArg operationArg = null;
        FilterType filter = null;
        OperationArg arg;
        try
        {
            filter = FilterType.SUBTREE;
            arg = new GetArg(filter);
        }
        catch (NetconfException nex)
        {
            QatOperException ex =
                    new QatOperException(nex.getErrorCode(), "Generate operationArg error.");
            logger.error("Generate operationArg error. errorcode=" + nex.getErrorCode(), ex);
            throw ex;
        }
        List<RpcArg> rpcArgList = new ArrayList<RpcArg>();
        ReqCmd reqCmd = null;
        // "LR" sends no RPC arguments; "VR" adds a single "hwcontext" argument of the form
        // "vs=<vrId>", e.g. vrId "3" gives "vs=3".
        if ("LR".equals(lrvrType))
        {
            
            reqCmd = new ReqCmd(content, logContent, true, null, arg);
        }else if("VR".equals(lrvrType)){
            rpcArgList.add(new RpcArg("hwcontext", "vs=" + vrId));
            reqCmd = new ReqCmd(content, logContent, true, rpcArgList, arg);
        }
        return reqCmd;
    }
    
    /**
     * Returns an empty list while this session's index query for the type and version is marked in
     * progress; when no flag was ever set it reads the factory directly.
     */
    @Override
    public List<NEHardSpecIndex> queryNEHardSpecIndexList(String currentDeviceType,
            String currentDeviceVersion, MOType moType, String[] xpathList)
    {
        // 如果查询还在进行,不需要执行查询
        String httpSessionID = JSONRPCContextHolder.getHttpSessionId();
        String key = httpSessionID + "_" + currentDeviceType + "_" + currentDeviceVersion;
        // Identity comparison works because put(key, false) autoboxes through Boolean.valueOf,
        // which returns the shared Boolean.FALSE instance.
        if (queryHardSpecIndexThreadFlagTable.get(key) == Boolean.FALSE)
        {
            return new ArrayList<NEHardSpecIndex>();
        }
        List<NEHardSpecIndex> hsIndexList =
                HardSpecIndexDataFactory.getInstance().getNEHardSpecIndexList(currentDeviceType,
                        currentDeviceVersion, moType.getSchema().getRootName(), xpathList);
        
        return hsIndexList;
    }
    
    public void setCommandSender(CommandSender commandSender)
    {
        this.commandSender = commandSender;
    }
    
    public void setDeviceMgr(DeviceMgr deviceMgr)
    {
        this.deviceMgr = deviceMgr;
    }
    
    public void setMoXMLBuilder(MOXMLBuilder moXMLBuilder)
    {
        this.moXMLBuilder = moXMLBuilder;
    }
    
    public void setNetConfManager(NetConfManager netConfManager)
    {
        this.netConfManager = netConfManager;
    }
    
    public void setSchemaBuilder(SchemaBuilder schemaBuilder)
    {
        this.schemaBuilder = schemaBuilder;
    }
    /**
     * 从缓存里面直接获取设备的硬件差异性数据 返回null表示缓存未命中,需要主动去设备查询数据
     * 
     * @param deviceIp
     * @param hsEntity
     * @param isPreQuery
     * @return
     */
    private List<HardSpecDiffData> getDiffDataFromCache(String deviceIp,
			HardSpecEntity hsEntity, boolean isPreQuery) {
		// A waiting regular query polls every 100 ms and stops once time exceeds 3000 ms, i.e.
		// after at most 31 sleeps (3100 ms) if the pre-query never finishes.
		final int DEFAULT_MAX_WAIT_TIME = 3000;
		final int SLEEP_INTERVAL = 100;
		DiffDataQueryInfo diffdataInfo = null;
		String keyString = getKeyString(deviceIp, hsEntity);

		// preQuery请求，不用等待直接返回
		if (isPreQuery) {
			// A pre-query only registers an unfinished entry and returns null, so its caller
			// always goes on to query the device.
			preQureyDiffData.put(keyString, new DiffDataQueryInfo());

		}
		// 非preQuery请求，需要判断是否有预查询的线程，是否完成
		else {
			// If no entry exists, diffdataInfo stays null and the method reports a miss without
			// waiting.
			diffdataInfo = preQureyDiffData.get(keyString);
			if (null != diffdataInfo && !diffdataInfo.isHasFinishQueried()){
				int time = 0;
				// Each pass re-reads the map, because the pre-query thread publishes its result by
				// replacing the entry rather than mutating it.
				while (true) {
					try {
						Thread.sleep(SLEEP_INTERVAL);
					} catch (InterruptedException e) {
						logger.error("sleep exception ", e);
					}
					time = time + SLEEP_INTERVAL;

					diffdataInfo = preQureyDiffData.get(keyString);
					// On timeout the loop exits with an unfinished entry whose list is still null,
					// which the caller treats as a miss and queries the device itself.
					if (diffdataInfo.isHasFinishQueried()
							|| time > DEFAULT_MAX_WAIT_TIME) {
						break;
					}
				}
				PerfLogger.debug("end waiting time = " + time);
			}
			// The entry is removed on every regular query, finished or not, so a pre-query result
			// is consumed at most once.
			synchronized (preQureyDiffData) {
				preQureyDiffData.remove(keyString);
			}
		}

		// Null when there was no entry or the entry never finished; otherwise the list stored by
		// the pre-query, which may be empty.
		return null == diffdataInfo ? null : diffdataInfo
				.getDiffDatas();
	}
    
    /**
     * Resolves the FEI MOType, caching it per type and version; may return null when YANG parsing
     * fails, and a null result is not cached, so the next call retries.
     */
    private MOType getHardDiffMOType(String deviceType, String deviceVersion,
            String deviceIp, int devId)
    {
        PerfLogger.debug("start getHardDiffMOType");
        
        String filePath =null;
        // Outside independent deployment, when a PnpPath exists for devId its regular device type
        // and version override the arguments, so the cache key reflects the device's registered
        // type rather than the caller's.
        if (!VmfCommonContants.isDeploymentIndependent())
        {
            PnpPath pnpPathObj =
                    PnpPathUtil.getPnpPathById(devId);
            String pnpPath =
                    PnpPathUtil.getPnpPathByDevIdOrIp(devId, deviceIp);
            if (null != pnpPathObj)
            {
                deviceType = pnpPathObj.getRegularDevType();
                deviceVersion = pnpPathObj.getDevVersion();
            }
            filePath =
                    pnpPath + File.separator + "schema" + File.separator + "fei.xsd";
        }
        else
        {
        	 filePath =PnpConstants.PNP_DIR + File.separator +  deviceType + File.separator +
                    deviceVersion + File.separator +  "schema" + File.separator + "fei.xsd";
        }
        
        // A missing file is only logged here; a cached MOType for the key is still returned.
        if (!CommonUtil.exists(filePath))
        {
            logger.error("The FEI file don't exist,the file path is "
                    + CommonUtil.getRelativePath(filePath));
        }
        
        // The key ignores devId and IP, so all devices with the same type and version share one
        // MOType.
        String key = deviceType + "_" + deviceVersion;
        MOType moType = hardDiffMOTypes.get(key);
        if (null == moType)
        {
			Object yangModelObj = FrameExtendPointServiceMgr.getInstance()
					.getExtendPoitService(IYangModelExtPoint.class);
            // For YANG devices the schema is parsed with a SchemaId naming the "data" feature type
            // and carrying devId; parse errors are logged and leave moType null.
            if (null != yangModelObj && ((IYangModelExtPoint) yangModelObj).isSupportYang(devId, deviceIp)){
                SchemaId schemaId =
                        new SchemaId(deviceType, deviceVersion, "huawei-fei", String.valueOf(devId),
                                FeatureSchemaType.data, "vmf");
                try
                {
                    // The MOType is taken at the xpath that XpathManager maps for
                    // HARDDIFF_XPATH_KEY under this type and version.
                    Schema schema = schemaBuilder.parseSchema(filePath, schemaId);
                    moType =
                            schema.getMOType(XpathManager.INSTANCE.getPnpXpath(deviceType,
                                    deviceVersion, HARDDIFF_XPATH_KEY));
                    hardDiffMOTypes.put(key, moType);
                }catch(Exception e){
                    logger.error("parser HardDiff Schema Failed. + schemaId : "+ schemaId);
                }
            }
            else{
                // Non-YANG schemas are built directly; exceptions from here are not caught and
                // reach the caller's try block.
                Schema schema = schemaBuilder.buildSchema(filePath);
                moType =
                        schema.getMOType(XpathManager.INSTANCE.getPnpXpath(deviceType, deviceVersion,
                                HARDDIFF_XPATH_KEY));
                hardDiffMOTypes.put(key, moType);
            }
        }
        
        PerfLogger.debug("end getHardDiffMOType");
        return moType;
    }
    
    /**
     * Key is IP, session id and the entity's key string concatenated without separators, so the
     * same entity queried from two sessions gets two separate entries.
     */
    private String getKeyString(String deviceIp, HardSpecEntity hsEntity)
    {
        return deviceIp + JSONRPCContextHolder.getHttpSessionId() + hsEntity.getKeyString();
    }
    
    /**
     * Reflection maps each configured return parameter onto the bean: a parameter named "slotId"
     * read at its xpath is passed to setSlotId(String).
     */
    private List<HardSpecDiffData> getNEHardSpecDiffDataList(String deviceType, String deviceVersion,
            List<LightMO> mos)
    {
        List<HardSpecDiffData> hsDiffList = new ArrayList<HardSpecDiffData>(mos.size());
        
        List<AttributePara> returnDiffAttriParaList =
                HardSpecConfigInfoFactory.getInstance().getHardSpecDiffReturnParaMap(deviceType,
                        deviceVersion);
        HardSpecDiffData hsDiffData = null;
        String attriValue = null;
        String attriParaName = null;
        String attriParaXpath = null;
        String methodName = null;
        for (LightMO mo : mos)
        {
            hsDiffData = new HardSpecDiffData();
            for (AttributePara attriPara : returnDiffAttriParaList)
            {
                attriParaName = attriPara.getName();
                attriParaXpath = attriPara.getXpath();
                attriValue = mo.getAttributeValue(attriParaXpath);
                
                try
                {
                    // Only the first character is upper-cased; a parameter without a matching
                    // public String setter throws, is logged, and that field stays unset while the
                    // rest continue.
                    methodName =
                            "set" + StringUtil.toDefaultLocaleUpperCase(attriParaName.toCharArray()[0] + "")
                                    + attriParaName.substring(1);
                    hsDiffData.getClass().getMethod(methodName, String.class)
                            .invoke(hsDiffData, attriValue);
                }
                catch (Exception e)
                {
                    logger.error("HardSpecDiffMgrImpl.getNEHardSpecDiffDataList", e);
                }
            }
            hsDiffList.add(hsDiffData);
        }
        return hsDiffList;
    }
    
    /**
     * The query MO carries the return attributes from configuration, then the condition attributes
     * filled from hsEntity's getters.
     */
    private LightMO getQueryHardSpecDiffLightMO(String deviceType, String deviceVersion,
            HardSpecEntity hsEntity, String deviceIp, int devId)
    {
        MOType hardDiffMOType = getHardDiffMOType(deviceType, deviceVersion, deviceIp, devId);
        LightMO hardDiffMO = moXMLBuilder.createMO(hardDiffMOType);
        
        List<AttributePara> returnAttriParaList =
                HardSpecConfigInfoFactory.getInstance().getHardSpecDiffReturnParaMap(deviceType,
                        deviceVersion);
        // Return parameters are set first, so a condition parameter with the same xpath overwrites
        // the configured value.
        setMOQueryAttribute(hardDiffMO, returnAttriParaList);
        
        String attriParaName = null;
        String attriParaXpath = null;
        String methodName = null;
        String value = "";
        List<AttributePara> conditionAttriParaList =
                HardSpecConfigInfoFactory.getInstance().getHardSpecDiffConditionParaMap(deviceType,
                        deviceVersion);
        for (AttributePara attriPara : conditionAttriParaList)
        {
            attriParaName = attriPara.getName();
            attriParaXpath = attriPara.getXpath();
            
            // Getter name follows the same rule as the setters: "slotId" becomes getSlotId.
            methodName =
                    "get" + StringUtil.toDefaultLocaleUpperCase(attriParaName.toCharArray()[0] + "")
                            + attriParaName.substring(1);
            try
            {
                // The getter result is cast to String; a getter returning another type throws
                // ClassCastException, which is logged and that condition is skipped.
                value = (String) hsEntity.getClass().getMethod(methodName).invoke(hsEntity);
                hardDiffMO.setAttributeValue(attriParaXpath, value);
            }
            catch (Exception e)
            {
                logger.error("HardSpecDiffMgrImpl.getQueryHardSpecDiffLightMO", e);
            }
        }
        return hardDiffMO;
    }
    
    /**
     * Returns null when no MOType could be resolved, in which case the worker thread sends
     * nothing.
     */
    private LightMO getQueryHardSpecIndexLightMO(String deviceType, String deviceVersion,
            String deviceIp, int devId)
    {
        MOType hardDiffMOType = getHardDiffMOType(deviceType, deviceVersion, deviceIp, devId);
        LightMO hardDiffMO = null;
        if (null != hardDiffMOType)
        {
            hardDiffMO = moXMLBuilder.createMO(hardDiffMOType);
            List<AttributePara> queryAttriParaList =
                    HardSpecConfigInfoFactory.getInstance().getHardSpecIndexQueryParaMap(deviceType,
                            deviceVersion);
            setMOQueryAttribute(hardDiffMO, queryAttriParaList);
        }
        return hardDiffMO;
    }
    
    private void setMOQueryAttribute(LightMO mo, List<AttributePara> attriParaList)
    {
        // A null or empty list leaves the MO without query attributes and only logs.
        if (CollectionUtils.isEmpty(attriParaList))
        {
            logger.error("QueryHardSpecIndexLightMO's QueryAttribute is empty!");
            return;
        }
        for (AttributePara attriPara : attriParaList)
        {
            mo.setAttributeValue(attriPara.getXpath(), attriPara.getValue());
        }
    }
    /**
     * Immutable handshake record: the no-arg form marks a pending pre-query with a null list, the
     * two-arg form carries the finished result.
     */
    private class DiffDataQueryInfo{
		private List<HardSpecDiffData> diffDatas = null;
		private boolean hasFinishQueried = false;

		private DiffDataQueryInfo() {
		}

		private DiffDataQueryInfo(boolean hasFinishQueried,
				List<HardSpecDiffData> diffDatas) {
			this.hasFinishQueried = hasFinishQueried;
			this.diffDatas = diffDatas;
		}
		
		public List<HardSpecDiffData> getDiffDatas() {
			return diffDatas;
		}

		public boolean isHasFinishQueried() {
			return hasFinishQueried;
		}
	}
}

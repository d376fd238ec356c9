/*
 * Finds the device behind a PnP package request, asks the PnpHandler whether the package exists or
 * loads it, then runs post-load steps. The existence check and the load resolve the device the
 * same way. If an ID string is given, the device is looked up through deviceMgrIntegration.
 * Otherwise it is the session's current device from deviceMgr, or a DeviceInfo built from the
 * caller's type and version. On success, hard-spec indexes are queried and procAfterLoadPnp runs,
 * either through an IApplyDifference extension point or on a background thread. That thread
 * notifies listenerList and preloads schema models. The setters must inject the collaborators
 * before any call.
 */
package com.huawei.vmf.qat.capabilitymgr.pnpservice.impl;

import com.huawei.vmf.common.common.FileGenerator;
import com.huawei.vmf.common.common.VmfCommonContants;
import com.huawei.vmf.common.commonutil.CommonUtil;
import com.huawei.vmf.common.log.PerfLogger;
import com.huawei.vmf.common.pnp.domain.PnpForm;
import com.huawei.vmf.common.pnp.domain.PnpPatchForm;
import com.huawei.vmf.common.pnp.domain.PnpResult;
import com.huawei.vmf.common.pnp.service.PnpHandler;
import com.huawei.vmf.common.pnp.service.PnpPathUtil;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaBuilder;
import com.huawei.vmf.common.tool.StringUtil;
import com.huawei.vmf.extendpoint.framework.IApplyDifference;
import com.huawei.vmf.extendpoint.qat.IYangModelExtPoint;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;
import com.huawei.vmf.qat.capabilitymgr.domain.PnpModel;
import com.huawei.vmf.qat.capabilitymgr.harddiff.HardSpecDiffMgr;
import com.huawei.vmf.qat.capabilitymgr.pnpservice.LoadPnpFinishListener;
import com.huawei.vmf.qat.capabilitymgr.pnpservice.PnpService;
import com.huawei.vmf.qat.common.SystemConfiguration;
import com.huawei.vmf.qat.common.json.JSONRPCContextHolder;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.common.rsp.OperResultType;
import com.huawei.vmf.qat.common.rsp.QatOperException;
import com.huawei.vmf.qat.devicemgr.devmgr.DeviceMgr;
import com.huawei.vmf.qat.extendpoint.devmgr.domain.DeviceInfo;
import com.huawei.vmf.qat.extendpoint.devmgr.external.DeviceMgrIntegration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PnpServiceImpl implements PnpService
{
    /**
     * Property key for the default comma-separated feature names whose schemas are preloaded; read
     * only when the custom key yields an empty list.
     */
    public static final String PRE_ANALYSE_FEATURENAMES = "preAnalyseFeatureNames";
    /**
     * Property key for a custom comma-separated feature list, checked before
     * PRE_ANALYSE_FEATURENAMES.
     */
    public static final String CUSTOM_PRE_ANALYSE_FEATURENAMES = "customPreAnalyseFeatureNames";

    private DeviceMgr deviceMgr;
    
    private DeviceMgrIntegration deviceMgrIntegration;
    
    private HardSpecDiffMgr hardSpecMgr;
    
    private PnpHandler pnpHandler;

    private SchemaBuilder schemaBuilder;
    
    /**
     * Filled through the synchronized addLoadPnpFinishListener and iterated by the thread started
     * in procAfterLoadPnp.
     */
    private final List<LoadPnpFinishListener> listenerList = new ArrayList<LoadPnpFinishListener>();

    /**
     * logger for this class
     */
    protected static final Logger logger = LoggerFactory.getLogger(PnpServiceImpl.class);

    /**
     * 增加加载PNP之后, 完成动作的监听者.
     * 
     * @param addListener LoadPnpFinishListener
     */
    public synchronized void addLoadPnpFinishListener(LoadPnpFinishListener addListener)
    {
        // An equal listener is not added twice, so each registered listener gets one callback per
        // event.
        if (!listenerList.contains(addListener))
        {
            listenerList.add(addListener);
        }
    }

    /**
     * 检测PNP Package是否存在
     * 
     * @param deviceType device type
     * @param deviceVersion device version
     * @param deviceIP device ip
     * @param devId device id
     * @return 是否已经存在
     */
    public OperResult<PnpModel, Void> existPnpPackage(String deviceType, String deviceVersion,
            String deviceIP, String devId)
    {
        PerfLogger.debug("enter existPnpPackage()");
        logger.info("existPnpPackage, deviceType={}, deviceVersion={}, deviceIp={}, deviceID={}",
                StringUtil.filterLog(deviceType),StringUtil.filterLog(deviceVersion),StringUtil.filterLog(deviceIP),StringUtil.filterLog(devId));

        DeviceInfo currentDeviceInfo = null;
        Integer devID = 0;
        boolean isLCT = false; // 设备列表里查不到该设备时设置为true
        // With no ID, the session's current device supplies devID. With an ID, the lookup is by
        // ID. If that returns null, session or caller data is used instead, and isLCT stops the
        // hard-spec query. A non-numeric ID is logged inside getDeviceInfoByID but then throws
        // NumberFormatException at the parseInt below.
        if (devId == null)
        {
        	currentDeviceInfo = getCurrentDeviceInfo(deviceType, deviceVersion, deviceIP);
            devID = currentDeviceInfo.getDeviceID();
        }
        else
        {
        	currentDeviceInfo = getDeviceInfoByID(devId);
        	if (currentDeviceInfo == null)
        	{
        		currentDeviceInfo = getCurrentDeviceInfo(deviceType, deviceVersion, deviceIP);
        		isLCT = true;
        	}
        	devID = Integer.parseInt(devId);
        }
        
        String devVersion = currentDeviceInfo.getDeviceVersion();
        String devVersionName = "";

        // In an independent deployment the name is the resolved device type; otherwise it comes
        // from the integration by ID. That lookup returns null on error, and the caller's
        // deviceType is then used.
        if (VmfCommonContants.isDeploymentIndependent())
        {
            devVersionName = currentDeviceInfo.getDeviceType();
        }
        else
        {
            devVersionName = getDevVersionName(devID);
        }

        if (null == devVersionName)
        {
            devVersionName = deviceType;
        }

        boolean isExist = pnpHandler.existPackage(devVersionName, devVersion, deviceIP, devID);
        PnpForm pnpForm = null;
        logger.info("exit existPackage(), devType={}, devVersion={}, isExist={}", StringUtil.filterLog(devVersionName), StringUtil.filterLog(devVersion), isExist);
        PerfLogger.debug("exit existPackage()");
        // The form is fetched only when existPackage reports true, using the configured pnpVersion
        // property.
        if (isExist)
        {
            pnpForm = pnpHandler.getPackage(devVersionName, devVersion, deviceIP, devID, SystemConfiguration.getProperty("pnpVersion"))
                    .getPnpForm();
            PerfLogger.debug("exit getPackage()");
        }

        // A package reported present but yielding a null form counts as absent.
        isExist = null != pnpForm;

        if (isExist)
        {
        	if (!isLCT)
        		hardSpecMgr.queryHardSpecIndexList(devVersionName, devVersion, deviceIP, devID);
            // Post-load steps receive the caller's original type and version, not the resolved
            // name.
            procAfterLoadPnp(deviceType, deviceVersion, deviceIP);
        }
        PerfLogger.debug("exit existPnpPackage()");
        return new OperResult<PnpModel, Void>(new PnpModel(isExist, pnpForm));
    }

    /**
     * 获取deviceMgr实例的get方法
     * 
     * @return deviceMgr
     */
    public DeviceMgr getDeviceMgr()
    {
        return deviceMgr;
    }

    /**
     * 获取当前可用的设备类型和设备版本
     * 
     * @return 可用的设备类型和设备版本
     */
    public Map<String, List<String>> getDeviceTypesAndVersions()
    {
        return pnpHandler.getDeviceTypesAndVersions();
    }
    /**
     * The argument is passed to the by-IP lookup, and every "(V8)" substring is removed from the
     * result; a null name is returned unchanged.
     */
    public String getDevTypeName(String devID) throws QatOperException
    {
    	logger.info("start getDevTypeName.");
        
    	String devTypeName = deviceMgrIntegration.getDevTypeNameByDevIP(devID);
        
    	return (null == devTypeName) ?devTypeName:devTypeName.replace("(V8)", "");
    }
    /**
     * Returns the device type of the device with this ID. A QatOperException is logged and gives
     * null, which callers treat as "use the caller's type".
     */
    public String getDevVersionName(Integer devID)
    {
    	try
		{
    		DeviceInfo deviceInfo = deviceMgrIntegration.getDeviceInfoByDeviceId(devID);
			String deviceType = deviceInfo.getDeviceType();
			logger.info("devVersionName={}", deviceType);
			return deviceType;
		}
		catch (QatOperException e) 
		{
			logger.error("getDevVersionName error. devID=" + devID, e);
			
			return null;
		}
	}

    public HardSpecDiffMgr getHardSpecMgr()
    {
        return hardSpecMgr;
    }

    /**
     * 加载 PNP Package
     * 
     * @param deviceType device type
     * @param deviceVersion device version
     * @param deviceIP device ip
     * @param deviceID deviceID
     * @return 加载结果, 如果加载成功, 返回PNPForm
     */
    public OperResult<PnpModel, String> loadPnpPackage(String deviceType, String deviceVersion, String deviceIP, String deviceID)
    {
        logger.info("loadPnpPackage, deviceType={}, deviceVersion={}, deviceIp={}", deviceType, deviceVersion, deviceIP);

        OperResult<PnpModel, String> operResult = new OperResult<PnpModel, String>();
        
        boolean isLCT = false;
        DeviceInfo currentDeviceInfo = null;
        Integer devID = 0;
        // Device resolution follows the same rules as in existPnpPackage, including the isLCT
        // fallback and parseInt on the ID.
        if (deviceID == null)
        {
        	currentDeviceInfo = getCurrentDeviceInfo(deviceType, deviceVersion, deviceIP);
            devID = currentDeviceInfo.getDeviceID();
        }
        else
        {
        	currentDeviceInfo = getDeviceInfoByID(deviceID);
        	if (currentDeviceInfo == null)
        	{
        		currentDeviceInfo = getCurrentDeviceInfo(deviceType, deviceVersion, deviceIP);
        		isLCT = true;
        	}
            devID = Integer.parseInt(deviceID);
        }
        
        String devProductVersion = currentDeviceInfo.getDeviceVersion();
        String devPatchVersion = currentDeviceInfo.getDevPatchVersion();
       
        logger.info("getCurrentDeviceInfo finish, deviceType={}, deviceVersion={}, deviceIp={}",
                currentDeviceInfo.getDeviceType(), devProductVersion, deviceIP);

        String devVersionName = "";

        if (VmfCommonContants.isDeploymentIndependent())
        {
            devVersionName = currentDeviceInfo.getDeviceType();
        }
        else
        {
            devVersionName = getDevVersionName(devID);
        }
        
        if (null == devVersionName)
        {
            devVersionName = deviceType;
        }
        
        
        // The package is requested with the full device version, before the patch part is stripped
        // below.
        PnpResult pnpResult = pnpHandler.getPackage(devVersionName, currentDeviceInfo.getDeviceVersion(), deviceIP, devID,
                SystemConfiguration.getProperty("pnpVersion"));
        // Removes every occurrence of the patch string, e.g. version "V1SPC2" with patch "SPC2"
        // becomes "V1".
        if(!StringUtils.isEmpty(devPatchVersion))
        {
            //去掉devPatchVersion部分
            devProductVersion = devProductVersion.replace(devPatchVersion, "");
        }
        PnpPatchForm pnpPatchForm = new PnpPatchForm(deviceIP,currentDeviceInfo.getDeviceType(), devProductVersion, devPatchVersion);
        // The patch form is applied whether or not getPackage succeeded.
        pnpHandler.pnppPatch(pnpPatchForm);
        
        // Result code 0 means success. Any other code is reported as the error code with the
        // handler's reason, and no PnpModel is set.
        if (0 == pnpResult.getResult())
        {
            operResult.setReturnObj(new PnpModel(pnpResult.getPnpForm()));
            // Even on success an entry is added, carrying the form's compatible-reason ID and the
            // handler's reason.
            operResult.addError(pnpResult.getPnpForm().getCompatibleReasonId(), deviceIP, pnpResult.getReason());
            
            // Unlike existPnpPackage, this query passes the caller's deviceVersion rather than the
            // resolved one.
            if (!isLCT)
            	hardSpecMgr.queryHardSpecIndexList(devVersionName, deviceVersion, deviceIP, devID);
            // The stub update uses the ID resolved from the IP by getDevID, not devID.
            deviceMgr.updateDevInStub(deviceIP, getDevID(deviceIP), deviceType,deviceVersion);

            procAfterLoadPnp(deviceType, deviceVersion, deviceIP);

        }
        else
        {
            operResult.setResultType(OperResultType.OPER_NOK);
            operResult.addError(pnpResult.getResult(), deviceIP, pnpResult.getReason());
        }

        return operResult;
    }

    /**
     * Returns 0 when no integration is injected or the IP lookup throws.
     */
    private int getDevID(String devIp)
    {
    	if (null != deviceMgrIntegration)
    	{
    		try
			{
    			return deviceMgrIntegration.getDevIDByDevIP(devIp);
			}
			catch (QatOperException e)
			{
				logger.error("getDevID error.", e);
				return 0;
			}
    	}
    	
    	return 0;
    	
    }

	/**
     * 设置deviceMgr实例 
     * @param deviceMgr
     */
    public void setDeviceMgr(DeviceMgr deviceMgr)
    {
        this.deviceMgr = deviceMgr;
    }
    
    public void setDeviceMgrIntegration(DeviceMgrIntegration deviceMgrIntegration)
    {
        this.deviceMgrIntegration = deviceMgrIntegration;
    }

    public void setHardSpecMgr(HardSpecDiffMgr hardSpecMgr)
    {
        this.hardSpecMgr = hardSpecMgr;
    }

    /**
     * 设置pnpHandler实例
     * 
     * @param pnpHandler
     */
    public void setPnpHandler(PnpHandler pnpHandler)
    {
        this.pnpHandler = pnpHandler;
    }
    
    public void setSchemaBuilder(SchemaBuilder schemaBuilder)
    {
        this.schemaBuilder = schemaBuilder;
    }
    
    /**
     * 获取当前设备的设备信息
     * 
     * @param deviceType device type
     * @param deviceVersion device version
     * @param deviceIP device ip
     * @return 当前设备的 设备信息
     */
    private DeviceInfo getCurrentDeviceInfo(String deviceType, String deviceVersion, String deviceIP)
    {
        // The session ID comes from JSONRPCContextHolder for the current call. When deviceMgr
        // knows no device, the fallback carries only the caller's type and version; its ID and
        // patch version are left unset.
        DeviceInfo currentDeviceInfo = deviceMgr.getCurrentDeviceInfo(JSONRPCContextHolder.getHttpSessionId(), deviceIP);
        if (null == currentDeviceInfo)
        {
            currentDeviceInfo = new DeviceInfo();
            currentDeviceInfo.setDeviceType(deviceType);
            currentDeviceInfo.setDeviceVersion(deviceVersion);
        }
        
        return currentDeviceInfo;
    }

    /**
     * 获取当前设备的设备信息
     * @param devID device id
     * @return 当前设备的 设备信息
     */
    private DeviceInfo getDeviceInfoByID(String devID)
    {
    	// Null on a QatOperException or a non-numeric ID (both logged); callers read null as
    	// "device not in the list" and set isLCT.
    	DeviceInfo currentDeviceInfo = null;
    	
    	try
		{
    		currentDeviceInfo = deviceMgrIntegration.getDeviceInfoByDeviceId(Integer.valueOf(devID));
		}
		catch (QatOperException e)
		{
			logger.error("getDeviceInfoByID error. devID = {}", devID);
		}
    	catch (NumberFormatException e)
		{
    		logger.error("getDeviceInfoByID NumberFormatException. devID= {}", devID);
		}
    	
    	return currentDeviceInfo;
    }

    /**
     * 加载完成之后, 调用其他插件模块对外提供的方法
     * 
     * @param deviceType deviceType
     * @param deviceVersion deviceVersion
     * @param deviceIP device ip
     */
    private void procAfterLoadPnp(final String deviceType, final String deviceVersion, final String deviceIP)
    {

        // A registered IApplyDifference takes over entirely: the built-in listener notification
        // and schema preloading are skipped.
        IApplyDifference appDiff = (IApplyDifference)FrameExtendPointServiceMgr.getInstance().getExtendPoitService(IApplyDifference.class);

        if (null != appDiff)
        {
            appDiff.procAfterLoadPnp(deviceType, deviceVersion, deviceIP);
            
            return;
        }
        
        // In independence mode nothing further runs when no extension point is registered.
        if (VmfCommonContants.isIndependence())
        {
            return;
        }
        
        // 开启一个线程去执行后续其他操作
        new Thread(new Runnable()
        {
            public void run()
            {
                // For devices reported as YANG-capable, both listener passes are skipped and only
                // schema preloading runs.
                boolean isSupportYang = isSupportYang(deviceIP, null);
                
                if (!isSupportYang)
                {
                    // 触发通知listener事件， 如配置页面， addevice stub
                    for (LoadPnpFinishListener listener : listenerList)
                    {
                        listener.loadPnpFinish(deviceType, deviceVersion, deviceIP);
                    }
                }
                
                try
                {
					// Waits a fixed 2 seconds before touching the schema directory; an interrupt
					// is only logged and the work continues.
					Thread.sleep(2000);
				}
                catch (InterruptedException e)
				{
					logger.info("This err can not happen.", e);
				}

                // Nothing is preloaded or notified per feature when the device's PnP path has no
                // schema directory.
                String pnpPath = PnpPathUtil.getPnppPathByDevIp(deviceIP);
                File pnpDir = FileGenerator.generate(pnpPath + File.separator + "schema");
                if (!pnpDir.exists())
                {
                    return;
                }
                
                String[] nameArray = null;
                // The custom list wins when non-empty, e.g. "a,b" gives features a and b;
                // otherwise the default property is split the same way.
                String customInfo = SystemConfiguration.getProperty(CUSTOM_PRE_ANALYSE_FEATURENAMES , "");
                if(!CommonUtil.isEmpty(customInfo))
                {
                    nameArray = customInfo.split(",");
                }
                
                if(CommonUtil.isEmpty(nameArray))
                {
                    nameArray = SystemConfiguration.getProperty(PRE_ANALYSE_FEATURENAMES, "").split(",");
                }
                
                try
                {
                    if (!CommonUtil.isEmpty(nameArray))
                    {
                        // A QatOperException from one feature stops preloading of the remaining
                        // features but not the notification pass below.
                        for (String featureName : nameArray)
                        {
                            String schemaFilePath = getSchemaFilePath(deviceType, deviceVersion, featureName);
                            schemaBuilder.preLoadXSModelByThread(schemaFilePath);
                        }
                    }
                }
                catch (QatOperException e)
                {
                    logger.error("load xsd model error.", e);
                }
                
                // Second pass: each listener gets preGenDataTableView once per feature whose .xsd
                // file exists. Any exception ends the pass for all remaining listeners.
                if (!isSupportYang && !CommonUtil.isEmpty(nameArray))
                {
                    try
                    {
                        // 触发通知listener事件， 如配置页面， addevice stub
                        for (LoadPnpFinishListener listener : listenerList)
                        {
                            for (String fatureName : nameArray)
                            {
                                String schemaFilePath = getSchemaFilePath(deviceType, deviceVersion, fatureName);
                                if (!FileGenerator.generate(schemaFilePath).exists())
                                {
                                    continue;
                                }
                                
                                listener.preGenDataTableView(deviceType, deviceVersion, deviceIP, fatureName);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        logger.error("load xsd model error.", e);
                    }
                }
             
            }
            
            /**
             * 获取路径
             * @param deviceType 
             * @param deviceVersion 
             * @param featureName 
             * @return 路径
             */
            private String getSchemaFilePath(String deviceType, String deviceVersion, String featureName)
            {
                // Builds <pnp path>/schema/<feature>.xsd, e.g. feature "ifm" gives
                // .../schema/ifm.xsd.
                return getSchemaParentDir(deviceType, deviceVersion) + File.separator + featureName + ".xsd";
            }
            
            /**
             * 获取父文件
             * @param deviceType deviceType get device type
             * @param deviceVersion deviceVersion get device Version
             * @return 路径
             */
            private String getSchemaParentDir(String deviceType, String deviceVersion)
            {                
                // The directory depends only on deviceIP captured from procAfterLoadPnp, not on
                // the type or version arguments.
                return PnpPathUtil.getPnppPathByDevIp(deviceIP) + File.separator + "schema";
            }
        }).start();
    }
    
    
    /**
     * whether the device supports YANG.
     * 
     * @param deviceIP String
     * @param devID devID
     * @return isSupportYang boolean
     */
    public boolean isSupportYang(String deviceIP, String devID)
    {
        // A null or empty devID passes a null ID to the extension; a non-numeric one throws
        // NumberFormatException. The result is false when no IYangModelExtPoint is registered.
        Integer devId = null;
        if(!StringUtils.isEmpty(devID))
        {
            devId = Integer.parseInt(devID);
        }
        IYangModelExtPoint yangModelObj = (IYangModelExtPoint)FrameExtendPointServiceMgr.getInstance().getExtendPoitService(IYangModelExtPoint.class);
        
        return (null != yangModelObj && yangModelObj.isSupportYang(devId, deviceIP));
    }

}

/*
 * Answers capability lookups and also device-navigation questions about admin function trees and
 * multi-LR/multi-VR support. Licence and PAF lookups for live elements return empty capability
 * objects. The offline and template path caches one NECapabilityInfo per device and NE flag: on a
 * miss it builds the object, stores it, and then resolves the requested feature from it. Multi-LR
 * and multi-VR answers come from system configuration in independent mode and from
 * DeviceMgrIntegration otherwise, and the PNP checks go through PnpService and the PNP directory
 * on disk. Both services must be injected through their setters before the methods that use them
 * run.
 */
package com.huawei.vmf.qat.capabilitymgr.info.impl;

import com.huawei.vmf.common.common.FileGenerator;
import com.huawei.vmf.common.common.VmfCommonContants;
import com.huawei.vmf.common.pnp.domain.PnpForm;
import com.huawei.vmf.common.pnp.service.PnpPathUtil;
import com.huawei.vmf.common.schemaprocessor.infomodel.CapaOperType;
import com.huawei.vmf.common.schemaprocessor.infomodel.FeatureCapaInfo;
import com.huawei.vmf.common.schemaprocessor.infomodel.ValueType;
import com.huawei.vmf.common.tool.StringUtil;
import com.huawei.vmf.qat.capabilitymgr.domain.PnpModel;
import com.huawei.vmf.qat.capabilitymgr.functreemgr.TreeType;
import com.huawei.vmf.qat.capabilitymgr.info.CapabilityInfoMgr;
import com.huawei.vmf.qat.capabilitymgr.info.NECapabilityInfo;
import com.huawei.vmf.qat.capabilitymgr.pnpservice.PnpService;
import com.huawei.vmf.qat.capabilitymgr.util.Util;
import com.huawei.vmf.qat.common.SystemConfiguration;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.common.rsp.OperResultType;
import com.huawei.vmf.qat.common.rsp.QatOperException;
import com.huawei.vmf.qat.devicemgr.devnavigator.LRVRCapabilityMgr;
import com.huawei.vmf.qat.extendpoint.devmgr.external.DeviceMgrIntegration;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CapabilityInfoMgrImpl implements CapabilityInfoMgr,
    LRVRCapabilityMgr
{
    private static Logger logger = LoggerFactory.getLogger(CapabilityInfoMgrImpl.class);
    
    private Map<String, ValueType> valueTypeMap = new HashMap<String, ValueType>();
    
    private Map<String, CapaOperType> capaOperTypeMap;
    
    /**
     * Offline and template cache, keyed by device type concatenated with device version. Each
     * value holds one NECapabilityInfo per NE flag.
     */
    private Map<String, NECapaInfoList> pafInfoForOfflinTeempletMap;
    
    private PnpService pnpService;
    
    private DeviceMgrIntegration deviceMgrIntegration;
    
    public CapabilityInfoMgrImpl()
    {
        valueTypeMap.put("max", ValueType.MAXVALUE);
        valueTypeMap.put("min", ValueType.MINVALUE);
        valueTypeMap.put("default", ValueType.DEFAULTVALUE);
        
        capaOperTypeMap = new HashMap<String, CapaOperType>();
        capaOperTypeMap.put("funcclass", CapaOperType.CLASSCTRL);
        capaOperTypeMap.put("funcfield", CapaOperType.PROPERTYCTRL);
        capaOperTypeMap.put("resfield", CapaOperType.PROPERTYVALUERANGE);
        capaOperTypeMap.put("resinstance", CapaOperType.CLASSINSTANCENUM);
        capaOperTypeMap.put("resrelation",
            CapaOperType.CLASSRELATIONINSTANCENUM);
        
        pafInfoForOfflinTeempletMap = new HashMap<String, NECapaInfoList>();
    }
    
    @Override
    public FeatureCapaInfo getFeatureLcsCapaInfo(String featureFileName,
        String sessionId, String neId) throws QatOperException
    {
        // Only the session id and the feature file name must be non-blank, and neId is not
        // checked. A blank value raises an unchecked IllegalArgumentException rather than a
        // QatOperException.
        if (StringUtils.isBlank(sessionId) || StringUtils.isBlank(featureFileName))
        {
            throw new IllegalArgumentException("[CapabilityInfoMgrImpl:getFeatureLcsCapaInfo]The parameter is error.");
        }
        
        // As defined in this class, getNELicCapa always reports OPER_OK with an empty
        // NECapabilityInfo, so this path ends in queryFeatureCapa building a new FeatureCapaInfo
        // for the file name.
        OperResult<NECapabilityInfo, Void> operResult = this.getNELicCapa(sessionId,
            neId);
        OperResultType resultType = operResult.getResultType();
        if (OperResultType.OPER_OK == resultType)
        {
            NECapabilityInfo neCapa = operResult.getReturnObj();
            
            return queryFeatureCapa(featureFileName, neCapa);
        }
        else
        {
            throw new QatOperException(1107525658);
        }
    }
    
    @Override
    public synchronized FeatureCapaInfo getFeaturePafCapaInfo(
        String featureFileName, String sessionId, String neId)
        throws QatOperException
    {
        // 不获取PAF能力，返回空的特性能力信息
        return new FeatureCapaInfo(featureFileName);
    }
    
    /**
     * 离线或模板场景下获取特性的PAF能力信息，按设备类型和版本缓存
     */
    @Override
    public FeatureCapaInfo getFeaturePafForOffTmp(String featureFileName,
        String devType, String devVersion, String neFlag)
        throws QatOperException
    {
        
        // The cache key is a plain concatenation: type "AR" and version "V1" give "ARV1", and a
        // null part becomes the text "null".
        String devInfo = devType + devVersion;
        NECapabilityInfo pafCapa = null;
        
        FeatureCapaInfo featureCapa = null;
        
        NECapaInfoList pafCapaList = pafInfoForOfflinTeempletMap.get(devInfo);
        // A cache hit needs both an entry for the device and an entry for this neFlag inside it;
        // otherwise the code falls through and builds the capability.
        if (null != pafCapaList)
        {
            pafCapa = pafCapaList.getNECapaInfo(neFlag);
            if (null != pafCapa)
            {
                logger.info("get PAF succeed from memory for offline or templet!");
                featureCapa = queryFeatureCapa(featureFileName, pafCapa);
                return featureCapa;
            }
        }
        
        String pafFilePath = Util.getPafFilePath(devType, devVersion, neFlag);
        // On a miss the path is computed and the capability is built, then stored, so a later call
        // with the same device and flag takes the in-memory branch.
        pafCapa = getPafCapaFromFile(neFlag, "static", pafFilePath);
        addCapaInfoForOfflineTmp(devInfo, pafCapa, neFlag);
        
        featureCapa = queryFeatureCapa(featureFileName, pafCapa);
        
        return featureCapa;
    }
    
    @Override
    public synchronized OperResult<NECapabilityInfo, Void> getNELicCapa(
        String sessionId, String neId)
    {
        // The session id and the NE id are not consulted; every call gets OPER_OK and a fresh,
        // empty NECapabilityInfo.
        OperResult<NECapabilityInfo, Void> operResult = new OperResult<NECapabilityInfo, Void>();
        operResult.setResultType(OperResultType.OPER_OK);
        operResult.setReturnObj(new NECapabilityInfo());
        return operResult;
    }
    
    public String getPnpExistInfo(String deviceType, String deviceVersion,
        String deviceIp, String devId)
    {
        // Needs pnpService to have been set through setPnpService, and expects the result to carry
        // a non-null model.
        OperResult<PnpModel, Void> result = pnpService.existPnpPackage(deviceType,
            deviceVersion,
            deviceIp,
            devId);
        
        PnpModel model = result.getReturnObj();
        StringBuilder buf = new StringBuilder();
        
        // Builds a single element such as <pnpInfo isExist="true" compatible="false"
        // compatibleReasonId="R" deviceType="T" deviceVersion="V"/>. When the form is null, only
        // isExist is written.
        buf.append("<pnpInfo");
        buf.append(" isExist=\"").append(model.isExist()).append("\"");
        
        PnpForm pnpForm = model.getPnpForm();
        if (null != pnpForm)
        {
            buf.append(" compatible=\"").append(pnpForm.isCompatible()).append("\"");
            buf.append(" compatibleReasonId=\"").append(pnpForm.getCompatibleReasonId()).append("\"");
            buf.append(" deviceType=\"").append(pnpForm.getDeviceType()).append("\"");
            buf.append(" deviceVersion=\"").append(pnpForm.getDeviceVersion()).append("\"");
        }
        buf.append("/>");
        
        return buf.toString();
    }
    
    @Override
    public boolean isAdminTreeFileExist(String deviceType,
        String deviceVersion, String devIP)
    {
        // The path for the ADMIN tree is built from the type, the version and the IP, and whether
        // that file exists alone decides the answer.
        String adminTreeFilePath = Util.getFunctreeFilePath(deviceType, deviceVersion, TreeType.ADMIN, null, devIP);
        
        File xmlFile = FileGenerator.generate(adminTreeFilePath);
        
        if (!xmlFile.exists())
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    /**
     * 设备版本是否支持多逻辑资源
     * 
     * @return 是否支持true/false
     */
    @Override
    public boolean isSupportMultiLR(String deviceType, String deviceVersion)
    {
        // In independent mode the answer comes from the isSupportMultiLR property, which defaults
        // to true. Boolean.valueOf returns true only for the text "true", ignoring case, so any
        // other value means false.
        if (VmfCommonContants.isIndependence())
        {
            return Boolean.valueOf(SystemConfiguration.getProperty("isSupportMultiLR",
                "true"));
        }
        return deviceMgrIntegration.isSupportMultiLR(deviceType, deviceVersion);
    }
    
    /**
     * 设备版本是否支持多虚拟资源
     * 
     * @return 是否支持true/false
     */
    @Override
    public boolean isSupportMultiVR(String deviceType, String deviceVersion,
        String deviceIp)
    {
        String vsFilePath = null;
        String pnpPath = PnpPathUtil.getPnppPathByDevIp(deviceIp);
        
        // The path is <pnpPath>/schema/vs.xsd. If that file is absent, the method returns false
        // before the configuration or the integration is asked.
        vsFilePath = pnpPath + File.separator + "schema" + File.separator
            + "vs.xsd";
        
        File vsDir = FileGenerator.generate(vsFilePath);
        
        // 设备型号的PNP包中不存在该vs.xsd文件时，返回false;
        if (!vsDir.exists())
        {
            logger.info("devType=" + StringUtil.filterLog(deviceType) + ",deviceVersion="
                + StringUtil.filterLog(deviceVersion)
                + ", vs schema file in pnp package is not exist,so NE manager not support Multi VR");
            return false;
        }
        
        // Uses the same configuration rule as the multi-LR check, but reads the isSupportMultiVR
        // property.
        if (VmfCommonContants.isIndependence())
        {
            return Boolean.valueOf(SystemConfiguration.getProperty("isSupportMultiVR",
                "true"));
        }
        return deviceMgrIntegration.isSupportMultiVR(deviceType, deviceVersion);
    }
    
    /**
     * 设备版本是否支持多虚拟资源
     */
    public boolean isSupportMultiVR(String deviceType, String deviceVersion,
        String deviceIp, String devId)
    {
        
        // This overload first takes the actual device type and version from the PNP package found
        // for the device. It then calls the three-argument check with them, keeping the original
        // IP for the vs.xsd path.
        OperResult<PnpModel, Void> result = pnpService.existPnpPackage(deviceType,
            deviceVersion,
            deviceIp,
            devId);
        
        PnpModel model = result.getReturnObj();
        
        // 设备对应的PNP包不存在时，则返回false
        if (!model.isExist())
        {
            return false;
        }
        
        // When isExist is true, the PNP form is expected to be present, because it is read here
        // without a null check.
        String actualDevType = model.getPnpForm().getDeviceType();
        String actualDevVersion = model.getPnpForm().getDeviceVersion();
        
        return this.isSupportMultiVR(actualDevType, actualDevVersion, deviceIp);
    }
    
    public void setPnpService(PnpService pnpService)
    {
        this.pnpService = pnpService;
    }
    
    public void setDeviceMgrIntegration(
        DeviceMgrIntegration deviceMgrIntegration)
    {
        this.deviceMgrIntegration = deviceMgrIntegration;
    }
    
    private void addCapaInfoForOfflineTmp(String devInfo,
        NECapabilityInfo nePAFCapa, String neFlag)
    {
        // Creates the per-device list only on first use, and the list itself keeps whatever entry
        // it already holds for a flag.
        NECapaInfoList neCapaInfoList = pafInfoForOfflinTeempletMap.get(devInfo);
        if (null != neCapaInfoList)
        {
            neCapaInfoList.addNECapaInfo(nePAFCapa, neFlag);
        }
        else
        {
            neCapaInfoList = new NECapaInfoList();
            neCapaInfoList.addNECapaInfo(nePAFCapa, neFlag);
            pafInfoForOfflinTeempletMap.put(devInfo, neCapaInfoList);
        }
    }
    
    /**
     * PAF能力文件不做解析，返回空的能力信息
     */
    private NECapabilityInfo getPafCapaFromFile(String neFlag,
        String capaType, String pafFilePath) throws QatOperException
    {
        return new NECapabilityInfo();
    }
    
    private FeatureCapaInfo queryFeatureCapa(String featureFileName,
        NECapabilityInfo pafCapa)
    {
        FeatureCapaInfo featureCapa = null;
        // getNECapaInfoMap returns a copy, so the lookup runs on a snapshot. A key that is absent
        // yields a new FeatureCapaInfo named after the file instead of null.
        Map<String, FeatureCapaInfo> licCapaMap = pafCapa.getNECapaInfoMap();
        if (licCapaMap.containsKey(featureFileName))
        {
            featureCapa = licCapaMap.get(featureFileName);
        }
        else
        {
            featureCapa = new FeatureCapaInfo(featureFileName);
        }
        return featureCapa;
    }
}

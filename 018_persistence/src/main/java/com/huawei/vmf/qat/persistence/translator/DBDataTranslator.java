/*
 * Declares the conversions the persistence layer relies on. LightMO objects map to and from
 * RowData and query conditions, and xpaths map to and from column names, each per MO class. Full
 * and incremental sync XML are parsed for a device and VR, and DevConfig lookup and full-sync
 * content generation are also declared here.
 */
package com.huawei.vmf.qat.persistence.translator;

import com.huawei.vmf.qat.persistence.domain.DevConfig;
import com.huawei.vmf.qat.persistence.domain.PreciseQueryCondition;
import com.huawei.vmf.qat.persistence.domain.RowData;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.util.List;
import java.util.Map;

/**
 * 外部数据与数据库中的使用数据相互转换
 */

public interface DBDataTranslator
{
   
    public RowData parseMOToRowData(LightMO mo, String moClass);
    
    public List<RowData> parseMOListToRowData(List<LightMO> mos, String moClass);
    
    public PreciseQueryCondition parseMOToDBQueryCondition(LightMO mo, String moClass);
    
    public List<LightMO> parseRowDataToMO(List<RowData> rows, MOType moType, String moClass);
    
    /**
     * Reports the outcome of a full sync as a boolean rather than through an exception.
     */
    public boolean parseSyncAllData(String devIdentify, int vrId, String contentName, String xmlContent, String xpath,
            int devType, String logInfo);
    
    /**
     * Like parseSyncAllData, but also takes a map from DevConfig to lists of strings for the
     * incremental changes.
     */
    public boolean parseIncrSyncData(String devIdentify, int vrId, String contentName,
            String xmlContent, Map<DevConfig, List<String>> contentChanges, int devType);
    
    public String xpath2colName(String xpath, String moClass);
    
    public String colName2Xpath(String colName, String moClass);
    
    public DevConfig getDevCfgByIdentifyAndVR(String devIdentify, int vrId, int devType);
    
    public String genFullSyncContent(String devIdentify, String contentName, String moClass);
}

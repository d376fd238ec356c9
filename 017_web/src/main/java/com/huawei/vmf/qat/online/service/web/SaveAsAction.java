/*
 * Exports one page of a device feature table as a UTF-8 CSV file in a per-user folder under the
 * temporary data directory, and returns a random id for the file. saveAs checks rights, builds the
 * folder and file names, removes old temp entries and then calls saveToCSVFile. saveToCSVFile
 * fetches the page through getDataPage and writes header lines on page 0 only. It then writes a
 * heading row and one row per multi-MO record, built by getCellsVals, getFileEvaXML and
 * getFileXML. Cell text comes from schema attributes, properties, and localized choice, boolean,
 * bit-mask and alarm resources, with date-times moved to the caller's zone. The page's completion
 * flag goes from saveToCSVFile back to saveAs through a per-thread holder that saveAs clears
 * before and after the call.
 */
package com.huawei.vmf.qat.online.service.web;

import com.huawei.vmf.common.common.FileGenerator;
import com.huawei.vmf.common.commonutil.CommonUtil;
import com.huawei.vmf.common.exception.VMFFilterException;
import com.huawei.vmf.common.schemaprocessor.infomodel.AttributeType;
import com.huawei.vmf.common.schemaprocessor.infomodel.BasicType;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.common.schemaprocessor.infomodel.PropertyType;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaId;
import com.huawei.vmf.qat.autogui.guiservice.DataTblColumn;
import com.huawei.vmf.qat.autogui.guiservice.DataTblGuiService;
import com.huawei.vmf.qat.autogui.service.ColumnProvider;
import com.huawei.vmf.qat.common.GlobalConstants;
import com.huawei.vmf.qat.common.MessageUtil;
import com.huawei.vmf.qat.common.SystemConfiguration;
import com.huawei.vmf.qat.common.domain.GUIType;
import com.huawei.vmf.qat.common.domain.view.ViewInfo;
import com.huawei.vmf.qat.common.infomgr.CustomTabMgr;
import com.huawei.vmf.qat.common.infomgr.impl.PubtypeTypeCustomInfoMgrImpl;
import com.huawei.vmf.qat.common.infomgr.util.RamdomFileIdMgr;
import com.huawei.vmf.qat.common.json.JSONRPCContextHolder;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.common.rsp.OperResultType;
import com.huawei.vmf.qat.common.rsp.QatOperException;
import com.huawei.vmf.qat.common.timezone.DateTimeType;
import com.huawei.vmf.qat.common.timezone.TimeZoneUtil;
import com.huawei.vmf.qat.online.business.config.ExportFeatureDataService;
import com.huawei.vmf.qat.security.support.SessionDataHolder;
import com.huawei.vmf.qat.security.support.UserInfo;
import com.huawei.vmf.qat.security.util.PlatformCheckRightUtil;
import com.huawei.vmf.qat.service.cache.TableManager;
import com.huawei.vmf.qat.service.cache.dao.SortInfo;
import com.huawei.vmf.qat.service.cache.dao.SortType;
import com.huawei.vmf.qat.service.config.ColumnCustomizer;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;
import com.huawei.vmf.qat.service.domain.FrameForm;
import com.huawei.vmf.qat.service.domain.HistoryConditions;
import com.huawei.vmf.qat.service.domain.ViewType;
import com.huawei.vmf.qat.service.domain.cache.DataPage;
import com.huawei.vmf.qat.service.domain.cache.MOData;
import com.huawei.vmf.qat.service.domain.cache.MultiMOData;
import com.huawei.vmf.qat.service.domain.cache.TableId;
import com.huawei.vmf.qat.service.infomgr.domain.DevInstanceLayerInfo;
import com.huawei.vmf.qat.service.support.OperLoggerWritter;
import com.huawei.vmf.qat.service.support.PubtypeCustomTypeFactory;
import com.huawei.vmf.qat.service.support.QueryService;
import com.huawei.vmf.qat.service.util.ConfigFrameUtil;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.util.FileSystemUtils;

/**
 * Collaborators are injected through the setters below. The export path uses columnCustomizer,
 * guiService, pubtypeCustomTypeFactory, customTabMgr, queryService and, when rows exist,
 * operLoggerWritter without null checks, so all of them must be set before saveAs runs. Only
 * tableManagerService is tested for null; when it is null, page queries take the branch without H2
 * indexes.
 */
public class SaveAsAction implements ExportFeatureDataService
{
    private static final Logger logger = LoggerFactory.getLogger(SaveAsAction.class);

    /**
     * CSV format: every field is wrapped in quotechar, and a quote inside a field is written
     * twice, because escapechar equals quotechar. Fields are joined by separator and each row ends
     * with CR LF.
     */
    private static final char quotechar = '"';
    private static final char escapechar = '"';
    private static final char separator = ',';
    private static final String lineEnd = "\r\n";
    private OperLoggerWritter operLoggerWritter;
    private ColumnCustomizer columnCustomizer;
    private DataTblGuiService guiService;
    private PubtypeCustomTypeFactory pubtypeCustomTypeFactory;
    private boolean isComplete = false;
    /**
     * Carries the page's completion flag from saveToCSVFile to saveAs on the same thread. saveAs
     * clears it before the call. If it is still null afterwards, saveToCSVFile either returned
     * before fetching the page or cleared it after a write error, and saveAs returns the result as
     * saveToCSVFile left it.
     */
    private final ThreadLocal<Boolean> completeHolder = new ThreadLocal<Boolean>();
    private CustomTabMgr customTabMgr;
    /**
     * Rows per page for getDataPage. The page index is multiplied by this value, so page 2 starts
     * at row 2 * 65500 = 131000.
     */
    private static final int COUNT_PER_PAGE = 65500;
    /**
     * Command code passed both to the rights check in saveAs and to the operation log entries
     * written by saveToCSVFile.
     */
    private static final long QATCMDCODE_FEATURE_SAVE = 11544627L;
    private QueryService queryService;
    /**
     * The only optional collaborator: getDataPage checks it for null before asking whether H2
     * indexes can be used.
     */
    private TableManager tableManagerService;

    /**
     * Time-zone settings of the caller. The fields have no getters; getFileEvaXML and getSaveTime
     * read them directly and pass them to TimeZoneUtil.
     */
    public static class ZoneInfo
    {
        String tzOffset;
        String zonePattern;
        String tzId;

        /**
         * @param tzId the tzId to set
         */
        public void setTzId(String tzId)
        {
            this.tzId = tzId;
        }

        /**
         * @param tzOffset the tzOffset to set
         */
        public void setTzOffset(String tzOffset)
        {
            this.tzOffset = tzOffset;
        }

        /**
         * @param zonePattern the zonePattern to set
         */
        public void setZonePattern(String zonePattern)
        {
            this.zonePattern = zonePattern;
        }
    }

    /**
     * Finds the instance whose type declares xpath by walking the type chain and the instance
     * chain in step. If mo's own type has the attribute, mo is returned; otherwise each step moves
     * both the type and the instance one level up. getAttributeValueByZoneInfo uses this as its
     * fallback when the row's own MO gives an empty value.
     */
    public LightMO getAttrMO(LightMO mo, String xpath)
    {
        AttributeType attr = mo.getMOType().getAttrType(xpath);
        LightMO desMO = null;
        if (attr != null)
        {
            desMO = mo;
        }
        else
        {
            MOType ptype = mo.getMOType().getParent();
            desMO = mo.getParent();
            attr = ptype.getAttrType(xpath);
            while (attr == null)
            {
                ptype = ptype.getParent();
                desMO = desMO.getParent();
                // Once the type chain runs out, attr stays null and desMO is reset to null below,
                // so the caller gets no instance.
                if (ptype == null)
                {
                    break;
                }
                attr = ptype.getAttrType(xpath);
            }
            if (attr == null)
            {
                desMO = null;
            }
        }
        return desMO;
    }

    /**
     * Runs one export page; index selects the page, and page 0 also writes the header lines.
     * Returns OPER_NOK for a null deviceForm, a missing session user, a folder outside the temp
     * directory, a failed mkdirs or a QatOperException. Otherwise it returns OPER_OK with a map
     * holding isComplete and, when the data page reports complete, a random fileName id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public OperResult<Map<String, String>, String> saveAs(DeviceForm deviceForm, FeatureForm featureForm,
            FrameForm frameForm, SortInfo sortInfo, ZoneInfo zoneInfo, HistoryConditions historyConditions,
            String lang, int index) throws IOException
    {
        OperResult<Map<String, String>, String> operResult = new OperResult<Map<String,String>, String>();
        if (null == deviceForm)
        {
            logger.error("deviceForm is null!");
            operResult.setResultType(OperResultType.OPER_NOK);
            return operResult;
        }
        // The rights check runs before any other data is read. devId must parse as an int, or
        // parseInt throws NumberFormatException.
        PlatformCheckRightUtil.checkRight(JSONRPCContextHolder.getHeaderToken(), deviceForm.getDeviceIp(), Integer.parseInt(deviceForm.getDevId()), (int)QATCMDCODE_FEATURE_SAVE, true);
        // Changes the caller's featureForm, so the later column and query lookups treat it as a
        // query view.
        featureForm.setGuiType(GUIType.QUERY);
        String featureName = featureForm.getFeatureName();
        if (SessionDataHolder.getUserInfo() == null)
        {
            logger.error("SessionDataHolder.getUserInfo() is null!");
            operResult.setResultType(OperResultType.OPER_NOK);
            return operResult;
        }

        DeviceForm domainDeviceForm = ConfigFrameUtil.getDeviceFormByDomain(deviceForm, featureForm.getDomain());
        String deviceIp = domainDeviceForm.getDeviceIp();
    	// An entry with an empty value is put under the domain device IP before the export, and
    	// the successful path removes it at the end.
    	PubtypeTypeCustomInfoMgrImpl.getResult().put(deviceIp, "");
        SchemaId schemaId = ConfigFrameUtil.genSchemaId(domainDeviceForm, featureForm);
        String treeResFileName = getSchemaTreeResFileName(schemaId);
        String tabID = featureForm.getTabId();
        String treeNodeName = "";
        // For feature tabs the tree node name is looked up by xpath, and for other tabs by
        // function node name. A missing resource entry gives an empty name through
        // getConventedString.
        if (tabID.equals("feature") || tabID.startsWith("feature,"))
        {
            treeNodeName = getConventedString((String)MessageUtil.getI18NTreeInfoMsgCollection(treeResFileName + ".xml", lang).get("functree." +  featureForm.getXpath() + "_d"));
        }
        else
        {
            treeNodeName = getConventedString((String)MessageUtil.getI18NTreeInfoMsgCollection(treeResFileName + ".xml", lang).get("functree." + featureForm.getFuncnodeName() + "_d"));
        }
        String dir = "";
        UserInfo userInfo = SessionDataHolder.getUserInfo();
        // The folder name is ip_feature_treeName with spaces turned into underscores. For example,
        // feature ifm and tree name 'Port List' give '<ip>_ifm_Port_List'.
        String fileFloderName = deviceForm.getDeviceIp() + "_" + featureName + "_" + treeNodeName.replace(" ", "_");
        
        // When the system property appName equals nemgr_v8trans (case ignored), slashes are
        // replaced instead of spaces. A '/' in the tree name then adds no path level, and spaces
        // are kept.
        if("nemgr_v8trans".equalsIgnoreCase( System.getProperty( "appName")))           
        {
            fileFloderName = deviceForm.getDeviceIp() + "_" + featureName + "_" + treeNodeName.replace("/", "_");
        }
        
        if (null == userInfo)
        {
            dir = GlobalConstants.TMP_DATA_DIR + File.separator + fileFloderName;
        }
        else
        {
            dir = GlobalConstants.TMP_DATA_DIR + File.separator + fileFloderName + "_" + userInfo.getUserID();
        }
        // The file name appends a UTC timestamp to the folder name, so it still starts with
        // fileFloderName and survives the cleanup after the export.
        String fileName = fileFloderName + "_" + TimeZoneUtil.getNoFormatUTCString();
        File tempDir = FileGenerator.generate(GlobalConstants.TMP_DATA_DIR);
        File dirFile = FileGenerator.generate(dir);
        // Compares canonical paths, so a folder name whose '..' segments resolve outside
        // TMP_DATA_DIR is rejected before any directory is created.
        if (!isWithinDirectory(tempDir, dirFile))
        {
            logger.error("export directory is not inside the temporary data directory!");
            operResult.setResultType(OperResultType.OPER_NOK);
            return operResult;
        }
        // Directories are created only after the path check. A failed mkdirs ends the export with
        // OPER_NOK and no error code.
        if (!tempDir.exists())
        {
            boolean ret = tempDir.mkdirs();
            if (!ret)
            {
                operResult.setResultType(OperResultType.OPER_NOK);
                return operResult;
            }
        }
        if (!dirFile.exists())
        {
            boolean result = dirFile.mkdirs();
            if (!result)
            {
                operResult.setResultType(OperResultType.OPER_NOK);
                return operResult;
            }
        }
        // Housekeeping runs only when the temp directory holds more than 10 entries. It then
        // removes every entry last modified more than 60 whole seconds ago: an entry 61,500 ms old
        // gives 61 > 60 and is removed, while 60,999 ms gives 60 and is kept.
        int tmpFileCount = tempDir.listFiles().length;
        if (tmpFileCount > 10)
        {
            long currentTime = System.currentTimeMillis();
            File[] fileList = tempDir.listFiles();
            for (int i = 0; i < tmpFileCount; i++)
            {
                File file = fileList[i];
                long lastModifyTime = file.lastModified();
                if (((currentTime - lastModifyTime) / 1000) > 60)
                {
                    // A directory is emptied one level deep before its own delete, because
                    // File.delete removes only empty directories.
                    if (file.isDirectory())
                    {
                        for (File savefile : file.listFiles())
                        {
                            savefile.delete();
                        }
                        file.delete();
                    }
                    else
                    {
                        file.delete();
                    }
                }
            }
        }
        try
        {
            // Clears any flag an earlier call on this thread left behind, so that a null read
            // afterwards means no page was fetched in this call.
            completeHolder.remove();
            saveToCSVFile(operResult, fileName, historyConditions, sortInfo, deviceForm, featureForm, frameForm, zoneInfo, lang, index, dir);

            // delete files of other exports and empty files
            File fileDir = FileGenerator.generate(dir);
            if (fileDir.exists())
            {
                File[] listFile = fileDir.listFiles();
                // listFiles cannot return null here because the folder was just tested to exist.
                for(File file : listFile)
                {
                    // Entries whose names do not start with this export's folder name are removed.
                    // After that, any zero-length entry is removed whatever its name.
                    if( !file.getName().startsWith( fileFloderName))
                    {
                        FileSystemUtils.deleteRecursively(file);
                    }
                    if(file.length() == 0)
                    {
                        FileSystemUtils.deleteRecursively(file);
                    }
                }
            }
        }
        catch (QatOperException e)
        {
            // A QatOperException from the page query becomes OPER_NOK carrying that exception's
            // error code.
            operResult.setResultType(OperResultType.OPER_NOK);
            operResult.addError(e.getErrorCode());

            return operResult;

        }

        // Reads and clears the per-thread flag. Null means saveToCSVFile stopped early and has
        // already set the result type.
        Boolean complete = completeHolder.get();
        completeHolder.remove();
        if (null == complete)
        {
            return operResult;
        }
        boolean isComplete = complete.booleanValue();
        operResult.setResultType(OperResultType.OPER_OK);
        Map<String, String> returnObj = new HashMap<String, String>();
        if (isComplete)
        {
            // The client receives a random UUID name. RamdomFileIdMgr maps it to the folder name,
            // so the response carries no server path.
            String ramdomId = UUID.randomUUID().toString() + ".csv";
            RamdomFileIdMgr.getInstance().addFileId(ramdomId, fileFloderName);
            returnObj.put("fileName", ramdomId);
        }

        // isComplete is returned as the string 'true' or 'false' in every OPER_OK response,
        // whether or not a fileName id is present.
        returnObj.put("isComplete", isComplete + "");
        operResult.setReturnObj(returnObj);
        logger.info("end SaveAsAction.writeHSSFCell");
        PubtypeTypeCustomInfoMgrImpl.getResult().remove(deviceIp);
        return operResult;
    }

    public void setColumnCustomizer(ColumnCustomizer columnCustomizer)
    {
        this.columnCustomizer = columnCustomizer;
    }

    public void setCustomTabMgr(CustomTabMgr customTabMgr)
    {
        this.customTabMgr = customTabMgr;
    }

    public void setGuiService(DataTblGuiService guiService)
    {
        this.guiService = guiService;
    }

    public void setPubtypeCustomTypeFactory(PubtypeCustomTypeFactory pubtypeCustomTypeFactory)
    {
        this.pubtypeCustomTypeFactory = pubtypeCustomTypeFactory;
    }

    public void setQueryService(QueryService queryService)
    {
        this.queryService = queryService;
    }

    /**
     * @return the tableManagerService
     */
    public TableManager getTableManagerService()
    {
        return tableManagerService;
    }

    /**
     * @param tableManagerService the tableManagerService to set
     */
    public void setTableManagerService(TableManager tableManagerService)
    {
        this.tableManagerService = tableManagerService;
    }

    /**
     * <p>
     * Function name:evaluateFileColumn
     * </p>
     * <p>
     * Description: 处理导出文件信息列
     * </p>
     */
    private List<String> evaluateFileColumn(List<DataTblColumn> columnList, Map<String, LightMO> moMap,
            Map<String, LightMO> mulMoMap, List<String> subXpaths, List<String> columnXpathList, String tzOffset,
            String zonePattern, String tzId, String lang)
    {
        // Each cell starts out as its column xpath, and getFileXML overwrites the cells it can
        // resolve. An unresolved cell is therefore written as the xpath text, and so is every cell
        // of a row that has no primary MO.
        List<String> columnEvalList = new ArrayList<String>();
        columnEvalList.addAll(columnXpathList);

        getFileXML(columnList, moMap, mulMoMap, subXpaths, columnEvalList, columnXpathList, tzOffset, zonePattern, tzId, lang);

        return columnEvalList;
    }

    /**
     * <p>
     * 获取告警数据
     * </p>
     */
    private String getAlarmResInfo(LightMO mo, String value)
    {
        // Only MOs of the schema named fm get alarm text. For every other schema, and when the
        // message is missing or empty, the method returns null and getFileXML moves on to the
        // choice, boolean and plain branches.
        SchemaId schemaId = mo.getMOType().getSchema().getSchemaId();
        String schemaName = schemaId.getName();

        if (!schemaName.equals("fm"))
        {
            return null;
        }
        String alarmResFileName = ConfigFrameUtil.getAlarmResFileName(schemaId);
        String alarmResInfo = MessageUtil.getI18NAlarmMsg(alarmResFileName + ".xml", value);
        if (alarmResInfo != null && !alarmResInfo.equals(""))
        {
            return alarmResInfo;
        }
        else
        {
            return null;
        }
    }

    /**
     * Produces the display text of one attribute. Custom display types prefer the display value
     * and fall back to the raw value, and password attributes are blanked. Other types use the
     * display value only when it is non-empty and differs from the raw value. A null attr gives an
     * empty string.
     */
    private String getAtrrValue(LightMO mo, AttributeType attr, String tzOffset, String zonePattern, String tzId,
            String columnXpath)
    {
        String value = "";
        // The setting is read on every call, so once for each cell of each row. It is split on
        // commas into a set of xpaths that keep their stored time format.
        String notSupportLocaleTimeAttrs = SystemConfiguration.getProperty("notSupportLocaleTime", "");
        Set<String> notSupportLocaleTimeAttrsList = CommonUtil.array2Set(notSupportLocaleTimeAttrs.split(","));
        if (null != attr)
        {
            if (attr.isCustomDispType())
            {
                value = mo.getAttributeDisplayValue(columnXpath);
                if (value == null)
                {
                    value = mo.getAttributeValue(columnXpath);
                }
            }
            else if (attr.isPassword())
            {
                value = "";
            }
            else
            {
                value = mo.getAttributeValue(columnXpath);

                String displayValue = mo.getAttributeDisplayValue(columnXpath);
                // 存在一种情况就是: 属性值是未知的，但属性 displayValue 却是空字符串，此时不应该将displayValue 当属性值
                if (null != displayValue && !"".equals(displayValue) && !displayValue.equals(value))
                {
                    // 存在属性值与根据属性值从国际化资源文件中取得的值不一样的情况
                    value = displayValue;
                }
            }

            // Non-empty date-time values are converted to the caller's zone unless their xpath is
            // in the notSupportLocaleTime set. Empty values are skipped so that blank cells stay
            // blank.
            if (!"".equals(value) && attr.isDateTime() && !notSupportLocaleTimeAttrsList.contains(columnXpath))
            {
                value = TimeZoneUtil.getLocalTime(value, tzOffset, tzId, zonePattern, DateTimeType.DATETIME);
            }
        }
        return value;
    }

    /**
     * <p>
     * Function name:getAttributeValueByZoneInfo
     * </p>
     * <p>
     * Description: 转换时间
     * </p>
     */
    private String getAttributeValueByZoneInfo(LightMO mo, String tzOffset, String zonePattern, String tzId,
            String columnXpath)
    {
        String value = "";

        // Both the attribute and the property at this xpath are resolved. The property value is
        // assigned second, so it wins when both exist.
        AttributeType attr = mo.getMOType().getAttrType(columnXpath);
        PropertyType propType = mo.getMOType().getPropType(columnXpath);
        if (null != attr)
        {
            value = getAtrrValue(mo, attr, tzOffset, zonePattern, tzId, columnXpath);
        }
        if (null != propType)
        {
            value = getPropValue(mo, propType, columnXpath);
        }
        // An empty result falls back to the nearest ancestor instance whose type declares the
        // xpath. A null value is not equal to "" and so skips this fallback.
        if ("".equals(value))
        {
            LightMO desMO = getAttrMO(mo, columnXpath);
            if (desMO != null)
            {
                attr = desMO.getMOType().getAttrType(columnXpath);
                value = getAtrrValue(desMO, attr, tzOffset, zonePattern, tzId, columnXpath);
            }
        }
        return value;
    }

    /**
     * 获取所有的单元格值
     */
    private List<List<String>> getCellsVals(DeviceForm deviceForm, FeatureForm featureForm, FrameForm frameForm,
            SchemaId schemaId, List<MOData> moDataList, MOType primaryMotype, ZoneInfo zoneInfo, String lang,
            List<MultiMOData> multiMODatas)
    {
        // Columns come from the custom tab definition only when the device has custom tab info for
        // this function node and no keyref xpath is set. Otherwise the schema's default column
        // provider is used.
        ColumnProvider columnProvider = null;
        if (customTabMgr.hasCustomTabInfoById(deviceForm.getDeviceType(), deviceForm.getDeviceVersion(),
                featureForm.getFuncnodeName())
                && CommonUtil.isEmpty(featureForm.getKeyrefXpath()))
        {
            columnProvider = columnCustomizer.getTabColumnProvider(deviceForm, featureForm, false, false);
        }
        else
        {
            columnProvider = columnCustomizer.getColumnProvider(schemaId, false);
        }

        List<DataTblColumn> columnList = guiService.genDataTblColums(primaryMotype, columnProvider, featureForm,
                deviceForm);
        // 特性树中所有的属性字段的xpath
        List<String> columnXpaths = getNormalXpathList(primaryMotype, deviceForm, featureForm);
        // 单元格的内容
        return getFileEvaXML(columnList, moDataList, multiMODatas, deviceForm, featureForm, frameForm, columnXpaths, zoneInfo, lang);
    }

    private String getConventedString(String str)
    {
        if (null == str)
        {
            return "";
        }
        return str;
    }

    private List<List<String>> getFileEvaXML(List<DataTblColumn> columnList, List<MOData> moDataList,
            List<MultiMOData> multiMODatas, DeviceForm deviceForm, FeatureForm featureForm, FrameForm frameForm,
            List<String> columnXpaths, ZoneInfo zoneInfo, String lang)
    {
        // With no rows the result is an empty list, so not even the heading row gets written.
        if (null == multiMODatas || multiMODatas.isEmpty())
        {
            return new ArrayList<List<String>>(1);
        }

        List<List<String>> rspXML = new ArrayList<List<String>>(multiMODatas.size());
        // Row 0 holds the localized column headings, and the data rows follow in multiMODatas
        // order.
        rspXML.add(getTblHead(deviceForm, columnXpaths, lang));

        // moMap is built once from the primary MOs. Only its keys, which are MO type xpaths, are
        // used later, to tell which entry of each row map is the primary instance.
        final Map<String, LightMO> moMap = getPrimaryMOMap(deviceForm, featureForm, frameForm, moDataList);
        // 对于一个列表中的主实例，是否包含了其子特性的实例
        List<String> subXpaths = getSubXpaths(moDataList, columnXpaths);
        for (MultiMOData multiMOData : multiMODatas)
        {
            Map<String, LightMO> mulMoMap = multiMOData.getMoInfos();
            // Each row's MOs pass through the pubtype customization before their values are read.
            refreshMos(deviceForm, featureForm, frameForm, mulMoMap);
            List<String> columnEval = evaluateFileColumn(columnList, moMap, mulMoMap, subXpaths, columnXpaths,
                    zoneInfo.tzOffset, zoneInfo.zonePattern, zoneInfo.tzId, lang);
            rspXML.add(columnEval);
        }
        return rspXML;
    }

    private void getFileXML(List<DataTblColumn> columnList, Map<String, LightMO> moMap, Map<String, LightMO> mulMoMap,
            List<String> subXpaths, List<String> parentXML, List<String> columnXpathList, String tzOffset,
            String zonePattern, String tzId, String lang)
    {
        LightMO mo;
        String value = "";
        String isChoice = "";
        String columnXpath = "";
        int size = columnXpathList.size();
        LightMO primaryMo = null;
        LightMO subMO = null;
        String localWeekDay = null;
        // The primary instance is the row entry whose key is a primary MO type xpath. If several
        // entries match, the last one in the map's iteration order wins.
        for (Entry<String, LightMO> entry : mulMoMap.entrySet())
        {
            LightMO moValue = entry.getValue();
            if (null != moValue && moMap.containsKey(entry.getKey()))
            {
                primaryMo = moValue;
            }
        }

        // When the row has the NTP current-time column, the weekday is computed from that time in
        // the caller's zone. This happens once per row, and the result replaces the weekDay column
        // below.
        for (int i = 0; i < size; i++)
        {
            if (columnXpathList.get(i).equals("/tm/ntpDateTimeInfo/curTime") && primaryMo != null)
            {
                localWeekDay = TimeZoneUtil.getLocalWeekDay(primaryMo.getAttributeValue("/tm/ntpDateTimeInfo/curTime"),
                        tzOffset, zonePattern, tzId);
                break;
            }
        }

        for (int i = 0; i < size; i++)
        {
            columnXpath = columnXpathList.get(i);
            // A sub-feature MO is used only when three things hold: the column is not on the
            // primary type, the row has such an MO with a non-null value there, and the primary
            // type has no property at that xpath.
            subMO = getSubMO(mulMoMap, columnXpath, subXpaths);
            if (null != primaryMo && null != primaryMo.getMOType())
            {
                PropertyType propType = primaryMo.getMOType().getPropType(columnXpath);
                if (subXpaths.contains(columnXpath) && null != subMO && null == propType)
                {
                    mo = subMO;
                }
                else
                {
                    mo = primaryMo;
                }

                value = getAttributeValueByZoneInfo(mo, tzOffset, zonePattern, tzId, columnXpath);
                if (columnXpath.equals("/tm/ntpDateTimeInfo/weekDay") && null != localWeekDay)
                {
                    // The local weekday is also written back into the MO instance, not only into
                    // the cell.
                    mo.setAttributeValue("/tm/ntpDateTimeInfo/weekDay", localWeekDay);
                    value = localWeekDay;
                }

                // 实例有该属性但值为空时，置为空字符串
                if ((null == value || "null".equals(value)) && hasAttrXpath(mo, columnXpath))
                {
                    value = "";
                }
                // A null value leaves the cell holding its column xpath.
                if (null != value)
                {
                    String alarmResInfo = getAlarmResInfo(mo, value);
                    if (alarmResInfo != null)
                    {
                        parentXML.set(i, alarmResInfo);
                    }
                    else
                    {
                        // isChoice returns the choice type name, or the literal 'false' when the
                        // attribute is not a choice.
                        isChoice = isChoice(mo, columnXpath);
                        if (!isChoice.equals("false"))
                        {
                            String resFileName = ConfigFrameUtil.getSchemaResFileName(mo.getMOType().getSchema()
                                    .getSchemaId());
                            // Choice values are localized with the key /typeName/value_d from the
                            // MO's schema resource. A missing message sets the cell to null, which
                            // writeNext emits as an empty field.
                            String checkValue = MessageUtil.getI18NSchemaMsg(resFileName + ".xml", "/" + isChoice + "/"
                                    + value + "_d", lang);
                            // 含有":"的字符串前加空格
                            if (checkValue != null && checkValue.indexOf(':') != -1)
                            {
                                checkValue = " " + checkValue;
                            }
                            parentXML.set(i, checkValue);
                        }
                        else if (!isBoolean(mo, columnXpath) && !isBoolean(columnXpath, columnList))
                        {
                            if (isBitMask(mo, columnXpath))
                            {
                                if (!"".equals(value))
                                {
                                    // Bit masks become comma-separated bit labels; value 5, for
                                    // example, gives the labels of bit(0) and bit(2). An empty
                                    // value is written unchanged.
                                    value = getBitMaskValue(value, mo, mo.getMOType().getAttrType(columnXpath), lang);
                                }
                                parentXML.set(i, value);
                            }
                            else
                            {
                                // Plain values are written with a leading space in front of the
                                // value.
                                parentXML.set(i, " " + value);
                            }
                        }
                        else
                        {
                            // For booleans, an empty value counts as false. It is looked up as
                            // xpath/value_d in the schema resource, with the generic
                            // isBoolean_value_d message as the fallback.
                            if ("".equals(value))
                            {
                                value = "false";
                            }
                            String resFileName = ConfigFrameUtil.getSchemaResFileName(mo.getMOType().getSchema()
                                    .getSchemaId());
                            String checkValue = MessageUtil.getI18NSchemaMsg(resFileName + ".xml", columnXpath + "/"
                                    + value + "_d", lang);
                            if (checkValue == null)
                            {
                                checkValue = MessageUtil.getI18NMsg("isBoolean_" + value + "_d", lang);
                            }
                            parentXML.set(i, checkValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * <p>
     * 获取特性树key值
     * </p>
     */
    private String getFuncnodeNameKey(FeatureForm featureForm)
    {
        // Uses only the text after the last ']' of the function node name: 'a]b]c' gives
        // functree.c_d, and a name without ']' is used whole. split drops trailing empty parts, so
        // 'a]b]' gives functree.b_d.
        String funcnodeNameKey = "";
        String funName = featureForm.getFuncnodeName();
        if (funName.indexOf("]") > -1)
        {
            String[] funcStr = funName.split("]");
            funcnodeNameKey = "functree." + funcStr[funcStr.length - 1] + "_d";
        }
        else
        {
            funcnodeNameKey = "functree." + funName + "_d";
        }
        return funcnodeNameKey;
    }

    /**
     * 
     * <p>
     * Function name:getDataPage
     * </p>
     * <p>
     * Description: 获取DataPage
     * </p>
     * 
     * @param deviceForm
     * @param featureForm
     * @param begin
     * @return
     * @throws QatOperException
     */
    private DataPage getDataPage(SortInfo sortInfo, DeviceForm deviceForm, FeatureForm featureForm, FrameForm frameForm,int begin, List<MultiMOData> multiMODatas)
            throws QatOperException
    {
        // Builds the cache table id from the HTTP session, the domain-resolved device and the
        // feature and tab ids, then asks the query service for one page. multiMODatas arrives
        // empty and is filled by the query. saveToCSVFile reads the rows from that list, not from
        // the returned page.
        DeviceForm domainDeviceForm = ConfigFrameUtil.getDeviceFormByDomain(deviceForm, featureForm.getDomain());
        boolean isWorkspace = frameForm.isWorkspace();
        boolean sorted = sortInfo.isSorted();
        String attrPath = sortInfo.getAttrPath();
        SortType sortType = sortInfo.getSortType();
        TableId tableId = new TableId(JSONRPCContextHolder.getHttpSessionId(), domainDeviceForm.getOfficeName(),
                domainDeviceForm.getDeviceIp(), Integer.valueOf(domainDeviceForm.getDevId()),
                domainDeviceForm.getVrId(), featureForm.getFeatureName(), isWorkspace,
                String.valueOf(domainDeviceForm.getType()), featureForm.getXpath(), null, null,
                featureForm.getKeyrefXpath(),featureForm.getTabId(), ViewType.valueOf(domainDeviceForm.getViewType()), 
                domainDeviceForm.getE2eViewId());
        tableId.setInstanceLayer(new DevInstanceLayerInfo(domainDeviceForm, featureForm));
        tableId.setFilterTempTable(featureForm.getColumnFilter());
        tableId.setSourceAttrXpathList(featureForm.getSourceAttrXpathList());
        DataPage dataPage = null;
        int start = begin * COUNT_PER_PAGE; //begin 为页序号
        ViewInfo viewInfo = queryService.getViewInfo(tableId);
        // 根据视图类型表名等情况，确认当前是否可以使用H2索引
        if (null != tableManagerService
                && tableManagerService.isUseH2Indexs(tableId, viewInfo))
        {
            // When the sort info says unsorted, both query forms get null for the attribute path
            // and the sort type, so the order is the one the query gives by default.
            if (sorted)
            {
                dataPage = queryService.getPageRecordsByIndex(domainDeviceForm, featureForm, frameForm, tableId,
                        attrPath, sortType, start, COUNT_PER_PAGE, multiMODatas, viewInfo);
            }
            else
            {
                dataPage = queryService.getPageRecordsByIndex(domainDeviceForm, featureForm, frameForm, tableId, null,
                        null, start, COUNT_PER_PAGE, multiMODatas, viewInfo);
            }
        }
        else // 根据视图类型表名等情况，确认当前查询不可以使用H2索引
        {
            if (sorted)
            {
                dataPage = queryService.getPageRecordsByIndex(tableId, attrPath, sortType,
                        start, COUNT_PER_PAGE, multiMODatas);
            }
            else
            {
                dataPage = queryService.getPageRecordsByIndex(tableId, null, null,
                        start, COUNT_PER_PAGE, multiMODatas);
            }
        }
        // Spring's Assert throws IllegalArgumentException on a null page. saveAs catches only
        // QatOperException, so this exception propagates out of it.
        Assert.notNull(dataPage,"dataPage must not be null.");
        return dataPage;
    }

    /***
     * <p>
     * Function name:getNeName
     * </p>
     * <p>
     * Description: 获取ne的名称，即设备名称-设备ip
     * </p>
     * 
     * @param deviceName
     * @param deviceIp
     * @return
     */
    private String getNeName(String deviceName, String deviceIp, String lang)
    {
        // The line text is the localized label followed by name-ip, for example the label, then
        // 'R1-', then the device IP.
        StringBuffer buf = new StringBuffer();
        buf.append(MessageUtil.getI18NMsg("file.saveas_devicename", lang));
        buf.append(deviceName);
        buf.append("-");
        buf.append(deviceIp);
        return buf.toString();
    }

    private List<String> getNormalXpathList(MOType moType, DeviceForm deviceForm, FeatureForm featureForm)
    {
        ColumnProvider columnProvider = null;
        if (customTabMgr.hasCustomTabInfoById(deviceForm.getDeviceType(), deviceForm.getDeviceVersion(),
                featureForm.getFuncnodeName())
                && CommonUtil.isEmpty(featureForm.getKeyrefXpath())
                && !featureForm.getTabId().endsWith("feature]/ifm/interfaces/interface"))
        {
            columnProvider = columnCustomizer.getTabColumnProvider(deviceForm, featureForm, false, false);
        }
        else
        {
            columnProvider = columnCustomizer.getColumnProvider(moType.getSchema().getSchemaId(), false);
        }
        List<DataTblColumn> columnList = guiService.genDataTblColums(moType, columnProvider, featureForm, deviceForm);
        List<String> normalXpathList = new ArrayList<String>();
        if (null != columnList)
        {
            for (int i = 0; i < columnList.size(); i++)
            {
                DataTblColumn columnInfo = columnList.get(i);
                normalXpathList.add(columnInfo.getXpath());
            }
        }

        return normalXpathList;
    }

    private Map<String, LightMO> getPrimaryMOMap(DeviceForm deviceForm, FeatureForm featureForm, FrameForm frameForm,
            List<MOData> moDataList)
    {
        // Null MOData entries are skipped. Every MO is passed to the customization, but when two
        // MOs share a type, the map keeps only the last one.
        Map<String, LightMO> moMap = new HashMap<String, LightMO>();
        List<LightMO> moLst = new ArrayList<LightMO>();
        for (int i = 0; i < moDataList.size(); i++)
        {
            MOData moData = moDataList.get(i);
            if (null != moData)
            {
                LightMO mo = moData.getMO();
                moLst.add(mo);
                moMap.put(mo.getMOType().getXPath(), mo);
            }
        }
        pubtypeCustomTypeFactory.customMOs(deviceForm, featureForm, frameForm, moLst); // 重新进行几种数据的特殊处理
        return moMap;
    }

    private String getPropValue(LightMO mo, PropertyType propType, String columnXpath)
    {
        String value = "";
        // The column xpath is split at its last '/': '/a/b/name' reads property name of attribute
        // path /a/b. Password properties are blanked after the read.
        String xpath = columnXpath.substring(0, columnXpath.lastIndexOf("/"));
        String propName = columnXpath.substring(columnXpath.lastIndexOf("/") + 1);
        value = mo.getAttributeProperty(xpath, propName);
        if (null != propType && propType.isPassword())
        {
            value = "";
        }
        return value;
    }

    private String getRecordNums(int size, String lang)
    {
        // The line holds the page's total size between the localized label and unit text.
        StringBuffer buf = new StringBuffer();
        buf.append(MessageUtil.getI18NMsg("file.saveas_recordnumber", lang));
        buf.append(size);
        buf.append(MessageUtil.getI18NMsg("file.saveas_recordunit", lang));
        return buf.toString();
    }

    private AttributeType getRightAttribute(MOType motype, String xpath)
    {
        AttributeType attrType = null;
        // Searches downward for the attribute. Among the direct child types whose xpath occurs
        // anywhere in xpath, the last one in list order is chosen. Its attribute is returned, or
        // the search recurses into that child. No children, or no matching child, gives null.
        List<MOType> children = motype.getDirectChildrenMOType();
        if (children.size() <= 0)
        {
            return null;
        }
        MOType target = null;
        for (MOType child : children)
        {
            if (-1 != xpath.indexOf(child.getXPath()))
            {
                target = child;
            }
        }
        if (null != target)
        {
            attrType = target.getAttrType(xpath);
            if (null == attrType)
            {
                attrType = getRightAttribute(target, xpath);
            }
        }
        return attrType;
    }

    private String getSaveAsCondition(MOType motype, HistoryConditions historyConditions, String lang)
    {
        // Without history conditions, the text is the localized all-records label. Otherwise only
        // the first condition map is used, and each key whose attribute resolves on the type or an
        // ancestor becomes 'label = value,'. Keys A=x and B=y give 'A = x,B = y,'; unresolved keys
        // are skipped.
        StringBuffer buf = new StringBuffer();
        String resFileName = ConfigFrameUtil.getSchemaResFileName(motype.getSchema().getSchemaId()) + ".xml";
        String key = "";
        String value = "";
        if (null == historyConditions)
        {
            value = MessageUtil.getI18NMsg("combo.allrecord_d", lang);
            buf.append(value);
        }
        else
        {
            buf.setLength(0);
            // The conditions must hold at least one map, or get(0) throws.
            Map<String, String> conditonMap = (Map<String, String>) historyConditions.getConditions().get(0);
            for (Iterator<Entry<String, String>> iterator = conditonMap.entrySet().iterator(); iterator.hasNext();)
            {
                Entry<String, String> iter = iterator.next();
                key = iter.getKey();
                AttributeType attr = getAttributeType(motype, key);
                if (null == attr)
                {
                    continue;
                }
                value = iter.getValue();
                buf.append(MessageUtil.getI18NSchemaMsg(resFileName, key + "_d", lang));
                buf.append(" = ");
                if (attr.isChoice())
                {
                    // Choice values are localized with /typeName/value_d, in the same way
                    // getFileXML localizes choice cells.
                    buf.append(MessageUtil.getI18NSchemaMsg(resFileName, "/" + attr.getTypeName() + "/" + value + "_d",
                            lang));
                }
                else
                {
                    buf.append(value);
                }
                buf.append(",");
            }
        }
        return buf.toString();
    }

    private AttributeType getAttributeType(MOType motype, String xpath)
    {
        // Checks the type itself and then each ancestor type in turn, returning the first match or
        // null.
        AttributeType attr = motype.getAttrType(xpath);
        if (null != attr)
        {
            return attr;
        }

        MOType parentMOType = motype.getParent();
        while (null != parentMOType)
        {
            attr = parentMOType.getAttrType(xpath);
            if (null != attr)
            {
                break;
            }
            parentMOType = parentMOType.getParent();
        }
        return attr;
    }

    private String getSaveTime(ZoneInfo zoneInfo,String lang)
    {
        StringBuffer buf = new StringBuffer();
        buf.append(MessageUtil.getI18NMsg("file.saveas_savetime", lang));
        // The current UTC time is converted to the caller's zone in the same DATETIME form used
        // for the cell values.
        buf.append(TimeZoneUtil.getLocalTime(TimeZoneUtil.getUTCString(), zoneInfo.tzOffset,zoneInfo.tzId, zoneInfo.zonePattern,
                DateTimeType.DATETIME));
        return buf.toString();
    }

    private String getSchemaResFileName(DeviceForm deviceForm, String columnXpath)
    {
        // The feature name is the first path segment: '/ifm/interfaces/x' gives 'ifm', so the file
        // is deviceType_version_ifm. The xpath needs a second '/' after the first, or substring
        // throws.
        String featureName = columnXpath.substring(columnXpath.indexOf("/") + 1,
                columnXpath.indexOf("/", columnXpath.indexOf("/") + 1));
        String resFileName = deviceForm.getDeviceType() + "_" + deviceForm.getDeviceVersion() + "_" + featureName;
        return resFileName;
    }

    private String getSchemaTabResFileName(SchemaId schemaId)
    {
        return schemaId.getDeviceType() + "_" + schemaId.getDeviceVersion() + "_tabtitle";
    }

    private String getSchemaTreeResFileName(SchemaId schemaId)
    {
        return schemaId.getDeviceType() + "_" + schemaId.getDeviceVersion() + "_treeinfo";
    }

    private LightMO getSubMO(Map<String, LightMO> mulMoMap, String columnXpath, List<String> subXpaths)
    {
        // Returns the first MO, in map iteration order, that has a non-null value at columnXpath,
        // but only when columnXpath is one of subXpaths. Otherwise it returns null.
        for (Entry<String, LightMO> entry : mulMoMap.entrySet())
        {
            LightMO subMO = entry.getValue();
            if (null != subMO)
            {
                for (String xpath : subXpaths)
                {
                    if (null != subMO.getAttributeValue(xpath) && columnXpath.equals(xpath))
                    {
                        return subMO;
                    }
                }
            }
        }
        return null;
    }

    private List<String> getSubXpaths(List<MOData> moDataList, List<String> columnXpaths)
    {
        List<String> subXpaths = new ArrayList<String>();
        // Columns not declared on the first primary MO's type count as sub-feature columns.
        // moDataList must be non-empty, and saveToCSVFile checks this before the call.
        LightMO mo = moDataList.get(0).getMO();
        for (String columnXpath : columnXpaths)
        {
            if (!hasAttrXpath(mo, columnXpath))
            {
                subXpaths.add(columnXpath);
            }
        }
        return subXpaths;
    }

    private String getTabRes(String currentTab, String tabId, String lang, String tabResFileName, SchemaId schemaId)
    {
        String tabRes = "";
        // Tabs prefixed 'vmt]' take their label from the schema resource of the feature named in
        // the last ']' segment. Other tabs look up tabId in the tab-title resource and fall back
        // to the same schema lookup when that gives nothing.
        if (currentTab.startsWith("vmt]"))
        {
            String[] xpaths = currentTab.split("]");
            String xpath = xpaths[xpaths.length - 1];
            String featureName = ConfigFrameUtil.getFeauterNameFromXpath(xpath);
            String schemaFileName = schemaId.getDeviceType() + "_" + schemaId.getDeviceVersion() + "_" + featureName;
            tabRes = getConventedString(MessageUtil.getI18NSchemaMsg(schemaFileName + ".xml", xpath + "_d", lang));
        }
        else
        {
            tabRes = getConventedString(MessageUtil.getI18NTabtitleMsg(tabResFileName + ".xml", tabId, lang));
            // 定制页签，非keyxpath亦查找schema文件
            if (CommonUtil.isEmpty(tabRes))
            {
                String[] xpaths = currentTab.split("]");
                String xpath = xpaths[xpaths.length - 1];
                String featureName = ConfigFrameUtil.getFeauterNameFromXpath(xpath);
                String schemaFileName = schemaId.getDeviceType() + "_" + schemaId.getDeviceVersion() + "_"
                        + featureName;
                tabRes = getConventedString(MessageUtil.getI18NSchemaMsg(schemaFileName + ".xml", xpath + "_d", lang));
            }
        }
        return tabRes;
    }

    /***
     * <p>
     * Function name:getTblHead
     * </p>
     * <p>
     * Description: 获取特性树中的表头信息
     * </p>
     * 
     * @param columnXpaths
     * @param deviceForm
     * @param lang
     * @return
     */
    private List<String> getTblHead(DeviceForm deviceForm, List<String> columnXpaths, String lang)
    {
        // The heading of each column is the schema message xpath_d, taken from the file named
        // after the column's first path segment. A null message ends up as an empty field in
        // writeNext.
        List<String> resFileNames = new ArrayList<String>(columnXpaths.size());//资源文件名
        List<String> resValues = new ArrayList<String>(columnXpaths.size());  //国际化资源

        for (String columnXpath : columnXpaths)
        {
            resFileNames.add(getSchemaResFileName(deviceForm, columnXpath) + ".xml");
        }
        for (int i = 0; i < columnXpaths.size(); i++)
        {
            resValues.add(MessageUtil.getI18NSchemaMsg(resFileNames.get(i), columnXpaths.get(i) + "_d", lang));
        }

        return resValues;
    }

    /***
     * <p>
     * Function name:hasAttrXpath
     * </p>
     * <p>
     * Description: xpath是否为主实例中的属性，即非子实例中的属性
     * </p>
     * 
     * @param mo
     * @param xpath
     * @return true 是
     */
    private boolean hasAttrXpath(LightMO mo, String xpath)
    {
        // A linear scan over all attribute types of the MO's type, comparing xpaths exactly.
        MOType motype = mo.getMOType();
        List<AttributeType> attrList = motype.getAllAttributeTypeList();
        if (null != attrList)
        {
            for (int i = 0; i < attrList.size(); i++)
            {
                if (attrList.get(i).getXPath().equals(xpath))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isBoolean(LightMO mo, String xpath)
    {
        // Only the MO's own type is consulted; an attribute declared on an ancestor counts as not
        // boolean here.
        MOType motype = mo.getMOType();
        AttributeType attribute = motype.getAttrType(xpath);
        if (null == attribute)
        {
            return false;
        }

        return attribute.isBoolean();
    }

    private boolean isBoolean(String xpath, List<DataTblColumn> columnList)
    {
        // Matches the column by xpath and compares its basic type code with BOOLEAN's code.
        for (DataTblColumn column : columnList)
        {
            if (column.getXpath().equals(xpath) && column.getBasicType().getType() == BasicType.BOOLEAN.getType())
            {
                return true;
            }
        }
        return false;
    }

    private String isChoice(LightMO mo, String xpath)
    {
        // Resolves the attribute on the type first, then on each ancestor, and finally by
        // searching child types through getRightAttribute.
        MOType motype = mo.getMOType();
        MOType parent = motype.getParent();
        AttributeType attribute = motype.getAttrType(xpath);
        while (null == attribute && null != parent)
        {
            attribute = parent.getAttrType(xpath);
            parent = parent.getParent();
        }
        if (null == attribute)
        {
            attribute = getRightAttribute(motype, xpath);
        }

        if (null != attribute && attribute.isChoice())
        {
            return attribute.getTypeName();
        }

        return "false";
    }

    private boolean isBitMask(LightMO mo, String xpath)
    {
        // Only the MO's own type is checked, so an attribute found only on an ancestor is not
        // treated as a bit mask.
        MOType motype = mo.getMOType();
        AttributeType attribute = motype.getAttrType(xpath);
        if (null == attribute)
        {
            return false;
        }
        return attribute.isBitMask();
    }

    /**
     * 根据属性是否位掩码类型的，获取对应的属性名称 bit(0)
     * 
     * @param value
     * @param mo
     * @param attribute
     * @return
     */
    private String getBitMaskValue(String value, LightMO mo, AttributeType attribute, String lang)
    {
        if (CommonUtil.isEmpty(value))
        {
            return "";
        }
        // The bit width comes from the basic type's string form: the text from index 7 on is
        // parsed as the number of bits. A non-numeric tail throws NumberFormatException.
        int basicTypeSubstringBeginIndex = 7;
        // value must be a decimal int; Integer.valueOf throws on anything else.
        int intValue = Integer.valueOf(value);
        StringBuffer displayValue = new StringBuffer();
        int bit = Integer.valueOf(attribute.getBasicType().toString().substring(basicTypeSubstringBeginIndex));
        // Bit labels are looked up as attributeXpath[bit(i)]_d in the MO's schema resource file.
        String resFileName = ConfigFrameUtil.getSchemaResFileName(mo.getMOType().getSchema().getSchemaId());

        // Tests bits 0 to bit-1. With value 5 and width 4, bits 0 and 2 are set (5&1=1, 5&4=4), so
        // the labels for bit(0) and bit(2) are joined by one comma.
        for (int i = 0; i < bit; i++)
        {
            int pow = (int)Math.pow(2, i);
            int j = intValue & pow;
            if (j == pow)
            {
                if (displayValue.toString().equals(""))
                {
                    displayValue.append(MessageUtil.getI18NSchemaMsg(resFileName + ".xml", attribute.getXPath() + "[bit("
                            + i + ")]_d", lang));
                }
                else
                {
                    displayValue.append("," + MessageUtil.getI18NSchemaMsg(resFileName + ".xml",
                            attribute.getXPath() + "[bit(" + i + ")]_d", lang));
                }
            }
        }

        return displayValue.toString();

    }

    /**
     * Doubles each quote character, so a"b becomes a""b. escapechar and quotechar are the same
     * character, so the first branch catches every quote.
     */
    private StringBuilder processLine(String nextElement)
    {
        // replace all occurrences of " with ""
        final int initialStringSize = 128;
        StringBuilder sb = new StringBuilder(initialStringSize);
        for (int j = 0; j < nextElement.length(); j++)
        {
            char nextChar = nextElement.charAt(j);
            if (nextChar == escapechar)
            {
                sb.append(escapechar).append(nextChar);
            }
            else if (nextChar == quotechar)
            {
                sb.append(escapechar).append(nextChar);
            }
            else
            {
                sb.append(nextChar);
            }
        }
        return sb;
    }

    private void refreshMos(DeviceForm deviceForm, FeatureForm featureForm, FrameForm frameForm,
            Map<String, LightMO> mulMoMap)
    {
        // Collects the row's non-null MOs and passes them to the pubtype factory, in the same way
        // getPrimaryMOMap does for the primary list.
        List<LightMO> moLst = new ArrayList<LightMO>();
        for (Entry<String, LightMO> entry : mulMoMap.entrySet())
        {
            LightMO mo = entry.getValue();
            if (null != mo)
            {
                moLst.add(mo);
            }
        }
        pubtypeCustomTypeFactory.customMOs(deviceForm, featureForm, frameForm, moLst);
    }

    /**
     * <p>
     * 分页查找数据，写到一个csv文件中
     * </p>
     * 
     * @param operResult
     * @param fileName
     * @param historyConditions
     * @param sortInfo
     * @param deviceForm
     * @param featureForm
     * @param frameForm
     * @param zoneInfo
     * @param lang
     * @param index
     * @param dir
     * @throws QatOperException
     */
    private void saveToCSVFile(OperResult<Map<String, String>, String> operResult, String fileName,
            HistoryConditions historyConditions, SortInfo sortInfo, DeviceForm deviceForm, FeatureForm featureForm,
            FrameForm frameForm, ZoneInfo zoneInfo, String lang, int index, String dir) throws QatOperException
    {
        logger.info("start SaveAsAction.writeHSSFCell");
        // The device IP and name come from the domain-resolved form, the same form getDataPage
        // builds its table id from.
        DeviceForm domainDeviceForm = ConfigFrameUtil.getDeviceFormByDomain(deviceForm, featureForm.getDomain());
        String deviceIp = domainDeviceForm.getDeviceIp();
        String deviceName = domainDeviceForm.getDeviceName();
        // Turns HTML entities back into characters for the device-name line. On the
        // "nemgr_v8trans" path the name is unescaped a second time, so a double-escaped "&amp;lt;"
        // ends up as "<".
        deviceName = encodeDevName(deviceName);
        SchemaId schemaId = ConfigFrameUtil.genSchemaId(domainDeviceForm, featureForm);
        // The file is dir/fileName.csv, and the canonical-path check below rejects a name that
        // resolves outside dir.
        String csvFileName = fileName + ".csv";
        String filePath = dir + File.separator + csvFileName;
        FileOutputStream fileOutputStream = null;
        // 初始化流
        try
        {
            if (!isWithinDirectory(FileGenerator.generate(dir), FileGenerator.generate(filePath)))
            {
                logger.error("export file is not inside the export directory!");
                operResult.setResultType(OperResultType.OPER_NOK);
                operResult.addError(1107525802);
                return;
            }
            fileOutputStream = FileGenerator.generateFileOutputStream(filePath);
            // 写入UTF-8 BOM
            fileOutputStream.write(new byte[]{(byte)0xef, (byte)0xbb,(byte)0xbf});
        }
        catch (FileNotFoundException e)
        {
            // A file that cannot be opened is logged at info level with a relative path and a
            // filtered message. The export ends with OPER_NOK before the completion flag is set.
            logger.info("saveToCSVFile in SaveAsAction Catch FileException! is {} and {}",CommonUtil.getRelativePath(filePath),VMFFilterException.filterException(e));
            operResult.setResultType(OperResultType.OPER_NOK);
            operResult.addError(1107525802);
            return;
        }
        catch (IOException e)
        {
            logger.error("Catch IOException!",e);
            operResult.setResultType(OperResultType.OPER_NOK);
            operResult.addError(1107525802);
            if (null != fileOutputStream)
            {
                try
                {
                    fileOutputStream.close();
                }
                catch (IOException e1)
                {
                    logger.error("FileOutputStream failed! ", e1);
                }
            }
            return;
        }

        MOData moData = null;
        BufferedWriter bufferedWriter = null;
        List<MultiMOData> multiMODatas = new ArrayList<MultiMOData>();
        DataPage datapage = null;
        try
        {
            // The try only closes the output stream when the query throws or returns nothing; the
            // exception itself still reaches saveAs.
            datapage = getDataPage(sortInfo, deviceForm, featureForm, frameForm, index, multiMODatas);
        }
        finally
        {
            if (null == datapage)
            {
                try
                {
                    fileOutputStream.close();
                }
                catch (IOException e)
                {
                    logger.error("FileOutputStream failed! ", e);
                }
            }
        }
        
        List<MOData> moDBDataList = new ArrayList<MOData>();
        // Each row adds its MO keyed by the feature xpath, together with the row's table index, to
        // form the primary MO list. Rows without that key add nothing.
        for(MultiMOData multiMOData : multiMODatas)
        {
            Map<String, LightMO> mulMoMap = multiMOData.getMoInfos();
            for (Entry<String, LightMO> entry : mulMoMap.entrySet())
            {
                if(entry.getKey().equals(featureForm.getXpath()))
                {
                    MOData oMOData = new MOData(entry.getValue(),multiMOData.getMoTableIndex());
                    moDBDataList.add(oMOData);
                    break;
                }
            }
        }
        // Stored per thread so saveAs can read it after saveToCSVFile returns.
        boolean isComplete = datapage.isComplete();
        completeHolder.set(isComplete);
        
        try
        {
            // 第一次执行时，需写header，设备信息，查询条件，数据记录数
            bufferedWriter = new BufferedWriter( new OutputStreamWriter(fileOutputStream,"UTF-8"), 2000);
            // Single-field rows are written by clearing and refilling this list.
            List<String> nextLine = new ArrayList<String>();
            StringBuffer buf = new StringBuffer();
            String tabResFileName = getSchemaTabResFileName(schemaId);
            String treeResFileName = getSchemaTreeResFileName(schemaId);
            String tabID = featureForm.getTabId();
            // Title row for feature tabs: the tree name, then ' - ' and the schema label of each
            // further tab id with 'vmt]' removed. 'feature,vmt]/ifm/x' gives the tree name
            // followed by the label of /ifm/x; the first id adds nothing.
            if (tabID.equals("feature") || tabID.startsWith("feature,"))
            {
                String[] tabIds = tabID.split(",");
                String treeNodeName = getConventedString((String)MessageUtil.getI18NTreeInfoMsgCollection(treeResFileName + ".xml", lang).get(getFuncnodeNameKey(featureForm)));
                buf.append(treeNodeName);
                for (int i = 1; i <= tabIds.length - 1; i++)
                {
                    String tab = tabIds[i].replaceAll("vmt]", "");
                    String featureName = ConfigFrameUtil.getFeauterNameFromXpath(tab);
                    String schemaFileName = schemaId.getDeviceType() + "_" + schemaId.getDeviceVersion() + "_"
                            + featureName;
                    String tabIdName = getConventedString(MessageUtil.getI18NSchemaMsg(schemaFileName + ".xml", tab
                            + "_d", lang));
                    buf.append(" - ").append(tabIdName);
                }
            }
            else
            {
                // For other tabs, every tab gets a label, and the id used for the tab-title lookup
                // grows with each tab: ids t1,t2 look up t1 and then t1,t2.
                buf.append(getConventedString((String)MessageUtil.getI18NTreeInfoMsgCollection(treeResFileName + ".xml", lang).get("functree." + featureForm.getFuncnodeName() + "_d")));
                String[] tabIds = tabID.split(",");
                String tabRes = getTabRes(tabIds[0], tabIds[0], lang, tabResFileName, schemaId);
                buf.append(" - ").append(tabRes);
                StringBuffer tempAllTabs = new StringBuffer();
                tempAllTabs.append(tabIds[0]);
                for (int i = 1; i <= tabIds.length - 1; i++)
                {
                    tempAllTabs.append(",").append(tabIds[i]);
                    tabRes = getTabRes(tabIds[i], tempAllTabs.toString(), lang, tabResFileName, schemaId);
                    buf.append(" - ").append(tabRes);
                }
            }
            // Header lines are written only for page 0; later pages only append rows to their own
            // new file.
            if (index == 0)
            {
                // nextLine[] is an array of values from the line: 特性树 - 页签（可能多个）
                nextLine.add(buf.toString());
                // writeNext already ends its row with CR LF, so appending lineEnd adds an empty
                // line after each of these header rows.
                bufferedWriter.write(writeNext(nextLine) + lineEnd);
                nextLine.clear();
                //设备名称解码
                if("nemgr_v8trans".equalsIgnoreCase( System.getProperty( "appName")))
                {
                    deviceName = encodeDevName(deviceName);
                }
                
                nextLine.add(getNeName(deviceName, deviceIp, lang));
                bufferedWriter.write(writeNext(nextLine) + lineEnd);
                nextLine.clear();
                nextLine.add(getSaveTime(zoneInfo, lang));
                bufferedWriter.write(writeNext(nextLine) + lineEnd);
                if (null != moDBDataList && !moDBDataList.isEmpty())
                {
                    moData = moDBDataList.get(0);
                    LightMO mo = moData.getMO();
                    MOType primaryMotype = mo.getMOType();
                    nextLine.clear();
                    // The condition label line is followed directly by the condition text line.
                    // The label message is fetched without a lang argument.
                    nextLine.add(MessageUtil.getI18NMsg("file.saveas_condition"));
                    bufferedWriter.write(writeNext(nextLine));
                    nextLine.clear();
                    nextLine.add(getSaveAsCondition(primaryMotype, historyConditions, lang));
                    bufferedWriter.write(writeNext(nextLine) + lineEnd);
                    nextLine.clear();
                    nextLine.add(getRecordNums(datapage.getTotalSize(), lang));
                    bufferedWriter.write(writeNext(nextLine) + lineEnd);
                }
            }
            if (null != moDBDataList && !moDBDataList.isEmpty())
            {
                moData = moDBDataList.get(0);
                LightMO mo = moData.getMO();
                MOType primaryMotype = mo.getMOType();
                // Cells are built from the primary MO list and all rows of the page. The heading
                // row from getTblHead comes first, on every page.
                List<List<String>> cellsVals = getCellsVals(deviceForm, featureForm, frameForm, schemaId, moDBDataList,
                        primaryMotype, zoneInfo, lang, multiMODatas);
                for (List<String> rowCellsVals : cellsVals)
                {
                    // 将一个条件查询的数据写进文件中
                    bufferedWriter.write(writeNext(rowCellsVals));
                }
            }
            // Flush pushes the buffered rows into the file stream before the finally block closes
            // it.
            bufferedWriter.flush();
        }
        catch (IOException e)
        {
            logger.error("Catch IOException ",e);
            // On a write error the completion flag is cleared, so saveAs returns the NOK result
            // set here. An error entry goes to the operation log when the page had rows.
            completeHolder.remove();
            operResult.setResultType(OperResultType.OPER_NOK);
            operResult.addError(1107525802);
            if (null != moDBDataList && !moDBDataList.isEmpty())
            {
                getOperLoggerWritter().writeOperlogger(moDBDataList.get(0).getMO(), featureForm.getXpath(), deviceIp, 
                        domainDeviceForm.getVrId(), domainDeviceForm.getType(), OperResultType.OPER_NOK,
                        QATCMDCODE_FEATURE_SAVE, operResult.getErrors());
            }
            return;
        }
        finally
        {
            // Closing the writer also closes the file stream underneath. After that, a success
            // entry is written to the operation log when the page had rows.
            if (bufferedWriter != null)
            {
                try
                {
                    bufferedWriter.close();

                    if (null != moDBDataList && !moDBDataList.isEmpty())
                    {
                        getOperLoggerWritter().writeOperlogger(moDBDataList.get(0).getMO(), featureForm.getXpath(), deviceIp, 
                                domainDeviceForm.getVrId(), domainDeviceForm.getType(), OperResultType.OPER_OK,
                                QATCMDCODE_FEATURE_SAVE, null);
                    }
                }
                catch (IOException e)
                {
                    logger.error("Catch IOException!",e);
                }

            }
            // Also closes the stream on the path where the writer was never created.
            if (null != fileOutputStream)
            {
                try
                {
                    fileOutputStream.close();
                }
                catch (IOException e)
                {
                    logger.error("FileOutputStream failed! ", e);
                }
            }
        }
    }

    /**
     * 解码网元名称
     * @param str
     * @return
     */
    private String encodeDevName(String str)
    {
        // A null name passes through unchanged.
        if(null == str)
        {
            return str;
        }
        
        // replaceAll takes regex replacement strings, so "\\(" yields a literal "(". Order
        // matters: "&amp;" is replaced before the other named entities, so "&amp;lt;" becomes
        // "&lt;" in this pass, not "<".
        str = str.replaceAll("&#40;", "\\(");
        str = str.replaceAll("&#41;", "\\)");
        
        str = str.replaceAll("&amp;", "&");
        str = str.replaceAll("&lt;", "<");
        str = str.replaceAll("&gt;", ">");
        str = str.replaceAll("&quot;", "\"");
        str = str.replaceAll("&#39;", "'");
        
        return str;
    }

    /**
     * Compares canonical paths, so '..' segments and symbolic links are resolved first. The
     * separator suffix stops a sibling such as /tmp/data2 from matching the base /tmp/data, and
     * the base itself also counts as inside.
     */
    private static boolean isWithinDirectory(File baseDir, File target) throws IOException
    {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    /**
     * Both tests look for the same character, because quotechar and escapechar are equal.
     */
    private boolean stringContainsSpecialCharacters(String line)
    {
        return line.indexOf(quotechar) != -1 || line.indexOf(escapechar) != -1;
    }

    /**
     * Quotes every non-null field and doubles embedded quotes, then ends the row with CR LF.
     * Fields a and b"c become "a","b""c". A null list gives an empty string.
     */
    private String writeNext(List<String> nextLine)
    {
        // 如果当前行为空，不进行后续转换过程
        if (nextLine == null)
        {
            return "";
        }
        // we are going to convert line to take care of quotes by
        // 1. Replacing all occurrences of " with ""
        // 2. Surrounding the field with "
        final int initialStringSize = 128;
        StringBuilder sb = new StringBuilder(initialStringSize);
        for (int i = 0; i < nextLine.size(); i++)
        {

            if (i != 0)
            {
                sb.append(separator);
            }

            String nextElement = nextLine.get(i);
            // A null field leaves an empty unquoted slot, because the separator has already been
            // appended.
            if (nextElement == null)
            {
                continue;
            }

            // by default the beginning of a line just start with a quote
            sb.append(quotechar);
            sb.append(stringContainsSpecialCharacters(nextElement) ? processLine(nextElement) : nextElement);
            // surround the end of the element with a quote
            sb.append(quotechar);
        }
        // end the line
        sb.append(lineEnd);
        return sb.toString();
    }

    public OperLoggerWritter getOperLoggerWritter()
    {
        return operLoggerWritter;
    }

    public void setOperLoggerWritter(OperLoggerWritter operLoggerWritter)
    {
        this.operLoggerWritter = operLoggerWritter;
    }

}

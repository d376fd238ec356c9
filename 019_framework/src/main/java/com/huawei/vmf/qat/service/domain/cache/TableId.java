/*
 * Key naming one cached data table of an HTTP session's page. Fifteen identifying values are fixed
 * by the constructor, while the instance layer, the column filter and the source attribute xpaths
 * are filled in afterwards through setters. Only four of the fixed values have getters. toString
 * writes all eighteen fields in declaration order, the late-set ones included, so its text changes
 * once a setter runs.
 */
package com.huawei.vmf.qat.service.domain.cache;

import com.huawei.vmf.qat.service.domain.ViewType;
import com.huawei.vmf.qat.service.infomgr.domain.DevInstanceLayerInfo;

import java.util.List;

/**
 * Names the cached data table of a session's page: the device and system it reads, the feature, MO
 * type and tab it shows, the view and the filters on it.
 */
public class TableId
{
    private final String httpSessionId;

    private final String officeName;

    private final String deviceIp;

    private final Integer devId;

    private final String vrId;

    private final String featureName;

    private final boolean workspace;

    private final String type;

    private final String xpath;

    private final String parentXpath;

    private final String parentKey;

    private final String keyrefXpath;

    private final String tabId;

    private final ViewType viewType;

    private final String e2eViewId;

    /**
     * Unlike the fields above it, this field and the two below are not final. They stay null until
     * their setters are called.
     */
    private DevInstanceLayerInfo instanceLayer;

    private String filterTempTable;

    private List<String> sourceAttrXpathList;

    public TableId(String httpSessionId, String officeName, String deviceIp, Integer devId, String vrId,
        String featureName, boolean workspace, String type, String xpath, String parentXpath, String parentKey,
        String keyrefXpath, String tabId, ViewType viewType, String e2eViewId)
    {
        this.httpSessionId = httpSessionId;
        this.officeName = officeName;
        this.deviceIp = deviceIp;
        this.devId = devId;
        this.vrId = vrId;
        this.featureName = featureName;
        this.workspace = workspace;
        this.type = type;
        this.xpath = xpath;
        this.parentXpath = parentXpath;
        this.parentKey = parentKey;
        this.keyrefXpath = keyrefXpath;
        this.tabId = tabId;
        this.viewType = viewType;
        this.e2eViewId = e2eViewId;
    }

    public String getHttpSessionId()
    {
        return httpSessionId;
    }

    public String getDeviceIp()
    {
        return deviceIp;
    }

    public String getFeatureName()
    {
        return featureName;
    }

    public String getXpath()
    {
        return xpath;
    }

    public void setInstanceLayer(DevInstanceLayerInfo instanceLayer)
    {
        this.instanceLayer = instanceLayer;
    }

    /**
     * @param filterTempTable the column filter set on the table
     */
    public void setFilterTempTable(String filterTempTable)
    {
        this.filterTempTable = filterTempTable;
    }

    public void setSourceAttrXpathList(List<String> sourceAttrXpathList)
    {
        this.sourceAttrXpathList = sourceAttrXpathList;
    }

    @Override
    public String toString()
    {
        // Values are joined by bare commas with no quoting, and a null prints as "null". For
        // example, a tabId of "a,b" adds a comma of its own, so the printed fields can't be split
        // back apart by commas.
        return "TableId[" + httpSessionId + "," + officeName + "," + deviceIp + "," + devId + "," + vrId + ","
            + featureName + "," + workspace + "," + type + "," + xpath + "," + parentXpath + "," + parentKey + ","
            + keyrefXpath + "," + tabId + "," + viewType + "," + e2eViewId + "," + instanceLayer + ","
            + filterTempTable + "," + sourceAttrXpathList + "]";
    }
}

package com.huawei.vmf.qat.service.domain;

import com.huawei.vmf.qat.common.domain.GUIType;

import java.util.List;

/**
 * The feature page a request comes from: feature, function-tree node, tab and the MO type shown.
 */
public class FeatureForm
{
    /**
     * Together with the device type and version, this name selects the schema in genSchemaId. It
     * must match the schema's feature name.
     */
    private String featureName;

    private String domain;

    private String funcnodeName;

    private String tabId;

    /**
     * DevInstanceLayerInfo prints this right after the vrId with no separator.
     * getFeauterNameFromXpath takes its first step, so it is written as
     * "/ifm/interfaces/interface".
     */
    private String xpath;

    private String keyrefXpath;

    private String columnFilter;

    private List<String> sourceAttrXpathList;

    private GUIType guiType;

    public String getFeatureName()
    {
        return featureName;
    }

    public void setFeatureName(String featureName)
    {
        this.featureName = featureName;
    }

    /**
     * @return the domain (LR, VR) the feature belongs to
     */
    public String getDomain()
    {
        return domain;
    }

    public void setDomain(String domain)
    {
        this.domain = domain;
    }

    public String getFuncnodeName()
    {
        return funcnodeName;
    }

    public void setFuncnodeName(String funcnodeName)
    {
        this.funcnodeName = funcnodeName;
    }

    /**
     * @return the ids of the tab and its parent tabs, joined by ","; "feature" for the feature's own
     */
    public String getTabId()
    {
        return tabId;
    }

    public void setTabId(String tabId)
    {
        this.tabId = tabId;
    }

    /**
     * @return xpath of the MO type shown
     */
    public String getXpath()
    {
        return xpath;
    }

    public void setXpath(String xpath)
    {
        this.xpath = xpath;
    }

    /**
     * @return xpath of the key reference the page was opened through, null if none
     */
    public String getKeyrefXpath()
    {
        return keyrefXpath;
    }

    public void setKeyrefXpath(String keyrefXpath)
    {
        this.keyrefXpath = keyrefXpath;
    }

    /**
     * @return the column filter set on the table
     */
    public String getColumnFilter()
    {
        return columnFilter;
    }

    public void setColumnFilter(String columnFilter)
    {
        this.columnFilter = columnFilter;
    }

    public List<String> getSourceAttrXpathList()
    {
        return sourceAttrXpathList;
    }

    public void setSourceAttrXpathList(List<String> sourceAttrXpathList)
    {
        this.sourceAttrXpathList = sourceAttrXpathList;
    }

    public GUIType getGuiType()
    {
        return guiType;
    }

    public void setGuiType(GUIType guiType)
    {
        this.guiType = guiType;
    }
}

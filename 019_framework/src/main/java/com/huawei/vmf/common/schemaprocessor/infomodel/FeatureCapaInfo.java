package com.huawei.vmf.common.schemaprocessor.infomodel;

import java.util.ArrayList;
import java.util.List;

/**
 * The capability entries of one feature of a device, by the file name of the feature schema
 * ("ifm.xsd"); without entries the feature is offered whole.
 */
public class FeatureCapaInfo
{
    private final String featureFileName;

    /**
     * Starts empty, which means the whole feature is offered. Callers add entries through the
     * getter.
     */
    private final List<CtrlInfo> elementCapaInfo = new ArrayList<CtrlInfo>();

    public FeatureCapaInfo(String featureFileName)
    {
        this.featureFileName = featureFileName;
    }

    public String getFeatureFileName()
    {
        return featureFileName;
    }

    /**
     * @return the entries, to read or to add to
     */
    public List<CtrlInfo> getElementCapaInfo()
    {
        return elementCapaInfo;
    }
}

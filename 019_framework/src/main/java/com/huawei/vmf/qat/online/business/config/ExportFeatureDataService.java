package com.huawei.vmf.qat.online.business.config;

import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.online.service.web.SaveAsAction.ZoneInfo;
import com.huawei.vmf.qat.service.cache.dao.SortInfo;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;
import com.huawei.vmf.qat.service.domain.FrameForm;
import com.huawei.vmf.qat.service.domain.HistoryConditions;

import java.io.IOException;
import java.util.Map;

/**
 * Exports the data table of a feature page to a CSV file the client downloads.
 */
public interface ExportFeatureDataService
{
    /**
     * Writes one page of the table into the export file.
     *
     * @param historyConditions the query conditions of the table, null for all records
     * @param lang language of the texts
     * @param index number of the page, from 0
     * @return "isComplete" whether the export is done and, when it is, "fileName" the id to download
     *         the file by
     * @throws IOException when the file can't be written
     */
    OperResult<Map<String, String>, String> saveAs(DeviceForm deviceForm, FeatureForm featureForm,
        FrameForm frameForm, SortInfo sortInfo, ZoneInfo zoneInfo, HistoryConditions historyConditions, String lang,
        int index) throws IOException;
}

package com.huawei.vmf.qat.service.support;

import com.huawei.vmf.qat.common.domain.view.ViewInfo;
import com.huawei.vmf.qat.common.rsp.QatOperException;
import com.huawei.vmf.qat.service.cache.dao.SortType;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;
import com.huawei.vmf.qat.service.domain.FrameForm;
import com.huawei.vmf.qat.service.domain.cache.DataPage;
import com.huawei.vmf.qat.service.domain.cache.MultiMOData;
import com.huawei.vmf.qat.service.domain.cache.TableId;

import java.util.List;

/**
 * Reads pages of the cached data tables of the feature pages.
 */
public interface QueryService
{
    /**
     * @return the view the table is read through
     */
    ViewInfo getViewInfo(TableId tableId);

    /**
     * Reads a page of a table through its database indexes.
     *
     * @param attrPath attribute sorted by, null for none
     * @param records receives the rows of the page
     * @throws QatOperException when the table can't be read
     */
    DataPage getPageRecordsByIndex(DeviceForm deviceForm, FeatureForm featureForm, FrameForm frameForm,
        TableId tableId, String attrPath, SortType sortType, int start, int count, List<MultiMOData> records,
        ViewInfo viewInfo) throws QatOperException;

    /**
     * Reads a page of a table.
     *
     * @param attrPath attribute sorted by, null for none
     * @param records receives the rows of the page
     * @throws QatOperException when the table can't be read
     */
    DataPage getPageRecordsByIndex(TableId tableId, String attrPath, SortType sortType, int start, int count,
        List<MultiMOData> records) throws QatOperException;
}

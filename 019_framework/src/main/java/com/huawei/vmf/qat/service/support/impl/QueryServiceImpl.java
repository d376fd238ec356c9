/*
 * Serves each page request by reading the whole table from the device again. read() finds the
 * session's current device, locates the feature schema in its package, looks up the MO type of the
 * table's xpath, and turns an empty MO of that type into a subtree filter. It then sends a NETCONF
 * get and parses the reply into LightMOs. The paging method sorts these in memory and copies the
 * requested slice into the caller's list. Failures along this path become a QatOperException
 * carrying TABLE_ERROR.
 */
package com.huawei.vmf.qat.service.support.impl;

import com.huawei.vmf.common.pnp.constants.PnpConstants;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaBuilder;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.INetconfClient;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.service.NetconfClientFactory;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.qat.common.domain.view.ViewInfo;
import com.huawei.vmf.qat.common.rsp.QatOperException;
import com.huawei.vmf.qat.devicemgr.devmgr.DeviceMgr;
import com.huawei.vmf.qat.extendpoint.devmgr.domain.DeviceInfo;
import com.huawei.vmf.qat.service.cache.dao.SortType;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;
import com.huawei.vmf.qat.service.domain.FrameForm;
import com.huawei.vmf.qat.service.domain.cache.DataPage;
import com.huawei.vmf.qat.service.domain.cache.MultiMOData;
import com.huawei.vmf.qat.service.domain.cache.TableId;
import com.huawei.vmf.qat.service.support.QueryService;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;
import com.huawei.vmf.qat.xmlprocessor.infomodel.MOXMLBuilder;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Reads the data table of a feature page from the device: the MOs of the page's type, by the schema of the
 * feature in the device's package (PNP_DIR/type/version/schema/feature.xsd), got with a subtree filter.
 */
public class QueryServiceImpl implements QueryService
{
    /**
     * Error code of a table that can't be read.
     */
    static final int TABLE_ERROR = 1107525801;

    /**
     * Resolves the device from the table's session id and address on every read.
     */
    private final DeviceMgr deviceMgr;

    private final MOXMLBuilder moXMLBuilder;

    private final SchemaBuilder schemaBuilder;

    /**
     * @param deviceMgr the devices the sessions work on
     * @param moXMLBuilder reads MOs from the device's data
     * @param schemaBuilder reads the schemas of the packages
     */
    public QueryServiceImpl(DeviceMgr deviceMgr, MOXMLBuilder moXMLBuilder, SchemaBuilder schemaBuilder)
    {
        this.deviceMgr = deviceMgr;
        // Used twice per read: once to write the query filter and once to parse the reply.
        this.moXMLBuilder = moXMLBuilder;
        // buildSchema is called on every read; this class keeps no parsed schema between calls.
        this.schemaBuilder = schemaBuilder;
    }

    @Override
    public ViewInfo getViewInfo(TableId tableId)
    {
        // Every call gets a new, empty ViewInfo, whatever the table.
        return new ViewInfo();
    }

    @Override
    public DataPage getPageRecordsByIndex(DeviceForm deviceForm, FeatureForm featureForm, FrameForm frameForm,
        TableId tableId, String attrPath, SortType sortType, int start, int count, List<MultiMOData> records,
        ViewInfo viewInfo) throws QatOperException
    {
        // The device and feature are taken from the tableId alone.
        return getPageRecordsByIndex(tableId, attrPath, sortType, start, count, records);
    }

    @Override
    public DataPage getPageRecordsByIndex(TableId tableId, String attrPath, SortType sortType, int start, int count,
        List<MultiMOData> records) throws QatOperException
    {
        // A full device read on every call, so changes on the device show up in the next page.
        List<LightMO> mos = read(tableId);
        if (null != attrPath)
        {
            // Values compare as strings, so "10" sorts before "9", and an unset attribute sorts as
            // the text "null".
            Comparator<LightMO> order = Comparator.comparing(mo -> String.valueOf(mo.getAttributeValue(attrPath)));
            // Any sortType other than DESC, null included, gives ascending order.
            mos.sort(SortType.DESC == sortType ? order.reversed() : order);
        }
        // The end is clamped to the list size. With 25 MOs, start 20 and count 10, rows 20 to 24
        // are added; a start at or past 25 adds none.
        for (int i = start; i < Math.min(start + count, mos.size()); i++)
        {
            // Each row maps the table xpath to its MO, numbered by its index in the sorted list.
            records.add(new MultiMOData(Collections.singletonMap(tableId.getXpath(), mos.get(i)), i));
        }
        // The flag marks the last page: start 20 with count 10 over 25 MOs gives 30 >= 25, so
        // true; start 0 gives false.
        return new DataPage(mos.size(), start + count >= mos.size());
    }

    private List<LightMO> read(TableId tableId) throws QatOperException
    {
        DeviceInfo device = deviceMgr.getCurrentDeviceInfo(tableId.getHttpSessionId(), tableId.getDeviceIp());
        if (null == device)
        {
            throw new QatOperException(TABLE_ERROR, "no device at " + tableId.getDeviceIp());
        }
        // For feature "ifm" this is PNP_DIR/type/version/schema/ifm.xsd, with the device's own
        // type and version as directories.
        File schema = new File(PnpConstants.PNP_DIR, device.getDeviceType() + File.separator
            + device.getDeviceVersion() + File.separator + "schema" + File.separator + tableId.getFeatureName()
            + ".xsd");
        // The isFile check keeps buildSchema away from a missing file; a missing file and a type
        // absent from the schema both end in the error below.
        MOType moType = schema.isFile() ? schemaBuilder.buildSchema(schema.getPath()).getMOType(tableId.getXpath())
            : null;
        if (null == moType)
        {
            throw new QatOperException(TABLE_ERROR, "no type " + tableId.getXpath() + " in " + schema);
        }
        // the filter names no namespace, so that it selects the feature in whatever namespace the device keeps it
        String filter = moXMLBuilder.parseMOToQueryXML(moXMLBuilder.createMO(moType)).replaceFirst("^<([^\\s/>]+)",
            "<$1 xmlns=\"\"");
        INetconfClient client = NetconfClientFactory.getNetconfClient("qat", tableId.getDeviceIp(), true);
        try
        {
            IRpcReply reply = client.get(FilterType.SUBTREE, filter, filter, false);
            if (null == reply || !reply.isOK())
            {
                throw new QatOperException(TABLE_ERROR, "device " + tableId.getDeviceIp() + " refused the get");
            }
            // Elements unknown to the schema are skipped. Empty content gives an empty list, that
            // is a table of zero rows. Content that is not XML raises IllegalArgumentException,
            // which passes through unwrapped.
            return moXMLBuilder.createMos(reply.getContent(), moType, true);
        }
        catch (NetconfException e)
        {
            // Only NetconfException is converted here, and only its message is kept.
            throw new QatOperException(TABLE_ERROR, e.getMessage());
        }
        finally
        {
            // Runs after success, a refused reply and exceptions alike, so the client is closed on
            // every path.
            NetconfClientFactory.realClose(client);
        }
    }
}

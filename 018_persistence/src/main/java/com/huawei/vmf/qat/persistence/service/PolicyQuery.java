/*
 * Maps between the storage schema and the XPath model of device configuration. It lists table
 * descriptions per device type and version or per device, and converts column and table names to
 * and from XPaths and property names. It also appends sync request content into a caller's
 * StringBuilder. DTV is the type-and-version key those lookups take.
 */
package com.huawei.vmf.qat.persistence.service;

import com.huawei.vmf.qat.persistence.domain.TableDesc;

import java.util.List;

public interface PolicyQuery
{
    List<TableDesc> getTableDesc(DTV dtv);

    List<TableDesc> getTableDesc(DTV dtv, String bname);

    List<TableDesc> getTableDesc(DevChange.DevIdentify id, String cname);

    String colName2RelXpath(String colName);

    String colName2PropName(String colName);

    /**
     * Absolute xpath of the attribute a column holds, in the table of the object at objXpath; null for
     * a property column.
     */
    String colName2Xpath(String colName, String objXpath);

    String relXpath2ColName(String xpath);

    String propStr2ColName(String propStr);

    String tbName2Xpath(String tbName);

    String xpath2TbNamePrefix(String tagsStr);

    boolean getSyncStatus(DevChange.DevIdentify id, String tag);

    void getSyncAllContent(StringBuilder xmlBuf, DTV dtv);

    void getIncrSyncContent(StringBuilder xmlBuf, DTV dtv);

    void getSyncAllContentByAttrs(StringBuilder xmlBuf, List<String> props);

    void getSynAllCont4Adapter(StringBuilder xmlBuf, DTV dtv, List<String> uris);

    /**
     * 设备类型和版本
     */
    class DTV
    {
        public String type;

        public String ver;

        public DTV(String type, String ver)
        {
            this.type = type;
            this.ver = ver;
        }

        public boolean equals(Object obj)
        {
            // The instanceof test runs first, so a null argument returns false before the identity
            // check is reached.
            if(!(obj instanceof DTV))
            {
                return false;
            }

            if(obj == this)
            {
                return true;
            }

            DTV dtv = (DTV)obj;

            return type.equals(dtv.type) && ver.equals(dtv.ver);
        }

        public int hashCode()
        {
            // Sums both hashes, so swapping type and ver gives the same hash while equals still
            // differs.
            return type.hashCode() + ver.hashCode();
        }
    }
}

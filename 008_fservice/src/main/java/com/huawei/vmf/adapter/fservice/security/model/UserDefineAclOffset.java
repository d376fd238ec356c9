/*
 * One user-defined ACL match item for the NETMONITOR feature, made of a config index, an offset,
 * and a value and mask kept as strings. It carries a filterid under the same "filterid" key that
 * UserDefineAcl uses. Equality and hashing combine the superclass state with configindex, offset,
 * offsetvalue and offsetmask, but leave filterid out.
 */
package com.huawei.vmf.adapter.fservice.security.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class UserDefineAclOffset extends VmfMO
{
    private static final long serialVersionUID = 1L;

    public static final String FILTER_ID = "filterid";

    public static final String CONFIG_INDEX = "configindex";

    public static final String OFF_SET = "offset";

    public static final String OFF_SET_VALUE = "offsetvalue";

    public static final String OFF_SET_MASK = "offsetmask";

    /**
     * Read and written only through its accessors and not part of equals or hashCode, so changing
     * it never alters an item's identity.
     */
    private Integer filterid;

    private Integer configindex;

    private Integer offset;

    /**
     * Value and mask are plain strings, so equality is textual; two spellings of the same number
     * do not match.
     */
    private String offsetvalue;

    private String offsetmask;

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!super.equals(obj))
        {
            return false;
        }

        // The exact-class test keeps subclass instances from matching.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        UserDefineAclOffset other = (UserDefineAclOffset) obj;
        // Because filterid is omitted, two items with configindex 1, offset 4 and identical value
        // and mask are equal even under filterids 10 and 20, given equal superclass state.
        return Objects.equals(configindex, other.configindex) && Objects.equals(offset, other.offset)
               && Objects.equals(offsetvalue, other.offsetvalue) && Objects.equals(offsetmask, other.offsetmask);
    }

    public Integer getFilterid()
    {
        return filterid;
    }

    public Integer getConfigindex()
    {
        return configindex;
    }

    public Integer getOffset()
    {
        return offset;
    }

    public String getOffsetvalue()
    {
        return offsetvalue;
    }

    public String getOffsetmask()
    {
        return offsetmask;
    }

    public void setFilterid(Integer filterid)
    {
        this.filterid = filterid;
    }

    public void setConfigindex(Integer configindex)
    {
        this.configindex = configindex;
    }

    public void setOffset(Integer offset)
    {
        this.offset = offset;
    }

    public void setOffsetvalue(String offsetvalue)
    {
        this.offsetvalue = offsetvalue;
    }

    public void setOffsetmask(String offsetmask)
    {
        this.offsetmask = offsetmask;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.NETMONITOR;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Folds in the same four fields equals compares, in the same order, so equal items hash
        // alike; nulls add 0.
        result = prime * result + ((configindex == null) ? 0 : configindex.hashCode());
        result = prime * result + ((offset == null) ? 0 : offset.hashCode());
        result = prime * result + ((offsetvalue == null) ? 0 : offsetvalue.hashCode());
        result = prime * result + ((offsetmask == null) ? 0 : offsetmask.hashCode());
        return result;
    }

}

/*
 * Models a named explicit path and its hop entries under the MPLS feature. Identity is the path
 * name compared without regard to letter case. hashCode uses a matching case-folded hash so that
 * equal objects hash alike, and the hop collection takes no part in either. Hops can be appended
 * through addExplicitPathHops or replaced through the setter, which stores the caller's collection
 * reference.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * 
 * <功能描述> 显示路径
 */
public class ExplicitPath extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String EXPLICIT_PATH_HOPS = "explicitPathHops";

    public static final String EXPLICIT_PATH_NAME = "explicitPathName";

    // WRITEONLY:hop entry of the ExplicitPathTable
    private Collection<ExplicitPathHop> explicitPathHops;

    // WRITEONLY:name of the Explicit Path
    private String explicitPathName;

    /**
     * A null or empty input is ignored; otherwise the list is created on first use and all given
     * hops are appended, duplicates kept.
     */
    public void addExplicitPathHops(Collection<ExplicitPathHop> explicitPathHops)
    {
        if (CollectionUtils.isEmpty(explicitPathHops))
        {
            return;
        }
        if (null == this.explicitPathHops)
        {
            this.explicitPathHops = new ArrayList<>();
        }

        this.explicitPathHops.addAll(explicitPathHops);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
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

        // An exact class match keeps equals symmetric between this class and any subclass.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ExplicitPath other = (ExplicitPath) obj;
        // Null-safe and case-insensitive: two null names are equal, "PathA" equals "patha", and a
        // null name never equals a non-null one.
        return StringUtils.equalsIgnoreCase(explicitPathName, other.explicitPathName);
    }

    /**
     * 获取 explicitPathHops
     * 
     * @return 返回 explicitPathHops
     */
    public Collection<ExplicitPathHop> getExplicitPathHops()
    {
        return explicitPathHops;
    }

    /**
     * 获取 explicitPathName
     * 
     * @return 返回 explicitPathName
     */
    public String getExplicitPathName()
    {
        return explicitPathName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Must stay case-insensitive like equals; plain String.hashCode would give "PathA" and
        // "patha" different hashes while equals calls them equal.
        result = prime * result + (explicitPathName == null ? 0 : ignoreCaseHash(explicitPathName));
        return result;
    }

    /**
     * Folds each code point to upper case and then lower case before the usual 31-multiplier hash,
     * so case variants collide: "Ab" and "aB" both give 31 * 97 + 98 = 3105.
     */
    private static int ignoreCaseHash(String value)
    {
        int hash = 0;
        for (int cp : value.codePoints().toArray())
        {
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(cp));
        }
        return hash;
    }

    /**
     * 设置 explicitPathHops
     * 
     * @param explicitPathHops 设置 explicitPathHops
     */
    public void setExplicitPathHops(Collection<ExplicitPathHop> explicitPathHops)
    {
        this.explicitPathHops = explicitPathHops;
    }

    /**
     * 设置 explicitPathName
     * 
     * @param explicitPathName 设置 explicitPathName
     */
    public void setExplicitPathName(String explicitPathName)
    {
        this.explicitPathName = explicitPathName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // The class name is a literal, so a subclass still prints as ExplicitPath.
        builder.append("ExplicitPath [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", explicitPathName=");
        builder.append(explicitPathName);
        builder.append(", explicitPathHops=");
        builder.append(explicitPathHops);
        builder.append("]");
        return builder.toString();
    }

}

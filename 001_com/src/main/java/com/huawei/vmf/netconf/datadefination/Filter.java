/*
 * Deprecated holder of an integer filter kind; deprecated GetArg, GetConfigArg and PreviewArg
 * constructors map SUBTREE, XPATH and OTHERS to FilterType, leaving other values unmapped.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

/**
 * @deprecated
 */
@Deprecated
public class Filter
{
    public static final int SUBTREE = 1;
    
    public static final int XPATH = 2;
    
    public static final int OTHERS = 3;
    
    private int filType;
    
    /**
     * Any int is stored unchecked.
     */
    public Filter(int filType) throws NetconfException
    {
        this.filType = filType;
    }
    
    public int getFilType()
    {
        return filType;
    }
    
    public void setFilType(int filType)
    {
        this.filType = filType;
    }
    
}

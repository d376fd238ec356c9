package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

/**
 * 
 * Filter, used to filter data
 * 
 * 
 * @deprecated
 */
@Deprecated
public class Filter
{
    /** subtree filter */
    public static final int SUBTREE = 1;
    
    /** xpath filter */
    public static final int XPATH = 2;
    
    /** unknown filter */
    public static final int OTHERS = 3;
    
    /**
     * Expected to be SUBTREE, XPATH or OTHERS, though any int is stored unchecked.
     */
    private int filType;

    /**
     * construct method
     * 
     * @param filType type filter
     * @throws NetconfException if have exception
     */
    public Filter(int filType) throws NetconfException
    {
        super();
        this.filType = filType;
    }

    /**
     * Get the type of filter
     * 
     * @return type of filter
     */
    public int getFilType()
    {
        return filType;
    }
    
    /**
     * Set the type of filter
     * 
     * @param filType type of filter
     */
    public void setFilType(int filType)
    {
        this.filType = filType;
    }      
}

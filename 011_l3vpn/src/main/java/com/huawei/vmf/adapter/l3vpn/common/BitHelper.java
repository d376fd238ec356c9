/*
 * Wraps an integer bit mask, with null read as 0, and tests caller-given flags against it.
 */
package com.huawei.vmf.adapter.l3vpn.common;

import java.util.Collection;
import java.util.LinkedList;

public class BitHelper
{
    private final int mask;
    
    public BitHelper(Integer value)
    {
        if(value == null)
        {
            mask = 0;
        }
        else
        {
            mask = value;
        }
    }
    
    /**
     * True once any flag shares a bit with the mask, e.g. mask 0x05 with flags 0x02, 0x04 gives
     * true; no flags give false.
     */
    public boolean hasSet(int...flag)
    {
        for(int i=0; i<flag.length; i++)
        {
            if((mask&flag[i]) != 0)
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Keeps each overlapping flag whole, in argument order.
     */
    public Collection<Integer> iterateSet(int...flag)
    {
        Collection<Integer> ret = new LinkedList<Integer>();
        
        for(int i=0; i<flag.length; i++)
        {
            if((mask&flag[i]) != 0)
            {
                ret.add(flag[i]);
            }
        }
        
        return ret;
    }
}

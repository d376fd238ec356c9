/*
 * Holds one timed span: id, start and end in milliseconds, nesting level and info; clone copies
 * every field.
 */
package com.huawei.vmf.qat.persistence.debug;

public class TimeRec implements Cloneable{
    
    public String id;
    public long start;
    public long end;
    public int level;
    public String info;
    
    @Override
    public TimeRec clone(){
        TimeRec r = new TimeRec();
        r.id = id;        
        r.start = start;
        r.end = end;
        r.level = level;
        r.info = info;
        return r;
    }

}

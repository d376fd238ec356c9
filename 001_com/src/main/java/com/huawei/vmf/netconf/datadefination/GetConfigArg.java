package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.service.TargetType;
import com.huawei.vmf.netconf.util.VTDNavAdapter;

/**
 * get-config操作参数。包括过滤器，配置源，过滤源内容。
 *  @see com.huawei.vmf.netconf.service.FilterType
 *  @see com.huawei.vmf.netconf.service.TargetType
 *  @see  OperationArg
 */
public class GetConfigArg extends OperationArg
{
    /**
     * Stays null for an unknown filter code; toCommand then writes no filter element.
     */
    private FilterType filter;
    
    /**
     * Stays null for an unknown dbType; toCommand then writes no source element.
     */
    private TargetType sourceType;
    
    /**
     *  获取config所需的参数对象.
     * @param filter 过滤器。
     * @param dbType 配置源。
     * @deprecated
     */
    @Deprecated
    public GetConfigArg(Filter filter, int dbType) throws NetconfException
    {
        // match type of filter and set it
        switch (filter.getFilType())
        {
            case Filter.SUBTREE:
                this.filter = FilterType.SUBTREE;
                break;
            case Filter.XPATH:
                this.filter = FilterType.XPATH;
                break;
            case Filter.OTHERS:
                this.filter = FilterType.OTHERS;
                break;
            default:
                break;
        }
        
        // match type of dbType or datasource and set it.
        switch (dbType)
        {
            case 1:
                this.sourceType = TargetType.RDB;
                break;
            
            case 2:
                this.sourceType = TargetType.CDB;
                break;
            
            case 3:
                this.sourceType = TargetType.STARTUP;
                break;
            
            case 5:
                this.sourceType = TargetType.CHECKPOINT;
                break;
            default:
                break;
            
        }
        
    }
    
    /**
     *   获取config所需的参数对象.
     * @param filter 过滤器。
     * @param target 配置源。
     *  含义见{@link com.huawei.vmf.netconf.service.FilterType FilterType}<br>
     *  @see com.huawei.vmf.netconf.service.FilterType
     *  @see com.huawei.vmf.netconf.service.TargetType
     */
    public GetConfigArg(FilterType filter, TargetType target)
            throws NetconfException
    {
        this.filter = filter;
        this.sourceType = target;
    }
    
    public boolean capable(int deviceCapability)
    {
        // Capability bits checked in order: 0x1 base, 0x100 xpath filter, 0x4 candidate (CDB)
        // source, 0x40 startup source.
        if (!super.capable(deviceCapability))
        {
            // return false if super capable returns false.  
            return false;
        }
        // there two string filter type, subtree and xpath.  
        if (filter == FilterType.XPATH
                && (deviceCapability & 0x100) == 0x00000000)
        {
            return false;
        }
        // get will be end atonce if the source of data is cdb but device not support cdb.  
        // the same as startup.  
        if (sourceType == TargetType.CDB
                && (deviceCapability & 4) == 0x00000000)
        {
            // return false if can not handle cdb.  
            return false;
        }
        // Bit 0x40 must be set for a STARTUP source.
        if (sourceType == TargetType.STARTUP
                && (deviceCapability & 0x40) == 0x00000000)
        {
            return false;
        }
        return true;
    }
    
    public FilterType getFilterType()
    {
        return filter;
    }
    
    /**
     * @param filter filter type
     */
    public void setFilterType(FilterType filter)
    {
        this.filter = filter;
    }
    
    public TargetType getSourceType()
    {
        return sourceType;
    }
    
    /**
     *  配置源
     *  @param sourceType - config source.   
     */
    public void setSourceType(TargetType sourceType)
    {
        this.sourceType = sourceType;
    }
    
    /**
     * convert to a xmlstring of Get-Config operation  
     * @return command of xmlString type.    
      */
    public String toCommand() throws NetconfException
    {
        StringBuffer buf = new StringBuffer("<get-config>");
        // find database and write it  
        if (TargetType.RDB == sourceType)
        {
            // config source is running, begin order.  
            buf.append("<source><running/></source>");
        }
        else if (TargetType.CDB == sourceType)
        {
            // config source is candidate, begin order.  
            buf.append("<source><candidate/></source>");
        }
        else if (TargetType.STARTUP == sourceType)
        {
            // config source is startup, begin order.  
            buf.append("<source><startup/></source>");
        }
        else if (TargetType.CHECKPOINT == sourceType)
        {
            buf.append("<source><checkpoint/></source>");
        }
        // The filter comes after source, giving for example
        // "<get-config><source><running/></source><filter
        // type=\"subtree\">...</filter></get-config>".
        if (filter == FilterType.SUBTREE)
        {
            // begin order if filter is subtree 
            buf.append("<filter type=\"subtree\">");
            buf.append(getContent());
            buf.append("</filter>");
        }
        else if (filter == FilterType.XPATH)
        {
            // begin order if filter is xpath.  
            buf.append("<filter type=\"xpath\" select=\"");
            buf.append(VTDNavAdapter.encodeXmlText(getContent()));
            buf.append("\"/>");
        }
        
        buf.append("</get-config>");
        return buf.toString();
    }
    
    /**
     * Same output as toCommand except that logContent takes the place of content.
     */
    public String toLogCommand() throws NetconfException
    {
        StringBuffer buf = new StringBuffer("<get-config>");
        if (TargetType.RDB == sourceType)
        {
            buf.append("<source><running/></source>");
        }
        else if (TargetType.CDB == sourceType)
        {
            buf.append("<source><candidate/></source>");
        }
        else if (TargetType.STARTUP == sourceType)
        {
            buf.append("<source><startup/></source>");
        }
        else if (TargetType.CHECKPOINT == sourceType)
        {
            buf.append("<source><checkpoint/></source>");
        }
        
        if (filter == FilterType.SUBTREE)
        {
            buf.append("<filter type=\"subtree\">");
            buf.append(getLogContent());
            buf.append("</filter>");
        }
        else if (filter == FilterType.XPATH)
        {
            // begin order if filter is xpath.  
            buf.append("<filter type=\"xpath\" select=\"");
            buf.append(getLogContent());
            buf.append("\"/>");
        }
        
        buf.append("</get-config>");
        return buf.toString();
    	
    }
}

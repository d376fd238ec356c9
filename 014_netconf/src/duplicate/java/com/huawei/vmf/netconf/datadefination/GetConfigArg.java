package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.service.TargetType;

/**
 * get-config argument
 * 
 */
public class GetConfigArg extends OperationArg
{
    private FilterType filter;

    private TargetType sourceType;

    /**
     * Construct method
     * 
     * @param fil filter
     * @param ct configuration type
     * @throws NetconfException if have exception
     * @deprecated
     */
    @Deprecated
    public GetConfigArg(Filter fil, int ct) throws NetconfException
    {
        super();

        // An unknown filter type leaves filter null, so toCommand emits no filter element.
        switch (fil.getFilType())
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

        // URL (4) has no case here, nor does any unknown value; sourceType then stays null and no
        // source element is written.
        switch (ct)
        {
        case CfgDbType.RUNNING:
            this.sourceType = TargetType.RDB;
            break;
        case CfgDbType.CANDIDATE:
            this.sourceType = TargetType.CDB;
            break;
        case CfgDbType.STARTUP:
            this.sourceType = TargetType.STARTUP;
            break;
        case CfgDbType.CHECKPOINT:
            this.sourceType = TargetType.CHECKPOINT;
            break;
        default:
            break;
        }
    }

    /**
     * Constructor method
     * 
     * @param filter filter
     * @param target configuration type
     * @throws NetconfException if have exception
     */
    public GetConfigArg(FilterType filter, TargetType target)
            throws NetconfException
    {
        this.filter = filter;
        this.sourceType = target;
    }

    /**
     * Check the capability is supported
     * 
     * @return true if the capability is supported, otherwise false
     */
    public boolean capable(int deviceCap)
    {
        // Each check below requires a device capability bit only when the matching feature is
        // used, e.g. XPATH with deviceCap 0x1 fails because bit 0x100 is clear.
        if(!super.capable(deviceCap))
        {
            return false;
        }
        
        // xpath capability bit
        if (this.filter == FilterType.XPATH
                && (deviceCap & 0x100) == 0)
        {
            return false;
        }
        
        // candidate capability bit
        if (this.sourceType == TargetType.CDB
                && (deviceCap & 4) == 0)
        {
            return false;
        }
        
        // startup capability bit
        if (this.sourceType == TargetType.STARTUP
                && (deviceCap & 0x40) == 0)
        {
            return false;
        }
        return true;
    }

    /**
     * Get filter
     * 
     * @return filter
     */
    public FilterType getFilterType()
    {
        return filter;
    }

    /**
     * Get source type
     * 
     * @return source type
     */
    public TargetType getSourceType()
    {
        return sourceType;
    }

    /**
     * Set filter
     * 
     * @param fil filter
     */
    public void setFilterType(FilterType fil)
    {
        filter = fil;
    }

    /**
     * Set source type
     * 
     * @param ct source type
     */
    public void setSourceType(TargetType ct)
    {
        sourceType = ct;
    }

    /**
     * Convert to Netconf command
     * 
     * @return Netconf command
     * @throws NetconfException if have exception
     */
    public String toCommand() throws NetconfException
    {
        StringBuffer buf = new StringBuffer("<get-config>");
        // Only running, candidate, startup and checkpoint are rendered; any other source, including
        // null, omits the source element.
        if (TargetType.RDB == this.sourceType)
        {
            buf.append("<source><running/></source>");
        }
        else if (TargetType.CDB == this.sourceType)
        {
            buf.append("<source><candidate/></source>");
        }
        else if (TargetType.STARTUP == this.sourceType)
        {
            buf.append("<source><startup/></source>");
        }
        else if (TargetType.CHECKPOINT == this.sourceType)
        {
            buf.append("<source><checkpoint/></source>");
        }

        if (this.filter == FilterType.SUBTREE)
        {
            buf.append("<filter type=\"subtree\">");
            buf.append(getContent());
            buf.append("</filter>");
        }
        else if (this.filter == FilterType.XPATH)
        {
            // The content becomes an attribute value unescaped, so it must not contain a double
            // quote.
            buf.append("<filter type=\"xpath\" select=\"");
            buf.append(getContent());
            buf.append("\"/>");
        }
        buf.append("</get-config>");

        return buf.toString();
    }
    
    
    @Override
    public String toLogCommand() throws NetconfException
    {
        StringBuffer buf = new StringBuffer("<get-config>");
        if (TargetType.RDB == this.sourceType)
        {
            buf.append("<source><running/></source>");
        }
        else if (TargetType.CDB == this.sourceType)
        {
            buf.append("<source><candidate/></source>");
        }
        else if (TargetType.STARTUP == this.sourceType)
        {
            buf.append("<source><startup/></source>");
        }
        else if (TargetType.CHECKPOINT == this.sourceType)
        {
            buf.append("<source><checkpoint/></source>");
        }

        if (this.filter == FilterType.SUBTREE)
        {
            buf.append("<filter type=\"subtree\">");
            buf.append(getLogContent());
            buf.append("</filter>");
        }
        else if (this.filter == FilterType.XPATH)
        {
            buf.append("<filter type=\"xpath\" select=\"");
            buf.append(getLogContent());
            buf.append("\"/>");
        }
        buf.append("</get-config>");

        return buf.toString();
    }
}

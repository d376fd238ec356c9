package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.util.VTDNavAdapter;

/**
 * 预览命令参数<br>
 */
public class PreviewArg extends OperationArg
{
    /**
     * Null after the deprecated constructor gets an unknown code, and then no filter element is
     * written.
     */
    private FilterType filter;
    
    /**
     * 获取对象<br>
     * @param filter 过滤器<br> 
     * @deprecated
     */
    @Deprecated
    public PreviewArg(Filter filter)
    {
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
    }
    
    /**
     * 获取对象<br>
     * @param filter 过滤器
     * @throws NetconfException 
     */
    public PreviewArg(FilterType filter) throws NetconfException
    {
        this.filter = filter;
    }
    
    /**
     * Preview Arg based OperationArg, determines whether the device capable of performing PreviewArg
     * @param deviceCapability Ability of the device. 
     * @return Ture return successful, Return false when ability is not matched.
     */
    public boolean capable(int deviceCapability)
    {
        // Needs the base bit 0x1 and, for an XPATH filter only, the xpath bit 0x100.
        if (!super.capable(deviceCapability))
        {
            // return false if super capable returns false.  
            return false;
        }
        if (filter == FilterType.XPATH
                && (deviceCapability & 0x100) == 0x00000000)
        {
            // preview with an xpath filter cannot be sent if the device does not support xpath.  
            return false;
        }
        return true;
    }
    
    public FilterType getFilterType()
    {
        return filter;
    }
    
    public void setFilterType(FilterType filter)
    {
        this.filter = filter;
    }
    
    /**
     *     generate command of xml String type.    
     *     @return command of xmlString type.   
     */
    public String toCommand() throws NetconfException
    {
        // Unlike <get>, preview carries the vendor namespace on its root element.
        StringBuilder buf = new StringBuilder("<preview xmlns=\"");
        buf.append(NS);
        buf.append("\">");
        if (FilterType.SUBTREE == filter) // if filtertype is subtree, write it.
        {
            buf.append("<filter type=\"subtree\">");
            buf.append(getContent());
            buf.append("</filter>");
        }
        else if (FilterType.XPATH == filter) // filtertype is xpath, write it.
        {
            buf.append("<filter type=\"xpath\" select=\"");
            // XPath content is escaped for use in the select attribute.
            buf.append(VTDNavAdapter.encodeXmlText(getContent()));
            buf.append("\"/>");
        }
        buf.append("</preview>");
        
        return buf.toString();
    }

    /**
     * Same as toCommand except that logContent is used.
     */
    public String toLogCommand() throws NetconfException
    {
        StringBuilder buf = new StringBuilder("<preview xmlns=\"");
        buf.append(NS);
        buf.append("\">");
        
        if (FilterType.SUBTREE == filter)
        {
            buf.append("<filter type=\"subtree\">");
            buf.append(getLogContent());
            buf.append("</filter>");
        }
        else if (FilterType.XPATH == filter)
        {
            buf.append("<filter type=\"xpath\" select=\"");
            buf.append(getLogContent());
            buf.append("\"/>");
        }
        buf.append("</preview>");
        
        return buf.toString();    	
    }
}

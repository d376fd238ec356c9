package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.util.VTDNavAdapter;

/**
 *  get操作参数。包括过滤器类型，过滤源内容。
 *  @see com.huawei.vmf.netconf.service.FilterType
 *  @see OperationArg
 */
public class GetArg extends OperationArg
{
    private FilterType filter;
    
    /**
     *  创建对象
     *   @param filter get操作过滤器。<br>
     * @deprecated
     */
    @Deprecated
    public GetArg(Filter filter)
    {
        // A code outside SUBTREE, XPATH and OTHERS leaves filter null, and toCommand then emits a
        // bare <get></get>.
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
     *  创建对象
     *   @param filter get操作过滤器。<br>
     *  含义见{@link com.huawei.vmf.netconf.service.FilterType FilterType}
     *  @see com.huawei.vmf.netconf.service.FilterType
     */
    public GetArg(FilterType filter) throws NetconfException
    {
        this.filter = filter;
    }

    /**
     *  创建对象
     *   @param filter get操作过滤器。<br>
     *   @param content 过滤内容
     *   @param logContent 用于日志的过滤内容
     */
    public GetArg(FilterType filter, String content, String logContent) throws NetconfException
    {
        super(content, logContent);
        this.filter = filter;
    }
    
    /**
     * get操作
     */
    public boolean capable(int deviceCapability)
    {
        // Bit 0 (base capability) is checked by OperationArg first; bit 0x100 is the xpath
        // capability, needed only when the filter is XPATH.
        if (!super.capable(deviceCapability))
        {
            // return false if module capable returns false.
            return false;
        }
        // there two string filter type, subtree and xpath.
        // get will be intransmissible atonce if the type of filter is xpath, and the capable of device is not return xpath.  
        if (filter == FilterType.XPATH
                && (deviceCapability & 0x100) == 0x00000000)
        {
            // return false if can not handle xpath.
            return false;
        }
        return true;
    }
    
    public FilterType getFilter()
    {
        return filter;
    }
    
    public void setFilter(FilterType filter)
    {
        this.filter = filter;
    }
    
    public String toCommand() throws NetconfException
    {
        // The filter element is written only for SUBTREE or XPATH; OTHERS or null gives
        // "<get></get>" with no filter.
        StringBuilder buf = new StringBuilder("<get>");
        
        if (filter == FilterType.SUBTREE)
        {
            // filtertype is subtree, begin order
            buf.append("<filter type=\"subtree\">");
            buf.append(getContent());
            buf.append("</filter>");
            
        }
        else if (filter == FilterType.XPATH)
        {   
            // filtertype is xpath, begin order
            buf.append("<filter type=\"xpath\" select=\"");
            // For xpath the content goes inside the select attribute, so it is escaped for use in
            // the attribute.
            buf.append(VTDNavAdapter.encodeXmlText(getContent()));
            buf.append("\"/>");
        }
        
        buf.append("</get>");
        
        return buf.toString();
    }
    /**
     * Same layout as toCommand but uses logContent, which may differ from the content actually
     * sent.
     */
    public String toLogCommand() throws NetconfException
    {
        StringBuilder buf = new StringBuilder("<get>");
        
        if (filter == FilterType.SUBTREE)
        {
            // filter type is subtree, begin this operation.
            buf.append("<filter type=\"subtree\">");
            buf.append(getLogContent());
            buf.append("</filter>");
            
        }
        else if (filter == FilterType.XPATH)
        {  
            // filter type is xpath, begin this operation.
            buf.append("<filter type=\"xpath\" select=\"");
            buf.append(getLogContent());
            buf.append("\"/>");
        }
        
        buf.append("</get>");
        
        return buf.toString();    	
    }
}

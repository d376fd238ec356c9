/*
 * Holds the target account, address, path and filename prefix for a full synchronization, plus an
 * optional filter, and renders them as a sync-full request. toCommand produces the XML that is
 * sent. toLogCommand produces the same element order with the password replaced by dots, for
 * logging. capable gates the operation on device capability bits and, for an XPath filter, on an
 * extra bit, and isKeepAlive reports true for this operation.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.util.VTDNavAdapter;

/**
 * 全量同步参数类型定义
 *
 */
public class SyncFullArg extends OperationArg {

    private FilterType filter;

    private String fileName;

    private String user;

    private String password;

    private String ftpIp;

    private int port;

    private String path;

    private String ftpType;

    /**
     * 构造函数
     *
     * @param filter 数据过滤标志
     * @param fileName 文件名
     * @param user 用户名
     * @param password 密码
     * @param ftpIp ftp地址
     * @param port 端口
     * @param path 路径
     */
    public SyncFullArg(FilterType filter, String fileName, String user,
            String password, String ftpIp, int port, String path) {
        // This constructor leaves ftpType null; only the eight-argument constructor or setFtpType
        // fills it in.
        this.filter = filter;
        this.fileName = fileName;
        this.user = user;
        this.password = password;
        this.ftpIp = ftpIp;
        this.port = port;
        this.path = path;
    }
    
    /**
     * 构造函数
     *
     * @param filter 数据过滤标志
     * @param fileName 文件名
     * @param user 用户名
     * @param password 密码
     * @param ftpIp ftp地址
     * @param port 端口
     * @param path 路径
     * @param ftpType ftp类型
     */
    public SyncFullArg(FilterType filter, String fileName, String user,
    		String password, String ftpIp, int port, String path, String ftpType) {
    	this.filter = filter;
    	this.fileName = fileName;
    	this.user = user;
    	this.password = password;
    	this.ftpIp = ftpIp;
    	this.port = port;
    	this.path = path;
    	this.ftpType = ftpType;
    }

    @Override
    public boolean capable(int deviceCapability) {
        if (!super.capable(deviceCapability)) {
            return false;
        }
        // At least one bit of 0x2004 must be set, and an XPATH filter also needs bit 0x100; for
        // example, 0x2004 with an XPATH filter fails while 0x2104 passes.
        if ((0x2004 & deviceCapability) == 0) {
            return false;
        }
        if (((filter == FilterType.XPATH)
                && ((0x100 & deviceCapability) == 0))) {
            return false;
        }
        return true;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public FilterType getFilter() {
        return filter;
    }

    public FilterType getFilterType() {
        return filter;
    }

    /**
     * @param filter 过滤类型
     */
    public void setFilterType(FilterType filter) {
        this.filter = filter;
    }

    public String getFtpIp() {
        return ftpIp;
    }

	public String getFtpType() {
		return ftpType;
	}

	public void setFtpType(String ftpType) {
		this.ftpType = ftpType;
	}

	public String getPassword() {
		return password;
	}

    public String getPath() {
        return path;
    }

    public int getPort() {
        return port;
    }

    public String getUser() {
        return user;
    }

    @Override
    public boolean isKeepAlive() {
        return true;
    }

    @Override
    public String toCommand() throws NetconfException {
        StringBuilder buf = new StringBuilder("<sync-full xmlns=\"");
        buf.append("http://www.huawei.com/netconf/capability/base/1.0").append("\"><target>");
        // User name and password are XML-escaped so that characters such as < or & in credentials
        // cannot break the surrounding element.
        buf.append("<user-name>")
                .append(VTDNavAdapter.encodeXmlText(user))
                .append("</user-name>");
        buf.append("<password>")
                .append(VTDNavAdapter.encodeXmlText(password))
                .append("</password>");
        // The address is written as host and port joined by a colon, for example ftpIp followed by
        // :21 when port is 21.
        buf.append("<target-addr>")
                .append(ftpIp).append(':').append(port)
                .append("</target-addr>");
        buf.append("<path>").append(path).append("</path>");
	    buf.append("</target>");
	    buf.append("<filename-prefix>").append(fileName)
        	.append("</filename-prefix>");
	    // The filter body comes from getContent(), inherited from OperationArg. A SUBTREE body is
	    // inserted as raw markup inside the filter element, and when filter is null or any other
	    // type no filter element is written.
	    if (filter == FilterType.SUBTREE) {
	        buf.append("<filter type=\"subtree\">").append(getContent())
	                .append("</filter>");
	    } else if (filter == FilterType.XPATH) {
	        // The XPath content goes into an attribute inside double quotes, so it is escaped for
	        // use in the attribute.
	        buf.append("<filter type=\"xpath\" select=\"")
	                .append(VTDNavAdapter.encodeXmlText(getContent())).append("\"/>");
	    }
        buf.append("</sync-full>");
        return buf.toString();
    }
    
    @Override
    public String toLogCommand() throws NetconfException {
        StringBuilder buf = new StringBuilder("<sync-full xmlns=\"");
        buf.append("http://www.huawei.com/netconf/capability/base/1.0").append("\"><target>");
        buf.append("<user-name>")
                .append(VTDNavAdapter.encodeXmlText(user))
                .append("</user-name>");
        // The password is replaced by a fixed run of dots so the logged command never carries the
        // credential; the rest keeps the same element order as toCommand.
        buf.append("<password>").append("........")
                .append("</password>");
        buf.append("<target-addr>")
                .append(ftpIp).append(':').append(port)
                .append("</target-addr>");
        buf.append("<path>").append(path).append("</path>");
	    buf.append("</target>");
	    buf.append("<filename-prefix>").append(fileName)
        	.append("</filename-prefix>");
	    if (filter == FilterType.SUBTREE) {
	        buf.append("<filter type=\"subtree\">").append(getContent())
	                .append("</filter>");
	    } else if (filter == FilterType.XPATH) {
	        buf.append("<filter type=\"xpath\" select=\"")
	                .append(getContent()).append("\"/>");
	    }
        buf.append("</sync-full>");
        return buf.toString();
    }
}

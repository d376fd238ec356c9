/*
 * Variant of the full-synchronization argument that asks the device to transfer the file over
 * SFTP. It reuses the parent's fields, capability check and keep-alive setting, and overrides only
 * the two command builders. These read the parent's private fields through getters and add a
 * transfer-protocol element set to SFTP.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.util.VTDNavAdapter;

/**
 * 通过SFTP的全量同步参数类型定义
 *
 */
public class SyncFullArgBySFTP extends SyncFullArg {
    /**
     * 构造函数
     *
     * @param filter 数据过滤标志
     * @param fileName 文件名
     * @param user 用户名
     * @param password 密码
     * @param sftpIp sftp地址
     * @param port 端口
     * @param path 路径
     */
    public SyncFullArgBySFTP(FilterType filter, String fileName, String user,
            String password, String sftpIp, int port, String path) {
    	// The SFTP host is stored as the parent's ftpIp, and ftpType stays null because the
    	// seven-argument parent constructor is used.
    	super(filter,fileName,user,password,sftpIp,port,path);
    }

    @Override
    public String toCommand() throws NetconfException {
        StringBuilder buf = new StringBuilder("<sync-full xmlns=\"");
        buf.append("http://www.huawei.com/netconf/capability/base/1.0").append("\"><target>");
        buf.append("<user-name>")
                .append(VTDNavAdapter.encodeXmlText(this.getUser()))
                .append("</user-name>");
        buf.append("<password>")
                .append(VTDNavAdapter.encodeXmlText(this.getPassword()))
                .append("</password>");
        buf.append("<target-addr>")
                .append(this.getFtpIp()).append(':').append(this.getPort())
                .append("</target-addr>");
        buf.append("<path>").append(this.getPath()).append("</path>");
	    buf.append("</target>");
	    // The protocol element sits after target and before filename-prefix, the same position in
	    // toCommand and toLogCommand, so the logged text mirrors the layout of the sent request.
	    buf.append("<transfer-protocol>").append("SFTP").append("</transfer-protocol>");
	    buf.append("<filename-prefix>").append(this.getFileName())
        	.append("</filename-prefix>");
	    // getFilter returns the same field as getFilterType. The body from getContent() is
	    // inserted raw for SUBTREE and escaped for XPATH, and no filter element is written for any
	    // other value, including null.
	    if (this.getFilter() == FilterType.SUBTREE) {
	        buf.append("<filter type=\"subtree\">").append(getContent())
	                .append("</filter>");
	    } else if (this.getFilter() == FilterType.XPATH) {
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
                .append(VTDNavAdapter.encodeXmlText(this.getUser()))
                .append("</user-name>");
        // Only the password is masked in the log form; user name, address, path and prefix appear
        // as in the real command.
        buf.append("<password>").append("........")
                .append("</password>");
        buf.append("<target-addr>")
                .append(this.getFtpIp()).append(':').append(this.getPort())
                .append("</target-addr>");
        buf.append("<path>").append(this.getPath()).append("</path>");
	    buf.append("</target>");
	    buf.append("<transfer-protocol>").append("SFTP").append("</transfer-protocol>");
	    buf.append("<filename-prefix>").append(this.getFileName())
        	.append("</filename-prefix>");
	    if (this.getFilter() == FilterType.SUBTREE) {
	        buf.append("<filter type=\"subtree\">").append(getContent())
	                .append("</filter>");
	    } else if (this.getFilter() == FilterType.XPATH) {
	        buf.append("<filter type=\"xpath\" select=\"")
	                .append(getContent()).append("\"/>");
	    }
        buf.append("</sync-full>");
        return buf.toString();
    }
}

package com.huawei.vmf.netconf.transport;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.trilead.ssh2.channel.ISessionHandler;

/**
 * <p description="传输接口"></p>
 */
public interface ITransport
{
	
	/**
     * <p description="创建连接">
     *        根据创建类型，建立相应类型的连接
     * </p>
     */
    void connect(CommunicateArg arg, ISessionHandler handler)
        throws NetconfException;
    
    /**
     * <p description="关闭连接">
     * </p>
     */
    void close();
    
    /**
     * <p description="发送netconf请求">
     * </p>
     * @param netconfText: netconf请求
     */
    void send(String netconfText) throws NetconfException;
    
    /**
     * <p description="判断传输是否建立">
     * </p>
     */
    boolean isConnected();
    
    /**
     * <p description="注册关闭监听器">
     * </p>
     * @param transportListener: 关闭监听器
     */
    void registryListener(ITransportListener transportListener);
    
    /**
     * <p description="删除关闭监听器">
     * </p>
     * @param transportListener: 关闭监听器
     */
    void unregistryListener(ITransportListener transportListener);
}

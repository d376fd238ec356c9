package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.session.NetconfAbility;

/**
 * The RPC interface,the all request which are transmitted to the device are base this interface.<br />
 */
public interface IRpc {

    /**
     * Whether the current rpc request surport the special capablility
     * @param capablility the special capablility
     * @return  true: support<br/>false: not support
     */
    boolean capable(NetconfAbility capablility);
    
    
    /**
     * Get the request content
     * @return the request content
     */
    String getContent();

    /**
     * Get the LR ID
     * @return the LR ID
     */
    Integer getLrID();
    
    /**
     * 获取超时时间
     * @return timeout: 单位 ms
     */
    long getTimeout();
    
    /**
     * Get the VR ID
     * @return the VR ID
     */
    Integer getVrID();
    
    /**
     * True: the current rpc request need keep alive
     * <ul>
     * <li>true</li>
     * The current rpc request need keep alive<br>
     * <li>false</li>
     * The current rpc request is the last request and need release the resource
     * </ul>
     * @return
     */
    boolean isKeepAlive();

    /**
     * @param keepAlive the keepAlive to set
     */
    void setKeepAlive(boolean keepAlive);

    /**
     * 功能简述：生成请求命令
     * @param messageId
     * @return
     * @throws NetconfException
     */
    String toCommand(int messageId) throws NetconfException;

    /**
     * 功能简述：生成用于日志的请求命令
     * @param messageId
     * @return
     * @throws NetconfException
     */
    String toLogCommand(int messageId) throws NetconfException;

    /**
     * 功能简述：设置发起请求的超时时间
     * @param timeout 超时时长  单位ms
     */
    void setTimeout(long timeout);
}

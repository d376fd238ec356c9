package com.huawei.vmf.netconf.service;

/**
 * 
 * Netconf消息监听器<br /> 
 * 功能详细描述：处理返回的异常、异步消息。
 */
public interface INetconfClientEventListener {

    /**
     * 功能简述：处理
     * @param clientEvent
     */
    void handle(NetconfClientEvent clientEvent);
}

package com.huawei.vmf.netconf.transport;

import com.huawei.vmf.netconf.error.NetconfException;

/**
 * <p description="传输层连接关闭"></p>
 */
public interface ITransportListener
{
    
    /**
     * <p description="处理关闭">
     * </p>
     */
    void handleTransportClosed(ITransport transport, NetconfException reason);
}

package com.huawei.vmf.netconf.netconfif;

import com.huawei.vmf.netconf.datadefination.ReqCmd;
import com.huawei.vmf.netconf.datadefination.RspCmd;

import java.util.List;

/**
 * 与子框架交互用的Session实体。
 */
public interface Session
{
    /**
     * 兼容原接口，同步发送请求
     * @param rpc 发送的请求
     * @param rpcList 出参收集结果
     * @return 错误码
     */
    public int synSend(ReqCmd rpc, List<RspCmd> rpcList);
    
    /**
     * 兼容原接口，同步发送请求
     * @param rpc 发送的请求
     * @param rpcList 返回结果
     * @param timeout 请求响应超时时间
     * @return 错误码
     */
    public int synSend(ReqCmd rpc, List<RspCmd> rpcList ,int timeout);
    
    /**
     * 兼容原接口，无需使用
     * @return -
     */
    public int getSessionID();
    
    /**
     * Device address of the session this wrapper stands for.
     */
    public String getIp();
}

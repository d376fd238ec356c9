package com.huawei.vmf.netconf.session.impl;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.Netconf;
import com.huawei.vmf.netconf.session.ISession;
import com.huawei.vmf.netconf.session.ISessionCheckHandle;

import java.util.List;

/**
 * A pool handing out device sessions; see SessionPoolFactory for the kinds.
 */
public interface ISessionPool
{
    /**
     * 根据通信参数获取一个可用的Session
     *
     * @param creator :session的创建者
     * @param arg :netconf远程通信参数
     * @param sessionCheckServiceList :用于检测session是否可用的服务
     * @param priority :session优先级
     * @return :一个可用的session
     */
    ISession getSession(String creator, CommunicateArg arg, List<ISessionCheckHandle> sessionCheckServiceList,
        Netconf.SESSION_PRIORITY priority) throws NetconfException;

    /**
     * 交还session
     */
    void releaseSession(ISession session);

    /**
     * session已关闭（连接断开或被关闭）
     */
    void onSessionClosedNotify(ISession session);

    /**
     * 直接关闭session，不再共享
     */
    void onSessionDirectClosed(ISession session);

    /**
     * 设备删除，关闭其session
     */
    void onDevDelete(String ip);

    /**
     * 设备通信参数改变，已有session不再使用
     */
    void onNetconfParameterChanged(String ip);

    /**
     * 检查设备通信参数的可用性
     *
     * @return NetconfErrCode.SUCCESS或失败的错误码
     */
    int testConnective(CommunicateArg communicateArg, long timeout, List<ISessionCheckHandle> sessionCheckServiceList);
}

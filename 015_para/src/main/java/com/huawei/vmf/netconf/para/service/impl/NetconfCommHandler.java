/*
 * Turns stored NetConfPara records into CommunicateArg channel parameters, registers them in the
 * static CommunicationArgumentMgr, and later looks them up and removes them by device IP. It
 * closes sessions through the ISessionPool. The client factory and session pool come from
 * Activator on first use and are cached in fields. Create, modify and delete report problems as
 * integer codes instead of exceptions. Secrets stored under the platform cipher are decrypted
 * while building a CommunicateArg. testPoolCommunicateV5V8 registers a temporary channel, tests it
 * and removes it again in a finally block.
 */
package com.huawei.vmf.netconf.para.service.impl;

import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.common.mediation.MessageTempletInfo;
import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.NetconfAccessInfo;
import com.huawei.vmf.netconf.para.Activator;
import com.huawei.vmf.netconf.para.common.NetconfParaUtil;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;
import com.huawei.vmf.netconf.service.INetconfClientFactory;
import com.huawei.vmf.netconf.session.ISessionPool;
import com.huawei.vmf.netconf.tool.PlatformCipherTool;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Netconf处理类<br/>
 * 
 */
public class NetconfCommHandler
{

    private static final Logger log = LoggerFactory.getLogger(NetconfCommHandler.class);

    private INetconfClientFactory netconfClientFactory;

    private ISessionPool sessionPool;

    private INetconfClientFactory getNetconfClientFactory()
    {
        // A null from Activator is not cached, so the lookup is tried again on the next call.
        if (null == netconfClientFactory)
        {
            netconfClientFactory = Activator.getService(INetconfClientFactory.class);
        }
        return netconfClientFactory;
    }

    private ISessionPool getSessionPool()
    {
        if (null == sessionPool)
        {
            sessionPool = Activator.getService(ISessionPool.class);
        }
        return sessionPool;
    }

    /**
     * 初始化链接池<br>
     * 1、根据devIP和Netconf参数生成通道参数并保存<br>
     * 
     * @param devIp 网元IP
     * @param netconfpara Netconf参数
     * @return 函数执行结果
     */
    public int createSessionPool(String devIp, NetConfPara netconfpara)
    {
        int result = 0;

        // Returns the same code for a null input as for an auth mode that getCommunicateArg cannot
        // build.
        if ((null == devIp) || (null == netconfpara))
        {
            log.error("param is not valid");
            return 1107498880;
        }

        CommunicateArg communicateArg = getCommunicateArg(netconfpara, devIp);
        if (communicateArg == null)
        {
            return 1107498880;
        }
        try
        {
            // A charset known for this IP is set before registering, so the registered arguments
            // already carry it.
            String charSet = NetconfParaUtil.getCharset(devIp);
            if (null != charSet)
            {
                communicateArg.setCharset(charSet);
            }
            // 把通道参数信息保存在本地
            CommunicationArgumentMgr.addCommunicateArg(communicateArg);

        }
        catch (NetconfException e)
        {
            // Only NetconfException becomes a return code. Other runtime exceptions reach the
            // caller.
            result = e.getErrorCode();
        }

        return result;
    }

    /**
     * 默认返回成功
     * 
     * @param netconfPara
     * @return 成功
     */
    public int delSessionPool(NetConfPara netconfPara)
    {
        Integer devId = netconfPara.getDevID();
        String devIp = netconfPara.getDevIP();

        NetconfAccessInfo netconfAccessInfo = new NetconfAccessInfo(devId, devIp);
        // getCommunicateArg returns null for an unbuildable auth mode, and the access info then
        // simply carries no channel arguments.
        netconfAccessInfo.setCommArg(getCommunicateArg(netconfPara, devIp));

        // 删除本地保存的通道参数信息
        CommunicationArgumentMgr.delCommunicateArg(devIp);
        // 关闭连接到设备的通道
        getSessionPool().close(netconfAccessInfo);
        // Always returns 0, since neither the registry removal nor the close reports a result
        // here.
        return 0;
    }

    /**
     * 修改Netconf参数<br>
     * 1.更新Netconf参数<br>
     * 2.关闭连接到设备的通道<br>
     * 
     * @param netconfpara Netconf参数
     * @return 函数执行结果
     */
    public int modifySessionPool(NetConfPara netconfpara)
    {
        int result = 0;

        if (null == netconfpara)
        {
            log.error("netconfpara is not valid");
            return 1107498879;
        }

        Integer devID = netconfpara.getDevID();
        String devIP = netconfpara.getDevIP();

        // The IP is the registry key, and the ID and IP together name the session to close, so
        // both are required.
        if ((null == devID) || (null == devIP))
        {
            log.error("devID or devIP is null. devID={}, devIP={}", devID, devIP);
            return 1107498879;
        }

        try
        {
            boolean create = false;
            // An existing registry entry is updated in place through copy, so anyone already
            // holding that CommunicateArg sees the new values. Otherwise a new one is built and
            // registered only after its charset is set.
            CommunicateArg communicateArg = CommunicationArgumentMgr.getCommunicateArg(devIP);
            if (communicateArg == null)
            {
                // 本地没有保存的通道参数，则新建
                communicateArg = getCommunicateArg(netconfpara, devIP);
                if (communicateArg == null)
                {
                    return 1107498879;
                }
                create = true;
            }
            else
            {
                copy(communicateArg, netconfpara);
            }

            String charSet = NetconfParaUtil.getCharset(devIP);

            if (null != charSet)
            {
                communicateArg.setCharset(charSet);
            }

            if (create)
            {
                // 把通道参数信息保存在本地
                CommunicationArgumentMgr.addCommunicateArg(communicateArg);
            }

            // 关闭连接到设备的通道
            getSessionPool().close(new NetconfAccessInfo(netconfpara.getDevID(), netconfpara.getDevIP()));

            // The close above drops the open session, so the next connection is made with the
            // updated arguments.
            log.info("changed netconf para:{}", communicateArg);
        }
        catch (NetconfException e)
        {
            result = e.getErrorCode();
        }

        return result;
    }

    /**
     * 测试Netconf通道状态<br>
     * 1.如果无法获取到IP，则返回地址错误<br>
     * 2.测试与外部设备的通信<br>
     * 
     * @param devId 设备ID
     * @param devIP 设备IP
     * @param netconfpara Netconf参数
     * @param lstCallHomeMsg 消息列表
     * @return 测试结果
     */
    public int testPoolCommunicate(Integer devId, String devIP, NetConfPara netconfpara,
        List<MessageTempletInfo> lstCallHomeMsg)
    {
        // Only the device ID and IP reach testConnective. The passed parameters and message list
        // are not used in building the test.
        int result = 0;

        if (null == devIP)
        {
            log.error("IP is null. devId={}, netconfpara={}", devId, netconfpara);
            return 1107498880;
        }

        // 发送测试
        result =
            getNetconfClientFactory().testConnective(new NetconfAccessInfo(devId, devIP));
        return result;
    }

    /**
     * V5V8测试Netconf通道状态<br>
     * 1.删除原来的通道参数并关闭通道<br>
     * 2.创建新的通道，如果失败则返回对应错误码<br>
     * 3.测试与外部设备的通信<br>
     * 4.最后删除通道参数并关闭通道<br>
     * 
     * @param devId 设备ID
     * @param devIp 设备IP
     * @param netconfpara Netconf参数
     * @param lstCallHomeMsg 消息列表
     * @return 测试结果
     */
    public int testPoolCommunicateV5V8(Integer devId, String devIp, NetConfPara netconfpara,
        List<MessageTempletInfo> lstCallHomeMsg)
    {
        // Clearing first makes createSessionPool register fresh arguments. The finally block
        // clears again on every exit, including an early error return or an exception, so the test
        // channel does not outlive the call.
        try
        {
            // 删除本地保存的通道参数信息
            CommunicationArgumentMgr.delCommunicateArg(devIp);

            // 关闭连接到设备的通道
            getSessionPool().close(new NetconfAccessInfo(devId, devIp));

            int result = createSessionPool(devIp, netconfpara);

            if (result != 0)
            {
                return result;
            }

            // 发送测试
            result =
                getNetconfClientFactory().testConnective(new NetconfAccessInfo(devId, devIp));
            return result;
        }
        finally
        {
            // 删除本地保存的通道参数信息
            CommunicationArgumentMgr.delCommunicateArg(devIp);
            // 关闭连接到设备的通道
            getSessionPool().close(new NetconfAccessInfo(devId, devIp));
        }
    }

    /**
     * Netconf参数赋值<br>
     * 
     * @param communicateArg 通信参数
     * @param netconfpara Netconf参数
     */
    private void copy(CommunicateArg communicateArg, NetConfPara netconfpara)
    {
        // Used for an existing registry entry. The private key is always decrypted, but the
        // password only in mode 1, which matches how getCommunicateArg builds modes 1 and 3.
        communicateArg.setType(netconfpara.getAuthMode());
        communicateArg.setUserName(netconfpara.getUserName());
        communicateArg.setKey(decrypt(netconfpara.getPrivateKey()));
        communicateArg.setPassword(1 == netconfpara.getAuthMode() ? decrypt(netconfpara.getPassword())
            : netconfpara.getPassword());
        communicateArg.setPort(netconfpara.getPort());
        communicateArg.setPasswordPhrase(netconfpara.getPasswordPhrase());
        // The timeouts are boxed values, so a null login or response timeout throws
        // NullPointerException here.
        communicateArg.setLoginTimeout(netconfpara.getLoginTimeout().intValue());
        communicateArg.setResponseTimeout(netconfpara.getResponseTimeout().intValue());
    }

    /**
     * 根据Netconf参数和IP生成通信参数<br>
     * 1.根据认证模式创建CommunicateArg实例，上层参数转为下层类实例<br>
     * 2.如果认证模式不正确或创建失败，则记录日志并返回null<br>
     * 3.设定登入、响应超时时间<br>
     * 
     * @param netconfpara Netconf参数
     * @param ip 网元IP
     * @return 通信参数
     */
    private CommunicateArg getCommunicateArg(NetConfPara netconfpara, String ip)
    {

        CommunicateArg communicateArg = null;

        // 判断认证模式
        switch (netconfpara.getAuthMode())
        {
            // 用户和密码方式
            case 1:
                communicateArg = new CommunicateArg(ip, netconfpara.getUserName(),
                    decrypt(netconfpara.getPassword()), netconfpara.getPort().intValue());
                break;
            // 秘钥方式
            case 2:
                communicateArg =
                    new CommunicateArg(ip, decrypt(netconfpara.getPrivateKey()), netconfpara.getPasswordPhrase(),
                        netconfpara.getPort().intValue(), netconfpara.getUserName());
                break;
            // 秘钥+密码方式
            case 3:
                // Only the mode 3 constructor is called inside a try. Its NetconfException is
                // logged, and the method then returns null as it does for an unknown mode.
                try
                {
                    communicateArg =
                        new CommunicateArg(ip, decrypt(netconfpara.getPrivateKey()), netconfpara.getPasswordPhrase(),
                            netconfpara.getUserName(), netconfpara.getPassword(), netconfpara.getPort()
                                .intValue());
                }
                catch (NetconfException e)
                {
                    log.error("communicateArg fail", e);
                }
                break;
            default:
                break;
        }

        if (communicateArg != null)
        {
            // The timeouts are set after construction because none of the constructor calls above
            // take them.
            communicateArg.setLoginTimeout(netconfpara.getLoginTimeout().intValue());
            communicateArg.setResponseTimeout(netconfpara.getResponseTimeout().intValue());
        }
        else
        {
            log.error("getCommunicateArg's communicateArg in NetconfCommHandler is null !");
        }
        return communicateArg;
    }

    /**
     * The stored secrets are under the platform cipher; the transport sends the password of mode 1 and the
     * private key as they are, and decrypts the passphrase and the password of mode 3 itself.
     *
     * @param stored a secret as stored
     * @return the secret in plain text
     */
    private static String decrypt(String stored)
    {
        return new String(PlatformCipherTool.decrypt(stored));
    }
}

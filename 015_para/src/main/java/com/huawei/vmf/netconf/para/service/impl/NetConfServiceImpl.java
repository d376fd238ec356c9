/*
 * Keeps each device's NETCONF connection parameters in the ucommonDB store and keeps them in step
 * with the channel layer run by a NetconfCommHandler. Reads go straight to an IDao query. Writes
 * record a create, modify or delete in a Context, then call merge on a DAO obtained with that
 * Context. Create and delete persist first and then build or drop the device's session pool. The
 * credential change does the reverse: it updates the channel first and saves only when the test
 * passes or the change is offline. Template-based setup copies a NetconfTemplate into a new
 * NetConfPara, fills in the device ID, and passes it to setNetConfPara. The handler is never
 * created here, so it must be supplied through the constructor or the setter before any write.
 */
package com.huawei.vmf.netconf.para.service.impl;

import com.huawei.uflight.event.client.EventExcpetion;
import com.huawei.uflight.event.client.IEventManager;
import com.huawei.uflight.event.client.ObjectEvent;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetconfTemplate;
import com.huawei.vmf.adapter.fservice.netconf.para.service.INetConfService;
import com.huawei.vmf.common.mediation.AdapterInfo;
import com.huawei.vmf.common.mediation.MessageTempletInfo;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.para.Activator;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Netconf参数设置业务逻辑实现类
 * 
 */
public class NetConfServiceImpl implements INetConfService
{

    /** 日志 */
    private static Logger logger = LoggerFactory.getLogger(QueryNetconfParaImpl.class);

    /**
     * Netconf连接处理类实例
     */
    private NetconfCommHandler netConfHandler;

    /**
     * 无参数构造函数
     */
    public NetConfServiceImpl()
    {
        // 空
    }

    /**
     * 带参数构造函数
     * 
     * @param netConfHandler Netconf连接处理类实例
     */
    public NetConfServiceImpl(NetconfCommHandler netConfHandler)
    {
        this.netConfHandler = netConfHandler;
    }

    /**
     * 删除netconf参数<br>
     * 1.获取需要删除的netconf参数，若无，则返回0<br>
     * 2.删除netconf参数<br>
     * 3.清除到设备的通道<br>
     * 
     * @param devID 网元ID
     * @return 目前不可能出现非0的返回值
     * @throws NetconfException 删除netconf参数过程中出现异常时抛出
     */
    @Override
    public int deleteNetConfPara(int devID)
        throws NetconfException
    {
        // 获取netconf参数
        NetConfPara netconfpara = getNetConfParaByID(devID);
        // A device with no stored parameters is not treated as an error. Nothing is merged and no
        // session pool is touched, and the caller gets 0.
        if (null == netconfpara)
        {
            logger.info("netconfpara is null. devID={}", devID);
            return 0;
        }

        Context ctx = new Context();
        // The delete is recorded in the Context before the DAO is fetched with that Context, so
        // the merge below is what persists it.
        ctx.addChangeRecord(NetConfPara.class).addDelete(netconfpara);

        try
        {
            IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", ctx, null);
            dao.merge(NetConfPara.class, false);
            // 清除到设备的网络通道
            return getNetConfHandler().delSessionPool(netconfpara);
        }
        catch (VMFException e)
        {
            // If merge fails, delSessionPool is never reached, so the channel stays open. The
            // cause is kept inside a NetconfException with code -1.
            throw new NetconfException(-1, e);
        }
    }

    /**
     * No Context is needed because nothing is written. The unchecked cast relies on queryAll
     * returning rows of the class it was given.
     */
    @SuppressWarnings("unchecked")
    public List<NetConfPara> getAllNetConfPara()
        throws NetconfException
    {
        try
        {
            IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", null, null);

            return (List<NetConfPara>)dao.queryAll(NetConfPara.class, false);
        }
        catch (VMFException e)
        {
            throw new NetconfException(-1, e);
        }
    }

    /**
     * 获取Netconf连接处理类实例
     * 
     * @return Netconf连接处理类实例
     */
    public NetconfCommHandler getNetConfHandler()
    {
        return netConfHandler;
    }

    /**
     * All IDs are sent in a single queryByNeID call. The list holds whatever rows come back, with
     * no placeholder for IDs that have no stored row.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<NetConfPara> getNetConfPara(List<Integer> devIDs)
        throws NetconfException
    {
        try
        {
            IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", null, null);

            return (List<NetConfPara>)dao.queryByNeID(NetConfPara.class, devIDs, false);
        }
        catch (VMFException e)
        {
            throw new NetconfException(-1, e);
        }
    }

    @Override
    public NetConfPara getNetConfParaByID(final int devID)
        throws NetconfException
    {
        try
        {
            IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", null, null);

            Collection<NetConfPara> netConfParas =
                dao.queryByNeID(NetConfPara.class, Arrays.asList(devID), false);

            // The single ID is wrapped in a one-element list for queryByNeID. Only the first row
            // is used, and null means nothing is stored, which deleteNetConfPara treats as nothing
            // to do.
            return netConfParas.isEmpty() ? null : netConfParas.iterator().next();
        }
        catch (VMFException e)
        {
            throw new NetconfException(-1, e);
        }

    }

    /**
     * 修改网元的netconf用户名和密码<br>
     * 1.创建持久化IDao<br>
     * 2.查询netconf参数设置表，获取netconf参数<br>
     * 3.设置netconf参数中的用户名和密码<br>
     * 4.更新通道参数<br>
     * 5.非离线时测试通道，失败则恢复原参数<br>
     * 6.测试通过或离线时保存用户名和密码<br>
     * 
     * @param neID 网元ID
     * @param username 用户名
     * @param password 密码
     * @param isOffLine 是否离线操作
     * @return 函数执行结果
     * @throws VMFException 修改Netconf用户名和密码过程中出现异常时抛出
     */
    @Override
    public int modifyNetconfUserPWD(int neID, String username, String password, boolean isOffLine)
        throws VMFException
    {

        // The change record is created up front on the same Context the DAO is bound to, so the
        // later addModify is applied by this DAO's merge.
        Context ctx = new Context();
        IMOChangeRecord<NetConfPara> changeRecord = ctx.addChangeRecord(NetConfPara.class);

        IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", ctx, null);

        Collection<NetConfPara> netconfparaList =
            dao.queryByNeID(NetConfPara.class, Arrays.asList(neID), false);

        NetConfPara netconfpara = netconfparaList.isEmpty() ? null : netconfparaList.iterator().next();

        // A copy is edited, so the original row stays available to restore the channel if the
        // connectivity test fails.
        NetConfPara newnetconfpara = new NetConfPara();

        // A caller gets -1 when no parameters are stored for neID, because the block below is then
        // skipped.
        int iReturn = -1;

        if (netconfpara != null)
        {
            copy(newnetconfpara, netconfpara);

            newnetconfpara.setUserName(username);
            newnetconfpara.setPassword(password);

            // The channel parameters are switched before the test. testPoolCommunicate is given
            // only the device ID and IP, so the new credentials reach the test only through this
            // update.
            iReturn = netConfHandler.modifySessionPool(newnetconfpara);

            if (0 != iReturn)
            {
                // A failed channel update returns its code at once, and nothing is saved.
                return iReturn;
            }

            // 是否离线修改,离线的情况下,不进行通道测试
            if (!isOffLine)
            {
                // 使用新的用户名和密码测试通道
                AdapterInfo adapterInfo = new AdapterInfo(neID);
                List<MessageTempletInfo> messageTemplateLst =
                    Activator.getMessageTempletService().getSessionCheckMessages(adapterInfo);
                iReturn =
                    netConfHandler.testPoolCommunicate(neID, newnetconfpara.getDevIP(), newnetconfpara,
                        messageTemplateLst);

                if (iReturn != 0)
                {
                    // Puts the old credentials back into the channel parameters. The stored row is
                    // left unchanged, and the test's non-zero code is returned. Example: the
                    // update returns 0, the test returns 5, so the channel is restored and 5 is
                    // returned.
                    netConfHandler.modifySessionPool(netconfpara);
                }
            }

            // 测试通过,修改
            if ((iReturn == 0) || isOffLine)
            {
                // Only the password and userName columns are written. Offline, iReturn is already
                // 0 from modifySessionPool, so the save happens without any connectivity test.
                changeRecord.addModify(newnetconfpara, Arrays.asList("password", "userName"));
                dao.merge(NetConfPara.class, false);
                iReturn = 0;
            }
        }

        return iReturn;
    }

    /**
     * 按默认Netconf参数模板配置Netconf参数<br>
     * 1.设置Netconf参数模板ID为1.<br>
     * 2.查询对应的Netconf参数模板，不存在则返回参数模板不存在错误码<br>
     * 3.解析Netconf参数模板，获得Netconf参数<br>
     * 4.设置对应设备ID和设备IP<br>
     * 5.保存Netconf参数<br>
     * 6.连接外部设备<br>
     * 
     * @param devID 网元ID
     * @param devIP 网元IP
     * @return 函数执行结果
     * @throws NetconfException 按默认模板配置Netconf参数过程中出现异常时抛出
     */
    public int setDefaultNetConfPara(int devID, String devIP)
        throws NetconfException
    {
        try
        {
            NetconfTemplate netconfTemplate = new NetconfTemplate();
            // Template 1 is the default. The key object carries only the ID that queryByKey
            // matches on.
            netconfTemplate.setTemplateID(1);

            IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", null, null);

            Collection<NetconfTemplate> netconfTemplates =
                dao.queryByKey(NetconfTemplate.class, Arrays.asList(netconfTemplate), false);
            if (netconfTemplates.isEmpty())
            {
                // The template-not-found code from the method comment. Nothing is saved and no
                // session pool is created.
                return 1107498867;
            }
            netconfTemplate = netconfTemplates.iterator().next();
            NetConfPara netConfPara = getParaByTemplate(netconfTemplate);
            netConfPara.setDevID(devID);
            // With a null IP the field stays unset, and setNetConfPara then looks the IP up from
            // the device service.
            if (null != devIP)
            {
                netConfPara.setDevIP(devIP);
            }
            return setNetConfPara(netConfPara);
        }
        catch (VMFException e)
        {
            throw new NetconfException(-1, e);
        }
    }

    @Override
    public int setDefaultNetConfPara(int devID)
        throws NetconfException
    {
        // Passing a null IP makes setNetConfPara fetch the IP from the device service.
        return setDefaultNetConfPara(devID, null);
    }

    /**
     * 修改Netconf参数处理类
     * 
     * @param netConfHandler Netconf参数处理类
     */
    public void setNetConfHandler(NetconfCommHandler netConfHandler)
    {
        this.netConfHandler = netConfHandler;
    }

    @Override
    public int setNetConfPara(NetConfPara netConfPara)
        throws NetconfException
    {
        try
        {
            // A missing IP is filled in before saving, so the stored row and the session pool get
            // the same address.
            if (null == netConfPara.getDevIP())
            {
                String devIP = Activator.getDeviceService().getDevIPByID(netConfPara.getDevID());
                netConfPara.setDevIP(devIP);
            }

            Context ctx = new Context();
            ctx.addChangeRecord(NetConfPara.class).addCreate(netConfPara);
            IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", ctx, null);
            dao.merge(NetConfPara.class, false);

            // The session pool is built only after merge succeeds, and the handler's result code
            // is returned unchanged.
            return initialSessionPool(netConfPara.getDevIP(), netConfPara);
        }
        catch (VMFException e)
        {
            // Unlike most methods here, a VMFException is logged and its error code returned
            // rather than thrown. The template-based setters therefore pass it on as their return
            // value.
            logger.error("setNetConfPara failed", e);
            return e.getErrorCode();
        }

    }

    @Override
    public int setNetConfParaByTemplate(int devID, int templateID)
        throws NetconfException
    {
        try
        {
            IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", null, null);

            NetconfTemplate netconfTemplate = new NetconfTemplate();
            netconfTemplate.setTemplateID(templateID);

            Collection<NetconfTemplate> netconfTemplates =
                dao.queryByKey(NetconfTemplate.class, Arrays.asList(netconfTemplate), false);

            // An unknown template ID falls back to template 1, and only if that is also missing is
            // the not-found code returned. Example: ID 7 has no row, the retry uses 1, and the
            // parameters come from template 1.
            if (netconfTemplates.isEmpty())
            {
                netconfTemplate.setTemplateID(1);
                netconfTemplates =
                    dao.queryByKey(NetconfTemplate.class, Arrays.asList(netconfTemplate), false);
            }

            if (netconfTemplates.isEmpty())
            {
                return 1107498867;
            }
            else
            {
                netconfTemplate = netconfTemplates.iterator().next();
                NetConfPara netConfPara = getParaByTemplate(netconfTemplate);
                netConfPara.setDevID(devID);
                // No IP is set here, so setNetConfPara fetches it from the device service.
                return setNetConfPara(netConfPara);
            }
        }
        catch (VMFException e)
        {
            throw new NetconfException(-1, e);
        }
    }

    @Override
    public int setNetConfParaByTemplate(int devID, String templatename)
        throws NetconfException
    {
        try
        {
            IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", null, null);

            NetconfTemplate netconfTemplate = new NetconfTemplate();
            // The key is the name's String.hashCode(), so a name matches only a template stored
            // under that same hash value. A null name throws NullPointerException, which is not
            // caught here.
            netconfTemplate.setTemplateID(templatename.hashCode());

            Collection<NetconfTemplate> netconfTemplates =
                dao.queryByKey(NetconfTemplate.class, Arrays.asList(netconfTemplate), false);

            if (netconfTemplates.isEmpty())
            {
                netconfTemplate.setTemplateID(1);
                netconfTemplates =
                    dao.queryByKey(NetconfTemplate.class, Arrays.asList(netconfTemplate), false);
            }

            if (netconfTemplates.isEmpty())
            {
                return 1107498867;
            }
            else
            {
                netconfTemplate = netconfTemplates.iterator().next();
                NetConfPara netConfPara = getParaByTemplate(netconfTemplate);
                netConfPara.setDevID(devID);
                return setNetConfPara(netConfPara);
            }
        }
        catch (VMFException e)
        {
            throw new NetconfException(-1, e);
        }
    }

    /**
     * Saves parameters that already carry their IP and creates their session pool, without
     * setNetConfPara's IP lookup. Failures are logged and returned as the error code.
     */
    public int setNetConfParaForV5V8Transfer(NetConfPara netConfPara)
    {
        try
        {
            // The password is read before merge and set back afterwards, so initialSessionPool
            // gets the value as passed in whatever persisting does to the field.
            String decryptPwd = netConfPara.getPassword();
            // 持久化Netconf参数
            Context ctx = new Context();
            ctx.addChangeRecord(NetConfPara.class).addCreate(netConfPara);
            IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", ctx, null);
            dao.merge(NetConfPara.class, false);
            // 使用持久化前的密码，用于入池
            netConfPara.setPassword(decryptPwd);
            return initialSessionPool(netConfPara.getDevIP(), netConfPara);
        }
        catch (VMFException e)
        {
            logger.info("getNetconfhandler().createSessionPool: {}", e.getMessage());
            return e.getErrorCode();
        }
    }

    /**
     * Netconf参数复制函数
     * 
     * @param netconfparaDest Netconf参数目标值
     * @param netconfparaSrc Netconf参数原始值
     */
    private void copy(NetConfPara netconfparaDest, NetConfPara netconfparaSrc)
    {
        // Copies the source's device ID, IP, auth mode, timeouts, port, credentials, key and
        // passphrase, so modifyNetconfUserPWD can change the copy and keep the source for
        // rollback.
        netconfparaDest.setDevID(netconfparaSrc.getDevID());
        netconfparaDest.setDevIP(netconfparaSrc.getDevIP());
        netconfparaDest.setAuthMode(netconfparaSrc.getAuthMode());
        netconfparaDest.setLoginTimeout(netconfparaSrc.getLoginTimeout());
        netconfparaDest.setPassword(netconfparaSrc.getPassword());
        netconfparaDest.setPort(netconfparaSrc.getPort());
        netconfparaDest.setPrivateKey(netconfparaSrc.getPrivateKey());
        netconfparaDest.setResponseTimeout(netconfparaSrc.getResponseTimeout());
        netconfparaDest.setUserName(netconfparaSrc.getUserName());
        netconfparaDest.setPasswordPhrase(netconfparaSrc.getPasswordPhrase());
    }

    /**
     * 将Netconf参数模板转成Netconf参数<br>
     * 将Netconf参数模板中的认证方式、用户名、密码、私钥、超时时间和端口拷贝到新的Netconf参数中<br>
     * 
     * @param netconfTemplate Netconf参数模板
     * @return Netconf参数
     */
    private NetConfPara getParaByTemplate(NetconfTemplate netconfTemplate)
    {
        // The result has no device ID or IP. Callers set the ID and either set the IP or leave it
        // for setNetConfPara to look up.
        NetConfPara netconfPara = new NetConfPara();
        netconfPara.setAuthMode(netconfTemplate.getAuthMode());
        netconfPara.setUserName(netconfTemplate.getUserName());
        netconfPara.setPassword(netconfTemplate.getPassword());
        netconfPara.setPrivateKey(netconfTemplate.getPrivateKey());

        netconfPara.setLoginTimeout(netconfTemplate.getLoginTimeout());
        netconfPara.setResponseTimeout(netconfTemplate.getResponseTimeout());
        netconfPara.setPort(netconfTemplate.getPort());
        return netconfPara;
    }

    /**
     * 创建Netconf底层会话池<br>
     * 由Netconf连接处理类根据IP和Netconf参数创建通道参数，失败时返回对应错误码<br>
     * 
     * @param devIP 网元IP
     * @param netConfPara Netconf参数
     * @return 函数执行结果
     */
    private int initialSessionPool(String devIP, NetConfPara netConfPara)
    {
        int result = getNetConfHandler().createSessionPool(devIP, netConfPara);
        logger.info("getNetconfhandler().createSessionPool " + result);
        return result;
    }

    /**
     * 发布Netconf参数设置成功事件，用于向产品包同步数据
     * 
     * @param para Netconf参数
     */
    private void notifySyncData(NetConfPara para)
    {
        // Publishes an ObjectEvent that carries the device ID. A missing event manager or a failed
        // publish is only logged, so the caller never sees an error.
        IEventManager eventManager = Activator.getEventManager();
        logger.info("getEventManager().sendEvent " + eventManager);
        if (null != eventManager)
        {
            try
            {
                eventManager.publishEvent(new ObjectEvent("com.huawei.vmf.netconf.para.eventNETCONF_PARA_SUCCESS_DEVID",
                    para.getDevID()));
            }
            catch (EventExcpetion e)
            {
                logger.error("publishEvent failed.", e);
            }
        }
        else
        {
            logger.error(" getEventManager is NULL ");
        }
    }

}

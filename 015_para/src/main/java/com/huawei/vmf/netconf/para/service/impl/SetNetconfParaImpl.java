/*
 * Applies NETCONF connection parameters to a batch of devices, and can also test one device's
 * parameters before saving them. setNetconfPara takes the parameters from a stored template when
 * the request names a valid one, and otherwise decodes them from the request. modifyParam then
 * updates the existing per-device records, queues new records for devices that have none, and
 * commits them in one merge. After that it rebuilds each device's session pool, writes an
 * operation log per device and publishes success events. The task of the latest call is kept in a
 * field that writeErrorLog reads, so that call must set it before any logging.
 */
package com.huawei.vmf.netconf.para.service.impl;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.uflight.event.client.EventExcpetion;
import com.huawei.uflight.event.client.IEventManager;
import com.huawei.uflight.event.client.MapEvent;
import com.huawei.uflight.event.client.ObjectEvent;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.common.utilty.WriteLog;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetconfTemplate;
import com.huawei.vmf.common.mediation.AdapterInfo;
import com.huawei.vmf.common.mediation.MessageTempletInfo;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;
import com.huawei.vmf.extendpoint.sync.ISetNetConfParaService;
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfResultForMutil;
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfResultListForMutil;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfBasePara;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfReqForMutil;
import com.huawei.vmf.netconf.para.Activator;
import com.huawei.vmf.netconf.para.asn.translator.NetConfParaTranslator;
import com.huawei.vmf.netconf.para.common.NetconfParaUtil;
import com.huawei.vmf.netconf.para.internal.SetNetconfParaIF;
import com.huawei.vmf.netconf.service.ITransportTypeService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * netconf参数设置
 * 
 */
public class SetNetconfParaImpl extends AbstractNetConfParaOper implements SetNetconfParaIF {

    public static final String NETCONF_PARA_SUCCESS_PANEL = "com/huawei/vmf/nemgr/devmgr/devimpl/SetNetconfParaImpl/NETCONFEVENT/PANEL";

    private static final Logger log = LoggerFactory.getLogger(SetNetconfParaImpl.class);

    /**
     * Attribute names written by a default modify. getModifyAttNames works on a copy, which may
     * lose password or passwordPhrase and may gain devIP, so this static list is only filled by
     * the static block.
     */
    private static List<String> netconfParaModifyAttrs = new ArrayList<>();

    static {
        netconfParaModifyAttrs.add("userName");
        netconfParaModifyAttrs.add("password");
        netconfParaModifyAttrs.add("port");
        netconfParaModifyAttrs.add("privateKey");
        netconfParaModifyAttrs.add("passwordPhrase");
        netconfParaModifyAttrs.add("authMode");
        netconfParaModifyAttrs.add("loginTimeout");
        netconfParaModifyAttrs.add("responseTimeout");
    }

    /**
     * handler
     */
    private NetconfCommHandler netConfHandler = null;

    /**
     * Task of the most recent setNetconfPara call. writeErrorLog reads the user ID and client IP
     * from it, so the value is shared by every call on this instance.
     */
    private Task task = null;

    public static final String DEFAULT_ADDRESS = "0.0.0.0";

    public static final String LOCAL_HOST_ADDRESS = "127.0.0.1";

    /**
     * Creates the handler on first use and returns the same one for every later pool operation.
     */
    public NetconfCommHandler getNetConfHandler() {
        if (null == netConfHandler) {
            netConfHandler = new NetconfCommHandler();
        }
        return netConfHandler;
    }

    /**
     * With a template found in the database, only the device name and IP come from the request;
     * without one, every parameter is decoded from the request. Device IDs arrive as BigInteger
     * objects and are narrowed to int. Results, or one error code per requested device if
     * modifyParam throws, are appended to rspLst.
     */
    @Override
    public void setNetconfPara(AsnNetconfReqForMutil req, AsnConfNetconfResultListForMutil rspLst, Task task,
            MSGHead head) {
        // 从数据库查找参数模板
        NetConfPara netconfpara = getNetconfPara(req.iTemplID);
        // 从请求查找参数模板
        if (null == netconfpara) {
            // 数据库无模板参数，则从请求获取
            netconfpara = NetConfParaTranslator.decodeAsnNetconfBasePara(req.oNetconfBasePara);
        }
        else {
            // 数据库有模板参数，则还原deviceName和deviceIP数据
            netconfpara.setDevName(new String(req.oNetconfBasePara.strDevName));
            // The IP text is kept as sent, because addCreateRecord may later parse it as a list of
            // devID_IP pairs.
            netconfpara.setDevIP(new String(req.oNetconfBasePara.strDevIP));
        }
        // Stored before modifyParam, because writeErrorLog runs during the pool updates and needs
        // this request's task.
        this.task = task;

        List<Integer> devIDs = new ArrayList<Integer>(req.objList.size());
        for (int i = 0; i < req.objList.size(); i++) {
            devIDs.add(((BigInteger) req.objList.get(i)).intValue());
        }

        try {
            // 修改netconf参数
            modifyParam(netconfpara, devIDs, req, head, rspLst);
        } catch (VMFException e) {
            log.error("Error occurs when setNetconfPara.", e);
            // 入库出错，则将所有的devID置为操作失败，统一处理
            for (Integer devID : devIDs) {
                AsnConfNetconfResultForMutil rspTmp = new AsnConfNetconfResultForMutil();
                addRspLst(e.getErrorCode(), devID, rspTmp, rspLst);
            }
        }

    }

    /**
     * 根据传入的模板ID，返回数据库中的模板数据
     * 
     * @param netconfTemplateId 模板ID
     * @return NetConfPara
     */
    private NetConfPara getNetconfPara(BigInteger netconfTemplateId) {
        // A null ID or the ASN invalid value means no template was chosen, and the caller then
        // falls back to the request's own parameters.
        if (invalidTmpId(netconfTemplateId)) {
            log.info("netconfTemplateId={}", netconfTemplateId);
            return null;
        }

        NetconfTemplate netconfTemplate = new NetconfTemplate();
        netconfTemplate.setTemplateID(netconfTemplateId.intValue());

        IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", null, null);
        Collection<NetconfTemplate> templates = null;
        // A query failure is only logged; templates stays null, the method returns null, and the
        // request's parameters are used instead.
        try {
            templates =
                    (Collection<NetconfTemplate>) dao.queryByKey(NetconfTemplate.class,
                            CommonUtil.genList(netconfTemplate), false);
        } catch (Exception e) {
            log.error("query netconf template. netconfTemplateId={}, error={}", netconfTemplateId.intValue(),
                    e.getMessage());
        }

        if (CollectionUtils.isEmpty(templates)) {
            return null;
        }
        // Only the first matching template is used.
        NetconfTemplate template = templates.iterator().next();
        NetConfPara netConfPara = new NetConfPara();
        netConfPara.setAuthMode(template.getAuthMode());
        netConfPara.setLoginTimeout(template.getLoginTimeout());
        netConfPara.setPort(template.getPort());
        netConfPara.setResponseTimeout(template.getResponseTimeout());
        netConfPara.setUserName(template.getUserName());
        netConfPara.setPassword(template.getPassword());
        netConfPara.setPrivateKey(template.getPrivateKey());
        // A missing key is stored as a single space with an empty passphrase; any other key keeps
        // the template's passphrase.
        if (null == netConfPara.getPrivateKey() || "".equals(netConfPara.getPrivateKey())) {
            // 证书密钥为null或者空时，直接使用密码授权
            netConfPara.setPrivateKey(" ");
            netConfPara.setPasswordPhrase("");
        }
        else {
            netConfPara.setPasswordPhrase(template.getPasswordPhrase());
        }
        return netConfPara;
    }

    /**
     * 返回Netconf参数模板ID是否无效
     * 
     * @param netconfTemplateId 模板ID
     * @return true：无效，false：有效
     */
    private boolean invalidTmpId(BigInteger netconfTemplateId) {
        return null == netconfTemplateId || AsnUtil.INVALID_BIGINTEGER_VALUE.equals(netconfTemplateId);
    }

    /**
     * Creates a session pool for ip, and only when that returns 0 runs the device's session-check
     * messages through the pool. Only if both return 0 is para saved, as a create or as a modify.
     * The return value is 0 on success, otherwise the first failing code; for example, a nonzero
     * pool creation skips both the test and the save and is returned unchanged. A failing database
     * write replaces 0 with its error code.
     */
    @Override
    public int setNetconfParaForTrans(String ip, NetConfPara para) {
        // first,create communicate pool;
        int result = getNetConfHandler().createSessionPool(ip, para);
        log.info("getNetconfhandler().createSessionPool " + result);

        if (0 == result) {// create communicate pool success,to test communicate
            try {
                Integer devId = Activator.getDeviceService().getDevIDByIP(ip);
                AdapterInfo adapterInfo = new AdapterInfo(devId);
                List<MessageTempletInfo> infos =
                        Activator.getMessageTempletService().getSessionCheckMessages(adapterInfo);
                result = getNetConfHandler().testPoolCommunicate(devId, ip, para, infos);
            } catch (VMFException e) {
                result = e.getErrorCode();
                log.info("getNetconfhandler().testPoolCommunicate " + result);
            }
        }
        // The change record collects the insert or update, and nothing reaches the database until
        // dao.merge.
        Context ctx = new Context();
        IMOChangeRecord<NetConfPara> record = ctx.addChangeRecord(NetConfPara.class);
        IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", ctx, null);
        if (0 == result) {
            NetConfPara temp = null;
            try {// modify comunicate parameters into database if test success
                // The existing row is looked up by para's own device ID, not by the ID resolved
                // from ip above.
                Collection<NetConfPara> paras =
                        (Collection<NetConfPara>) dao.queryByNeID(NetConfPara.class, Arrays.asList(para.getDevID()),
                                false);
                temp = paras.isEmpty() ? null : paras.iterator().next();
                if (null == temp) {
                    record.addCreate(para);
                }
                else {
                    // All eight connection attributes are written here, with no filtering of
                    // password or passphrase as in getModifyAttNames.
                    record.addModify(para, Arrays.asList("authMode", "loginTimeout", "password", "port",
                            "privateKey", "passwordPhrase", "responseTimeout", "userName"));
                }
                dao.merge(NetConfPara.class, false);
            } catch (VMFException e) {
                result = e.getErrorCode();
                log.error("get netconf para error!", e);
            }
        }
        return result;
    }

    /**
     * 将netconf设置操作结果放入结果列表，
     * 
     * @param ret 操作结果
     * @param neID 操作对象devID
     * @param rspTmp 暂存的结果对象
     * @param rspLst 设置操作结果列表
     */
    private void addRspLst(int ret, int neID, AsnConfNetconfResultForMutil rspTmp,
            AsnConfNetconfResultListForMutil rspLst) {
        // rspTmp is filled in place and then appended, so each caller passes a new object per
        // entry.
        rspTmp.iCode = BigInteger.valueOf(ret);
        rspTmp.iDevID = BigInteger.valueOf(neID);
        rspLst.add(rspTmp);
    }

    /**
     * 拷贝两个NetConfPara对象的属性
     */
    private void copy(NetConfPara destPara, NetConfPara srcPara) {
        destPara.setAuthMode(srcPara.getAuthMode());
        destPara.setLoginTimeout(srcPara.getLoginTimeout());
        if (null != srcPara.getPassword()) {
            destPara.setPassword(srcPara.getPassword());
        }
        destPara.setPort(srcPara.getPort());
        destPara.setPrivateKey(srcPara.getPrivateKey());
        destPara.setResponseTimeout(srcPara.getResponseTimeout());
        destPara.setUserName(srcPara.getUserName());
        if (null != srcPara.getPasswordPhrase()) {
            destPara.setPasswordPhrase(srcPara.getPasswordPhrase());
        }
        destPara.setDevName(srcPara.getDevName());
    }

    /**
     * 获取netconf参数中需要修改的属性名
     */
    private List<String> getModifyAttNames(AsnNetconfReqForMutil req) {
        // With a valid template ID, all eight attributes are written. Without one, a password that
        // NetconfParaUtil rejects is dropped so the stored password stays. The passphrase is
        // dropped the same way when a private key is given but its phrase is rejected. Example: no
        // template, a rejected password and an empty key give seven names, with passwordPhrase
        // still included.
        List<String> modifyAttNames = new ArrayList<String>(netconfParaModifyAttrs);

        // 如果无效，则可能未传netconf模板参数
        if (!invalidTmpId(req.iTemplID)) {
            return modifyAttNames;
        }

        AsnNetconfBasePara asn = req.oNetconfBasePara;
        // 如果无效，则登录密码未传，不能据此修改数据库中的密码值
        if (NetconfParaUtil.isInvalidPwd(asn.strLoginPwd)) {
            modifyAttNames.remove("password");
        }
        // 证书密钥为null或者空时，直接使用密码授权; 不为空时，如果口令短语无效，则不能据此修改数据库中的口令短语
        if (!ArrayUtils.isEmpty(asn.strUsePrivateKey) && NetconfParaUtil.isInvalidPwd(asn.passwordPhrase)) {
            modifyAttNames.remove("passwordPhrase");
        }
        return modifyAttNames;
    }

    /**
     * 修改多个网元的netconf参数，修改数据库并更新连接池
     */
    private void modifyParam(NetConfPara netconfpara, List<Integer> devIDs, AsnNetconfReqForMutil req, MSGHead head,
            AsnConfNetconfResultListForMutil rspLst) throws VMFException {
        // Starts with every requested ID. IDs that have a stored record are removed in the loop,
        // so what remains needs a new record. devID is an Integer, so List.remove removes that
        // value, not an index.
        List<Integer> modifyDevIDs = new LinkedList<Integer>(devIDs);

        // 查询出数据库中已存在的记录，修改后提交
        Context ctx = new Context();
        IMOChangeRecord<NetConfPara> record = ctx.addChangeRecord(NetConfPara.class);
        IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", ctx, null);
        int result = 0;
        // Only devices that already have a stored record come back here.
        Collection<NetConfPara> paras = (Collection<NetConfPara>) dao.queryByNeID(NetConfPara.class, devIDs, false);
        // One list serves every record in the loop, so once devIP is appended for one device it
        // also stays in the list for the devices after it.
        List<String> modifyAttNames = getModifyAttNames(req);
        for (NetConfPara para : paras) {
            Integer devID = para.getDevID();
            // 请求数据中可能有QX设备，如果是QX的，当错误处理
            ITransportTypeService transService = Activator.getTransportTypeService();
            // A device flagged by isEQX gets an error entry and is taken out of both the modify
            // path and the create path.
            if (null != transService && transService.isEQX(devID)) {
                log.error("modifyParam NE is qx. devID is {}", devID);
                modifyDevIDs.remove(devID);
                result = 1107492890;
                AsnConfNetconfResultForMutil rspTmp = new AsnConfNetconfResultForMutil();
                addRspLst(result, devID, rspTmp, rspLst);
                continue;
            }
            String ip = Activator.getDeviceService().getDevIPByID(devID);
            if (null == ip || "".equals(ip) || DEFAULT_ADDRESS.equals(ip) || LOCAL_HOST_ADDRESS.equals(ip)) {
                log.error("modifyParam devIP invalid.{},{}", devID, ip);
            }
            else if (!ip.equals(para.getDevIP())) {
                para.setDevIP(ip);
                modifyAttNames.add("devIP");
            }
            modifyDevIDs.remove(devID);

            // 复制设置的参数
            copy(para, netconfpara);

            // copy runs first so that the record carries the new values.
            record.addModify(para, modifyAttNames);

            // 通过扩展点服务下发设备Netconf参数
            Object setNetconfParaService =
                    FrameExtendPointServiceMgr.getInstance().getExtendPoitService(ISetNetConfParaService.class);
            // Runs per device, before the database merge, and hands over the request's shared
            // parameters rather than the per-device record.
            if (null != setNetconfParaService) {
                ((ISetNetConfParaService) setNetconfParaService).setNetConfParaToPTNV8(netconfpara, devID);
                log.info("SetNetconfParaImpl setNetConfParaToPTNV8 handler over.");
            }
        }

        // Devices still in modifyDevIDs have no stored record and are queued for creation.
        addCreateRecord(netconfpara, rspLst, modifyDevIDs, record);

        // 修改完成，统一提交
        dao.merge(NetConfPara.class, false);

        // Pool updates run only after the merge succeeds. A merge exception skips the pool updates
        // and events and goes to the caller's catch.
        List<Pair<Integer, String>> modifiedDevs = getModifiedDevs(req, head, rspLst, record);

        // 添加对话框事件监听机制，向对话框promotion抛出netconf参数设置成功的事件
        sendEventForNetconf(modifiedDevs);
    }

    /**
     * 增加设置新netconf参数的记录
     */
    private void addCreateRecord(NetConfPara netconfpara, AsnConfNetconfResultListForMutil rspLst,
            List<Integer> modifyDevIDs, IMOChangeRecord<NetConfPara> record) throws VMFException {
        // Builds records for devices with no stored row. When the parameter's devIP is empty, each
        // device's IP is looked up, and a missing IP adds an error entry. Otherwise devIP is
        // parsed once as comma-separated devID_IP pairs; for example "7_x,9_y" maps 7 to x and 9
        // to y. A device absent from that map is skipped with only a log line.
        int result = 0;
        Map<Integer, String> devID2IPaddr = null;
        for (Integer devID : modifyDevIDs) {
            String devIP = netconfpara.getDevIP();
            if (null == devIP || "".equals(devIP)) {
                devIP = Activator.getDeviceService().getDevIPByID(devID);
                if (null == devIP || "".equals(devIP)) {
                    log.error("modifyParam devIP empty.{},{}", devID, devIP);
                    result = 1107498867;
                    AsnConfNetconfResultForMutil rspTmp = new AsnConfNetconfResultForMutil();
                    addRspLst(result, devID, rspTmp, rspLst);
                    continue;
                }
            }
            else {
                try {
                    if (null == devID2IPaddr) {
                        devID2IPaddr = new HashMap<Integer, String>();
                        String[] devID2IPs = devIP.split(",");
                        for (String devIDToIP : devID2IPs) {
                            String[] devID2IP = devIDToIP.split("_");
                            // A pair without an underscore is ignored.
                            if (devID2IP.length > 1) {
                                devID2IPaddr.put(Integer.parseInt(devID2IP[0]), devID2IP[1]);
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                    log.error("get devID2IPaddr failed.", e);
                }
                devIP = devID2IPaddr.get(devID);
                if (null == devIP) {
                    log.error("devIP is null, devID = {}", devID);
                    continue;
                }
            }
            NetConfPara oldPara = new NetConfPara();
            oldPara.setDevID(devID);
            oldPara.setDevIP(devIP);
            // copy fills everything except the ID and IP, which are set just above.
            copy(oldPara, netconfpara);
            record.addCreate(oldPara);
        }
    }

    /**
     * 修改并建立netconf连接池
     * 
     * @return 网元ID+网元IP列表
     */
    private List<Pair<Integer, String>> getModifiedDevs(AsnNetconfReqForMutil req, MSGHead head,
            AsnConfNetconfResultListForMutil rspLst, IMOChangeRecord<NetConfPara> record) throws VMFException {
        // Modified records rebuild their existing pool through modifySessionPool, and created
        // records build a new one. Each record, whatever its pool result, gets a response entry
        // and an operation log and is added to the returned list that sendEventForNetconf
        // publishes.
        int result = 0;
        // 添加对话框事件监听机制，向对话框promotion抛出netconf参数下发成功的事件
        List<Pair<Integer, String>> modifiedDevs = new ArrayList<Pair<Integer, String>>();
        // 更新操作网元的NetconfHandler池
        for (NetConfPara para : record.getModifies()) {
            result = getNetConfHandler().modifySessionPool(para);
            AsnConfNetconfResultForMutil rspTmp = new AsnConfNetconfResultForMutil();
            String label = Activator.getDeviceService().getDevNameByID(para.getDevID());
            modifiedDevs.add(new Pair<Integer, String>(para.getDevID(), para.getDevIP()));
            addRspLst(result, para.getDevID(), rspTmp, rspLst);
            writeErrorLog(req, head, label, para.getDevIP(), result);
        }

        for (NetConfPara para : record.getCreates()) {
            result = getNetConfHandler().createSessionPool(para.getDevIP(), para);
            String label = Activator.getDeviceService().getDevNameByID(para.getDevID());
            // When the device service has no name, the name carried in the parameters is used.
            if (null == label || "".equals(label)) {
                label = para.getDevName();
            }
            AsnConfNetconfResultForMutil rspTmp = new AsnConfNetconfResultForMutil();
            modifiedDevs.add(new Pair<Integer, String>(para.getDevID(), para.getDevIP()));
            addRspLst(result, para.getDevID(), rspTmp, rspLst);
            writeErrorLog(req, head, label, para.getDevIP(), result);
        }
        return modifiedDevs;
    }

    /**
     * netconf参数设置成功后，发送给对话框promotion
     */
    private void sendEventForNetconf(List<Pair<Integer, String>> modifiedDevs) {
        // add topic for panel promotion;
        IEventManager eventManager = Activator.getEventManager();
        // Publishes one event per device ID, then one map event listing every IP. A publish
        // failure stops the remaining events, and the closing info line is still written.
        List<String> modifiedIps = new ArrayList<String>(modifiedDevs.size());
        if (null != eventManager) {
            log.info("setNetconfParaImpl eventManager is not null");
            try {
                for (Pair<Integer, String> pair : modifiedDevs) {
                    int devID = pair.getKey();
                    modifiedIps.add(pair.getValue());
                    eventManager.publishEvent(new ObjectEvent(
                            "com.huawei.vmf.netconf.para.eventNETCONF_PARA_SUCCESS_DEVID", devID));
                    log.info("notify Event:[TOPIC={}, PARA={}]", "com.huawei.vmf.netconf.para.eventNETCONF_PARA_SUCCESS_DEVID",
                            devID);
                }

                MapEvent event = new MapEvent("com.huawei.vmf.netconf.para.eventNETCONF_PARA_SUCCESS_DEVIP", 0);
                event.setObject("devIP", modifiedIps);
                eventManager.publishEvent(event);
                log.info("notify Event:[TOPIC={}, PARA={}]", "com.huawei.vmf.netconf.para.eventNETCONF_PARA_SUCCESS_DEVIP",
                        event);
            } catch (EventExcpetion e) {
                log.error("publishEvent failed.", e);
            }
            log.info("setNetconfParaImpl publishEvent panel success");
        }
        else {
            log.info("IEventManager service is not avaiable.");
        }
    }

    /**
     * 将操作结果写入日志
     * 
     * @param req 设置请求参数
     * @param head 请求消息头
     * @param label 网元名称
     * @param ip 网元IP地址
     * @param result 操作结果
     */
    private void writeErrorLog(AsnNetconfReqForMutil req, MSGHead head, String label, String ip, int result) {
        int userID = WriteLog.getUserIDFromTask(task);
        int cmdID = head.cmdCode;
        String ipAddr = WriteLog.getClientIpFromTask(task);
        // Any nonzero result is logged with status 2 and zero with status 0; for example, a result
        // of 5 gives 2.
        int result1 = result == 0 ? 0 : 2;
        StringBuffer operateDescFail = new StringBuffer();
        // Apart from the label and IP, the values come from the request's shared parameters, so
        // they are the same for every device in the batch.
        operateDescFail.append(WriteLog.getString("devname")).append(label).append(',')
                .append(WriteLog.getString("devip")).append(ip).append(',')
                .append(WriteLog.getString("netconfport")).append(req.oNetconfBasePara.iPort).append(',')
                .append(WriteLog.getString("logintimeout")).append(req.oNetconfBasePara.iLoginTimeout).append(',')
                .append(WriteLog.getString("responsetimeout")).append(req.oNetconfBasePara.iResponseTimeout)
                .append(',').append(WriteLog.getString("netconfusername"))
                .append(StringUtil.globalString(req.oNetconfBasePara.strLoginUser));
        writeDeviceOperLog(userID, cmdID, result, result1, ipAddr, operateDescFail.toString());
    }

}

/*
 * Handles NETCONF parameter and template commands from the task manager, with each public method
 * bound to a command code through @TaskDes. Most methods open a tracker span and run a right check
 * for the calling user, some scoped to device IDs taken from the request. They then build a fresh
 * service implementation and pass it the request, the response and the message header, and the
 * service fills the response in place. A denied call writes the check code into the response and
 * returns before the service runs. Two server-side commands do no check here and delegate straight
 * to task classes.
 */
package com.huawei.vmf.netconf.para.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.communicate.core.MSGHead;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNeNetConfPara;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetNeNetConfParaReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetNeNetConfParaRsp;
import com.huawei.network.qasn.m_q_ip_netconf_dc.QAsnGetNetConfReq;
import com.huawei.network.qasn.m_q_ip_netconf_dc.QAsnGetNetConfRsp;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.TokenVertifyUtil;
import com.huawei.vmf.adapter.framework.service.ImapRight;
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfResultForMutil;
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfResultListForMutil;
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfTmplReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfTmplResp;
import com.huawei.vmf.nemgr.asn.netconf.AsnDelTemplReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnGetNetconfParaReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfParaResp;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfReqForMutil;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfTemplResp;
import com.huawei.vmf.nemgr.asn.netconf.AsnNullMsgReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnResult;
import com.huawei.vmf.nemgr.asn.netconf.AsnTestParaReq;
import com.huawei.vmf.netconf.para.common.Constants;
import com.huawei.vmf.netconf.para.internal.AddNetconfParaTemplateIF;
import com.huawei.vmf.netconf.para.internal.DelNetconfParaTemplateIF;
import com.huawei.vmf.netconf.para.internal.ModifyNetconfParaTemplateIF;
import com.huawei.vmf.netconf.para.internal.QueryNetconfParaIF;
import com.huawei.vmf.netconf.para.internal.QueryNetconfParaTemplateIF;
import com.huawei.vmf.netconf.para.internal.SetNetconfParaIF;
import com.huawei.vmf.netconf.para.internal.TestNetconfParaIF;
import com.huawei.vmf.netconf.para.service.impl.AddNetconfParaTemplateImpl;
import com.huawei.vmf.netconf.para.service.impl.DelNetconfParaTemplateImpl;
import com.huawei.vmf.netconf.para.service.impl.ModifyNetconfParaTemplateImpl;
import com.huawei.vmf.netconf.para.service.impl.QueryNetconfParaImpl;
import com.huawei.vmf.netconf.para.service.impl.QueryNetconfParaTemplateImpl;
import com.huawei.vmf.netconf.para.service.impl.SetNetconfParaImpl;
import com.huawei.vmf.netconf.para.service.impl.TestNetconfParaImpl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetConfParaTask {
    private static final Logger logger = LoggerFactory.getLogger(NetConfParaTask.class);

    /**
     * Separator used to split the message header's token string in setNeNetConfPara.
     */
    private static final String SEMICOLON = ";";

    /**
     * Zero-based, so a token with fewer than four segments makes the lookup throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int USERID_INDEX = 3;

    @TaskDes(taskmgrID = 5, cmdCode = Constants.VMF_ADD_NETCONF_TMPL)
    public void doAddNetconfTemplate(AsnConfNetconfTmplReq req, AsnConfNetconfTmplResp rsp, Task task) {

        // The tracker span is opened before the right check, so denied calls are inside it too.
        TrackerWrapper.getInstance().taskBeginCallBack();

        // A return of 0 means the user may run this command; any other value is sent back to the
        // client as the result code.
        int ret = ImapRight.checkRight(req.iUserID.intValue(), task, Constants.VMF_ADD_NETCONF_TMPL);
        if (0 != ret) {

            // The response carries no result object yet on this path, so one is created and filled
            // with defaults before iCode is overwritten with the denial code.
            rsp.oResult = new AsnResult();
            AsnUtil.setDefaultAsnValue(rsp.oResult);
            rsp.oResult.iCode = BigInteger.valueOf(ret);
            return;
        }

        logger.debug("doAddNetconfTemplate task--begin");
        // The header of the incoming message is passed to the service along with the task.
        MSGHead head = task.getMsg().mheader;

        AddNetconfParaTemplateIF addtemplate = new AddNetconfParaTemplateImpl();
        addtemplate.addNetconfTemplate(req, rsp, task, head);

        // Reads rsp.oResult.iCode, so the service must have set oResult; a null oResult here would
        // throw NullPointerException.
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.iCode);

        logger.debug("doAddNetconfTemplate task--end");

    }

    @TaskDes(taskmgrID = 5, cmdCode = Constants.VMF_DEL_NETCONF_TMPL)
    public void doDelNetconfTemplate(AsnDelTemplReq req, AsnResult rsp, Task task) {

        TrackerWrapper.getInstance().taskBeginCallBack();

        int ret = ImapRight.checkRight(req.iUserID.intValue(), task, Constants.VMF_DEL_NETCONF_TMPL);
        if (0 != ret) {

            AsnUtil.setDefaultAsnValue(rsp);
            rsp.iCode = BigInteger.valueOf(ret);
            return;
        }

        logger.debug("doDelNetconfTemplate task--begin");
        MSGHead head = task.getMsg().mheader;

        DelNetconfParaTemplateIF deltemplate = new DelNetconfParaTemplateImpl();
        deltemplate.delNetconfParaTemplate(req, rsp, task, head);

        TrackerWrapper.getInstance().taskEndCallBack(rsp.iCode);

        logger.debug("doDelNetconfTemplate task--end");

    }

    /**
     * Same request and response types and the same check-then-delegate sequence as
     * doAddNetconfTemplate, under the modify command code.
     */
    @TaskDes(taskmgrID = 5, cmdCode = Constants.VMF_MOD_NETCONF_TMPL)
    public void doModNetconfTemplate(AsnConfNetconfTmplReq req, AsnConfNetconfTmplResp rsp, Task task) {

        TrackerWrapper.getInstance().taskBeginCallBack();

        int ret = ImapRight.checkRight(req.iUserID.intValue(), task, Constants.VMF_MOD_NETCONF_TMPL);
        if (0 != ret) {

            rsp.oResult = new AsnResult();
            AsnUtil.setDefaultAsnValue(rsp.oResult);
            rsp.oResult.iCode = BigInteger.valueOf(ret);
            return;
        }

        logger.debug("doModNetconfTemplate task--begin");
        MSGHead head = task.getMsg().mheader;

        ModifyNetconfParaTemplateIF modtemplate = new ModifyNetconfParaTemplateImpl();
        modtemplate.modifyNetconfParaTemplate(req, rsp, task, head);

        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.iCode);

        logger.debug("doModNetconfTemplate task--end");
    }

    /**
     * The request carries no payload beyond the user ID, so the right check is command-wide and
     * not scoped to devices.
     */
    @TaskDes(taskmgrID = 5, cmdCode = Constants.VMF_GET_NETCONF_TMPL)
    public void doQueryNetconfTemplate(AsnNullMsgReq req, AsnNetconfTemplResp rsp, Task task) {

        TrackerWrapper.getInstance().taskBeginCallBack();

        int ret = ImapRight.checkRight(req.iUserID.intValue(), task, Constants.VMF_GET_NETCONF_TMPL);
        if (0 != ret) {

            rsp.oResult = new AsnResult();
            AsnUtil.setDefaultAsnValue(rsp.oResult);
            rsp.oResult.iCode = BigInteger.valueOf(ret);
            return;
        }

        logger.debug("doQueryNetconfTemplate task--begin");
        MSGHead head = task.getMsg().mheader;

        QueryNetconfParaTemplateIF querytemplate = new QueryNetconfParaTemplateImpl();
        querytemplate.queryNetconfParaTemplate(req, rsp, task, head);

        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.iCode);

        logger.debug("doQueryNetconfTemplate task--end");

    }

    @TaskDes(taskmgrID = 5, cmdCode = Constants.VMF_GET_NETCONF_PARA)
    public void doQueryNetconfPara(AsnGetNetconfParaReq req, AsnNetconfParaResp rsp, Task task) {

        TrackerWrapper.getInstance().taskBeginCallBack();

        // Device IDs arrive as BigInteger and are narrowed with intValue, which keeps only the low
        // 32 bits. For example, [7, 9] becomes [7, 9], and an empty list gives an empty collection
        // to the check.
        Collection<Integer> devIdList = new ArrayList<Integer>(req.lstDevID.size());
        int len = req.lstDevID.size();
        for (int i = 0; i < len; i++) {
            BigInteger devID = (BigInteger) req.lstDevID.get(i);
            devIdList.add(devID.intValue());
        }

        // This overload scopes the right check to the listed devices as well as the command.
        int ret = ImapRight.checkRight(req.iUserID.intValue(), task, devIdList, Constants.VMF_GET_NETCONF_PARA);
        if (0 != ret) {

            rsp.oResult = new AsnResult();
            AsnUtil.setDefaultAsnValue(rsp.oResult);
            rsp.oResult.iCode = BigInteger.valueOf(ret);
            return;
        }

        logger.debug("doQueryNetconfPara task--begin");
        MSGHead head = task.getMsg().mheader;

        QueryNetconfParaIF querynetconfpara = new QueryNetconfParaImpl();
        querynetconfpara.queryNetconfPara(req, rsp, task, head);

        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.iCode);

        logger.debug("doQueryNetconfPara task--end");

    }

    /**
     * No right check runs here; GetNetConfParaTask does the work. The end callback is given the
     * result list and the field name errorCode, which it reads from the entries.
     */
    @TaskDes(taskmgrID = 5, cmdCode = Constants.QCMD_GET_NETCONF_PARA, cmdForServer = 1)
    public void doGetNetconfPara(QAsnGetNetConfReq req, QAsnGetNetConfRsp rsp, Task task) {
        TrackerWrapper.getInstance().taskBeginCallBack();

        GetNetConfParaTask getNetConfParaTask = new GetNetConfParaTask();
        getNetConfParaTask.execute(req, rsp, task);

        TrackerWrapper.getInstance().taskEndCallBack(rsp.lstResult, "errorCode");
    }

    @TaskDes(taskmgrID = 5, cmdCode = Constants.VMF_SET_NETCONF_PARA)
    public void doSetNetconfPara(AsnNetconfReqForMutil req, AsnConfNetconfResultListForMutil rsp, Task task) {

        TrackerWrapper.getInstance().taskBeginCallBack();

        // Each objList element is cast to BigInteger, so any other element type throws
        // ClassCastException.
        Collection<Integer> devIdList = new ArrayList<Integer>(req.objList.size());
        int len = req.objList.size();
        for (int i = 0; i < len; i++) {
            BigInteger devID = (BigInteger) req.objList.get(i);
            devIdList.add(devID.intValue());
        }

        int ret = ImapRight.checkRight(req.iUserID.intValue(), task, devIdList, Constants.VMF_SET_NETCONF_PARA);

        if (0 != ret) {

            // The response is a list of per-device results. A denial is reported as one entry with
            // iDevID 0, since no single device applies.
            AsnConfNetconfResultForMutil asn = new AsnConfNetconfResultForMutil();
            AsnUtil.setDefaultAsnValue(asn);
            asn.iCode = BigInteger.valueOf(ret);
            asn.iDevID = BigInteger.ZERO;
            rsp.add(asn);
            return;
        }

        logger.debug("doSetNetconfPara task--begin");
        MSGHead head = task.getMsg().mheader;

        SetNetconfParaIF setpara = new SetNetconfParaImpl();
        setpara.setNetconfPara(req, rsp, task, head);

        // Passes the whole result list and the field name iCode, so the tracker gets each device's
        // code and not a single value.
        TrackerWrapper.getInstance().taskEndCallBack(rsp, "iCode");

        logger.debug("doSetNetconfPara task--end");
    }

    @TaskDes(taskmgrID = 5, cmdCode = Constants.VMF_TEST_NETCONF_PARA)
    public void doTestNetconfPara(AsnTestParaReq req, AsnResult rsp, Task task) {

        TrackerWrapper.getInstance().taskBeginCallBack();

        // A single device is checked, wrapped as an Integer, through the single-device overload.
        int ret = ImapRight.checkRight(req.iUserID.intValue(), task, Integer.valueOf(req.iDevID.intValue()), Constants.VMF_TEST_NETCONF_PARA);
        if (0 != ret) {

            AsnUtil.setDefaultAsnValue(rsp);
            rsp.iCode = BigInteger.valueOf(ret);
            return;
        }

        logger.debug("doTestNetconfPara task--begin");
        MSGHead head = task.getMsg().mheader;

        TestNetconfParaIF testpara = new TestNetconfParaImpl();
        testpara.testNetconfPara(req, rsp, task, head);

        TrackerWrapper.getInstance().taskEndCallBack(rsp.iCode);

        logger.debug("doTestNetconfPara task--end");
    }

    /**
     * The literal command code appears both here and in the right check below; the two must stay
     * equal or the check runs against another command.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11537311)
    public void setNeNetConfPara(QAsnSetNeNetConfParaReq req, QAsnSetNeNetConfParaRsp rsp, Task task) {

        TrackerWrapper.getInstance().taskBeginCallBack();

        // Device IDs come from each parameter entry's neID field. The list is built before the
        // token check, so it is discarded when the token is rejected.
        Collection<Integer> devIdList = new ArrayList<Integer>(req.lstNetConfPara.size());
        int len = req.lstNetConfPara.size();
        for (int i = 0; i < len; i++) {
            QAsnNeNetConfPara para = (QAsnNeNetConfPara) req.lstNetConfPara.get(i);
            devIdList.add(para.neID);
        }

        // The token is checked before the user ID is parsed out of it. An invalid token gets a
        // fixed result code and never reaches the right check.
        if (!TokenVertifyUtil.isTokenValid(task)) {
            logger.error("the token is inValid!");
            AsnUtil.setDefaultAsnValue(rsp.result);
            rsp.result.result = 1107498880;
            return;
        }

        // 令牌串按分号分隔，第4段为用户ID
        String[] tokenStr = task.getMsg().mheader.getTokenString().split(SEMICOLON);
        // Integer.valueOf throws NumberFormatException on a non-numeric segment; for a token
        // "x;y;z;42" the user ID is 42.
        int userId = Integer.valueOf(tokenStr[USERID_INDEX]);
        // The user ID comes from the token rather than a request field, since this request type is
        // checked by token.
        int ret = ImapRight.checkRight(userId, task, devIdList, 11537311);

        if (0 != ret) {
            AsnUtil.setDefaultAsnValue(rsp.result);
            rsp.result.result = ret;
            return;
        }

        // The task executes only after both the token check and the right check pass, and it
        // writes rsp.result that the end callback reads.
        SetNeNetConfParaTask setNeNetConfParaTask = new SetNeNetConfParaTask();
        setNeNetConfParaTask.execute(req, rsp, task);

        // 关键字段打印
        TrackerWrapper.getInstance().taskEndCallBack(Integer.valueOf(rsp.result.result));
    }

    /**
     * Runs the same SetNeNetConfParaTask as setNeNetConfPara but with no token or right check,
     * under a server command code.
     */
    @TaskDes(taskmgrID = 5, cmdCode = Constants.QCMD_SET_NENETCONF_PARA_Q, cmdForServer = 1)
    public void setNeNetConfParaList(QAsnSetNeNetConfParaReq req, QAsnSetNeNetConfParaRsp rsp, Task task) {

        logger.debug("setNeNetConfParaList task--begin");

        TrackerWrapper.getInstance().taskBeginCallBack();

        SetNeNetConfParaTask setNeNetConfParaTask = new SetNeNetConfParaTask();
        setNeNetConfParaTask.execute(req, rsp, task);

        // 关键字段打印
        TrackerWrapper.getInstance().taskEndCallBack(Integer.valueOf(rsp.result.result));

        logger.debug("setNeNetConfParaList task--end");

    }

}

/*
 * Turns an auto-FRR request into one TeLink modification per listed interface and reports a
 * per-interface outcome. decode maps the request's numeric mode to a TeLink mode, resolves each
 * interface FDN to its device, VR and interface name, and records a modify of the autoFrrMode
 * property in the transaction's TeLink change record. encode reads that same change record and the
 * operation result back, rebuilding each interface key to return its error code. The constructor
 * registers a DefaultCompositeService for TeLink with the base task.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnUniResIDResult;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnAutoFRRReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnAutoFRRRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;

import java.util.Set;

/**
 * AutoFRR Task
 * 
 */
public class AutoFRRTask extends AbstractConfigQTask<QAsnAutoFRRReq, QAsnAutoFRRRsp>
{
    /**
     * 自动FRR链路保护模式
     */
    private static final int AUTO_FRR_TYPE_LINK = 0;

    /**
     * 自动FRR节点保护模式
     */
    private static final int AUTO_FRR_TYPE_NODE = 1;

    /**
     * 自动FRR默认模式
     */
    private static final int AUTO_FRR_TYPE_DEFAULT = 2;

    /**
     * One parser serves both directions: decode turns FDN strings into Interface indexes and
     * encode turns rebuilt Interface indexes back into resource IDs.
     */
    private final InterfaceFdnParser ifmParser = new InterfaceFdnParser();

    /**
     * 构造函数
     */
    public AutoFRRTask()
    {

        // Declares the changes this task records as a MODIFY operation.
        super(EOperationType.MODIFY);

        this.addMoCompositeService(TeLink.class, new DefaultCompositeService(TeLink.class));

    }

    /**
     * Request values 0, 1 and 2 select link, node and default mode; any other value, for example 5
     * or -1, falls through to DISABLE, so an unknown mode turns auto-FRR off instead of failing.
     * The chosen mode is applied to every listed interface.
     */
    @Override
    protected void decode(QAsnAutoFRRReq req, Task task, IAsnTranslationContext context)
    {
        Integer autoFrrMode;
        if (req.iAutoFRR == AUTO_FRR_TYPE_LINK)
        {
            getLogger().info("iAutoFRR is AUTO_FRR_TYPE_LINK.");
            autoFrrMode = TeLink.AUTO_FRR_MODE_ENUM.LINK;
        }
        else if (req.iAutoFRR == AUTO_FRR_TYPE_NODE)
        {
            getLogger().info("iAutoFRR is AUTO_FRR_TYPE_NODE.");
            autoFrrMode = TeLink.AUTO_FRR_MODE_ENUM.NODE;
        }
        else if (req.iAutoFRR == AUTO_FRR_TYPE_DEFAULT)
        {
            getLogger().info("iAutoFRR is AUTO_FRR_TYPE_DEFAULT.");
            autoFrrMode = TeLink.AUTO_FRR_MODE_ENUM.DEFAULT;
        }
        else
        {
            getLogger().info("iAutoFRR is DISABLE.");
            autoFrrMode = TeLink.AUTO_FRR_MODE_ENUM.DISABLE;
        }
        // One TeLink change record collects all interfaces; encode later reads it back with
        // getChangeRecord.
        IMOChangeRecord<TeLink> moChangeRecord = context.getTransactionContext().addChangeRecord(TeLink.class);

        for (Object obj : req.lstInterfaceKey)
        {
            QAsnUniResID uniResId = (QAsnUniResID)obj;
            // The parsed Interface supplies the device ID, VR ID and interface name that key the
            // TeLink, and the FDN string itself is also stored on the MO.
            Interface moIndex = ifmParser.getIndexMo(StringUtil.globalString(uniResId.strFDN));
            TeLink mo = new TeLink();
            mo.setAutoFrrMode(autoFrrMode);
            mo.setDevID(moIndex.getDevID());
            mo.setFdn(StringUtil.globalString(uniResId.strFDN));
            mo.setInterfaceName(moIndex.getIfName());
            mo.setVrID(moIndex.getVrID());
            // The property item names autoFrrMode with its new value, so each modify carries only
            // that one property change.
            PropertyChangeItem propertyChangeItem = new PropertyChangeItem("autoFrrMode");
            propertyChangeItem.setNewValue(autoFrrMode);
            moChangeRecord.addModify(mo, propertyChangeItem);
        }
    }

    /**
     * Every changed TeLink is written to lstInterfaceKeyFail, successful ones included with
     * errCode 0, while the overall result stays 0; callers must read each entry's errCode to tell
     * outcomes apart.
     */
    @Override
    protected void encode(QAsnAutoFRRRsp rsp, IAsnTranslationContext context)
    {
        OperResult operResult = context.getTransactionContext().getOperResult();
        Set<TeLink> mos = context.getTransactionContext().getChangeRecord(TeLink.class).getAllChanges();
        rsp.oResult.result = 0;
        for (TeLink mo : mos)
        {
            // The interface key is rebuilt from the same device, VR and name fields that decode
            // took from the parsed FDN, then converted back to a resource ID.
            Interface moIndex = new Interface();
            moIndex.setDevID(mo.getDevID());
            moIndex.setVrID(mo.getVrID());
            moIndex.setIfName(mo.getInterfaceName());
            QAsnUniResIDResult uniResIDResult = new QAsnUniResIDResult();// get fdn
            uniResIDResult.oTunnelKey = this.ifmParser.getUniResID(moIndex);
            ErrorInfo error = operResult.getMoOperResult(mo);
            QAsnErrInfo errInfo = new QAsnErrInfo();
            // The device ID and interface name identify which interface each error entry belongs
            // to.
            errInfo.objID.add(mo.getDevID());// 设备ID
            // 接口名
            errInfo.objName = AsnUtil.getBytes(mo.getInterfaceName());

            if (isSuccess(error))
            {
                errInfo.errCode = 0;
            }
            else
            {
                // Only failures carry the error code and message taken from the operation result.
                errInfo.errCode = error.getErrorCode();
                errInfo.strOperDesc = StringUtil.globalByte(error.getErrorMessage());
            }
            uniResIDResult.result = errInfo;
            rsp.lstInterfaceKeyFail.add(uniResIDResult);
        }
    }

    /**
     * Best effort and task flag are taken straight from the request for the base task.
     */
    @Override
    protected Integer getAsnBestEffort(QAsnAutoFRRReq req)
    {
        return req.bestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnAutoFRRReq req)
    {
        return req.strTaskFlag;
    }
}

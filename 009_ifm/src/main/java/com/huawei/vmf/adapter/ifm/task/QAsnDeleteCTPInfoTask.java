/*
 * Deletes the interfaces named by the CTP keys in a delete request and reports which ones were
 * removed. decode resolves each key to an interface MO with a shared parser, drops keys that
 * resolve to null, and passes the rest, together with the translation context, to the interface
 * service's processSAP. encode then turns every interface in the context's Interface change record
 * back into a key for the response and builds the error return from that same set.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnDeleteCTPInfoReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnDeleteCTPInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.Activator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class QAsnDeleteCTPInfoTask extends AbstractConfigQTask<QAsnDeleteCTPInfoReq, QAsnDeleteCTPInfoRsp> {

    /**
     * Created once in the constructor and used in both directions: key to MO in decode, and MO to
     * key in encode.
     */
    private InterfaceFdnParser fdnParser;

    public QAsnDeleteCTPInfoTask() {
        super(EOperationType.DELETE);
        addMoCompositeService(Interface.class, new DefaultCompositeService(Interface.class));
        fdnParser = new InterfaceFdnParser();
    }

    @Override
    protected void decode(QAsnDeleteCTPInfoReq req, Task task,
            IAsnTranslationContext asnTranslatorContext) throws VMFException {

        try {
            List<Interface> conditions = new ArrayList<Interface>();
            for (Object object : req.olstDelCtpKey) {
                // Each element is cast to QAsnUniResID; a key that resolves to null is skipped
                // without logging.
                QAsnUniResID uniResID = (QAsnUniResID) object;
                Interface indexMo = fdnParser.getIndexMo(uniResID);
                if (null != indexMo) {
                    conditions.add(indexMo);
                }
            }
            // When no key resolves, processSAP is not called and the task records no changes
            // itself.
            if (CollectionUtils.isEmpty(conditions)) {
                return;
            }
            IInterfaceService interfaceService = Activator.getService(IInterfaceService.class);
            // processSAP works on the context passed to it; encode later reads the Interface
            // change record from that same context.
            interfaceService.processSAP(conditions, asnTranslatorContext);
        } catch (VMFException e) {
            getLogger().error("QAsnDeleteCTPInfoReq decode failed.", e);
            throw e;
        }
    }

    @Override
    protected void encode(QAsnDeleteCTPInfoRsp rsp,
            IAsnTranslationContext asnTranslatorContext) {

        Set<Interface> interfaces = asnTranslatorContext.getTransactionContext()
                .getChangeRecord(Interface.class).getAllChanges();
        // The response lists whatever the change record holds, one key per changed interface,
        // which need not match the request's keys one for one.
        for (Interface inf : interfaces) {
            QAsnUniResID uniResID = fdnParser.getUniResID(inf);
            rsp.olstFDelCtpKey.add(uniResID);
        }

        // The result is computed from the same set of interfaces whose keys were just returned.
        QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(interfaces,
                asnTranslatorContext.getTransactionContext().getOperResult());
        rsp.result = oResult;
    }

    @Override
    protected Integer getAsnBestEffort(QAsnDeleteCTPInfoReq req) {
        return 1;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDeleteCTPInfoReq req) {
        return null;
    }

}

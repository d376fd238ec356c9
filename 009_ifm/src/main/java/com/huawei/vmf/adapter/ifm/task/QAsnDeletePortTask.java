/*
 * Handles a delete-port request. When an IQAsnDeletePortTaskExtPoint is registered, the
 * constructor, decode and encode all delegate to it: the composite services come from its map, and
 * it translates the request and the response itself. Otherwise the task deletes Interface objects
 * directly. In that default path, decode resolves each port key to an Interface and records it for
 * deletion. For two particular interface type codes it also records the matching TrunkIf rows for
 * deletion. Encode then turns each recorded Interface change into a per-port result plus an
 * overall error result. Decode and encode each look up the extension point again.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResultRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnDeletePortReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnDeletePortTaskExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.ICompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class QAsnDeletePortTask extends
        AbstractConfigQTask<QAsnDeletePortReq, QAsnPortResultRsp> {
    
    private InterfaceFdnParser fdnParser = new InterfaceFdnParser();
    
    public QAsnDeletePortTask() {
        super(EOperationType.DELETE);
        
        // Composite services are copied from the extension point's map when one is registered; the
        // default Interface service is added only when none is.
        Object extPnt = ExtendPointServiceMgr.getInstance().getExtendPoitService(
            IQAsnDeletePortTaskExtPoint.class);
        if (null != extPnt) {
            IQAsnDeletePortTaskExtPoint extPoint = (IQAsnDeletePortTaskExtPoint) extPnt;
            Map<Class<? extends VmfMO>, ICompositeService> moCompositeServices = extPoint.getMoCompositeService();
            Collection services = moCompositeServices.entrySet();
            Iterator it = services.iterator();
            
            while (it.hasNext()) {
                Map.Entry<Class<? extends VmfMO>, ICompositeService> e = (Map.Entry<Class<? extends VmfMO>, ICompositeService>) it.next();
                addMoCompositeService(e.getKey(), e.getValue());
            }
        } else {
            addMoCompositeService(Interface.class, new DefaultCompositeService<Interface>(
                Interface.class));
        }
    }
    
    @Override
    protected void decode(QAsnDeletePortReq req, Task task,
        IAsnTranslationContext asnTranslatorContext) {
        // The isNeedDirectReturn property is set on the transaction before either path runs, so it
        // applies with or without the extension point.
        asnTranslatorContext.getTransactionContext().addProperty("isNeedDirectReturn", true);
        
        Object extPnt = ExtendPointServiceMgr.getInstance().getExtendPoitService(
            IQAsnDeletePortTaskExtPoint.class);
        if (null != extPnt) {
            IQAsnDeletePortTaskExtPoint extPoint = (IQAsnDeletePortTaskExtPoint) extPnt;
            extPoint.decode(req, asnTranslatorContext);
        } else {
            // In the default path, one Interface change record collects every resolvable port key;
            // keys that resolve to null are skipped.
            IMOChangeRecord<Interface> moChangeRecord = asnTranslatorContext.getTransactionContext()
                .addChangeRecord(Interface.class);
            for (Object object : req.portIndexList) {
                QAsnUniResID uniResID = (QAsnUniResID) object;
                Interface indexMo = fdnParser.getIndexMo(uniResID);
                if (null != indexMo) {
                    // 删除接口，如果是聚合端口，聚合端口成员也同步删除
                    if (65539 == indexMo.getiQIfType().intValue()
                        || 65540 == indexMo.getiQIfType().intValue()) {
                        // Trunk members are queried with a key made of the parent's device ID, VR
                        // ID and interface name only.
                        try {
                            TrunkIf trunk = new TrunkIf();
                            trunk.setDevID(indexMo.getDevID());
                            trunk.setVrID(indexMo.getVrID());
                            trunk.setIfName(indexMo.getIfName());
                            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                            
                            Collection<TrunkIf> trunks = dao.queryByKey(TrunkIf.class,
                                Arrays.asList(trunk), false);
                            IMOChangeRecord<TrunkIf> delMo = asnTranslatorContext.getTransactionContext()
                                .addChangeRecord(TrunkIf.class);
                            for (TrunkIf trunkif : trunks) {
                                // Each member is attached to the parent as a key-referenced object
                                // and is also recorded as a delete of its own.
                                indexMo.addKeyRefMo(trunkif);
                                delMo.addDelete(trunkif);
                            }
                        } catch (VMFException e) {
                            getLogger().error("QAsnAddAggrPortMemberReq decode failed.", e);
                        }
                    }
                    moChangeRecord.addDelete(indexMo);
                }
                
            }
        }
    }
    
    @Override
    protected void encode(QAsnPortResultRsp rsp,
        IAsnTranslationContext asnTranslatorContext) {
        Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
            IQAsnDeletePortTaskExtPoint.class);
        if (null != extPoint) {
            IQAsnDeletePortTaskExtPoint iQAsnDeletePortTaskExtPoint = (IQAsnDeletePortTaskExtPoint) extPoint;
            iQAsnDeletePortTaskExtPoint.encode(rsp, asnTranslatorContext);
        } else {
            // In the default path, one QAsnPortResult is built per recorded Interface change,
            // pairing its resource ID with that object's own result from the shared OperResult.
            OperResult operResult = asnTranslatorContext.getTransactionContext()
                .getOperResult();
            Set<Interface> interfaces = asnTranslatorContext.getTransactionContext()
                .getChangeRecord(Interface.class).getAllChanges();
            for (Interface inf : interfaces) {
                QAsnPortResult portResult = new QAsnPortResult();
                QAsnUniResID uniResID = fdnParser.getUniResID(inf);
                portResult.portIndex = uniResID;
                portResult.result = AsnTranslatorUtil.getMoQAsnSingleReturn(inf, operResult);
                rsp.portResultList.add(portResult);
            }
            // The overall result is built over the same set of interfaces used for the per-port
            // entries.
            QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(
                interfaces, asnTranslatorContext.getTransactionContext().getOperResult());
            rsp.result = oResult;
        }
    }
    
    @Override
    protected Integer getAsnBestEffort(QAsnDeletePortReq req) {
        return 1;
    }
    
    @Override
    protected byte[] getAsnTaskFlag(QAsnDeletePortReq req) {
        // Unlike the CTP delete, this request supplies its own task flag.
        return req.poTaskFlg;
    }
    
}

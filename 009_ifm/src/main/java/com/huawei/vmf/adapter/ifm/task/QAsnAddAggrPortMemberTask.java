/*
 * Adds, updates or decodes the member ports of an aggregation (trunk) port from a QAsn request and
 * reports a result per port. When an IQAsnAggrPortMemberTaskExtPoint is registered, the
 * constructor, decode and encode all hand their work to it and a Lag composite service is used.
 * Otherwise decode loads the stored TrunkIf, edits its member collection according to opType, and
 * records one modify of "trunkMemberIfs" in the transaction change record. encode then reads that
 * same TrunkIf change record, so a trunk appears in the response only if decode registered it
 * there.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortAndMember;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResultRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnAddAggrPortMemberReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnAggrPortMemberTaskExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.fdn.TrunkIfFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.fdn.TrunkMemberIfFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Lag;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.translation.asn.trunk.QAsnPortAndMemberTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.trunk.QAsnPortMemberInfoTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * qasnAddAggrPortMember Task
 *
 */
public class QAsnAddAggrPortMemberTask extends AbstractConfigQTask<QAsnAddAggrPortMemberReq, QAsnPortResultRsp> {
    private TrunkMemberIfFdnParser fdnMemParser = new TrunkMemberIfFdnParser();

    private TrunkIfFdnParser fdnParser = new TrunkIfFdnParser();

    /**
     * One member translator is shared by all members of a request; its operation type is set again
     * right before every decode call.
     */
    private QAsnPortMemberInfoTranslator memTranslator = new QAsnPortMemberInfoTranslator();

    /**
     * Member operation chosen by the caller: CREATE adds a member, MODIFY replaces one, and any
     * other value only decodes the member without touching the collection.
     */
    private EOperationType opType;

    private IAsnTranslator<QAsnPortAndMember, TrunkIf> translator = new QAsnPortAndMemberTranslator();

    public QAsnAddAggrPortMemberTask(EOperationType operType) {
        // The base class is given MODIFY, which matches the single addModify on the trunk that
        // decode records; the caller's type is kept in opType and only steers how members are
        // handled.
        super(EOperationType.MODIFY);
        Object extPoint = ExtendPointServiceMgr.getInstance()
            .getExtendPoitService(IQAsnAggrPortMemberTaskExtPoint.class);

        // The extension point is looked up again in decode and encode, so all three take the same
        // branch while its registration stays the same.
        if (null != extPoint) {
            this.addMoCompositeService(Lag.class, new DefaultCompositeService(Lag.class));
        } else {
            // Without the extension, TrunkIf changes go through a composite service that reports a
            // conflict with full sync.
            addMoCompositeService(TrunkIf.class, new DefaultCompositeService<TrunkIf>(TrunkIf.class) {
                @Override
                protected boolean isConflictWithFullSync() {
                    return true;
                }
            });
        }
        opType = operType;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void decode(QAsnAddAggrPortMemberReq req, Task task, IAsnTranslationContext asnTranslatorContext)
        throws VMFException {
        try {
            Object extPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnAggrPortMemberTaskExtPoint.class);
            if (null != extPoint) {
                ((IQAsnAggrPortMemberTaskExtPoint) extPoint).decode(req, asnTranslatorContext, opType);
                return;
            }
            // A key-only TrunkIf built from the port index serves as the filter for the stored
            // lookup.
            TrunkIf mo = fdnParser.getIndexMo(req.portIndex);
            List<TrunkIf> filterMos = new ArrayList<TrunkIf>();
            filterMos.add(mo);
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            Collection<TrunkIf> mos = dao.queryByKey(TrunkIf.class, filterMos, true);
            // For an unknown trunk no change record is added and the members are left alone.
            if (CollectionUtils.isEmpty(mos)) {
                return;
            }
            // Only the first match is used; from here on, mo is the stored trunk, so its name and
            // existing members are what gets edited.
            TrunkIf trunkDb = mos.iterator().next();
            mo = trunkDb;
            Collection<TrunkMemberIf> trunkMemberIfs = mo.getTrunkMemberIfs();
            // A trunk with no members starts from an empty list, so the add calls below have
            // something to add to.
            if (null == trunkMemberIfs) {
                trunkMemberIfs = new ArrayList<TrunkMemberIf>();
            }
            IMOChangeRecord<TrunkIf> moChangeRecord = asnTranslatorContext.getTransactionContext()
                .addChangeRecord(TrunkIf.class);
            // The stored trunk is put into the translation context under the TrunkIf class name
            // before any member is decoded.
            asnTranslatorContext.addProperty(TrunkIf.class.getName(), mo);
            for (Object obj : req.memberInfoList) {
                QAsnPortMemberInfo portMember = (QAsnPortMemberInfo) obj;
                TrunkMemberIf moMem = fdnMemParser.getIndexMo(portMember.memberPortIndex);
                // Each member takes its trunk's interface name.
                moMem.setIfName(mo.getIfName());
                if (EOperationType.CREATE == opType) {
                    // contains relies on TrunkMemberIf equality, so a member that is already
                    // present is skipped and a repeated create leaves the list unchanged.
                    if (!trunkMemberIfs.contains(moMem)) {
                        memTranslator.setOpType(opType);
                        memTranslator.decode(portMember, moMem, asnTranslatorContext);
                        trunkMemberIfs.add(moMem);
                    }
                } else if (EOperationType.MODIFY == opType) {
                    // Removing and then adding replaces the stored member with the freshly decoded
                    // one; a member that is not in the list is ignored.
                    if (trunkMemberIfs.contains(moMem)) {
                        trunkMemberIfs.remove(moMem);
                        memTranslator.setOpType(opType);
                        memTranslator.decode(portMember, moMem, asnTranslatorContext);
                        trunkMemberIfs.add(moMem);
                    }
                } else {
                    // For other operation types the member is decoded, but the list is neither
                    // added to nor removed from here.
                    memTranslator.setOpType(opType);
                    memTranslator.decode(portMember, moMem, asnTranslatorContext);
                }
            }
            // The trunk is recorded as modified on trunkMemberIfs even when no member changed.
            mo.setTrunkMemberIfs(trunkMemberIfs);
            List<String> lstChg = new ArrayList<String>();
            lstChg.add("trunkMemberIfs");
            moChangeRecord.addModify(mo, lstChg);

        } catch (VMFException e) {
            // A decode failure is logged and rethrown, so the task fails with its error code.
            getLogger().error("QAsnAddAggrPortMemberReq decode failed.", e);
            throw e;
        }
    }

    @Override
    protected void encode(QAsnPortResultRsp rsp, IAsnTranslationContext asnTranslatorContext) {
        Object extPoint = ExtendPointServiceMgr.getInstance()
            .getExtendPoitService(IQAsnAggrPortMemberTaskExtPoint.class);
        if (null != extPoint) {
            ((IQAsnAggrPortMemberTaskExtPoint) extPoint).encodeRsp(rsp, asnTranslatorContext);
        } else {
            // Each changed TrunkIf gets one port result, holding its uni resource id from the
            // parser and its own result taken from the shared operation result.
            OperResult operResult = asnTranslatorContext.getTransactionContext().getOperResult();
            Set<TrunkIf> mos = asnTranslatorContext.getTransactionContext().getChangeRecord(TrunkIf.class)
                .getAllChanges();
            for (TrunkIf inf : mos) {
                QAsnPortResult portResult = new QAsnPortResult();
                portResult.portIndex = fdnParser.getUniResID(inf);
                portResult.result = AsnTranslatorUtil.getMoQAsnSingleReturn(inf, operResult);
                rsp.portResultList.add(portResult);
            }
            // The overall result is computed over the same set of changed trunks.
            rsp.result = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mos,
                asnTranslatorContext.getTransactionContext().getOperResult());
        }

    }

    @Override
    protected Integer getAsnBestEffort(QAsnAddAggrPortMemberReq req) {
        // This request always returns 1 as its best-effort value.
        return 1;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnAddAggrPortMemberReq req) {
    	// The task flag is taken straight from the request.
    	return req.poTaskFlg;
    }

}

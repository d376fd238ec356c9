/*
 * Turns a request to create channel SAPs into sub-interface records and builds the per-SAP reply.
 * decode parses each SAP's FDN into an Interface index and names it as a sub-interface of its main
 * interface, either as parent.vlanID or as the lowest free sub-interface number. The composite
 * service registered in the constructor runs the create pipeline on the Interface creates: checks,
 * nesting contexts, config sending, device sync and change reporting. encode reads the Interface
 * change record and OperResult from the transaction context to fill the SAP list and error list.
 * The sapTranslator field is shared by decode and encode.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnChannelSap;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnChannelSapList;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnCreateChannelSapReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnCreateChannelSapRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnChannelSapTranslator;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnCreateChannelSapTask extends AbstractConfigQTask
        <QAsnCreateChannelSapReq, QAsnCreateChannelSapRsp> {

    private Logger logger = LoggerFactory.getLogger(QAsnCreateChannelSapTask.class);

    private QAsnChannelSapTranslator sapTranslator = new QAsnChannelSapTranslator();

    public QAsnCreateChannelSapTask() {

        super(EOperationType.CREATE);

        // Overrides only create for Interface MOs; the checks run before any nesting context is
        // built or config sent, and sync and reporting cover only MOs that succeeded on the
        // device.
        this.addMoCompositeService(Interface.class, new DefaultCompositeService<Interface>(Interface.class) {
            @Override
            public void create(Context context) {
                // Copies the creates into a list so the pipeline steps all work on the same
                // ordered collection.
                List<Interface> mos = new ArrayList<Interface>(context.getChangeRecord(
                        getMoClass()).getCreates());

                this.checkDeployMoState(mos, context);
                this.checkDevCapability(mos, context);
                this.checkCreateMoConflict(mos, context);
                // compose nesting-contexts
                List<NestingContext> nestingContexts = this.composeCreateNestingContext(mos, context);

                // configure 2l mo
                List<Interface> operSuccessMos = this.sendConfig(nestingContexts, mos,
                        EOperationType.CREATE, context);

                // get devices operation-success mos
                List<Interface> devOperSuccessMos = this.getDevOperSuccessMos(operSuccessMos,
                        EOperationType.CREATE, context);

                // sync device mo infos
                this.syncDevMoInfos(devOperSuccessMos, context);

                // report mos config changes
                this.reportMoConfigChanges(devOperSuccessMos, context);
            }

            protected boolean isConflictWithFullSync() {
                return true;
            }
        });
    }

    @Override
    protected void decode(QAsnCreateChannelSapReq req, Task task,
            IAsnTranslationContext asnTranslatorContext) throws VMFException {
        InterfaceFdnParser fdnParser = new InterfaceFdnParser();

        try
        {
            // strMainIf and mainDevID record which main interface and device the subifs set was
            // loaded for, so the set is reused across consecutive SAPs on the same main interface.
            String strMainIf = "";
            Object mainDevID = null;
            // Starts empty with strMainIf "", so the first autopick SAP always triggers a query
            // unless its main interface name is also "" and its device ID is null.
            Collection<Integer> subifs = new TreeSet<Integer>();

            for (Object object : req.ctpList)
            {
                QAsnChannelSap sap = (QAsnChannelSap) object;

                // The index MO starts with the main interface's name and is renamed below into a
                // sub-interface.
                Interface moIndex = fdnParser.getIndexMo(StringUtil.globalString(sap.ctpKey.strFDN));

                // A missing autopick flag fails the whole decode before any SAP is renamed. A
                // value other than 0 or 1 matches neither branch, so the MO keeps the main
                // interface name.
                if(null == sap.poAutopickSapID)
                {
                    logger.error("QAsnCreateChannelSapTask sap.poAutopickSapID is null.");
                    throw new VMFException(1107498880);
                }

                //如果使用自动选择的SapID，则需要计算子接口名称
                if(1 == sap.poAutopickSapID.intValue())
                {
                    // A result of 0 means the parent.vlanID name was free and the MO is already
                    // renamed; any other value means that name is taken and a free number is
                    // allocated instead.
                    Integer result = this.getSubIfInfoForVlanID(moIndex, sap);

                    if(0 != result)
                    {
                        //查询数据库，获取值最小且未被使用的subifno
                        if(!strMainIf.equals(moIndex.getIfName())
                                || !Objects.equals(mainDevID, moIndex.getDevID()))
                        {
                            // The set is reloaded only when the main interface or device changes.
                            // allocateSubif adds each number it picks to this set, so two SAPs in
                            // a row on one main interface get different numbers.
                            subifs = this.querySubifByMainif(moIndex);
                            strMainIf = moIndex.getIfName();
                            mainDevID = moIndex.getDevID();
                        }
    
                        this.allocateSubif(moIndex, subifs);
                    }
                }
                else if(0 == sap.poAutopickSapID.intValue())
                {
                    logger.info("V8 construct subInterface.");
                    //手动输入sapID的时候 既用SapID又是vlanID的值 只是一个标识去拼接ifname,不做校验
                    //此处不会填充poAutopickSapID字段
                    BigInteger vlanID = sap.vlanID;
                    // Keeps the main name before setIfName overwrites it, since it becomes the
                    // parent name.
                    String mainIfName = moIndex.getIfName();
                    // For example, main "ge0/0/1" with vlanID 100 gives "ge0/0/1.100" and IfNumber
                    // "100".
                    String ifName = moIndex.getIfName() + "." + vlanID;
                    moIndex.setIfName(ifName);
                    moIndex.setIfNumber(vlanID.toString());
                    moIndex.setIfParentIfName(mainIfName);
                    logger.info("V8 construct subInterface. moIndex is " + moIndex);
                }

                // The FDN is recomputed after renaming so it reflects the sub-interface name
                // rather than the main interface.
                String fdn = fdnParser.getFdn(moIndex);
                moIndex.setFdn(fdn);

                sapTranslator.decode(sap, moIndex, asnTranslatorContext);
            } //for (Object object : req.ctpList)
        }
        catch(VMFException e)
        {
            getLogger().error("QAsnCreateCTPInfoReq decode failed.", e);
            // Rethrown after logging so the task still sees the decode failure.
            throw e;
        }
    }
    
    /**
     * Builds a probe Interface with the MO's device, VR and the candidate name parent.vlanID, then
     * looks it up by key. Only when nothing is found does it rename the MO and return 0. Otherwise
     * it returns a nonzero code and leaves the MO unchanged; decode only compares the result with
     * 0.
     */
    private Integer getSubIfInfoForVlanID(Interface mo, QAsnChannelSap sap)
            throws VMFException
    {
        BigInteger vlanID = sap.vlanID;
        //校验vlanID是否被使用
        Interface subIf = new Interface();
        subIf.setDevID(mo.getDevID());
        subIf.setVrID(mo.getVrID());
        //V8 vlan模式，childInterface name为“父接口name.vlanID”
        String mainIfName = mo.getIfName();
        String ifName = mo.getIfName() + "." + vlanID;
        subIf.setIfName(ifName);
        Collection<Interface> ifMos = new ArrayList<Interface>();
        ifMos.add(subIf);
        //先check下vlanID是否合法
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Interface> resIfs = null;
        try
        {
            resIfs = dao.queryByKey(Interface.class, ifMos, false);
        }
        catch (VMFException e)
        {
            logger.error("getSubIfInfoForVlanID query subIf by vlanID fail: " + e);
            // Only the error code is carried into the new exception; the original is written to
            // the log first.
            throw new VMFException(e.getErrorCode());
        }

        // Both null and empty results count as "not found", so the VLAN-based name is free.
        if(CollectionUtils.isEmpty(resIfs))
        {
            mo.setIfName(ifName);
            mo.setIfNumber(vlanID.toString());
            mo.setIfParentIfName(mainIfName);
            //在DB中没有，可以使用
            return 0;
        }

        //在DB中查询到MO，说明已经被占用,不可被其他接口使用
        logger.info("The subIf by VlanID is used.");
        return 1107498865;
    }    

    /**
     * Collects the numeric IfNumber of every existing sub-interface under the given main interface
     * into a TreeSet, so it iterates in ascending order. Sub-interfaces with a null IfNumber are
     * skipped.
     */
    protected Collection<Integer> querySubifByMainif(Interface mo)
    {
        Collection<Integer> subif = new TreeSet<Integer>();

        Integer subInfInt = 0;
        String strIfNumber;

        Collection<Interface> subIfs = null;

        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                DaoFactory.VMF_DB, null, InterfaceDao.class);

        try
        {
            //提供待查询的mainif
            subIfs = dao.querySubIfByMainIf(CommonUtil.genList(mo));

            //获取分配好的SubIfNumber的集合
            for (Interface sub : subIfs)
            {
                strIfNumber = sub.getIfNumber();

                if(null != strIfNumber)
                {
                    subInfInt = StringUtil.getInteger(strIfNumber);
                    subif.add(subInfInt);
                }
            } //for(Interface sub : subIfs)
        }
        catch(VMFException e)
        {
            // The DAO failure is swallowed, so the caller gets whatever was collected, possibly
            // empty, and allocation then starts from 1.
            getLogger().error("failed to querySubIfByMainIf!", e);
        }

        return subif;
    }

    /**
     * Requires subifs to iterate in ascending order. A counter runs from 1 beside the sorted
     * numbers, and the first value where the counter is below the element is a gap. For example,
     * {1,2,4} gives counters 1, 2, then 3<4, so 3 is picked. {1,2,3} runs out and gives 4, and an
     * empty set gives 1.
     */
    protected void allocateSubif(Interface mo, Collection<Integer> subifs)
    {
        Integer oldId=0;

        InterfaceFdnParser fdnParser;
        String fdn;
        Iterator<Integer> iter = subifs.iterator();
        
        // walk the sorted numbers and take the first gap
        while (iter.hasNext())
        {
            Integer newId = iter.next();
            oldId++;
            if (oldId < newId)
            {
                //生成接口subIfName
                String strSubif = mo.getIfName() + "." + oldId.toString();
                // The parent name is set before setIfName overwrites the main name.
                mo.setIfParentIfName(mo.getIfName());
                mo.setIfName(strSubif);
                mo.setIfNumber(oldId.toString());

                fdnParser = new InterfaceFdnParser();
                fdn = fdnParser.getFdn(mo);
                mo.setFdn(fdn);

                // The picked number is added so the cached set stays current for the next SAP. The
                // method returns at once, so the iterator is never advanced after the set changes.
                subifs.add(oldId);           
                return;
            }
        }

        // No gap was found, so the used numbers were 1..n; the counter now holds n and becomes
        // n+1.
        oldId++;
        //生成接口subIfName
        String strSubif = mo.getIfName() + "." + oldId.toString();
        mo.setIfParentIfName(mo.getIfName());
        mo.setIfName(strSubif);
        mo.setIfNumber(oldId.toString());
    
        fdnParser = new InterfaceFdnParser();
        fdn = fdnParser.getFdn(mo);
        mo.setFdn(fdn);

        subifs.add(oldId);        
        return;
    }

    @Override
    protected void encode(QAsnCreateChannelSapRsp rsp,
            IAsnTranslationContext asnTranslatorContext) throws VMFException {
        try {
            Context context = asnTranslatorContext.getTransactionContext();
            OperResult operResult = context.getOperResult();

            QAsnChannelSapList channelSaps = new QAsnChannelSapList();
            QAsnErrInfoList errlist = new QAsnErrInfoList();

            // Covers every Interface change in the record, not only creates.
            Set<Interface> interfaces = context.getChangeRecord(Interface.class).getAllChanges();
            for (Interface inf : interfaces) {
                ErrorInfo errorInfo = operResult.getMoOperResult(inf);

                QAsnChannelSap sap = sapTranslator.encode(inf, asnTranslatorContext);
                // SAPs the translator cannot encode are left out of both the SAP list and the
                // error list.
                if (null == sap) {
                    continue;
                }

                // A missing ErrorInfo gives code 0.
                int errCode = errorInfo == null ? 0 : errorInfo.getErrorCode();
                if (AsnTranslatorUtil.isSuccess(errorInfo)) {
                    sap.result.isSuccess = true;
                    sap.result.retCode = 0;
                } else {
                    sap.result.isSuccess = false;
                    sap.result.retCode = errCode;
                    sap.result.reason = StringUtil.globalByte(errorInfo.getErrorMessage());
                    
                    // Each failed SAP also gets an error entry keyed by its device ID and
                    // interface name.
                    errlist.add(AsnTranslatorUtil.translate2QAsnErrInfo(errorInfo, inf.getDevID(),
                            inf.getIfName()));
                }

                channelSaps.add(sap);
            }

            rsp.neCtpList = channelSaps;

            // The overall result comes from the shared helper. When any per-SAP error was
            // collected, its error list is replaced by exactly these entries and the result is set
            // to the fixed failure code.
            QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(interfaces, operResult);
            if(!errlist.isEmpty())
            {
                if(null == oResult.errList)
                {
                    oResult.errList = new QAsnErrInfoList();
                }
                // Clearing first keeps helper-built entries from being listed twice alongside the
                // per-SAP ones.
                oResult.errList.clear();
                oResult.errList.addAll(errlist);
                oResult.result = 1107499878;
            }

            rsp.result = oResult;
        } catch (VMFException e) {
            // The failure is logged, not rethrown, so rsp keeps whatever fields were set before
            // it.
            getLogger().error("QAsnCreateChannelSapRsp encode failed.", e);
        }
    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateChannelSapReq req) {
        // No best-effort value is supplied for this request type.
        return null;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateChannelSapReq req) {
        // No task flag bytes are supplied for this request type.
        return null;
    }

}

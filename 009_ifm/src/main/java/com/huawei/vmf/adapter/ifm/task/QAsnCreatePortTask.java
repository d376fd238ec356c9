/*
 * Turns a create-port ASN request into Interface objects recorded as creations in the transaction,
 * and then builds the per-port response. The constructor registers composite services: either the
 * ones an extension point supplies, or a default Interface service. decode then translates each
 * port, groups any member ports under a shared TrunkIf, and notes ports that already exist.
 * postDecode fills in LAG defaults, and encode reports results and may copy an unnumbered address.
 * failedIfs and createIfMap are filled by decode and read by encode, so one instance must run
 * decode before encode.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnCreatePort;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResultRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnCreatePortReq;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnCreatePortTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortDetailInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.ICompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.fdn.TrunkMemberIfFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Lag;
import com.huawei.vmf.adapter.fservice.ifm.model.LagMemberIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.service.InterfaceCompositeService;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortDetailInfoTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.trunk.QAsnPortMemberInfoTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * 
 * 创建端口ASN任务:对port进行格式转换。
 * 
 * 
 */
public class QAsnCreatePortTask extends AbstractConfigQTask<QAsnCreatePortReq, QAsnPortResultRsp>
{
    /**
     * Turns each request port index into an Interface key object, and in encode turns an Interface
     * back into the ASN resource ID for its result.
     */
    private InterfaceFdnParser fdnParser = new InterfaceFdnParser();

    /**
     * Turns each member port index into a TrunkMemberIf key object.
     */
    private TrunkMemberIfFdnParser fdnMemParser = new TrunkMemberIfFdnParser();

    /**
     * Ports that decode skipped because the default DAO already held an Interface with the same
     * key, each with the error to report; encode turns every entry into a failed port result and
     * an error-list item.
     */
    private Map<Interface, ErrorInfo> failedIfs = new HashMap<Interface, ErrorInfo>();

    /**
     * Fills each new Interface from the request's port detail info.
     */
    private IAsnTranslator<QAsnPortDetailInfo, Interface> translator = new QAsnPortDetailInfoTranslator();

    /**
     * Fills each TrunkMemberIf from one member entry; it is given opType before every decode call.
     */
    private QAsnPortMemberInfoTranslator memTranslator = new QAsnPortMemberInfoTranslator();

    private EOperationType opType;

    /**
     * Detail info of each Interface recorded for creation, looked up in encode to decide whether
     * an unnumbered address is copied.
     */
    private Map<Interface, QAsnPortDetailInfo> createIfMap = new HashMap<Interface, QAsnPortDetailInfo>();
    
    /**
     * Compared with req.portType in postDecode; LAG defaults are applied only to requests of this
     * type.
     */
    private static final int LAG_PORT_TYPE = 0x00010003;
    
    private static final int DEFAULT_MIN_UP_NUM = 1;
    
    /**
     * Used both as the default Lag priority and as the default member actor port priority.
     */
    private static final int DEFAULT_PRIORITY = 32768;
    
    private static final int LAG_WTRTIME_DEFAULT_VALUE = 0;

    /**
     * When the extension point is registered, every class-to-service pair it returns is added;
     * otherwise the only service added is an InterfaceCompositeService for Interface.
     */
    public QAsnCreatePortTask()
    {
        super(EOperationType.CREATE);

        Object extPnt = ExtendPointServiceMgr.getInstance().getExtendPoitService(
            IQAsnCreatePortTaskExtPoint.class);
        if(null != extPnt)
        {
            IQAsnCreatePortTaskExtPoint extPoint = (IQAsnCreatePortTaskExtPoint) extPnt;
            Map<Class<? extends VmfMO>, ICompositeService> moCompositeServices = extPoint.getMoCompositeService();
            Set<Map.Entry<Class<? extends VmfMO>, ICompositeService>> services = moCompositeServices.entrySet();
            Iterator<Map.Entry<Class<? extends VmfMO>, ICompositeService>> it = services.iterator();
            while (it.hasNext())
            {
                Map.Entry<Class<? extends VmfMO>, ICompositeService> e = it.next();
                addMoCompositeService(e.getKey(), e.getValue());
            }
        }
        else
        {
            addMoCompositeService(Interface.class, new InterfaceCompositeService(Interface.class));
        }  
    }
    

    /**
     * With the extension point present, decoding is delegated entirely and this task's maps stay
     * empty. Otherwise each port entry becomes one recorded creation, a failure entry, or nothing
     * if its index parses to null. A VMFException is logged and rethrown, so later ports are not
     * decoded, while earlier ones stay recorded.
     */
    @Override
    protected void decode(QAsnCreatePortReq req, Task task, IAsnTranslationContext asnTranslatorContext)
        throws VMFException
    {

        Object extPnt = ExtendPointServiceMgr.getInstance().getExtendPoitService(
            IQAsnCreatePortTaskExtPoint.class);
        if(null != extPnt)
        {
            IQAsnCreatePortTaskExtPoint extPoint = (IQAsnCreatePortTaskExtPoint) extPnt;
            extPoint.decode(req, asnTranslatorContext);
        }
        else
        {

            // One change record is taken before the loop, so every created Interface lands in the
            // same record that encode later reads back with getChangeRecord.
            IMOChangeRecord<Interface> moChangeRecord = asnTranslatorContext.getTransactionContext().addChangeRecord(
                Interface.class);

            try
            {
                for (Object object : req.portInfoList)
                {

                    QAsnCreatePort port = (QAsnCreatePort) object;

                    // A null result means the port is silently skipped and gets no entry in the
                    // response.
                    Interface indexMo = fdnParser.getIndexMo(port.portInfo.portIndex);

                    if (null != indexMo)
                    {
                        List<Interface> filterMos = new ArrayList<Interface>();
                        filterMos.add(indexMo);

                        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                        Collection<Interface> mos = dao.queryByKey(Interface.class, filterMos, false);
                        if (!CollectionUtils.isEmpty(mos))
                        {
                            // The port is not translated or recorded; continue moves on so that
                            // only the failure is reported for it.
                            failedIfs.put(indexMo, new ErrorInfo(
                                1107498865));
                            continue;
                        }

                        translator.decode(port.portInfo, indexMo, asnTranslatorContext);
                        // The creation is recorded before members are decoded, so a failure inside
                        // decodeMemberInfoList still leaves this port to be created.
                        moChangeRecord.addCreate(indexMo);
                        
                        decodeMemberInfoList(port,indexMo,asnTranslatorContext);

                        // Keyed by the same object added to the change record, so encode finds it
                        // when iterating that record.
                        createIfMap.put(indexMo, port.portInfo);
                    }
                }

            }
            catch (VMFException e)
            {
                getLogger().error("QAsnCreatePortReq decode failed.", e);
                throw e;
            }            
            
        }
        
        
    }
    
    @Override
    protected void postDecode(QAsnCreatePortReq req, Task task,IAsnTranslationContext asnTranslatorContext)
    {
        
        // Nothing happens unless the VRP extension point is registered and the request port type
        // equals LAG_PORT_TYPE.
        Object getPortDetailInfoTaskForVRP = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        
        //VRP创建trunk,参数也在此处插入
        if(null != getPortDetailInfoTaskForVRP && req.portType ==LAG_PORT_TYPE)
        {
            // Each Lag in the transaction change record gets a default for every attribute still
            // null, and values set during decoding are kept. For example, a Lag with only workMode
            // set ends with SLOW timeout, minUpNum 1, DOUBLE receive mode, its own work mode,
            // ENABLE revert, NOSHARE load and priority 32768.
            Set<Lag> mos = asnTranslatorContext.getTransactionContext().getChangeRecord(Lag.class)
                .getAllChanges();
            if (mos != null && !mos.isEmpty())
            {
                
                for (Lag lagMo : mos)
                {
                    if (lagMo.getRcvTimeoutType() == null)
                    {
                        lagMo.setRcvTimeoutType(Lag.RCV_TIMEOUT_TYPE_ENUM.SLOW);
                    }
                    
                    if(lagMo.getMinUpNum()==null)
                    {
                        lagMo.setMinUpNum(DEFAULT_MIN_UP_NUM);
                    }
                    
                    
                    if(lagMo.getReceiveMode()==null)
                    {
                        lagMo.setReceiveMode(Lag.RECEIVE_MODE_ENUM.DOUBLE);
                    }
                    
                    if(lagMo.getWorkMode()==null)
                    {
                        lagMo.setWorkMode(Lag.WORK_MODE_ENUM.STATIC);
                    }
                    
                    if(lagMo.getRevertMode()==null)
                    {
                        lagMo.setRevertMode(Lag.REVERT_MODE_ENUM.ENABLE);
                    }
                    
                    if(lagMo.getLoadType()==null)
                    {
                        // Hash type is forced to AUTO whenever load type was null, even if hash
                        // type already had a value.
                        lagMo.setLoadType(Lag.LOAD_TYPE_ENUM.NOSHARE);
                        lagMo.setHashType(Lag.HASH_TYPE_ENUM.AUTO);
                        
                    }
                    
                    
                    if(lagMo.getPriority()==null)
                    {
                        lagMo.setPriority(DEFAULT_PRIORITY);
                    }
                    
                }
            }
            
            
            // Members get DOWN state, UN_SELECTED status and actor priority 32768 where those are
            // null.
            Set<LagMemberIf> lagMemberMos = asnTranslatorContext.getTransactionContext().getChangeRecord(LagMemberIf.class)
            .getAllChanges();
            
            if (lagMemberMos != null && !lagMemberMos.isEmpty())
            {               
               for(LagMemberIf lagMember :lagMemberMos)
               {
                   
                   if(lagMember.getIfState()==null)
                   {
                       lagMember.setIfState(LagMemberIf.IF_STATE_ENUM.DOWN);
                   }
                   
                   if(lagMember.getStatus()==null)
                   {
                       lagMember.setStatus(LagMemberIf.STATUS_ENUM.UN_SELECTED);
                   }
                   
                   if(lagMember.getActorPortPriority()==null)
                   {
                       lagMember.setActorPortPriority(DEFAULT_PRIORITY);
                   }
               }
            }
            
            
        }
        
        
    }    

    /**
     * One TrunkIf is kept in the translation context under its class name and shared by all ports
     * of the request. The first port with members creates it from that port's device, VR and name;
     * later ports reuse it, so their members are added under the first trunk's name. A
     * VMFException is logged and not rethrown, so the port's own creation still goes ahead.
     */
    private void decodeMemberInfoList(QAsnCreatePort port,Interface indexMo,IAsnTranslationContext asnTranslatorContext )
    {           
       try {
         
        // Ports without a member list leave the trunk and its change record untouched.
        if (null == port.memberInfoList)
          {
              return;
          }
          
          //复用翻译上下文中已保存的TrunkIf，没有则新建
            TrunkIf mo = (TrunkIf)asnTranslatorContext.getProperty(TrunkIf.class.getName());
            if(null==mo)
            {
                mo = new TrunkIf();
                mo.setDevID(indexMo.getDevID());
                mo.setVrID(indexMo.getVrID());
                mo.setIfName(indexMo.getIfName());
            }            
            
            Collection<TrunkMemberIf> trunkMemberIfs  = mo.getTrunkMemberIfs();
            if(null== trunkMemberIfs)
            {
                // A new list is sized to this port's member count; an existing collection on the
                // TrunkIf is added to in place instead.
                trunkMemberIfs =  new ArrayList<TrunkMemberIf>(port.memberInfoList.size());
            }
                            
            IMOChangeRecord<TrunkIf> moChangeRecord = asnTranslatorContext.getTransactionContext().addChangeRecord(
                TrunkIf.class);
            
            // Stored before the member loop, so a later port's call finds this same TrunkIf
            // instead of making another.
            asnTranslatorContext.addProperty(TrunkIf.class.getName(), mo);
            
            for (Object obj : port.memberInfoList)
            {
                QAsnPortMemberInfo portMember = (QAsnPortMemberInfo) obj;
                
                TrunkMemberIf moMem = fdnMemParser.getIndexMo(portMember.memberPortIndex);
                // Each member takes the trunk's name, not a name derived from its own index.
                moMem.setIfName(mo.getIfName());
                memTranslator.setOpType(opType);
                memTranslator.decode(portMember, moMem, asnTranslatorContext);
                trunkMemberIfs.add(moMem);
            }
            mo.setTrunkMemberIfs(trunkMemberIfs);
            
            List<String> lstChg = new ArrayList<String>();
            lstChg.add("trunkMemberIfs");
            
            // Each call records the trunk as a modify listing only the trunkMemberIfs field, so a
            // request whose ports all carry members records it once per such port.
            moChangeRecord.addModify(mo, lstChg);

        }
        catch (VMFException e)
        {
            getLogger().error("QAsnCreatePortReq decode decodeMemberInfoList failed.", e);
        }  
        
    }

    /**
     * With the extension point present, encoding is delegated. Otherwise results are added first
     * for every recorded Interface, in change-record order, then for every entry in failedIfs. The
     * overall return comes from the recorded interfaces, with the failures appended.
     */
    @Override
    protected void encode(QAsnPortResultRsp rsp, IAsnTranslationContext asnTranslatorContext)
    {

        Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
            IQAsnCreatePortTaskExtPoint.class);
        if(null != extPoint)
        {
            IQAsnCreatePortTaskExtPoint nativeExtPoint = (IQAsnCreatePortTaskExtPoint) extPoint;
            nativeExtPoint.encode(rsp, asnTranslatorContext);
        }
        else
        {

            OperResult operResult = asnTranslatorContext.getTransactionContext().getOperResult();

            Set<Interface> interfaces = asnTranslatorContext.getTransactionContext().getChangeRecord(
                Interface.class).getAllChanges();
            for (Interface inf : interfaces)
            {
                QAsnPortResult portResult = new QAsnPortResult();
                QAsnUniResID uniResID = fdnParser.getUniResID(inf);
                portResult.portIndex = uniResID;

                // Each interface's success or failure is read from the transaction's operation
                // result.
                portResult.result = AsnTranslatorUtil.getMoQAsnSingleReturn(inf, operResult);

                rsp.portResultList.add(portResult);

                // Only a successful creation whose detail info was stored in decode is checked for
                // an unnumbered address.
                if (portResult.result.isSuccess)
                {
                    QAsnPortDetailInfo portDetail = createIfMap.get(inf);
                    if (null != portDetail)
                    {
                        insertUnnumberIPAddr(inf, portDetail, asnTranslatorContext);
                    }
                }
            }

            // Gathers one error entry per port rejected in decode, so they can be merged into the
            // overall return below.
            QAsnErrInfoList errlist = new QAsnErrInfoList();

            for (Interface inf : failedIfs.keySet())
            {
                QAsnPortResult portResult = new QAsnPortResult();
                QAsnUniResID uniResID = fdnParser.getUniResID(inf);
                portResult.portIndex = uniResID;
                ErrorInfo errorInfo = failedIfs.get(inf);
                portResult.result = AsnTranslatorUtil.translate2QAsnSingleReturn(errorInfo);
                rsp.portResultList.add(portResult);
                errlist.add(AsnTranslatorUtil.translate2QAsnErrInfo(errorInfo, inf.getDevID(), inf
                    .getFdn()));
            }

            // Computed from the recorded interfaces alone; ports in failedIfs are not in that set
            // and are added through errlist next.
            QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(interfaces,
                asnTranslatorContext.getTransactionContext().getOperResult());

            // A null list is replaced so that addAll below cannot fail on it.
            if (null == oResult.errList)
            {
                oResult.errList = new QAsnErrInfoList();
            }

            oResult.errList.addAll(errlist);

            // Any pre-existing port overwrites the overall result code, even if every recorded
            // creation succeeded.
            if (!errlist.isEmpty())
            {
                oResult.result = 1107499878;
            }

            rsp.result = oResult;
        }

    }
    
    @Override
    protected Integer getAsnBestEffort(QAsnCreatePortReq req)
    {
        // A constant 1 whatever the request holds.
        return 1;
    }
    
    @Override
    protected byte[] getAsnTaskFlag(QAsnCreatePortReq req)
    {
        // Passes the request's own task flag through unchanged.
        return req.poTaskFlg;
    }
    
    /**
     * Runs only when the new interface names an unnumbered interface, operBit has bit 0x8000 set,
     * and an IP address with an operation mask is present with bit 2 set. For example, operBit
     * 0x8001 gives 0x8001 & 0x8000 = 0x8000, which passes; mask 3 gives 3 & 2 = 2 > 0, which
     * passes, while mask 1 gives 0 and returns. Query errors are logged and not rethrown, so
     * encode's response is unaffected.
     */
    private void insertUnnumberIPAddr(Interface indexmo, QAsnPortDetailInfo port,
        IAsnTranslationContext asnTranslatorContext)
    {

        String strUnNumberIf = indexmo.getUnNumIfName();

        if (null == strUnNumberIf)
        {
            return;
        }

        if ((port.operBit & 0x8000) == 0)
        {
            return;
        }
        if (null == port.poIpAddress)
        {
            return;
        }
        if (null == port.poIpAddress.poOperMask)
        {
            return;
        }
        if ((port.poIpAddress.poOperMask.intValue() & 2) <= 0)
        {
            return;
        }

        getLogger().error("Start deal to unnumber address into database!");

        // Key object naming the unnumbered interface on the new interface's device and VR.
        Interface unnumberInfo = new Interface();
        unnumberInfo.setDevID(indexmo.getDevID());
        unnumberInfo.setVrID(indexmo.getVrID());
        unnumberInfo.setIfName(strUnNumberIf);

        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);

        try
        {
            Collection<Interface> unnumberIfs = dao.queryByKey(Interface.class, Arrays.asList(unnumberInfo), true);

            for (Interface unnumberIf : unnumberIfs)
            {
                Collection<Ipv4Address> ipv4Lst = unnumberIf.getIpv4Addresss();
                if (CollectionUtils.isEmpty(ipv4Lst))
                {
                    // An empty address list on any matched interface ends the whole method, not
                    // just this iteration.
                    return;
                }

                for (Ipv4Address ipv4addr : ipv4Lst)
                {
                    // Only the first MAIN address is used; it is renamed to the new interface and
                    // retyped UNNUMBER, and break stops the search.
                    if (Ipv4Address.ADDR_TYPE_ENUM.MAIN.intValue() == ipv4addr.getAddrType().intValue())
                    {
                        ipv4addr.setIfName(indexmo.getIfName());
                        ipv4addr.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER);

                        // A new Context is used instead of the task's transaction context, so its
                        // change record holds just this address when merge runs.
                        Context ctx = new Context();
                        IMOChangeRecord<Ipv4Address> changeRecord = ctx.addDBChangeRecord(Ipv4Address.class);
                        IDao getDao = DaoFactory.getInstance().getDefaultVmfDao(ctx);

                        // The address is created only when none with its key exists yet, so a
                        // repeated encode does not add a duplicate.
                        if (CollectionUtils.isEmpty(getDao.queryByKey(Ipv4Address.class,
                            Arrays.asList(ipv4addr), false)))
                        {
                            changeRecord.addCreate(ipv4addr);
                            getDao.merge(Ipv4Address.class, false);
                        }

                        break;
                    }
                }
            }
        }
        catch (VMFException e)
        {
            getLogger().error("failed to query unnumber address for create portdeail!", e);
        }
    }

}

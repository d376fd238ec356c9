/*
 * Answers a get-sub-interface request in four steps. It decodes the port FDNs into interface index
 * objects, queries interfaces according to the request's operation type, drops main interfaces and
 * optionally loads ARP details. Finally it encodes each remaining interface into the response SAP
 * list. The constructor installs an InterfaceDao, which querySubInterface casts getDao() to. The
 * onlyQuerySapList flag is set when the user ID is -105 and the operation type is 20. It changes
 * the DAO query for operation type 20 and is also handed to the translator through the translation
 * context.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetSubInterfaceReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetSubInterfaceRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.NEUniResIDParser;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetSubInterfaceTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IIfmDetailArpExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.DefaultQueryByFDNTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.sap.QAsnGetSap;
import com.huawei.vmf.adapter.ifm.translation.asn.QAsnTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.commustru.fstru.FStruct;

import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

public class QAsnGetSubInterfaceTask extends
        DefaultQueryByFDNTask<QAsnGetSubInterfaceReq, QAsnGetSubInterfaceRsp, Interface>
{
    /**
     * Bit in filterAttr.poOperMask that requests ARP details for the returned sub-interfaces.
     */
    public static final int ARP_OPERMASK = 0x80000;
    
    private final QAsnGetSubInterfaceReq req;
    
    private final QAsnGetSap sapQuery = new QAsnGetSap();
    
    private boolean onlyQuerySapList;
    
    /**
     * Separator used when building device, VR and name keys to match sub-interfaces to their
     * parents.
     */
    private static final String DEFALUT = "_";
    
    private static final int  LINK_USER_ID =-105;
    
    private static final int OPERATION_TYPE = 20;

    public QAsnGetSubInterfaceTask(QAsnGetSubInterfaceReq req, QAsnGetSubInterfaceRsp rsp)
    {
        super(req.portIndexList,  (IFdnParser)new InterfaceFdnParser(), null, new QAsnTranslator(),
                rsp.sapList, rsp.result, true, true);
        this.req = req;
        // Must be an InterfaceDao: querySubInterface casts getDao() to that type for its
        // sub-interface and filter queries.
        this.setDao(DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class));
        // Both values must match; operation type 20 with any other user ID still runs the full SAP
        // query.
        if ( this.req.userID==LINK_USER_ID&&this.req.operationType==OPERATION_TYPE )
        {
            this.setOnlyQuerySapList(true);
            this.getLogger().info("QAsnGetSubInterfaceReq : Only Query Sap List." );
        }
        
    }
    
    
    @Override
    protected List<Interface> decodeFdns(Collection<QAsnUniResID> fdns)
    {
        
        // Null or empty input yields an immutable empty list.
        if (CollectionUtils.isEmpty(fdns))
        {
            this.getLogger().info("decodeFdns: fdns is empty.");
            return Collections.emptyList();
        }
        
        Collection<QAsnUniResID> fdnsForIfms = new ArrayList<QAsnUniResID>();
        List<Interface> filterIfms = new  ArrayList<Interface>();
        for (QAsnUniResID uniResID : fdns)
        {
            String fdn = StringUtil.globalString(uniResID.strFDN);
            String moType = FDNUtil.getFdnType(fdn);
            // Interface-level FDN types are decoded in one batch by InterfaceFdnParser. Any other
            // type is treated as an NE-level FDN: it becomes an index holding only the FDN, the
            // device ID parsed from it and VR ID 0.
            switch (moType)
            {
                case "PP":
                case "LP":
                case "VC4":
                case "VC12":
                case "CHANNELSET":
                case "SUBIF":
                    fdnsForIfms.add(uniResID);
                    break;
                    
                default:
                    Interface index = new Interface();
                    index.setFdn(fdn);
                    NEUniResIDParser parser = new NEUniResIDParser();
                    parser.deserialize(fdn);
                    index.setDevID(parser.getDevID());
                    index.setVrID(0);
                    filterIfms.add(index);
                    break;
            }
        }
        
        List<Interface> ifms = new InterfaceFdnParser().getIndexMos(fdnsForIfms);
        
        this.getLogger().info("decodeFdns: ifms size is {}", ifms.size());
        
        // NE-level indexes come first in the result, followed by the decoded interface indexes.
        filterIfms.addAll(ifms);
        this.getLogger().info("decodeFdns: filterIfms size is {}", filterIfms.size());
        
        return filterIfms;
    }

    @Override
    protected Collection<Interface> queryFromDB() throws VMFException
    {
        List<Interface> conditions = this.getFilterMos();

        if (CollectionUtils.isEmpty(conditions))
        {
            // No conditions is an error here, not an empty result.
            throw new VMFException(1107498879);
            
        }

        Collection<Interface>  mos = querySubInterface(conditions);           

        return mos;
    }
    
    private Set<Integer>getIncludeTypes(int specifyType)
    {
        Set<Integer> ret = new HashSet<Integer>();
        // A negative filter type includes every sub-interface type from the mapping. Type 1025
        // adds 65559 and type 65635 adds 65636; any other non-negative type gives an empty set.
        // For example, -1 gives the full mapping set, and 1025 gives {65559}.
        if (specifyType < 0)
        {
            ret.addAll(U2KInterfaceTypeMapping.getSubInterfaceType());
        }
        
        if (specifyType == 1025)
        {
            ret.add(65559);
        }
        else if (specifyType == 65635)
        {
            ret.add(65636);
        }
        return ret;
    }
    
    private Collection<Interface> querySubInterface(List<Interface> indexes) throws VMFException
    {
        Collection<Interface> interfaces = null;
        List<Interface> queryIfms = new ArrayList<Interface>();
        Collection<Interface> pareIfs = null;
        Interface pareIfm;
        Interface pareIf;
        Map<String, Interface>  pareMaps = new HashMap<String, Interface>();
        try
        {
        // Operation type 1 finds sub-interfaces of the given main interfaces. Type 0 runs the SAP
        // query on the given indexes, or on filtered interfaces of the request's devices. Type 20
        // always queries by device. Any other value leaves interfaces null, so the result is
        // empty.
        switch (req.operationType)
        {
                case 1 :
                    if (!CollectionUtils.isEmpty(indexes))
                    {
                        for (Interface ifm : indexes)
                        {
                            // Only indexes with an interface name take part in the main-interface
                            // lookup.
                            if (!StringUtil.isEmpty(ifm.getIfName()))
                            {
                                queryIfms.add(ifm);
                            }
                        }
                    }
                    
                    interfaces = ((InterfaceDao) this.getDao()).querySubIfByMainIf(queryIfms);
                    // 查询父接口，并挂载到对应的子接口上
                    pareIfs = ((InterfaceDao) this.getDao()).queryByKey(Interface.class, queryIfms, false);
                    
                    if (!CollectionUtils.isEmpty(pareIfs) && !CollectionUtils.isEmpty(interfaces))
                    {
                        for (Iterator<Interface> pareIfIterator = pareIfs.iterator(); pareIfIterator.hasNext();)
                        {
                            pareIfm = pareIfIterator.next();
                            // Key of device ID, VR ID and name; for example, device 12, VR 0 and
                            // name Eth1 give "12_0_Eth1".
                            pareMaps.put(pareIfm.getDevID()+DEFALUT+pareIfm.getVrID()+DEFALUT+pareIfm.getIfName(), pareIfm);
                        }
                        
                        for (Iterator<Interface> ifIterator = interfaces.iterator(); ifIterator.hasNext();)
                        {
                            Interface ifm = ifIterator.next();
                            // Uses the sub-interface's parent name in the same key form. A
                            // sub-interface whose parent was not loaded gets no reference.
                            pareIf = pareMaps.get(ifm.getDevID()+DEFALUT+ifm.getVrID()+DEFALUT+ifm.getIfParentIfName());
                            if (null!=pareIf)
                            {
                                ifm.addKeyRefMo(pareIf);
                            }
                        }
                    }
                    break;
                    
                case 0:
                    // Computed before the branch, but only the device-wide query uses the type
                    // set.
                    Set<Integer> includeType = getIncludeTypes(req.filterType);
                    if (!indexes.isEmpty())
                    {
                        interfaces = sapQuery.queryByInterface(indexes, null);
                    }
                    else
                    {
                        // The cast holds because the constructor supplies an InterfaceFdnParser.
                        List<Integer> devIDs = ((InterfaceFdnParser)this.getFdnPaser()).getDevIDList(req.portIndexList);
                        List<Interface> keys = (List<Interface>)((InterfaceDao) this.getDao()).queryByFilterAndNeIDs(devIDs, includeType, false);
                        interfaces =  sapQuery.queryByInterface(keys, null);
                    }
                                    
                    break;
                    
                case OPERATION_TYPE:
                	includeType = getIncludeTypes(req.filterType);
                    List<Integer> devIDs = ((InterfaceFdnParser)this.getFdnPaser()).getDevIDList(req.portIndexList);
                	// Normally the filtered interfaces pass through the SAP query. In
                	// only-SAP-list mode the DAO is called with its last argument true and its
                	// result is used directly.
                	if(!isOnlyQuerySapList())
                	{
                		 List<Interface> keys = (List<Interface>)((InterfaceDao) this.getDao()).queryByFilterAndNeIDs(devIDs, includeType, false);
                         interfaces =  sapQuery.queryByInterface(keys, null);
                	}
                	else
                	{
                		 List<Interface> keys = (List<Interface>)((InterfaceDao) this.getDao()).queryByFilterAndNeIDs(devIDs, includeType, true);
                         interfaces =  keys;
                	}
                    break;
        }
        }
        catch(VMFException e)
        {
        	// A DAO failure is logged and passed on, so that queryFromDB reports it as an error.
        	getLogger().error("querySubInterface error.", e);
        	throw e;
        }
        
        // Always returns a new list, so an empty or null query result gives an empty collection.
        Collection<Interface> subInfs = new ArrayList<Interface>();
        if (CollectionUtils.isEmpty(interfaces))
        {
            return subInfs;
        }
        
        for (Iterator<Interface> ifIterator = interfaces.iterator(); ifIterator.hasNext();)
        {
            Interface inf = ifIterator.next();
            // Main interfaces are recognised by name and dropped, so even types 0 and 20 return
            // only sub-interfaces.
            if (InterfaceUtil.isMainInterface(inf.getIfName()))
            	continue;//过滤主接口
            subInfs.add(inf);
        }
        
        // ARP details are loaded when poArp is set or poOperMask has bit 0x80000; for example, a
        // mask of 0x80001 qualifies but 0x1 does not.
        if(null != req.filterAttr.poArp|| 
          (null != req.filterAttr.poOperMask && (req.filterAttr.poOperMask&ARP_OPERMASK)!=0))
        {
        	this.queryIfArpInfo(subInfs);
        }
        return subInfs;
    }
    
    private Collection<Interface>queryIfArpInfo(Collection<Interface> ifms)
    {
    	//查询逻辑
    	IIfmDetailArpExtPoint interfaceUtilExtPoint = (IIfmDetailArpExtPoint)ExtendPointServiceMgr
    			.getInstance().getExtendPoitService(IIfmDetailArpExtPoint.class);
    	// Does nothing when no extension point is registered or the list is empty. The same
    	// collection is returned, so the caller ignores the result.
    	if(null != interfaceUtilExtPoint&&!CollectionUtils.isEmpty(ifms))
    		interfaceUtilExtPoint.queryFromDB(ifms);
    	
    	return ifms;
    }

    @Override
    protected void encodeRspQueryDatas(QAsnGetSubInterfaceReq req, QAsnGetSubInterfaceRsp rsp,
            Collection<Interface> mos) throws VMFException
    {
        // The translator reads the only-SAP-list flag and the request's filter attributes from
        // this context.
        AsnTranslationContext context = new AsnTranslationContext();
        context.addProperty("OnlyQuerySapList", isOnlyQuerySapList());
        context.addProperty("QUERY_SAP_BY_FILTERATTR", req.filterAttr);

        Context cxt = new Context();
        context.setTransactionContext(cxt);
        Collection<FStruct> asns = new ArrayList<FStruct>();
        FStruct asn = null;
        for (VmfMO mo : mos)
        {
            asn = this.encodeMO(mo, context);
            // MOs the translator encodes as null are left out of the response.
            if (null != asn)
            {
                asns.add(asn);
            }
        }
        
        IQAsnGetSubInterfaceTaskExtPoint getSubInterfaceTaskExtPoint = (IQAsnGetSubInterfaceTaskExtPoint)ExtendPointServiceMgr
    			.getInstance().getExtendPoitService(IQAsnGetSubInterfaceTaskExtPoint.class);
        if ( null != getSubInterfaceTaskExtPoint )
        {
            // The extension point gets the whole encoded batch and the shared transaction context
            // before anything reaches the response.
            getSubInterfaceTaskExtPoint.batPatchSubIfName(asns, context.getTransactionContext());
        }
        
        // Appended after all encoding and patching, so the response holds only finished entries.
        rsp.sapList.addAll(asns);
    }
    
    private FStruct encodeMO(VmfMO mo, AsnTranslationContext context) throws VMFException
    {
        Assert.notNull(getTranslator(), "translator must not be null!");
        // Records each MO with the task's current error code in the transaction context before
        // encoding it.
        context.getTransactionContext().addMoOperResult(mo, this.getResult().getErrorCode());
        return getTranslator().encode(mo, context);
        
    }

    public boolean isOnlyQuerySapList()
    {
        return onlyQuerySapList;
    }

    public void setOnlyQuerySapList(boolean onlyQuerySapList)
    {
        this.onlyQuerySapList = onlyQuerySapList;
    }
}

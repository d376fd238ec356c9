/*
 * Answers a request for the names of interfaces identified by FDNs, on top of a base task that
 * decodes the keys, queries the database and encodes the response. The path taken depends on
 * whether an IQAsnGetTPNameTaskExtPoint service is registered. If it is (the PTN path), decodeFdns
 * returns nothing and queryInfoForPTN re-reads the raw request FDNs instead. In that pass it
 * collects LAG FDNs and device IDs into instance sets, and doAfterEncodeRsp later hands those LAG
 * FDNs to the extension point. Otherwise the router path works from the parsed index objects.
 * Because lagFdnList is only filled during the query, the extension sees LAG FDNs only after a
 * query has run on the same instance.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetTPNameReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetTPNameRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortDetailInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetTPNameTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.QueryResult;
import com.huawei.vmf.adapter.framework.task.DefaultQueryByFDNTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.IInterfaceFdnParserExtPoit;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnTPNameTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnGetTPNameTask
    extends DefaultQueryByFDNTask<QAsnGetTPNameReq, QAsnGetTPNameRsp, Interface>
{
    
    /**
     * Device IDs from the request, gathered during the PTN or router query. The board and subcard
     * lookups return empty maps while this set is empty.
     */
    private Set<Integer> devIDLst = new HashSet<Integer>();
    
    /**
     * LAG FDNs split off in queryInfoForPTN. They are never queried from the database; they go to
     * the extension point after the response is encoded.
     */
    private Set<String> lagFdnList = new HashSet<String>();

    private Logger logger = LoggerFactory.getLogger(QAsnGetTPNameTask.class);
    
    /**
     * Kept because the PTN path iterates req.lstTPKey directly rather than the decoded filter
     * list.
     */
    private QAsnGetTPNameReq req = null;
    
    public QAsnGetTPNameTask(QAsnGetTPNameReq req, QAsnGetTPNameRsp rsp)
    {
        // The request key list is the input, and the response list and result field are where the
        // base task writes its output.
        super(req.lstTPKey,
            new InterfaceFdnParser(),
            null,
            new QAsnTPNameTranslator(),
            rsp.lstTPNameParir,
            rsp.result,
            true,
            true);
        
        // Uses the InterfaceDao extension DAO; later methods cast getDao() to InterfaceDao for its
        // field-restricted queries.
        setDao(DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
            null,
            InterfaceDao.class));
        this.req = req;
    }
    
    /**
     * 重写此父类方法，过滤掉无法解析的fdn {@inheritDoc}
     */
    @Override
    protected List<Interface> decodeFdns(Collection<QAsnUniResID> fdns)
    {
        InterfaceFdnParser fdnPaser = new InterfaceFdnParser();
        
        List<Interface> filterMos = new ArrayList<Interface>();
        // When the PTN extension exists, the empty list means nothing is parsed here, since
        // queryInfoForPTN works from the request FDNs.
        Object getTPNameTaskExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnGetTPNameTaskExtPoint.class);
        if(null != getTPNameTaskExtPoint)
        {
        	//不做处理，后面根据是否有获取lag接口名字的扩展点来决定是否解析fdn
        	return filterMos;
        }
        for (QAsnUniResID uniResID: fdns)
        {
        	// FDNs the parser cannot map come back as null and are dropped, so the filter list
        	// only holds parsed indexes.
        	Interface mo = fdnPaser.getIndexMo(StringUtil.globalString(uniResID.strFDN));
			if (null != mo)
			{
				filterMos.add(mo);
			}
        }
        
        return filterMos;
    }
    
    @Override
    protected void doAfterEncodeRsp(QAsnGetTPNameReq req,
        QAsnGetTPNameRsp rsp,
        QueryResult result)
    {
    	//PTN接口名称获取lag口名字接口扩展点        
    	Object getTPNameTaskExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnGetTPNameTaskExtPoint.class);
		// Only on the PTN path, passing the LAG FDNs collected during the query so the extension
		// can fill in LAG names on the response.
		if(null != getTPNameTaskExtPoint){
			//处理LAG得IfName
			((IQAsnGetTPNameTaskExtPoint)getTPNameTaskExtPoint).getLagNameInfo(lagFdnList,rsp,result);
		}
    }
    
  
	@Override
	protected void encodeRspQueryDatas(QAsnGetTPNameReq req, QAsnGetTPNameRsp rsp,
        Collection<Interface> mos) throws VMFException
    {
		// Collection.remove drops a single null entry before the base encoder runs.
		mos.remove(null);
    	super.encodeRspQueryDatas(req, rsp, mos);
    }
    
    
    protected Collection<Interface> queryFromDB()
        throws VMFException
    {

        // Both paths start from the base task's filter list, which is empty on the PTN path.
        return queryPortInfoFromDB(getFilterMos());

    }
    
    /**
     * With the interface-util extension present and a non-empty input, entries whose FDN is empty
     * or "--" are logged and skipped, and the extension assembles names on the rest. For example,
     * three interfaces with one FDN of "--" yield a two-element list. Otherwise the input
     * collection is returned as is.
     */
    private Collection<Interface> packPTNName(Collection<Interface> ifms){
        Collection<Interface> ifmList = new ArrayList<Interface>();
        IInterfaceUtilExtPoint interfaceUtilExtPoint = (IInterfaceUtilExtPoint)ExtendPointServiceMgr.
            getInstance().
            getExtendPoitService(IInterfaceUtilExtPoint.class);
        if (null != interfaceUtilExtPoint && !CollectionUtils.isEmpty(ifms)){
            for (Interface ifm : ifms){
                if (StringUtil.isEmpty(ifm.getFdn()) 
                    || "--".equals(ifm.getFdn())){
                    logger.error("QAsnGetTPNameTask packPTNName ifName fdn is null, ifName={}, fPosition={}, fdn=null!"
                        , ifm.getIfName(), ifm.getIfPosition());
                    continue;
                }
                ifmList.add(ifm);
            }
            interfaceUtilExtPoint.packInterfaceNameForPTN(ifmList);
        }else {
            ifmList = ifms;
        }
        return ifmList;
    }

    @SuppressWarnings("unchecked")
	private Map<String, String> getBoardInfoList()
    {
        // Returns a map from location key to vendor type for boards, with subcard entries merged
        // in.
        Map<String, String> map = new HashMap<String, String>();
		if(CollectionUtils.isEmpty(devIDLst)){
			return map;
		}
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
           Collection<Board> boardLst = dao.queryByNeID(Board.class, devIDLst, false);
           if (!CollectionUtils.isEmpty(boardLst))
           {
               for(Board board : boardLst)
               {
                   // The key is devID_chassisID_slotID, so device 5, chassis 1, slot 3 gives
                   // "5_1_3". Subcard keys add a fourth part, so they cannot overwrite board keys.
                   map.put(board.getDevID() + "_" + board.getChassisID() + "_" + board.getSlotID(), board.getVendorType());
               }
           }
        }
        catch (VMFException e)
        {
        	// A failed board query is only logged; the subcard entries are still merged into the
        	// map.
        	logger.error("QAsnGetTPNameTask getBoardInfoList fail! ", e);
        }
        map.putAll(getSubcardInfoList());
        return map;
    }
    
    @SuppressWarnings("unchecked")
	public Map<String, String> getSubcardInfoList()
    {
    	Map<String, String> map = new HashMap<String, String>();
    	if(CollectionUtils.isEmpty(devIDLst)){
    		return map;
    	}
    	IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
    	try
        {
           Collection<SubCard> subcardLst = dao.queryByNeID(SubCard.class, devIDLst, false);
           if (!CollectionUtils.isEmpty(subcardLst))
           {
               for(SubCard subcard : subcardLst)
               {
                   // The key is devID_chassisID_slotID_subSlotID, for example "5_1_3_0". A failed
                   // query leaves the map empty.
                   map.put(subcard.getDevID() + "_" + subcard.getChassisID() + "_" + subcard.getSlotID() 
                       + "_"+ subcard.getSubSlotID(), subcard.getVendorType());
               }
           }
        }
        catch (VMFException e)
        {
        	logger.error("QAsnGetTPNameTask getBoardInfoList fail! ", e);
        }
        return map;
    }
    
    @SuppressWarnings("unchecked")
	private Collection<Interface> queryPortInfoFromDB(Collection<Interface> indexes){
    	Collection<Interface> interfaces = new ArrayList<Interface>();
    	try{
        	//路由器和Ptn 区分处理
        	Object getTPNameTaskExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnGetTPNameTaskExtPoint.class);
        	logger.info("QAsnGetTPNameTask queryPortInfoFromDB ifm req num = " + indexes.size());
        	// PTN devices go through the extension-driven query followed by name assembly; routers
        	// use the parsed indexes.
        	if(null != getTPNameTaskExtPoint){
        		interfaces = queryInfoForPTN(indexes,getTPNameTaskExtPoint);
        		logger.info("QAsnGetTPNameTask queryPortInfoFromDB PTN queryresult num = " + interfaces.size());
        		
        		//接口名称串易理拼装
        		interfaces = packPTNName(interfaces);
        	}else{
        		interfaces = queryInfoForRoute(indexes);
        		logger.info("QAsnGetTPNameTask queryPortInfoFromDB Router queryresult num = " + interfaces.size());
        	}

    		logger.info("QAsnGetTPNameTask queryPortInfoFromDB finish.");
    	} catch (VMFException e) {
        	logger.error("QAsnGetTPNameTask queryPortInfoFromDB error.", e);
    	}
    	return interfaces;
    }

    /**
     * PTN的设备查询接口
     * @param indexes
     * @param getTPNameTaskExtPoint
     * @return
     * @throws VMFException 
     */
	private Collection<Interface> queryInfoForPTN(Collection<Interface> indexes, Object getTPNameTaskExtPoint) throws VMFException {
		Collection<Interface> interfaces = new ArrayList<Interface>();
		//筛选接口fdn及NE设备id，和lag接口fdn
		if(CollectionUtils.isEmpty(req.lstTPKey))	return interfaces;
		//filter ifm list and dev id
		Collection<Integer> devIDs = new HashSet<Integer>();
		IQAsnGetTPNameTaskExtPoint expoit = (IQAsnGetTPNameTaskExtPoint) getTPNameTaskExtPoint;
		IInterfaceFdnParserExtPoit iInterfaceFdnParserExtPoit = (IInterfaceFdnParserExtPoit)ExtendPointServiceMgr
				.getInstance().getExtendPoitService(IInterfaceFdnParserExtPoit.class);
		// Without the FDN parser extension the method returns before any device ID or LAG FDN is
		// recorded.
		if (null == iInterfaceFdnParserExtPoit)
		{
			logger.error("get IInterfaceFdnParserExtPoit failed.");
			return interfaces;
		}
		List<Interface> imfFdns = new ArrayList<Interface>(req.lstTPKey.size());
		for(Object tpkey :req.lstTPKey ){
			QAsnUniResID asn = (QAsnUniResID)tpkey;
			String fdn = StringUtil.globalString(asn.strFDN);
            // Keys with NE id 0 or an empty FDN are logged and skipped.
            if(0 == asn.neID || null == fdn || "".equals(fdn)) {logger.info("[queryInfoForPTN]req.lstTPKey.neID={}, fdn={}",asn.neID,fdn); continue;}
			devIDLst.add(asn.neID);
			// Each key is classified three ways: a LAG FDN is set aside, an NE-level FDN asks for
			// all interfaces of that device, and any other FDN becomes an FDN condition object.
			if(expoit.isLagFdn(fdn)){
				lagFdnList.add(fdn);
			}else{
				String moType = FDNUtil.getFdnType(fdn);
                if (!"NE".equals(moType))
                {
                	Interface ifmTemp = new Interface();
                	ifmTemp.setFdn(fdn);
                	imfFdns.add(ifmTemp);
                }
                else
                {
                	devIDs.add(asn.neID);

                }
			}

		
		}
		// Specific interface FDNs take precedence. The whole-device query runs only when no
		// interface FDN was given, so NE keys in a mixed request add nothing.
		if(!CollectionUtils.isEmpty(imfFdns)){
	    	// Matches on the fdn column and loads only ifName, fdn and ifDescr.
	    	Collection<Interface> imfs= getDao().querySpecFieldsByConditionFileds(Interface.class,
    				new String[]{"fdn"},
					 imfFdns, new String[]{"ifName","fdn","ifDescr"}, false);
	    	if(!CollectionUtils.isEmpty(imfs)) {
	    		interfaces.addAll(imfs);
	    	}
		}else if(!CollectionUtils.isEmpty(devIDs)){
			Collection<Interface> ifmListsCon = new ArrayList<Interface>();
			for(int devID:devIDs)
			{
				Interface ifm = new Interface();
				ifm.setDevID(devID);
				ifmListsCon.add(ifm);
			}
			// The helper swallows errors and may return null; the isEmpty check covers that case.
			Collection<Interface> devResult = queryInterfaceSpecFieldFrmDBbySpcField(new String[]{"devID"},
					 ifmListsCon, new String[]{"ifName","fdn","ifDescr"});
			if(!CollectionUtils.isEmpty(devResult)) {
				interfaces.addAll(devResult);
			}
		}

		return interfaces;
	}
	
	
	/**
	 * 优化时按查询指定接口指定字段查询
	 */
	private Collection<Interface> queryInterfaceSpecFieldFrmDBbySpcField(String[] conditionFields, Collection<Interface> ifmLists,
			String[] specFields)
	{
		// Times the query and logs the duration and result size, with 0 as the size when the query
		// failed.
		long time1=System.currentTimeMillis();
		Collection<Interface> ifmResult = null;
		try {
			// Any exception is logged and turns the result into null.
			ifmResult = ((InterfaceDao)getDao()).querySpecFieldsByConditionFileds(Interface.class, conditionFields, ifmLists, specFields, false);
		} catch (Exception e)
		{
			logger.error("querySpecFieldFrmDBbySpcField failed",e);
		}
		
		long time2=System.currentTimeMillis();
		logger.error("querySpecFieldFrmDBbySpcField cost {} ms ,size={}",(time2-time1),(null==ifmResult?0:ifmResult.size()));
		return ifmResult;
	}
	
	/**
	 * 将fdn解析出的接口索引加入列表
	 * 
	 * @param ifmLists
	 * @param fdn
	 * @param parser
	 */
	private void addIfmIndex(Collection<Interface> ifmLists, String fdn,
			InterfaceFdnParser parser)
	{
		/*
		 * v98多机框路由器兼容，要求设备id和接口名非空
		 */
		
		Object getPortDetailInfoTaskForVRP = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
		// With the 98 VRP extension registered, only parsed indexes that have both a device ID and
		// an interface name are added. Without it, the parser result is added even when it is
		// null.
		if(getPortDetailInfoTaskForVRP != null)
		{
			Interface tempIndex = parser.getIndexMo(fdn);
			if(tempIndex != null && tempIndex.getDevID() != null && tempIndex.getIfName() != null)
			{
				ifmLists.add(tempIndex);
			}
			else
			{
				logger.warn("[QAsnGetTPNameTask]no ifm record for " + fdn);
			}
		}
		else
		{
			ifmLists.add(parser.getIndexMo(fdn));
		}
		
	}
	
	/**
	 * 路由器设备查询接口
	 * @param indexes
	 * @throws VMFException 
	 */
	@SuppressWarnings("unchecked")
	private  Collection<Interface> queryInfoForRoute(Collection<Interface> indexes) throws VMFException{
		Collection<Interface> interfaces = new ArrayList<Interface>();
 		// Returns the input itself when empty, which means null when null was passed in.
 		if (CollectionUtils.isEmpty(indexes))	return indexes;
 		
 		for(Interface index : indexes)
        {
            String moType = FDNUtil.getFdnType(index.getFdn());
            // Every index's device ID is recorded, whether it points at a device or an interface.
            devIDLst.add(index.getDevID());
            if (!"NE".equals(moType))
            {
            	// Interface-level indexes are returned as parsed, without a database read,
            	// provided they carry an interface name.
            	if(!StringUtil.isEmpty(index.getIfName())) interfaces.add(index);
            }
            else
            {
    			List<Interface> devIDIndexes = new ArrayList<Interface>();
    			Interface mo = new Interface();
    			mo.setDevID(index.getDevID());
    			devIDIndexes.add(index);
    			// For an NE-level index, loads every interface whose devID matches, using the
    			// index itself as the condition object.
    			Collection<Interface> interfaceins = ((InterfaceDao)getDao()).queryByFields(Interface.class,
    			    										new String[]{"devID"},
    														 devIDIndexes, false);
    			if(!CollectionUtils.isEmpty(interfaceins)) interfaces.addAll(interfaceins);
            }
        }  
		return interfaces;
	}
}

/*
 * Turns changes to physical inventory managed objects (boards, subcards and other physical
 * entities) into outgoing ASN.1 notifications for a performance service and a topology receiver. A
 * transaction context hands each tracked type's change record to handleEvent, which sends
 * modifies, creates and deletes to the subclass's doChange, doCreate and doDelete hooks in that
 * order. Those hooks call the notify helpers here, which use translators keyed by the target ASN
 * class to encode objects before sending. The subclass fills the translator map, the
 * resource-request translator and the per-notification attribute filters from constructor hooks,
 * and these must be set before any notify helper runs.
 */
package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnBatchMibindexChangeRpt;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnMibIndexChangedRpt;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnMibindexChangeRpt;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnResAttrChangeRpt;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnResDeleteRpt;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnResMibIndexPair;
import com.huawei.network.qasn.q_pms_base.QAsnResAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.exception.AsnTransformException;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.swimap.imap.common.asn1.common.AsnResourceBatchReq;
import com.swimap.imap.common.asn1.common.AsnResourceReq;
import com.swimap.imap.common.asn1.common.AsnResourceTreeReq;

import java.math.BigInteger;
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

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractPhyEntityChangeListener<MoType extends VmfMO> extends AbstractMOChangeListener
{
    /**
     * Encodes an object into an AsnResourceReq for topology messages; it is set only through
     * setAsnResReqTranslator, normally from initAsnResReqTranslator, and read through
     * getAsnResReqTranslator.
     */
    private IAsnTranslator<?,MoType> asnResReqTranslator;
    
    /**
     * For each notification class, the attribute names whose change makes an object part of that
     * notification; filled by addChangeNotifiedAttributeNames.
     */
    private Map<Class<? extends FStruct>,Set<String>> changeNotifiedAttributeNames ;
    
    /**
     * Translator per target ASN class, used by encode to turn an object into a fresh instance of
     * that class.
     */
    private Map<Class<? extends FStruct>, IAsnTranslator> translators;
    
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractPhyEntityChangeListener.class);
    
    protected AbstractPhyEntityChangeListener()
    {
        // Both maps are created before the init hooks run, because those hooks call setTranslator
        // and addChangeNotifiedAttributeNames, which write into them. The hooks run during the
        // base constructor, so subclass field initialisers have not run yet when they execute.
        changeNotifiedAttributeNames = new HashMap<Class<? extends FStruct>,Set<String>>();
        translators = new  HashMap<Class<? extends FStruct>,IAsnTranslator>();
        initTranslators();
        initAsnResReqTranslator();
        initChangeNotifiedAttributeNames();
    }
    
    @SuppressWarnings("unchecked")
    public void handleChanges(Context moContext) throws VMFException
    {
        // Each tracked type gets its own change record from the context, and handleEvent runs once
        // per type.
        for (Iterator<Class> iterator = this.getTrackMoType().iterator(); iterator.hasNext();)
        {
            Class moType = iterator.next();
            IMOChangeRecord<MoType> moChangeRecord = moContext.getChangeRecord(moType);
            handleEvent(moChangeRecord);
        }
    }
    
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void handleEvent(IMOChangeRecord<MoType> moChangeRecord){
        
        LOGGER.info("start handle mo change. moClass=" +moChangeRecord.getClass());
        
        
        Set<MoType> createMos = moChangeRecord.getCreates();
        Set<MoType> deleteMos = moChangeRecord.getDeletes();

        // Each phase has its own try block, so a VMFException in modifies is logged and creates
        // and deletes still run; the order is always modify, create, delete.
        try
        {
            if(!CollectionUtils.isEmpty(moChangeRecord.getModifies()))
            {
                this.doChange(moChangeRecord);
            }
        }
        catch (VMFException e)
        {
            LOGGER.error("notify change report error. modifyMoInfoMap="+moChangeRecord,e);
        }
        
        try
        {
            if(!CollectionUtils.isEmpty(createMos))
            {
                this.doCreate(createMos);
            }
        }
        catch (VMFException e)
        {
            LOGGER.error("notify create report error. createMos="+createMos,e);
        }
        
        try
        {
            if(!CollectionUtils.isEmpty(deleteMos))
            {
                this.doDelete(deleteMos);
            }
        }
        catch (VMFException e)
        {
            LOGGER.error("notify delete report error. deleteMos="+deleteMos,e);
        }
        
        LOGGER.info("end handle mo change. moClass="+moChangeRecord.getClass());
    }
    
    /**
     * Lazily creates the set for a notification class, so repeated calls add to one set and a
     * duplicate name is stored once.
     */
    protected void addChangeNotifiedAttributeNames(Class<? extends FStruct> notifyAsnClazz,String attributeName)
    {
        Set<String> attributeNames = changeNotifiedAttributeNames.get(notifyAsnClazz);
        if(null==attributeNames)
        {
            attributeNames = new HashSet<String>();
            changeNotifiedAttributeNames.put(notifyAsnClazz, attributeNames);
        }
        
        attributeNames.add(attributeName);
    }
    
    protected abstract void doChange(IMOChangeRecord<MoType> moChangeRecord) throws VMFException;
    
    protected abstract void doCreate(Set<MoType> createMos) throws VMFException;
    
    protected abstract void doDelete(Set<MoType> deleteMos) throws VMFException;
    
    /**
     * Encodes all non-null objects with one shared translation context. If encoding any object
     * throws, the error is logged and the objects already encoded are returned, so the result can
     * be shorter than the input. An empty or null collection gives an empty list.
     */
    @SuppressWarnings("unchecked")
    protected List<FStruct> encode(Class<? extends FStruct> asnClazz,Collection<MoType> mos)
    {
        if(CollectionUtils.isEmpty(mos))
        {
            return Collections.emptyList();
        }
        
        List<FStruct> asns = new ArrayList<FStruct>();
        try
        {
            IAsnTranslationContext context = createTranslationContext(mos);
            for (Iterator iterator = mos.iterator(); iterator.hasNext();)
            {
                VmfMO mo = (VmfMO) iterator.next();
                
                if(null == mo)
                {
                    continue;
                }
                
                asns.add(encode(asnClazz, mo, context));
            }
        }
        catch (VMFException e)
        {
            LOGGER.error("Encode mo to asn error. asnClazz="+asnClazz.getName()+", mo="+mos,e);
        }
        
        return asns;
    }
    
    @SuppressWarnings("unchecked")
    protected IAsnTranslationContext createTranslationContext(Collection<MoType> mos) throws VMFException
    {
        return new AsnTranslationContext();
    }
    
    /**
     * Needs a translator registered through setTranslator for asnClazz, otherwise an
     * INTERNAL_ERROR VMFException is thrown. The ASN object is built with its public no-argument
     * constructor and filled in place by the translator.
     */
    @SuppressWarnings("unchecked")
    protected FStruct encode(Class<? extends FStruct> asnClazz,VmfMO mo,IAsnTranslationContext context) throws VMFException
    {
        IAsnTranslator asnTranslator = this.translators.get(asnClazz);
        
        if(null == asnTranslator)
        {
            throw new VMFException(VmfErrorCode.INTERNAL_ERROR,"Can not get translator. asnClazz="+asnClazz.getName());
        }
        
        try
        {
            FStruct asn = asnClazz.newInstance();
            asnTranslator.encode(mo, asn, context);
            
            return asn;
        }
        catch (InstantiationException e)
        {
            throw new AsnTransformException("Create ASN Object error. ASNType="+asnClazz.getName(),e);
        }
        catch (IllegalAccessException e)
        {
            throw new AsnTransformException("Create ASN Object error. ASNType="+asnClazz.getName(),e);
        }
    }
    
    /**
     * Throws INTERNAL_ERROR when initAsnResReqTranslator did not set a translator, so topology
     * helpers fail per object instead of encoding with nothing.
     */
    protected IAsnTranslator getAsnResReqTranslator() throws VMFException
    {
        if(null == asnResReqTranslator)
        {
            throw new VMFException(VmfErrorCode.INTERNAL_ERROR,"asnResReqTranslator is null.");
        }
        return asnResReqTranslator;
    }
    
    protected Collection<MoType> getChangedMos(IMOChangeRecord<MoType> moChangeRecord,String... attributeNames)
    {
        return moChangeRecord.getPropertyChangedMO(attributeNames);
    }
    
    /**
     * The notification class must already have names registered through
     * addChangeNotifiedAttributeNames, since the looked-up set is used directly. The names are
     * handed on as the varargs filter for getChangedMos.
     */
    protected String[] getChangeNotifiedAttributeNames(Class<? extends FStruct> notifyAsnClazz)
    {
        Set<String> attributes = changeNotifiedAttributeNames.get(notifyAsnClazz);
        return attributes.toArray(new String[attributes.size()]);
    }
    
    protected List<MoType> getModifyMos(IMOChangeRecord<MoType> moChangeRecord)
    {
        // Returns a new list, so callers can reorder or change it without touching the change
        // record's own set.
        return new ArrayList<MoType>(moChangeRecord.getModifies());
    }
    
    protected abstract void initAsnResReqTranslator();
    
    protected abstract void initChangeNotifiedAttributeNames();
    
    protected abstract void initTranslators();
    
    protected void notifyBatchMibindexChangeToPms(int neID, int typeID)
    {        
        QAsnBatchMibindexChangeRpt batMibIndChgrpt = new QAsnBatchMibindexChangeRpt();
        batMibIndChgrpt.neID = neID;
        // The int type id is widened to BigInteger because the report field holds an ASN.1
        // integer.
        batMibIndChgrpt.neTypeID = BigInteger.valueOf(typeID);
        
        this.sendNoReliableEvent(65543, batMibIndChgrpt);
    }
    
    protected void notifyIndexChangedToPms(IMOChangeRecord<MoType> moChangeRecord)
    {
        QAsnMibIndexChangedRpt mibIndexChgRpt = new QAsnMibIndexChangedRpt();
        
        // Only objects whose changed properties include a name registered under
        // QAsnMibIndexChangedRpt are reported; with none, nothing is sent.
        Collection<MoType> indexChgMos = getChangedMos(moChangeRecord,getChangeNotifiedAttributeNames(QAsnMibIndexChangedRpt.class));
        if(null==indexChgMos || indexChgMos.isEmpty())
        {
            return;
        }
        
        // Each selected object is encoded by the translator registered for QAsnResMibIndexPair.
        mibIndexChgRpt.changedResMibIndexPairList.addAll(encode(QAsnResMibIndexPair.class, indexChgMos));
        this.sendNoReliableEvent(65545, mibIndexChgRpt);
    }
    
    protected void notifyMibindexChangeToPms(MoType motype)
    {
        QAsnMibindexChangeRpt mibIndexChgRpt = new QAsnMibindexChangeRpt();
        PhyEntity entity =  (PhyEntity)motype;
        
        // The MIB index is sent as the bytes of the entity index written in decimal, in the
        // platform default charset, so index 17 becomes the bytes of "17".
        mibIndexChgRpt.mibIndex = (String.valueOf(entity.getEntIndex())).getBytes();
        mibIndexChgRpt.neID = entity.getDevID();      
        mibIndexChgRpt.resID = new QAsnUniResID();
        
        this.sendNoReliableEvent(65544, mibIndexChgRpt);
    }
    
    protected void notifyNameChangeToPms(IMOChangeRecord<MoType> moChangeRecord)
    {
        QAsnResAttrChangeRpt resAttrChgRpt = new QAsnResAttrChangeRpt();
        
        // The filter names are registered under QAsnResAttrChangeRpt, while the encoding uses the
        // translator registered under QAsnResAttr, so a subclass must set up both keys.
        Collection<MoType> nameChgMos = getChangedMos(moChangeRecord,getChangeNotifiedAttributeNames(QAsnResAttrChangeRpt.class));
        if((null == nameChgMos) || (nameChgMos.isEmpty()))
        {
            return;
        }
        
        resAttrChgRpt.changedResAttrList.addAll(encode(QAsnResAttr.class,nameChgMos));
        
        this.sendNoReliableEvent(65549, resAttrChgRpt);
    }
    
    protected void notifyResDelToPms(Collection<MoType> deleteMos)
    {
        QAsnResDeleteRpt resDelRpt = new QAsnResDeleteRpt();
        // Every deleted object is encoded to a QAsnUniResID, and only ids with both strFDN and
        // strMOC set are kept. For three deletes where one has no strMOC, the report lists two.
        // The report is sent even when no id remains.
        List<FStruct> deletedResIDList = encode(QAsnUniResID.class, deleteMos);
        
        for(FStruct asnObj : deletedResIDList)
        {
            QAsnUniResID oAsnResID = (QAsnUniResID)asnObj;
            
            if(null != oAsnResID.strFDN && null != oAsnResID.strMOC)
            {
                resDelRpt.deletedResIDList.add(oAsnResID);
            }
        }
        
        this.sendNoReliableEvent(65546, resDelRpt);
    }
    
    protected void notifyTopoResource(MoType mo,int cmdID,char receiverProcID,byte receiverModule,boolean isCreate) throws VMFException
    {
    	// On create the encoded request is sent directly; on delete it is wrapped as the only
    	// entry of a batch delete list. In both cases the Board and SubCard second send reuses the
    	// same request object, changed after the first send.
    	if(isCreate)
    	{
    		AsnResourceReq resAsnObj = new AsnResourceReq();
    		this.getAsnResReqTranslator().encode(mo, resAsnObj , null);
    		
    		// Boards and subcards are sent twice: once as-is, once with the extra CP/SC suffix
    		if(mo instanceof Board)
    		{
    			this.sendNotification(resAsnObj, receiverProcID, receiverModule, cmdID);
    			
    			// Changes the already sent request in place: maintype becomes 20 and the DN gains
    			// ",CP=-1", so a DN of X is sent again as X,CP=-1.
    			resAsnObj.res.maintype = BigInteger.valueOf(20);
    			String fdn = StringUtil.globalString(resAsnObj.res.resDN) + ",CP=-1";
    			resAsnObj.res.resDN = StringUtil.globalByte(fdn);
    			this.sendNotification(resAsnObj, receiverProcID, receiverModule, cmdID);           
    		}
    		else if(mo instanceof SubCard)
    		{
    			this.sendNotification(resAsnObj, receiverProcID, receiverModule, cmdID);
    			
    			// Same rewrite as for boards, but with maintype 21 and the suffix ",SC=-1".
    			resAsnObj.res.maintype = BigInteger.valueOf(21);
    			String fdn = StringUtil.globalString(resAsnObj.res.resDN) + ",SC=-1";
    			resAsnObj.res.resDN = StringUtil.globalByte(fdn);
    			this.sendNotification(resAsnObj, receiverProcID, receiverModule, cmdID);
    		}
    		else    		
    		  this.sendNotification(resAsnObj, receiverProcID, receiverModule, cmdID);
    		
    	}
    	else
    	{
    		AsnResourceTreeReq oDelResObj = new AsnResourceTreeReq();
    		AsnResourceBatchReq oResBatchObj = new AsnResourceBatchReq();
    		oResBatchObj.delResList = oDelResObj;
    		// Synchronised alarm flag is set to zero for this batch.
    		oResBatchObj.iSyncAlm = BigInteger.valueOf(0);
  		    AsnResourceReq resAsnObj = new AsnResourceReq();
  		    this.getAsnResReqTranslator().encode(mo, resAsnObj, null);
  		    // The batch list holds this same request object, so the later maintype and DN edits
  		    // show up in the second batch send with no re-adding.
  		    oResBatchObj.delResList.add(resAsnObj);
  		    
  		if(mo instanceof Board)
  		{
  			this.sendNotification(oResBatchObj, receiverProcID, receiverModule, cmdID);
  			
  			resAsnObj.res.maintype = BigInteger.valueOf(20);
  			String fdn = StringUtil.globalString(resAsnObj.res.resDN) + ",CP=-1";
  			resAsnObj.res.resDN = StringUtil.globalByte(fdn);
  			this.sendNotification(oResBatchObj, receiverProcID, receiverModule, cmdID);   		
  		}
  		else if(mo instanceof SubCard)
  		{
  			this.sendNotification(oResBatchObj, receiverProcID, receiverModule, cmdID);
  			
  			resAsnObj.res.maintype = BigInteger.valueOf(21);
  			String fdn = StringUtil.globalString(resAsnObj.res.resDN) + ",SC=-1";
  			resAsnObj.res.resDN = StringUtil.globalByte(fdn);
  			this.sendNotification(oResBatchObj, receiverProcID, receiverModule, cmdID);
  		}
  		else    		
  		  this.sendNotification(oResBatchObj, receiverProcID, receiverModule, cmdID);
    	}
    }
    
    /**
     * The kind is taken from the first element only, so a set mixing boards and other types is
     * treated entirely by that one element's kind. One batch is always sent to process '3', module
     * 2, command 1636. For boards or subcards a second batch follows with every entry rewritten,
     * so three boards give two batches of three entries each.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected void nofifyTopoBatchAddRes(Set<MoType> createMos)
    {
    	boolean isBoard = false;
    	boolean isSubCard = false;  	
    	
    	if(CollectionUtils.isEmpty(createMos))
    	{
    		LOGGER.error("createmo is null");
    		return;
    	}
    	MoType moIter = createMos.iterator().next();
    	
    	if(moIter instanceof Board)
    	{
    		isBoard = true;
    	}
    	else if(moIter instanceof SubCard)
    	{
    		isSubCard = true;
    	}
    	else   		
    	{
    		LOGGER.error("not board or subcard:" + moIter.getClass().getName());
    	}
    	
    	AsnResourceBatchReq oResBatchObj = new AsnResourceBatchReq();
  		AsnResourceTreeReq oAddResObj = new AsnResourceTreeReq();
  		
  		 oResBatchObj.addResList = oAddResObj;
    	// When encoding one object fails, the error is logged and its partly filled request is
    	// still added, keeping one entry per created object.
    	for(MoType mo:createMos)
    	{
    		oResBatchObj.iSyncAlm = BigInteger.valueOf(0);
    		AsnResourceReq resAsnObj = new AsnResourceReq();
    		try {
				this.getAsnResReqTranslator().encode(mo, resAsnObj , null);
			} catch (VMFException e) {
				logger.error("encode mo to resAsn failed: ",e);			
			}
			oResBatchObj.addResList.add(resAsnObj);
    	}
    	this.sendNotification(oResBatchObj, '3',(byte) 2, 1636);
    	
    	if(isBoard)
    	{
    	    // The entries are the same request objects already sent. They are changed in place,
    	    // gathered into a new list, and the batch list is refilled with them, so its size
    	    // stays the same.
    	    Collection<AsnResourceReq> resourBoard = new ArrayList<AsnResourceReq>(oResBatchObj.addResList.size());
    	    for(Object resObj:oResBatchObj.addResList)
    	    {
    	    	AsnResourceReq resAsn = (AsnResourceReq) resObj;
    	  		resAsn.res.maintype = BigInteger.valueOf(20);
    	  		String fdn = StringUtil.globalString(resAsn.res.resDN) + ",CP=-1";
    	  		resAsn.res.resDN = StringUtil.globalByte(fdn);
    	  		resourBoard.add(resAsn);    		
    	    }
    	    oResBatchObj.addResList.clear();
    	    oResBatchObj.addResList.addAll(resourBoard);
    	}
    	else if(isSubCard)
    	{
    		Collection<AsnResourceReq> resourSc = new ArrayList<AsnResourceReq>(oResBatchObj.addResList.size());
    		for(Object resObj:oResBatchObj.addResList)
    	    {
    	    	AsnResourceReq resAsn = (AsnResourceReq) resObj;
    	    	resAsn.res.maintype = BigInteger.valueOf(21);
    	    	String fdn = StringUtil.globalString(resAsn.res.resDN) + ",SC=-1";
    	    	resAsn.res.resDN = StringUtil.globalByte(fdn);
    	    	resourSc.add(resAsn);    		
    	    }
    	    oResBatchObj.addResList.clear();
    	    oResBatchObj.addResList.addAll(resourSc);
    	}
    	else
    	{
    		// Objects that are neither boards nor subcards get only the first, unchanged batch.
    		return;
    	}
    	this.sendNotification(oResBatchObj, '3',(byte) 2, 1636);
    }
    
    /**
     * Follows the add variant but fills delResList. Subcard entries carry maintype 5 in the first
     * batch and 21 in the second.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected void nofifyTopoBatchDelRes(Set<MoType> deleteMos)
    {
    	boolean isBoard = false;
    	boolean isSubCard = false;  	
    	
    	if(CollectionUtils.isEmpty(deleteMos))
    	{
    		LOGGER.error("deleteMos is null");
    		return;
    	}
    	MoType moIter = deleteMos.iterator().next();
    	
    	if(moIter instanceof Board)
    	{
    		isBoard = true;
    	}
    	else if(moIter instanceof SubCard)
    	{
    		isSubCard = true;
    	}
    	else   		
    	{
    		LOGGER.error("not board or subcard:" + moIter.getClass().getName());
    	}
  		
  		AsnResourceBatchReq oResBatchObj = new AsnResourceBatchReq();
  		oResBatchObj.iSyncAlm = BigInteger.valueOf(0);
  		oResBatchObj.delResList = new AsnResourceTreeReq();
    	for(MoType mo:deleteMos)
    	{      
    		AsnResourceReq resAsnObj = new AsnResourceReq();
    		try {
				this.getAsnResReqTranslator().encode(mo, resAsnObj , null);
			} catch (VMFException e) {
				logger.error("encode mo to resAsn failed:" ,e);			
			}
			// For subcards the first delete batch is sent with maintype 5 on every entry; the
			// later rewrite replaces it with 21 and adds the SC suffix.
			if(isSubCard)
			{			  
			  resAsnObj.res.maintype = BigInteger.valueOf(5);
			  resAsnObj.res.resDN = resAsnObj.res.resDN;
			}
    		oResBatchObj.delResList.add(resAsnObj);
    	}
    	this.sendNotification(oResBatchObj, '3',(byte) 2, 1636);
    	
    	// The boards get the same in-place CP rewrite as in the add path before the second batch
    	// is sent.
    	if(isBoard)
    	{
    	    Collection<AsnResourceReq> resourBoard = new ArrayList<AsnResourceReq>(oResBatchObj.delResList.size());
    	    for(Object resObj:oResBatchObj.delResList)
    	    {
    	    	AsnResourceReq resAsn = (AsnResourceReq) resObj;
    	  		resAsn.res.maintype = BigInteger.valueOf(20);
    	  		String fdn = StringUtil.globalString(resAsn.res.resDN) + ",CP=-1";
    	  		resAsn.res.resDN = StringUtil.globalByte(fdn);
    	  		resourBoard.add(resAsn);    		
    	    }
    	    oResBatchObj.delResList.clear();
    	    oResBatchObj.delResList.addAll(resourBoard);
    	}
    	else if(isSubCard)
    	{
    		Collection<AsnResourceReq> resourSc = new ArrayList<AsnResourceReq>(oResBatchObj.delResList.size());
    		for(Object resObj:oResBatchObj.delResList)
    	    {
    	    	AsnResourceReq resAsn = (AsnResourceReq) resObj;
    	    	resAsn.res.maintype = BigInteger.valueOf(21);
    	    	String fdn = StringUtil.globalString(resAsn.res.resDN) + ",SC=-1";
    	    	resAsn.res.resDN = StringUtil.globalByte(fdn);
    	    	resourSc.add(resAsn);    		
    	    }
    	    oResBatchObj.delResList.clear();
    	    oResBatchObj.delResList.addAll(resourSc);
    	}
    	else
    	{
    		return;
    	}
    	this.sendNotification(oResBatchObj, '3',(byte) 2, 1636);
    }
    /**
     * A failure for one object is logged with its routing values, and the loop goes on with the
     * remaining objects.
     */
    protected void notifyTopoResources(Collection<MoType> mos,int cmdID,char receiverProcID,byte receiverModule,boolean isCreate)
    {
        if(CollectionUtils.isEmpty(mos))
        {
            return;
        }
        
        for(MoType mo:mos)
        {
            try
            {
                this.notifyTopoResource(mo, cmdID, receiverProcID, receiverModule,isCreate);
            }
            catch (VMFException e)
            {
                LOGGER.error("Send topo notification error. mo="+mo+", cmdID="+cmdID+", receiverProcID="+receiverProcID+", receiverModule="+receiverModule,e);
            }
        }
        
    }
    
    protected void setAsnResReqTranslator(IAsnTranslator asnResReqTranslator)
    {
        this.asnResReqTranslator = asnResReqTranslator;
    }
    
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected void setTranslator(Class<? extends FStruct> asnClazz, IAsnTranslator translator)
    {
        this.translators.put(asnClazz,translator);
    }
    
    /**
     * Takes objects whose changed attributes include those registered under QAsnMibindexChangeRpt.
     * It picks the first Board, in the collection's iteration order, whose entity class is
     * mpuModule and whose standby status is 0 or 3. Then it sends one MIB-index report for that
     * board's device.
     */
    protected void notifyPmsMPUStandByChg(IMOChangeRecord<MoType> moChangeRecord) 
    {
    	Collection<MoType> standbyStatusChgMos = getChangedMos(moChangeRecord,getChangeNotifiedAttributeNames(QAsnMibindexChangeRpt.class));
    	if(null==standbyStatusChgMos || standbyStatusChgMos.isEmpty())
    	{
    		return;
    	}
    	
    	int iBoardIndex = 0;
		Board boardMO = null;
    	for (MoType mo : standbyStatusChgMos)
    	{
			// The standby status is unboxed with intValue, so a matching board must have a
			// non-null standby status.
			if( mo instanceof Board && ((Board)mo).getEntityClass().equals("mpuModule") && (0==((Board)mo).getStandbyStatus().intValue() || 3==((Board)mo).getStandbyStatus().intValue()))
			{
			  iBoardIndex = ((Board)mo).getEntIndex();
			  boardMO = (Board)mo;
			  break;
			}								
		}
		 // Zero means no matching board, but a matching board whose entity index is itself 0 also
		 // leads to nothing being sent.
		 if(0 != iBoardIndex)
		 {			   	
		    QAsnMibindexChangeRpt neCPUCollectIndexChg = new QAsnMibindexChangeRpt();
		    neCPUCollectIndexChg.neID = boardMO.getDevID();
		    neCPUCollectIndexChg.mibIndex = (String.valueOf(boardMO.getEntIndex())).getBytes();
		    
			// The resource id copies the report's NE id, and its FDN is "NE=" plus that id, so NE
			// 42 gives "NE=42".
			neCPUCollectIndexChg.resID = new QAsnUniResID();
			neCPUCollectIndexChg.resID.neID = neCPUCollectIndexChg.neID;
			
			String strMOC = "";
			strMOC = getStrMOC(neCPUCollectIndexChg);
			neCPUCollectIndexChg.resID.strMOC = strMOC.getBytes();
			
			neCPUCollectIndexChg.resID.strFDN = ("NE=" + neCPUCollectIndexChg.neID).getBytes();
			this.sendNoReliableEvent(65544, neCPUCollectIndexChg);
		}
		return;			
	}
    // Builds the MOC string "mainType,devTypeID,productName" for the NE
    private String getStrMOC(QAsnMibindexChangeRpt neCPUCollectIndexChg) {
    	String strMOC = "";
		// Looks up DevSysInfo rows whose devID equals the report's NE id in the default VMF
		// database DAO.
		IDao dao = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null);
		DevSysInfo devSysInfo = new DevSysInfo();
		devSysInfo.setDevID(neCPUCollectIndexChg.neID);
		Collection<DevSysInfo> devSysInfoConds = new ArrayList<DevSysInfo>();
		Collection<DevSysInfo> devSysInfoResults = new ArrayList<DevSysInfo>();
		devSysInfoConds.add(devSysInfo);
		String[] fieldNames = { "devID"};
		try {
			// On a query failure the error is logged and the result stays the empty list made
			// above.
			devSysInfoResults = dao.queryByFields(DevSysInfo.class, fieldNames, devSysInfoConds, false);
		} catch (VMFException e) {
			LOGGER.error("queryByFields fail: "+e);
		}
		// Only the first row is used. next() on an empty result throws NoSuchElementException.
		DevSysInfo devSysInfores = devSysInfoResults.iterator().next();
		String mainType = "1";
		String subType = devSysInfores.getDevTypeID().toString();
		String proName = System.getProperty("appName");
		String tdtName = "VMF";
		// The third part depends on the appName system property: the name "VMF" is used only when
		// appName contains "nemgr_vmf", otherwise the other fixed name.
		if(proName.indexOf("nemgr_vmf") < 0){
			tdtName = "V8PTN";
		}
		// For devTypeID 7, the string is "1,7," followed by the chosen name.
		strMOC = mainType.concat(",").concat(subType).concat(",").concat(tdtName);
	    return strMOC;
	}
}

/*
 * Creates static ARP test-case entries. Each request item is decoded into an ArpStaticTable and
 * checked against stored rows with the same device, IP and VRF. A non-conflicting item is queued
 * for insert. A conflicting item is marked failed on its own poResult and recorded in the
 * transaction context. The queued rows are written in one ArpDao batch. If anything conflicted,
 * the response list is rebuilt from the request and an error list is built from the recorded
 * per-MO results. Conflicts build up in an instance list, so each instance should run only once.
 */
package com.huawei.vmf.adapter.arp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_nml_arp_model.QAsnTestCaseArpInfo;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnCreateArpReq;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnCreateArpRsp;
import com.huawei.vmf.adapter.arp.common.ArpStaticInfoFdnParser;
import com.huawei.vmf.adapter.arp.common.Utility;
import com.huawei.vmf.adapter.arp.dao.ArpDao;
import com.huawei.vmf.adapter.arp.translation.asn.QAsnTestCaseArpInfoTranslator;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.ICompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.util.CollectionUtils;

public  class CreateArpTask  extends AbstractQTask<QAsnCreateArpReq, QAsnCreateArpRsp>
{
	/**
	 * Holds the conflicting entries of this run, which are read back to build the error list; it
	 * is never cleared.
	 */
	private List<ArpStaticTable> lstExistARP;
	/**
	 * One translator is shared by every item decoded in executeTask.
	 */
	private final QAsnTestCaseArpInfoTranslator translator;
    public CreateArpTask()
    {
        lstExistARP = new ArrayList<ArpStaticTable>();
        translator = new QAsnTestCaseArpInfoTranslator();
    }

    @Override
    protected void executeTask(QAsnCreateArpReq req, QAsnCreateArpRsp rsp, Task task)
    {
        getLogger().info("CreateArpTask begin......");
        
        // The result starts at 0 and changes only on a decode failure, a database failure or a
        // conflict, so an empty request returns 0.
        rsp.poResult = new QAsnErrInfoReturn();
        rsp.poResult.result = 0;
        
         
        if(CollectionUtils.isEmpty(req.lstArpInfo))
        {
            getLogger().error("QAsnCreateArpReq.lstArpInfo is empty");
            return ;
        }
        
        // The transaction context collects per-MO results through addMoOperResult, and these are
        // read back later by getOperResult.
        IAsnTranslationContext context = getContext(req);
        
        Context cxt = context.getTransactionContext();
        
        
        List<ArpStaticTable> arpInfoList = new ArrayList<ArpStaticTable>();
        

        
        for( Object obj : req.lstArpInfo)
        {
            // A null item ends the run before the database write, so nothing is saved, the result
            // stays 0, and rsp.lstArpInfo keeps only the items accepted before it.
            if(null == obj)
            {
                return ;
            }
            QAsnTestCaseArpInfo qAsnArpInfo = (QAsnTestCaseArpInfo)obj;
            ArpStaticTable arpMo=new ArpStaticTable();
            
            try{
            	// If decoding fails, the run stops with the exception's error code and nothing is
            	// written, including items decoded earlier.
            	translator.decode(qAsnArpInfo, arpMo, context);
            }catch(VMFException e)
            {
                getLogger().error("decode ArpStaticTable failed",e.getMessage());
                rsp.poResult.result = e.getErrorCode();
                return;
            }
            
            if(isExistARP(arpMo))
            {
                // The MO object is the key here, and the error-list loop uses the same object to
                // look up this ErrorInfo.
                cxt.addMoOperResult(arpMo, Utility.MO_ARP_ARLEAY_EXIST);
                lstExistARP.add(arpMo);
                
                if(null == qAsnArpInfo.poResult)
                {
                    qAsnArpInfo.poResult = new QAsnSingleReturn();
                }
                // The flag goes on the request item itself, which is copied into the response
                // later, so the caller sees which items failed.
                qAsnArpInfo.poResult.isSuccess = false;
                qAsnArpInfo.poResult.retCode = Utility.MO_ARP_ARLEAY_EXIST;               
                
                continue;
            }
            
            arpMo.setDeployStatus(0);
            arpInfoList.add(arpMo);
            // The original request item is echoed as given, not re-encoded from the decoded MO.
            rsp.lstArpInfo.add(qAsnArpInfo);
        }
         
        
        try
        {
            // The batch write runs even when every item conflicted and arpInfoList is empty.
            ArpDao.newInstance().createTestCaseArpInfo2DB(arpInfoList);
        }catch(VMFException e)
        {        	
        		rsp.poResult.result = e.getErrorCode();
            getLogger().error("CreateArpTask failed,"+e);
        }
        
        if(!CollectionUtils.isEmpty(lstExistARP)) 
        {
            OperResult operResult = cxt.getOperResult();
           
            // On any conflict, the response is rebuilt from every request entry in order, so each
            // entry appears once; conflicting ones carry their poResult marked failed.
            rsp.lstArpInfo.clear();
            rsp.lstArpInfo.addAll(req.lstArpInfo);
            // The conflict code replaces any database error code set just above. For example, with
            // two items of which one conflicts, the response lists both items, the result is this
            // code, and errList has one entry.
            rsp.poResult.result = 1107499878;
            
            //失败的arp
            QAsnErrInfoList errlist = new QAsnErrInfoList();
            for( Object obj : lstExistARP)
            {
                ArpStaticTable arpInfo = (ArpStaticTable)obj;
                ErrorInfo errorInfo = operResult.getMoOperResult(arpInfo);
                // The FDN built from the conflicting MO identifies it in the error entry, next to
                // its device ID.
                ArpStaticInfoFdnParser arpFdnParser=new ArpStaticInfoFdnParser(); 
                String arpFdn=arpFdnParser.getFdn(arpInfo);
                errlist.add(AsnTranslatorUtil.translate2QAsnErrInfo(errorInfo, arpInfo.getDevID(), arpFdn));
            }
            
            rsp.poResult.errList = errlist;
        }
    }
    
    
    /**
     * 创建ARP表项
     * @param lstArpInfoAsn
     * @param context
     */
    private void decodeArpListtoMO(ArrayList<QAsnTestCaseArpInfo> lstArpInfoAsn,
                                           IAsnTranslationContext context)
    {
        // Decodes the whole list in one translator call, then runs a composite create on the
        // transaction context; it returns without creating anything when the input is empty or
        // decoding fails.
        if(null == lstArpInfoAsn || lstArpInfoAsn.size() <= 0)
        {
            return;
        }
        
          
        QAsnTestCaseArpInfoTranslator translator = new QAsnTestCaseArpInfoTranslator();
        Collection<ArpStaticTable>  arpStaticTables = null;
        
        try
        {
        	arpStaticTables = translator.decode(lstArpInfoAsn, context);
            
            if(CollectionUtils.isEmpty(arpStaticTables))
            {
                getLogger().warn("QAsnTestCaseArpInfoTranslator decode return empty!");
            }
        }
        catch (VMFException e)
        {
            getLogger().error("tranlator Arp failed", e);
            
            return ;
        }
        
        ICompositeService createService = new DefaultCompositeService(ArpStaticTable.class);
        createService.create(context.getTransactionContext());
    }

    
    
    private IAsnTranslationContext getContext(QAsnCreateArpReq req)
    {
    	IAsnTranslationContext asnTranslationContext = new AsnTranslationContext();
        // Each call builds a new translation context marked CREATE, with a new transaction
        // Context, so results from different requests never mix.
        asnTranslationContext.setOperType(EOperationType.CREATE);
        Context context=new Context();
        asnTranslationContext.setTransactionContext(context);
        return asnTranslationContext;
    }
    
    /**
     * 按设备、IP、VRF查询数据库，若已有记录的VLAN、接口或MAC与传入参数不同，则视为冲突
     * @param mo
     */
    private boolean isExistARP(ArpStaticTable mo)
    {
    	// A stored field that is null never counts as a difference. For example, a stored row with
    	// MAC X and ceVid null against a new row with MAC X and ceVid 10 is not a conflict. A row
    	// equal on every compared field returns false and goes on to the insert.
    	if (null == mo)
        {
            return false;
        }
    	
    	
    	 Collection<ArpStaticTable> arpCollectionInfo = null;
         IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
             
         String fieldNames[] = { "devID", "ipAddr", "vrfName"};
         
         List<ArpStaticTable> conditions = new ArrayList<ArpStaticTable>();
         ArpStaticTable arpInfo = new ArpStaticTable();

         arpInfo.setDevID(mo.getDevID());
         arpInfo.setIpAddr(mo.getIpAddr());
         arpInfo.setVrfName(mo.getVrfName());
         conditions.add(arpInfo);

         try{
        	 // If the query fails, the error is logged and the collection stays null, so the item
        	 // is treated as not existing.
        	 arpCollectionInfo = dao.queryByFields(ArpStaticTable.class, fieldNames, conditions, true);
         }catch(VMFException e)
         {
        	 getLogger().error("CreateArpTask.isExistArp(), queryByFields error");
         }
         if (CollectionUtils.isEmpty(arpCollectionInfo))
         {
             return false;
         }

         for (ArpStaticTable tempArpInfo : arpCollectionInfo)
         {
        	   if(
                       (null !=tempArpInfo.getCeVid() && !tempArpInfo.getCeVid().equals(mo.getCeVid())) ||
                       (null !=tempArpInfo.getPeVid() && !tempArpInfo.getPeVid().equals(mo.getPeVid())) ||
                       (null !=tempArpInfo.getIfName() && !tempArpInfo.getIfName().equals(mo.getIfName())) ||
                       (null !=tempArpInfo.getMacAddr() && !tempArpInfo.getMacAddr().equals(mo.getMacAddr()))
                   )
                {
                    return true;
                }       
         }
    	
    	
        return false;
    }
    
  /**
   * Encodes an MO back into an ASN item with a new translator, returning null if encoding fails.
   */
  private QAsnTestCaseArpInfo translateArpStaticTable(ArpStaticTable arpStaticInfo, IAsnTranslationContext context)
    {
        try
        {
        	
            QAsnTestCaseArpInfoTranslator translators = new QAsnTestCaseArpInfoTranslator();
            QAsnTestCaseArpInfo asn = new QAsnTestCaseArpInfo();
            
            translators.encode(arpStaticInfo, asn, context);
            return asn;
        }
        catch (VMFException e)
        {
            getLogger().error("mo(ArpStaticTable) translate to asn(QAsnTestCaseArpInfo) failed", e);
            
            return null;
        }
    }
 }

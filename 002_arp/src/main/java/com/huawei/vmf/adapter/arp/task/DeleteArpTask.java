/*
 * Deletes static ARP entries one test case at a time. The FDN string in each request key is used
 * as a test-case name to load that case's ArpStaticTable rows, and the rows are deleted in a
 * single merge. On success each row's resource ID goes to lstSucArpKey; if the merge throws, every
 * row of that case goes to lstFailedArpKey. Any failure sets the overall result to an error code,
 * and the remaining keys are still processed.
 */
package com.huawei.vmf.adapter.arp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnDeleteArpReq;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnDeleteArpRsp;
import com.huawei.vmf.adapter.arp.common.ArpStaticInfoFdnParser;
import com.huawei.vmf.adapter.arp.dao.ArpDao;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class DeleteArpTask extends AbstractQTask<QAsnDeleteArpReq, QAsnDeleteArpRsp> 
{
    public DeleteArpTask()
    {

    }
    
    @Override
    protected void executeTask(QAsnDeleteArpReq req, QAsnDeleteArpRsp rsp, Task task)
    {
        getLogger().info("DeleteArpTask begin");
        QAsnErrInfoReturn errorInfo=new QAsnErrInfoReturn();
        rsp.poResult = errorInfo;
        errorInfo.result = 0;
        
        // An empty request returns result 0 without creating the success and failure lists.
        if(CollectionUtils.isEmpty(req.lstCaseKey))
        {
            return;
        }
        
        // The lists are created only when missing, so IDs are added to any list the caller already
        // supplied.
        if(null == rsp.lstSucArpKey)
        {
            rsp.lstSucArpKey = new QAsnUniResIDList();
        }
        
        if(null == rsp.lstFailedArpKey)
        {
            rsp.lstFailedArpKey = new QAsnUniResIDList();
        }
        
        IAsnTranslationContext context = getContext();
        
        for(Object obj : req.lstCaseKey)
        {
            QAsnUniResID testCaseInfo = (QAsnUniResID)obj;
            //解析FDN
            ArpStaticInfoFdnParser arpFdnParser=new ArpStaticInfoFdnParser(); 
            // The FDN string is used directly as the test-case name when querying rows.
            String testCaseName=AsnUtil.strValue(testCaseInfo.strFDN);
            Collection<ArpStaticTable> arpInfos=null;
            /**
             * 以测试用例为维度删除成功才报成功，否则，报失败
             */
            try{
            	//此处查询规格数据
            	arpInfos=ArpDao.newInstance().queryArpStaticTables(testCaseName);
                if(CollectionUtils.isEmpty(arpInfos))
                {
                    // A test case with no rows is skipped, adds no ID to either list and leaves
                    // the overall result unchanged.
                    context.getTransactionContext().getOperResult().addMoOperResults(arpInfos,
                                1107499886);
                    getLogger().info("queryArpByTestCaseName"+testCaseName+":"+"the size of result is 0");
                     
                    continue;
                }
            }catch(VMFException e){
            	 // After a query failure the loop still reaches the delete step with arpInfos
            	 // null, and both ID loops skip a null collection, so the case adds to neither
            	 // list.
            	 getLogger().error("deleteArpInfo error when queryArpStaticTables." + e);
                 rsp.poResult.result = 1107499878;
            }
               
            try{
            	// Rows count as deleted only after the merge returns; a VMFException from it sends
            	// every row of this case to the failed list.
            	deleteArpInfo(arpInfos);
                //添加成功信息到rsp中
                if(!CollectionUtils.isEmpty(arpInfos))
                {
                	for(ArpStaticTable tempArpInfo:arpInfos)
                	{
                		   QAsnUniResID  resID=arpFdnParser.getUniResID(tempArpInfo);
                           rsp.lstSucArpKey.add(resID);
                	}
                } 
            }catch(VMFException e){
                getLogger().error("deleteArpInfo error." + e);
                //添加失败信息到rsp中
                if(!CollectionUtils.isEmpty(arpInfos))
                {
                	for(ArpStaticTable tempArpInfo:arpInfos)
                	{
                		 QAsnUniResID  resID=arpFdnParser.getUniResID(tempArpInfo);
                         rsp.lstFailedArpKey.add(resID);
                	}
                }
                rsp.poResult.result = 1107499878;
            }
        }
    }
    
    
    
    private void deleteArpInfo(Collection<ArpStaticTable> arpInfos) throws  VMFException
    {
        // A new Context per call means each test case's deletions are merged on their own.
        Context deleteArpCxt = new Context();
        IMOChangeRecord<ArpStaticTable> delRecord = deleteArpCxt.addChangeRecord(ArpStaticTable.class);          
        delRecord.addDelete(arpInfos);
        DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, deleteArpCxt).merge(false, new Class[]{ArpStaticTable.class});
            
        getLogger().info("deleteArpInfo end");
    }
    
    
    private IAsnTranslationContext getContext()
    {
    	// Builds a translation context marked DELETE; executeTask uses it only to record results
    	// for test cases with no rows.
    	IAsnTranslationContext asnTranslationContext = new AsnTranslationContext();
        asnTranslationContext.setOperType(EOperationType.DELETE);
        Context context=new Context();
        asnTranslationContext.setTransactionContext(context);
        return asnTranslationContext;
    }
}

/*
 * Answers a CP domain-info query by turning the request's CP indexes into Card keys, loading the
 * matching boards and sub-cards, and encoding them into QAsnCPDomainInfo records. It plugs into
 * AbstractQQuerySingleMoTypeTask, supplying the translator, the ASN record type, result-code
 * handling and how results are stored, while queryMoInfo does the lookups. An index that names a
 * port instead of a slot is first resolved to a shelf and slot through the port table.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPDomainInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPDomainInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPDomainInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQQuerySingleMoTypeTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCPDomainInfoTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCPIndexTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.commustru.fstru.FStruct;

public class QQueryCPDomainInfoTask
    extends AbstractQQuerySingleMoTypeTask<QAsnGetCPDomainInfoReq, QAsnGetCPDomainInfoRsp,Card>
{
    /**
     * Hands the base class the translator for CP domain-info records.
     */
    QQueryCPDomainInfoTask()
    {
        super(new QAsnCPDomainInfoTranslator()); 
    }
    
	/**
	 * Tells the base class which ASN record type this query produces.
	 */
	protected Class<? extends FStruct> getQueryAsnType()
	{
	    return QAsnCPDomainInfo.class;
	}
    
    @Override
	protected void handleErrorResult(VMFException e,QAsnGetCPDomainInfoRsp rsp)
	{
        // Any query failure is reported as result -1, with no detail.
        rsp.result = -1;
	}
    
    @Override
	protected void initRspResult(QAsnGetCPDomainInfoRsp rsp)
	{ 
        // Starting value 0; handleErrorResult replaces it with -1 when the query fails.
        rsp.result = 0;
	}
    
    /**
     * Decodes each request index into moIndexs, splits the keys by kind and by whether the whole
     * NE is wanted, queries each group, and encodes the combined cards with the same translation
     * context used for decoding.
     */
    @Override
    protected Collection<?> queryMoInfo(QAsnGetCPDomainInfoReq req,QAsnGetCPDomainInfoRsp rsp, Task task) throws VMFException
    {
        List<Card> moIndexs = new ArrayList<Card>();
        IAsnTranslator<QAsnCPIndex,List<Card>> asnCPIndexTranslator = new QAsnCPIndexTranslator();
        IAsnTranslationContext context = new AsnTranslationContext();
        for (Object asn : req.cpIndexList) {
        	// An index with slot 0 and a port name is located through its port: the Port with that
        	// name on that NE supplies the slot and chassis, written back into the request's own
        	// index before decoding. When several ports match, the first one returned is used;
        	// when none match, the index is skipped and yields no card.
        	if(((QAsnCPIndex)asn).slotID ==0&&((QAsnCPIndex)asn).strPortName!=null){
        		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        		Port port = new Port();
        		port.setName(new String(((QAsnCPIndex)asn).strPortName));
        		port.setDevID(((QAsnCPIndex)asn).neID);
        		Collection<Port> portlst = dao.queryByFields(Port.class, new String[]{"name", "devID"}, Arrays.asList(port), false);
        		if(null ==portlst || portlst.isEmpty())continue;
        		Port portResult = portlst.iterator().next();
        		((QAsnCPIndex)asn).slotID = portResult.getSlotID();
        		((QAsnCPIndex)asn).shelfID = portResult.getChassisID();
        	}
            asnCPIndexTranslator.decode((QAsnCPIndex)asn, moIndexs, context);
        }

        List<Card> boardIndexs = new ArrayList<Card>();
        List<Card> subCardIndexs = new ArrayList<Card>();
        List<Integer> boardIndexByids = new ArrayList<Integer>();
        List<Integer> subCardIndexByids = new ArrayList<Integer>();
        // Any Card that is not a Board is handled as a sub-card. Keys flagged isQueryAllChassisID
        // contribute only their NE id and are fetched by NE below; the rest are fetched by exact
        // key.
        for(Card moIndex : moIndexs)
        {
            if(moIndex instanceof Board)
            {
                if(moIndex.isQueryAllChassisID())
                {
                    boardIndexByids.add(moIndex.getDevID());
                }
                else
                {
                    boardIndexs.add(moIndex);
                }
            }
            else
            {
                if(moIndex.isQueryAllChassisID())
                {
                    subCardIndexByids.add(moIndex.getDevID());
                }
                else
                {
                    subCardIndexs.add(moIndex);
                }
            }
        }
        
        Collection<Card> mos = new ArrayList<Card>();
        // A null result from queryMoInfosNoCheck adds nothing to mos.
        Collection<Card> boards = queryMoInfosNoCheck(boardIndexs);
        if(null != boards) mos.addAll(boards);
        Collection<Card> subCards = queryMoInfosNoCheck(subCardIndexs);
        if(null != subCards) mos.addAll(subCards);
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Whole-NE lookups for boards and sub-cards, whose results are appended after the cards
        // found by exact key.
        Collection<Board> boardByIDs = dao.queryByNeID(Board.class, boardIndexByids, false );
        Collection<SubCard> subCardByIDs = dao.queryByNeID(SubCard.class, subCardIndexByids, false );
        
        mos.addAll(boardByIDs);
        mos.addAll(subCardByIDs);
        
        return encode(mos, context);
    }  
    
	@Override
	protected void setQueryResults(Collection<?> queryAsns,
			QAsnGetCPDomainInfoRsp rsp)
	{
        // Every encoded record is appended after any entries the response list already holds.
        rsp.cpDomainInfoList.addAll(queryAsns);
	}
}

/*
 * Handles ring OAM modify requests by routing each entry on its OAM mode. Entries in mode 1 go
 * through the inherited configuration flow, whose decode records Ring modifications in the
 * transaction context and whose encode builds the response from those changes. Entries in mode 2
 * go to the TP-OAM service, after any qualifying ring is switched and its stored ring OAM records
 * are deleted. A request that mixes modes is split into two sub-requests with their own responses,
 * and their lists and results are merged afterwards. The isCreateRing flag, fixed at construction,
 * changes how mode-2 entries are prepared and when a ring is switched.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMInfo;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMInfoList;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnModifySPRingOAMReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnModifySPRingOAMRsp;
import com.huawei.network.qasn.m_q_ip_tpoam_model.QAsnTPOamResKey;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.RingUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsRingFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.Ring;
import com.huawei.vmf.adapter.fservice.tpoam.service.ITpoamService;
import com.huawei.vmf.adapter.mpls.Activator;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.service.RingService;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSPRingOAMBaseTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSPRingOAMInfoTranslator;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class ModifyRingOAMTask extends AbstractConfigQTask<QAsnModifySPRingOAMReq,QAsnModifySPRingOAMRsp>
{
    private static final Logger logger = LoggerFactory.getLogger(ModifyRingOAMTask.class);

    /**
     * Translator for the per-ring wrapper fields of QAsnSPRingOAMInfo, while oamInfoTranslator
     * below is used alongside it; decode and encode both call oamInfoTranslator on the wrapper
     * first and oamTranslator on the nested oamInfo second.
     */
    QAsnSPRingOAMBaseTranslator oamTranslator = new QAsnSPRingOAMBaseTranslator();
    
    QAsnSPRingOAMInfoTranslator oamInfoTranslator = new QAsnSPRingOAMInfoTranslator();

    /**
     * Mode values compared against oamInfo.mode; any other value is treated as illegal by execute.
     */
    private final static int OAM_MODE_1711 = 1;

    private final static int OAM_MODE_1731 = 2;
    
    /**
     * Passed to AsnTranslatorUtil.isMaskChanged together with poOperMask when deciding whether a
     * non-create request switches a ring.
     */
    private static final int OAM_MODE_MASK = 4;
    
    /**
     * Key in the error map from modifyRingY1731 whose error code becomes the overall result code.
     */
    private static final String TOTAL_ERR_CODE = "total.error";
    
    /**
     * Set only by the constructor; when true, mode-2 entries get poCompOperMask 1 and switching
     * depends on the NE OAM type instead of the operation mask.
     */
    private boolean isCreateRing = false;;
    
    public ModifyRingOAMTask(boolean isCreateRing)
    {
        super(EOperationType.MODIFY);
        this.isCreateRing=isCreateRing;
        // Registers RingService for the Ring objects that decode records as modifications.
        this.addMoCompositeService(Ring.class, new RingService());
    }
    
    @Override
    public void execute(QAsnModifySPRingOAMReq req,
            QAsnModifySPRingOAMRsp rsp, Task task)
    {
    	// 如果oam mode保持不变，即全为1711或全为1731，直接执行处理。
    	if(isSameProtocol(req)){
    		executeForOam(req, rsp, task);
    		return;
    	}
    	
        // The two sub-requests carry the caller's user id and task flag so each behaves like an
        // independent request.
        QAsnModifySPRingOAMReq req_1711 = new QAsnModifySPRingOAMReq();
        QAsnModifySPRingOAMReq req_1731 = new QAsnModifySPRingOAMReq();
        req_1711.iUserID = req.iUserID;
        req_1711.strTaskFlag = req.strTaskFlag;
        req_1711.modifyOAMList = new QAsnSPRingOAMInfoList();
        req_1731.iUserID = req.iUserID;
        req_1731.strTaskFlag = req.strTaskFlag;
        req_1731.modifyOAMList = new QAsnSPRingOAMInfoList();
        
        QAsnModifySPRingOAMRsp rsp_1711 = new QAsnModifySPRingOAMRsp();
        QAsnModifySPRingOAMRsp rsp_1731 = new QAsnModifySPRingOAMRsp();
        Iterator<QAsnSPRingOAMInfo> it = req.modifyOAMList.iterator();
        while(it.hasNext())
        {
            QAsnSPRingOAMInfo ringOamInfo = it.next();
            // Entries with any other mode are logged and dropped, so they appear in neither
            // sub-response.
            if(ringOamInfo.oamInfo.mode == OAM_MODE_1711)
            {
                req_1711.modifyOAMList.add(ringOamInfo);
            }
            else if(ringOamInfo.oamInfo.mode == OAM_MODE_1731)
            {
                req_1731.modifyOAMList.add(ringOamInfo);
            }
            else
            {
                getLogger().error("ringOamInfo.oamInfo.mode is illegal!!");
            }
        }
        // A sub-request runs only when it received entries; otherwise its response stays as
        // constructed.
        if(!req_1711.modifyOAMList.isEmpty()){
            executeForOam(req_1711, rsp_1711, task);
        }
        if(!req_1731.modifyOAMList.isEmpty()){
            executeForOam(req_1731, rsp_1731, task);
        }
        // The 1711 response list is reused as the final list and the 1731 entries are appended
        // after it.
        rsp.modifyOAMList = rsp_1711.modifyOAMList;
        rsp.modifyOAMList.addAll(rsp_1731.modifyOAMList);
        // Both zero keeps the 1711 result; exactly one failure yields a new result with a fixed
        // code and only the failing side's errors; two failures keep the 1711 result with the 1731
        // errors appended. For example, 1711 failing with 2 errors and 1731 succeeding gives code
        // 1107499879 carrying those 2 errors.
        if (rsp_1711.result.result == 0 && rsp_1731.result.result == 0) {
			rsp.result = rsp_1711.result;//特殊处理，用rsp_1711.result赋值给rsp.result。
		} else if (rsp_1711.result.result != 0 && rsp_1731.result.result == 0) {
			QAsnErrInfoReturn resultForOam = new QAsnErrInfoReturn();
			resultForOam.result = 1107499879;
			resultForOam.errList = rsp_1711.result.errList;
			rsp.result = resultForOam;
		} else if (rsp_1711.result.result == 0 && rsp_1731.result.result != 0) {
			QAsnErrInfoReturn resultForOam = new QAsnErrInfoReturn();
			resultForOam.result = 1107499879;
			resultForOam.errList = rsp_1731.result.errList;
			rsp.result = resultForOam;
		} else {
			rsp.result = rsp_1711.result; // 特殊处理，用rsp_1711.result赋值给rsp.result。
			rsp.result.errList.addAll(rsp_1731.result.errList);
		}
    }
    
    /**
     * Routes on the first entry's mode alone, so callers pass lists whose entries share one mode.
     */
    private void executeForOam(QAsnModifySPRingOAMReq req, QAsnModifySPRingOAMRsp rsp, Task task){
    	if(((QAsnSPRingOAMInfo)req.modifyOAMList.get(0)).oamInfo.mode == OAM_MODE_1711)
    	{
    		getLogger().info("mode is OAM_MODE_1711.");
    		// Decode and encode below are the overrides used by this inherited flow.
    		super.execute(req, rsp, task);
    	}
    	else
    	{
    		getLogger().info("mode is not OAM_MODE_1711.");
    		if(isCreateRing){
    			// In the create flow every entry is marked with poCompOperMask 1 before any
    			// switching or service call.
    			int ringState=1;
    			QAsnSPRingOAMInfoList mofidyOamList=req.modifyOAMList;
    			for (Object object : mofidyOamList) {
    				QAsnSPRingOAMInfo ringOam=(QAsnSPRingOAMInfo)object;
    				ringOam.poCompOperMask=(ringState);
    			}
    		}
    		// Runs before the TP-OAM service call, so qualifying rings are switched and their ring
    		// OAM records removed first.
    		switchRingOamToTpOam(req);
    		ITpoamService tpoamService = Activator.getService(ITpoamService.class);
    		try{
    			HashMap<String,ErrorInfo> errInfos = tpoamService.modifyRingY1731(req.modifyOAMList);
    			
    			// Starts as success with an empty error list, so an empty map from the service
    			// leaves the result at 0.
    			QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    			result.result = 0;
    			result.errList = new QAsnErrInfoList();
    			if(!CollectionUtils.isEmpty(errInfos))
    			{			
    				// Every map entry, including the total one, is copied into errList with its
    				// key as the object name.
    				ErrorInfo total = errInfos.get(TOTAL_ERR_CODE);
    				result.result = total.getErrorCode();
    				for(Map.Entry<String,ErrorInfo> errEntry: errInfos.entrySet())
    				{
    					QAsnErrInfo newQAsnErrInfo = new QAsnErrInfo();
    					newQAsnErrInfo.errCode = errEntry.getValue().getErrorCode();
    					newQAsnErrInfo.objName = AsnUtil.getBytes(errEntry.getKey());
    					newQAsnErrInfo.strOperDesc = AsnUtil.getBytes(errEntry.getValue().getErrorMessage());
    					result.errList.add(newQAsnErrInfo);
    				}
    			}
    			rsp.result = result;
    			// The response echoes the request entries, each given a poResult when its FDN
    			// string is a key in the error map.
    			rsp.modifyOAMList = req.modifyOAMList;
    			for(Object obj: rsp.modifyOAMList)
    			{
    				QAsnSPRingOAMInfo ringOam = (QAsnSPRingOAMInfo)obj;
    				String oamInfofdn = new String(ringOam.sprFDN.strFDN);
    				if(errInfos.containsKey(oamInfofdn))
    				{
    					ErrorInfo error = errInfos.get(oamInfofdn);
    					QAsnErrInfo newQAsnErrInfo = new QAsnErrInfo();
    					newQAsnErrInfo.errCode = error.getErrorCode();
    					newQAsnErrInfo.strOperDesc = AsnUtil.getBytes(error.getErrorMessage());
    					newQAsnErrInfo.objName = AsnUtil.getBytes(oamInfofdn);
    					ringOam.poResult = newQAsnErrInfo;
    				}
    			}
    		} catch (VMFException e) {
    			// The service failure is logged and added to the response result through
    			// AsnTranslatorUtil.
    			getLogger().error("ModifyRingOAMTask modifyTpOam failed!", e);
    			AsnTranslatorUtil.addRspResultError(rsp.result, e);
    		}
    	}
    }
    
    /**
     * Compares each entry's mode with the first one; for modes 1, 1, 2 it returns false at the
     * third entry.
     */
    private boolean isSameProtocol(QAsnModifySPRingOAMReq req){
    	int mode=0;
    	if(req.modifyOAMList.isEmpty()){
    		return true;
    	}
    	Iterator<QAsnSPRingOAMInfo> it = req.modifyOAMList.iterator();
    	mode = it.next().oamInfo.mode;
    	while(it.hasNext()){
    		QAsnSPRingOAMInfo ring = it.next();
    		if(ring.oamInfo.mode != mode){
    			return false;
    		}
    	}
    	return true;
    }
    
    /**
     * Turns each request entry into a Ring modification in the transaction context, then rejects
     * mode 1 for rings already stored as TP-OAM by adding a failure result for that Ring, which
     * stays recorded.
     */
    @Override
    protected void decode(QAsnModifySPRingOAMReq req, Task task,
            IAsnTranslationContext asnTranslatorContext)
    {
        // A null or empty list records no changes.
        if(CollectionUtils.isEmpty(req.modifyOAMList))
        {
            getLogger().error("modifyOAMList is empty.");
            return ;
        }
        for(int i = 0; i < req.modifyOAMList.size(); i++)
        {
            QAsnSPRingOAMInfo asnOamInfo = (QAsnSPRingOAMInfo)req.modifyOAMList.get(i);
            Ring ringOam = new Ring();
            try
            {
                ringOam.setDevID(asnOamInfo.sprFDN.neID);
                ringOam.setFdn(new String(asnOamInfo.sprFDN.strFDN));
                oamInfoTranslator.decode(asnOamInfo, ringOam, asnTranslatorContext);
                oamTranslator.decode(asnOamInfo.oamInfo, ringOam, asnTranslatorContext);
                // Runs after both translators, so the ring id set here comes from parsing the FDN.
                decodeRingFdn(new String(asnOamInfo.sprFDN.strFDN), ringOam);
                IMOChangeRecord<Ring> recordRing = asnTranslatorContext.getTransactionContext().addChangeRecord(Ring.class);
                // Only these property names are recorded as changed for the Ring.
                recordRing.addModify(ringOam,  (Arrays.asList(new String[] { "detectFrequence", "detectPktType",
            		"oamActiveState", "oamLossSd", "oamLossSf", "ringDirection", "ringId","ccExp"})));
                
                MplsRingFdnParser fdnParser = new MplsRingFdnParser();
                MplsRing mplsRing = fdnParser.getIndexMo(asnOamInfo.sprFDN);
                // The stored MplsRing is looked up by the index object parsed from the entry's
                // FDN.
                Collection<MplsRing> rings = MplsDao.newInstance().queryByKey(MplsRing.class, Arrays.asList(mplsRing), false);
                if(!CollectionUtils.isEmpty(rings)){
                	MplsRing dbRing = rings.iterator().next();
                	int oamType = dbRing.getOamType();
                	int configOam = asnOamInfo.oamInfo.mode;
                	// 环已为TPOAM时不允许再配置为1711
                	if(MplsRing.OAM_TYPE_ENUM.TPOAM == oamType && 1 == configOam){
                		OperResult operResult = new OperResult();
                		operResult.addMoOperResult(ringOam, 1091674409);
                		asnTranslatorContext.getTransactionContext().getOperResult().addMoOperResults(operResult);
                	}
                }
 
            }
            catch(VMFException e)
            {
            	// A failure on one entry is logged and the loop moves on to the next entry.
            	getLogger().error("ModifyRingOAMTask decode failed!", e);
            }
            
        }
    }
    
    
    /**
     * Builds the response from every Ring change recorded in the transaction, not only the ones in
     * the request.
     */
    @Override
    protected void encode(QAsnModifySPRingOAMRsp rsp,
            IAsnTranslationContext asnTranslatorContext)
    {
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();
        Set<Ring> mos = context.getChangeRecord(Ring.class).getAllChanges();
        // The overall result is computed over all changed rings before encoding, so it still
        // covers rings whose encoding later fails.
        QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mos, operResult);
        rsp.modifyOAMList.clear();
        for(Ring oam : mos)
        {
            QAsnSPRingOAMInfo asnOam = new QAsnSPRingOAMInfo();
            try
            {
                oamInfoTranslator.encode(oam, asnOam, asnTranslatorContext);
                oamTranslator.encode(oam, asnOam.oamInfo, asnTranslatorContext);
                rsp.modifyOAMList.add(asnOam);
            }
            catch(VMFException e)
            {
                // A ring that fails to encode is logged and left out of the response list.
                logger.error("ModifyRingOAMTask.encode exception.", e);   
            }
        }
        rsp.result = oResult;
    }

    @Override
    protected Integer getAsnBestEffort(QAsnModifySPRingOAMReq req)
    {
        // Best-effort mode is always 1, whatever the request carries.
        return 1;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnModifySPRingOAMReq req)
    {
        return "".getBytes();
    }

    /**
     * Parses the FDN with RingUniResIDParser and stores its ring id as a BigInteger.
     */
    public void decodeRingFdn(String strFDN, Ring ring)
    {
        RingUniResIDParser ringRes = new RingUniResIDParser();
        ringRes.deserialize(strFDN);
        ring.setRingId(BigInteger.valueOf(ringRes.getRingID()));
    }
    
    private void switchRingOamToTpOam(QAsnModifySPRingOAMReq modifyOamReq)
    {
        int len = modifyOamReq.modifyOAMList.size();
    	for(int i=0;i<len;i++)
    	{
    		QAsnSPRingOAMInfo ringOam=(QAsnSPRingOAMInfo)modifyOamReq.modifyOAMList.get(i);
    		int neOam=MplsUtil.getOamType(ringOam.sprFDN);
    		int configOam=ringOam.oamInfo.mode;
			// Switches when creating, the NE OAM type is 1 and the requested mode is 1731, or when
			// not creating, isMaskChanged holds for poOperMask and OAM_MODE_MASK, and the
			// requested mode is 1731.
			if (isCreateRing&&1==neOam&&OAM_MODE_1731==configOam||(!isCreateRing&&AsnTranslatorUtil.isMaskChanged(
    		    		ringOam.oamInfo.poOperMask, OAM_MODE_MASK))&&OAM_MODE_1731==configOam){
				QAsnTPOamResKey key = new QAsnTPOamResKey();
				key.oResKey=ringOam.sprFDN;		
				ErrorInfo errorInfo=MplsUtil.switchRing(key,ringOam.direction);
				// Stored records are removed only when the switch reports success.
				if(isSuccess(errorInfo)){
					deleteOam(key, ringOam.direction);
				}	
			}

    	}
    }
    
    /**
     * Deletes the stored Ring OAM records matching the ring's key and direction, then sets the
     * stored MplsRing oamType to TPOAM. Each merge uses its own new Context, separate from the
     * task's transaction, and any failure is only logged.
     */
    private void deleteOam(QAsnTPOamResKey resKey,int direction){
		MplsRingFdnParser ringfdnParser=new MplsRingFdnParser();
        MplsRing ring=ringfdnParser.getIndexMo(resKey.oResKey);
        Ring ringOam=new Ring();
		ringOam.setDevID(ring.getDevID());
		ringOam.setVrID(ring.getVrID());
		ringOam.setFdn(ring.getFdn());
		// The ring id passes through intValue before becoming a BigInteger again.
		ringOam.setRingId(BigInteger.valueOf(ring.getRingId().intValue()));
        ringOam.setRingDirection(direction);
        final Collection<Ring> ringMos = new ArrayList<Ring>();
        ringMos.add(ringOam);
		try {
			Collection<Ring> dbRingOAMMos = DaoFactory
					.getInstance()
					.getDefaultDao(DaoFactory.VMF_DB, null)
					.queryByKey(Ring.class, ringMos, false);
			if (!CollectionUtils.isEmpty(dbRingOAMMos)) {
				Context ctx = new Context();
				IMOChangeRecord<Ring> record = ctx
						.addChangeRecord(Ring.class);
				record.addDelete(dbRingOAMMos);
				MplsDao.newInstance(ctx).merge(Ring.class, false);
			}
			final Collection<MplsRing> dbRingMos = DaoFactory.getInstance()
					.getDefaultDao(DaoFactory.VMF_DB, null)
					.queryByKey(MplsRing.class, java.util.Arrays.asList(ring), false);
			if (!CollectionUtils.isEmpty(dbRingMos)) {
				MplsRing dbRing=dbRingMos.iterator().next();
				dbRing.setOamType(MplsRing.OAM_TYPE_ENUM.TPOAM);
				Context ctx = new Context();
				IMOChangeRecord<MplsRing> record = ctx.addDBChangeRecord(MplsRing.class);
				// Only the oamType property is recorded as modified, so the merge writes that
				// field alone.
				record.addModify(dbRing,new PropertyChangeItem(
						"oamType"));
				MplsDao.newInstance(ctx).merge(MplsRing.class, false);
			}
		} catch (VMFException e) {
			getLogger().error("after switch to 1731 then delete ring Oam failed!", e);
		}
	}

}

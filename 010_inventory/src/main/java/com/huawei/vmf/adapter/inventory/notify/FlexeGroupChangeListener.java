/*
 * Reports FlexE group changes from a transaction as ASN report objects. handleChanges takes the
 * created, modified and deleted FlexeGroup sets from the context's change record and sends each
 * non-empty set as its own reliable event. encode wraps every group of one set in a
 * QAsnEventGroupRpt tagged with a create, modify or delete code. encodeQAsnFlexEGroupInfo copies
 * each group's identifiers, optional attributes and phy entries into the ASN structures. No state
 * is kept between calls; only the static type list and event codes are shared.
 */
package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.network.qasn.m_q_ptn_flexeth.QAsnEventGroupRpt;
import com.huawei.network.qasn.m_q_ptn_flexeth.QAsnFlexEGroupInfo;
import com.huawei.network.qasn.m_q_ptn_flexeth.QAsnGroupflexephyinfo;
import com.huawei.network.qasn.m_q_ptn_flexeth.QAsnGroupflexephyinfoList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexeGroup;
import com.huawei.vmf.adapter.fservice.flexe.model.GroupFlexePhyInfo;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class FlexeGroupChangeListener extends AbstractMOChangeListener {
    private static Logger logger = LoggerFactory.getLogger(FlexeGroupChangeListener.class);
	
    /**
     * Only FlexeGroup changes are tracked; getTrackMoType returns this list.
     */
    private static final List<Class> MOTYPES = Arrays.asList(new Class[] { FlexeGroup.class });
    
	/**
	 * Group-level event codes. GroupFlexePhyInfoChangeListener uses 0x04 to 0x06 for phy-level
	 * changes, carried in the same report type under the same event id.
	 */
	private static final int EVENT_CREATE = 0x01;
	private static final int EVENT_MODIFY = 0x02;
	private static final int EVENT_DELETE = 0x03;	
	/**
     * @param context 执行上下文
     * @throws VMFException 释放给vmf的异常类
     */
    public void handleChanges(Context context) throws VMFException {
        IMOChangeRecord<FlexeGroup> moChangeRecord = context.getChangeRecord(FlexeGroup.class);
        Set<FlexeGroup> createMOs = moChangeRecord.getCreates();
        Set<FlexeGroup> modifyMOs = moChangeRecord.getModifies();
        Set<FlexeGroup> deleteMOs = moChangeRecord.getDeletes();

        // Sets are handled in the fixed order create, modify, delete, each as a separate event; a
        // null or empty set sends nothing.
        if (!CollectionUtils.isEmpty(createMOs)) {
            doCreate(createMOs);
        }

        if (!CollectionUtils.isEmpty(modifyMOs)) {
        	doModify(modifyMOs);
        }

        if (!CollectionUtils.isEmpty(deleteMOs)) {
            doDelete(deleteMOs);
        }
        
    }
    
    
    /**
     * @param createMOs 要处理的新建的MO
     */
    protected void doCreate(Collection<FlexeGroup> createMOs) {
    	QAsnEventGroupRpt groupRpt = encode(createMOs,EVENT_CREATE);
    	// All three kinds use the same event id, and only the eventType inside the report tells
    	// them apart.
    	sendReliableEvent(11546110, groupRpt);
		 logger.info("send FlexeGroup create : " + groupRpt);
    }
    
    
    /**
     * @param modifyMOs 要处理的修改的MO
     */
    protected void doModify(Collection<FlexeGroup> modifyMOs) {
    	QAsnEventGroupRpt groupRpt = encode(modifyMOs,EVENT_MODIFY);
    	sendReliableEvent(11546110, groupRpt);
		 logger.info("send FlexeGroup modify : " + groupRpt);
    }
    
    /**
     * @param deleteMOs 要处理的删除的MO
     */
    protected void doDelete(Collection<FlexeGroup> deleteMOs) {
    	QAsnEventGroupRpt groupRpt = encode(deleteMOs,EVENT_DELETE);
    	sendReliableEvent(11546110, groupRpt);
		 logger.info("send FlexeGroup delete : " + groupRpt);
    }
    
    private QAsnEventGroupRpt encode(Collection<FlexeGroup> mos,int processType){
    	QAsnEventGroupRpt groupRpt = new QAsnEventGroupRpt();
    	// Adds one group info entry per changed group, in the collection's iteration order;
    	// handleChanges only calls this with a non-empty set.
    	for(FlexeGroup group:mos){
    		groupRpt.groupInfoList.add(encodeQAsnFlexEGroupInfo(group));
    	}
		groupRpt.eventType = processType;
    	return groupRpt;
    }

    
    private QAsnFlexEGroupInfo encodeQAsnFlexEGroupInfo(FlexeGroup flexeGroup){
    	QAsnFlexEGroupInfo asnGroupInfo = new QAsnFlexEGroupInfo();
    	// neId and groupIndex are always written and are unboxed without a null check, so a group
    	// must carry both. The po-prefixed fields below are optional and stay unset when the
    	// source value is null.
    	asnGroupInfo.neId = BigInteger.valueOf(flexeGroup.getDevID().intValue());
    	asnGroupInfo.groupIndex = BigInteger.valueOf(flexeGroup.getGroupIndex().intValue());
    	if(null != flexeGroup.getGroupNum()){
    		asnGroupInfo.poGroupNum = BigInteger.valueOf(flexeGroup.getGroupNum().intValue());
    	}
    	if(null != flexeGroup.getTimeslotNegotiationMode()){
    		// String attributes are sent as bytes in the platform default charset.
    		asnGroupInfo.poTimeslotNegotiationMode = flexeGroup.getTimeslotNegotiationMode().getBytes();
    	}
    	if(null != flexeGroup.getLeftBandwidth()){
    		asnGroupInfo.poLeftBandwidth = flexeGroup.getLeftBandwidth().getBytes();
    	}
    	if(null != flexeGroup.getTotalBandwidth()){
    		asnGroupInfo.poTotalBandwidth = flexeGroup.getTotalBandwidth().getBytes(); 
    	}
    	
    	Collection<GroupFlexePhyInfo> flexeGroupphyinfos = flexeGroup.getGroupFlexePhyInfos();
    	// The phy list is only assigned when the group has phy entries, so a group without them
    	// leaves poGroupflexephyinfos untouched here rather than setting an empty list.
    	if(!CollectionUtils.isEmpty(flexeGroupphyinfos)){
    		asnGroupInfo.poGroupflexephyinfos = new QAsnGroupflexephyinfoList();
			for(GroupFlexePhyInfo flexeGroupPhyInfo : flexeGroupphyinfos) {
    			asnGroupInfo.poGroupflexephyinfos.add(encodeFlexeGroupPhyInfo(flexeGroupPhyInfo));
    		}
    	}
    	
    	return asnGroupInfo;
    }
    
    private QAsnGroupflexephyinfo encodeFlexeGroupPhyInfo(GroupFlexePhyInfo flexeGroupPhyInfo){
    	QAsnGroupflexephyinfo qasnInfo = new QAsnGroupflexephyinfo();
    	// The port name is required, since it is converted without a null check, while the count
    	// and timeslot fields that follow are copied only when present.
    	qasnInfo.flexephyportname = flexeGroupPhyInfo.getFlexePhyPortName().getBytes();
    	if(null != flexeGroupPhyInfo.getPhyNum()){
    		qasnInfo.poPhynum = BigInteger.valueOf(flexeGroupPhyInfo.getPhyNum().intValue());
    	}
    	
    	if(null != flexeGroupPhyInfo.getFreeTS()){
    		qasnInfo.poFreeTS = flexeGroupPhyInfo.getFreeTS().getBytes();
    	}
    	if(null != flexeGroupPhyInfo.getFreeSubTS()){
    		qasnInfo.poFreeSubTS = flexeGroupPhyInfo.getFreeSubTS().getBytes();
    	}
    	if(null != flexeGroupPhyInfo.getUsedTS()){
    		qasnInfo.poUsedTS = flexeGroupPhyInfo.getUsedTS().getBytes();
    	}
    	if(null != flexeGroupPhyInfo.getUsedSubTS()){
    		qasnInfo.poUsedSubTS = flexeGroupPhyInfo.getUsedSubTS().getBytes();
    	}
    	return qasnInfo;
    }
    

    @Override
    public Collection getTrackMoType() {
        return MOTYPES;
    }
}

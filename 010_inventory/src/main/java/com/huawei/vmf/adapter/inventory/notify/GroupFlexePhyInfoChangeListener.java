/*
 * Reports changes to FlexE group phy entries, but sends each one nested inside its parent group.
 * encode collects the device, VR and group index keys of the changed phy entries and loads those
 * groups through the default DAO. It then emits one group info per loaded group, holding just the
 * changed phy entries for that group. handleChanges drives this for the create, modify and delete
 * sets in that order, each as its own reliable event tagged 0x04, 0x05 or 0x06. Group attributes
 * come from the database copy and phy attributes from the change record, so a phy whose group is
 * not returned is left out of the report.
 */
package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.network.qasn.m_q_ptn_flexeth.QAsnEventGroupRpt;
import com.huawei.network.qasn.m_q_ptn_flexeth.QAsnFlexEGroupInfo;
import com.huawei.network.qasn.m_q_ptn_flexeth.QAsnGroupflexephyinfo;
import com.huawei.network.qasn.m_q_ptn_flexeth.QAsnGroupflexephyinfoList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexeGroup;
import com.huawei.vmf.adapter.fservice.flexe.model.GroupFlexePhyInfo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class GroupFlexePhyInfoChangeListener extends AbstractMOChangeListener {
    private static Logger logger = LoggerFactory.getLogger(GroupFlexePhyInfoChangeListener.class);
	
    /**
     * Tracks only GroupFlexePhyInfo; FlexeGroup changes themselves are reported by
     * FlexeGroupChangeListener.
     */
    private static final List<Class> MOTYPES = Arrays.asList(new Class[] { GroupFlexePhyInfo.class });
    
	/**
	 * Phy-level codes, kept apart from the 0x01 to 0x03 group-level codes because both listeners
	 * send QAsnEventGroupRpt under event id 11546110.
	 */
	private static final int EVENT_CREATE = 0x04;
	private static final int EVENT_MODIFY = 0x05;
	private static final int EVENT_DELETE = 0x06;	
	/**
     * @param context 执行上下文
     * @throws VMFException 释放给vmf的异常类
     */
    public void handleChanges(Context context) throws VMFException {
        IMOChangeRecord<GroupFlexePhyInfo> moChangeRecord = context.getChangeRecord(GroupFlexePhyInfo.class);
        Set<GroupFlexePhyInfo> createMOs = moChangeRecord.getCreates();
        Set<GroupFlexePhyInfo> modifyMOs = moChangeRecord.getModifies();
        Set<GroupFlexePhyInfo> deleteMOs = moChangeRecord.getDeletes();

        // Each non-empty set becomes one event, and modifies are sent after creates and before
        // deletes.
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
    protected void doCreate(Collection<GroupFlexePhyInfo> createMOs) {
    	QAsnEventGroupRpt groupRpt = encode(createMOs,EVENT_CREATE);
    	sendReliableEvent(11546110, groupRpt);
		 logger.info("send GroupFlexePhyInfo create : " + groupRpt);
    }
    
    
    /**
     * @param modifyMOs 要处理的修改的MO
     */
    protected void doModify(Collection<GroupFlexePhyInfo> modifyMOs) {
    	QAsnEventGroupRpt groupRpt = encode(modifyMOs,EVENT_MODIFY);
    	sendReliableEvent(11546110, groupRpt);
		 logger.info("send GroupFlexePhyInfo modify : " + groupRpt);
    }
    
    /**
     * @param deleteMOs 要处理的删除的MO
     */
    protected void doDelete(Collection<GroupFlexePhyInfo> deleteMOs) {
    	QAsnEventGroupRpt groupRpt = encode(deleteMOs,EVENT_DELETE);
    	sendReliableEvent(11546110, groupRpt);
		 logger.info("send GroupFlexePhyInfo delete : " + groupRpt);
    }
    
    /**
     * 将phy信息按所属组归并，同一组的phy信息编码在同一组平面下
     * @param totalPhyinfos phy信息
     * @param processType 事件类型
     * @return Asn对象
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
	private QAsnEventGroupRpt encode(Collection<GroupFlexePhyInfo> totalPhyinfos,int processType){
    	
    	//1、收集phy信息所属的组，同时按组对phy信息分组   groupMap <devid_vrid_groupIndex, GroupFlexePhyInfo(s)>
    	Set<FlexeGroup> flexeGroups = new HashSet<FlexeGroup>();
    	Map<String, Collection<GroupFlexePhyInfo>> group2phyinfoMap = new HashMap<String, Collection<GroupFlexePhyInfo>>();
    	// Returns a report with no groups and eventType left at its default. handleChanges skips
    	// empty sets, so this branch is not reached from there.
    	if(CollectionUtils.isEmpty(totalPhyinfos)){
    		return new QAsnEventGroupRpt();
    	}
    	
    	for(GroupFlexePhyInfo phyinfo : totalPhyinfos) {
    		int devID = phyinfo.getDevID();
    		int vrid = phyinfo.getVrID();
    		int groupIndex = phyinfo.getGroupIndex();
    		
    		// A FlexeGroup holding only the key fields is built for each phy and handed to the DAO
    		// in step 2; the full groups are read back from the database.
    		FlexeGroup flexeGroup = new FlexeGroup();
    		flexeGroup.setDevID(devID);
    		flexeGroup.setVrID(vrid);
    		flexeGroup.setGroupIndex(groupIndex);
    		flexeGroups.add(flexeGroup);
    		
    		// The string key joins device, VR and group index. For example, device 7, VR 0, group
    		// 3 gives "7_0_3", and all phy entries with that key share one list, in iteration
    		// order.
    		String mapIndex = devID + "_" + vrid + "_" + groupIndex;
    		Collection<GroupFlexePhyInfo> phyinfosToGroup = null;
    		// The list is created the first time a key is seen and is then fetched from the map
    		// again to append, so every phy lands in its group's list.
    		if(group2phyinfoMap.get(mapIndex) == null){
    			phyinfosToGroup = new ArrayList<GroupFlexePhyInfo>();
    			group2phyinfoMap.put(mapIndex,phyinfosToGroup);
    		}
    		group2phyinfoMap.get(mapIndex).add(phyinfo);
    	}
    	
    	//2、从数据库查询这些组 FlexeGroup flexeGroups
    	Collection<FlexeGroup> flexeGroupsFromDB = queryFlexeGroupFromDB(flexeGroups);
    	//没有查询到就直接返回空的上报对象
    	QAsnEventGroupRpt groupRpt = new QAsnEventGroupRpt();
    	// A null result (the query threw) or an empty result yields an empty report without
    	// eventType set, so no phy of the batch is reported.
    	if(CollectionUtils.isEmpty(flexeGroupsFromDB)){
            logger.error("query flexeGroupsFromDB failed, there is no record in the DB.");
    		return groupRpt;
    	}
    	
    	//3、对查出的Flexegroups 将传入的phy信息合并在对应组平面下
    	for(FlexeGroup flexeGroup : flexeGroupsFromDB){
    		int devID = flexeGroup.getDevID();
    		int vrid = flexeGroup.getVrID();
    		int groupIndex = flexeGroup.getGroupIndex();
    		// The key is rebuilt in the same format as step 1 so each database group finds its
    		// changed phy entries; a returned group with no matching key is skipped.
    		String index = devID + "_" + vrid + "_" + groupIndex;
    		if(null == group2phyinfoMap.get(index)){
    			continue;
    		}
    		
    		// Only the phy entries from this change set are nested under the group, not every phy
    		// the group has.
    		groupRpt.groupInfoList.add(encodeQAsnFlexEGroupInfo(flexeGroup,group2phyinfoMap.get(index)));
    	}
		// eventType is set even when no database group matched; in that case the report carries an
		// empty group list.
		groupRpt.eventType = processType;
    	return groupRpt;
    }

    
    private Collection<FlexeGroup> queryFlexeGroupFromDB(Collection<FlexeGroup> flexeGroups){
    	Collection<FlexeGroup> flexeGroupFromDB = null;
        // Any exception from the DAO is logged and turned into a null return, which encode treats
        // the same as an empty result.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            flexeGroupFromDB = dao.queryByKeyNoCheck(FlexeGroup.class, flexeGroups, false);
        } catch (Exception e) {
        	logger.error("query db fail, ", e);
        }
        return flexeGroupFromDB; 
    }

    /**
     * Encodes the same way as FlexeGroupChangeListener, except that the phy list comes from the
     * caller instead of the group's own phy collection. neId and groupIndex are unboxed without a
     * null check, while the po fields are set only when present.
     */
    private QAsnFlexEGroupInfo encodeQAsnFlexEGroupInfo(FlexeGroup flexeGroup,Collection<GroupFlexePhyInfo> flexeGroupphyinfos){
    	QAsnFlexEGroupInfo asnGroupInfo = new QAsnFlexEGroupInfo();
    	asnGroupInfo.neId = BigInteger.valueOf(flexeGroup.getDevID().intValue());
    	asnGroupInfo.groupIndex = BigInteger.valueOf(flexeGroup.getGroupIndex().intValue());
    	if(null != flexeGroup.getGroupNum()){
    		asnGroupInfo.poGroupNum = BigInteger.valueOf(flexeGroup.getGroupNum().intValue());
    	}
    	if(null != flexeGroup.getTimeslotNegotiationMode()){
    		asnGroupInfo.poTimeslotNegotiationMode = flexeGroup.getTimeslotNegotiationMode().getBytes();
    	}
    	if(null != flexeGroup.getLeftBandwidth()){
    		asnGroupInfo.poLeftBandwidth = flexeGroup.getLeftBandwidth().getBytes();
    	}
    	if(null != flexeGroup.getTotalBandwidth()){
    		asnGroupInfo.poTotalBandwidth = flexeGroup.getTotalBandwidth().getBytes(); 
    	}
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
    	// The port name must be present because it is converted without a null check; the optional
    	// fields are converted, with the platform default charset or BigInteger, only when
    	// non-null.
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

/*
 * Handles a request to allocate BFD local discriminators for a list of (NE ID, count) pairs. Each
 * pair goes to a singleton allocator whose synchronized method picks free IDs, and the task
 * collects the results into the response, setting FAIL if any pair could not be served. For
 * devices whose vsId is 0, IDs come from the range 1..16384: IDs already stored for the device are
 * marked, and scanning resumes after the last ID handed out, tracked per device in an
 * access-ordered map of at most 100 entries. For devices with a nonzero vsId, the device is told
 * to reserve discriminators, which are then polled back, and any already stored in the database
 * are dropped.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnAssignBFDLocalIDReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnAssignBFDLocalIDRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnBFDAssignedPair;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnBFDAssignedPairList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnAssignNeIDNumPair;
import com.huawei.vmf.adapter.bfd.Activator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdAllSession;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdRsvDiscr;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdRsvDiscrNum;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class AssignBFDLocalIDTask extends AbstractQTask<QAsnAssignBFDLocalIDReq, QAsnAssignBFDLocalIDRsp>
{
    /**
     * Size of the local ID space: 16384, so IDs 1..16384 map to array indexes 0..16383.
     */
    private static final int MAX_LOCALID = 16 * 1024;

    private static final int RSV_DISCR_NUM = 10;

    private static Logger logger = LoggerFactory.getLogger(AssignBFDLocalIDTask.class);

    @Override
    protected void executeTask(QAsnAssignBFDLocalIDReq req, QAsnAssignBFDLocalIDRsp rsp, Task task)
    {
        // A null or empty pair list leaves the response untouched.
        if (!CollectionUtils.isEmpty(req.lstAssignBFDIDNumPair))
        {
            QAsnBFDAssignedPairList lstReturn = new QAsnBFDAssignedPairList();
            boolean isSuccAssign = true;
            
            int j = req.lstAssignBFDIDNumPair.size();
            for (int i = 0; i < j; i++)
            {
                QAsnAssignNeIDNumPair asiReq = (QAsnAssignNeIDNumPair) req.lstAssignBFDIDNumPair.get(i);
                QAsnBFDAssignedPair asiRet = BFDLocalIDAlloctor.INSTANCE.asignBFDID(asiReq);

                //只有分配没有成功，才返回出现异常,其他情况下认为成功了
                if (null == asiRet)
                {
                    isSuccAssign = false;
                } else
                {
                    // A non-null pair counts as a success even if it holds fewer IDs than
                    // requested.
                    asiRet.result = 0;
                    lstReturn.add(asiRet);
                }
            }

            rsp.lstAssignedBFDID = lstReturn;

            if (isSuccAssign)
            {
                rsp.result = 0;
            } else
            {
                rsp.result = VmfErrorCode.FAIL;
            }
        }
    }

    /**
     * Single shared instance; asignBFDID is synchronized on it, so allocations run one at a time
     * and the static cursor map is only read and written under that lock.
     */
    private static class BFDLocalIDAlloctor
    {
        public static final BFDLocalIDAlloctor INSTANCE = new BFDLocalIDAlloctor();

        //key:devicemo.id
        //value:当前分配到的bfd lod，如果当前没有分配过不包含该设备的key |value(没有则默认从0开始)
        //对当前分配所使用的id进行记录
        private static Map<Integer, Integer> currentBFDLocalIDs = new LRULinkedHashMap<Integer, Integer>(100);
        
        /**
         * Returns null only when the database query fails on the vsId 0 path, or when the device
         * reservation comes back null or empty on the other path.
         */
        private synchronized QAsnBFDAssignedPair asignBFDID(QAsnAssignNeIDNumPair asiReq)
        {
            Collection<BfdAllSession> bfdAllLst = new ArrayList<BfdAllSession>();
            
            //判断device ID是否为VS的，如果不是，则走过去的分配流程，否则，走他们给出的新规格
            if(!isVsn(asiReq.neID)){
                // Null here means the DAO threw VMFException; an empty collection simply leaves
                // every ID free.
                bfdAllLst = queryBfdInfoByDevID(asiReq.neID);
                // 查找不到直接返回null
                if (null == bfdAllLst)
                {
                    return null;
                }
                
                // 所有所有的使用的id置位，这样每次都可以重新获得最新的id信息
                // 利用最大id数组不用对已使用的localid进行排序
                Integer[] allNum = new Integer[MAX_LOCALID];
                // 遍历所有id对使用的id进行置位
                Iterator<BfdAllSession> allIter = bfdAllLst.iterator();
                while (allIter.hasNext())
                {
                    BfdAllSession session = allIter.next();
                    // Discriminators above 16384 are ignored. A stored value of 0 or less would
                    // index below the array.
                    if (null != session.getLocalDiscr() && session.getLocalDiscr() <= MAX_LOCALID)
                    {
                        // bfd的id是从1开始，所以这里需要跟下标对齐
                        allNum[session.getLocalDiscr().intValue() - 1] = session.getLocalDiscr().intValue();
                    }
                }
                // 计算这次要分配的id的发点
                if (null == currentBFDLocalIDs.get(asiReq.neID) || MAX_LOCALID==currentBFDLocalIDs.get(asiReq.neID))
                {
                    // The cursor restarts at 0 for a device with no entry yet, including one
                    // evicted from the LRU map, and after it reached 16384, so scanning wraps back
                    // to ID 1.
                    currentBFDLocalIDs.put(asiReq.neID, 0);
                }
                // 计算出未用的id则分配
                int currentID = currentBFDLocalIDs.get(asiReq.neID);

                QAsnBFDAssignedPair asiRet = new QAsnBFDAssignedPair();
                asiRet.neID = asiReq.neID;
                int j = 0;
                // 开始遍历所有id找出未使用的id
                for (int k = 0; (k < MAX_LOCALID && j < asiReq.iAssignNum); k++)
                {
                    // Wraps around the space: with a cursor of 16380 and k = 10, the index is
                    // 16390 % 16384 = 6, which gives ID 7.
                    int i = (currentID + k) % MAX_LOCALID;
                    if (null == allNum[i])
                    {
                        j++;
                        // 分配的id还需要跟下标对齐
                        asiRet.lstBFDID.add(i + 1);
                        // The cursor advances to each assigned ID, so the next call starts after
                        // the last one. IDs given out here are not marked in allNum, and only the
                        // cursor keeps later calls from reusing them.
                        currentBFDLocalIDs.put(asiReq.neID, i + 1);
                    }
                }
                // If the whole space is scanned first, the pair holds fewer IDs than iAssignNum.
                return asiRet;
            }else{            	
            	// 从设备查询的localID集合不包含从A3000查询的localID集合

            	int assignNum= asiReq.iAssignNum;//入参中的分配个数
            	// The device reserves at least 10 discriminators, which are then read back. A null
            	// or empty result means failure.
            	Collection<BfdRsvDiscr> bfdRsvDiscrs=queryBfdInfoFromDev(asiReq.neID,assignNum);

                //查询设备失败，则返回分配失败
                if(CollectionUtils.isEmpty(bfdRsvDiscrs)){
                    return null;
                }

                // A failed or empty database lookup is treated as no IDs already in use.
                Collection<BfdAllSession> bfdAllSessionsDb = queryBfdInfoByDevID(asiReq.neID);

                ArrayList<Integer> cacheIds = new ArrayList<>();

                if(!CollectionUtils.isEmpty(bfdAllSessionsDb)) {

                    for (BfdAllSession bfdAllSession : bfdAllSessionsDb) {
                        // A stored session without a discriminator is recorded as -1, so it only
                        // removes a device ID equal to -1.
                        cacheIds.add(bfdAllSession.getLocalDiscr() != null ? bfdAllSession.getLocalDiscr().intValue() : -1);
                    }

                    logger.info("cache BFDIDS:{}", cacheIds);
                }

                ArrayList<Integer> devBfdIds = new ArrayList<>(bfdRsvDiscrs.size());
                for (BfdRsvDiscr bfdRsvDiscr : bfdRsvDiscrs) {
                    devBfdIds.add(bfdRsvDiscr.getLocalDiscr());
                }

                QAsnBFDAssignedPair asiRet = new QAsnBFDAssignedPair();
                //设置入参中的源网元
                asiRet.neID = asiReq.neID;
                asiRet.result = 0;
                // Removes every device ID already stored and keeps the device's order. Example:
                // device [7, 8, 9, 10] with stored [8] gives [7, 9, 10], and a request for 2
                // returns [7, 9].
                devBfdIds.removeAll(cacheIds);

                int count = Math.min(devBfdIds.size(), assignNum);

                // A shortfall is only logged. The pair is still returned non-null and counts as a
                // success.
                if(count!=assignNum){
                    logger.warn("asignBFDID need {},but alloc {}", assignNum, count);
                }

                for (int index = 0;index<count;index++){
                    asiRet.lstBFDID.add(devBfdIds.get(index));
                }

                return asiRet;
            }
        }
        
        
        /**
         * Queries every BfdAllSession of one NE. Returns null if the DAO throws VMFException, and
         * callers treat that differently from an empty result.
         */
        private Collection<BfdAllSession> queryBfdInfoByDevID(int iDevId)
        {
            try
            {
                List<Integer> lstDevID=new ArrayList<Integer>();
                lstDevID.add(iDevId);
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                return dao.queryByNeID(BfdAllSession.class, lstDevID, true);
            }
            catch (VMFException e)
            {
                logger.error("query BfdAllSession by devID failed", e);
                return null;
            }
        }
        
        //从设备查询本地会话标识符
        private Collection<BfdRsvDiscr> queryBfdInfoFromDev(int devID,int count)
        {
        	// Two phases that must run in this order: first deploy a new reservation count to the
        	// device, then poll the localDiscr values it reserved. Either phase failing returns
        	// null.
        	logger.info("AssignBFDLocalIDTask devID = "+devID+" queryBfdInfoFromDev start");
            try {
                //获取设备后修改BfdRsvDiscrNum.RsvDiscrNum的值
                IMOService deployService =new DefaultMOService();
                BfdRsvDiscrNum bfdRsvDiscrMo=new BfdRsvDiscrNum();
                bfdRsvDiscrMo.setDevID(devID);
                // The count never goes below 10: a request for 3 sets 10, a request for 25 sets
                // 25.
                bfdRsvDiscrMo.setRsvDiscrNum(Math.max(count, 10));
                NestingContext nestingCtx =  new NestingContext(bfdRsvDiscrMo.getDevID(),false);
                // Only the rsvDiscrNum property is marked as modified, so the deploy pushes just
                // that attribute for this device.
                nestingCtx.addChangeRecord(BfdRsvDiscrNum.class).addModify(bfdRsvDiscrMo,new PropertyChangeItem("rsvDiscrNum"));
                nestingCtx.addFeatureMoType(FeatureName.BFD, BfdRsvDiscrNum.class);
                deployService.addDeployJob(nestingCtx);
                deployService.deploy();
            }
            catch (VMFException e)
            {
                logger.error("queryBfdInfoFromDev set rsvDiscrNum failed", e);

                return null;
            }

            //从设备查询预留的localDiscr
            IMOService pollService = new DefaultMOService();

            try
            {
                BfdRsvDiscr bfdRsvDiscrMo=new BfdRsvDiscr();
                bfdRsvDiscrMo.setDevID(devID);

                // Reuses a query context the service already holds for the device, or creates one.
                QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(bfdRsvDiscrMo.getDevID());
                if(queryContext == null){
                    queryContext = new QuerySchemaTranslatorContext(bfdRsvDiscrMo.getDevID());
                }
                queryContext.addQueryAttributes(FeatureName.BFD, bfdRsvDiscrMo, Arrays.asList("localDiscr"));
                pollService.addQueryJob(queryContext);


                pollService.poll();
                // The context is looked up again after poll to read the results. Any exception in
                // this block, including a missing context, is logged and turns into null.
                Collection<BfdRsvDiscr> bfdRsvDiscrs=pollService.getQueryContext(devID).getQueryResult(BfdRsvDiscr.class);

                logger.info("AssignBFDLocalIDTask devID = "+devID+" queryBfdInfoFromDev stop");

                return bfdRsvDiscrs;

            }catch (Exception e){
                logger.error("queryBfdInfoFromDev get localDiscr failed", e);

                logger.info("AssignBFDLocalIDTask null devID = "+devID+" queryBfdInfoFromDev stop");

                return null;
            }
        }


        //判断device是否是VSN，VSN返回ture，否则false
        private boolean isVsn(int devID) {
            // A nonzero vsId marks the device as a VS. Any exception, such as a failed service
            // lookup or device-info query, returns false and sends allocation down the vsId 0
            // path.
            try {
                IDeviceService deviceService = Activator.getService(IDeviceService.class);
                DevSysInfo devSysInfo = deviceService.getDevSysInfo(devID);
                logger.info("GetPopMenuServlet devIP = "+devSysInfo.getDevIP());
                if (0 != devSysInfo.getVsId()) {
                    logger.info("AssignBFDLocalIDTask devIP = "+devSysInfo.getDevIP() +" is vsn");
                    return true;
                }else{
                    logger.info("AssignBFDLocalIDTask devIP = "+devSysInfo.getDevIP() +" is not vsn");
                }
            } catch (Exception ex) {
                logger.info("get DevSysInfo failed");
            }
            return false;
        }
        
    }


    /**
     * LinkedHashMap in access order that drops the least recently accessed entry once size exceeds
     * capacity. With capacity 100, adding a 101st device evicts the entry touched longest ago.
     */
    public static class LRULinkedHashMap<K,V> extends LinkedHashMap<K,V>
    {
        private int capacity;
        private static final long serialVersionUID = 1L;


        LRULinkedHashMap(int capacity)
        {
            // The third argument true selects access order, so get as well as put moves an entry
            // to the recent end.
            super(16, 0.75f, true);
            this.capacity = capacity;
        }

        @Override
        public boolean removeEldestEntry(Map.Entry<K,V> eldest)
        {

            return size() > capacity;
        }
    }
}

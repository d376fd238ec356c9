/*
 * Lists, for the given network element IDs, the interfaces that carry network slices, each with
 * the set of slice instance IDs bound to it. queryFromDB reads NetSlice and EthSubIf records for
 * those elements and groups slice IDs by a device/VR/interface-name key. It then loads the
 * matching Interface records in one keyed query and writes one QAsnSliceCtp per interface found.
 * An interface extension point must be registered; without it, the task returns success with no
 * ports.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnSliceCtp;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnQuerySlicePortByNeIDReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnQuerySlicePortByNeIDRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.NetSlice;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnQuerySlicePortByNeIDTask extends AbstractQTask<QAsnQuerySlicePortByNeIDReq, QAsnQuerySlicePortByNeIDRsp>
{

    private Logger logger = LoggerFactory.getLogger(QAsnQuerySlicePortByNeIDTask.class);

    /**
     * Builds the ctpKey of each response entry from the loaded Interface.
     */
    final InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
    @Override
    protected void executeTask(QAsnQuerySlicePortByNeIDReq req, QAsnQuerySlicePortByNeIDRsp rsp, Task task)
    {
        // Preset to success; only a VMFException from the query changes it.
        rsp.result.result = 0;
        if(req.neIDList.isEmpty()) {
            logger.info("req.neIDList is empty.");
            return;
        }

        Collection<Integer> neIDs = new LinkedList<Integer> ();
        // Each element is cast to Integer, and queryFromDB works on this copy.
        for (Object obj : req.neIDList)
        {
            neIDs.add((Integer) obj);
        }

        try
        {
            queryFromDB(neIDs, rsp);
        }catch (VMFException e)
        {
            logger.error("execute", e);
            rsp.result.result = e.getErrorCode();
        }

    }

    @SuppressWarnings("rawtypes")
    private void queryFromDB(Collection<Integer> neIDs, QAsnQuerySlicePortByNeIDRsp rsp)
            throws VMFException
    {
        if (CollectionUtils.isEmpty(neIDs)){
            logger.info("neIDs is empty.");
            return;
        }

        // Looked up before any database access, since it is needed to finish the interface name of
        // every response entry.
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IInterfaceUtilExtPoint.class);
        if (null == interfaceUtilExtPoint)
        {
            logger.info("interfaceUtilExtPoint is null.");
            return;
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        // Maps the key devID_vrID_ifName to every slice instance ID found for that interface; for
        // example devID 12, vrID 0 and ifName GE0/1/0 give 12_0_GE0/1/0. indexs holds one key-only
        // Interface per distinct map key.
        Map<String, Set<Integer>> ifm2SliceId = new HashMap<String, Set<Integer>>();
        Collection<Interface> indexs = new ArrayList<Interface>();

        Collection<NetSlice> netSlices = dao.queryByNeID(NetSlice.class, neIDs, false);
        if (!CollectionUtils.isEmpty(netSlices)) {
            for (NetSlice netSlice : netSlices){
                String ifmKey = netSlice.getDevID().toString()+"_"+ netSlice.getVrID().toString()+"_"+ netSlice.getIfName();
                // The first slice row for an interface creates its set and its lookup key; later
                // rows only add their slice ID, so each interface is queried once.
                if (null == ifm2SliceId.get(ifmKey)) {
                    Set<Integer> setSliceID = new HashSet<>();
                    setSliceID.add(netSlice.getSliceInstanceId());
                    ifm2SliceId.put(ifmKey, setSliceID);

                    Interface ifmindex = new Interface();
                    ifmindex.setDevID(netSlice.getDevID());
                    ifmindex.setVrID(netSlice.getVrID());
                    ifmindex.setIfName(netSlice.getIfName());
                    indexs.add(ifmindex);
                }else {
                    ifm2SliceId.get(ifmKey).add(netSlice.getSliceInstanceId());
                }
            }
            
        }

        Collection<EthSubIf> ethSubIfs = dao.queryByNeID(EthSubIf.class, neIDs, false);
        if (!CollectionUtils.isEmpty(ethSubIfs)) {
            for (EthSubIf ethSubIf : ethSubIfs){
                // Sub-interfaces with no slice ID, or with -1, add nothing and create no lookup
                // key.
                if( null == ethSubIf.getSliceInstanceId() || -1 == ethSubIf.getSliceInstanceId())
                {
                    continue;
                }
       
                String ifmKey = ethSubIf.getDevID().toString() + "_" + ethSubIf.getVrID().toString()+"_"+ethSubIf.getIfName();
                // An interface already collected only gains the slice ID, so it is queried once.
                if (null != ifm2SliceId.get(ifmKey)) {
                    ifm2SliceId.get(ifmKey).add(ethSubIf.getSliceInstanceId());
                    continue;
                }
                Set<Integer> setSliceID = new HashSet<>();
                setSliceID.add(ethSubIf.getSliceInstanceId());
                ifm2SliceId.put(ifmKey, setSliceID);
       
                Interface ifmindex = new Interface();
                ifmindex.setDevID(ethSubIf.getDevID());
                ifmindex.setVrID(ethSubIf.getVrID());
                ifmindex.setIfName(ethSubIf.getIfName());
                indexs.add(ifmindex);
            }
            
        }

        // One keyed query covers all collected interfaces; keys with no Interface record produce
        // no response entry.
        Collection<Interface> ifms = dao.queryByKey(Interface.class, indexs, false);
        if(!CollectionUtils.isEmpty(ifms)){
            // Board information for all requested elements is loaded once and handed to the
            // extension point for each interface.
            Map<String, String> boardlist = InterfaceUtil.getBoardInfoList(neIDs);
            for (Interface ifm : ifms) {
                // The key is built before the extension point receives the interface. The slice
                // lookup therefore uses the name as stored, matching the keys built from slice
                // rows, while poCtpName below uses the name as left after that call.
                String ifmKey = ifm.getDevID().toString()+"_"+ifm.getVrID().toString()+"_"+ifm.getIfName(); 
                ((IInterfaceUtilExtPoint) interfaceUtilExtPoint).packInterfaceNameForPTNAndBoard(ifm, boardlist);

                QAsnSliceCtp qAsnSliceCtp = new QAsnSliceCtp();
                qAsnSliceCtp.ctpKey = interfaceFdnParser.getUniResID(ifm);
                qAsnSliceCtp.poCtpName = AsnUtil.getBytes(ifm.getIfName());
                // Every entry is reported as successful; there is no per-interface failure path
                // here.
                qAsnSliceCtp.result.isSuccess = true;
                qAsnSliceCtp.result.retCode = 0;
                Set<Integer> listSliceId = ifm2SliceId.get(ifmKey);
                if (null != listSliceId)
                {
                    BigInteger sliceID;
                    // Slice IDs come from a HashSet, so duplicates are already removed and their
                    // order in sliceIDList is not fixed.
                    Iterator iter = listSliceId.iterator();
                    while(iter.hasNext())
                    {
                        sliceID = BigInteger.valueOf((Integer)iter.next());
                        qAsnSliceCtp.sliceIDList.add(sliceID);
                    }
                }
                
                rsp.sliceCtpList.add(qAsnSliceCtp);
            }
            
            
        }
    }
}

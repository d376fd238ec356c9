/*
 * Checks, before an Ethernet sub-interface's key-reference MO is deployed, whether its VLAN
 * settings collide with other sub-interfaces under the same parent interface, and records any
 * conflict in the OperResult. checkPreDeploy hands the whole check to a registered
 * IEthKeyRefConflictCheckerExtPoint when one exists; otherwise it branches on the MO's flow type.
 * A plain VLAN flow is compared by single VLAN ID against 802.1Q sub-interfaces read from the
 * database. Other flows are grouped by PE VLAN into CE VLAN ranges by getVlansMap and tested for
 * range overlap in checkVlanBound. Database failures are logged and treated as finding no
 * sub-interfaces.
 */
package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.extendpoint.ifm.sap.IEthKeyRefConflictCheckerExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqTerminate;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 检查以太业务流程下发时的冲突key
 *
 */
public class EthKeyRefConflictChecker implements IKeyRefMoConflictChecker
{
    /**
     * the log
     */
    private static final Logger logger = LoggerFactory.getLogger(EthKeyRefConflictChecker.class);
    
    /**
     * 检查VLANID冲突的原因
     */
    public static final String VLAN_CONFLICT_DESCRIPTION = "VLAN_CONFLICT_DESCRIPTION";
    
    /**
     * {@inheritDoc}
     *
     * @param mo the main mo
     * @param keyRefMo the keyRefMo
     * @param operResult operResult
     */
    @Override
    public void checkPreDeploy(Interface mo, VmfMO keyRefMo, OperResult operResult)
    {
        // A missing key-reference MO means there is nothing to compare, so the check ends without
        // touching operResult.
        if (null == keyRefMo)
        {
            logger.debug("keyRef Mo is null!");
            return;
        }
        
        // When an extension point is registered it replaces the built-in checks entirely. It
        // receives all sub-interfaces under the same parent so it can do its own comparison.
        Object ethKeyRefConflictCheckerExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IEthKeyRefConflictCheckerExtPoint.class);
        
        if (null != ethKeyRefConflictCheckerExtPoint)
        {
            Collection<Interface> subIfs = getSubIfsUnderOneMainIf(mo);
            
            ((IEthKeyRefConflictCheckerExtPoint) ethKeyRefConflictCheckerExtPoint).checkConflict(mo, keyRefMo, subIfs, operResult);
        }
        else
        {
            // keyRefMo is cast to EthSubIf here, so without an extension point it must be one. Any
            // flow type other than VLAN_TYPE, including null, goes to the QinQ range check.
            if (EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE.equals(((EthSubIf) keyRefMo).getFlowType()))
            {
                checkVlanIDConflict(mo, keyRefMo, operResult);
            }
            else
            {
                checkQinqConflict(mo, keyRefMo, operResult);
            }
        }
        
    }
    
    /**
     * 检查VlanID的冲突
     * 
     * @param mo the Interface
     * @param keyRefMo the VmfMO
     * @param subIfs Collection
     * @param operResult OperResult
     */
    @SuppressWarnings("unused")
    private void checkCePeVid(Interface mo, VmfMO keyRefMo, Collection<Interface> subIfs, OperResult operResult)
    {
        // Compares the QinQ flows of keyRefMo against the flows of the given sub-interfaces,
        // taking only the first EthSubIf key-reference of each. An empty sub-interface set, or a
        // keyRefMo with no QinQ flows, yields no conflict.
        if (CollectionUtils.isEmpty(subIfs))
        {
            return;
        }
        
        Collection<QinqTerminate> flows = ((EthSubIf) keyRefMo).getQinqTerminates();
        
        if (CollectionUtils.isEmpty(flows))
        {
            return;
        }
        
        //<peVlan, [<cevlan_min, cevlan_max>]>
        Map<Integer, List<Pair<Integer, Integer>>> srcVlans = new HashMap<Integer, List<Pair<Integer, Integer>>>();
        
        getVlansMap(flows, srcVlans);
        
        Map<Integer, List<Pair<Integer, Integer>>> vlanSets = new HashMap<Integer, List<Pair<Integer, Integer>>>();
        
        // All sub-interfaces' flows are merged into one map, so a conflict is reported without
        // naming which sub-interface caused it.
        for (Interface ifn : subIfs)
        {
            Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyRef = ifn.getKeyRefMos();
            
            List<EthSubIf> refMoList = (List<EthSubIf>) keyRef.get(EthSubIf.class);
            
            if (CollectionUtils.isEmpty(refMoList))
            {
                continue;
            }
            
            Collection<QinqTerminate> flowIdentifys = refMoList.iterator().next().getQinqTerminates();
            
            if (CollectionUtils.isEmpty(flowIdentifys))
            {
                continue;
            }
            
            getVlansMap(flowIdentifys, vlanSets);
        }
        
        checkVlanBound(mo, (EthSubIf) keyRefMo, srcVlans, vlanSets, operResult);
        
    }
    
    /**
     * 检测QINQ业务流程的Vlan冲突
     * 
     * @param mo the Interface
     * @param keyRefMo the VmfMO
     * @param operResult OperResult
     */
    private void checkQinqConflict(Interface mo, VmfMO keyRefMo, OperResult operResult)
    {
        // The query key is the parent interface: mo's own device and VR with the parent interface
        // name. The DAO therefore returns the QinQ flows of all sub-interfaces under that parent.
        QinqTerminate parentMo = new QinqTerminate();
        
        parentMo.setDevID(mo.getDevID());
        parentMo.setVrID(mo.getVrID());
        parentMo.setIfName(mo.getIfParentIfName());
        
        List<QinqTerminate> index = new ArrayList<QinqTerminate>();
        
        index.add(parentMo);
        
        Collection<QinqTerminate> flowIdentifys = new ArrayList<QinqTerminate>();
        
        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance()
            .getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        
        try
        {
            flowIdentifys = dao.querySubIfQinqByMainIf(index);
        }
        catch (VMFException e)
        {
            // If the query fails the error is only logged. flowIdentifys stays the empty list, so
            // the method returns below without reporting a conflict.
            logger.error("failed to querySubIfByMainIf!", e);
        }
        
        if (CollectionUtils.isEmpty(flowIdentifys))
        {
            return;
        }
        
        Collection<QinqTerminate> flows = ((EthSubIf) keyRefMo).getQinqTerminates();
        
        if (CollectionUtils.isEmpty(flows))
        {
            return;
        }
        
        //<peVlan, [<cevlan_min, cevlan_max>]>
        Map<Integer, List<Pair<Integer, Integer>>> srcVlans = new HashMap<Integer, List<Pair<Integer, Integer>>>();
        
        // Both sides are put into the same PE-VLAN-to-CE-range shape so that checkVlanBound can
        // match them key by key.
        getVlansMap(flows, srcVlans);
        
        Map<Integer, List<Pair<Integer, Integer>>> vlanSets = new HashMap<Integer, List<Pair<Integer, Integer>>>();
        
        getVlansMap(flowIdentifys, vlanSets);
        
        checkVlanBound(mo, (EthSubIf) keyRefMo, srcVlans, vlanSets, operResult);
    }
    
    /**
     * checkVlanBound
     * 
     * @param mo the Interface
     * @param keyRefMo the EthSubIf
     * @param srcVlans srcVlans
     * @param vlanSets vlanSets
     * @param operResult operResult
     */
    private void checkVlanBound(Interface mo, EthSubIf keyRefMo,
        Map<Integer, List<Pair<Integer, Integer>>> srcVlans, Map<Integer, List<Pair<Integer, Integer>>> vlanSets,
        OperResult operResult)
    {
        // Only PE VLANs present on both sides are compared, and for each one the CE ranges are
        // tested pairwise. The loop stops at the first conflict, so at most one error is added per
        // call.
        for (Map.Entry<Integer, List<Pair<Integer, Integer>>> entry : srcVlans.entrySet())
        {
            Integer peVlan = entry.getKey();
            
            if (!vlanSets.containsKey(peVlan))
            {
                continue;
            }
            
            List<Pair<Integer, Integer>> value = entry.getValue();
            
            List<Pair<Integer, Integer>> list = vlanSets.get(peVlan);
            
            // peVlan重复，判断ce Vid是否有重叠
            if (isCeVlanConflict(value, list))
            {
                // The error code depends on the flow type of the MO being deployed, not on that of
                // the existing sub-interface.
                Integer err = getConflictErrorCode(keyRefMo.getFlowType());
                
                operResult.addMoOperResult(mo, err);
                
                break;
            }
        }
    }
    
    /**
     * checkVlanIDConflict
     * 
     * @param mo the Interface
     * @param keyRefMo the VmfMO
     * @param operResult OperResult
     */
    private void checkVlanIDConflict(Interface mo, VmfMO keyRefMo, OperResult operResult)
    {
        
        EthSubIf eth = (EthSubIf) keyRefMo;
        
        // Without a VLAN ID there is nothing to compare, so no error is recorded.
        Integer iVlan = eth.getVlanTypeVid();
        if (null == iVlan)
        {
            logger.debug("vlan ID is null!");
            return;
        }
        
        // 获取同一主接口下所有子接口 
        
        EthSubIf parentMo = new EthSubIf();
        
        // Same parent-key construction as in checkQinqConflict, here used to query the 802.1Q
        // sub-interfaces under that parent.
        parentMo.setDevID(mo.getDevID());
        parentMo.setVrID(mo.getVrID());
        parentMo.setIfName(mo.getIfParentIfName());
        
        List<EthSubIf> index = new ArrayList<EthSubIf>();
        
        index.add(parentMo);
        
        Collection<EthSubIf> subIfs = new ArrayList<EthSubIf>();
        
        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance()
            .getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        try
        {
            subIfs = dao.querySubIfDot1qByMainIf(index);
        }
        catch (VMFException e)
        {
            // On failure subIfs remains an empty list, so no conflict is found.
            logger.error("failed to querySubIfByMainIf!", e);
        }
        
        // Maps each VLAN ID to a sub-interface that uses it. Sub-interfaces without a VLAN ID are
        // left out, and when two share an ID the later one is kept, which is enough to name one
        // conflicting interface.
        Map<Integer, EthSubIf> vlan_ifms = new HashMap<Integer, EthSubIf>();
        for (EthSubIf iter : subIfs)
        {
            Integer iDot1q = iter.getVlanTypeVid();
            if (null != iDot1q)
            {
                vlan_ifms.put(iDot1q, iter);
            }
        }
        
        // A match yields an error whose reason is the localized VLAN_CONFLICT_DESCRIPTION text
        // followed directly by the name of the sub-interface already using that ID, e.g. VLAN 100
        // already held by a sub-interface named GE0/0/1.100.
        if (vlan_ifms.get(iVlan) != null)
        {
            String reason = VMFResourceManger.getResString(VLAN_CONFLICT_DESCRIPTION)
                + vlan_ifms.get(iVlan).getIfName();
            ErrorInfo error = new ErrorInfo(ErrorCode.EML_NEIF_ERROR_SAPVERIFY_VLANID_CONFLICT, reason);
            operResult.addMoOperResult(mo, error);
        }
        
    }
    
    /**
     * 获取子接口vlanType冲突时错误码
     *
     * @param integer the flowType
     * @return the error code
     */
    private Integer getConflictErrorCode(Integer integer)
    {
        // Null and STACKING both fall through to the stacking code, as does any other value that
        // is neither QIN_QTERM nor DOT1Q_TERM.
        if (null != integer && !EthSubIf.FLOW_TYPE_ENUM.STACKING.equals(integer))
        {
            if (EthSubIf.FLOW_TYPE_ENUM.QIN_QTERM.equals(integer))
            {
                return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_QINQCVLANID_CONFLICT;
            }
            else if (EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM.equals(integer))
            {
                return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_DOT1QVLANID_CONFLICT;
            }
        }
        
        return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_STACKVLANID_CONFLICT;
    }
    
    /**
     * 获取同一主接口下所有子接口
     * 
     * @param mo the interface
     * @return Collection<Interface>
     */
    private Collection<Interface> getSubIfsUnderOneMainIf(Interface mo)
    {
        // Builds the same parent key as the other queries but asks for generic Interface objects,
        // which are passed to the extension point. Returns an empty list if the query throws.
        Interface parentMo = new Interface();
        
        parentMo.setDevID(mo.getDevID());
        parentMo.setVrID(mo.getVrID());
        parentMo.setIfName(mo.getIfParentIfName());
        
        List<Interface> index = new ArrayList<Interface>();
        
        index.add(parentMo);
        
        Collection<Interface> subIfs = new ArrayList<Interface>();
        
        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance()
            .getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        
        try
        {
            subIfs = dao.querySubIfByMainIf(index);
        }
        catch (VMFException e)
        {
            logger.error("failed to querySubIfByMainIf!", e);
            
        }
        
        return subIfs;
    }
    
    /**
     * 按peVlan归集对应的ceVlan范围
     * 
     * @param flows Collection<QinqTerminate>
     * @param srcVlans Map<Integer,List<Pair<Integer,Integer>>>
     */
    private void getVlansMap(Collection<QinqTerminate> flows, Map<Integer, List<Pair<Integer, Integer>>> srcVlans)
    {
        // Adds each flow's CE range to the list under its PE VLAN in the given map, appending when
        // that PE VLAN is already present. Calling it repeatedly with one map therefore merges
        // several flow collections.
        for (QinqTerminate flow : flows)
        {
            
            //ceMin和ceMax均有效时才参与比较
            if (!InterfaceUtil.isValid(Integer.valueOf(flow.getCeVlanIdBgn().intValue()))
                || !InterfaceUtil.isValid(flow.getCeVlanIdEnd()))
            {
                continue;
            }
            
            // The begin value is converted with intValue so that both ends of the Pair are
            // Integers.
            Pair<Integer, Integer> ceVlan =
                new Pair<Integer, Integer>(flow.getCeVlanIdBgn().intValue(), flow.getCeVlanIdEnd());
            
            // A flow whose PE begin value is invalid is filed under -1, so all such flows land in
            // one group and are compared against the other side's -1 group. E.g. a flow with PE
            // 100 and CE 10–20, plus a flow with no valid PE and CE 5–8, gives {100: [(10,20)],
            // -1: [(5,8)]}.
            Integer peVid = -1;
            if (InterfaceUtil.isValid(flow.getPeVlanIdBgn()))
            {
                peVid = flow.getPeVlanIdBgn();
            }
            
            if (srcVlans.containsKey(peVid))
            {
                srcVlans.get(peVid).add(ceVlan);
            }
            else
            {
                srcVlans.put(peVid, CommonUtil.genList(ceVlan));
            }
        }
    }
    
    /**
     * isCeVlanConflict
     * 
     * @param value List<Pair<Integer,Integer>>
     * @param list List<Pair<Integer,Integer>>
     * @return boolean
     */
    private boolean isCeVlanConflict(List<Pair<Integer, Integer>> value, List<Pair<Integer, Integer>> list)
    {
        // Returns true as soon as any range in value overlaps any range in list; both ends of each
        // range are inclusive.
        for (Pair<Integer, Integer> cevlan : value)
        {
            for (Pair<Integer, Integer> dst : list)
            {
                // The first clause catches a range that starts at or before dst and reaches its
                // start; the second catches a range that starts inside dst. E.g. (10,20) vs
                // (15,30) conflicts because 10<=15 and 20>=15. (25,30) vs (15,20) does not,
                // because 25>20. (20,25) vs (15,20) conflicts because 20 lies in both.
                if ((cevlan.getKey() <= dst.getKey()
                    && cevlan.getValue() >= dst.getKey())
                    || (cevlan.getKey() >= dst.getKey()
                    && cevlan.getKey() <= dst.getValue()))
                {
                    return true;
                }
            }
        }
        
        return false;
    }
}

package com.huawei.vmf.adapter.ifm.service;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMappingSection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMappingSectionList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnQinQSection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnQinQSectionList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanIDSection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanIDSectionList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.ICallBackHandler;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Policy;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqMapping;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqTerminate;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceExtCheckService;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService
{
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);
    private static final Integer MO_OK = 0;
    private List<IInterfaceExtCheckService> interfaceExtCheckServices;

    private static Map<Interface, Interface> allocInterfaces = new ConcurrentHashMap<Interface, Interface>();

    private Integer checkVlanIDList(Set<Integer> vlans, QAsnTinyIntList checkVlanList)
    {
        for (int index = 0; index < checkVlanList.size(); index++)
        {
            Integer vlan = Integer.valueOf(checkVlanList.get(index).toString());
            if (vlans.contains(vlan))
            {
                return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_VLANID_CONFLICT;
            }
        }

        return MO_OK;
    }

    private Integer checkVlanSectionList(Set<Integer> vlans, QAsnVlanIDSectionList checkVlanList)
    {
        if (null == checkVlanList || checkVlanList.isEmpty())
        {
            return MO_OK;
        }

        List<QAsnVlanIDSection> vlanSections = checkVlanList;
        for (QAsnVlanIDSection vlanSection : vlanSections)
        {
            if (null != vlanSection.vlanBound && !vlanSection.vlanBound.isEmpty())
            {
                Integer result = checkVlanIDList(vlans, vlanSection.vlanBound);
                if (!MO_OK.equals(result))
                {
                    return result;
                }
            }
        }

        return MO_OK;
    }

    private Integer checkVlanMappingList(Set<Integer> vlans, QAsnMappingSectionList checkVlanList)
    {
        if (null == checkVlanList || checkVlanList.isEmpty())
        {
            return MO_OK;
        }

        List<QAsnMappingSection> vlanSections = checkVlanList;
        for (QAsnMappingSection vlanSection : vlanSections)
        {
            if (null != vlanSection.poicVlanID)
            {
                Integer vlan = vlanSection.poicVlanID.intValue();
                if (vlans.contains(vlan))
                {
                    return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_VLANID_CONFLICT;
                }
            }
        }

        return MO_OK;
    }

    private Integer checkVlanQinqSectionList(Set<String> vlans, QAsnQinQSectionList checkVlanList)
    {
        if (null == checkVlanList || checkVlanList.isEmpty())
        {
            return MO_OK;
        }

        List<QAsnQinQSection> vlanSections = checkVlanList;
        for (QAsnQinQSection vlanSection : vlanSections)
        {
            if (null != vlanSection.cVlanBound && !vlanSection.cVlanBound.isEmpty()
                && null != vlanSection.sVlanID && !vlanSection.sVlanID.isEmpty())
            {
                for (int svlan = 0; svlan < vlanSection.sVlanID.size(); svlan++)
                {
                    for (int cvlan = 0; cvlan < vlanSection.cVlanBound.size(); cvlan++)
                    {
                        String scvlan = vlanSection.sVlanID.get(svlan).toString() + "_"
                            + vlanSection.cVlanBound.get(cvlan).toString();
                        if (vlans.contains(scvlan))
                        {
                            return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_QINQCVLANID_CONFLICT;
                        }
                    }
                }
            }
        }

        return MO_OK;
    }

    private Integer checkSubIfVlanForRouter(Collection<Interface> subIfs, QAsnEthCtp ethCtp)
    {
        if (CollectionUtils.isEmpty(subIfs))
        {
            return MO_OK;
        }

        Set<Integer> vlans = new HashSet<Integer>();
        Set<String> scVlans = new HashSet<String>();
        for (Interface iter : subIfs)
        {
            Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyRef = iter.getKeyRefMos();
            if (!keyRef.containsKey(EthSubIf.class))
            {
                continue;
            }

            List<? extends VmfMO> refMoList = keyRef.get(EthSubIf.class);
            if (CollectionUtils.isEmpty(refMoList))
            {
                continue;
            }

            for (VmfMO vmfMO : refMoList)
            {
                // The cast assumes every MO stored under the EthSubIf key really is an EthSubIf;
                // anything else throws ClassCastException.
                EthSubIf ethSubIf = (EthSubIf)vmfMO;
                Integer flowType = ethSubIf.getFlowType();

                // Each flow type contributes its VLANs differently; a sub-interface whose flow
                // type matches none of the branches adds nothing and so can never cause a
                // conflict.
                if (EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE.equals(flowType)
                    || EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE_POLICY.equals(flowType))
                {
                    if (null != ethSubIf.getVlanTypeVid())
                    {
                        vlans.add(ethSubIf.getVlanTypeVid());
                    }
                }
                else if (EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM.equals(flowType)
                    || EthSubIf.FLOW_TYPE_ENUM.STACKING.equals(flowType))
                {
                    convertFlowDot1q(ethSubIf.getFlowDot1qs(), vlans);
                }
                else if (EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM_POLICY.equals(flowType)
                    || EthSubIf.FLOW_TYPE_ENUM.STACKING_POLICY.equals(flowType))
                {
                    convertPolicy(ethSubIf.getPolicys(), vlans);
                }
                else if (EthSubIf.FLOW_TYPE_ENUM.MAPPING1TO1.equals(flowType))
                {
                    convertMapping(ethSubIf.getQinqMappings(), vlans);
                }
                else if (EthSubIf.FLOW_TYPE_ENUM.QIN_QTERM.equals(ethSubIf.getFlowType()))
                {
                    convertTerminate(ethSubIf.getQinqTerminates(), scVlans);
                }
            }
        }

        // ethCtpType 1 checks a plain VLAN list and type 2 dispatches on poTerm.type; any other
        // type, or a missing sub-structure, falls through and reports no conflict.
        if (1 == ethCtp.ethCtpType && null != ethCtp.poEthVlan && null != ethCtp.poEthVlan.vlanIDList)
        {
            return checkVlanIDList(vlans, ethCtp.poEthVlan.vlanIDList);
        }
        else if (2 == ethCtp.ethCtpType && null != ethCtp.poTerm)
        {
            if (1 == ethCtp.poTerm.type && null != ethCtp.poTerm.poDot1qTermination)
            {
                // A conflict found in the section list is reported with the dot1q-specific error
                // code rather than the generic VLAN conflict code returned by
                // checkVlanSectionList.
                return MO_OK.equals(checkVlanSectionList(vlans, ethCtp.poTerm.poDot1qTermination.vlanIDList))
                    ? MO_OK : ErrorCode.EML_NEIF_ERROR_SAPVERIFY_DOT1QVLANID_CONFLICT;
            }
            else if (3 == ethCtp.poTerm.type && null != ethCtp.poTerm.poQinQStacking)
            {
                // The same check as dot1q termination, but a conflict maps to the
                // stacking-specific error code.
                return MO_OK.equals(checkVlanSectionList(vlans, ethCtp.poTerm.poQinQStacking.vlanIDList))
                    ? MO_OK : ErrorCode.EML_NEIF_ERROR_SAPVERIFY_STACKVLANID_CONFLICT;
            }
            else if (4 == ethCtp.poTerm.type && null != ethCtp.poTerm.poMappingTermination)
            {
                return checkVlanMappingList(vlans, ethCtp.poTerm.poMappingTermination.mappingList);
            }
            else if (2 == ethCtp.poTerm.type && null != ethCtp.poTerm.poQinQTermination)
            {
                // QinQ termination is compared against the S/C pair keys in scVlans, not against
                // the single VLAN set, so a clash needs both the outer and inner VLAN to match.
                return checkVlanQinqSectionList(scVlans, ethCtp.poTerm.poQinQTermination.qinqSectionList);
            }
        }
        else
        {
            logger.debug("invalid condition");
        }

        return MO_OK;
    }

    private void convertFlowDot1q(Collection<FlowDot1q> flows, Set<Integer> vlans)
    {
        if (CollectionUtils.isEmpty(flows))
        {
            logger.info("convertFlowDot1q: flows is empty!");
            return;
        }
        for (FlowDot1q flow : flows)
        {
            // Unboxing the bounds throws NullPointerException if a flow has no begin or end VLAN.
            int vlanIdBgn = flow.getVlanIdBgn();
            int vlanIdEnd = flow.getVlanIdEnd();

            // The range is inclusive at both ends, e.g. begin 10 and end 12 adds 10, 11 and 12; if
            // begin is greater than end, nothing is added.
            for (int i = vlanIdBgn; i <= vlanIdEnd; i++)
            {
                vlans.add(i);
            }
        }
    }

    private void convertPolicy(Collection<Policy> policys, Set<Integer> vlans)
    {
        if (CollectionUtils.isEmpty(policys))
        {
            logger.info("convertPolicy: vlans is null!");
            return;
        }
        for (Policy policy : policys)
        {
            int vlanIdBgn = policy.getVlanIdBgn();
            int vlanIdEnd = policy.getVlanIdEnd();

            for (int i = vlanIdBgn; i <= vlanIdEnd; i++)
            {
                vlans.add(i);
            }
        }
    }

    private void convertMapping(Collection<QinqMapping> mappings, Set<Integer> vlans)
    {
        if (CollectionUtils.isEmpty(mappings))
        {
            logger.info("convertMapping: mappings is null!");
            return;
        }
        for (QinqMapping mapping : mappings)
        {
            vlans.add(mapping.getVlanId());
        }
    }

    private void convertTerminate(Collection<QinqTerminate> qinqterms, Set<String> scVlans)
    {
        if (CollectionUtils.isEmpty(qinqterms))
        {
            logger.info("convertTerminate: qinqterms is null!");
            return;
        }
        for (QinqTerminate qinqterm : qinqterms)
        {
            if (null == qinqterm.getCeVlanIdBgn() || null == qinqterm.getCeVlanIdEnd()
                || null == qinqterm.getPeVlanIdBgn())
            {
                continue;
            }

            int ceVlanIdBgn = qinqterm.getCeVlanIdBgn();
            int ceVlanIdEnd = qinqterm.getCeVlanIdEnd();
            int peVlanIdBgn = qinqterm.getPeVlanIdBgn();
            // peVlanIdEnd is unboxed without the null check the other three bounds get, so a
            // terminate with a null PE end throws NullPointerException here.
            int peVlanIdEnd = qinqterm.getPeVlanIdEnd();

            // Both loops also stop below Integer.MAX_VALUE, so a range ending at Integer.MAX_VALUE
            // cannot overflow the counter and loop forever.
            for (int sVlan = peVlanIdBgn; sVlan <= peVlanIdEnd && sVlan < Integer.MAX_VALUE; sVlan++)
            {
                for (int cVlan = ceVlanIdBgn; cVlan <= ceVlanIdEnd && cVlan < Integer.MAX_VALUE; cVlan++)
                {
                    // Each S-VLAN/C-VLAN pair is keyed as "s_c", e.g. S-VLAN 100 with C-VLAN 5
                    // gives "100_5"; checkVlanQinqSectionList builds its lookup keys the same way,
                    // so both formats must change together.
                    String scVlan = sVlan + "_" + cVlan;
                    scVlans.add(scVlan);
                }
            }
        }
    }

    private Integer checkSubIfVlan(Collection<Interface> subIfs, QAsnTinyIntList checkVlanList)
    {
        if (CollectionUtils.isEmpty(subIfs))
        {
            logger.info("checkSubIfVlan: subIfs is null!");
            return MO_OK;
        }

        Set<Integer> vlans = new HashSet<Integer>();
        for (Interface iter : subIfs)
        {
            Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyRef = iter.getKeyRefMos();
            if (!keyRef.containsKey(EthSubIf.class))
            {
                continue;
            }

            List<? extends VmfMO> refMoList = keyRef.get(EthSubIf.class);
            if (CollectionUtils.isEmpty(refMoList))
            {
                continue;
            }

            for (VmfMO vmfMO : refMoList)
            {
                EthSubIf ethSubIf = (EthSubIf)vmfMO;

                Integer iDot1q = ethSubIf.getVlanTypeVid();
                if (null != iDot1q)
                {
                    vlans.add(iDot1q);
                }

                String dot1qBitmapToDb = ethSubIf.getDot1qBitMapValue();
                if (null != dot1qBitmapToDb)
                {
                    // The bitmap string is expanded by InterfaceUtil.parseSlot into individual
                    // VLAN IDs, which are then checked together with the single VLAN type ID.
                    List<Integer> dot1qBitmapToDbList = InterfaceUtil.parseSlot(dot1qBitmapToDb);
                    vlans.addAll(dot1qBitmapToDbList);
                }

            }
        }

        for (int index = 0; index < checkVlanList.size(); index++)
        {
            // Each entry is converted through its string form, so an element whose toString is not
            // a decimal integer throws NumberFormatException.
            Integer vlan = Integer.valueOf(checkVlanList.get(index).toString());
            if (vlans.contains(vlan))
            {
                return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_VLANID_CONFLICT;
            }
        }

        return MO_OK;
    }

    private Collection<Interface> getSubIfsUnderOneMainIf(Interface mo)
    {
        // Only device, VR and interface name are copied, so the DAO lookup is keyed on exactly
        // these three fields.
        Interface parentMo = new Interface();
        parentMo.setDevID(mo.getDevID());
        parentMo.setVrID(mo.getVrID());
        parentMo.setIfName(mo.getIfName());

        List<Interface> index = new ArrayList<Interface>();
        index.add(parentMo);
        Collection<Interface> subIfs = new ArrayList<Interface>();

        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance()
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

    private Collection<Interface> querySubIfByMainIf(Collection<Interface> index)
    {
        // 批量查询接口时候,要限制一次性查询接口的个数
        int i = 0;
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance()
            .getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        Collection<Interface> subIfs = new ArrayList<Interface>();
        List<Interface> queryInterface = new ArrayList<Interface>(index.size());
        try
        {

            for (Interface inteface : index)
            {
                queryInterface.add(inteface);

                // Main interfaces are sent to the DAO in batches of 50; the counter resets and the
                // batch list is cleared after each query.
                if (++i >= 50)
                {
                    i = 0;
                    subIfs.addAll(dao.querySubIfByMainIf(queryInterface));
                    queryInterface.clear();
                }
            }

            // This final call sends the remaining partial batch; when the count is an exact
            // multiple of 50 the list is empty but is still queried.
            subIfs.addAll(dao.querySubIfByMainIf(queryInterface));
        }
        catch (VMFException e)
        {
            logger.error("failed to querySubIfByMainIf!", e);
        }
        return subIfs;
    }

    private Collection<Interface> getSubIfsUnderMainIf(Collection<Interface> moes)
    {
        List<Interface> index = new ArrayList<Interface>(moes.size());
        for (Interface mo : moes)
        {
            Interface parentMo = new Interface();
            parentMo.setDevID(mo.getDevID());
            parentMo.setVrID(mo.getVrID());
            parentMo.setIfName(mo.getIfName());
            index.add(parentMo);
        }

        Collection<Interface> subIfs = querySubIfByMainIf(index);
        return subIfs;
    }

    @Override
    public Collection<Interface> allocSubIf(Collection<Interface> mainIfMos, Object context) throws VMFException
    {
        // Numbers already used by the extension services are gathered once, before the loop, for
        // all the main interfaces together.
        Map<String, Map<Interface, Set<Integer>>> unAvailIdMap = getAlreadyUsedId(context, mainIfMos);

        Collection<Interface> subIfMos = new ArrayList<Interface>();
        IAsnTranslationContext ctx = (IAsnTranslationContext)context;

        for (Interface mainIfMo : mainIfMos)
        {
            // A name that is already a sub-interface is returned unchanged instead of getting a
            // new sub-interface allocated.
            if (null != mainIfMo.getIfName() && !InterfaceUtil.isMainInterface(mainIfMo.getIfName()))
            {
                subIfMos.add(mainIfMo);
                continue;
            }

            // 对于那些不能分配上联子接口的主接口类型，把它做为子接口返回
            String matcher =
                "^Atm-Bundle.*|^Serial.*|^Trunk-Serial.*|^Cpos-Trunk.*|^E1.*|^T1.*|^Cpos.*|"
                    + "^Pos.*|^Remote-Ap.*|^Virtual-Serial.*|^Virtual-Template.*";
            // Pattern.matches must match the whole name, so each alternative is written with a
            // trailing ".*" to accept any suffix after the type prefix.
            if (null != mainIfMo.getIfName() && Pattern.matches(matcher, mainIfMo.getIfName()))
            {
                subIfMos.add(mainIfMo);
                continue;
            }

            Integer ifNumber = queryFirstConvenientSubIfByMainIf(ctx, mainIfMo, unAvailIdMap);
            // -1 means no free number was found; equals is used because ifNumber is a boxed
            // Integer.
            if (ifNumber.equals(-1))
            {
                // 找到合适的子接口，如果是找遍也没有，就报错。
                throw new VMFException(570425624,
                    "auto Allot SubIf failed. if number is beyond MAX_SUBIF_NUM. MAX_SUBIF_NUM : 4096");
            }

            Interface subIf = new Interface();
            subIf.setDevID(mainIfMo.getDevID());
            subIf.setVrID(mainIfMo.getVrID());
            // The sub-interface name is the main name plus "." plus the number, e.g. main
            // "GE0/0/1" with number 7 gives "GE0/0/1.7".
            subIf.setIfName(mainIfMo.getIfName() + "." + ifNumber);
            subIf.setIfParentIfName(mainIfMo.getIfName());
            subIf.setIfNumber(String.valueOf(ifNumber));
            subIf.setIfPhyType(mainIfMo.getIfPhyType());
            subIf.setiQIfType(mainIfMo.getiQIfType());
            subIfMos.add(subIf);

        }

        // 增加回滚时的处理
        ctx.getTransactionContext().addCallBacks(new ICallBackHandler()
        {

            @Override
            public void handler(IAsnTranslationContext ctx)
            {
                removeAllocInterfaces(subIfMos);
            }

        });

        return subIfMos;
    }

    private Map<String, Map<Interface, Set<Integer>>> getAlreadyUsedId(Object context, Collection<Interface> ifms)
    {
        Map<String, Map<Interface, Set<Integer>>> result = new HashMap<String, Map<Interface, Set<Integer>>>();
        // With no extension services or no interfaces, an empty map is returned so later lookups
        // find no used numbers.
        if (CollectionUtils.isEmpty(interfaceExtCheckServices) || CollectionUtils.isEmpty(ifms))
        {
            return result;
        }
        // 将已分配的接口编号得到
        for (IInterfaceExtCheckService service : interfaceExtCheckServices)
        {
            Map<Interface, Set<Integer>> tmp = service.getUsedSubInterfaceId(context, ifms);
            if (null == tmp)
            {
                continue;
            }
            String serviceName = service.getServiceName();
            // Results are keyed by service name, so two services with the same name overwrite each
            // other and only the last one is kept.
            result.put(serviceName, tmp);
        }

        return result;
    }

    /**
     * remove alloc interfaces
     */
    private void removeAllocInterfaces(Collection<Interface> subIfs)
    {
        // Removal is synchronized on the shared static map so that a batch of removals does not
        // interleave with other code that locks the same map.
        synchronized (allocInterfaces)
        {
            for (Interface ifm : subIfs)
            {
                logger.error("removeAllocInterfaces() subIf[" + ifm.getIfName()+ "]' remove in allocInterfaces");
                allocInterfaces.remove(ifm);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void addAutoSapMap(IAsnTranslationContext context, Interface inf, Integer ifNumber)
    {
        // The key is devID_vrID_ifName, so the same interface name on another device or VR keeps a
        // separate set of numbers.
        String strMainIf = inf.getDevID() + "_" + inf.getVrID() + "_" + inf.getIfName();
        // 首先取以主接口名为key，子接口序列的set为value的Map,即已分配的Map
        Map<String, Set<Integer>> autoSapMap = getAutoSapMap(context);
        // The map is created on first use and stored in the context, so later calls in the same
        // translation add to the same map.
        if (autoSapMap == null)
        {
            autoSapMap = new HashMap<String, Set<Integer>>();
            setAutoSapMap(context, autoSapMap);
        }

        Set<Integer> ifNumbersSet = autoSapMap.get(strMainIf);
        if (ifNumbersSet == null)
        {
            ifNumbersSet = new HashSet<Integer>();
            autoSapMap.put(strMainIf, ifNumbersSet);
        }

        // The set ignores duplicates, so recording the same number twice has no effect.
        ifNumbersSet.add(ifNumber);
    }

    private void setAutoSapMap(IAsnTranslationContext context, Map<String, Set<Integer>> autoSapMap)
    {
        context.addProperty("autoAllocSubIfMap", autoSapMap);
    }

    public void checkIpAddressForL3vpn(List<Interface> interfaces, Object context) throws VMFException
    {
        if (CollectionUtils.isEmpty(interfaces))
        {
            return;
        }

        Object interfaceUtilExtPoint =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        // The whole check is skipped when no IInterfaceUtilExtPoint service is registered.
        if (null != interfaceUtilExtPoint)
        {
            List<Ipv4Address> ipv4AddressList = new ArrayList<Ipv4Address>(interfaces.size());
            for (Interface inf : interfaces)
            {
                Ipv4Address ipv4Addresss = new Ipv4Address();
                ipv4Addresss.setDevID(inf.getDevID());
                ipv4Addresss.setVrID(inf.getVrID());
                ipv4Addresss.setIfName(inf.getIfName());
                ipv4AddressList.add(ipv4Addresss);
            }

            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            String[] fieldNames =
            { "devID", "vrID", "ifName" };

            try
            {
                // Addresses are looked up by devID, vrID and ifName; any address found marks its
                // interface with an IP address conflict in the operation result instead of
                // throwing.
                Collection<Ipv4Address> ipAddrMos = dao.queryByFields(Ipv4Address.class, fieldNames, ipv4AddressList, false);
                if (!CollectionUtils.isEmpty(ipAddrMos))
                {
                    for (Ipv4Address ipv4Address : ipAddrMos)
                    {
                        Interface inf = getInterfaceByIpv4(ipv4Address, interfaces);
                        if (null != inf)
                        {
                            ((Context)context).getOperResult().addMoOperResult(inf, ErrorCode.VMF_ADP_IFM_IP_ADDRESS_CONFLICT.intValue());
                        }
                    }
                }

            }
            catch (VMFException e)
            {
                // A query failure is only logged, so no conflict is reported for any of the
                // interfaces.
                logger.error("InterfaceConflictChecker checkIPv4Exist is fail: " + e);
            }
        }
    }
}

package com.huawei.vmf.adapter.ifm.service;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVPList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.ChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.StmChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.Vc12;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.pwe3.model.L2vpnAc;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService
{
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

    private InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();

    private static final Integer MO_OK = 0;

    /**
     * Status the CES checks put in the result map when the target interface is already bound to a
     * PW; stored apart from the ErrorCode values, next to MO_OK.
     */
    private static final Integer MO_PW_UESED = 603980288;

    /**
     * Returns the PVP conflict code when any VPI in checkPvpList is already used by a PVC or PVP
     * referenced by one of subIfs, otherwise MO_OK. VPIs are compared as decimal strings, so a VPI
     * of 5 on either side matches "5".
     */
    private Integer checkAtmPvp(Collection<Interface> subIfs, QAsnAtmPVPList checkPvpList)
    {
        Set<String> vpis = new HashSet<String>();
        for (Interface iter : subIfs)
        {
            Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyRef = iter.getKeyRefMos();
            // Sub-interfaces that reference neither a PVC nor a PVP add no VPIs; an empty subIfs
            // leaves the set empty and every form VPI passes.
            if (!keyRef.containsKey(AtmPvc.class) && !keyRef.containsKey(AtmPvp.class))
            {
                continue;
            }

            List<? extends VmfMO> refMoPvcList = keyRef.get(AtmPvc.class);
            if (!CollectionUtils.isEmpty(refMoPvcList))
            {
                for (VmfMO vmfMO : refMoPvcList)
                {
                    AtmPvc atmPvc = (AtmPvc) vmfMO;
                    if (null != atmPvc.getVpi())
                    {
                        vpis.add(atmPvc.getVpi().toString());
                    }
                }
            }

            List<? extends VmfMO> refMoPvpList = keyRef.get(AtmPvp.class);
            if (!CollectionUtils.isEmpty(refMoPvpList))
            {
                for (VmfMO vmfMO : refMoPvpList)
                {
                    AtmPvp atmPvp = (AtmPvp) vmfMO;
                    if (null != atmPvp.getVpi())
                    {
                        vpis.add(atmPvp.getVpi().toString());
                    }
                }
            }
        }

        // 把form中的vpi跟mib查询的对比，如果mib中的vpi已经存在，则Verify错误
        List<QAsnAtmPVP> pvpList = checkPvpList;
        for (QAsnAtmPVP atmPvp : pvpList)
        {
            // check vpi
            String vpi = String.valueOf(atmPvp.vpi);
            if (vpis.contains(vpi))
            {
                return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_PVP_CONFLICT;
            }
        }

        return MO_OK;
    }

    /**
     * Fills retrunMap with one status per SAP in checkPwMap. Entries settled in the first pass are
     * removed from checkPwMap, so the caller's map is changed. Does nothing when checkPwMap is
     * null or empty.
     */
    private void checkPWAc(Map<QAsnSAP, Interface> checkPwMap, Collection<Interface> mainPwIfs,
            Map<QAsnSAP, Integer> retrunMap)
    {
        if (CollectionUtils.isEmpty(checkPwMap))
        {
            return;
        }

        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IInterfaceUtilExtPoint.class);

        // A registered IInterfaceUtilExtPoint selects the PTN checks, which match interfaces by
        // FDN; without one, the router checks match by device ID and interface name.
        if (null != interfaceUtilExtPoint)
        {
            checkCesSapForPTN(checkPwMap, retrunMap, mainPwIfs);
        }
        else
        {
            checkCesSapForRouter(checkPwMap, retrunMap, mainPwIfs);
        }
    }

    /**
     * Two passes. The first gives each SAP either a timeslot result or MO_OK and removes it from
     * checkPwMap. The second re-examines only the SAPs still left that carry a CES label, and
     * overwrites their status with MO_PW_UESED or MO_OK.
     */
    private void checkCesSapForPTN(Map<QAsnSAP, Interface> checkPwMap, Map<QAsnSAP, Integer> retrunMap,
            Collection<Interface> mainPwIfs)
    {
        Collection<Interface> stomIfs = getCesIfmsForPTN(checkPwMap.keySet());
        if (!CollectionUtils.isEmpty(mainPwIfs) && !CollectionUtils.isEmpty(stomIfs))
        {
            // The interfaces already held by the main PW are dropped, so they are neither timeslot
            // conflicts nor PW users.
            stomIfs.removeAll(mainPwIfs);
        }

        Iterator<Map.Entry<QAsnSAP, Interface>> iterator = checkPwMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<QAsnSAP, Interface> entrytmp = iterator.next();
            QAsnSAP asn = entrytmp.getKey();
            Interface parentMo = entrytmp.getValue();

            // 先检查STROM口是否有CES配置，若有先对比父口名称是否相同（非父口不做PW利用率检查）
            boolean flag = false;
            Interface mo = getCesIfmForPTN(asn); // STROM对应的接口
            if (null != mo && !CollectionUtils.isEmpty(stomIfs)) // 子口不为空
            {
                for (Interface subIf : stomIfs)
                {
                    if (mo.getFdn().equals(subIf.getFdn()))
                    {
                        flag = true;
                        // The SAP's interface is already used for CES, and here it is not under
                        // the same parent as the one being configured. That is reported as a
                        // timeslot conflict and no further checks are made for this SAP.
                        if (!subIf.getIfName().equals(parentMo.getIfName()))
                        {
                            retrunMap.put(asn, ErrorCode.EML_NEIF_ERROR_TIMESLOT_CONFLICT);
                            iterator.remove();
                        }
                        break;
                    }
                }
            }

            // 有效子口为空
            if (CollectionUtils.isEmpty(stomIfs))
            {
                flag = true;
                retrunMap.put(asn, MO_OK);
                iterator.remove();
            }

            // Only in the PTN path, a SAP whose CES interface cannot be resolved stays in
            // checkPwMap and goes on to the PW-usage pass.
            if (mo != null && !flag)
            {
                retrunMap.put(asn, checkTimeSlotForPTN(asn, mainPwIfs, mo));
                iterator.remove();
            }

        }
        // The second pass looks only at SAPs that are still in checkPwMap and carry a full CES
        // label; those without one keep whatever status they already have, if any.
        Collection<L2vpnAc> l2vpnAcs = getPWIfs(stomIfs);
        for (QAsnSAP asn : checkPwMap.keySet())
        {
            if (null == asn.poLinkProtocol || null == asn.poLinkProtocol.poCesCtp
                    || null == asn.poLinkProtocol.poCesCtp.cesLbl)
            {
                continue;
            }

            Interface mo = getCesIfmForPTN(asn);
            boolean flag = false;
            if (null != mo && null != l2vpnAcs) // 该子口已被PW利用
            {
                for (L2vpnAc subIf : l2vpnAcs)
                {
                    // An FDN is built from each AC's device, VR and interface name, so it can be
                    // compared in the same form as the CES interface's FDN.
                    Interface parentMo = new Interface();
                    parentMo.setDevID(subIf.getDevID());
                    parentMo.setVrID(subIf.getVrID());
                    parentMo.setIfName(subIf.getInterfaceName());
                    String fdn = interfaceFdnParser.getFdn(parentMo);
                    if (fdn.equals(mo.getFdn()))
                    {
                        retrunMap.put(asn, MO_PW_UESED);
                        flag = true;
                        break;
                    }
                }
            }
            if (!flag)
            {
                retrunMap.put(asn, MO_OK);
            }
        }
    }

    private void checkCesSapForRouter(Map<QAsnSAP, Interface> checkPwMap, Map<QAsnSAP, Integer> retrunMap,
            Collection<Interface> mainPwIfs)
    {
        Collection<Interface> stomIfs = getCesIfmsForRouter(checkPwMap.keySet());
        if (!CollectionUtils.isEmpty(mainPwIfs) && !CollectionUtils.isEmpty(stomIfs))
        {
            stomIfs.removeAll(mainPwIfs);
        }

        Iterator<Map.Entry<QAsnSAP, Interface>> iterator = checkPwMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<QAsnSAP, Interface> entrytmp = iterator.next();
            QAsnSAP asn = entrytmp.getKey();
            Interface parentMo = entrytmp.getValue();

            // 先检查STROM口是否有CES配置，若有先对比父口名称是否相同（非父口不做PW利用率检查）
            boolean flag = false;
            Interface mo = getCesIfmForRouter(asn); // STROM对应的接口
            if (null != mo && !CollectionUtils.isEmpty(stomIfs)) // 子口不为空
            {
                for (Interface subIf : stomIfs)
                {
                    if (mo.getDevID().equals(subIf.getDevID()) && mo.getIfName().equals(subIf.getIfName()))
                    {
                        flag = true;
                        if (!subIf.getIfName().equals(parentMo.getIfName()))
                        {
                            retrunMap.put(asn, ErrorCode.EML_NEIF_ERROR_TIMESLOT_CONFLICT);
                            iterator.remove();
                        }
                        break;
                    }
                }
            }

            // 有效子口为空
            if (CollectionUtils.isEmpty(stomIfs))
            {
                flag = true;
                retrunMap.put(asn, MO_OK);
                iterator.remove();
            }

            // Unlike the PTN variant, this runs even when mo is null, so checkTimeSlot must cope
            // with a null interface.
            if (!flag)
            {
                retrunMap.put(asn, checkTimeSlot(asn, mainPwIfs, mo));
                iterator.remove();
            }

        }
        Collection<L2vpnAc> l2vpnAcs = getPWIfs(stomIfs);
        for (QAsnSAP asn : checkPwMap.keySet())
        {
            if (null == asn.poLinkProtocol || null == asn.poLinkProtocol.poCesCtp
                    || null == asn.poLinkProtocol.poCesCtp.cesLbl)
            {
                continue;
            }

            Interface mo = getCesIfmForRouter(asn);
            boolean flag = false;
            if (null != mo && null != l2vpnAcs) // 该子口已被PW利用
            {
                for (L2vpnAc subIf : l2vpnAcs)
                {
                    if (subIf.getDevID().equals(mo.getDevID()) && mo.getVrID().equals(subIf.getVrID())
                            && mo.getIfName().equals(subIf.getInterfaceName()))
                    {
                        retrunMap.put(asn, MO_PW_UESED);
                        flag = true;
                        break;
                    }
                }
            }
            if (!flag)
            {
                retrunMap.put(asn, MO_OK);
            }
        }
    }

    /**
     * Returns a conflict when the SAP's timeslots overlap slots already used by other channels on
     * the same physical interface. Assumes the SAP has a full CES label, because
     * poLinkProtocol.poCesCtp.cesLbl is read without any null check.
     */
    private Integer checkTimeSlotForPTN(QAsnSAP asn, Collection<Interface> mainPwIfs, Interface mo)
    {
        Set<Integer> usedTimeSlots = getUsedTimeSlotForPTN(asn, mainPwIfs, mo);
        if (CollectionUtils.isEmpty(usedTimeSlots)) // 子channel为空时，符合规范
        {
            return MO_OK;
        }

        // SetID为0且未指定时隙时，视为与已用时隙冲突
        if (0 == asn.poLinkProtocol.poCesCtp.cesLbl.channelSetID
                && asn.poLinkProtocol.poCesCtp.cesLbl.timeSlotList.isEmpty())
        {
            return ErrorCode.EML_NEIF_ERROR_TIMESLOT_CONFLICT;
        }

        QAsnTinyIntList timeSlotList = asn.poLinkProtocol.poCesCtp.cesLbl.timeSlotList;
        for (int index = 0; index < timeSlotList.size(); index++)
        {
            // Each entry is parsed through its string form; for example, slots 3 and 4 against
            // used slots {4, 7} give a conflict on 4.
            int timeslot = Integer.parseInt(timeSlotList.get(index).toString());
            if (usedTimeSlots.contains(timeslot)) // 时隙冲突
            {
                return ErrorCode.EML_NEIF_ERROR_TIMESLOT_CONFLICT;
            }
        }

        return MO_OK;
    }

    private Integer checkTimeSlot(QAsnSAP asn, Collection<Interface> mainPwIfs, Interface mo)
    {
        Set<Integer> usedTimeSlots = getUsedTimeSlot(asn, mainPwIfs, mo);
        if (CollectionUtils.isEmpty(usedTimeSlots)) // 子channel为空时，符合规范
        {
            return MO_OK;
        }

        // SetID为0且未指定时隙时，视为与已用时隙冲突
        if (0 == asn.poLinkProtocol.poCesCtp.cesLbl.channelSetID
                && asn.poLinkProtocol.poCesCtp.cesLbl.timeSlotList.isEmpty())
        {
            return ErrorCode.EML_NEIF_ERROR_TIMESLOT_CONFLICT;
        }

        QAsnTinyIntList timeSlotList = asn.poLinkProtocol.poCesCtp.cesLbl.timeSlotList;
        for (int index = 0; index < timeSlotList.size(); index++)
        {
            int timeslot = Integer.parseInt(timeSlotList.get(index).toString());
            if (usedTimeSlots.contains(timeslot)) // 时隙冲突
            {
                return ErrorCode.EML_NEIF_ERROR_TIMESLOT_CONFLICT;
            }
        }

        return MO_OK;
    }

    /**
     * Gathers every timeslot used by channels on mo's physical port, leaving out channels that
     * belong to the main PW interfaces, which are matched by FDN. The interface type picks the
     * table and key that are queried. A failed DAO query is logged and yields whatever had been
     * collected up to that point, so it can look like no conflict.
     */
    private Set<Integer> getUsedTimeSlotForPTN(QAsnSAP asn, Collection<Interface> mainPwIfs, Interface mo)
    {
        List<String> lstMainPwIfFdns = new ArrayList<String>(mainPwIfs.size());
        for (Interface mainIf : mainPwIfs)
        {
            lstMainPwIfFdns.add(mainIf.getFdn());
        }

        Set<Integer> usedTimeSlots = new HashSet<Integer>();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            // 基于SAP的接口名称获取对应的接口对象，再根据接口类型查询不同的Channel获取子口
            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
            int highPath = asn.poLinkProtocol.poCesCtp.cesLbl.highPath;
            int lowPath = asn.poLinkProtocol.poCesCtp.cesLbl.lowPath;
            int channelSetID = asn.poLinkProtocol.poCesCtp.cesLbl.channelSetID;

            if (type == 128) // E1接口
            {
                if (-1 < channelSetID)
                {
                    E1t1Port index = new E1t1Port();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());
                    // The port key is the interface name with its "E1 " prefix removed, for
                    // example "E1 1/0/1" becomes "1/0/1".
                    String postion = mo.getIfName().replace("E1 ", ""); // 获得位置
                    index.setPosition(postion);

                    List<E1t1Port> indexs = new ArrayList<E1t1Port>();
                    indexs.add(index);
                    Collection<E1t1Port> e1List = dao.queryByKey(E1t1Port.class, indexs, true);
                    if (CollectionUtils.isEmpty(e1List)
                            || CollectionUtils.isEmpty((e1List.iterator().next()).getChannelSets()))
                    {
                        return usedTimeSlots;
                    }

                    for (ChannelSet e1Channel : e1List.iterator().next().getChannelSets())
                    {
                        // 根据E1通道查询PW配置的时隙
                        String strIfName = "Serial" + e1Channel.getPosition() + ":"
                                + e1Channel.getSetNumber().toString();
                        Interface serial = new Interface();
                        serial.setDevID(mo.getDevID());
                        serial.setVrID(mo.getVrID());
                        serial.setIfName(strIfName);
                        String strFdn = interfaceFdnParser.getFdn(serial);
                        if (lstMainPwIfFdns.contains(strFdn))
                        {
                            continue;
                        }

                        List<Integer> timeslotList = InterfaceUtil.parseSlot(e1Channel.getTimeslotList());
                        for (Integer timeslot : timeslotList)
                        {
                            usedTimeSlots.add(timeslot);
                        }
                    }
                }
            }
            else if (type == 2049) // Cpos接口
            {
                // A Cpos SAP needs both a VC4 (high path) and a VC12 (low path) number; when
                // either is 0 or negative, no slots are collected.
                if (0 < highPath && 0 < lowPath && -1 < channelSetID)
                {
                    Vc12 index = new Vc12();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());
                    String postion = mo.getIfName().replace("Cpos", "");
                    index.setPosition(postion);
                    index.setVc4Number(Integer.valueOf(String.valueOf(highPath)));
                    index.setVc12Number(Integer.valueOf(String.valueOf(lowPath)));
                    getUsedTimeSlotForPTNStm(index, dao, lstMainPwIfFdns, mo, usedTimeSlots);
                }
            }
            else if (type == 2051) // VC4接口
            {
                if (0 < lowPath && -1 < channelSetID)
                {
                    Vc12 index = new Vc12();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());
                    String postion = mo.getIfName().replace("VC4 ", "");
                    // A VC4 name is expected to split into position:vc4, for example "VC4 1/0/1:1"
                    // gives "1/0/1" and 1; any other form is skipped.
                    String[] strTmps = postion.split(":");
                    if (strTmps.length == 2)
                    {
                        index.setPosition(strTmps[0]);
                        index.setVc4Number(Integer.valueOf(String.valueOf(strTmps[1])));
                        index.setVc12Number(Integer.valueOf(String.valueOf(lowPath)));
                        getUsedTimeSlotForPTNStm(index, dao, lstMainPwIfFdns, mo, usedTimeSlots);
                    }
                }
            }
            else if (type == 2050) // VC12接口
            {
                if (-1 < channelSetID)
                {
                    Vc12 index = new Vc12();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());
                    String postion = mo.getIfName().replace("VC12 ", "");
                    // A VC12 name is expected to carry position:vc4:vc12 in full, so the SAP's
                    // path numbers are not used here.
                    String[] strTmps = postion.split(":");
                    if (strTmps.length == 3)
                    {
                        index.setPosition(strTmps[0]);
                        index.setVc4Number(Integer.valueOf(String.valueOf(strTmps[1])));
                        index.setVc12Number(Integer.valueOf(String.valueOf(strTmps[2])));
                        getUsedTimeSlotForPTNStm(index, dao, lstMainPwIfFdns, mo, usedTimeSlots);
                    }
                }
            }
            else
            {
                logger.debug("invalid condition");
            }
        }
        catch (VMFException e)
        {
            logger.error("failed to getUsedTimeSlot!", e);
        }

        return usedTimeSlots;
    }

    /**
     * Adds into usedTimeSlots the slots of every STM channel under the VC12 identified by index,
     * except channels that belong to the main PW. Only the first row the query returns is used.
     * Null arguments and DAO failures are logged, and the set is left as it is.
     */
    private void getUsedTimeSlotForPTNStm(Vc12 index, IDao dao, List<String> lstMainPwIfFdns, Interface mo,
            Set<Integer> usedTimeSlots)
    {
        if (null == usedTimeSlots || null == index || null == dao || null == lstMainPwIfFdns || null == mo)
        {
            logger.error("failed to getUsedTimeSlotForPTNStm! error null input");
            return;
        }
        try
        {
            List<Vc12> indexs = new ArrayList<Vc12>();
            indexs.add(index);
            Collection<Vc12> cposList = dao.queryByKey(Vc12.class, indexs, true);
            if (CollectionUtils.isEmpty(cposList) // 无VC12
                    || CollectionUtils.isEmpty(cposList.iterator().next().getStmChannels())) // 无Stm通道
            {
                return;
            }

            for (StmChannel stmChannnel : cposList.iterator().next().getStmChannels())
            {
                // 根据通道查询PW配置的时隙
                String strIfName = "Serial" + stmChannnel.getPosition() + ":" + stmChannnel.getVc4Number()
                        + ":" + stmChannnel.getVc12Number() + ":" + stmChannnel.getSetNumber().toString();
                Interface serial = new Interface();
                serial.setDevID(mo.getDevID());
                serial.setVrID(mo.getVrID());
                serial.setIfName(strIfName);
                String strFdn = interfaceFdnParser.getFdn(serial);
                if (lstMainPwIfFdns.contains(strFdn))
                {
                    continue;
                }

                List<Integer> timeslotList = InterfaceUtil.parseSlot(stmChannnel.getTimeslotlist());
                for (Integer timeslot : timeslotList)
                {
                    usedTimeSlots.add(timeslot);
                }
            }
        }
        catch (VMFException e)
        {
            logger.error("failed to getUsedTimeSlotForPTNStm!", e);
        }
    }
}

package com.huawei.vmf.adapter.ifm.service;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.ChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.CposChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Info;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.pwe3.model.L2vpnAc;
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService
{
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);
    private InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();

    private static final Integer MO_OK = 0;
    private static final Integer MO_PW_UESED = 0x24000200;

    /**
     * Collects the time slots already taken by serial channels under the parent of mo, leaving out
     * channels whose FDN is in mainPwIfs, so the caller can tell which slots are still free.
     * Returns an empty set when the type, lowPath or channelSetID do not qualify, when nothing is
     * found, or when the query fails.
     */
    private Set<Integer> getUsedTimeSlot(QAsnSAP asn, Collection<Interface> mainPwIfs, Interface mo)
    {
        // FDNs are gathered first so each channel can be matched by FDN string; equality of
        // Interface objects is not used here.
        List<String> lstMainPwIfFdns = new ArrayList<String>(mainPwIfs.size());
        for (Interface mainIf : mainPwIfs)
        {
            lstMainPwIfFdns.add(mainIf.getFdn());
        }
        Set<Integer> usedTimeSlots = new HashSet<Integer>();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
            int lowPath = asn.poLinkProtocol.poCesCtp.cesLbl.lowPath;
            int channelSetID = asn.poLinkProtocol.poCesCtp.cesLbl.channelSetID;
            // 查找时先找父接口
            // Cpos
            if (type == 2049)
            {
                // lowPath must be at least 1 and channelSetID at least 0; otherwise no parent is
                // looked up and the empty set is returned.
                if (0 < lowPath && -1 < channelSetID)
                {

                    E1t1 index = new E1t1();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());

                    // The parent key is the interface name without the "Cpos" prefix, for example
                    // "Cpos1/0/0" gives position "1/0/0".
                    String postion = mo.getIfName().replace("Cpos", "");
                    index.setPosition(postion);

                    // lowPath goes through String into Long to match the Long type that
                    // setE1t1Number takes here.
                    index.setE1t1Number(Long.valueOf(String.valueOf(lowPath)));

                    List<E1t1> indexs = new ArrayList<E1t1>();
                    indexs.add(index);
                    Collection<E1t1> cposList = dao.queryByKey(E1t1.class, indexs, true);
                    if (!CollectionUtils.isEmpty(cposList))
                    {
                        // Only the first row of the query result is used; the key is expected to
                        // match a single record.
                        if (!CollectionUtils.isEmpty(cposList.iterator().next().getCposChannels()))
                        {
                            for (CposChannel cposChannel : cposList.iterator().next().getCposChannels())
                            {
                                // Builds the serial channel name, for example position "1/0/0",
                                // number 3 and set 2 give "Serial1/0/0/3:2", so its FDN can be
                                // compared with the excluded interfaces.
                                String strIfName = "Serial" + cposChannel.getPosition() + "/"
                                        + cposChannel.getE1t1Number() + ":" + cposChannel.getSetNumber().toString();
                                Interface serial = new Interface();
                                serial.setDevID(mo.getDevID());
                                serial.setVrID(mo.getVrID());
                                serial.setIfName(strIfName);
                                String strFdn = interfaceFdnParser.getFdn(serial);
                                // Channels that are themselves in mainPwIfs are skipped so their
                                // own slots do not count as used.
                                if (lstMainPwIfFdns.contains(strFdn))
                                {
                                    continue;
                                }
                                // Slots from several channels go into one set, so a slot listed
                                // twice is counted once.
                                List<Integer> timeslotList = InterfaceUtil.parseSlot(cposChannel.getTimeslotList());
                                for (Integer timeslot : timeslotList)
                                {
                                    usedTimeSlots.add(timeslot);
                                }
                            }
                        }
                        // Returns as soon as a parent record exists, even when it has no channels.
                        return usedTimeSlots;
                    }
                }
            }
            else if (type == 128)
            {
                // E1
                if (-1 < channelSetID)
                {
                    E1t1Port index = new E1t1Port();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());
                    // The position is the name without the "E1 " prefix, trailing space included,
                    // for example "E1 1/0/0" gives "1/0/0".
                    String postion = mo.getIfName().replace("E1 ", "");
                    index.setPosition(postion);

                    List<E1t1Port> indexs = new ArrayList<E1t1Port>();
                    indexs.add(index);
                    Collection<E1t1Port> e1List = dao.queryByKey(E1t1Port.class, indexs, true);
                    if (!CollectionUtils.isEmpty(e1List))
                    {
                        if (!CollectionUtils.isEmpty(e1List.iterator().next().getChannelSets()))
                        {
                            for (ChannelSet e1Channel : e1List.iterator().next().getChannelSets())
                            {
                                // E1 channel names have no E1/T1 number, for example position
                                // "1/0/0" and set 2 give "Serial1/0/0:2".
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
                        return usedTimeSlots;
                    }
                }
            }
            else if (type == 65564)
            {// CPOS TRUNK
                if (0 < lowPath && -1 < channelSetID)
                {
                    E1t1Info index = new E1t1Info();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());

                    index.setIfName(mo.getIfName());
                    // E1T1包括CPOS TRUNK
                    index.setE1t1Number(lowPath);

                    List<E1t1Info> indexs = new ArrayList<E1t1Info>();
                    indexs.add(index);
                    // 查询CPOS-Trunk对应的child 信息
                    Collection<E1t1Info> cposTrunkList = dao.queryByKey(E1t1Info.class, indexs, true);
                    if (CollectionUtils.isEmpty(cposTrunkList))
                    {
                        return usedTimeSlots;
                    }

                    E1t1Info cposTrunkSet = cposTrunkList.iterator().next();
                    if (!CollectionUtils.isEmpty(cposTrunkSet.getCposTrunkChannelSets()))
                    {
                        for (CposTrunkChannelSet cposTrunkChannel : cposTrunkSet.getCposTrunkChannelSets())
                        {
                            // For example "Cpos-Trunk1/0/0" with number 5 and set 1 becomes
                            // "Trunk-Serial1/0/0/5:1".
                            String strIfName = cposTrunkChannel.getIfName().replace("Cpos-Trunk",
                                    "Trunk-Serial")
                                    + "/"
                                    + cposTrunkChannel.getE1t1Number()
                                    + ":"
                                    + cposTrunkChannel.getSetNumber().toString();
                            Interface serial = new Interface();
                            serial.setDevID(mo.getDevID());
                            serial.setVrID(mo.getVrID());
                            serial.setIfName(strIfName);
                            String strFdn = interfaceFdnParser.getFdn(serial);
                            if (lstMainPwIfFdns.contains(strFdn))
                            {
                                continue;
                            }
                            List<Integer> timeslotList = InterfaceUtil.parseSlot(cposTrunkChannel.getTimeSlot());
                            for (Integer timeslot : timeslotList)
                            {
                                usedTimeSlots.add(timeslot);
                            }
                        }
                        return usedTimeSlots;
                    }
                    else
                    {
                        // With no channel sets, a trunk in frame mode has no used slots.
                        if (cposTrunkSet.isFrameMode())
                        {
                            return usedTimeSlots;
                        }
                        else
                        {
                            // Otherwise the whole E1/T1 counts as one serial channel with set
                            // number 0.
                            String strIfName = cposTrunkSet.getIfName().replace("Cpos-Trunk",
                                    "Trunk-Serial")
                                    + "/" + cposTrunkSet.getE1t1Number() + ":" + 0;
                            Interface serial = new Interface();
                            serial.setDevID(mo.getDevID());
                            serial.setVrID(mo.getVrID());

                            serial.setIfName(strIfName);
                            String strFdn = interfaceFdnParser.getFdn(serial);
                            // If that channel is in mainPwIfs, none of its slots count as used.
                            if (lstMainPwIfFdns.contains(strFdn))
                            {
                                return usedTimeSlots;
                            }
                            // Every slot from 0 to 31 is marked used, because the unchannelized
                            // link takes the whole frame.
                            List<Integer> timeslotList = InterfaceUtil.parseSlot(String.valueOf("0-31"));
                            for (Integer timeslot : timeslotList)
                            {
                                usedTimeSlots.add(timeslot);
                            }
                            return usedTimeSlots;
                        }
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
            // A failed query is only logged; whatever slots were gathered so far are still
            // returned.
            logger.error("failed to getUsedTimeSlot!", e);
        }
        return usedTimeSlots;
    }

    /**
     * Returns MO_PW_UESED when any of the given interfaces already appears as an L2VPN AC, matched
     * on devID, vrID and interface name. Returns MO_OK on empty input and also when the query
     * fails.
     */
    private Integer checkPWIfs(Collection<Interface> stomIfs)
    {
        if (CollectionUtils.isEmpty(stomIfs))
        {
            return MO_OK;
        }

        Collection<L2vpnAc> indexs = new ArrayList<L2vpnAc>(stomIfs.size());
        for (Interface ifm : stomIfs)
        {
            L2vpnAc sub = new L2vpnAc();
            sub.setDevID(ifm.getDevID());
            sub.setVrID(ifm.getVrID());
            sub.setInterfaceName(ifm.getIfName());
            indexs.add(sub);
        }

        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                DaoFactory.VMF_DB,
                null,
                InterfaceDao.class);
        // These field names must match the setters used on the index objects above, or the query
        // matches on the wrong columns.
        String[] fieldNames =
        { "devID", "vrID", "interfaceName" };
        try
        {
            Collection<L2vpnAc> ethSubIfs = dao.queryByFields(L2vpnAc.class, fieldNames, indexs, false);
            if (!CollectionUtils.isEmpty(ethSubIfs))
            {
                logger.error("failed to checkPWIfs  ifm is used by other pw !" + ethSubIfs.iterator().next());
                return MO_PW_UESED;
            }
        }
        catch (VMFException e)
        {
            logger.error("failed to getEthSubVlan!", e);
        }
        return MO_OK;
    }

    /**
     * Same lookup as checkPWIfs, but returns the matching ACs. Returns null, never an empty
     * collection, when the input is empty, nothing matches or the query fails.
     */
    private Collection<L2vpnAc> getPWIfs(Collection<Interface> stomIfs)
    {
        if (CollectionUtils.isEmpty(stomIfs))
        {
            return null;
        }

        Collection<L2vpnAc> indexs = new ArrayList<L2vpnAc>(stomIfs.size());
        for (Interface ifm : stomIfs)
        {
            L2vpnAc sub = new L2vpnAc();
            sub.setDevID(ifm.getDevID());
            sub.setVrID(ifm.getVrID());
            sub.setInterfaceName(ifm.getIfName());
            indexs.add(sub);
        }

        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                DaoFactory.VMF_DB,
                null,
                InterfaceDao.class);
        String[] fieldNames =
        { "devID", "vrID", "interfaceName" };
        try
        {
            Collection<L2vpnAc> ethSubIfs = dao.queryByFields(L2vpnAc.class, fieldNames, indexs, false);
            if (CollectionUtils.isEmpty(ethSubIfs))
            {
                return null;
            }
            else
            {
                return ethSubIfs;
            }

        }
        catch (VMFException e)
        {
            logger.error("failed to getEthSubVlan!", e);
            return null;
        }
    }

    /**
     * Resolves a CES CTP into the PTN interface it refers to by adding VC4, VC12 and CHANNELSET
     * parts to the parent FDN. Returns null when the key, FDN or link protocol is missing, or when
     * the interface type is not handled. A serial interface is returned with its FDN unchanged.
     */
    private Interface getCesIfmForPTN(QAsnSAP qasn)
    {
        if (null == qasn.ctpKey)
        {
            return null;
        }
        String fdn = StringUtil.globalString(qasn.ctpKey.strFDN);
        if (StringUtil.isEmpty(fdn))
        {
            return null;
        }
        if (null == qasn.poLinkProtocol)
        {
            return null;
        }
        Interface mo = interfaceFdnParser.getIndexMo(fdn);
        if (null == mo)
        {
            return null;
        }
        int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
        // poCesCtp is dereferenced without a null check; only poLinkProtocol is checked above.
        int highPath = qasn.poLinkProtocol.poCesCtp.cesLbl.highPath;
        int lowPath = qasn.poLinkProtocol.poCesCtp.cesLbl.lowPath;
        int channelSetID = qasn.poLinkProtocol.poCesCtp.cesLbl.channelSetID;
        fdn = mo.getFdn();
        // AUGX-VGY-TUZ/STM-1 optical Interface：
        if (type == 2049)
        {
            // When the labels are out of range, mo is returned with its plain parent FDN and no
            // suffix.
            if (0 < highPath && 0 < lowPath && -1 < channelSetID)
            {
                // For example highPath 1, lowPath 3 and channelSetID 0 add
                // ",VC4=1,VC12=3,CHANNELSET=0".
                fdn = fdn + ",VC4=" + highPath + ",VC12=" + lowPath + ",CHANNELSET=" + channelSetID;
                mo.setFdn(fdn);
            }
        }
        // AUGX-VGY-TU12/CPOS
        else if (type == 2051)
        {
            if (0 < lowPath && -1 < channelSetID)
            {
                fdn = fdn + ",VC12=" + lowPath + ",CHANNELSET=" + channelSetID;
                mo.setFdn(fdn);
            }
        }

        // AUGX-VGY-TUZ/CPOS
        else if (type == 2050)
        {
            if (-1 < channelSetID)
            {
                fdn = fdn + ",CHANNELSET=" + channelSetID;
                mo.setFdn(fdn);
            }
        }

        // E1
        else if (type == 128)
        {
            if (-1 < channelSetID)
            {
                fdn = fdn + ",CHANNELSET=" + channelSetID;
                mo.setFdn(fdn);
            }
        }
        // Serial
        else if (type == 65543)
        {
            logger.debug("getCesIfms  serial is Ok. ifname:" + mo.getIfName());
        }
        else
        {
            logger.debug("getCesIfms  serial is failed. ifname:" + mo.getIfName());
            return null;
        }

        return mo;
    }

    /**
     * Resolves all CES CTPs and looks up the real interfaces by devID and FDN. Unresolvable CTPs
     * are dropped. On a failed query the result is an empty set.
     */
    private Collection<Interface> getCesIfmsForPTN(Collection<QAsnSAP> checkPwQAsn)
    {
        // Both are HashSets, so duplicate targets from several CTPs are queried once.
        Collection<Interface> indexs = new HashSet<Interface>();
        Collection<Interface> retList = new HashSet<Interface>();
        for (QAsnSAP asn : checkPwQAsn)
        {

            Interface mo = getCesIfmForPTN(asn);
            if (null != mo)
            {
                indexs.add(mo);
            }
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames =
        { "devID", "fdn" };
        try
        {
            retList = dao.queryByFields(Interface.class, fieldNames, indexs, false);
        }
        catch (VMFException e)
        {
            logger.debug("query getCesIfms is fail: " + e);
        }
        return retList;
    }

    /**
     * Builds a lookup key holding only devID and the serial interface name that the CES CTP maps
     * to on a router. Returns null when input is missing, the type is not handled, or the labels
     * leave no name set.
     */
    private Interface getCesIfmForRouter(QAsnSAP asn)
    {

        if (null == asn.ctpKey)
        {
            return null;
        }
        String fdn = StringUtil.globalString(asn.ctpKey.strFDN);
        if (StringUtil.isEmpty(fdn))
        {
            return null;
        }
        if (null == asn.poLinkProtocol)
        {
            return null;
        }
        Interface mo = interfaceFdnParser.getIndexMo(fdn);
        if (null == mo)
        {
            return null;
        }
        Interface index = new Interface();
        index.setDevID(mo.getDevID());
        int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
        int lowPath = asn.poLinkProtocol.poCesCtp.cesLbl.lowPath;
        int channelSetID = asn.poLinkProtocol.poCesCtp.cesLbl.channelSetID;
        String postion = "";

        // Cpos
        if (type == 2049)
        {
            if (0 < lowPath && -1 < channelSetID)
            {
                // For example "Cpos1/0/0" with lowPath 3 and channelSetID 2 gives
                // "Serial1/0/0/3:2", the same form getUsedTimeSlot builds.
                postion = mo.getIfName().replace("Cpos", "") + "/" + lowPath + ":" + channelSetID;
                index.setIfName("Serial" + postion);
            }
        }
        // E1
        else if (type == 128)
        {
            if (-1 < channelSetID)
            {
                // For example "E1 1/0/0" with channelSetID 2 gives "Serial1/0/0:2".
                postion = mo.getIfName().replace("E1 ", "") + ":" + channelSetID;
                index.setIfName("Serial" + postion);
            }
        }
        // TRUNK
        else if (type == 65564)
        {
            if (0 < lowPath && -1 < channelSetID)
            {
                // For example "Cpos-Trunk1/0/0" with lowPath 5 and channelSetID 1 gives
                // "Trunk-Serial1/0/0/5:1".
                postion = mo.getIfName().replace("Cpos-Trunk", "") + "/" + lowPath + ":" + channelSetID;
                index.setIfName("Trunk-Serial" + postion);
            }
        }
        // Serial
        else if (type == 65543)
        {
            logger.debug("getCesIfms  serial is Ok. ifname:" + mo.getIfName());
            index.setIfName(mo.getIfName());
        }
        else
        {
            logger.debug("getCesIfms  serial failed, ces ctp:" + asn.poLinkProtocol.poCesCtp);
            return null;
        }

        // A name is still unset when the range checks above failed; such keys must not reach the
        // query.
        if (null == index.getIfName())
        {
            logger.debug("getCesIfms  serial failed, ces ctp:" + asn.poLinkProtocol.poCesCtp);
            return null;
        }
        return index;
    }

    /**
     * Router form of getCesIfmsForPTN; it matches on devID and ifName instead of FDN.
     */
    private Collection<Interface> getCesIfmsForRouter(Collection<QAsnSAP> checkPwQAsn)
    {
        Collection<Interface> indexs = new HashSet<Interface>();
        Collection<Interface> retList = new HashSet<Interface>();
        for (QAsnSAP asn : checkPwQAsn)
        {
            Interface index = getCesIfmForRouter(asn);
            if (null != index)
            {
                indexs.add(index);
            }
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames =
        { "devID", "ifName" };
        try
        {
            retList = dao.queryByFields(Interface.class, fieldNames, indexs, false);
        }
        catch (VMFException e)
        {
            logger.debug("query getCesIfms is fail: " + e);
        }
        return retList;
    }

    /**
     * Stores a VLAN check result for asn in retrunMap. An asn with no Ethernet CTP gets no entry.
     * An empty subIfs gives MO_OK. The extension point's presence picks the PTN check or the
     * router check.
     */
    public void checkVlan(QAsnSAP asn, Map<QAsnSAP, Integer> retrunMap, Collection<Interface> subIfs)
    {
        if (null == asn.poLinkProtocol || null == asn.poLinkProtocol.poEthCtp)
        {
            return;
        }
        if (CollectionUtils.isEmpty(subIfs))
        {
            retrunMap.put(asn, MO_OK);
            return;
        }

        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IInterfaceUtilExtPoint.class);
        if (null != interfaceUtilExtPoint)
        {
            // On the PTN path a missing VLAN list leaves asn without an entry instead of setting
            // MO_OK.
            if (null == asn.poLinkProtocol.poEthCtp.poEthVlan
                    || null == asn.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList)
            {
                return;
            }
            retrunMap.put(asn, checkSubIfVlan(subIfs, asn.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList));
        }
        // for router
        else
        {
            retrunMap.put(asn, checkSubIfVlanForRouter(subIfs, asn.poLinkProtocol.poEthCtp));
        }
    }

    /**
     * True when subIf is mainIf itself or a dot sub-interface of it on the same device, for
     * example "GE1/0/1.100" under "GE1/0/1". The split guards against prefix matches such as
     * "GE1/0/10.5" under "GE1/0/1".
     */
    private boolean isSubIfEqualsMainIf(Interface mainIf, Interface subIf)
    {
        // getDevID is compared with equals, so mainIf must have a non-null devID.
        if (!mainIf.getDevID().equals(subIf.getDevID()))
        {
            return false;
        }

        String parentIfName = subIf.getIfName();
        if (subIf.getIfName().startsWith(mainIf.getIfName()) && subIf.getIfName().contains("."))
        {
            parentIfName = subIf.getIfName().split("\\.")[0];
        }
        if (parentIfName.equals(mainIf.getIfName()))
        {
            return true;
        }
        return false;
    }

    /**
     * Checks each requested main interface against the VLANs of its sub-interfaces, leaving out
     * sub-interfaces that are already L2VPN access interfaces.
     */
    private void checkVlan(Map<QAsnSAP, Interface> checkVlanMap, Collection<Interface> mainPwIfs,
            Map<QAsnSAP, Integer> retrunMap)
    {

        if (CollectionUtils.isEmpty(checkVlanMap))
        {
            return;
        }
        Collection<Interface> subIfs = getSubIfsUnderMainIf(checkVlanMap.values());

        // 去除主接口下用作L2VPN接入口的子接口
        if (!CollectionUtils.isEmpty(mainPwIfs) && !CollectionUtils.isEmpty(subIfs))
        {
            // This must happen before the VLAN load so excluded sub-interfaces are neither loaded
            // nor compared; it relies on Interface equality.
            subIfs.removeAll(mainPwIfs);
        }
        // Attaches the EthSubIf VLAN records to the sub-interfaces before checkVlan reads them.
        getEthSubVlan(subIfs);
        for (Map.Entry<QAsnSAP, Interface> entry : checkVlanMap.entrySet())
        {
            QAsnSAP asn = entry.getKey();
            Interface mo = entry.getValue();
            Collection<Interface> subifList = new ArrayList<Interface>();
            // When no sub-interface remains at all, every entry is MO_OK.
            if (CollectionUtils.isEmpty(subIfs))
            {
                retrunMap.put(asn, MO_OK);
                continue;
            }
            for (Interface subIf : subIfs)
            {
                if (isSubIfEqualsMainIf(mo, subIf))
                {
                    subifList.add(subIf);
                }
            }
            checkVlan(asn, retrunMap, subifList);

        }
    }

    /**
     * Returns the EthSubIf rows for the given sub-interfaces, or null when the input is empty or
     * the query fails.
     */
    private Collection<EthSubIf> getEthSubVlanSptn(Collection<Interface> subIfs)
    {
        if (CollectionUtils.isEmpty(subIfs))
        {
            return null;
        }

        Collection<EthSubIf> indexs = new ArrayList<EthSubIf>(subIfs.size());
        Map<String, Interface> ifmMap = new HashMap<String, Interface>();
        for (Interface ifm : subIfs)
        {
            EthSubIf sub = new EthSubIf();
            sub.setDevID(ifm.getDevID());
            sub.setVrID(ifm.getVrID());
            sub.setIfName(ifm.getIfName());
            indexs.add(sub);
            ifmMap.put(ifm.getDevID() + "_" + ifm.getIfName(), ifm);
        }

        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                DaoFactory.VMF_DB,
                null,
                InterfaceDao.class);

        try
        {
            Collection<EthSubIf> ethSubIfs = dao.queryByKey(EthSubIf.class, indexs, true);
            return ethSubIfs;
        }
        catch (VMFException e)
        {
            logger.error("failed to getEthSubVlan!", e);
            return null;
        }
    }

    /**
     * Loads EthSubIf rows for subIfs and attaches each to its matching Interface as a key
     * reference, matched by "devID_ifName". Rows without a match are ignored; a failed query
     * leaves the interfaces as they were.
     */
    public void getEthSubVlan(Collection<Interface> subIfs)
    {
        if (CollectionUtils.isEmpty(subIfs))
        {
            return;
        }

        Collection<EthSubIf> indexs = new ArrayList<EthSubIf>(subIfs.size());
        Map<String, Interface> ifmMap = new HashMap<String, Interface>();
        for (Interface ifm : subIfs)
        {
            EthSubIf sub = new EthSubIf();
            sub.setDevID(ifm.getDevID());
            sub.setVrID(ifm.getVrID());
            sub.setIfName(ifm.getIfName());
            indexs.add(sub);
            // With two interfaces of the same device and name, only the last one is kept here, so
            // only that one gets the record.
            ifmMap.put(ifm.getDevID() + "_" + ifm.getIfName(), ifm);
        }

        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                DaoFactory.VMF_DB,
                null,
                InterfaceDao.class);

        try
        {
            Collection<EthSubIf> ethSubIfs = dao.queryByKey(EthSubIf.class, indexs, true);
            if (!CollectionUtils.isEmpty(ethSubIfs))
            {
                for (EthSubIf subif : ethSubIfs)
                {
                    Interface ifm = ifmMap.get(subif.getDevID() + "_" + subif.getIfName());
                    if (null != ifm)
                    {
                        ifm.addKeyRefMo(subif);
                    }
                }
            }
        }
        catch (VMFException e)
        {
            logger.error("failed to getEthSubVlan!", e);
        }
    }

}

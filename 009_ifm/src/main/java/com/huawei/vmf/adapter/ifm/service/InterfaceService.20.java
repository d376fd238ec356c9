package com.huawei.vmf.adapter.ifm.service;

import com.huawei.network.qasn.m_q_common.QAsnAddress;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIPV6Config;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmMapIP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDot1qTermination;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthPri;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthVlan;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMappingSection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMappingTerministation;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnQinQSection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnQinQTermination;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnStacking;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnTermination;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanGroup;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanIDSection;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyCTPInfoRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.CTPInfo;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.GveGroupInstance;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.l2pt.model.L2ptIfConfig;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.notify.QAsnModifyCTPInfoAndQoSRptNotify;
import com.huawei.vmf.adapter.ifm.sap.DelCTPInfo;
import com.huawei.vmf.adapter.ifm.sap.GetCTPInfo;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnIPV6ConfigTranslator;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 接口管理业务功能实现类
 */

public class InterfaceService implements IInterfaceService
{

    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

    private void addMaskAtmMapIP(QAsnAtmMapIP inputQAsnAtmMapIP)
            throws VMFException
    {
        // The bit values follow the same rule as the other mask builders: a non-null object or a
        // true flag adds its power of two. Address alone gives 1, and address plus broadcast gives
        // 3.
        int operMask = 0;

        if (null != inputQAsnAtmMapIP.address) {
            operMask = operMask + 1;
        }
        if (false != inputQAsnAtmMapIP.broadcast) {
            operMask = operMask + 2;
        }

        inputQAsnAtmMapIP.poOperMask = operMask;
    }

    private void addMaskEthCtp(QAsnEthCtp inputQAsnEthCtp) throws VMFException
    {
        // ethCtpType of -1 means "not set". A non-null VLAN or termination sets its bit and also
        // computes that child's own mask. poSmartTermination uses 16384 (2^14), not the next free
        // bit.
        int operMask = 0;
        if (-1 != inputQAsnEthCtp.ethCtpType) {
            operMask = operMask + 1;
        }

        if (null != inputQAsnEthCtp.poEthVlan) {
            operMask = operMask + 2;
            addMaskEthVlan(inputQAsnEthCtp.poEthVlan);
        }

        if (null != inputQAsnEthCtp.poTerm) {
            operMask = operMask + 4;
            addMaskQAsnTermination(inputQAsnEthCtp.poTerm);
        }
        if (null != inputQAsnEthCtp.poLocalCe) {
            operMask = operMask + 8;
        }
        if (null != inputQAsnEthCtp.poTransport) {
            operMask = operMask + 16;
        }
        if (null != inputQAsnEthCtp.poSmartTermination) {
            operMask = operMask + 16384;
        }
        inputQAsnEthCtp.poOperMask = operMask;
    }

    private void addMaskQAsnQinQSection(QAsnQinQSection inputQAsnQinQSection) throws VMFException {
        int operMask = 0;

        if (null != inputQAsnQinQSection.sVlanID) {
            operMask = operMask + 1;
        }

        if (null != inputQAsnQinQSection.cVlanBound) {
            operMask = operMask + 2;
        }

        if (null != inputQAsnQinQSection.vlanGroup) {
            operMask = operMask + 4;
            addMaskVlanGroup(inputQAsnQinQSection.vlanGroup);
        }
        inputQAsnQinQSection.poOperMask = operMask;
    }


    private void addMaskVlanIDSection(QAsnVlanIDSection inputQAsnVlanIDSection)throws VMFException
    {
        int operMask = 0;

        if (null != inputQAsnVlanIDSection.vlanBound) {
            operMask = operMask + 1;
        }

        if (null != inputQAsnVlanIDSection.vlanGroup) {
            operMask = operMask + 2;
            addMaskVlanGroup(inputQAsnVlanIDSection.vlanGroup);
        }

        if (null != inputQAsnVlanIDSection.poOperPri) {
            operMask = operMask + 4;
            addMaskQAsnEthPri(inputQAsnVlanIDSection.poOperPri);
        }

        inputQAsnVlanIDSection.poOperMask = operMask;
    }

    private void addMaskEthVlan(QAsnEthVlan inputQAsnEthVlan) throws VMFException
    {
        int operMask = 0;

        if (null != inputQAsnEthVlan.vlanIDList) {
            operMask = operMask + 1;
        }

        // 虽然是简单基本类型，还是当做对象一样处理
        if (false != inputQAsnEthVlan.suppressBroadcast) {
            operMask = operMask + 2;
        }
        if (null != inputQAsnEthVlan.posuppressBroadcastThreshold) {
            operMask = operMask + 4;
        }

        if (null != inputQAsnEthVlan.poVlanType) {
            operMask = operMask + 8;
        }

        if (null != inputQAsnEthVlan.poVlanProperty) {
            operMask = operMask + 16;
        }
        inputQAsnEthVlan.poOperMask = operMask;
    }

    private void addMaskQAsnQinQTermination(
            QAsnQinQTermination inputQAsnQinQTermination) throws VMFException
    {
        int operMask = 0;

        if (false != inputQAsnQinQTermination.l2term) {
            operMask = operMask + 1;
        }
        if (-1 != inputQAsnQinQTermination.symmetry) {
            operMask = operMask + 2;
        }
        if (-1 != inputQAsnQinQTermination.map8021pMode) {
            operMask = operMask + 4;
        }
        if (-1 != inputQAsnQinQTermination.manual8021pPre) {
            operMask = operMask + 8;
        }
        if (-1 != inputQAsnQinQTermination.ctrlVlanFlag) {
            operMask = operMask + 16;
        }
        // An empty list is treated the same as null, so no 32 bit is set. Each section gets its
        // own mask before the parent mask is stored.
        if (!CollectionUtils.isEmpty(inputQAsnQinQTermination.qinqSectionList)) {
            operMask = operMask + 32;
            List<QAsnQinQSection> qinqSectionList = inputQAsnQinQTermination.qinqSectionList;
            for (QAsnQinQSection qinQSection : qinqSectionList) {
                addMaskQAsnQinQSection(qinQSection);
            }
        }

        if (null != inputQAsnQinQTermination.poUserModeState) {
            operMask = operMask + 64;
        }
        inputQAsnQinQTermination.poOperMask = operMask;
    }

    private void addMaskQAsnTermination(QAsnTermination inputQAsnTermination)
            throws VMFException
    {
        int operMask = 0;

        if (-1 != inputQAsnTermination.controlVlanID) {
            operMask = operMask + 1;
        }

        if (-1 != inputQAsnTermination.type) {
            operMask = operMask + 2;
        }

        if (null != inputQAsnTermination.poDot1qTermination) {
            operMask = operMask + 4;
            addMaskDot1qTermination(inputQAsnTermination.poDot1qTermination);
        }

        if (null != inputQAsnTermination.poQinQTermination) {
            operMask = operMask + 8;
            addMaskQAsnQinQTermination(inputQAsnTermination.poQinQTermination);
        }

        if (null != inputQAsnTermination.poQinQStacking) {
            operMask = operMask + 16;
            addMaskStackingTermination(inputQAsnTermination.poQinQStacking);
        }

        if (null != inputQAsnTermination.poMappingTermination) {
            // The mapping termination only sets bit 32 here. Its own poCompOperMask is not
            // computed from this path.
            operMask = operMask + 32;
        }

        if (null != inputQAsnTermination.poTermBlock) {
            operMask = operMask + 64;
        }

        if (null != inputQAsnTermination.poiVlanswap) {
            operMask = operMask + 128;
        }
        if (null != inputQAsnTermination.poArpBroadcastState) {
            operMask = operMask + 256;
        }
        inputQAsnTermination.poOperMask = operMask;
    }

    private void addMaskQAsnMappingTermination(
            QAsnMappingTerministation inputQAsnMappingTermination) throws VMFException
    {
        int poCompOperMask = 0;
        // The bit is set only for null versus non-null, so an empty mappingList still sets it.
        if (null != inputQAsnMappingTermination.mappingList) {
            poCompOperMask = poCompOperMask + 1;
        }
        inputQAsnMappingTermination.poCompOperMask = poCompOperMask;
    }

    private void addMaskStackingTermination(
            QAsnStacking inputQAsnStacking) throws VMFException
    {

        int poCompOperMask = 0;

        // Empty or null lists set no bit. Each VLAN ID section is masked recursively, which
        // includes its VLAN group and priority.
        if (!CollectionUtils.isEmpty(inputQAsnStacking.vlanIDList)) {
            poCompOperMask = poCompOperMask + 1;
            List<QAsnVlanIDSection> vlanIDList = inputQAsnStacking.vlanIDList;
            for (QAsnVlanIDSection vlanIDSection : vlanIDList) {
                addMaskVlanIDSection(vlanIDSection);
            }
        }

        inputQAsnStacking.poCompOperMask = poCompOperMask;
    }

    private void addMaskQAsnEthPri(QAsnEthPri inputQAsnEthPri)throws VMFException
    {
        int operMask = 0;

        if (-1 != inputQAsnEthPri.priType) {
            operMask = operMask + 1;
        }

        if (null != inputQAsnEthPri.priIDList) {
            operMask = operMask + 2;
        }

        if (null != inputQAsnEthPri.poPriEthType) {
            operMask = operMask + 4;
        }
        inputQAsnEthPri.poOperMask = operMask;
    }

    private void addMaskDot1qTermination(
            QAsnDot1qTermination inputQAsnDot1qTermination)throws VMFException
    {

        int operMask = 0;


        // As in the stacking case, an empty VLAN list sets no bit and skips the recursion.
        if (!CollectionUtils.isEmpty(inputQAsnDot1qTermination.vlanIDList)) {
            operMask = operMask + 1;
            List<QAsnVlanIDSection> vlanIDList = inputQAsnDot1qTermination.vlanIDList;
            for (QAsnVlanIDSection vlanIDSection : vlanIDList) {
                addMaskVlanIDSection(vlanIDSection);
            }
        }

        if (null != inputQAsnDot1qTermination.poOperPri) {
            operMask = operMask + 2;
            addMaskQAsnEthPri(inputQAsnDot1qTermination.poOperPri);
        }
        inputQAsnDot1qTermination.poOperMask = operMask;
    }

    private void addMaskMappingSection(QAsnMappingSection inputQAsnMappingSection)throws VMFException
    {

        int operMask = 0;

        // sVlanID and iMapSVlanID use -1 for "not set". Every other field here is checked for null
        // instead.
        if (-1 != inputQAsnMappingSection.sVlanID) {
            operMask = operMask + 1;
        }

        if (-1 != inputQAsnMappingSection.iMapSVlanID) {
            operMask = operMask + 2;
        }

        if (null != inputQAsnMappingSection.poStrPEEthType) {
            operMask = operMask + 4;
        }

        if (null != inputQAsnMappingSection.poicVlanID) {
            operMask = operMask + 8;
        }

        if (null != inputQAsnMappingSection.poiMapCVlanID) {
            operMask = operMask + 16;
        }
        if (null != inputQAsnMappingSection.poStrCEEthType) {
            operMask = operMask + 32;
        }

        if (null != inputQAsnMappingSection.poVlanGroup) {
            operMask = operMask + 64;
        }

        if (null != inputQAsnMappingSection.poiHighCVlanID) {
            operMask = operMask + 128;
        }

        if (null != inputQAsnMappingSection.poiPEProtocol) {
            operMask = operMask + 256;
        }

        if (null != inputQAsnMappingSection.poiCEProtocol) {
            operMask = operMask + 512;
        }
        if (null != inputQAsnMappingSection.poiModeValue) {
            operMask = operMask + 1024;
        }
        if (null != inputQAsnMappingSection.poiCeToPeFlag) {
            operMask = operMask + 2048;
        }
        inputQAsnMappingSection.poOperMask = operMask;
    }

    private void addMaskVlanGroup(QAsnVlanGroup inputQAsnVlanGroup)throws VMFException
    {

        int operMask = 0;

        if (-1 != inputQAsnVlanGroup.vlanGrpID) {
            operMask = operMask + 1;
        }

        if (-1 != inputQAsnVlanGroup.statistic) {
            operMask = operMask + 2;
        }
        inputQAsnVlanGroup.poOperMask = operMask;
    }

    private void addMaskIPV6Config(QAsnIPV6Config inputQAsnIPV6Config)
            throws VMFException
    {

        int operMask = 0;

        if (-1 != inputQAsnIPV6Config.ipv6Enable) {
            operMask = operMask + 1;
        }
        // An empty address list sets no bit, just like a null one.
        if (!CollectionUtils.isEmpty(inputQAsnIPV6Config.ipv6AddrestList)) {
            operMask = operMask + 2;
        }

        if (-1 != inputQAsnIPV6Config.ipv6RunningStatus) {
            operMask = operMask + 4;
        }

        inputQAsnIPV6Config.poOperMask = operMask;
    }

    private void addMaskAddress(QAsnAddress inputQAsnAddress) throws VMFException
    {
        // Unlike the other mask builders, this one assigns rather than adds, so the result is
        // exactly 0, 1 or 2 and never 3.
        int operMask = 0;

        if (!CollectionUtils.isEmpty(inputQAsnAddress.addrList)) {
            operMask = 1;
        }
        // unnumbered 优先于地址列表
        if (null != inputQAsnAddress.poUnnumbered) {
            // This runs after the address-list check, so a set poUnnumbered overwrites 1 with 2
            // even when addrList is non-empty. Swapping the two checks would reverse which one
            // wins.
            operMask = 2;
        }
        inputQAsnAddress.poOperMask = operMask;
    }

    /**
     * 根据已设置的字段计算SAP的操作掩码
     *
     * @param sap
     * @throws VMFException
     */
    private void addMaskSAP(QAsnSAP sap) throws VMFException {
        // Builds the SAP operation mask: each field that is set adds its own power-of-two bit, for
        // example 8 for address, 16 for description and 64 for IPv6. Bits 1 and 2 are never set
        // here. A SAP with only an address and an MTU gets 8 + 1024 = 1032.
        int operMask = 0;

        // Setting a bit for a nested structure also fills in that structure's own mask. Sub-masks
        // and the parent mask must be computed together, or the nested object goes out with a mask
        // of 0.
        if (null != sap.poLinkProtocol) {
            operMask = operMask + 4;
            addMaskLinkProtocol(sap.poLinkProtocol);
        }
        if (null != sap.address) {
            operMask = operMask + 8;
            addMaskAddress(sap.address);
        }
        if (null != sap.description) {
            operMask = operMask + 16;
        }
        if (null != sap.poQos) {
            operMask = operMask + 32;
        }

        if (null != sap.poIpv6) {
            operMask = operMask + 64;
            addMaskIPV6Config(sap.poIpv6);
        }

        // For int fields, -1 means "not set". Any other value, including 0, counts as set and adds
        // the bit.
        if (-1 != sap.deployStatus) {
            operMask = operMask + 128;
        }

        if (-1 != sap.enableStatus) {
            operMask = operMask + 256;
        }

        if (-1 != sap.runningStatus) {
            operMask = operMask + 512;
        }

        if (-1 != sap.mtu) {
            operMask = operMask + 1024;
        }
        if (null != sap.poUserLabel) {
            operMask = operMask + 2048;
        }

        if (-1 != sap.autopickSapID) {
            operMask = operMask + 4096;
        }

        if (null != sap.subPortName) {
            operMask = operMask + 8192;
        }

        if (null != sap.poPerformanceStatistic) {
            // The high bits skip several powers of two. 1048576 is 2^20, 4194304 is 2^22,
            // 134217728 is 2^27 and 268435456 is 2^28. A new field needs its own distinct power of
            // two so the sum still decodes bit by bit.
            operMask += 1048576;
        }

        if (null != sap.poMac) {
            operMask += 4194304;
        }
        if (null != sap.poSpeed) {
            operMask += 134217728;
        }
        if (null != sap.poIfIPStatistic) {
            operMask += 268435456;
        }
        sap.poOperMask = operMask;
    }

    private byte[] string2Byte(String srcString)
    {
        // A null input yields an empty array in the platform default charset. Any other input is
        // encoded as UTF-8. If the encoding is unsupported, the error is logged and null is
        // returned.
        if (null == srcString) {
            return "".getBytes();
        }
        byte[] arrKey = null;
        try {
            arrKey = srcString.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            logger.error("String2Byte failed", e);
        }
        return arrKey;
    }

    /**
     * 根据接口名称查询接口并转换为CTP信息
     *
     * @param iDevID
     * @param lstIfName
     * @return Collection<CTPInfo>
     */
    public Collection<CTPInfo> queryCTPInfo(Integer iDevID, List<String> lstIfName) throws VMFException {
        // 根据INTERFACE的devid,ifname批量查询所有INTERFACE对象
        // 逐个将接口对象进行转换
        logger.info("begin transform interface to ctpInfo");
        // Always returns a non-null collection. An empty or null name list returns an empty result
        // without touching the database.
        Collection<CTPInfo> ctpInfoList = new ArrayList<CTPInfo>();

        // 若接口名称列表为空，直接返回结果集
        if (CollectionUtils.isEmpty(lstIfName)) {
            return ctpInfoList;
        }
        Collection<Interface> interfaceList = new ArrayList<Interface>(lstIfName.size());

        // 整理入参接口名称
        for (String ifName : lstIfName) {
            Interface interfaceMO = new Interface();
            interfaceMO.setIfName(ifName);
            interfaceMO.setDevID(iDevID);
            // Every lookup key uses VR 0, so only interfaces in that VR are queried.
            interfaceMO.setVrID(0);
            interfaceList.add(interfaceMO);
        }
        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance()
                .getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        interfaceList = dao.queryWithKeyRefMOByDevIdAndIfName(interfaceList);
        queryCTPInfoLog(interfaceList);
        // 转换一下
        GetCTPInfo getCtpInfo = new GetCTPInfo();
        // The interfaces must be loaded with their key-referenced objects, because they are logged
        // and converted using those objects.
        getCtpInfo.fillCtpInfo(interfaceList, ctpInfoList, true);
        return ctpInfoList;
    }

    private void queryCTPInfoLog(Collection<Interface> interfaceList) {
        logger.info("query CTP Info interfaces:");
        for (Interface ifMo : interfaceList) {
            logger.info("ifm {}", ifMo);
            // Lists the service points and Ethernet sub-interfaces attached to each interface, so
            // the related objects used in the conversion show up in the log.
            Collection<ServicePoint> spMos = ifMo.getKeyRefMos(ServicePoint.class);
            Collection<EthSubIf> ethSubIfs = ifMo.getKeyRefMos(EthSubIf.class);
            if (!CollectionUtils.isEmpty(spMos)) {
                logger.info("key ref Service Point mo is: ");
                for (ServicePoint sp : spMos) {
                    logger.info("devID:{}, ifname:{}", sp.getDevID(), sp.getIfName());
                }
            }
            if (!CollectionUtils.isEmpty(ethSubIfs)) {
                logger.info("key ref ethSub interface is:");
                for (EthSubIf ethsubif : ethSubIfs) {
                    logger.info("devID:{}, ifname:{}", ethsubif.getDevID(), ethsubif.getIfName());
                }
            }

        }

    }

    /**
     * 按接口名称删除接口及其关联配置
     *
     * @param iDevID
     * @param ifName
     * @throws VMFException
     */
    public void delInterfaceForEVPN(Integer iDevID, List<String> ifName,
                                    Collection<Interface> ifMoList,
                                    Collection<EthSubIf> ethSubIfList,
                                    Collection<ServicePoint> spList,
                                    Collection<L2ptIfConfig> l2ptList)
            throws VMFException
    {
        logger.info("begin delete interface by ifName");
        DelCTPInfo delCTPInfo = new DelCTPInfo();
        // The interface and related records are deleted first, then the L2PT configuration, for
        // the same device and names.
        delCTPInfo.deleteByIfName(iDevID, ifName, ifMoList, ethSubIfList, spList);
        delCTPInfo.deleteL2ptByIfName(iDevID, ifName, l2ptList);
        logger.info("end delete interface by ifName");

    }

    @Override
    public int getVeGroupIDFromDB(int devID, GveGroupInstance mo) {

        // Loads every interface on the device whose iQIfType is 65549, then derives a new VE group
        // ID and two free VE port numbers from them.
        Collection<Interface> indexList = new ArrayList<Interface>();
        Interface index = new Interface();
        index.setDevID(devID);
        index.setiQIfType(65549);
        indexList.add(index);
        String[] fieldNames = new String[]{"devID", "iQIfType"};
        Collection<Integer> resIDList = new ArrayList<Integer>();
        List<Integer> veList = new ArrayList<Integer>();
        Collection<Interface> resList = null;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        int maxGroupID = 0;

        try {
            resList = dao.queryByFields(Interface.class, fieldNames, indexList, false);
            if (!CollectionUtils.isEmpty(resList)) {
                for (Interface ifm : resList) {
                    // A VE group ID that is null or -1 means "no group", so that interface counts
                    // toward neither the maximum nor the used port numbers.
                    if (null == ifm.getVeGroupId() || -1 == ifm.getVeGroupId()) {
                        continue;
                    } else {
                        if (ifm.getVeGroupId() > maxGroupID) {
                            maxGroupID = ifm.getVeGroupId();
                        }

                        if (Interface.VE_TYPE_ENUM.L2_VE.intValue() == ifm.getVeType().intValue()
                                || Interface.VE_TYPE_ENUM.L3_VE.intValue() == ifm.getVeType().intValue()) {
                            // Only L2 and L3 VE interfaces mark their port number as used. A
                            // non-numeric ifNumber throws NumberFormatException, which the catch
                            // below does not handle. getVeType is assumed to be non-null here.
                            resIDList.add(Integer.parseInt(ifm.getIfNumber()));

                        }
                    }
                }

            }
        } catch (VMFException e) {
            logger.error("getVeGroupIDFromDB queryMoInfo error.", e);
        }

        // The new group ID is one greater than the largest existing ID. For existing IDs 3 and 7,
        // the new ID is 8. The ID is set on mo even when the call later fails because the ports
        // are full.
        mo.setVeGroupId(maxGroupID + 1);
        // Ports are searched in the range 0 to 23, taking the two lowest that are unused. For
        // example, if 0 and 2 are in use, the L2 VE gets port 1 and the L3 VE gets port 3.
        for (int i = 0; i <= 23; i++) {
            if (!resIDList.contains(i)) {
                veList.add(i);
            }
            if (veList.size() >= 2) {
                break;
            }
        }

        // If fewer than two free ports remain, an error code is returned instead of 0, and the
        // port fields of mo are not filled.
        if (veList.size() < 2) {
            logger.error("Device vePort is full , cannot create new error.");
            return ErrorCode.EML_INTERFACE_IS_FULL;
        }
        mo.setL2vePortNum(veList.get(0));
        mo.setL3vePortNum(veList.get(1));

        // The interface name and interface ID use the same "Global-VE" plus port number string.
        mo.setL2veIfName("Global-VE" + mo.getL2vePortNum());
        mo.setL3veIfName("Global-VE" + mo.getL3vePortNum());

        mo.setL2veIfId("Global-VE" + mo.getL2vePortNum());
        mo.setL3veIfId("Global-VE" + mo.getL3vePortNum());
        return 0;


    }

    public void getQAsnModifyCTPInfoRpt(Object context,
                                        QAsnModifyCTPInfoRpt aSNModifyCTPInforpt) throws VMFException {

        // Requires the exact Context class: a subclass fails the equals check and is only logged,
        // not processed. A null context throws NullPointerException.
        if (context.getClass().equals(Context.class)) {
            QAsnModifyCTPInfoAndQoSRptNotify asnModifyCTPInfoRptNotify = new QAsnModifyCTPInfoAndQoSRptNotify();
            asnModifyCTPInfoRptNotify.getQAsnModifyCTPInfoRpt((Context) context, aSNModifyCTPInforpt);
        } else {
            logger.error("context type is not context.class");
        }

    }

    // 由接口名称得到其所属端口名称
    private Collection<String> getPortNameByInterfaceName(int devId,
                                                          Collection<String> interfaceNames) {
        // Falls back to returning the input names unchanged when the DAO is missing or nothing is
        // found.
        if (CollectionUtils.isEmpty(interfaceNames)) {
            return Collections.emptyList();
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        if (dao == null) {
            logger.error("getPortNameByInterfaceName dao == null!");
            return interfaceNames;
        }

        List<String> findNames = new ArrayList<String>();
        Collection<Interface> indexs = new ArrayList<Interface>(interfaceNames.size());
        for (String ifName : interfaceNames) {
            Interface inter = new Interface();
            inter.setDevID(devId);
            inter.setIfName(ifName);
            indexs.add(inter);
        }
        Collection<Interface> interfaces = null;
        Set<String> results = new HashSet<String>();
        try {
            interfaces = dao.querySpecFieldsByConditionFileds(Interface.class,
                    new String[]{"devID", "ifName"}, indexs, new String[]{"ifName", "ifParentIfName"}, false);

            if (!CollectionUtils.isEmpty(interfaces)) {
                for (Interface intface : interfaces) {
                    // A sub-interface is reported by its parent port name. An interface with no
                    // parent is reported by its own name. The set removes duplicates, so two
                    // sub-interfaces of one port give one entry.
                    if (!StringUtils.isEmpty(intface.getIfParentIfName())) {
                        results.add(intface.getIfParentIfName());
                    } else {
                        results.add(intface.getIfName());
                    }
                    findNames.add(intface.getIfName());
                }
            }
        } catch (VMFException e) {
            logger.error("getPortNameByInterfaceName failed!" + e);
        }

        if (results.isEmpty()) {
            logger.info("getPortNameByInterfaceName empty!");
            return interfaceNames;
        }
        // Names that are not found in the database are added as they are. The count comparison
        // assumes the input has no duplicate names. The result order is not preserved.
        if (findNames.size() != interfaceNames.size()) {
            logger.info("getPortNameByInterfaceName find interface less!");
            for (String name : interfaceNames) {
                if (!findNames.contains(name)) {
                    results.add(name);
                }
            }
        }
        return new ArrayList<String>(results);
    }

    /**
     * 逐个解析ipv6的地址信息
     *
     * @param context
     * @throws VMFException
     */
    public void decodeIpv6(QAsnSAP sapAsn, Interface mo, Object context) throws VMFException {
        if (sapAsn == null) {
            return;
        }

        if (mo == null) {
            return;
        }

        if (context == null) {
            return;
        }

        // Decoding runs only when there is at least one IPv6 address. The SAP mask and the target
        // interface are passed through the translation context for the translator to read. The
        // context must be an IAsnTranslationContext, or the cast throws.
        if (null != sapAsn.poIpv6 && !CollectionUtils.isEmpty(sapAsn.poIpv6.ipv6AddrestList)) {
            ((IAsnTranslationContext) context).addProperty("QAsnSAP_IPV6_poOperMask", sapAsn.poOperMask);
            ((IAsnTranslationContext) context).addProperty(Interface.class.getName(), mo);

            QAsnIPV6ConfigTranslator composeTranslator = new QAsnIPV6ConfigTranslator();
            composeTranslator.decode(sapAsn.poIpv6, mo, (IAsnTranslationContext) context);
        }
    }

    private int getDevType(Integer devID) {
        Collection<DevSysInfo> mos = new ArrayList<DevSysInfo>(1);
        DevSysInfo mo = new DevSysInfo();
        mo.setDevID(devID);
        mos.add(mo);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            Collection<DevSysInfo> devices = dao.queryByFields(DevSysInfo.class,
                    new String[]{"devID"}, mos, false);
            // Returns -1 when the device is not found or the query fails. Otherwise it returns the
            // type of the first matching row.
            if (CollectionUtils.isEmpty(devices)) {
                logger.error("dao.queryByFields devices is null .");
                return -1;
            }
            return devices.iterator().next().getDevTypeID();
        } catch (VMFException e) {
            logger.error("dao.queryByFields Exception:");
            return -1;
        }
    }

}

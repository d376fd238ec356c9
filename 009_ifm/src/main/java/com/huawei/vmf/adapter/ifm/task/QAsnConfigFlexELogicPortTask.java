/*
 * Turns a FlexE physical-port request into deployable changes. Each entry becomes a LogicInterface
 * modify of clientID, bandwidth and groupID. When an entry's CTP resolves to an interface that has
 * an address and a mask, it also yields an IPv4 address create or delete under that interface.
 * Changes are grouped into one NestingContext per device in contextMap, which decode fills and
 * sendConfig then deploys in a single run. executeTask fixes the order decode, sendConfig, encode,
 * and encode folds the deploy errors into the response code. Whether the request is a delete is
 * judged from its first entry only, and that choice decides whether IPv4 changes come before or
 * after the logic-interface changes.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_slice_model.ConfigPhyFlexE;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnConfigPhyFlexEReq;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.flexe.model.LogicInterface;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnConfigFlexELogicPortTask extends AbstractQTask<QAsnConfigPhyFlexEReq, QAsnErrInfoReturn> {

    private Logger logger = LoggerFactory.getLogger(QAsnConfigFlexELogicPortTask.class);

    /**
     * Operation mask value that marks an entry as a delete; any other mask, or none, is handled as
     * a create or modify.
     */
    private static final int OPERMARK_DELETE = 2;

    /**
     * VR id given to every LogicInterface built here.
     */
    private static final int DEFAULT_VR_ID = 0;

    private static final String UNKNOWN = "unknown";

    private static final String UNKNOWN_ERROR = "Unknown error";

    private static final String SUCCESS = "success.";

    /**
     * Per-device contexts keyed by device id; this class only ever adds entries, never removes
     * them.
     */
    private Map<Integer, NestingContext> contextMap = new HashMap<Integer, NestingContext>();

    @Override
    protected void executeTask(QAsnConfigPhyFlexEReq req, QAsnErrInfoReturn rsp, Task task) {

        // ASN to MO
        decode(req);

        // send config
        QAsnErrInfoList errInfoList = sendConfig();

        // MO to ASN
        encode(rsp, errInfoList);
    }


    protected void decode(QAsnConfigPhyFlexEReq req) {

        // asn 2mo
        List<LogicInterface> flexeLogicPortLst = getLogicInterfaceList(req);

        // An empty list, such as the one an empty request gives, stops here, so no IPv4 change is
        // built either and sendConfig returns an empty error list.
        if (CollectionUtils.isEmpty(flexeLogicPortLst)) {
            logger.error("QAsnConfigFlexELogicPortTask flexeLogicPortLst is empty.");
            return;
        }
        // For a delete the IPv4 changes are recorded before the logic-interface changes; otherwise
        // the logic interfaces come first.
        if (isDelete(req)) {
            constructIPV4ModList(req);
            constructLogicInterfaceList(flexeLogicPortLst);
        } else {
            constructLogicInterfaceList(flexeLogicPortLst);
            constructIPV4ModList(req);
        }

    }

    private void encode(QAsnErrInfoReturn rsp, QAsnErrInfoList errInfoList) {

        rsp.errList = errInfoList;

        // Starts at 0 (success) and switches to a fixed failure code if any entry has a nonzero
        // code; for example, codes 0 and 5 give the failure code, while all zeros leave 0.
        rsp.result = 0;
        for (Object errInfoObj : errInfoList) {
            QAsnErrInfo errInfo = (QAsnErrInfo) errInfoObj;
            if (0 != errInfo.errCode) {
                // failure
                rsp.result = 1107499878;
            }
        }

    }

    private List<LogicInterface> getLogicInterfaceList(QAsnConfigPhyFlexEReq req) {
        List<LogicInterface> flexeLogicPortLst = new ArrayList<LogicInterface>(req.capacity());
        for (Object object : req) {
            ConfigPhyFlexE portInfo = (ConfigPhyFlexE) object;

            LogicInterface ifn = qasn2Mo(portInfo);
            if (null != ifn) {
                flexeLogicPortLst.add(ifn);
            }
        }
        return flexeLogicPortLst;
    }

    private boolean isDelete(QAsnConfigPhyFlexEReq req) {
        // A missing mask or an empty request counts as 0, so it is not a delete; masks of later
        // entries are not consulted here.
        int operMask = 0;
        Iterator iterator = req.iterator();
        if (iterator.hasNext()) {
            Object object = iterator.next();
            ConfigPhyFlexE portInfo = (ConfigPhyFlexE) object;
            if (null != portInfo.poOperMask) {
                operMask = portInfo.poOperMask.intValue();
            }
        }
        return (operMask == OPERMARK_DELETE);
    }

    private void constructLogicInterfaceList(List<LogicInterface> flexeLogicPortLst) {
        // Only these three fields are marked as changed on each logic interface, even for a
        // delete, where qasn2Mo leaves them unset.
        Collection<String> modParaNames = new ArrayList<String>(3);
        modParaNames.add("clientID");
        modParaNames.add("bandwidth");
        modParaNames.add("groupID");

        for (LogicInterface portInfo : flexeLogicPortLst) {
            // The device id comes from the CTP key, so a key it cannot parse (-1) lands in a
            // context for device -1.
            NestingContext context = obtainContext(portInfo.getDevID());
            context.addFeatureMoType(FeatureName.FLEXE, LogicInterface.class);
            context.addChangeRecord(LogicInterface.class).addModify(portInfo, modParaNames);
        }

    }

    private void constructIPV4ModList(QAsnConfigPhyFlexEReq req) {
        Collection<Ipv4Address> lstIpv4Addresses = new ArrayList<Ipv4Address>(req.capacity());
        Collection<Ipv4Address> lstIpv4AddressesFilter = new ArrayList<Ipv4Address>(req.capacity());
        // Maps the devID-vrID-ifName key to its request entry; two entries that resolve to the
        // same interface share a key, and the later one wins.
        Map<String, ConfigPhyFlexE> asnMap = new HashMap<String, ConfigPhyFlexE>(req.capacity());

        Collection<String> modFields = new ArrayList<String>(3);
        modFields.add("ipAddr");
        modFields.add("subnetMask");
        modFields.add("addrType");


        InterfaceFdnParser fdnParser = new InterfaceFdnParser();
        for (Object object : req) {
            ConfigPhyFlexE portInfo = (ConfigPhyFlexE) object;

            // get ifname
            Interface ifn = fdnParser.getIndexMo(StringUtil.globalString(portInfo.ctpKey));
            // Entries whose CTP key does not resolve to an interface get no IPv4 change.
            if (null == ifn) {
                continue;
            }
            Ipv4Address address = new Ipv4Address();
            address.setDevID(ifn.getDevID());
            address.setVrID(ifn.getVrID());
            address.setIfName(ifn.getIfName());
            address.setIpAddr(null != portInfo.ipAdress ? new String(portInfo.ipAdress) : null);

            address.setSubnetMask(null != portInfo.mask ? new String(portInfo.mask) : null);
            // Every address built here is the main address of its interface.
            address.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.MAIN);

            if (null != ifn) {
                lstIpv4AddressesFilter.add(address);
            }
            asnMap.put(combaineKey(address.getDevID(), address.getVrID(), address.getIfName()), portInfo);
        }


        if (CollectionUtils.isEmpty(lstIpv4AddressesFilter)) {
            return;
        }
        // Stored records are looked up by device, VR, interface name and address type, the same
        // four fields that compareAddress matches on.
        lstIpv4Addresses = queryIPv4AddressLst(lstIpv4AddressesFilter);

        for (Ipv4Address tmpIpv4Address : lstIpv4AddressesFilter) {
            NestingContext context = obtainContext(tmpIpv4Address.getDevID());
            context.addFeatureMoType(FeatureName.IFM, Interface.class);

            ConfigPhyFlexE asnPhyFlexE =
                    asnMap.get(combaineKey(tmpIpv4Address.getDevID(), tmpIpv4Address.getVrID(),
                            tmpIpv4Address.getIfName()));

            Interface ifn = fdnParser.getIndexMo(StringUtil.globalString(asnPhyFlexE.ctpKey));

            // Entries without an IP address or mask are skipped, so such a port only has its logic
            // interface changed.
            if (null == asnPhyFlexE || null == asnPhyFlexE.ipAdress || null == asnPhyFlexE.mask) {
                continue;
            }

            Collection<Ipv4Address> tmpLstIpv4 = new ArrayList<Ipv4Address>(1);
            tmpLstIpv4.add(tmpIpv4Address);
            // The address is attached to the interface object, so the parent modify below carries
            // it.
            ifn.addIpv4Addresss(tmpLstIpv4);
            // Each entry's own mask decides the operation: a delete records the address delete
            // plus a modify of the parent's ipv4Addresss.
            if (null != asnPhyFlexE.poOperMask && OPERMARK_DELETE == asnPhyFlexE.poOperMask.intValue()) {
                context.addChangeRecord(Ipv4Address.class).addDelete(tmpIpv4Address);
                context.addChangeRecord(Interface.class).addModify(ifn, new PropertyChangeItem("ipv4Addresss"));// 删除，通知父对象
            } else {
                // for create operation filter.
                Ipv4Address ipv4addressDBRecord = getIPv4AddressFromDB(tmpIpv4Address, lstIpv4Addresses);

                if (null == ipv4addressDBRecord) {
                    context.addChangeRecord(Ipv4Address.class).addCreate(tmpIpv4Address);
                    context.addChangeRecord(Interface.class).addModify(ifn, new PropertyChangeItem("ipv4Addresss"));// 创建，通知父对象
                }

            }

        }

    }

    /**
     * Scans the list in order and returns the first stored address that compareAddress accepts, or
     * null when none does or the list is empty.
     */
    private Ipv4Address getIPv4AddressFromDB(Ipv4Address address, Collection<Ipv4Address> lstAddress) {
        Ipv4Address addressDBRecord = null;
        for (Ipv4Address tmpAddress : lstAddress) {
            if (compareAddress(tmpAddress, address)) {
                addressDBRecord = tmpAddress;
                break;
            }
        }
        return addressDBRecord;

    }

    /**
     * Two nulls count as equal and a single null as different; otherwise device, VR, interface
     * name and address type must all match, while IP and mask are ignored.
     */
    private boolean compareAddress(Ipv4Address srcAddress, Ipv4Address destAddress) {

        if (null == srcAddress && null == destAddress) {
            return true;
        }
        if (null != srcAddress && null != destAddress) {

            return srcAddress.getDevID().equals(destAddress.getDevID())
                    && srcAddress.getVrID().equals(destAddress.getVrID())
                    && srcAddress.getIfName().equals(destAddress.getIfName())
                    && srcAddress.getAddrType().equals(destAddress.getAddrType());
        }
        return false;
    }

    private Collection<Ipv4Address> queryIPv4AddressLst(Collection<Ipv4Address> conditions) {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Ipv4Address> lstInterface = new ArrayList<Ipv4Address>();
        // A failed query is logged and yields an empty list, so every non-delete address is then
        // treated as new.
        try {
            lstInterface =
                    dao.queryByFields(Ipv4Address.class,
                            new String[] {"devID", "vrID", "ifName",
                                    "addrType"}, conditions, false);

        } catch (VMFException e) {
            logger.error("getInterfaceMO query Interface by key fail: " + e);
        }

        return lstInterface;
    }

    /**
     * Builds a standalone address on the default VR from the given device, name, IP, mask and
     * type.
     */
    private Ipv4Address produceIPv4Address(Integer devId, String ifName, String ipaddr, String mask, Integer addrType) {
        Ipv4Address tmpIpv4Address = new Ipv4Address();
        tmpIpv4Address.setDevID(devId);
        tmpIpv4Address.setIfName(ifName);
        tmpIpv4Address.setVrID(DEFAULT_VR_ID);

        tmpIpv4Address.setIpAddr(ipaddr);
        tmpIpv4Address.setSubnetMask(mask);
        tmpIpv4Address.setAddrType(addrType);
        return tmpIpv4Address;
    }

    private String combaineKey(Integer devId, Integer vrId, String ifName) {
        // For example, device 12, VR 0 and name "FlexE1/0/1" give "12-0-FlexE1/0/1".
        return devId + "-" + vrId + "-" + ifName;
    }

    private QAsnErrInfo constructAsnErrInfo(String objName, ErrorInfo errorInfo) {
        QAsnErrInfo qasnErrInfo = new QAsnErrInfo();

        // A null ErrorInfo is reported as success.
        if (null == errorInfo) {
            errorInfo = new ErrorInfo();
            errorInfo.setErrorCode(0);

        }
        // A failure carries the object name (or "unknown"), the message (or a default) and the
        // code; a success carries only the success text and code 0, and objName stays unset.
        // getBytes encodes with the platform default charset.
        if (0 != errorInfo.getErrorCode()) {
            qasnErrInfo.objName =
                    null != objName ? objName.getBytes() : UNKNOWN.getBytes();
            qasnErrInfo.strOperDesc =
                    null == errorInfo.getErrorMessage() ? UNKNOWN_ERROR.getBytes() : errorInfo.getErrorMessage()
                            .getBytes();
            qasnErrInfo.errCode = errorInfo.getErrorCode();
        } else {
            qasnErrInfo.strOperDesc = SUCCESS.getBytes();
            qasnErrInfo.errCode = 0;
        }

        return qasnErrInfo;
    }

    private LogicInterface qasn2Mo(ConfigPhyFlexE portInfo) {
        LogicInterface flexeLogicPortMo = new LogicInterface();
        // The full CTP key becomes the card position, which sendConfig later reports as the object
        // name of a failed logic interface.
        String strCtpKey = new String(portInfo.ctpKey);
        flexeLogicPortMo.setCardPosition(strCtpKey);
        flexeLogicPortMo.setDevID(getNeIDforCtpKey(strCtpKey));

        flexeLogicPortMo.setVrID(DEFAULT_VR_ID);

        if (null != portInfo.poCtpName) {
            String strIfName = new String(portInfo.poCtpName);
            flexeLogicPortMo.setIfName(strIfName);
        }


        int operateType = 0;
        if (null != portInfo.poOperMask) {
            operateType = portInfo.poOperMask.intValue();
        }

        // A delete returns with only the card position, device, VR and interface name filled in.
        if (OPERMARK_DELETE == operateType) {
            logger.info("QAsnConfigFlexELogicPortTask config delete. LogicInterface:" + flexeLogicPortMo);
            return flexeLogicPortMo;
        }

        // A missing groupID, bandwidth or clientId is stored as -1.
        if (null != portInfo.groupID) {
            flexeLogicPortMo.setGroupID(portInfo.groupID.intValue());
        } else {
            flexeLogicPortMo.setGroupID(-1);
        }

        if (null != portInfo.bandwidth) {
            logger.info("QAsnConfigFlexELogicPortTask flexeLogicPort bandwidth :" + new String(portInfo.bandwidth));
            String strBandW = new String(portInfo.bandwidth);
            // The bandwidth text is divided by 1000 with integer division, so "25000" gives 25 and
            // "1500" gives 1; non-numeric text makes Integer.parseInt throw NumberFormatException.
            flexeLogicPortMo.setBandwidth(Integer.parseInt(strBandW) / 1000);
        } else {
            flexeLogicPortMo.setBandwidth(-1);
        }

        if (null != portInfo.clientId) {
            flexeLogicPortMo.setClientID(portInfo.clientId.intValue());
        } else {
            flexeLogicPortMo.setClientID(-1);
        }


        logger.info("QAsnConfigFlexELogicPortTask LogicInterface:" + flexeLogicPortMo);
        return flexeLogicPortMo;
    }


    private int getNeIDforCtpKey(String ctpKey) {
        // Only the first comma-separated part is read: "NE=12,..." gives 12, a first part that
        // does not start with "NE=" gives -1, and a non-numeric id makes parseInt throw.
        String[] fdnStr = ctpKey.split(",");

        if (!fdnStr[0].startsWith("NE=")) {
            logger.error("fdnStr is not illegal.");
            return -1;
        }
        String neidStr = fdnStr[0].substring(3);

        return Integer.parseInt(neidStr);
    }

    private QAsnErrInfoList sendConfig() {
        QAsnErrInfoList errInfoList = new QAsnErrInfoList();

        // With no contexts nothing is deployed, and the empty list makes encode report success.
        if (0 == contextMap.size()) {
            return errInfoList;
        }
        Set<Map.Entry<Integer, NestingContext>> contextEntrySet = contextMap.entrySet();
        IMOService deployService = new DefaultMOService();
        // All device contexts are queued as jobs first and then deployed by a single deploy call.
        for (Map.Entry entry : contextEntrySet) {
            NestingContext ctx = (NestingContext) entry.getValue();
            deployService.addDeployJob(ctx);
        }

        try {

            deployService.deploy();

            if (deployService.getAllErrorInfos().size() > 0) {
                // Each failed MO becomes one error entry: logic interfaces are named by card
                // position and interfaces by interface name, while MOs of other types add no
                // entry.
                for (Map.Entry<VmfMO, ErrorInfo> entry : deployService.getAllErrorInfos().entrySet()) {
                    VmfMO mo = entry.getKey();

                    if ((Object) mo instanceof LogicInterface) {
                        LogicInterface tmpLogicInterface = (LogicInterface) (Object) mo;
                        errInfoList.add(constructAsnErrInfo(tmpLogicInterface.getCardPosition(), entry.getValue()));

                    } else if (mo instanceof Interface) {
                        Interface tmpInterface = (Interface) mo;
                        errInfoList.add(constructAsnErrInfo(tmpInterface.getIfName(), entry.getValue()));

                    }


                }
            }
        } catch (VMFException e) {
            // A deploy exception is logged and returned as a failure entry.
            this.getLogger().error("deployService deploy exception , errMsg:{}", e.getErrorMessage());
            // A thrown deploy exception becomes a single entry named "unknown" with the fixed
            // failure code, which also makes encode return that code.
            ErrorInfo deployErrorInfo = new ErrorInfo();
            deployErrorInfo.setErrorCode(1107499878);
            errInfoList.add(constructAsnErrInfo(UNKNOWN, deployErrorInfo));
        }

        return errInfoList;
    }

    private NestingContext obtainContext(Integer devID) {
        // The device's context is created on first use, so every change for one device ends up in
        // the same context.
        if (null == contextMap.get(devID)) {
            NestingContext ctx = new NestingContext(devID, true);
            this.contextMap.put(devID, ctx);
        }
        return this.contextMap.get(devID);
    }

}

package com.huawei.vmf.adapter.fservice.ifm.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnTPStatisticCfg;
import com.huawei.network.qasn.m_q_interface_model.QAsnTPStatisticCfgList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyCTPInfoRpt;
import com.huawei.network.qasn.m_q_ip_migrate_model.QAsnSAPCheckList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.CTPInfo;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.GveGroupInstance;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Lag;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.ifm.model.StmPort;
import com.huawei.vmf.adapter.fservice.ifm.view.InterfaceAndIpAddress;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.l2pt.model.L2ptIfConfig;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Service of IfmInterface.
 *
 */
public interface IInterfaceService {

    /**
     * Processing ifMoList and spList after receiving delete creation subinterface.
     *
     * @param ifmContext the ifm context
     */
    void checkDeleteInterface(Object ifmContext);

    /**
     * update sap info to database.
     *
     * @param mos the IfMo list.
     */
    void updateInterfaceFromNE(Collection<VmfMO> mos);

    /**
     * IfmVlanVerify.
     *
     * @param ifMos the mos
     * @param context context
     * @throws VMFException the vmf exception
     */
    void verifyIfmVlan(List<Interface> ifMos, Object context) throws VMFException;

    /**
     * Filtering out subinterface vlan conflicts.
     *
     * @param sapList  the saplist
     * @param context context
     * @return the sap collection
     */
    Collection<QAsnSAP> checkSubIfVlanConflict(QAsnSAPList sapList, Object context);

    /**
     * Get the interface mos from VMQ by the the if MO keys.
     *
     * @param interfaceMos the if MOs to get interface mos from VMQ.
     * @return the collection of interface mos, return if MO it self if it is deleted or not deployed.
     */
    Collection<Interface> syncIfStatusFromDev(Collection<Interface> interfaceMos) throws VMFException;

    /**
     * Fill mos list with ifmMos by creationKey. And process 2 situations.
     * 1. If the interface exist in NE, get interfaceMO from DB and sort mos by creation key, and add deployed mo.
     * 2. Deal with local interface.
     *
     * @param mos      the mos that from alarm or NE.
     * @param existMos the mos that recover from DB.
     */
    void mergeMos2DB(Collection<VmfMO> mos, Collection<VmfMO> existMos);

    /**
     * reloadTerminationData.
     *
     * @param context the context
     */
    void reloadTerminationData(Object context);

    /**
     * Is delete able if.
     *
     * @param interfaceMo the mo of interface
     * @return the boolean
     */
    boolean isDeleteableIf(Interface interfaceMo);

    /**
     * Check the NE's VRF resources and interface resources.
     *
     * @param ifmMoList the if mo list
     * @param context   the context
     * @throws VMFException the vmf exception
     */
    void checkIpAddressForL3vpn(List<Interface> ifmMoList, Object context) throws VMFException;

    /**
     * Query ctp info.
     *
     * @param iDevID   the i dev id
     * @param peIfList the pe if list
     * @return the collection
     * @throws VMFException the vmf exception
     */
    Collection<CTPInfo> queryCTPInfo(Integer iDevID, List<String> peIfList) throws VMFException;

    /**
     * Query Eth Port List in L3VPN By NEID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryEthPortListInL3VPNByNEID(int neID);

    /**
     * Query Eth SubIf Info By Fdn.
     *
     * @param fdn the fdn
     * @return the map
     */
    Map<String, EthSubIf> queryEthSubIfInfoByFdn(Collection<String> fdn);

    /**
     * Query Ethernet Port Info By Port.
     *
     * @param port the port
     * @return the ethernet port
     */
    EthernetPort queryEthernetPortInfoByPort(Port port);

    /**
     * Query Ethernet Port Info By Ports.
     *
     * @param portList the port list
     * @return the collection
     */
    Collection<EthernetPort> queryEthernetPortInfoByPorts(Collection<Port> portList);

    /**
     * Query Stm Port Info By Port.
     *
     * @param port the port
     * @return the stm port
     */
    StmPort queryStmPortInfoByPort(Port port);

    /**
     * Query Stm Port Info By Ports.
     *
     * @param portList the port list
     * @return the collection
     */
    Collection<StmPort> queryStmPortInfoByPorts(Collection<Port> portList);

    /**
     * During ifMo decoding, extract the board number, subcard number, port number, and parentFdn from QAsnSAP.
     *
     * @param asnSap       the asn sap
     * @param devID        the dev id
     * @param deviceIfName the device interface name
     * @throws VMFException the vmf exception
     */
    void getIfNameAndDevIDFromSAP(QAsnSAP asnSap, int devID, String deviceIfName) throws VMFException;

    /**
     * Is CES port.
     *
     * @param ifName the interface name
     * @return the boolean
     */
    boolean isCESPort(String ifName);

    /**
     * Query get ethernet port list in vpls by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryEthPortListInVPLSByNEID(int neID);

    /**
     * Query get ethernet port list of Deploy in vpls by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryEthPortListOfDeployInVPLSByNEID(int neID);

    /**
     * Query get ethernet port list of Deploy in PW by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryEthPortListOfDeployInPWByNEID(int neID);

    /**
     * Query get ethernet port list of Deploy in L3VPN by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryEthPortListOfDeployInL3VPNByNEID(int neID);

    /**
     * Query get ethernet port list of Deploy in Tunnel by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryEthPortListOfDeployInTunnelByNEID(int neID);

    /**
     * Query get ethernet port list in tunnel by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryEthPortListInTunnelByNEID(int neID);

    /**
     * Query get ethernet port list in PW by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryEthPortListInPWByNEID(int neID);

    /**
     * Query the names of the ethernet ports in PW, tunnel, VPLS, or deployed in L3VPN, PW, tunnel,
     * VPLS, by neID (the name-only forms of the port list queries above).
     *
     * @param neID the neID
     * @return the port names
     */
    Collection<String> queryEthPortNameListInPWByNEID(int neID);

    /**
     * Name-only form of queryEthPortListInTunnelByNEID, covered by the javadoc above. Like the
     * rest of this group it takes a primitive neID, so the id can never be null.
     */
    Collection<String> queryEthPortNameListInTunnelByNEID(int neID);

    /**
     * Name-only form of queryEthPortListInVPLSByNEID.
     */
    Collection<String> queryEthPortNameListInVPLSByNEID(int neID);

    /**
     * Name-only form of queryEthPortListOfDeployInL3VPNByNEID. This group has no name-only query
     * for ports that are merely in L3VPN, only for ports deployed there.
     */
    Collection<String> queryEthPortNameListOfDeployInL3VPNByNEID(int neID);

    /**
     * Name-only form of queryEthPortListOfDeployInPWByNEID.
     */
    Collection<String> queryEthPortNameListOfDeployInPWByNEID(int neID);

    /**
     * Name-only form of queryEthPortListOfDeployInTunnelByNEID.
     */
    Collection<String> queryEthPortNameListOfDeployInTunnelByNEID(int neID);

    /**
     * Name-only form of queryEthPortListOfDeployInVPLSByNEID.
     */
    Collection<String> queryEthPortNameListOfDeployInVPLSByNEID(int neID);

    /**
     * Query get serial port with subcard is not phy (serial or clockserial) by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryStmPortInfoWithSerialByNEID(int neID);

    /**
     * Query get stm port of deployed cert(ces or de1) by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryStmPortListOfDeployInCESByNEID(int neID);

    /**
     * Query get stm port of deployed in l3vpn by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryStmPortListOfDeployInL3VPNByNEID(int neID);

    /**
     * Query get stm port of deployed tunnel by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryStmPortListOfDeployInTunnelByNEID(int neID);

    /**
     * Query get stm port list in ces by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryStmPortListInCESByNEID(int neID);

    /**
     * Query get serial port from tunnel by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryStmPortListInTunnelByNEID(int neID);

    /**
     * Query get serial port from l3vpn by neID.
     *
     * @param neID the neID
     * @return the collection
     */
    Collection<Port> queryStmPortListInL3VPNByNEID(int neID);

    /**
     * Query interface info list by ip.
     *
     * @param ipList the ip list
     * @return interface info list
     */
    Map<String, Collection<Interface>> queryInterfaceInfoListByIP(Collection<String> ipList);

    /**
     * Query queryInterfaceInfoList by lsrid.
     *
     * @param lsrIDList the lsr id list
     * @return the map
     */
    Map<String, Collection<DevSysInfo>> queryInterfaceInfoListByLSRID(Collection<String> lsrIDList);

    /**
     * Set the deploy tunnel keyref of the interface into the ifm context.
     *
     * @param ifmMo   the ifm mo
     * @param context the context
     */
    void setDeployTunnelKeyrefIfmContext(Interface ifmMo, Object context);

    /**
     * Create VCE assoicated interface for L3VPN.
     *
     * @param ifmmolist the ifmmolist
     * @param context   the context
     * @throws VMFException the vmf exception
     */
    void deployInterfaceForL3vpn(Collection<Interface> ifmmolist, Object context) throws VMFException;

    /**
     * Create atm bundle interface.
     *
     * @param ifmmolist interface mo list.
     * @param context   context.
     * @return the bundle interface.
     * @throws VMFException vmf exception.
     */
    Interface createAtmBundle(Collection<Interface> ifmmolist, Object context) throws VMFException;

    /**
     * Is support shutdown for interface.
     *
     * @param ifMo interface mo
     * @return support or not.
     */
    boolean isSupportShutDown(Interface ifMo);

    /**
     * Get interface list from atm saps, and set related attributes for interface.
     *
     * @param asnSapList atm sap list.
     * @param context    context.
     * @return interface list.
     * @throws VMFException vmf exception.
     */
    Collection<Interface> decodeAtm(QAsnSAPList asnSapList, Object context) throws VMFException;

    /**
     * Deploy atm interface.
     *
     * @param ifMo    interface mo.
     * @param context context.
     * @throws VMFException vmf exception.
     */
    void deployAtmInterface(Interface ifMo, Object context) throws VMFException;

    /**
     * Deploy atm interface.
     *
     * @param ifMo    interface mo.
     * @param context context.
     * @throws VMFException vmf exception.
     */
    void deployAtmInterface2(Interface ifMo, Object context) throws VMFException;

    /**
     * Get the interface mos which belong to bundle-mode.
     *
     * @param interfaces the interface mos.
     * @param context    context.
     * @return the interface mos.
     * @throws VMFException vmf exception.
     */
    Collection<Interface> getBundleMemberInterfaces(Collection<Interface> interfaces, Object context)
            throws VMFException;

    /**
     * Create NE model sap for non main interface.
     *
     * @param ifMo    interface mo
     * @param context context.
     * @return sap
     * @throws VMFException vmf exception.
     */
    QAsnSAPList getQAsnSAPByAtmBundle(Interface ifMo, Object context) throws VMFException;

    /**
     * Process vcluster interface.
     *
     * @param ifMo    interface mo.
     * @param asnSap  the asn sap.
     * @param context context.
     * @throws VMFException vmf exception.
     */
    void processVclusterIf(Interface ifMo, QAsnSAP asnSap, Object context) throws VMFException;
    /**
     * Verify SAP if deletion is allowed.
     *
     * @param existSapList   the sap for which need to be deleted
     * @param deployedSapMap the deployed saps
     * @param srvList        the QAsnSrvLink list
     * @return Boolean
     */
    Boolean verifySAP(Collection<QAsnSAP> existSapList, Collection<QAsnSAP> deployedSapMap,
                      Collection<QAsnSrvLink> srvList) throws VMFException;

    /**
     * Delete ethernet interface L2 information.
     *
     * @param deviceID     deviceID
     * @param portNameList portNameList
     * @param ifMoList     existing ethernet interface mo List
     * @param ethSuIfList existing ethernet sub interface mo List
     * @param spList       existing service_point List
     * @param l2ptList     existing L2ptIfConfig list
     */
    default void delInterfaceForEVPN(Integer deviceID, List<String> portNameList, Collection<Interface> ifMoList,
        Collection<EthSubIf> ethSuIfList, Collection<ServicePoint> spList, Collection<L2ptIfConfig> l2ptList)
        throws VMFException {}

    /**
     * Sets ip address list for if.
     *
     * @param mo      the mo
     * @return the boolean
     * @throws VMFException the vmf exception
     */
    Boolean setIpAddressByIfmMo(Interface mo) throws VMFException;

    /**
     * Resolves resource ids to interface mos. Failure is reported through VMFException.
     */
    Collection<Interface> getNeIfUniResIDList(Collection<QAsnUniResID> uniResIdList) throws VMFException;

    Collection<Interface> processSAP(Collection<Interface> mos, Object context) throws VMFException;

    /**
     * Unlike the other context-taking operations around it, this one declares no checked
     * exception, so any failure is either handled inside or surfaces unchecked.
     */
    void processUnNumIf(Collection<Interface> ifMoList, Object context);

    /**
     * Takes interfaces and an untyped context and returns a collection of interface mos.
     * deleteInterfaces and allocSubIf below have the same shape.
     */
    Collection<Interface> deployInterfaces(Collection<Interface> ifSapList, Object context) throws VMFException;

    Collection<Interface> enableSAP(Collection<QAsnUniResID> uniResIdList) throws VMFException;

    /**
     * Returns plain QAsnTPStatisticCfg items, while setTPStatisticCfg below takes the ASN list
     * wrapper instead of a collection.
     */
    Collection<QAsnTPStatisticCfg> getTPStatisticCfg(Collection<QAsnUniResID> uniResIdList) throws VMFException;

    Collection<Interface> setTPStatisticCfg(QAsnTPStatisticCfgList tpStatCfgList, Object context) throws VMFException;

    /**
     * querySAPStatus, querySAP and querySAPServiceType take a List rather than a Collection, so a
     * caller holding a Set must copy it into a list first.
     */
    Collection<Interface> querySAPStatus(List<QAsnUniResID> uniResIdList) throws VMFException;

    Collection<Interface> querySAP(List<QAsnUniResID> uniResIdList) throws VMFException;

    /**
     * Returns a primitive int, so the result can never be null.
     */
    int querySAPServiceType(List<QAsnUniResID> uniResIdList) throws VMFException;

    Collection<Interface> deleteInterfaces(Collection<Interface> ifSapList, Object context) throws VMFException;

    /**
     * Overloaded by allocSubIf(UniResID), which works on a single resource id and returns a String
     * instead of interface mos.
     */
    Collection<Interface> allocSubIf(Collection<Interface> ifSapList, Object context) throws VMFException;

    void loadInterfaceWithBoard(Collection<Interface> ifSapList);

    void unBoundUnNumberIfFromVrf(Object context, Set<Interface> nif, Interface mo);

    /**
     * Selects ports on a slot by a boxed minimum and maximum port id. The overload below selects
     * by explicit port id and sub id lists instead.
     */
    Collection<Port> queryEthInfoListBySlot(int slotID, Integer strMinPortId, Integer strMaxPortId) throws VMFException;

    Collection<Port> queryEthInfoListBySlot(int slotID, Collection<Integer> portIdList, Collection<Integer> strSubIdList)
            throws VMFException;

    /**
     * Slave and main LAG member ports are queried separately, and both queries take a primitive
     * neId.
     */
    Collection<Port> querySlaveEthPortListInLAGByNEID(int neId);

    Collection<Port> queryMainEthPortListInLAGByNEID(int neId);

    Collection<Lag> queryLagByMember(Collection<Interface> ifMbList) throws VMFException;

    /**
     * This method and the three after it take the id as NEID, a primitive int like the neID of the
     * port list queries above.
     */
    Collection<Port> queryConfEthPortNameByNEID(int NEID);

    Collection<Port> queryUsedEthPortNameByNEID(int NEID);

    Collection<Port> queryConfcPosPortNameByNEID(int NEID);

    Collection<Port> queryUsedcPosPortNameByNEID(int NEID);

    /**
     * Returns a single String for one serial interface. setLoopbackForTrunkSerial returns a List
     * of Strings instead. Both take devId and lsrId as primitive ints.
     */
    String setLoopbackForSerial(int devId, String srcIfName, int lsrId, Object context);

    List<String> setLoopbackForTrunkSerial(int devId, String slaveIfName, int lsrId, Object context);

    String allocSubIf(UniResID uniResId);

    /**
     * Being void, it can pass any names it finds back to the caller only through pairMap or other
     * shared state.
     */
    void queryIfNameByIfIndex(Map<Pair<Integer, Integer>, String> pairMap) throws VMFException;

    Map<String, Collection<Interface>> querySubInfoListByMainIf(Collection<String> mainIfName) throws VMFException;

    /**
     * Declares no checked exception, unlike decodeIpv6 below.
     */
    void decodeIfMoKey(QAsnSAP asnSap, Interface mo, Object context);

    /**
     * The default does nothing, so ifMo is left unchanged unless an implementation overrides this
     * method.
     */
    default void decodeIpv6(QAsnSAP asnSap, Interface ifMo, Object context) throws VMFException {}

    /**
     * Overloaded by the form below, which also takes an L3vpnIf list. This form has no such list.
     */
    void addInterfaceToTempContext4Modify(Object interfaceConfirmContext,Interface ifmMo);

    void addInterfaceToTempContext4Modify(Object interfaceConfirmContext, Interface ifmMo, Collection<L3vpnIf> l3vpnList);

    /**
     * Returns a map keyed by SAP. checkVLANForPTN below has the same return shape.
     */
    Map<QAsnSAP, Integer> checkSAPForPW(Collection<QAsnSAP> subInterfaceList,Collection<QAsnSAP> mainInterfaceList);

    boolean checkSAPForVLAN(int devId,QAsnSAPList saplist, QAsnSAPCheckList inuseSapList);

    /**
     * Returns a primitive int, never null.
     */
    int syncIfIPAddr (Collection<Interface> ifmmomap);
    Map<QAsnSAP, Integer> checkVLANForPTN(Collection<QAsnSAP> saplist, Collection<QAsnSAP> saps);
    /**
     * The IPv6 counterpart of the three-argument addInterfaceToTempContext4Modify above.
     */
    void addInterfaceToTempContext4ModifyForIpv6(Object interfaceConfirmContext, Interface ifMo, Collection<L3vpnIf> l3vpnList);
    void markIpAddressConfiguration(Object interfaceConfirmContext,Collection<Interface> ifMoList,Map<Interface, L3vpnIf> ifMolistMap,Map<Interface, Interface> ipvpnIfMoMap) throws VMFException;
    void compareIfmIpAddress(Interface ifmmo, Interface existifmmo, Object context);
    /**
     * This overload also takes UnNumberUniResId. The next overload omits it and has the same other
     * parameters.
     */
    void checkIfmDeployStatus(Collection<Interface> ifmMoList,Collection<Interface> UnNumberUniResId,QAsnSAPList asnSapList,Object context);
    void checkIfmDeployStatus(Collection<Interface> ifmMoList,QAsnSAPList asnSapList,Object context);
    void encodeIfmResult(Collection<Interface> ifmMoList,QAsnSAPList asnSapList,Object context);
    /**
     * isInvalidDeployStatus and supportUndeploy each judge a single mo. undeployInterfaces returns
     * a primitive int and declares no checked exception.
     */
    boolean isInvalidDeployStatus(Interface mo);

    int undeployInterfaces(Collection<Interface> ifmMoList,Object unDeployContext);
    boolean supportUndeploy(Interface mo);

    /**
     * Takes a Set, so an interface can appear at most once per call.
     */
    void syncIfmState(Set<Interface> ifmSet, boolean isIfm) throws VMFException;

    /**
     * Get interface info with ip address.
     *
     * @param ifAddrList the interface and ip address list
     * @return the interface and ip address list
     * @throws VMFException the vmf exception
     */
    Collection<InterfaceAndIpAddress> getInterfaceInfo(Collection<InterfaceAndIpAddress> ifAddrList)
            throws VMFException;

    /**
     * Decode and create serial interface from sap.
     *
     * @param asnSap  the asn sap
     * @param context the context
     * @throws VMFException the vmf exception
     */
    void decodeAndCreateSerial(QAsnSAP asnSap, Object context) throws VMFException;

    /**
     * Check whether the ip address of the interfaces already exists.
     *
     * @param ifmMoList the ifm mo list
     * @param context   the context
     * @throws VMFException the vmf exception
     */
    void checkIfIPAddreExists(List<Interface> ifmMoList, Object context) throws VMFException;

    /**
     * Pre process of l3vpn interface incremental sync.
     *
     * @param context the context
     */
    void l3vpnIfIncrSyncPreProcess(Object context);

    /**
     * Get the ve group id from database.
     *
     * @param devID the dev id
     * @param mo    the ve group instance
     * @return the ve group id, -1 if none
     */
    default int getVeGroupIDFromDB(int devID, GveGroupInstance mo) {
        // The default always reports no group. Callers must check for -1 before using the result
        // as an id.
        return -1;
    }

    /**
     * Check whether the ctp supports evc interface.
     *
     * @param ctpInfo the ctp info
     * @param mo      the mo
     * @param devId   the dev id
     * @return the check result
     * @throws VMFException the vmf exception
     */
    Object supportEvcInterface(CTPInfo ctpInfo, VmfMO mo, int devId) throws VMFException;

    /**
     * The default does nothing, so rpt and context are left unchanged unless an implementation
     * overrides this method.
     */
    default void getQAsnModifyCTPInfoRpt(Object context, QAsnModifyCTPInfoRpt rpt) throws VMFException {}
}

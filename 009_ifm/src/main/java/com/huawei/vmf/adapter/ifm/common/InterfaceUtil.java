/*
 * Static helpers that convert between the interface model and its other forms: FDN strings and
 * Interface index objects, port indexes and interface names, and serial interface names and CPOS,
 * CPOS trunk, E1 or STM object trees. Most conversions parse a name or FDN, build a key object,
 * and then query the default VMF DAO from DaoFactory, keeping the first match. The class keeps no
 * mutable state of its own; its behaviour depends on which extension point services
 * ExtendPointServiceMgr returns, and several branches change when one of them is present. Failed
 * DAO or service calls are logged and turned into an empty string, null, an empty collection or
 * false instead of being thrown.
 */
package com.huawei.vmf.adapter.ifm.common;

import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_common.QAsnPortIndexList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.InterfaceUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.SubInterfaceResIDParser;
import com.huawei.vmf.adapter.common.fdn.UniResIDParser;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortDetailInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.ethernet.IQAsnEthCtpTranslatorExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.syncdata.ISyncFeatureInfoMgr;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevTypeInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.ifm.model.ChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.CposChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Info;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.StmChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.StmPort;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Vc12;
import com.huawei.vmf.adapter.fservice.ifm.model.Vc4;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.mediation.AdapterInfo;
import com.huawei.vmf.extendpoint.qat.IYangModelExtPoint;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Declared abstract and holds only static members, so callers use it without creating an instance.
 */
public abstract class InterfaceUtil {
    public static final int CHASSIS_ID = 0;
    public static final int MULTI_FRAME_TUPLE = 4;

    public static final int PORT_ID = 3;

    /**
     * Integer.MAX_VALUE is the wildcard value that the private decode helpers compare chassis,
     * slot, subslot and port IDs against.
     */
    public static final int QUERY_ALL = Integer.MAX_VALUE;

    public static final int SLOT_ID = 1;

    public static final int SUBSLOT_ID = 2;
    private static final int ADMIN_VR = 0;

    /**
     * Finds three or four slash-separated numbers inside a name; for example, "if1/0/2" yields
     * "1/0/2" and "Serial1/0/15/0:1" yields "1/0/15/0", because the leading digits and the
     * optional slash let the match widen to four parts.
     */
    private static final Pattern IF_POSITION_PATTERN = Pattern.compile("([\\d]*[/]?[\\d]+/[\\d]+/[\\d]+)");

    public static final String ETH_TRUNK = "Eth-Trunk";

    private static final Logger logger = LoggerFactory.getLogger(InterfaceUtil.class);

    private static final int V8ROUTER_MGRID = 622;

    private static final int V8PTN_MGRID = 4026;

    /**
     * Used with matches(), so the whole name must fit: "Serial", four slash-separated numbers, a
     * colon and a number, such as "Serial1/0/15/0:1"; a trailing ".5" or any extra text makes it
     * fail.
     */
    public static final Pattern REG_SERIAL_IF_TYPE = Pattern.compile("^(Serial)[\\d]+/[\\d]+/[\\d]+/[\\d]+:[\\d]+");

    /**
     * Also used with matches(), so only "Cpos" followed by exactly three slash-separated numbers,
     * such as "Cpos1/0/15", qualifies.
     */
    public static final Pattern REG_CPOS_IF_TYPE = Pattern.compile("^(Cpos)[\\d]+/[\\d]+/[\\d]+");

    private static final String NEMGR_WEBTRANS = "nemgr_webtrans";

    /**
     * Despite its name, the method keeps every interface whose name maps to a type code other than
     * 65543 and drops the rest; it returns a new list and leaves the input unchanged.
     */
    public static Collection<Interface> filterSerialInterface(Collection<Interface> interfaces) {
        Collection<Interface> subInfs = new ArrayList<>();
        for (Interface inf : interfaces) {
            int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(inf.getIfName());
            if (65543 != ifType) {
                subInfs.add(inf);
            }
        }
        return subInfs;
    }

    /**
     * Keeps only interfaces that isMainInterface accepts, so any name containing a dot, and a null
     * name, is dropped; the result list is new, even though its variable is named subInfs.
     */
    public static Collection<Interface> filterSubInterface(Collection<Interface> interfaces) {
        Collection<Interface> subInfs = new ArrayList<>();
        for (Interface inf : interfaces) {
            if (isMainInterface(inf.getIfName())) {
                subInfs.add(inf);
            }
        }
        return subInfs;
    }

    /**
     * Picks the model class from the type code that the name maps to, and falls back to CposPort
     * when the code is unrecognised, so a caller never receives null.
     */
    public static Class getCesClass(Interface mo) {
        Class clazz = CposPort.class;
        int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
        if ((2049 == ifType) || (65564 == ifType)) {
            // The type codes 2049 and 65564 cover both CPOS ports and CPOS trunks, so the name
            // prefix is what separates them.
            if (mo.getIfName().startsWith("Cpos-Trunk")) {
                clazz = CposTrunkIf.class;
            } else {
                clazz = CposPort.class;
            }
        } else if (128 == ifType) {
            clazz = E1t1Port.class;
        } else if (65543 == ifType) {
            clazz = Interface.class;
        } else {
            logger.debug("InterfaceUtil getCesClass :interfaceType is unknow for " + mo.getIfName());
        }
        return clazz;
    }

    /**
     * according the serial, judge transform CPOS or E1.<br/>
     * 
     * @param serialMo :the serial interface<br/>
     * @return Class :the CPOS, CPOS trunk or E1 class<br/>
     */
    public static Class getCposOrE1ClassBySerial(Interface serialMo) {
        // Splitting on "/" and counting parts is the test here; for example, "Serial1/0/15/0:1"
        // splits into four parts and maps to CposPort. This check runs before the trunk prefix
        // check, so a Trunk-Serial name with exactly three slashes also maps to CposPort.
        if (serialMo.getIfName().split("/").length == 4) {
            return CposPort.class;
        }
        // trunk serial
        if (serialMo.getIfName().startsWith("Trunk-Serial")) {
            return CposTrunkIf.class;
        }
        // Any other name, such as "Serial1/0/0:1" with three parts, is treated as an E1 port.
        return E1t1Port.class;
    }

    /**
     * Any exception, including the NullPointerException thrown when the device service returns no
     * DevTypeInfo, is logged and becomes an empty string; the declared VMFException is never
     * thrown from here.
     */
    public static String getDevTypeName(Integer devId) throws VMFException {
        try {
            IDeviceService deviceService = Activator.getService(IDeviceService.class);
            DevTypeInfo devTypeInfo = deviceService.getDevTypeAndVersion(devId);
            return devTypeInfo.getDevTypeName();
        } catch (Exception e) {
            logger.error("getDevTypeName failed. devId = " + devId);
        }

        return "";
    }

    /**
     * according devID to query devName<br/>
     * 
     * @param devID device ID<br/>
     * @return String device name<br/>
     */
    public static String getDevNameByDevID(Integer devID) {
        // Only the name lookup sits inside the try, so a failure while getting the service itself
        // reaches the caller, whereas a failed lookup becomes an empty string.
        IDeviceService deviceService = Activator.getService(IDeviceService.class);
        try {
            return deviceService.getDevNameByID(devID);
        } catch (Exception e) {
            logger.error("getDevNameByID failed, devID=" + devID, e);
        }
        return "";
    }

    /**
     * Returns "SUBIF", "PP", "LP" or "" based on which marker the FDN contains; null and empty
     * input both give "".
     */
    public static String getFdnTypeByFdn(String fdn) {
        if (null == fdn) {
            return "";
        }
        if (fdn.isEmpty()) {
            return "";
        }
        // The markers are tested in this order, so an FDN that contains both "SUBIF=" and "PP=" is
        // reported as "SUBIF". Because the check is indexOf greater than zero, a marker at the
        // very start of the string does not count.
        if (fdn.indexOf("SUBIF=") > 0) {
            return "SUBIF";
        } else if (fdn.indexOf("PP=") > 0) {
            return "PP";
        } else if (fdn.indexOf("LP=") > 0) {
            return "LP";
        } else {
            return "";
        }
    }

    /**
     * Fills the caller's index in place and returns nothing. moType selects the parser: "PP" and
     * "LP" each take their own branch, and any other value, including null, is parsed as a
     * sub-interface FDN.
     */
    public static void getIndexByFdn(Interface index, String fdn, String moType) {
        if ("PP".equals(moType)) {
            PortUniResIDParser parser = new PortUniResIDParser();
            parser.deserialize(fdn);
            index.setDevID(parser.getDevID());
            index.setIfName(parser.getCliName());
            String[] queryByFields = null;
            // If the FDN carries no CLI name, the lookup switches from devID plus ifName to devID
            // plus ifPosition, so ifPosition must be set before the query is run.
            if ((null == index.getIfName()) || "".equals(index.getIfName())) {
                queryByFields = new String[] {"devID", "ifPosition"};
                String portPostion = parser.getPostion();
                // Drops everything up to and including the first '/', so a position such as
                // "1/2/0/3" becomes "2/0/3". If there is no slash, indexOf returns -1 and the
                // whole string is kept.
                portPostion = portPostion.substring((portPostion.indexOf('/') + 1), portPostion.length());
                index.setIfPosition(portPostion);
            } else {
                queryByFields = new String[] {"devID", "ifName"};
            }
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            try {
                Collection<Interface> interfaces =
                    dao.queryByFields(Interface.class, queryByFields, Collections.singleton(index), true);
                Iterator<Interface> it = interfaces.iterator();
                // Only the first matching row is used, and in this PP branch the VR ID, name and
                // status are copied from it. If nothing matches or the query fails, the index
                // keeps only the values parsed from the FDN.
                if (it.hasNext()) {
                    Interface inter = it.next();
                    index.setVrID(inter.getVrID());
                    index.setIfName(inter.getIfName());
                    index.setIfAdminStatus(inter.getIfAdminStatus());
                    index.setIfOperStatus(inter.getIfOperStatus());
                }
            } catch (VMFException e) {
                logger.error("get PP interface by fields failed. interface = " + index);
            }
        } else if ("LP".equals(moType)) {
            // For a logical interface, the VR ID comes from the FDN and the database row does not
            // override it; only the name and the two status fields are copied.
            InterfaceUniResIDParser parser = new InterfaceUniResIDParser();
            parser.deserialize(fdn);
            index.setDevID(parser.getDevID());
            index.setVrID(parser.getVrID());
            index.setIfName(parser.getIfName());
            String[] queryByFields = null;
            if ((null == index.getIfName()) || "".equals(index.getIfName())) {
                queryByFields = new String[] {"devID", "ifPosition"};
                String portPostion = parser.getPostion();
                portPostion = portPostion.substring((portPostion.indexOf('/') + 1), portPostion.length());
                index.setIfPosition(portPostion);
            } else {
                queryByFields = new String[] {"devID", "ifName"};
            }
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            try {
                Collection<Interface> interfaces =
                    dao.queryByFields(Interface.class, queryByFields, Collections.singleton(index), true);
                Iterator<Interface> it = interfaces.iterator();
                if (it.hasNext()) {
                    Interface inter = it.next();
                    index.setIfName(inter.getIfName());
                    index.setIfAdminStatus(inter.getIfAdminStatus());
                    index.setIfOperStatus(inter.getIfOperStatus());
                }
            } catch (VMFException e) {
                logger.error("get LP interface by fields failed. interface = " + index);
            }
        } else {
            // Everything that is neither "PP" nor "LP" goes here; parseSubInterface derives the
            // name from the parent name and the sub-interface number.
            SubInterfaceResIDParser parser = new SubInterfaceResIDParser();
            parser.deserialize(fdn);
            parseSubInterface(parser, index);
        }
    }

    /**
     * Batch form of getIndexByFdn that returns a map from each FDN to its database record. It runs
     * at most two DAO queries, one by name and one by position, whatever the input size. An FDN
     * that matches nothing, or whose query fails, is absent from the map.
     */
    public static Map<String, Interface> getIndexsByFdns(Collection<String> fdns) {
        // Every HashMap in this method is pre-sized for fdns.size() entries, so filling them does
        // not trigger a rehash.
        int size = initSize(fdns.size());

        List<Interface> ifmByIfName = new ArrayList<>(fdns.size());
        List<Interface> ifmByPostions = new ArrayList<>(fdns.size());
        Map<Interface, String> tmp = new HashMap<>(size);
        Map<String, String> postionMap = new HashMap<>(size);

        // split the fdns into query conditions by name and by position
        getQueryConditionByFdns(fdns, ifmByIfName, ifmByPostions, tmp, postionMap);

        Map<String, Interface> map = new HashMap<>(size);

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Only these fields are requested; the returned Interface objects are what the map holds,
        // and they are not merged into the index objects.
        String[] specFields = new String[] {"ifPosition", "ifAdminStatus", "ifOperStatus"};

        if (!CollectionUtils.isEmpty(ifmByIfName)) {
            String[] queryByFields = new String[] {"devID", "ifName"};
            try {
                Collection<Interface> dbs =
                    dao.querySpecFieldsByConditionFileds(Interface.class, queryByFields, ifmByIfName, specFields, false);
                // Each returned record is matched back to its FDN through tmp, which is keyed by
                // Interface equality, so a record is kept only if it equals one of the query
                // indexes.
                dbs.stream().filter(ifm -> (tmp.get(ifm) != null)).forEach(ifm -> map.put(tmp.get(ifm), ifm));
            } catch (VMFException e) {
                logger.error("queryIndexByFields by ifName failed.", e);

            }
        }

        if (!CollectionUtils.isEmpty(ifmByPostions)) {
            String[] queryByFields = new String[] {"devID", "ifPosition"};
            try {
                Collection<Interface> dbs =
                    dao.querySpecFieldsByConditionFileds(Interface.class, queryByFields, ifmByPostions, specFields,
                        false);
                // The key is built again from each returned record as the devID concatenated with
                // the position string. For example, devID 12 and position "3/0/1" give "123/0/1",
                // the same form that getQueryConditionByFdns stored.
                dbs.stream().filter(ifm -> (postionMap.get(ifm.getDevID() + ifm.getIfPosition()) != null)).forEach(
                    ifm -> map.put(postionMap.get(ifm.getDevID() + ifm.getIfPosition()), ifm));
            } catch (VMFException e) {
                logger.error("queryIndexByFields by ifPosition failed.", e);

            }
        }

        return map;
    }

    /**
     * Sorts each FDN into one of the two query lists and records how to map results back: tmp maps
     * name-based index objects to their FDN, and postionMap maps devID+position strings to their
     * FDN.
     */
    private static void getQueryConditionByFdns(Collection<String> fdns, List<Interface> ifmByIfName,
        List<Interface> ifmByPostions, Map<Interface, String> tmp, Map<String, String> postionMap) {
        for (String fdn : fdns) {
            Interface index = new Interface();
            // The VR ID defaults to 0; only the LP branch replaces it with the value parsed from
            // the FDN.
            index.setVrID(0);
            String moType = FDNUtil.getFdnType(fdn);
            if ("PP".equals(moType)) {
                PortUniResIDParser parser = new PortUniResIDParser();
                parser.deserialize(fdn);
                index.setDevID(parser.getDevID());
                index.setIfName(parser.getCliName());

                if ((index.getIfName() == null) || "".equals(index.getIfName())) {
                    String portPostion = parser.getPostion();
                    portPostion = portPostion.substring((portPostion.indexOf('/') + 1), portPostion.length());
                    index.setIfPosition(portPostion);
                    ifmByPostions.add(index);
                    // The key is a plain string concatenation with no separator, and it matches
                    // the one rebuilt from query results in getIndexsByFdns.
                    postionMap.put(index.getDevID() + index.getIfPosition(), fdn);
                } else {
                    ifmByIfName.add(index);
                    tmp.put(index, fdn);
                }
            } else if ("LP".equals(moType)) {
                InterfaceUniResIDParser parser = new InterfaceUniResIDParser();
                parser.deserialize(fdn);
                index.setDevID(parser.getDevID());
                index.setVrID(parser.getVrID());
                index.setIfName(parser.getIfName());

                if ((index.getIfName() == null) || "".equals(index.getIfName())) {
                    String portPostion = parser.getPostion();
                    portPostion = portPostion.substring((portPostion.indexOf('/') + 1), portPostion.length());
                    index.setIfPosition(portPostion);
                    ifmByPostions.add(index);
                    postionMap.put(index.getDevID() + index.getIfPosition(), fdn);
                } else {
                    ifmByIfName.add(index);
                    tmp.put(index, fdn);
                }
            } else {

                parserSubIf(ifmByIfName, tmp, fdn, index);
            }
        }
    }

    /**
     * Builds the sub-interface name from the parent name, a dot and the sub-interface number; for
     * example, parent "if1/0/1" and number 100 give "if1/0/1.100". The devID comes from whichever
     * parent parser is present.
     */
    private static void parserSubIf(List<Interface> ifmByIfName, Map<Interface, String> tmp, String fdn,
        Interface index) {
        SubInterfaceResIDParser parser = new SubInterfaceResIDParser();
        parser.deserialize(fdn);
        String parentIfName = null;
        index.setIfNumber(String.valueOf(parser.getSubIfNum()));
        if (parser.getPpUniResParser() != null) {
            parentIfName = parser.getPpUniResParser().getCliName();
            index.setDevID(parser.getPpUniResParser().getDevID());
            index.setIfParentIfName(parentIfName);
        } else if (parser.getLpUniResParser() != null) {
            parentIfName = parser.getLpUniResParser().getIfName();
            index.setDevID(parser.getLpUniResParser().getDevID());
            index.setIfParentIfName(parentIfName);

        } else {
            logger.error("parserSubIf unknown parser fdn is {}", fdn);
        }

        // If the FDN has neither a PP nor an LP parent, the index is not queued, so that FDN is
        // left out of the batch result.
        if (parentIfName != null) {
            index.setIfName(parentIfName + "." + index.getIfNumber());
            ifmByIfName.add(index);
            tmp.put(index, fdn);
        }
    }

    /**
     * Takes the MO type from the strMOC field of the ASN ID rather than working it out from the
     * FDN text.
     */
    public static Interface getIndexByFdn(QAsnUniResID uid) {
        return getIndexByFdn(StringUtil.globalString(uid.strFDN), StringUtil.globalString(uid.strMOC));
    }

    /**
     * Works out the MO type from the FDN itself with FDNUtil before delegating.
     */
    public static Interface getIndexByFdn(String fdn) {
        return getIndexByFdn(fdn, FDNUtil.getFdnType(fdn));
    }

    /**
     * Always returns a new Interface; it is filled with whatever the FDN and the database lookup
     * supplied, and it is never null.
     */
    public static Interface getIndexByFdn(String fdn, String moType) {
        Interface index = new Interface();
        getIndexByFdn(index, fdn, moType);
        return index;
    }

    /**
     * The VR ID is fixed at 0 and the devID comes from neID; the name comes either from the CLI
     * name in the port index or from a database port lookup.
     */
    public static Interface getIndexByPortIndex(QAsnPortIndex portIndex) {
        Interface index = new Interface();
        index.setDevID(portIndex.neID);
        index.setVrID(0);

        // without a CLI name, resolve the interface name from the port position
        Object interfaceUtilExtPoint =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        // A position-based lookup through getIfName happens only when IInterfaceUtilExtPoint is
        // registered and the CLI name is missing or empty. In every other case the CLI name is
        // converted as it is.
        if (null != interfaceUtilExtPoint) {
            if ((null == portIndex.cliname) || new String(portIndex.cliname).isEmpty()) {
                index.setIfName(getIfName(portIndex));
            } else {
                index.setIfName(StringUtil.globalString(portIndex.cliname));
            }
        } else {
            index.setIfName(StringUtil.globalString(portIndex.cliname));
        }
        
        return index;
    }

    /**
     * Description:<br>
     * get the interface FDN.
     * 
     * @param devID the device ID
     * @param vrID the VR ID
     * @param ifName the interface name
     * @return the interface FDN
     */
    public static String getInterfaceFdn(int devID, int vrID, String ifName) {
        // Returns an empty string when the name maps to no type code. Otherwise it builds the FDN
        // with the parser that fits the type from getInterfaceFdnType.
        String mocType = getInterfaceFdnType(ifName);
        if ("".equals(mocType)) {
            return mocType;

        }
        UniResIDParser parser = null;
        if ("PP".equals(mocType)) {
            parser = new PortUniResIDParser(devID, ifName);
        } else if ("LP".equals(mocType)) {
            // A logical interface whose name carries a position is serialized as a port FDN with
            // the extra flag; one without a position gets an interface FDN that includes the VR
            // ID.
            if ("".equals(FDNUtil.getPostionFromIfName(ifName))) {
                parser = new InterfaceUniResIDParser(devID, Integer.valueOf(vrID), ifName);
            } else {
                parser = new PortUniResIDParser(devID, ifName, true);
            }
        } else {
            parser = new SubInterfaceResIDParser(devID, vrID, ifName);
        }

        return parser.serialize();
    }

    /**
     * Description:<br>
     * get the interface FDN.
     * 
     * @param inf the interface MO
     * @return the interface FDN
     */
    public static String getInterfaceFdn(Interface inf) {

        // Unboxes devID and vrID, so the MO must have both set.
        return getInterfaceFdn(inf.getDevID().intValue(), inf.getVrID().intValue(), inf.getIfName());
    }

    /**
     * Description:<br>
     * get the interface FDN TYPE.
     * 
     * @param inf the interface MO
     * @return the interface FDN type
     */
    public static String getInterfaceFdnType(Interface inf) {
        return getInterfaceFdnType(inf.getIfName());
    }

    /**
     * Description:<br>
     * get the interface FDN type.
     * 
     * @param ifName the interface name
     * @return the interface FDN type
     */
    public static String getInterfaceFdnType(String ifName) {
        // The physical type set is checked before the logical one, and any nonzero code found in
        // neither set is reported as "SUBIF".
        int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifName);
        if (0 == type) {
            return "";
        }
        if (U2KInterfaceTypeMapping.getPhysicalInterfaceType().contains(type)) {
            return "PP";
        }
        if (U2KInterfaceTypeMapping.getLogicalInterfaceType().contains(type)) {
            return "LP";
        }

        return "SUBIF";
    }

    /**
     * Description:<br>
     * get the parent interface FDN.
     * 
     * @param inf the interface MO
     * @return the parent inftace FDN
     */
    public static String getParentInterfaceFdn(Interface inf) {
        // Builds the parent's FDN from the child's own devID and vrID combined with the parent's
        // name; a null parent name gives "".
        String parentInterfaceName = inf.getIfParentIfName();
        if (null == parentInterfaceName) {
            return "";
        }
        return getInterfaceFdn(inf.getDevID().intValue(), inf.getVrID().intValue(), parentInterfaceName);
    }

    /**
     * Keeps the input order, with one index per entry; each entry may trigger its own DAO query
     * through getIndexByPortIndex.
     */
    public static List<Interface> getPortIndex(QAsnPortIndexList portIndexList) {
        List<Interface> rs = new ArrayList<>(portIndexList.size());
        Iterator<QAsnPortIndex> iter = portIndexList.iterator();
        while (iter.hasNext()) {
            QAsnPortIndex asnUniResID = iter.next();
            rs.add(getIndexByPortIndex(asnUniResID));
        }
        return rs;
    }

    /**
     * If two port indexes resolve to equal Interface objects, the later entry replaces the earlier
     * one, so the map can be smaller than the input list.
     */
    public static HashMap<Interface, QAsnPortIndex> getPortIndexMap(QAsnPortIndexList portIndexList) {
        HashMap<Interface, QAsnPortIndex> map = new HashMap<>();
        for (int index = 0; index < portIndexList.size(); index++) {
            QAsnPortIndex asn = (QAsnPortIndex) portIndexList.get(index);
            map.put(getIndexByPortIndex(asn), asn);
        }
        return map;
    }

    /**
     * get the port number from the port ID<br>
     * 
     * @param portID:the port ID<br>
     * @return:the port number<br>
     */
    public static int getPortNum(int portID) {
        // Keeps the low 16 bits. If bits 16 to 27 are all set, only the low 8 bits are kept. For
        // example, 0x0FFF0103 gives 0x03, which is 3.
        int portNum = portID & 0xFFFF;
        if ((portID & 0xfff0000) == 0xfff0000) {
            portNum = (portID & 0xff);
        }

        // Values above 40000 are brought back down by 40000; for example, 40005 becomes 5.
        if (portNum > 40000) {
            portNum = portNum - 40000;
        }
        return portNum;
    }

    /**
     * Returns the first position found with IF_POSITION_PATTERN, or null when the name holds no
     * three-part position.
     */
    public static String getPositionFromInterfaceName(String ifName) {
        Matcher matcher = IF_POSITION_PATTERN.matcher(ifName);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    /**
     * get STM or E1<br/>
     * 
     * @param serialMo :the serial interface<br>
     * @return Class :to get Class<br>
     */
    public static Class getStmOrE1ClassBySerial(Interface serialMo) {
        // By default, a name with three slash-separated parts is taken as STM. When the 98VRP task
        // extension point is present, the test below applies instead and four parts are required.
        Class clazz = serialMo.getIfName().split("/").length == 3 ? StmPort.class : E1t1Port.class;

        Object obj =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        if (null != obj) {
            // Only the part count changes here; everything that does not qualify is still classed
            // as E1t1Port.
            clazz = serialMo.getIfName().split("/").length == 4 ? StmPort.class : E1t1Port.class;
        }

        return clazz;
    }

    /**
     * 
     * Description:<br>
     * get String from a int list.
     * 
     * @param src the int list
     * @return the result string
     */
    public static String getStringFromSequenceOfInt(List src) {
        // Collapses a list of numbers into range text. The list is sorted in place, so the
        // caller's list is reordered. For example, [5,1,2,3,7] gives "1-3,5,7". A null or empty
        // list gives "".
        if (src != null) {
            Collections.sort(src);

            StringBuffer result = new StringBuffer();
            boolean bneedAddDelim = false;
            int start = 0;
            int end = 0;
            int startTemp = 0;
            int endTemp = 0;
            int endTempX = 0;
            int size = src.size();

            // The loop ends only when start and end both reach size; end moves forward by one on
            // each pass, and start jumps to end after each group is written out.
            while (start != end || start != size) {
                end++;
                endTempX = Integer.parseInt(src.get(end - 1).toString());
                startTemp = Integer.parseInt(src.get(start).toString());
                if (end < src.size()) {
                    endTemp = Integer.parseInt(src.get(end).toString());
                    // Consecutive values extend the current run. A duplicate differs by 0, so it
                    // closes the run; for example, [2,2,3] gives "2,2-3".
                    if ((endTemp - endTempX) == 1) {
                        continue;
                    }
                }

                if (bneedAddDelim) {
                    result.append(",");
                }

                // A run of one element is written as a single number; a longer run is written as
                // first-last.
                if (start == (end - 1)) {
                    result.append(startTemp);
                } else {
                    result.append(startTemp);
                    result.append("-");
                    result.append(endTempX);
                }

                bneedAddDelim = true;
                start = end;
            }
            return new String(result);
        }
        return "";
    }

    /**
     * Description:<br>
     * get the trunk interface FDN.
     * 
     * @param trunk the trunk interface MO
     * @return the trunk interface FDN
     */
    public static String getTrunkInterfaceFdn(TrunkIf trunk) {
        // Always produces an interface-style FDN, without checking the trunk name's type the way
        // getInterfaceFdn does.
        InterfaceUniResIDParser parser =
            new InterfaceUniResIDParser(trunk.getDevID().intValue(), trunk.getVrID(), trunk.getIfName());

        return parser.serialize();
    }

    /**
     * Description:<br>
     * get the trunk member interface FDN.
     * 
     * @param member the trunk member interface MO
     * @return the trunk member interface FDN
     */
    public static String getTrunkMemberInterfaceFdn(TrunkMemberIf member) {
        UniResIDParser parser = null;
        // Only physical or logical member names can be encoded; the member's type code decides
        // which parser builds the FDN.
        int portType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(member.getMemberIfName());
        if (U2KInterfaceTypeMapping.getPhysicalInterfaceType().contains(portType)) {
            parser = new PortUniResIDParser(member.getDevID().intValue(), member.getMemberIfName());
        } else if (U2KInterfaceTypeMapping.getLogicalInterfaceType().contains(portType)) {
            parser =
                new InterfaceUniResIDParser(member.getDevID().intValue(), member.getVrID(), member.getMemberIfName());
        } else {
            logger.error("InterfaceUtil getTrunkMemberInterfaceFdn : subIf isnot join into the trunk."
                + member.getMemberIfName());
            // Callers receive null, not an empty string, for a member whose type is neither
            // physical nor logical, such as a sub-interface.
            return null;
        }

        return parser.serialize();
    }

    /**
     * Description:<br>
     * encode the UniResID of Interface MO
     * 
     * @param devID the device ID
     * @param vrID the VR ID
     * @param ifName the interface name
     * @param portIndex the port index
     */
    public static void encodeIfmUniResID(int devID, int vrID, String ifName, QAsnUniResID portIndex) {
        // Writes into the caller's ASN object; when the name has no type code, both strFDN and
        // strMOC are encoded from empty strings.
        portIndex.neID = devID;
        portIndex.strFDN = AsnUtil.getBytes(getInterfaceFdn(devID, vrID, ifName));
        portIndex.strMOC = AsnUtil.getBytes(getInterfaceFdnType(ifName));
    }

    /**
     * Returns true for any non-empty time slot list other than exactly "0-31"; for example, "1-15"
     * gives true, while null, "" and "0-31" give false.
     */
    public static boolean isFrame(String timeSlotList) {

        return (null != timeSlotList) && (!timeSlotList.equals("")) && (!timeSlotList.equals("0-31"));
    }

    /**
     * Reports only whether an IQAsnEthCtpTranslatorExtPoint service is registered; the service
     * itself is not used.
     */
    public static boolean isHasStmPortExtPoint() {
        Object stmPortTranslatorExtPoint =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnEthCtpTranslatorExtPoint.class);
        return null != stmPortTranslatorExtPoint;
    }

    /**
     * Description:<br>
     * judge the interface is logical type or not<br>
     * 
     * @param inf :interface MO
     * @return true: logical type; false: not logical type
     */
    public static boolean isLogicInterface(Interface inf) {
        // Classifies the interface by its stored type code, not by its name, unlike
        // getInterfaceFdnType.
        Integer type = inf.getiQIfType();
        return U2KInterfaceTypeMapping.getLogicalInterfaceType().contains(type);
    }

    public static boolean isMainInterface(String ifName) {
        // A null name is not a main interface; any dot marks a sub-interface name.
        return null != ifName && !ifName.contains(".");
    }

    /**
     * Description:<br>
     * judge the interface is physical type or not<br>
     * 
     * @param inf :interface MO
     * @return true: physical type; false: not physical type
     */
    public static boolean isPhysicalInterface(Interface inf) {
        Integer type = inf.getiQIfType();
        return U2KInterfaceTypeMapping.getPhysicalInterfaceType().contains(type);
    }

    public static boolean isPhysicalMainType(Interface mo) {
        return isPhysicalInterface(mo) && (isMainInterface(mo.getIfName()));
    }

    /**
     * Description:<br>
     * judge the interface is physical sub type<br>
     * 
     * @param inf :interface MO
     * @return true: physical sub type; false: not physical sub type
     */
    public static boolean isPhysicalSubInteface(Interface inf) {
        // Anything outside both the physical and the logical type sets counts here, whatever the
        // name looks like.
        return (!isPhysicalInterface(inf)) && (!isLogicInterface(inf));
    }

    /**
     * Description:<br>
     * judge the interface is an ethernet sub interface<br>
     * 
     * @param inf :interface MO
     * @return true: ethernet sub interface; false: not ethernet sub interface
     */
    public static boolean isEthSubInteface(Interface inf) {
        // True only for the two type codes 65559 and 65636; a null type gives false.
        Integer type = inf.getiQIfType();
        if (type == null) {
            return false;
        }
        int ifType = type.intValue();
        if (ifType != 65559
            && ifType != 65636) {
            return false;
        }

        return true;
    }

    /**
     * Returns 1 when the transaction's change record for the MO's class reports a change in any of
     * the named properties, and 0 otherwise, including when there is no transaction context or no
     * change record.
     */
    public static int isPropertyChanged(VmfMO mo, List<String> propertyNames, IAsnTranslationContext context) {
        int maskChangFlag = 0;
        Context transactionContext = context.getTransactionContext();
        if (null != transactionContext) {
            IMOChangeRecord<VmfMO> changeRecord = transactionContext.getChangeRecord((Class<VmfMO>) mo.getClass());
            if ((null != changeRecord) && changeRecord.containsPropertyChanged(mo, propertyNames)) {
                maskChangFlag = 1;
            }
        }

        return maskChangFlag;

    }

    public static boolean isValid(Integer inter) {
        // -1 is treated like null, meaning no value.
        return (null != inter) && ((-1) != inter);
    }


    /**
     * Description:<br>
     * judge the device is supporting yang
     * 
     * @param devID the device ID
     * @param devIP the device IP
     * @return true if the device supports yang
     */
    public static boolean isSupportYang(Integer devID, String devIP) {
        // Without an IYangModelExtPoint service, every device is reported as not supporting YANG.
        Object yangModelObj = FrameExtendPointServiceMgr.getInstance().getExtendPoitService(IYangModelExtPoint.class);
        boolean isSupportYang = false;
        if (yangModelObj != null) {
            isSupportYang = ((IYangModelExtPoint) yangModelObj).isSupportYang(devID, devIP);
        }
        return isSupportYang;
    }

    /**
     * Returns an empty list when a string of two or more characters ends in a non-digit (trailing
     * closing brackets aside). A
     * one-character string is passed on to parseTimeSlot, which returns null if that character is
     * not a digit or bracket.
     */
    public static ArrayList parseSlot(String s) {
        if (s == null) {
            return new ArrayList();
        }
        char[] ch = s.toCharArray();
        int len = ch.length;
        int tail = len - 1;
        // The loop stops at index 0, so a string made only of ']' still has its first character
        // checked below.
        while (tail > 0 && ch[tail] == ']') {
            --tail;
        }
        // For example, "[1-3]" ends in '3' after trimming and is parsed to [1,2,3], while "1-a"
        // gives an empty list. The empty string has length 0, so it reaches parseTimeSlot and also
        // gives an empty list.
        if ((len > 1) && ((ch[tail] < '0') || (ch[tail] > '9'))) {
            return new ArrayList();
        } else {
            return parseTimeSlot(s);
        }
    }

    /**
     * Returns null when the interface has no position; otherwise the Port carries the devID plus
     * the parsed coordinates.
     */
    public static Port toPortIndex(Interface infIndex) {
        Port port = new Port();
        port.setDevID(infIndex.getDevID());

        String pos = infIndex.getIfPosition();

        if (null == pos) {
            return null;
        } else {
            String[] coordinate = pos.split("/");
            setPosition(port, coordinate);
        }

        return port;
    }

    /**
     * Dispatches on the exact runtime class, so any class other than CposPort or CposTrunkIf,
     * including their subclasses, is cast to E1t1Port.
     */
    public static Interface transCposOrE1ToSerial(VmfMO cposOrE1Mo) {
        if (cposOrE1Mo.getClass().equals(CposPort.class)) {
            return transCposToSerial(cposOrE1Mo);
        } else if (cposOrE1Mo.getClass().equals(CposTrunkIf.class)) {
            return transCposTrunkToTrunkSerial(cposOrE1Mo);
        } else {
            return transE1ToSerial(cposOrE1Mo);
        }
    }

    public static Interface transCposToSerial(VmfMO cpos1Mo) {

        Collection<E1t1> e1t1s = ((CposPort) cpos1Mo).getE1t1s();
        // With no E1 children, the name uses 0 for both the E1 and set numbers; for example,
        // position "1/0/15" gives "Serial1/0/15/0:0".
        if (CollectionUtils.isEmpty(e1t1s)) {
            Interface serialInf = new Interface();
            serialInf.setDevID(cpos1Mo.getDevID());
            serialInf.setVrID(cpos1Mo.getVrID());
            String serialIfname = "Serial" + ((CposPort) cpos1Mo).getPosition() + "/" + 0 + ":" + 0;

            serialInf.setIfName(serialIfname);
            return serialInf;
        }
        E1t1 e1t1 = e1t1s.iterator().next();
        // Only the first E1 child is used. When it is not in frame mode, the set number is 0,
        // giving for example "Serial1/0/15/3:0".
        if (!e1t1.isFrameMode()) {
            Long e1t1Number = e1t1.getE1t1Number();
            String serialIfname = "Serial" + ((CposPort) cpos1Mo).getPosition() + "/" + e1t1Number + ":" + 0;
            Interface serialInf = new Interface();
            serialInf.setDevID(cpos1Mo.getDevID());
            serialInf.setVrID(cpos1Mo.getVrID());

            serialInf.setIfName(serialIfname);
            return serialInf;
        }
        Long e1t1Number = e1t1.getE1t1Number();

        String serialIfname = "";
        // A framed E1 takes its set number from its first CPOS channel, giving for example
        // "Serial1/0/15/3:2". With no channel, the returned Interface has an empty name.
        if (!CollectionUtils.isEmpty(e1t1.getCposChannels())) {
            Long setNumber = e1t1.getCposChannels().iterator().next().getSetNumber();
            serialIfname = "Serial" + ((CposPort) cpos1Mo).getPosition() + "/" + e1t1Number + ":" + setNumber;
        }
        Interface serialInf = new Interface();
        serialInf.setDevID(cpos1Mo.getDevID());
        serialInf.setVrID(cpos1Mo.getVrID());

        serialInf.setIfName(serialIfname);
        return serialInf;
    }

    public static Interface transCposTrunkToTrunkSerial(VmfMO cpos1Mo) {
        // Mirrors transCposToSerial for trunks, renaming the "Cpos-Trunk" prefix to
        // "Trunk-Serial"; for example, "Cpos-Trunk1" with no E1 info gives "Trunk-Serial1/0:0".
        Collection<E1t1Info> e1t1s = ((CposTrunkIf) cpos1Mo).getE1t1Infos();
        String cposTrunkName = ((CposTrunkIf) cpos1Mo).getIfName();
        if (CollectionUtils.isEmpty(e1t1s)) {
            Interface serialInf = new Interface();
            serialInf.setDevID(cpos1Mo.getDevID());
            serialInf.setVrID(cpos1Mo.getVrID());
            String serialIfname = cposTrunkName.replace("Cpos-Trunk", "Trunk-Serial") + "/" + 0 + ":" + 0;
            serialInf.setIfName(serialIfname);
            return serialInf;
        }
        E1t1Info e1t1 = e1t1s.iterator().next();

        Integer e1t1Number = e1t1.getE1t1Number();
        if (!e1t1.isFrameMode()) {
            Interface serialInf = new Interface();
            serialInf.setDevID(cpos1Mo.getDevID());
            serialInf.setVrID(cpos1Mo.getVrID());
            serialInf.setIfName(
                cposTrunkName.replace("Cpos-Trunk", "Trunk-Serial") + "/" + e1t1Number + ":" + 0);
            return serialInf;
        }

        // A framed E1 without a channel set leaves the name empty, matching the CPOS port case.
        String serialIfname = "";
        if (!CollectionUtils.isEmpty(e1t1.getCposTrunkChannelSets())) {

            Integer setNumber = e1t1.getCposTrunkChannelSets().iterator().next().getSetNumber();

            serialIfname = cposTrunkName.replace("Cpos-Trunk", "Trunk-Serial") + "/" + e1t1Number + ":" + setNumber;
        }
        Interface serialInf = new Interface();
        serialInf.setDevID(cpos1Mo.getDevID());
        serialInf.setVrID(cpos1Mo.getVrID());
        serialInf.setIfName(serialIfname);

        return serialInf;
    }

    public static Interface transE1ToSerial(VmfMO e1Mo) {
        E1t1Port e1t1Port = ((E1t1Port) e1Mo);
        // The name is built only when the port has at least one channel set; otherwise the
        // returned Interface has an empty name.
        Collection<ChannelSet> channelSets = e1t1Port.getChannelSets();
        String serialIfname = "";
        if (!CollectionUtils.isEmpty(channelSets)) {
            Long setNumber = channelSets.iterator().next().getSetNumber();
            Integer workMode = e1t1Port.getIntWorkMode();

            // A null work mode counts as framed, so the first set number is used; any other mode
            // uses 0. For example, position "1/0/0" framed with set 1 gives "Serial1/0/0:1".
            boolean isFrame = null == workMode ? true : workMode.intValue() == E1t1.WORK_MODE_ENUM.FRAMED.intValue();
            serialIfname = "Serial" + ((E1t1Port) e1Mo).getPosition() + ":" + (isFrame ? setNumber : 0);
        }
        Interface serialInf = new Interface();
        serialInf.setDevID(e1Mo.getDevID());
        serialInf.setVrID(e1Mo.getVrID());

        serialInf.setIfName(serialIfname);
        return serialInf;
    }

    /**
     * Returns null at once unless the name maps to type code 65543; after that,
     * getCposOrE1ClassBySerial picks which reverse conversion to run.
     */
    public static VmfMO transSerialToCposOrE1(Interface serialMo) {
        int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(serialMo.getIfName());
        if (65543 != ifType) {
            return null;
        }
        Class clazz = getCposOrE1ClassBySerial(serialMo);
        if (clazz.equals(CposPort.class)) {
            return transSerialToCpos(serialMo);
        } else if (clazz.equals(CposTrunkIf.class)) {
            return transTrunkSerialToCposTrunk(serialMo);
        } else {
            return transSerialToE1(serialMo);
        }
    }

    /**
     * Returns null unless the name maps to type code 65543; after that, only the STM conversion is
     * run.
     */
    public static VmfMO transSerialToStmOrE1(Interface serialMo) {
        int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(serialMo.getIfName());
        if (65543 != ifType) {
            return null;
        }
        Class clazz = getStmOrE1ClassBySerial(serialMo);
        VmfMO cposOrE1 = null;
        try {
            // When the chosen class is E1t1Port, the result is null. Any exception from the STM
            // conversion, such as a non-numeric part, is logged and also gives null.
            cposOrE1 = clazz.equals(StmPort.class) ? transSerialToStm(serialMo) : null;
        } catch (Exception e) {
            logger.error("transSerialToStmOrE1 exception[" + serialMo, e);
        }

        return cposOrE1;
    }

    /**
     * Unboxes with a fallback; the decode helpers pass -1 so that a null ID falls into their
     * "below zero" branch.
     */
    protected static int intValue(Integer i, int defaultValue) {
        return null == i ? defaultValue : i.intValue();
    }

    /**
     * Returns false to stop getIfName from resolving a name. A null shelf ID continues with the
     * chassis left unset, and a negative ID does the same.
     */
    private static boolean decodeChassisID(Port port, QAsnPortIndex asnPortIndex) {
        if (null == asnPortIndex.shelfID) {
            return true;
        }
        int chassisID = intValue(asnPortIndex.shelfID, -1);
        // The wildcard chassis is replaced by chassis 1 only when IInterfaceUtilExtPoint is
        // registered; without it, decoding stops.
        if (Integer.MAX_VALUE == chassisID) {
            // not support QUERY_ALL
            Object invUtilExtPoint =
                ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
            if (null != invUtilExtPoint) {
                chassisID = 1;
                port.setChassisID(chassisID);
                return true;
            }
            return false;
        } else if (chassisID >= 0) {
            port.setChassisID(chassisID);
        }

        return true;
    }

    /**
     * Sets the port's relative position from getPortNum. getIfName ignores the boolean result, so
     * a wildcard or negative port ID just leaves the position unset.
     */
    private static boolean decodePortID(Port port, QAsnPortIndex asnPortIndex) {

        int portID = asnPortIndex.portID;
        if (Integer.MAX_VALUE == portID) {

            return false;
        } else if (portID >= 0) {
            port.setParentRelPosition(getPortNum(portID));
        }

        return true;
    }

    /**
     * A wildcard slot stops decoding, and a negative slot leaves the slot unset.
     */
    private static boolean decodeSlotID(Port port, QAsnPortIndex asnPortIndex) {
        int slotID = asnPortIndex.slotID;
        if (Integer.MAX_VALUE == slotID) {
            // not support QUERY_ALL
            return false;
        } else if (slotID >= 0) {
            // filter the port addressed by system in the framework
            Object invUtilExtPoint =
                ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
            // With the extension point present, slot 0 combined with a wildcard shelf and a
            // wildcard port is itself read as a wildcard, so the slot is left unset and decoding
            // continues.
            if ((null != invUtilExtPoint) && (null != asnPortIndex.shelfID)
                && ((Integer.MAX_VALUE == asnPortIndex.shelfID.intValue()) && (Integer.MAX_VALUE == asnPortIndex.portID)
                    && (0 == slotID))) {
                return true;
            }
            port.setSlotID(slotID);
        }
        return true;
    }

    /**
     * Sets the port's subslot from the request, with different special cases depending on which
     * extension points are registered.
     */
    private static boolean decodeSubSlotID(Port port, QAsnPortIndex asnPortIndex) {
        Object getPortDetailInfoTaskForVRP98 =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        // With the 98VRP task extension point present, a missing subslot means subslot 0.
        if ((null != getPortDetailInfoTaskForVRP98) && (null == asnPortIndex.subSlotID)) {
            port.setSubSlotID(0);
            return true;
        }

        int subSlotID = intValue(asnPortIndex.subSlotID, -1);
        if (Integer.MAX_VALUE == subSlotID) {
            // inventoryService not support QUERY_ALL
            return false;
        } else if (subSlotID >= 0) {
            Object interfaceUtilExtPoint =
                ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
            if (null != interfaceUtilExtPoint) {
                // With IInterfaceUtilExtPoint present, subslot 0 is a wildcard when the port is a
                // wildcard. When the port is specific, subslot 0 becomes -1; for example, port 7
                // with subslot 0 stores -1.
                if ((Integer.MAX_VALUE == asnPortIndex.portID) && (0 == subSlotID)) {
                    // QUERY_ALL
                    return true;
                } else if ((Integer.MAX_VALUE != asnPortIndex.portID) && (0 == subSlotID)) {
                    subSlotID = -1;
                }
            }
            port.setSubSlotID(subSlotID);
        } else {
            // A negative subslot, including a null one turned into -1 by intValue, is stored only
            // when IInterfaceUtilExtPoint is registered.
            Object interfaceUtilExtPoint =
                ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
            if (null != interfaceUtilExtPoint) {
                port.setSubSlotID(subSlotID);
            }
        }

        return true;
    }

    /**
     * Resolves an interface name from a port position: the decode helpers fill a Port key in
     * chassis, slot, subslot, port order, and the DAO looks it up. If any decode step returns
     * false, or nothing is found, the result is "".
     */
    private static String getIfName(QAsnPortIndex portIndex) {
        String ifName = "";
        Port index = new Port();
        index.setDevID(portIndex.neID);

        // decode QUERY_ALL
        boolean continueDecode = true;
        continueDecode = decodeChassisID(index, portIndex);
        if (!continueDecode) {
            // decode QUERY_ALL,return all data,not address
            return ifName;
        }

        continueDecode = decodeSlotID(index, portIndex);
        if (!continueDecode) {
            return ifName;
        }

        continueDecode = decodeSubSlotID(index, portIndex);
        if (!continueDecode) {
            return ifName;
        }

        // Called last because its result does not stop the lookup.
        decodePortID(index, portIndex);

        Collection<Port> portMos = new ArrayList<>();
        portMos.add(index);

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        // The list holds the single Port built above, so the class used for the query is always
        // Port.
        Class<Port> portClazz = null;
        if (!CollectionUtils.isEmpty(portMos)) {
            portClazz = (Class<Port>) portMos.iterator().next().getClass();
        }

        Collection<Port> resPorts = null;

        try {
            if (null != portClazz) {
                resPorts = dao.queryByKey(portClazz, portMos, false);
            }
            if (!CollectionUtils.isEmpty(resPorts)) {
                for (Port port : resPorts) {
                    Integer slotID = port.getSlotID();
                    Integer portID = port.getParentRelPosition();
                    // A row whose slot matches the request and whose relative position matches the
                    // decoded port number is preferred.
                    if ((null != slotID) && (slotID.intValue() == portIndex.slotID)) {
                        if ((null != portID) && (portID.intValue() == getPortNum(portIndex.portID))) {
                            return port.getName();
                        }
                    }
                }

                // When no row matches both, the name of the first returned port is used.
                ifName = resPorts.iterator().next().getName();
            }
        } catch (VMFException e) {
            logger.error("QAsnGetPortIpAndDescReq getIfName fail: ", e);
        }

        return ifName;
    }

    /**
     * A PP parent fixes the VR ID at 0, while an LP parent supplies its own. With neither, the
     * name is never set and no query runs; the same happens when the parent name is null.
     */
    private static void parseSubInterface(SubInterfaceResIDParser parser, Interface index) {
        String parentIfName = null;
        index.setIfNumber(String.valueOf(parser.getSubIfNum()));
        if (parser.getPpUniResParser() != null) {
            parentIfName = parser.getPpUniResParser().getCliName();
            index.setDevID(parser.getPpUniResParser().getDevID());
            index.setIfParentIfName(parentIfName);
            index.setVrID(0);
        } else if (parser.getLpUniResParser() != null) {
            parentIfName = parser.getLpUniResParser().getIfName();
            index.setDevID(parser.getLpUniResParser().getDevID());
            index.setVrID(parser.getLpUniResParser().getVrID());
            index.setIfParentIfName(parentIfName);
        }
        if (parentIfName != null) {
            index.setIfName(parentIfName + "." + index.getIfNumber());
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            try {
                Collection<Interface> interfaces =
                    dao.queryByFields(Interface.class, new String[] {"devID", "ifName"}, Collections.singleton(index),
                        true);
                Iterator<Interface> it = interfaces.iterator();
                if (it.hasNext()) {
                    Interface inter = it.next();
                    // Only the status fields are copied from the database; the name and IDs stay
                    // as built from the FDN.
                    index.setIfAdminStatus(inter.getIfAdminStatus());
                    index.setIfOperStatus(inter.getIfOperStatus());
                }
            } catch (VMFException e) {
                logger.error("get subinterface by fields failed. interface = " + index);
            }
        }
    }

    /**
     * Parses time slot text made of numbers, commas and dashes; brackets are ignored. For example,
     * "1,3-5" gives [1,3,4,5]. Any other character, a leading or repeated dash, or an empty item
     * between commas gives null.
     */
    private static ArrayList parseTimeSlot(String s) {
        ArrayList hs = new ArrayList();
        int cur = -1;
        int last = -1;
        char[] ch = s.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            if ((ch[i] >= '0') && (ch[i] <= '9')) {
                // digital,cur=cur*10+ch[i].
                if (cur == -1) {
                    cur = 0;
                }
                cur = cur * 10 + (ch[i] - '0');
            } else if (ch[i] == ',') {
                // ',' add cur into hs
                if ((last == -1) || (cur == -1)) {
                    if (cur == -1) {
                        return null;
                    }
                    hs.add(Integer.valueOf(cur));
                } else {
                    int min = last;
                    int max = cur;
                    // A reversed range is expanded downwards, so "5-3" gives [5,4,3] rather than
                    // an empty list.
                    if (last > cur) {
                        min = cur;
                        max = last;
                        for (int j = max; j >= min; j--) {
                            hs.add(Integer.valueOf(j));
                        }
                    } else {
                        for (int j = min; j <= max; j++) {
                            hs.add(Integer.valueOf(j));
                        }
                    }
                }

                last = -1;
                cur = -1;
            } else if (ch[i] == '-') {
                // '-': change cur to last
                if ((last != -1) || ((last == -1) && (cur == -1))) {
                    hs = null;
                    return null;
                }
                if (cur != -1) {
                    last = cur;
                }
                cur = -1;
            } else if ((ch[i] == '[') || (ch[i] == ']')) {
                // brackets are skipped
            } else {
                hs = null;
                return null;
            }
        }
        // The last item is flushed here because no comma follows it; a trailing dash, as in "3-",
        // adds nothing for that item.
        if ((last == -1) || (cur == -1)) {
            if (cur != -1) {
                hs.add(Integer.valueOf(cur));
            }
        } else {
            int min = last;
            int max = cur;
            if (last > cur) {
                min = cur;
                max = last;
                for (int j = max; j >= min; j--) {
                    hs.add(Integer.valueOf(j));
                }
            } else {
                for (int j = min; j <= max; j++) {
                    hs.add(Integer.valueOf(j));
                }
            }
        }

        return hs;
    }

    /**
     * 
     * set port position<br>
     * 
     * @param port VMF port mo<br>
     * @param coordinate port position<br>
     */
    private static void setPosition(Port port, String[] coordinate) {
        // Four coordinates are read as chassis, slot, subslot and port; for example, "2/1/0/3"
        // gives chassis 2. Any other count uses chassis 1 and reads the first three, so "1/0/3"
        // gives slot 1, subslot 0 and port 3. Fewer than three parts, or non-numeric parts, throw.
        if (MULTI_FRAME_TUPLE == coordinate.length) {
            port.setChassisID(Integer.parseInt(coordinate[0]));
            port.setSlotID(Integer.parseInt(coordinate[1]));
            port.setSubSlotID(Integer.parseInt(coordinate[2]));
            port.setParentRelPosition(Integer.parseInt(coordinate[3]));
        } else {
            port.setChassisID(1);
            port.setSlotID(Integer.parseInt(coordinate[0]));
            port.setSubSlotID(Integer.parseInt(coordinate[1]));
            port.setParentRelPosition(Integer.parseInt(coordinate[2]));
        }
    }

    private static VmfMO transSerialToCpos(Interface serialMo) {

        try {
            String serialName = serialMo.getIfName();
            String postfix = serialName.split("Serial")[1];// Serial1/0/15/0/0:1

            String ifNumber = postfix.split(":")[0];// 1/0/15/0/0
            String setNumberStr = postfix.split(":")[1];
            Object extPointService =
                ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
            // When IPortTranslatorFunctionExtPoint is registered, a dotted set part, as in
            // "Serial1/0/15/3:2.100", is not converted.
            if (null != extPointService) {
                if (setNumberStr.indexOf(".") != -1) {
                    return null;
                }
            }
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            // Strips the last slash-separated part (the E1 number); for example,
            // "Serial1/0/15/3:2" gives position "1/0/15", while the E1 and set numbers come from
            // SerialId.
            String postion = ifNumber.substring(0, ifNumber.lastIndexOf("/"));// 1/0/15/0
            SerialId serialId = SerialId.parse(serialName);
            if (null == serialId) {
                logger.info("The serialId is null from serial.[" + serialName);
                return null;
            }

            // Set number 0 is the unframed case: the port and E1 are looked up first, and the
            // channel is optional.
            if (0 == serialId.getSetNumber()) {
                CposPort cposPort = new CposPort();
                cposPort.setDevID(serialMo.getDevID());
                cposPort.setVrID(serialMo.getVrID());
                cposPort.setPosition(postion);
                Collection<CposPort> cposPorts =
                    dao.queryByKey(CposPort.class, Arrays.asList(cposPort), false);
                if (!CollectionUtils.isEmpty(cposPorts)) {
                    cposPort = cposPorts.iterator().next();
                }

                E1t1 e1t1 = new E1t1();
                e1t1.setDevID(serialMo.getDevID());
                e1t1.setVrID(serialMo.getVrID());
                e1t1.setPosition(postion);
                long e1t1Num = serialId.getE1Number();
                e1t1.setE1t1Number(e1t1Num);
                Collection<E1t1> e1t1s =
                    dao.queryByKey(E1t1.class, Arrays.asList(e1t1), false);
                // With no matching E1 row, the port is returned without E1 children instead of
                // null.
                if (CollectionUtils.isEmpty(e1t1s)) {
                    logger.info("The e1t1 is null from serial.[" + serialName);
                    return cposPort;
                }
                e1t1 = e1t1s.iterator().next();
                CposChannel cposChannelIndex = new CposChannel();
                cposChannelIndex.setDevID(serialMo.getDevID());
                cposChannelIndex.setVrID(serialMo.getVrID());
                cposChannelIndex.setPosition(postion);
                cposChannelIndex.setE1t1Number((long) serialId.getE1Number());
                cposChannelIndex.setSetNumber((long) serialId.getSetNumber());

                String[] fieldNames = {"devID", "vrID", "position", "e1t1Number", "setNumber"};
                Collection<CposChannel> cposChannels =
                    dao.queryByFields(CposChannel.class, fieldNames, Arrays.asList(cposChannelIndex), false);
                // A missing channel is replaced with a new one covering time slots "0-31", so the
                // returned tree always holds one channel under the E1.
                if (CollectionUtils.isEmpty(cposChannels)) {
                    logger.info("transSerialToCpos error.[" + serialName);
                    CposChannel cposChannel = new CposChannel();
                    cposChannel.setDevID(serialMo.getDevID());
                    cposChannel.setVrID(serialMo.getVrID());
                    cposChannel.setPosition(postion);
                    cposChannel.setE1t1Number((long) serialId.getE1Number());
                    cposChannel.setSetNumber((long) serialId.getSetNumber());
                    cposChannel.setTimeslotList("0-31");
                    e1t1.addCposChannels(Arrays.asList(cposChannel));
                } else {
                    CposChannel cposChannel = cposChannels.iterator().next();
                    e1t1.addCposChannels(Arrays.asList(cposChannel));
                }
                cposPort.addE1t1s(Arrays.asList(e1t1));
                return cposPort;
            } else {
                // A nonzero set number requires a stored channel, and the CPOS port and E1 are
                // then found from the channel's own position and E1 number.
                CposChannel cposChannelIndex = new CposChannel();
                cposChannelIndex.setDevID(serialMo.getDevID());
                cposChannelIndex.setVrID(serialMo.getVrID());
                cposChannelIndex.setPosition(postion);
                cposChannelIndex.setE1t1Number((long) serialId.getE1Number());
                cposChannelIndex.setSetNumber((long) serialId.getSetNumber());

                String[] fieldNames = {"devID", "vrID", "position", "e1t1Number", "setNumber"};
                Collection<CposChannel> cposChannels =
                    dao.queryByFields(CposChannel.class, fieldNames, Arrays.asList(cposChannelIndex), false);
                if (CollectionUtils.isEmpty(cposChannels)) {
                    logger.info("transSerialToCpos error.[" + serialName);
                    return null;
                }
                CposChannel cposChannel = cposChannels.iterator().next();
                CposPort cposPort = new CposPort();
                cposPort.setDevID(serialMo.getDevID());
                cposPort.setVrID(serialMo.getVrID());
                cposPort.setPosition(cposChannel.getPosition());
                Collection<CposPort> cposPorts =
                    dao.queryByKey(CposPort.class, Arrays.asList(cposPort), false);
                if (!CollectionUtils.isEmpty(cposPorts)) {
                    cposPort = cposPorts.iterator().next();
                }

                E1t1 e1t1 = new E1t1();
                e1t1.setDevID(serialMo.getDevID());
                e1t1.setVrID(serialMo.getVrID());
                e1t1.setPosition(cposChannel.getPosition());
                e1t1.setE1t1Number(cposChannel.getE1t1Number());
                Collection<E1t1> e1t1s =
                    dao.queryByKey(E1t1.class, Arrays.asList(e1t1), false);
                // Unlike the unframed case, a missing E1 here makes the whole conversion return
                // null.
                if (CollectionUtils.isEmpty(e1t1s)) {
                    return null;
                }
                e1t1 = e1t1s.iterator().next();
                e1t1.addCposChannels(Arrays.asList(cposChannel));

                cposPort.addE1t1s(Arrays.asList(e1t1));
                return cposPort;
            }
        } catch (VMFException e) {
            logger.error("transSerialToCpos error: ", e);
        }
        return null;
    }

    /**
     * Converts a Trunk-Serial name back into its CPOS trunk tree. Each missing level stops the
     * descent and returns the tree built so far: the trunk (or its key object), then its first E1
     * info, then, only in frame mode, its first channel set.
     */
    private static VmfMO transTrunkSerialToCposTrunk(Interface serialMo) {

        try {
            String serialName = serialMo.getIfName();// Trunk-Serial1/0/15/0/0:1
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

            TrunkSerialId trunkSerialId = TrunkSerialId.parse(serialName);

            String cposTrunkName = trunkSerialId.getCposTrunk();

            CposTrunkIf cposPort = new CposTrunkIf();
            cposPort.setDevID(serialMo.getDevID());
            cposPort.setVrID(serialMo.getVrID());
            cposPort.setIfName(cposTrunkName);
            Collection<CposTrunkIf> cposPorts =
                dao.queryByKey(CposTrunkIf.class, Arrays.asList(cposPort), false);
            if (!CollectionUtils.isEmpty(cposPorts)) {
                cposPort = cposPorts.iterator().next();
            }

            E1t1Info e1t1 = new E1t1Info();
            e1t1.setDevID(serialMo.getDevID());
            e1t1.setVrID(serialMo.getVrID());
            e1t1.setIfName(cposTrunkName);
            e1t1.setE1t1Number(trunkSerialId.getE1Number());
            Collection<E1t1Info> e1t1s =
                dao.queryByKey(E1t1Info.class, Arrays.asList(e1t1), false);
            if (CollectionUtils.isEmpty(e1t1s)) {
                return cposPort;
            }
            e1t1 = e1t1s.iterator().next();
            cposPort.addE1t1Infos(Arrays.asList(e1t1));
            // An unframed E1 has no channel set, so the tree ends at the E1 info.
            if (!e1t1.isFrameMode()) {
                return cposPort;
            }

            CposTrunkChannelSet cposChannelIndex = new CposTrunkChannelSet();
            cposChannelIndex.setDevID(serialMo.getDevID());
            cposChannelIndex.setVrID(serialMo.getVrID());
            cposChannelIndex.setIfName(cposTrunkName);
            cposChannelIndex.setE1t1Number(trunkSerialId.getE1Number());
            cposChannelIndex.setSetNumber(trunkSerialId.getSetNumber());
            Collection<CposTrunkChannelSet> cposChannels =
                dao.queryByKey(CposTrunkChannelSet.class, Arrays.asList(cposChannelIndex), false);
            if (CollectionUtils.isEmpty(cposChannels)) {
                return cposPort;
            }
            CposTrunkChannelSet cposChannel = cposChannels.iterator().next();

            e1t1.addCposTrunkChannelSets(Arrays.asList(cposChannel));

            return cposPort;
        } catch (VMFException e) {
            logger.error("transTrunkSerialToCposTrunk error.", e);
        }
        return null;
    }

    /**
     * Looks up the channel set by position and set number first, then loads the E1 port at the
     * channel set's position and attaches that set to it. If either row is missing, the result is
     * null.
     */
    private static VmfMO transSerialToE1(Interface serialMo) {
        try {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            String serialName = serialMo.getIfName();

            // A sub-interface suffix is dropped; for example, "Serial1/0/0:1.5" is read as
            // "Serial1/0/0:1".
            int dotIndex = serialName.indexOf(".");
            if (dotIndex != -1) {
                serialName = serialName.substring(0, dotIndex);
            }
            String postfix = serialName.split("Serial")[1];// Serial1/0/15/0/0:1

            String setNumberStr = postfix.split(":")[1];
            ChannelSet channelSetIndex = new ChannelSet();
            channelSetIndex.setDevID(serialMo.getDevID());
            channelSetIndex.setVrID(serialMo.getVrID());
            // The name must contain a colon followed by a number; otherwise the split or
            // Long.valueOf throws a runtime exception, which the VMFException catch does not
            // handle.
            channelSetIndex.setPosition(postfix.split(":")[0]);
            channelSetIndex.setSetNumber(Long.valueOf(setNumberStr));
            Collection<ChannelSet> channelSets =
                dao.queryByKey(ChannelSet.class, Arrays.asList(channelSetIndex), false);

            if (CollectionUtils.isEmpty(channelSets)) {
                return null;
            }
            ChannelSet channelSet = channelSets.iterator().next();

            E1t1Port e1t1Port = new E1t1Port();
            e1t1Port.setDevID(serialMo.getDevID());
            e1t1Port.setVrID(serialMo.getVrID());
            e1t1Port.setPosition(channelSet.getPosition());
            Collection<E1t1Port> e1t1ports =
                dao.queryByKey(E1t1Port.class, Arrays.asList(e1t1Port), false);

            if (CollectionUtils.isEmpty(e1t1ports)) {
                return null;
            }
            e1t1Port = e1t1ports.iterator().next();
            e1t1Port.addChannelSets(Arrays.asList(channelSet));

            return e1t1Port;
        } catch (VMFException e) {
            logger.error("transSerialToE1 error.", e);
        }
        return null;
    }

    /**
     * Needs at least four colon-separated parts after "Serial". For example, "Serial1/0/1:2:3:4"
     * gives position "1/0/1", VC4 2, VC12 3 and set 4. A non-numeric part throws
     * NumberFormatException.
     */
    private static VmfMO transSerialToStm(Interface serialMo) {
        String serialName = serialMo.getIfName();

        int dotIndex = serialName.indexOf(".");
        if (dotIndex != -1) {
            serialName = serialName.substring(0, dotIndex);
        }
        String postfix = serialName.split("Serial")[1];// Serial1/0/15/0/0:1:2:1
        if (postfix.split(":").length < 4) {
            return null;
        }
        String postion = postfix.split(":")[0];
        String vc4Number = postfix.split(":")[1];
        String vc12Number = postfix.split(":")[2];
        String setNumber = postfix.split(":")[3];

        StmChannel stmChannel = new StmChannel();
        stmChannel.setDevID(serialMo.getDevID());
        stmChannel.setVrID(serialMo.getVrID());
        stmChannel.setPosition(postion);
        stmChannel.setVc4Number(Integer.valueOf(vc4Number));
        stmChannel.setVc12Number(Integer.valueOf(vc12Number));
        stmChannel.setSetNumber(Integer.valueOf(setNumber));

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<StmChannel> stmChannels;
        try {
            stmChannels = dao.queryByKey(StmChannel.class, Arrays.asList(stmChannel), false);
        } catch (VMFException e) {
            logger.error("transSerialToStm error.", e);
            return null;
        }

        if (CollectionUtils.isEmpty(stmChannels)) {
            return null;
        }
        // Only the time slot list is taken from the stored channel; the rest of the key object is
        // kept as built from the name.
        stmChannel.setTimeslotlist(stmChannels.iterator().next().getTimeslotlist());

        // The VC12, VC4 and STM port wrappers are built here from the parsed numbers and are not
        // read from the database.
        Vc12 vc12 = new Vc12();
        vc12.setDevID(serialMo.getDevID());
        vc12.setVrID(serialMo.getVrID());
        vc12.setPosition(postion);
        vc12.setVc4Number(Integer.valueOf(vc4Number));
        vc12.setVc12Number(Integer.valueOf(vc12Number));
        vc12.addChannelsets(Arrays.asList(stmChannel));

        Vc4 vc4 = new Vc4();
        vc4.setDevID(serialMo.getDevID());
        vc4.setVrID(serialMo.getVrID());
        vc4.setPosition(postion);
        vc4.setVc4Number(Integer.valueOf(vc4Number));
        vc4.addVc12s(Arrays.asList(vc12));

        StmPort stmPort = new StmPort();
        stmPort.setDevID(serialMo.getDevID());
        stmPort.setVrID(serialMo.getVrID());
        stmPort.setPosition(postion);
        stmPort.addVc4s(Arrays.asList(vc4));

        return stmPort;
    }

    /**
     * Maps null to false so callers can test the value without unboxing null.
     */
    public static Boolean getBooleanValue(Boolean value) {
        if (null == value) {
            return false;
        }
        return value;
    }

    /**
     * True when the context's task flag is one of the flags in CommonDefine.deployStatusTaskFlag.
     */
    public static boolean isE2ETaskFlag(Context context) {
        return CommonDefine.deployStatusTaskFlag.contains(context.getTaskFlag());
    }

    /**
     * Returns the part before the dot only when the name has exactly one dot; for example,
     * "if1/0/1.100" gives "if1/0/1", while "a.b.c" and a name with no dot give "".
     */
    public static String getIfParentName(String strSubIfName) {
        String[] subString = strSubIfName.split("\\.");
        if (2 == subString.length) {
            return subString[0];
        }
        return "";
    }

    /**
     * Null, the empty string and "--" all count as having no value.
     */
    public static boolean isValid(String strValue) {
        return (null != strValue) && (!"".equals(strValue)) && (!"--".equals(strValue));
    }

    /**
     * Character.isDigit also accepts non-ASCII Unicode digits; signs, decimal points and the empty
     * string are rejected.
     */
    public static boolean isNumeric(CharSequence cs) {
        if ((cs == null) || (cs.length() == 0)) {
            return false;
        }
        int sz = cs.length();
        for (int i = 0; i < sz; i++) {
            if (!Character.isDigit(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps "devID_chassis_slot" to the board vendor type, then adds subcard entries, whose keys
     * have a fourth part for the subslot. A failed board query is logged, and subcards are still
     * added.
     */
    public static Map<String, String> getBoardInfoList(Collection<Integer> neIDs) {

        Map<String, String> map = new HashMap<>();
        if (CollectionUtils.isEmpty(neIDs)) {
            return map;
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        try {
            Collection<Board> boardLst = dao.queryByNeID(Board.class, neIDs, false);
            if (!CollectionUtils.isEmpty(boardLst)) {
                for (Board board : boardLst) {
                    map.put(board.getDevID() + "_" + board.getChassisID() + "_" + board.getSlotID(),
                        board.getVendorType());
                }
            }
        } catch (VMFException e) {
            logger.error("QAsnGetTPNameTask getBoardInfoList fail! ", e);
        }

        map.putAll(getSubcardInfoList(neIDs));

        return map;
    }

    /**
     * Keys take the form "devID_chassis_slot_subslot"; a failed query leaves whatever entries were
     * already added.
     */
    public static Map<String, String> getSubcardInfoList(Collection<Integer> neIDs) {

        Map<String, String> map = new HashMap<>();
        if (CollectionUtils.isEmpty(neIDs)) {
            return map;
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        try {
            Collection<SubCard> subcardLst = dao.queryByNeID(SubCard.class, neIDs, false);
            if (CollectionUtils.isEmpty(subcardLst)) {
                return map;
            }
            for (SubCard subcard : subcardLst) {
                map.put(subcard.getDevID() + "_" + subcard.getChassisID() + "_" + subcard.getSlotID() + "_"
                    + subcard.getSubSlotID(), subcard.getVendorType());
            }
        } catch (VMFException e) {
            logger.error("QAsnGetTPNameTask getBoardInfoList fail! ", e);
        }

        return map;
    }

    /**
     * converts the client wildcards: "*" becomes "%" and "?" becomes "_"<br>
     */
    public static String decodeClientMatchs(String value) {
        // replaceAll reads its first argument as a regular expression, in which * and ? are
        // quantifiers, so the search text passes through StringUtil.encodeReKeyWord first. A null
        // value throws.
        String tmpValue = value.replaceAll(StringUtil.encodeReKeyWord("*"), "%");
        return tmpValue.replaceAll(StringUtil.encodeReKeyWord("?"), "_");
    }

    /**
     * True when the device type name starts with one of three fixed prefixes; a missing type, a
     * missing name or any exception gives false.
     */
    public static boolean isATNDev(Integer devID) {
        try {
            IDeviceService deviceService = Activator.getService(IDeviceService.class);
            DevTypeInfo devTypeInfo = deviceService.getDevTypeAndVersion(devID);
            if ((null == devTypeInfo) || (null == devTypeInfo.getDevTypeName())) {
                return false;
            }
            String devName = devTypeInfo.getDevTypeName();
            if ((devName.startsWith("ATN")) || (devName.startsWith("NE05E")) || (devName.startsWith("NE08E"))) {
                return true;
            }
            return false;
        } catch (Exception e) {
            logger.error("isATNDev() getDevTypeAndVersion failed. devId = " + devID);
            return false;
        }
    }

    public static boolean isV8Router() {
        ProcessInfo info = ProcessInfoHelper.getRuntimeProcessInfo();
        // The process ID is compared with a char literal, which Java widens to its int code point
        // for the comparison.
        if ('\u026e' == info.getProcID()) {
            return true;
        }
        return false;
    }

    public static boolean isV8PTN() {
        ProcessInfo info = ProcessInfoHelper.getRuntimeProcessInfo();
        // Same test as isV8Router, against a different char literal.
        return '\u0fba' == info.getProcID();
    }

    /**
     * Rewrites a lowercased name that starts with any prefix of "eth-trunk" into the canonical
     * "Eth-Trunk" plus the remaining text, and cancels the pending create for that MO in the
     * recorder. For example, "eth-trunk10", "eth-t10" and "e10" all become "Eth-Trunk10".
     */
    public static void reSetTrunkIfName(TrunkIf ifm, IMOChangeRecord<TrunkIf> recoder) {
        String ifName = ifm.getIfName().toLowerCase();

        // Longer prefixes are tested first, so each branch cuts off exactly the prefix it matched.
        // Even a name that is already canonical, such as "Eth-Trunk1", lowercases into this branch
        // and has its create cancelled.
        if (ifName.startsWith("eth-trun")) {
            recoder.cancelCreate(ifm);
            ifName = ETH_TRUNK + ifName.substring(
                ifName.startsWith("eth-trunk") ? "eth-trunk".length() : ifName.indexOf("n") + 1, ifName.length());
        } else if (ifName.startsWith("eth-tru")) {
            recoder.cancelCreate(ifm);
            ifName = ETH_TRUNK + ifName.substring(ifName.indexOf("u") + 1, ifName.length());
        } else if (ifName.startsWith("eth-tr")) {
            recoder.cancelCreate(ifm);
            ifName = ETH_TRUNK + ifName.substring(ifName.indexOf("r") + 1, ifName.length());
        } else if (ifName.startsWith("eth-t")) {
            recoder.cancelCreate(ifm);
            ifName = ETH_TRUNK + ifName.substring(ifName.lastIndexOf("t") + 1, ifName.length());
        } else if (ifName.startsWith("eth-")) {
            recoder.cancelCreate(ifm);
            ifName = ETH_TRUNK + ifName.substring(ifName.indexOf("-") + 1, ifName.length());
        } else if (ifName.startsWith("eth")) {
            recoder.cancelCreate(ifm);
            ifName = ETH_TRUNK + ifName.substring(ifName.indexOf("h") + 1, ifName.length());
        } else if (ifName.startsWith("et")) {
            recoder.cancelCreate(ifm);
            ifName = ETH_TRUNK + ifName.substring(ifName.indexOf("t") + 1, ifName.length());
        } else if (ifName.startsWith("e")) {
            recoder.cancelCreate(ifm);
            ifName = ETH_TRUNK + ifName.substring(ifName.indexOf("e") + 1, ifName.length());
        } else {
            // A name that does not start with "e" keeps its original case and is left alone in the
            // recorder.
            ifName = ifm.getIfName();
        }
        ifm.setIfName(ifName);
    }

    /**
     * An objID of -1 means no object, so nothing is added to the ID list; the name and description
     * are encoded with StringUtil.globalByte.
     */
    public static QAsnErrInfo buildQAsnErrInfo(int errorCode, int objID, String objName, String operDesc) {
        QAsnErrInfo error = new QAsnErrInfo();
        error.errCode = errorCode;
        if (objID != -1) {
            error.objID.add(Integer.valueOf(objID));
        }

        error.objName = StringUtil.globalByte(objName);
        error.strOperDesc = StringUtil.globalByte(operDesc);
        return error;
    }

    /**
     * Polls the device for the given attributes of one MO and returns what the query context
     * collected. A nonzero device error is copied into the optional error holder, but the
     * collected result is still returned. A VMFException fills the holder and gives an empty list.
     */
    public static <T extends VmfMO> Collection<T> queryFromDevice(Class<T> clazz, T mo,
        Collection<String> queryAttributeNames, ErrorInfo error) {
        IMOService pollService = new DefaultMOService();
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(mo.getDevID());
        queryContext.addQueryAttributes(mo.getFeatureName(), mo, queryAttributeNames);
        pollService.addQueryJob(queryContext);
        try {
            pollService.poll();

            ErrorInfo errorInfo = pollService.getErrorInfo(mo);
            // The error code is copied into the caller's holder only when it is nonzero, so a
            // holder passed in with old values keeps them after a successful query.
            if (errorInfo.getErrorCode() != 0) {
                if (error != null) {
                    error.setErrorCode(errorInfo.getErrorCode());
                    error.setErrorMessage(errorInfo.getErrorMessage());
                }
                logger.error("Query {} MO from device({}) failed, error={}",
                    new Object[] {clazz.getSimpleName(), mo.getDevID(), Integer.valueOf(errorInfo.getErrorCode())});
            }
        } catch (VMFException e) {

            if (error != null) {
                error.setErrorCode(e.getErrorCode());
                error.setErrorMessage(e.getErrorMessage());
            }
            logger.error("Query " + clazz.getSimpleName() + " MO from device(" + mo.getDevID() + ") failed", e);
            return Collections.emptyList();
        }

        return queryContext.getQueryResult(clazz);
    }

    /**
     * Whole-name match against REG_SERIAL_IF_TYPE; a null name throws.
     */
    public static boolean isSerialIfType(String ifName) {
        return REG_SERIAL_IF_TYPE.matcher(ifName).matches();
    }

    /**
     * Whole-name match against REG_CPOS_IF_TYPE; a null name throws.
     */
    public static boolean isCposType(String ifName) {
        return REG_CPOS_IF_TYPE.matcher(ifName).matches();
    }

    /**
     * create a number for initializing a new hashmap based on a passed value which is the number of elements that will
     * be put in the map.<br/>
     * 
     */
    public static int initSize(int size) {
        // Divides by the default load factor and adds one, with a minimum of 16; for example, 12
        // gives 17, and 3 or 0 gives 16.
        return Math.max((int) (size / 0.75f) + 1, 16);
    }

    /**
     * False when the feature manager is missing or its lookup fails; otherwise true only if the
     * device's feature set includes IFMTDM.
     */
    public static boolean checkDevSupportIfmTdm(int devID) {
        ISyncFeatureInfoMgr syncFeatureInfoMgr =
            Activator.getService(ISyncFeatureInfoMgr.class);
        if (null != syncFeatureInfoMgr) {
            try {
                Set<FeatureName> supportFeatures = syncFeatureInfoMgr.getSupportFeatures(new AdapterInfo(devID));
                return supportFeatures.contains(FeatureName.IFMTDM);
            } catch (VMFException e) {
                logger.error("getSupportFeatures error, checkDevSupportIfmTdm devID:{}, exception:{}", devID, e);
                return false;
            }
        } else {
            logger.error("get syncFeatureInfoMgr null.");
        }

        return false;
    }

    /**
     * Calls the single-device check once per ID, so each device pays its own feature lookup.
     */
    public static Map<Integer, Boolean> batchCheckDevSupportIfmTdm(Set<Integer> devIDs) {
        Map<Integer, Boolean> results = new HashMap<>();
        devIDs.forEach(devID -> results.put(devID, checkDevSupportIfmTdm(devID)));
        return results;
    }
    
    /**
     * Compares the running application's name with the fixed value in NEMGR_WEBTRANS.
     */
    public static boolean isNemgrWebtrans() {
        return NEMGR_WEBTRANS.equals(ProcessInfoHelper.APP_NAME);
    }

}

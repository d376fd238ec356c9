/*
 * Turns REST interface requests into change records on a NestingContext, deploys them through
 * DefaultMOService and reports the outcome in a ResponseModel, where error code 0 means success.
 * On create, the Interface is built from the request, plus trunk records for names that start with
 * "Eth-Trunk". It is checked for existence, deployed, its ID mapping is registered, and only then
 * are the changes published. On modify, the FDN is parsed by type into the interface identity and
 * only the supplied properties are recorded, with optional port and trunk work-mode changes. Port
 * positions are refreshed from the database before deploy, and changed port negotiation is polled
 * back from the device and merged. On query, index MOs built from FDNs are loaded from the
 * database with their referenced ports and converted back to InterfaceInfo. Helpers report errors
 * by mutating the caller's ResponseModel, so later helpers can overwrite an earlier code.
 */
package com.huawei.vmf.adapter.ifm.rest.service;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.InterfaceUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.SubInterfaceResIDParser;
import com.huawei.vmf.adapter.common.fdn.UniResIDParser;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.rest.common.IDMappingOperator;
import com.huawei.vmf.adapter.ifm.rest.model.EthPortInfo;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceBody;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceInfo;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceQueryCondition;
import com.huawei.vmf.adapter.ifm.rest.model.ResponseModel;
import com.huawei.vmf.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Keeps no per-request state; each public method builds its own contexts, deploy services and
 * response models.
 */
public class InterfacesService {
    private static final Logger LOGGER = LoggerFactory.getLogger(InterfaceService.class);

    /**
     * Set on the response when the FDN type, sub interface parent or interface type is not
     * handled.
     */
    private static final int INTERFACE_NOT_SUPPORT = 603980340;

    /**
     * Set on the response by getUniResIDParser when the request carries no FDN at all.
     */
    private static final int INTERFACE_NOT_EXIST = 603980020;

    /**
     * Converts between bps in REST bodies and Mbps on the Interface MO; for example, 2500000000
     * bps is stored as 2500.
     */
    private static final int M_BIT = 1000000;

    /**
     * Statistic value that a main interface uses for disabled; a sub interface uses 0 for this
     * instead.
     */
    private static final int MAINIF_STATIC_DISABLE = 2;

    private static final int SUBIF_STATIC_ENABLE = 1;

    private static final int SUBIF_STATIC_DISABLE = 0;

    /**
     * Reused by generateInterface to derive the FDN once all identifying fields of the new MO are
     * set.
     */
    private final InterfaceFdnParser interfacefdnparser = new InterfaceFdnParser();

    /**
     * Runs build, existence check, deploy, ID mapping and publish in that order, and each later
     * step runs only while the code is still 0, so a duplicate interface returns before anything
     * is deployed.
     */
    public ResponseModel createInterface(InterfaceInfo req) {
        Interface ifm = new Interface();
        generateInterface(req, ifm);

        // The existence check depends on the FDN computed at the end of generateInterface, so it
        // has to come after that call.
        if (InterfaceService.interfaceIsExist(ifm)) {
            LOGGER.error("Interface {} exists.", ifm.getFdn());
            return new ResponseModel(1107499878, "Interface {} exists, please check it.",
                ifm.getIfName());
        }

        NestingContext context = new NestingContext(req.getDevId(), true);
        context.addProperty(EOperationType.class.getName(), EOperationType.CREATE);
        context.addFeatureMoType(FeatureName.IFM, Interface.class);
        // The create record for ifm is what the deploy job pushes; the same context is later
        // handed to the publisher.
        context.addChangeRecord(Interface.class).addCreate(ifm);

        // The object is always passed to deployConfig for its error lookup, even though it is only
        // added to the context when the name starts with "Eth-Trunk".
        TrunkIf trunkIf = new TrunkIf();
        // The prefix match is case sensitive, so "eth-trunk1" is treated as an ordinary interface.
        if (req.getIfName() != null && req.getIfName().startsWith("Eth-Trunk")) {
            generateTrunkIfRecord(req, trunkIf, context);
        }

        ResponseModel responseModel = new ResponseModel(0, "");
        deployConfig(context, ifm, trunkIf, responseModel);

        // The ID mapping is registered only after a successful deploy, and changes are published
        // only when both steps returned code 0.
        if (responseModel.getErrorCode() == 0) {
            responseModel = registerIdMapping(ifm.getFdn(), req.getIfId());
        }

        if (responseModel.getErrorCode() == 0) {
            MOChangePublisher.getInstance().notifyChanges(context);
        }
        LOGGER.info("ResponseModel is {}", JsonUtil.toJson(responseModel));
        return responseModel;
    }

    /**
     * Parses the interface identity from the FDN instead of reading it from the database, records
     * only the supplied fields, then deploys and publishes through deployIfm.
     */
    public ResponseModel modifyInterface(InterfaceInfo info) {
        ResponseModel model = new ResponseModel(0, "");
        String type = FDNUtil.getFdnType(info.getIfFdn());

        Interface ifm = new Interface();
        UniResIDParser parser = getUniResIDParser(info.getIfFdn(), model, ifm, type);
        // The name must be copied back into info because doInterfaceInfo decides between sub and
        // main interface handling from info.getIfName().
        info.setIfName(ifm.getIfName());
        // The parser is null when the FDN is null or its type is unknown; a "SUBIF" FDN without a
        // parent returns a parser but sets an error code, so both checks are needed.
        if (parser == null || model.getErrorCode() != 0) // if does not exist or pp is not found.
        {
            return model;
        }
        NestingContext context = new NestingContext(ifm.getDevID(), true);
        context.addProperty(EOperationType.class.getName(), EOperationType.MODIFY);
        context.addFeatureMoType(FeatureName.IFM, Interface.class);
        // process interface info, such trunk\physic port
        doInterfaceInfo(info, ifm, model, context, parser);
        if (model.getErrorCode() != 0) {
            return model;
        }

        IMOChangeRecord<Interface> ifmRecord = context.getChangeRecord(Interface.class);
        // With no supplied field, no port change and no trunk change touching the interface, there
        // is nothing to deploy and the unchanged model (code 0) is returned. A port-only change
        // still passes because doInterfaceInfoPort adds an empty modify for ifm.
        if (CollectionUtils.isEmpty(ifmRecord.getModifies())) {
            LOGGER.error("modifyInterface ifmRecord is empty");
            return model;
        }

        // This must run before the deploy job is added, so that the port record already carries
        // the chassis and slot values read from the database.
        updatePortInfo(ifm, context);

        IMOService service = new DefaultMOService();
        service.addDeployJob(context);
        return deployIfm(service, Collections.singletonList(ifm), model, context);
    }

    /**
     * Each condition's FDN becomes an index MO, and all of them are loaded in one DAO call. An
     * empty result returns a body with code 0 and no interface list, while a DAO exception puts
     * its code and message in the model.
     */
    public InterfaceBody queryInterfaces(List<InterfaceQueryCondition> queryConditions) {
        Collection<Interface> ifms = new ArrayList<>();
        InterfaceFdnParser parser = new InterfaceFdnParser();
        queryConditions.forEach(condition -> ifms.add(parser.getIndexMo(condition.getIfFdn())));
        InterfaceBody body = new InterfaceBody();
        ResponseModel model = new ResponseModel(0, "");
        body.setModel(model);
        try {
            Collection<Interface> ifmDbs = queryInterfaceByFdnAndKeyRefPort(ifms);
            if (CollectionUtils.isEmpty(ifmDbs)) {
                LOGGER.error("queryInterfaces by devID and FDN is empty");
                return body;
            }
            LOGGER.error("queryInterfaces by devID and FDN size is {}", ifmDbs.size());
            List<InterfaceInfo> interfaces = new ArrayList<>();
            ifmDbs.forEach(ifm -> interfaces.add(decodeInterfaceInfo(ifm)));
            body.setInterfaceInfos(interfaces);
        } catch (VMFException e) {
            LOGGER.error("queryInterfaces by devID and FDN error, code is {}.", e.getErrorCode(), e);
            model.setErrorCode(e.getErrorCode());
            model.setErrorInfo(e.getErrorMessage());
        }
        return body;
    }

    /**
     * Copies every request field as is, nulls included, because a create sends the whole MO.
     * Statistic fields go to the sub or main interface attributes depending on the name.
     */
    private void generateInterface(InterfaceInfo req, Interface ifm) {
        ifm.setDevID(req.getDevId());
        ifm.setIfName(req.getIfName());
        ifm.setIfDescr(req.getDescription());
        ifm.setIfMac(req.getMacAddress());
        ifm.setl2SubIfFlag(req.getL2ModeEnable());
        ifm.setIfMtu(req.getMtu());
        ifm.setIfAdminStatus(req.getAdminStatus());
        ifm.setIfOperStatus(req.getOperStatus());

        if (isSubInterface(req.getIfName())) { // sub interface
            ifm.setIfStatiEnable(dealSubIfStaticEnable(req.getStatisticEnable()));
        }
        else {
            // main interface
            ifm.setIfIpStatiMode(req.getStatisticMode());
            ifm.setIfIpStatiEnable(req.getStatisticEnable());
        }

        List<String> list = new ArrayList<>();
        // Bandwidth and IPv6 MTU use the same conversion as on modify; for example, bandwidth
        // "1000000000" is stored as 1000, and ipv6Mtu -1 leaves the IPv6 MTU null.
        processIpv6MtuAndBandwidth(req, ifm, list);

        // The FDN is computed last because it is derived from the fields set above.
        ifm.setFdn(interfacefdnparser.getFdn(ifm));
    }

    /**
     * A name counts as a sub interface when it contains a dot, such as "GE0/0/1.100"; a null name
     * counts as a main interface.
     */
    private static boolean isSubInterface(String ifName) {
        return ifName != null && ifName.contains(".");
    }

    /**
     * Only the main interface disable value is remapped: 2 becomes 0, while 1, null and any other
     * value pass through unchanged.
     */
    private Integer dealSubIfStaticEnable(Integer staticEnable) {
        // map the main interface disable value (2) to the sub interface disable value (0).
        if (staticEnable != null && staticEnable == MAINIF_STATIC_DISABLE) {
            return SUBIF_STATIC_DISABLE;
        }

        return staticEnable;
    }

    /**
     * Registers the trunk as a create in the database change record, and as modifies of only the
     * chosen properties in the device change record. Each member MO carries the trunk's name as
     * ifName, its own name as memberIfName, and the request's device ID.
     */
    private void generateTrunkIfRecord(InterfaceInfo req, TrunkIf trunkIf, NestingContext context) {
        context.addFeatureMoType(FeatureName.IFMTRUNK, TrunkIf.class);
        context.addDBChangeRecord(TrunkIf.class).addCreate(trunkIf);
        trunkIf.setDevID(req.getDevId());
        trunkIf.setIfName(req.getIfName());

        if (req.getWorkMode() != null) {
            trunkIf.setWorkMode(req.getWorkMode());
            context.addChangeRecord(TrunkIf.class).addModify(trunkIf, Collections.singletonList("workMode"));
        }

        // Without members, only the work mode (if given) is sent for the trunk.
        if (CollectionUtils.isEmpty(req.getTrunkMemberIfs())) {
            return;
        }

        List<TrunkMemberIf> memberIfs = new ArrayList<>();
        req.getTrunkMemberIfs().forEach(trunkMemberIf -> {
            TrunkMemberIf memberIf = new TrunkMemberIf();
            memberIf.setDevID(req.getDevId());
            memberIf.setIfName(req.getIfName());
            memberIf.setMemberIfName(trunkMemberIf.getMemberIfName());
            memberIf.setPortPriority(trunkMemberIf.getPortPriority());
            memberIfs.add(memberIf);
        });

        trunkIf.setTrunkMemberIfs(memberIfs);
        // The members are recorded twice: as the trunk's "trunkMemberIfs" property and as
        // individual TrunkMemberIf creates.
        context.addChangeRecord(TrunkIf.class).addModify(trunkIf, Collections.singletonList("trunkMemberIfs"));
        context.addChangeRecord(TrunkMemberIf.class).addCreate(memberIfs);
    }

    /**
     * A thrown VMFException ends the method with the exception's code, and per-MO results are then
     * skipped; otherwise encodeErros derives the code from the per-MO error map.
     */
    private static void deployConfig(NestingContext context, Interface ifm, TrunkIf trunkIf, ResponseModel model) {
        IMOService deployService = new DefaultMOService();
        deployService.addDeployJob(context);
        try {
            deployService.deploy();
        } catch (VMFException e) {
            LOGGER.error("deploy interface error.", e);
            model.setErrorCode(e.getErrorCode());
            model.setErrorInfo(e.getErrorMessage());
            return;
        }

        encodeErros(deployService.getAllErrorInfos(), ifm, trunkIf, model);
    }

    /**
     * Resets the code to 0, then applies the interface error and then the trunk error, so when
     * both fail the trunk's code and message are the ones returned. A missing entry or an entry
     * with code 0 leaves the code unchanged.
     */
    private static void encodeErros(Map<VmfMO, ErrorInfo> rtnMap, Interface ifm, TrunkIf trunkIf, ResponseModel model) {
        model.setErrorCode(0);
        ErrorInfo ifmErr = rtnMap.get(ifm);
        if (ifmErr != null && ifmErr.getErrorCode() != 0) {
            model.setErrorCode(ifmErr.getErrorCode());
            model.setErrorInfo(ifmErr.getErrorMessage());
        }

        ErrorInfo trunkIfErr = rtnMap.get(trunkIf);
        if (trunkIfErr != null && trunkIfErr.getErrorCode() != 0) {
            model.setErrorCode(trunkIfErr.getErrorCode());
            model.setErrorInfo(trunkIfErr.getErrorMessage());
        }
    }

    /**
     * Picks a parser by FDN type ("PP", "LP" or "SUBIF"), deserializes the FDN and fills ifm's
     * device ID, VR ID and name from it. For "PP" and for sub interfaces under a "PP" parent, the
     * VR ID is forced to 0 and the port's CLI name is used.
     */
    private UniResIDParser getUniResIDParser(String fdn, ResponseModel model, Interface ifm, String type) {
        if (fdn == null) {
            model.setErrorCode(INTERFACE_NOT_EXIST);
            return null;
        }

        UniResIDParser parser = null;
        if ("PP".equals(type)) {
            parser = new PortUniResIDParser();
            parser.deserialize(fdn);
            PortUniResIDParser portParser = (PortUniResIDParser) parser;
            ifm.setDevID(portParser.getDevID());
            ifm.setVrID(0);
            ifm.setIfName(portParser.getCliName());
        }
        else if ("LP".equals(type)) {
            parser = new InterfaceUniResIDParser();
            parser.deserialize(fdn);
            InterfaceUniResIDParser ifmParser = (InterfaceUniResIDParser) parser;
            ifm.setDevID(ifmParser.getDevID());
            ifm.setVrID(ifmParser.getVrID());
            ifm.setIfName(ifmParser.getIfName());
        }
        else if ("SUBIF".equals(type)) {
            parser = new SubInterfaceResIDParser();
            parser.deserialize(fdn);
            SubInterfaceResIDParser ifmParser = (SubInterfaceResIDParser) parser;
            // The sub interface number is stored first because it is appended to the parent's name
            // below; for example, parent "GE0/0/1" with number 100 gives "GE0/0/1.100".
            ifm.setIfNumber(String.valueOf(ifmParser.getSubIfNum()));
            if (ifmParser.getPpUniResParser() != null) {
                ifm.setDevID(ifmParser.getPpUniResParser().getDevID());
                ifm.setVrID(0);
                ifm.setIfName(ifmParser.getPpUniResParser().getCliName() + "." + ifm.getIfNumber());
            }
            else if (ifmParser.getLpUniResParser() != null) {
                ifm.setDevID(ifmParser.getLpUniResParser().getDevID());
                ifm.setVrID(ifmParser.getLpUniResParser().getVrID());
                ifm.setIfName(ifmParser.getLpUniResParser().getIfName() + "." + ifm.getIfNumber());
            }
            else {
                // The parser is still returned here, so the caller must also check the error code.
                model.setErrorCode(INTERFACE_NOT_SUPPORT);
            }
        }
        else {
            model.setErrorCode(INTERFACE_NOT_SUPPORT);
        }
        return parser;
    }

    /**
     * Applies only the fields that are non-null in the request and collects their property names,
     * so the modify record deploys just those attributes. For sub interfaces, a statistic value of
     * 1 stays 1 and any other value becomes 0 (2 gives 0); main interfaces take the value
     * unchanged.
     */
    private void doInterfaceInfo(InterfaceInfo info, Interface ifm, ResponseModel model, NestingContext context,
                                 UniResIDParser parser) {
        IMOChangeRecord<Interface> ifmRecord = context.addChangeRecord(Interface.class);
        Collection<String> ifmPropertyNames = new ArrayList<>();

        Optional.ofNullable(info.getDescription()).ifPresent(des -> {
            ifm.setIfDescr(des);
            ifmPropertyNames.add("ifDescr");
        });

        Optional.ofNullable(info.getMtu()).ifPresent(mtu -> {
            ifm.setIfMtu(mtu);
            ifmPropertyNames.add("ifMtu");
        });

        Optional.ofNullable(info.getMacAddress()).ifPresent(addr -> {
            ifm.setIfMac(addr);
            ifmPropertyNames.add("ifMac");
        });

        Optional.ofNullable(info.getL2ModeEnable()).ifPresent(l2Mode -> {
            ifm.setl2SubIfFlag(l2Mode);
            ifmPropertyNames.add("l2SubIfFlag");
        });

        if (isSubInterface(info.getIfName())) { // sub interface
            Optional.ofNullable(info.getStatisticEnable()).ifPresent(statiEn -> {
                ifm.setIfStatiEnable(statiEn == SUBIF_STATIC_ENABLE ? SUBIF_STATIC_ENABLE : SUBIF_STATIC_DISABLE);
                ifmPropertyNames.add("ifStatiEnable");
            });
        }
        else {
            // main interface
            Optional.ofNullable(info.getStatisticEnable()).ifPresent(statiEn -> {
                ifm.setIfIpStatiEnable(statiEn);
                ifmPropertyNames.add("ifIpStatiEnable");
            });

            Optional.ofNullable(info.getStatisticMode()).ifPresent(statiMode -> {
                ifm.setIfIpStatiMode(statiMode);
                ifmPropertyNames.add("ifIpStatiMode");
            });
        }

        // Bandwidth and IPv6 names are appended before the modify is registered, so that they
        // travel in the same record as the other attributes.
        processIpv6MtuAndBandwidth(info, ifm, ifmPropertyNames);
        if (!CollectionUtils.isEmpty(ifmPropertyNames)) {
            ifmRecord.addModify(ifm, ifmPropertyNames);
        }

        if (info.getEthPortInfo() != null) {
            int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifm.getIfName());
            // Port attributes are accepted only when the type mapped from the interface name
            // equals 1025. Otherwise the error is set and the method returns before any trunk work
            // mode is recorded.
            if (ifType != 1025) {
                model.setErrorCode(INTERFACE_NOT_SUPPORT);
                return;
            }

            doInterfaceInfoPort(info, ifm, context, parser, ifmRecord);
        }

        if (info.getWorkMode() != null) {
            doInterfaceInfoTrunk(info, ifm, context);
        }
    }

    /**
     * A non-null bandwidth is always named, even when it cannot be parsed, in which case it is set
     * to null. The division truncates, so "1500000" gives 1. An ipv6Mtu of -1 sets the MTU to null
     * without touching ipv6Enable; any other value also turns IPv6 on.
     */
    private void processIpv6MtuAndBandwidth(InterfaceInfo info, Interface ifm, Collection<String> ifmPropertyNames) {
        if (info.getBandwidth() != null) {
            Long bandwidth = longValue(info.getBandwidth());
            if (bandwidth == null) {
                ifm.setIfBandwidth(null);
            }
            else {
                ifm.setIfBandwidth((int) (bandwidth / M_BIT)); // change bps to Mbps
            }
            ifmPropertyNames.add("ifBandwidth");
        }

        if (info.getIpv6Mtu() != null) {
            if (info.getIpv6Mtu() == -1) {
                ifm.setIpv6Mtu(null);
            }
            else {
                ifm.setIpv6Enable(true);
                ifmPropertyNames.add("ipv6Enable");

                ifm.setIpv6Mtu(info.getIpv6Mtu());
            }
            ifmPropertyNames.add("ipv6Mtu");
        }
    }

    /**
     * The parser cast requires the PortUniResIDParser built for a "PP" FDN. The port is rebuilt
     * from the interface FDN, because the request body carries no port FDN of its own.
     */
    private void doInterfaceInfoPort(InterfaceInfo info, Interface ifm, NestingContext context, UniResIDParser parser,
                                     IMOChangeRecord<Interface> ifmRecord) {
        EthPortInfo portInfo = info.getEthPortInfo();
        portInfo.setFdn(info.getIfFdn()); // transform ethPortInfo as port FDN is not provided

        PortUniResIDParser portParser = (PortUniResIDParser) parser;
        IMOChangeRecord<Port> record = context.addChangeRecord(Port.class);
        Collection<String> propertyNames = new ArrayList<>();
        Port port = getPortFromRestBody(portInfo, propertyNames, portParser);
        port.setDevID(ifm.getDevID());

        // If no port property was supplied, nothing is recorded. Otherwise the port becomes a key
        // reference of ifm, and ifm gets an empty modify, so the interface appears in the record
        // even when none of its own fields changed.
        if (!CollectionUtils.isEmpty(propertyNames)) {
            record.addModify(port, propertyNames);
            ifm.addKeyRefMo(port);
            ifmRecord.addModify(ifm, Collections.emptyList());
            context.addFeatureMoTypeByOpertion(FeatureName.DEVM, Port.class, Collections.singletonList(port));
        }
    }

    /**
     * Puts the same TrunkIf, with only workMode named, into both the database record and the
     * device record; the interface name is not checked to be a trunk.
     */
    private void doInterfaceInfoTrunk(InterfaceInfo info, Interface ifm, NestingContext context) {
        TrunkIf trunkIf = new TrunkIf();
        trunkIf.setDevID(ifm.getDevID());
        trunkIf.setIfName(ifm.getIfName());
        trunkIf.setWorkMode(info.getWorkMode());
        context.addFeatureMoType(FeatureName.IFMTRUNK, TrunkIf.class);
        context.addDBChangeRecord(TrunkIf.class).addModify(trunkIf, Collections.singletonList("workMode"));
        context.addChangeRecord(TrunkIf.class).addModify(trunkIf, Collections.singletonList("workMode"));
    }

    /**
     * Only the first referenced port is keyed, as devID + "@" + name, for example "5@GE0/0/1",
     * which matches how updatePortInfo looks up database rows.
     */
    private void updatePortInfo(Interface ifm, Context context) {
        List<Port> ports = ifm.getKeyRefMos(Port.class);
        if (CollectionUtils.isEmpty(ports)) {
            return;
        }

        Map<String, Port> portMap = new HashMap<>();
        Port port = ports.iterator().next();
        portMap.put(port.getDevID() + "@" + port.getName(), port);
        updatePortInfo(ports, portMap, context);
    }

    /**
     * For every database port whose key matches, the parsed position fields are replaced with the
     * stored ones and the modify is registered again. A DAO failure is only logged, and the deploy
     * then goes ahead with the values parsed from the FDN.
     */
    private void updatePortInfo(List<Port> ports, Map<String, Port> portMap, Context context) {
        try {
            Collection<Port> dbPorts = queryPortByName(ports);
            IMOChangeRecord<Port> record = context.getChangeRecord(Port.class);
            for (Port dbPort : dbPorts) {
                Port port = portMap.get(dbPort.getDevID() + "@" + dbPort.getName());
                if (port == null) {
                    continue;
                }
                // The changed property names are read before cancelModify, since the re-added
                // modify must name the same properties.
                Map<String, PropertyChangeItem> itemMap = record.getAllPropertyChanges(port);
                record.cancelModify(port);
                port.setChassisID(dbPort.getChassisID());
                port.setSlotID(dbPort.getSlotID());
                port.setSubSlotID(dbPort.getSubSlotID());
                port.setParentRelPosition(dbPort.getParentRelPosition());
                port.setEntPosition(dbPort.getEntPosition());

                record.addModify(port, itemMap.keySet());
            }
        } catch (VMFException e) {
            LOGGER.error("updatePortInfo queryPortByName error.", e);
        }
    }

    /**
     * A thrown exception returns its code. Otherwise each interface's error, then each referenced
     * port's error, is applied in turn, so the last failing MO decides the code. Negotiation
     * re-query and publishing happen only when every result was 0.
     */
    private ResponseModel deployIfm(IMOService service, List<Interface> ifms, ResponseModel model,
                                    NestingContext context) {
        try {
            service.deploy();
        } catch (VMFException e) {
            LOGGER.error("deployIfm error", e);
            model.setErrorCode(e.getErrorCode());
            model.setErrorInfo(e.getErrorMessage());
            return model;
        }

        // Modified properties per port let encodePortResult spot the ports whose negotiation
        // setting changed.
        Map<Port, Map<String, PropertyChangeItem>> map = context.getChangeRecord(Port.class).getAllModifyProperties();
        Set<Port> needQueryPorts = new HashSet<>();
        for (Interface ifm : ifms) {
            ErrorInfo errorInfo = service.getErrorInfo(ifm);
            if (errorInfo.getErrorCode() != 0) {
                model.setErrorCode(errorInfo.getErrorCode());
                model.setErrorInfo(errorInfo.getErrorMessage());
            }
            encodePortResult(service, model, map, needQueryPorts, ifm.getKeyRefMos(Port.class));
        }
        if (model.getErrorCode() != 0) {
            return model;
        }

        if (!CollectionUtils.isEmpty(needQueryPorts)) {
            postQueryPortFromDev(needQueryPorts);
        }
        MOChangePublisher.getInstance().notifyChanges(context);

        return model;
    }

    /**
     * Failing ports set the model's error and are skipped; successful ports whose modify named
     * "negotiation" are queued for a device re-query.
     */
    private void encodePortResult(IMOService service, ResponseModel model,
                                  Map<Port, Map<String, PropertyChangeItem>> map, Set<Port> needQueryPorts,
                                  Collection<Port> ports) {
        for (Port port : ports) {
            ErrorInfo error = service.getErrorInfo(port);
            if (error.getErrorCode() != 0) {
                model.setErrorCode(error.getErrorCode());
                model.setErrorInfo(error.getErrorMessage());
                continue;
            }
            Map<String, PropertyChangeItem> itemMap = map.get(port);
            if (CollectionUtils.isEmpty(itemMap)) {
                continue;
            }
            if (itemMap.get("negotiation") != null) {
                needQueryPorts.add(port);
            }
        }
    }

    /**
     * The device ID comes from the first queued port, so all queued ports are assumed to share one
     * device, which holds here because they come from a single interface. A poll failure is only
     * logged, and the caller still publishes the changes.
     */
    private void postQueryPortFromDev(Set<Port> needQueryPorts) {
        Integer devID = needQueryPorts.iterator().next().getDevID();
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(devID);
        Collection<String> queryAttrs = Collections.singletonList("negotiation");
        for (Port port : needQueryPorts) {
            queryContext.addQueryAttributes(FeatureName.DEVM, port, queryAttrs);
        }

        if (CollectionUtils.isEmpty(queryContext.getQueryAttributes())) {
            return;
        }

        IMOService pollService = new DefaultMOService();
        pollService.addQueryJob(queryContext);
        try {
            pollService.poll();
        } catch (VMFException e) {
            LOGGER.error("postQueryPortFromDev query Port error.", e);
            return;
        }

        // A fresh Context only carries the merge record, so the DAO merge sees just the ports
        // polled without error and only their "negotiation" attribute.
        Context mergeContext = new Context();
        IMOChangeRecord<Port> changeRecord = mergeContext.addChangeRecord(Port.class);
        for (Port port : needQueryPorts) {
            ErrorInfo errorInfo = pollService.getErrorInfo(port);
            if (errorInfo.getErrorCode() != 0) {
                LOGGER.error("postQueryPortFromDev query port from dev error, ErrorInfo is {}, Port is {}", errorInfo,
                    port);
                continue;
            }
            changeRecord.addModify(port, queryAttrs);
        }
        updateDb(mergeContext);
    }

    /**
     * A merge failure is logged and swallowed, so the modify response does not depend on this
     * database write.
     */
    private void updateDb(Context mergeContext) {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(mergeContext);
        try {
            dao.merge(Port.class, false);
        } catch (VMFException e) {
            LOGGER.error("postQueryPortFromDev save query Port error.", e);
        }
    }

    /**
     * Loads the interfaces matching the given FDN index MOs together with their referenced ports,
     * which decodeInterfaceInfo later turns into EthPortInfo.
     */
    private Collection<Interface> queryInterfaceByFdnAndKeyRefPort(Collection<Interface> ifms) throws VMFException {
        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
            InterfaceDao.class);
        return dao.queryInterfaceByFdnAndKeyRefPort(ifms);
    }

    private Collection<Port> queryPortByName(Collection<Port> ports) throws VMFException {
        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
            InterfaceDao.class);
        String[] propertyNames = {"name", "entPosition"};
        return dao.queryPortByName(ports, propertyNames);
    }

    /**
     * The position fields come from the FDN and are never added to propertyNames, so they identify
     * the port rather than count as changes. Only loopback mode, negotiation and hold times are
     * named when present.
     */
    private Port getPortFromRestBody(EthPortInfo info, Collection<String> propertyNames, PortUniResIDParser parser) {
        Port port = new Port();
        parser.deserialize(info.getFdn());
        port.setName(parser.getCliName());
        String postion = parser.getPostion();
        // Keeps the text after the first '/', so "a/b/c" becomes "b/c"; with no '/', indexOf
        // returns -1 and the whole string is kept.
        postion = postion.substring(postion.indexOf('/') + 1);
        port.setEntPosition(postion);
        port.setChassisID(parser.getFrameID());
        port.setSlotID(parser.getSlotID());
        port.setSubSlotID(parser.getSubSlotID());
        port.setParentRelPosition(parser.getPortID());

        if (info.getLoopbackMode() != null) {
            port.setLoopbackMode(info.getLoopbackMode());
            propertyNames.add("loopbackMode");
        }

        decodePortWorkMode(info, port, propertyNames);

        if (info.getUpHoldTime() != null) {
            port.setUpHoldTime(info.getUpHoldTime());
            propertyNames.add("upHoldTime");
        }

        if (info.getDownHoldTime() != null) {
            port.setDownHoldTime(info.getDownHoldTime());
            propertyNames.add("downHoldTime");
        }
        return port;
    }

    /**
     * Maps the Boolean to "enabled" or "disabled", the same strings that decodeInterfaceInfo maps
     * back.
     */
    private void decodePortWorkMode(EthPortInfo info, Port port, Collection<String> propertyNames) {
        if (info.getNegotiation() != null) {
            port.setNegotiation(info.getNegotiation() ? "enabled" : "disabled");
            propertyNames.add("negotiation");
        }
    }

    /**
     * Converts a stored MO into the REST shape, using only the first referenced port for
     * EthPortInfo.
     */
    private InterfaceInfo decodeInterfaceInfo(Interface ifm) {
        InterfaceInfo info = new InterfaceInfo();
        info.setDevId(ifm.getDevID());
        info.setIfFdn(ifm.getFdn());
        info.setIfName(ifm.getIfName());
        info.setAdminStatus(ifm.getIfAdminStatus());
        info.setOperStatus(ifm.getIfOperStatus());
        info.setMtu(ifm.getIfMtu());
        info.setDescription(ifm.getIfDescr());
        if (ifm.getIpv6Mtu() != null) {
            info.setIpv6Mtu(ifm.getIpv6Mtu());
        }

        // A null bandwidth falls back to the operational speed text as is. A bandwidth of 0 or
        // more is converted to bps, so 1000 gives "1000000000". A negative bandwidth, or a null
        // bandwidth with no speed, gives "".
        if (ifm.getIfBandwidth() == null && ifm.getIfOperSpeed() != null) {
            info.setBandwidth(ifm.getIfOperSpeed().toString());
        }
        else if (ifm.getIfBandwidth() != null && ifm.getIfBandwidth() >= 0) {
            // The multiplier is widened to long before multiplying, so a value such as 3000 Mbps
            // does not overflow int arithmetic.
            info.setBandwidth(Long.toString(ifm.getIfBandwidth() * (long) M_BIT));
        }
        else {
            info.setBandwidth("");
        }

        List<Port> ports = ifm.getKeyRefMos(Port.class);
        if (!CollectionUtils.isEmpty(ports)) {
            Port port = ports.iterator().next();
            EthPortInfo portInfo = new EthPortInfo();
            portInfo.setFdn(ifm.getFdn());
            portInfo.setSpeed(port.getSpeed());
            portInfo.setLoopbackMode(port.getLoopbackMode());
            // Any negotiation string other than "enabled" or "disabled" leaves the field unset.
            if ("disabled".equals(port.getNegotiation())) {
                portInfo.setNegotiation(false);
            }
            else if ("enabled".equals(port.getNegotiation())) {
                portInfo.setNegotiation(true);
            }

            portInfo.setUpHoldTime(port.getUpHoldTime());
            portInfo.setDownHoldTime(port.getDownHoldTime());
            info.setEthPortInfo(portInfo);
        }

        return info;
    }

    /**
     * Any mapping already found for the FDN is deleted first, and a failed deletion stops the
     * method before a new mapping is created. Each failure returns its own message, while success
     * returns code 0.
     */
    private ResponseModel registerIdMapping(String fdn, String interfaceId) {
        String nativeID = IDMappingOperator.getInstance().queryUUIDByNativeID(fdn);
        if (StringUtils.isNotEmpty(nativeID)
                && !IDMappingOperator.getInstance().deleteNativeMapping(nativeID, fdn)) {
            LOGGER.error("delete IDmap UUID failed.");
            return new ResponseModel(1107499878, "Delete ID mapping info error.");
        }
        if (!IDMappingOperator.getInstance().createInterfaceIdmapping(fdn, interfaceId)) {
            LOGGER.error("register interface UUID failed.");
            return new ResponseModel(1107499878, "Create ID mapping info error.");
        }
        return new ResponseModel(0, "");
    }

    /**
     * Returns null for null or empty text, and logs and returns null for unparsable text such as
     * "10G", so that processIpv6MtuAndBandwidth stores a null bandwidth.
     */
    private static Long longValue(String str) {
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        try {
            return Long.valueOf(str);
        } catch (NumberFormatException exception) {
            LOGGER.error("longValue NumberFormatException ", exception);
            return null;
        }
    }
}

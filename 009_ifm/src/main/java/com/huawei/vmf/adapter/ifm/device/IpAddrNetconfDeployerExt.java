/*
 * Chooses which interfaces get their IFM configuration re-encoded when interfaces or L3VPN
 * bindings change. preEncode gathers candidate interfaces into the toEncodeInterfaces field from
 * the current change records. doEncode then encodes the modified interfaces held in a nested
 * context stored under "__IfBandToVrfContext__", keeping only those on the current device that are
 * also in that set, grouped by VR id. postEncode copies IPv4 and IPv6 address lists from that
 * nested context onto matching interfaces in the total context. doEncode reads the set that
 * preEncode fills, so preEncode must run first on the same instance.
 */
package com.huawei.vmf.adapter.ifm.device;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.device.AbstractNetconfDeployerExt;
import com.huawei.vmf.adapter.framework.device.INetconfDeployerExt;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.schema.EncodeSchemaTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.ReqMsg;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class IpAddrNetconfDeployerExt extends AbstractNetconfDeployerExt {

    private static final Logger LOGGER = LoggerFactory.getLogger(IpAddrNetconfDeployerExt.class);

    /**
     * Holds the interfaces collected by the latest preEncode call. doEncode uses it as a filter,
     * so its contents decide which modified interfaces are encoded.
     */
    private Set<Interface> toEncodeInterfaces;

    /**
     * Returns a separate object so each caller gets its own toEncodeInterfaces state.
     */
    public INetconfDeployerExt newInstance() {
        return new IpAddrNetconfDeployerExt();
    }

    public void preEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap)
        throws VMFException {
        // A fresh set on each call keeps interfaces from an earlier run out of this one. Both
        // calls below add to the same set, so an interface reached both directly and through an
        // L3VPN binding is kept once under Interface equality.
        toEncodeInterfaces = new HashSet<Interface>();
        processL3vpnAndIfm(L3vpnInstance.class, toEncodeInterfaces, totalContext);
        processL3vpnAndIfm(Interface.class, toEncodeInterfaces, totalContext);
    }

    /**
     * Collects the interfaces to encode from the current changes of the given type,
     * skipping undeployed objects during a modify operation.
     */
    private void processL3vpnAndIfm(Class<? extends VmfMO> type,
        Set<Interface> toEncodeInterfaces, Context totalContext) {
        // The objects come from the inherited curContext, while the operation type and creation
        // checks further down read totalContext.
        IMOChangeRecord<? extends VmfMO> record = curContext.getChangeRecord(type);
        Set<? extends VmfMO> mos = record.getAllChanges();
        LOGGER.info("preEncode, class type: {}", type);
        for (VmfMO vmfMO : mos) {
            if (null == vmfMO) {
                LOGGER.info("vmfMO == null");
                continue;
            }
            LOGGER.info("preEncode, class data: {}", vmfMO);
            LOGGER.info("preEncode, OperationType: {}",
                (Object) totalContext.getProperty(EOperationType.class.getName()));
            // During a modify operation, deployable objects not yet deployed are left out. Objects
            // that are not DeployableMO are always processed.
            if (EOperationType.MODIFY.equals(totalContext.getProperty(EOperationType.class.getName()))
                && vmfMO instanceof DeployableMO && !((DeployableMO) vmfMO).isDeployed()) {
                continue;
            }
            LOGGER.info("preEncode, processL3vpnIfBind begin.");
            processL3vpnIfBind(vmfMO, toEncodeInterfaces, totalContext);

        }
    }

    /**
     * Adds the interface itself, or for an L3VPN instance the interfaces bound to it
     * when the instance or the binding has been created.
     */
    private void processL3vpnIfBind(VmfMO vmfMO, Set<Interface> toEncodeInterfaces, Context totalContext) {
        // For an L3VPN instance, its bound interfaces are considered instead of the instance
        // itself. An instance with no bindings adds nothing.
        if (vmfMO instanceof L3vpnInstance) {
            L3vpnInstance l3vpnInstance = (L3vpnInstance) vmfMO;
            Collection<L3vpnIf> l3vpnIfs = l3vpnInstance.getL3vpnIfs();
            if (CollectionUtils.isEmpty(l3vpnIfs)) {
                LOGGER.info("preEncode, l3vpnIfs == null");
                return;
            }
            LOGGER.info("preEncode, l3vpnIfs size={}", l3vpnIfs.size());
            IMOChangeRecord<L3vpnInstance> l3vpnInstChangeRecord = totalContext
                .getChangeRecord(L3vpnInstance.class);
            // A missing change record counts as "not created".
            boolean isL3vpnInstCreate = l3vpnInstChangeRecord == null ? false
                : l3vpnInstChangeRecord.isCreated(l3vpnInstance);
            LOGGER.info("preEncode,processL3vpnIfBind, l3vpnInstChangeRecord = {}",
                isL3vpnInstCreate);
            IMOChangeRecord<L3vpnIf> l3vpnIfMoChangeRecord = totalContext
                .getChangeRecord(L3vpnIf.class);
            LOGGER.info(
                "preEncode,processL3vpnIfBind, l3vpnIfMoChangeRecord = {}",
                l3vpnIfMoChangeRecord == null ? "null" : StringUtils.join(
                    l3vpnIfMoChangeRecord.getAllChanges(), System.getProperty("line.separator")));

            for (L3vpnIf vrfIf : l3vpnIfs) {
                LOGGER.info("preEncode,processL3vpnIfBind, vrfIf = {}", vrfIf);
                LOGGER.info("preEncode,processL3vpnIfBind, isCreated = {}",
                    l3vpnIfMoChangeRecord == null ? false : l3vpnIfMoChangeRecord.isCreated(vrfIf));

                // If the whole instance was created, every bound interface is included; otherwise
                // only bindings that were themselves created are included. For example, a modified
                // instance with two bindings, one of them new, contributes one interface.
                if (isL3vpnInstCreate
                    || (l3vpnIfMoChangeRecord != null && l3vpnIfMoChangeRecord.isCreated(vrfIf))) {
                    // The new Interface carries only device id, VR id and interface name. doEncode
                    // matches modified interfaces against it with contains, so a match depends on
                    // how Interface equality treats these fields.
                    Interface ifm = new Interface();
                    AsnTranslatorUtil.copyDevAndVrId(vrfIf, ifm);
                    ifm.setIfName(vrfIf.getIfName());

                    LOGGER.info("preEncode,processL3vpnIfBind, Add toEncodeInterfaces = {}", ifm);
                    toEncodeInterfaces.add(ifm);
                }
                LOGGER.info(
                    "preEncode,processL3vpnIfBind, isL3vpnInstCreate = {}, l3vpnIfMoChangeRecord = {}, isL3vpnInstCreate = {}",
                    vrfIf, l3vpnInstChangeRecord, isL3vpnInstCreate);
            }
        }
        // An Interface change is added as it is, without the creation checks used for bindings.
        if (vmfMO instanceof Interface) {
            LOGGER.info("preEncode, Add toEncodeInterfaces = {}", vmfMO);
            toEncodeInterfaces.add((Interface) vmfMO);
        }
    }

    public void doEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap)
        throws VMFException {
    	// The interfaces to encode come from the nested context under this key, not from
    	// totalContext. Without it, no IP configuration is assembled.
    	Object tmpContext = totalContext.getProperty("__IfBandToVrfContext__");
    	LOGGER.info("Temp context is null? {}", tmpContext == null);
    	//如果无IfBandToVrf数据，则不组装，不下发IP
		if (!(tmpContext instanceof Context)) {
			return;
		}
    	
        Context context = (Context) tmpContext;
        IMOChangeRecord<Interface> record = context.getChangeRecord(Interface.class);
        // Encoding needs at least one modified interface in the nested context.
        if (record == null || !record.hasModify()) {
            return;
        }
        // The translation context is built on the nested context, so encoding sees the nested
        // interface data.
        EncodeSchemaTranslationContext encodeContext = new EncodeSchemaTranslationContext(curDevID, context);
        // Maps each VR id to its modified objects by class. addMoGroupByVrID fills it and encode
        // reads it.
        Map<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>> vrGroupMo = new HashMap<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>>();
        boolean hasMo = false;
        Set<Interface> ifMos = record.getModifies();
        LOGGER.info("ifMos: {}", StringUtils.join(ifMos, System.getProperty("line.separator")));
        for (Interface ifMo: ifMos) {
        	// Interfaces on other devices are skipped. For example, with curDevID 5, an interface
        	// whose device id is 7 does not match Integer 5 and is passed over.
        	if(null ==ifMo || !Integer.valueOf(curDevID).equals(ifMo.getDevID())){
        		continue;
        	}
        	// Applies the same rule as preEncode: during a modify operation, interfaces not yet
        	// deployed are not encoded.
        	if (EOperationType.MODIFY.equals(totalContext.getProperty(EOperationType.class.getName()))
	                && (!((DeployableMO) ifMo).isDeployed())) {
	        	LOGGER.info("type: {}", (Object) totalContext.getProperty(EOperationType.class.getName()));
	        	LOGGER.info("isDeployed: {}", ((DeployableMO) ifMo).isDeployed());
	            continue;
	        }
        	// Only interfaces that preEncode collected, directly or through an L3VPN binding, go
        	// on to encoding.
        	if (!toEncodeInterfaces.contains(ifMo)) {
                continue;
            }
        	addMoGroupByVrID(ifMo, vrGroupMo);
        	hasMo = true;
        }
        LOGGER.info("hasMo: {}", hasMo);
        // When no interface passes the filters, vrGroupXmlMap is left unchanged.
        if (hasMo) {
        	encode(vrGroupMo, curDevID, FeatureName.IFM, vrGroupXmlMap, encodeContext);
        }
    }

    public void postEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap)
        throws VMFException {

        Object tmpContext = totalContext.getProperty("__IfBandToVrfContext__");
        if (null == tmpContext || !(tmpContext instanceof Context)) {
            return;
        }
        // When the current context is nested and has no IFM feature, no address values are copied.
        if (curContext instanceof NestingContext) {
            if (((NestingContext) curContext).getFeatures().isEmpty()
                    || ((NestingContext) curContext).getFeatures().get(FeatureName.IFM) == null) {
                return;
            }
        }
        Context context = (Context) tmpContext;
        IMOChangeRecord<Interface> record = context.getChangeRecord(Interface.class);
        if (record == null || !record.hasModify()) {
            return;
        }

        // Copying needs both the nested record, which supplies the addresses, and the total
        // record, whose interfaces receive them.
        IMOChangeRecord<Interface> ifmChangeRecord = totalContext.getChangeRecord(Interface.class);
        if (null == ifmChangeRecord) {
            return;
        }

        // For each nested interface whose IPv4 address property changed, every equal interface
        // among the total changes gets that address list. The nested loops compare each pair once.
        Collection<Interface> ifms = record.getPropertyChangedMO("ipv4Addresss");
        Set<Interface> totalInterfaces = ifmChangeRecord.getAllChanges();
        for (Interface ifm : ifms) {
            for (Interface totalIfm : totalInterfaces) {
                if (ifm != null && ifm.equals(totalIfm)) {
                    totalIfm.setIpv4Addresss(ifm.getIpv4Addresss());
                }
            }
        }

        // Repeats the copy for IPv6 addresses against the same set of total interfaces.
        Collection<Interface> ifmIpv6s = record.getPropertyChangedMO("ipv6Addresss");
        for (Interface ifmIpv6 : ifmIpv6s) {
            for (Interface totalIfm : totalInterfaces) {
                if (ifmIpv6 != null && ifmIpv6.equals(totalIfm)) {
                    totalIfm.setIpv6Addresss(ifmIpv6.getIpv6Addresss());
                }
            }
        }
    }

}

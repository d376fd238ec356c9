/*
 * Abstract base for tasks that read the runtime status of VRFs and their attached layer-3
 * interfaces from devices and write changed values back to the database. querySapByVrfs loads each
 * VRF's interfaces, attaches matching Interface objects to the VRF as key-ref MOs and fills lookup
 * maps keyed "deviceID_name". setDeployStatus copies stored deploy status onto those objects, and
 * getVrfStatusFromDev polls the devices for address-family VRF status and interface status,
 * collecting per-MO errors. updateStatus then merges only changed status properties and publishes
 * them. Both the device query and the status update read interfaces from the key-ref MOs, so
 * querySapByVrfs must run first; the appName system property equal to nemgr_webtrans narrows what
 * is queried.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.capability.AttrCapabilityInfo;
import com.huawei.vmf.adapter.framework.capability.ICapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.common.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.commustru.fstru.FStruct;

import org.springframework.util.CollectionUtils;

/**
 * 任务包含 1.轮询或web查询VRF设备内部状态并更新到数据库；2.设置VRF模板状态以及VRF对应ifm模板状态
 */
public abstract class AbstractQryL3vpnRunStatusTask<ReqAsnType extends FStruct, RspAsnType extends FStruct>
        extends AbstractQTask<ReqAsnType, RspAsnType> {
    /**
     * Separator for the "deviceID_name" keys; building and looking up keys in both maps must use
     * the same format.
     */
    private static final String LINE = "_";

    private static final String NEMGR_WEBTRANS = "nemgr_webtrans";

    private static final String APP_NAME = "appName";

    /**
     * 更新状态时设置到上下文中的任务标识
     */
    protected String taskFlag = null;

    /**
     * 根据数据库中的“模板状态”设置VRF以及对应对象IFM的“模板状态”
     */
    protected void setDeployStatus(Collection<L3vpnInstance> vrfs,
            Map<String, Interface> ifmsFromDB, Map<String, L3vpnInstance> vrfsFromDB)
            throws VMFException {
        // Null or empty input is logged and skipped, and the maps are not read.
        if (CollectionUtils.isEmpty(vrfs)) {
            getLogger().error("vrfs is empty.");
            return;
        }

        for (L3vpnInstance vrf : vrfs) {
            // For device ID 10 and VRF vpnA the key is "10_vpnA", the same form querySapByVrfs
            // uses when filling vrfsFromDB.
            String vrfKey = vrf.getDevID() + LINE + vrf.getVrfName();
            L3vpnInstance vrfDB = vrfsFromDB.get(vrfKey);
            // A VRF absent from the database keeps the deploy status it already has.
            if (null != vrfDB) {
                vrf.setDeployStatus(vrfDB.getDeployStatus());
            }

            // These are the Interface objects attached by querySapByVrfs; without that call no
            // interface is updated.
            Collection<Interface> interfaces = vrf.getKeyRefMos(Interface.class);
            if (CollectionUtils.isEmpty(interfaces)) {
                continue;
            }
            for (Interface ifm : interfaces) {
                String key = ifm.getDevID() + LINE + ifm.getIfName();
                Interface ifmDB = ifmsFromDB.get(key);
                if (null != ifmDB) {
                    ifm.setDeployStatus(ifmDB.getDeployStatus());
                }
            }
        }
    }

    /**
     * 查找VRF下面挂载的三层接口并关联到VRF，再从DB中查出对应的IFM与VRF，
     * 分别以“设备ID_接口名”和“设备ID_VRF名”为键放入ifmsFromDB与vrfsFromDB
     *
     * @param ifmsFromDB
     * @param vrfsFromDB
     * @param vrfs
     */
    protected void querySapByVrfs(Collection<L3vpnInstance> vrfs,
            Map<String, Interface> ifmsFromDB, Map<String, L3vpnInstance> vrfsFromDB)
            throws VMFException {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Loads the L3vpnIf children for these VRFs; the loop below reads them through
        // getL3vpnIfs.
        dao.queryByParentKey(L3vpnIf.class, L3vpnInstance.class, vrfs);

        Set<Interface> ifmIndexs = new HashSet<>();
        Set<L3vpnInstance> vrfIndexs = new HashSet<>();
        for (L3vpnInstance vrf : vrfs) {
            // Only VRFs with a device ID and a non-empty name serve as database keys, but every
            // VRF still gets its interfaces attached.
            if (null != vrf.getDevID() && !StringUtil.isEmpty(vrf.getVrfName())) {
                vrfIndexs.add(vrf);
            }
            if (CollectionUtils.isEmpty(vrf.getL3vpnIfs())) {
                continue;
            }
            for (L3vpnIf vrfIf : vrf.getL3vpnIfs()) {
                // The interface carries only the device ID and VR ID of the VRF plus the interface
                // name from the L3vpnIf.
                Interface ifMo = new Interface();
                ifMo.setDevID(vrf.getDevID());
                ifMo.setVrID(vrf.getVrID());
                ifMo.setIfName(vrfIf.getIfName());
                // Every built interface is attached, even one with an empty name, yet only named
                // ones are looked up in the database.
                vrf.addKeyRefMo(ifMo);
                // 添加挂载在VRF下面的三层接口到ifmIndexs中
                if (null != vrf.getDevID() && !StringUtil.isEmpty(vrfIf.getIfName())) {
                    ifmIndexs.add(ifMo);
                }
            }
        }
        // With no interfaces to look up, only the VRFs are queried from the DB.
        Collection<Interface> ifms = null;
        if (CollectionUtils.isEmpty(ifmIndexs)) {
            getLogger().error("ifmIndexs is empty.");
        } else {
            ifms = dao.queryByKey(Interface.class, ifmIndexs, false);
        }
        if (!CollectionUtils.isEmpty(ifms)) {
            for (Interface ifm : ifms) {
                // If two stored interfaces yield the same key, the later one replaces the earlier.
                ifmsFromDB.put(ifm.getDevID() + LINE + ifm.getIfName(), ifm);
            }
        }

        Collection<L3vpnInstance> vrfDBs = dao.queryByKey(L3vpnInstance.class, vrfIndexs, false);
        if (!CollectionUtils.isEmpty(vrfDBs)) {
            for (L3vpnInstance vrf : vrfDBs) {
                if (null != vrf.getDevID() && !StringUtil.isEmpty(vrf.getVrfName())) {
                    vrfsFromDB.put(vrf.getDevID() + LINE + vrf.getVrfName(), vrf);
                }
            }
        }

    }

    /**
     * 查询VRF设备状态
     *
     * @param vrfs
     * @param moOperResults
     */
    protected void getVrfStatusFromDev(Collection<L3vpnInstance> vrfs,
            Map<VmfMO, ErrorInfo> moOperResults) throws VMFException {
        // One service gathers query jobs for all VRFs, with one query context per device, and is
        // polled once after the loop.
        IMOService pollService = new DefaultMOService();
        for (L3vpnInstance vrf : vrfs) {
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(vrf
                    .getDevID());
            // Reusing an existing context makes VRFs on the same device share a single query job.
            if (queryContext == null) {
                queryContext = new QuerySchemaTranslatorContext(vrf.getDevID());
                pollService.addQueryJob(queryContext);
            }

            // Both address-family children take their keys from the VRF; the IPv4 one is always
            // added, the IPv6 one only conditionally.
            VpnInstAF vrfAF = new VpnInstAF();
            VpnInstAF vrfAfIpv6 = new VpnInstAF();
            Collection<VpnInstAF> vpnInstAfs = new ArrayList<>();
            Utility.INSTANCE.setChildMoKeyByParentMo(vrfAF, vrf);
            Utility.INSTANCE.setChildMoKeyByParentMo(vrfAfIpv6, vrf);
            vrfAF.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
            vrfAfIpv6.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV6UNI);
            vpnInstAfs.add(vrfAF);

            ICapabilityInfoMgr capabilityInfoMgr = Activator
                    .getService(ICapabilityInfoMgr.class);
            AttrCapabilityInfo capabilityInfo = capabilityInfoMgr
                    .getAttrCapabilityInfoBySchema(vrf.getDevID(), vrfAfIpv6.getFeatureName(),
                            VpnInstAF.class, "afType");
            // 设备能力支持ipv6uni时才添加IPV6地址族
            if (!NEMGR_WEBTRANS.equals(System.getProperty(APP_NAME)) && capabilityInfo != null
                    && capabilityInfo.getEnumValues().contains("ipv6uni")) {
                // The IPv6 family is left out in nemgr_webtrans mode, when no capability info
                // exists, or when the device's afType values lack ipv6uni.
                vpnInstAfs.add(vrfAfIpv6);
            }
            vrf.addVpnInstAFs(vpnInstAfs);
            queryContext.addQueryAttributes(FeatureName.L3VPN, vrf, Arrays.asList("vpnInstAFs"));

            queryContext.addQueryAttributes(FeatureName.L3VPN, vrfAF, Arrays.asList("vrfStatus"));
            // Outside nemgr_webtrans the IPv6 family's vrfStatus is requested regardless of the
            // capability check above.
            if (!NEMGR_WEBTRANS.equals(System.getProperty(APP_NAME))) {
                queryContext.addQueryAttributes(FeatureName.L3VPN, vrfAfIpv6,
                        Arrays.asList("vrfStatus"));
            }

            // A VRF with no attached interfaces adds no interface queries in either branch.
            if (NEMGR_WEBTRANS.equals(System.getProperty(APP_NAME))) {
                // nemgr_webtrans下只查询接口运行状态
                for (VmfMO ifMo : vrf.getKeyRefMos(Interface.class)) {
                    queryContext.addQueryAttributes(FeatureName.IFM, ifMo,
                            Arrays.asList("ifOperStatus"));
                }
            } else {
                // 查询挂载在VRF下面的三层接口状态
                for (VmfMO ifMo : vrf.getKeyRefMos(Interface.class)) {
                    queryContext.addQueryAttributes(FeatureName.IFM, ifMo,
                            Arrays.asList("ifAdminStatus", "ifOperStatus"));
                }
            }

        }
        // A single poll runs every per-device job; the collected per-MO errors are added to
        // moOperResults, replacing entries for the same MO.
        pollService.poll();
        moOperResults.putAll(pollService.getAllErrorInfos());
    }

    /**
     * 根据查询的结果更新本地状态属性
     */
    protected <T extends VmfMO> void updateStatus(Class<T> clazz, Collection<T> newMOs,
            String... statusPropertys) throws VMFException {
        // Stored objects are fetched by the keys of the queried ones; if none are found nothing is
        // merged or published.
        Collection<T> oldMOs =
                DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(clazz, newMOs, false);
        if (CollectionUtils.isEmpty(oldMOs)) {
            getLogger().error("oldMOs is empty.");
            return;
        }

        // A fresh context holds only the status changes, tagged with taskFlag, and is used for
        // both the merge and the notification.
        Context cxt2Update = new Context();
        cxt2Update.setTaskFlag(taskFlag);
        for (T oldMO : oldMOs) {
            for (T newMO : newMOs) {
                // Each stored object is paired with the first equal queried object; the break
                // below stops the search, so later equal objects are ignored.
                if (oldMO.equals(newMO)) {
                    for (String statusProperty : statusPropertys) {
                        Object newValue =
                                ReflectHelper.getInstance().getPropertyValue(newMO, statusProperty);
                        Object oldValue =
                                ReflectHelper.getInstance().getPropertyValue(oldMO, statusProperty);
                        // Objects.equals treats two nulls as equal, while a null queried value
                        // against a stored value counts as a change; for example, stored
                        // ifOperStatus up and queried down yields one modify entry.
                        if (!Objects.equals(
                                newValue,
                                ReflectHelper.getInstance().getPropertyValue(oldMO,
                                        statusProperty))) {
                            cxt2Update.addChangeRecord(clazz).addModify(
                                    newMO,
                                    new PropertyChangeItem(statusProperty, newValue, oldValue));
                            getLogger().info("update {} set {} = {}, oldValue = {}",
                                    toString(newMO), statusProperty, newValue, oldValue);
                        }
                    }
                    break;
                }
            }
        }

        // The merge runs even when no change was recorded, then the same context is published so
        // listeners see exactly the merged changes.
        DaoFactory.getInstance().getDefaultVmfDao(cxt2Update).merge(false, clazz);
        MOChangePublisher.getInstance().notifyChanges(cxt2Update);
    }

    // 根据查询到的错误信息更新VPN实例AF的“VRF状态”与IFM的“接口管理状态”和“接口运行状态”
    protected void updateStatus(Collection<L3vpnInstance> vrfs, Context context)
            throws VMFException {
        Collection<VpnInstAF> vrfAFs = new ArrayList<VpnInstAF>();
        Collection<Interface> ifMos = new ArrayList<Interface>(10);
        // The mode is read once so the interface filter and the property list below agree.
        boolean webTrans = NEMGR_WEBTRANS.equals(System.getProperty(APP_NAME));
        for (L3vpnInstance vrf : vrfs) {
            // A VRF whose query failed is skipped entirely, including its address families and
            // interfaces.
            if (0 != context.getMoErrorCode(vrf)) {
                continue;
            }
            if (!CollectionUtils.isEmpty(vrf.getVpnInstAFs())) {
                for (VpnInstAF af : vrf.getVpnInstAFs()) {
                    // Families whose own query failed or returned no status are left out, so a
                    // missing reading never overwrites the stored status.
                    if (0 == context.getMoErrorCode(af) && af.getVrfStatus() != null) {
                        vrfAFs.add(af);
                    }
                }

            }
            for (Interface ifMo : vrf.getKeyRefMos(Interface.class)) {
                // Both admin and oper status must be present, because both are merged; in
                // nemgr_webtrans mode admin status is not queried, so only oper status is
                // required and merged.
                if (0 == context.getMoErrorCode(ifMo) && (webTrans || ifMo.getIfAdminStatus() != null)
                        && ifMo.getIfOperStatus() != null) {
                    ifMos.add(ifMo);
                }
            }
        }

        updateStatus(VpnInstAF.class, vrfAFs, "vrfStatus");
        if (webTrans) {
            // The properties merged match the ones requested in getVrfStatusFromDev for the same
            // mode.
            updateStatus(Interface.class, ifMos, "ifOperStatus");
        } else {
            updateStatus(Interface.class, ifMos, "ifAdminStatus", "ifOperStatus");
        }
    }

    // toString only used for debug log
    private static String toString(VmfMO mo) {
        // Produces "deviceID,vrID,vrfName,afType" for families, "deviceID,vrID,ifName" for
        // interfaces and an empty string for any other type.
        if (mo instanceof VpnInstAF) {
            return mo.getDevID()
                    + ","
                    + mo.getVrID()
                    + ","
                    + ((VpnInstAF) mo).getVrfName()
                    + ","
                    + ((VpnInstAF) mo).getAfType();
        } else if (mo instanceof Interface) {
            return mo.getDevID() + "," + mo.getVrID() + "," + ((Interface) mo).getIfName();
        } else {
            return "";
        }
    }

}

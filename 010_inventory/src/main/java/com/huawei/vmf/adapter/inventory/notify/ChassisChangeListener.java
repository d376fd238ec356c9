/*
 * Reports chassis inventory changes and keeps topology and licensing in step. Changes produce a
 * single shelf change report when anything was modified. Creation sends one create-shelf report
 * per chassis and adds topology resources. For multi-frame or virtual-cluster devices it also adds
 * frame nodes, and outside virtual clusters it applies licenses for the counted line chassis.
 * Deletion mirrors this: shelf delete reports, frame node removal, and license release. The
 * device-type checks use the device service and fall back to false on errors.
 */
package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.network.qasn.m_q_inventory_shelf.QAsnCreateShelfRpt;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnDelShelfRpt;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfChgRpt;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FrameUniResIDParser;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.devicemgr.service.ILicense3Service;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.translation.asn.AsnResReqChassisTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.FInventoryAsnHelper;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnShelfInfoTranslator;
import com.swimap.imap.common.asn1.common.AsnDistinguishedResource;
import com.swimap.imap.common.asn1.common.AsnEmsIfCreateDevReq;
import com.swimap.imap.common.asn1.common.AsnEmsIfDelNodeReq;
import com.swimap.imap.common.asn1.common.AsnTopoRespMsg;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * 功能描述: 机架事件监听器<br>
 * 
 */
public class ChassisChangeListener extends AbstractPhyEntityChangeListener<Chassis> {
    /**
     * 记录所有监控的类型
     */
    private static final Collection<Class<? extends VmfMO>> MOTYPES =
            Arrays.asList(new Class[] {Chassis.class});

    /**
     * Compared both with the transport result of sendSyncMessage and with the response's
     * iReturnCode.
     */
    private static final int SUCCESS = 0;

    @Override
    public Collection<Class<? extends VmfMO>> getTrackMoType() {
        return MOTYPES;
    }

    /**
     * Returns an error code instead of throwing. An empty set returns SUCCESS without sending, and
     * a VMFException is mapped to its error code. doCreate ignores the returned value.
     */
    public int notifyTopoAddFrameNode(Set<Chassis> chassiss) {
        try {
            if (chassiss.isEmpty()) {
                return SUCCESS;
            }
            // Takes the device ID from whichever chassis the set yields first, so the whole batch
            // is treated as one device.
            int devID = chassiss.iterator().next().getDevID();

            AsnTopoRespMsg resp = new AsnTopoRespMsg();
            // 调用通过生成的工函数来填充asn实体
            AsnEmsIfCreateDevReq asn = FInventoryAsnHelper.getAddFrameAsn(devID, chassiss);
            IMessageSession session = new MdpSessionImpl();
            int ret =
                    session.sendSyncMessage('3', (byte) 0, 10, asn, resp);
            // The topology response code is read only when the transport succeeded. Otherwise the
            // transport's own code is returned.
            if (SUCCESS == ret) {
                ret = resp.iReturnCode.intValue();
            }
            logger.info("notify topo add frame node ret= {}", ret);
            return ret;
        } catch (VMFException e) {
            logger.error("notify topo add frame node failed ", e);
            return e.getErrorCode();
        }
    }

    /**
     * Sends one synchronous delete per chassis. A nonzero result only skips the log line and does
     * not stop the loop or throw.
     */
    public void notifyTopoDelFrameNode(Set<Chassis> chassiss) {
        Iterator<Chassis> itChassis = chassiss.iterator();
        while (itChassis.hasNext()) {
            Chassis chassis = itChassis.next();
            // The FDN is built from the device ID and the parent relative position, the same
            // values that identify the frame node.
            FrameUniResIDParser parser =
                    new FrameUniResIDParser(chassis.getDevID(), chassis.getParentRelPosition());
            String fdn = parser.serialize();

            AsnTopoRespMsg resp = new AsnTopoRespMsg();
            // 调用通过生成的工函数来填充asn实体
            AsnEmsIfDelNodeReq asn =
                    setTopoResourceAsn(fdn, 3, chassis.getChassisType(),
                            chassis.getDescription());
            IMessageSession session = new MdpSessionImpl();
            int ret =
                    session.sendSyncMessage('3', (byte) 0, 14, asn, resp);
            if (SUCCESS == ret) {
                logger.info("notify topo delete frame node. chassis name = {}", chassis.getName());
            }
        }
    }

    /**
     * The chassis type becomes the subtype and the description becomes the label. getBytes uses
     * the platform default charset.
     */
    private AsnEmsIfDelNodeReq setTopoResourceAsn(String fdn, int maintype, int subtype, String lable) {
        AsnEmsIfDelNodeReq newResAsnObj = new AsnEmsIfDelNodeReq();

        /* 消息体数据 ----begin */
        AsnDistinguishedResource oTarget = new AsnDistinguishedResource();
        oTarget.resDN = fdn.getBytes();
        oTarget.maintype = BigInteger.valueOf(maintype);
        oTarget.subtype = BigInteger.valueOf(subtype);

        // A null description becomes an empty label, so getBytes is never called on null.
        if (lable == null) {
            oTarget.label = "".getBytes();
        } else {
            oTarget.label = lable.getBytes();
        }
        newResAsnObj.oResIDList = oTarget;
        /* --- end */

        return newResAsnObj;
    }

    @Override
    protected void doChange(IMOChangeRecord<Chassis> moChangeRecord) throws VMFException {
        // 获取需要通知的mo
        List<Chassis> portInfoChgMos = getModifyMos(moChangeRecord);
        // 组装消息
        QAsnShelfChgRpt rpt = new QAsnShelfChgRpt();
        // All modified chassis are encoded, and the report is sent only when the encoded list is
        // non-empty.
        rpt.shelfInfoList.addAll(encode(QAsnShelfInfo.class, portInfoChgMos));
        // 发送消息
        if (!CollectionUtils.isEmpty(rpt.shelfInfoList)) {
            sendNotification(rpt, '\u0400', (byte) 0, 65553);
        }
    }

    @Override
    protected void doCreate(Set<Chassis> createMos) throws VMFException {
        // Null or empty input returns before any report, topology or license call.
        if (createMos == null || 0 == createMos.size()) { return; }

        int lcsNum = 0;// 用于统计拓扑里机架节点对应的业务板类型为线卡的数量
        int devID = 0;
        // One translation context is built for the whole batch and shared by each per-chassis
        // encode call.
        IAsnTranslationContext context = createTranslationContext(createMos);
        for (Chassis createMo : createMos) {
            devID = createMo.getDevID();
            // 组装消息
            QAsnCreateShelfRpt rpt = new QAsnCreateShelfRpt();
            rpt.shelfInfoList.add(encode(QAsnShelfInfo.class, createMo, context));
            // 发送消息
            sendReliableEvent(65551, rpt);

            // 当SvcType为线卡业务板的机架逐个加1
            if (isMultiFrameDevice(devID)
                    && (null != createMo.getSvcType())
                    && Chassis.SERVICE_TYPE_ENUM.LINE_CHASSIS.equals(createMo.getSvcType())) {
                // Counts only LINE_CHASSIS chassis on multi-frame devices. For example, three new
                // chassis on such a device, two of them line chassis, give lcsNum 2.
                lcsNum++;
            }
            
            // Each chassis in a virtual cluster also adds one, though the license step below is
            // skipped for virtual clusters.
            if (isVirtualCluster(devID)) {
                lcsNum++;
            }
            // 当机架属于虚拟集群时，需要累加集群中从节点数量
        }

        // 调用拓扑接口添加节点边，添加拓扑资源节点
        nofifyTopoBatchAddRes(createMos);

        // devID holds the last chassis seen in the loop, so the device checks apply to the batch
        // as one device.
        if (isMultiFrameDevice(devID) || isVirtualCluster(devID)) {
            // 调用机架接口添加节点
            notifyTopoAddFrameNode(createMos);
        }

        // 申请License
        if (lcsNum > 0 && !isVirtualCluster(devID)) {
            // License apply runs only for a positive count on a device that is not a virtual
            // cluster.
            changeLicense(devID, lcsNum, true);
        }
    }

    /**
     * Unlike doCreate, null is not guarded. An empty set sends nothing but still runs the device
     * checks with devID 0.
     */
    @Override
    protected void doDelete(Set<Chassis> deleteMos) throws VMFException {
        // 删除机架对应节点
        int lcsNum = 0;// 用于统计拓扑里机架节点对应的业务板类型为线卡的数量
        int devID = 0;
        for (Chassis deleteMo : deleteMos) {
            QAsnDelShelfRpt rpt = new QAsnDelShelfRpt();
            // Encodes without a translation context, unlike doCreate.
            rpt.shelfInfoList.add(encode(QAsnShelfInfo.class, deleteMo, null));
            // 发送消息
            sendReliableEvent(65552, rpt);
            devID = deleteMo.getDevID();
            // Uses the same line-chassis counting rule as doCreate, but without the
            // virtual-cluster increment.
            if (isMultiFrameDevice(devID) && (null != deleteMo.getSvcType())
                    && Chassis.SERVICE_TYPE_ENUM.LINE_CHASSIS.equals(deleteMo.getSvcType())) {
                lcsNum++;
            }
        }

        if (isMultiFrameDevice(devID) || isVirtualCluster(devID)) {
            // 调用机架接口删除节点
            notifyTopoDelFrameNode(deleteMos);
        }

        // 归还License
        if (!deleteMos.isEmpty() && lcsNum > 0 && !isVirtualCluster(devID)) {
            // The isEmpty check keeps an empty batch from reaching the license release.
            changeLicense(devID, lcsNum, false);
        }
    }

    @Override
    protected void initAsnResReqTranslator() {
        setAsnResReqTranslator(new AsnResReqChassisTranslator());
    }
    @Override
    protected void initChangeNotifiedAttributeNames() {
    }
    @Override
    protected void initTranslators() {
        setTranslator(QAsnShelfInfo.class, new QAsnShelfInfoTranslator());
    }
    /**
     * @param devID 请求license的设备ID
     * @param number 请求槽位数
     * @param apply true为申请License，false为归还License
     */
    private void changeLicense(int devID, int number, boolean apply) {
        // Basic function license is handled first, and NBI only if that step succeeds. For
        // example, a failed basic apply leaves ret false and NBI untouched. The result is only
        // logged, not returned.
        ILicense3Service licenseSrv = (ILicense3Service)Activator.getService(ILicense3Service.class);
        boolean ret = false;
        if (apply) {
            ret = licenseSrv.applyBasicFunctionLicense(devID, number);
            if (ret) {
                ret = licenseSrv.applyNBILicense(devID, number);
            }
        } else {
            ret = licenseSrv.releaseBasicFunctionLicense(devID, number);
            if (ret) {
                ret = licenseSrv.releaseNBILicense(devID, number);
            }
        }
        logger.info("change license of device={}, result={}", devID, ret);
    }

    // 是否是繁拥设备
    private boolean isMultiFrameDevice(int devID) {
        // A service error is treated as a single-frame device, so no frame node or license work
        // follows from this check.
        try {
            IDeviceService deviceSrv = Activator.getDeviceService();
            return deviceSrv.isMultiChassisDevice(devID);
        } catch (VMFException e) {
            logger.error("", e);
            return false;
        }
    }
    /**
     * @param iDevID 设备ID
     * @return 是否属于虚拟集群
     */
    private boolean isVirtualCluster(Integer iDevID) {
    	// On error it reports not being a virtual cluster, which lets the license branch in
    	// doCreate and doDelete run.
    	try {
    		IDeviceService devService = Activator.getDeviceService();
    		return devService.isVirtualCluster(iDevID);
    	} catch (VMFException e) {
    		logger.error("ChassisChangeListener::isVirtualCluster, Exception happened", e);
    		return false;
    	}
    }
}

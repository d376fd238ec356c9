/*
 * Releases and then restores the tunnel lock flag for RSVP-TE and SR-TE tunnels around an MPLS
 * NETCONF deployment. preEncode reads the lock lists and the operation type from the shared
 * context. For this device's locked tunnels it either encodes requests that set isTnlLocked to
 * false, or only flips the flag on change-record objects, and it queues the tunnels to lock again
 * in instance fields. It then snapshots the content of the group-0 requests. doEncode compares
 * group 0 with that snapshot: if they are equal, group 0 is dropped and nothing is relocked;
 * otherwise it encodes isTnlLocked true for the queued tunnels. preEncode must therefore run
 * before doEncode on the same instance.
 */
package com.huawei.vmf.adapter.mpls.device;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.framework.device.AbstractNetconfDeployerExt;
import com.huawei.vmf.adapter.framework.device.INetconfDeployerExt;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.schema.EncodeSchemaTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.ReqMsg;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;

/**
 * mpls锁配置处理类
 * 
 */
public class MplsLockNetconfDeployerExt extends AbstractNetconfDeployerExt {

    /**
     * RSVP-TE tunnels unlocked in preEncode that encodeLockRsvp locks again. The list is created
     * on the first add, so it stays null when nothing was unlocked, and each entry is removed once
     * it has been relocked.
     */
    private List<RsvpTeTunnel> unlockRsvpTeTunnels = null;

    /**
     * SR-TE counterpart of unlockRsvpTeTunnels, filled by encodeUnlockSrTe and drained by
     * encodeLockSrTe.
     */
    private List<SrTeTunnel> unlockSrTeTunnels = null;

    /**
     * Snapshot of the group-0 request content taken at the end of preEncode, after both unlock
     * steps have run; it is null when group 0 had no requests.
     */
    private String mplsBuff = null;

    private Logger logger = RunLogger.getLogger(MplsLockNetconfDeployerExt.class);

    /**
     * A fresh instance starts with null queues and a null snapshot, so state from one deployment
     * never leaks into another.
     */
    @Override
    public INetconfDeployerExt newInstance() {
        return new MplsLockNetconfDeployerExt();
    }

    @Override
    public void preEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap) throws VMFException {

        // 待锁定RSVP隧道处理
        encodeUnlockRsvp(totalContext, vrGroupXmlMap);

        // 待锁定SRTE隧道处理
        encodeUnlockSrTe(totalContext, vrGroupXmlMap);

        // Taken after both unlock encodes, so the snapshot includes whatever they added to
        // vrGroupXmlMap under key 0.
        mplsBuff = getContent(vrGroupXmlMap);

    }

    /**
     * Joins the content of each group-0 request in list order, decoding bytes with the platform
     * default charset. For example, requests holding "<a/>" and "<b/>" give "<a/><b/>". A missing
     * key 0 or an empty list returns null rather than an empty string.
     */
    private String getContent(Map<Integer, List<ReqMsg>> vrGroupXmlMap) {
        List<ReqMsg> vrRequests = vrGroupXmlMap.get(0);
        if (!CollectionUtils.isEmpty(vrRequests)) {
            StringBuffer buff = new StringBuffer();
            for (ReqMsg reqMsg : vrRequests) {
                buff.append(new String(reqMsg.getContent()));
            }
            return buff.toString();
        }
        return null;
    }

    /**
     * 删除RSVP隧道接口给出的锁定配置释放的执行逻辑
     * 
     * @param totalContext Context
     * @param vrGroupXmlMap Map<Integer, List<ReqMsg>>
     * @throws VMFException
     */
    @SuppressWarnings("unchecked")
    private synchronized void encodeUnlockRsvp(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap)
                    throws VMFException {

        // An empty or null lock list ends the method before the operation type is looked at, so
        // nothing is unlocked or queued.
        List<RsvpTeTunnel> rsvpTunnels = (List<RsvpTeTunnel>) totalContext.getProperty("RsvpTnlLock");

        EOperationType operType = (EOperationType) totalContext.getProperty("TnlOperationType");

        if (CollectionUtils.isEmpty(rsvpTunnels)) {
            return;
        }
        // Removes duplicates by equals and keeps first-seen order; only the non-DEPLOY branch
        // reads this list.
        List<RsvpTeTunnel> locks = new ArrayList<RsvpTeTunnel>();
        for (RsvpTeTunnel rsvpTunnel : rsvpTunnels) {
            if (!locks.contains(rsvpTunnel)) {
                locks.add(rsvpTunnel);
            }
        }
        // 只有部署需要在tctx中获取
        if (EOperationType.DEPLOY.equals(operType)) {

            // For DEPLOY the property list is not used. Tunnels come from the current context's
            // RSVP change record, and matching ones are set to unlocked on those same objects. No
            // unlock request is encoded here; the tunnels are only queued so that doEncode relocks
            // them.
            IMOChangeRecord<? extends VmfMO> record = curContext.getChangeRecord(RsvpTeTunnel.class);
            Set<? extends VmfMO> mos = record.getAllChanges();
            for (VmfMO vmfMO : mos) {
                if (null != vmfMO && vmfMO instanceof RsvpTeTunnel) {
                    RsvpTeTunnel rsvp = (RsvpTeTunnel) vmfMO;

                    // 只处理锁定过的
                    if (Boolean.TRUE.equals(rsvp.getIsTnlLocked())) {

                        // 只处理本设备的
                        if (Integer.valueOf(curDevID).equals(rsvp.getDevID())) {

                            // 先变更锁
                            rsvp.setIsTnlLocked(Boolean.FALSE);

                            // Lazily created, so encodeLockRsvp's empty check also covers the
                            // never-created case.
                            if (null == unlockRsvpTeTunnels) {
                                unlockRsvpTeTunnels = new ArrayList<RsvpTeTunnel>();
                            }
                            unlockRsvpTeTunnels.add(rsvp);
                        }
                    }
                }
            }
        } else {

            // 本操作没有锁处理直接返回
            if (CollectionUtils.isEmpty(locks)) {
                // Reached only for non-DEPLOY operations; for DEPLOY, the deduplicated list is
                // never consulted.
                return;
            }

            // Any other operation type, such as CREATE, reaches here and does nothing.
            if (EOperationType.MODIFY.equals(operType) || EOperationType.DELETE.equals(operType)
                            || EOperationType.UNDEPLOY.equals(operType)) {

                for (RsvpTeTunnel lock : locks) {
                    logger.info("MplsLockNetconfDeployerExt rsvpTunnel DevID=" + lock.getDevID() + " TunnelName="
                                    + lock.getTunnelName() + " IsTnlLocked=" + lock.getIsTnlLocked());
                }

                // Requests are built on new tunnel objects in a throwaway context. Each one
                // carries the device and VR ids, the tunnel name and a modify of isTnlLocked only,
                // and the caller's tunnel objects keep their locked flag.
                Context tmpContext = new Context();
                Map<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>> vrGroupMo =
                                new HashMap<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>>();
                boolean hasMo = false;
                for (RsvpTeTunnel lock : locks) {
                    // Null entries are skipped, as are tunnels on other devices and tunnels whose
                    // flag is false or null.
                    if (null != lock) {

                        // 只处理本设备并且是锁定过的
                        if (Integer.valueOf(curDevID).equals(lock.getDevID())
                                        && Boolean.TRUE.equals(lock.getIsTnlLocked())) {

                            logger.info("DevID=" + lock.getDevID() + " TunnelName=" + lock.getTunnelName()
                                            + " IsTnlLocked=" + lock.getIsTnlLocked());

                            RsvpTeTunnel mo = new RsvpTeTunnel();
                            AsnTranslatorUtil.copyDevAndVrId(lock, mo);
                            mo.setTunnelName(lock.getTunnelName());
                            mo.setIsTnlLocked(Boolean.FALSE);

                            tmpContext.addChangeRecord(RsvpTeTunnel.class).addModify(mo,
                                            new PropertyChangeItem("isTnlLocked"));
                            addMoGroupByVrID(mo, vrGroupMo);

                            hasMo = true;
                            // 删除和去部署以外的操作记录下来，后续重新加锁
                            if (!EOperationType.DELETE.equals(operType) && !EOperationType.UNDEPLOY.equals(operType)) {
                                // Only MODIFY gets past this test. Its copy, whose flag is now
                                // false, is queued, which matches the false-only filter in
                                // encodeLockRsvp; for DELETE and UNDEPLOY the tunnel is unlocked
                                // but never relocked.
                                if (null == unlockRsvpTeTunnels) {
                                    unlockRsvpTeTunnels = new ArrayList<RsvpTeTunnel>();
                                }
                                unlockRsvpTeTunnels.add(mo);
                            } else {
                                logger.info("encodeUnlockRsvp " + operType);
                            }
                        }
                    }
                }

                // Skips encoding when no tunnel passed the filter; for example, if every listed
                // tunnel belongs to another device, vrGroupXmlMap is left untouched.
                if (hasMo) {
                    EncodeSchemaTranslationContext encodeContext =
                                    new EncodeSchemaTranslationContext(curDevID, tmpContext);
                    // Encodes the unlock modifies into vrGroupXmlMap, grouped by the VR ids
                    // gathered in vrGroupMo.
                    encode(vrGroupMo, curDevID, FeatureName.MPLS, vrGroupXmlMap, encodeContext);
                }
            }
        }
    }

    /**
     * 删除SrTeTunnel隧道接口给出的锁定配置释放的执行逻辑
     * 
     * @param totalContext Context
     * @param vrGroupXmlMap Map<Integer, List<ReqMsg>>
     * @throws VMFException
     */
    @SuppressWarnings("unchecked")
    private synchronized void encodeUnlockSrTe(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap)
                    throws VMFException {

        // Mirrors encodeUnlockRsvp, except that the change-record branch runs for CREATE instead
        // of DEPLOY and no per-tunnel log is written in the request-building loop.
        List<SrTeTunnel> srtes = (List<SrTeTunnel>) totalContext.getProperty("SrTeLock");

        EOperationType operType = (EOperationType) totalContext.getProperty("TnlOperationType");

        if (CollectionUtils.isEmpty(srtes)) {
            return;
        }
        List<SrTeTunnel> locks = new ArrayList<SrTeTunnel>();
        for (SrTeTunnel rsvpTunnel : srtes) {
            if (!locks.contains(rsvpTunnel)) {
                locks.add(rsvpTunnel);
            }
        }
        // 只有创建需要在tctx中获取
        if (EOperationType.CREATE.equals(operType)) {

            // For CREATE, matching SR-TE tunnels in the current change record are flipped to
            // unlocked on those objects and queued, with no unlock request encoded.
            IMOChangeRecord<? extends VmfMO> record = curContext.getChangeRecord(SrTeTunnel.class);
            Set<? extends VmfMO> mos = record.getAllChanges();
            for (VmfMO vmfMO : mos) {
                if (null != vmfMO && vmfMO instanceof SrTeTunnel) {
                    SrTeTunnel srte = (SrTeTunnel) vmfMO;

                    // 只处理锁定过的
                    if (Boolean.TRUE.equals(srte.getIsTnlLocked())) {

                        // 只处理本设备的
                        if (Integer.valueOf(curDevID).equals(srte.getDevID())) {

                            // 先变更锁
                            srte.setIsTnlLocked(Boolean.FALSE);

                            if (null == unlockSrTeTunnels) {
                                unlockSrTeTunnels = new ArrayList<SrTeTunnel>();
                            }
                            unlockSrTeTunnels.add(srte);
                        }
                    }
                }
            }
        } else {

            // 本操作没有锁处理直接返回
            if (CollectionUtils.isEmpty(locks)) {
                return;
            }

            // DEPLOY and any type other than these three do nothing once the CREATE branch has
            // been ruled out.
            if (EOperationType.MODIFY.equals(operType) || EOperationType.DELETE.equals(operType)
                            || EOperationType.UNDEPLOY.equals(operType)) {

                for (SrTeTunnel lock : locks) {
                    logger.info("MplsLockNetconfDeployerExt SrTeTunnel DevID=" + lock.getDevID() + " TunnelName="
                                    + lock.getTunnelName() + " IsTnlLocked=" + lock.getIsTnlLocked());
                }

                Context tmpContext = new Context();
                Map<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>> vrGroupMo =
                                new HashMap<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>>();

                boolean hasMo = false;

                for (SrTeTunnel lock : locks) {
                    if (null != lock) {

                        // 只处理本设备并且是锁定过的
                        if (Integer.valueOf(curDevID).equals(lock.getDevID())
                                        && Boolean.TRUE.equals(lock.getIsTnlLocked())) {

                            // A copy holding the identity and isTnlLocked false, so the request
                            // changes only the lock flag.
                            SrTeTunnel mo = new SrTeTunnel();
                            AsnTranslatorUtil.copyDevAndVrId(lock, mo);
                            mo.setTunnelName(lock.getTunnelName());
                            mo.setIsTnlLocked(Boolean.FALSE);

                            tmpContext.addChangeRecord(SrTeTunnel.class).addModify(mo,
                                            new PropertyChangeItem("isTnlLocked"));
                            addMoGroupByVrID(mo, vrGroupMo);

                            hasMo = true;
                            // 删除和去部署以外的操作记录下来，后续重新加锁
                            if (!EOperationType.DELETE.equals(operType) && !EOperationType.UNDEPLOY.equals(operType)) {
                                if (null == unlockSrTeTunnels) {
                                    unlockSrTeTunnels = new ArrayList<SrTeTunnel>();
                                }
                                unlockSrTeTunnels.add(mo);
                            } else {
                                logger.info("encodeUnlockSrTe " + operType);
                            }
                        }
                    }
                }

                // Unlock requests are encoded only when at least one SR-TE tunnel matched.
                if (hasMo) {
                    EncodeSchemaTranslationContext encodeContext =
                                    new EncodeSchemaTranslationContext(curDevID, tmpContext);
                    encode(vrGroupMo, curDevID, FeatureName.MPLS, vrGroupXmlMap, encodeContext);
                }
            }
        }

    }

    @Override
    public void doEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap) throws VMFException {

        // If group 0 still equals the preEncode snapshot, for example "X" then and "X" now, group
        // 0 is removed and relocking is skipped, leaving the queues filled. A null snapshot always
        // falls through to relocking.
        if (null != mplsBuff && mplsBuff.equals(getContent(vrGroupXmlMap))) {
            logger.info("MplsLockNetconfDeployerExt doEncode mplsBuff=" + mplsBuff);
            // Integer.valueOf(0) makes this remove by key rather than by any other overload.
            vrGroupXmlMap.remove(Integer.valueOf(0));
            return;
        }

        // 创建RSVP隧道接口给出的锁定配置后的执行逻辑
        // 创建SRTE隧道接口给出的锁定配置后的执行逻辑
        encodeLockRsvp(totalContext, vrGroupXmlMap);
        // RSVP relocks are encoded before SR-TE relocks, and both add to the same vrGroupXmlMap.
        encodeLockSrTe(totalContext, vrGroupXmlMap);
    }

    /**
     * Nothing is cleared here, so queued tunnels that were not relocked stay on this instance.
     */
    @Override
    public void postEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap) throws VMFException {
        // do nothing
    }

    /**
     * 创建RSVP隧道接口给出的锁定配置后的执行逻辑
     * 
     * @param totalContext Context
     * @param vrGroupXmlMap Map<Integer, List<ReqMsg>>
     * @throws VMFException
     */
    private void encodeLockRsvp(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap) throws VMFException {

        // Nothing was queued by preEncode, or everything queued has already been relocked.
        if (CollectionUtils.isEmpty(unlockRsvpTeTunnels)) {
            return;
        }

        Context tmpContext = new Context();
        Map<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>> vrGroupMo =
                        new HashMap<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>>();

        boolean hasMo = false;
        Iterator<RsvpTeTunnel> iter = unlockRsvpTeTunnels.iterator();
        while (iter.hasNext()) {
            RsvpTeTunnel lock = iter.next();

            // Entries for other devices, or with a flag that is not exactly false (true or null),
            // stay in the queue untouched.
            if (null != lock) {

                // 只处理本设备且未加锁的
                if (Integer.valueOf(curDevID).equals(lock.getDevID()) && Boolean.FALSE.equals(lock.getIsTnlLocked())) {

                    // 锁置True
                    lock.setIsTnlLocked(Boolean.TRUE);

                    // The request is built on a new object holding only identity and the lock
                    // flag, while the queued object was just set to true on the line above.
                    RsvpTeTunnel mo = new RsvpTeTunnel();
                    AsnTranslatorUtil.copyDevAndVrId(lock, mo);
                    mo.setTunnelName(lock.getTunnelName());
                    mo.setIsTnlLocked(Boolean.TRUE);

                    tmpContext.addChangeRecord(RsvpTeTunnel.class).addModify(mo,
                                    new PropertyChangeItem("isTnlLocked"));
                    addMoGroupByVrID(mo, vrGroupMo);

                    hasMo = true;
                    // Removing relocked entries means a second doEncode call will not encode them
                    // again; the flag set to true above would also exclude them from the filter.
                    iter.remove();
                }
            }
        }
        if (hasMo) {
            EncodeSchemaTranslationContext encodeContext =
                            new EncodeSchemaTranslationContext(curDevID, tmpContext);
            // Lock requests are added to vrGroupXmlMap only when at least one tunnel was relocked.
            encode(vrGroupMo, curDevID, FeatureName.MPLS, vrGroupXmlMap, encodeContext);
        }
    }

    /**
     * 创建SrTeTunnel隧道接口给出的锁定配置后的执行逻辑
     * 
     * @param totalContext Context
     * @param vrGroupXmlMap Map<Integer, List<ReqMsg>>
     * @throws VMFException
     */
    private void encodeLockSrTe(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap) throws VMFException {
        // SR-TE mirror of encodeLockRsvp: it drains unlockSrTeTunnels, relocking this device's
        // unlocked entries.
        if (CollectionUtils.isEmpty(unlockSrTeTunnels)) {
            return;
        }

        Context tmpContext = new Context();
        Map<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>> vrGroupMo =
                        new HashMap<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>>();

        boolean hasMo = false;
        Iterator<SrTeTunnel> iter = unlockSrTeTunnels.iterator();
        while (iter.hasNext()) {
            SrTeTunnel lock = iter.next();
            if (null != lock) {

                // 只处理本设备且未加锁的
                if (Integer.valueOf(curDevID).equals(lock.getDevID()) && Boolean.FALSE.equals(lock.getIsTnlLocked())) {
                    // 锁置True
                    lock.setIsTnlLocked(Boolean.TRUE);

                    SrTeTunnel mo = new SrTeTunnel();
                    AsnTranslatorUtil.copyDevAndVrId(lock, mo);
                    mo.setTunnelName(lock.getTunnelName());
                    mo.setIsTnlLocked(Boolean.TRUE);

                    tmpContext.addChangeRecord(SrTeTunnel.class).addModify(mo,
                                    new PropertyChangeItem("isTnlLocked"));
                    addMoGroupByVrID(mo, vrGroupMo);

                    hasMo = true;
                    // Relocked entries leave the queue so a repeated call skips them.
                    iter.remove();
                }
            }
        }
        if (hasMo) {
            EncodeSchemaTranslationContext encodeContext =
                            new EncodeSchemaTranslationContext(curDevID, tmpContext);
            // Encodes the SR-TE lock requests under their VR groups.
            encode(vrGroupMo, curDevID, FeatureName.MPLS, vrGroupXmlMap, encodeContext);
        }
    }

}

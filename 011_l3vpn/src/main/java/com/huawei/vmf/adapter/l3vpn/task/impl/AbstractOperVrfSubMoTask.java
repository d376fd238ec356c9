package com.huawei.vmf.adapter.l3vpn.task.impl;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.springframework.util.Assert;

/**
 * Base of the tasks deploying or undeploying stored children of VRFs (static FRRs, MVPN APS),
 * given by their keys: each child found whose VRF is deployed is handed to the subclass, which
 * records its device change (a create or a delete); a changed child is configured on its device
 * and stored with its new deploy status. Accepts only MODIFY.
 *
 * @param <REQ> the request struct
 * @param <RSP> the response struct
 * @param <T> the child type
 */
public abstract class AbstractOperVrfSubMoTask<REQ, RSP, T extends DeployableMO> extends AbstractConfigQTask<REQ, RSP> {

    /**
     * Result of a child that is not stored.
     */
    public static final int MO_NOT_EXIST = 1107499886;

    /**
     * Result of a child whose VRF is missing or not deployed.
     */
    public static final int VRF_NOT_DEPLOYED = 1107499878;

    /**
     * The children of the request, stored or (when missing) as keys, in the request's order.
     */
    protected final List<T> totalMos = new ArrayList<T>();

    /**
     * Type used both for the store queries and to find this child's change record.
     */
    private final Class<T> moClass;

    /**
     * @param moClass the child type
     */
    protected AbstractOperVrfSubMoTask(EOperationType operType, Class<T> moClass) {
        super(operType);
        // Spring's Assert throws IllegalArgumentException here, so a task of any other type cannot
        // be built.
        Assert.isTrue(EOperationType.MODIFY.equals(operType), "The values are not equal");
        this.moClass = moClass;
        addMoCompositeService(moClass, new DefaultCompositeService<T>(moClass) {
            @Override
            protected String getOperDescription() {
                return getOperDescriptionImpl();
            }

            @Override
            protected boolean isConflictWithFullSync() {
                // The task conflicts with a full synchronization.
                return true;
            }

            /**
             * The recorded device change is configured whatever the new deploy status.
             */
            @Override
            protected boolean isConfigDev(VmfMO mo, EOperationType operType, Context context) {
                return true;
            }
        });
    }

    protected abstract String getOperDescriptionImpl();

    /**
     * Records the device change of a stored child, or its result when there is nothing to do.
     */
    protected abstract void addMo2ChangeRecord(T moDB, Context context);

    /**
     * Sets the deploy status a changed child is stored with.
     */
    protected abstract void setMoDeployStatus(T mo);

    /**
     * Decodes the children's keys into the change records (see the class comment).
     */
    protected void decodeKeys(Collection<QAsnUniResID> keys, IFdnParser<T> parser, IAsnTranslationContext context)
        throws VMFException {
        // totalMos and the results build up over every call, so one instance decodes one request
        // only.
        Context cxt = context.getTransactionContext();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        for (QAsnUniResID key : keys) {
            T keyMo = parser.getIndexMo(key);
            // The key-only MO is the query condition; when several rows come back, only the first
            // is used.
            Collection<T> stored = dao.queryByKey(moClass, Arrays.asList(keyMo), false);
            // A missing child is still listed in the response, as its key, so the response keeps
            // one entry per requested key.
            if (stored.isEmpty()) {
                totalMos.add(keyMo);
                cxt.addMoOperResult(keyMo, MO_NOT_EXIST);
                continue;
            }
            T mo = stored.iterator().next();
            totalMos.add(mo);
            // T is only known as a DeployableMO, so the VRF name is read reflectively; the child
            // type is expected to carry a String vrfName property.
            L3vpnInstance vrf = new L3vpnInstance();
            AsnTranslatorUtil.copyDevAndVrId(mo, vrf);
            vrf.setVrfName((String) ReflectHelper.getInstance().getPropertyValue(mo, "vrfName"));
            Collection<L3vpnInstance> vrfDBs = dao.queryByKey(L3vpnInstance.class, Arrays.asList(vrf), false);
            // A missing VRF and an undeployed VRF give the same result, and no change is recorded
            // for the child.
            if (vrfDBs.isEmpty() || !vrfDBs.iterator().next().isDeployed()) {
                cxt.addMoOperResult(mo, VRF_NOT_DEPLOYED);
                continue;
            }
            addMo2ChangeRecord(mo, cxt);
            // The subclass may record nothing, for example for a child already in the wanted
            // state. The child then keeps its stored deploy status.
            IMOChangeRecord<T> rcd = cxt.getChangeRecord(moClass);
            if (null == rcd || !rcd.isChanged(mo)) {
                continue;
            }
            setMoDeployStatus(mo);
            // Only MO_DEPLOY is written back; the other stored fields of the child stay as they
            // are.
            cxt.addDBChangeRecord(moClass).addModify(mo, Arrays.asList(DeployableMO.MO_DEPLOY));
        }
    }

    /**
     * Encodes every child of the request into the list, with its result.
     *
     * @return the result code of all the children
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected int encodeMos(Collection list, IAsnTranslator<?, T> translator, IAsnTranslationContext context)
        throws VMFException {
        // Children missing from the store are encoded from their key-only MOs.
        list.addAll(translator.encode(totalMos, context));
        // Derived from the results recorded per child during decoding, not from the encoded list.
        return AsnTranslatorUtil.getMosResultCode(totalMos, context.getTransactionContext().getOperResult());
    }
}

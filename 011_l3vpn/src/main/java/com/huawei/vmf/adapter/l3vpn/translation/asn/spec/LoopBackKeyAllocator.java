package com.huawei.vmf.adapter.l3vpn.translation.asn.spec;

import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.capability.AttrCapabilityInfo;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnLoopback;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;
import com.huawei.vmf.adapter.l3vpn.common.Utility;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Allocates the keys of the loopbacks of one VPN address family: each key given is the smallest
 * positive one used neither by the loopbacks stored for the family, nor by those it holds, nor
 * by one given before, and at most the largest key the device supports (its capability for
 * L3vpnLoopback.loopbackKey; unbounded when the capability gives none).
 */
public class LoopBackKeyAllocator {

    /**
     * Keys taken: those stored for the family, those the family holds, and every key getNext has
     * returned.
     */
    private final Set<Long> usedKeys = new HashSet<Long>();

    /**
     * Largest key allowed, inclusive; null means no upper bound.
     */
    private final Double maxKey;

    /**
     * Every key below next is in usedKeys, so the search never goes back.
     */
    private long next = 1;

    /**
     * @param vpnInstAF the address family whose loopbacks get the keys
     * @throws VMFException GET_LOOPBACKKEY_CAP_FAIL when the device capability cannot be read, or
     *         the error of reading the stored loopbacks
     */
    public LoopBackKeyAllocator(VpnInstAF vpnInstAF) throws VMFException {
        try {
            AttrCapabilityInfo capability = Utility.getCapabilityInfoMgr().getAttrCapabilityInfoBySchema(
                vpnInstAF.getDevID(), FeatureName.L3VPN, L3vpnLoopback.class, "loopbackKey");
            // No capability, or one without a maximum, leaves maxKey null, so keys are unbounded.
            maxKey = null == capability ? null : capability.getMaxInclusive();
        } catch (ServiceNotAvailableException e) {
            throw new VMFException(ErrorCode.GET_LOOPBACKKEY_CAP_FAIL, e);
        }
        L3vpnLoopback condition = new L3vpnLoopback();
        condition.setDevID(vpnInstAF.getDevID());
        condition.setVrID(vpnInstAF.getVrID());
        condition.setVrfName(vpnInstAF.getVrfName());
        condition.setAfType(vpnInstAF.getAfType());
        // Loopbacks stored for the same device, VR, VRF name and address family.
        for (L3vpnLoopback loopback : DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(
            L3vpnLoopback.class, new String[] {"devID", "vrID", "vrfName", "afType"}, Arrays.asList(condition), false)) {
            usedKeys.add(loopback.getLoopbackKey());
        }
        // Loopbacks the family holds but that may not be stored yet also reserve their keys; a
        // null list is skipped.
        if (null != vpnInstAF.getL3vpnLoopbacks()) {
            for (L3vpnLoopback loopback : vpnInstAF.getL3vpnLoopbacks()) {
                usedKeys.add(loopback.getLoopbackKey());
            }
        }
    }

    /**
     * @return the next free key
     * @throws VMFException LOOPBACKKEY_USE_OUT when no key is left
     */
    public Long getNext() throws VMFException {
        // With used keys {1, 2, 4}, the first call returns 3 and the next returns 5.
        while (usedKeys.contains(next)) {
            next++;
        }
        // With maxKey 4 and keys 1 to 4 used, next reaches 5 and this throws; next is not marked,
        // so every later call throws too.
        if (null != maxKey && next > maxKey) {
            throw new VMFException(ErrorCode.LOOPBACKKEY_USE_OUT, "no loopback key left");
        }
        // Marked so no later call hands out the same key.
        usedKeys.add(next);
        return next;
    }
}

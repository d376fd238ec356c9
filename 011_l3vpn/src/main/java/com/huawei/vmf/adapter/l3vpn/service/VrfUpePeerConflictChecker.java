package com.huawei.vmf.adapter.l3vpn.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VrfUpePeer;
import com.huawei.vmf.adapter.fservice.route.model.PeerAF;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks the UPE peers of a VRF being created: each must be a BGP VPNv4 peer configured on the
 * device; one that is not gets NE_ROUTE_PEER_ERROR_OBJ_NO_EXIST as its operation result.
 */
public class VrfUpePeerConflictChecker {

    private static final Logger LOGGER = LoggerFactory.getLogger(VrfUpePeerConflictChecker.class);

    /**
     * Every peer is checked, and each failing one gets its own operation result. A query error
     * records that error's code for the peer, and the check goes on with the next.
     */
    public void checkCreateOnPredeploy(Collection<VrfUpePeer> upePeers, Context context) {
        for (VrfUpePeer peer : upePeers) {
            try {
                // If no stored BGP peer address family matches the peer's key, the peer is not
                // configured on the device.
                if (DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(PeerAF.class,
                    Arrays.asList(L3vpnUpePeerUtility.getBgpPeerAF(peer)), false).isEmpty()) {
                    LOGGER.error("the UPE peer {} is no BGP peer of the device", peer.getPeerAddr());
                    context.addMoOperResult(peer, ErrorCode.NE_ROUTE_PEER_ERROR_OBJ_NO_EXIST);
                }
            } catch (VMFException e) {
                context.addMoOperResult(peer, e.getErrorCode());
            }
        }
    }
}

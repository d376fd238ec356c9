package com.huawei.vmf.adapter.l3vpn.service;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.l3vpn.service.IVpnStatisticsService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnStatistics;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Arrays;
import java.util.Map;

/**
 * Reads the L3VPN statistics of a device (its number of VPNs and of static VPN peers) from the
 * device.
 */
public class VpnStatisticsService implements IVpnStatisticsService {

    /**
     * @param vpnInstanceId the device (NE) whose statistics are read
     * @param statistics receives VpnStatistics.VPN_NUM and STATIC_VPN_PEER_NUM, when the device gives
     *        them
     * @throws VMFException the error of the query
     */
    @Override
    public void queryVpnStatistics(int vpnInstanceId, Map<String, Long> statistics) throws VMFException {
        VpnStatistics mo = new VpnStatistics();
        mo.setDevID(vpnInstanceId);
        // The query is made for VR 0 of the device only.
        mo.setVrID(0);
        QuerySchemaTranslatorContext query = new QuerySchemaTranslatorContext(vpnInstanceId);
        query.addQueryAttributes(FeatureName.L3VPN, mo,
            Arrays.asList(VpnStatistics.VPN_NUM, VpnStatistics.STATIC_VPN_PEER_NUM));
        IMOService pollService = new DefaultMOService();
        pollService.addQueryJob(query);
        pollService.poll();
        // An error info with code 0 counts as success. Only a non-zero code is thrown, and then
        // statistics is left untouched.
        ErrorInfo error = pollService.getErrorInfo(mo);
        if (null != error && 0 != error.getErrorCode()) {
            throw new VMFException(error.getErrorCode(), error.getErrorMessage());
        }
        // A counter the device did not return stays null and its key is not written, so a value
        // already in statistics is kept.
        if (null != mo.getVpnNum()) {
            statistics.put(VpnStatistics.VPN_NUM, mo.getVpnNum());
        }
        if (null != mo.getStaticVpnPeerNum()) {
            statistics.put(VpnStatistics.STATIC_VPN_PEER_NUM, mo.getStaticVpnPeerNum());
        }
    }
}

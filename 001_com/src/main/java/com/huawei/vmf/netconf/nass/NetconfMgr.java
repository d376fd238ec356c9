/*
 * Lazily created singleton that registers device connection arguments with
 * CommunicationArgumentMgr by IP and checks whether an IP is registered. It keeps no state of its
 * own; both methods use CommunicationArgumentMgr's shared static map.
 */
package com.huawei.vmf.netconf.nass;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;

public final class NetconfMgr {

    private static NetconfMgr instance = null;

    private NetconfMgr() {}

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized NetconfMgr getInstance() {
        if (null == instance) {
            instance = new NetconfMgr();
        }
        return instance;
    }

    /**
     * 功能简述：添加 Communication
     * @param ip
     * @param username
     * @param password
     * @param port
     */
    public void addCommunicateArg(String ip, String username, String password, int port) {
        CommunicateArg comArg = new CommunicateArg(ip, username, password, port);
        //时间单位：毫秒
        comArg.setResponseTimeout(120000);
        // A null IP, or one that fails checkIpAddress, throws NetconfException, which is printed
        // and not rethrown. An accepted argument replaces any earlier one for the same IP, so
        // idExistCommunicateArg is how a caller confirms the registration.
        try {
            CommunicationArgumentMgr.addCommunicateArg(comArg);
        } catch (NetconfException e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能简述：判断id是否存在
     * @param ip
     * @return
     */
    public boolean idExistCommunicateArg(String ip) {
        return null != CommunicationArgumentMgr.getCommunicateArg(ip);
    }
}

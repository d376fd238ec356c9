/*
 * VMF exception for a failed ASN message send: its detail text embeds the header's string form,
 * and the constructor registers this class through addTrackerInfo.
 */
package com.huawei.vmf.adapter.common.exception;

import com.huawei.communicate.core.MSGHead;

/**
 * MDP通信异常
 */
public class MdpCommunicationException extends VMFException {
    private static final long serialVersionUID = 6203967216832277527L;

    /**
     * initialize instance
     * @param errorCode
     * @param head
     */
    public MdpCommunicationException(int errorCode, MSGHead head) {
        super(errorCode, "send asn message[" + head + "] exception.");
        addTrackerInfo(MdpCommunicationException.class);
    }

}

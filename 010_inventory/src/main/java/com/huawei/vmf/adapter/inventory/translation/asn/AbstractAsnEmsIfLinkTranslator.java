/*
 * Shared constants and link-ID building for encode-only translators that turn an InnerLink into a
 * link request. Subclasses call getInnerLinkID to get the key that names the link, so the create
 * and delete translators produce the same string for the same link.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.inventory.model.InnerLink;
import com.huawei.vmf.adapter.inventory.notify.InnerLinkChangeListener;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractAsnEmsIfLinkTranslator<AsnType extends FStruct, MOType> extends
        OnlyEncodeAsnTranslator<AsnType, MOType> {
    
    protected static final int INNER_LINK = 2012;
    
    protected static final String IDENTIFY = ":";
    
    /**
     * Log output goes under the InnerLinkChangeListener logger name, not under this class's name.
     */
    protected static final Logger logger = LoggerFactory.getLogger(InnerLinkChangeListener.class);
    
    protected static final int LINK_LENGTH = 1;
    
    protected static final int OBJ_TYPE_NODE = 0;
    
    protected static final int PORT_TYPE_DEFAULT = 0;
    
    protected static final int PORT_STATUS_DEFAULT = 0;
    
    protected static final int EMF_VIEW_ID_PHYSIC = 101;
    
    // physical type
    protected static final String PHY = "PHY:";
    
    // "created by VMF"
    protected static final String DEFAULT_COMMENT = "created by VMF";
    
    // connection type
    protected static final int CONNECTION_MODE = 0;
    // "alarmState"
    protected static final String ALARM_STATUE = "alarmState";
    
    // operState
    protected static final String OPER_STATUE = "operState";
    
    /**
     * Builds PHY:devID:linkType:leftChassis:rightChassis. For example, device 7, type 2 and
     * chassis positions 0 and 1 give PHY:7:2:0:1. A null device or link type is written as "null"
     * by StringBuffer.append.
     */
    protected StringBuffer getInnerLinkID(InnerLink innerLink) {
        StringBuffer linkIDBuffer = new StringBuffer();
        linkIDBuffer.append(PHY);
        linkIDBuffer.append(innerLink.getDevID());
        linkIDBuffer.append(IDENTIFY);
        linkIDBuffer.append(innerLink.getLinkType());
        linkIDBuffer.append(IDENTIFY);
        linkIDBuffer.append(innerLink.getLeftChassisPosition());
        linkIDBuffer.append(IDENTIFY);
        linkIDBuffer.append(innerLink.getRightChassisPosition());
        // Every built ID is logged at info level before it is returned.
        logger.info(linkIDBuffer.toString());
        return linkIDBuffer;
    }
}

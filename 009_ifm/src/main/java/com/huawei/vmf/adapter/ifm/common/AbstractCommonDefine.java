package com.huawei.vmf.adapter.ifm.common;

import java.util.Collections;
import java.util.Map;

/**
 * Constants of the interface module shared through CommonDefine.
 */
public abstract class AbstractCommonDefine
{
    /**
     * Port license application.
     */
    public static class PortLisence
    {
        /**
         * The application asks for the license items, not forcing them.
         */
        public static final int LICSENCE_FORCE_APPLY_NUM = 0;

        /**
         * Physical types whose license item is fixed, to the item; none, so the item comes from the
         * speed rules and the PortLicenseType table.
         */
        public static final Map<String, String> ETH_LICSENCE_MAP = Collections.emptyMap();

        /**
         * A GigabitEthernet port at or below this speed (bit/s, 100M) takes the FE item.
         */
        public static final long GE_PORT_MIN_SPEED = 100000000L;

        /**
         * A GigabitEthernet port at or above this speed (bit/s, 10G) takes the 10GE item.
         */
        public static final long GE_PORT_MAX_SPEED = 10000000000L;
    }
}

package com.huawei.vmf.adapter.ifm.fault;

/**
 * IFM域的告警处理相关常量类
 */
public class FaultConstants {

    /**
     * Inner-link fault values use 2 for up and 1 for down, the reverse order of the admin and oper
     * status values below.
     */
    public static final long FAULT_INNERLINK_UP = 2;
    public static final long FAULT_INNERLINK_DOWN = 1;
    public static final Integer IFADMINSTATUS_UP = 1;
    public static final Integer IFADMINSTATUS_DOWN = 0;
    public static final Integer IFOPERSTATUS_UP = 1;
    public static final Integer IFOPERSTATUS_DOWN = 0;
    public static final int HW_PORT_LINK_DOWN = 3;
    public static final int HW_PORT_LINK_UP = 4;
    /** M2000 3074752 Port Physical Interface Status - Physical Down*/
    public static final int HW_PORT_PHYSICAL_DOWN = 3074752;
    /** M2000 2505274 Port Physical Interface Status - Physical Down*/
    public static final int HW_PORT_PHYSICAL_DOWN_1 = 2505274;
    /** M2000 1101787 Port Physical Interface Status - Physical Down*/
    public static final int HW_PORT_PHYSICAL_DOWN_2 = 1101787;
}

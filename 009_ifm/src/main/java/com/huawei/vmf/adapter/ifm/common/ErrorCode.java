/*
 * Holds numeric error codes as constants in a holder class that cannot be instantiated. Some
 * constants are boxed Integer and others primitive int. With two Integer objects, == compares
 * identity, not value. equals, or comparing against an int, compares values.
 */
package com.huawei.vmf.adapter.ifm.common;

public final class ErrorCode
{
    private ErrorCode() {}

    /**
     * Boxed Integer constants: compare with equals or against an int. These values are far outside
     * the small-value Integer cache, so == between two separately boxed Integers can be false for
     * equal numbers.
     */
    public static final Integer EML_NEIF_ERROR_SAPVERIFY_VLANID_CONFLICT = 570425441;
    public static final Integer EML_NEIF_ERROR_SAPVERIFY_DOT1QVLANID_CONFLICT = 570425442;
    public static final Integer EML_NEIF_ERROR_SAPVERIFY_STACKVLANID_CONFLICT = 570425443;
    public static final Integer EML_NEIF_ERROR_SAPVERIFY_QINQCVLANID_CONFLICT = 570425444;
    public static final Integer EML_NEIF_ERROR_SAPVERIFY_CONVLANID_CONFLICT = 570425445;
    public static final Integer EML_NEIF_ERROR_SAPVERIFY_MAINTERM_NOTENABLE = 570425446;
    public static final Integer EML_NEIF_ERROR_SAPVERIFY_TERMVALUE_CONFLICT = 570425447;
    public static final Integer EML_NEIF_ERROR_SAPVERIFY_MAINTERM_ENABLE = 570425448;
    public static final Integer EML_NEIF_ERROR_TIMESLOT_CONFLICT = 570425732;
    public static final Integer EML_IMA_DEL_ERROR_EXIST_NUMBER   = 570425473;
    public static final Integer EML_MPGROUP_DEL_ERROR_EXIST_NUMBER	= 570425490;
    public static final Integer EML_NEIF_ERROR_SAPVERIFY_INTERFACE_EXIST    = 570425493;
    public static final Integer EML_NEIF_ERROR_SAPVERIFY_PVC_CONFLICT                = 570425524;
    public static final Integer EML_NEIF_ERROR_SAPVERIFY_PVP_CONFLICT                = 570425525;
    public static final Integer EML_INTERFACE_GET_PPP_FAILED								= 570425528;
    public static final Integer EML_INTERFACE_OBJ_EXIST_ONDEV								= 570425536;
    public static final Integer EML_NEIF_ERROR_SERIAL_NOT_EXIST		= 570425709;
    /**
     * The values are not in numeric order. Check the whole class before adding a code so that no
     * value is used twice.
     */
    public static final Integer VMF_ADP_IFM_IP_ADDRESS_CONFLICT         = 1107492865;
    public static final Integer VMF_ADP_IFM_ETH_VLANID_ONLY              = 1107492885;
    public static final Integer IFM_IP_ADDRESS_CONFLICT_NOT_EXIST = 570425729;
    public static final Integer EML_NEIF_ERROR_VLAN_MISMATCH      = 570425710;

    /**
     * From here on, most constants are primitive int and compare by value with ==.
     * EML_INTERFACE_IS_FULL is the exception and remains an Integer.
     */
    public static final int EML_NEIF_ERROR_SUBIFID_REACH_LIMIT = 570425624;
    public static final int VMF_ADP_DEVICEMGR_PARAM_NOTVALID  =1107498879;
    public static final Integer EML_INTERFACE_IS_FULL   = 547365000;
    public static final int VMF_COMMON_INVALID_PARA 		    = 1107499865;
    public static final int VMF_RECORD_NOT_EXIST                        = 1107499886;
    public static final int VMF_DATA_INCONSISTENCY                   = 1090597566;
    public static final int VMF_DATA_EXIST                                   = 1107498871;
    public static final int QVDM_ERR_DEV_SYNC_NOW                    = 805306336;
    public static final int VMF_INSUFFICIENT_RESIDUAL_BANDWIDTH       = 1090593323;
    public static final int VMF_ADP_FRAMEWORK_DEVICE_CAPABILITY_NOT_SUPPORT = 1107499877;
    public static final int NETCONF_TIMEOUT                          = 1107495873;
}

/*
 * Shared constants: APS protection status values, switch speed labels, string separators, alarm
 * and event codes, a default VR ID, size values and enabled/disabled labels. It also holds an
 * error-code enum that pairs the bandwidth-adjust failure code with its message.
 */
package com.huawei.vmf.adapter.ifm.service.netslice;

public class FlexethConstant {
    //protect aps status
    public static final Integer PROTECT_APS_STATUS_INVALID = 0;

    public static final Integer PROTECT_APS_STATUS_VALID = 1;

    public static final String SWITCH_SPEED_NORMAL = "normal";

    public static final String BLANK_STRING = "";

    public static final String COMMA_STRING = ",";

    public static final String EQUAL_STRING = "=";

    public static final String SWITCH_SPEED_HIGH = "high";

    public static final int ONE_MINITE = 30;

    public static final int FLEXETH_SWITCH_ALARM = 201723904;
    public static final int QEVENT_FLEXE_APS_STACHNG_RPT = 11545896;
    public static final int QEVENT_GROUP_CHANGE = 11546110;

    public static final int DEFAULT_VR_ID = 0;

    public static final String COLON = ":";

    public static final String CONNECTOR = "-";

    public static final int SIZE_ZERO = 0;

    public static final int SIZE_ONE = 1;

    public static final int SIZE_FIVE = 5;

    public static final String DISABLED = "disabled";

    public static final String ENABLED = "enabled";

    public static final Integer VMF_FLEXE_ADJUST_BANDWIDTH_FAIL = 1107492911;
    public static final String MSG_ADJUST_BANDWIDTH_FAIL = "adjust bandwidth failed";

    /**
     * Each constant supplies its own code and message by overriding the abstract getters, so
     * adding a constant requires implementing both.
     */
    public enum ErrorCode {
        ADJUST_BANDWIDTH_FAIL {
            @Override
            public int getErrCode() {
                // The Integer constant is auto-unboxed to int here.
                return VMF_FLEXE_ADJUST_BANDWIDTH_FAIL;
            }

            @Override
            public String getErrMsg() {
                return MSG_ADJUST_BANDWIDTH_FAIL;
            }
        };

        public abstract int getErrCode();

        public abstract String getErrMsg();
    }
}

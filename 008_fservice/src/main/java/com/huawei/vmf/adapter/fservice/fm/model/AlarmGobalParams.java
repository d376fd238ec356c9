/*
 * Carries the global alarm-handling parameters for the FM feature: cause and clear suppression
 * times, the correlation, history-record and suppression switches, and the inverse mode. The
 * string constants hold the field names as text. INVERSE_MODE_ENUM lists the codes that
 * inverseMode takes. Every field is boxed and starts null, so an unset parameter can be told apart
 * from false or 0. Equality is the inherited VmfMO one, since none is overridden here.
 */
package com.huawei.vmf.adapter.fservice.fm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class AlarmGobalParams extends VmfMO {
    /**
     * Codes 0, 1 and 2 for inverseMode, in the order automatic resume, no reversal, manual resume.
     */
    public static final class INVERSE_MODE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer AUTO_RESUME = 0;

        public static final Integer FORBID_REVERSE = 1;

        public static final Integer MANUAL_RESUME = 2;
    }

    private static final long serialVersionUID = 1L;

    public static final String CAUSE_SUPPRESS_TIME = "causeSuppressTime";

    public static final String CLEAR_SUPPRESS_TIME = "clearSuppressTime";

    /**
     * Its value is the correlationEnable field name, just as each other constant's value is its
     * field's name.
     */
    public static final String CORRELATIONG_ENABLE = "correlationEnable";

    public static final String HISREC_MODE = "hisRecMode";

    public static final String INVERSE_MODE = "inverseMode";

    public static final String SUPPRESS_ENABLE = "suppressEnable";

    /**
     * No unit or range is enforced: any Integer, including null or a negative number, is stored as
     * given.
     */
    private Integer causeSuppressTime;

    private Integer clearSuppressTime;

    private Boolean correlationEnable;

    private Boolean hisRecMode;

    private Integer inverseMode;

    private Boolean suppressEnable;

    public Integer getCauseSuppressTime() {
        return causeSuppressTime;
    }

    public Integer getClearSuppressTime() {
        return clearSuppressTime;
    }

    public Boolean getCorrelationEnable() {
        return correlationEnable;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FM;
    }

    public Boolean getHisRecMode() {
        return hisRecMode;
    }

    public Integer getInverseMode() {
        return inverseMode;
    }

    public Boolean getSuppressEnable() {
        return suppressEnable;
    }

    public void setCauseSuppressTime(Integer causeSuppressTime) {
        this.causeSuppressTime = causeSuppressTime;
    }

    public void setClearSuppressTime(Integer clearSuppressTime) {
        this.clearSuppressTime = clearSuppressTime;
    }

    public void setCorrelationEnable(Boolean correlationEnable) {
        this.correlationEnable = correlationEnable;
    }

    public void setHisRecMode(Boolean hisRecMode) {
        this.hisRecMode = hisRecMode;
    }

    public void setInverseMode(Integer inverseMode) {
        this.inverseMode = inverseMode;
    }

    public void setSuppressEnable(Boolean suppressEnable) {
        this.suppressEnable = suppressEnable;
    }
}

/*
 * Describes one MEG as a deployable managed object: its name and identity, mode and level, OAM
 * activation state, and settings for CC, AIS, lock and CSF, plus the oamLmSd and oamLmSf values
 * and one reference for each kind of ME. Every field is a boxed value that stays null until its
 * setter runs. Coded fields take the Integer constants of the nested *_ENUM classes. The String
 * key constants spell the field names, and getAllProperties passes a fixed subset of them to
 * CommonUtil.genList. Identity rests on the superclass plus device ID, VR ID and megName, and
 * hashCode and equals use the same fields.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;
import java.util.Objects;

public class Meg extends DeployableMO
{

	/**
	 * Fixed stream version for Java serialization; changing it makes Meg instances serialized
	 * earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8057618207267738025L;
	/**
	 * Each key string equals the name of the field it stands for, so "megName" matches the megName
	 * field; renaming a field without its key breaks that match.
	 */
	public static final String MEG_NAME = "megName";

	
	public IpMe getIpMe() {
		return ipMe;
	}
	public void setIpMe(IpMe ipMe) {
		this.ipMe = ipMe;
	}
	public TeMipMe getTeMipMe() {
		return teMipMe;
	}
	public void setTeMipMe(TeMipMe teMipMe) {
		this.teMipMe = teMipMe;
	}
	public static final String ME_TYPE = "meType";
	public static final String MEG_MODE = "megMode";
	public static final String MEG_ID = "megId";
	public static final String OAM_ACTIVE_STATE = "oamActiveState";
	public static final String IS_SRTE = "isSRTE";

	public static final String MEG_LEVEL = "megLevel";
	public static final String CC_EXP = "ccExp";
	public static final String CC_INTERVAL = "ccInterval";
	public static final String CC_SEND_ENABLE = "ccSendEnable";
	public static final String CC_RECEIVE_ENABLE = "ccReceiveEnable";
	public static final String DETECT_MODE = "detectMode";
	public static final String AIS_EXP = "aisExp";
	public static final String AIS_INTERVAL = "aisInterval";
	public static final String AIS_ENABLE = "aisEnable";
	public static final String LOCK_EXP = "lockExp";
	public static final String LOCK_INTERVAL = "lockInterval";
	public static final String LOCK_ENABLE = "lockEnable";
	public static final String OAM_LM_SD = "oamLmSd";
	public static final String OAM_LM_SF = "oamLmSf";
	public static final String CSF_EXP = "csfExp";
	public static final String CSF_INTERVAL = "csfInterval";
	public static final String CSF_ENABLE = "csfEnable";

	/**
	 * These nested ME keys are not in getAllProperties, and neither is IS_SRTE.
	 */
	public static final String PW_ME = "pwMe";
	public static final String TE_ME = "teMe";
	public static final String RING_ME = "ringMe";
	public static final String SECTION_ME = "sectionMe";
	public static final String VLL_MIP_ME = "vllMipMe";
    public static final String TE_MIP_ME = "teMipMe";
    public static final String IP_ME = "ipMe";

	private String megName;

	/**
	 * Codes for meType, from NONE = 0 to IP = 10. They are boxed Integers, so compare with equals,
	 * as in ME_TYPE_ENUM.IP.equals(getMeType()), which also tolerates a null meType; == between
	 * two Integer objects compares references.
	 */
	public static final class ME_TYPE_ENUM
	{
		public static final Integer NONE = 0;
		public static final Integer VLL = 1;
		public static final Integer VPLS = 2;
		public static final Integer INGRESS = 3;
		public static final Integer EGRESS = 4;
		public static final Integer CO_ROUTE = 5;
		public static final Integer SECTION = 6;
		public static final Integer RING = 7;
		public static final Integer VLL_MIP = 8;
		public static final Integer TE_MIP = 9;
		public static final Integer IP = 10; 

	}

	private Integer meType;

	/**
	 * Codes for megMode start at 1, so 0 is not among them.
	 */
	public static final class MEG_MODE_ENUM
	{
		public static final Integer IPBASE = 1;
		public static final Integer ICC = 2;
		public static final Integer CUSTOM = 3;
	}

	private Integer megMode;

	private String megId;

	/**
	 * Codes for oamActiveState: 0 is DEACTIVE and 1 is ACTIVE; a null field is neither.
	 */
	public static final class OAM_ACTIVE_STATE_ENUM
	{
		public static final Integer DEACTIVE = 0;
		public static final Integer ACTIVE = 1;
	}
	private Integer oamActiveState;

	private Boolean isSRTE;

	private Integer megLevel;

	/**
	 * Codes for ccInterval run from 1 to 7, while the AIS, lock and CSF interval classes start at
	 * 0. The same number therefore means different things per field: 1 is INTERVAL3_3MS here but
	 * INTERVAL60000MS in AIS_INTERVAL_ENUM.
	 */
	public static final class CC_INTERVAL_ENUM
	{
		public static final Integer INTERVAL3_3MS = 1;
		public static final Integer INTERVAL10MS = 2;
		public static final Integer INTERVAL100MS = 3;
		public static final Integer INTERVAL1000MS = 4;
		public static final Integer INTERVAL10000MS = 5;
		public static final Integer INTERVAL60000MS = 6;
		public static final Integer INTERVAL600000MS = 7;
	}

	private Integer ccExp;
	private Integer ccInterval;
	private Boolean ccSendEnable;
	private Boolean ccReceiveEnable;

	/**
	 * Codes for detectMode: AUTO = 1 and MANU = 2.
	 */
	public static final class DETECT_MODE_ENUM
	{
		public static final Integer AUTO = 1;
		public static final Integer MANU = 2;
	}

	private Integer detectMode;

	public static final class AIS_INTERVAL_ENUM
	{
		public static final Integer INTERVAL1000MS = 0;
		public static final Integer INTERVAL60000MS = 1;
	}

	private Integer aisExp;
	private Integer aisInterval;
	private Boolean aisEnable;

    /**
     * Same two codes as AIS_INTERVAL_ENUM, kept as a separate class for lockInterval.
     */
    public static final class LOCK_INTERVAL_ENUM
	{
		public static final Integer INTERVAL1000MS = 0;
		public static final Integer INTERVAL60000MS = 1;
	}

	private Integer lockExp;
	private Integer lockInterval;
	private Boolean lockEnable;
	private Integer oamLmSd;
	private Integer oamLmSf;

    /**
     * Same two codes again, used for csfInterval.
     */
    public static final class CSF_INTERVAL_ENUM
	{
		public static final Integer INTERVAL1000MS = 0;
		public static final Integer INTERVAL60000MS = 1;
	}

	private Integer csfExp;
	private Integer csfInterval;
	private Boolean csfEnable;

	/**
	 * One field per ME kind; nothing in this class ties meType to which of them is set, so several
	 * or none may be non-null at once.
	 */
	private PwMe pwMe;

	private TeMe teMe;

	private RingMe ringMe;

	private SectionMe sectionMe;

	private VllMipMe vllMipMe;
	
	private TeMipMe  teMipMe;
	private IpMe ipMe;


	public void setMegName(String megName)
	{
		this.megName = megName;
	}

	public String getMegName()
	{
		return megName;
	}

	public Integer getMegLevel() {
		return megLevel;
	}

	public void setMegLevel(Integer megLevel) {
		this.megLevel = megLevel;
	}

	public void setMeType(Integer meType)
	{
		this.meType = meType;
	}

	public Integer getMeType()
	{
		return meType;
	}

	public void setMegMode(Integer megMode)
	{
		this.megMode = megMode;
	}

	public Integer getMegMode()
	{
		return megMode;
	}

	public SectionMe getSectionMe() {
		return sectionMe;
	}

	public void setSectionMe(SectionMe sectionMe) {
		this.sectionMe = sectionMe;
	}

	public void setMegId(String megId)
	{
		this.megId = megId;
	}

	public String getMegId()
	{
		return megId;
	}

	public void setOamActiveState(Integer oamActiveState)
	{
		this.oamActiveState = oamActiveState;
	}

	public Integer getOamActiveState()
	{
		return oamActiveState;
	}

	public void setIsSRTE(Boolean isSRTE)
	{
		this.isSRTE = isSRTE;
	}

	public Boolean getIsSRTE()
	{
		return isSRTE;
	}

	public void setCcExp(Integer ccExp)
	{
		this.ccExp = ccExp;
	}

	public Integer getCcExp()
	{
		return ccExp;
	}

	public void setCcInterval(Integer ccInterval)
	{
		this.ccInterval = ccInterval;
	}

	public Integer getCcInterval()
	{
		return ccInterval;
	}

	public void setCcSendEnable(Boolean ccSendEnable)
	{
		this.ccSendEnable = ccSendEnable;
	}

	public Boolean getCcSendEnable()
	{
		return ccSendEnable;
	}

	public void setCcReceiveEnable(Boolean ccReceiveEnable)
	{
		this.ccReceiveEnable = ccReceiveEnable;
	}

	public Boolean getCcReceiveEnable()
	{
		return ccReceiveEnable;
	}

	public void setDetectMode(Integer detectMode)
	{
		this.detectMode = detectMode;
	}

	public Integer getDetectMode()
	{
		return detectMode;
	}

	public void setAisExp(Integer aisExp)
	{
		this.aisExp = aisExp;
	}

	public Integer getAisExp()
	{
		return aisExp;
	}

	public void setAisInterval(Integer aisInterval)
	{
		this.aisInterval = aisInterval;
	}

	public Integer getAisInterval()
	{
		return aisInterval;
	}

	public void setAisEnable(Boolean aisEnable)
	{
		this.aisEnable = aisEnable;
	}

	public Boolean getAisEnable()
	{
		return aisEnable;
	}

	public void setLockExp(Integer lockExp)
	{
		this.lockExp = lockExp;
	}

	public Integer getLockExp()
	{
		return lockExp;
	}

	public void setLockInterval(Integer lockInterval)
	{
		this.lockInterval = lockInterval;
	}

	public Integer getLockInterval()
	{
		return lockInterval;
	}

	public void setLockEnable(Boolean lockEnable)
	{
		this.lockEnable = lockEnable;
	}

	public Boolean getLockEnable()
	{
		return lockEnable;
	}

	public void setOamLmSd(Integer oamLmSd)
	{
		this.oamLmSd = oamLmSd;
	}

	public Integer getOamLmSd()
	{
		return oamLmSd;
	}

	public void setOamLmSf(Integer oamLmSf)
	{
		this.oamLmSf = oamLmSf;
	}

	public Integer getOamLmSf()
	{
		return oamLmSf;
	}

	public void setCsfExp(Integer csfExp)
	{
		this.csfExp = csfExp;
	}

	public Integer getCsfExp()
	{
		return csfExp;
	}

	public void setCsfInterval(Integer csfInterval)
	{
		this.csfInterval = csfInterval;
	}

	public Integer getCsfInterval()
	{
		return csfInterval;
	}

	public void setCsfEnable(Boolean csfEnable)
	{
		this.csfEnable = csfEnable;
	}

	public Boolean getCsfEnable()
	{
		return csfEnable;
	}

	public void setPwMe(PwMe pwMe)
	{
		this.pwMe = pwMe;
	}

	public PwMe getPwMe()
	{
		return pwMe;
	}

	public void setTeMe(TeMe teMe)
	{
		this.teMe = teMe;
	}

	public TeMe getTeMe()
	{
		return teMe;
	}

	public void setRingMe(RingMe ringMe)
	{
		this.ringMe = ringMe;
	}

	public RingMe getRingMe()
	{
		return ringMe;
	}

	public void setVllMipMe(VllMipMe vllMipMe)
	{
		this.vllMipMe = vllMipMe;
	}

	public VllMipMe getVllMipMe()
	{
		return vllMipMe;
	}

	/**
	 * Returns what CommonUtil.genList builds from 22 keys, the scalar settings from megName to
	 * oamLmSf. A new field whose key should appear in this list must be added here by hand.
	 */
	public static Collection<String> getAllProperties()
	{
		return CommonUtil.genList(MEG_NAME, DETECT_MODE, ME_TYPE, MEG_ID, MEG_MODE, MEG_LEVEL, OAM_ACTIVE_STATE,
	                CC_EXP, CC_INTERVAL, CC_RECEIVE_ENABLE, CC_SEND_ENABLE, AIS_ENABLE, AIS_EXP, AIS_INTERVAL,
	                CSF_ENABLE, CSF_EXP, CSF_INTERVAL, LOCK_ENABLE, LOCK_EXP, LOCK_INTERVAL, OAM_LM_SD, OAM_LM_SF);
	}

	/**
	 * Every Meg reports the MPLSTPOAM feature, whatever its field values.
	 */
	@Override
	public FeatureName getFeatureName()
	{
		return FeatureName.MPLSTPOAM;
	}

    /**
     * Folds super.hashCode(), device ID, VR ID and megName with multiplier 31, with a null
     * counting as 0. Example: with superclass hash h and all three values null, the result is
     * 31*31*31*h = 29791*h, wrapping on int overflow. Changing megName, devID or vrID while the
     * object sits in a HashMap or HashSet leaves it under its old hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((getDevID() == null) ? 0 : getDevID().hashCode());
        result = prime * result + ((getVrID() == null) ? 0 : getVrID().hashCode());
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance short-cuts to true before any comparison.
        if (this == obj)
            return true;
        // The superclass decides first; only objects it accepts reach the class and field checks.
        if (!super.equals(obj))
            return false;
        // Requires an exact class match, so a subclass instance never equals a plain Meg, even
        // with identical fields.
        if (getClass() != obj.getClass())
            return false;
        Meg other = (Meg) obj;
        // Objects.equals treats two nulls as equal, so two objects with null names, matching
        // device and VR IDs and superclass equality compare equal.
        return Objects.equals(getDevID(), other.getDevID()) &&
            Objects.equals(getVrID(), other.getVrID()) &&
            Objects.equals(megName, other.megName);
    }
}

/*
 * Carries one BFD session record: its name, how it was created, the local and remote
 * discriminators, its priority and its current state, each a nullable boxed value with a plain
 * getter and setter. The record reports the BFD feature. Its identity rests only on the session
 * name together with whatever the superclass compares, so changing any other field leaves equals
 * and hashCode unchanged.
 */
package com.huawei.vmf.adapter.fservice.bfd.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class BfdAllSession extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each string constant in this block equals the name of the field it stands for; for example,
     * SESS_NAME is "sessName".
     */
    public static final String SESS_NAME = "sessName"; //$NON-NLS-1$

    public static final String CREATE_TYPE = "createType"; //$NON-NLS-1$

    public static final String LOCAL_DISCR = "localDiscr"; //$NON-NLS-1$

    public static final String REMOTE_DISCR = "remoteDiscr"; //$NON-NLS-1$

    public static final String TOS_EXP = "tosExp"; //$NON-NLS-1$

    public static final String SESS_STATE = "sessState"; //$NON-NLS-1$

    /**
     * Integer codes for sessState, from 0 (ADMINDOWN) up to 3 (UP). The setter does not check that
     * a stored value is one of them, and as boxed Integers these codes should be compared with
     * equals.
     */
    public static final class SESS_STATE_ENUM {
        public static final Integer ADMINDOWN = 0;
        public static final Integer DOWN = 1;
        public static final Integer INIT = 2;
        public static final Integer UP = 3;
    }

    private Integer sessState;

    /**
     * 获取 function sessState get
     */
    public Integer getSessState() {
        return this.sessState;
    }

    /**
     * 设置 function sessState set
     *
     * @param sessState 需要设置的 sessState
     */
    public void setSessState(Integer sessState) {
        this.sessState = sessState;
    }

    /**
     * Codes for createType; PASSIVE (3) exists here but not in BfdCfgSession, whose
     * CREATE_TYPE_ENUM stops at 1.
     */
    public static final class CREATE_TYPE_ENUM {
        public static final Integer SESS_STATIC = 0;
        public static final Integer SESS_AUTO = 1;
        public static final Integer SESS_DYNAMIC = 2;
        public static final Integer PASSIVE = 3;
    }

    /**
     * 会话名称
     */
    private String sessName;

    /**
     * 会话类型
     */
    private Integer createType;

    /**
     * 本地标识
     */
    private Long localDiscr;

    /**
     * 远端标识
     */
    private Long remoteDiscr;

    /**
     * 优先级
     */
    private Integer tosExp;

    public BfdAllSession() {
        super();
    }

    public void setSessName(String sessName) {
        this.sessName = sessName;
    }

    public String getSessName() {
        return this.sessName;
    }

    public void setCreateType(Integer createType) {
        this.createType = createType;
    }

    public Integer getCreateType() {
        return this.createType;
    }

    public void setLocalDiscr(Long localDiscr) {
        this.localDiscr = localDiscr;
    }

    public Long getLocalDiscr() {
        return this.localDiscr;
    }

    public void setRemoteDiscr(Long remoteDiscr) {
        this.remoteDiscr = remoteDiscr;
    }

    public Long getRemoteDiscr() {
        return this.remoteDiscr;
    }

    public Integer getTosExp() {
        return this.tosExp;
    }

    public void setTosExp(Integer tosExp) {
        this.tosExp = tosExp;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BFD;
    }

    /**
     * Folds the session name into the superclass hash with multiplier 31, a null name adding 0,
     * which matches the fields that equals compares.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.sessName == null) ? 0 : this.sessName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // This is an exact class match, so a subclass, or a BfdCfgSession with the same name, is
        // never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        BfdAllSession other = (BfdAllSession) obj;
        return Objects.equals(sessName, other.sessName);
    }

}

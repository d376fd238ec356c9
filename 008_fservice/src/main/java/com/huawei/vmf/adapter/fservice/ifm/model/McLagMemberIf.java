/*
 * Describes one member port of a multi-chassis LAG under the MCLAG feature. Board, card and port
 * numbers locate it, and it is tied to its local, peer and M-LAG group numbers. Lombok supplies
 * the accessors, with hand-written ones for pLogicPortNo. The string constants spell each field's
 * property name, and the nested holders list the Integer codes for localPeerFlag, selectState and
 * activeState. Equality and hashing combine the VmfMO result with six location and group fields,
 * leaving out the logical port numbers, the local/peer flag and the states.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class McLagMemberIf extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String LOCAL_LAGID = "localLagId";

    public static final String LOCAL_PEERFLAG = "localPeerFlag";

    public static final String LAGID = "lagId";

    public static final String BOARDID = "boardId";

    public static final String CARDID = "cardId";

    public static final String PORTID = "portId";

    public static final String LOGIC_PORTNO = "logicPortNo";

    public static final String SELECT_STATE = "selectState";

    public static final String ACTIVE_STATE = "activeState";

    public static final String P_LOGIC_PORTNO = "pLogicPortNo";

    public static final String PEER_LAGID = "peerLagId";

    /**
     * 本端LAG编号
     */
    private Integer localLagId;

    /**
     * Takes the LOCAL_PEER_FLAG_ENUM codes, 0 for local and 1 for peer, and takes no part in
     * equality.
     */
    private Integer localPeerFlag;

    /**
     * M-LAG组编号
     */
    private Integer lagId;

    /**
     * 成员端口的单板号
     */
    private Integer boardId;

    /**
     * 成员端口的子卡号
     */
    private Integer cardId;

    /**
     * 成员端口编号
     */
    private Integer portId;

    /**
     * 逻辑端口号
     */
    private Integer logicPortNo;

    /**
     * 成员端口的Lacp状态
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.McLagMemberIf.SELECT_STATE_ENUM
     */
    private Integer selectState;

    /**
     * 是否可以选中接口
     *
     * @see com.huawei.vmf.adapter.fservice.ifm.model.McLagMemberIf.ACTIVE_STATE_ENUM
     */
    private Integer activeState;

    /**
     * 协同端成员接口的逻辑端口号
     */
    private Integer pLogicPortNo;

    /**
     * 对端LAG编号
     */
    private Integer peerLagId;

    /**
     * Spelled with a lowercase p so that JavaBeans naming yields the property pLogicPortNo,
     * matching the field and P_LOGIC_PORTNO; a capitalised getPLogicPortNo would map to
     * PLogicPortNo instead.
     */
    public Integer getpLogicPortNo() {
        return pLogicPortNo;
    }

    public void setpLogicPortNo(Integer pLogicPortNo) {
        this.pLogicPortNo = pLogicPortNo;
    }

    /**
     * These holders, like the others, use Integer constants, so compare stored values with equals
     * rather than ==, since Integer identity holds only for cached small values.
     */
    public static final class LOCAL_PEER_FLAG_ENUM {
        private static final long serialVersionUID = 1L;
        // 本端
        public static final Integer LOCAL = 0;
        // 对端
        public static final Integer PEER = 1;

    }

    public static final class SELECT_STATE_ENUM {
        private static final long serialVersionUID = 1L;
        // 已选中
        public static final Integer SELECTED = 1;
        // 未选中
        public static final Integer NON_SELECTED = 0;

    }

    public static final class ACTIVE_STATE_ENUM {
        private static final long serialVersionUID = 1L;
        // 可用
        public static final Integer YES = 1;
        // 不可用
        public static final Integer NO = 0;

    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MCLAG;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Fields enter in alphabetical order, the same order in which equals checks them. For
        // example, a super hash of 0 with boardId 1 and every other field null gives 1 * 31^5 =
        // 28629151.
        result = prime * result + ((boardId == null) ? 0 : boardId.hashCode());
        result = prime * result + ((cardId == null) ? 0 : cardId.hashCode());
        result = prime * result + ((lagId == null) ? 0 : lagId.hashCode());
        result = prime * result + ((localLagId == null) ? 0 : localLagId.hashCode());
        result = prime * result + ((peerLagId == null) ? 0 : peerLagId.hashCode());
        result = prime * result + ((portId == null) ? 0 : portId.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        McLagMemberIf other = (McLagMemberIf) obj;
        // Each of the six key fields gets the same null-safe test: both null match, one null alone
        // fails, and otherwise Integer.equals decides.
        if (boardId == null) {
            if (other.boardId != null) {
                return false;
            }
        } else if (!boardId.equals(other.boardId)) {
            return false;
        }
        if (cardId == null) {
            if (other.cardId != null) {
                return false;
            }
        } else if (!cardId.equals(other.cardId)) {
            return false;
        }
        if (lagId == null) {
            if (other.lagId != null) {
                return false;
            }
        } else if (!lagId.equals(other.lagId)) {
            return false;
        }
        if (localLagId == null) {
            if (other.localLagId != null) {
                return false;
            }
        } else if (!localLagId.equals(other.localLagId)) {
            return false;
        }
        if (peerLagId == null) {
            if (other.peerLagId != null) {
                return false;
            }
        } else if (!peerLagId.equals(other.peerLagId)) {
            return false;
        }
        if (portId == null) {
            if (other.portId != null) {
                return false;
            }
        } else if (!portId.equals(other.portId)) {
            return false;
        }
        // Reached only when all six fields match; the states and logical port numbers may still
        // differ between the two objects.
        return true;
    }
}

package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * CFM Tracepath Result Detail Table, stores traceroute result details, association reference with LtResult table.
 */
public class LtResultDetail extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each constant is the name of a field of this class and must change along with that field.
     */
    public static final String TEST_NAME = "testName";

    public static final String HOP_INDEX = "hopIndex";

    public static final String INGRESS_MAC = "ingressMAC";

    public static final String INGRESS_PORT = "ingressPort";

    public static final String INGRESS_ACTION = "ingressAction";

    public static final String EGRESS_MAC = "egressMAC";

    public static final String EGRESS_PORT = "egressPort";

    public static final String EGRESS_ACTION = "egressAction";

    public static final String RELAY_ACTION = "relayAction";

    public static final String IS_MEP = "isMep";

    /**
     * Table key corresponding to test name of CFM.
     */
    private String testName;

    /**
     * Hop index along the traced path.
     */
    private Long hopIndex;

    /**
     * Ingress MAC.
     */
    private String ingressMAC;

    /**
     * Ingress Port.
     */
    private String ingressPort;

    /**
     * ingress Action.
     */
    private Integer ingressAction;

    /**
     * Egress MAC.
     */
    private String egressMAC;

    /**
     * Egress Port.
     */
    private String egressPort;

    /**
     * Egress Action.
     */
    private Integer egressAction;

    /**
     * Relay Action.
     */
    private Integer relayAction;

    /**
     * Is Mep node or not.
     */
    private Integer isMep;

    /**
     * Set testName.
     * @param testName testName.
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * Get testName.
     * @return testName.
     */
    public String getTestName() {
        return testName;
    }

    /**
     * Set hopIndex.
     * @param hopIndex hopIndex.
     */
    public void setHopIndex(Long hopIndex) {
        this.hopIndex = hopIndex;
    }

    /**
     * Get hopIndex.
     * @return hopIndex.
     */
    public Long getHopIndex() {
        return hopIndex;
    }

    /**
     * Set ingressMAC.
     * @param ingressMAC ingressMAC.
     */
    public void setIngressMAC(String ingressMAC) {
        this.ingressMAC = ingressMAC;
    }

    /**
     * Get ingressMAC.
     * @return ingressMAC.
     */
    public String getIngressMAC() {
        return ingressMAC;
    }

    /**
     * Set ingressPort.
     * @param ingressPort ingressPort.
     */
    public void setIngressPort(String ingressPort) {
        this.ingressPort = ingressPort;
    }

    /**
     * Get ingressPort.
     * @return ingressPort.
     */
    public String getIngressPort() {
        return ingressPort;
    }

    /**
     * Set ingressAction.
     * @param ingressAction ingressAction.
     */
    public void setIngressAction(Integer ingressAction) {
        this.ingressAction = ingressAction;
    }

    /**
     * Get ingressAction.
     * @return ingressAction.
     */
    public Integer getIngressAction() {
        return ingressAction;
    }

    /**
     * Set egressMAC.
     * @param egressMAC egressMAC.
     */
    public void setEgressMAC(String egressMAC) {
        this.egressMAC = egressMAC;
    }

    /**
     * Get egressMAC.
     * @return egressMAC.
     */
    public String getEgressMAC() {
        return egressMAC;
    }

    /**
     * Set egressPort.
     * @param egressPort egressPort.
     */
    public void setEgressPort(String egressPort) {
        this.egressPort = egressPort;
    }

    /**
     * Get egressPort.
     * @return egressPort.
     */
    public String getEgressPort() {
        return egressPort;
    }

    /**
     * Set egressAction.
     * @param egressAction egressAction.
     */
    public void setEgressAction(Integer egressAction) {
        this.egressAction = egressAction;
    }

    /**
     * Get egressAction.
     * @return egressAction.
     */
    public Integer getEgressAction() {
        return egressAction;
    }

    /**
     * Set relayAction.
     * @param relayAction relayAction.
     */
    public void setRelayAction(Integer relayAction) {
        this.relayAction = relayAction;
    }

    /**
     * Get relayAction.
     * @return relayAction.
     */
    public Integer getRelayAction() {
        return relayAction;
    }

    /**
     * Set isMep.
     * @param isMep isMep.
     */
    public void setIsMep(Integer isMep) {
        this.isMep = isMep;
    }

    /**
     * Get isMep.
     * @return isMep.
     */
    public Integer getIsMep() {
        return isMep;
    }

    /**
     * Ingress Action Enum.
     */
    public static final class INGRESS_ACTION_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * These are the codes stored in ingressAction: 0 ok, 1 down, 2 invalid.
         */
        public static final Integer ING_OK = 0;

        public static final Integer ING_DOWN = 1;

        public static final Integer INVALID = 2;
    }

    /**
     * Egress Action Enum.
     */
    public static final class EGRESS_ACTION_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * These are the codes stored in egressAction: 0 ok, 1 down, 2 invalid. They mirror the
         * ingress codes.
         */
        public static final Integer EGR_OK = 0;

        public static final Integer EGR_DOWN = 1;

        public static final Integer INVALID = 2;
    }

    /**
     * Relay Action Enum.
     */
    public static final class RELAY_ACTION_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * relayAction has only two defined codes, 0 and 1.
         */
        public static final Integer RLY_FDB = 0;

        public static final Integer RLY_HIT = 1;
    }

    /**
     * IS MEP Enum.
     */
    public static final class IS_MEP_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * isMep is stored as an Integer code, 0 or 1, rather than a boolean.
         */
        public static final Integer NO_MEP = 0;

        public static final Integer IS_MEP = 1;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.Y1731;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only testName joins the parent hash. hopIndex and the MAC, port and action fields do not
        // affect it.
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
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
        LtResultDetail other = (LtResultDetail) obj;
        // Equality depends only on testName, so hops of the same test with different hopIndex
        // values compare equal. A set-based collection would keep only one hop per test name.
        return Objects.equals(testName, other.testName);
    }
}

/*
 * Holds an entry keyed by vrfName, afType, lspAddr, prefixLength and lspType on top of the
 * inherited identity. It also carries outGoingTunnelId, nextHop and frrType as attributes outside
 * that key. equals compares the five key fields with explicit null branches. hashCode folds the
 * same five in a different order, which keeps the two consistent. The nested constant classes list
 * the Integer codes named for afType, lspType and frrType, and the setters store any Integer
 * without checking against them. getFeatureName answers FeatureName.BGP.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class BgpLspInfo extends VmfMO {

    /**
     * Each constant's text is the matching field name. OUTGING_TUNNELID, despite its own spelling,
     * holds the exact text "outGoingTunnelId".
     */
    public static final String VRF_NAME = "vrfName";

    public static final String AF_TYPE = "afType";

    public static final String LSP_ADDR = "lspAddr";

    public static final String PREFIX_LENGTH = "prefixLength";

    public static final String LSP_TYPE = "lspType";

    public static final String OUTGING_TUNNELID = "outGoingTunnelId";

    public static final String NEXT_HOP = "nextHop";

    public static final String FRR_TYPE = "frrType";

    private String vrfName;

    private Integer afType;

    private String lspAddr;

    /**
     * No range check: any Integer, null included, is stored and becomes part of the key.
     */
    private Integer prefixLength;

    private Integer lspType;

    /**
     * outGoingTunnelId, nextHop and frrType are stored as given and never compared, so they do not
     * affect equality or hashing.
     */
    private String outGoingTunnelId;

    private String nextHop;

    private Integer frrType;

    /**
     * @return vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * @param vrfName vrfName
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * @return afType
     */
    public Integer getAfType() {
        return afType;
    }

    /**
     * @param afType afType
     */
    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    /**
     * @return lspAddr
     */
    public String getLspAddr() {
        return lspAddr;
    }

    /**
     * @param lspAddr lspAddr
     */
    public void setLspAddr(String lspAddr) {
        this.lspAddr = lspAddr;
    }

    /**
     * @return prefixLength
     */
    public Integer getPrefixLength() {
        return prefixLength;
    }

    /**
     * @param prefixLength prefixLength
     */
    public void setPrefixLength(Integer prefixLength) {
        this.prefixLength = prefixLength;
    }

    /**
     * @return lspType
     */
    public Integer getLspType() {
        return lspType;
    }

    /**
     * @param lspType lspType
     */
    public void setLspType(Integer lspType) {
        this.lspType = lspType;
    }

    /**
     * @return outGoingTunnelId
     */
    public String getOutGoingTunnelId() {
        return outGoingTunnelId;
    }

    /**
     * @param outGoingTunnelId outGoingTunnelId
     */
    public void setOutGoingTunnelId(String outGoingTunnelId) {
        this.outGoingTunnelId = outGoingTunnelId;
    }

    /**
     * @return nextHop
     */
    public String getNextHop() {
        return nextHop;
    }

    /**
     * @param nextHop nextHop
     */
    public void setNextHop(String nextHop) {
        this.nextHop = nextHop;
    }

    /**
     * @return frrType
     */
    public Integer getFrrType() {
        return frrType;
    }

    /**
     * @param frrType frrType
     */
    public void setFrrType(Integer frrType) {
        this.frrType = frrType;
    }

    /**
     * {@inheritDoc}
     * 
     * @see VmfMO#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The fold order is afType, lspAddr, lspType, prefixLength, vrfName. With afType 0,
        // lspType 1, prefixLength 24 and both strings null, the result is
        // ((((31*h+0)*31+0)*31+1)*31+24)*31, where h is the superclass hash.
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((lspAddr == null) ? 0 : lspAddr.hashCode());
        result = prime * result + ((lspType == null) ? 0 : lspType.hashCode());
        result = prime * result + ((prefixLength == null) ? 0 : prefixLength.hashCode());
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     * 
     * @see VmfMO#equals(Object)
     */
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
        BgpLspInfo other = (BgpLspInfo) obj;
        // Each field follows the same pattern: null matches only null, otherwise the field's
        // equals decides. The first mismatch returns false without checking the rest.
        if (afType == null) {
            if (other.afType != null) {
                return false;
            }
        } else if (!afType.equals(other.afType)) {
            return false;
        }
        if (lspAddr == null) {
            if (other.lspAddr != null) {
                return false;
            }
        } else if (!lspAddr.equals(other.lspAddr)) {
            return false;
        }
        if (lspType == null) {
            if (other.lspType != null) {
                return false;
            }
        } else if (!lspType.equals(other.lspType)) {
            return false;
        }
        if (prefixLength == null) {
            if (other.prefixLength != null) {
                return false;
            }
        } else if (!prefixLength.equals(other.prefixLength)) {
            return false;
        }
        if (vrfName == null) {
            if (other.vrfName != null) {
                return false;
            }
        } else if (!vrfName.equals(other.vrfName)) {
            return false;
        }
        // Reached only when all five key fields match; frrType, nextHop and outGoingTunnelId are
        // never consulted.
        return true;
    }

    /**
     * {@inheritDoc}
     * 
     * @see VmfMO#toString()
     */
    @Override
    public String toString() {
        // Uses a fixed class name instead of getClass, skips the inherited device and
        // virtual-router values, and omits frrType.
        return "BgpLspInfo [vrfName=" + vrfName + ", afType=" + afType + ", lspAddr=" + lspAddr + ", prefixLength="
            + prefixLength + ", lspType=" + lspType + ", outGoingTunnelId=" + outGoingTunnelId + ", nextHop=" + nextHop
            + "]";
    }

    /**
     * AF_TYPE_ENUM
     */
    public static final class AF_TYPE_ENUM {
        /**
         * IPV4UNI, as 0, is the only afType code named here; setAfType does not limit values to
         * it.
         */
        public static final Integer IPV4UNI = 0;
    }

    /**
     * LSP_TYPE_ENUM
     */
    public static final class LSP_TYPE_ENUM {
        /**
         * Three codes for lspType, 1 to 3; 0 and other values have no name here.
         */
        public static final Integer INGRESS = 1;

        public static final Integer TRANSIT = 2;

        public static final Integer EGRESS = 3;
    }

    /**
     * FRR_TYPE_ENUM
     */
    public static final class FRR_TYPE_ENUM {
        /**
         * Two codes for frrType. frrType is outside equals, so a PRIMARY and a BACKUP entry with
         * otherwise equal keys compare equal.
         */
        public static final Integer PRIMARY = 1;

        public static final Integer BACKUP = 2;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BGP;
    }
}

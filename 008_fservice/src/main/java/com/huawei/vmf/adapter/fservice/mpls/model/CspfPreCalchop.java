package com.huawei.vmf.adapter.fservice.mpls.model;

import java.util.Objects;

/**
 * 
 * <功能描述> CspfPreCalchop
 */
public class CspfPreCalchop extends BaseCspfPrechop {

    /**
     * Unlike the HSB hop, this class narrows equality to the parent state plus hopIndex.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 
     * <一句话功能描述> HOP_ADDR_TYPE_ENUM
     */
    public static final class HOP_ADDR_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        // WRITEONLY:1, hop index is Link Address
        public static final Integer LINK = 1;

        // WRITEONLY:2, hop index is Lsr Address
        public static final Integer LSRID = 2;
    }

    /**
     * 
     * <一句话功能描述> HOP_TYPE_ENUM
     */
    public static final class HOP_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        // WRITEONLY:1, Include Hop for constrained shortest path calculation
        public static final Integer INCLUDE = 1;

        // WRITEONLY:2, Exclude Hop for constrained shortest path calculation
        public static final Integer EXCLUDE = 2;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        // The parent's comparison must pass first; hopIndex is then the only extra field compared.
        if (!super.equals(obj))
        {
            return false;
        }

        // An exact class match is required, so a CspfPreCalchop never equals a CspfPreCalcHsbHop,
        // even with the same fields.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        CspfPreCalchop other = (CspfPreCalchop) obj;
        // Two hops with the same parent state and hopIndex are equal, whatever other hop data they
        // carry.
        return Objects.equals(hopIndex, other.hopIndex);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Mixes hopIndex into the parent hash, keeping it consistent with equals. A null hopIndex
        // contributes 0.
        int result = super.hashCode();
        result = prime * result + (hopIndex == null ? 0 : hopIndex.hashCode());
        return result;
    }

}

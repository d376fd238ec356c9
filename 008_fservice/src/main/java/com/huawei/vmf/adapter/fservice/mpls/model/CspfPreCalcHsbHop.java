package com.huawei.vmf.adapter.fservice.mpls.model;

/**
 * 
 * <功能描述> 约束最短路径计算HOP
 */
public class CspfPreCalcHsbHop extends BaseCspfPrechop {

    /**
     * This hop type adds no identity of its own: equals and hashCode come from BaseCspfPrechop.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 
     * <一句话功能描述> HOP_ADDR_TYPE_ENUM
     */
    public static final class HOP_ADDR_TYPE_ENUM
    {
        /**
         * These values mirror the include-hop address types one to one: 1 for a link address, 2
         * for an LSR ID.
         */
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
        /**
         * Include is 1 and exclude is 2, the same numbering as the include-hop enum.
         */
        private static final long serialVersionUID = 1L;

        // WRITEONLY:1, Include Hop for constrained shortest path calculation
        public static final Integer INCLUDE = 1;

        // WRITEONLY:2, Exclude Hop for constrained shortest path calculation
        public static final Integer EXCLUDE = 2;
    }

}

/*
 * Gathers string keys and numeric codes shared by the interface adapter, on top of those inherited
 * from AbstractCommonDefine. Nested classes group related integer codes: medium types, limits for
 * Ethernet sub-interface policy, Ethernet link tag kinds and ATM service types.
 */
package com.huawei.vmf.adapter.ifm.common;

import java.util.HashSet;
import java.util.Set;

public class CommonDefine extends AbstractCommonDefine
{
	public static final String ONLY_QUERY_SAP_LIST = "OnlyQuerySapList";


    public static final String NEMGR_V8PTN = "nemgr_v8ptn";

    public static final String QUERY_SAP_BY_FILTERATTR = "QUERY_SAP_BY_FILTERATTR";

    public static final String CHECK_DELETE_INTERFACE = "checkDeleteInterface";

    public static final String IS_NEED_DIR_RETURN = "isNeedDirectReturn";


    /**
     * A public mutable set, filled once in the static block below. Any caller can read or change
     * its contents.
     */
    public static final Set<String> deployStatusTaskFlag = new HashSet<String>();
    static
    {
    deployStatusTaskFlag.add("NMLIP_PWE3");
    }


    public static class QMediumType
    {
        public static final int COPPER = 0;
        public static final int FIBER = 1;

    }

    public static class EthSubIfPolicy
    {
    	/**
    	 * Placeholder string used where a policy value does not apply.
    	 */
    	public static final String INVALID_VALUE = "--";
    	/**
    	 * 64 is the number of 6-bit DSCP code points, and 8 is the number of 3-bit IEEE 802.1p
    	 * priorities.
    	 */
    	public static final int DSCP_VALUE_LENGTH = 64;
    	public static final int VALUE_8021P_LENGTH = 8;
    }


	public static class EthLinkTypeTag
	{
		/**
		 * -1 marks an undefined tag kind. The defined kinds start at 1.
		 */
		public static final int NBI_ETHERNETL2TAG_UNDEFINE = -1;
		public static final int NBI_ETHERNETL2TAG_TAGAWARE = 1;
		public static final int NBI_ETHERNETL2TAG_ACCESS = 2;
		public static final int NBI_ETHERNETL2TAG_HYBRID = 3;
		public static final int NBI_ETHERNETL2TAG_TRUNK = 4;
		public static final int NBI_ETHERNETL2TAG_QINQ = 4;
	}

	public static class AtmServiceType
	{
		/**
		 * The codes are not contiguous, so they cannot be derived by arithmetic or used as array
		 * indices.
		 */
		public static final int NBI_ATMSERVICE_TYPE_CBR = 2;
		public static final int NBI_ATMSERVICE_TYPE_RTVBR = 3;
		public static final int NBI_ATMSERVICE_TYPE_NRTVBR = 4;
		public static final int NBI_ATMSERVICE_TYPE_UBR = 6;
		public static final int NBI_ATMSERVICE_TYPE_UBRPLUS = 8;



	}
}

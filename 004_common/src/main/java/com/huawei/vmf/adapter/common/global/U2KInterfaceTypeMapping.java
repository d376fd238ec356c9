package com.huawei.vmf.adapter.common.global;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Maps interface names to the network manager's interface types: the type of a name comes from
 * its prefix, and a sub-interface ("main.number") has the sub-interface type of its main type.
 */
public final class U2KInterfaceTypeMapping
{
    /**
     * Name prefix (followed by the position or number) to type, checked in this order.
     */
    private static final Map<Pattern, Integer> NAME_TYPES = new LinkedHashMap<Pattern, Integer>();

    /**
     * Interfaces with a position on a board: their FDN is a PP one.
     */
    private static final Set<Integer> PHYSICAL = types(1025, 2049, 65560);

    /**
     * Interfaces created by configuration or by the device: their FDN is an LP one.
     */
    private static final Set<Integer> LOGICAL = types(65537, 65539, 65540, 65543, 65544, 65547, 65549, 65562,
        65564, 65565, 65617, 65633, 65634, 65635);

    /**
     * Logical interfaces that come with a channelized port and can't be deleted on their own.
     */
    private static final Set<Integer> UNDELETEABLE = types(65543, 65633);

    /**
     * Main-interface type to the type of its sub-interfaces.
     */
    private static final Map<Integer, Integer> SUB_TYPES = new LinkedHashMap<Integer, Integer>();

    /**
     * Abstract interface type ID of the clients (Ethernet 2, Vlanif 8, Tunnel 14, Virtual-Ethernet
     * 17, Serial 19) to the type it stands for.
     */
    private static final Map<Integer, Integer> ABSTRACT_TYPES = new LinkedHashMap<Integer, Integer>();

    static
    {
        // "(10|25|...)?GE" takes an optional speed, e.g. "100GE0/0/1" gives 1025.
        put("GigabitEthernet|XGigabitEthernet|Ethernet|(10|25|40|50|100|200|400)?GE|FlexE-", 1025);
        put("Cpos-Trunk", 65564);
        put("Pos|Cpos", 2049);
        put("VC4", 2051);
        put("VC12", 2050);
        put("Eth-Trunk", 65539);
        put("IP-Trunk|Ip-Trunk", 65540);
        put("Virtual-Serial", 65633);
        put("Serial", 65543);
        put("Vlanif|VlanIf", 65544);
        put("Vbdif", 65634);
        put("Tunnel", 65547);
        put("Virtual-Ethernet|Global-VE", 65549);
        put("LoopBack|Loopback", 65562);
        put("Atm-Bundle", 65565);
        put("Global-Ima-[gG]roup", 65617);
        put("Ima-group|IMA-group", 65537);
        put("Atm|ATM", 65560);
        put("FlexE", 65635);
        // Sub-interfaces of Ethernet ports and of Eth-Trunks share type 65559.
        SUB_TYPES.put(1025, 65559);
        SUB_TYPES.put(65539, 65559);
        SUB_TYPES.put(65549, 65570);
        SUB_TYPES.put(65635, 65636);
        ABSTRACT_TYPES.put(2, 1025);
        ABSTRACT_TYPES.put(8, 65544);
        ABSTRACT_TYPES.put(14, 65547);
        ABSTRACT_TYPES.put(17, 65549);
        ABSTRACT_TYPES.put(19, 65543);
    }

    private U2KInterfaceTypeMapping()
    {
    }

    private static void put(String prefixes, int type)
    {
        // Anchored at the start, and the prefix must be followed right away by a digit or a space.
        // So "Cpos" doesn't match "Cpos-Trunk1" and "Serial" doesn't match "Virtual-Serial1".
        NAME_TYPES.put(Pattern.compile("^(" + prefixes + ")(?=[\\d ])"), type);
    }

    private static Set<Integer> types(Integer... types)
    {
        // Unmodifiable, so callers of the getters can't change the shared sets.
        return Collections.unmodifiableSet(new HashSet<Integer>(Arrays.asList(types)));
    }

    /**
     * For example "GE0/0/1" and "GE0/0/1:2" give 1025, "GE0/0/1.100" gives 65559 and
     * "Serial1/0/0:2" gives 65543.
     *
     * @param ifName interface name
     * @return its type, 0 for null or an unknown name
     */
    public static int getInterfaceTypeFromIfName(String ifName)
    {
        if (null == ifName)
        {
            return 0;
        }
        // Only the part before the first dot is matched; a ":n" channel suffix stays and doesn't
        // change the type.
        int dot = ifName.indexOf('.');
        String mainName = dot < 0 ? ifName : ifName.substring(0, dot);
        for (Map.Entry<Pattern, Integer> entry : NAME_TYPES.entrySet())
        {
            if (entry.getKey().matcher(mainName).find())
            {
                Integer subType = SUB_TYPES.get(entry.getValue());
                // A dotted name whose main type has no sub type keeps the main type, e.g.
                // "Serial1/0/0.1" gives 65543.
                return (dot < 0 || null == subType) ? entry.getValue() : subType;
            }
        }
        return 0;
    }

    /**
     * @return the types of interfaces with a board position
     */
    public static Set<Integer> getPhysicalInterfaceType()
    {
        return PHYSICAL;
    }

    /**
     * @return the types of logical interfaces
     */
    public static Set<Integer> getLogicalInterfaceType()
    {
        return LOGICAL;
    }

    /**
     * @return the types of sub-interfaces
     */
    public static Set<Integer> getSubInterfaceType()
    {
        // A new set on each call. 65559 appears twice among the values, so it holds three types.
        return new HashSet<Integer>(SUB_TYPES.values());
    }

    /**
     * @return the logical types that can't be deleted
     */
    public static Set<Integer> getUndeleteableLogicIf()
    {
        return UNDELETEABLE;
    }

    /**
     * @param type interface type
     * @return the first name prefix of the type, e.g. "GigabitEthernet" for 1025; "" for an
     *         unknown type
     */
    public static String getPortTypeName(int type)
    {
        for (Map.Entry<Pattern, Integer> entry : NAME_TYPES.entrySet())
        {
            // The int is compared with the unboxed value, not by reference.
            if (entry.getValue() == type)
            {
                // Keeps the first alternative inside "^(" up to the first character other than a
                // word character or a dash, e.g. "Vlanif" from "^(Vlanif|VlanIf)(?=[\d ])".
                return entry.getKey().pattern().replaceAll("^\\^\\(([\\w-]+).*$", "$1");
            }
        }
        return "";
    }

    /**
     * Only interfaces that configuration creates are deployed to the device: deletable logical
     * interfaces and sub-interfaces.
     *
     * @param ifName interface name
     * @return whether the interface is deployed
     */
    public static boolean isSupportDeploy(String ifName)
    {
        int type = getInterfaceTypeFromIfName(ifName);
        // For example, "Eth-Trunk1" (65539) and "GE0/0/1.100" (65559) are deployed. "GE0/0/1"
        // (1025) and "Serial1/0/0:2" (65543, undeletable) are not.
        return (LOGICAL.contains(type) && !UNDELETEABLE.contains(type)) || SUB_TYPES.containsValue(type);
    }

    /**
     * @param type a client's interface type: an abstract type ID or an interface type
     * @return the interface type it stands for, null when it stands for none
     */
    public static Integer changeToAbstract(Integer type)
    {
        // A value that is already an interface type, named by a prefix or a sub type, comes back
        // unchanged. Anything else is read as an abstract ID, and a null type gives null.
        if (null != type && (!getPortTypeName(type).isEmpty() || SUB_TYPES.containsValue(type)))
        {
            return type;
        }
        return ABSTRACT_TYPES.get(type);
    }

    /**
     * @param abstractId a client's abstract type ID
     * @return the physical type name of the interfaces of that type, e.g. "Vlanif" for 8; "" when
     *         the ID stands for no type
     */
    public static String getIfPhyTypeByAbstractId(int abstractId)
    {
        Integer type = ABSTRACT_TYPES.get(abstractId);
        // For example, 8 gives 65544 and then "Vlanif"; an unknown ID gives "".
        return null == type ? "" : getPortTypeName(type);
    }
}

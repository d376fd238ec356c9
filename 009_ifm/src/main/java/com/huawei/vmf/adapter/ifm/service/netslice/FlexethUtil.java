/*
 * Static helpers for FlexE time-slot strings and client lookups. getTimeSlots expands text such as
 * "1-3,7" into a sorted set of slot numbers, and the convertTsInfo overloads fold slot numbers
 * back into that comma-and-dash text. getSubTsMap splits main/sub slot text into a map, and
 * queryUsedClientIndex groups the client indexes stored per device through FlexethDao. The helpers
 * share no mutable state.
 */
package com.huawei.vmf.adapter.ifm.service.netslice;

import com.huawei.vmf.adapter.fservice.flexe.model.FlexeClient;
import com.huawei.vmf.adapter.ifm.dao.FlexethDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.TreeSet;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * FlexE Util
 *
 */
public final class FlexethUtil {

    private static final int SIZE_ZERO = 0;

    /**
     * Value of the "appName" system property that isNotV8PtnProcess tests for.
     */
    public static final String NEMGR_V8PTN = "nemgr_v8ptn";

    /**
     * Only static members, so instances are not needed.
     */
    private FlexethUtil() {
    }

    /**
     * combain key by joining the params with "-"
     * @param param FlexE 对象的唯一标识
     * @return 连接后的字段串
     */
    public static String combainKey(String... param) {
        if (null == param || SIZE_ZERO > param.length) {
            return "";
        }
        // Each argument becomes one dash-separated part, so ("3","7") gives "3-7"; no arguments
        // give "".
        StringJoiner sj = new StringJoiner("-");
        for (String str : param) {
            sj.add(str);
        }
        return sj.toString();
    }

    /**
     * 时隙解析
     * @param bindTsStr 字符串，如：12，或1-11,
     * @return 结果，如[12]，或[1,2,3,4,5,6,7,8,9,10,11]
     */
    public static Set<Integer> getTimeSlots(String bindTsStr) {
        if (StringUtils.isEmpty(bindTsStr)) {
            return Collections.emptySet();
        }
        // A TreeSet keeps the slots unique and ascending whatever order the text lists them in.
        Set<Integer> timeSlots = new TreeSet<>();
        // The test is greater than zero, so a colon at position 0 falls through to the comma/dash
        // parsing; "5:3" yields {5}.
        if (bindTsStr.indexOf(":") > 0) {
            // 含冒号时只取冒号前的时隙
            String[] strArr = bindTsStr.split(":");
            timeSlots.add(Integer.parseInt(strArr[0]));
        } else {
            String[] nextSlotsArray = bindTsStr.split(",");
            for (String nextSlots : nextSlotsArray) {
                String[] timeSlotStrs = nextSlots.split("-");
                // "1-3,7" splits into "1-3" and "7", giving {1,2,3,7}; a piece with more than one
                // dash adds nothing. Non-numeric text throws NumberFormatException.
                if (timeSlotStrs.length == 1) {
                    timeSlots.add(Integer.parseInt(timeSlotStrs[0]));
                } else if (timeSlotStrs.length == 2) {
                    int startTimeSlot = Integer.parseInt(timeSlotStrs[0]);
                    int endTimeSlot = Integer.parseInt(timeSlotStrs[1]);
                    // A reversed range such as "5-3" never enters this loop and adds no slots.
                    for (int timeSlot = startTimeSlot; timeSlot <= endTimeSlot; timeSlot++) {
                        timeSlots.add(timeSlot);
                    }
                }
            }
        }
        return timeSlots;
    }

    /**
     * 获取时隙数量
     * @param bindTsStr 字符串，如：12，或1-11,
     * @return 结果，如1，或11
     */
    public static int getTsNum(String bindTsStr) {
        return getTimeSlots(bindTsStr).size();
    }

    /**
     * 时隙转换成字符串，[1,2,3,4,5,9,10,11,16] -> 1-5,9-11,16
     * @param tsList 时隙列表
     * @return 转换结果
     */
    public static String convertTsInfo(List<Integer> tsList) {
        // The list must be ascending for runs to fold: [1,2,3,9,10,16] gives "1-3,9-10,16", and an
        // empty list gives "".
        StringJoiner sj = new StringJoiner(",");
        int startIndex = 0;
        for (int i = 0, endIndex = 0; i < tsList.size(); ++i) {
            endIndex = i;
            if (i != tsList.size() - 1) {
                // A gap to the next value closes the run from startIndex to i. A single-element
                // run prints bare, and a longer run prints as "start-end".
                if (tsList.get(i) + 1 != tsList.get(i + 1)) {
                    if (startIndex == endIndex) {
                        sj.add(String.valueOf(tsList.get(startIndex)));
                    } else {
                        sj.add(tsList.get(startIndex) + "-" + tsList.get(endIndex));
                    }
                    startIndex = i + 1;
                }
            } else {
                if (startIndex == endIndex) {
                    sj.add(String.valueOf(tsList.get(startIndex)));
                } else {
                    sj.add(tsList.get(startIndex) + "-" + tsList.get(endIndex));
                }
                break;
            }
        }
        return sj.toString();
    }

    /**
     * 时隙转换成字符串，[1,2,3,4,5,9,10,11,16] -> 1-5,9-11,16
     * @param needTsNum 需要分配的时隙的数量
     * @param tsList 可用的时隙列表
     * @param priorTsSet 优先使用的时隙
     * @return 转换结果
     */
    public static String convertTsInfo(Set<Integer> priorTsSet, Set<Integer> tsList, int needTsNum) {
        // Asking for more slots than both sets hold gives an empty string, and neither set is
        // changed.
        if (needTsNum > priorTsSet.size() + tsList.size()) {
            return StringUtils.EMPTY;
        }
        // The caller's priorTsSet is modified. needTsNum drops by one per element taken from
        // tsList, even when that element is already in priorTsSet.
        for (Iterator<Integer> iterator = tsList.iterator(); iterator.hasNext() && needTsNum > 0; --needTsNum) {
            priorTsSet.add(iterator.next());
        }

        // Runs are found in the set's iteration order, so they only fold when that order is
        // ascending.
        List<Integer> priorTsList = new ArrayList<>(priorTsSet);

        StringJoiner sj = new StringJoiner(",");
        int startIndex = 0;
        for (int i = 0, endIndex = 0; i < priorTsList.size(); ++i) {
            endIndex = i;
            if (i != priorTsList.size() - 1) {
                if (priorTsList.get(i) + 1 != priorTsList.get(i + 1)) {
                    if (startIndex == endIndex) {
                        sj.add(String.valueOf(priorTsList.get(startIndex)));
                    } else {
                        sj.add(priorTsList.get(startIndex) + "-" + priorTsList.get(endIndex));
                    }
                    startIndex = i + 1;
                }
            } else {
                if (startIndex == endIndex) {
                    sj.add(String.valueOf(priorTsList.get(startIndex)));
                } else {
                    sj.add(priorTsList.get(startIndex) + "-" + priorTsList.get(endIndex));
                }
                break;
            }
        }
        return sj.toString();
    }

    /**
     * 拆分ODUCN的从时隙的字符串 “2[27], 3[31]” -> Map{{2:"27"},{3:"31"}}
     * @param tsInfo 主时隙 + 从时隙，如 2[27, 28], 3[31]
     * @return 拆分后的map
     */
    public static Map<Integer, String> getSubTsMap(String tsInfo) {
        if (StringUtils.isBlank(tsInfo)) {
            return Collections.emptyMap();
        }
        String mainSplitSymbol = "], ";
        String subSplitSymbol = "\\[";
        String replaceStr = "]";
        Map<Integer, String> rtnMap = new HashMap<>(5);
        // "2[27, 28], 3[31]" splits into "2[27, 28" and "3[31]", and then on "[" into key and
        // value. The remaining "]" is stripped, giving {2:"27, 28", 3:"31"}.
        String[] tsStrArr = tsInfo.split(mainSplitSymbol);
        for (String tsStr : tsStrArr) {
            String[] mainSubTs = tsStr.split(subSplitSymbol);
            // Pieces without exactly one "[" are skipped. A repeated main slot keeps its last
            // value, and a non-numeric main slot throws NumberFormatException.
            if (mainSubTs.length == 2) {
                rtnMap.put(Integer.valueOf(mainSubTs[0]), StringUtils.replace(mainSubTs[1], replaceStr, StringUtils.EMPTY));
            }
        }
        return rtnMap;
    }

    /**
     * 查询devIDs的IFM上的已用client，并且排序
     * @param devIDs ifm列表
     * @return 以devid 为key，排序后使用的client的集合
     */
    public static Map<Integer, List<Integer>> queryUsedClientIndex(Set<Integer> devIDs) {
        if (CollectionUtils.isEmpty(devIDs)) {
            return new HashMap<Integer, List<Integer>>(0);
        }

        FlexethDao dao = FlexethDao.newInstace(null);
        // One condition per device, with vrID fixed at 0, which the query below matches on the
        // devID and vrID fields.
        Set<FlexeClient> conditions = new HashSet<FlexeClient>(devIDs.size());
        devIDs.forEach(devID -> {
            FlexeClient client = new FlexeClient();
            client.setDevID(devID);
            client.setVrID(0);
            conditions.add(client);
        });

        Map<Integer, List<Integer>> devUsedClientIDMap = new HashMap<Integer, List<Integer>>(devIDs.size());
        Collection<FlexeClient> clients = dao.queryFromDB(conditions, new String[]{"devID", "vrID"});
        clients.forEach(client -> {
            // Devices with no matching clients never get a key, so callers must handle a missing
            // entry rather than an empty list.
            if (null == devUsedClientIDMap.get(client.getDevID())) {
                devUsedClientIDMap.put(client.getDevID(), new ArrayList<Integer>(5));
            }
            devUsedClientIDMap.get(client.getDevID()).add(client.getClientIndex());
        });
        for (Map.Entry<Integer, List<Integer>> entry : devUsedClientIDMap.entrySet()) {
            // Sorting each device's list gives ascending client indexes, for example [3,1,2]
            // becomes [1,2,3].
            Collections.sort(entry.getValue());
        }
        return devUsedClientIDMap;
    }

    public static boolean isNotV8PtnProcess() {
        // Returns true when the property is absent or holds any other value.
        return !NEMGR_V8PTN.equals(System.getProperty("appName"));
    }
}

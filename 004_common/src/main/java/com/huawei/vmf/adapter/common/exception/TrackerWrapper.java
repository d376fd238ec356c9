/*
 * Collects error codes per thread during a task and writes them as extended info onto the current
 * talc tracker when the task ends; while talc is disabled it does nothing. taskBeginCallBack
 * resets the thread state. addErrorInfo2ExtInfo, reached from OperResult among others, records
 * each distinct nonzero code with its thread and calling frame. A taskEndCallBack variant then
 * flushes either the collected entries or one final code through fillTracker and clears the state.
 * A TrackerProxy installed on a worker thread redirects recording to the list and tracker of the
 * thread that created it.
 */
package com.huawei.vmf.adapter.common.exception;

import com.huawei.communicate.util.mrbtalc.api.Tracker;
import com.huawei.communicate.util.mrbtalc.api.TrackerFactory;
import com.huawei.communicate.util.mrbtalc.config.TalcConfigure;
import com.huawei.communicate.util.talc.exinfo.OpsStatus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 包装告警工具. 用于统一生成talc需要的日志信息
 */
public final class TrackerWrapper {
    // 简单实现:单实例即可
    private static final TrackerWrapper INSTANCE = new TrackerWrapper();

    private static final Logger LOGGER = LoggerFactory.getLogger(TrackerWrapper.class);

    private static final String INSTANCE_NAME = "instanceName";
    private static final String PROC_HANDLE = "procHandle";

    private static final String LOG_INSTANCE = "logInstance";

    /**
     * Resolved once at class load: it is procHandle when the instanceName property ends with it,
     * otherwise null. For example, instanceName svc-3 and procHandle 3 give 3.
     */
    private static final String CUR_PROC_HANDLE = getCurProcHandle();

    /**
     * Set only through TrackerProxy.setMainThreadTracker; cleared at task begin and after every
     * flush.
     */
    private static final ThreadLocal<TrackerProxy> TRACKER_PROXY_THREAD_LOCAL = new ThreadLocal<>();

    /**
     * 过滤的堆栈类名
     */
    private static final Set<String> FILTER_CLASS = new HashSet<>();
    static {
        // Frames of these classes are skipped when locating the caller, so an entry names the code
        // that raised or collected the error instead of an exception or result-holder class.
        FILTER_CLASS.add(VMFException.class.getName());
        FILTER_CLASS.add("com.huawei.vmf.adapter.framework.exception.AsnTransformException");
        FILTER_CLASS.add("com.huawei.vmf.adapter.framework.exception.ClassImpartialityException");
        FILTER_CLASS.add("com.huawei.vmf.adapter.profile.common.convert.ConvertException");
        FILTER_CLASS.add("com.huawei.vmf.adapter.framework.exception.DBOperationException");
        FILTER_CLASS.add("com.huawei.vmf.adapter.framework.exception.DeviceOperationException");
        FILTER_CLASS
                .add("com.huawei.vmf.adapter.framework.service.device.DeviceConfigTokenMgr.GetDevConfigTokenFailed");
        FILTER_CLASS
                .add("com.huawei.vmf.adapter.mediation.translator.schema.InvalidEnumSchemaTransformException");
        FILTER_CLASS
                .add("com.huawei.vmf.adapter.inventory.task.WDMPortAttrUtil.InvalidRangeException");
        FILTER_CLASS.add("com.huawei.vmf.adapter.common.exception.MdpCommunicationException");
        FILTER_CLASS
                .add("com.huawei.vmf.adapter.inventory.task.WDMPortAttrUtil.MoNotExistException");
        FILTER_CLASS.add("com.huawei.vmf.adapter.framework.exception.NetconfOperationException");
        FILTER_CLASS
                .add("com.huawei.vmf.adapter.inventory.task.WDMPortAttrUtil.NotSupportedParaException");
        FILTER_CLASS.add("com.huawei.vmf.adapter.common.exception.OperationConflictException");
        FILTER_CLASS.add("com.huawei.vmf.adapter.profile.common.common.ProfileException");
        FILTER_CLASS.add("com.huawei.vmf.adapter.framework.exception.SchemaTransformException");
        FILTER_CLASS
                .add("com.huawei.vmf.adapter.inventory.task.WDMPortAttrUtil.SetNotSupportedException");
        FILTER_CLASS.add("com.huawei.vmf.adapter.framework.exception.TargetException");
        FILTER_CLASS.add("com.huawei.vmf.adapter.framework.notify.reportfm.UnsupportedMoException");
        FILTER_CLASS.add("com.huawei.vmf.adapter.framework.notify.EventReportFrameOnMoChanged.UnsupportedMoException");
        FILTER_CLASS.add("com.huawei.trans.common.util.OperResult");
        FILTER_CLASS.add("com.huawei.vmf.adapter.common.exception.OperResult");
        FILTER_CLASS.add("com.huawei.vmf.adapter.framework.service.OperResult");
        FILTER_CLASS.add("com.huawei.vmf.adapter.framework.transaction.Context");

    }

    // 当前线程收集的错误信息列表
    private static final ThreadLocal<List<TrackerInfo>> TRACKER_INFO_LIST = new ThreadLocal<List<TrackerInfo>>() {
        @Override
        protected List<TrackerInfo> initialValue() {
            // Copy-on-write because worker threads holding a TrackerProxy append to the creating
            // thread's list while that thread may iterate it.
            return new CopyOnWriteArrayList<TrackerInfo>();
        }
    };

    private TrackerWrapper() {
    }

    public static TrackerWrapper getInstance() {
        return INSTANCE;
    }

    void setCurrentTracker(TrackerProxy tracker) {
        TRACKER_PROXY_THREAD_LOCAL.set(tracker);
    }

    List<TrackerInfo> getCurrentTrackerInfoList() {
        return TRACKER_INFO_LIST.get();
    }

    public void taskBeginCallBack() {
        // Clears both thread-locals so nothing left by an earlier task on the same thread leaks
        // into this one.
        TRACKER_PROXY_THREAD_LOCAL.set(null);
        TRACKER_INFO_LIST.get().clear();
    }

    public void taskEndCallBack(Number errorCode) {
        addLastErrorInfo(errorCode, null);
    }

    public void taskEndCallBack(Number errorCode, String errDesc) {
        addLastErrorInfo(errorCode, errDesc);
    }

    /**
     * Reads each element's error code through the dotted field path in format and calls
     * addLastErrorInfo once per nonzero code. If entries were already collected, the first nonzero
     * code flushes them instead of itself and clears them, so only later codes are written singly.
     * For example, codes 5 and 7 with nothing collected write 5, then 7. With no nonzero code,
     * nothing is written and the state is not cleared.
     */
    public void taskEndCallBack(List asnList, String format) {
        List<Number> listCode = collectTotalError(asnList, format);
        for(Number number : listCode) {
            addLastErrorInfo(number,null);
        }
    }

    public void addErrorInfo2ExtInfo(int errorCode, String errorCodeDesc) {
        // Zero stands for success and is never recorded.
        if (errorCode == 0) {
            return;
        }
        if (!TalcConfigure.getInstance().isTalcEnable()) {
            return;
        }

        List<TrackerInfo> current = null;
        TrackerProxy trackerProxy = TRACKER_PROXY_THREAD_LOCAL.get();
        Tracker tracker = null;
        if (trackerProxy != null) {// 父子线程都用的主线程的tracker(异步回复消息先识别主控线程)
            current = trackerProxy.getMainThreadTrackerInfoList();
            tracker = trackerProxy.getTracker();
        } else {
            // Without a proxy, this thread's own list and the current tracker are used.
            current = TRACKER_INFO_LIST.get();
            tracker = TrackerFactory.getCurrentTracker();
        }
        // Duplicates are rejected by code alone, because TrackerInfo equality ignores every other
        // field; with no tracker, nothing is recorded.
        if (tracker != null && !current.contains(new TrackerInfo(errorCode))) {
            TrackerInfo trackerInfo = generateTrackerInfo(errorCode, errorCodeDesc, trackerProxy);
            LOGGER.info("add trackerInfo:{}", trackerInfo);
            current.add(trackerInfo);
        }
    }

    /**
     * A nonzero code flushes the collected entries when there are any, otherwise one entry for
     * that code. A zero code writes one zero entry, which fillTracker ignores, and discards
     * anything collected. A null code flushes the collection, or a zero entry when the collection
     * is empty. Every path after the enable check ends by clearing the thread state.
     */
    private void addLastErrorInfo(Number errorCode, String errDesc) {
        if (!TalcConfigure.getInstance().isTalcEnable()) {
            return;
        }
        List<TrackerInfo> list = TRACKER_INFO_LIST.get();
        Tracker currentTracker = TrackerFactory.getCurrentTracker();
        if (errorCode != null) {
            int ret = errorCode.intValue();
            if (ret != 0 && !list.isEmpty()) {
                LOGGER.debug("taskEndCallBack errList:{},currentTracker:{}", list, currentTracker);
                addTrackerInfoAndClean(list, currentTracker);
            } else {
                TrackerInfo trackerInfo = generateTrackerInfo(ret, errDesc, TRACKER_PROXY_THREAD_LOCAL.get());
                LOGGER.debug("taskEndCallBack lastErr:{},currentTracker:{}", ret, currentTracker);
                addTrackerInfoAndClean(Arrays.asList(trackerInfo), currentTracker);
            }
        } else {
            if (list.isEmpty()) {
                TrackerInfo trackerInfo = generateTrackerInfo(0, null, TRACKER_PROXY_THREAD_LOCAL.get());
                LOGGER.debug("taskEndCallBack error=0,currentTracker:{}", currentTracker);
                addTrackerInfoAndClean(Arrays.asList(trackerInfo), currentTracker);
            } else {
                LOGGER.debug("taskEndCallBack errorCode=null errList:{},currentTracker:{}", list, currentTracker);
                addTrackerInfoAndClean(list, currentTracker);
            }

        }
    }

    private void addTrackerInfoAndClean(List<TrackerInfo> list, Tracker currentTracker) {
        for (TrackerInfo trackerTemp : list) {
            fillTracker(trackerTemp, currentTracker);
        }
        // Only this thread's own list is cleared; a list captured by a proxy belongs to its
        // creating thread and is left as is.
        TRACKER_PROXY_THREAD_LOCAL.set(null);
        TRACKER_INFO_LIST.get().clear();
    }

    private TrackerInfo generateTrackerInfo(int errorCode, String errorCodeDesc,
            TrackerProxy trackerProxy) {
        TrackerInfo trackerInfo = new TrackerInfo(errorCode);
        trackerInfo.errDesc = errorCodeDesc;
        Thread currentThread = Thread.currentThread();
        String threadName = currentThread.getName();
        // With a proxy, the name reads creator-->current, e.g. main-->worker-1.
        if (trackerProxy != null && trackerProxy.getMainThread() != null) {
            threadName = trackerProxy.getMainThread().getName() + "-->" + threadName;
        }
        trackerInfo.threadName = threadName;
        StackTraceElement[] stackElements = currentThread.getStackTrace();
        int idx = getStackLevel(stackElements);
        // Index 0 means no usable frame was found, which leaves className and methodName null and
        // lineNum 0.
        if (idx > 0 && idx < stackElements.length) {
            StackTraceElement stackElement = stackElements[idx];
            String methodName = stackElement.getMethodName();
            String className = stackElement.getClassName();
            int lineNum = stackElement.getLineNumber();
            trackerInfo.className = className;
            trackerInfo.lineNum = lineNum;
            trackerInfo.methodName = methodName;
        }
        return trackerInfo;
    }

    /**
     * 获取跳过本类及过滤类后的调用者堆栈级别
     * @param stackElements
     * @return
     */
    private int getStackLevel(StackTraceElement[] stackElements) {
        // 从哪一级开始分析
        int idx = -1;
        if (stackElements == null) {
            return idx;
        }
        // Scans from the outermost frame toward the innermost until it meets a frame of this
        // class, leaving idx on the frame just outside it. When that frame is the last one, idx
        // steps back onto it.
        idx = stackElements.length;
		// 选择这个包装类的最顶层一级
		while (idx > 0) {
			String className = stackElements[idx - 1].getClassName();
			if (!className.equals(this.getClass().getName())) {
				idx--;
				continue;
			} else {
				if (idx == stackElements.length) {
					idx--;
				}
				break;
			}
		}
        // 跳过过滤的类名
        while (idx > 0 && idx < stackElements.length
                && FILTER_CLASS.contains(stackElements[idx].getClassName())) {
            // Moves outward past filtered frames. Example: frame 0 is Thread.getStackTrace, frames
            // 1 and 2 are in this class, 3 is OperResult and 4 is a service method. The scan stops
            // at 3; OperResult is filtered, so 4 is returned.
            idx++;
        }
        if (idx >= stackElements.length) {
            // 防止越界
            idx = stackElements.length - 1;
        }

        return idx;
    }

    /**
     * Writes one entry's fields as extended info on the tracker. Entries with code 0 and a null
     * tracker write nothing, and logInstance is added only when CUR_PROC_HANDLE was resolved.
     */
    private void fillTracker(TrackerInfo trackerInfo, Tracker currentTracker) {
        if (trackerInfo.errCode == 0) {
            return;
        }
        if (currentTracker != null) {
            if (CUR_PROC_HANDLE != null) {
                currentTracker.appendExtInfo(LOG_INSTANCE, CUR_PROC_HANDLE);
            }
            currentTracker.appendExtInfo("opsStatus", OpsStatus.ERROR);
            currentTracker.appendExtInfo("errCode", trackerInfo.errCode);
            currentTracker.appendExtInfo("errDesc", trackerInfo.errDesc);
            currentTracker.appendExtInfo("threadName", trackerInfo.threadName);
            currentTracker.appendExtInfo("className", trackerInfo.className);
            currentTracker.appendExtInfo("lineNum", trackerInfo.lineNum);
            currentTracker.appendExtInfo("methodName", trackerInfo.methodName);
        }
    }

    /**
     * Adapts the raw List for a for-each over Object; a null list iterates as empty.
     */
    private static Iterable<Object> wrapAsnListIterator(final List asnList) {
        return new Iterable<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return new Iterator<Object>() {
                    @SuppressWarnings("unchecked")
                    final Iterator<?> impl = asnList == null ? null : asnList.iterator();

                    @Override
                    public boolean hasNext() {
                        return impl != null && impl.hasNext();
                    }

                    @Override
                    public Object next() {
                        return (Object) (impl == null ? null : impl.next());
                    }
                };
            }
        };
    }

    private List<Number> collectTotalError(List asnList, final String format) {
        // No format, or a null or empty list, yields an empty list, so nothing is written.
        if (format == null || format.isEmpty() || CollectionUtils.isEmpty(asnList)) {
            return Collections.emptyList();

        }
        List<Number> list =new ArrayList<>();
        for (Object asn : wrapAsnListIterator(asnList)) {
            Number result = getErrorCode(asn, format);
            // Zero codes are dropped, including the 0 that getErrorCode returns for a path it
            // cannot follow.
            if (result.intValue()!=0){
                list.add(result);
            }

        }
        return list;
    }

    /**
     * 根据format解析错误
     * @param asn 错误内容
     * @param format 错误内容格式 errObj.errorCode  errObj.errorMessage,一次表示不同层级的field
     * @return
     */
    private Number getErrorCode(Object asn, final String format) {
        Number result = 0;
        try {
            Object temp = asn;
            // 按ts规范结构利用path形式的key获取对应的value
            String[] paths = format.split("\\.");
            for (String path : paths) {
                // A null along the path ends the walk, and since null is not a Number, the result
                // stays 0.
                if (temp == null) {
                    break;
                }
                Field field = temp.getClass().getDeclaredField(path);
                field.setAccessible(true);
                temp = field.get(temp);
            }
            if (temp instanceof Number) {
                result = (Number) temp;
            }
        } catch (IllegalAccessException | NoSuchFieldException | SecurityException e) {
            LOGGER.error("getErrorCode error: {} format:{} {}", asn.getClass().getName(), format, e.getMessage());
        }
        return result;
    }

    private static String getCurProcHandle() {
        String instanceName = System.getProperty(INSTANCE_NAME);
        String procHandle = System.getProperty(PROC_HANDLE);
        LOGGER.info("instanceName:{} procHandle:{}", instanceName, procHandle);
        if (instanceName != null && procHandle != null && instanceName.endsWith(procHandle)) {
            return procHandle;
        } else {
            return null;
        }
    }
}

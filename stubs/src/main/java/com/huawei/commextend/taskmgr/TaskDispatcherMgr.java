// Stand-in for the platform's task manager: keeps the registered task classes and dispatches commands to them.
package com.huawei.commextend.taskmgr;

import com.huawei.communicate.core.MSGHead;
import com.huawei.communicate.core.MSGPacketExt;
import com.huawei.communicate.core.info.ProcessInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The task dispatcher of one process: task classes register here, and a command code with its request
 * struct is run by the @TaskDes method of that code.
 */
public final class TaskDispatcherMgr
{
    private static final Map<ProcessInfo, TaskDispatcherMgr> INSTANCES = new HashMap<>();

    private final Map<Integer, Method> handlers = new HashMap<>();

    private final ProcessInfo processInfo;

    private TaskDispatcherMgr(ProcessInfo processInfo)
    {
        this.processInfo = processInfo;
    }

    /**
     * @param processInfo the process
     * @return the dispatcher of the process
     */
    public static synchronized TaskDispatcherMgr getInstance(ProcessInfo processInfo)
    {
        return INSTANCES.computeIfAbsent(processInfo, TaskDispatcherMgr::new);
    }

    /**
     * Registers every @TaskDes method of a task class under its command code.
     *
     * @param taskClass the task class, created anew for each command
     */
    public synchronized void registerTask(Class<?> taskClass)
    {
        for (Method method : taskClass.getMethods())
        {
            TaskDes des = method.getAnnotation(TaskDes.class);
            if (des != null)
            {
                handlers.put(des.cmdCode(), method);
            }
        }
    }

    /**
     * Runs a command: creates the task object and the response struct, calls the @TaskDes method of the
     * command code and returns the filled response. A method of (request, Task) serves a command that has no
     * response.
     *
     * @param cmdCode the command code
     * @param req the request struct
     * @return the response struct, null for a command without response
     * @throws Exception no task for the code, or what the task threw
     */
    public Object dispatch(int cmdCode, Object req) throws Exception
    {
        Method method;
        synchronized (this)
        {
            method = handlers.get(cmdCode);
        }
        if (method == null)
        {
            throw new IllegalArgumentException("no task registered for command code " + cmdCode);
        }
        TaskDes des = method.getAnnotation(TaskDes.class);
        boolean hasRsp = method.getParameterCount() == 3;
        Object rsp = hasRsp ? method.getParameterTypes()[1].getDeclaredConstructor().newInstance() : null;
        MSGPacketExt msg = new MSGPacketExt();
        msg.mheader = new MSGHead();
        msg.mheader.cmdCode = cmdCode;
        Task task = new Task(new TaskMgr(des.taskmgrID(), processInfo), msg);
        try
        {
            Object target = method.getDeclaringClass().getDeclaredConstructor().newInstance();
            Object[] args = hasRsp ? new Object[] {req, rsp, task} : new Object[] {req, task};
            method.invoke(target, args);
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
        return rsp;
    }
}

package com.huawei.vmf.adapter.framework.device;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.netconf.datadefination.RpcErrorInfo;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.INetconfClient;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.service.NetconfClientFactory;
import com.huawei.vmf.netconf.service.TargetType;

import java.util.Collection;
import java.util.Collections;

/**
 * Gives the accessors of a device over NETCONF. A device is reached at the address of its stored
 * DevSysInfo, with the communication arguments registered for that address.
 */
public final class DeviceAccessorFactory
{
    private DeviceAccessorFactory()
    {
    }

    /**
     * @param devID the device
     * @param context the context whose device-bound change records are configured
     * @return the deployer
     */
    public static NetconfDeployer getDefaultNetconfDeployer(Integer devID, Context context)
    {
        // The constructor is package-private, so deployers are obtained here.
        return new NetconfDeployer(devID, context);
    }

    /**
     * @return a poller reading the running configuration and state of the device
     */
    public static INetconfPoller getNetconfPoller(Integer devID)
    {
        // With RDB the poller uses get, so state data comes back along with the running
        // configuration.
        return getNetconfPoller(devID, TargetType.RDB);
    }

    /**
     * @return a poller reading the given datastore of the device (state included for running)
     */
    public static INetconfPoller getNetconfPoller(Integer devID, TargetType target)
    {
        return new NetconfPoller(devID, target);
    }

    /**
     * Sends one request to a device over a client of its address.
     */
    interface Request
    {
        IRpcReply send(INetconfClient client) throws NetconfException;
    }

    /**
     * @return a failure whose message is also its error message, which the callers answer with
     */
    private static VMFException failure(int code, String message, Throwable cause)
    {
        VMFException failure = new VMFException(code, message, cause);
        // The error message is set to the same text, so the callers can answer with it.
        failure.setErrorMessage(message);
        return failure;
    }

    /**
     * @return the reply of a request to the device
     * @throws VMFException the device is unknown, unreachable or answered with errors
     */
    static IRpcReply send(Integer devID, Request request) throws VMFException
    {
        // If several records match, only the first one is used.
        Collection<DevSysInfo> devices = DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByNeID(DevSysInfo.class, Collections.singletonList(devID), false);
        if (devices.isEmpty())
        {
            // Thrown before any client is opened, so there is nothing to close.
            throw failure(VmfErrorCode.MO_NOT_EXIST, "device " + devID + " is unknown", null);
        }
        // Each call gets its own client, and the finally block always closes it.
        INetconfClient client = NetconfClientFactory.getNetconfClient("vmf-adapter",
            devices.iterator().next().getDevIP(), true);
        try
        {
            IRpcReply reply = request.send(client);
            // A null reply also counts as a failure. The message joins each error's tag and
            // message, e.g. "device 7 refused: tag1 msg1 tag2 msg2".
            if (null == reply || !reply.isOK())
            {
                StringBuilder errors = new StringBuilder("device " + devID + " refused:");
                if (null != reply && null != reply.getErrorInfos())
                {
                    for (RpcErrorInfo error : reply.getErrorInfos())
                    {
                        errors.append(' ').append(error.getErrTag()).append(' ').append(error.getErrMsg());
                    }
                }
                // This is a VMFException, so the NetconfException catch below does not wrap it
                // again.
                throw failure(VmfErrorCode.DEVICE_RPC_ERROR, errors.toString(), null);
            }
            return reply;
        }
        catch (NetconfException e)
        {
            // The cause is kept so the NETCONF failure can still be traced.
            throw failure(VmfErrorCode.DEVICE_RPC_ERROR, "device " + devID + ": " + e.getMessage(), e);
        }
        finally
        {
            NetconfClientFactory.realClose(client);
        }
    }
}

package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.ExecuteActionArg;
import com.huawei.vmf.netconf.datadefination.FTPType;
import com.huawei.vmf.netconf.datadefination.GetArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.session.ISession;

import java.util.Collection;

/**
 * The Netconf protocol client. 
 * <br /> 
 * All the operations on the device are based on RFC 4741, return type is IRpcReply.<br />
 * When an exception is thrown, the operation failed to complete.
 */
public interface INetconfClient {

    /**
     * Starts batch mode on the client.
     */
    void beginBatch();

    /**
     * Closes the client's connection.
     */
    void close();

    boolean isOpen();

    /**
     * Re-establishes the connection to the device; failure is thrown as NetconfException.
     */
    void reConnection() throws NetconfException;

    /**
     * Send a commit to the device.<br />
     * @param confirmedTimeout timeout of the confirmed commit<br />
     * @param confirmed whether the commit is a confirmed commit
     * @param persistId persist id
     * @param option options
     * @return the reply data of the operation
     * @throws NetconfException
     */
    IRpcReply commit(long confirmedTimeout, boolean confirmed, String persistId, String... option)
        throws NetconfException;

    /**
     * Commits using the given persist id instead of a confirmed-commit timeout.
     */
    IRpcReply commit(String persistId, String... option) throws NetconfException;

    /**
     * Copies configuration from the source datastore to the target datastore.
     */
    IRpcReply copyConfig(TargetType source, TargetType target) throws NetconfException;

    /**
     * Discards uncommitted changes on the device.
     */
    IRpcReply discardChanges(String... option) throws NetconfException;

    /**
     * Cancels a pending confirmed commit on the device.
     */
    IRpcReply discardCommit(String... option) throws NetconfException;

    /**
     * Send a edit-config to the device.<br />
     * 
     * @param target the target configuration
     * @param operationParam <br>
     *                       <ul>
     *                       <li>MERGE</li>
     *                       The configuration data in the 
     *                       <config> element is merged into the 
     *                       configuration at the point of the edit; otherwise,
     *                       create it. 
     *                       <li>REPLACE</li>
     *                       The configuration data identified by the element 
     *                       containing this attribute replaces any related
     *                       configuration in the <target> configuration. If no 
     *                       such configuration data exists in the <target> configuration, it
     *                       is created. Unlike a <copy-config> operation, which 
     *                       replaces the entire target configuration, only the configuration actually present in
     *                       the <config> parameter is affected.<br />
     *                       <li>CREATE</li>
     *                       The configuration data identified by the element 
     *                       containing this attribute is added to the
     *                       configuration if and only if the configuration data 
     *                       does not already exist in the configuration
     *                       datastore. If the configuration data exists, an 
     *                       <rpc-error> element is returned with an
     *                       <error-tag> value of "data-exists".<br />
     *                       <li>DELETE</li>
     *                       The configuration data identified by the element 
     *                       containing this attribute is deleted from the
     *                       configuration. If the configuration data does not 
     *                       exist, an <rpc-error> element is returned with
     *                       an <error-tag> value of "data-missing".<br />
     *                       </ul>
     * @param errorOperationParam <br /> 
     *                       <ul>
     *                       <li>STOP_ON_ERROR</li>
     *                       The server will stop on the first error; subsequent 
     *                       configuration data will not be processed.<br />
     *                       
     *                       <li>CONTINUE_ON_ERROR</li>
     *                       The server will continue on errors; valid data 
     *                       encountered after an error will be processed.<br />
     *                       
     *                       <li>ROLLBACK_ON_ERROR</li>
     *                       If any error occurs, the server will 'stop-on-error' 
     *                       and will silently rollback (i.e.,
     *                       discard) any prior configuration changes back to 
     *                       the starting configuration.
     *                       </ul>
     * @param testOperation <br>
     *                       <ul>
     *                       <li>TEST_THEN_SET</li>
     *                       The server will test and then set. If both succeed,
     *                       the configuration will become active. If either of 
     *                       them fail, (test or set), the configuration will
     *                       not become active, and appropriate errors will be 
     *                       returned.<br />
     *                       
     *                       <li>SET</li>
     *                       This behavior is the same as that described above, 
     *                       except there is no test.<br />
     *                       
     *                       <li>TEST_ONLY</li>
     *                       The server will test but not set.
     *                       </ul>
     * @param configParam The content of the configuration information<br>
     * @param specVer the version
     * @param option options<br> 
     * @return the reply data of the operation<br>
     * @throws NetconfException
     */
    IRpcReply editConfig(TargetType target, OperationType operationParam, ErrorOperationType errorOperationParam,
        TestOperationType testOperation, String configParam, String specVer, String... option) throws NetconfException;

    /**
     * Edits the given target configuration by config id and version instead of inline content.
     */
    IRpcReply editConfig(TargetType target, String configId, String version, String... option) throws NetconfException;


    /**
     * 功能简述：执行rpc请求
     * @param rpc
     * @return
     * @throws NetconfException
     */
    IRpcReply execute(IRpc rpc) throws NetconfException;

    /**
     * Send a action to the device,Action is the operation of the Netconf extension. <br>
     * @return the reply data of the operation<br>
     * @throws NetconfException
     * @see #execute(IRpc)
     */
    IRpcReply executeAction(String content, String... options) throws NetconfException;

    /**
     * Send a prepared execute-action argument to the device.
     * @param arg the action, with its log form
     * @return the reply data of the operation
     * @throws NetconfException
     */
    IRpcReply executeAction(ExecuteActionArg arg) throws NetconfException;

    /**
     * Send several commands to the device. The result of one command is stored in one object.<br>
     * @return a collection of the reply data of the operation<br>
     * @throws NetconfException
     * @see #executeAction(String, String...) 
     */
    Collection<IRpcReply> executeBatch(String... commands) throws NetconfException;

    /**
     * Send a cli to the device.<br>
     * @return the reply data of the operation<br>
     * @throws NetconfException
     * @see #executeAction(String, String...) 
     */
    IRpcReply executeCli(String param, String... options) throws NetconfException;

    /**
     * Send a get to the device and get the configuration data and operation information.
     *  
     * @param filterType the filter type.<br />
     * @param namespace the namespace.<br />
     * @param selectContent the specified content.<br />
     * @param keepAlive true: has more information to input; false: without more information;<br />
     * @param options options<br />
     * @return IRpcReply the data of reply for the rpc request.<br />
     * @throws NetconfException
     * @see #getConfig(TargetType, FilterType, String, String, boolean, String...)
     */
    IRpcReply get(FilterType filterType, String namespace, String selectContent, boolean keepAlive, String... options)
        throws NetconfException;

    /**
     * Send a prepared get argument to the device.
     * @param arg the filter type and content, with its log form
     * @param autoNext true: fetch and append the remaining packages
     * @return the reply data of the operation
     * @throws NetconfException
     */
    IRpcReply get(GetArg arg, boolean autoNext) throws NetconfException;

    /**
     * Reads configuration from the given target, filtered by type, namespace and content;
     * isKeepAlive says whether more requests follow.
     */
    IRpcReply getConfig(TargetType target, FilterType configType, String namespace, String configContent,
        boolean isKeepAlive, String... option) throws NetconfException;

    /**
     * IP of the device this client talks to.
     */
    String getIp();

    /**
     * Handler of the replies in asynchronous state.
     */
    IAsyncRpcHandler getHandler();

    /**
     * Sets the handler of the replies in asynchronous state.
     */
    void setHandler(IAsyncRpcHandler handler);

    /**
     * State of the client: batch, sync, async or closed.
     */
    int getState();

    /**
     * 通知
     */
    IRpcReply getNext(int maxList, boolean isNotifyType, String... options) throws NetconfException;

    /**
     * Returns the session in use; failing to obtain it is thrown as NetconfException.
     */
    ISession getSession() throws NetconfException;

    /**
     * Replaces the session this client uses.
     */
    void setSession(ISession sessionParam);
    
    /**
     * 功能简述：获取超时时间
     * @return 超时时长：单位：ms
     */
    long getTimeout();
    
    /**
     * 功能简述：设置发起请求的超时时间
     * @param timeout
     */
    void setTimeout(long timeout);
    
    /**
     * Locks the given datastore on the device.
     */
    IRpcReply lock(TargetType lockTarget, String... option) throws NetconfException;

    /**
     * Registers a listener for exceptions and asynchronous messages from the device.
     */
    void registryListener(INetconfClientEventListener listener);

    /**
     * Rolls the device configuration back.
     */
    IRpcReply rollback(String... options) throws NetconfException;

    /**
     * Rolls back to the configuration identified by serialNo.
     */
    IRpcReply rollback(String serialNo, String... options) throws NetconfException;

    /**
     * Saves a named checkpoint with the given scope.
     */
    IRpcReply saveCheckPoint(String checkPointName, String scope, String... option) throws NetconfException;

    /**
     * true shares the session with other clients; false keeps it exclusive.
     */
    void setShared(boolean shared);

    /**
     * Sets the VR ID sent with later requests.
     */
    void setVrID(int vrID);

    /**
     * Full configuration synchronisation with the given filter, sync mode, error policy, error
     * count and direction.
     */
    IRpcReply syncFull(FilterType configType, String configContent, String isSyningMode, String option,
        String weakReturn, String errorPolicy, int errorNum, String direction, String... options)
        throws NetconfException;

    /**
     * Same as the overload above, but ftpType selects how the data is transferred.
     */
    IRpcReply syncFull(FilterType configType, String configContent, String isSyningMode, String option,
        String weakReturn, String errorPolicy, int errorNum, String direction, FTPType ftpType, String... options)
        throws NetconfException;

    /**
     * Incremental synchronisation of the named configuration; the two long values are the local
     * and remote FTP parameters.
     */
    IRpcReply syncIncrement(FilterType configType, String configName, 
                           long ftpLocalParam, long ftpRemoteParam, String... options) throws NetconfException;

    /**
     * Releases a lock held on the given datastore.
     */
    IRpcReply unlock(TargetType target, String... option) throws NetconfException;
    
    /***
     * 发送自定义内容请求
     *
     * @param content 内容
     * @return
     */
    IRpcReply send(String content) throws NetconfException;
}

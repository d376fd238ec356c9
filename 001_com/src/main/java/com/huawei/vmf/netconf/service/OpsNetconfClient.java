/*
 * Wraps a lazily opened netconf session and turns each client operation into an operation
 * argument. That argument flows through send(boolean, List, OperationArg) into a ReqCmd and then
 * into send(IRpc), which reconnects when needed and dispatches on the state field: SYNC returns
 * the reply, ASYNC hands the request to the handler, and BATCH queues it until executeBatch.
 * Shared clients are refused commit, discard, and any CDB edit, read, lock or unlock. Targets
 * locked successfully are remembered in lockTarget so that close can unlock them before releasing
 * the session. As the session's listener, the client notifies its own listeners and marks itself
 * CLOSE on disconnect.
 */
package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.CommitArg;
import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.datadefination.CopyConfigArg;
import com.huawei.vmf.netconf.datadefination.DiscardChangesArg;
import com.huawei.vmf.netconf.datadefination.DiscardCommitArg;
import com.huawei.vmf.netconf.datadefination.EditConfigArg;
import com.huawei.vmf.netconf.datadefination.ExecuteActionArg;
import com.huawei.vmf.netconf.datadefination.ExecuteCliArg;
import com.huawei.vmf.netconf.datadefination.FTPType;
import com.huawei.vmf.netconf.datadefination.GetArg;
import com.huawei.vmf.netconf.datadefination.GetConfigArg;
import com.huawei.vmf.netconf.datadefination.GetNextArg;
import com.huawei.vmf.netconf.datadefination.HWContext;
import com.huawei.vmf.netconf.datadefination.LockArg;
import com.huawei.vmf.netconf.datadefination.NetconfReqCmd;
import com.huawei.vmf.netconf.datadefination.OperationArg;
import com.huawei.vmf.netconf.datadefination.ReqCmd;
import com.huawei.vmf.netconf.datadefination.RollbackConfigArg;
import com.huawei.vmf.netconf.datadefination.RpcArg;
import com.huawei.vmf.netconf.datadefination.RspCmd;
import com.huawei.vmf.netconf.datadefination.SaveCheckPointArg;
import com.huawei.vmf.netconf.datadefination.SyncFullArg;
import com.huawei.vmf.netconf.datadefination.SyncFullArgBySFTP;
import com.huawei.vmf.netconf.datadefination.SyncIncrementArg;
import com.huawei.vmf.netconf.datadefination.UnLockArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.session.ISession;
import com.huawei.vmf.netconf.session.ISessionListener;
import com.huawei.vmf.netconf.session.PooledSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * the class is the implement of the INetconfClient for ops layer
 * 
 */
public class OpsNetconfClient extends AbstractNetconfClient implements ISessionListener {
    /**
     * define const value for session state
     */

    public static final int STATE_BATCH = 1;

    /**
     * State values read by send(IRpc). BATCH only queues requests, SYNC waits for and returns the
     * reply, and ASYNC passes the request to the handler.
     */
    public static final int STATE_SYNC = 2;

    public static final int STATE_ASYNC = 3;

    /**
     * Set only by disconnect here. isOpen then reports false, and the next reConnection rebuilds
     * the transport on the same session object.
     */
    public static final int CLOSE = 0;

    private static final Logger logger = LoggerFactory.getLogger(OpsNetconfClient.class);

    /**
     * netconf session id generator, assign to every netconf session
     */
    private static final AtomicInteger serialSeed = new AtomicInteger(0);// NOPMD

    /**
     * save the async batch requests temporary
     */
    protected List<IRpc> batchRequests;

    /**
     * the async handler
     */
    protected IAsyncRpcHandler handler;

    /**
     * the listeners for session close
     */
    protected Deque<INetconfClientEventListener> listeners;

    /**
     * saved the locked target
     */
    protected Set<TargetType> lockTarget;

    /**
     * lrID for multicast ops
     */
    protected Integer lrID;// NOPMD

    /**
     * the current session
     */
    protected ISession session;

    /**
     * the state of the connection,default SYNC
     */
    protected int state = STATE_SYNC;

    /**
     * send timeout
     */
    protected long timeout;

    /**
     * vr id for ops
     */
    protected int vrID;// NOPMD

    /**
     * construction with creator, ip, shared tag
     * 
     * @param creator creator
     * @param ip ip
     * @param shared shared tag
     */
    public OpsNetconfClient(String creator, String ip, boolean shared) {
        super(ip, shared, creator);
        // A LinkedList keeps registration order, so disconnect notifies listeners in the order
        // they registered.
        listeners = new LinkedList<INetconfClientEventListener>();
    }

    /**
     * construction with creator, ip, user, password, port and shared tag
     * 
     * @param creator creator
     * @param ip ip
     * @param username username
     * @param password password
     * @param port port
     * @param shared shared tag
     */
    public OpsNetconfClient(String creator, String ip, String username, String password, String port, boolean shared) {
        super(creator, ip, username, password, port, shared);
        listeners = new LinkedList<INetconfClientEventListener>();
    }

    @Override
    public void beginBatch() {
        // From now on send(IRpc) only queues requests. Nothing reaches the server until
        // executeBatch, which then switches to ASYNC if a handler is set, else SYNC.
        state = STATE_BATCH;
    }

    @Override
    public void disconnect(ISession session) {
        // Reached through the session's listener callback and from tryCreateSession when creating
        // the transport fails.
        if (session == null) {
            logger.debug("disconnected session null. Bug!");
            return;
        }
        NetconfClientEvent event = new NetconfClientEvent();
        event.setSource(this);
        // Event type 1 is the only type raised in this class, and every registered listener
        // receives it before the state changes.
        event.setType(1);
        for (INetconfClientEventListener listener : listeners) {
            listener.handle(event);
        }
        // The session reference is kept, so isOpen turns false while reConnection can still reopen
        // the transport on the same object.
        state = CLOSE;
    }

    @Override
    public void close() {
        // Listeners are dropped first, so a disconnect raised while or after closing notifies no
        // one.
        listeners.clear();
        if (session == null) {
            logger.info("close netconf client, session has been cleaned.");
            return;
        }
        // Remembered locks are released before the session is closed, so the unlock requests still
        // travel over it.
        closeBefore();
        if (null != session) {
            session.close();
        }
        logger.info("release netconf session created by ({})", creator);
        // With the reference cleared, a later send goes through getSession and opens a fresh
        // session instead of reusing the closed one.
        setSession(null);
    }

    @Override
    public IRpcReply commit(long timeout, boolean confirmed, String description, String[] fpid) throws NetconfException {
        if (shared) {
            throw new NetconfException(-1, "share state client not support commit.");
        }
        CommitArg commitArg = null;
        // A timeout of 0 selects the no-argument CommitArg and ignores confirmed. Any other value
        // passes both timeout and confirmed, e.g. (600, true) builds CommitArg(600, true).
        if (timeout == 0) {
            commitArg = new CommitArg();
        }
        else {
            commitArg = new CommitArg(timeout, confirmed);
        }
        ISession session = getSession();
        // The description is attached only when the session reports the capability checked here;
        // otherwise it is dropped without error.
        if (session.hasCapability(262144)) {
            commitArg.setDescription(description);
        }
        return send(false, getRpcArgList(fpid), commitArg);
    }

    @Override
    public IRpcReply commit(String description, String[] fpid) throws NetconfException {
        // Delegates with timeout 0, so this overload always sends a plain commit without
        // confirmation.
        return commit(0L, false, description, fpid);
    }

    @Override
    public IRpcReply copyConfig(TargetType source, TargetType target) throws NetconfException {
        // No fpid context is passed here, so only the lrID/vrID context added in send can reach
        // the request.
        return send(false, null, new CopyConfigArg(source, target));
    }

    @Override
    public IRpcReply discardChanges(String[] fpid) throws NetconfException {
        if (shared) {
            throw new NetconfException(-1, "share state client not support discardChanges.");
        }
        DiscardChangesArg operaArg = new DiscardChangesArg();
        return send(false, getRpcArgList(fpid), operaArg);
    }

    @Override
    public IRpcReply discardCommit(String[] fpid) throws NetconfException {
        if (shared) {
            throw new NetconfException(-1, "share state client not support discardCommit.");
        }
        DiscardCommitArg operaArg = new DiscardCommitArg();
        return send(false, getRpcArgList(fpid), operaArg);
    }

    @Override
    public IRpcReply editConfig(TargetType target, OperationType defaultOperation,
            ErrorOperationType errorOperation, TestOperationType testOperation, String content,
            String logContent, String[] fpid) throws NetconfException {
        if (target == null) {
            throw new IllegalArgumentException("editConfig not allow null TargetType.");
        }
        if (content == null) {
            throw new IllegalArgumentException("editConfig not allow null content.");
        }
        // The shared-client check runs after the null checks, so a null target or content raises
        // IllegalArgumentException even on a shared client.
        if (shared && target == TargetType.CDB) {
            throw new NetconfException(-1, "can't edit cdb through share client.");
        }
        // Null options default to NONE here. The short overload instead supplies MERGE,
        // ROLLBACK_ON_ERROR and TEST_THEN_SET.
        if (defaultOperation == null) {
            defaultOperation = OperationType.NONE;
        }
        if (errorOperation == null) {
            errorOperation = ErrorOperationType.NONE;
        }
        if (testOperation == null) {
            testOperation = TestOperationType.NONE;
        }
        EditConfigArg arg = new EditConfigArg(target, defaultOperation, errorOperation, testOperation);
        arg.setContent(content);
        arg.setLogContent(logContent);
        return send(false, getRpcArgList(fpid), arg);
    }

    @Override
    public IRpcReply editConfig(TargetType target, String content, String logContent, String[] fpid)
            throws NetconfException {
        return editConfig(target, OperationType.MERGE, ErrorOperationType.ROLLBACK_ON_ERROR,
                TestOperationType.TEST_THEN_SET, content, logContent, fpid);
    }

    @Override
    public IRpcReply execute(IRpc req) throws NetconfException {
        // Skips the operation-argument path: no fpid or lrID/vrID context and no client timeout
        // are added; the request goes straight to state dispatch.
        return send(req);
    }

    @Override
    public IRpcReply executeAction(String action, String[] fpid) throws NetconfException {
        if (action == null || "".equals(action)) {
            throw new IllegalArgumentException("execute action not allow null action request.");
        }
        // The single action string is passed as both constructor arguments.
        ExecuteActionArg arg = new ExecuteActionArg(action, action);
        return send(false, getRpcArgList(fpid), arg);
    }

    @Override
    public IRpcReply executeAction(ExecuteActionArg arg) throws NetconfException {
        // The caller-built argument is sent without validation and without fpid context.
        return send(false, null, arg);
    }

    @Override
    public Collection<IRpcReply> executeBatch(String[] fpid) throws NetconfException {
        try {
            // Uses the session field directly, without reConnection or getSession, so it relies on
            // the session opened by the send calls that queued the requests. The fpid argument is
            // not read.
            return session.pSynSend(batchRequests);
        } finally {
            // The finally block clears the queue and leaves batch mode even when sending throws,
            // so a failed batch is not resent by a later executeBatch.
            if (batchRequests != null) {
                batchRequests.clear();
            }
            state = (handler == null) ? STATE_SYNC : STATE_ASYNC;
        }
    }

    @Override
    public IRpcReply executeCli(String cli, String[] fpid) throws NetconfException {
        if (cli == null || "".equals(cli)) {
            throw new IllegalArgumentException("execute cli not allow null cli request.");
        }
        ExecuteCliArg arg = new ExecuteCliArg(cli);
        return send(false, getRpcArgList(fpid), arg);
    }

    @Override
    public IRpcReply get(FilterType type, String filter, String logFilter, boolean autoNext, String[]fpid)
            throws NetconfException {
        if (type == null) {
            throw new IllegalArgumentException("get rpc command not allow null FilterType.");
        }
        GetArg arg = new GetArg(type);
        arg.setContent(filter);
        arg.setLogContent(logFilter);

        // Unlike getConfig, this overload reconnects and resets the session's message id before
        // sending.
        reConnection();
        ISession session = getSession();
        session.resetMessageID();

        IRpcReply reply = send(autoNext, getRpcArgList(fpid), arg);
        // In batch or async mode send returns null, so autoGetNext stops at once and the caller
        // receives null.
        if (autoNext) {
            autoGetNext(reply);
        }
        return reply;

    }

    @Override
    public IRpcReply get(GetArg arg, boolean autoNext) throws NetconfException {
        // No message id reset here, though send(IRpc) still reconnects.
        IRpcReply reply = send(autoNext, null, arg);
        if (autoNext) {
            autoGetNext(reply);
        }
        return reply;
    }

    private List<RpcArg> getRpcArgList(String[] fpid) {
        // fpid must not be null, since its length is read. An empty array yields null, meaning no
        // context. Otherwise only the first entry is used, e.g. {"3","7"} gives one hwcontext
        // argument with value vs=3.
        if (fpid.length < 1) {
            return null;
        }
        List<RpcArg> rpcArgList = new ArrayList<RpcArg>();
        RpcArg rpcArg = new RpcArg("hwcontext", "vs=" + fpid[0]);
        rpcArgList.add(rpcArg);
        return rpcArgList;
    }

    @Override
    public IRpcReply getConfig(TargetType target, FilterType type, String filter, String logFilter,
            boolean autoNext, String[] fpid) throws NetconfException {
        if (type == null) {
            throw new IllegalArgumentException("get-config rpc command not allow null FilterType.");
        }
        if (target == null) {
            throw new IllegalArgumentException("get-config rpc command not allow null TargetType.");
        }
        // CDB reads are refused to shared clients as well, not only edits.
        if (shared && target == TargetType.CDB) {
            throw new NetconfException(-1, "can't edit cdb through share client.");
        }
        GetConfigArg arg = new GetConfigArg(type, target);
        arg.setContent(filter);
        arg.setLogContent(logFilter);
        // Unlike get, no message id reset is done before this request.
        IRpcReply reply = send(autoNext, getRpcArgList(fpid), arg);
        if (autoNext) {
            autoGetNext(reply);
        }
        return reply;
    }

    @Override
    public IAsyncRpcHandler getHandler() {
        return handler;
    }

    @Override
    public void setHandler(IAsyncRpcHandler handler) {
        this.handler = handler;
    }

    /**
     * @return the lrID
     */
    public Integer getLrID() {
        return lrID;
    }

    /**
     * @param lrID the lrID to set
     */
    public void setLrID(Integer lrID) {// NOPMD
        this.lrID = lrID;
    }

    public IRpcReply getNext(int setId, boolean discard, String[] fpid) throws NetconfException {
        // Only negative set ids are rejected; 0 passes the check.
        if (setId < 0) {
            throw new NetconfException(-1, "get-next set-id must be greater than 0.");
        }
        GetNextArg arg = new GetNextArg(discard, setId);
        return send(false, getRpcArgList(fpid), arg);
    }

    public ISession getSession() throws NetconfException {
        // The session is created lazily and the state is set back to sync, except that a pending
        // batch mode is kept when a new session is opened.
        if (session == null) {
            CommunicateArg comArg = getCommunicateArg();
            // Every newly created session gets a response timeout of 120 * 1000 ms, i.e. 120 s,
            // whatever the arguments held before.
            comArg.setResponseTimeout(120 * 1000L); // add for default timeout
            // If creation throws, the field stays null and the next getSession call tries again.
            session = tryCreateSession(creator, comArg);
            if (state != STATE_BATCH) {
                state = STATE_SYNC;
            }
        }
        return session;
    }

    /**
     * @param session the session to set
     */
    public void setSession(ISession session) {
        this.session = session;
    }

    private CommunicateArg getCommunicateArg() {
        // A non-empty username selects the explicit credentials and port. Otherwise the arguments
        // registered for the current ip are looked up.
        if (username != null && username.length() > 0) {
            return new CommunicateArg(ip, username, password, port);
        }
        else {
            return CommunicationArgumentMgr.getCommunicateArg(ip);
        }
    }

    public void reConnection() throws NetconfException {
        // getSession guarantees a session object first. The transport is rebuilt only after
        // disconnect has set CLOSE, and batch or async mode is lost because the state becomes
        // SYNC.
        getSession();
        if (session != null && CLOSE == state) {
            state = STATE_SYNC;
            session.createTransport();
        }
    }

    /**
     * try to create session with information, create session use a unique serial num
     * 
     * @param creator holder of the session
     * @param arg communicate argument
     * @return the created session
     * @throws NetconfException exception
     */
    ISession tryCreateSession(String creator, CommunicateArg arg)
            throws NetconfException {
        // The static atomic seed gives each session a distinct serial across all clients in the
        // process, e.g. 0 for the first session and 1 for the next.
        PooledSession session = new PooledSession(arg, serialSeed.getAndIncrement());
        session.setInUsed(creator);
        // Registering this client is what routes later session disconnects to disconnect().
        session.addListener(this);
        try {
            session.createTransport();
            return session;
        } catch (NetconfException e) {
            // On failure the listeners are notified and the state becomes CLOSE before rethrowing.
            // The session never reaches the field, because getSession only assigns a returned
            // value.
            disconnect(session);
            throw e;
        }

    }

    @Override
    public int getState() {
        return state;
    }

    /**
     * @param state the state to set
     */
    void setState(int state) { // NOPMD
        this.state = state;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * @return the vrID
     */
    public int getVrID() {
        return vrID;
    }

    /**
     * @param vrID the vrID to set
     */
    public void setVrID(int vrID) { // NOPMD
        this.vrID = vrID;
    }

    @Override
    public IRpcReply lock(TargetType type, String[] fpid) throws NetconfException {
        if (type == null) {
            throw new IllegalArgumentException("lock not allow null TargetType");
        }
        if (type == TargetType.CDB && shared) {
            throw new NetconfException(-1, "can't lock cdb through share client.");
        }
        // A target already recorded is not locked again: an empty RspCmd is returned without
        // contacting the server.
        if (lockTarget != null && lockTarget.contains(type)) {
            logger.info("configuration database={} has been locked.", type);
            return new RspCmd();
        }
        LockArg arg = new LockArg(type);
        IRpcReply reply = send(false, getRpcArgList(fpid), arg);
        // Only non-null OK replies are recorded, so a lock queued in batch or sent in async mode
        // is never remembered and close will not unlock it.
        if (reply != null && reply.isOK()) {
            if (lockTarget == null) {
                lockTarget = new LinkedHashSet<TargetType>();
            }
            lockTarget.add(type);
        }
        return reply;
    }

    @Override
    public void registryListener(INetconfClientEventListener listener) {
        // Appended at the tail with no duplicate check, so registering the same listener twice
        // notifies it twice.
        listeners.offerLast(listener);
    }

    @Override
    public IRpcReply rollback(String[] fpid) throws NetconfException {
        // Sends the same discard-changes operation as discardChanges, but without the
        // shared-client check.
        DiscardChangesArg arg = new DiscardChangesArg();
        return send(false, getRpcArgList(fpid), arg);
    }

    @Override
    public IRpcReply rollback(String checkpoint, String[] fpid) throws NetconfException {
        // An empty checkpoint name is rejected like null.
        if (checkpoint == null || "".equals(checkpoint)) {
            throw new IllegalArgumentException("rollback not allow null checkpoint.");
        }
        RollbackConfigArg arg = new RollbackConfigArg(checkpoint);
        return send(false, getRpcArgList(fpid), arg);
    }

    @Override
    public IRpcReply saveCheckPoint(String checkpoint, String description, String[] fpid)
            throws NetconfException {
        if (checkpoint == null || "".equals(checkpoint)) {
            throw new IllegalArgumentException("saveCheckPoint not allow null checkpoint.");
        }
        // The description is passed through unchecked and may be null.
        SaveCheckPointArg arg = new SaveCheckPointArg(checkpoint, description);
        return send(false, getRpcArgList(fpid), arg);
    }

    @Override
    public void setIp(String ip) {
        // Null is ignored and the previous address is kept. A new address takes effect only when
        // getSession next opens a session, since getCommunicateArg reads ip then.
        if (ip == null) {
            return;
        }
        this.ip = ip;
    }

    public IRpcReply syncFull(FilterType type, String filter, String filePrefix, String user,
            String password, String ftpIp, int port, String path, String[] fpid) throws NetconfException
    {
        if (type == null) {
            throw new IllegalArgumentException("sync-full rpc command not allow null FilterType.");
        }
        // Unlike the overload below, no FTP type is read; this path always builds the FTP variant.
        SyncFullArg arg = new SyncFullArg(type, filePrefix, user, password, ftpIp, port, path);
        arg.setContent(filter);
        return send(false, getRpcArgList(fpid), arg);
    }

    @Override
    public IRpcReply syncFull(FilterType type, String filter, String filePrefix, String user,
            String password, String ftpIp, int port, String path, FTPType ftpType, String[] fpid) throws NetconfException {
        if (type == null) {
            throw new IllegalArgumentException("sync-full rpc command not allow null FilterType.");
        }
        // A null ftpType is treated as FTP and routed to the overload above. Any other value sends
        // the SFTP variant.
        if (ftpType == null || ftpType == FTPType.FTP) {
            return syncFull(type, filter, filePrefix, user, password, ftpIp, port, path, fpid);
        }
        SyncFullArgBySFTP arg = new SyncFullArgBySFTP(type, filePrefix, user, password, ftpIp, port, path);
        arg.setContent(filter);
        return send(false, getRpcArgList(fpid), arg);
    }

    @Override
    public IRpcReply syncIncrement(FilterType type, String filter, long sourceFlowID, long targetFlowID, String[] fpid)
            throws NetconfException {
        if (type == null) {
            throw new IllegalArgumentException("sync-increment rpc command not allow null FilterType.");
        }
        SyncIncrementArg arg = new SyncIncrementArg(type, sourceFlowID, targetFlowID);
        arg.setContent(filter);
        // Next is always enabled here, and paging follows only when the first reply reports that
        // more parts remain.
        IRpcReply reply = send(true, getRpcArgList(fpid), arg);
        if (reply != null && reply.hasNext()) {
            this.autoGetNext(reply);
        }
        return reply;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints only the address. This is the text the factory's debug logs show for a client.
        builder.append("DefaultNetconfClient [ip=");
        builder.append(ip);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public IRpcReply unlock(TargetType type, String[]fpid) throws NetconfException {
        if (type == null) {
            throw new IllegalArgumentException("unlock not allow null TargetType");
        }
        if (type == TargetType.CDB && shared) {
            throw new NetconfException(-1, "can't unlock cdb through share client.");
        }

        // Unlike lock, unlock always contacts the server, even for targets that were never
        // recorded.
        UnLockArg arg = new UnLockArg(type);
        IRpcReply reply = send(false, getRpcArgList(fpid), arg);
        if (reply != null && reply.isOK() && lockTarget != null) {
            lockTarget.remove(type);
            // Resetting to null after the last removal is how lock and cleanUpLock recognise that
            // nothing is locked.
            if (lockTarget.isEmpty()) {
                lockTarget = null;
            }
        }
        return reply;
    }

    /**
     * fetch the remaining packages and append them to the first reply
     * 
     * @param reply first reply
     * @throws NetconfException NetconfException
     */
    protected void autoGetNext(IRpcReply reply) throws NetconfException {// NOPMD
        IRpcReply nextReply = reply;
        // Each follow-up uses the set id of the previous reply and is appended to the first reply.
        // The loop ends at a null, non-OK, or final reply, e.g. a result in three parts takes two
        // get-next calls.
        while (nextReply != null && nextReply.isOK() && nextReply.hasNext()) {
            // Follow-up requests carry no fpid context, whatever context the first request had.
            nextReply = getNext(nextReply.getSetId(), false, new String[0]);
            reply.addPackage(nextReply);
        }
    }

    /**
     * detect lock object cache, unlock if locked
     */
    protected void cleanUpLock() {
        if (lockTarget == null) {
            return;
        }
        logger.info("client doesn't unlock before close, try to fix it.");
        try {
            // iterate a copy, unlock removes entries from lockTarget
            for (TargetType target : new ArrayList<TargetType>(lockTarget)) {
                // Unlock runs with an empty fpid, so no fpid context is sent, whatever context the
                // lock used.
                IRpcReply reply = unlock(target, new String[0]);
                // A null reply, as returned in batch or async mode, is skipped without logging.
                if (reply == null) {
                    continue;
                }
                if (!reply.isOK()) {
                    logger.error("can't unlock:{}", reply.getErrorInfos());
                }
                else {
                    logger.info("unlock success.");
                }
            }
        } catch (NetconfException e) {
            // A NetconfException stops the remaining unlocks and is only logged, so close still
            // goes on to release the session.
            logger.info("try to clean up before close exception.", e);
        }
    }

    /**
     * support other operator before close current ops
     */
    protected void closeBefore() {
        // Subclasses overriding this hook must keep calling cleanUpLock, or remembered targets are
        // not unlocked on close.
        cleanUpLock();
    }

    /**
     * send the request to netconf server and return the reply
     * 
     * @param enableNext flag to check is enable next operator
     * @param rpcArgList rpc context arguments
     * @param operArg rpc argument
     * @return rpc reply
     * @throws NetconfException NetconfException
     */
    protected IRpcReply send(boolean enableNext, List<RpcArg> rpcArgList, OperationArg operArg) throws NetconfException {
        // A context argument built from lrID and vrID is added whenever either is set; a null lrID
        // with vrID 0 adds nothing. It follows any fpid context in the same list, and a null list
        // is replaced first.
        if ((lrID != null) || (vrID != 0)) {
            if (rpcArgList == null) {
                rpcArgList = new ArrayList<RpcArg>();
            }
            rpcArgList.add(new HWContext(lrID, vrID));
        }
        // enableNext asks for a paged result; callers that set it run autoGetNext on the reply.
        ReqCmd cmd = new ReqCmd(rpcArgList, operArg, enableNext);
        // set send timeout
        cmd.setTimeout(timeout);
        return this.send(cmd);
    }

    /**
     * send the request to netconf server and return the reply
     * 
     * @param reqCmd rpc request
     * @return rpc reply
     * @throws NetconfException NetconfException
     */
    protected IRpcReply send(IRpc reqCmd) throws NetconfException {
        reConnection();
        // reConnection has already called getSession, so this call returns the same session.
        ISession session = getSession();
        // ASYNC and BATCH both fall through to return null, so callers must treat null as "not
        // answered synchronously".
        if (STATE_ASYNC == state) {
            session.aSynSend(reqCmd, handler);
        }
        else if (STATE_BATCH == state) {
            if (batchRequests == null) {
                batchRequests = new ArrayList<IRpc>();
            }
            batchRequests.add(reqCmd);
        }
        else if (STATE_SYNC == state) {
            return session.synSend(reqCmd);
        }
        return null;
    }

    @Override
    public boolean isOpen() {
        // Batch and async modes still count as open; only a missing session or the CLOSE state
        // reports false.
        if (session != null && state != CLOSE) {
            return true;
        }
        return false;
    }

    @Override
    public IRpcReply send(String xmlrpc) throws NetconfException {
        reConnection();
        // Next is always enabled on the raw XML command. Paging runs only when the command reports
        // both get-next enabled and a get action.
        NetconfReqCmd cmd = new NetconfReqCmd(xmlrpc, true);
        cmd.setTimeout(timeout);
        IRpcReply reply = this.send(cmd);
        if (cmd.isEnableGetNext() && cmd.isGetAction()) {
            autoGetNext(reply);
        }
        return reply;
    }
}

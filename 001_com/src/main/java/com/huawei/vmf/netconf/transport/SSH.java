/*
 * Carries NETCONF text over an SSH connection opened on the device's "netconf" subsystem. connect
 * opens the connection, authenticates, opens a session and attaches a receiver to its stdout
 * before starting the subsystem. send writes suffixed bytes to the session's stdin. The class is
 * registered as its own connection monitor, so connectionLost tells the registered listeners when
 * the link drops. close and a failed connect share one teardown: drop listeners, clear the receive
 * buffer, close the session, then close the connection.
 */
package com.huawei.vmf.netconf.transport;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.AuthenticationException;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.error.NetconfTimeoutException;
import com.huawei.vmf.netconf.error.TransportIOException;
import com.huawei.vmf.netconf.tool.PlatformCipherTool;
import com.trilead.ssh2.Connection;
import com.trilead.ssh2.ConnectionMonitor;
import com.trilead.ssh2.Session;
import com.trilead.ssh2.channel.ISessionHandler;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p description="SSH协议传输实体"></p>
 */
public class SSH extends AbstractTransport implements ConnectionMonitor
{
    private static final int DEFAULT_CHANNEL_CONNECT_TIME_OUT = 20000;
    
    private static Logger logger = LoggerFactory.getLogger(SSH.class);
    
    private Connection conn;
    
    private Session sess;
    
    private CommunicateArg arg;
    
    /**
     * <p description="关闭会话">
     * </p>
     */
    @Override
    public synchronized void close()
    {
        boolean success = (null != conn);
        
        // Listeners are removed before teardown, so a deliberate close never reaches them; only
        // connectionLost notifies them.
        listeners.clear();
        clearRecvBuffer();
        closeSession();
        closeConnection();
        logger.info("close transport ip={}, success={}", arg.getIp(), success);
    }
    
    /**
     * <p description="连接">
     *         SSH传输连接，通过设置session的subystem系统服务，连接设备
     * </p>
     */
    @Override
    public synchronized void connect(CommunicateArg arg, ISessionHandler handler) throws NetconfException
    {
        // A second call on a connected transport does nothing and keeps the earlier argument and
        // handler.
        if (isConnected())
        {
            return;
        }
        
        if (null == arg)
        {
            throw new NetconfException(-1,
                "can't connect to device with null communicate argument.");
        }
        
        long start = System.currentTimeMillis();
        this.arg = arg;
        boolean success = false;
        try
        {
            conn = new Connection(arg.getIp(), arg.getPort());
            
            // Uses 30-second timeouts for the TCP connect and for key exchange.
            conn.connect(null, 30000, 30000);
            authenticate();
            // The monitor is added only after authentication succeeds, so a failed login does not
            // trigger connectionLost.
            conn.addConnectionMonitor(this);
            sess = conn.openSession();
            // The reader is attached to stdout before the subsystem starts, so it is in place
            // before the device sends any output.
            startReceiver(sess.getStdout(), handler);
            sess.startSubSystem("netconf");
            // The connected flag is set only after every step has succeeded; an exception at any
            // step leaves it false.
            connected.set(true);
            success = true;
        }
        catch (AuthenticationException e)
        {
            logger.error("authenticate fail, close transport.");
            throw e;
        }
        catch (SocketTimeoutException e)
        {
            logger.error("error , connect timeout.");
            throw new NetconfTimeoutException("connect",
                arg.getLoginTimeout(),
                System.currentTimeMillis() - start,
                e);
        }
        catch (IOException e)
        {
            logger.error("error , connect to device.");
            throw new TransportIOException("exception! connect to device:" + arg, e);
        }
        catch (Exception e)
        {
            logger.error("error , connect internal :", e);
            throw new NetconfException(-1, e);
        }
        finally
        {
            // On any failure, close releases whatever was opened and clears the listeners. close
            // is synchronized on the same object, so the re-entrant call does not block.
            if (!success)
            {
                close();
            }
        }
    }
    
    /**
     * <p description="连接关闭回调函数">
     *          传输实体与设备的ssh连接断开之后，回调该函数来处理相应的关闭工作
     *          并且调用更上层的连接关闭逻辑
     * </p>
     * 
     * @param reason : 连接关闭原因
     */
    @Override
    public void connectionLost(Throwable reason)
    {
        logger.error("connectionLost, ip=" + arg.getIp(), reason);
        TransportIOException error =
            new TransportIOException(this.toString() + " connection lost.", reason);
        // 底层链接关闭，通知上层应用
        Set<ITransportListener> tmpListeners = new HashSet<ITransportListener>(listeners);
        for (ITransportListener tmpListener : tmpListeners)
        {
            tmpListener.handleTransportClosed(this, error);
        }
        // The flag is cleared only after every listener has been called.
        connected.set(false);
    }
    
    /**
     * <p description="发送消息">
     *        向设备发送消息，并记录发送速率
     * </p>
     */
    @Override
    public synchronized void send(String netconfText) throws NetconfException
    {
        // Null text is ignored without an error, but a transport that is not connected throws.
        if (null == netconfText)
        {
            logger.debug("request is null, no need to be send.");
            return;
        }
        
        if (!isConnected())
        {
            logger.error("sendMessage error. " + toString());
            throw new TransportIOException(arg, new IOException("ssh is not connected"));
        }
        
        long start = System.currentTimeMillis();
        
        netconfText = appendSuffix(netconfText);
        
        byte[] bytes = getBytes(netconfText);
        
        try
        {
            sess.getStdin().write(bytes);
        }
        catch (IOException e)
        {
            logger.error("sendMessage error. " + toString(), e);
            throw new TransportIOException(arg, e);
        }
        
        long end = System.currentTimeMillis();
        
        // Only the time taken by the blocking stdin write is measured; building the suffix and the
        // bytes happens before the timer starts.
        long elapse = end - start;
        
        averageSendRate(bytes.length, elapse);
    }
    
    /**
     * <p>description="获取当前对象描述">
     * </p>
     * @return : 描述
     */
    public String toString() 
    {
        StringBuilder builder = new StringBuilder();
        builder.append("SSH [arg=");
        builder.append(arg);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * <p description="认证">
     *        对设备进行用户名和密码的认证
     * </p>
     * @throws AuthenticationException 
     */
    private void authenticate()
        throws AuthenticationException
    {
        boolean isAuthenticated = false;
        try
        {
            // Type 1 passes the stored password as it is. Types 2 and 3 decrypt the stored secrets
            // and zero the decrypted bytes once a String has been built from them. Any other type
            // leaves isAuthenticated false, which ends in an AuthenticationException.
            switch (arg.getType())
            {
                case 1:
                    String pwd = arg.getPassword();
                    isAuthenticated =
                        conn.authenticateWithPassword(arg.getUserName().trim(), pwd);
                    break;
                case 2:
                    char[] keyContent  = arg.getKey().toCharArray();
                    byte[] tmpPwdPhrase =     
                        PlatformCipherTool.decrypt(arg.getPasswordPhrase());
                    String pwdPhrase = new String(tmpPwdPhrase);
                    ByteArrayMerger.clearBytes(tmpPwdPhrase);
                    
                    isAuthenticated = conn.authenticateWithPublicKey(arg.getUserName(), 
                        keyContent, pwdPhrase);
                    break;
                case 3:
                    keyContent = arg.getKey().toCharArray();
                    byte[] tmpPwd = PlatformCipherTool.decrypt(arg.getPassword());
                    pwd = new String(tmpPwd);
                    ByteArrayMerger.clearBytes(tmpPwd);
                    
                    tmpPwdPhrase = 
                        PlatformCipherTool.decrypt(arg.getPasswordPhrase());
                    pwdPhrase = new String(tmpPwdPhrase);
                    ByteArrayMerger.clearBytes(tmpPwdPhrase);
                    
                    // The result of the key attempt is not used here. Type 3 counts as
                    // authenticated only if the server reports partial success and the password
                    // attempt that follows succeeds.
                    conn.authenticateWithPublicKey(arg.getUserName(), keyContent, pwdPhrase);
                    boolean authenticationPartialSuccess = conn.isAuthenticationPartialSuccess();
                    if(authenticationPartialSuccess)
                    {
                        isAuthenticated = conn.authenticateWithPassword(arg.getUserName().trim(), pwd);
                    }
                    
                    break;
                default:
                    logger.warn("illegal authenticate type, ignore.");;
            }
        }
        catch (Exception e)
        {
            // Any exception thrown during authentication is replaced by an AuthenticationException
            // built from the argument alone; the original exception is not attached.
            throw new AuthenticationException(arg);
        }
        
        if (!isAuthenticated)
        {
            throw new AuthenticationException(arg);
        }
    }
    
    /**
     * <p description="清空接收缓存">
     * </p>
     */
    private void clearRecvBuffer()
    {
        try
        {
            if (null != recvBuffer)
            {
                recvBuffer.delete(0, recvBuffer.length());
            }
        }
        catch (Exception e)
        {
            logger.error("clear recvBuffer error. ip=" + arg.getIp(), e);
        }
        finally
        {
            // The buffer reference is dropped even if deleting its contents threw.
            recvBuffer = null;
        }
    }
    
    /**
     * <p description="关闭连接">
     * </p>
     */
    private void closeConnection()
    {
        try
        {
            if (null != conn)
            {
                conn.close();
            }
        }
        catch (Exception e)
        {
            logger.error("close connection error. ip=" + arg.getIp(), e);
        }
        finally
        {
            conn = null;
            // The flag is cleared even when closing fails or there was no connection, so
            // isConnected reads false after every close.
            connected.set(false);
        }
    }
    
    /**
     * <p description="关闭会话">
     *        关闭SSH会话
     * </p>
     */
    private void closeSession()
    {
        try
        {
            if (null != sess)
            {
                sess.close();
            }
        }
        catch (Exception e)
        {
            logger.error("close session error. ip=" + arg.getIp(), e);
        }
        finally
        {
            sess = null;
        }
    }
}

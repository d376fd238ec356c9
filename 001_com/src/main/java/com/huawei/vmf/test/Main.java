/*
 * Sends one NETCONF get request to a single device and prints the reply. The login is registered
 * with the shared manager first, then a client from the factory sends an empty ifm subtree filter,
 * and that client is released in a finally block whatever the outcome.
 */
package com.huawei.vmf.test;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.nass.NetconfMgr;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.service.INetconfClient;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.service.NetconfClientFactory;

public class Main
{
    
    /**
     * Fetched once when the class initializes and shared by every call of simpleTest.
     */
    private static NetconfMgr netconfMgr = NetconfMgr.getInstance();
    
    public static void main(String[] args)
    {
        simpleTest();
    }
    
    public static void simpleTest()
    {
        System.out.print("start!");
        // The device and its login come from the system properties netconf.device.ip, .port, .user
        // and .password.
        String testIp = System.getProperty("netconf.device.ip", "127.0.0.1");
        String testName = System.getProperty("netconf.device.user", "demo_user");
        String testPasswd = System.getProperty("netconf.device.password", "PASSWORD_PLACEHOLDER");
        int testPort = Integer.getInteger("netconf.device.port", 22);
        
        // The port defaults to 22, the SSH port; the client created below for the same address
        // relies on this registered login.
        netconfMgr.addCommunicateArg(testIp, testName, testPasswd, testPort);
        StringBuffer buffer = new StringBuffer();
        buffer.append("<ifm xmlns=\"http://www.huawei.com/netconf/vrp\" ");
        buffer.append(" content-version=\"1.0\" format-version=\"1.0\">");
        buffer.append("</ifm>");
        String content = buffer.toString();
        
        INetconfClient client = NetconfClientFactory.getNetconfClient("SerialNumTask", testIp, true);
        // Set before the request is sent so that the get call below uses it.
        client.setTimeout(60000);
        IRpcReply rpcReply = null;
        try
        {
            rpcReply = client.get(FilterType.SUBTREE, content, "",true);
            System.out.println(rpcReply.getContent());
        }
        catch (NetconfException e)
        {
            // Only a marker is printed; rpcReply stays null, so the finally block skips the reply
            // checks and just releases the client.
            System.out.print("exception!");
        } finally {
            if (rpcReply != null)
            {
                rpcReply.isOK();
                rpcReply.getErrorInfos();
            }
            // Runs after success, after a NetconfException, and also when an unchecked exception
            // escapes, so the client is not left open in any of these cases.
            NetconfClientFactory.realClose(client);
        }
        
        
        System.out.println("end!");
        
    }
    
}

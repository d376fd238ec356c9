package com.huawei.vmf.qat.capabilitymgr.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.common.pnp.domain.PnpForm;
import com.huawei.vmf.common.pnp.service.PnpHandler;
import com.huawei.vmf.qat.capabilitymgr.functreemgr.FunctionTreeMgr;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.security.support.PrimaryDeviceHolder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * The function-tree action, started with its services from the OSGi registry, answers the requests
 * the web client sends: the tree of the chosen device, or nothing but an invalidated session for a
 * forged parameter.
 */
class FunctionTreeNavActionTest
{
    /**
     * What the function-tree manager was asked, and the tree it answers.
     */
    final List<String> calls = new ArrayList<String>();

    final List<String> events = new ArrayList<String>();

    final StringWriter body = new StringWriter();

    FunctionTreeNavAction startAction()
    {
        Map<String, Object> services = new HashMap<String, Object>();
        services.put(FunctionTreeMgr.class.getName(), proxy(FunctionTreeMgr.class, (name, args) -> {
            PnpForm pnpForm = (PnpForm) args[0];
            calls.add(name + ":" + pnpForm.getDeviceType() + "/" + pnpForm.getDeviceVersion() + "/"
                + pnpForm.isCompatible() + ":" + args[1] + "," + args[2] + "," + args[3] + "," + args[5]);
            OperResult<String, Void> result = new OperResult<String, Void>();
            result.setReturnObj("<funcTreeNodeNum value=\"0\" />");
            return result;
        }));
        services.put(PnpHandler.class.getName(), proxy(PnpHandler.class, (name, args) -> null));
        BundleContext context = proxy(BundleContext.class, (name, args) -> "getServiceReference".equals(name)
            ? (services.containsKey(args[0]) ? proxy(ServiceReference.class, (n, a) -> args[0]) : null)
            : services.get(((ServiceReference<?>) args[0]).toString()));
        FunctionTreeNavAction action = new FunctionTreeNavAction();
        action.init(context);
        return action;
    }

    HttpServletRequest request(Map<String, String> params)
    {
        HttpSession session = proxy(HttpSession.class, (name, args) -> {
            events.add(name);
            return "getId".equals(name) ? "s1" : null;
        });
        return proxy(HttpServletRequest.class, (name, args) -> "getParameter".equals(name) ? params.get(args[0])
            : session);
    }

    HttpServletResponse response()
    {
        PrintWriter writer = new PrintWriter(body);
        return proxy(HttpServletResponse.class, (name, args) -> {
            events.add(name + (null == args ? "" : ":" + args[0]));
            return writer;
        });
    }

    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, Answer answer)
    {
        return (T) Proxy.newProxyInstance(FunctionTreeNavActionTest.class.getClassLoader(), new Class<?>[] {type},
            (proxy, method, args) -> "toString".equals(method.getName()) && null == args
                ? String.valueOf(answer.answer("toString", null)) : answer.answer(method.getName(), args));
    }

    interface Answer
    {
        Object answer(String method, Object[] args);
    }

    @Test
    void functionTreeRequestIsAnsweredWithTheTreeOfTheDevice() throws Exception
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "functiontree");
        params.put("neName", "LR");
        params.put("neID", "7");
        params.put("isWorkSpace", "false");
        params.put("pnpDeviceType", "DEVTYPE");
        params.put("pnpDeviceVersion", "V1");
        params.put("isCompatible", "true");
        PrimaryDeviceHolder.setDeviceIp("127.0.0.1");

        startAction().execute(request(params), response());

        assertEquals("[getFunctionTree:DEVTYPE/V1/true:LR,s1,7,127.0.0.1]", calls.toString());
        assertEquals("<resultType value=\"OPER_OK\" /><data><funcTreeNodeNum value=\"0\" /></data>", body.toString());
    }

    @Test
    void forgedOrMissingParametersEndTheSessionAndUnknownRequestsAreNotFound() throws Exception
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "admintree");
        params.put("pnpDeviceType", "DEVTYPE<script>");
        params.put("pnpDeviceVersion", "V1");
        FunctionTreeNavAction action = startAction();

        action.execute(request(params), response());
        params.put("pnpDeviceType", "");
        action.execute(request(params), response());
        params.put("action", "templettree");
        action.execute(request(params), response());

        assertTrue(calls.isEmpty());
        assertEquals("", body.toString());
        assertEquals("[invalidate, setStatus:400, invalidate, setStatus:400, sendError:404]", events.toString());
    }
}

// Stand-in for the host's web container: serves the parts' servlets and web actions on 127.0.0.1.
package standin.web;

import com.huawei.vmf.qat.online.business.config.ExportFeatureDataService;
import com.huawei.vmf.qat.security.support.DispatchAction;
import com.huawei.vmf.qat.security.support.PrimaryDeviceHolder;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.osgi.framework.BundleContext;
import org.springframework.context.ApplicationContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An embedded servlet container on 127.0.0.1, port from the setting "web.port" (default 8088, 0 for any free
 * one), serving each servlet and web action of the parts under the path the code names for it, and the
 * platform's licence REST (roa.url, unless set) that refuses every request; the export of feature tables is
 * served through the host's JSON-RPC front (ExportServlet).
 */
public final class WebContainer
{
    /**
     * Root of the interface manager's REST paths.
     */
    public static final String ROOT = "/ifm/vmf/rest/if-manager/v1.0";

    private static final Logger LOGGER = LoggerFactory.getLogger(WebContainer.class);

    /**
     * Servlets: "path=servlet class", paths under ROOT.
     */
    static final String[] SERVLETS = {
        "/interface=com.huawei.vmf.adapter.ifm.rest.servlet.FullyInterfaceServlet",
        "/ifm-duplex-config=com.huawei.vmf.adapter.ifm.rest.servlet.InterfaceDuplexServlet",
        "/ifm-duplex-query=com.huawei.vmf.adapter.ifm.rest.servlet.InterfaceDuplexServlet",
        "/netslice/*=com.huawei.vmf.adapter.ifm.rest.netslice.NetSliceServlet",
        "/rssslice/*=com.huawei.vmf.adapter.ifm.rest.netslice.RssSliceServlet",
        "/query-data=com.huawei.vmf.adapter.ifm.ehcache.QueryDataServlet",
        "/license-equivalant-sum=com.huawei.vmf.adapter.ifm.license.LicenseEquivalantSumServlet",
        "/license-request=com.huawei.vmf.adapter.ifm.license.LicenseRequestServlet",
        "/loopback=com.huawei.vmf.adapter.ifm.rest.LoopBackOperateServlet",
        "/allocate-subif=com.huawei.vmf.adapter.ifm.rest.servlet.AllocateSubIfServlet",
        "/interface-nbi=com.huawei.vmf.adapter.ifm.rest.servlet.InterfaceForNbiServlet",
        "/interface-free-bandwidth=com.huawei.vmf.adapter.ifm.rest.servlet.InterfaceFreeBandWidthServlet",
        "/interfaces/*=com.huawei.vmf.adapter.ifm.rest.servlet.InterfaceServlet",
        "/ne-info=com.huawei.vmf.adapter.inventory.rest.GetNeInfoServlet",
    };

    /**
     * Web actions (DispatchAction, request named by the parameter "action"): "path=action class", paths under
     * ROOT; an action with init(BundleContext) is initialised with the host's context.
     */
    static final String[] ACTIONS = {
        "/function-tree=com.huawei.vmf.qat.capabilitymgr.web.FunctionTreeNavAction",
    };

    /**
     * Path of the export of feature tables (017's SaveAsAction), under ROOT.
     */
    static final String EXPORT = "/save-as";

    private Server server;

    /**
     * Starts the container.
     *
     * @param context the host's bundle context, handed to the actions
     * @param spring the host's beans, holding the export of feature tables
     * @throws Exception when a servlet or action can't be created or the port can't be bound
     */
    public void start(BundleContext context, ApplicationContext spring) throws Exception
    {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(Integer.getInteger("web.port", 8088));
        server.addConnector(connector);
        ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.SESSIONS);
        for (String servlet : SERVLETS)
        {
            String[] pathAndClass = servlet.split("=");
            handler.addServlet(new ServletHolder((HttpServlet) Class.forName(pathAndClass[1]).getDeclaredConstructor()
                .newInstance()), ROOT + pathAndClass[0]);
        }
        for (String action : ACTIONS)
        {
            String[] pathAndClass = action.split("=");
            Class<?> type = Class.forName(pathAndClass[1]);
            DispatchAction instance = (DispatchAction) type.getDeclaredConstructor().newInstance();
            type.getMethod("init", BundleContext.class).invoke(instance, context);
            handler.addServlet(new ServletHolder(new ActionServlet(instance)), ROOT + pathAndClass[0]);
        }
        handler.addServlet(new ServletHolder(new ExportServlet(spring.getBean(ExportFeatureDataService.class))),
            ROOT + EXPORT);
        handler.addServlet(LicenceServerStandIn.class, LicenceServerStandIn.PATH);
        server.setHandler(handler);
        server.start();
        System.setProperty("roa.url", System.getProperty("roa.url", "http://127.0.0.1:" + getPort()));
        LOGGER.info("web container on http://127.0.0.1:{}{}", getPort(), ROOT);
    }

    /**
     * @return the port the container listens on
     */
    public int getPort()
    {
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /**
     * Stops the container.
     */
    public void stop()
    {
        try
        {
            server.stop();
        }
        catch (Exception e)
        {
            LOGGER.warn("web container stop failed", e);
        }
    }

    /**
     * Hands every request of its path to a web action, with the device the session works on (request parameter
     * "deviceIp") set as the host's front sets it.
     */
    static final class ActionServlet extends HttpServlet
    {
        static final String DEVICE_IP = "deviceIp";

        private static final long serialVersionUID = 1L;

        private final transient DispatchAction action;

        ActionServlet(DispatchAction action)
        {
            this.action = action;
        }

        @Override
        protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException
        {
            PrimaryDeviceHolder.setDeviceIp(request.getParameter(DEVICE_IP));
            action.execute(request, response);
        }
    }
}

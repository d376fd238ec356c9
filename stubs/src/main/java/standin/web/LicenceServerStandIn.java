// Stand-in for the platform's licence REST server (roa.url): it refuses every request.
package standin.web;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Answers every licence query and change with 403 (forbidden): no licence is held, none can be charged.
 */
public final class LicenceServerStandIn extends HttpServlet
{
    /**
     * Path of the licence REST.
     */
    public static final String PATH = "/rest/plat/license/*";

    private static final long serialVersionUID = 1L;

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        response.sendError(HttpServletResponse.SC_FORBIDDEN, "no licence");
    }
}

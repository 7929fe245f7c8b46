/*
 * Base servlet that, for each request, resolves a Project from the request's server name and
 * stores it in the thread's context. It then calls the subclass's handle method and wraps any
 * exception in a ServletException.
 */
package com.ralvotra.anubis.web;

import com.ralvotra.anubis.AnubisContext;

import javax.servlet.*;
import javax.servlet.http.*;

public abstract class AbstractServlet extends HttpServlet {
    protected ServletConfig config;
    private final ProjectResolver resolver = new ProjectResolver();

    @Override
    public void init() {
        config = getServletConfig();
        // Publishes the resolver under its class name so code holding the servlet context can
        // reach it.
        config.getServletContext().setAttribute(ProjectResolver.class.getName(), resolver);
    }

    @Override
    protected void service(HttpServletRequest hreq, HttpServletResponse hres) throws ServletException {
        // Must run before handle so handle sees this request's project.
        AnubisContext.getCurrentContext().setProject(resolver.getProject(hreq.getServerName()));
        try {
            handle(hreq, hres);
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

    protected abstract void handle(HttpServletRequest hreq, HttpServletResponse hres) throws Exception;
}

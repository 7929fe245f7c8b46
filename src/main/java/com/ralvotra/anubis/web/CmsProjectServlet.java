/*
 * Serves three plain-text maintenance actions on the current project, chosen by the request's path
 * info. /clearall removes the project from the resolver shared through the servlet context, keyed
 * by its "url" value; /clear copies the project's info map back into it; /info returns its string
 * form. Any other path gets status 400 and "failed".
 */
package com.ralvotra.anubis.web;

import com.ralvotra.anubis.AnubisContext;
import com.ralvotra.anubis.Project;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/*")
public class CmsProjectServlet extends AbstractServlet {
    

    @Override
    protected void handle( final HttpServletRequest hreq,
            final HttpServletResponse hres  ) throws Exception
    {
        
        ServletContext servletCtx = config.getServletContext();
        ProjectResolver resolver = (ProjectResolver) servletCtx.getAttribute(ProjectResolver.class.getName()); 
        Project proj = AnubisContext.getCurrentContext().getProject(); 
        
        // Appending "" turns a null path info into the text "null", so the comparisons below never
        // throw and such requests reach the 400 branch.
        String pathinfo = hreq.getPathInfo()+"";
        if(pathinfo.equals("/clearall")) {
            // If get returns null, the key passed to removeProject becomes "null".
            String url = proj.get("url") + "";
            resolver.removeProject(url); 
            hres.setStatus(200);
            ResponseWriter.write(servletCtx, hreq, hres, "text/plain", toInputStream("success"));
        } else if (pathinfo.equals("/clear")) {
            Map m = proj.getInfo();
            if(m != null ) { 
                proj.putAll( m );
            } 
            hres.setStatus(200);
            ResponseWriter.write(servletCtx, hreq, hres, "text/plain", toInputStream("success"));
        } else if (pathinfo.equals("/info")) { 
            hres.setStatus(200);
            ResponseWriter.write(servletCtx, hreq, hres, "text/plain", toInputStream( proj.toString() ));
        } else {
            hres.setStatus(400);
            ResponseWriter.write(servletCtx, hreq, hres, "text/plain", toInputStream("failed"));
        }
    }
    
    private InputStream toInputStream(String text) throws Exception {
        // getBytes uses the platform default charset, so non-ASCII text can encode differently
        // between servers.
        return new ByteArrayInputStream( text.getBytes() ); 
    } 
}

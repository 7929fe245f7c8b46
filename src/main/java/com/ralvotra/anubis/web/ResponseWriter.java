/*
 * Sets the content type before writing, then copies the whole input stream to the response body
 * without closing it.
 */
package com.ralvotra.anubis.web;

import java.io.*;

import javax.servlet.*;
import javax.servlet.http.*;

public class ResponseWriter {
    public static void write(ServletContext servletCtx, HttpServletRequest hreq, HttpServletResponse hres,
            String contentType, InputStream in) throws IOException {
        hres.setContentType(contentType);
        in.transferTo(hres.getOutputStream());
    }
}

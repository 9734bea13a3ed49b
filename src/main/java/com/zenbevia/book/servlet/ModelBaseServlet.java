/*
 * Base servlet that sends each request to a public method of the concrete subclass, named by the
 * "method" request parameter and taking (request, response). GET is handed to the POST path, so
 * both verbs share one dispatch and one encoding setup.
 */
package com.zenbevia.book.servlet;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ModelBaseServlet extends HttpServlet {
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        doPost(request, response);
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // Request encoding must be set before any parameter is read, or non-ASCII values would be
        // decoded with the container default.
        request.setCharacterEncoding("UTF-8");
        response.setContentType("text/html;charset=UTF-8");
        String method = request.getParameter("method");
        try {
            // getMethod finds only public methods, inherited ones included; a null or unknown
            // name, or an exception thrown inside the handler, reaches the container wrapped in a
            // ServletException.
            Method handler = getClass().getMethod(method, HttpServletRequest.class, HttpServletResponse.class);
            handler.invoke(this, request, response);
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }
}

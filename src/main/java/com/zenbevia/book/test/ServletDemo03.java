/*
 * Test servlet at /ServletDemo03 that, on GET, obtains the HttpSession and prints to standard
 * output whether it is new and what its id is.
 */
package com.zenbevia.book.test;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

@WebServlet(name = "ServletDemo03", value = "/ServletDemo03")
public class ServletDemo03 extends HttpServlet {
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws
            ServletException, IOException {
        HttpSession session = request.getSession();//获取Session对象，如果Session对象不存在，创建Session对象

        //<-细节二->查看HttpSession对象是否是新的
        boolean objnew = session.isNew();
        // A first request without a session cookie prints new; later requests that send the cookie
        // back print old.
        System.out.println("objnew = " + (objnew ? "HttpSession对象是新的" : "HttpSession对象是旧的"));
        //获取当前Session对象的Id
        String id = session.getId();
        // The container normally returns this id to the client in the JSESSIONID cookie.
        System.out.println("JSESSIONID = " + id);

    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

    }
}

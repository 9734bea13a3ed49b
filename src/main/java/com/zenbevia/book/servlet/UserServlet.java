/*
 * Handles the username availability check under /user. It reads the username parameter, asks a
 * fresh UserServiceImpl, and writes a Gson-serialized Result carrying the flag and a message.
 */
package com.zenbevia.book.servlet;

import com.google.gson.Gson;
import com.zenbevia.book.service.UserService;
import com.zenbevia.book.service.impl.UserServiceImpl;
import com.zenbevia.book.utils.Result;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet(name = "UserServlet",value = "/user")
public class UserServlet extends ModelBaseServlet{
    public void checkUserName(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        String username = req.getParameter("username");
        UserService userService = new UserServiceImpl();
        boolean flag = userService.checkUserName(username);
        Result result = new Result();
        result.setFlag(flag);
        // True from the service is reported as the name being usable, false as already registered.
        result.setMessage(flag ? "用户名可以使用" : "用户名已被注册");

        Gson gson = new Gson();
        res.getWriter().write(gson.toJson(result));
    }
}

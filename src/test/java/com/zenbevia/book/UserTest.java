/*
 * Integration tests that run against the real database and servlets for the account flow, all
 * using one fixed username whose row is deleted after every test so tests stay independent.
 * Service-level tests check registration, refusal of a duplicate name, hashed storage and login.
 * Servlet tests drive UserServlet and ServletDemo03 through their service method with
 * Mockito-mocked requests and responses and inspect what they write.
 */
package com.zenbevia.book;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.zenbevia.book.bean.User;
import com.zenbevia.book.dao.impl.UserDaoImpl;
import com.zenbevia.book.service.UserService;
import com.zenbevia.book.service.impl.UserServiceImpl;
import com.zenbevia.book.servlet.UserServlet;
import com.zenbevia.book.test.ServletDemo03;

import java.io.*;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.After;
import org.junit.Test;

public class UserTest {
    /**
     * Every test registers under this name; if a row were left from an interrupted run, the first
     * registration would be refused.
     */
    private static final String NAME = "ci_test_user";
    private UserDaoImpl userDao = new UserDaoImpl();
    private UserService userService = new UserServiceImpl();
    /**
     * Mocks are fresh for each test because JUnit 4 creates a new instance per test method.
     */
    private HttpServletRequest req = mock(HttpServletRequest.class);
    private HttpServletResponse res = mock(HttpServletResponse.class);

    @After
    public void clean() {
        userDao.update("delete from t_user where username = ?", NAME);
    }

    private User user(String password) {
        User user = new User();
        user.setUsername(NAME);
        user.setPassword(password);
        return user;
    }

    @Test
    public void registStoresMd5AndRefusesSameName() {
        assertTrue(userService.regist(user("123456")));
        assertFalse(userService.regist(user("654321")));
        User stored = userDao.getBean(User.class, "select * from t_user where username = ?", NAME);
        // The stored value must be the hashed form of the first password, which also shows the
        // refused second registration left the row unchanged.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", stored.getPassword());
    }

    @Test
    public void checkLogin() {
        userService.regist(user("123456"));
        assertEquals(NAME, userService.checkLogin(user("123456")).getUsername());
        assertNull(userService.checkLogin(user("wrong")));
    }

    @Test
    public void baseDaoQueries() {
        userService.regist(user("123456"));
        assertEquals(1, userDao.getBeanList(User.class, "select * from t_user where username = ?", NAME).size());
        // count(*) is compared with a Long, the type the driver returns for counts here.
        assertEquals(1L, userDao.getObject("select count(*) from t_user where username = ?", NAME));
    }

    private String checkUserName() throws Exception {
        StringWriter out = new StringWriter();
        // A GET method makes HttpServlet.service call doGet, and the "method" parameter picks the
        // handler.
        when(req.getMethod()).thenReturn("GET");
        when(req.getParameter("method")).thenReturn("checkUserName");
        when(req.getParameter("username")).thenReturn(NAME);
        when(res.getWriter()).thenReturn(new PrintWriter(out, true));
        new UserServlet().service(req, res);
        return out.toString();
    }

    @Test
    public void checkUserNameServlet() throws Exception {
        // The first call runs before registration, so the name is free; after regist the same
        // request reports it taken.
        assertEquals("{\"flag\":true,\"message\":\"用户名可以使用\"}", checkUserName());
        userService.regist(user("123456"));
        assertEquals("{\"flag\":false,\"message\":\"用户名已被注册\"}", checkUserName());
        verify(res, atLeastOnce()).setContentType("text/html;charset=UTF-8");
    }

    @Test
    public void sessionDemoPrintsNewThenOld() throws Exception {
        HttpSession session = mock(HttpSession.class);
        // isNew answers true then false, acting like a session created on the first request and
        // reused on the second.
        when(session.isNew()).thenReturn(true, false);
        when(session.getId()).thenReturn("S1");
        when(req.getMethod()).thenReturn("GET");
        when(req.getSession()).thenReturn(session);
        // System.out is swapped so the servlet's console output can be captured, then restored
        // before asserting.
        PrintStream console = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        ServletDemo03 servlet = new ServletDemo03();
        servlet.service(req, res);
        servlet.service(req, res);
        System.setOut(console);
        assertEquals("objnew = HttpSession对象是新的\nJSESSIONID = S1\nobjnew = HttpSession对象是旧的\nJSESSIONID = S1\n", buf.toString("UTF-8"));
    }
}

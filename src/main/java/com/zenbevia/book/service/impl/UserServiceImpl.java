/*
 * Service layer that encodes passwords with MD5Util before handing users to a UserDaoImpl, and
 * forwards the username check unchanged.
 */
package com.zenbevia.book.service.impl;

import com.zenbevia.book.bean.User;
import com.zenbevia.book.dao.UserDao;
import com.zenbevia.book.dao.impl.UserDaoImpl;
import com.zenbevia.book.service.UserService;
import com.zenbevia.book.utils.MD5Util;

public class UserServiceImpl implements UserService {
    UserDao userDao = new UserDaoImpl();//构建userDao作为service层对象
    @Override
    public User checkLogin(User user) {
        String pass=MD5Util.encode(user.getPassword());
        // Overwrites the caller's User in place, so after this call it holds the encoded password;
        // passing the same object again would encode it twice.
        user.setPassword(pass);
        return userDao.checkLogin(user);
    }
    /**
     * <p> 注册之前进行密码MD5加密</p>
     * @param user
     * @return
     */
    @Override
    public boolean regist(User user) {
        String password=MD5Util.encode(user.getPassword());
        user.setPassword(password);
        return userDao.regist(user);
    }

    @Override
    public boolean checkUserName(String username) {
        return userDao.checkUserName(username);
    }

}

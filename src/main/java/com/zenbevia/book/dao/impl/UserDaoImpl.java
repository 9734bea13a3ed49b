/*
 * Runs the account queries on table t_user through the inherited BaseDao helpers: a lookup by name
 * and password, an insert, and a count to test whether a name is free. Passwords are matched and
 * stored exactly as the caller passes them.
 */
package com.zenbevia.book.dao.impl;

import com.zenbevia.book.bean.User;
import com.zenbevia.book.dao.BaseDao;
import com.zenbevia.book.dao.UserDao;

public class UserDaoImpl extends BaseDao<User> implements UserDao {
    @Override
    public User checkLogin(User user) {
        String sql = "select id, username, password from t_user where username = ? and password = ?";
        return getBean(User.class, sql, user.getUsername(), user.getPassword());
    }

    @Override
    public boolean regist(User user) {
        String sql = "insert into t_user (username, password) values (?, ?)";
        return update(sql, user.getUsername(), user.getPassword());
    }

    @Override
    public boolean checkUserName(String username) {
        String sql = "select count(*) from t_user where username = ?";
        // count(*) comes back as whatever Number type the driver chooses (the test sees a Long),
        // so it is cast to Number before reading the int; true means no row has this name.
        return ((Number) getObject(sql, username)).intValue() == 0;
    }
}

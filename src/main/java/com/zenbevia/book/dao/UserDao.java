/*
 * Data-access contract for users covering login lookup, registration and a username check.
 */
package com.zenbevia.book.dao;

import com.zenbevia.book.bean.User;

public interface UserDao {
    /**
     * <p>在用户dao中增加检查用户登录的方法</p>
     *
     * @param user
     * @return User
     */
    User checkLogin(User user);

    boolean regist(User user);

    boolean checkUserName(String username);
}

package com.zenbevia.book.service;

import com.zenbevia.book.bean.User;

public interface UserService {
    /**
     * <p> 调用userdao中的check方法进行验证 ，验证成功登录成功，失败登录失败。</p>
     * @param user
     * @return User
     */
    User checkLogin(User user);

    boolean regist(User user);

    boolean checkUserName(String username);

}

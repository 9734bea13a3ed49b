/*
 * Plain data holder for one account, with an id, username and password, each read and written
 * through a getter and setter pair; the DAO builds these from t_user rows and reads them to bind
 * query parameters.
 */
package com.zenbevia.book.bean;

public class User {
    private Integer id;
    private String username;
    private String password;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

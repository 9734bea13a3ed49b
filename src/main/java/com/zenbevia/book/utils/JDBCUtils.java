/*
 * Hands out database connections from one Hikari pool configured from the jdbc.properties file,
 * keeping at most one connection per thread so that repeated calls on the same thread share it and
 * any transaction on it. Callers take it with getConnection and call releaseConnection when the
 * thread's work ends, which closes it back into the pool.
 */
package com.zenbevia.book.utils;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

public class JDBCUtils {
    public static DataSource dataSource = new HikariDataSource(new HikariConfig("/jdbc.properties"));
    private static ThreadLocal<Connection> threadLocal = new ThreadLocal<>();

    public static Connection getConnection() {
        Connection connection = threadLocal.get();
        try {
            if (connection == null) {
                connection = dataSource.getConnection();
                threadLocal.set(connection);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        return connection;
    }

    public static void releaseConnection() {
        Connection connection = threadLocal.get();
        // The binding is removed before closing, so even if close fails the thread gets a fresh
        // connection on its next call.
        threadLocal.remove();
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

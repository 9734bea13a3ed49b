/*
 * Generic DAO base that runs parameterized SQL through a DbUtils QueryRunner. Each call takes a
 * connection from JDBCUtils and releases it in a finally block, so the connection is handed back
 * whether the call succeeds or fails. The update method reports success as a boolean, while the
 * three query methods map rows to beans, bean lists or a single scalar and rethrow SQL errors as
 * unchecked exceptions.
 */
package com.zenbevia.book.dao;

import com.zenbevia.book.utils.JDBCUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;

public class BaseDao<T> {
    private QueryRunner runner = new QueryRunner(JDBCUtils.dataSource);

    public boolean update(String sql, Object... params) {
        Connection connection = JDBCUtils.getConnection();
        try {
            // Counts affected rows, so an UPDATE that matches nothing returns 0 and therefore
            // false, the same result as a statement that threw.
            int update = runner.update(connection, sql, params);
            return update > 0;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } finally {
            JDBCUtils.releaseConnection();
        }
    }

    public List<T> getBeanList(Class type, String sql, Object... params) {
        Connection connection = JDBCUtils.getConnection();
        try {
            return (List) runner.query(connection, sql, new BeanListHandler(type), params);
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            JDBCUtils.releaseConnection();
        }
    }

    public T getBean(Class type, String sql, Object... params) {
        Connection connection = JDBCUtils.getConnection();
        try {
            // BeanHandler maps only the first row and yields null when no row matches, so callers
            // must check for null.
            return (T) runner.query(connection, sql, new BeanHandler(type), params);
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            JDBCUtils.releaseConnection();
        }
    }

    public Object getObject(String sql, Object... params) {
        Connection connection = JDBCUtils.getConnection();

        try {
            return runner.query(connection, sql, new ScalarHandler(), params);
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            JDBCUtils.releaseConnection();
        }
    }


}

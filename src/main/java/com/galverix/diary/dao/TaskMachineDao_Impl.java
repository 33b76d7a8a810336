/*
 * Implements TaskMachineDao on a RoomDatabase for TaskMachine rows, which carry three string ids,
 * a double unit, an integer count and a boolean isInclude stored as 1 or 0. The constructor
 * prepares one insertion adapter, two deletion-or-update adapters and four shared statements. Each
 * DAO write binds its arguments and runs one statement inside its own transaction, then releases
 * any shared statement in a finally block. getAllTaskMachine joins Machine to add its name and
 * unit of measurement, and wraps each row's TaskMachine columns in a nested TaskMachineModel
 * inside a CombineTaskMachineModel.
 */
package com.galverix.diary.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galverix.diary.model.CombineTaskMachineModel;
import com.galverix.diary.model.TaskMachineModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskMachineDao_Impl implements TaskMachineDao {
  /**
   * Every adapter and statement below is created against this database, and each write opens and
   * closes its transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskMachineModel> __insertionAdapterOfTaskMachineModel;

  private final EntityDeletionOrUpdateAdapter<TaskMachineModel> __deletionAdapterOfTaskMachineModel;

  private final EntityDeletionOrUpdateAdapter<TaskMachineModel> __updateAdapterOfTaskMachineModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskMachineForProject;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskMachine;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsActive;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsHours;

  public TaskMachineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskMachineModel = new EntityInsertionAdapter<TaskMachineModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception, which leaves the transaction in
        // insertTaskMachineField unsuccessful, so the insert is rolled back.
        return "INSERT OR ABORT INTO `TaskMachine` (`taskMachineId`,`taskId`,`machineIds`,`unit`,`count`,`isInclude`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskMachineModel value) {
        if (value.taskMachineId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskMachineId);
        }
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        if (value.machineIds == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.machineIds);
        }
        // unit and count are primitives, so they are bound directly with no NULL branch.
        stmt.bindDouble(4, value.unit);
        stmt.bindLong(5, value.count);
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = value.isInclude ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfTaskMachineModel = new EntityDeletionOrUpdateAdapter<TaskMachineModel>(__db) {
      @Override
      public String createQuery() {
        // A null taskMachineId compares against NULL, so no row is deleted.
        return "DELETE FROM `TaskMachine` WHERE `taskMachineId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskMachineModel value) {
        if (value.taskMachineId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskMachineId);
        }
      }
    };
    this.__updateAdapterOfTaskMachineModel = new EntityDeletionOrUpdateAdapter<TaskMachineModel>(__db) {
      @Override
      public String createQuery() {
        // All six columns are rewritten from the model, and placeholder 7 picks the row by the
        // same taskMachineId, so the id cannot change here.
        return "UPDATE OR ABORT `TaskMachine` SET `taskMachineId` = ?,`taskId` = ?,`machineIds` = ?,`unit` = ?,`count` = ?,`isInclude` = ? WHERE `taskMachineId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskMachineModel value) {
        if (value.taskMachineId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskMachineId);
        }
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        if (value.machineIds == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.machineIds);
        }
        stmt.bindDouble(4, value.unit);
        stmt.bindLong(5, value.count);
        final int _tmp = value.isInclude ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.taskMachineId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.taskMachineId);
        }
      }
    };
    this.__preparedStmtOfDeleteTaskMachineForProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskMachine WHERE taskId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTaskMachine = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Ignores taskId, so the given machine is removed from every task that lists it.
        final String _query = "DELETE FROM TaskMachine WHERE machineIds = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is flag, unit, id, which is the reverse of the argument order of
        // updateIsActive.
        final String _query = "UPDATE TaskMachine SET isInclude = ?, unit = ? WHERE taskMachineId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsHours = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TaskMachine SET unit = ? WHERE taskMachineId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTaskMachineField(final TaskMachineModel taskMachineModel) {
    // Fails fast when called from inside a suspending transaction, before a transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskMachineModel.insert(taskMachineModel);
      // Reached only if insert returned; if a conflict throws, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteTaskMachineField(final TaskMachineModel taskMachineModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is dropped, so a model with no stored row passes without
      // error.
      __deletionAdapterOfTaskMachineModel.handle(taskMachineModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdateTaskMachineField(final TaskMachineModel taskMachineModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero matching rows is not an error, because the update count is ignored.
      __updateAdapterOfTaskMachineModel.handle(taskMachineModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteTaskMachineForProject(final String taskId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound outside the transaction and released after it ends, in
    // the finally block, so a failed delete still frees it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskMachineForProject.acquire();
    int _argIndex = 1;
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskMachineForProject.release(_stmt);
    }
  }

  @Override
  public void DeleteTaskMachine(final String machineId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskMachine.acquire();
    int _argIndex = 1;
    // A null machineId binds NULL, which equality never matches, so no row is removed.
    if (machineId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, machineId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskMachine.release(_stmt);
    }
  }

  @Override
  public void updateIsActive(final String id, final boolean isActive, final double unit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsActive.acquire();
    int _argIndex = 1;
    // Example: updateIsActive(m1, true, 2.5) binds 1, 2.5 and m1, which gives SET isInclude = 1,
    // unit = 2.5 WHERE taskMachineId = m1.
    final int _tmp = isActive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, unit);
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsActive.release(_stmt);
    }
  }

  @Override
  public void updateIsHours(final String id, final double unit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsHours.acquire();
    int _argIndex = 1;
    // unit goes to placeholder 1 and id to placeholder 2, matching the SQL rather than the
    // argument order.
    _stmt.bindDouble(_argIndex, unit);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsHours.release(_stmt);
    }
  }

  @Override
  public List<CombineTaskMachineModel> getAllTaskMachine(final String id) {
    // TaskMachine.* supplies the six model columns and Machine adds two more; a task with no
    // TaskMachine rows yields an empty list.
    final String _sql = "select TaskMachine.*,Machine.machineName,Machine.unitOfMeasurement  from TaskMachine\n"
        + "left join Machine on Machine.machineId = TaskMachine.machineIds\n"
        + "where taskId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once, before the loop, and any missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfTaskMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskMachineId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfMachineIds = CursorUtil.getColumnIndexOrThrow(_cursor, "machineIds");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfIsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "isInclude");
      final int _cursorIndexOfMachineName = CursorUtil.getColumnIndexOrThrow(_cursor, "machineName");
      final int _cursorIndexOfUnitOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
      final List<CombineTaskMachineModel> _result = new ArrayList<CombineTaskMachineModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskMachineModel _tmpTaskMachineModel;
        // The nested model is null only when all six TaskMachine columns are NULL; otherwise it is
        // built even if some of them are NULL.
        if (_cursor.isNull(_cursorIndexOfTaskMachineId) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfMachineIds) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfIsInclude)) {
          _tmpTaskMachineModel = null;
        } else {
          _tmpTaskMachineModel = new TaskMachineModel();
          if (_cursor.isNull(_cursorIndexOfTaskMachineId)) {
            _tmpTaskMachineModel.taskMachineId = null;
          } else {
            _tmpTaskMachineModel.taskMachineId = _cursor.getString(_cursorIndexOfTaskMachineId);
          }
          if (_cursor.isNull(_cursorIndexOfTaskId)) {
            _tmpTaskMachineModel.taskId = null;
          } else {
            _tmpTaskMachineModel.taskId = _cursor.getString(_cursorIndexOfTaskId);
          }
          if (_cursor.isNull(_cursorIndexOfMachineIds)) {
            _tmpTaskMachineModel.machineIds = null;
          } else {
            _tmpTaskMachineModel.machineIds = _cursor.getString(_cursorIndexOfMachineIds);
          }
          // unit and count are read without a NULL check, straight into primitive fields.
          _tmpTaskMachineModel.unit = _cursor.getDouble(_cursorIndexOfUnit);
          _tmpTaskMachineModel.count = _cursor.getInt(_cursorIndexOfCount);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsInclude);
          // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
          _tmpTaskMachineModel.isInclude = _tmp != 0;
        }
        final CombineTaskMachineModel _item;
        _item = new CombineTaskMachineModel();
        // These columns are NULL when the left join found no Machine row, so a task machine with
        // an unknown machineIds still appears, with a null name.
        if (_cursor.isNull(_cursorIndexOfMachineName)) {
          _item.machineName = null;
        } else {
          _item.machineName = _cursor.getString(_cursorIndexOfMachineName);
        }
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasurement)) {
          _item.unitOfMeasurement = null;
        } else {
          _item.unitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
        }
        // The TaskMachine fields reach the caller only through this nested model, which may be
        // null.
        _item.setTaskMachineModel(_tmpTaskMachineModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception, so the cursor is always closed and the pooled query
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because strings, numbers and the boolean are all mapped inline, without type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements TaskWorkerDao on a Room database for the TaskWorker table, whose rows link a task to
 * a worker with hours and an include flag. The constructor builds one adapter or reusable
 * statement for each write. Each write method binds its arguments and runs inside a transaction
 * that is committed only if the statement finishes, and methods using a shared statement hand it
 * back in a finally block. The read methods run SQL joins against Worker and Task and map each
 * cursor row into model objects. They close the cursor and release the query even when mapping
 * throws.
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

import com.galverix.diary.model.CombineTaskWorkerModel;
import com.galverix.diary.model.TaskWorkerModel;
import com.galverix.diary.model.TaskWorkerWithDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskWorkerDao_Impl implements TaskWorkerDao {
  /**
   * Database that every adapter and statement below is bound to; it also supplies the transaction
   * calls each method wraps its work in.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full row, binding the five columns in the order of the INSERT column list; with OR
   * ABORT a constraint conflict fails the statement, and the surrounding transaction is then
   * rolled back.
   */
  private final EntityInsertionAdapter<TaskWorkerModel> __insertionAdapterOfTaskWorkerModel;

  /**
   * Deletes by taskWorkerId alone; the other fields of the passed model play no part.
   */
  private final EntityDeletionOrUpdateAdapter<TaskWorkerModel> __deletionAdapterOfTaskWorkerModel;

  /**
   * Rewrites all five columns of the row whose taskWorkerId equals the model's, so the key is
   * bound twice: once as a SET value and again as the WHERE argument.
   */
  private final EntityDeletionOrUpdateAdapter<TaskWorkerModel> __updateAdapterOfTaskWorkerModel;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands the same statement out through
   * acquire; every caller must release it after use so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskWorkerForProject;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsActive;

  /**
   * Used by the two-argument updateIsActive; it changes only isInclude and leaves hours as stored.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsActive_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsHours;

  /**
   * Matches on workerIds rather than on the row key, so one call removes every TaskWorker row
   * holding that worker value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskWorker;


  public TaskWorkerDao_Impl(RoomDatabase __db) {
    this.__db=__db;
    this.__insertionAdapterOfTaskWorkerModel = new EntityInsertionAdapter<TaskWorkerModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TaskWorker` (`taskWorkerId`,`taskId`,`workerIds`,`hours`,`isInclude`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskWorkerModel value) {
        if (value.taskWorkerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskWorkerId);
        }
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        if (value.workerIds == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.workerIds);
        }
        stmt.bindDouble(4, value.hours);
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers below map any
        // nonzero value back to true.
        _tmp = value.isInclude ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfTaskWorkerModel = new EntityDeletionOrUpdateAdapter<TaskWorkerModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TaskWorker` WHERE `taskWorkerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskWorkerModel value) {
        if (value.taskWorkerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskWorkerId);
        }
      }
    };
    this.__updateAdapterOfTaskWorkerModel = new EntityDeletionOrUpdateAdapter<TaskWorkerModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TaskWorker` SET `taskWorkerId` = ?,`taskId` = ?,`workerIds` = ?,`hours` = ?,`isInclude` = ? WHERE `taskWorkerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskWorkerModel value) {
        if (value.taskWorkerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskWorkerId);
        }
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        if (value.workerIds == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.workerIds);
        }
        stmt.bindDouble(4, value.hours);
        final int _tmp;
        _tmp = value.isInclude ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Position 6 is the WHERE key, and it comes from the same field as position 1, so this
        // update never changes a row's taskWorkerId.
        if (value.taskWorkerId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.taskWorkerId);
        }
      }
    };
    this.__preparedStmtOfDeleteTaskWorkerForProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskWorker WHERE taskId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TaskWorker SET isInclude = ?, hours = ? WHERE taskWorkerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsActive_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TaskWorker SET isInclude = ? WHERE taskWorkerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsHours = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TaskWorker SET hours = ? WHERE taskWorkerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTaskWorker = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskWorker WHERE workerIds = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTaskWorkerField(final TaskWorkerModel taskWorkerModel) {
    // Room rejects the call when it is made inside a coroutine-based transaction, which this
    // blocking transaction cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskWorkerModel.insert(taskWorkerModel);
      // Reached only when insert returns normally; if it throws, endTransaction below rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteTaskWorkerField(final TaskWorkerModel taskWorkerModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose key matches no row deletes nothing and raises no error.
      __deletionAdapterOfTaskWorkerModel.handle(taskWorkerModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdateTaskWorkerField(final TaskWorkerModel taskWorkerModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the model's taskWorkerId, nothing is updated and no error is raised.
      __updateAdapterOfTaskWorkerModel.handle(taskWorkerModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteTaskWorkerForProject(final String taskId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the finally after it ends, so the
    // shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskWorkerForProject.acquire();
    int _argIndex = 1;
    // Binding NULL turns the test into taskId = NULL, which SQL never treats as true, so a null
    // taskId deletes no rows.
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
      __preparedStmtOfDeleteTaskWorkerForProject.release(_stmt);
    }
  }

  /**
   * Sets isInclude and hours together in one statement for the row with this taskWorkerId.
   */
  @Override
  public void updateIsActive(final String id, final boolean check, final double hour) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsActive.acquire();
    int _argIndex = 1;
    final int _tmp;
    // check is bound as 1 or 0 to match how isInclude is written on insert.
    _tmp = check ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, hour);
    _argIndex = 3;
    // A null id binds NULL, which matches no row, so nothing changes.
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

  /**
   * Changes only isInclude; a null id matches no row.
   */
  @Override
  public void updateIsActive(final String id, final boolean check) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsActive_1.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = check ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateIsActive_1.release(_stmt);
    }
  }

  /**
   * Changes only hours and leaves isInclude as stored; a null id matches no row.
   */
  @Override
  public void updateIsHours(final String id, final double hours) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsHours.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, hours);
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

  /**
   * Removes the rows whose workerIds equals the argument exactly; rows holding any other string
   * are kept, and a null argument removes nothing.
   */
  @Override
  public void DeleteTaskWorker(final String workerIds) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskWorker.acquire();
    int _argIndex = 1;
    if (workerIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workerIds);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskWorker.release(_stmt);
    }
  }

  /**
   * Lists every TaskWorker row of one task together with its worker's name. The left join keeps
   * rows whose workerIds matches no Worker and leaves their workerName null; SQLite matches column
   * names without regard to case, so WorkerIds refers to workerIds.
   */
  @Override
  public List<CombineTaskWorkerModel> getAllTaskWorker(final String id) {
    final String _sql = "select TaskWorker.*,Worker.workerName from TaskWorker left join Worker on Worker.workerId = TaskWorker.WorkerIds where taskId= ?";
    // Pooled query with one bind slot; it is released in the finally along with the cursor.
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
      // Columns are looked up by name, so a missing column throws here before any row is read.
      final int _cursorIndexOfTaskWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskWorkerId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfWorkerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "workerIds");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfIsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "isInclude");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      // Sized from the cursor's row count, so a task with no rows returns an empty list, never
      // null.
      final List<CombineTaskWorkerModel> _result = new ArrayList<CombineTaskWorkerModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CombineTaskWorkerModel _item;
        final TaskWorkerModel _tmpTaskWorkerModel;
        // The embedded model is left null only when all five TaskWorker columns are null in this
        // row; otherwise each column is copied, and null strings stay null.
        final boolean _tmpIsNull_TaskWorkerModel = _cursor.isNull(_cursorIndexOfTaskWorkerId) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfWorkerIds) && _cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfIsInclude);
        if (_tmpIsNull_TaskWorkerModel) {
          _tmpTaskWorkerModel = null;
        } else {
          _tmpTaskWorkerModel = new TaskWorkerModel();
          if (_cursor.isNull(_cursorIndexOfTaskWorkerId)) {
            _tmpTaskWorkerModel.taskWorkerId = null;
          } else {
            _tmpTaskWorkerModel.taskWorkerId = _cursor.getString(_cursorIndexOfTaskWorkerId);
          }
          if (_cursor.isNull(_cursorIndexOfTaskId)) {
            _tmpTaskWorkerModel.taskId = null;
          } else {
            _tmpTaskWorkerModel.taskId = _cursor.getString(_cursorIndexOfTaskId);
          }
          if (_cursor.isNull(_cursorIndexOfWorkerIds)) {
            _tmpTaskWorkerModel.workerIds = null;
          } else {
            _tmpTaskWorkerModel.workerIds = _cursor.getString(_cursorIndexOfWorkerIds);
          }
          _tmpTaskWorkerModel.hours = _cursor.getDouble(_cursorIndexOfHours);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsInclude);
          // Any nonzero stored value reads as true.
          _tmpTaskWorkerModel.isInclude = _tmp != 0;
        }
        _item = new CombineTaskWorkerModel();
        final String _tmpWorkerName;
        // Null when the left join found no Worker for this row.
        if (_cursor.isNull(_cursorIndexOfWorkerName)) {
          _tmpWorkerName = null;
        } else {
          _tmpWorkerName = _cursor.getString(_cursorIndexOfWorkerName);
        }
        _item.setWorkerName(_tmpWorkerName);
        _item.setTaskWorkerModel(_tmpTaskWorkerModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query and mapping as getAllTaskWorker, so both return equal lists for the same
   * argument.
   */
  @Override
  public List<CombineTaskWorkerModel> getTaskWorker(final String taskId) {
    final String _sql = "select TaskWorker.*,Worker.workerName from TaskWorker left join Worker on Worker.workerId = TaskWorker.WorkerIds where taskId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskWorkerId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfWorkerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "workerIds");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfIsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "isInclude");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final List<CombineTaskWorkerModel> _result = new ArrayList<CombineTaskWorkerModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CombineTaskWorkerModel _item;
        final TaskWorkerModel _tmpTaskWorkerModel;
        final boolean _tmpIsNull_TaskWorkerModel = _cursor.isNull(_cursorIndexOfTaskWorkerId) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfWorkerIds) && _cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfIsInclude);
        if (_tmpIsNull_TaskWorkerModel) {
          _tmpTaskWorkerModel = null;
        } else {
          _tmpTaskWorkerModel = new TaskWorkerModel();
          if (_cursor.isNull(_cursorIndexOfTaskWorkerId)) {
            _tmpTaskWorkerModel.taskWorkerId = null;
          } else {
            _tmpTaskWorkerModel.taskWorkerId = _cursor.getString(_cursorIndexOfTaskWorkerId);
          }
          if (_cursor.isNull(_cursorIndexOfTaskId)) {
            _tmpTaskWorkerModel.taskId = null;
          } else {
            _tmpTaskWorkerModel.taskId = _cursor.getString(_cursorIndexOfTaskId);
          }
          if (_cursor.isNull(_cursorIndexOfWorkerIds)) {
            _tmpTaskWorkerModel.workerIds = null;
          } else {
            _tmpTaskWorkerModel.workerIds = _cursor.getString(_cursorIndexOfWorkerIds);
          }
          _tmpTaskWorkerModel.hours = _cursor.getDouble(_cursorIndexOfHours);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsInclude);
          _tmpTaskWorkerModel.isInclude = _tmp != 0;
        }
        _item = new CombineTaskWorkerModel();
        final String _tmpWorkerName;
        if (_cursor.isNull(_cursorIndexOfWorkerName)) {
          _tmpWorkerName = null;
        } else {
          _tmpWorkerName = _cursor.getString(_cursorIndexOfWorkerName);
        }
        _item.setWorkerName(_tmpWorkerName);
        _item.setTaskWorkerModel(_tmpTaskWorkerModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists one entry per TaskWorker row, with the local calendar date of its task, the worker's
   * name and the hours, oldest task first.
   */
  @Override
  public List<TaskWorkerWithDetails> getTaskWorkerDetails() {
    // Task.createdon holds milliseconds, so it is divided by 1000 to get unixepoch seconds (90000
    // becomes 90); localtime then shifts the value to the device time zone before date() formats
    // it as YYYY-MM-DD. A row with no matching Task has a null createdon, and so a null date, and
    // in ascending order it sorts before every dated row.
    final String _sql = "select date(Task.createdon/1000,'unixepoch','localtime') date,Worker.workerName,TaskWorker.hours\n"
            + "from TaskWorker\n"
            + "left join Worker on Worker.workerId = TaskWorker.workerIds\n"
            + "left join Task on Task.taskId = TaskWorker.taskId\n"
            + "order by Task.createdon asc";
    // The query has no bind arguments, so it is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TaskWorkerWithDetails> _result = new ArrayList<TaskWorkerWithDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskWorkerWithDetails _item;
        _item = new TaskWorkerWithDetails();
        final String _tmpDate;
        // Columns are read by position (0 is date, 1 is workerName, 2 is hours), so the SELECT
        // list must keep this order.
        if (_cursor.isNull(0)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(0);
        }
        _item.setDate(_tmpDate);
        final String _tmpWorkerName;
        if (_cursor.isNull(1)) {
          _tmpWorkerName = null;
        } else {
          _tmpWorkerName = _cursor.getString(1);
        }
        _item.setWorkerName(_tmpWorkerName);
        final int _tmpHours;
        // hours is read with getInt, so SQLite's REAL-to-integer conversion returns a stored 7.5
        // as 7.
        _tmpHours = _cursor.getInt(2);
        _item.setHours(_tmpHours);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters, since booleans, doubles and strings are bound
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Backs WorkerDao for the Worker table and for two join reports over Project, Task, TaskWorker and
 * Worker. Each write method runs a prebuilt Room adapter or shared statement inside a transaction,
 * which commits only once setTransactionSuccessful is reached. Each read method acquires a pooled
 * RoomSQLiteQuery, binds its arguments by position and maps cursor rows into model objects. It
 * then closes the cursor and releases the query in a finally block. getAllWork builds its SQL on
 * every call, because the number of IN placeholders depends on the list size.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galverix.diary.model.CombineWorkerDetail;
import com.galverix.diary.model.CombineWorkerProjectModel;
import com.galverix.diary.model.WorkerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkerDao_Impl implements WorkerDao {
  private final RoomDatabase __db;

  // Writes all five columns. OR ABORT makes a constraint conflict, such as a duplicate key, throw
  // rather than replace the row.
  private final EntityInsertionAdapter<WorkerModel> __insertionAdapterOfWorkerModel;

  private final EntityDeletionOrUpdateAdapter<WorkerModel> __deletionAdapterOfWorkerModel;

  private final EntityDeletionOrUpdateAdapter<WorkerModel> __updateAdapterOfWorkerModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkerForProject;

  public WorkerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkerModel = new EntityInsertionAdapter<WorkerModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Worker` (`workerId`,`workerName`,`workerEmail`,`workerPhone`,`createdOn`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkerModel value) {
        // The four text fields can be null and bind NULL when unset; createdOn is a primitive long
        // and is bound as is. Slot numbers must stay in step with the column list in createQuery.
        if (value.workerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.workerId);
        }
        if (value.workerName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.workerName);
        }
        if (value.workerEmail == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.workerEmail);
        }
        if (value.workerPhone == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.workerPhone);
        }
        stmt.bindLong(5, value.createdOn);
      }
    };
    this.__deletionAdapterOfWorkerModel = new EntityDeletionOrUpdateAdapter<WorkerModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Worker` WHERE `workerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkerModel value) {
        // The row is matched by workerId alone; other model fields do not affect which row is
        // deleted.
        if (value.workerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.workerId);
        }
      }
    };
    this.__updateAdapterOfWorkerModel = new EntityDeletionOrUpdateAdapter<WorkerModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Worker` SET `workerId` = ?,`workerName` = ?,`workerEmail` = ?,`workerPhone` = ?,`createdOn` = ? WHERE `workerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkerModel value) {
        if (value.workerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.workerId);
        }
        if (value.workerName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.workerName);
        }
        if (value.workerEmail == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.workerEmail);
        }
        if (value.workerPhone == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.workerPhone);
        }
        stmt.bindLong(5, value.createdOn);
        // workerId fills both SET slot 1 and WHERE slot 6, so the key is rewritten with its own
        // value and the row cannot move to a new id here.
        if (value.workerId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.workerId);
        }
      }
    };
    this.__preparedStmtOfDeleteWorkerForProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the whole Worker table.
        final String _query = "DELETE FROM Worker";
        return _query;
      }
    };
  }

  // Commits only if the insert returns normally. An abort on conflict skips
  // setTransactionSuccessful, and endTransaction then rolls back.
  @Override
  public void insertWorkerField(final WorkerModel workerModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkerModel.insert(workerModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The row count from handle is discarded, so deleting a worker that is not stored does nothing
  // and reports no error.
  @Override
  public void DeleteWorkerField(final WorkerModel workerModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorkerModel.handle(workerModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // An id with no matching row updates zero rows silently; a constraint conflict aborts and
  // throws.
  @Override
  public void UpdateWorkerField(final WorkerModel workerModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWorkerModel.handle(workerModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is released in the finally block after the transaction ends, so it
  // returns to reuse even when the delete throws.
  @Override
  public void DeleteWorkerForProject() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkerForProject.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkerForProject.release(_stmt);
    }
  }

  // Has no ORDER BY, so rows come back in whatever order SQLite yields; an empty table gives an
  // empty list.
  @Override
  public List<WorkerModel> getAllWorker() {
    final String _sql = "Select * from Worker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workerId");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final int _cursorIndexOfWorkerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "workerEmail");
      final int _cursorIndexOfWorkerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "workerPhone");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final List<WorkerModel> _result = new ArrayList<WorkerModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkerModel _item;
        _item = new WorkerModel();
        if (_cursor.isNull(_cursorIndexOfWorkerId)) {
          _item.workerId = null;
        } else {
          _item.workerId = _cursor.getString(_cursorIndexOfWorkerId);
        }
        if (_cursor.isNull(_cursorIndexOfWorkerName)) {
          _item.workerName = null;
        } else {
          _item.workerName = _cursor.getString(_cursorIndexOfWorkerName);
        }
        if (_cursor.isNull(_cursorIndexOfWorkerEmail)) {
          _item.workerEmail = null;
        } else {
          _item.workerEmail = _cursor.getString(_cursorIndexOfWorkerEmail);
        }
        if (_cursor.isNull(_cursorIndexOfWorkerPhone)) {
          _item.workerPhone = null;
        } else {
          _item.workerPhone = _cursor.getString(_cursorIndexOfWorkerPhone);
        }
        _item.createdOn = _cursor.getLong(_cursorIndexOfCreatedOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CombineWorkerDetail> getAllWorkerDetail(final String workerId) {
    // Same query as the interface annotation, with :workerId replaced by ?. It must keep exactly
    // one placeholder, because acquire is told the query has a single argument.
    final String _sql = "SELECT Project.projectName, t.createdon, tw.hours \n"
            + "FROM Project \n"
            + "LEFT JOIN (\n"
            + "    SELECT taskId, createdon, projectId \n"
            + "    FROM Task\n"
            + ") t ON Project.projectId = t.projectId\n"
            + "LEFT JOIN (\n"
            + "    SELECT taskId, hours,workerIds \n"
            + "    FROM TaskWorker\n"
            + ") tw ON t.taskId = tw.taskId where tw.workerIds =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null workerId binds NULL, and an = NULL comparison is never true in SQL, so the result is
    // then empty.
    if (workerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position, with 0, 1 and 2 matching projectName, createdon and hours in
      // the SELECT; reordering the SELECT would assign fields wrongly. Only projectName is checked
      // for null.
      final List<CombineWorkerDetail> _result = new ArrayList<CombineWorkerDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_projectName;
        if (_cursor.isNull(0)) {
          _item_projectName = null;
        } else {
          _item_projectName = _cursor.getString(0);
        }
        final long _item_createdon;
        _item_createdon = _cursor.getLong(1);
        final double _item_hours;
        _item_hours = _cursor.getDouble(2);
        final CombineWorkerDetail _item = new CombineWorkerDetail(_item_projectName,_item_createdon,_item_hours);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CombineWorkerProjectModel> getAllWork(final List<String> json, final long startDate,
      final long endDate) {
    // The SQL is assembled on each call, because the IN list needs one placeholder per element of
    // json.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT Worker.workerName, TW.hours, Task.createdon");
    _stringBuilder.append("\n");
    _stringBuilder.append("    FROM TaskWorker TW");
    _stringBuilder.append("\n");
    _stringBuilder.append("          LEFT JOIN Task ON Task.taskId = TW.taskId");
    _stringBuilder.append("\n");
    _stringBuilder.append("                      LEFT JOIN Project ON Project.projectId = Task.projectId");
    _stringBuilder.append("\n");
    _stringBuilder.append("                  LEFT JOIN Worker ON Worker.workerId = TW.workerIds");
    _stringBuilder.append("\n");
    // Filtering on Project.projectId drops TaskWorker rows with no matching Task or Project, so
    // those joins act as inner joins. The Worker join stays optional.
    _stringBuilder.append("WHERE Project.projectId IN (");
    // json must be non-null, and its size fixes the placeholder count. An empty list yields IN (),
    // which SQLite treats as matching nothing, so the result is empty.
    final int _inputSize = json.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Both bounds compare local calendar days and are inclusive, so the whole end day is included.
    _stringBuilder.append("                  AND date(Task.createdon/1000,'unixepoch','localtime') >= date(");
    _stringBuilder.append("?");
    _stringBuilder.append("/1000,'unixepoch','localtime') AND date(Task.createdon/1000,'unixepoch','localtime') <= date(");
    _stringBuilder.append("?");
    _stringBuilder.append("/1000,'unixepoch','localtime')");
    _stringBuilder.append("\n");
    _stringBuilder.append("            order by Task.createdon desc");
    final String _sql = _stringBuilder.toString();
    // One slot per id plus two for the dates; with three ids, the ids take slots 1 to 3, startDate
    // slot 4 and endDate slot 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind in list order; a null element binds NULL, which no projectId equals.
    for (String _item : json) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The date slots come right after the id slots, matching the two ? marks appended after the IN
    // list.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CombineWorkerProjectModel> _result = new ArrayList<CombineWorkerProjectModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CombineWorkerProjectModel _item_1;
        _item_1 = new CombineWorkerProjectModel();
        final String _tmpWorkerName;
        // Position 0 is workerName, which is null when no Worker row matched TW.workerIds.
        if (_cursor.isNull(0)) {
          _tmpWorkerName = null;
        } else {
          _tmpWorkerName = _cursor.getString(0);
        }
        _item_1.setWorkerName(_tmpWorkerName);
        final double _tmpHours;
        _tmpHours = _cursor.getDouble(1);
        _item_1.setHours(_tmpHours);
        final long _tmpCreatedon;
        _tmpCreatedon = _cursor.getLong(2);
        _item_1.setCreatedon(_tmpCreatedon);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because no field here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements TaskDetailDao on a RoomDatabase for TaskDetail rows, whose four columns are all
 * strings, and also reads one taskId from the Task table. The constructor builds one insertion
 * adapter, two deletion-or-update adapters and two shared statements, all tied to the same
 * database. The DAO methods then only bind arguments to these and run them. Each write runs one
 * statement inside its own transaction. The two reads borrow a pooled RoomSQLiteQuery, map the
 * cursor by column name, and close the cursor and release the query in a finally block.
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

import com.galverix.diary.model.TaskDetailModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskDetailDao_Impl implements TaskDetailDao {
  /**
   * Every adapter and shared statement is created against this database, and every transaction in
   * this class begins and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskDetailModel> __insertionAdapterOfTaskDetailModel;

  private final EntityDeletionOrUpdateAdapter<TaskDetailModel> __deletionAdapterOfTaskDetailModel;

  private final EntityDeletionOrUpdateAdapter<TaskDetailModel> __updateAdapterOfTaskDetailModel;

  /**
   * Reused statement: each caller that acquires it must release it so the shared instance can be
   * handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskDetailForProject;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImageListForTask;

  public TaskDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskDetailModel = new EntityInsertionAdapter<TaskDetailModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception, so insertTaskDetailField never
        // marks its transaction successful and the insert is rolled back.
        return "INSERT OR ABORT INTO `TaskDetail` (`taskDetailId`,`taskId`,`note`,`imageList`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDetailModel value) {
        // Each nullable string field has a bindNull branch, so a null Java field is stored as SQL
        // NULL; placeholders follow the order of the column list.
        if (value.taskDetailId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskDetailId);
        }
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        if (value.note == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.note);
        }
        if (value.imageList == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageList);
        }
      }
    };
    // With a null taskDetailId the WHERE clause compares against NULL, which matches no row, so
    // nothing is deleted.
    this.__deletionAdapterOfTaskDetailModel = new EntityDeletionOrUpdateAdapter<TaskDetailModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TaskDetail` WHERE `taskDetailId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDetailModel value) {
        if (value.taskDetailId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskDetailId);
        }
      }
    };
    this.__updateAdapterOfTaskDetailModel = new EntityDeletionOrUpdateAdapter<TaskDetailModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 rewrite every column, taskDetailId included, and placeholder 5
        // selects the row by the same taskDetailId, so the id itself cannot be changed through
        // this path.
        return "UPDATE OR ABORT `TaskDetail` SET `taskDetailId` = ?,`taskId` = ?,`note` = ?,`imageList` = ? WHERE `taskDetailId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDetailModel value) {
        if (value.taskDetailId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskDetailId);
        }
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        if (value.note == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.note);
        }
        if (value.imageList == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageList);
        }
        if (value.taskDetailId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.taskDetailId);
        }
      }
    };
    this.__preparedStmtOfDeleteTaskDetailForProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on taskId alone, so one execution removes every detail row of that task.
        final String _query = "DELETE FROM TaskDetail WHERE taskId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageListForTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on taskId. updateImageListForTask binds its taskId argument to
        // placeholder 2.
        final String _query = "UPDATE TaskDetail SET imageList = ? WHERE taskId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTaskDetailField(final TaskDetailModel taskDetailModel) {
    // Fails fast when called from inside a suspending transaction, before a transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskDetailModel.insert(taskDetailModel);
      // Reached only if insert returned; if insert throws, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteTaskDetailField(final TaskDetailModel taskDetailModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here, so a model with no
      // stored row passes without error.
      __deletionAdapterOfTaskDetailModel.handle(taskDetailModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdateTaskDetailField(final TaskDetailModel taskDetailModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskDetailModel.handle(taskDetailModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteTaskDetailForProject(final String taskId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins and is released only after
    // endTransaction, in the finally block, so a failed delete still frees it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskDetailForProject.acquire();
    int _argIndex = 1;
    // A null taskId binds NULL, and taskId = NULL matches no row, so nothing is deleted.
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
      __preparedStmtOfDeleteTaskDetailForProject.release(_stmt);
    }
  }

  /**
   * Sets imageList on every row whose taskId equals taskId and leaves the other columns
   * untouched. Placeholder 1 takes the new value and placeholder 2 the key, the reverse of the
   * argument order.
   */
  @Override
  public void updateImageListForTask(final String taskId, final String imageList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageListForTask.acquire();
    int _argIndex = 1;
    if (imageList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageList);
    }
    _argIndex = 2;
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    // A null imageList is a valid write that clears the column, whereas a null taskId updates no
    // row.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageListForTask.release(_stmt);
    }
  }

  @Override
  public List<TaskDetailModel> getAllTaskDetail(final String id) {
    // Uses the same filter as DeleteTaskDetailForProject; the query has no ORDER BY, so the order
    // of the returned rows is not fixed.
    final String _sql = "Select * from TaskDetail WHERE taskId = ?";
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
      // Columns are looked up by name, so the column order of SELECT * does not matter, and a
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfTaskDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDetailId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfImageList = CursorUtil.getColumnIndexOrThrow(_cursor, "imageList");
      // Pre-sized to the row count; when no rows match, the result is an empty list, not null.
      final List<TaskDetailModel> _result = new ArrayList<TaskDetailModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskDetailModel _item;
        _item = new TaskDetailModel();
        if (_cursor.isNull(_cursorIndexOfTaskDetailId)) {
          _item.taskDetailId = null;
        } else {
          _item.taskDetailId = _cursor.getString(_cursorIndexOfTaskDetailId);
        }
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _item.taskId = null;
        } else {
          _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        if (_cursor.isNull(_cursorIndexOfImageList)) {
          _item.imageList = null;
        } else {
          _item.imageList = _cursor.getString(_cursorIndexOfImageList);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTaskDetailId(final String id) {
    // Reads the Task table, not TaskDetail, and returns the taskId of a task whose projectId
    // equals id.
    final String _sql = "Select  taskId from Task WHERE projectId = ?";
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
      final String _result;
      // Only the first row is read, so with several tasks under one project the result is
      // whichever row SQLite yields first; no row, or a NULL taskId, gives null.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps straight to a String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Maps TaskMaterialModel objects to rows of the TaskMaterial table in a Room database and back.
 * The constructor builds the adapters and shared statements once. They hold the SQL and bind each
 * model field or argument to its placeholder by position. Each write method runs one statement
 * inside a transaction that commits only if no exception escapes. Reads bind their argument into a
 * pooled query, turn the cursor into models or a single string, and close the cursor and release
 * the query before returning.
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

import com.galverix.diary.model.TaskMaterialModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TaskMaterialDao_Impl implements TaskMaterialDao {
  /**
   * Database used by every adapter, statement and query below; it also supplies the begin,
   * mark-successful and end calls each write method wraps around its work.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskMaterialModel> __insertionAdapterOfTaskMaterialModel;

  private final EntityDeletionOrUpdateAdapter<TaskMaterialModel> __deletionAdapterOfTaskMaterialModel;

  private final EntityDeletionOrUpdateAdapter<TaskMaterialModel> __updateAdapterOfTaskMaterialModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskMaterialForProject;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImageListForTask;

  /**
   * Only builds the statement holders; no SQL runs here, and each holder is prepared when first
   * acquired and reused after that.
   */
  public TaskMaterialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskMaterialModel = new EntityInsertionAdapter<TaskMaterialModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a table constraint makes insert throw, and the
        // surrounding transaction is then rolled back.
        return "INSERT OR ABORT INTO `TaskMaterial` (`materialId`,`taskId`,`materialName`,`qty`,`unitOfMeasurement`,`price`,`imageList`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskMaterialModel value) {
        // Placeholders are 1-based and follow the column list above. String fields are bound as
        // NULL when null, while qty and price are primitives and are always bound as numbers.
        if (value.materialId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.materialId);
        }
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        if (value.materialName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.materialName);
        }
        stmt.bindDouble(4, value.qty);
        if (value.unitOfMeasurement == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.unitOfMeasurement);
        }
        stmt.bindDouble(6, value.price);
        if (value.imageList == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.imageList);
        }
      }
    };
    this.__deletionAdapterOfTaskMaterialModel = new EntityDeletionOrUpdateAdapter<TaskMaterialModel>(__db) {
      @Override
      public String createQuery() {
        // A model whose materialId is null binds NULL, and since = NULL is never true in SQL, no
        // row is deleted.
        return "DELETE FROM `TaskMaterial` WHERE `materialId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskMaterialModel value) {
        if (value.materialId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.materialId);
        }
      }
    };
    this.__updateAdapterOfTaskMaterialModel = new EntityDeletionOrUpdateAdapter<TaskMaterialModel>(__db) {
      @Override
      public String createQuery() {
        // materialId is bound both in SET and again at position 8 in WHERE, so the row is found by
        // the model's own id and that id is written back unchanged. An id with no row updates
        // nothing and raises no error.
        return "UPDATE OR ABORT `TaskMaterial` SET `materialId` = ?,`taskId` = ?,`materialName` = ?,`qty` = ?,`unitOfMeasurement` = ?,`price` = ?,`imageList` = ? WHERE `materialId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskMaterialModel value) {
        if (value.materialId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.materialId);
        }
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        if (value.materialName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.materialName);
        }
        stmt.bindDouble(4, value.qty);
        if (value.unitOfMeasurement == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.unitOfMeasurement);
        }
        stmt.bindDouble(6, value.price);
        if (value.imageList == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.imageList);
        }
        if (value.materialId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.materialId);
        }
      }
    };
    this.__preparedStmtOfDeleteTaskMaterialForProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every material row carrying the given taskId in one statement.
        final String _query = "DELETE FROM TaskMaterial WHERE taskId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageListForTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes one imageList value onto every material row of a task, replacing each row's own
        // list.
        final String _query = "UPDATE TaskMaterial SET imageList = ? WHERE taskId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTaskMaterialField(final TaskMaterialModel taskMaterialModel) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful was reached, which happens only when
    // insert returns normally; otherwise the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskMaterialModel.insert(taskMaterialModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteTaskMaterialField(final TaskMaterialModel taskMaterialModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's materialId and runs the DELETE; a missing row is not an error.
      __deletionAdapterOfTaskMaterialModel.handle(taskMaterialModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdateTaskMaterialField(final TaskMaterialModel taskMaterialModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskMaterialModel.handle(taskMaterialModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteTaskMaterialForProject(final String taskId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and its argument bound before the transaction opens. It is
    // released in finally so the next caller can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskMaterialForProject.acquire();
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
      __preparedStmtOfDeleteTaskMaterialForProject.release(_stmt);
    }
  }

  @Override
  public void updateImageListForTask(final String taskId, final String imageList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageListForTask.acquire();
    int _argIndex = 1;
    // Arguments bind in SQL order, not parameter order: imageList fills placeholder 1 and taskId
    // fills placeholder 2. Swapping them would write the task id as the image list on rows whose
    // taskId equals the image list.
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
  public List<TaskMaterialModel> getAllTaskMaterial(final String id) {
    final String _sql = "Select * from TaskMaterial WHERE taskId = ?";
    // Acquires a pooled query sized for one argument; the release in finally returns it to the
    // pool.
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
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of yielding partly filled models.
      final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "materialId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfMaterialName = CursorUtil.getColumnIndexOrThrow(_cursor, "materialName");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfUnitOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfImageList = CursorUtil.getColumnIndexOrThrow(_cursor, "imageList");
      // Presized to the row count; when no rows match the result is an empty list, never null.
      final List<TaskMaterialModel> _result = new ArrayList<TaskMaterialModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskMaterialModel _item;
        _item = new TaskMaterialModel();
        // Text columns keep NULL as null, while qty and price are read with getDouble into
        // primitive fields.
        if (_cursor.isNull(_cursorIndexOfMaterialId)) {
          _item.materialId = null;
        } else {
          _item.materialId = _cursor.getString(_cursorIndexOfMaterialId);
        }
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _item.taskId = null;
        } else {
          _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        if (_cursor.isNull(_cursorIndexOfMaterialName)) {
          _item.materialName = null;
        } else {
          _item.materialName = _cursor.getString(_cursorIndexOfMaterialName);
        }
        _item.qty = _cursor.getDouble(_cursorIndexOfQty);
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasurement)) {
          _item.unitOfMeasurement = null;
        } else {
          _item.unitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
        }
        _item.price = _cursor.getDouble(_cursorIndexOfPrice);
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
  public String getTaskMaterialId(final String id) {
    // Reads the Task table, not TaskMaterial, matching on projectId.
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
      // Only the first row is read, so no row or a NULL taskId gives null. With several matching
      // rows, the one returned is whichever SQLite yields first, since the query has no ORDER BY.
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

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a String or a double.
    return Collections.emptyList();
  }
}

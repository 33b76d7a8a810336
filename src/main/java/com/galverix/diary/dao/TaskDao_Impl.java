/*
 * Data access for a site diary's tasks on top of Room: TaskDao_Impl saves, updates and deletes
 * Task rows, and reads tasks, their materials, details, workers and machines, plus per-project
 * hour totals over a date range. The constructor builds three entity adapters and one shared
 * delete statement once, and the write methods reuse them. Every write runs inside a transaction
 * on the RoomDatabase held in __db. Every read follows the same steps: acquire a pooled query,
 * bind arguments, open a cursor, map each row into a model, then close the cursor and release the
 * query in a finally block.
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
import com.galverix.diary.model.CombineTaskWorkerModel;
import com.galverix.diary.model.CombineWorkerDetail;
import com.galverix.diary.model.TaskDetailModel;
import com.galverix.diary.model.TaskMachineModel;
import com.galverix.diary.model.TaskMaterialModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.model.TaskWorkerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  // Every method runs its statements and transactions on this database, so a TaskDao_Impl works
  // only with the database passed to its constructor.
  private final RoomDatabase __db;

  // Reused by every insertTaskField call; it binds a TaskModel's eight fields onto the INSERT
  // built in the constructor.
  private final EntityInsertionAdapter<TaskModel> __insertionAdapterOfTaskModel;

  // Removes a Task by its taskId alone; no other field of the TaskModel passed in affects which
  // row goes.
  private final EntityDeletionOrUpdateAdapter<TaskModel> __deletionAdapterOfTaskModel;

  // Rewrites all eight columns of the Task row whose taskId matches the model's taskId.
  private final EntityDeletionOrUpdateAdapter<TaskModel> __updateAdapterOfTaskModel;

  // One reusable compiled DELETE keyed by projectId. Each call acquires it and must release it, so
  // the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskForProject;

  // Only builds the adapters and the shared statement. No SQL runs here, so constructing the DAO
  // never touches the database.
  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskModel = new EntityInsertionAdapter<TaskModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 8 used just below. OR ABORT means a
        // constraint conflict, such as a duplicate key, throws and undoes only this statement.
        return "INSERT OR ABORT INTO `Task` (`taskId`,`projectId`,`temperature`,`cloudiness`,`starttime`,`endtime`,`note`,`createdon`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskModel value) {
        // Nullable strings need a branch because bindString does not accept null, so a missing
        // value is stored as SQL NULL instead.
        if (value.taskId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskId);
        }
        if (value.projectId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.projectId);
        }
        // Primitive fields are always bound as values and can never be NULL. A temperature that
        // was never set is stored as 0.0.
        stmt.bindDouble(3, value.temperature);
        if (value.cloudiness == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cloudiness);
        }
        stmt.bindLong(5, value.starttime);
        stmt.bindLong(6, value.endtime);
        if (value.note == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.note);
        }
        stmt.bindLong(8, value.createdon);
      }
    };
    this.__deletionAdapterOfTaskModel = new EntityDeletionOrUpdateAdapter<TaskModel>(__db) {
      @Override
      public String createQuery() {
        // If the model's taskId is null the clause compares with NULL, which is never true in SQL,
        // so nothing is deleted.
        return "DELETE FROM `Task` WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskModel value) {
        if (value.taskId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskId);
        }
      }
    };
    this.__updateAdapterOfTaskModel = new EntityDeletionOrUpdateAdapter<TaskModel>(__db) {
      @Override
      public String createQuery() {
        // taskId appears twice: the first placeholder rewrites the column and the last one picks
        // the row. Both take the same value, so an update never changes a row's key. A model whose
        // taskId matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `Task` SET `taskId` = ?,`projectId` = ?,`temperature` = ?,`cloudiness` = ?,`starttime` = ?,`endtime` = ?,`note` = ?,`createdon` = ? WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskModel value) {
        if (value.taskId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskId);
        }
        if (value.projectId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.projectId);
        }
        stmt.bindDouble(3, value.temperature);
        if (value.cloudiness == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cloudiness);
        }
        stmt.bindLong(5, value.starttime);
        stmt.bindLong(6, value.endtime);
        if (value.note == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.note);
        }
        stmt.bindLong(8, value.createdon);
        // The ninth placeholder feeds the WHERE clause. It must stay in step with position 1, or
        // the update would move a row to a new key.
        if (value.taskId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.taskId);
        }
      }
    };
    this.__preparedStmtOfDeleteTaskForProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every task of one project in a single statement. Rows in tables that refer to
        // those tasks are not touched by this statement.
        final String _query = "DELETE FROM Task WHERE projectId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTaskField(final TaskModel taskModel) {
    // Same guard, then the transaction pattern used by every write here. If insert throws, for
    // example on an OR ABORT conflict, setTransactionSuccessful is skipped and endTransaction
    // rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskModel.insert(taskModel);
      // Marking success must come after the statement and before endTransaction. Only then is the
      // change committed rather than rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteTaskField(final TaskModel taskModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows went, but the count is dropped. Deleting a task that no
      // longer exists passes silently.
      __deletionAdapterOfTaskModel.handle(taskModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdateTaskField(final TaskModel taskModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the number of rows changed is not returned, so a caller cannot tell
      // whether the taskId existed.
      __updateAdapterOfTaskModel.handle(taskModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteTaskForProject(final String projectId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when it is free. Binding happens before the
    // transaction opens, which is harmless because binding runs no SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskForProject.acquire();
    int _argIndex = 1;
    // A null projectId is bound as NULL, and projectId = NULL matches no row, so nothing is
    // deleted.
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally after endTransaction, so the statement goes back for reuse
      // even when the delete throws.
      __preparedStmtOfDeleteTaskForProject.release(_stmt);
    }
  }

  @Override
  public List<TaskModel> getAllTask(final String id) {
    // Newest first: rows are sorted by createdon descending, so the task with the largest
    // createdon comes at index 0. A null or unknown id gives an empty list, not null.
    final String _sql = "Select * from Task WHERE projectId = ? ORDER BY createdon DESC";
    // Takes a query object from Room's pool sized for one argument. It must be released once,
    // after the cursor is closed, as done in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal. Any exception
    // here leaves the query unreleased only if it is thrown before the try, so the try starts
    // right after.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If a column is missing from
      // the table this throws instead of silently reading the wrong data.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfCloudiness = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudiness");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCreatedon = CursorUtil.getColumnIndexOrThrow(_cursor, "createdon");
      // The list is presized to the row count. An empty cursor gives an empty, non-null list.
      final List<TaskModel> _result = new ArrayList<TaskModel>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited exactly once.
      while(_cursor.moveToNext()) {
        final TaskModel _item;
        _item = new TaskModel();
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _item.taskId = null;
        } else {
          _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _item.projectId = null;
        } else {
          _item.projectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        // Numeric columns are read without a null check. A NULL stored there would land in the
        // model through getDouble or getLong instead of being kept as null.
        _item.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        if (_cursor.isNull(_cursorIndexOfCloudiness)) {
          _item.cloudiness = null;
        } else {
          _item.cloudiness = _cursor.getString(_cursorIndexOfCloudiness);
        }
        _item.starttime = _cursor.getLong(_cursorIndexOfStarttime);
        _item.endtime = _cursor.getLong(_cursorIndexOfEndtime);
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _item.createdon = _cursor.getLong(_cursorIndexOfCreatedon);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the pooled object is not handed out
      // while rows from it are still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTaskId(final String id) {
    // Returns one taskId for a project. There is no ORDER BY, so with several tasks the value is
    // whichever row SQLite yields first.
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
      // No matching task and a NULL taskId both give null, so a caller cannot tell the two cases
      // apart.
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

  @Override
  public List<TaskMaterialModel> getAllTaskMaterial(final String id) {
    // Lists the materials attached to one task by taskId, in the order SQLite returns them.
    final String _sql = "Select * from TaskMaterial WHERE taskId = ?";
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
      final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "materialId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfMaterialName = CursorUtil.getColumnIndexOrThrow(_cursor, "materialName");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfUnitOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfImageList = CursorUtil.getColumnIndexOrThrow(_cursor, "imageList");
      final List<TaskMaterialModel> _result = new ArrayList<TaskMaterialModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskMaterialModel _item;
        _item = new TaskMaterialModel();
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
        // qty and price are read as doubles. A quantity of 3 and a price of 2.5 come back as 3.0
        // and 2.5, and nothing is multiplied or totalled here.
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
          // imageList is kept as a single string. Any splitting into separate images happens
          // elsewhere.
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
  public List<TaskDetailModel> getAllTaskDetail(final String id) {
    // Lists the note and image entries of one task. Unlike getAllTask there is no ORDER BY, so the
    // order is whatever SQLite returns.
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
      final int _cursorIndexOfTaskDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDetailId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfImageList = CursorUtil.getColumnIndexOrThrow(_cursor, "imageList");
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
  public List<CombineTaskWorkerModel> getAllTaskWorker(final String id) {
    // Left join: every TaskWorker row of the task is returned even when no Worker has that id. In
    // that case workerName comes back null.
    final String _sql = "select TaskWorker.*,Worker.workerName  from TaskWorker left join Worker on Worker.workerId = TaskWorker.WorkerIds where taskId= ?";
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
      final int _cursorIndexOfTaskWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskWorkerId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfWorkerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "workerIds");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfIsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "isInclude");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final List<CombineTaskWorkerModel> _result = new ArrayList<CombineTaskWorkerModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskWorkerModel _tmpTaskWorkerModel;
        // The embedded TaskWorkerModel is set to null only when all five of its columns are NULL.
        // If even one of them has a value, it is built, with the others left null or zero.
        if (! (_cursor.isNull(_cursorIndexOfTaskWorkerId) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfWorkerIds) && _cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfIsInclude))) {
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
          // isInclude is stored as an integer. Any nonzero value, such as 1 or 2, becomes true,
          // and 0 becomes false.
          _tmp = _cursor.getInt(_cursorIndexOfIsInclude);
          _tmpTaskWorkerModel.isInclude = _tmp != 0;
        } else {
          _tmpTaskWorkerModel = null;
        }
        final CombineTaskWorkerModel _item = new CombineTaskWorkerModel();
        final String _tmpWorkerName;
        if (_cursor.isNull(_cursorIndexOfWorkerName)) {
          _tmpWorkerName = null;
        } else {
          _tmpWorkerName = _cursor.getString(_cursorIndexOfWorkerName);
        }
        // Each result row pairs the worker's name from Worker with its TaskWorker data, through
        // CombineTaskWorkerModel's setters.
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

  @Override
  public List<CombineTaskWorkerModel> getAllTaskWorkerNotInclude(final String id) {
    // Same mapping as getAllTaskWorker, but the extra isInclude = 1 keeps only rows flagged with
    // exactly 1. A row holding 2 is left out here, even though the mapping would read it as true.
    final String _sql = "select TaskWorker.*,Worker.workerName  from TaskWorker left join Worker on Worker.workerId = TaskWorker.WorkerIds where taskId= ? AND isInclude = 1";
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
      final int _cursorIndexOfTaskWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskWorkerId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfWorkerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "workerIds");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfIsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "isInclude");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final List<CombineTaskWorkerModel> _result = new ArrayList<CombineTaskWorkerModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskWorkerModel _tmpTaskWorkerModel;
        if (! (_cursor.isNull(_cursorIndexOfTaskWorkerId) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfWorkerIds) && _cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfIsInclude))) {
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
        } else {
          _tmpTaskWorkerModel = null;
        }
        final CombineTaskWorkerModel _item = new CombineTaskWorkerModel();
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

  @Override
  public List<CombineTaskMachineModel> getAllTaskMachine(final String id) {
    // Mirrors the worker query for machines: each TaskMachine row of the task is kept, and
    // machineName and unitOfMeasurement come from Machine, or are null when no machine matches.
    final String _sql = "select TaskMachine.*,Machine.machineName,Machine.unitOfMeasurement   from TaskMachine left join Machine on Machine.machineId = TaskMachine.machineIds where taskId= ?";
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
        // As with workers, the embedded model is null only when all six TaskMachine columns are
        // NULL.
        if (! (_cursor.isNull(_cursorIndexOfTaskMachineId) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfMachineIds) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfIsInclude))) {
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
          _tmpTaskMachineModel.unit = _cursor.getDouble(_cursorIndexOfUnit);
          // count is read as an int and unit as a double, so a stored 2.7 in count would be cut
          // down to 2.
          _tmpTaskMachineModel.count = _cursor.getInt(_cursorIndexOfCount);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsInclude);
          _tmpTaskMachineModel.isInclude = _tmp != 0;
        } else {
          _tmpTaskMachineModel = null;
        }
        final CombineTaskMachineModel _item = new CombineTaskMachineModel();
        // Unlike the worker result, machineName and unitOfMeasurement are assigned straight to
        // fields, and only the embedded model goes through a setter.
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
        _item.setTaskMachineModel(_tmpTaskMachineModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CombineTaskMachineModel> getAllTaskMachineNotInclude(final String id) {
    // Same machine query limited to rows whose isInclude is exactly 1.
    final String _sql = "select TaskMachine.*,Machine.machineName,Machine.unitOfMeasurement   from TaskMachine left join Machine on Machine.machineId = TaskMachine.machineIds where taskId= ? AND isInclude = 1";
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
        if (! (_cursor.isNull(_cursorIndexOfTaskMachineId) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfMachineIds) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfIsInclude))) {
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
          _tmpTaskMachineModel.unit = _cursor.getDouble(_cursorIndexOfUnit);
          _tmpTaskMachineModel.count = _cursor.getInt(_cursorIndexOfCount);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsInclude);
          _tmpTaskMachineModel.isInclude = _tmp != 0;
        } else {
          _tmpTaskMachineModel = null;
        }
        final CombineTaskMachineModel _item = new CombineTaskMachineModel();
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
        _item.setTaskMachineModel(_tmpTaskMachineModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskWorkerModel> getAllTaskWorkers(final String id) {
    // Looks tasks up by worker rather than by task: every TaskWorker row whose workerIds equals
    // the argument. The joined workerName column is in the result but is not read into
    // TaskWorkerModel.
    final String _sql = "select TaskWorker.*,Worker.workerName  from TaskWorker left join Worker on Worker.workerId = TaskWorker.WorkerIds where workerIds= ?";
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
      final int _cursorIndexOfTaskWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskWorkerId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfWorkerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "workerIds");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfIsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "isInclude");
      final List<TaskWorkerModel> _result = new ArrayList<TaskWorkerModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskWorkerModel _item;
        _item = new TaskWorkerModel();
        if (_cursor.isNull(_cursorIndexOfTaskWorkerId)) {
          _item.taskWorkerId = null;
        } else {
          _item.taskWorkerId = _cursor.getString(_cursorIndexOfTaskWorkerId);
        }
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _item.taskId = null;
        } else {
          _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        if (_cursor.isNull(_cursorIndexOfWorkerIds)) {
          _item.workerIds = null;
        } else {
          _item.workerIds = _cursor.getString(_cursorIndexOfWorkerIds);
        }
        _item.hours = _cursor.getDouble(_cursorIndexOfHours);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInclude);
        _item.isInclude = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskMachineModel> getAllTaskMachines(final String id) {
    // Counterpart of getAllTaskWorkers for machines. It returns plain TaskMachineModel rows for
    // one machine id, and the joined Machine columns are not mapped.
    final String _sql = "select TaskMachine.*,Machine.machineName,Machine.unitOfMeasurement  from TaskMachine left join Machine on Machine.machineId = TaskMachine.machineIds where machineIds= ?";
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
      final int _cursorIndexOfTaskMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskMachineId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfMachineIds = CursorUtil.getColumnIndexOrThrow(_cursor, "machineIds");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfIsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "isInclude");
      final List<TaskMachineModel> _result = new ArrayList<TaskMachineModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskMachineModel _item;
        _item = new TaskMachineModel();
        if (_cursor.isNull(_cursorIndexOfTaskMachineId)) {
          _item.taskMachineId = null;
        } else {
          _item.taskMachineId = _cursor.getString(_cursorIndexOfTaskMachineId);
        }
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _item.taskId = null;
        } else {
          _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        if (_cursor.isNull(_cursorIndexOfMachineIds)) {
          _item.machineIds = null;
        } else {
          _item.machineIds = _cursor.getString(_cursorIndexOfMachineIds);
        }
        _item.unit = _cursor.getDouble(_cursorIndexOfUnit);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInclude);
        _item.isInclude = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskModel> getDataWithinDateRange(final String projectId, final long starttime,
      final long endtime) {
    // createdon is treated as milliseconds: dividing by 1000 gives Unix seconds, and date(...,
    // 'localtime') turns it into a local calendar day. The comparison is by whole days and
    // inclusive. If starttime and endtime are the same instant, every task created on that local
    // day matches, even one created hours after endtime.
    final String _sql = "SELECT * FROM Task WHERE projectId = ? and date(createdon/1000,'unixepoch','localtime') BETWEEN date(?/1000,'unixepoch','localtime') and date(?/1000,'unixepoch','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 2;
    // Positions 2 and 3 are the range bounds in milliseconds. Passing them in the wrong order
    // gives a BETWEEN with lower above upper, which matches nothing.
    _statement.bindLong(_argIndex, starttime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endtime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfCloudiness = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudiness");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCreatedon = CursorUtil.getColumnIndexOrThrow(_cursor, "createdon");
      final List<TaskModel> _result = new ArrayList<TaskModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskModel _item;
        _item = new TaskModel();
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _item.taskId = null;
        } else {
          _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _item.projectId = null;
        } else {
          _item.projectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _item.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        if (_cursor.isNull(_cursorIndexOfCloudiness)) {
          _item.cloudiness = null;
        } else {
          _item.cloudiness = _cursor.getString(_cursorIndexOfCloudiness);
        }
        _item.starttime = _cursor.getLong(_cursorIndexOfStarttime);
        _item.endtime = _cursor.getLong(_cursorIndexOfEndtime);
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _item.createdon = _cursor.getLong(_cursorIndexOfCreatedon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CombineWorkerDetail> getRange(final long startDate, final long endDate,
      final String id) {
    // Walks Project to Task to TaskMachine, and TaskMachine.unit is renamed hours. The date and
    // machine conditions in WHERE test columns of the joined tables, so projects without a
    // matching task or machine row drop out despite the LEFT JOINs. One result row is produced per
    // matching TaskMachine row, and nothing is summed. A null id matches nothing.
    final String _sql = "SELECT project.projectname,t.createdon,tw.hours FROM   project LEFT JOIN (SELECT taskid,                          createdon,                          projectid                   FROM   task) t               ON project.projectid = t.projectid        LEFT JOIN (SELECT taskid,                          unit hours,                          machineids                   FROM   taskmachine) tw               ON t.taskid = tw.taskid WHERE  Date(t.createdon / 1000, 'unixepoch', 'localtime') BETWEEN               Date(? / 1000, 'unixepoch', 'localtime') AND Date(               ? / 1000, 'unixepoch', 'localtime')AND tw.machineids = ? AND  tw.machineids IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The bind order follows the placeholders: start day, end day, then machine id. This differs
    // from getDataWithinDateRange, where the project id comes first.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by fixed position 0, 1 and 2, not by name. Reordering the SELECT list
      // without changing these would swap values silently.
      final int _cursorIndexOfProjectName = 0;
      final int _cursorIndexOfCreatedon = 1;
      final int _cursorIndexOfHours = 2;
      final List<CombineWorkerDetail> _result = new ArrayList<CombineWorkerDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        final long _tmpCreatedon;
        _tmpCreatedon = _cursor.getLong(_cursorIndexOfCreatedon);
        final double _tmpHours;
        _tmpHours = _cursor.getDouble(_cursorIndexOfHours);
        // Each row becomes one CombineWorkerDetail built through its constructor in the order
        // project name, created-on millis, hours.
        final CombineWorkerDetail _item = new CombineWorkerDetail(_tmpProjectName,_tmpCreatedon,_tmpHours);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CombineWorkerDetail> getRangeWorker(final long startDate, final long endDate,
      final String id) {
    // Worker version of getRange: Project to Task to TaskWorker, keeping hours as stored. The same
    // day-granular, inclusive range applies, and so does the dropping of projects without a
    // matching worker row.
    final String _sql = "SELECT Project.projectName, t.createdon, tw.hours  FROM Project LEFT JOIN (     SELECT taskId, createdon, projectId      FROM Task ) t ON Project.projectId = t.projectId LEFT JOIN (     SELECT taskId, hours,workerIds      FROM TaskWorker ) tw ON t.taskId = tw.taskId where Date(t.createdon / 1000, 'unixepoch', 'localtime') BETWEEN               Date(? / 1000, 'unixepoch', 'localtime') AND Date(               ? / 1000, 'unixepoch', 'localtime')AND tw.workerIds = ? AND tw.workerIds IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same fixed positions as getRange, so the SELECT list here must keep project name,
      // createdon and hours in that order.
      final int _cursorIndexOfProjectName = 0;
      final int _cursorIndexOfCreatedon = 1;
      final int _cursorIndexOfHours = 2;
      final List<CombineWorkerDetail> _result = new ArrayList<CombineWorkerDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        final long _tmpCreatedon;
        _tmpCreatedon = _cursor.getLong(_cursorIndexOfCreatedon);
        final double _tmpHours;
        _tmpHours = _cursor.getDouble(_cursorIndexOfHours);
        final CombineWorkerDetail _item = new CombineWorkerDetail(_tmpProjectName,_tmpCreatedon,_tmpHours);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a string, number or boolean without any
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements MachineDao on a RoomDatabase. The constructor builds one reusable adapter or
 * statement for each write method, and each write runs its statement inside a transaction. The two
 * read methods run a pooled query, map each cursor row to a model object, then close the cursor
 * and release the query.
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

import com.galverix.diary.model.CombineWorkerDetail;
import com.galverix.diary.model.MachineModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MachineDao_Impl implements MachineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MachineModel> __insertionAdapterOfMachineModel;

  private final EntityDeletionOrUpdateAdapter<MachineModel> __deletionAdapterOfMachineModel;

  private final EntityDeletionOrUpdateAdapter<MachineModel> __updateAdapterOfMachineModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMachineForProject;

  public MachineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes an insert that breaks a constraint, such as a repeated primary key, fail
    // instead of replacing the row. Parameters 1 to 4 follow the column list.
    this.__insertionAdapterOfMachineModel = new EntityInsertionAdapter<MachineModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Machine` (`machineId`,`machineName`,`unitOfMeasurement`,`createOn`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MachineModel value) {
        // Null strings are bound as SQL NULL, since bindString does not take null.
        if (value.machineId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.machineId);
        }
        if (value.machineName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.machineName);
        }
        if (value.unitOfMeasurement == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.unitOfMeasurement);
        }
        // createOn is bound without a null branch, unlike the string fields.
        stmt.bindLong(4, value.createOn);
      }
    };
    // Deletes match on machineId alone, so the model's other fields do not affect which row is
    // removed.
    this.__deletionAdapterOfMachineModel = new EntityDeletionOrUpdateAdapter<MachineModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Machine` WHERE `machineId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MachineModel value) {
        if (value.machineId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.machineId);
        }
      }
    };
    // Every column is rewritten. machineId is bound twice, once as the new value and once in the
    // WHERE, so the row is found by the model's own id. A model whose id matches no row changes
    // nothing.
    this.__updateAdapterOfMachineModel = new EntityDeletionOrUpdateAdapter<MachineModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Machine` SET `machineId` = ?,`machineName` = ?,`unitOfMeasurement` = ?,`createOn` = ? WHERE `machineId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MachineModel value) {
        if (value.machineId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.machineId);
        }
        if (value.machineName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.machineName);
        }
        if (value.unitOfMeasurement == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.unitOfMeasurement);
        }
        stmt.bindLong(4, value.createOn);
        if (value.machineId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.machineId);
        }
      }
    };
    // Compiled once and handed out through acquire and release, so repeated bulk deletes reuse one
    // statement.
    this.__preparedStmtOfDeleteMachineForProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Machine";
        return _query;
      }
    };
  }

  @Override
  public void insertMachineField(final MachineModel entity) {
    // Guards against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMachineModel.insert(entity);
      // The change is committed only after it is marked successful. If insert throws, this step is
      // skipped and endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteMachineField(final MachineModel entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the bound delete, and a machineId that matches no row deletes nothing without
      // error.
      __deletionAdapterOfMachineModel.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdateMachineField(final MachineModel machineModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMachineModel.handle(machineModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteMachineForProject() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so it
    // goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMachineForProject.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMachineForProject.release(_stmt);
    }
  }

  @Override
  public List<MachineModel> getAllMachine() {
    final String _sql = "Select * from Machine";
    // Pooled query with zero arguments. It must be released after the cursor closes, as the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order that SELECT * returns does not matter. A missing
      // column throws.
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
      final int _cursorIndexOfMachineName = CursorUtil.getColumnIndexOrThrow(_cursor, "machineName");
      final int _cursorIndexOfUnitOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
      final int _cursorIndexOfCreateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createOn");
      // Sized from the row count so the list need not grow. An empty table gives an empty list,
      // never null.
      final List<MachineModel> _result = new ArrayList<MachineModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MachineModel _item;
        _item = new MachineModel();
        // Each text column is checked for NULL first, so a NULL cell becomes a null field and is
        // not read with getString.
        if (_cursor.isNull(_cursorIndexOfMachineId)) {
          _item.machineId = null;
        } else {
          _item.machineId = _cursor.getString(_cursorIndexOfMachineId);
        }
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
        _item.createOn = _cursor.getLong(_cursorIndexOfCreateOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CombineWorkerDetail> getAllMachineDetail(final String machineID) {
    // Same text as the interface query, with the named parameter replaced by the single ? bound
    // below.
    final String _sql = "SELECT Project.projectName, t.createdon, tw.hours \n"
            + "FROM Project \n"
            + "LEFT JOIN (\n"
            + "    SELECT taskId, createdon, projectId \n"
            + "    FROM Task\n"
            + ") t ON Project.projectId = t.projectId\n"
            + "LEFT JOIN (\n"
            + "    SELECT taskId, unit hours,machineIds \n"
            + "    FROM TaskMachine\n"
            + ") tw ON t.taskId = tw.taskId where tw.machineIds =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null machineID is bound as NULL. In SQL, tw.machineIds = NULL is never true, so the call
    // then returns an empty list.
    if (machineID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CombineWorkerDetail> _result = new ArrayList<CombineWorkerDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CombineWorkerDetail _item;
        final String _tmpProjectName;
        // Columns are read by position 0, 1 and 2, matching projectName, createdon and hours in
        // the SELECT. Reordering the SELECT means changing these indices.
        if (_cursor.isNull(0)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(0);
        }
        final long _tmpCreatedon;
        _tmpCreatedon = _cursor.getLong(1);
        final double _tmpHours;
        _tmpHours = _cursor.getDouble(2);
        // The constructor takes name, createdon and hours in that order.
        _item = new CombineWorkerDetail(_tmpProjectName,_tmpCreatedon,_tmpHours);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements ProjectDao for Room by running fixed SQL against the Project table. Insert, delete
 * and update adapters bind a ProjectModel's mapped columns as their statements need, a shared
 * statement rewrites only the status column, and the read methods turn cursor rows back into
 * ProjectModel objects. All adapters and the shared statement are built once in the constructor
 * from the RoomDatabase passed in, and every later call reuses them. Each write runs inside its
 * own beginTransaction/setTransactionSuccessful/endTransaction block, so a failure ends the
 * transaction without marking it successful and the change is rolled back. The count methods read
 * one integer from the first cursor row, and totalCount counts Task rows rather than Project rows.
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

import com.galverix.diary.model.ProjectModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Its only state is the database handle and four reusable statement holders; each public method
 * acquires what it needs, runs it, and closes or releases it in a finally block, so pooled queries
 * and cursors go back even when the SQL throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // Database that every adapter is bound to; it opens the transactions and runs the queries for
  // all methods here.
  private final RoomDatabase __db;

  // Holds the INSERT OR ABORT statement; only insertProjectField uses it.
  private final EntityInsertionAdapter<ProjectModel> __insertionAdapterOfProjectModel;

  // Holds the delete-by-projectId statement; only DeleteProjectField uses it.
  private final EntityDeletionOrUpdateAdapter<ProjectModel> __deletionAdapterOfProjectModel;

  // Holds the full-row update keyed by projectId; only UpdateProjectField uses it.
  private final EntityDeletionOrUpdateAdapter<ProjectModel> __updateAdapterOfProjectModel;

  // Cached status-only UPDATE; each acquire must be paired with a release so the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsActive;

  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: the column list in createQuery and the parameter numbers in bind must stay
    // in the same order, 1 for projectId through 14 for createdOn, so adding a column means
    // changing both together.
    this.__insertionAdapterOfProjectModel = new EntityInsertionAdapter<ProjectModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as an existing projectId, fail the statement
        // with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `Project` (`projectId`,`projectName`,`status`,`address_1`,`address_2`,`city`,`startDate`,`endDate`,`projectValue`,`investerName`,`phone`,`email`,`ProjectImage`,`createdOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectModel value) {
        // bindString does not take null, so each nullable text field is checked and bound as SQL
        // NULL instead.
        if (value.projectId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.projectId);
        }
        if (value.projectName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.projectName);
        }
        // status, the two dates, projectValue and createdOn are bound with no null check; status,
        // the dates and createdOn go in as longs and projectValue as a double.
        stmt.bindLong(3, value.status);
        if (value.address_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.address_1);
        }
        if (value.address_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.address_2);
        }
        if (value.city == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.city);
        }
        stmt.bindLong(7, value.startDate);
        stmt.bindLong(8, value.endDate);
        stmt.bindDouble(9, value.projectValue);
        if (value.investerName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.investerName);
        }
        if (value.phone == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.phone);
        }
        if (value.email == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.email);
        }
        if (value.ProjectImage == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ProjectImage);
        }
        stmt.bindLong(14, value.createdOn);
      }
    };
    // Delete adapter binds only projectId, so the model's other fields are ignored and any model
    // carrying the right id removes the row.
    this.__deletionAdapterOfProjectModel = new EntityDeletionOrUpdateAdapter<ProjectModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Project` WHERE `projectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectModel value) {
        // A null id binds NULL, and projectId = NULL is never true in SQL, so no row is deleted
        // and no error is raised.
        if (value.projectId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.projectId);
        }
      }
    };
    // Update adapter overwrites all fourteen columns of the row whose projectId matches; fields
    // left null or zero in the model are written as such, not skipped.
    this.__updateAdapterOfProjectModel = new EntityDeletionOrUpdateAdapter<ProjectModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Project` SET `projectId` = ?,`projectName` = ?,`status` = ?,`address_1` = ?,`address_2` = ?,`city` = ?,`startDate` = ?,`endDate` = ?,`projectValue` = ?,`investerName` = ?,`phone` = ?,`email` = ?,`ProjectImage` = ?,`createdOn` = ? WHERE `projectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectModel value) {
        if (value.projectId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.projectId);
        }
        if (value.projectName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.projectName);
        }
        stmt.bindLong(3, value.status);
        if (value.address_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.address_1);
        }
        if (value.address_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.address_2);
        }
        if (value.city == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.city);
        }
        stmt.bindLong(7, value.startDate);
        stmt.bindLong(8, value.endDate);
        stmt.bindDouble(9, value.projectValue);
        if (value.investerName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.investerName);
        }
        if (value.phone == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.phone);
        }
        if (value.email == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.email);
        }
        if (value.ProjectImage == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ProjectImage);
        }
        stmt.bindLong(14, value.createdOn);
        // Parameter 15 feeds the WHERE clause with the same projectId bound at 1, so the key is
        // set to itself and only the other columns change; an id with no row updates nothing.
        if (value.projectId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.projectId);
        }
      }
    };
    // Status-only update; parameter 1 is the new status and 2 the projectId, matching the order
    // bound in updateIsActive.
    this.__preparedStmtOfUpdateIsActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Project SET status = ? WHERE projectId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertProjectField(final ProjectModel projectModel) {
    // Room check that throws when a suspending (coroutine) transaction is active but this thread
    // is not inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfProjectModel.insert(projectModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteProjectField(final ProjectModel projectModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded, so deleting an absent
      // project is silent.
      __deletionAdapterOfProjectModel.handle(projectModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdateProjectField(final ProjectModel projectModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped; a model whose projectId is not in the
      // table changes nothing.
      __updateAdapterOfProjectModel.handle(projectModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIsActive(final String projectId, final int active) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released only after it ends,
    // so no other call gets this compiled instance while the update runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsActive.acquire();
    int _argIndex = 1;
    // active is written to the status column; for example updateIsActive("p1", 0) runs UPDATE
    // Project SET status = 0 WHERE projectId = 'p1'.
    _stmt.bindLong(_argIndex, active);
    _argIndex = 2;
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
      // Release follows endTransaction inside finally, so the cached statement is returned even
      // when executeUpdateDelete throws.
      __preparedStmtOfUpdateIsActive.release(_stmt);
    }
  }

  @Override
  public List<ProjectModel> getAllProject(final int status) {
    final String _sql = "Select * from Project where status=?";
    // Pooled query object sized for one argument; it is released in the finally block below so the
    // pool entry is given back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null means no cancellation signal; the cursor stays
    // open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the mapping does not depend on the column
      // order SELECT * returns; a missing column throws IllegalArgumentException before any row is
      // read.
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfProjectValue = CursorUtil.getColumnIndexOrThrow(_cursor, "projectValue");
      final int _cursorIndexOfInvesterName = CursorUtil.getColumnIndexOrThrow(_cursor, "investerName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfProjectImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ProjectImage");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      // Capacity is the row count; with no matching rows the loop never runs and an empty list,
      // not null, is returned.
      final List<ProjectModel> _result = new ArrayList<ProjectModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectModel _item;
        _item = new ProjectModel();
        // Each nullable text column is tested with isNull, so SQL NULL becomes a null field
        // instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _item.projectId = null;
        } else {
          _item.projectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _item.projectName = null;
        } else {
          _item.projectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        // Numeric columns are read with no null check, straight into the model's fields.
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _item.address_1 = null;
        } else {
          _item.address_1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _item.address_2 = null;
        } else {
          _item.address_2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _item.city = null;
        } else {
          _item.city = _cursor.getString(_cursorIndexOfCity);
        }
        _item.startDate = _cursor.getLong(_cursorIndexOfStartDate);
        _item.endDate = _cursor.getLong(_cursorIndexOfEndDate);
        _item.projectValue = _cursor.getDouble(_cursorIndexOfProjectValue);
        if (_cursor.isNull(_cursorIndexOfInvesterName)) {
          _item.investerName = null;
        } else {
          _item.investerName = _cursor.getString(_cursorIndexOfInvesterName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfProjectImage)) {
          _item.ProjectImage = null;
        } else {
          _item.ProjectImage = _cursor.getString(_cursorIndexOfProjectImage);
        }
        _item.createdOn = _cursor.getLong(_cursorIndexOfCreatedOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProjectModel> getAllProject() {
    // Unfiltered form of getAllProject: no arguments, every Project row, and the same row mapping
    // as the status-filtered overload.
    final String _sql = "Select * from Project";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfProjectValue = CursorUtil.getColumnIndexOrThrow(_cursor, "projectValue");
      final int _cursorIndexOfInvesterName = CursorUtil.getColumnIndexOrThrow(_cursor, "investerName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfProjectImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ProjectImage");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final List<ProjectModel> _result = new ArrayList<ProjectModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectModel _item;
        _item = new ProjectModel();
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _item.projectId = null;
        } else {
          _item.projectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _item.projectName = null;
        } else {
          _item.projectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _item.address_1 = null;
        } else {
          _item.address_1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _item.address_2 = null;
        } else {
          _item.address_2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _item.city = null;
        } else {
          _item.city = _cursor.getString(_cursorIndexOfCity);
        }
        _item.startDate = _cursor.getLong(_cursorIndexOfStartDate);
        _item.endDate = _cursor.getLong(_cursorIndexOfEndDate);
        _item.projectValue = _cursor.getDouble(_cursorIndexOfProjectValue);
        if (_cursor.isNull(_cursorIndexOfInvesterName)) {
          _item.investerName = null;
        } else {
          _item.investerName = _cursor.getString(_cursorIndexOfInvesterName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfProjectImage)) {
          _item.ProjectImage = null;
        } else {
          _item.ProjectImage = _cursor.getString(_cursorIndexOfProjectImage);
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
  public int totalCount(final long date) {
    // Counts Task rows created on the same local calendar day as date: both millisecond values are
    // divided by 1000 into Unix seconds, then date(...,'localtime') keeps only the local day. For
    // example, createdon 90,061,500 and date 90,000,000 become 90,061 and 90,000 seconds; the row
    // counts when no local midnight lies between them, since the time of day is dropped.
    final String _sql = "select count(*) isExists from Task\nwhere date(Task.createdon/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields one row, so moveToFirst normally succeeds and the 0 branch only covers an
      // empty cursor; column 0 is read by position, so the isExists alias plays no part.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int totalProjectCount() {
    // Counts every Project row regardless of status, using the same single-row read as totalCount.
    final String _sql = "select count(*) from Project";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: no statement here needs a Room type converter, since every bound or read value is
  // a string, long, int or double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

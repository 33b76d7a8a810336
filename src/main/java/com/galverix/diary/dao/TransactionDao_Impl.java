/*
 * Stores and reads TransactionModel rows in the Transactions table through a RoomDatabase. The
 * constructor builds an insert adapter, a delete adapter and an update adapter, plus one shared
 * delete-all statement, all tied to the same database. Each write method runs its adapter inside a
 * begin/success/end transaction, so a thrown exception rolls the change back. The two read methods
 * run a pooled RoomSQLiteQuery and copy each cursor row, field by field, into a new
 * TransactionModel. Every call is synchronous and blocks the calling thread.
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

import com.galverix.diary.model.TransactionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  // Database that every adapter and statement below is tied to; it also owns the transactions that
  // the write methods open.
  private final RoomDatabase __db;

  // Writes all eight columns. OR ABORT makes a constraint conflict, such as a duplicate key, throw
  // rather than replace the existing row.
  private final EntityInsertionAdapter<TransactionModel> __insertionAdapterOfTransactionModel;

  private final EntityDeletionOrUpdateAdapter<TransactionModel> __deletionAdapterOfTransactionModel;

  // Rewrites every column of the row whose transactionId matches the model.
  private final EntityDeletionOrUpdateAdapter<TransactionModel> __updateAdapterOfTransactionModel;

  // Compiled once and reused across calls; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTransactionForProject;

  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionModel = new EntityInsertionAdapter<TransactionModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Transactions` (`transactionId`,`date`,`time`,`amount`,`note`,`transactionType`,`paymentType`,`imageList`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionModel value) {
        // Text fields can be null and bind SQL NULL explicitly. The primitive date, time, amount
        // and both type codes are bound as is. Slots 1 to 8 follow the column order in
        // createQuery, so reordering one without the other puts values in the wrong columns.
        if (value.transactionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.transactionId);
        }
        stmt.bindLong(2, value.date);
        stmt.bindLong(3, value.time);
        stmt.bindDouble(4, value.amount);
        if (value.note == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.note);
        }
        stmt.bindLong(6, value.transactionType);
        stmt.bindLong(7, value.paymentType);
        if (value.imageList == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imageList);
        }
      }
    };
    this.__deletionAdapterOfTransactionModel = new EntityDeletionOrUpdateAdapter<TransactionModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Transactions` WHERE `transactionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionModel value) {
        // Only the key is bound, so the model's other fields play no part in which row is deleted.
        if (value.transactionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.transactionId);
        }
      }
    };
    this.__updateAdapterOfTransactionModel = new EntityDeletionOrUpdateAdapter<TransactionModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Transactions` SET `transactionId` = ?,`date` = ?,`time` = ?,`amount` = ?,`note` = ?,`transactionType` = ?,`paymentType` = ?,`imageList` = ? WHERE `transactionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionModel value) {
        if (value.transactionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.transactionId);
        }
        stmt.bindLong(2, value.date);
        stmt.bindLong(3, value.time);
        stmt.bindDouble(4, value.amount);
        if (value.note == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.note);
        }
        stmt.bindLong(6, value.transactionType);
        stmt.bindLong(7, value.paymentType);
        if (value.imageList == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imageList);
        }
        // transactionId fills both SET slot 1 and WHERE slot 9. The key is therefore written back
        // with its own value, and a row cannot be re-keyed through this adapter.
        if (value.transactionId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.transactionId);
        }
      }
    };
    this.__preparedStmtOfDeleteTransactionForProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in Transactions is removed.
        final String _query = "DELETE FROM Transactions";
        return _query;
      }
    };
  }

  // setTransactionSuccessful must run before endTransaction or Room rolls the insert back. If the
  // insert throws, the finally block ends the transaction unmarked, nothing is committed and the
  // exception propagates.
  @Override
  public void insertTransactionField(final TransactionModel transactionModel) {
    // Refuses this blocking access when called from a coroutine context inherited from a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionModel.insert(transactionModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the affected row count, which is dropped here. Deleting a model whose
  // transactionId matches no row does nothing and raises no error.
  @Override
  public void DeleteTransactionField(final TransactionModel transcationModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTransactionModel.handle(transcationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A model whose key is not stored updates zero rows silently, while a constraint conflict aborts
  // and throws.
  @Override
  public void UpdateTransactionField(final TransactionModel transcationModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTransactionModel.handle(transcationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is released in the finally block after endTransaction, so it returns to
  // reuse even when the delete throws.
  @Override
  public void DeleteTransactionForProject() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransactionForProject.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTransactionForProject.release(_stmt);
    }
  }

  // Returns every transaction, newest date first; an empty table yields an empty list, never null.
  // Rows with equal date have no set order among themselves, because the sort uses date alone.
  @Override
  public List<TransactionModel> getAllTransaction() {
    final String _sql = "Select * from Transactions ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfImageList = CursorUtil.getColumnIndexOrThrow(_cursor, "imageList");
      // Initial capacity comes from the row count, so the list does not need to grow while
      // filling.
      final List<TransactionModel> _result = new ArrayList<TransactionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionModel _item;
        _item = new TransactionModel();
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _item.transactionId = null;
        } else {
          _item.transactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.date = _cursor.getLong(_cursorIndexOfDate);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _item.transactionType = _cursor.getInt(_cursorIndexOfTransactionType);
        _item.paymentType = _cursor.getInt(_cursorIndexOfPaymentType);
        if (_cursor.isNull(_cursorIndexOfImageList)) {
          _item.imageList = null;
        } else {
          _item.imageList = _cursor.getString(_cursorIndexOfImageList);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if mapping throws. Without the
      // release, the statement would not return to Room's shared query pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Compares calendar days, not instants. Each millisecond value is divided by 1000, read as Unix
  // seconds, shifted to the device's local time zone and cut to a YYYY-MM-DD date. BETWEEN is
  // inclusive, so an endtime at midnight still includes entries from later that same day. A start
  // day after the end day matches nothing, and with no ORDER BY the row order is unspecified.
  @Override
  public List<TransactionModel> getDataWithinDateRange(final long starttime, final long endtime) {
    final String _sql = "SELECT * FROM Transactions WHERE date(date/1000,'unixepoch','localtime') BETWEEN date(?/1000,'unixepoch','localtime') and date(?/1000,'unixepoch','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Slot 1 is the lower bound and slot 2 the upper, matching the left-to-right order of the ?
    // marks in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, starttime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endtime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfImageList = CursorUtil.getColumnIndexOrThrow(_cursor, "imageList");
      final List<TransactionModel> _result = new ArrayList<TransactionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionModel _item;
        _item = new TransactionModel();
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _item.transactionId = null;
        } else {
          _item.transactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.date = _cursor.getLong(_cursorIndexOfDate);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _item.transactionType = _cursor.getInt(_cursorIndexOfTransactionType);
        _item.paymentType = _cursor.getInt(_cursorIndexOfPaymentType);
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

  // Empty because every field maps to a built-in SQLite type, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

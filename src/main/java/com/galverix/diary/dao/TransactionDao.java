/*
 * Declares the operations on TransactionModel records: insert, delete and update of one record, a
 * delete that takes no arguments, and reads of all records or of those between two timestamps.
 */
package com.galverix.diary.dao;

import com.galverix.diary.model.TransactionModel;

import java.util.List;

public interface TransactionDao {
    void insertTransactionField(TransactionModel transaction);

    void DeleteTransactionField(TransactionModel transaction);

    void UpdateTransactionField(TransactionModel transaction);

    void DeleteTransactionForProject();

    List<TransactionModel> getAllTransaction();

    List<TransactionModel> getDataWithinDateRange(long startTimestamp, long endTimestamp);
}

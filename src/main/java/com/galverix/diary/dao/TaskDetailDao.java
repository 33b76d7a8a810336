/*
 * Declares Room operations on TaskDetail cost records: insert, delete and update by entity,
 * lookups by taskId and costName, an imageList rewrite and a bulk delete by taskId.
 */
package com.galverix.diary.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galverix.diary.model.TaskDetailModel;

import java.util.List;

@Dao
public interface TaskDetailDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertTaskDetailField(TaskDetailModel taskDetailModel);

    /**
     * Sets imageList on every TaskDetail row of the task, not on a single cost record.
     */
    @Query("UPDATE TaskDetail SET imageList = :imageList WHERE taskId = :taskId")
    void updateImageListForTask(String taskId, String imageList);


    @Delete
    void DeleteTaskDetailField(TaskDetailModel taskDetailModel);

    @Update
    void UpdateTaskDetailField(TaskDetailModel taskDetailModel);

    @Query("Select * from TaskDetail where taskId=:taskId")
    List<TaskDetailModel> getAllTaskDetail(String taskId);

    /**
     * Returns null when no row has this costName; otherwise it returns one costId from the
     * matches.
     */
    @Query("SELECT costId from TaskDetail where costName =:costName")
    String getTaskDetailId(String costName);

    @Query("Delete from TaskDetail where taskId =:taskId")
    void DeleteTaskDetailForProject(String taskId);

}

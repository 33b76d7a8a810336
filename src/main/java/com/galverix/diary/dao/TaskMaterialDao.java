/*
 * Declares Room access to TaskMaterial rows: insert, update and delete of single models, deletion
 * and image-list updates across a whole task, and a lookup of all materials of a task.
 */
package com.galverix.diary.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.galverix.diary.model.TaskMaterialModel;

import java.util.List;

@Dao
public interface TaskMaterialDao {
    @Insert
    void insertTaskMaterialField(TaskMaterialModel taskMaterialModel);

    @Delete
    void DeleteTaskMaterialField(TaskMaterialModel taskMaterialModel);


    @Update
    void UpdateTaskMaterialField(TaskMaterialModel taskMaterialModel);


    @Query("DELETE FROM TaskMaterial WHERE taskId = :taskId")
    void DeleteTaskMaterialForProject(String taskId);


    /**
     * Overwrites imageList on every TaskMaterial row of the task with the same value.
     */
    @Query("UPDATE TaskMaterial SET imageList = :imageList WHERE taskId = :taskId")
    void updateImageListForTask(String taskId, String imageList);


    @Query("Select * from TaskMaterial WHERE taskId = :id")
    List<TaskMaterialModel> getAllTaskMaterial(String id);



    /**
     * Reads the Task table, not TaskMaterial, and returns one taskId for the project, or null when
     * none matches.
     */
    @Query("Select  taskId from Task WHERE projectId = :id")
    String getTaskMaterialId(String id);


}

/*
 * Declares the queries on the Machine table: single-row insert, delete and update, a bulk delete,
 * a full read, and a per-machine report built from projects, tasks and task-machine rows.
 */
package com.galverix.diary.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.galverix.diary.model.CombineWorkerDetail;
import com.galverix.diary.model.MachineModel;

import java.util.List;

@Dao
public interface MachineDao {

    @Insert
    void insertMachineField(MachineModel entity);


    @Delete
    void DeleteMachineField(MachineModel entity);

    @Update
    void UpdateMachineField(MachineModel machineModel);

    /**
     * Clears the whole Machine table, because the query has no filter.
     */
    @Query("DELETE FROM Machine")
    void DeleteMachineForProject();

    @Query("Select * from Machine")
    List<MachineModel> getAllMachine();


    /**
     * Each row holds the project name, the task's createdon and the TaskMachine unit value renamed
     * to hours. The WHERE tests tw.machineIds, so projects with no matching task-machine row are
     * dropped despite the LEFT JOINs.
     */
    @Query("SELECT Project.projectName, t.createdon, tw.hours \n" +
            "FROM Project \n" +
            "LEFT JOIN (\n" +
            "    SELECT taskId, createdon, projectId \n" +
            "    FROM Task\n" +
            ") t ON Project.projectId = t.projectId\n" +
            "LEFT JOIN (\n" +
            "    SELECT taskId, unit hours,machineIds \n" +
            "    FROM TaskMachine\n" +
            ") tw ON t.taskId = tw.taskId where tw.machineIds =:machineID")
    List<CombineWorkerDetail> getAllMachineDetail(String machineID);
}

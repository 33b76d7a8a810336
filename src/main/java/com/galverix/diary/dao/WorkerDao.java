/*
 * Declares the Worker table operations and two reports that join projects, tasks and task-worker
 * hours. WorkerDao_Impl implements it, binding the :name parameters below by position.
 */
package com.galverix.diary.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.galverix.diary.model.CombineWorkerDetail;
import com.galverix.diary.model.CombineWorkerProjectModel;
import com.galverix.diary.model.WorkerModel;

import java.util.List;

@Dao
public interface WorkerDao {

    @Insert
    void insertWorkerField(WorkerModel workerModel);

    @Delete
    void DeleteWorkerField(WorkerModel workerModel);

    @Update
    void UpdateWorkerField(WorkerModel workerModel);

    /**
     * Removes every Worker row; nothing limits it to one project.
     */
    @Query("DELETE FROM Worker")
    void DeleteWorkerForProject();

    @Query("Select * from Worker")
    List<WorkerModel> getAllWorker();

    /**
     * The WHERE on tw.workerIds drops rows where either LEFT JOIN found no match. Only projects
     * with a TaskWorker entry for this worker appear.
     */
    @Query("SELECT Project.projectName, t.createdon, tw.hours \n" +
            "FROM Project \n" +
            "LEFT JOIN (\n" +
            "    SELECT taskId, createdon, projectId \n" +
            "    FROM Task\n" +
            ") t ON Project.projectId = t.projectId\n" +
            "LEFT JOIN (\n" +
            "    SELECT taskId, hours,workerIds \n" +
            "    FROM TaskWorker\n" +
            ") tw ON t.taskId = tw.taskId where tw.workerIds =:workerId")
    List<CombineWorkerDetail> getAllWorkerDetail(String workerId);

    /**
     * :json expands to one placeholder per list element. Both date bounds compare local calendar
     * days inclusively, and results run newest task first.
     */
    @Query("SELECT Worker.workerName, TW.hours, Task.createdon\n" +
            "    FROM TaskWorker TW\n" +
            "          LEFT JOIN Task ON Task.taskId = TW.taskId\n" +
            "                      LEFT JOIN Project ON Project.projectId = Task.projectId\n" +
            "                  LEFT JOIN Worker ON Worker.workerId = TW.workerIds\n" +
            "WHERE Project.projectId IN (:json)\n" +
            "                  AND date(Task.createdon/1000,'unixepoch','localtime') >= date(:startDate/1000,'unixepoch','localtime') AND date(Task.createdon/1000,'unixepoch','localtime') <= date(:endDate/1000,'unixepoch','localtime')\n" +
            "            order by Task.createdon desc")
    List<CombineWorkerProjectModel> getAllWork(List<String> json, long startDate, long endDate);
}

/*
 * Declares the Room queries for tasks and their cost records: insert, delete and update of
 * TaskModel, lookups by project and date, and the material, worker and machine rows keyed by
 * taskCostId. Two cost-summary queries build one row per cost record and worker by unioning a
 * base-cost-and-material branch, a worker branch and a machine branch, then summing the branch
 * totals. Two worker-summary queries list worker cost rows for a project whose Task.showDate lies
 * between startDate and endDate inclusive. They price hours at MasterTable.totalHourlyRate and
 * days at MasterTable.dailyRate, each plus TaskDetail.vat percent, and getRangeWorker also keeps
 * only TaskWorker.workerType 0. Room supplies the implementations and binds each :name parameter
 * by name.
 */
package com.galverix.diary.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galverix.diary.model.CombineTaskMachineModel;
import com.galverix.diary.model.CombineTaskWorkerModel;
import com.galverix.diary.model.CombineWorkerDetail;
import com.galverix.diary.model.TaskDetailModel;
import com.galverix.diary.model.TaskMachineModel;
import com.galverix.diary.model.TaskMaterialModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.model.TaskWorkerModel;

import java.util.List;

/**
 * In the cost-summary queries each UNION ALL branch pads the columns it lacks with '' or 0 so all
 * three share one column list, and the outer query sums them per costId and worker. Base cost is
 * MAX(costAmount + costAmount*vat/100), so repeated rows from the material join still give one
 * figure: 100 with vat 10 gives 110. Materials add unitRate*quantity plus vat: 5*4 with vat 10
 * gives 22. Workers use day*dailyRate when day is nonzero, otherwise hour*hourlyRate, plus
 * MasterTable.vatAmount percent: 2 days at 100 with vatAmount 10 give 220. Machines sum
 * hour*hourlyRate plus vatAmount percent.
 */
@Dao
public interface TaskDao {

    /**
     * ABORT: a row that breaks a key or unique constraint fails with an exception and nothing is
     * written.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertTaskField(TaskModel taskModel);

    /**
     * Room deletes by the entity's primary key; the other fields of taskModel are not compared.
     */
    @Delete
    void DeleteTaskField(TaskModel taskModel);

    /**
     * Room overwrites all columns of the row whose primary key matches, using its default ABORT
     * strategy; a key with no row updates nothing and raises no error.
     */
    @Update
    void UpdateTaskField(TaskModel taskModel);

    /**
     * All tasks of one project in no set order; an empty list when the project has none.
     */
    @Query("Select * from Task where projectId =:projectId")
    List<TaskModel> getAllTask(String projectId);

    /**
     * Removes every Task of the project in one statement; the statement itself touches no
     * TaskDetail row, and TaskDetailDao.DeleteTaskDetailForProject removes details by taskId.
     */
    @Query("Delete from Task where projectId =:projectId")
    void DeleteTaskForProject(String projectId);


    // cost summary
    @Query("SELECT TaskDetail.*, SUM(subquery.totalCostAmount) AS totalCostAmount, SUM(subquery.totalWorkerCount) AS totalWorkerCount, SUM(subquery.totalMachineCount) AS totalMachineCount, SUM(subquery.totalMaterialAmount)AS totalMaterialAmount FROM (\n" +
            "    SELECT TaskDetail.costId, MAX(TaskDetail.costAmount + (TaskDetail.costAmount * TaskDetail.vat) / 100) AS totalCostAmount, '' AS worker, 0 AS totalWorkerCount, '' AS machine, 0 AS totalMachineCount, '' AS material, '' AS supplier, '' AS unit, 0.0 AS unitRate, 0 AS quantity, SUM((unitRate * quantity) + ((unitRate * quantity) * TaskDetail.vat) / 100) AS totalMaterialAmount, '' AS startTime, '' AS endTime, 0 AS distance, 0.0 AS perDistance, 0 AS totalTknm, 0 AS hour, 0.0 AS hourlyRate, 0 AS day, 0.0 AS dailyRate\n" +
            "    FROM Task\n" +
            "    JOIN TaskDetail ON Task.costId = TaskDetail.costId\n" +
            "    LEFT JOIN TaskMaterial ON TaskDetail.costId = TaskMaterial.taskCostId\n" +
            "    WHERE Task.projectId = :projectId\n" +
            "    GROUP BY TaskDetail.costId\n" +
            "\n" +
            "    UNION ALL\n" +
            "\n" +
            "    SELECT TaskDetail.costId, 0 AS totalCostAmount, Worker.workerName AS worker, SUM((CASE WHEN TaskWorker.day THEN TaskWorker.dailyRate * TaskWorker.day ELSE TaskWorker.hourlyRate * TaskWorker.hour END + ((CASE WHEN TaskWorker.day THEN TaskWorker.dailyRate * TaskWorker.day ELSE TaskWorker.hourlyRate * TaskWorker.hour END * MasterTable.vatAmount) / 100))) AS totalWorkerCount, '' AS machine, 0 AS totalMachineCount, '' AS material, '' AS supplier, '' AS unit, 0.0 AS unitRate, 0 AS quantity, 0.0 AS totalMaterialAmount, TaskWorker.startTime, TaskWorker.endTime, 0 AS distance, 0.0 AS perDistance, 0 AS totalTknm, TaskWorker.hour, TaskWorker.hourlyRate, TaskWorker.day, TaskWorker.dailyRate\n" +
            "    FROM Task\n" +
            "    JOIN TaskDetail ON Task.costId = TaskDetail.costId\n" +
            "    LEFT JOIN TaskWorker ON TaskDetail.costId = TaskWorker.taskCostId\n" +
            "    LEFT JOIN Worker ON Worker.workerId = TaskWorker.workerId\n" +
            "    LEFT JOIN MasterTable ON TaskDetail.costId = MasterTable.costId\n" +
            "    WHERE Task.projectId = :projectId\n" +
            "    GROUP BY TaskDetail.costId, TaskWorker.taskCostId, Worker.workerName, TaskWorker.startTime, TaskWorker.endTime, TaskWorker.hour, TaskWorker.hourlyRate, TaskWorker.day, TaskWorker.dailyRate\n" +
            "\n" +
            "    UNION ALL\n" +
            "\n" +
            "    SELECT TaskDetail.costId, 0 AS totalCostAmount, '' AS worker, 0 AS totalWorkerCount, Machine.machineName AS machine, SUM((TaskMachine.hourlyRate * TaskMachine.hour) + (TaskMachine.hourlyRate * TaskMachine.hour * MasterTable.vatAmount) / 100) AS totalMachineCount, '' AS material, '' AS supplier, '' AS unit, 0.0 AS unitRate, 0 AS quantity, 0.0 AS totalMaterialAmount, '' AS startTime, '' AS endTime, 0 AS distance, 0.0 AS perDistance, 0 AS totalTknm, SUM(TaskMachine.hour) AS hour, TaskMachine.hourlyRate, 0 AS day, 0.0 AS dailyRate\n" +
            "    FROM Task\n" +
            "    JOIN TaskDetail ON Task.costId = TaskDetail.costId\n" +
            "    LEFT JOIN TaskMachine ON TaskDetail.costId = TaskMachine.taskCostId\n" +
            "    LEFT JOIN Machine ON Machine.machineId = TaskMachine.machineId\n" +
            "    LEFT JOIN MasterTable ON TaskDetail.costId = MasterTable.costId\n" +
            "    WHERE Task.projectId = :projectId\n" +
            "    GROUP BY TaskDetail.costId, TaskMachine.taskCostId, Machine.machineName, TaskMachine.hourlyRate\n" +
            ") AS subquery\n" +
            "JOIN TaskDetail ON TaskDetail.costId = subquery.costId\n" +
            "GROUP BY TaskDetail.costId, subquery.worker, subquery.totalCostAmount, subquery.totalMaterialAmount, subquery.totalWorkerCount, subquery.totalMachineCount")
    List<CombineTaskWorkerModel> getAllTaskWorker(String projectId);

    // for worker summary
    @Query("SELECT\n" +
            "    TaskWorker.workerId,\n" +
            "    Worker.workerName,\n" +
            "    Task.taskName,\n" +
            "    TaskDetail.costName,\n" +
            "    Task.showDate,\n" +
            "    TaskDetail.projectId,\n" +
            "    MasterTable.unitName,\n" +
            "    MasterTable.totalHourlyRate,\n" +
            "    MasterTable.dailyRate,\n" +
            "    MasterTable.units,\n" +
            "    TaskDetail.vat,\n" +
            "    (MasterTable.totalHourlyRate * TaskWorker.hour) + ((MasterTable.totalHourlyRate * TaskWorker.hour * TaskDetail.vat) / 100) AS totalCostAmount,\n" +
            "    (MasterTable.dailyRate * TaskWorker.day) + ((MasterTable.dailyRate * TaskWorker.day * TaskDetail.vat) / 100) AS totalDailyCostAmount\n" +
            "FROM\n" +
            "    Task\n" +
            "LEFT JOIN TaskDetail ON Task.costId = TaskDetail.costId\n" +
            "LEFT JOIN TaskWorker ON TaskDetail.costId = TaskWorker.taskCostId\n" +
            "JOIN MasterTable ON TaskDetail.costId = MasterTable.costId\n" +
            "INNER JOIN Worker On TaskWorker.workerId = Worker.workerId\n" +
            " WHERE Task.projectId = :projectId and\n" +
            "    Task.showDate BETWEEN :startDate AND :endDate\n" +
            "GROUP BY\n"+
            "TaskWorker.workerId,\n" +
            "Worker.workerName,\n" +
            "Task.taskName,\n" +
            "TaskDetail.costName,\n" +
            "Task.showDate,\n" +
            "TaskDetail.projectId,\n" +
            "MasterTable.unitName,\n" +
            "MasterTable.totalHourlyRate,\n" +
            "MasterTable.dailyRate,\n" +
            "MasterTable.units,\n" +
            "TaskDetail.vat,\n" +
            "TaskWorker.hour,\n" +
            "TaskWorker.day")
    List<CombineWorkerDetail> getRange(long startDate, long endDate, String projectId);

    // for worker summary
    @Query("SELECT\n" +
            "\tTaskWorker.workerId,\n" +
            "\tWorker.workerName,\n" +
            "\tTask.taskName,\n" +
            "TaskDetail.costName,\n" +
            "Task.showDate,\n" +
            "TaskDetail.projectId,\n" +
            "MasterTable.unitName,\n" +
            "MasterTable.totalHourlyRate,\n" +
            "MasterTable.dailyRate,\n" +
            "MasterTable.units,\n" +
            "TaskDetail.vat,\n" +
            "(MasterTable.totalHourlyRate * TaskWorker.hour) + (MasterTable.totalHourlyRate * TaskWorker.hour * TaskDetail.vat / 100) AS totalCostAmount,\n" +
            "(MasterTable.dailyRate * TaskWorker.day) + (MasterTable.dailyRate * TaskWorker.day * TaskDetail.vat / 100) AS totalDailyCostAmount\n" +
            "FROM\n" +
            "\tTask\n" +
            "LEFT JOIN TaskDetail ON Task.costId = TaskDetail.costId\n" +
            "LEFT JOIN TaskWorker ON TaskDetail.costId = TaskWorker.taskCostId\n" +
            "JOIN MasterTable ON TaskDetail.costId = MasterTable.costId\n" +
            "INNER JOIN Worker ON TaskWorker.workerId = Worker.workerId\n" +
            "WHERE\n" +
            "\tTask.projectId = :projectId and TaskWorker.workerType=0\n" +
            "AND Task.showDate BETWEEN :startDate AND :endDate\n" +
            "GROUP BY\n" +
            "TaskWorker.workerId,\n" +
            "Worker.workerName,\n" +
            "Task.taskName,\n" +
            "TaskDetail.costName,\n" +
            "Task.showDate,\n" +
            "TaskDetail.projectId,\n" +
            "MasterTable.unitName,\n" +
            "MasterTable.totalHourlyRate,\n" +
            "MasterTable.dailyRate,\n" +
            "MasterTable.units,\n" +
            "TaskDetail.vat,\n" +
            "TaskWorker.hour,\n" +
            "TaskWorker.day")
    List<CombineWorkerDetail> getRangeWorker(long startDate, long endDate, String projectId);

    /**
     * Compares local calendar days, not instants: createdon and both bounds are milliseconds
     * divided by 1000 into Unix seconds, then reduced to a local date, and BETWEEN includes both
     * end days. A task created late on the end day still matches even though its millisecond value
     * is above endDate.
     */
    @Query("Select * from Task where projectId =:projectId and date(createdon/1000,'unixepoch','localtime') BETWEEN date(:startDate/1000,'unixepoch','localtime') and date(:endDate/1000,'unixepoch','localtime')")
    List<TaskModel> getDataWithinDateRange(String projectId, long startDate, long endDate);

    // cost summary
    @Query("SELECT TaskDetail.*, SUM(subquery.totalCostAmount) AS totalCostAmount, SUM(subquery.totalWorkerCount) AS totalWorkerCount, SUM(subquery.totalMachineCount) AS totalMachineCount,SUM(subquery.totalMaterialAmount) AS totalMaterialAmount FROM (\n" +
            "    SELECT TaskDetail.costId, MAX(TaskDetail.costAmount + (TaskDetail.costAmount * TaskDetail.vat / 100)) AS totalCostAmount, '' AS worker, 0 AS totalWorkerCount, '' AS machine, 0 AS totalMachineCount, '' AS material, '' AS supplier, '' AS unit, 0.0 AS unitRate, 0 AS quantity,SUM((unitRate * quantity) + ((unitRate * quantity) * TaskDetail.vat / 100)) AS totalMaterialAmount,'' AS startTime, '' AS endTime, 0 AS distance, 0.0 AS perDistance, 0 AS totalTknm, 0 AS hour, 0.0 AS hourlyRate, 0 AS day, 0.0 AS dailyRate\n" +
            "    FROM Task\n" +
            "    JOIN TaskDetail ON Task.costId = TaskDetail.costId\n" +
            "    LEFT JOIN TaskMaterial ON TaskDetail.costId = TaskMaterial.taskCostId\n" +
            "    WHERE Task.projectId = :projectId\n" +
            "    GROUP BY TaskDetail.costId\n" +
            "\n" +
            "    UNION ALL\n" +
            "\n" +
            "    SELECT TaskDetail.costId, 0 AS totalCostAmount, Worker.workerName AS worker,SUM((CASE WHEN TaskWorker.day THEN TaskWorker.dailyRate ELSE TaskWorker.hourlyRate * TaskWorker.hour END + ((CASE WHEN TaskWorker.day THEN TaskWorker.dailyRate ELSE TaskWorker.hourlyRate * TaskWorker.hour END * MasterTable.vatAmount) / 100))) AS totalWorkerCount,'' AS machine, 0 AS totalMachineCount,'' AS material,'' AS supplier, '' AS unit, 0.0 AS unitRate, 0 AS quantity, 0.0 AS totalMaterialAmount,TaskWorker.startTime, TaskWorker.endTime, 0 AS distance, 0.0 AS perDistance, 0 AS totalTknm,TaskWorker.hour,TaskWorker.hourlyRate,TaskWorker.day, TaskWorker.dailyRate\n" +
            "    FROM Task\n" +
            "    JOIN TaskDetail ON Task.costId = TaskDetail.costId\n" +
            "    LEFT JOIN TaskWorker ON TaskDetail.costId = TaskWorker.taskCostId\n" +
            "    LEFT JOIN Worker ON Worker.workerId = TaskWorker.workerId\n" +
            "    LEFT JOIN MasterTable ON TaskDetail.costId = MasterTable.costId\n" +
            "    WHERE Task.projectId = :projectId\n" +
            "    GROUP BY TaskDetail.costId, TaskWorker.taskCostId, Worker.workerName, TaskWorker.startTime, TaskWorker.endTime, TaskWorker.hour, TaskWorker.hourlyRate, TaskWorker.day, TaskWorker.dailyRate\n" +
            "\n" +
            "    UNION ALL\n" +
            "\n" +
            "    SELECT TaskDetail.costId, 0 AS totalCostAmount, '' AS worker, 0 AS totalWorkerCount, Machine.machineName AS machine,SUM((TaskMachine.hourlyRate * TaskMachine.hour) + (TaskMachine.hourlyRate * TaskMachine.hour * MasterTable.vatAmount) / 100) AS totalMachineCount, '' AS material, '' AS supplier, '' AS unit, 0.0 AS unitRate, 0 AS quantity, 0.0 AS totalMaterialAmount, '' AS startTime, '' AS endTime, 0 AS distance, 0.0 AS perDistance, 0 AS totalTknm, SUM(TaskMachine.hour) AS hour, TaskMachine.hourlyRate, 0 AS day, 0.0 AS dailyRate\n" +
            "    FROM Task\n" +
            "    JOIN TaskDetail ON Task.costId = TaskDetail.costId\n" +
            "    LEFT JOIN TaskMachine ON TaskDetail.costId = TaskMachine.taskCostId\n" +
            "    LEFT JOIN Machine ON Machine.machineId = TaskMachine.machineId\n" +
            "    LEFT JOIN MasterTable ON TaskDetail.costId = MasterTable.costId\n" +
            "    WHERE Task.projectId = :projectId\n" +
            "    GROUP BY TaskDetail.costId, TaskMachine.taskCostId, Machine.machineName, TaskMachine.hourlyRate\n" +
            ") AS subquery\n" +
            "JOIN TaskDetail ON TaskDetail.costId = subquery.costId\n" +
            "GROUP BY TaskDetail.costId, subquery.worker, subquery.totalCostAmount, subquery.totalMaterialAmount, subquery.totalWorkerCount, subquery.totalMachineCount")
    List<CombineTaskWorkerModel> getAllTaskWorkerNotInclude(String projectId);


    /**
     * Joins Task to TaskDetail by taskId and to Project by projectId, returning one row per cost
     * record with its amount, vat and cost name and the task's id, name and project; the inner
     * joins drop tasks without a TaskDetail row or a matching Project row.
     */
    @Query("SELECT TaskDetail.costId, TaskDetail.costAmount, Task.taskId, taskName, Task.projectId, costName," +
            " vat FROM Task inner join TaskDetail on Task.taskId = TaskDetail.taskId inner JOIN Project on Task.projectId = Project.projectId")
    List<CombineTaskMachineModel> getAllTaskMachine(String projectId);


    /**
     * Same columns and inner joins as getAllTaskMachine, limited to one project by Task.projectId.
     */
    @Query("SELECT TaskDetail.costId, TaskDetail.costAmount, Task.taskId, taskName, Task.projectId, costName, vat " +
            "FROM Task inner join TaskDetail on Task.taskId = TaskDetail.taskId inner JOIN Project on Task.projectId = Project.projectId " +
            "WHERE Task.projectId =:projectId")
    List<CombineTaskMachineModel> getAllTaskMachineNotInclude(String projectId);

    /**
     * Cost records of one task, using the same SQL as TaskDetailDao.getAllTaskDetail.
     */
    @Query("Select * from TaskDetail where taskId=:taskId")
    List<TaskDetailModel> getAllTaskDetail(String taskId);

    /**
     * Single-value lookup by name: Room returns null when no task matches, and when several share
     * the name it returns the first row SQLite yields, which has no defined order here.
     */
    @Query("SELECT taskId from Task where taskName =:taskName")
    String getTaskId(String taskName);

    /**
     * Material lines of one cost record; taskCostId holds the TaskDetail.costId that the
     * cost-summary material join also uses.
     */
    @Query("Select * from TaskMaterial where taskCostId =:costId")
    List<TaskMaterialModel> getAllTaskMaterial(String costId);

    /**
     * Worker lines of one cost record, matched on taskCostId as in the worker branch of the cost
     * summary.
     */
    @Query("Select * from TaskWorker where taskCostId =:costId")
    List<TaskWorkerModel> getAllTaskWorkers(String costId);

    /**
     * Machine lines of one cost record, matched on taskCostId as in the machine branch of the cost
     * summary.
     */
    @Query("Select * from TaskMachine where taskCostId =:costId")
    List<TaskMachineModel> getAllTaskMachines(String costId);


}

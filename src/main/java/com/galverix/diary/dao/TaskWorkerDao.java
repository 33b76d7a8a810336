/*
 * Declares the task-worker operations: insert, delete and update of one TaskWorkerModel, deletes
 * by task id or by worker id, updates to a worker's active flag and hour values, and reads that
 * return CombineTaskWorkerModel lists for an id or TaskWorkerWithDetails with no filter argument.
 */
package com.galverix.diary.dao;

import com.galverix.diary.model.CombineTaskWorkerModel;
import com.galverix.diary.model.TaskWorkerModel;
import com.galverix.diary.model.TaskWorkerWithDetails;

import java.util.List;

public interface TaskWorkerDao {
    public void insertTaskWorkerField(TaskWorkerModel taskWorkerModel);
    public void DeleteTaskWorkerField(TaskWorkerModel taskWorkerModel);
    public void UpdateTaskWorkerField(TaskWorkerModel taskWorkerModel);
    void DeleteTaskWorkerForProject(String taskId);
    public List<CombineTaskWorkerModel> getTaskWorker(String id);
    public List<CombineTaskWorkerModel> getAllTaskWorker(String id);
    public void DeleteTaskWorker(String workerId);
    public void updateIsActive(String workerId, boolean isActive);
    /**
     * Overload of updateIsActive that also takes a missingHr value; callers choose it by passing
     * the third argument.
     */
    public void updateIsActive(String workerId, boolean isActive, double missingHr);
    public void updateIsHours(String workerId, double isHour);
    List<TaskWorkerWithDetails> getTaskWorkerDetails();
}

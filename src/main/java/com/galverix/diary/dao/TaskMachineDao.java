/*
 * Declares Room access to TaskMachine rows, which link a task to a machine with a unit amount and
 * an include flag; TaskMachineDao_Impl runs the same SQL for each method.
 */
package com.galverix.diary.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.galverix.diary.model.CombineTaskMachineModel;
import com.galverix.diary.model.TaskMachineModel;

import java.util.List;

@Dao
public interface TaskMachineDao {

    @Insert
    void insertTaskMachineField(TaskMachineModel taskMachineModel);


    @Delete
    void DeleteTaskMachineField(TaskMachineModel taskMachineModel);

    @Update
    void UpdateTaskMachineField(TaskMachineModel taskMachineModel);

    @Query("DELETE FROM TaskMachine WHERE taskId = :taskId")
    void DeleteTaskMachineForProject(String taskId);

    /**
     * Matches on machineIds, so the machine is removed from every task that lists it.
     */
    @Query("DELETE FROM TaskMachine WHERE machineIds = :machineId")
    void DeleteTaskMachine(String machineId);

    /**
     * The left join keeps task machines that have no Machine row; for those, machineName and
     * unitOfMeasurement come back null.
     */
    @Query("select TaskMachine.*,Machine.machineName,Machine.unitOfMeasurement  from TaskMachine\n" +
            "left join Machine on Machine.machineId = TaskMachine.machineIds\n" +
            "where taskId= :id")
    List<CombineTaskMachineModel> getAllTaskMachine(String id);

    /**
     * Sets the flag and the unit together, while updateIsHours changes the unit alone.
     */
    @Query("UPDATE TaskMachine SET isInclude = :isActive, unit = :unit WHERE taskMachineId = :id")
    void updateIsActive(String id, boolean isActive,double unit);

    @Query("UPDATE TaskMachine SET unit = :unit WHERE taskMachineId = :id")
    void updateIsHours(String id, double unit);


}

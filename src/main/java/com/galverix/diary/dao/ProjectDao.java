/*
 * Declares the queries on project data: single-row insert, delete and update, reads of all
 * projects or of those with a given isActive value (newest createOn first), counts of projects and
 * of their workers, and a direct update of a project's isActive flag.
 */
package com.galverix.diary.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.galverix.diary.model.ProjectModel;

import java.util.List;

@Dao
public interface ProjectDao {

    @Insert
    void insertProjectField(ProjectModel entity);


    @Delete
    void DeleteProjectField(ProjectModel entity);

    @Update
    void UpdateProjectField(ProjectModel machineModel);

    @Query("Select * from Project")
    List<ProjectModel> getAllProject();

    @Query("Select Count(*) from Project")
    int totalProjectCount();


    @Query("Select * from Project where isActive =:status order by createOn DESC ")
    List<ProjectModel> getAllProject(int status);

    /**
     * Counts worker rows whose projectIds equals projectID exactly.
     */
    @Query("Select Count(*) from worker where projectIds = :projectID")
    int totalCount(long projectID);

    @Query("UPDATE project SET isActive = :isActive WHERE projectId = :projectID")
    void updateIsActive(String projectID, int isActive);

}

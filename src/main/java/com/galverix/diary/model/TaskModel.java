/*
 * Holds one task of a project for a single day and moves it between Android components as a
 * Parcel. projectId links the task to its project, and taskId alone decides equality and hash
 * code.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One day's task of a project: weather, temperature, working times and a note. createdon is the
 * task's day in milliseconds.
 */
public class TaskModel implements Parcelable {
    public String taskId;
    public String projectId;
    /**
     * Temperature is a double, and no unit is held with it here; cloudiness is free text.
     */
    public double temperature;
    public String cloudiness;
    /**
     * starttime and endtime are millisecond longs passed through as given. Nothing checks that the
     * end follows the start or falls on the createdon day.
     */
    public long starttime;
    public long endtime;
    public String note;
    public long createdon;

    public TaskModel() {
    }

    /**
     * Must read in the order writeToParcel writes: taskId, projectId, temperature, cloudiness,
     * both times, note, then createdon.
     */
    protected TaskModel(Parcel in) {
        taskId = in.readString();
        projectId = in.readString();
        temperature = in.readDouble();
        cloudiness = in.readString();
        starttime = in.readLong();
        endtime = in.readLong();
        note = in.readString();
        createdon = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskId);
        dest.writeString(projectId);
        dest.writeDouble(temperature);
        dest.writeString(cloudiness);
        dest.writeLong(starttime);
        dest.writeLong(endtime);
        dest.writeString(note);
        dest.writeLong(createdon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public String getCloudiness() {
        return cloudiness;
    }

    public void setCloudiness(String cloudiness) {
        this.cloudiness = cloudiness;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getCreatedon() {
        return createdon;
    }

    public void setCreatedon(long createdon) {
        this.createdon = createdon;
    }

    /**
     * A task equals any task with the same taskId even if its times or note differ, so
     * List.indexOf or remove finds an edited copy. Two tasks with null ids also match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TaskModel that = (TaskModel) o;
        return Objects.equals(taskId, that.taskId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(taskId);
    }

    /**
     * The Parcel machinery looks up this public static CREATOR to rebuild tasks and arrays of
     * tasks.
     */
    public static final Creator<TaskModel> CREATOR = new Creator<TaskModel>() {
        @Override
        public TaskModel createFromParcel(Parcel in) {
            return new TaskModel(in);
        }

        @Override
        public TaskModel[] newArray(int size) {
            return new TaskModel[size];
        }
    };
}

package com.galverix.diary.model;

/**
 * One worker booking as TaskWorkerDao.getTaskWorkerDetails reads it: the task's local date
 * (yyyy-MM-dd), the worker's name and the hours.
 */
public class TaskWorkerWithDetails {
    String date;
    String workerName;
    int hours;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }
}

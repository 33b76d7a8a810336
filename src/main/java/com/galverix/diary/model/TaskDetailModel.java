/*
 * Stores one record tied to a task: its own id, the owning taskId, a note and an imageList string,
 * all parcelled as four strings in declaration order. Identity rests on taskDetailId alone, so two
 * records with the same id but different notes are equal. CombineModel rebuilds lists of these
 * through CREATOR.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TaskDetailModel implements Parcelable {
    public String taskDetailId;
    public String taskId;
    public String note;
    /**
     * A single string, so any structure inside it is up to the code that writes and reads it.
     */
    public String imageList;

    public TaskDetailModel() {
    }

    public TaskDetailModel(String taskDetailId, String taskId, String note, String imageList) {
        this.taskDetailId = taskDetailId;
        this.taskId = taskId;
        this.note = note;
        this.imageList = imageList;
    }

    /**
     * Reads the four strings in writeToParcel's order; null strings survive the round trip as
     * null.
     */
    public TaskDetailModel(Parcel in) {
        taskDetailId = in.readString();
        taskId = in.readString();
        note = in.readString();
        imageList = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskDetailId);
        dest.writeString(taskId);
        dest.writeString(note);
        dest.writeString(imageList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TaskDetailModel that = (TaskDetailModel) o;
        // Calls equals on this object's taskDetailId, so that id must be non-null; a null id on
        // the other side just compares unequal.
        return taskDetailId.equals(that.taskDetailId);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return Objects.hash(taskDetailId);
    }

    public static final Creator<TaskDetailModel> CREATOR = new Creator<TaskDetailModel>() {
        @Override
        public TaskDetailModel createFromParcel(Parcel in) {
            return new TaskDetailModel(in);
        }

        @Override
        public TaskDetailModel[] newArray(int size) {
            return new TaskDetailModel[size];
        }
    };
}

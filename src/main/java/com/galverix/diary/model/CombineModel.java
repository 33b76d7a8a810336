/*
 * Bundles one task with its detail, worker, machine and material lists so the whole group can
 * travel as a single Parcelable. The Parcel constructor reads the five parts in exactly the order
 * writeToParcel writes them: first the task as a nested Parcelable, then four typed lists, each
 * rebuilt through its element class's CREATOR. Equality is decided by the task's taskId alone, so
 * two bundles with the same task but different lists compare equal. The fields are package-private
 * and are also reachable through plain getters and setters.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class CombineModel implements Parcelable {

    TaskModel taskModel;
    List<TaskDetailModel> taskDetailModels;
    List<CombineTaskWorkerModel> taskWorkerModels;
    List<CombineTaskMachineModel> taskMachineModels;
    List<TaskMaterialModel> taskMaterialModels;

    public CombineModel() {
    }

    /**
     * Sets only the machine list; the task and the other three lists stay null until their setters
     * are called.
     */
    public CombineModel(List<CombineTaskMachineModel> taskMachineModels) {
        this.taskMachineModels = taskMachineModels;
    }

    public CombineModel(TaskModel taskModel, List<TaskDetailModel> taskDetailModels, List<CombineTaskWorkerModel> taskWorkerModels, List<CombineTaskMachineModel> taskMachineModels, List<TaskMaterialModel> taskMaterialModels) {
        this.taskModel = taskModel;
        this.taskDetailModels = taskDetailModels;
        this.taskWorkerModels = taskWorkerModels;
        this.taskMachineModels = taskMachineModels;
        this.taskMaterialModels = taskMaterialModels;
    }

    /**
     * Must mirror writeToParcel step for step; reordering either side makes each list get decoded
     * with the wrong CREATOR. A list written as null comes back as null, not as an empty list.
     */
    protected CombineModel(Parcel in) {
        taskModel = in.readParcelable(TaskModel.class.getClassLoader());
        taskDetailModels = in.createTypedArrayList(TaskDetailModel.CREATOR);
        taskWorkerModels = in.createTypedArrayList(CombineTaskWorkerModel.CREATOR);
        taskMachineModels = in.createTypedArrayList(CombineTaskMachineModel.CREATOR);
        taskMaterialModels = in.createTypedArrayList(TaskMaterialModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passing flags on gives the nested task model the same write flags as this object.
        dest.writeParcelable(taskModel, flags);
        dest.writeTypedList(taskDetailModels);
        dest.writeTypedList(taskWorkerModels);
        dest.writeTypedList(taskMachineModels);
        dest.writeTypedList(taskMaterialModels);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CombineModel that = (CombineModel) o;

        // Both sides must hold a non-null taskModel, since its taskId is read directly; the two
        // ids are then compared null-tolerantly by Objects.equals.
        return Objects.equals(taskModel.taskId, that.taskModel.taskId);
    }

    public TaskModel getTaskModel() {
        return taskModel;
    }

    public void setTaskModel(TaskModel taskModel) {
        this.taskModel = taskModel;
    }

    public List<TaskDetailModel> getTaskDetailModels() {
        return taskDetailModels;
    }

    public void setTaskDetailModels(List<TaskDetailModel> taskDetailModels) {
        this.taskDetailModels = taskDetailModels;
    }

    public List<CombineTaskWorkerModel> getTaskWorkerModels() {
        return taskWorkerModels;
    }

    public void setTaskWorkerModels(List<CombineTaskWorkerModel> taskWorkerModels) {
        this.taskWorkerModels = taskWorkerModels;
    }

    public List<CombineTaskMachineModel> getTaskMachineModels() {
        return taskMachineModels;
    }

    public void setTaskMachineModels(List<CombineTaskMachineModel> taskMachineModels) {
        this.taskMachineModels = taskMachineModels;
    }

    public List<TaskMaterialModel> getTaskMaterialModels() {
        return taskMaterialModels;
    }

    public void setTaskMaterialModels(List<TaskMaterialModel> taskMaterialModels) {
        this.taskMaterialModels = taskMaterialModels;
    }

    /**
     * Android's Parcel code finds this static field by name to rebuild instances; newArray returns
     * an array of the requested size filled with nulls.
     */
    public static final Creator<CombineModel> CREATOR = new Creator<CombineModel>() {
        @Override
        public CombineModel createFromParcel(Parcel in) {
            return new CombineModel(in);
        }

        @Override
        public CombineModel[] newArray(int size) {
            return new CombineModel[size];
        }
    };

    @Override
    public int hashCode() {
        // Hashes the whole task model object, not just its taskId.
        return Objects.hash(taskModel);
    }
}

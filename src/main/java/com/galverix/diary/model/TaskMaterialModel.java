/*
 * Holds one material line of a task and moves it between Android components as a Parcel. taskId
 * ties the line to its task, and materialId alone decides equality and hash code.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A material used on a task: name, quantity, unit, price and a JSON list of image names.
 */
public class TaskMaterialModel implements Parcelable {
    public String materialId;
    public String taskId;
    public String materialName;
    /**
     * qty and price are kept as separate doubles; no total is stored or computed in this class.
     */
    public double qty;
    public String unitOfMeasurement;
    public double price;
    /**
     * The Parcel carries this as one string, without parsing it.
     */
    public String imageList;

    public TaskMaterialModel() {
    }

    /**
     * Reads in writeToParcel's order: three strings, qty, the unit, price, then imageList. Moving
     * one call on either side misaligns every value after it.
     */
    protected TaskMaterialModel(Parcel in) {
        materialId = in.readString();
        taskId = in.readString();
        materialName = in.readString();
        qty = in.readDouble();
        unitOfMeasurement = in.readString();
        price = in.readDouble();
        imageList = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(materialId);
        dest.writeString(taskId);
        dest.writeString(materialName);
        dest.writeDouble(qty);
        dest.writeString(unitOfMeasurement);
        dest.writeDouble(price);
        dest.writeString(imageList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
        this.unitOfMeasurement = unitOfMeasurement;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    /**
     * Two materials with the same id match even if their quantity or price differ, so List.indexOf
     * or remove finds a line by id after it has been edited. Two lines with null ids also match
     * each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TaskMaterialModel that = (TaskMaterialModel) o;
        return Objects.equals(materialId, that.materialId);
    }

    /**
     * hashCode hashes the same single field, which keeps HashSet and HashMap behaviour in step
     * with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(materialId);
    }

    public static final Creator<TaskMaterialModel> CREATOR = new Creator<TaskMaterialModel>() {
        @Override
        public TaskMaterialModel createFromParcel(Parcel in) {
            return new TaskMaterialModel(in);
        }

        @Override
        public TaskMaterialModel[] newArray(int size) {
            return new TaskMaterialModel[size];
        }
    };
}
